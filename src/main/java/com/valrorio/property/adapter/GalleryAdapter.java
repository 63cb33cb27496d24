/*
 * Shows one thumbnail per gallery item, taken from the first image of each item, and opens
 * GalleryActivity when a row is tapped. The whole list goes to that activity as a serializable
 * extra, together with the tapped position. The activity therefore receives every gallery along
 * with the index of the chosen one.
 */
package com.valrorio.property.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valrorio.R;
import com.valrorio.property.activity.GalleryActivity;
import com.valrorio.property.response.GalleryItem;
import com.valrorio.utils.OnSingleClickListener;
import com.valrorio.utils.Tools;

import java.io.Serializable;
import java.util.List;

public class GalleryAdapter extends RecyclerView.Adapter<GalleryAdapter.view_gallery> {
    public LayoutInflater layoutInflater;
    public List<GalleryItem> galleryItems;
    public Context context;

    public GalleryAdapter(Context context, List<GalleryItem> galleryImages) {
        this.context = context;
        this.galleryItems = galleryImages;
    }

    @Override
    public int getItemCount() {
        return galleryItems.size();
    }

    @Override
    public void onBindViewHolder(@NonNull view_gallery holder, int position) {
        GalleryItem galleryImage = galleryItems.get(position);

        // Loads the first image only when the item has at least one image and that image's URL is
        // non-blank after trimming; otherwise the image view is left as it was.
        if (galleryImage.getGalleryImages() != null && !galleryImage.getGalleryImages().isEmpty()) {
            if (galleryImage.getGalleryImages().get(0).getImgUrl() != null && !galleryImage.getGalleryImages().get(0).getImgUrl().trim().isEmpty()) {
                Tools.displayImage(context, holder.galleryImage, galleryImage.getGalleryImages().get(0).getImgUrl());
                holder.galleryImage.setVisibility(View.VISIBLE);
            }
        }
        holder.itemView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Bundle bundle = new Bundle();
                // The cast requires the list passed to the constructor to be Serializable at
                // runtime; a list type that is not Serializable throws ClassCastException here on
                // tap.
                bundle.putSerializable("gallery", (Serializable) galleryItems);
                Intent intent = new Intent(context, GalleryActivity.class);
                // The position captured at bind time is sent as a string rather than an int extra,
                // so row 2 becomes "2".
                intent.putExtra("imagePosition", String.valueOf(position));
                intent.putExtras(bundle);
                context.startActivity(intent);

            }
        });
    }

    @NonNull
    @Override
    public view_gallery onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.gallery_image_house, parent, false);
        return new view_gallery(view);
    }

    public static class view_gallery extends RecyclerView.ViewHolder {
        public ImageView galleryImage;

        public view_gallery(@NonNull View itemView) {
            super(itemView);
            galleryImage = itemView.findViewById(R.id.tvGalleryImg);
        }
    }
}
