/*
 * Shows the user's own classified listings in a RecyclerView, with a title and brand text filter
 * and per-row open, edit and delete callbacks. Two list references carry the data: listedItems is
 * the full set, and listedItemsSearch is what getItemCount and onBindViewHolder read. They point
 * at the same list until search narrows the view, and upDateData resets both. Rows bind through
 * MyCLassFiedHolder, whose fields ButterKnife fills, take their labels from PreferenceManager
 * translation keys, and prefix prices with the stored currency. Taps go to the ClickListener set
 * by setOnItemClickListener, if there is one.
 */
package com.valrorio.classified.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.R;
import com.valrorio.networkResponce.MyClassifiedItemsResponse;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;

import java.util.ArrayList;
import java.util.List;

public class MyClassFiedAdapter extends RecyclerView.Adapter<MyClassFiedAdapter.MyCLassFiedHolder> {
    private final Context context;
    /**
     * listedItemsSearch starts as the same list object as listedItems, not a copy; search swaps in
     * a new filtered list.
     */
    private List<MyClassifiedItemsResponse.ListedItem> listedItems, listedItemsSearch;
    private ClickListener clickListener;
    private final PreferenceManager preferenceManager;

    public MyClassFiedAdapter(Context context, List<MyClassifiedItemsResponse.ListedItem> listedItems) {
        this.context = context;
        this.listedItems = listedItems;
        this.listedItemsSearch = listedItems;
        preferenceManager = new PreferenceManager(context);
    }


    @Override
    public int getItemCount() {
        return listedItemsSearch.size();
    }

