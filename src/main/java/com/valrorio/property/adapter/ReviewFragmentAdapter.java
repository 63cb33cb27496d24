/*
 * Shows a list of reviews, one row per ReviewItem, filling name, date, message and rating text
 * plus a RatingBar from the same rating string. When a review has photos, the row's nested
 * horizontal RecyclerView gets its own ReviewImagesAdapter over that review's photo list.
 * Otherwise the nested list is hidden. The thumb-up and thumb-down icons act as a pair: tapping
 * one tints it with the dashboard color and the other black.
 */
package com.valrorio.property.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valrorio.R;
import com.valrorio.property.response.ReviewItem;

import java.util.List;

public class ReviewFragmentAdapter extends RecyclerView.Adapter<ReviewFragmentAdapter.view_review_fragment> {

    public Context context;
    public LayoutInflater layoutInflater;
    /**
     * Backing list, read on every bind and size query, so it must stay non-null.
     */
    public List<ReviewItem> reviewItems;

    public ReviewFragmentAdapter(Context context, List<ReviewItem> reviewItems) {
        this.context = context;
        this.reviewItems = reviewItems;
    }

    @Override
    public int getItemCount() {
        return reviewItems.size();
    }

    @Override
    public void onBindViewHolder(@NonNull view_review_fragment holder, int position) {

        ReviewItem reviewItem = reviewItems.get(position);
        holder.reviewName.setText( reviewItem.getUserName());
        holder.reviewDate.setText(reviewItem.getReviewDate());
        holder.reviewMessage.setText(reviewItem.getReviewMessage());
        // The same rating string feeds both the label and the RatingBar, so "4.5" shows "4.5" and
        // four and a half stars. Text that is not a number makes Float.parseFloat throw
        // NumberFormatException.
        holder.reviewRating.setText(reviewItem.getReviewRating());
        holder.rating.setRating(Float.parseFloat(reviewItem.getReviewRating()));

        // A null or empty photo list hides the nested list with GONE, so it takes no space in the
        // row.
        if (reviewItems.get(position).getReviewPhoto() != null && reviewItems.get(position).getReviewPhoto().size() > 0) {
            holder.rvReviewImages.setVisibility(View.VISIBLE);
            // A fresh layout manager and adapter are set on each bind, so a recycled row shows
            // only the current review's photos.
            holder.rvReviewImages.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
            ReviewImagesAdapter reviewImagesAdapter = new ReviewImagesAdapter(context, reviewItems.get(position).getReviewPhoto());
            holder.rvReviewImages.setAdapter(reviewImagesAdapter);
        } else {
            holder.rvReviewImages.setVisibility(View.GONE);
        }

        // The thumb choice lives only in the icon tints. Nothing is written back to the
        // ReviewItem.
        holder.clickThumbUp.setOnClickListener(v -> {
            holder.clickThumbUp.setColorFilter(context.getResources().getColor(R.color.credaiPropertyDashBoard));
            holder.clickThumbDown.setColorFilter(context.getResources().getColor(R.color.Black));

        });
        holder.clickThumbDown.setOnClickListener(v -> {
            holder.clickThumbUp.setColorFilter(context.getResources().getColor(R.color.Black));
            holder.clickThumbDown.setColorFilter(context.getResources().getColor(R.color.credaiPropertyDashBoard));

        });
    }

    @NonNull
    @Override
    public view_review_fragment onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflater comes from the parent's context and replaces the stored field on each call.
        layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.review_layout, parent, false);
        return new view_review_fragment(view);
    }

    /**
     * Holds the row's views, looked up once by id when the holder is created so binding does not
     * search the view tree again.
     */
    public static class view_review_fragment extends RecyclerView.ViewHolder {

        public ImageView clickThumbUp;
        public ImageView clickThumbDown;
        public TextView reviewName;
        public TextView reviewDate;
        public TextView reviewMessage;
        public TextView reviewRating;
        public RatingBar rating;

        public RecyclerView rvReviewImages;

        public view_review_fragment(@NonNull View itemView) {
            super(itemView);

            clickThumbUp = itemView.findViewById(R.id.clickThumbUp);
            clickThumbDown = itemView.findViewById(R.id.clickThumbDown);
            reviewName = itemView.findViewById(R.id.tvReviewName);
            reviewDate = itemView.findViewById(R.id.tvReviewDate);
            reviewMessage = itemView.findViewById(R.id.tvReviewMessage);
            reviewRating = itemView.findViewById(R.id.tvReviewRating);
            rating = itemView.findViewById(R.id.tvRating);
            rvReviewImages = itemView.findViewById(R.id.rvReviewImages);
        }
    }
}
