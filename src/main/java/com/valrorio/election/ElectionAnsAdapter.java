/*
 * Lists voting options as rows, where a tap makes that row the single selected one.
 * selectedPosition is shared state: the click handler writes it, and onBindViewHolder styles the
 * matching row filled and every other row outlined. Callers read the choice through
 * getSelectedItemPosition.
 */
package com.valrorio.election;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import android.view.LayoutInflater;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.R;
import com.valrorio.networkResponce.VotingOptionResponse;
import com.valrorio.utils.OnSingleClickListener;

import java.util.List;

public class ElectionAnsAdapter extends RecyclerView.Adapter<ElectionAnsAdapter.ViewHolder> {
    public List<VotingOptionResponse.Option> options;
    public Context context;
    /**
     * -1 matches no row, so every row starts unselected.
     */
    public int selectedPosition = -1; // For tracking the selected position

    public ElectionAnsAdapter(Context context, List<VotingOptionResponse.Option> options) {
        this.context = context;
        this.options = options;
    }

    @Override
    public int getItemCount() {
        return options.size();
    }

    /**
     * Returns -1 until a row is tapped, otherwise an index into options.
     */
    public int getSelectedItemPosition() {
        return selectedPosition;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_election_ans, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tvAns.setText(options.get(position).getOptionName());

        // Highlight selected position
        if (selectedPosition == position) {
            holder.tvAns.setBackground(ContextCompat.getDrawable(context, R.drawable.corner_primary_corner_20dp));
            holder.tvAns.setTextColor(Color.WHITE);
        } else {
            holder.tvAns.setBackground(ContextCompat.getDrawable(context, R.drawable.corner_primary_alpha_25));
            holder.tvAns.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
        }

        holder.itemView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // A full refresh rebinds the previously selected row so it loses its highlight.
                selectedPosition = position;
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Non-static inner class, so each holder holds a reference to its adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvAns)
        public TextView tvAns;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
