/*
 * Shows floor plans as a horizontal list of measurements built from the "floor plan" extra and a
 * vertical list of images built from the "floor images" extra. Picking a measurement looks up that
 * plan's images by position and passes them, with the position, to the image adapter. This keeps
 * both lists in step through the shared floorPlanImageAdapter field. Without extras, neither list
 * gets an adapter.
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
import com.valrorio.property.adapter.FloorPlanImageAdapter;
import com.valrorio.property.adapter.MeasurementAdapter;
import com.valrorio.property.response.FloorPlanItem;

import java.util.List;

public class FloorPlansActivity extends BaseActivityClass {

    @BindView(R.id.rvFloorImage)
    @SuppressLint({})
    public RecyclerView rvFloorImage;

    @BindView(R.id.rv_measurement)
    @SuppressLint({})
    public RecyclerView rv_measurement;

    @BindView(R.id.backFloorPlan)
    @SuppressLint({})
    public ImageView backFloorPlan;

    /**
     * Shared between onCreate and the selection callback, which calls updateData on it.
     */
    public FloorPlanImageAdapter floorPlanImageAdapter;

    @Override
    public int getContentView() {
        return R.layout.activity_floor_plans;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // If the key is absent this list is null, and the selection callback below would throw
            // when it calls get.
            List<FloorPlanItem> floorPlanItems = (List<FloorPlanItem>) extras.getSerializable("floor plan");

            rv_measurement.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            MeasurementAdapter measurementAdapter = new MeasurementAdapter(this, floorPlanItems, 0);
            rv_measurement.setAdapter(measurementAdapter);


            List<FloorPlanItem.FloorImagesItem> floorImages = (List<FloorPlanItem.FloorImagesItem>) extras.getSerializable("floor images");
            rvFloorImage.setLayoutManager(new LinearLayoutManager(this));
            floorPlanImageAdapter = new FloorPlanImageAdapter(this, floorImages);
            rvFloorImage.setAdapter(floorPlanImageAdapter);

            // Selecting a measurement shows the images of that floor plan
            measurementAdapter.setUpInterface(selectedPosition -> {
                // selectedPosition indexes floorPlanItems, so it must lie between 0 and size minus
                // 1; position 2, for example, shows the images of the third plan.
                List<FloorPlanItem.FloorImagesItem> floorImages1 = floorPlanItems.get(selectedPosition).getFloorImages();
                floorPlanImageAdapter.updateData(selectedPosition, floorImages1);
            });
        }

        backFloorPlan.setOnClickListener(v -> finish());
    }

}
