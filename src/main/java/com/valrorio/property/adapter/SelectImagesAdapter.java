/*
 * Shows gallery images in cells, loading each URL through Tools.displayImage. Tapping a cell opens
 * an ImageViewFragment for that image's URL on the hosting GalleryActivity's fragment manager.
 * updateData swaps the whole backing list and redraws every cell.
 */
package com.valrorio.property.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valrorio.R;
import com.valrorio.fragment.ImageViewFragment;
import com.valrorio.property.activity.GalleryActivity;
import com.valrorio.property.response.GalleryItem;
import com.valrorio.utils.OnSingleClickListener;
import com.valrorio.utils.Tools;

import java.util.List;

public class SelectImagesAdapter extends RecyclerView.Adapter<SelectImagesAdapter.view_select_images> {

    public LayoutInflater layoutInflater;
    public List<GalleryItem.GalleryImagesItem> galleryImages;
    public Context context;
    public Integer po = 0;

    /**
     * The context must be a GalleryActivity, because the click handler casts it to reach its
     * fragment manager. Any other context throws ClassCastException on tap.
     */
    public SelectImagesAdapter(List<GalleryItem.GalleryImagesItem> galleryImages, Context context) {
        this.galleryImages = galleryImages;
        this.context = context;
    }

    @NonNull
    @Override
    public view_select_images onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.select_image, parent, false);
        return new view_select_images(view);
    }

    @Override
    public int getItemCount() {
        return galleryImages.size();
    }

    /**
     * Replaces the list reference and calls notifyDataSetChanged, which rebinds all visible cells,
     * so the positions captured by click listeners match the new list.
     */
    public void updateData(List<GalleryItem.GalleryImagesItem> propertyList) {
        this.galleryImages = propertyList;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull view_select_images holder, final int position) {
        Tools.displayImage(context, holder.iv_select_image, galleryImages.get(position).getImgUrl());

        // The listener reads galleryImages when tapped, not when bound, so it opens the image at
        // that position in whatever list is current at that moment.
        holder.itemView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                ImageViewFragment bottomSheet = new ImageViewFragment(galleryImages.get(position).getImgUrl(), false, true);
                // The sheet is shown with an empty tag.
                bottomSheet.show(((GalleryActivity) context).getSupportFragmentManager(), "");
            }
        });
    }

    public static class view_select_images extends RecyclerView.ViewHolder {

        public ImageView iv_select_image;

        public view_select_images(@NonNull View itemView) {
            super(itemView);

            iv_select_image = itemView.findViewById(R.id.iv_select_image);
        }
    }
}
