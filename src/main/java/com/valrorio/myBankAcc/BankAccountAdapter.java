/*
 * Shows bank account records in a RecyclerView, one row per entry with title, holder name and
 * account number. onCreateViewHolder inflates the row layout, and MyBankHolder binds its views
 * through ButterKnife. onBindViewHolder fills those views from the list entry and wires four click
 * targets. Each click passes the row position and its entry to the listener given to setUp, and
 * does nothing while no listener is set. The constructor stores a reference to the list, so each
 * later call reads that same list.
 */
package com.valrorio.myBankAcc;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.R;
import com.valrorio.networkResponce.BankAccResponse;
import com.valrorio.utils.FincasysTextView;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class BankAccountAdapter extends RecyclerView.Adapter<BankAccountAdapter.MyBankHolder> {

    private Context context;
    private List<BankAccResponse.ListData> list;
    /**
     * Null until setUp is called; each click handler checks it only when clicked, so setUp may
     * come after rows are bound.
     */
    private RecyclerOnclickInterFace recyclerOnclick;


    public BankAccountAdapter(Context context, List<BankAccResponse.ListData> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @NonNull
    @NotNull
    @Override
    public MyBankHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only to supply layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_notes, parent, false);
        return new MyBankHolder(view);
    }

    public void setUp(RecyclerOnclickInterFace recyclerOnclick) {
        this.recyclerOnclick = recyclerOnclick;
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onBindViewHolder(@NonNull @NotNull MyBankHolder holder, int position) {
        // The title joins the bank name and the branch with one space, so "North Bank" and "Main"
        // give "North Bank Main".
        holder.tvTitle.setText(list.get(position).getBankName() + " " + list.get(position).getBankBranch());
        holder.tvDescription.setText(list.get(position).getAccountHolder());
        holder.tvDate.setText(list.get(position).getAccountNumber());
        holder.tvDate.setGravity(Gravity.LEFT);
        // Each listener looks up the entry with the position captured at this bind and passes both
        // to the callback.
        holder.imgEdit.setOnClickListener(view -> {
            if (recyclerOnclick != null) {
                recyclerOnclick.onEditClick(position, list.get(position));
            }
        });

        holder.imgDelete.setOnClickListener(view -> {
            if (recyclerOnclick != null) {
                recyclerOnclick.onDeleteClick(position, list.get(position));
            }
        });

        // Taps anywhere on the row outside the three icons report a view action.
        holder.itemView.setOnClickListener(view -> {
            if (recyclerOnclick != null) {
                recyclerOnclick.onViewClick(position, list.get(position));
            }
        });

        holder.imgShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (recyclerOnclick != null) {
                    recyclerOnclick.onShareClick(position, list.get(position));
                }
            }
        });

    }

    public class MyBankHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvTitle)
        public FincasysTextView tvTitle;
        @BindView(R.id.tvDescription)
        public FincasysTextView tvDescription;
        @BindView(R.id.tvDate)
        public FincasysTextView tvDate;
        @BindView(R.id.imgEdit)
        public ImageView imgEdit;
        @BindView(R.id.imgDelete)
        public ImageView imgDelete;
        @BindView(R.id.imgShare)
        public ImageView imgShare;

        public MyBankHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            // Fills the annotated fields through the generated binding class, which throws if a
            // view id is missing from the row layout.
            ButterKnife.bind(this, itemView);
        }
    }

    public interface RecyclerOnclickInterFace {
        void onEditClick(int pos, BankAccResponse.ListData data);

        void onDeleteClick(int pos, BankAccResponse.ListData data);

        void onViewClick(int pos, BankAccResponse.ListData data);

        void onShareClick(int pos, BankAccResponse.ListData data);
    }
}
