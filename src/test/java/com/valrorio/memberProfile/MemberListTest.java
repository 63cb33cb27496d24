/*
 * Robolectric tests open MemberListActivity from the dashboard's tile and wait for the block tabs.
 * They lay out the view pager so that its first page fragment, tagged "f0", is created, then find
 * rows by their shown text through ProfileTest.row. The filter fragment opened from menu_filter is
 * driven by spinner selections and its apply button, after which the pages are rebuilt and must be
 * laid out and looked up again. Re-creation with an unreachable server and a denied location
 * permission are covered as well.
 */
package com.valrorio.memberProfile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valrorio.NewProfile.ProfileTest;
import com.valrorio.R;
import com.valrorio.Start;
import com.valrorio.activity.DashBoardActivity;
import com.valrorio.memberProfile.fragment.FilterMemberFragment;
import com.valrorio.memberProfile.fragment.MemberListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;

import server.Server;

/**
 * The member list opened from the dashboard's "Member list" tile shows a tab for each
 * block and, on a block's page, its floors with each unit's resident; its filter offers the
 * business types and narrows the list to the chosen block and floor.
 */
@RunWith(RobolectricTestRunner.class)
public class MemberListTest {

    @Test
    public void theMemberListShowsTheResidentsByBlockAndFloor() {
        // Granting both location permissions up front keeps the filter button from raising a
        // permission request, as it does in the last test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        DashBoardActivity dashboard = Start.dashboard();
        Start.tap(dashboard, "MemberListActivity");
        MemberListActivity list = Start.open(Start.next(dashboard));
        assertEquals("Member list", list.tv_title.getText().toString());
        Start.await(() -> list.tabs.getTabCount() > 1);
        assertEquals("A", list.tabs.getTabAt(0).getText().toString());
        assertEquals("B", list.tabs.getTabAt(1).getText().toString());

        // Page fragments are only created once the pager has been measured and laid out.
        list.viewPager.measure(0, 0);
        list.viewPager.layout(0, 0, 1080, 1920);
        Start.await(() -> list.getSupportFragmentManager().findFragmentByTag("f0") != null);
        MemberListFragment blockA = (MemberListFragment) list.getSupportFragmentManager().findFragmentByTag("f0");
        // Two nested lookups: the floor row whose tv_floor_name reads "Ground floor", then inside
        // its recy_member list the unit row titled "A-101", whose subTitle holds the resident.
        RecyclerView units = ProfileTest.row(blockA.recy_data, R.id.tv_floor_name, "Ground floor").findViewById(R.id.recy_member);
        TextView resident = ProfileTest.row(units, R.id.title, "A-101").findViewById(R.id.subTitle);
        assertEquals("Asha Mehta", resident.getText().toString());

        list.menu_filter.performClick();
        Start.idle();
        FilterMemberFragment filter = list.filterMemberFragment;
        // Index 5 of the business category adapter reads "Other".
        assertEquals("Other", filter.spinner_business_category.getAdapter().getItem(5).toString());
        // Index 1 is chosen on the city spinner and index 2 on the area spinner. The assertion
        // pins that area index 2 reads "First floor".
        filter.spinner_city.setSelection(1);
        filter.spinner_area.setSelection(2);
        assertEquals("First floor", filter.spinner_area.getSelectedItem().toString());
        filter.tv_apply.performClick();
        // Applying the filter leaves a single tab labelled "A (1)". The wait checks both the count
        // and the label before the pages are used.
        Start.await(() -> list.tabs.getTabCount() == 1 && "A (1)".contentEquals(list.tabs.getTabAt(0).getText()));
        // Applying the filter rebuilt the pages, so the pager is laid out again and "f0" fetched
        // anew.
        list.viewPager.measure(0, 0);
        list.viewPager.layout(0, 0, 1080, 1920);
        Start.await(() -> list.getSupportFragmentManager().findFragmentByTag("f0") != null);
        MemberListFragment firstFloor = (MemberListFragment) list.getSupportFragmentManager().findFragmentByTag("f0");
        // ProfileTest.row returns null when no row shows the text, so the ground floor being
        // absent proves the narrowing.
        assertNull(ProfileTest.row(firstFloor.recy_data, R.id.tv_floor_name, "Ground floor"));
        units = ProfileTest.row(firstFloor.recy_data, R.id.tv_floor_name, "First floor").findViewById(R.id.recy_member);
        assertEquals("Ravi Shah", ((TextView) ProfileTest.row(units, R.id.title, "A-201").findViewById(R.id.subTitle)).getText().toString());
    }

    /**
     * A block's page that the system re-creates (the screen turns) still shows its residents,
     * also when no fresh list comes (the server cannot be reached) to rebuild the pages.
     */
    @Test
    public void aBlocksPageKeepsItsResidentsWhenTheScreenTurns() throws Exception {
        DashBoardActivity dashboard = Start.dashboard();
        Start.tap(dashboard, "MemberListActivity");
        ActivityController<MemberListActivity> screen = Robolectric.buildActivity(MemberListActivity.class, Start.next(dashboard)).setup();
        Start.await(() -> screen.get().tabs.getTabCount() > 1);
        screen.get().viewPager.measure(0, 0);
        screen.get().viewPager.layout(0, 0, 1080, 1920);
        Start.await(() -> screen.get().getSupportFragmentManager().findFragmentByTag("f0") != null);
        // The unreachable address is stored only after the first load, so the re-created screen's
        // fresh request fails. The residents it still shows can only come from what it kept across
        // the re-creation.
        Server gone = Server.start(0);
        gone.stop();
        dashboard.preferenceManager.setBaseUrl(gone.url() + "society/1/");
        Start.recreate(screen);
        MemberListActivity list = screen.get();
        Start.await(() -> list.tabs.getTabCount() > 1);
        list.viewPager.measure(0, 0);
        list.viewPager.layout(0, 0, 1080, 1920);
        Start.await(() -> list.getSupportFragmentManager().findFragmentByTag("f0") != null);
        MemberListFragment blockA = (MemberListFragment) list.getSupportFragmentManager().findFragmentByTag("f0");
        RecyclerView units = ProfileTest.row(blockA.recy_data, R.id.tv_floor_name, "Ground floor").findViewById(R.id.recy_member);
        assertEquals("Asha Mehta", ((TextView) ProfileTest.row(units, R.id.title, "A-101").findViewById(R.id.subTitle)).getText().toString());
    }

    @Test
    public void withTheLocationDeniedTheFilterStillNarrowsTheList() {
        DashBoardActivity dashboard = Start.dashboard();
        Start.tap(dashboard, "MemberListActivity");
        MemberListActivity list = Start.open(Start.next(dashboard));
        Start.await(() -> list.tabs.getTabCount() > 1);

        list.menu_filter.performClick();
        // The filter click requests permissions. The test answers every requested permission with
        // PERMISSION_DENIED by calling onRequestPermissionsResult directly with the same request
        // code.
        ShadowActivity.PermissionsRequest asked = shadowOf(list).getLastRequestedPermission();
        int[] denied = new int[asked.requestedPermissions.length];
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        list.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, denied);
        Start.idle();
        // Even after the denial, the filter fragment opens and its apply still narrows the list to
        // one tab labelled "A (1)".
        FilterMemberFragment filter = list.filterMemberFragment;
        filter.spinner_city.setSelection(1);
        filter.spinner_area.setSelection(2);
        filter.tv_apply.performClick();
        Start.await(() -> list.tabs.getTabCount() == 1 && "A (1)".contentEquals(list.tabs.getTabAt(0).getText()));
        assertEquals("A (1)", list.tabs.getTabAt(0).getText().toString());
    }
}
