package com.valrorio.viewAllMembers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.widget.TextView;

import com.valrorio.NewProfile.ProfileTest;
import com.valrorio.R;
import com.valrorio.Start;
import com.valrorio.activity.DashBoardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 152: the member directory opened from the dashboard's Members tile lists the units of the
 * member's block with their residents, and another block's units when its tab is tapped.
 */
@RunWith(RobolectricTestRunner.class)
public class MemberDirectoryTest {

    @Test
    public void theDirectoryListsTheUnitsOfEachBlock() {
        DashBoardActivity dashboard = Start.dashboard();
        Start.tap(dashboard, "MemberFragment");
        NewViewAllMembersActivity directory = Start.open(Start.next(dashboard));
        Start.await(() -> directory.FloorUnitList.getAdapter() != null && directory.listBlockName.getAdapter() != null);

        TextView resident = ProfileTest.row(directory.FloorUnitList, R.id.title, "A-101").findViewById(R.id.subTitle);
        assertEquals("Asha Mehta", resident.getText().toString());
        assertNotNull(ProfileTest.row(directory.FloorUnitList, R.id.title, "A-201"));
        assertNull(ProfileTest.row(directory.FloorUnitList, R.id.title, "B-101"));

        Object before = directory.FloorUnitList.getAdapter();
        ProfileTest.row(directory.listBlockName, R.id.txtCommiteeTypeName, "B").findViewById(R.id.txtCommiteeTypeName).performClick();
        Start.await(() -> directory.FloorUnitList.getAdapter() != before);
        assertNotNull(ProfileTest.row(directory.FloorUnitList, R.id.title, "B-101"));
    }
}
