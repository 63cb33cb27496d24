/*
 * Shows the restaurants of the user's society as a filterable list and opens a restaurant's
 * category page on tap. When the view is ready it sets up the list and fetches the restaurants.
 * Swipe-to-refresh fetches again, and the search field passes each text change to the adapter,
 * which exists only after a fetch that returned restaurants. Each fetch first shows the spinner
 * and hides the list, the empty view and the search bar. On the UI thread it then passes the reply
 * through GzipUtils.decrypt, parses it with Gson, and shows either the list with its search bar or
 * the empty view.
 */
package com.valrorio.restaurant.order;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.valrorio.R;
import com.valrorio.baseclass.BaseActivityClass;
import com.valrorio.networkResponce.ServiceProviderDetailsResponse;
import com.valrorio.restaurant.order.adapter.RestaurantListAdapter;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.Tools;
import com.google.gson.Gson;

import java.util.Objects;

import rx.Subscriber;
import rx.schedulers.Schedulers;

/**
 * Restaurant list
 */
@SuppressLint({"SetTextI18n", "NotifyDataSetChanged"})
public class RestaurantListActivity extends BaseActivityClass {

    @BindView(R.id.ps_bar)
    public ProgressBar ps_bar;

    @BindView(R.id.linNoData)
    public LinearLayout linNoData;

    @BindView(R.id.recyData)
    public RecyclerView recyData;

    @BindView(R.id.swipe)
    public SwipeRefreshLayout swipe;

    @BindView(R.id.ServiceProviderDetailActivityimgClose)
    public ImageView ServiceProviderDetailActivityimgClose;

    @BindView(R.id.ServiceProviderDetailActivityetSearch)
    public EditText ServiceProviderDetailActivityetSearch;

    @BindView(R.id.ServiceProviderDetailActivityrelativeSearchCart)
    public RelativeLayout ServiceProviderDetailActivityrelativeSearchCart;

    // Null until a fetch returns a non-empty list; the search watcher checks it before filtering,
    // and each later successful fetch replaces it.
    public RestaurantListAdapter restaurantListAdapter;

    @Override
    public int getContentView() {
        return R.layout.activity_restaurant_list;
    }

    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);

        // requireNonNull throws if the theme provides no action bar, and the next line relies on
        // that check having passed.
        Objects.requireNonNull(this.getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        this.getSupportActionBar().setTitle("Restaurant");

        // Set RecyclerView LayoutManager
        recyData.setLayoutManager(new LinearLayoutManager(this));
        // The first fetch starts before the listeners below are attached. Its result is posted
        // back to the UI thread, so it cannot be shown before this method returns.
        getApiCallData();

        // SwipeRefreshLayout listener
        swipe.setOnRefreshListener(this::reloadData);

        // Clear search field
        ServiceProviderDetailActivityimgClose.setOnClickListener(this::clearSearch);

        // Set search hint
        ServiceProviderDetailActivityetSearch.setHint(preferenceManager.getJSONKeyStringObject("search"));
        ServiceProviderDetailActivityetSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Until a fetch succeeds, typing neither filters nor shows the clear button.
                if (restaurantListAdapter != null) {
                    ServiceProviderDetailActivityimgClose.setVisibility(View.VISIBLE);
                    restaurantListAdapter.search(s, linNoData, recyData);
                }
                // count is the number of characters just inserted, not the field length. Deleting
                // the last character of "ab" gives count 0, so the button is hidden even though
                // "a" remains.
                if (count < 1) {
                    ServiceProviderDetailActivityimgClose.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Stops the refreshing animation of SwipeRefreshLayout.
     */
    private void stopRefreshing() {
        swipe.setRefreshing(false);
    }

    /**
     * Reloads data and stops the refreshing animation after a delay.
     */
    private void reloadData() {
        // The fetch resets visibility at once, but the swipe spinner is stopped by a timer rather
        // than by the fetch result.
        getApiCallData();
        // Stops the swipe spinner 2500 ms later whether or not the fetch has finished. The Handler
        // uses the main looper, so the call runs on the UI thread.
        new Handler(Looper.getMainLooper()).postDelayed(this::stopRefreshing, 2500);
    }

    /**
     * Clears the text in search field.
     */
    private void clearSearch(View view) {
        // Clearing the text fires onTextChanged with count 0, which filters with an empty query
        // when an adapter exists and hides the button again.
        ServiceProviderDetailActivityimgClose.setVisibility(View.GONE);
        ServiceProviderDetailActivityetSearch.getText().clear();
        Tools.hideSoftKeyboard(this);
    }

    /**
     * Handles home button click.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // finish closes this screen, and the item still falls through to the superclass, whose
        // result is returned.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Gets API response from the server.
     */
    private void getApiCallData() {
        // Resets to the loading state so a refresh does not leave the previous list or the empty
        // view showing under the spinner.
        ps_bar.setVisibility(View.VISIBLE);
        linNoData.setVisibility(View.GONE);
        recyData.setVisibility(View.GONE);
        ServiceProviderDetailActivityrelativeSearchCart.setVisibility(View.GONE);

        // The society, user and language ids come from stored preferences. The request runs on an
        // io thread and delivers on a new thread, so each callback switches to the UI thread
        // before touching views.
        getCallSociety().
                getServiceProviderRestaurant(
                        "getRestaurantVendor",
                        preferenceManager.getSocietyId(),
                        preferenceManager.getRegisteredUserId(),
                        preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread()).subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the list and search bar stay hidden, leaving only the empty
                        // view.
                        runOnUiThread(() -> {
                            ps_bar.setVisibility(View.GONE);
                            linNoData.setVisibility(View.VISIBLE);
                        });
                    }

                    @Override
                    public void onNext(String stringResponse) {
                        runOnUiThread(() -> {
                            ps_bar.setVisibility(View.GONE);
                            try {
                                // If decoding or parsing throws, or Gson returns null for empty
                                // input, the catch below shows the empty view.
                                ServiceProviderDetailsResponse response = new Gson().fromJson(GzipUtils.decrypt(stringResponse), ServiceProviderDetailsResponse.class);

                                // A null or empty provider list counts as no data.
                                if (response.getLocalServiceProvider() == null || response.getLocalServiceProvider().isEmpty()) {
                                    linNoData.setVisibility(View.VISIBLE);
                                } else {
                                    recyData.setVisibility(View.VISIBLE);
                                    ServiceProviderDetailActivityrelativeSearchCart.setVisibility(View.VISIBLE);
                                    // Each successful fetch builds a new adapter from the fresh
                                    // provider list.
                                    restaurantListAdapter = new RestaurantListAdapter(RestaurantListActivity.this, response.getLocalServiceProvider());
                                    recyData.setAdapter(restaurantListAdapter);
                                    // Tapping a row passes the whole provider as the "data" extra,
                                    // which the category screen reads back as a Serializable.
                                    restaurantListAdapter.setUpListner((position, provider) -> startActivity(new Intent(RestaurantListActivity.this, RestaurantProductCategoryListActivity.class).putExtra("data", provider)));
                                }
                            } catch (Exception exception) {
                                linNoData.setVisibility(View.VISIBLE);
                            }
                        });
                    }
                });
    }
}
