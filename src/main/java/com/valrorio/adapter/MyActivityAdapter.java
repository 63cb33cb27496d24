/*
 * Shows activity log entries whose rows alternate sides. getItemViewType turns the position's
 * parity into a view type, and onCreateViewHolder inflates the right or left history layout for
 * that type. onBindViewHolder then fills log time, log name and image in the same way for both,
 * choosing the holder by its class. updateData swaps the list and redraws every row.
 */
package com.valrorio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.R;
import com.valrorio.networkResponce.MyActivityResponse;
import com.valrorio.utils.Tools;

import java.util.List;

public class MyActivityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type 1 selects the right-hand layout, and every other type, which here is only 0,
     * selects the left-hand one.
     */
    private final int VIEW_ITEM = 1;
    public Context context;
    public List<MyActivityResponse.LogName> histories;

    public MyActivityAdapter(Context context, List<MyActivityResponse.LogName> histories) {
        this.context = context;
        this.histories = histories;
    }

    @Override
    public int getItemCount() {
        return histories.size();
    }

    // Even rows use the right-hand layout, odd rows the left-hand one
    @Override
    public int getItemViewType(int position) {
        return (position % 2 == 0 ? VIEW_ITEM : 0);

    }

    @RequiresApi
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // onCreateViewHolder only makes these two holder types, so any holder that is not a
        // RightViewHolder can be cast to LeftViewHolder.
        if (holder instanceof RightViewHolder) {
            RightViewHolder rightViewHolder = (RightViewHolder) holder;
            rightViewHolder.tvDate.setText(histories.get(position).getLogTime());
            rightViewHolder.tvTitle.setText(histories.get(position).getLogName());

            // The image comes from the entry's log image value through Tools.displayImage, the
            // same call the left branch makes.
            Tools.displayImage(context,rightViewHolder.ivActivity,histories.get(position).getLogImage());

        } else {
            LeftViewHolder leftViewHolder = (LeftViewHolder) holder;
            leftViewHolder.tvDate.setText(histories.get(position).getLogTime());
            leftViewHolder.tvTitle.setText(histories.get(position).getLogName());

            Tools.displayImage(context,leftViewHolder.ivActivity,histories.get(position).getLogImage());

        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

        RecyclerView.ViewHolder viewHolder;

        // For example, position 2 gives type 1 and a right row, while position 3 gives type 0 and
        // a left row.
        if (viewType == VIEW_ITEM) {
            View view = layoutInflater.inflate(R.layout.item_view_history_right, parent, false);
            viewHolder = new RightViewHolder(view);
        } else {
            View view = layoutInflater.inflate(R.layout.item_view_history_left, parent, false);
            viewHolder = new LeftViewHolder(view);
        }
        return viewHolder;
    }

    /**
     * Replaces the list reference, and notifyDataSetChanged rebinds all rows, which also
     * recomputes each row's side from its position.
     */
    public void updateData(List<MyActivityResponse.LogName> histories) {
        this.histories = histories;
        notifyDataSetChanged();
    }

    /**
     * The two holder classes have the same fields and ids; they are separate so the instanceof
     * check in onBindViewHolder can tell the layouts apart.
     */
    public static class RightViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvDate)
        public TextView tvDate;
        @BindView(R.id.tvTitle)
        public TextView tvTitle;
        @BindView(R.id.ivActivity)
        public ImageView ivActivity;

        public RightViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Used for odd positions and bound through its own LeftViewHolder_ViewBinding class.
     */
    public static class LeftViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvDate)
        public TextView tvDate;
        @BindView(R.id.tvTitle)
        public TextView tvTitle;
        @BindView(R.id.ivActivity)
        public ImageView ivActivity;

        public LeftViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
