/*
 * Shows the receive-maintenance entries of the first balance sheet as rows of a RecyclerView.
 * getItemCount and onBindViewHolder both read the same list through
 * getBalancesheet().get(0).getReceiveMaintenanceBillMaster(), so the row count and the row content
 * stay in step. upDateData replaces the whole response and calls notifyDataSetChanged, so the
 * count and every row are read again from the new data. Each row inflates raw_transactions, and
 * TransactionViewHolder looks up its four text views once, so binding only sets text.
 */
package com.valrorio.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valrorio.R;
import com.valrorio.networkResponce.BalanceSheetRecodeResponse;

public class TranscationAdapter extends RecyclerView.Adapter<TranscationAdapter.TransactionViewHolder> {

    /**
     * Not final because upDateData swaps in a new response; every read goes through this field.
     */
    private BalanceSheetRecodeResponse balanceSheetRecodeResponce;
    private final Context context;

    public TranscationAdapter(Context context, BalanceSheetRecodeResponse balanceSheetRecodeResponce) {
        this.context = context;
        this.balanceSheetRecodeResponce = balanceSheetRecodeResponce;
    }

    @Override
    public int getItemCount() {
        // Only the first balance sheet is counted, so the response must hold at least one balance
        // sheet. A response whose first entry has an empty list shows no rows.
        return balanceSheetRecodeResponce.getBalancesheet().get(0).getReceiveMaintenanceBillMaster().size();
    }

    @NonNull
    @Override
    public TransactionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_transactions, parent, false);
        return new TransactionViewHolder(v);
    }

    public void upDateData(BalanceSheetRecodeResponse balanceSheetRecodeResponce) {
        this.balanceSheetRecodeResponce = balanceSheetRecodeResponce;
        // The whole data set is swapped, so a full refresh is used rather than per-item
        // notifications; every visible row is rebound.
        notifyDataSetChanged();
    }

    @SuppressLint("all")
    @Override
    public void onBindViewHolder(@NonNull TransactionViewHolder holder, int position) {
        // The type code is matched ignoring case, so "B" and "b" both count as a bill. Only bills
        // take their date from getBillPaymentDate and their amount from getBillAmount. The other
        // three branches read getReceiveMaintenanceDate and getReceivedAmount.
        if (balanceSheetRecodeResponce.getBalancesheet().get(0).getReceiveMaintenanceBillMaster().get(position).getType().equalsIgnoreCase("b")) {
            holder.BillName.setText(balanceSheetRecodeResponce.getBalancesheet().get(0).getReceiveMaintenanceBillMaster().get(position).getIncome_for() + " - (Bill)");
            holder.BillDate.setText(balanceSheetRecodeResponce.getBalancesheet().get(0).getReceiveMaintenanceBillMaster().get(position).getBillPaymentDate());
            holder.amount.setText(balanceSheetRecodeResponce.getBalancesheet().get(0).getReceiveMaintenanceBillMaster().get(position).getBillAmount());
            // The payer line uses the block name in every branch. Only the title suffix and the
            // date and amount sources differ.
            holder.BillPayerName.setText("Paid by :" + balanceSheetRecodeResponce.getBalancesheet().get(0).getReceiveMaintenanceBillMaster().get(position).getBlock_name());
        } else if (balanceSheetRecodeResponce.getBalancesheet().get(0).getReceiveMaintenanceBillMaster().get(position).getType().equalsIgnoreCase("f")) {
            // For example, income_for "Clubhouse" with type "F" gives the title "Clubhouse -
            // (Facility)".
            holder.BillName.setText(balanceSheetRecodeResponce.getBalancesheet().get(0).getReceiveMaintenanceBillMaster().get(position).getIncome_for() + " - (Facility)");
            holder.BillDate.setText(balanceSheetRecodeResponce.getBalancesheet().get(0).getReceiveMaintenanceBillMaster().get(position).getReceiveMaintenanceDate());
            holder.amount.setText(balanceSheetRecodeResponce.getBalancesheet().get(0).getReceiveMaintenanceBillMaster().get(position).getReceivedAmount());
            holder.BillPayerName.setText("Paid by :" + balanceSheetRecodeResponce.getBalancesheet().get(0).getReceiveMaintenanceBillMaster().get(position).getBlock_name());
        } else if (balanceSheetRecodeResponce.getBalancesheet().get(0).getReceiveMaintenanceBillMaster().get(position).getType().equalsIgnoreCase("e")) {
            holder.BillName.setText(balanceSheetRecodeResponce.getBalancesheet().get(0).getReceiveMaintenanceBillMaster().get(position).getIncome_for() + " - (Extra income)");
            holder.BillDate.setText(balanceSheetRecodeResponce.getBalancesheet().get(0).getReceiveMaintenanceBillMaster().get(position).getReceiveMaintenanceDate());
            holder.amount.setText(balanceSheetRecodeResponce.getBalancesheet().get(0).getReceiveMaintenanceBillMaster().get(position).getReceivedAmount());
            holder.BillPayerName.setText("Paid by :" + balanceSheetRecodeResponce.getBalancesheet().get(0).getReceiveMaintenanceBillMaster().get(position).getBlock_name());
        } else {
            // Any type other than b, f or e falls through to this branch and is labelled as
            // maintenance.
            holder.BillName.setText(balanceSheetRecodeResponce.getBalancesheet().get(0).getReceiveMaintenanceBillMaster().get(position).getIncome_for() + " - (Maintananace)");
            holder.BillDate.setText(balanceSheetRecodeResponce.getBalancesheet().get(0).getReceiveMaintenanceBillMaster().get(position).getReceiveMaintenanceDate());
            holder.amount.setText(balanceSheetRecodeResponce.getBalancesheet().get(0).getReceiveMaintenanceBillMaster().get(position).getReceivedAmount());
            holder.BillPayerName.setText("Paid by :" + balanceSheetRecodeResponce.getBalancesheet().get(0).getReceiveMaintenanceBillMaster().get(position).getBlock_name());
        }
    }

    public class TransactionViewHolder extends RecyclerView.ViewHolder {

        public TextView BillName;
        public TextView BillDate;
        public TextView amount;
        public TextView BillPayerName;

        public TransactionViewHolder(@NonNull View v) {
            super(v);
            TextView createdBy = v.findViewById(R.id.CreatedBy);
            // Only these four views are kept as fields for onBindViewHolder to fill.
            BillName = v.findViewById(R.id.Bill_name);
            BillDate = v.findViewById(R.id.txtv_date);
            TextView transaction = v.findViewById(R.id.txtTransction);
            amount = v.findViewById(R.id.linpaid);
            BillPayerName = v.findViewById(R.id.txtpayername);
            LinearLayout lintransaction = v.findViewById(R.id.lintransaction);
        }
    }
}
