/*
 * Supplies a RecyclerView with a fixed five rows inflated from the explore_location_feedaback
 * layout. Binding sets nothing, so each row shows the layout as inflated.
 */
package com.valrorio.property.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valrorio.R;

public class LocationReviewAdapter extends RecyclerView.Adapter<LocationReviewAdapter.view_location_review> {

    public LayoutInflater layoutInflater;

    @NonNull
    @Override
    public view_location_review onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.explore_location_feedaback, parent, false);
        return new view_location_review(view);
    }

    @Override
    public void onBindViewHolder(@NonNull LocationReviewAdapter.view_location_review holder, int position) {
    }

    @Override
    public int getItemCount() {
        // The count ignores any data, so five identical rows always appear.
        return 5;
    }

    /**
     * Declared as an inner class, so each holder keeps a reference to its enclosing adapter
     * instance.
     */
    public class view_location_review extends RecyclerView.ViewHolder {
        public view_location_review(@NonNull View itemView) {
            super(itemView);
        }
    }
}
