/*
 * Supplies a RecyclerView with a fixed five rows inflated from the explore_location_price layout.
 * Binding sets nothing, so each row shows the layout as inflated.
 */
package com.valrorio.property.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valrorio.R;

public class LocationPriceAdapter extends RecyclerView.Adapter<LocationPriceAdapter.view_price> {
    public LayoutInflater layoutInflater;


    @NonNull
    @Override
    public LocationPriceAdapter.view_price onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.explore_location_price, parent, false);
        return new view_price(view);
    }

    @Override
    public void onBindViewHolder(@NonNull LocationPriceAdapter.view_price holder, int position) {

    }

    @Override
    public int getItemCount() {
        // The count ignores any data, so five identical rows always appear.
        return 5;
    }

    /**
     * Declared static, so unlike an inner class the holder keeps no reference to the adapter.
     */
    public static class view_price extends RecyclerView.ViewHolder {
        public view_price(@NonNull View itemView) {
            super(itemView);
        }
    }
}
