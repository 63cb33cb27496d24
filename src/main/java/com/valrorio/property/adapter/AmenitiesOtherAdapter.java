/*
 * Fills a RecyclerView with exactly five rows of the other_amenities layout. The adapter holds no
 * data, and onBindViewHolder sets nothing, so every row shows the layout's static content.
 */
package com.valrorio.property.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valrorio.R;

public class AmenitiesOtherAdapter extends RecyclerView.Adapter<AmenitiesOtherAdapter.view_other> {
    public LayoutInflater layoutInflater;


    public AmenitiesOtherAdapter() {

    }

    @Override
    public int getItemCount() {
        // The row count is fixed at five and does not depend on any data.
        return 5;
    }

    @NonNull
    @Override
    public view_other onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // The inflater is taken from the parent's context each time a holder is created and kept
        // in this field.
        layoutInflater = LayoutInflater.from(parent.getContext());

        View view = layoutInflater.inflate(R.layout.other_amenities, parent, false);
        return new view_other(view);
    }

    @Override
    public void onBindViewHolder(@NonNull view_other holder, int position) {

    }

    public static class view_other extends RecyclerView.ViewHolder {

        public view_other(@NonNull View itemView) {
            super(itemView);

        }
    }

}
