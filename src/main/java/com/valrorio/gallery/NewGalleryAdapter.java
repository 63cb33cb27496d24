/*
 * Lists gallery events as collapsible sections, each showing a title, an upload date, a photo
 * count and a nested four-column grid of that event's photos. The adapter keeps the full list in
 * items and the displayed list in itemsSearch. search narrows itemsSearch by upload date, and
 * updateData replaces both lists. A tap on a photo opens GalleryViewActivity with that event's
 * gallery; a tap on a header toggles the section through GalleryClickListener kind 0.
 */
package com.valrorio.gallery;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valrorio.R;
import com.valrorio.networkResponce.GalleryResponse;
import com.google.android.material.card.MaterialCardView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NewGalleryAdapter extends RecyclerView.Adapter<NewGalleryAdapter.SectionViewHolder> {


    private final Context ctx;
    public boolean isOpen = false;
    /**
     * items is always the full list. itemsSearch is what the rows show; it starts as the same list
     * and only diverges while a filter is active.
     */
    private List<GalleryResponse.Event> items;
    private List<GalleryResponse.Event> itemsSearch;


    public NewGalleryAdapter(Context ctx, List<GalleryResponse.Event> items) {

        this.items = items;
        this.itemsSearch = items;

        this.ctx = ctx;
    }

    /**
     * position is the event's row in itemsSearch and pos is the photo's index within that event.
     * For example, tapping the third photo of the second row passes position 1 and pos 2.
     */
    private void openGallery(int position, int pos) {


        Bundle bundle = new Bundle();
        bundle.putSerializable("galleries", (Serializable) itemsSearch.get(position).getGallery());
        bundle.putBoolean("isGallery", true);
        bundle.putInt("pos", pos);


        Intent intent = new Intent(ctx, GalleryViewActivity.class);
        intent.putExtras(bundle);
        ctx.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        return itemsSearch.size();
    }

    @NonNull
    @Override
    public SectionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_new_gallery, parent, false);

        return new SectionViewHolder(view);
    }

    /**
     * The match is a case-insensitive substring test on the trimmed upload date. For example, the
     * query " AB " becomes "ab" and matches a date containing "Ab". An empty or all-space query
     * restores the full list.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void search(CharSequence text, LinearLayout noIdeaLayout, RecyclerView gallerRecyclerview) {

        try {
            String query = text.toString().trim();
            if (query.isEmpty()) {
                itemsSearch = items;
                gallerRecyclerview.setVisibility(View.VISIBLE);
                noIdeaLayout.setVisibility(View.GONE);

                notifyDataSetChanged();
                return;
            } else {


                List<GalleryResponse.Event> filteredList = new ArrayList<>();
                boolean check = false;

                // Filtering always runs over the full items list, so each query starts from every
                // event rather than from the previous result.
                for (GalleryResponse.Event item : this.items) {
                    // checking if the entered string matched with any item of our recycler view.
                    item.getUploadDate();
                    if ((item.getUploadDate().trim().toLowerCase().contains(query.trim().toLowerCase()))) {
                        // if the item is matched we are
                        // adding it to our filtered list.
                        check = true;
                        filteredList.add(item);
                    }
                }

                // When nothing matches, itemsSearch keeps its previous contents, but the list is
                // hidden behind the no-data layout.
                if (check) {
                    itemsSearch = filteredList;
                    gallerRecyclerview.setVisibility(View.VISIBLE);
                    noIdeaLayout.setVisibility(View.GONE);
                } else {

                    gallerRecyclerview.setVisibility(View.GONE);
                    noIdeaLayout.setVisibility(View.VISIBLE);

                }

                notifyDataSetChanged();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void setOnItemClickListener( OnItemClickListener mItemClickListener) {
    }

    @SuppressLint("NotifyDataSetChanged")
    public void updateData(List<GalleryResponse.Event> items) {
        this.items = items;
        this.itemsSearch = items;
        notifyDataSetChanged();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull SectionViewHolder holder, int position) {


        holder.titleSection.setText(itemsSearch.get(position).getEventTitle());
        holder.titleDate.setText("" + itemsSearch.get(position).getUploadDate());
        holder.tvCount.setText("" + itemsSearch.get(position).getGallery().size());
        // Rows are recycled for different events, so every bind installs a fresh layout manager
        // and nested adapter for the event now shown.
        holder.rvPhotos.setHasFixedSize(true);
        holder.rvPhotos.setLayoutManager(new GridLayoutManager(ctx, 4, RecyclerView.VERTICAL, false));
        NewGalleryImagesAdapter entryAdapter = new NewGalleryImagesAdapter(itemsSearch.get(position).getGallery(), ctx);
        holder.rvPhotos.setAdapter(entryAdapter);
        // The lambda captures this bind's row position, and the nested adapter supplies only the
        // photo index.
        entryAdapter.galleryItem = position1 -> {
             openGallery(position,position1);
        };


        // Only the first row is forced open; other rows are reset to the layout's collapsed state.
        if (position == 0) {
            holder.rvPhotos.setVisibility(View.VISIBLE);
            holder.v1.setVisibility(View.VISIBLE);
            holder.iv_collapse_img.setImageResource(R.drawable.ic_keyboard_arrow_up_black_24dp);
        } else {
            holder.rvPhotos.setVisibility(holder.collapsedPhotosVisibility);
            holder.v1.setVisibility(holder.collapsedDividerVisibility);
            holder.iv_collapse_img.setImageDrawable(holder.collapsedIcon);
        }

        // The listener holds the holder itself, so a toggle acts on whichever event that holder
        // currently shows.
        holder.rel_collapse.setOnClickListener(new GalleryClickListener(holder,0));


    }

    public interface OnItemClickListener {
        void onItemClick(String url, int position);


        void onDownloadClick(List<GalleryResponse.Event> events, int position);
    }

    public static class SectionViewHolder extends RecyclerView.ViewHolder {

        public TextView titleSection;
        public TextView titleDate;
        public TextView tvCount;
        public RecyclerView rvPhotos;
        public ImageView iv_collapse_img;
        public RelativeLayout rel_collapse;
        public View v1;
        /**
         * These three values are read in the constructor, before any bind changes the views, so
         * they hold the layout's inflated state that onBindViewHolder restores for every row after
         * the first.
         */
        private final Drawable collapsedIcon;
        private final int collapsedPhotosVisibility;
        private final int collapsedDividerVisibility;


        public SectionViewHolder(View itemView) {
            super(itemView);
            titleSection = (TextView) itemView.findViewById(R.id.titleSection);
            tvCount = (TextView) itemView.findViewById(R.id.tvCount);
            rvPhotos = (RecyclerView) itemView.findViewById(R.id.rvPhotos);
            titleDate = (TextView) itemView.findViewById(R.id.titleDate);
            iv_collapse_img = (ImageView) itemView.findViewById(R.id.iv_collapse_img);
            rel_collapse = (RelativeLayout) itemView.findViewById(R.id.rel_collapse);
            MaterialCardView card = (MaterialCardView) itemView.findViewById(R.id.card);
            v1 = (View) itemView.findViewById(R.id.v1);
            collapsedIcon = iv_collapse_img.getDrawable();
            collapsedPhotosVisibility = rvPhotos.getVisibility();
            collapsedDividerVisibility = v1.getVisibility();


        }


    }
}
