/*
 * Shows one row per bill from a BillResponse in a RecyclerView list and sends taps on a row to the
 * next step for that bill. onBindViewHolder reads the bill at the row's position and styles the
 * row by its receive-bill status: "0" asks for units, "1" is pending, "2" is unpaid with its
 * amount, and any other value is shown as paid. A tap goes to the RecyclerOnclick callback for
 * status "0" and "1" rows. For every other status it starts BillInvoice with the bill in the
 * extras. The callback must be set through ClickIt before a status "0" or "1" row is tapped.
 */
package com.valrorio.bill;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.valrorio.R;
import com.valrorio.networkResponce.BillResponse;
import com.valrorio.utils.FincasysTextView;
import com.valrorio.utils.OnSingleClickListener;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;

public class BillsAdapter extends RecyclerView.Adapter<BillsAdapter.BillsViewHolder> {

    private final Context context;
    /**
     * Source of every row, read directly on each bind and each tap; the adapter position is the
     * index into getBill().
     */
    private final BillResponse billResponse;
    private final PreferenceManager preferenceManager;

    public BillsAdapter(Context context, BillResponse billResponse) {
        this.context = context;
        this.billResponse = billResponse;
        // Gives the localized labels ("pending", "paid", currency and so on) that are looked up by
        // key on every bind.
        this.preferenceManager = new PreferenceManager(context);
    }

    /**
     * Stores the callback that onBindViewHolder's tap handler calls for status "0" and "1" rows;
     * it is not used for other statuses.
     */
    public void ClickIt(RecyclerOnclick recyclerOnclick) {
        this.recyclerOnclick = recyclerOnclick;
    }

    @Override
    public int getItemCount() {
        // The row count is the live size of the bill list, so the list must be non-null before the
        // RecyclerView asks for it.
        return billResponse.getBill().size();
    }

