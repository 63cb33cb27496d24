/*
 * Binds each image entry to a grid cell by loading its photo address, and reports taps through the
 * OnAdapterClcik listener. The list is kept as given, not copied, so the caller's later changes
 * appear only after the adapter is notified.
 */
package com.valrorio.gallery.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valrorio.R;
import com.valrorio.networkResponce.GalleryImageResponse;
import com.valrorio.utils.Tools;

import java.util.List;

/**
 * The photos of one album as a grid; a tap hands the whole list and the tapped position to the
 * listener set by onSetUp.
 */
public class ImageListAdapter extends RecyclerView.Adapter<ImageListAdapter.ViewHolder> {

    private final Activity activity;
    private final List<GalleryImageResponse.Image> images;
    /**
     * Null until onSetUp is called, and taps before then do nothing.
     */
    private OnAdapterClcik onAdapterClcik;

    public ImageListAdapter(Activity activity, List<GalleryImageResponse.Image> images) {
        this.activity = activity;
        this.images = images;
    }

    public void onSetUp(OnAdapterClcik onAdapterClcik) {
        this.onAdapterClcik = onAdapterClcik;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_new_gallery_images, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Tools.displayImage(activity, holder.image, images.get(position).getGalleryPhoto());
        // The position is read at tap time with getAdapterPosition, because the position given to
        // onBindViewHolder can be stale after items move. During a layout pass it can be
        // RecyclerView.NO_POSITION (-1), which is passed on unchanged.
        holder.image.setOnClickListener(v -> {
            if (onAdapterClcik != null) {
                onAdapterClcik.onIamgeClick(holder.getAdapterPosition(), images);
            }
        });
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    public interface OnAdapterClcik {
        void onIamgeClick(int position, List<GalleryImageResponse.Image> galleriesItems);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;

        ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
        }
    }
}
