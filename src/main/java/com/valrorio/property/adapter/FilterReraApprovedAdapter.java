/*
 * Supplies a RecyclerView with a fixed five rows, each inflated from the common filter card
 * layout. Binding sets nothing on a row, so every row shows the layout exactly as inflated.
 */
package com.valrorio.property.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valrorio.R;

public class FilterReraApprovedAdapter extends RecyclerView.Adapter<FilterReraApprovedAdapter.view_filter_rera> {
    public LayoutInflater layoutInflater;

    @NonNull
    @Override
    public view_filter_rera onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.card_common_filter, parent, false);
        return new view_filter_rera(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FilterReraApprovedAdapter.view_filter_rera holder, int position) {

    }

    @Override
    public int getItemCount() {
        // The count does not depend on any data, so the list always shows five identical rows.
        return 5;
    }

    public class view_filter_rera extends RecyclerView.ViewHolder {
        public view_filter_rera(@NonNull View itemView) {
            super(itemView);
        }
    }
}
