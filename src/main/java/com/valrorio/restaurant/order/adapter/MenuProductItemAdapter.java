/*
 * Binds a restaurant's products into row_canteen rows, reusing RestaurantProductItemAdapter's view
 * holder. The cart state lives in the product objects themselves: alreadyInCart chooses between
 * the add button and the quantity stepper, and cartQuantity is kept as text. Each click handler
 * first changes the product, then rebinds its row with notifyItemChanged, then tells the optional
 * listener. The listener therefore always sees the new quantity.
 */
package com.valrorio.restaurant.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valrorio.R;
import com.valrorio.networkResponce.RestaurantProductResponse;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;

import java.util.List;

/**
 * The products of one restaurant menu (getRestaurantProducts), in the same rows as
 * RestaurantProductItemAdapter: add to cart, then plus and minus change the quantity. Callbacks get
 * the product after its quantity has been changed; onMinusClick also says whether it left the cart.
 */
public class MenuProductItemAdapter extends RecyclerView.Adapter<RestaurantProductItemAdapter.Viewholder> {

    private final Context context;
    private final List<RestaurantProductResponse.RestaurantProduct> productList;
    private final PreferenceManager preferenceManager;
    /**
     * May stay null; clicks then still update the rows, only nobody is told.
     */
    private OnAdapterItemClick onAdapterItemClick;

    public MenuProductItemAdapter(Context context, RestaurantProductResponse response, List<RestaurantProductResponse.RestaurantProduct> productList) {
        this.context = context;
        // The list is stored as given, so the quantity changes the handlers make are visible to
        // whoever else holds it.
        this.productList = productList;
        this.preferenceManager = new PreferenceManager(context);
    }

    public void setOnClickListener(OnAdapterItemClick onAdapterItemClick) {
        this.onAdapterItemClick = onAdapterItemClick;
    }

    @Override
    public int getItemCount() {
        return productList.size();
    }

    @NonNull
    @Override
    public RestaurantProductItemAdapter.Viewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_canteen, parent, false);
        return new RestaurantProductItemAdapter.Viewholder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RestaurantProductItemAdapter.Viewholder holder, int position) {
        RestaurantProductResponse.RestaurantProduct product = productList.get(position);
        holder.tvTitle.setText(product.getRestaurantProductName());
        holder.tvSubTitle.setText(product.getRestaurantProductVariant());
        // The price is prefixed with the currency symbol saved under VariableBag.CURRENCY.
        holder.tvAmount.setText(preferenceManager.getString(VariableBag.CURRENCY) + product.getRestaurantProductPrice());
        Tools.displayImage(context, holder.imgCanteenItem, product.getRestaurantProductImage());
        holder.addCart.setText(preferenceManager.getJSONKeyStringObject("add"));
        holder.linRating.setVisibility(View.GONE);
        // The separator is hidden under the last row only.
        holder.viewLine.setVisibility(position == productList.size() - 1 ? View.GONE : View.VISIBLE);
        // Boolean.TRUE.equals treats a null flag as not in the cart.
        boolean inCart = Boolean.TRUE.equals(product.getAlreadyInCart());
        holder.addCart.setVisibility(inCart ? View.GONE : View.VISIBLE);
        holder.llQty.setVisibility(inCart ? View.VISIBLE : View.GONE);
        holder.noOfItem.setText(product.getCartQuantity());

        // Adding starts from the stored quantity, 0 when blank, so a null quantity becomes "1";
        // the rebind then swaps the add button for the stepper.
        holder.addCart.setOnClickListener(v -> {
            product.setCartQuantity(String.valueOf(quantity(product) + 1));
            product.setAlreadyInCart(true);
            notifyItemChanged(position);
            if (onAdapterItemClick != null) {
                onAdapterItemClick.onCartClick(position, product);
            }
        });
        holder.addItem.setOnClickListener(v -> {
            // The plus button raises the quantity by one, for example "2" to "3", without touching
            // the in-cart flag.
            product.setCartQuantity(String.valueOf(quantity(product) + 1));
            notifyItemChanged(position);
            if (onAdapterItemClick != null) {
                onAdapterItemClick.onAddClick(position, product);
            }
        });
        holder.removeItem.setOnClickListener(v -> {
            // Clamped at 0, so a blank or "0" quantity stays "0" instead of going negative; for
            // example "1" becomes "0", isDeleted is true and the row returns to the add button.
            int quantity = Math.max(0, quantity(product) - 1);
            product.setCartQuantity(String.valueOf(quantity));
            boolean isDeleted = quantity == 0;
            if (isDeleted) {
                product.setAlreadyInCart(false);
            }
            notifyItemChanged(position);
            if (onAdapterItemClick != null) {
                onAdapterItemClick.onMinusClick(position, product, isDeleted);
            }
        });
    }

    /**
     * A null or blank quantity counts as 0 and surrounding spaces are trimmed; text that is not an
     * integer makes parseInt throw NumberFormatException.
     */
    private static int quantity(RestaurantProductResponse.RestaurantProduct product) {
        String quantity = product.getCartQuantity();
        return quantity == null || quantity.trim().isEmpty() ? 0 : Integer.parseInt(quantity.trim());
    }

    /**
     * Every callback receives the product after the adapter has already changed its quantity and
     * in-cart flag.
     */
    public interface OnAdapterItemClick {
        void onAddClick(int position, RestaurantProductResponse.RestaurantProduct subItem);

        void onCartClick(int position, RestaurantProductResponse.RestaurantProduct subItem);

        void onMinusClick(int position, RestaurantProductResponse.RestaurantProduct subItem, boolean isDeleted);
    }
}
