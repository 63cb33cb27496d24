/*
 * Shows the products of a restaurant cart in a RecyclerView and lets the user raise or lower each
 * quantity. The constructor keeps the full list and a displayed list that start as the same
 * object. search swaps the displayed list for a filtered list holding the same product objects,
 * and getItemCount and onBindViewHolder read only the displayed list. The click handlers change
 * the quantity string on the product itself, then report the position and product to the
 * OnAdapterItemClick listener given to setOnClickListener, if one is set.
 */
package com.valrorio.restaurant.order.adapter;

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
import com.valrorio.networkResponce.RestaurantCartResponse;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;

import java.util.ArrayList;
import java.util.List;

public class RestaurantCartProductItemAdapter extends RecyclerView.Adapter<RestaurantCartProductItemAdapter.Viewholder> {
    public Context context;
    /**
     * Full list as given by the caller; search filters from it and updatedata writes into it.
     */
    public List<RestaurantCartResponse.CartProduct> productList;
    /**
     * List actually shown. It is either productList itself or a filtered list of the same product
     * objects, so quantity changes made through it are visible in both.
     */
    public List<RestaurantCartResponse.CartProduct> productListSearch;
    public PreferenceManager preferenceManager;

    public RestaurantCartProductItemAdapter(Context context, List<RestaurantCartResponse.CartProduct> productList) {
        this.context = context;
        this.productList = productList;
        this.productListSearch = productList;
        this.preferenceManager = new PreferenceManager(context);
    }

