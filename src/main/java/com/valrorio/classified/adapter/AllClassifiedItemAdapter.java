/*
 * Feeds a RecyclerView of classified listings while keeping two views of the caller's list: the
 * full list and the subset currently shown. search rebuilds the shown subset and swaps the list
 * against an empty-state view. resetData points the shown subset back at the full list. Every
 * count and bind reads only the shown subset. Taps go to the one listener set through
 * setOnItemClickListener, with the tapped item and its current position; until a listener is set,
 * taps do nothing.
 */
package com.valrorio.classified.adapter;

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
import com.valrorio.networkResponce.OtherClassifiedItemsResponse;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;

import java.util.ArrayList;
import java.util.List;

/**
 * Classified items posted by other members. A tap on a row reports it as
 * FROM_VIEW_ALL_CLASSIFIED_HEADER (its details); a tap on its picture reports the picture's id
 * (R.id.imgMain), which opens the pictures. search filters by title, brand and category.
 */
public class AllClassifiedItemAdapter extends RecyclerView.Adapter<AllClassifiedItemAdapter.ViewHolder> {

    public interface ClickListener {
        void onItemClick(View view, Object obj, int position, String from);
    }

    private final Context context;
    /**
     * The full list exactly as passed in. The code here never copies it, so later changes the
     * caller makes to that list appear after the next notify.
     */
    private final List<OtherClassifiedItemsResponse.ListedItem> listedItems;
    /**
     * What the RecyclerView actually shows. It starts as the very same list object as listedItems,
     * and search replaces it with a new filtered list.
     */
    private List<OtherClassifiedItemsResponse.ListedItem> listedItemsSearch;
    private final PreferenceManager preferenceManager;
    private ClickListener clickListener;

    public AllClassifiedItemAdapter(Context context, List<OtherClassifiedItemsResponse.ListedItem> listedItems) {
        this.context = context;
        this.listedItems = listedItems;
        this.listedItemsSearch = listedItems;
        this.preferenceManager = new PreferenceManager(context);
    }

    public void setOnItemClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /** The number of items loaded, whatever the search shows. */
    public int getOriCount() {
        return listedItems.size();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void resetData() {
        listedItemsSearch = listedItems;
        notifyDataSetChanged();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void search(CharSequence query, View noData, RecyclerView recyclerView) {
        // Matching ignores case and leading or trailing spaces: the query " Sofa " becomes "sofa"
        // and matches the title "Leather Sofa". An empty query keeps every item with at least one
        // non-null title, brand or category, since every string contains "".
        String text = query.toString().trim().toLowerCase();
        List<OtherClassifiedItemsResponse.ListedItem> result = new ArrayList<>();
        for (OtherClassifiedItemsResponse.ListedItem item : listedItems) {
            if (contains(item.getClassifiedAddTitle(), text) || contains(item.getClassifiedBrandName(), text)
                    || contains(item.getClassifiedCategoryName(), text)) {
                result.add(item);
            }
        }
        listedItemsSearch = result;
        // The list and the empty-state view always take opposite visibility, so exactly one of
        // them is on screen after a search.
        recyclerView.setVisibility(result.isEmpty() ? View.GONE : View.VISIBLE);
        noData.setVisibility(result.isEmpty() ? View.VISIBLE : View.GONE);
        notifyDataSetChanged();
    }

    private static boolean contains(String value, String text) {
        // A null field never matches; it does not throw.
        return value != null && value.toLowerCase().contains(text);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_all_classified, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        OtherClassifiedItemsResponse.ListedItem item = listedItemsSearch.get(position);
        holder.tvClassifiedTitle.setText(item.getClassifiedAddTitle());
        // The currency symbol from preferences goes directly before the price, with no space
        // between them.
        holder.tvPrice.setText(preferenceManager.getCurrencySymbol() + item.getClassifiedExpectedPrice());
        holder.tvCategoryName.setText(item.getClassifiedCategoryName());
        holder.tvLocation.setText(item.getLocation());
        Tools.displayImage(context, holder.imgMain, item.getImageUrl());
        holder.itemView.setOnClickListener(v -> {
            if (clickListener != null) {
                // The item is captured at bind time, but the position is read at click time, so it
                // reflects moves since binding. After a search it is the index in the filtered
                // list, not in the full one.
                clickListener.onItemClick(v, item, holder.getAdapterPosition(), VariableBag.FROM_VIEW_ALL_CLASSIFIED_HEADER);
            }
        });
        holder.imgMain.setOnClickListener(v -> {
            if (clickListener != null) {
                // The picture's view id is sent as text in the from argument, which is how the
                // listener tells a picture tap from a row tap.
                clickListener.onItemClick(v, item, holder.getAdapterPosition(), String.valueOf(R.id.imgMain));
            }
        });
    }

    @Override
    public int getItemCount() {
        return listedItemsSearch.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView imgMain;
        final TextView tvClassifiedTitle;
        final TextView tvPrice;
        final TextView tvCategoryName;
        final TextView tvLocation;

        ViewHolder(View itemView) {
            super(itemView);
            imgMain = itemView.findViewById(R.id.imgMain);
            tvClassifiedTitle = itemView.findViewById(R.id.tvClassifiedTitle);
            tvPrice = itemView.findViewById(R.id.tvPrice);
            tvCategoryName = itemView.findViewById(R.id.tvCategoryName);
            tvLocation = itemView.findViewById(R.id.tvLocation);
        }
    }
}
