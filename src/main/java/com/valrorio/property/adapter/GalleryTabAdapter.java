/*
 * Draws a row of gallery tab titles. The tab at tabPosition shows its underline, while every other
 * tab shows the plain line. The selected index starts from the constructor and changes when a tab
 * is tapped. The tap reports the new index through ImgInterface and then redraws all rows, so the
 * highlight moves.
 */
package com.valrorio.property.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valrorio.R;
import com.valrorio.property.response.GalleryItem;

import java.util.List;

public class GalleryTabAdapter extends RecyclerView.Adapter<GalleryTabAdapter.view_gallery> {
    public LayoutInflater layoutInflater;
    public List<GalleryItem> tabName;
    public int tabPosition;
    public Context context;
    public ImgInterface imgInterface;

    /**
     * The Integer is unboxed into tabPosition, so passing null throws NullPointerException.
     */
    public GalleryTabAdapter(Context context, Integer tabPosition, List<GalleryItem> tabName) {
        this.context = context;
        this.tabPosition = tabPosition;
        this.tabName = tabName;
    }

    @Override
    public int getItemCount() {
        return tabName.size();
    }

    /**
     * Must be called before any tab is tapped, because the click handler calls imgInterface
     * without a null check.
     */
    public void setUpInterface(ImgInterface imgInterface) {
        this.imgInterface = imgInterface;
    }

    @Override
    public void onBindViewHolder(@NonNull view_gallery holder, int position) {
        holder.galleryText.setText(tabName.get(position).getGalleryTitle());
        // With three tabs and tabPosition 1, for example, row 1 shows galleryUnderline and hides
        // otherLine, while rows 0 and 2 do the opposite.
        if (tabPosition == position) {
            holder.view.setVisibility(View.VISIBLE);
            holder.otherLine.setVisibility(View.GONE);
        } else {
            holder.view.setVisibility(View.GONE);
            holder.otherLine.setVisibility(View.VISIBLE);
        }
        holder.linearGallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tabPosition = position;
                imgInterface.setPosition(tabPosition);
                // A full redraw is needed because both the previously selected row and the newly
                // selected one change which line they show.
                notifyDataSetChanged();
            }
        });
    }

    @NonNull
    @Override
    public view_gallery onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.gallery_select_layout, parent, false);
        return new view_gallery(view);
    }

    public interface ImgInterface {
        void setPosition(int position);
    }

    public static class view_gallery extends RecyclerView.ViewHolder {
        public LinearLayout view;
        public LinearLayout linearGallery;
        public TextView galleryText;
        public View otherLine;

        public view_gallery(@NonNull View itemView) {
            super(itemView);
            view = itemView.findViewById(R.id.galleryUnderline);
            linearGallery = itemView.findViewById(R.id.linearGallery);
            galleryText = itemView.findViewById(R.id.galleryText);
            otherLine = itemView.findViewById(R.id.otherLine);
        }
    }
}
