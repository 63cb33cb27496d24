/*
 * Shows a list of wallet transactions in a RecyclerView, one row per entry. Rows are inflated from
 * one layout and wired through MyWalletHolder. onBindViewHolder decides for each entry whether it
 * is a credit or a debit and fills in amount, color, arrow, remark, date and remaining balance,
 * putting a currency read from preferences before the amounts.
 */
package com.valrorio.wallet;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.AppLevel;
import com.valrorio.R;
import com.valrorio.networkResponce.WalletResponse;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.VariableBag;

import java.util.List;

public class WalletHomeAdapter extends RecyclerView.Adapter<WalletHomeAdapter.MyWalletHolder> {
    /**
     * Kept as the caller's list, not copied, so changes to it show up once the adapter is told to
     * refresh.
     */
    private final List<WalletResponse.Tansaction> tansactions;
    private final PreferenceManager preferenceManager;

    public WalletHomeAdapter(List<WalletResponse.Tansaction> tansactions) {
        this.tansactions = tansactions;
        preferenceManager = new PreferenceManager(AppLevel.getInstance());
    }

    @Override
    public int getItemCount() {
        return tansactions.size();
    }

    @NonNull
    @Override
    public MyWalletHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_wallet_transection, parent, false);
        return new MyWalletHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull MyWalletHolder holder, int position) {
        // Credit is shown only when the credit amount is present, not empty and parses above zero:
        // "12.5" takes this branch, while null, "", "0" or "-3" show the debit amount instead. A
        // non-numeric string makes parseFloat throw.
        if (tansactions.get(position).getCreditAmount() != null && tansactions.get(position).getCreditAmount().length() > 0 && Float.parseFloat(tansactions.get(position).getCreditAmount()) > 0) {
            holder.tv_tran_amount.setText("+ " + preferenceManager.getString(VariableBag.CURRENCY, "") + tansactions.get(position).getCreditAmountView());
            holder.tv_tran_amount.setTextColor(ContextCompat.getColor(AppLevel.getInstance(), R.color.green_500));
            holder.tv_tran_title.setText(tansactions.get(position).getRemark());
            holder.iv_change.setImageResource(R.drawable.ic_arrow_downward);
            // The same arrow drawable serves both kinds and is turned 180 degrees for debits;
            // setting the rotation in each branch matters because recycled holders keep the
            // previous row's rotation.
            holder.iv_change.setRotation(0);
        } else {
            holder.tv_tran_amount.setText("- " + preferenceManager.getString(VariableBag.CURRENCY, "") + tansactions.get(position).getDebitAmountView());
            holder.tv_tran_amount.setTextColor(ContextCompat.getColor(AppLevel.getInstance(), R.color.red_500));
            holder.tv_tran_title.setText(tansactions.get(position).getRemark());
            holder.iv_change.setImageResource(R.drawable.ic_arrow_downward);
            holder.iv_change.setRotation(180);
        }

        holder.tv_tran_date.setText(tansactions.get(position).getCreatedDate());
        // Date and balance are set for every row whatever the branch; a missing currency
        // preference falls back to an empty prefix.
        holder.tv_tran_remain_amount.setText(preferenceManager.getString(VariableBag.CURRENCY, "") + tansactions.get(position).getAvlBalanceView());
    }

    public static class MyWalletHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_tran_title)
        public TextView tv_tran_title;
        @BindView(R.id.tv_tran_date)
        public TextView tv_tran_date;
        @BindView(R.id.tv_tran_amount)
        public TextView tv_tran_amount;
        @BindView(R.id.tv_tran_remain_amount)
        public TextView tv_tran_remain_amount;
        @BindView(R.id.iv_change)
        public ImageView iv_change;

        public MyWalletHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView before onBindViewHolder reads them.
            ButterKnife.bind(this, itemView);
        }

    }
}
