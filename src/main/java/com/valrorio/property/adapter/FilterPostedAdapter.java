/*
 * Fills a RecyclerView with five card_common_filter cards; nothing is bound and no clicks are
 * handled, so each card keeps its inflated content.
 */
package com.valrorio.property.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valrorio.R;

public class FilterPostedAdapter extends RecyclerView.Adapter<FilterPostedAdapter.view_filter_posted> {

    public LayoutInflater layoutInflater;

    @NonNull
    @Override
    public view_filter_posted onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.card_common_filter, parent, false);
        return new view_filter_posted(view);
    }

    @Override
    public int getItemCount() {
        // Fixed count; no data list backs the adapter, so five cards always appear.
        return 5;
    }

    @Override
    public void onBindViewHolder(@NonNull view_filter_posted holder, int position) {

    }

    /**
     * Inner holder that keeps no view references.
     */
    public class view_filter_posted extends RecyclerView.ViewHolder {

        public view_filter_posted(@NonNull View itemView) {
            super(itemView);
        }
    }
}
