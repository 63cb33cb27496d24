/*
 * Lists balance-sheet entries from a BalanceSheetCatResponse, showing each entry's name, file
 * name, creator and a created date split into three parts, with label text read from
 * PreferenceManager. Tapping a row opens its PDF URL. openFile picks a Word or PDF viewer by the
 * URL's extension and falls back to a plain view intent if that fails. For any other URL it shows
 * an InvoiceFragment dialog, which requires the context to be a DashBoardActivity. UpDateData
 * replaces the whole response and redraws all rows.
 */
package com.valrorio.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valrorio.R;
import com.valrorio.activity.DashBoardActivity;
import com.valrorio.fragment.InvoiceFragment;
import com.valrorio.networkResponce.BalanceSheetCatResponse;
import com.valrorio.utils.FincasysTextView;
import com.valrorio.utils.OnSingleClickListener;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;

public class BalancesheetAdapter extends  RecyclerView.Adapter<BalancesheetAdapter.BalancesheetViewHolder>{
    private final Context context;
    /**
     * Every count and bind reads getBalancesheet() on this response, so both the response and its
     * list must be non-null.
     */
    private BalanceSheetCatResponse balanceSheetCatResponce;
    private BalanceSheetInterFace balanceSheetInterFace;
    /**
     * Read on each bind for the label keys "created_by" and "balance_sheet_file"; a missing key
     * gives an empty label before the colon.
     */
    public PreferenceManager preferenceManager;

    public BalancesheetAdapter(Context context1, BalanceSheetCatResponse balanceSheetCatResponce) {
        context=context1;
        this.balanceSheetCatResponce=balanceSheetCatResponce;
        preferenceManager = new PreferenceManager(context1);
    }

    public void updateData() {
    }
    public void UpDateData(BalanceSheetCatResponse balanceSheetCatResponce1) {
        this.balanceSheetCatResponce = balanceSheetCatResponce1;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return balanceSheetCatResponce.getBalancesheet().size();
    }

    @NonNull
    @Override
    public BalancesheetViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_balancesheet, parent, false);
        return new BalancesheetViewHolder(view);
    }

    public void setUpInterFace(BalanceSheetInterFace balanceSheetInterFace1) {
        balanceSheetInterFace=balanceSheetInterFace1;
    }
    @Override
    public void onBindViewHolder(@NonNull final BalancesheetViewHolder holder, final int position) {
        // Tools.capitalize receives "" + value, so a null name becomes the text "null" rather than
        // null.
        holder.BillName.setText(Tools.capitalize("" + balanceSheetCatResponce.getBalancesheet().get(position).getBalancesheetName()));
        holder.tvFileName.setText(balanceSheetCatResponce.getBalancesheet().get(position).getFileName());
        holder.tvCreatedBy.setText(Tools.capitalize("" + balanceSheetCatResponce.getBalancesheet().get(position).getCreatedBy()));

        // Each label is the stored value followed by " : ", so a stored "Created By" shows as
        // "Created By : ".
        holder.tvBalanceSheetCreatedBy.setText("" + preferenceManager.getString("created_by", "") + " : ");
        holder.tvBalanceSheetFileName.setText("" + preferenceManager.getString("balance_sheet_file", "") + " : ");

        // The date string is split on single spaces into date, month and year, so "A B C" fills
        // the three views with A, B and C. With fewer than three parts, an index exception stops
        // after the earlier views are set, and that exception is printed.
        if (balanceSheetCatResponce.getBalancesheet().get(position).getCreatedDate() != null) {
            try {
                String[] dateArr = balanceSheetCatResponce.getBalancesheet().get(position).getCreatedDate().split(" ");
                holder.tv_date.setText(dateArr[0]);
                holder.tv_month.setText(dateArr[1]);
                holder.tv_year.setText(dateArr[2]);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        holder.itemView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // If openFile throws, for example on the DashBoardActivity cast, an untyped
                // ACTION_VIEW on the same URL is started instead, and that call is outside any
                // try.
                try {
                    openFile(context,balanceSheetCatResponce.getBalancesheet().get(position).getBalanceSheetPDF(),  Uri.parse(balanceSheetCatResponce.getBalancesheet().get(position).getBalanceSheetPDF()));
                } catch (Exception e) {
                    e.printStackTrace();
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(balanceSheetCatResponce.getBalancesheet().get(position).getBalanceSheetPDF()));
                    context.startActivity(intent);
                }
            }
        });
    }

    public interface BalanceSheetInterFace {
      void Click(String billUrl, int pos, String NAME);
    }

    /**
     * Views are looked up once per holder with findViewById and reused on every later bind.
     */
    public class BalancesheetViewHolder extends RecyclerView.ViewHolder {
        public FincasysTextView BillName,tvFileName,tvCreatedBy,tvBalanceSheetCreatedBy,tvBalanceSheetFileName;
        public LinearLayout linearBill;
        public FincasysTextView tv_date;
        public FincasysTextView tv_month;
        public FincasysTextView tv_year;
        public BalancesheetViewHolder(@NonNull View itemView) {
            super(itemView);
            BillName=itemView.findViewById(R.id.txt_Mainbalance);
            linearBill=itemView.findViewById(R.id.linBalancesheet);
            tv_year = itemView.findViewById(R.id.tv_year);
            tv_date = itemView.findViewById(R.id.tv_date);
            tv_month = itemView.findViewById(R.id.tv_month);
            tvCreatedBy=itemView.findViewById(R.id.tvCreatedBy);
            tvFileName=itemView.findViewById(R.id.tvFileName);
            tvBalanceSheetCreatedBy=itemView.findViewById(R.id.tvBalanceSheetCreatedBy);
            tvBalanceSheetFileName=itemView.findViewById(R.id.tvBalanceSheetFileName);
        }
    }

    /**
     * Matches by substring, not by suffix. Any URL containing ".doc", which also covers ".docx",
     * gets the msword type. Otherwise a URL containing ".pdf" gets the PDF type, and anything else
     * opens the invoice dialog. For example, "x/sheet.pdf" ends up with application/pdf.
     */
    private void openFile(Context context, String url, Uri filePath) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (url.contains(".doc") || url.contains(".docx")) {
            intent.setDataAndType(filePath, "application/msword");
            try {
                // FLAG_ACTIVITY_NEW_TASK lets startActivity run from a context that is not an
                // activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();

                // When no app accepts the typed intent, the same URI is opened with a plain
                // ACTION_VIEW, so any handler for its scheme can take it.
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, filePath);
                context.startActivity(browserIntent);
            }
        } else if (url.contains(".pdf")) {
            intent.setDataAndType(filePath, "application/pdf");
            try {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();

                Intent browserIntent = new Intent(Intent.ACTION_VIEW, filePath);
                context.startActivity(browserIntent);
            }
        } else {
            InvoiceFragment fragment = new InvoiceFragment(url);
            // Casting to DashBoardActivity throws ClassCastException for any other context; the
            // row click then handles that with its own view intent.
            fragment.show(((DashBoardActivity) context).getSupportFragmentManager(),"invoiceDialog");
        }
    }
}
