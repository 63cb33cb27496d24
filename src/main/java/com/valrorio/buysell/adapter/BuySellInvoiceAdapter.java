/*
 * Lists buy-and-sell plan purchases, one row per plan, showing its name, total and used post
 * counts, start and end dates, and amount with the stored currency prefix. Row labels are read
 * from the PreferenceManager's JSON strings on every bind. A row's invoice button builds an
 * InvoiceFragment from that plan's invoice URL and shows it as a dialog. This relies on the
 * context passed to the constructor being an AppCompatActivity.
 */
package com.valrorio.buysell.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.R;
import com.valrorio.buysell.response.BuySellPlanResponse;
import com.valrorio.fragment.InvoiceFragment;
import com.valrorio.utils.FincasysTextView;
import com.valrorio.utils.OnSingleClickListener;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.VariableBag;

import java.util.List;

@SuppressLint({"NonConstantResourceId", "NotifyDataSetChanged"})
public class BuySellInvoiceAdapter extends RecyclerView.Adapter<BuySellInvoiceAdapter.BuySelViewHolder> {
    // Keeps the given list by reference, so getItemCount reflects later changes to it; rows are
    // redrawn only after the caller notifies the adapter.
    public BuySellInvoiceAdapter(List<BuySellPlanResponse.BuySellPlan> buySellPlans, Context context) {
        this.buySellPlans = buySellPlans;
        this.context = context;
        preferenceManager = new PreferenceManager(context);

    }

    public List<BuySellPlanResponse.BuySellPlan> buySellPlans;
    public Context context;
    public PreferenceManager preferenceManager;

    // Inflates one plan row and leaves attaching it to the RecyclerView.
    @NonNull
    @Override
    public BuySelViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.iteam_buy_sell_invoice, parent, false);
        return new BuySelViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BuySelViewHolder holder, int position) {
        // The plan is captured as final, so the invoice button acts on the plan bound here, not on
        // whatever later sits at this position.
        final BuySellPlanResponse.BuySellPlan buySellPlan = buySellPlans.get(position);

        holder.plan_name.setText(buySellPlan.getPlanName());
        holder.txt_total_post.setText(preferenceManager.getJSONKeyStringObject("total_post"));
        holder.txt_used_post.setText(preferenceManager.getJSONKeyStringObject("used_post"));
        holder.txt_bookinge_date_title.setText(preferenceManager.getJSONKeyStringObject("start_date"));
        holder.txt_expire_date_title.setText(preferenceManager.getJSONKeyStringObject("end_date"));
        holder.txt_amount_title.setText(preferenceManager.getJSONKeyStringObject("amount"));
        // The amount text is currency, a space and the plan amount, so "INR" and "1200" give "INR
        // 1200".
        holder.txt_plan_amount.setText(preferenceManager.getKeyValueString(VariableBag.CURRENCY) + " " + buySellPlan.getPlanAmount());
        holder.txt_value_total_post.setText(buySellPlan.getNoOfPostCount());
        holder.txt_value_used_post.setText(buySellPlan.getNoOfPostUsedCount());
        holder.txt_booking_date.setText(buySellPlan.getTransection_date());
        holder.txt_expire_date.setText(buySellPlan.getPlan_expire_date());
        holder.btn_invoice.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // The cast fails with ClassCastException for any context that is not an
                // AppCompatActivity; the dialog is added under the tag invoiceDialog.
                InvoiceFragment invoiceFragment = new InvoiceFragment(buySellPlan.getInvoice_url());
                invoiceFragment.show(((AppCompatActivity) context).getSupportFragmentManager(), "invoiceDialog");


            }
        });

    }

    // Counts plans directly; every index from zero to this size minus one is valid for
    // onBindViewHolder.
    @Override
    public int getItemCount() {
        return buySellPlans.size();
    }

    // An inner class rather than a static one, so each holder also keeps a reference to its
    // adapter; ButterKnife.bind fills the public fields through the generated binding class.
    public class BuySelViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.plan_name)
        public FincasysTextView plan_name;
        @BindView(R.id.txt_total_post)
        public FincasysTextView txt_total_post;
        @BindView(R.id.txt_value_total_post)
        public FincasysTextView txt_value_total_post;
        @BindView(R.id.txt_used_post)
        public FincasysTextView txt_used_post;
        @BindView(R.id.txt_value_used_post)
        public FincasysTextView txt_value_used_post;
        @BindView(R.id.txt_bookinge_date_title)
        public FincasysTextView txt_bookinge_date_title;
        @BindView(R.id.txt_booking_date)
        public FincasysTextView txt_booking_date;
        @BindView(R.id.txt_expire_date_title)
        public FincasysTextView txt_expire_date_title;
        @BindView(R.id.txt_expire_date)
        public FincasysTextView txt_expire_date;
        @BindView(R.id.btn_invoice)
        public Button btn_invoice;
        @BindView(R.id.txt_amount_title)
        public FincasysTextView txt_amount_title;
        @BindView(R.id.txt_plan_amount)
        public FincasysTextView txt_plan_amount;

        public BuySelViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
