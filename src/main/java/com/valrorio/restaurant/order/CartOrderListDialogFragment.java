/*
 * Shows the user's cart as a full-screen bottom sheet. onViewCreated finds the views, takes the
 * dependencies from the host when the fragment was made without them, then calls
 * getCartData(false). That method requests the cart on an IO thread and, if the sheet is still
 * visible, parses and renders it on the UI thread. Quantity changes, add-to-cart taps and the
 * place-order row are passed on to the host. Because it casts requireActivity(), the host must be
 * a RestaurantHomeActivity.
 */
package com.valrorio.restaurant.order;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valrorio.R;
import com.valrorio.network.RestCall;
import com.valrorio.networkResponce.RestaurantCartResponse;
import com.valrorio.restaurant.order.adapter.RestaurantCartProductItemAdapter;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.Objects;

import rx.Subscriber;
import rx.schedulers.Schedulers;

public class CartOrderListDialogFragment extends BottomSheetDialogFragment {
    public TextView tvTitle,tvTotalCart,txtPlaceOrder;
    public LinearLayout psBarLoad, linLayViewCart;
    public RecyclerView recyData;

    /**
     * Holds the last parsed cart; it stays null until a response arrives, and onCartClick reads
     * its vendor id.
     */
    public RestaurantCartResponse restaurantCartResponse = null;
    /**
     * These three stay null after the no-argument constructor until onViewCreated fills them from
     * the host.
     */
    public RestCall call;
    public PreferenceManager preferenceManager;
    public Tools tools;


    /**
     * The dependencies are supplied through this constructor; when the no-argument one is used,
     * they come from the host activity in onViewCreated.
     */
    public CartOrderListDialogFragment(RestCall call, PreferenceManager preferenceManager, Tools tools) {
        this.call = call;
        this.preferenceManager = preferenceManager;
        this.tools = tools;
    }

    /**
     * Used when the system recreates the fragment; onViewCreated then takes call,
     * preferenceManager and tools from the host RestaurantHomeActivity.
     */
    public CartOrderListDialogFragment() {

    }

