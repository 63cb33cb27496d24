/*
 * Shows the blocks of a MemberResponse as capsule-shaped chips in a RecyclerView. Every bind
 * resets a chip to its plain white-and-black look. A tap sends the block id, name, position and
 * holder to the WingSelectInterface, which can call changeView to highlight that chip or
 * changeView2 to clear it. The listener is called without a null check, so setUpInterface must
 * come before any tap.
 */
package com.valrorio.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.R;
import com.valrorio.networkResponce.MemberResponse;
import com.valrorio.utils.FincasysTextView;
import com.valrorio.utils.OnSingleClickListener;

public class WingSelectAdapter extends RecyclerView.Adapter<WingSelectAdapter.ViewHolder> {

    private final Context ctx;
    private WingSelectInterface wingSelectInterface;
    /**
     * Set when the adapter is attached to a RecyclerView.
     */
    private RecyclerView parentRecycler;
    private final MemberResponse memberResponce;

    public WingSelectAdapter(MemberResponse memberResponce, Context ctx) {
        this.memberResponce = memberResponce;
        this.ctx = ctx;
    }

    @Override
    public int getItemCount() {
        // One chip per block in the response.
        return memberResponce.getBlock().size();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.parentRecycler = recyclerView;
    }

    @NonNull
    @Override
    public WingSelectAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wings, parent, false);
        return new ViewHolder(v);
    }

    public void setUpInterface(WingSelectInterface wingSelectInterface) {
        this.wingSelectInterface = wingSelectInterface;
    }

    @SuppressLint("all")
    @Override
    public void onBindViewHolder(@NonNull WingSelectAdapter.ViewHolder holder, @SuppressLint("all") int position) {
        // Recycled holders may still carry the highlight set by changeView, so every bind restores
        // the plain background and text colour first.
        holder.root_view.setBackground(ContextCompat.getDrawable(ctx, R.drawable.capsule_shape_white));
        holder.tv_wing.setTextColor(ContextCompat.getColor(ctx, R.color.black));

        // Concatenating with "" turns a null block name into the text "null" instead of passing
        // null.
        holder.tv_wing.setTextWithMarquee(memberResponce.getBlock().get(position).getBlockName() + "");
        holder.itemView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The holder is passed so the receiver can restyle it directly with changeView or
                // changeView2. The position is the one captured at bind time.
                wingSelectInterface.click(memberResponce.getBlock().get(position).getBlockId(), memberResponce.getBlock().get(position).getBlockName(), position, holder);
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_wing)
        public FincasysTextView tv_wing;

        @BindView(R.id.root_view)
        public RelativeLayout root_view;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Selected look: primary-coloured capsule with white text, read from the adapter's
         * context.
         */
        @SuppressLint("all")
        public void changeView() {
            root_view.setBackground(ContextCompat.getDrawable(ctx, R.drawable.capsule_shape_colorprimery));
            tv_wing.setTextColor(ContextCompat.getColor(ctx, R.color.white));
        }

        /**
         * Restores the same plain look that onBindViewHolder applies.
         */
        @SuppressLint("all")
        public void changeView2() {
            root_view.setBackground(ContextCompat.getDrawable(ctx, R.drawable.capsule_shape_white));
            tv_wing.setTextColor(ContextCompat.getColor(ctx, R.color.black));
        }

        /**
         * Returns the position RecyclerView reports for this holder, which can differ from the
         * captured bind position after the data changes.
         */
        public int getPositionView() {
            return getPosition();
        }
    }

    /**
     * Receives both the block's id and its name, plus the row position and its holder.
     */
    public interface WingSelectInterface {
        void click(String blockId, String blockName, int position, WingSelectAdapter.ViewHolder holder);
    }
}
