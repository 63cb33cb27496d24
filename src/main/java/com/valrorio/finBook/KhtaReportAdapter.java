/*
 * Shows a khata report in a RecyclerView, with one row for each entry of the response's
 * transaction list. Each row shows the customer name, the date and the debit and credit amounts,
 * each amount prefixed with the currency string read from PreferenceManager. Label texts come from
 * JSON-backed preference lookups. Only the first row shows the header block (lin_top), which holds
 * the entry count and the report totals; every other row hides it. ButterKnife fills the row views
 * in MyHolder.
 */
package com.valrorio.finBook;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.R;
import com.valrorio.networkResponce.KhataReportResponse;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.VariableBag;

@SuppressLint({"NonConstantResourceId", "SetTextI18n"})
public class KhtaReportAdapter extends RecyclerView.Adapter<KhtaReportAdapter.MyHolder> {

    private final Context context;
    // The whole response is kept, and both the item count and every bind read its transaction list
    // directly, so that list must be non-null.
    private final KhataReportResponse tansactions;
    private final PreferenceManager preferenceManager;

    public KhtaReportAdapter(Context mContext, KhataReportResponse response) {
        this.context = mContext;
        this.tansactions = response;
        preferenceManager = new PreferenceManager(mContext);
    }

    @Override
    public int getItemCount() {
        // There is one row per transaction; the header is not an extra row but part of row 0.
        return tansactions.getTansaction().size();
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_khata_book_transection, viewGroup, false);
        return new MyHolder(itemView);
    }

    @SuppressLint("Batteries")
    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        // Holders are recycled, so the else branch must hide the header explicitly; otherwise a
        // holder that once showed row 0 would keep showing it on another row.
        if (position == 0) {
            // For example, a list of 12 transactions gives "12 Entries".
            holder.tv_entry.setText(tansactions.getTansaction().size() + " Entries");
            // The "got" total shows the debit total, and the "gave" total below shows the credit
            // total. The empty string keeps the concatenation a String, so currency "Rs" and a
            // total of 500 give "Rs500".
            holder.tv_got_total.setText(preferenceManager.getKeyValueString(VariableBag.CURRENCY) + "" + tansactions.getTotalDebitAmount());
            holder.tv_gave_total.setText(preferenceManager.getKeyValueString(VariableBag.CURRENCY) + "" + tansactions.getTotalCreditAmount());
            holder.lin_top.setVisibility(View.VISIBLE);
        } else {
            holder.lin_top.setVisibility(View.GONE);
        }
        // These labels are set again on every bind from the preference keys "total", "you_gave"
        // and "you_got".
        holder.tvTotal.setText(preferenceManager.getJSONKeyStringObject("total"));
        holder.you_gave.setText(preferenceManager.getJSONKeyStringObject("you_gave"));
        holder.you_got.setText(preferenceManager.getJSONKeyStringObject("you_got"));
        holder.tv_c_name.setText(tansactions.getTansaction().get(position).getCustomerName());
        holder.tv_date.setText(tansactions.getTansaction().get(position).getCreatedDate());
        // Per row, tv_got shows the debit amount and tv_gave shows the credit amount, the same
        // mapping as the header totals.
        holder.tv_got.setText(preferenceManager.getKeyValueString(VariableBag.CURRENCY) + "" + tansactions.getTansaction().get(position).getDebitAmount());
        holder.tv_gave.setText(preferenceManager.getKeyValueString(VariableBag.CURRENCY) + "" + tansactions.getTansaction().get(position).getCreditAmount());
    }

    // The fields are public so the separate binding class can assign them.
    public static class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_c_name)
        public TextView tv_c_name;
        @BindView(R.id.tv_date)
        public TextView tv_date;
        @BindView(R.id.tv_gave)
        public TextView tv_gave;
        @BindView(R.id.tv_got)
        public TextView tv_got;
        @BindView(R.id.tv_gave_total)
        public TextView tv_gave_total;
        @BindView(R.id.tv_got_total)
        public TextView tv_got_total;
        @BindView(R.id.tv_entry)
        public TextView tv_entry;

        @BindView(R.id.tvTotal)
        public TextView tvTotal;
        @BindView(R.id.you_gave)
        public TextView you_gave;
        @BindView(R.id.you_got)
        public TextView you_got;

        @BindView(R.id.lin_top)
        public LinearLayout lin_top;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView fields above from this row view. The returned Unbinder is not
            // kept.
            ButterKnife.bind(this, itemView);
        }
    }
}
