/*
 * Shows nearby places handed over by the launching screen in a horizontal list. A "view all"
 * control opens the full list in a bottom sheet, together with the property id. Both the list (key
 * "nearby") and property_id come from the intent extras. The same list object is passed to the
 * adapter and to each bottom sheet.
 */
package com.valrorio.property.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.valrorio.R;
import com.valrorio.baseclass.BaseActivityClass;
import com.valrorio.property.adapter.NearbyLocationAdapter;
import com.valrorio.property.fragment.NearbyActivityBottomSheetFragment;
import com.valrorio.property.response.NearbyPlacesItem;

import java.util.List;

public class NearbyActivity extends BaseActivityClass {

    @SuppressLint({})
    @BindView(R.id.rv_nearby_location)
    public RecyclerView rv_nearby_location;

    @SuppressLint({})
    @BindView(R.id.iv_nearby_back)
    public ImageView iv_nearby_back;

    @SuppressLint({})
    @BindView(R.id.iv_nearby_view_all_act)
    public TextView iv_nearby_view_all_act;


    @Override
    public int getContentView() {
        return R.layout.activity_nearby;
    }

    /**
     * Read from the "property_id" extra. It stays null when the intent has no extras.
     */
    public String property_id;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();

        Bundle bundle = intent.getExtras();

        // With no extras at all, the list gets no adapter and the view-all control gets no click
        // listener; only the back button works.
        if (bundle != null) {

            // A missing "nearby" key yields null, which is passed unchanged to the adapter and to
            // the sheet.
            List<NearbyPlacesItem> nearbyPlacesItems = (List<NearbyPlacesItem>) bundle.getSerializable("nearby");

            rv_nearby_location.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            NearbyLocationAdapter nearbyLocationAdapter = new NearbyLocationAdapter(this, nearbyPlacesItems);
            rv_nearby_location.setAdapter(nearbyLocationAdapter);

            property_id = bundle.getString("property_id");

            iv_nearby_view_all_act.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A new sheet is built on each tap, each with the list and property id read in
                    // onCreate.
                    DialogFragment dialogFragment = new NearbyActivityBottomSheetFragment(NearbyActivity.this, nearbyPlacesItems, property_id);
                    boolean cancelable = true;
                    dialogFragment.setCancelable(cancelable);
                    dialogFragment.show(getSupportFragmentManager(), "");

                }
            });

        }


        // This is set outside the extras check, so the screen can be closed even when no data
        // arrived.
        iv_nearby_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


}
