/*
 * Shows one restaurant's product categories in a three-column grid and lets the user change cart
 * quantities from it. The restaurant arrives as the Serializable "data" extra. The grid is set up
 * and the menu fetched only when extras exist; otherwise the spinner stays visible. Each fetch
 * passes the reply through decodeBase64, parses it into the menu response, shows the cart bar when
 * the total is not "0", and builds a new adapter whose add, minus and cart callbacks each send one
 * request through cart(). cart() fetches the menu again after every reply, so the grid and cart
 * bar are rebuilt from the server's state rather than edited locally.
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

import androidx.recyclerview.widget.GridLayoutManager;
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
import com.valrorio.utils.FincasysEditText;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;

import java.util.Objects;

import rx.Single;
import rx.Subscriber;
import rx.schedulers.Schedulers;

/**
 * Restaurant all category list
 */
@SuppressLint({"SetTextI18n", "NotifyDataSetChanged"})
public class RestaurantProductCategoryListActivity extends BaseActivityClass {

    @BindView(R.id.viewBottom)
    public View viewBottom;

    @BindView(R.id.relLayBottomView)
    public RelativeLayout relLayBottomView;

    @BindView(R.id.relativeSearchCart)
    public RelativeLayout relativeSearchCart;

    @BindView(R.id.llNoData)
    public LinearLayout llNoData;

    @BindView(R.id.pBar)
    public ProgressBar pBar;

    @BindView(R.id.rvCategory)
    public RecyclerView rvCategory;

    @BindView(R.id.etSearch)
    public FincasysEditText etSearch;

    // Model
    public ServiceProviderDetailsResponse.LocalServiceProvider data;

