/*
 * Shows one restaurant's details and its menu grouped by category, and lets the user add, change
 * and remove cart items and place an order through the server. onViewReady reads the provider from
 * the intent extras, fills the header and calls getApiCallCategory. That call loads the menu and
 * rebuilds the list adapter, the flat product list used by search, the cart badge and the bottom
 * cart bar. Each cart call decodes its reply the same way and, on success, calls
 * getApiCallCategory again, so row quantities and cart totals follow the server. Replies arrive
 * off the main thread and are moved to the UI thread before any view is touched.
 */
package com.valrorio.restaurant.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.valrorio.R;
import com.valrorio.baseclass.BaseActivityClass;
import com.valrorio.networkResponce.RestaurantProductResponse;
import com.valrorio.networkResponce.ServiceProviderDetailsResponse;
import com.valrorio.networkResponce.ServiceProviderRestaurantMenuResponse;
import com.valrorio.networkResponce.ServiceProviderRestaurantMenuResponse.RestaurantCategory;
import com.valrorio.networkResponce.ServiceProviderRestaurantMenuResponse.RestaurantProduct;
import com.valrorio.networkResponce.ServiceProviderRestaurantMenuResponse.RestaurantSubCategory;
import com.valrorio.restaurant.order.adapter.RestaurantProductCategoryListAdapter;
import com.valrorio.restaurant.order.adapter.RestaurantProductCategoryListAdapter.OnAdapterItemClick;
import com.valrorio.restaurant.table.BookTableDialogFragment;
import com.valrorio.utils.FincasysTextView;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import rx.Subscriber;
import rx.schedulers.Schedulers;

/**
 * Every server call sends data.getServiceProviderUserId(), so data must be set from the intent
 * extras before any menu, cart or order request runs.
 */
public class RestaurantHomeActivity extends BaseActivityClass {

    @BindView(R.id.appbar)
    public AppBarLayout appbar;
    @BindView(R.id.recy_comment)
    public RecyclerView recy_comment;
    @BindView(R.id.lin_comment_no_data)
    public NestedScrollView lin_comment_no_data;
    @BindView(R.id.imgNoData)
    public ImageView imgNoData;
    @BindView(R.id.tvNoData)
    public TextView tvNoData;
    @BindView(R.id.lin_ps_load)
    public LinearLayout ps_bar_load;
    @BindView(R.id.ServiceProviderDetailAdaptertvServiceProviderName)
    public TextView tvServiceProviderName;
    @BindView(R.id.ServiceProviderDetailAdaptertvServiceProviderMobileNo)
    public TextView tvServiceProviderMobileNo;
    @BindView(R.id.ServiceProviderDetailAdaptertvServiceProviderAddress)
    public TextView tvServiceProviderAddress;
    @BindView(R.id.ServiceProviderDetailAdaptertvServiceProviderEmail)
    public TextView tvServiceProviderEmail;
    @BindView(R.id.ServiceProviderDetailAdaptertvServiceProviderCat)
    public FincasysTextView ServiceProviderDetailAdaptertvServiceProviderCat;
    @BindView(R.id.CardRateView)
    public CardView CardRateView;
    @BindView(R.id.tvRateAv)
    public TextView tvRateAv;
    @BindView(R.id.tvRateCount)
    public TextView tvRateCount;
    @BindView(R.id.linLayViewCart)
    public LinearLayout linLayViewCart;
    @BindView(R.id.tvTotalCart)
    public TextView tvTotalCart;
    @BindView(R.id.txtViewCart)
    public TextView txtViewCart;
    @BindView(R.id.relLayBottomView)
    public RelativeLayout relLayBottomView;
    @BindView(R.id.viewBottom)
    public View viewBottom;

    /**
     * Provider read from the intent extra "data"; it stays null when the activity starts without
     * extras.
     */
    public ServiceProviderDetailsResponse.LocalServiceProvider data;

    /**
     * Vendor id from the last successful menu reply; it starts as "0" and is passed to the search
     * dialog.
     */
    public String LastVendorId = "0";
    /**
     * Set each time the cart bar is tapped; getApiCallCategory refreshes it and placeOrder closes
     * it.
     */
    public CartOrderListDialogFragment cartOrderListDialogFragment;

