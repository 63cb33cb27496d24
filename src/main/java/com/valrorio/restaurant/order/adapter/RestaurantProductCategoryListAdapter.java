/*
 * Lists restaurant menu categories and filters them by category name. Each row has a name and a
 * nested RecyclerView of that category's sub-categories. categoryList keeps the full data and
 * categoryListSearch the rows shown; the constructor points both at the same list. Each bind
 * builds a new RestaurantProductSubCategoryListAdapter from the category's sub-category list and
 * LastVendorId. The sub-adapter's add, cart and minus clicks are forwarded to the single
 * OnAdapterItemClick, with the category position and category appended. Forwarded clicks are
 * dropped while no listener is set.
 */
package com.valrorio.restaurant.order.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.R;
import com.valrorio.networkResponce.ServiceProviderRestaurantMenuResponse;
import com.valrorio.utils.Tools;
import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;

import java.util.ArrayList;
import java.util.List;

public class RestaurantProductCategoryListAdapter extends RecyclerView.Adapter<RestaurantProductCategoryListAdapter.ViewHolder> {
    public Context context;
    public List<ServiceProviderRestaurantMenuResponse.RestaurantCategory> categoryList;
    public List<ServiceProviderRestaurantMenuResponse.RestaurantCategory> categoryListSearch;
    /**
     * Passed unchanged to each sub-category adapter. This class does not read it otherwise.
     */
    public String LastVendorId;
    private OnAdapterItemClick onAdapterItemClick;

    public RestaurantProductCategoryListAdapter(Context context, List<ServiceProviderRestaurantMenuResponse.RestaurantCategory> categoryList, String LastVendorId) {
        this.context = context;
        this.categoryList = categoryList;
        this.categoryListSearch = categoryList;
        this.LastVendorId = LastVendorId;
    }

