/*
 * Supplies a RecyclerView with a fixed five rows inflated from the imagelocation layout. Binding
 * sets nothing, so each row shows the layout as inflated.
 */
package com.valrorio.property.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valrorio.R;

public class LocationImageAdapter extends RecyclerView.Adapter<LocationImageAdapter.view_location> {
    public LayoutInflater layoutInflater;

    @NonNull
    @Override
    public LocationImageAdapter.view_location onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.imagelocation, parent, false);
        return new view_location(view);
    }

    @Override
    public void onBindViewHolder(@NonNull LocationImageAdapter.view_location holder, int position) {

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
    public class view_location extends RecyclerView.ViewHolder {
        public view_location(@NonNull View itemView) {
            super(itemView);
        }
    }
}