    /**
     * With isBackGroud true the loader is not shown, so a refresh keeps the current list on
     * screen; if call is null no request is made.
     */
    public void getCartData(boolean isBackGroud) {
        if (!isBackGroud) {
            psBarLoad.setVisibility(View.VISIBLE);
            recyData.setVisibility(View.GONE);
        }
        if (call != null) {
            // The cart is requested with the society, registered user, unit and language ids
            // stored in preferences.
            call.getMyCart("getMyCart",
                    preferenceManager.getSocietyId(),
                    preferenceManager.getRegisteredUserId(),
                    preferenceManager.getUnitId(),
                    preferenceManager.getLanguageId()).subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.newThread()).subscribe(new Subscriber<String>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    // Results arrive on a new thread, not the main one, so each UI change is
                    // posted with runOnUiThread; the isVisible check skips responses that arrive
                    // after the sheet is gone, when requireActivity would throw.
                    if (isVisible()) {
                        requireActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(requireActivity(), "" + preferenceManager.getJSONKeyStringObject("no_internet_connection"), Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                }

                @Override
                @SuppressLint("NonConstantResourceId")
                public void onNext(String response) {
                    if (isVisible()) {
                        requireActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                // The loader is hidden and the list shown before the status is
                                // checked, so this happens on a failed status too.
                                psBarLoad.setVisibility(View.GONE);
                                recyData.setVisibility(View.VISIBLE);

                                // tools turns the raw JSON string into a RestaurantCartResponse.
                                restaurantCartResponse = tools.setConvertTOModel(response, RestaurantCartResponse.class);

                                // Status is compared as the string "200", ignoring case; any other
                                // value shows a "Retry" toast and leaves the previous adapter in
                                // place.
                                if (restaurantCartResponse.getStatus().equalsIgnoreCase("200")) {
                                    // Example: label "Total", symbol "$" and amount "250" give
                                    // "Total - $250".
                                    tvTotalCart.setText(preferenceManager.getJSONKeyStringObject("total")
                                            + " - " + preferenceManager.getCurrencySymbol() + restaurantCartResponse.getTotalAmount());

                                    // A new adapter is built on every successful load, replacing
                                    // the one before.
                                    RestaurantCartProductItemAdapter restaurantCartProductItemAdapter = new RestaurantCartProductItemAdapter(requireActivity(), restaurantCartResponse.getCartProducts());

                                    recyData.setAdapter(restaurantCartProductItemAdapter);
                                    // Each callback passes on the product id and the quantity
                                    // carried by cartProduct as given, and the host performs the
                                    // cart change.
                                    restaurantCartProductItemAdapter.setOnClickListener(new RestaurantCartProductItemAdapter.OnAdapterItemClick() {
                                        @Override
                                        public void onAddClick(int position, RestaurantCartResponse.CartProduct cartProduct) {
                                            ((RestaurantHomeActivity) requireActivity()).updateCart(cartProduct.getRestaurantProductId(), cartProduct.getCartQuantity());
                                        }

                                        @Override
                                        public void onMinusClick(int position, RestaurantCartResponse.CartProduct cartProduct) {
                                            // A quantity of exactly "0" removes the item instead
                                            // of updating it.
                                            if (cartProduct.getCartQuantity().equalsIgnoreCase("0")) {
                                                ((RestaurantHomeActivity) requireActivity()).removeCartItem(cartProduct.getRestaurantProductId());
                                            } else {
                                                ((RestaurantHomeActivity) requireActivity()).updateCart(cartProduct.getRestaurantProductId(), cartProduct.getCartQuantity());
                                            }
                                        }

                                        // The vendor id comes from the whole cart response, not
                                        // from the single product.
                                        @Override
                                        public void onCartClick(int position, RestaurantCartResponse.CartProduct cartProduct) {
                                            ((RestaurantHomeActivity) requireActivity()).addToCart(cartProduct.getRestaurantProductId(), cartProduct.getCartQuantity(),restaurantCartResponse.getVendorId());

                                        }
                                    });
                                } else {
                                    Toast.makeText(requireActivity(), "Retry", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                    }
                }
            });
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style has to be set here, before the dialog is created in a later step, or it would
        // not apply.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyleTrans);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_cart_order_list_dialog, container, false);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog() returns null when the fragment is not shown as a dialog; otherwise
        // MATCH_PARENT on both axes makes the window fill the screen, and requireNonNull throws if
        // it has no window.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            Objects.requireNonNull(window).setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tvTitle = view.findViewById(R.id.tvTitle);
        psBarLoad = view.findViewById(R.id.lyt_loading);
        recyData = view.findViewById(R.id.recyData);
        tvTotalCart = view.findViewById(R.id.tvTotalCart);
        linLayViewCart = view.findViewById(R.id.linLayViewCart);
        txtPlaceOrder = view.findViewById(R.id.txtPlaceOrder);
        if (preferenceManager == null) {
            // re-created by the system: the host holds what the other constructor was given, and
            // keeps this sheet to refresh and close it
            RestaurantHomeActivity home = (RestaurantHomeActivity) requireActivity();
            call = home.getCallSociety();
            preferenceManager = home.preferenceManager;
            tools = home.tools;
            home.cartOrderListDialogFragment = this;
        }

        // Texts are read from preferenceManager only after the branch above has made sure it is
        // set.
        tvTitle.setText(preferenceManager.getJSONKeyStringObject("cart_summary"));
        txtPlaceOrder.setText(preferenceManager.getJSONKeyStringObject("place_order"));
        recyData.setLayoutManager(new LinearLayoutManager(requireActivity()));

        // Passing false shows the loader during the first load.
        getCartData(false);

        // A tap on the view-cart row hands the order over to the host's placeOrder.
        linLayViewCart.setOnClickListener(v -> {
            ((RestaurantHomeActivity) requireActivity()).placeOrder();
        });


    }
}
