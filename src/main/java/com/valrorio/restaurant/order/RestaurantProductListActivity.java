/*
 * Shows the products of one restaurant subcategory and lets the user change cart quantities for
 * them. onViewReady reads the provider, category and subcategory from the launching intent and
 * calls getCanteenItem. getCanteenItem fetches the list and wires an adapter whose add, cart and
 * minus callbacks go to updateCart, addToCart and removeCartItem. Each network call subscribes on
 * an io scheduler, delivers on a new thread and posts its view work to the main thread with
 * runOnUiThread. Every successful cart reply with a result rewrites or hides the cart total and
 * then calls getCanteenItem again, so that method serves as both the first load and the refresh
 * after each cart change.
 */
package com.valrorio.restaurant.order;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.valrorio.R;
import com.valrorio.baseclass.BaseActivityClass;
import com.valrorio.networkResponce.RestaurantAddToCartResponse;
import com.valrorio.networkResponce.RestaurantProductResponse;
import com.valrorio.networkResponce.ServiceProviderDetailsResponse;
import com.valrorio.networkResponce.ServiceProviderRestaurantCategoryResponse;
import com.valrorio.restaurant.order.adapter.MenuProductItemAdapter;
import com.valrorio.utils.VariableBag;
import com.valrorio.utils.Tools;
import com.google.gson.Gson;

import java.util.Objects;

import rx.Subscriber;
import rx.schedulers.Schedulers;

@SuppressLint("all")
public class RestaurantProductListActivity extends BaseActivityClass {

    @BindView(R.id.relativeSearchCart)
    public RelativeLayout relativeSearchCart;
    @BindView(R.id.pBar)
    public ProgressBar pBar;
    @BindView(R.id.llNoData)
    public LinearLayout llNoData;
    @BindView(R.id.canteenItem)
    public RecyclerView canteenItem;
    @BindView(R.id.viewBottom)
    public View viewBottom;
    @BindView(R.id.relLayBottomView)
    public RelativeLayout relLayBottomView;
    @BindView(R.id.tvTotalCart)
    public TextView tvTotalCart;

    /**
     * These three are filled only from the intent extras in onViewReady. getCanteenItem reads an
     * id from each one, and addToCart reads the provider's user id, so those calls hit a null
     * dereference if an extra was missing.
     */
    public ServiceProviderDetailsResponse.LocalServiceProvider data;
    public ServiceProviderRestaurantCategoryResponse.RestaurantCategory category;
    public ServiceProviderRestaurantCategoryResponse.RestaurantSubCategory subcategory;