    /**
     * Copied from the provider in onViewReady; the table item opens booking only when it equals
     * "1", ignoring case.
     */
    public String isTableBooking;
    /**
     * Rebuilt from each successful reply that has categories; it stays null until one arrives, and
     * while it is null or empty the search item shows a not-available toast.
     */
    public List<ServiceProviderRestaurantMenuResponse.RestaurantProduct> searchProductList;

    @Override
    public int getContentView() {
        return R.layout.activity_restaurant_home;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.restaurant_menu, menu);
        // Returning true makes the search and table items from restaurant_menu show in the
        // toolbar.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The up arrow closes the activity; every branch still falls through to the base class
            // handler.
            finish();
        } else if (item.getItemId() == R.id.menu_search) {
            if (searchProductList != null && searchProductList.size() > 0) {
                // Search works only on the cached flat product list and the vendor id, so it has
                // data only after a menu load that returned categories.
                SearchMenuListDialogFragment fragment = new SearchMenuListDialogFragment(searchProductList, LastVendorId);
                fragment.show(getSupportFragmentManager(), "dialogSearch");
            } else {
                Tools.toast(this, preferenceManager.getJSONKeyStringObject("search_not_available"), 1);
            }
        } else if (item.getItemId() == R.id.menu_table) {
            if (isTableBooking.equalsIgnoreCase("1")) {
                // Books a table against the provider's user id, not against the vendor id from the
                // menu reply.
                BookTableDialogFragment fragment = new BookTableDialogFragment(data.getServiceProviderUserId());
                fragment.show(getSupportFragmentManager(), "tableBook");
            } else {
                Tools.toast(this, preferenceManager.getJSONKeyStringObject("table_booking_not_available"), 1);
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        // requireNonNull throws if the theme gives no action bar.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);

        getSupportActionBar().setTitle(preferenceManager.getJSONKeyStringObject("restaurant"));
        recy_comment.setLayoutManager(new LinearLayoutManager(this));
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            data = (ServiceProviderDetailsResponse.LocalServiceProvider) extras.getSerializable("data");
            // The menu request starts before the header views are filled; its reply is handled
            // later on the UI thread, so the views set below are ready by then.
            getApiCallCategory();

            tvServiceProviderName.setText(Tools.capitalize(data.getServiceProviderName()));
            tvServiceProviderMobileNo.setText("" + data.getServiceProviderPhoneView());
            tvServiceProviderAddress.setText(data.getServiceProviderAddress().trim());
            tvServiceProviderEmail.setText(data.getServiceProviderEmail());
            ServiceProviderDetailAdaptertvServiceProviderCat.setTextWithMarquee(data.getServiceProviderCategoryName());

            isTableBooking = data.getIsTableBooking();

            Tools.displayImage(this, imgNoData, preferenceManager.getNoDataIcon());
            tvNoData.setText(preferenceManager.getJSONKeyStringObject("no_data"));

            // The rating card is hidden only when the total count is exactly "0"; the average and
            // the count are written into it either way.
            if (data.getTotalRatings().equalsIgnoreCase("0")) {
                CardRateView.setVisibility(View.GONE);
            } else {
                CardRateView.setVisibility(View.VISIBLE);
            }

            tvRateAv.setText(data.getAverageRating());
            tvRateCount.setText(data.getTotalRatings());
        }

        linLayViewCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new cart sheet is built on every tap and kept in cartOrderListDialogFragment,
                // so later menu refreshes and placeOrder act on the most recent one.
                cartOrderListDialogFragment = new CartOrderListDialogFragment(getCallSociety(), preferenceManager, tools);
                cartOrderListDialogFragment.show(getSupportFragmentManager(), "cartDialog");
            }
        });

        txtViewCart.setText(preferenceManager.getJSONKeyStringObject("view_cart"));
    }

    /**
     * Fetches the menu together with the cart count and redraws the list. It is also called after
     * every successful cart change, so the quantities in each row come from the server.
     */
    public void getApiCallCategory() {
        // the open cart sheet shows the changed cart too (its rows and total)
        if (cartOrderListDialogFragment != null) {
            cartOrderListDialogFragment.getCartData(true);
        }

        // subscribeOn(io) runs the request off the main thread, and observeOn(newThread) delivers
        // callbacks on a fresh thread, which is why each callback wraps its view work in
        // runOnUiThread.
        getCallSociety().getServiceProviderRestaurantCategoriesFast("getRestaurantProductCategory", preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(),
                        preferenceManager.getUnitId(), data.getServiceProviderUserId(), preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber<Object>() {

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request hides the loader and the cart bar and shows the empty
                        // state; freezing the list stops it laying out or scrolling rows from an
                        // earlier load.
                        runOnUiThread(() -> {
                            ps_bar_load.setVisibility(View.GONE);
                            recy_comment.setHasFixedSize(true);
                            recy_comment.setLayoutFrozen(true);
                            lin_comment_no_data.setVisibility(View.VISIBLE);
                            viewBottom.setVisibility(View.GONE);
                            relLayBottomView.setVisibility(View.GONE);
                        });
                    }

                    @Override
                    public void onNext(Object value1) {
                        runOnUiThread(() -> {
                            try {
                                // The reply body is base64 text; decoding and the Gson parse both
                                // sit inside the try, so any decode or parse exception ends in the
                                // catch and shows the empty state.
                                String content = tools.decodeBase64(value1);

                                assert content != null;
                                ServiceProviderRestaurantMenuResponse response = tools.getObjectGson().fromJson(content, ServiceProviderRestaurantMenuResponse.class);
                                if (response != null) {
                                    // Only a status equal to VariableBag.SUCCESS_CODE counts as
                                    // success; any other status shows the empty state and hides
                                    // the cart bar.
                                    if (response.getStatus().equals(VariableBag.SUCCESS_CODE)) {
                                        LastVendorId = response.getVendorId();
                                        // requireNonNull throws on a missing cart count, and the
                                        // catch below turns that into the empty state.
                                        tools.setBadge(Objects.requireNonNull(response.getTotalCartItems()), RestaurantHomeActivity.this);
                                        // The cart bar is shown for any item count other than
                                        // the exact string "0".
                                        if (response.getTotalCartItems().equalsIgnoreCase("0")) {
                                            viewBottom.setVisibility(View.GONE);
                                            relLayBottomView.setVisibility(View.GONE);
                                        } else {
                                            viewBottom.setVisibility(View.VISIBLE);
                                            relLayBottomView.setVisibility(View.VISIBLE);
                                        }
                                        List<ServiceProviderRestaurantMenuResponse.RestaurantCategory> restaurantCategoryList = response.getRestaurantCategoryList();
                                        // The loader is hidden once a successful reply arrives;
                                        // the non 200 and failure branches hide it too.
                                        ps_bar_load.setVisibility(View.GONE);
                                        if (restaurantCategoryList != null && restaurantCategoryList.size() > 0) {
                                            // Unfreezes the list in case an earlier empty or
                                            // failed reply froze it.
                                            recy_comment.setLayoutFrozen(false);
                                            recy_comment.setVisibility(View.VISIBLE);
                                            lin_comment_no_data.setVisibility(View.GONE);
                                            // flatten all products of all sub categories for the search dialog
                                            searchProductList = new ArrayList<>();
                                            // A new list is made on each reply so search never
                                            // mixes in products from an older one; for example,
                                            // sub categories holding 3, 2 and 4 products give a
                                            // list of 9.
                                            for (int k = 0; k < restaurantCategoryList.size(); k++) {

                                                List<ServiceProviderRestaurantMenuResponse.RestaurantSubCategory> subCategories = restaurantCategoryList.get(k).getRestaurantSubCategoryList();
                                                for (int i = 0; i < subCategories.size(); i++) {
                                                    searchProductList.addAll(subCategories.get(i).getRestaurantProductList());
                                                }
                                            }
                                            ServiceProviderDetailsResponse.LocalServiceProvider localServiceProvider = data;
                                            // Each reply installs a new adapter, so any row state
                                            // held by the old adapter is dropped.
                                            RestaurantProductCategoryListAdapter adapter1 = new RestaurantProductCategoryListAdapter(RestaurantHomeActivity.this, restaurantCategoryList, localServiceProvider.getServiceProviderUserId());
                                            recy_comment.setAdapter(adapter1);
                                            // The adapter hands back the tapped product with its
                                            // cart quantity already changed, and these callbacks
                                            // send that quantity to the server as is.
                                            adapter1.setOnClickListener(new OnAdapterItemClick() {
                                                @Override
                                                public void onAddClick(int parentPos, int childPos, int positionProduct, RestaurantProduct restaurantProduct, RestaurantSubCategory subCategory, RestaurantCategory category) {
                                                    updateCart(restaurantProduct.getRestaurantProductId(), restaurantProduct.getCartQuantity());
                                                }

                                                @Override
                                                public void onMinusClick(int parentPos, int childPos, int positionProduct, RestaurantProduct restaurantProduct, RestaurantSubCategory subCategory, RestaurantCategory category) {
                                                    // A quantity of exactly "0" after a minus tap
                                                    // removes the product from the cart; any other value
                                                    // is sent as the new quantity.
                                                    if (restaurantProduct.getCartQuantity().equalsIgnoreCase("0")) {
                                                        removeCartItem(restaurantProduct.getRestaurantProductId());
                                                    } else {
                                                        updateCart(restaurantProduct.getRestaurantProductId(), restaurantProduct.getCartQuantity());
                                                    }
                                                }

                                                @Override
                                                public void onCartClick(int parentPos, int childPos, int positionProduct, RestaurantProduct restaurantProduct, RestaurantSubCategory subCategory, RestaurantCategory category) {
                                                    // The first add goes through addToCart, which,
                                                    // unlike updateCart, also sends the unit id and the
                                                    // provider's user id.
                                                    addToCart(restaurantProduct.getRestaurantProductId(), restaurantProduct.getCartQuantity(), restaurantProduct.getVendorId());
                                                }
                                            });
                                        } else {
                                            // An empty or missing category list shows the empty
                                            // state but leaves the cart bar as set above, since
                                            // the cart count came from the same reply.
                                            recy_comment.setVisibility(View.GONE);
                                            recy_comment.setHasFixedSize(true);
                                            recy_comment.setLayoutFrozen(true);
                                            lin_comment_no_data.setVisibility(View.VISIBLE);
                                        }
                                    } else {
                                        ps_bar_load.setVisibility(View.GONE);
                                        recy_comment.setHasFixedSize(true);
                                        recy_comment.setLayoutFrozen(true);
                                        lin_comment_no_data.setVisibility(View.VISIBLE);
                                        viewBottom.setVisibility(View.GONE);
                                        relLayBottomView.setVisibility(View.GONE);
                                    }
                                } else {
                                    ps_bar_load.setVisibility(View.GONE);
                                    recy_comment.setHasFixedSize(true);
                                    recy_comment.setLayoutFrozen(true);
                                    lin_comment_no_data.setVisibility(View.VISIBLE);
                                    viewBottom.setVisibility(View.GONE);
                                    relLayBottomView.setVisibility(View.GONE);
                                }
                            } catch (Exception e) {
                                ps_bar_load.setVisibility(View.GONE);
                                recy_comment.setHasFixedSize(true);
                                recy_comment.setLayoutFrozen(true);
                                lin_comment_no_data.setVisibility(View.VISIBLE);
                                viewBottom.setVisibility(View.GONE);
                                relLayBottomView.setVisibility(View.GONE);
                            }
                        });
                    }
                });
    }

    /**
     * Adds a product to this provider's cart with the given quantity; the reply updates the badge
     * and cart bar and reloads the menu.
     */
    public void addToCart(String cartProductId, String cartQuantity, String cartVendorUserId) {

        getCallSociety().addToCart("addToCart", preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(),
                        preferenceManager.getUnitId(), data.getServiceProviderUserId(), cartProductId, cartQuantity, preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber<Object>() {

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network failure only shows a toast, and the list and cart bar keep
                        // their state until the next successful reload.
                        runOnUiThread(() -> Tools.toast(RestaurantHomeActivity.this, preferenceManager.getJSONKeyStringObject("server_error"), 1));
                    }

                    @Override
                    public void onNext(Object value1) {
                        runOnUiThread(() -> {
                            try {
                                String content = tools.decodeBase64(value1);

                                assert content != null;
                                RestaurantProductResponse response = tools.getObjectGson().fromJson(content, RestaurantProductResponse.class);
                                if (response != null) {
                                    // On success the cart bar follows the new total, and a toast
                                    // with the server message appears only when the cart is not
                                    // empty.
                                    if (response.getStatus().equals(VariableBag.SUCCESS_CODE)) {
                                        ps_bar_load.setVisibility(View.GONE);
                                        tools.setBadge(response.getTotalCartItems(), RestaurantHomeActivity.this);
                                        if (response.getTotalCartItems().equalsIgnoreCase("0")) {
                                            viewBottom.setVisibility(View.GONE);
                                            relLayBottomView.setVisibility(View.GONE);
                                        } else {
                                            viewBottom.setVisibility(View.VISIBLE);
                                            relLayBottomView.setVisibility(View.VISIBLE);
                                            Tools.toast(RestaurantHomeActivity.this, response.getMessage(), 1);
                                        }
                                        // Reloading the menu refreshes the row quantities and any
                                        // open cart sheet.
                                        getApiCallCategory();
                                    } else {
                                        // A status other than success shows the server's message
                                        // and leaves all views as they were.
                                        Tools.toast(RestaurantHomeActivity.this, response.getMessage(), 1);
                                    }
                                } else {
                                    Tools.toast(RestaurantHomeActivity.this, preferenceManager.getJSONKeyStringObject("server_error"), 1);
                                }
                            } catch (Exception e) {
                                Tools.toast(RestaurantHomeActivity.this, preferenceManager.getJSONKeyStringObject("server_error"), 1);
                            }
                        });
                    }
                });
    }

    /**
     * Sends a new quantity for a product already in the cart, by product id only; the reply is
     * handled like addToCart's, except that success shows no toast.
     */
    public void updateCart(String cartProductId, String cartQuantity) {

        getCallSociety().updateCart("updateCart", preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(),
                        cartProductId, cartQuantity, preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber<Object>() {

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failure leaves the row showing the quantity the adapter already set,
                        // until the next reload.
                        runOnUiThread(() -> Tools.toast(RestaurantHomeActivity.this, preferenceManager.getJSONKeyStringObject("server_error"), 1));
                    }

                    @Override
                    public void onNext(Object value1) {
                        runOnUiThread(() -> {
                            try {
                                String content = tools.decodeBase64(value1);
                                assert content != null;
                                RestaurantProductResponse response = tools.getObjectGson().fromJson(content, RestaurantProductResponse.class);
                                if (response != null) {
                                    if (response.getStatus().equals(VariableBag.SUCCESS_CODE)) {
                                        ps_bar_load.setVisibility(View.GONE);
                                        tools.setBadge(response.getTotalCartItems(), RestaurantHomeActivity.this);
                                        if (response.getTotalCartItems().equalsIgnoreCase("0")) {
                                            viewBottom.setVisibility(View.GONE);
                                            relLayBottomView.setVisibility(View.GONE);
                                        } else {
                                            viewBottom.setVisibility(View.VISIBLE);
                                            relLayBottomView.setVisibility(View.VISIBLE);
                                        }
                                        // Reloading the menu puts the server's quantities back
                                        // into the rows.
                                        getApiCallCategory();
                                    } else {
                                        Tools.toast(RestaurantHomeActivity.this, response.getMessage(), 1);
                                    }
                                } else {
                                    Tools.toast(RestaurantHomeActivity.this, preferenceManager.getJSONKeyStringObject("server_error"), 1);
                                }
                            } catch (Exception e) {
                                Tools.toast(RestaurantHomeActivity.this, preferenceManager.getJSONKeyStringObject("server_error"), 1);
                            }
                        });
                    }
                });
    }

    /**
     * Removes a product from the cart by its id; the reply is handled the same way as in
     * updateCart.
     */
    public void removeCartItem(String cartProductId) {

        getCallSociety().removeCartItem("removeCartItem", preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(),
                        cartProductId, preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber<Object>() {

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        runOnUiThread(() -> Tools.toast(RestaurantHomeActivity.this, preferenceManager.getJSONKeyStringObject("server_error"), 1));
                    }

                    @Override
                    public void onNext(Object value1) {
                        runOnUiThread(() -> {
                            try {
                                String content = tools.decodeBase64(value1);
                                assert content != null;
                                RestaurantProductResponse response = tools.getObjectGson().fromJson(content, RestaurantProductResponse.class);
                                if (response != null) {
                                    if (response.getStatus().equals(VariableBag.SUCCESS_CODE)) {
                                        ps_bar_load.setVisibility(View.GONE);
                                        tools.setBadge(response.getTotalCartItems(), RestaurantHomeActivity.this);
                                        if (response.getTotalCartItems().equalsIgnoreCase("0")) {
                                            viewBottom.setVisibility(View.GONE);
                                            relLayBottomView.setVisibility(View.GONE);
                                        } else {
                                            viewBottom.setVisibility(View.VISIBLE);
                                            relLayBottomView.setVisibility(View.VISIBLE);
                                        }
                                        // Reloading the menu clears the removed product's quantity
                                        // from its row.
                                        getApiCallCategory();
                                    } else {
                                        Tools.toast(RestaurantHomeActivity.this, response.getMessage(), 1);
                                    }
                                } else {
                                    Tools.toast(RestaurantHomeActivity.this, preferenceManager.getJSONKeyStringObject("server_error"), 1);
                                }
                            } catch (Exception e) {
                                Tools.toast(RestaurantHomeActivity.this, preferenceManager.getJSONKeyStringObject("server_error"), 1);
                            }
                        });
                    }
                });
    }

    /**
     * Sends an order for this provider's cart and shows a blocking loader until the server
     * answers.
     */
    public void placeOrder() {
        tools.showLoading();
        getCallSociety().placeOrder("placeOrder", preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(),
                        preferenceManager.getUnitId(), data.getServiceProviderUserId(), preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber<Object>() {

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The loader shown at the start is dismissed on this error path as well as
                        // in onNext.
                        runOnUiThread(() -> {
                            tools.dismissLoading();
                            Tools.toast(RestaurantHomeActivity.this, preferenceManager.getJSONKeyStringObject("server_error"), 1);
                        });
                    }

                    @Override
                    public void onNext(Object value1) {
                        runOnUiThread(() -> {
                            // The loader is closed before parsing, so a decode or parse failure
                            // does not leave it on screen.
                            tools.dismissLoading();
                            try {
                                String content = tools.decodeBase64(value1);

                                assert content != null;
                                RestaurantProductResponse response = tools.getObjectGson().fromJson(content, RestaurantProductResponse.class);
                                if (response != null) {
                                    if (response.getStatus().equals(VariableBag.SUCCESS_CODE)) {
                                        ps_bar_load.setVisibility(View.GONE);
                                        // On success the server's message is shown first, then the
                                        // badge and cart bar follow the total returned after
                                        // ordering.
                                        Tools.toast(RestaurantHomeActivity.this, response.getMessage(), 1);
                                        tools.setBadge(response.getTotalCartItems(), RestaurantHomeActivity.this);
                                        if (response.getTotalCartItems().equalsIgnoreCase("0")) {
                                            viewBottom.setVisibility(View.GONE);
                                            relLayBottomView.setVisibility(View.GONE);
                                        } else {
                                            viewBottom.setVisibility(View.VISIBLE);
                                            relLayBottomView.setVisibility(View.VISIBLE);
                                            // When the reply still reports items in the cart, the
                                            // cart sheet opened from the cart bar is closed.
                                            cartOrderListDialogFragment.dismiss();

                                        }
                                        // Reloading the menu brings the rows and the badge in line
                                        // with the cart after the order.
                                        getApiCallCategory();
                                    } else {
                                        Tools.toast(RestaurantHomeActivity.this, response.getMessage(), 1);
                                    }
                                } else {
                                    Tools.toast(RestaurantHomeActivity.this, preferenceManager.getJSONKeyStringObject("server_error"), 1);
                                }

                            } catch (Exception e) {
                                Tools.toast(RestaurantHomeActivity.this, preferenceManager.getJSONKeyStringObject("server_error"), 1);
                            }
                        });
                    }
                });
    }

}
