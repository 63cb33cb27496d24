/*
 * Shows an amenities screen with a three-column grid of top amenities, a vertical list of other
 * amenities and a back image that closes the activity. The grid is built from a serialised list
 * passed in the launching intent, while the other list uses an adapter that takes no input. When
 * the intent carries no extras at all, the grid gets neither a layout manager nor an adapter and
 * stays empty.
 */
package com.valrorio.property.activity;

import com.valrorio.property.response.AminitiesItem;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.valrorio.R;
import com.valrorio.baseclass.BaseActivityClass;
import com.valrorio.property.adapter.AmenitiesOtherAdapter;
import com.valrorio.property.adapter.AmenitiesTopAdapter;

import java.util.List;

public class AmenitiesActivity extends BaseActivityClass {

    @BindView(R.id.rv_top_amenities)
    @SuppressLint({})
    public RecyclerView rv_top_amenities;

    @BindView(R.id.rv_other_amenities)
    @SuppressLint({})
    public RecyclerView rv_other_amenities;

    @BindView(R.id.iv_Amenities_back)
    @SuppressLint({})
    public ImageView iv_Amenities_back;


    @Override
    public int getContentView() {
        return R.layout.activity_amenities;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle extras = getIntent().getExtras();
        if (extras!=null){
            // Unchecked cast: the "amenities" extra must hold a serialised List of AminitiesItem, or it
            // may be null if the key is absent.
            List<AminitiesItem> amenities = (List<AminitiesItem>) extras.getSerializable("amenities");

            // Three columns per row, so seven amenities, for example, fill two full rows and leave
            // one item on a third row.
            rv_top_amenities.setLayoutManager(new GridLayoutManager(this, 3));
            AmenitiesTopAdapter amenitiesTopAdapter = new AmenitiesTopAdapter(this,amenities);
            rv_top_amenities.setAdapter(amenitiesTopAdapter);
        }

        // The other-amenities list is set up whether or not extras exist.
        rv_other_amenities.setLayoutManager(new LinearLayoutManager(this));
        rv_other_amenities.setAdapter(new AmenitiesOtherAdapter());

        iv_Amenities_back.setOnClickListener(v -> finish());
    }
}
