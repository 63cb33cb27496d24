package com.valrorio.associationDetails;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.valrorio.R;
import com.valrorio.Start;
import com.valrorio.activity.DashBoardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 54: the association's details, its counts from the stored blocks and units, and its committee. */
@RunWith(RobolectricTestRunner.class)
public class AssociationDetailsTest {

    @Test
    public void detailsShowTheAssociationAndItsCommittee() {
        DashBoardActivity dashboard = Start.dashboard();
        Start.tap(dashboard, "BuildingDetailsFragment");
        BuildingDetailsFragment details = (BuildingDetailsFragment) dashboard.getSupportFragmentManager().findFragmentByTag("MY_FRAGMENT");
        Start.await(() -> details.recyclerView.getAdapter() != null);

        assertEquals("Green Park Residents Association", details.tv_appart_name.getText().toString());
        assertEquals("2", details.tv_no_of_block.getText().toString());
        details.recyclerView.measure(0, 0);
        details.recyclerView.layout(0, 0, 1080, 1920);
        View member = details.recyclerView.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Ravi Shah", ((TextView) member.findViewById(R.id.tv_name)).getText().toString());
    }
}
