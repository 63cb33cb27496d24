/*
 * Shows a list of gallery photos, one image row per item: onCreateViewHolder inflates
 * item_new_gallery_images, and onBindViewHolder loads the item's photo into it through
 * Tools.displayImage. Taps on a row are reported to the galleryItem callback with that row's
 * position.
 */
package com.valrorio.gallery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valrorio.R;
import com.valrorio.networkResponce.EventDetailsDataResponse;
import com.valrorio.utils.Tools;

import java.util.List;

public class NewGalleryImagesAdapter extends RecyclerView.Adapter {

    public final List<EventDetailsDataResponse.Gallery> items;
    public final Context context;
    /**
     * Assigned from outside and never set by the adapter, so it must be set before any image is
     * tapped.
     */
    public GalleryItem galleryItem;


    public NewGalleryImagesAdapter(List<EventDetailsDataResponse.Gallery> items,Context context) {
        this.context=context;
        this.items=items;

    }
    @Override
    public int getItemCount() {
        // The list is used as passed in, so after changes made outside, the adapter must be
        // notified before the rows update.
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder h, final int position) {
        OriginalViewHolder holder = (OriginalViewHolder) h;
        Tools.displayImage(context,holder.image,items.get(position).getGalleryPhoto());
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured when this row was bound, not one read at tap time.
                galleryItem.onImageClick(position);
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_new_gallery_images, parent, false);
        return new OriginalViewHolder(v);

    }


    public static class OriginalViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public OriginalViewHolder(@NonNull View itemView) {
            super(itemView);
            this.image=(ImageView) itemView.findViewById(R.id.image);

        }

    }

    public interface GalleryItem{
        void onImageClick(int position);
    }

}
