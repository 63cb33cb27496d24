/*
 * Shows renewal packages in a RecyclerView, one row per package, and reports Pay now taps to a
 * registered listener. onCreateViewHolder inflates the row layout, and the holder binds its views
 * through ButterKnife. onBindViewHolder fills the name, description and amount, and shows a nested
 * slab list only when the package has slabs. The isExpire flag and each package's is_active value
 * decide which status image shows and whether Pay now is offered. Label texts come from
 * PreferenceManager by JSON key rather than from string resources.
 */
package com.valrorio.RenewPaymentHistory;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.R;
import com.valrorio.networkResponce.RenewPlanDetailsResponse;
import com.valrorio.utils.FincasysTextView;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.VariableBag;

import java.util.List;

public class RenewAdapter extends RecyclerView.Adapter<RenewAdapter.RenewViewHolder> {

    public Context context;
    public List<RenewPlanDetailsResponse.Package> packages;
    public PaynowClick paynowClick;
    public PreferenceManager preferenceManager;
    public LinearLayoutManager mLayoutManager;

    private RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
    public Boolean isExpire;

    /**
     * isExpire is unboxed in onBindViewHolder, so it must not be null.
     */
    public RenewAdapter(Context context, List<RenewPlanDetailsResponse.Package> packages,Boolean isExpire) {
        this.context = context;
        this.packages = packages;
        preferenceManager = new PreferenceManager(context);
        this.isExpire=isExpire;
    }
    //Adapter Interface
    public interface PaynowClick {
        void PayPacakge(RenewPlanDetailsResponse.Package aPackage);
    }
    /**
     * Must be called before any Pay now tap, because the click listener calls paynowClick without
     * a null check.
     */
    public void SetUpInterface(PaynowClick paynowClick) {
        this.paynowClick = paynowClick;
    }

    @Override
    public int getItemCount() {
        return packages.size();
    }

    @NonNull
    @Override
    public RenewViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated without attaching to parent, because RecyclerView attaches it
        // itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.raw_renew_plan_details, parent, false);

        return new RenewViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RenewViewHolder holder, int position) {


        holder.txtPacakgeName.setText(packages.get(position).getPackageName());
        holder.txtPacakgeDetails.setText(packages.get(position).getPackage_desc());
        holder.txtPayNow.setText(preferenceManager.getJSONKeyStringObject("pay_now"));

        // The slab section is shown only for a non-null, non-empty slab list; every other case
        // takes the else branch.
        if (packages.get(position).getSlab() != null && packages.get(position).getSlab().size() > 0) {
            holder.recy_slab.setVisibility(View.VISIBLE);
            holder.txtYear.setText("" + preferenceManager.getJSONKeyStringObject("year_in_word"));
            holder.txtAmount.setText("" + preferenceManager.getJSONKeyStringObject("amount"));
            mLayoutManager = new LinearLayoutManager(
                    holder.recy_slab.getContext(),
                    LinearLayoutManager.VERTICAL,
                    false);

            // The manager set below is this one, built from the adapter's context and vertical by
            // default, and it prefetches up to 5 nested rows.
            mLayoutManager = new LinearLayoutManager(
                    context);
            mLayoutManager.setInitialPrefetchItemCount(5);

            holder.recy_slab.setLayoutManager(mLayoutManager);

            // Each bind makes a new SlabAdapter over this package's own slab list.
            SlabAdapter adapter = new SlabAdapter(context, packages.get(position).getSlab());
            holder.recy_slab.setAdapter(adapter);


            // With slabs, the amount line carries a label: for an amount of 1200 it reads
            // "<total_amount label> : <currency> 1200".
            holder.txtPacakgeAmount.setText(preferenceManager.getJSONKeyStringObject("total_amount") + " : " + preferenceManager.getKeyValueString(VariableBag.CURRENCY) + " " + packages.get(position).getPackageAmount());
            holder.lyt_slab.setVisibility(View.VISIBLE);
        } else {
            holder.lyt_slab.setVisibility(View.GONE);
            holder.recy_slab.setVisibility(View.GONE);

            // Without slabs, only the currency and amount are shown, for example "<currency>
            // 1200".
            holder.txtPacakgeAmount.setText(preferenceManager.getKeyValueString(VariableBag.CURRENCY) + " " + packages.get(position).getPackageAmount());
        }

        // When expired, is_active picks which top image shows and whether Pay now appears; a null
        // is_active changes none of the three views. When not expired, Pay now is always hidden.
        if (isExpire){

            if (packages.get(position).getIs_active()!=null){
                if (packages.get(position).getIs_active()){
                    holder.iv_top_active.setVisibility(View.VISIBLE);
                    holder.iv_top_disable.setVisibility(View.GONE);
                    holder.txtPayNow.setVisibility(View.VISIBLE);
                }else {
                    holder.iv_top_active.setVisibility(View.GONE);
                    holder.iv_top_disable.setVisibility(View.VISIBLE);
                    holder.txtPayNow.setVisibility(View.GONE);
                }

            }
        }else {
            holder.txtPayNow.setVisibility(View.GONE);
        }


        //Pay now btn click
        holder.txtPayNow.setOnClickListener(v -> {
            // Passes the package at the bound position to the listener registered through
            // SetUpInterface.
            paynowClick.PayPacakge(packages.get(position));
        });

    }

    public class RenewViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.recy_slab)
        public RecyclerView recy_slab;
        @BindView(R.id.txtPacakgeName)
        public FincasysTextView txtPacakgeName;
        @BindView(R.id.txtPacakgeDetails)
        public FincasysTextView txtPacakgeDetails;
        @BindView(R.id.txtPacakgeAmount)
        public FincasysTextView txtPacakgeAmount;
        @BindView(R.id.lyt_slab)
        public LinearLayout lyt_slab;
        @BindView(R.id.txtYear)
        public FincasysTextView txtYear;
        @BindView(R.id.txtAmount)
        public FincasysTextView txtAmount;
        @BindView(R.id.txtPayNow)
        public FincasysTextView txtPayNow;
        @BindView(R.id.iv_top_disable)
        public ImageView iv_top_disable;
        @BindView(R.id.iv_top_active)
        public ImageView iv_top_active;
        public RenewViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
