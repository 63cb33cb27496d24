/*
 * Supplies the rows of a RecyclerView that lists paid receipts: each row shows the receipt date,
 * the stored currency label with the formatted amount, and a button labelled from preferences.
 * Tapping the button opens an InvoiceFragment dialog for that receipt's invoice URL through the
 * hosting MaintenanceInvoice's fragment manager.
 */
package com.valrorio.Maintenance;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valrorio.R;
import com.valrorio.fragment.InvoiceFragment;
import com.valrorio.networkResponce.MaintenanceDetailsResponse;
import com.valrorio.utils.FincasysButton;
import com.valrorio.utils.FincasysTextView;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;

import java.util.List;

public class MaintenancePaidReciptAdapter extends RecyclerView.Adapter<MaintenancePaidReciptAdapter.ViewHolder> {

    /**
     * Read on every call; a null list makes getItemCount throw, and changes to the list appear
     * only after the adapter is notified.
     */
    public List<MaintenanceDetailsResponse.Receipt> receipt;
    private final PreferenceManager preferenceManager;
    private final Context context;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public FincasysTextView BillDate, BillAmount;
        public FincasysButton btn_view;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            BillDate = itemView.findViewById(R.id.bill_Date);
            BillAmount = itemView.findViewById(R.id.bill_Amount);
            btn_view = itemView.findViewById(R.id.btn_view);
        }
    }

    public MaintenancePaidReciptAdapter(Context context1, List<MaintenanceDetailsResponse.Receipt> receiptList) {
        this.context = context1;
        this.preferenceManager = new PreferenceManager(context1);
        this.receipt = receiptList;
    }

    @Override
    public int getItemCount() {
        return receipt.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_maintenance_paid, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.BillDate.setText(receipt.get(position).getReceiveDate());
        // Currency label followed by two spaces, then the formatted amount
        StringBuilder builder = new StringBuilder();
        // The currency string comes from preferences, not from the receipt. The
        // effect is the stored currency label, then two spaces, then the amount, for example "X
        // 1,250.00".
        builder.append(preferenceManager.getKeyValueString(VariableBag.CURRENCY)).append("  ");
        holder.BillAmount.setText(builder.append(Tools.getFormattedAmount(receipt.get(position).getAmount())).toString());

        // The button label comes from preference JSON under the key receipt, not from the receipt
        // item.
        holder.btn_view.setText(preferenceManager.getJSONKeyStringObject("receipt"));
        holder.btn_view.setOnClickListener(v -> {
            InvoiceFragment invoiceFragment = new InvoiceFragment(receipt.get(position).getInvoiceUrl());
            // The cast throws ClassCastException if the adapter was built with any Context other
            // than a MaintenanceInvoice.
            invoiceFragment.show(((MaintenanceInvoice) context).getSupportFragmentManager(), "invoiceDialog");
        });

    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an item's id changes whenever items before it are added or
        // removed.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so a holder is never reused
        // for a different position; onCreateViewHolder ignores viewType and inflates the same
        // layout each time.
        return position;
    }
}
