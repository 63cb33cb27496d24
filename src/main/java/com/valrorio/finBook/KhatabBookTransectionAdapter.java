/*
 * Renders ledger transactions as RecyclerView rows and routes taps on them to one of two optional
 * callbacks. The constructor replaces a null list with an empty one, so binding and click handling
 * never see null. Each bind reads the currency prefix from preferences and puts it in front of the
 * credit and debit view amounts. The click listeners find the row by its adapter position at tap
 * time rather than by the bound position, so they still point at the right item after inserts or
 * removals. Either setter can be called at any time, and the callback present at the moment of the
 * tap is the one used.
 */
package com.valrorio.finBook;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valrorio.R;
import com.valrorio.networkResponce.KhataTransactionResponse;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.VariableBag;

import java.util.ArrayList;
import java.util.List;

/**
 * One ledger customer's transactions, one row each (date, remark, given and got amounts). A tap on
 * a row goes to the KhtaTranceinterface when one is set, else to setUpInterface's listener with
 * isCredit false; a tap on a credit amount with something left to pay gives isCredit true.
 */
@SuppressLint("SetTextI18n")
public class KhatabBookTransectionAdapter extends RecyclerView.Adapter<KhatabBookTransectionAdapter.MyHolder> {

    /**
     * Receives the whole transaction object for a row tap and takes precedence over
     * TransactionClick when both are set.
     */
    public interface KhtaTranceinterface {
        void click(KhataTransactionResponse.Tansaction tansaction);
    }

    /**
     * pos is the adapter position at the moment of the tap, not the position the row was bound
     * with.
     */
    public interface TransactionClick {
        void onClick(int pos, boolean isCredit);
    }

    private final List<KhataTransactionResponse.Tansaction> list;
    private final PreferenceManager preferenceManager;
    private KhtaTranceinterface khtaTranceinterface;
    private TransactionClick transactionClick;

    public KhatabBookTransectionAdapter(Activity activity, List<KhataTransactionResponse.Tansaction> list) {
        // getList returns this same instance, so a caller's change to it shows up only after the
        // adapter is notified.
        this.list = list != null ? list : new ArrayList<>();
        this.preferenceManager = new PreferenceManager(activity);
    }

    public void setUpInterface(TransactionClick transactionClick) {
        this.transactionClick = transactionClick;
    }

    public void setKhtaTranceinterface(KhtaTranceinterface khtaTranceinterface) {
        this.khtaTranceinterface = khtaTranceinterface;
    }

    public List<KhataTransactionResponse.Tansaction> getList() {
        return list;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new MyHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_khata_book_transection, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        KhataTransactionResponse.Tansaction tansaction = list.get(position);
        // The currency is read again on every bind, so a changed preference shows up on rows as
        // they rebind.
        String currency = preferenceManager.getKeyValueString(VariableBag.CURRENCY);
        // The header section is hidden on every row, whatever its position.
        holder.lin_top.setVisibility(View.GONE);
        holder.tv_c_name.setText(tansaction.getRemark());
        holder.tv_date.setText(tansaction.getCreatedDate());
        // A null view amount leaves the field blank rather than showing the bare prefix; otherwise
        // the prefix is joined directly, e.g. prefix "Rs" and "1,200" give "Rs1,200".
        holder.tv_gave.setText(tansaction.getCreditAmountView() != null ? currency + tansaction.getCreditAmountView() : "");
        holder.tv_got.setText(tansaction.getDebitAmountView() != null ? currency + tansaction.getDebitAmountView() : "");
        holder.itemView.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            // NO_POSITION means the row is being removed or not yet laid out, so the tap is
            // dropped instead of reading a stale index.
            if (pos == RecyclerView.NO_POSITION) return;
            if (khtaTranceinterface != null) {
                khtaTranceinterface.click(list.get(pos));
            } else if (transactionClick != null) {
                transactionClick.onClick(pos, false);
            }
        });
        holder.tv_gave.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            String toPay = pos == RecyclerView.NO_POSITION ? null : list.get(pos).getCustomerTrunsToPay();
            // Commas are stripped and zero-like balances fall back to a row tap: "0", "0.00" and
            // "0,000.00" all match, while "12.50" does not and counts as a credit tap.
            if (toPay == null || toPay.isEmpty() || toPay.replace(",", "").matches("0*(\\.0*)?")) {
                // performClick runs the row listener, so a tap on a settled credit amount behaves
                // exactly like a tap on the row.
                holder.itemView.performClick();
            } else if (transactionClick != null) {
                // With no TransactionClick set, a tap on an outstanding credit amount does
                // nothing, even when KhtaTranceinterface is set.
                transactionClick.onClick(pos, true);
            }
        });
    }

    /**
     * Finds the row's child views once at creation so that binding only sets text and listeners.
     */
    public static class MyHolder extends RecyclerView.ViewHolder {
        final TextView tv_c_name, tv_date, tv_gave, tv_got;
        final LinearLayout lin_top;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            tv_c_name = itemView.findViewById(R.id.tv_c_name);
            tv_date = itemView.findViewById(R.id.tv_date);
            tv_gave = itemView.findViewById(R.id.tv_gave);
            tv_got = itemView.findViewById(R.id.tv_got);
            lin_top = itemView.findViewById(R.id.lin_top);
        }
    }
}
