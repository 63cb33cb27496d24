package com.valrorio.facility;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.valrorio.R;
import com.valrorio.Start;
import com.valrorio.activity.DashBoardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 135: the society's facilities, and one opened with its details. */
@RunWith(RobolectricTestRunner.class)
public class FacilitiesTest {

    private static View row(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void facilityListShowsTheStoredFacilitiesAndOpensOne() {
        DashBoardActivity dashboard = Start.dashboard();
        Start.tap(dashboard, "FacilityFragment");
        AllFacilityFragment[] all = new AllFacilityFragment[1];
        Start.await(() -> {
            for (Fragment f : dashboard.getSupportFragmentManager().getFragments()) {
                if (f instanceof AllFacilityFragment && ((AllFacilityFragment) f).recy_facility_list.getAdapter() != null) {
                    all[0] = (AllFacilityFragment) f;
                }
            }
            return all[0] != null;
        });

        View facility = row(all[0].recy_facility_list, 0);
        assertEquals("Clubhouse hall", ((TextView) facility.findViewById(R.id.itemFacility_tvName)).getText().toString());
        facility.performClick();
        Intent details = Start.next(dashboard);

        assertEquals(FacilityDetails.class.getName(), details.getComponent().getClassName());
        assertEquals("1", details.getStringExtra("facility_id"));
        FacilityDetails facilityDetails = Start.open(details);
        Start.await(() -> facilityDetails.tv_facility_title.getText().length() > 0);
        assertEquals("Clubhouse hall", facilityDetails.tv_facility_title.getText().toString());
    }
}
