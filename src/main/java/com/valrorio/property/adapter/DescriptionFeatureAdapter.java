/*
 * Fills a RecyclerView with exactly five rows of the woodlandlayout layout. It holds no data, and
 * binding sets nothing, so each row shows the layout as inflated.
 */
package com.valrorio.property.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valrorio.R;

public class DescriptionFeatureAdapter extends RecyclerView.Adapter<DescriptionFeatureAdapter.view_feature>{
    public LayoutInflater layoutInflater;

    @Override
    public int getItemCount() {
        // The row count is fixed at five and does not come from any data.
        return 5;
    }

    @NonNull
    @Override
    public view_feature onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        layoutInflater=LayoutInflater.from(parent.getContext());
        View view=layoutInflater.inflate(R.layout.woodlandlayout,parent,false);

        return new view_feature(view);
    }

    @Override
    public void onBindViewHolder(@NonNull view_feature holder, int position) {

    }

    /**
     * An inner, non-static class, so each holder keeps a reference to its enclosing adapter.
     */
    public class view_feature extends RecyclerView.ViewHolder {
        public view_feature(@NonNull View itemView) {
            super(itemView);

        }
    }
}