    /**
     * Filters by case-insensitive substring on the title, then the brand name, and switches
     * between the list and the no-data view. For example, the query "  bike " trims to "bike" and
     * matches the title "Mountain BIKE", while a whitespace-only query counts as empty and
     * restores the full list. When nothing matches, listedItemsSearch keeps its previous contents
     * and only the visibility changes, so the hidden list still holds the last results.
     */
    public void search(CharSequence c, LinearLayout llNoDataFound, RecyclerView rvMainListItems) {
        try {

            String query = c.toString().trim();
            if (query.isEmpty()) {
                listedItemsSearch = listedItems;
                rvMainListItems.setVisibility(View.VISIBLE);
                llNoDataFound.setVisibility(View.GONE);
                notifyDataSetChanged();
            } else {
                List<MyClassifiedItemsResponse.ListedItem> items = new ArrayList<>();
                boolean isFound = false;
                for (MyClassifiedItemsResponse.ListedItem item : listedItems) {
                    // Because of ||, the brand name is checked only when the title does not match.
                    // A null title, or a null brand on a row whose title fails, throws here; the
                    // catch below prints it, and neither the list nor the views change.
                    if (item.getClassifiedAddTitle().toLowerCase().contains(query.toLowerCase()) || item.getClassifiedBrandName().toLowerCase().contains(query.toLowerCase())) {
                        isFound = true;
                        items.add(item);
                    }
                }
                if (isFound) {
                    listedItemsSearch = items;
                    rvMainListItems.setVisibility(View.VISIBLE);
                    llNoDataFound.setVisibility(View.GONE);
                } else {
                    rvMainListItems.setVisibility(View.GONE);
                    llNoDataFound.setVisibility(View.VISIBLE);
                }
                notifyDataSetChanged();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Each callback receives the row's item and the adapter position captured when that row was
     * bound.
     */
    public interface ClickListener {
        void OnCLickListener(MyClassifiedItemsResponse.ListedItem item, int position);

        void onEdit(MyClassifiedItemsResponse.ListedItem item, int position);

        void onDelete(MyClassifiedItemsResponse.ListedItem item, int position);

    }

    public void setOnItemClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Replacing both references also drops any active filter. The caller's list is held directly,
     * so later changes to it appear on the next refresh.
     */
    public void upDateData(List<MyClassifiedItemsResponse.ListedItem> listedItems) {
        this.listedItems = listedItems;
        this.listedItemsSearch = listedItems;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull MyCLassFiedHolder holder, int position) {
        holder.tvclassifiedTitle.setText(listedItemsSearch.get(position).getClassifiedAddTitle());
        holder.tvclassfiedbrandName.setText(listedItemsSearch.get(position).getClassifiedBrandName());
        holder.tv_added_Date.setText(listedItemsSearch.get(position).getItemAddedDate());
        holder.tvLocation.setText(listedItemsSearch.get(position).getLocation());

        // The price text is the stored currency, a space, then the price: currency "INR" and price
        // "1500" show as "INR 1500".
        holder.tvexpectedprice.setText(preferenceManager.getStringValue(VariableBag.CURRENCY) + " " + listedItemsSearch.get(position).getClassifiedExpectedPrice());
        holder.tvclassified_manufacturing_year.setText(listedItemsSearch.get(position).getClassifiedManufacturingYear());
        // Appending "" turns the value into a String, so a null category name shows as the text
        // null.
        holder.tvCategoryName.setText(listedItemsSearch.get(position).getClassified_category_name()+"");
        // Each label is a translated string looked up by key with " : " appended, so a value
        // "Brand" becomes "Brand : ".
        holder.tvBrand.setText( preferenceManager.getJSONKeyStringObject("brand_colon")+" : ");
        holder.tvPrice.setText(preferenceManager.getJSONKeyStringObject("price_colon")+" : ");
        holder.tvManufactureYear.setText(preferenceManager.getJSONKeyStringObject("purchase_year")+" : ");
        holder.tvLocationTitle.setText(preferenceManager.getJSONKeyStringObject("location_colon")+" : ");
        holder.tvUploadDate.setText(preferenceManager.getJSONKeyStringObject("uploaded_date")+" : ");
        holder.tvCatTitle.setText(preferenceManager.getJSONKeyStringObject("category")+" : ");
        Tools.log("####", "onBindViewHolder: " + listedItemsSearch.get(position).getImage_url());

        // Items with no images skip loading and have the image view cleared, so a recycled holder
        // does not keep the previous item's picture.
        if (listedItemsSearch.get(position).getImages() != null && listedItemsSearch.get(position).getImages().size() > 0) {
            Tools.log("####", "onBindViewHolder: " + listedItemsSearch.get(position).getImages().get(0));
            Tools.displayImage(context, holder.img_item, listedItemsSearch.get(position).getImage_url() + listedItemsSearch.get(position).getImages().get(0));
        } else {
            holder.img_item.setImageDrawable(null);
        }

        // Listeners are set again on every bind and replace those left on a recycled holder.
        // position keeps its bind-time value, and the item is looked up in listedItemsSearch only
        // when the tap happens. While clickListener is null, taps do nothing.
        holder.itemView.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.OnCLickListener(listedItemsSearch.get(position), position);
            }
        });
        holder.iv_delete.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onDelete(listedItemsSearch.get(position), position);
            }
        });
        holder.iv_edit.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onEdit(listedItemsSearch.get(position), position);
            }
        });


    }

    @NonNull
    @Override
    public MyCLassFiedHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated without being attached to the parent because RecyclerView adds the
        // view itself.
        View v = LayoutInflater.from(context).inflate(R.layout.view_classified_my_items, parent, false);

        return new MyCLassFiedHolder(v);
    }

    /**
     * Holds one row's views; the fields are public so the ButterKnife binding class can assign
     * them directly.
     */
    public static class MyCLassFiedHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvclassifiedTitle)
        public TextView tvclassifiedTitle;
        @BindView(R.id.tvclassfiedbrandName)
        public TextView tvclassfiedbrandName;
        @BindView(R.id.tvclassified_manufacturing_year)
        public TextView tvclassified_manufacturing_year;
        @BindView(R.id.tvexpectedprice)
        public TextView tvexpectedprice;
        @BindView(R.id.img_item)
        public ImageView img_item;
        @BindView(R.id.tv_added_Date)
        public TextView tv_added_Date;
        @BindView(R.id.iv_delete)
        public ImageView iv_delete;
        @BindView(R.id.tvLocation)
        public TextView tvLocation;
        @BindView(R.id.iv_edit)
        public ImageView iv_edit;
        @BindView(R.id.tvBrand)
        public TextView tvBrand;
        @BindView(R.id.tvPrice)
        public TextView tvPrice;
        @BindView(R.id.tvUploadDate)
        public TextView tvUploadDate;
        @BindView(R.id.tvCatTitle)
        public TextView tvCatTitle;
        @BindView(R.id.tvCategoryName)
        public TextView tvCategoryName;
        @BindView(R.id.tvManufactureYear)
        public TextView tvManufactureYear;
        @BindView(R.id.tvLocationTitle)
        public TextView tvLocationTitle;

        public MyCLassFiedHolder(@NonNull View itemView) {
            super(itemView);
            // Binding in the constructor fills the annotated fields before onBindViewHolder uses
            // them; an id missing from the layout fails here.
            ButterKnife.bind(this, itemView);
        }
    }
}
