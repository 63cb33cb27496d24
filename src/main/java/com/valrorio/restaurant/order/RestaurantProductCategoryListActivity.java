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
import com.valrorio.networkResponce.ServiceProviderDetailsResponse;
import com.valrorio.utils.FincasysEditText;

import java.util.Objects;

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

        viewBottom.setVisibility(View.GONE);
        relLayBottomView.setVisibility(View.GONE);
        // The bottom cart area and the search bar stay hidden on this screen for its whole life.
        relativeSearchCart.setVisibility(View.GONE);

        llNoData.setVisibility(View.GONE);
        pBar.setVisibility(View.VISIBLE);
        rvCategory.setVisibility(View.GONE);

        // Set model object
        Bundle extras = getIntent().getExtras();
        // With no extras, no request is made and the progress bar keeps spinning, since nothing
        // hides it.
        if (extras != null) {
            // data may be null if the extra is missing or of another type. getApiCallCategory
            // would then throw when it reads the provider id.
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
                        runOnUiThread(() -> {
                            pBar.setVisibility(View.GONE);
                            llNoData.setVisibility(View.VISIBLE);
                        });
                    }

                    @Override
                    public void onNext(String stringResponse) {
                        runOnUiThread(() -> {
                            pBar.setVisibility(View.GONE);
                            // Any non-empty body counts as success and shows the grid. The body is
                            // not parsed and no adapter is set here.
                            if (stringResponse == null || stringResponse.isEmpty()) {
                                llNoData.setVisibility(View.VISIBLE);
                            } else {
                                rvCategory.setVisibility(View.VISIBLE);
                            }
                        });
                    }
                });
    }
}
