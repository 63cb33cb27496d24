/*
 * Lists customers in a RecyclerView and filters them by a typed query. Each row shows the
 * customer's name, mobile, due amount, first initial and message, coloured by whether money is
 * due. The adapter keeps the full list plus a second reference, listSearch, which every count and
 * bind reads. search points listSearch at either the full list or a filtered copy, and switches
 * between the list and a no-results layout. Row taps go to the OnClickListener set with
 * setOnClickListener.
 */
package com.valrorio.finBook;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.R;
import com.valrorio.networkResponce.KhataCustomerListResponse;
import com.valrorio.utils.PreferenceManager;

import java.util.ArrayList;
import java.util.List;

public class KhataBookAdapter extends RecyclerView.Adapter<KhataBookAdapter.ViewHolder> {
    public OnClickListener onClickListener;
    private final List<KhataCustomerListResponse.Customer> list;
    /**
     * Starts as the same object as list and is replaced only by search, so getItemCount and
     * onBindViewHolder show the current filter result.
     */
    private List<KhataCustomerListResponse.Customer> listSearch;
    private final PreferenceManager preferenceManager;
    private final Context context;

    public KhataBookAdapter(Context context, List<KhataCustomerListResponse.Customer> list) {
        this.context = context;
        this.list = list;
        listSearch = list;
        preferenceManager = new PreferenceManager(context);
    }

    @Override
    public int getItemCount() {
        return listSearch.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_khata_book, parent, false);
        return new ViewHolder(v);
    }

    public void search(CharSequence charSequence, RelativeLayout rl_not_verified, RecyclerView khata_recycle_view) {
        try {
            // The query is trimmed, so an all-space query counts as empty and restores the full
            // list.
            String constraint = charSequence.toString().trim();
            if (constraint.isEmpty()) {
                listSearch = this.list;
                khata_recycle_view.setVisibility(View.VISIBLE);
                rl_not_verified.setVisibility(View.GONE);
                notifyDataSetChanged();
            } else {
                List<KhataCustomerListResponse.Customer> filteredFlp = new ArrayList<>();
                boolean is_item = false;
                // A null name or mobile is treated as not matching the query for that field.
                for (KhataCustomerListResponse.Customer flpNear : this.list) {
                    // Matching is a case-insensitive substring test on name or mobile. For
                    // example, query "SHOP" keeps a customer named "Corner shop", and "98" keeps
                    // any mobile containing 98.
                    if ((flpNear.getCustomerName() != null && flpNear.getCustomerName().toLowerCase().contains(constraint.toLowerCase())) || (flpNear.getCustomerMobile() != null && flpNear.getCustomerMobile().toLowerCase().contains(constraint.toLowerCase()))) {
                        filteredFlp.add(flpNear);
                        is_item = true;
                    }
                }
                // With no match, the list is hidden and rl_not_verified is shown; listSearch is
                // not reassigned in that case.
                if (is_item) {
                    listSearch = filteredFlp;
                    khata_recycle_view.setVisibility(View.VISIBLE);
                    rl_not_verified.setVisibility(View.GONE);
                } else {
                    khata_recycle_view.setVisibility(View.GONE);
                    rl_not_verified.setVisibility(View.VISIBLE);
                }
                notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Concatenating with an empty string turns a null name or mobile into the text "null".
        holder.textviewEname.setText("" + listSearch.get(position).getCustomerName());
        holder.textviewDescription.setText("" + listSearch.get(position).getCustomerMobile());
        holder.billAmount.setText(listSearch.get(position).getDueAmount());

        // The initial is set only for a non-empty name: "corner shop" gives "C". Otherwise the
        // view keeps whatever text it already had.
        if (listSearch.get(position).getCustomerName() != null && listSearch.get(position).getCustomerName().length() > 0){
            holder.tvShortName.setText(""+listSearch.get(position).getCustomerName().toUpperCase().charAt(0));
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position captured at bind time. The listener must have been set with
                // setOnClickListener before a row is tapped.
                onClickListener.onClickItem(listSearch.get(position));
            }
        });

        holder.tv_mag.setText(listSearch.get(position).getViewMsg());

        // Due customers get red amount and message text, others get green. Both branches set the
        // colour, so a reused row never keeps the previous one.
        if (listSearch.get(position).isDue()){
            holder.billAmount.setTextColor(ContextCompat.getColor(context,R.color.red_800));
            holder.tv_mag.setTextColor(ContextCompat.getColor(context,R.color.red_800));
        }else {
            holder.billAmount.setTextColor(ContextCompat.getColor(context,R.color.green_800));
            holder.tv_mag.setTextColor(ContextCompat.getColor(context,R.color.green_800));
        }
    }

    public interface OnClickListener {
        void onClickItem(KhataCustomerListResponse.Customer customer);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.textview_name)
        public TextView textviewEname;
        @BindView(R.id.textview_description)
        public TextView textviewDescription;
        @BindView(R.id.bill_Amount)
        public TextView billAmount;
        @BindView(R.id.tvShortName)
        public TextView tvShortName;
        @BindView(R.id.tv_mag)
        public TextView tv_mag;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