    @NonNull
    @Override
    public BillsViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.raw_bills, viewGroup, false);
        return new BillsViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull BillsViewHolder holder, final int position) {
        holder.BillName.setTextWithMarquee(billResponse.getBill().get(position).getBillName());
        holder.BillDate.setText(billResponse.getBill().get(position).getBillGenrateDate());
        // The category label shows only for a non-empty category name; otherwise the label is
        // hidden and the icon's visibility is left unchanged.
        if (billResponse.getBill().get(position).getBillCategoryName() != null && billResponse.getBill().get(position).getBillCategoryName().length() > 0) {
            holder.bill_cat.setVisibility(View.VISIBLE);
            holder.bill_cat.setText("" + billResponse.getBill().get(position).getBillCategoryName());
            String filePath = billResponse.getBill().get(position).getBillCategoryImage();
            // The icon loads only when the path is non-empty and does not end in "/". For example,
            // "images/a.png" is shown, while "images/" is treated as a folder with no file and the
            // icon is hidden.
            if (filePath != null && filePath.length() > 0 && !(filePath.substring(filePath.length() - 1)).equalsIgnoreCase("/")) {
                Tools.displayImageOriginal(context, holder.iv_src_bill, filePath);
                holder.iv_src_bill.setVisibility(View.VISIBLE);
            } else {
                holder.iv_src_bill.setVisibility(View.GONE);
            }
        } else {
            holder.bill_cat.setVisibility(View.GONE);
        }

        // The discount line is hidden first so that only an unpaid bill with an offer can show it;
        // every other branch leaves it gone.
        holder.bill_Dis.setVisibility(View.GONE);
        // Status "0" shows the "add_bill_unit" label in red in place of an amount and hides the
        // status badge, because no amount exists yet.
        if (billResponse.getBill().get(position).getReceiveBillStatus().equalsIgnoreCase("0")) {
            holder.BillAmount.setTextColor(ContextCompat.getColor(context, R.color.red_400));
            holder.BillAmount.setText(preferenceManager.getJSONKeyStringObject("add_bill_unit"));
            holder.bill_status.setVisibility(View.INVISIBLE);
        } else if (billResponse.getBill().get(position).getReceiveBillStatus().equalsIgnoreCase("1")) {
            holder.BillAmount.setTextColor(ContextCompat.getColor(context, R.color.yellow_400));
            holder.BillAmount.setText(preferenceManager.getJSONKeyStringObject("pending"));
            holder.bill_status.setVisibility(View.INVISIBLE);
        } else if (billResponse.getBill().get(position).getReceiveBillStatus().equalsIgnoreCase("2")) {
            holder.BillAmount.setTextColor(ContextCompat.getColor(context, R.color.red_400));
            holder.BillAmount.setText(preferenceManager.getJSONKeyStringObject(VariableBag.CURRENCY) + "  " + Tools.getFormattedAmount(billResponse.getBill().get(position).getBillAmount()));
            holder.bill_status.setVisibility(View.VISIBLE);
            holder.bill_status.setText(preferenceManager.getJSONKeyStringObject("unpaid"));
            holder.bill_status.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_corner_red));
            // A blank or whitespace-only offer message counts as no offer, so the discount line
            // stays hidden.
            if (billResponse.getBill().get(position).getOffer_message() != null && billResponse.getBill().get(position).getOffer_message().trim().length() > 0) {
                holder.bill_Dis.setVisibility(View.VISIBLE);
                holder.bill_Dis.setTextWithMarquee(billResponse.getBill().get(position).getOffer_message());
            }
        } else {
            // Any status not matched above, including unknown codes, is displayed as paid, with a
            // green amount and a green badge.
            holder.BillAmount.setTextColor(ContextCompat.getColor(context, R.color.green_400));
            holder.BillAmount.setText(preferenceManager.getJSONKeyStringObject(VariableBag.CURRENCY) + "  " + Tools.getFormattedAmount(billResponse.getBill().get(position).getBillAmount()));
            holder.bill_status.setVisibility(View.VISIBLE);
            holder.bill_status.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_corner_green));
            holder.bill_status.setText(preferenceManager.getJSONKeyStringObject("paid"));
        }

        // The listener captures this bind's position. Each position has its own view type, so the
        // holder is not rebound to a different bill.
        holder.itemView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The invoice intent carries the whole Bill under "billData" and is only started
                // for status "2" and unmatched statuses.
                final Intent intent = new Intent(context, BillInvoice.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("billData", billResponse.getBill().get(position));
                intent.putExtras(bundle);
                if (billResponse.getBill().get(position).getReceiveBillStatus().equals("1")) {
                    recyclerOnclick.clickPending(position, billResponse.getBill().get(position));
                } else if (billResponse.getBill().get(position).getReceiveBillStatus().equalsIgnoreCase("0")) {
                    // Status "0" hands the unit fields and the bill to the host so that units can
                    // be entered; no activity is started here.
                    recyclerOnclick.ClickNext(billResponse.getBill().get(position).getReceiveBillId(), billResponse.getBill().get(position).getNoOfUnit(), billResponse.getBill().get(position).getUnitPrice(),
                            billResponse.getBill().get(position).getBalanceSheetId(), billResponse.getBill().get(position).getBillName(), billResponse.getBill().get(position));
                } else if (billResponse.getBill().get(position).getReceiveBillStatus().equalsIgnoreCase("2")) {
                    context.startActivity(intent);
                } else {
                    context.startActivity(intent);
                }
            }
        });

    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes every row its own view type, so RecyclerView never reuses a
        // holder from one position at another.
        return position;
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they stay stable only while the list order does not change.
        return position;
    }

    private RecyclerOnclick recyclerOnclick;

    /**
     * Host callbacks: clickPending receives the position and the bill, and ClickNext receives the
     * bill's ids, unit count, unit price and name as strings.
     */
    public interface RecyclerOnclick {
        void clickPending(int pos, BillResponse.Bill bill);

        void ClickNext(String receiveBillId, String unit, String unitPrice, String balanceSheetId, String BillName, BillResponse.Bill bill);
    }


    /**
     * Holds the row's text views, the category icon and the status badge found in raw_bills, so
     * that binding does not search the layout again.
     */
    public static class BillsViewHolder extends RecyclerView.ViewHolder {
        public FincasysTextView BillName, BillAmount, BillDate;
        public FincasysTextView bill_Dis, bill_status;
        public ImageView iv_src_bill;
        public FincasysTextView bill_cat;

        public BillsViewHolder(@NonNull View itemView) {
            super(itemView);
            BillName = itemView.findViewById(R.id.bill_Name);
            BillDate = itemView.findViewById(R.id.bill_Date);
            BillAmount = itemView.findViewById(R.id.bill_Amount);
            RelativeLayout linBill = itemView.findViewById(R.id.linBill);
            FincasysTextView Pay = itemView.findViewById(R.id.BillDue);
            FincasysTextView Paid = itemView.findViewById(R.id.Paid);
            iv_src_bill = itemView.findViewById(R.id.iv_src_bill);
            bill_cat = itemView.findViewById(R.id.bill_cat);
            bill_status = itemView.findViewById(R.id.bill_status);
            bill_Dis = itemView.findViewById(R.id.bill_Dis);
        }
    }
}
