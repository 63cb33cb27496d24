/*
 * Feeds a RecyclerView one row per price slab, showing the slab year and the yearly price prefixed
 * by the currency read from preferences. The adapter keeps the caller's list reference, so later
 * edits to that list appear only after a notify call.
 */
package com.valrorio.RenewPaymentHistory;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.R;
import com.valrorio.networkResponce.RenewPlanDetailsResponse;
import com.valrorio.utils.FincasysTextView;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.VariableBag;

import java.util.List;

public class SlabAdapter extends RecyclerView.Adapter<SlabAdapter.SlabViewHolder> {

    public Context context;
    public List<RenewPlanDetailsResponse.Slab> slabs;
    public PreferenceManager preferenceManager;


    public SlabAdapter(Context context, List<RenewPlanDetailsResponse.Slab> slabs) {
        this.context = context;
        this.slabs = slabs;
        preferenceManager = new PreferenceManager(context);
    }

    @Override
    public int getItemCount() {
        // Throws NullPointerException if the constructor received a null list.
        return slabs.size();
    }

    @NonNull
    @Override
    public SlabViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SlabViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_slab, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SlabViewHolder holder, int position) {
        holder.txtSlabYear.setText(slabs.get(position).getSlabYear());
        // Builds the text as currency, a space, then price: a stored currency of "INR" and a price
        // of "500" show as "INR 500". Preferences are read again on every bind.
        holder.txtSalbAmount.setText(preferenceManager.getKeyValueString(VariableBag.CURRENCY) + " " + slabs.get(position).getYearPrice());
    }

    public class SlabViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtSlabYear)
        public FincasysTextView txtSlabYear;
        @BindView(R.id.txtSalbAmount)
        public FincasysTextView txtSalbAmount;

        public SlabViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills both text fields from the row view, so raw_slab must contain both ids or this
            // throws.
            ButterKnife.bind(this, itemView);
        }
    }
}
