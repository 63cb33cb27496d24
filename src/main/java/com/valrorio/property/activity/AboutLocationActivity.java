/*
 * Sets up a location details screen with three horizontally scrolling lists for images, price
 * ranges and user reviews, plus a back image that closes the activity. Each list gets its own
 * adapter, created without arguments. The view fields are used without any lookup here, so they
 * must already be set when super.onCreate returns.
 */
package com.valrorio.property.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.valrorio.R;
import com.valrorio.baseclass.BaseActivityClass;
import com.valrorio.property.adapter.LocationImageAdapter;
import com.valrorio.property.adapter.LocationPriceAdapter;
import com.valrorio.property.adapter.LocationReviewAdapter;

public class AboutLocationActivity extends BaseActivityClass {

    @BindView(R.id.rv_location_image)
    @SuppressLint({})
    public RecyclerView rv_location_image;

    @BindView(R.id.rv_price_range)
    @SuppressLint({})
    public RecyclerView rv_price_range;

    @BindView(R.id.rv_user_review)
    @SuppressLint({})
    public RecyclerView rv_user_review;

    @BindView(R.id.iv_location_back)
    @SuppressLint({})
    public ImageView iv_location_back;


    @Override
    public int getContentView() {
        return R.layout.activity_about_location;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A list needs a layout manager before it can place any items; false keeps the normal
        // left-to-right order instead of reversing it.
        rv_location_image.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        rv_location_image.setAdapter(new LocationImageAdapter());

        rv_price_range.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        rv_price_range.setAdapter(new LocationPriceAdapter());

        rv_user_review.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        rv_user_review.setAdapter(new LocationReviewAdapter());

        iv_location_back.setOnClickListener(v -> finish());

    }
}
