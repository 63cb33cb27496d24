/*
 * Shows restaurant menu products as rows in a RecyclerView, with a search filter and cart controls
 * on each row. Two lists are kept: productList holds every product, and productListSearch holds
 * the rows on screen. search replaces productListSearch with either a filtered copy or the full
 * list. On each bound row, the add-to-cart, plus and minus buttons change the product's cart
 * quantity and in-cart flag in place, update the row, and then notify the OnAdapterItemClick
 * listener registered through setOnClickListener. Adding to the cart is refused with a dialog when
 * the cart already holds another vendor's products.
 */
package com.valrorio.restaurant.order.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.R;
import com.valrorio.networkResponce.ServiceProviderRestaurantMenuResponse;
import com.valrorio.utils.FincasysDialog;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.SeeMoreTextView;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;

import java.util.ArrayList;
import java.util.List;

public class RestaurantProductItemAdapter extends RecyclerView.Adapter<RestaurantProductItemAdapter.Viewholder> {

    /**
     * Full product list as passed in. search filters from it and updatedata writes into it.
     */
    public List<ServiceProviderRestaurantMenuResponse.RestaurantProduct> productList;
    /**
     * Rows actually displayed. It starts as the same list object as productList and is replaced by
     * search.
     */
    public List<ServiceProviderRestaurantMenuResponse.RestaurantProduct> productListSearch;
    public Context context;
    private OnAdapterItemClick onAdapterItemClick;
    public PreferenceManager preferenceManager;
    /**
     * Vendor whose products are already in the cart. It is checked before every add-to-cart and is
     * fixed at construction.
     */
    public String LastVendorId;

    public RestaurantProductItemAdapter(Context ctx, List<ServiceProviderRestaurantMenuResponse.RestaurantProduct> list, String vnId) {
        this.context = ctx;
        this.productList = list;
        this.productListSearch = list;
        this.LastVendorId = vnId;
        // Supplies the currency prefix and the label texts that onBindViewHolder looks up by key.
        preferenceManager = new PreferenceManager(ctx);
    }

    @Override
    public int getItemCount() {
        // Counts the displayed list, so a search that narrows it also shrinks the row count.
        return productListSearch.size();
    }

