package com.valrorio.classified;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.valrorio.Start;
import com.valrorio.activity.DashBoardActivity;
import com.valrorio.buysell.fragment.AllBuySellFragment;
import com.valrorio.classified.fragment.AllClassifiedFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Part J's market lists from the dashboard: classifieds and buy/sell each open on the other
 * members' posts that the backend stand-in holds (the member's own posts are left out).
 */
@RunWith(RobolectricTestRunner.class)
public class ClassifiedTest {

    private static int count(RecyclerView list) {
        return list == null || list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    @Test
    public void classifiedsShowOtherMembersItems() {
        DashBoardActivity dashboard = Start.dashboard();
        Start.tap(dashboard, "ClassifiedFragment");
        AllClassifiedFragment[] all = new AllClassifiedFragment[1];
        Start.await(() -> (all[0] = (AllClassifiedFragment) dashboard.getSupportFragmentManager().findFragmentByTag("f0")) != null
                && count(all[0].recy_classified) == 1);

        assertEquals(1, count(all[0].recy_classified));
    }

    @Test
    public void buySellShowsOtherMembersPosts() {
        DashBoardActivity dashboard = Start.dashboard();
        Start.tap(dashboard, "BuySellFragment");
        AllBuySellFragment[] all = new AllBuySellFragment[1];
        Start.await(() -> (all[0] = (AllBuySellFragment) dashboard.getSupportFragmentManager().findFragmentByTag("f0")) != null
                && count(all[0].recy_classified) == 1);

        assertEquals(1, count(all[0].recy_classified));
    }
}
