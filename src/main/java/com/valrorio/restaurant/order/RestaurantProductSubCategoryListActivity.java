/*
 * Shows whether a restaurant category passed in the launching intent has any subcategories.
 * onViewReady hides the content, shows the progress bar and sets up a three-column grid. It then
 * reads the "data" and "category" extras and calls getApiCallCategory. That method makes no
 * network request; it only switches views based on the category's subcategory list.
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
import com.valrorio.networkResponce.ServiceProviderDetailsResponse;
import com.valrorio.networkResponce.ServiceProviderRestaurantCategoryResponse;
import com.valrorio.utils.FincasysEditText;

import java.util.Objects;

@SuppressLint("all")
public class RestaurantProductSubCategoryListActivity extends BaseActivityClass {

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

    public ServiceProviderDetailsResponse.LocalServiceProvider data;
    public ServiceProviderRestaurantCategoryResponse.RestaurantCategory category;

    /**
     * A null category, a null subcategory list and an empty list all end in the no-data view; only
     * a non-empty list reveals the grid and the search bar. In both branches the bottom views
     * hidden in onViewReady stay hidden.
     */
    private void getApiCallCategory() {
        if (category != null && category.getRestaurantSubCategoryList() != null && category.getRestaurantSubCategoryList().size() > 0) {
            pBar.setVisibility(View.GONE);
            llNoData.setVisibility(View.GONE);
            rvCategory.setVisibility(View.VISIBLE);
            relativeSearchCart.setVisibility(View.VISIBLE);
        } else {
            pBar.setVisibility(View.GONE);
            llNoData.setVisibility(View.VISIBLE);
            rvCategory.setVisibility(View.GONE);
        }

    }

    @Override
    public int getContentView() {
        return R.layout.activity_restaurant_product_sub_category_list;
    }

    /**
     * The up arrow closes the screen, and the base handler still runs afterwards.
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
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Subcategory");

        // The screen starts in a loading state. If the intent has no extras, getApiCallCategory
        // never runs and the progress bar stays visible.
        viewBottom.setVisibility(View.GONE);
        relLayBottomView.setVisibility(View.GONE);
        relativeSearchCart.setVisibility(View.GONE);
        llNoData.setVisibility(View.GONE);
        pBar.setVisibility(View.VISIBLE);
        rvCategory.setVisibility(View.GONE);
        rvCategory.setLayoutManager(new GridLayoutManager(this, 3));
        Bundle b = getIntent().getExtras();
        if (b != null) {
            data = (ServiceProviderDetailsResponse.LocalServiceProvider) b.getSerializable("data");
            category = (ServiceProviderRestaurantCategoryResponse.RestaurantCategory) b.getSerializable("category");
            getApiCallCategory();
        }
    }
}
