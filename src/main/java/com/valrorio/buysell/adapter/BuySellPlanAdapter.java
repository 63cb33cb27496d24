/*
 * Shows a list of buy/sell plans as rows with amount, name and description, outlines the selected
 * plan with a border, and passes the chosen plan to a PayClick listener. Selection is kept in each
 * plan's is_click flag instead of in the adapter. Tapping a row's button notifies the listener,
 * then sets the flags, then rebinds every row so that only the new choice is outlined. The
 * listener must be set through SetUpInterface before any button is tapped.
 */
package com.valrorio.buysell.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.R;
import com.valrorio.buysell.response.BuySellPlanResponse;

import java.util.List;

public class BuySellPlanAdapter extends RecyclerView.Adapter<BuySellPlanAdapter.BuySellPanViewHolder> {
    public Context context;

    public List<BuySellPlanResponse.BuySellPlan> packageList;

    public PayClick payClick;

    /**
     * Keeps the caller's list reference without copying, so the caller's later edits show on the
     * next rebind; the list must not be null, because getItemCount calls size on it.
     */
    public BuySellPlanAdapter(Context context, List<BuySellPlanResponse.BuySellPlan> packageList) {
        this.context = context;
        this.packageList = packageList;
    }

    /**
     * The click handler calls this listener without a null check.
     */
    public void SetUpInterface(PayClick payClick) {
        this.payClick = payClick;
    }

    @Override
    public int getItemCount() {
        return packageList.size();
    }

    @NonNull
    @Override
    public BuySellPanViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_buy_sell_plan, parent, false);
        return new BuySellPanViewHolder(view);
    }


    /**
     * Marks every plan whose id matches, ignoring case, and clears the others. For example, with
     * ids "a", "B" and "c", setTrue("b") leaves only the second plan flagged. This method does not
     * refresh the list, so callers must notify the adapter themselves.
     */
    public void setTrue(String buySellPlanId) {
        for (int i = 0; i < packageList.size(); i++) {

            if (packageList.get(i).getBuySellPlanId().equalsIgnoreCase(buySellPlanId)) {
                packageList.get(i).setIs_click(true);
            } else {
                packageList.get(i).setIs_click(false);
            }

        }
    }

    @Override
    public void onBindViewHolder(@NonNull BuySellPanViewHolder holder, int position) {

        if (packageList.get(position).isIs_click()) {
            holder.lyt_border.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_boder_pacakge_select));
        } else {
            // Resource 0 removes any background, which is needed because recycled holders would
            // otherwise keep a previous row's border.
            holder.lyt_border.setBackgroundResource(0);
        }

        holder.tvPriceWithGST.setText(packageList.get(position).getPlanAmount());
        holder.tvPlanDuration.setText(packageList.get(position).getPlanName());
        holder.tvGSTDetail.setText(packageList.get(position).getPlanDescription());

        // The lambda captures the position from bind time, and the full rebind below refreshes
        // that position after each selection.
        holder.btnChoosePlan.setOnClickListener(v -> {
            // The listener receives the plan before the flags change.
            payClick.btnPayClick(packageList.get(position));
            setTrue(packageList.get(position).getBuySellPlanId());
            // A full rebind is needed because the previously selected row, wherever it is, must
            // lose its border.
            notifyDataSetChanged();
        });
    }

    public interface PayClick {
        void btnPayClick(BuySellPlanResponse.BuySellPlan buySellPlan);
    }

    /**
     * Its public fields are filled by ButterKnife through the generated binding class rather than
     * by the adapter.
     */
    public class BuySellPanViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvRSSymbol)
        public TextView tvRSSymbol;
        @BindView(R.id.tvPriceWithGST)
        public TextView tvPriceWithGST;
        @BindView(R.id.tvPlanDuration)
        public TextView tvPlanDuration;
        @BindView(R.id.tvPlanOriginalPrice)
        public TextView tvPlanOriginalPrice;
        @BindView(R.id.tvGSTDetail)
        public TextView tvGSTDetail;
        @BindView(R.id.tvPriceWithGSTSpecDiscount)
        public TextView tvPriceWithGSTSpecDiscount;
        @BindView(R.id.tvRSSymbolTwo)
        public TextView tvRSSymbolTwo;
        @BindView(R.id.linLaySpecDis)
        public LinearLayout linLaySpecDis;
        @BindView(R.id.btnChoosePlan)
        public Button btnChoosePlan;
        @BindView(R.id.lyt_border)
        public LinearLayout lyt_border;
        @BindView(R.id.iv_top_disable)
        public ImageView iv_top_disable;
        @BindView(R.id.iv_top_active)
        public ImageView iv_top_active;

        public BuySellPanViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the annotated fields from itemView; this must happen here, before
            // onBindViewHolder uses them.
            ButterKnife.bind(this, itemView);
        }
    }
}