    @Override
    public int getContentView() {
        return R.layout.activity_restaurant_product_category_list;
    }

    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);

        Objects.requireNonNull(this.getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        this.getSupportActionBar().setTitle("Category");

        // Both parts of the cart bar start hidden; only relLayBottomView is shown again by a
        // fetch, while viewBottom stays gone.
        viewBottom.setVisibility(View.GONE);
        relLayBottomView.setVisibility(View.GONE);
        // The search bar stays hidden; the cart bar shows while the cart holds anything and opens
        // the restaurant's page, whose cart is ordered.
        relativeSearchCart.setVisibility(View.GONE);
        // The listener reads the data field when clicked, so it forwards whatever restaurant the
        // field holds at that time.
        relLayBottomView.setOnClickListener(v -> startActivity(new Intent(this, RestaurantHomeActivity.class).putExtra("data", data)));

        // The screen stays in this loading state until the first reply arrives.
        llNoData.setVisibility(View.GONE);
        pBar.setVisibility(View.VISIBLE);
        rvCategory.setVisibility(View.GONE);

        // Set model object
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // The extra must hold a LocalServiceProvider, because the fetch below reads its
            // service provider user id.
            data = (ServiceProviderDetailsResponse.LocalServiceProvider) extras.getSerializable("data");

            // Set RecyclerView LayoutManager
            rvCategory.setLayoutManager(new GridLayoutManager(this, 3));

            // Call API
            getApiCallCategory();
        }
    }

    /**
     * Handles home button click.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Gets API response from the server.
     */
    private void getApiCallCategory() {
        // Sends the society, user, unit, restaurant and language ids. As on the list screen, the
        // reply arrives on a new thread, so each callback moves to the UI thread.
        getCallSociety().
                getServiceProviderRestaurantCategories(
                        "getRestaurantProductCategory",
                        preferenceManager.getSocietyId(),
                        preferenceManager.getRegisteredUserId(),
                        preferenceManager.getUnitId(),
                        data.getServiceProviderUserId(),
                        preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread()).subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed fetch hides the spinner and shows the empty view.
                        runOnUiThread(() -> {
                            pBar.setVisibility(View.GONE);
                            llNoData.setVisibility(View.VISIBLE);
                        });
                    }

                    @Override
                    public void onNext(String stringResponse) {
                        runOnUiThread(() -> {
                            // Fetches triggered by cart() do not show the spinner first; this line
                            // only hides it.
                            pBar.setVisibility(View.GONE);
                            // Read as RestaurantHomeActivity reads it: the sub-categories and
                            // products of each category, with the cart's quantities.
                            ServiceProviderRestaurantMenuResponse response;
                            try {
                                // Parsing and the cart-bar check share one try block, so a reply
                                // without a total cart count also ends as no data. The early
                                // return keeps the code below from reading a null response.
                                response = tools.getObjectGson().fromJson(tools.decodeBase64(stringResponse), ServiceProviderRestaurantMenuResponse.class);
                                // Compares text, not numbers: "0" hides the bar, while anything
                                // else, such as "3" or "00", shows it.
                                relLayBottomView.setVisibility(response.getTotalCartItems().equalsIgnoreCase("0") ? View.GONE : View.VISIBLE);
                            } catch (Exception e) {
                                llNoData.setVisibility(View.VISIBLE);
                                return;
                            }
                            // A null or empty category list shows the empty view.
                            if (response.getRestaurantCategoryList() == null || response.getRestaurantCategoryList().isEmpty()) {
                                llNoData.setVisibility(View.VISIBLE);
                            } else {
                                rvCategory.setVisibility(View.VISIBLE);
                                // Each fetch builds a new adapter from the reply, so the displayed
                                // quantities always come from the latest server reply.
                                RestaurantProductCategoryListAdapter adapter = new RestaurantProductCategoryListAdapter(RestaurantProductCategoryListActivity.this, response.getRestaurantCategoryList(), data.getServiceProviderUserId());
                                rvCategory.setAdapter(adapter);
                                adapter.setOnClickListener(new RestaurantProductCategoryListAdapter.OnAdapterItemClick() {
                                    @Override
                                    public void onAddClick(int parentPos, int childPos, int positionProduct, RestaurantProduct product, RestaurantSubCategory subCategory, RestaurantCategory category) {
                                        // The quantity sent is whatever the product object holds
                                        // when this callback runs.
                                        cart(getCallSociety().updateCart("updateCart", preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), product.getRestaurantProductId(), product.getCartQuantity(), preferenceManager.getLanguageId()));
                                    }

                                    @Override
                                    public void onMinusClick(int parentPos, int childPos, int positionProduct, RestaurantProduct product, RestaurantSubCategory subCategory, RestaurantCategory category) {
                                        // A quantity of "0" removes the item rather than updating
                                        // it. Any other value, such as "2", goes through the same
                                        // update request as add.
                                        if (product.getCartQuantity().equalsIgnoreCase("0")) {
                                            cart(getCallSociety().removeCartItem("removeCartItem", preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), product.getRestaurantProductId(), preferenceManager.getLanguageId()));
                                        } else {
                                            onAddClick(parentPos, childPos, positionProduct, product, subCategory, category);
                                        }
                                    }

                                    @Override
                                    public void onCartClick(int parentPos, int childPos, int positionProduct, RestaurantProduct product, RestaurantSubCategory subCategory, RestaurantCategory category) {
                                        // Unlike an update, adding to the cart also sends the unit
                                        // id and the restaurant's user id.
                                        cart(getCallSociety().addToCart("addToCart", preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getUnitId(),
                                                data.getServiceProviderUserId(), product.getRestaurantProductId(), product.getCartQuantity(), preferenceManager.getLanguageId()));
                                    }
                                });
                            }
                        });
                    }
                });
    }

    /**
     * Sends one cart change, then reloads the menu so the quantities and the cart bar match the
     * server; a refusal shows its message.
     */
    private void cart(Single<String> call) {
        // If the request itself fails, only a server_error toast appears and no refetch happens,
        // so the grid keeps its current quantities.
        call.subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(reply -> runOnUiThread(() -> {
                    // The reply is decoded and parsed the same way as a menu reply, but into a
                    // status-and-message response.
                    RestaurantProductResponse response = tools.getObjectGson().fromJson(tools.decodeBase64(reply), RestaurantProductResponse.class);
                    // Any status other than VariableBag.SUCCESS_CODE shows the server's message,
                    // and the refetch below still runs.
                    if (!response.getStatus().equals(VariableBag.SUCCESS_CODE)) {
                        Tools.toast(this, response.getMessage(), 1);
                    }
                    // Fetching again after every reply keeps the grid and the cart bar in step
                    // with the server, whether the change was accepted or refused.
                    getApiCallCategory();
                }), e -> runOnUiThread(() -> Tools.toast(this, preferenceManager.getJSONKeyStringObject("server_error"), 1)));
    }
}
