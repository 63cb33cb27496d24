/*
 * Adapts a list of online transactions into RecyclerView rows. It inflates the transaction row
 * layout and fills each row with the currency-prefixed amount, payment title, date and payment
 * mode. It shows an invoice button only when the transaction has an invoice value. Tapping that
 * button opens InvoiceFragment as a dialog on the hosting TransactionActivity.
 */
package com.valrorio.transaction;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.AppLevel;
import com.valrorio.R;
import com.valrorio.fragment.InvoiceFragment;
import com.valrorio.networkResponce.OnlineTransactionResponse;
import com.valrorio.utils.OnSingleClickListener;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.VariableBag;

import java.util.List;

public class TransactionAdapter extends RecyclerView.Adapter<TransactionAdapter.TransactionHolder> {

    /**
     * The list is held as passed in, so rows reflect whatever the caller's list contains.
     */
    private final List<OnlineTransactionResponse.Transaction> transactions;
    private final PreferenceManager preferenceManager;
    public Context context;

    public TransactionAdapter(List<OnlineTransactionResponse.Transaction> transactions, Context context) {
        this.transactions = transactions;
        // Preferences come from the application instance rather than the passed context; only the
        // currency prefix is read from them.
        preferenceManager = new PreferenceManager(AppLevel.getInstance());
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return transactions.size();
    }

    @NonNull
    @Override
    public TransactionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_onile_transection, parent, false);
        return new TransactionHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TransactionHolder holder, @SuppressLint({}) int position) {
        // The currency preference is joined directly to the amount with no separator; a prefix "$"
        // and amount "250" display "$250".
        holder.tv_tran_amount.setText(preferenceManager.getKeyValueString(VariableBag.CURRENCY) + "" + transactions.get(position).getTransectionAmount());
        // Every row uses the same red amount and a downward arrow rotated 180 degrees, so every
        // row shows an upward arrow whatever the transaction.
        holder.tv_tran_amount.setTextColor(ContextCompat.getColor(AppLevel.getInstance(), R.color.red_500));
        holder.tv_tran_title.setText(transactions.get(position).getPaymentForName());
        holder.iv_change.setImageResource(R.drawable.ic_arrow_downward);
        holder.iv_change.setRotation(180);
        holder.tv_tran_date.setText(transactions.get(position).getTransectionDate());
        holder.tv_tran_remain_amount.setText(transactions.get(position).getPaymentMode());
        // A null or empty invoice hides the button; visibility is set in both branches because
        // recycled rows keep their previous state.
        if(transactions.get(position).getTransection_invoice()!=null && !transactions.get(position).getTransection_invoice().equalsIgnoreCase(""))
            holder.btnInvoice.setVisibility(View.VISIBLE);
        else
            holder.btnInvoice.setVisibility(View.GONE);

        // The click handler captures the bound position and reads that item's invoice when tapped.
        holder.btnInvoice.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                 // The context must be a TransactionActivity, or the cast throws; the dialog is
                 // shown with the tag "invoiceDialog".
                 new InvoiceFragment(transactions.get(position).getTransection_invoice()).show(((TransactionActivity)context).getSupportFragmentManager(),"invoiceDialog");
            }
        });

    }

    public class TransactionHolder extends RecyclerView.ViewHolder {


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

        @BindView(R.id.btnInvoice)
        public Button btnInvoice;


        public TransactionHolder(@NonNull View itemView) {
            super(itemView);
            // Binding in the constructor fills every view field once per inflated row, before any
            // onBindViewHolder call.
            ButterKnife.bind(this, itemView);
        }
    }
}
