/*
 * Feeds one review's photos into a row of image cells, passing each non-empty image URL to
 * Tools.displayImage to load it into that cell's ImageView.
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
import com.valrorio.property.response.ReviewItem;
import com.valrorio.utils.Tools;

import java.util.List;

public class ReviewImagesAdapter extends RecyclerView.Adapter<ReviewImagesAdapter.view_review_images> {

    public Context context;
    public List<ReviewItem.ReviewPhotos> reviewPhoto;

    public ReviewImagesAdapter(Context context, List<ReviewItem.ReviewPhotos> reviewPhoto) {
        this.context = context;
        this.reviewPhoto = reviewPhoto;
    }

    @Override
    public int getItemCount() {
        // When built from ReviewFragmentAdapter, this list has already been checked to be non-null
        // and non-empty.
        return reviewPhoto.size();
    }

    @NonNull
    @Override
    public view_review_images onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_review_images, parent, false);
        return new view_review_images(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull view_review_images holder, final int position) {
        // An empty URL skips the load call. getImgUrl must not return null, or equals throws
        // NullPointerException.
        if (!reviewPhoto.get(position).getImgUrl().equals("")) {
            Tools.displayImage(context, holder.iv_select_image, reviewPhoto.get(position).getImgUrl());
        }

    }

    /**
     * Caches the single ImageView of a photo cell.
     */
    public static class view_review_images extends RecyclerView.ViewHolder {

        public ImageView iv_select_image;

        public view_review_images(@NonNull View itemView) {
            super(itemView);
            iv_select_image = itemView.findViewById(R.id.iv_select_image);
        }
    }
}