    @Override
    public int getItemCount() {
        // The count comes from the filtered list, so bound positions always index
        // categoryListSearch.
        return categoryListSearch.size();
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.product_category_raw, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void search(CharSequence s, LinearLayout tvNoData, RecyclerView recView) {
        try {
            // The query is trimmed, so input of only spaces counts as empty and shows every
            // category.
            String string = s.toString().trim();
            if (string.isEmpty()) {
                categoryListSearch = categoryList;
                recView.setVisibility(View.VISIBLE);
                tvNoData.setVisibility(View.GONE);
            } else {
                ArrayList<ServiceProviderRestaurantMenuResponse.RestaurantCategory> filterList = new ArrayList<>();
                boolean isFound = false;
                for (ServiceProviderRestaurantMenuResponse.RestaurantCategory item : categoryList) {
                    // Matches on the category name only, ignoring case; for example, "soup"
                    // matches "Hot Soups". Sub-category and product names are not searched.
                    if (item.getRestaurantProductCategoryName().toLowerCase().contains(string.toLowerCase())) {
                        filterList.add(item);
                        isFound = true;
                    }
                }
                // When nothing matches, categoryListSearch keeps its earlier rows. Only the
                // RecyclerView and the no-data view swap visibility.
                if (isFound == true) {
                    categoryListSearch = filterList;
                    recView.setVisibility(View.VISIBLE);
                    tvNoData.setVisibility(View.GONE);
                } else {
                    recView.setVisibility(View.GONE);
                    tvNoData.setVisibility(View.VISIBLE);
                }
            }
            notifyDataSetChanged();
        } catch (Exception e) {
            // An exception while filtering is printed, and the method returns without
            // notifyDataSetChanged.
            e.printStackTrace();
        }

    }

    /**
     * Only one listener is held, and a later call replaces it. Nested clicks read this field at
     * click time, so a listener set after binding still receives them.
     */
    public void setOnClickListener(OnAdapterItemClick onAdapterItemClick) {
        this.onAdapterItemClick = onAdapterItemClick;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // The item comes from the filtered list, so the position and category forwarded on clicks
        // refer to categoryListSearch.
        ServiceProviderRestaurantMenuResponse.RestaurantCategory item = categoryListSearch.get(position);
        holder.tvCategoryName.setText(item.getRestaurantProductCategoryName());
        Tools.displayImage(context, holder.imgCategory, item.getRestaurantProductCategoryImage());
        // Every bind hides the image and divider and shows the spacer, so a recycled row never
        // keeps another row's settings.
        holder.imgCategory.setVisibility(View.GONE);
        holder.viewLine.setVisibility(View.GONE);
        holder.viewSpace.setVisibility(View.VISIBLE);
        // A null or empty sub-category list skips the nested adapter. The else branch must hide
        // the nested list because a recycled holder may have shown one.
        if (item.getRestaurantSubCategoryList() != null && item.getRestaurantSubCategoryList().size() > 0) {
            // A new layout manager and adapter replace the nested list's previous ones on every
            // bind.
            holder.recySubCat.setLayoutManager(new LinearLayoutManager(context));
            RestaurantProductSubCategoryListAdapter subCatAdapter = new RestaurantProductSubCategoryListAdapter(
                context,
                item.getRestaurantSubCategoryList(),
                LastVendorId
            );
            holder.recySubCat.setAdapter(subCatAdapter);
            holder.recySubCat.setVisibility(View.VISIBLE);
            // Set listener for sub-category adapter to pass click events to outer listener with main category info
            subCatAdapter.setOnClickListener(new RestaurantProductSubCategoryListAdapter.OnAdapterItemClick() {
                @Override
                public void onAddClick(int subCategoryPosition, int productPosition, ServiceProviderRestaurantMenuResponse.RestaurantProduct product, ServiceProviderRestaurantMenuResponse.RestaurantSubCategory subCategory) {
                    // The null check drops the click when no outer listener has been set.
                    if (onAdapterItemClick != null) {
                        // Appends this row's bound position and category to the sub-adapter's
                        // arguments. The outer call therefore receives subCategoryPosition,
                        // productPosition, categoryPosition, then product, subCategory and
                        // category.
                        onAdapterItemClick.onAddClick(subCategoryPosition, productPosition, position, product, subCategory, item);
                    }
                }

                @Override
                public void onCartClick(int subCategoryPosition, int productPosition, ServiceProviderRestaurantMenuResponse.RestaurantProduct product, ServiceProviderRestaurantMenuResponse.RestaurantSubCategory subCategory) {
                    if (onAdapterItemClick != null) {
                        onAdapterItemClick.onCartClick(subCategoryPosition, productPosition, position, product, subCategory, item);
                    }
                }

                @Override
                public void onMinusClick(int subCategoryPosition, int productPosition, ServiceProviderRestaurantMenuResponse.RestaurantProduct product, ServiceProviderRestaurantMenuResponse.RestaurantSubCategory subCategory) {
                    if (onAdapterItemClick != null) {
                        onAdapterItemClick.onMinusClick(subCategoryPosition, productPosition, position, product, subCategory, item);
                    }
                }
            });
        } else {
            holder.recySubCat.setVisibility(View.GONE);
        }
    }

    /**
     * Receives nested clicks. The first two ints, product and subCategory come straight from the
     * sub-category adapter. categoryPosition and category describe the row in categoryListSearch.
     */
    public interface OnAdapterItemClick {
        void onAddClick(int subCategoryPosition, int productPosition, int categoryPosition, ServiceProviderRestaurantMenuResponse.RestaurantProduct product, ServiceProviderRestaurantMenuResponse.RestaurantSubCategory subCategory, ServiceProviderRestaurantMenuResponse.RestaurantCategory category);
        void onCartClick(int subCategoryPosition, int productPosition, int categoryPosition, ServiceProviderRestaurantMenuResponse.RestaurantProduct product, ServiceProviderRestaurantMenuResponse.RestaurantSubCategory subCategory, ServiceProviderRestaurantMenuResponse.RestaurantCategory category);
        void onMinusClick(int subCategoryPosition, int productPosition, int categoryPosition, ServiceProviderRestaurantMenuResponse.RestaurantProduct product, ServiceProviderRestaurantMenuResponse.RestaurantSubCategory subCategory, ServiceProviderRestaurantMenuResponse.RestaurantCategory category);
    }

    @SuppressLint("NonConstantResourceId")
    @SuppressWarnings("CanBeFinal")
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgCategory)
        public PorterShapeImageView imgCategory;
        @BindView(R.id.tvCategoryName)
        public TextView tvCategoryName;
        @BindView(R.id.recySubCat)
        public RecyclerView recySubCat;
        @BindView(R.id.viewLine)
        public View viewLine;
        @BindView(R.id.viewSpace)
        public View viewSpace;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binds the fields in the constructor, before onBindViewHolder reads them.
            ButterKnife.bind(this, itemView);
        }
    }
}
