/*
 * Fills a RecyclerView with five bathroom filter cards; no data is bound and no clicks are
 * handled, so each card shows its layout as inflated.
 */
package com.valrorio.property.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valrorio.R;

public class FilterBathroomAdapter extends RecyclerView.Adapter<FilterBathroomAdapter.view_filter_bathroom> {

    public LayoutInflater layoutInflater;

    @NonNull
    @Override
    public view_filter_bathroom onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.card_bathroom_filter, parent, false);
        return new view_filter_bathroom(view);
    }

    @Override
    public int getItemCount() {
        // Fixed count; the adapter has no data list, so five cards appear whatever the input.
        return 5;
    }

    @Override
    public void onBindViewHolder(@NonNull view_filter_bathroom holder, int position) {

    }

    /**
     * Inner holder that keeps no view references.
     */
    public class view_filter_bathroom extends RecyclerView.ViewHolder {

        public view_filter_bathroom(@NonNull View itemView) {
            super(itemView);
        }
    }
}
