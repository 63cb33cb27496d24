/*
 * Shows one store's offers in item_offer_row rows and filters them by offer name. offersList keeps
 * the full set and offersListSearch the rows actually shown; both start as the same list, search
 * replaces only the shown one, and UpdateStoreOfferData points both at new data, which drops any
 * filter. Binding, counting and click positions all use the shown list.
 */
package com.valrorio.offer.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valrorio.R;
import com.valrorio.offer.responses.StoreOfferResponse;
import com.valrorio.utils.Tools;

import java.util.ArrayList;
import java.util.List;

/** The offers of one store, with the coupon code when there is one; search filters by name. */
public class StoreOfferAdapter extends RecyclerView.Adapter<StoreOfferAdapter.ViewHolder> {

    public interface OnClickListener {
        void onClick(int position);
    }

    private final Context context;
    /**
     * Full, unfiltered source; search always reads from it, so narrowing and then widening a query
     * gets every offer back.
     */
    private List<StoreOfferResponse.OffersList> offersList;
    /**
     * Rows currently displayed; positions passed to the listener index into this list.
     */
    private List<StoreOfferResponse.OffersList> offersListSearch;
    private OnClickListener onClickListener;

    public StoreOfferAdapter(Context context, ArrayList<StoreOfferResponse.OffersList> offersList) {
        this.context = context;
        this.offersList = offersList;
        this.offersListSearch = offersList;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void UpdateStoreOfferData(ArrayList<StoreOfferResponse.OffersList> offersList) {
        this.offersList = offersList;
        this.offersListSearch = offersList;
        notifyDataSetChanged();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void search(CharSequence query, View noData, RecyclerView recyclerView) {
        String text = query.toString().trim().toLowerCase();
        List<StoreOfferResponse.OffersList> result = new ArrayList<>();
        for (StoreOfferResponse.OffersList offer : offersList) {
            if (text.isEmpty() || (offer.getOfferName() != null && offer.getOfferName().toLowerCase().contains(text))) {
                result.add(offer);
            }
        }
        offersListSearch = result;
        // The list and the noData view are toggled opposite each other, so exactly one of them is
        // visible after every search.
        recyclerView.setVisibility(result.isEmpty() ? View.GONE : View.VISIBLE);
        noData.setVisibility(result.isEmpty() ? View.VISIBLE : View.GONE);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_offer_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        StoreOfferResponse.OffersList offer = offersListSearch.get(position);
        holder.tvTitle.setText(offer.getOfferName());
        String coupon = offer.getCouponCode();
        // A coupon of null or "" falls back to the description, so the same TextView shows either
        // one.
        holder.tvDesc.setText(coupon != null && !coupon.isEmpty() ? coupon : offer.getDescription());
        Tools.displayImage(context, holder.ivImage, offer.getStoreImageUrl());
        holder.itemView.setOnClickListener(v -> {
            if (onClickListener != null) {
                // Only the position is passed, counted in the filtered list, so after a search it
                // can differ from the offer's index in offersList.
                onClickListener.onClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return offersListSearch.size();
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
