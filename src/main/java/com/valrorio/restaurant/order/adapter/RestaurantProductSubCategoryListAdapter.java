/*
 * Shows restaurant menu sub-categories, and each row can expand into a nested list of its products
 * run by RestaurantProductItemAdapter. The adapter holds the full list and the list currently
 * shown. search swaps the shown list and notifies the RecyclerView, while getItemCount and
 * onBindViewHolder read only the shown list. Add, minus and cart taps from a nested adapter go out
 * through the single listener set with setOnClickListener, together with the product's
 * sub-category and its row position.
 */
package com.valrorio.restaurant.order.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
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

public class RestaurantProductSubCategoryListAdapter extends RecyclerView.Adapter<RestaurantProductSubCategoryListAdapter.ViewHolder> {

    public Context context;
    public List<ServiceProviderRestaurantMenuResponse.RestaurantSubCategory> categoryList;
    /**
     * The list actually displayed. It starts as the very same list object as categoryList, and
     * search later points it either back at categoryList or at a new filtered list.
     */
    public List<ServiceProviderRestaurantMenuResponse.RestaurantSubCategory> categoryListSearch;
    /**
     * Passed unchanged to every nested RestaurantProductItemAdapter created in onBindViewHolder.
     */
    public String LastVendorId;

    public RestaurantProductSubCategoryListAdapter(Context context, List<ServiceProviderRestaurantMenuResponse.RestaurantSubCategory> categoryList, String LastVendorId) {
        this.context = context;
        this.categoryList = categoryList;
        this.categoryListSearch = categoryList;
        this.LastVendorId = LastVendorId;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imgCategory)
        public PorterShapeImageView imgCategory;
        @BindView(R.id.imgCategoryDown)
        public ImageView imgCategoryDown;
        @BindView(R.id.tvCategoryName)
        public TextView tvCategoryName;
        @BindView(R.id.recySubCat)
        public RecyclerView recySubCat;
        @BindView(R.id.linClick)
        public LinearLayout linClick;
        @BindView(R.id.viewLine)
        public View viewLine;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public int getItemCount() {
        // Counts the shown list, not the full one, so a filter directly changes the number of
        // rows.
        return categoryListSearch.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself, but the parent is
        // still passed so the row's layout params get resolved.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.product_category_raw, parent, false);
        ViewHolder viewHolder = new ViewHolder(v);
        return viewHolder;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void search(CharSequence s, LinearLayout linNoData, RecyclerView recy) {
        try {
            String charString = s.toString().trim();
            // A blank or whitespace-only query brings back the full list.
            if (charString.isEmpty()) {
                categoryListSearch = categoryList;
                recy.setVisibility(View.VISIBLE);
                linNoData.setVisibility(View.GONE);
            } else {
                List<ServiceProviderRestaurantMenuResponse.RestaurantSubCategory> filterList = new ArrayList<>();
                boolean hasData = false;
                for (ServiceProviderRestaurantMenuResponse.RestaurantSubCategory row : categoryList) {
                    if (row.getRestaurantProductSubCategoryName().toLowerCase().contains(charString.toLowerCase())) {
                        hasData = true;
                        filterList.add(row);
                    }
                }
                // When no row matches, only the two visibilities change, and categoryListSearch is
                // not reassigned.
                if (hasData) {
                    categoryListSearch = filterList;
                    recy.setVisibility(View.VISIBLE);
                    linNoData.setVisibility(View.GONE);
                } else {
                    recy.setVisibility(View.GONE);
                    linNoData.setVisibility(View.VISIBLE);
                }
            }
            // Runs after every branch so the RecyclerView reads getItemCount again once the list
            // reference may have changed.
            notifyDataSetChanged();

        } catch (Exception e) {
            // A null s or a null sub-category name ends up here. The error is printed and
            // notifyDataSetChanged is skipped.
            e.printStackTrace();
        }
    }

    /**
     * Single outside listener. It may be null, and each forwarding call below checks for that.
     */
    private OnAdapterItemClick onAdapterItemClick;

    public void setOnClickListener(OnAdapterItemClick onAdapterItemClick) {
        this.onAdapterItemClick = onAdapterItemClick;
    }

    /**
     * Each callback gets the product index reported by the nested adapter as its first int and
     * this sub-category's row position as its second, plus the product and its sub-category.
     */
    public interface OnAdapterItemClick {
        void onAddClick(int position, int mainPos, ServiceProviderRestaurantMenuResponse.RestaurantProduct object, ServiceProviderRestaurantMenuResponse.RestaurantSubCategory object1);

        void onCartClick(int position, int mainPos, ServiceProviderRestaurantMenuResponse.RestaurantProduct object, ServiceProviderRestaurantMenuResponse.RestaurantSubCategory object1);

        void onMinusClick(int position, int mainPos, ServiceProviderRestaurantMenuResponse.RestaurantProduct object, ServiceProviderRestaurantMenuResponse.RestaurantSubCategory object1);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // Rows are read from the shown list, so position is an index into the filtered results.
        ServiceProviderRestaurantMenuResponse.RestaurantSubCategory obj = categoryListSearch.get(position);

        holder.tvCategoryName.setText(obj.getRestaurantProductSubCategoryName());
        // Color and size are set on each bind, since a recycled holder keeps whatever its previous
        // row left on these views.
        holder.tvCategoryName.setTextColor(ContextCompat.getColor(context, R.color.grey_60));
        holder.tvCategoryName.setTextSize(12);

        Tools.displayImage(context, holder.imgCategory, obj.getRestaurantProductSubCategoryImage());

        holder.imgCategory.setVisibility(View.GONE);
        // The divider is hidden only under the last shown row. With 3 shown rows, position 2 hides
        // it and positions 0 and 1 show it.
        if (position == categoryListSearch.size() - 1) {
            holder.viewLine.setVisibility(View.GONE);
        } else {
            holder.viewLine.setVisibility(View.VISIBLE);
        }

        // A row with at least one product gets a count in its title, for example "Pizza (4)" for
        // four products. It also gets a new nested adapter and layout manager on every bind.
        if (obj.getRestaurantProductList() != null && obj.getRestaurantProductList().size() > 0) {
            holder.tvCategoryName.setText(obj.getRestaurantProductSubCategoryName() + " (" + obj.getRestaurantProductList().size() + ")");
            RestaurantProductItemAdapter adapter = new RestaurantProductItemAdapter(context, obj.getRestaurantProductList(), LastVendorId);
            holder.recySubCat.setLayoutManager(new LinearLayoutManager(context));
            holder.recySubCat.setAdapter(adapter);
            holder.recySubCat.setVisibility(View.VISIBLE);

            holder.imgCategoryDown.setVisibility(View.VISIBLE);
            // Tapping the header toggles the nested list, with the arrow at 180 degrees while open
            // and 0 while closed. A fresh bind always leaves the list open.
            holder.linClick.setOnClickListener(view -> {
                if (holder.recySubCat.getVisibility() == View.VISIBLE) {
                    holder.recySubCat.setVisibility(View.GONE);
                    holder.imgCategoryDown.setRotation(0);

                } else {
                    holder.recySubCat.setVisibility(View.VISIBLE);
                    holder.imgCategoryDown.setRotation(180);
                }
            });
            // Nested callbacks carry only the product index and the product. The captured position
            // and obj add which sub-category row the product belongs to.
            adapter.setOnClickListener(new RestaurantProductItemAdapter.OnAdapterItemClick() {
                @Override
                public void onAddClick(int mainPos, ServiceProviderRestaurantMenuResponse.RestaurantProduct object) {
                    if (onAdapterItemClick != null) {
                        onAdapterItemClick.onAddClick(mainPos, position, object, obj);
                    }
                }

                @Override
                public void onMinusClick(int mainPos, ServiceProviderRestaurantMenuResponse.RestaurantProduct object) {
                    if (onAdapterItemClick != null) {
                        onAdapterItemClick.onMinusClick(mainPos, position, object, obj);
                    }
                }

                @Override
                public void onCartClick(int mainPos, ServiceProviderRestaurantMenuResponse.RestaurantProduct object) {
                    if (onAdapterItemClick != null) {
                        onAdapterItemClick.onCartClick(mainPos, position, object, obj);
                    }
                }
            });

        } else {
            // Rows without products drop any click listener set on linClick by an earlier
            // bind of the recycled holder.
            holder.recySubCat.setVisibility(View.GONE);
            holder.imgCategoryDown.setVisibility(View.GONE);
            holder.linClick.setOnClickListener(null);
        }

    }


}
