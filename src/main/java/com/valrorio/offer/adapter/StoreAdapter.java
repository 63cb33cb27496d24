/*
 * Shows a list of store entries as rows inflated from item_offer_row, putting each store's name,
 * description and image into the row, and reports row taps to a listener set through
 * setOnClickListener. The list is kept by reference and never copied or changed here, so its size
 * drives getItemCount and any outside change to it must be followed by a notify call.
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
import com.valrorio.offer.responses.StoreListResponse;
import com.valrorio.utils.Tools;

import java.util.List;

/** Offer stores, each row opening that store's offers. */
public class StoreAdapter extends RecyclerView.Adapter<StoreAdapter.ViewHolder> {

    /**
     * Receives both the row position and the store object, so a handler can still use the store
     * when the position has shifted.
     */
    public interface OnClickListener {
        void onClick(int position, StoreListResponse.StoreList store);
    }

    private final Context context;
    private final List<StoreListResponse.StoreList> storeList;
    /**
     * Optional; while it is null, taps on rows do nothing.
     */
    private OnClickListener onClickListener;

    public StoreAdapter(Context context, List<StoreListResponse.StoreList> storeList) {
        this.context = context;
        this.storeList = storeList;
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
        StoreListResponse.StoreList store = storeList.get(position);
        holder.tvTitle.setText(store.getStoreName());
        holder.tvDesc.setText(store.getDescription());
        Tools.displayImage(context, holder.ivImage, store.getStoreImageUrl());
        // The lambda reads onClickListener when the row is tapped, not when it is bound, so a
        // listener set after binding still fires; getAdapterPosition can be -1 (NO_POSITION) while
        // a row is being removed, but store is always the one bound here.
        holder.itemView.setOnClickListener(v -> {
            if (onClickListener != null) {
                onClickListener.onClick(holder.getAdapterPosition(), store);
            }
        });
    }

    @Override
    public int getItemCount() {
        return storeList.size();
    }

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