    /**
     * Fetches the products for the current provider, category and subcategory and rebuilds the
     * list from scratch. Each reply creates a new layout manager and a new adapter, so the scroll
     * position and any adapter state are replaced. It runs on first load, from each retry snackbar
     * and after every successful cart change.
     */
    public void getCanteenItem() {
        getCallSociety().getRestaurantProducts("getRestaurantProduct",preferenceManager.getSocietyId(),preferenceManager.getRegisteredUserId(),preferenceManager.getUnitId(),
                        data.getServiceProviderUserId(), category.getRestaurantProductCategoryId(), subcategory.getRestaurantProductSubCategoryId(), preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        runOnUiThread(() -> {
                            Tools.LogThrowabale(e);
                            // The retry action repeats this same request, so each new failure
                            // offers another retry.
                            tools.showSnackbar(getString(R.string.unable_to_connect_server), canteenItem, true, getString(R.string.retry), v -> {
                                getCanteenItem();
                            });
                        });
                    }

                    @Override
                    public void onNext(Object o) {
                        // The service delivers the raw response body as a String, which Gson
                        // parses below; any other item type would fail this cast.
                        String response = (String) o;
                        runOnUiThread(() -> {
                            Tools.Log("rest_product", response);
                            RestaurantProductResponse productResponse = new Gson().fromJson(response, RestaurantProductResponse.class);
                            // Success is decided by comparing the status with
                            // VariableBag.SUCCESS_CODE using equals. Any other status shows the
                            // server's message and leaves the adapter as it was.
                            if (productResponse.getStatus().equals(VariableBag.SUCCESS_CODE)) {
                                // A null list and an empty list are handled alike: both show the
                                // no-data view and hide the list, the search bar and the bottom
                                // views.
                                if (productResponse.getRestaurantProductList() != null
                                        && productResponse.getRestaurantProductList().size() > 0) {
                                    viewBottom.setVisibility(View.VISIBLE);
                                    llNoData.setVisibility(View.GONE);
                                    canteenItem.setVisibility(View.VISIBLE);
                                    relativeSearchCart.setVisibility(View.VISIBLE);
                                    canteenItem.setLayoutManager(new LinearLayoutManager(activity));
                                    MenuProductItemAdapter adapter = new MenuProductItemAdapter(activity, productResponse, productResponse.getRestaurantProductList());
                                    canteenItem.setAdapter(adapter);

                                    // The bottom cart bar copies its visibility and total text
                                    // from the home screen, so the two screens show the same
                                    // summary. activity must be a RestaurantHomeActivity for this
                                    // cast to succeed.
                                    RestaurantHomeActivity homeActivity = (RestaurantHomeActivity) activity;
                                    relLayBottomView.setVisibility(homeActivity.relLayBottomView.getVisibility());
                                    tvTotalCart.setText(homeActivity.tvTotalCart.getText());
                                    adapter.setOnClickListener(new MenuProductItemAdapter.OnAdapterItemClick() {
                                        @Override
                                        public void onAddClick(int position, RestaurantProductResponse.RestaurantProduct subItem) {
                                            updateCart(subItem);
                                        }

                                        @Override
                                        public void onCartClick(int position, RestaurantProductResponse.RestaurantProduct subItem) {
                                            addToCart(subItem);
                                        }

                                        @Override
                                        public void onMinusClick(int position, RestaurantProductResponse.RestaurantProduct subItem, boolean isDeleted) {
                                            // The quantity is a string compared with "0". For
                                            // example, "0" removes the product from the cart,
                                            // while "2" sends an update with quantity 2. The
                                            // isDeleted flag is not read here.
                                            if (subItem.getCartQuantity().equalsIgnoreCase("0")) {
                                                removeCartItem(subItem);
                                            } else {
                                                updateCart(subItem);
                                            }
                                        }
                                    });
                                } else {
                                    viewBottom.setVisibility(View.GONE);
                                    relLayBottomView.setVisibility(View.GONE);
                                    relativeSearchCart.setVisibility(View.GONE);
                                    llNoData.setVisibility(View.VISIBLE);
                                    canteenItem.setVisibility(View.GONE);
                                }
                            } else {
                                tools.showSnackbar(productResponse.getMessage(), canteenItem, true, null, null);
                            }
                            canteenItem.setVisibility(View.VISIBLE);
                            // This runs after every parsed reply, success or not, so the progress
                            // bar is hidden once the first response arrives.
                            pBar.setVisibility(View.GONE);
                        });
                    }
                });
    }

    /**
     * Adds the product to the cart with its current cart quantity for this provider and unit. The
     * loading indicator shown here is dismissed in both the reply and the error callback.
     */
    private void addToCart(RestaurantProductResponse.RestaurantProduct product) {
        tools.showLoading();
        getCallSociety().addToCart("addToCart", preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getUnitId(), data.getServiceProviderUserId(), product.getRestaurantProductId(), product.getCartQuantity(), preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        runOnUiThread(() -> {
                            // On failure the list is refetched from the server before the snackbar
                            // appears, rather than keeping whatever quantities were on screen when
                            // the request went out. The retry button reloads the list; it does not
                            // resend the cart change.
                            getCanteenItem();
                            tools.dismissLoading();
                            tools.showSnackbar(getString(R.string.unable_to_connect_server), tvTotalCart, true, getString(R.string.retry), v -> {
                                getCanteenItem();
                            });
                        });
                    }

                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onNext(Object o) {
                        String response = (String) o;
                        runOnUiThread(() -> {
                            RestaurantAddToCartResponse addCartResponse = new Gson().fromJson(response, RestaurantAddToCartResponse.class);
                            // Unlike the product list, cart replies are checked against the
                            // integer 200. Any other status changes nothing except the loading
                            // state.
                            if (addCartResponse.getStatus() == 200) {
                                if (addCartResponse.getResult() != null) {
                                    // With quantity "3" and amount "450", the total reads "3 Items
                                    // | ₹ 450 Total Price" followed by a second line about
                                    // delivery charges; a quantity of "0" hides the total instead.
                                    if(!addCartResponse.getResult().getCartQuantity().equalsIgnoreCase("0")){
                                        tvTotalCart.setVisibility(View.VISIBLE);
                                        tvTotalCart.setText(addCartResponse.getResult().getCartQuantity() + " Items | ₹ " + addCartResponse.getResult().getCartAmount() + " Total Price  \n+ Delivery Charges");
                                    }else{
                                        tvTotalCart.setVisibility(View.GONE);
                                    }
                                    // The list is reloaded only after a reply with status 200 and
                                    // a result, so the rows are rebuilt from server data after
                                    // each confirmed change.
                                    getCanteenItem();

                                }
                            }
                            // Loading is dismissed on any reply status, and also in onError after
                            // the reload starts.
                            tools.dismissLoading();
                        });
                    }
                });
    }

    /**
     * Sends a new quantity for a product already in the cart; unlike addToCart, it passes no unit
     * id or provider id. Reply handling matches addToCart: rewrite or hide the total, reload the
     * list and always dismiss the loading indicator.
     */
    private void updateCart(RestaurantProductResponse.RestaurantProduct product) {
        tools.showLoading();
        getCallSociety().updateCart("updateCart", preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), product.getRestaurantProductId(), product.getCartQuantity(), preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        runOnUiThread(() -> {
                            getCanteenItem();
                            tools.dismissLoading();
                            tools.showSnackbar(getString(R.string.unable_to_connect_server), tvTotalCart, true, getString(R.string.retry), v -> {
                                getCanteenItem();
                            });
                        });
                    }

                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onNext(Object o) {
                        String response = (String) o;
                        runOnUiThread(() -> {
                            RestaurantAddToCartResponse addCartResponse = new Gson().fromJson(response, RestaurantAddToCartResponse.class);
                            if (addCartResponse.getStatus() == 200) {
                                if (addCartResponse.getResult() != null) {
                                    if(!addCartResponse.getResult().getCartQuantity().equalsIgnoreCase("0")){
                                        tvTotalCart.setVisibility(View.VISIBLE);
                                        tvTotalCart.setText(addCartResponse.getResult().getCartQuantity() + " Items | ₹ " + addCartResponse.getResult().getCartAmount() + " Total Price  \n+ Delivery Charges");
                                    }else{
                                        tvTotalCart.setVisibility(View.GONE);
                                    }
                                    getCanteenItem();
                                }
                            }
                            tools.dismissLoading();
                        });
                    }
                });
    }

    /**
     * Removes the product from the cart once its quantity has reached "0". It shows no loading
     * indicator and its error callback does nothing, so a failed request leaves the screen
     * unchanged; a successful reply is handled like the other cart calls.
     */
    private void removeCartItem(RestaurantProductResponse.RestaurantProduct product) {
        getCallSociety().removeCartItem("removeCartItem", preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), product.getRestaurantProductId(), preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Object o) {
                        String response = (String) o;
                        runOnUiThread(() -> {
                            RestaurantAddToCartResponse addCartResponse = new Gson().fromJson(response, RestaurantAddToCartResponse.class);
                            if (addCartResponse.getStatus() == 200) {
                                if (addCartResponse.getResult() != null) {
                                    if(!addCartResponse.getResult().getCartQuantity().equalsIgnoreCase("0")){
                                        tvTotalCart.setVisibility(View.VISIBLE);
                                        tvTotalCart.setText(addCartResponse.getResult().getCartQuantity() + " Items | ₹ " + addCartResponse.getResult().getCartAmount() + " Total Price  \n+ Delivery Charges");
                                    }else{
                                        tvTotalCart.setVisibility(View.GONE);
                                    }
                                    getCanteenItem();
                                }
                            }
                        });
                    }
                });
    }


    @Override
    public int getContentView() {
        return R.layout.activity_restaurant_product_list;
    }

    /**
     * The toolbar's up arrow closes the screen; the event still passes through to the base
     * implementation.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        // requireNonNull throws at once if the theme gives this activity no action bar, before the
        // up arrow and title are set.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Products");
        // Without extras nothing is fetched, and the views keep the state the layout defines.
        Bundle b = getIntent().getExtras();
        if (b != null) {
            data = (ServiceProviderDetailsResponse.LocalServiceProvider) b.getSerializable("data");
            category = (ServiceProviderRestaurantCategoryResponse.RestaurantCategory) b.getSerializable("category");
            subcategory = (ServiceProviderRestaurantCategoryResponse.RestaurantSubCategory) b.getSerializable("subcategory");
            getCanteenItem();
        }
    }
}