    @NonNull
    @Override
    public Viewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_cart_item, parent, false);
        return new Viewholder(view);
    }

    @Override
    public int getItemCount() {
        return productListSearch.size();
    }

    public void search(CharSequence query, LinearLayout linNoData, RecyclerView recycle) {
        try {
            // Matching is a case-insensitive substring test on the product name or variant. For
            // the query " Pi " the trimmed "pi" matches a name containing "Pizza" or a variant
            // containing "Spicy".
            String searchQuery = query.toString().trim();
            if (searchQuery.isEmpty()) {
                productListSearch = productList;
                recycle.setVisibility(View.VISIBLE);
                linNoData.setVisibility(View.GONE);
            } else {
                ArrayList<RestaurantCartResponse.CartProduct> filteredList = new ArrayList<>();
                for (RestaurantCartResponse.CartProduct product : productList) {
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
     * Nothing happens if any argument is null; otherwise both strings are parsed as floats, and a
     * non-numeric string throws NumberFormatException. For quantity "2" and price "12.5" the view
     * shows the currency prefix followed by "25.00".
     */
    private void calculateSubTotal(TextView cartAmount, String quantityText, String priceText) {
        if (cartAmount != null && quantityText != null && priceText != null) {
            float quantity = Float.parseFloat(quantityText);
            float price = Float.parseFloat(priceText);
            double totalAmount = quantity * price;
            cartAmount.setText(new StringBuilder().append(preferenceManager.getJSONKeyStringObject(VariableBag.CURRENCY)).append("").append(String.format("%.2f", totalAmount)).toString());
        }
    }

    /**
     * position indexes productList, not the displayed list, and the whole list is then redrawn.
     */
    public void updatedata(int position, RestaurantCartResponse.CartProduct cartProduct) {
        productList.set(position, cartProduct);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull Viewholder holder, int position) {
        holder.tvTitle.setText(productListSearch.get(position).getRestaurantProductName());
        holder.tvSubTitle.setText(productListSearch.get(position).getRestaurantProductVariant());
        holder.tvAmount.setText(new StringBuilder().append(preferenceManager.getJSONKeyStringObject(VariableBag.CURRENCY)).append("").append(productListSearch.get(position).getRestaurantProductPrice()).toString());
        Tools.displayImage(context, holder.imgCanteenItem, productListSearch.get(position).getRestaurantProductImage());
        // Every bound row starts with the quantity controls visible and the add-to-cart label
        // hidden, whatever the quantity.
        holder.addCart.setVisibility(View.GONE);
        holder.llQty.setVisibility(View.VISIBLE);
        holder.noOfItem.setText(productListSearch.get(position).getCartQuantity());
        // The subtotal is the model's cart amount as stored; the click handlers below change only
        // the quantity text.
        holder.tvSubTotal.setText(new StringBuilder().append(preferenceManager.getJSONKeyStringObject(VariableBag.CURRENCY)).append("").append(productListSearch.get(position).getCartAmount()).toString());

        // Each handler uses the position captured when the row was bound and indexes the displayed
        // list with it.
        holder.addCart.setOnClickListener(v -> {
            // Binding hides addCart, so this branch runs only after removeItem has shown it again
            // by taking the quantity below 1. It then adds one and swaps back to the quantity
            // controls.
            if (holder.addCart.getVisibility() == View.VISIBLE) {
                holder.addCart.setVisibility(View.GONE);
                holder.llQty.setVisibility(View.VISIBLE);
                int quantity = Integer.parseInt(productListSearch.get(position).getCartQuantity());
                quantity++;
                productListSearch.get(position).setCartQuantity(String.valueOf(quantity));
                holder.noOfItem.setText(productListSearch.get(position).getCartQuantity());
                if (onAdapterItemClick != null) {
                    onAdapterItemClick.onCartClick(position, productListSearch.get(position));
                }
            }
        });

        // Parses the stored quantity, adds one and writes it back as a string, so "3" becomes "4",
        // before notifying the listener.
        holder.addItem.setOnClickListener(v -> {
            int quantity = Integer.parseInt(productListSearch.get(position).getCartQuantity());
            quantity++;
            productListSearch.get(position).setCartQuantity(String.valueOf(quantity));
            holder.noOfItem.setText(productListSearch.get(position).getCartQuantity());
            if (onAdapterItemClick != null) {
                onAdapterItemClick.onAddClick(position, productListSearch.get(position));
            }
        });

        holder.removeItem.setOnClickListener(v -> {
            int quantity = Integer.parseInt(productListSearch.get(position).getCartQuantity());
            quantity--;
            productListSearch.get(position).setCartQuantity(String.valueOf(quantity));
            // Once the quantity drops below 1, for example from "1" to "0", the quantity controls
            // are hidden and the add-to-cart label is shown.
            if (quantity < 1) {
                holder.addCart.setVisibility(View.VISIBLE);
                holder.llQty.setVisibility(View.GONE);
            }
            holder.noOfItem.setText(productListSearch.get(position).getCartQuantity());
            if (onAdapterItemClick != null) {
                onAdapterItemClick.onMinusClick(position, productListSearch.get(position));
            }
        });
    }

    private OnAdapterItemClick onAdapterItemClick;

    /**
     * The adapter calls these after it has already changed the product's quantity, so the product
     * passed in carries the new value.
     */
    public interface OnAdapterItemClick {
        void onCartClick(int position, RestaurantCartResponse.CartProduct cartProduct);

        void onAddClick(int position, RestaurantCartResponse.CartProduct cartProduct);

        void onMinusClick(int position, RestaurantCartResponse.CartProduct cartProduct);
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
        @BindView(R.id.addCart)
        public TextView addCart;
        @BindView(R.id.addItem)
        public ImageView addItem;
        @BindView(R.id.removeItem)
        public ImageView removeItem;
        @BindView(R.id.noOfItem)
        public TextView noOfItem;
        @BindView(R.id.tvSubTotal)
        public TextView tvSubTotal;
        @BindView(R.id.llQty)
        public LinearLayout llQty;

        public Viewholder(@NonNull View itemView) {
            super(itemView);
            // Fills the annotated fields from itemView through the generated binder.
            ButterKnife.bind(this, itemView);
        }
    }
}
