/*
 * Binds each CategoryListResponse.CategoryList to an item_offer_row: the name as title, the short
 * name as description, and the image loaded through Tools.displayImage. Taps are passed to the
 * OnClickListener the owner sets; with none set, a tap does nothing.
 */
package com.valrorio.offer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valrorio.R;
import com.valrorio.offer.responses.CategoryListResponse;
import com.valrorio.utils.Tools;

import java.util.List;

/** Offer categories, each row opening that category's offers. */
public class OfferCategoryAdapter extends RecyclerView.Adapter<OfferCategoryAdapter.ViewHolder> {

    /**
     * Receives the row's position at tap time and the category bound to that row.
     */
    public interface OnClickListener {
        void onClick(int position, CategoryListResponse.CategoryList category);
    }

    private final Context context;
    /**
     * Held as passed, not copied. It must not be null, since getItemCount calls size() on it, and
     * later changes to it need a notify call before they show.
     */
    private final List<CategoryListResponse.CategoryList> categoryList;
    private OnClickListener onClickListener;

    public OfferCategoryAdapter(Context context, List<CategoryListResponse.CategoryList> categoryList) {
        this.context = context;
        this.categoryList = categoryList;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_offer_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CategoryListResponse.CategoryList category = categoryList.get(position);
        holder.tvTitle.setText(category.getCategoryName());
        holder.tvDesc.setText(category.getShortName());
        Tools.displayImage(context, holder.ivImage, category.getImageUrl());
        // getAdapterPosition is read when the tap happens and can be RecyclerView.NO_POSITION, -1,
        // while the adapter's data is being updated. The category itself was captured at bind
        // time.
        holder.itemView.setOnClickListener(v -> {
            if (onClickListener != null) {
                onClickListener.onClick(holder.getAdapterPosition(), category);
            }
        });
    }

    @Override
    public int getItemCount() {
        return categoryList.size();
    }

    /**
     * Static, so holders keep no reference to the adapter; the three views are looked up once per
     * inflated row.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView ivImage;
        final TextView tvTitle;
        final TextView tvDesc;

        ViewHolder(View itemView) {
            super(itemView);
            ivImage = itemView.findViewById(R.id.ivOfferImage);
            tvTitle = itemView.findViewById(R.id.tvOfferTitle);
            tvDesc = itemView.findViewById(R.id.tvOfferDesc);
        }
    }
}
