/*
 * Checks that tapping a resident in the member directory opens NewMemberDetailsActivity filled
 * with that member's record, and that the company line there opens the professional details.
 * Choosing a block in the directory replaces the adapter of the unit list, so the tests wait on
 * adapters rather than on views. Data moves between the screens only through the intents that each
 * activity starts.
 */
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
 * A resident tapped in the member directory opens that member's profile, filled
 * from the stand-in's record of the member, and from it the member's professional details.
 */
@RunWith(RobolectricTestRunner.class)
public class MemberProfileTest {

    @Test
    public void aResidentTappedInTheDirectoryShowsTheirProfile() {
        DashBoardActivity dashboard = Start.dashboard();
        Start.tap(dashboard, "MemberFragment");
        NewViewAllMembersActivity directory = Start.open(Start.next(dashboard));
        Start.await(() -> directory.FloorUnitList.getAdapter() != null && directory.listBlockName.getAdapter() != null);
        // Keeps the current adapter so that the switch to block B can be detected as a new adapter
        // instance replacing it.
        Object before = directory.FloorUnitList.getAdapter();
        // Tapping the "B" entry loads block B's units into FloorUnitList.
        ProfileTest.row(directory.listBlockName, R.id.txtCommiteeTypeName, "B").findViewById(R.id.txtCommiteeTypeName).performClick();
        Start.await(() -> directory.FloorUnitList.getAdapter() != before);
        TextView resident = ProfileTest.row(directory.FloorUnitList, R.id.title, "B-101").findViewById(R.id.subTitle);
        // The name shown in the directory is kept so that the profile is compared with it, not
        // only with a fixed value.
        String name = resident.getText().toString();
        resident.performClick();

        NewMemberDetailsActivity member = Start.open(Start.next(directory));
        // The profile fills in after its load, so a non-empty user name is awaited.
        Start.await(() -> member.tv_userName.getText().length() > 0);
        assertEquals(name, member.tv_userName.getText().toString());
        assertEquals("Neha Patel", name);
    }

    /** A member's company in their profile opens the member's professional details. */
    @Test
    public void aMembersCompanyOpensTheirProfessionalDetails() {
        DashBoardActivity dashboard = Start.dashboard();
        Start.tap(dashboard, "MemberFragment");
        NewViewAllMembersActivity directory = Start.open(Start.next(dashboard));
        Start.await(() -> directory.FloorUnitList.getAdapter() != null);
        ProfileTest.row(directory.FloorUnitList, R.id.title, "A-101").findViewById(R.id.subTitle).performClick();
        NewMemberDetailsActivity member = Start.open(Start.next(directory));
        // Waits until the company is shown, because the company and designation read next are
        // compared with the professional details screen.
        Start.await(() -> member.tv_companyName.getText().length() > 0);

        String company = member.tv_companyName.getText().toString();
        String designation = member.tv_designation.getText().toString();

        member.tv_companyName.performClick();
        MemberProfessionDetailActivity details = Start.open(Start.next(member));
        assertEquals("Asha Mehta", details.memberProfeDetActivityTv_userName.getText().toString());
        assertEquals(company, details.memberProfeDetActivityTvCompany.getText().toString());
        assertEquals(designation, details.memberProfeDetActivityTvDesignation.getText().toString());
    }
}
