/*
 * Shows a list of floor plan images, loading each item's image URL into its row through
 * Tools.displayImage. The list comes from the constructor and can be swapped later through
 * updateData, which redraws every row. Tapping a row opens an ImageViewFragment dialog for that
 * row's image, using the fragment manager of the hosting activity.
 */
package com.valrorio.property.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valrorio.R;
import com.valrorio.fragment.ImageViewFragment;
import com.valrorio.property.activity.FloorPlansActivity;
import com.valrorio.property.response.FloorPlanItem;
import com.valrorio.utils.OnSingleClickListener;
import com.valrorio.utils.Tools;

import java.util.List;

public class FloorPlanImageAdapter extends RecyclerView.Adapter<FloorPlanImageAdapter.view_floor_plan> {
    public LayoutInflater layoutInflater;
    /**
     * Must be non-null, since getItemCount calls size on it directly.
     */
    public List<FloorPlanItem.FloorImagesItem> floorImagesItemList;
    public Context context;
    public int po;

    public FloorPlanImageAdapter(Context context, List<FloorPlanItem.FloorImagesItem> floorImagesItemList) {
        this.context = context;
        this.floorImagesItemList = floorImagesItemList;
    }

    @Override
    public int getItemCount() {
        return floorImagesItemList.size();
    }

    /**
     * Replaces the list reference and calls notifyDataSetChanged, so the count and every row are
     * rebuilt from the new list; the position argument is only stored in po.
     */
    public void updateData(int position, List<FloorPlanItem.FloorImagesItem> floorImagesItemList) {
        this.po = position;
        this.floorImagesItemList = floorImagesItemList;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull view_floor_plan holder, int position) {
        FloorPlanItem.FloorImagesItem floorImagesItem = floorImagesItemList.get(position);
        Tools.displayImage(context, holder.floorImage, floorImagesItem.getImgUrl());
        holder.itemView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The context passed to the constructor must be a FloorPlansActivity, because it
                // is cast to that type to reach its fragment manager; any other context throws
                // ClassCastException on tap.
                FragmentManager fm = ((FloorPlansActivity) context).getSupportFragmentManager();
                ImageViewFragment customDialog = new ImageViewFragment(floorImagesItem.getImgUrl(), false, true);
                customDialog.show(fm, "");
            }
        });

    }

    @NonNull
    @Override
    public view_floor_plan onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.floor_plan_layout, parent, false);
        return new view_floor_plan(view);
    }

    public static class view_floor_plan extends RecyclerView.ViewHolder {
        public ImageView floorImage;

        public view_floor_plan(@NonNull View itemView) {
            super(itemView);
            floorImage = itemView.findViewById(R.id.floorImage);
        }
    }
}
