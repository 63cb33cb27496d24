/*
 * Shows package plans as cards in a RecyclerView and tracks which one the user chose. Each Package
 * carries its own is_click flag, which onBindViewHolder reads to draw a selection border. A tap on
 * a card's choose button hands the package to the PayClick listener, makes it the only selected
 * package through setTrue, and redraws every card. The list is stored as given, so the flags are
 * written into the caller's Package objects.
 */
package com.valrorio.paypackage;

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
import com.valrorio.networkResponce.MyUnitResponse;

import java.util.List;

public class PackageAdapter extends RecyclerView.Adapter<PackageAdapter.pacakgeViewholder> {
    public Context context;
    public List<MyUnitResponse.Package> packageList;
    /**
     * Null until SetUpInterface is called; the choose button's handler calls it without a check,
     * so it must be set before any tap.
     */
    public PayClick payClick;

    public interface PayClick {
        void btnPayClick(MyUnitResponse.Package packagee);
    }

    public PackageAdapter(Context context, List<MyUnitResponse.Package> packageList) {
        this.context = context;
        this.packageList = packageList;
    }

    public void SetUpInterface(PayClick payClick) {
        this.payClick = payClick;
    }

    public int getItemCount() {
        return this.packageList.size();
    }

    @NonNull
    public pacakgeViewholder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new pacakgeViewholder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_plan, viewGroup, false));
    }

    /**
     * Walks the whole list, setting is_click true where the id matches case-insensitively and
     * false elsewhere, so a new choice replaces any earlier one. With ids 3 and 7 and id 7 passed
     * in, the flags become false, true. Packages that share an id are all marked.
     */
    public void setTrue(String id) {
        for (int i = 0; i < this.packageList.size(); i++) {
            if (this.packageList.get(i).getPackage_id().equalsIgnoreCase(id)) {
                this.packageList.get(i).setIs_click(true);
            } else {
                this.packageList.get(i).setIs_click(false);
            }
        }
    }

    public void onBindViewHolder(@NonNull pacakgeViewholder pacakgeViewholder, int i) {
        if (this.packageList.get(i).isIs_click()) {
            pacakgeViewholder.lyt_border.setBackground(ContextCompat.getDrawable(this.context, R.drawable.bg_boder_pacakge_select));
        } else {
            // Resource 0 removes the border, so a recycled holder does not keep an earlier card's
            // highlight.
            pacakgeViewholder.lyt_border.setBackgroundResource(0);
        }
        // isIs_active may be null, and then the icons and the button keep the visibility they
        // already had. An inactive package hides its choose button, so it cannot be picked.
        if (this.packageList.get(i).isIs_active() != null) {
            if (this.packageList.get(i).isIs_active()) {
                pacakgeViewholder.iv_top_active.setVisibility(View.VISIBLE);
                pacakgeViewholder.iv_top_disable.setVisibility(View.GONE);
                pacakgeViewholder.btnChoosePlan.setVisibility(View.VISIBLE);
            } else {
                pacakgeViewholder.iv_top_active.setVisibility(View.GONE);
                pacakgeViewholder.iv_top_disable.setVisibility(View.VISIBLE);
                pacakgeViewholder.btnChoosePlan.setVisibility(View.GONE);
            }
        }
        pacakgeViewholder.tvPriceWithGST.setText(this.packageList.get(i).getPackage_amount());
        pacakgeViewholder.tvPlanDuration.setText(this.packageList.get(i).getPackage_name());
        pacakgeViewholder.tvGSTDetail.setText(this.packageList.get(i).getNo_of_months());
        // A new listener is set on each bind and uses the position i from that bind. The PayClick
        // callback runs first with the package. setTrue then moves the selection, and
        // notifyDataSetChanged rebinds every card so the borders match the new flags.
        pacakgeViewholder.btnChoosePlan.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                PackageAdapter.this.payClick.btnPayClick(PackageAdapter.this.packageList.get(i));
                PackageAdapter.this.setTrue(PackageAdapter.this.packageList.get(i).getPackage_id());
                PackageAdapter.this.notifyDataSetChanged();
            }
        });
    }

    /**
     * ButterKnife.bind fills its view fields in the constructor, and the matching binding's unbind
     * releases them.
     */
    public class pacakgeViewholder extends RecyclerView.ViewHolder {
        @BindView(R.id.btnChoosePlan)
        public Button btnChoosePlan;
        @BindView(R.id.iv_top_active)
        public ImageView iv_top_active;
        @BindView(R.id.iv_top_disable)
        public ImageView iv_top_disable;
        @BindView(R.id.linLaySpecDis)
        public LinearLayout linLaySpecDis;
        @BindView(R.id.lyt_border)
        public LinearLayout lyt_border;
        @BindView(R.id.tvGSTDetail)
        public TextView tvGSTDetail;
        @BindView(R.id.tvPlanDuration)
        public TextView tvPlanDuration;
        @BindView(R.id.tvPlanOriginalPrice)
        public TextView tvPlanOriginalPrice;
        @BindView(R.id.tvPriceWithGST)
        public TextView tvPriceWithGST;
        @BindView(R.id.tvPriceWithGSTSpecDiscount)
        public TextView tvPriceWithGSTSpecDiscount;
        @BindView(R.id.tvRSSymbol)
        public TextView tvRSSymbol;
        @BindView(R.id.tvRSSymbolTwo)
        public TextView tvRSSymbolTwo;

        public pacakgeViewholder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