    @Override
    @NonNull
    public Viewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_canteen, parent, false);
        return new Viewholder(view);
    }


    @SuppressLint("NotifyDataSetChanged")
    public void search(final CharSequence query, View noData, RecyclerView recyclerView) {
        try {
            String query_string = query.toString().trim();
            if (query_string.isEmpty()) {
                productListSearch = productList;
                recyclerView.setVisibility(View.VISIBLE);
                noData.setVisibility(View.GONE);
            } else {
                List<ServiceProviderRestaurantMenuResponse.RestaurantProduct> result = new ArrayList<>();
                boolean isFound = false;
                for (ServiceProviderRestaurantMenuResponse.RestaurantProduct row : productList) {
                    if (row.getRestaurantProductName().toLowerCase().contains(query_string.toLowerCase()) || row.getRestaurantProductVariant().toLowerCase().contains(query_string.toLowerCase())) {
                        result.add(row);
                        isFound = true;
                    }
                }
                // When nothing matches, productListSearch keeps its previous rows and only the
                // empty view is shown in place of the list.
                if (isFound) {
                    productListSearch = result;
                    recyclerView.setVisibility(View.VISIBLE);
                    noData.setVisibility(View.GONE);
                } else {
                    recyclerView.setVisibility(View.GONE);
                    noData.setVisibility(View.VISIBLE);
                }
            }
            notifyDataSetChanged();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    public void setOnClickListener(OnAdapterItemClick onAdapterItemClick) {
        this.onAdapterItemClick = onAdapterItemClick;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void updatedata(int position, ServiceProviderRestaurantMenuResponse.RestaurantProduct row) {
        productList.set(position, row);
        notifyDataSetChanged();
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(@NonNull Viewholder holder, @SuppressLint("RecyclerView") int position) {

        // All row content comes from productListSearch at this position, so the rows follow the
        // filtered order.
        holder.tvTitle.setText(productListSearch.get(position).getRestaurantProductName());
        holder.tvSubTitle.setText(productListSearch.get(position).getRestaurantProductVariant());
        // The price text is the stored currency string followed by the raw price string; for
        // example, "$" and "120" give "$120".
        holder.tvAmount.setText(preferenceManager.getString(VariableBag.CURRENCY) + productListSearch.get(position).getRestaurantProductPrice());
        Tools.displayImage(context, holder.imgCanteenItem, productListSearch.get(position).getRestaurantProductImage());
        holder.addCart.setText(preferenceManager.getJSONKeyStringObject("add"));
        holder.tvSubDesc.setContent(productListSearch.get(position).getRestaurantProductDesc(), 2, 80);

        if (productListSearch.get(position).getIsVeg().equalsIgnoreCase("1")) {
            holder.ivVeg.setImageResource(R.drawable.ic_non_veg);
        } else {
            holder.ivVeg.setImageResource(R.drawable.ic_veg);
        }

        // The in-cart flag chooses which control the row shows: the add button, or the quantity
        // stepper in llQty.
        if (productListSearch.get(position).getAlreadyInCart()) {
            holder.addCart.setVisibility(View.GONE);
            holder.llQty.setVisibility(View.VISIBLE);
        } else {
            holder.addCart.setVisibility(View.VISIBLE);
            holder.llQty.setVisibility(View.GONE);
        }

        // The divider is hidden only on the last displayed row; with five rows, position 4 has
        // none.
        if (position == productListSearch.size() - 1) {
            holder.viewLine.setVisibility(View.GONE);
        } else {
            holder.viewLine.setVisibility(View.VISIBLE);
        }

        // The rating block shows only when the total-rating string is non-empty and parses to a
        // positive integer. For example, "12" with an average of "4.5" shows "12 Rating" and sets
        // the bar to 4.5. A non-numeric value here makes binding throw NumberFormatException.
        if (productListSearch.get(position).getRestaurantProductTotalRating() != null && productListSearch.get(position).getRestaurantProductTotalRating().trim().length() > 0 && Integer.parseInt(productListSearch.get(position).getRestaurantProductTotalRating()) > 0) {
            holder.linRating.setVisibility(View.VISIBLE);
            holder.tvRateCount.setText(productListSearch.get(position).getRestaurantProductTotalRating() + " Rating");
            holder.ratingBar.setRating(Float.parseFloat(productListSearch.get(position).getProductAverageRating()));
        } else {
            holder.linRating.setVisibility(View.GONE);
        }
        holder.noOfItem.setText(productListSearch.get(position).getCartQuantity());

        // The click handlers capture this bind's position, so they act on whichever product was at
        // that index when the row was bound.
        holder.addCart.setOnClickListener(v -> {
            // Acts only while the add button is shown, that is, while the product is not yet in
            // the cart.
            if (holder.addCart.getVisibility() == View.VISIBLE) {
                // The cart may only hold products of one vendor; "0" means the cart is empty
                if (!LastVendorId.equalsIgnoreCase("0") && !LastVendorId.equalsIgnoreCase(productListSearch.get(position).getVendorId())) {
                    FincasysDialog pDialog = new FincasysDialog(context, 3);
                    pDialog.setTitleText(preferenceManager.getJSONKeyStringObject("not_possible_to_order_different_vendor_at_same_time"));
                    pDialog.setConfirmText(preferenceManager.getJSONKeyStringObject("ok"));
                    pDialog.hideCancelButton(true);
                    pDialog.setCancelable(false);
                    // The cancel button is hidden and its listener does nothing. The confirm
                    // button closes the dialog through dismissDialogs.
                    pDialog.setCancelClickListener(sweetAlertDialog -> {
                    });
                    pDialog.setConfirmClickListener(CustomSweetAlertDialog -> dismissDialogs(CustomSweetAlertDialog, pDialog));
                    pDialog.show();
                } else {
                    holder.addCart.setVisibility(View.GONE);
                    holder.llQty.setVisibility(View.VISIBLE);
                    // The first add raises the stored quantity by one, for example from "0" to
                    // "1". It switches the row to the stepper and marks the product as in the cart
                    // before the listener is called, so the callback sees the new state.
                    int quantity = Integer.parseInt(productListSearch.get(position).getCartQuantity());
                    quantity = quantity + 1;
                    productListSearch.get(position).setCartQuantity(String.valueOf(quantity));
                    holder.noOfItem.setText(productListSearch.get(position).getCartQuantity());
                    productListSearch.get(position).setAlreadyInCart(true);

                    if (onAdapterItemClick != null) {
                        onAdapterItemClick.onCartClick(position, productListSearch.get(position));
                    }
                }
            }
        });

        holder.addItem.setOnClickListener(v -> {
            // Plus does no vendor check. It only increments the stored string quantity, for
            // example from "2" to "3", shows it, and then calls onAddClick.
            int quantity = Integer.parseInt(productListSearch.get(position).getCartQuantity());
            quantity = quantity + 1;
            productListSearch.get(position).setCartQuantity(String.valueOf(quantity));
            holder.noOfItem.setText(productListSearch.get(position).getCartQuantity());

            if (onAdapterItemClick != null) {
                onAdapterItemClick.onAddClick(position, productListSearch.get(position));
            }
        });

        holder.removeItem.setOnClickListener(v -> {
            int quantity = Integer.parseInt(productListSearch.get(position).getCartQuantity());
            quantity = quantity - 1;
            productListSearch.get(position).setCartQuantity(String.valueOf(quantity));
            // Dropping below one, for example from "1" to "0", takes the product out of the cart
            // and brings back the add button. onMinusClick still runs with the zero quantity.
            if (quantity < 1) {
                holder.addCart.setVisibility(View.VISIBLE);
                holder.llQty.setVisibility(View.GONE);
                productListSearch.get(position).setAlreadyInCart(false);
            }
            holder.noOfItem.setText(productListSearch.get(position).getCartQuantity());

            if (onAdapterItemClick != null) {
                onAdapterItemClick.onMinusClick(position, productListSearch.get(position));
            }
        });
    }

    /**
     * Dismisses both the dialog passed to the confirm listener and the dialog that was built;
     * these may be the same object.
     */
    private static void dismissDialogs(FincasysDialog cnfrmPD, FincasysDialog pDialog) {
        cnfrmPD.dismiss();
        pDialog.dismiss();
    }

    @SuppressLint("NonConstantResourceId")
    public static class Viewholder extends RecyclerView.ViewHolder {

        @BindView(R.id.imgCanteenItem)
        public PorterShapeImageView imgCanteenItem;

        @BindView(R.id.tvTitle)
        public TextView tvTitle;

        @BindView(R.id.tvSubTitle)
        public TextView tvSubTitle;

        @BindView(R.id.tvAmount)
        public TextView tvAmount;

        @BindView(R.id.ivVeg)
        public ImageView ivVeg;

        @BindView(R.id.tvRateCount)
        public TextView tvRateCount;

        @BindView(R.id.linRating)
        public LinearLayout linRating;

        @BindView(R.id.ratingBar)
        public RatingBar ratingBar;

        @BindView(R.id.addCart)
        public TextView addCart;

        @BindView(R.id.addItem)
        public ImageView addItem;

        @BindView(R.id.tvSubDesc)
        public SeeMoreTextView tvSubDesc;

        @BindView(R.id.removeItem)
        public ImageView removeItem;

        @BindView(R.id.noOfItem)
        public TextView noOfItem;

        @BindView(R.id.llQty)
        public LinearLayout llQty;

        @BindView(R.id.viewLine)
        public View viewLine;

        public Viewholder(@NonNull View itemView) {
            super(itemView);
            // Fills every @BindView field from itemView during construction, so all fields are set
            // before any bind.
            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * Each callback fires after the adapter has already changed the product's quantity and in-cart
     * flag. Implementations therefore receive the updated object and its position in the displayed
     * list.
     */
    public interface OnAdapterItemClick {
        void onAddClick(int position, ServiceProviderRestaurantMenuResponse.RestaurantProduct obj);

        void onMinusClick(int position, ServiceProviderRestaurantMenuResponse.RestaurantProduct obj);

        void onCartClick(int position, ServiceProviderRestaurantMenuResponse.RestaurantProduct obj);
    }
}
