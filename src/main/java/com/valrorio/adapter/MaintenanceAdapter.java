/*
 * Shows the maintenance bills from one MaintenanceResponse as RecyclerView rows inflated from
 * raw_bills. onBindViewHolder fills each row with the bill's name, created date, amount and a
 * status badge. The receive-status code picks the amount colour and the badge background, and for
 * status "2" it also replaces the full amount with the partial one. Tapping a row opens
 * MaintenanceInvoice with that entry as a Serializable extra. The same context supplies colours
 * and drawables, starts the activity and backs the PreferenceManager that gives the currency
 * prefix.
 */
package com.valrorio.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valrorio.Maintenance.MaintenanceInvoice;
import com.valrorio.R;
import com.valrorio.networkResponce.MaintenanceResponse;
import com.valrorio.utils.FincasysTextView;
import com.valrorio.utils.OnSingleClickListener;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;

public class MaintenanceAdapter extends RecyclerView.Adapter<MaintenanceAdapter.ViewHolder> {

    private final Context context;
    private final MaintenanceResponse maintenanceResponse;
    /**
     * Built once from the adapter's context and read on every bind for the currency string put in
     * front of the amount.
     */
    private final PreferenceManager preferenceManager;

    public MaintenanceAdapter(Context context, MaintenanceResponse maintenanceResponse) {
        this.context = context;
        this.maintenanceResponse = maintenanceResponse;
        this.preferenceManager = new PreferenceManager(this.context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.raw_bills, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {

        holder.BillName.setTextWithMarquee(maintenanceResponse.getMaintenance().get(position).getMaintenanceName());
         holder.BillDate.setText(maintenanceResponse.getMaintenance().get(position).getCreatedDate());
        // The formatted full amount is written first for every status, and the status "2" branch
        // below overwrites it.
        holder.BillAmount.setText(preferenceManager.getString(VariableBag.CURRENCY) + "  " + Tools.getFormattedAmount(maintenanceResponse.getMaintenance().get(position).getMaintenanceAmount()));

        // The status string is compared with equalsIgnoreCase, so it must be non-null for every
        // entry or the bind throws. Status "0" gives a red amount and a red badge.
        if (maintenanceResponse.getMaintenance().get(position).getReceiveMaintenanceStatus().equalsIgnoreCase("0")) {
            holder.BillAmount.setTextColor(context.getResources().getColor(R.color.red_400));
            holder.bill_status.setVisibility(View.VISIBLE);
            holder.bill_status.setText("" + maintenanceResponse.getMaintenance().get(position).getReceive_maintenance_status_view());
            holder.bill_status.setBackground(context.getResources().getDrawable(R.drawable.bg_corner_red));
            // The offer line is shown only when the message is non-null and not blank after
            // trimming, for example "  " is skipped and " 5% off " shows as "5% off".
            if (maintenanceResponse.getMaintenance().get(position).getOffer_message() != null && !maintenanceResponse.getMaintenance()
                    .get(position).getOffer_message().trim().equalsIgnoreCase("")) {
                holder.bill_Dis.setVisibility(View.VISIBLE);
                holder.bill_Dis.setTextWithMarquee("" + maintenanceResponse.getMaintenance()
                        .get(position).getOffer_message().trim());
            }
        }
        else if (maintenanceResponse.getMaintenance().get(position).getReceiveMaintenanceStatus().equalsIgnoreCase("2")) {
            holder.BillAmount.setTextColor(context.getResources().getColor(R.color.pink));
            holder.bill_status.setVisibility(View.VISIBLE);
            holder.bill_status.setText("" + maintenanceResponse.getMaintenance().get(position).getReceive_maintenance_status_view());
            holder.bill_status.setBackground(context.getResources().getDrawable(R.drawable.bg_corner_pink));
            holder.BillAmount.setText(preferenceManager.getString(VariableBag.CURRENCY) + "  " + maintenanceResponse.getMaintenance().get(position).getPartial_amount());

        }
        else {
            holder.BillAmount.setTextColor(context.getResources().getColor(R.color.green_400));
            holder.bill_status.setVisibility(View.VISIBLE);
            holder.bill_status.setText("" + maintenanceResponse.getMaintenance().get(position).getReceive_maintenance_status_view());
            holder.bill_status.setBackground(context.getResources().getDrawable(R.drawable.bg_corner_green));
        }
        // The listener captures the bind-time position, so a tap opens the entry that was bound to
        // this row.
        holder.itemView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Intent i = new Intent(context, MaintenanceInvoice.class);
                Bundle bundle = new Bundle();
                // The whole maintenance entry travels under the key "maintenanceData", so its type
                // must be Serializable to go into the Bundle.
                bundle.putSerializable("maintenanceData", maintenanceResponse.getMaintenance().get(position));
                i.putExtras(bundle);
                context.startActivity(i);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Row count is the size of the maintenance list, so getMaintenance must not return null.
        return maintenanceResponse.getMaintenance().size();
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the stable id, so ids follow positions and not the entries
        // themselves.
        return position;
    }

    // Each position gets its own view type, so rows are never recycled into each other
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Looks up the five text views and the bill layout once per inflated row, so binding does not
     * repeat findViewById.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public FincasysTextView BillName, BillDate, BillAmount, bill_status, bill_Dis;
        public RelativeLayout linearBill;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            BillName = itemView.findViewById(R.id.bill_Name);
            BillDate = itemView.findViewById(R.id.bill_Date);
            BillAmount = itemView.findViewById(R.id.bill_Amount);
            bill_status = itemView.findViewById(R.id.bill_status);
            bill_Dis = itemView.findViewById(R.id.bill_Dis);
            linearBill = itemView.findViewById(R.id.linBill);
        }
    }
}
