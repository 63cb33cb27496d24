/*
 * Robolectric tests of the member directory opened from the dashboard's "MemberFragment" tile.
 * They wait for both the unit list and the block tab list to get adapters before reading rows.
 * Rows are found through ProfileTest.row by the text of a view inside them. Every change of block,
 * by tab or by filter, is awaited as the unit list getting a different adapter object. The filter
 * helper opens the filter fragment, lays it out so its spinners take their picks, and applies
 * them; the active helper reads which block tab shows its marker.
 */
package com.valrorio.viewAllMembers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.widget.TextView;

import com.valrorio.NewProfile.ProfileTest;
import com.valrorio.R;
import com.valrorio.Start;
import com.valrorio.activity.DashBoardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The member directory opened from the dashboard's Members tile lists the units of the
 * member's block with their residents, and another block's units when its tab is tapped (the tab
 * then shown active), or when its filter picks a block (and a blood group).
 */
@RunWith(RobolectricTestRunner.class)
public class MemberDirectoryTest {

    @Test
    public void theDirectoryListsTheUnitsOfEachBlock() {
        DashBoardActivity dashboard = Start.dashboard();
        Start.tap(dashboard, "MemberFragment");
        NewViewAllMembersActivity directory = Start.open(Start.next(dashboard));
        // Both lists must have adapters before any lookup, since the block tabs are clicked and
        // read as well as the units.
        Start.await(() -> directory.FloorUnitList.getAdapter() != null && directory.listBlockName.getAdapter() != null);

        // ProfileTest.row gives null where no row shows the title, which the assertNull checks
        // rely on; here it finds unit A-101 and reads its resident.
        TextView resident = ProfileTest.row(directory.FloorUnitList, R.id.title, "A-101").findViewById(R.id.subTitle);
        assertEquals("Asha Mehta", resident.getText().toString());
        assertNotNull(ProfileTest.row(directory.FloorUnitList, R.id.title, "A-201"));
        // Only the member's own block A is listed at first, so B-101 is absent.
        assertNull(ProfileTest.row(directory.FloorUnitList, R.id.title, "B-101"));

        // The adapter object before the click. The wait below ends when the list holds another
        // one, the sign that B's units were loaded.
        Object before = directory.FloorUnitList.getAdapter();
        // The click goes to the tab's name view itself, the one with id txtCommiteeTypeName.
        ProfileTest.row(directory.listBlockName, R.id.txtCommiteeTypeName, "B").findViewById(R.id.txtCommiteeTypeName).performClick();
        Start.await(() -> directory.FloorUnitList.getAdapter() != before);
        assertNotNull(ProfileTest.row(directory.FloorUnitList, R.id.title, "B-101"));
        assertEquals("B", active(directory));

        // the filter's block B: its units, under its tab (the first, which the screen shows active)
        shadowOf(directory.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        // Filter block position 2 is B, and blood group position 0 means all groups.
        filter(directory, 2, 0);
        assertNotNull(ProfileTest.row(directory.FloorUnitList, R.id.title, "B-101"));
        assertEquals("B", active(directory));
        // block A with blood group B+: the unit of its member of that group alone
        filter(directory, 1, 3);
        assertNotNull(ProfileTest.row(directory.FloorUnitList, R.id.title, "A-101"));
        // A-201 drops out because its member is not of the picked group.
        assertNull(ProfileTest.row(directory.FloorUnitList, R.id.title, "A-201"));
    }

    @Test
    public void anAreaPickedUnderOneBlockIsNotCarriedToTheNextBlockPicked() {
        DashBoardActivity dashboard = Start.dashboard();
        Start.tap(dashboard, "MemberFragment");
        NewViewAllMembersActivity directory = Start.open(Start.next(dashboard));
        Start.await(() -> directory.FloorUnitList.getAdapter() != null && directory.listBlockName.getAdapter() != null);
        shadowOf(directory.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);

        // block A and its first floor, then block B: B's units
        directory.menu_filter.performClick();
        Start.await(() -> directory.filterMemberFragment.getView() != null);
        View filter = directory.filterMemberFragment.getView();
        // A pick reaches the fragment only after a layout and an idle run, so this runs once
        // before the first setSelection and again after every one.
        Runnable lay = () -> {
            filter.measure(0, 0);
            filter.layout(0, 0, 1080, 1920);
            Start.idle(); // the spinners tell their choice after the layout, as on a screen
        };
        lay.run();
        directory.filterMemberFragment.spinner_city.setSelection(1);
        lay.run();
        directory.filterMemberFragment.spinner_area.setSelection(2);
        lay.run();
        directory.filterMemberFragment.spinner_city.setSelection(2);
        lay.run();
        Object before = directory.FloorUnitList.getAdapter();
        directory.filterMemberFragment.tv_apply.performClick();
        // Ends when the apply gives the unit list a new adapter.
        Start.await(() -> directory.FloorUnitList.getAdapter() != before);
        assertNotNull(ProfileTest.row(directory.FloorUnitList, R.id.title, "B-101"));
    }

    /** Picks the filter's block and blood group (spinner positions, 0: all) and applies them. */
    private static void filter(NewViewAllMembersActivity directory, int block, int bloodGroup) {
        // The extra wait means that a call made right after another one still gets its tap
        // through.
        Start.idleFor(java.time.Duration.ofMillis(700)); // the icon takes one tap in 600 ms
        directory.menu_filter.performClick();
        Start.await(() -> directory.filterMemberFragment.getView() != null);
        View filter = directory.filterMemberFragment.getView();
        filter.measure(0, 0);
        filter.layout(0, 0, 1080, 1920); // its spinners take their first entries, as on a screen
        directory.filterMemberFragment.spinner_city.setSelection(block);
        directory.filterMemberFragment.spinner_blood_group.setSelection(bloodGroup);
        // Laid out again so that the two new positions are reported to the fragment before apply
        // is clicked.
        filter.layout(0, 0, 1080, 1920);
        Object before = directory.FloorUnitList.getAdapter();
        directory.filterMemberFragment.tv_apply.performClick();
        // Returns only once the applied filter has set a new adapter on the unit list.
        Start.await(() -> directory.FloorUnitList.getAdapter() != before);
    }

    /** The block tab shown active. */
    private static String active(NewViewAllMembersActivity directory) {
        // Only blocks A and B are looked at; the first whose tabView is VISIBLE is returned, or
        // null if neither is.
        for (String block : new String[]{"A", "B"}) {
            if (ProfileTest.row(directory.listBlockName, R.id.txtCommiteeTypeName, block).findViewById(R.id.tabView).getVisibility() == View.VISIBLE) {
                return block;
            }
        }
        return null;
    }
}
