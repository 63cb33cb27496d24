/*
 * Lists the products of a past restaurant order, showing price times quantity, the line total, the
 * stored rating and an optional tap target for rating. It holds a full list and a displayed list
 * that start as the same object. search may replace the displayed list with a filtered list, and
 * both binding and the rate callback read that displayed list. The showRating flag passed at
 * construction decides for every row whether the rate section appears.
 */
package com.valrorio.restaurant.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.R;
import com.valrorio.networkResponce.RestaurantOrderProductResponse;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;

import java.util.ArrayList;
import java.util.List;

public class RestaurantHistoryProductItemAdapter extends RecyclerView.Adapter<RestaurantHistoryProductItemAdapter.Viewholder> {
    public Context context;
    /**
     * Full list from the caller; search filters from it and updatedata writes into it.
     */
    public List<RestaurantOrderProductResponse.OrderProduct> productList;
    public List<RestaurantOrderProductResponse.OrderProduct> productListSearch;
    public PreferenceManager preferenceManager;
    /**
     * Applies to all rows; no row can override it.
     */
    public boolean showRating;

    public RestaurantHistoryProductItemAdapter(Context context, List<RestaurantOrderProductResponse.OrderProduct> productList, boolean showRating) {
        this.context = context;
        this.productList = productList;
        this.productListSearch = productList;
        this.showRating = showRating;
        this.preferenceManager = new PreferenceManager(context);
    }

    @NonNull
    @Override
    public Viewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_history_item, parent, false);
        return new Viewholder(view);
    }

    @Override
    public int getItemCount() {
        return productListSearch.size();
    }

    /**
     * Same filter as the cart adapter. The query is trimmed and matched case-insensitively as a
     * substring of the name or variant, and an empty query restores productList. With no match the
     * previous list stays and linNoData is shown, and any exception is only printed.
     */
    public void search(CharSequence query, LinearLayout linNoData, RecyclerView recycle) {
        try {
            String searchQuery = query.toString().trim();
            if (searchQuery.isEmpty()) {
                productListSearch = productList;
                recycle.setVisibility(View.VISIBLE);
                linNoData.setVisibility(View.GONE);
            } else {
                ArrayList<RestaurantOrderProductResponse.OrderProduct> filteredList = new ArrayList<>();
                for (RestaurantOrderProductResponse.OrderProduct product : productList) {
                    if (product.getRestaurantProductName().toLowerCase().contains(searchQuery.toLowerCase()) ||
                            product.getRestaurantProductVariant().toLowerCase().contains(searchQuery.toLowerCase())) {
                        filteredList.add(product);
                    }
                }

                // With no matches the previous list stays and the empty view is shown
                if (!filteredList.isEmpty()) {
                    productListSearch = filteredList;
                    recycle.setVisibility(View.VISIBLE);
                    linNoData.setVisibility(View.GONE);
                } else {
                    recycle.setVisibility(View.GONE);
                    linNoData.setVisibility(View.VISIBLE);
                }
            }
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setOnClickListener(OnAdapterItemClick onAdapterItemClick) {
        this.onAdapterItemClick = onAdapterItemClick;
    }

    /**
     * Writes into productList at position, not into the displayed list, then redraws all rows.
     */
    public void updatedata(int position, RestaurantOrderProductResponse.OrderProduct cartProduct) {
        productList.set(position, cartProduct);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull Viewholder holder, int position) {
        holder.tvTitle.setText(productListSearch.get(position).getRestaurantProductName());
        holder.tvSubTitle.setText(productListSearch.get(position).getRestaurantProductVariant());
        // The label text is read from the preferences under the key "rate_this".
        holder.txtRatethis.setText(preferenceManager.getJSONKeyStringObject("rate_this"));
        // Price and quantity are shown side by side, not multiplied. A price of "120" and a
        // quantity of "2" give "120  *  2 Qty" after the currency prefix; the total comes from the
        // model on the next line.
        holder.tvAmount.setText(new StringBuilder().append(preferenceManager.getJSONKeyStringObject(VariableBag.CURRENCY)).append("").append(productListSearch.get(position).getRestaurantProductPrice())
                .append("  *  ").append(productListSearch.get(position).getRestaurantProductQuantity()).append(" Qty").toString());
        Tools.displayImage(context, holder.imgCanteenItem, productListSearch.get(position).getRestaurantProductImage());
        holder.tvAmountSub.setText(new StringBuilder().append(preferenceManager.getJSONKeyStringObject(VariableBag.CURRENCY)).append("").append(productListSearch.get(position).getRestaurantTotalAmount()).toString());

        // The rating arrives as a string; a non-numeric value makes Float.parseFloat throw, and
        // binding of this row fails.
        holder.ratingBar.setRating(Float.parseFloat(productListSearch.get(position).getRestaurantProductRating()));

        if (showRating) {
            holder.linRate.setVisibility(View.VISIBLE);
        } else {
            holder.linRate.setVisibility(View.GONE);
        }

        // The listener is set even when linRate is hidden; a tap passes the position captured at
        // bind time.
        holder.linRate.setOnClickListener(v -> {
            onRateClick(position, v);
        });
    }

    /**
     * The view argument is not read. The product is looked up in the displayed list at that
     * position and sent to the listener, if one is set.
     */
    private void onRateClick(int position, View view) {
        if (onAdapterItemClick != null) {
            onAdapterItemClick.rate(position, productListSearch.get(position));
        }
    }

    private OnAdapterItemClick onAdapterItemClick;

    /**
     * rate receives taps on the rate row, together with the product taken from the displayed list.
     */
    public interface OnAdapterItemClick {
        void onCartClick(int position, RestaurantOrderProductResponse.OrderProduct cartProduct);

        void rate(int position, RestaurantOrderProductResponse.OrderProduct cartProduct);
    }

    public static class Viewholder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgCanteenItem)
        public PorterShapeImageView imgCanteenItem;
        @BindView(R.id.tvTitle)
        public TextView tvTitle;
        @BindView(R.id.tvSubTitle)
        public TextView tvSubTitle;
        @BindView(R.id.tvAmount)
        public TextView tvAmount;
        @BindView(R.id.tvAmountSub)
        public TextView tvAmountSub;
        @BindView(R.id.linRate)
        public LinearLayout linRate;
        @BindView(R.id.ratingBar)
        public RatingBar ratingBar;
        @BindView(R.id.txtRatethis)
        public TextView txtRatethis;

        public Viewholder(@NonNull View itemView) {
            super(itemView);
            // Fills the annotated fields, including the rating widgets, through the generated
            // binder.
            ButterKnife.bind(this, itemView);
        }
    }
}
