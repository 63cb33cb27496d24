/*
 * Fills a RecyclerView with six card_common_filter cards; no data is bound and no clicks are
 * handled, so each card shows its layout unchanged.
 */
package com.valrorio.property.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valrorio.R;

public class FilterFurnishingAdapter extends RecyclerView.Adapter<FilterFurnishingAdapter.view_filter_furnishing> {

    public LayoutInflater layoutInflater;

    @NonNull
    @Override
    public view_filter_furnishing onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.card_common_filter, parent, false);
        return new view_filter_furnishing(view);
    }

    @Override
    public int getItemCount() {
        // Fixed count; no data list backs the adapter, so six cards always appear.
        return 6;
    }

    @Override
    public void onBindViewHolder(@NonNull view_filter_furnishing holder, int position) {

    }

    /**
     * Inner holder that keeps no view references.
     */
    public class view_filter_furnishing extends RecyclerView.ViewHolder {

        public view_filter_furnishing(@NonNull View itemView) {
            super(itemView);
        }
    }
}
