package com.valrorio.memberProfile;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.valrorio.NewProfile.ProfileTest;
import com.valrorio.R;
import com.valrorio.Start;
import com.valrorio.activity.DashBoardActivity;
import com.valrorio.viewAllMembers.NewViewAllMembersActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 150: a resident tapped in the member directory opens that member's profile, filled from
 * the stand-in's record of the member.
 */
@RunWith(RobolectricTestRunner.class)
public class MemberProfileTest {

    @Test
    public void aResidentTappedInTheDirectoryShowsTheirProfile() {
        DashBoardActivity dashboard = Start.dashboard();
        Start.tap(dashboard, "MemberFragment");
        NewViewAllMembersActivity directory = Start.open(Start.next(dashboard));
        Start.await(() -> directory.FloorUnitList.getAdapter() != null && directory.listBlockName.getAdapter() != null);
        Object before = directory.FloorUnitList.getAdapter();
        ProfileTest.row(directory.listBlockName, R.id.txtCommiteeTypeName, "B").findViewById(R.id.txtCommiteeTypeName).performClick();
        Start.await(() -> directory.FloorUnitList.getAdapter() != before);
        TextView resident = ProfileTest.row(directory.FloorUnitList, R.id.title, "B-101").findViewById(R.id.subTitle);
        String name = resident.getText().toString();
        resident.performClick();

        NewMemberDetailsActivity member = Start.open(Start.next(directory));
        Start.await(() -> member.tv_userName.getText().length() > 0);
        assertEquals(name, member.tv_userName.getText().toString());
        assertEquals("Neha Patel", name);
    }
}
