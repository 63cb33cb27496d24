/*
 * Shows a grid or list of locally picked image files for a review. Each file is loaded with Glide.
 * Each row's delete icon reports that image's path to a listener registered through
 * setUpInterface. The adapter never changes its own list. The caller removes the path and then
 * passes the new list back through upDateData.
 */
package com.valrorio.property.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valrorio.R;
import com.valrorio.utils.OnSingleClickListener;

import java.io.File;
import java.util.List;

/**
 * Shows the photos picked for a review, each with a remove icon that hands its path back.
 */
public class ReviewImageAdapter extends RecyclerView.Adapter<ReviewImageAdapter.ImageHolder> {

    /**
     * Must be non-null, because getItemCount calls size() on it directly. upDateData swaps in the
     * caller's list instead of copying it.
     */
    private List<String> list;
    private final Context context;
    /**
     * Optional. Until setUpInterface is called, taps on the delete icon do nothing.
     */
    private AgreementInterface agreementInterface;

    public ReviewImageAdapter(List<String> list, Context context) {
        this.list = list;
        this.context = context;
    }

    public void setUpInterface(AgreementInterface agreementInterface) {
        this.agreementInterface = agreementInterface;
    }

    /**
     * Redraws every row. No change-by-row animation runs, because only a full data-set change is
     * signalled.
     */
    public void upDateData(List<String> data) {
        this.list = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @NonNull
    @Override
    public ImageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ImageHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.review_image_raw, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ImageHolder holder, int position) {
        String path = list.get(position);
        // Each entry is treated as a file-system path, so a content URI string here would not
        // load.
        Glide.with(context).load(new File(path)).into(holder.iv_review_image);
        // A new listener is set on every bind and captures that position's path, so a recycled
        // holder always reports the image it currently shows.
        holder.iv_delete.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (agreementInterface != null) {
                    // Only the path is reported. The row stays until the caller sends a list
                    // without it.
                    agreementInterface.clickRemove(path);
                }
            }
        });
    }

    public static class ImageHolder extends RecyclerView.ViewHolder {
        final ImageView iv_review_image;
        final ImageView iv_delete;

        ImageHolder(@NonNull View itemView) {
            super(itemView);
            iv_review_image = itemView.findViewById(R.id.iv_review_image);
            iv_delete = itemView.findViewById(R.id.iv_delete);
        }
    }

    public interface AgreementInterface {
        /**
         * The argument is the image's file path from the list, not a numeric id.
         */
        void clickRemove(String id);
    }
}
