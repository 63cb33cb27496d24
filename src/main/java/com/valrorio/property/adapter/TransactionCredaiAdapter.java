/*
 * Lists credit-point transactions, one row per PropertyPointsResponse.Transaction, showing the
 * signed point change, plan name, date and description. A type of "credit" in any letter case gets
 * a plus sign, green text and the green arrow. Any other type gets a minus sign, red text and the
 * red arrow. Row views are bound by ButterKnife through the view_all_plans binding class, and
 * updateData swaps the whole list and redraws.
 */
package com.valrorio.property.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.R;
import com.valrorio.property.response.PropertyPointsResponse;
import com.valrorio.utils.FincasysTextView;

import java.util.List;

public class TransactionCredaiAdapter extends RecyclerView.Adapter<TransactionCredaiAdapter.view_all_plans> {

    public LayoutInflater layoutInflater;
    public Context context;
    public List<PropertyPointsResponse.Transaction> transactionsList;
    public String transactionType;
    public boolean isViewAll;

    /**
     * The list must be non-null, since getItemCount reads its size directly.
     */
    public TransactionCredaiAdapter(Context context, List<PropertyPointsResponse.Transaction> transactionsList, boolean isViewAll, String transactionType) {
        this.context = context;
        this.transactionsList = transactionsList;
        this.isViewAll = isViewAll;
        this.transactionType = transactionType;
    }

    @NonNull
    @Override
    public view_all_plans onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.layout_transaction_credai, parent, false);
        return new view_all_plans(view);
    }

    @Override
    public int getItemCount() {
        return transactionsList.size();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void updateData(List<PropertyPointsResponse.Transaction> rechargesList) {
        this.transactionsList = rechargesList;
        notifyDataSetChanged();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull view_all_plans holder, int position) {

        // getTransactionType must be non-null, or equalsIgnoreCase throws. For example, type
        // "Credit" with 50 points shows "+50 Points" in light green, and "debit" with 50 points
        // shows "-50 Points" in light red.
        if (transactionsList.get(position).getTransactionType().equalsIgnoreCase("credit")) {
            holder.txtPointsChanges.setText(("+" + transactionsList.get(position).getNoOfCreditPoint() + " Points"));
            holder.txtPointsChanges.setTextColor(context.getResources().getColor(R.color.light_green_property));
            // The arrow is set as the ImageView's background, not its image source.
            holder.iv_icon_transaction.setBackground(context.getResources().getDrawable(R.drawable.ic_green_arrow));
        } else {
            holder.txtPointsChanges.setText(("-" + transactionsList.get(position).getNoOfCreditPoint() + " Points"));
            holder.txtPointsChanges.setTextColor(context.getResources().getColor(R.color.light_red_property));
            holder.iv_icon_transaction.setBackground(context.getResources().getDrawable(R.drawable.ic_red_arrow));
        }
        // A trailing space is appended after the plan name.
        holder.txtTransactionHeader.setText(transactionsList.get(position).getCreditPointPlanName() + " ");

        holder.txt_date_transaction.setText(transactionsList.get(position).getTransactionDate());
        holder.txtTransactionDescription.setText(transactionsList.get(position).getDescripton());

    }

    /**
     * Row holder whose five fields are filled by ButterKnife.bind rather than by findViewById.
     */
    public static class view_all_plans extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_icon_transaction)
        @SuppressLint("NonConstantResourceId")
        public ImageView iv_icon_transaction;
        @BindView(R.id.txt_date_transaction)
        @SuppressLint("NonConstantResourceId")
        public FincasysTextView txt_date_transaction;
        @BindView(R.id.txtTransactionHeader)
        @SuppressLint("NonConstantResourceId")
        public FincasysTextView txtTransactionHeader;
        @BindView(R.id.txtTransactionDescription)
        @SuppressLint("NonConstantResourceId")
        public FincasysTextView txtTransactionDescription;
        @BindView(R.id.txtPointsChanges)
        @SuppressLint("NonConstantResourceId")
        public FincasysTextView txtPointsChanges;

        public view_all_plans(@NonNull View itemView) {
            super(itemView);

            // ButterKnife.bind locates the matching view_all_plans binding class and runs its
            // constructor, which throws if any annotated view is missing from the layout.
            ButterKnife.bind(this, itemView);
        }
    }
}
