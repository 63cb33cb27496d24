/*
 * Supplies a RecyclerView with a fixed three rows inflated from the floor plan layout. Binding
 * sets nothing, so each row shows the layout's default content.
 */
package com.valrorio.property.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valrorio.R;

public class LoopingViewAdapter extends RecyclerView.Adapter<LoopingViewAdapter.view_looping> {
    public LayoutInflater layoutInflater;

    @NonNull
    @Override
    public LoopingViewAdapter.view_looping onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.floor_plan_layout, parent, false);
        return new view_looping(view);
    }

    @Override
    public void onBindViewHolder(@NonNull LoopingViewAdapter.view_looping holder, int position) {

    }

    @Override
    public int getItemCount() {
        // Three rows appear regardless of any data.
        return 3;
    }

    public class view_looping extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public view_looping(@NonNull View itemView) {
            super(itemView);
            // The holder finds floorImage from the floor plan layout, but the adapter loads no
            // image into it, so the view keeps the layout's default.
            imageView = itemView.findViewById(R.id.floorImage);
        }
    }
}
