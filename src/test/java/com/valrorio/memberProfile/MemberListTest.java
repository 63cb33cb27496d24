package com.valrorio.memberProfile;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valrorio.NewProfile.ProfileTest;
import com.valrorio.R;
import com.valrorio.Start;
import com.valrorio.activity.DashBoardActivity;
import com.valrorio.memberProfile.fragment.MemberListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 149: the member list opened from the dashboard's "Member list" tile shows a tab for each
 * block and, on a block's page, its floors with each unit's resident.
 */
@RunWith(RobolectricTestRunner.class)
public class MemberListTest {

    @Test
    public void theMemberListShowsTheResidentsByBlockAndFloor() {
        DashBoardActivity dashboard = Start.dashboard();
        Start.tap(dashboard, "MemberListActivity");
        MemberListActivity list = Start.open(Start.next(dashboard));
        assertEquals("Member list", list.tv_title.getText().toString());
        Start.await(() -> list.tabs.getTabCount() > 1);
        assertEquals("A", list.tabs.getTabAt(0).getText().toString());
        assertEquals("B", list.tabs.getTabAt(1).getText().toString());

        list.viewPager.measure(0, 0);
        list.viewPager.layout(0, 0, 1080, 1920);
        Start.await(() -> list.getSupportFragmentManager().findFragmentByTag("f0") != null);
        MemberListFragment blockA = (MemberListFragment) list.getSupportFragmentManager().findFragmentByTag("f0");
        RecyclerView units = ProfileTest.row(blockA.recy_data, R.id.tv_floor_name, "Ground floor").findViewById(R.id.recy_member);
        TextView resident = ProfileTest.row(units, R.id.title, "A-101").findViewById(R.id.subTitle);
        assertEquals("Asha Mehta", resident.getText().toString());
    }
}
