package com.valrorio.election;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.valrorio.R;
import com.valrorio.Start;
import com.valrorio.activity.DashBoardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 109: the upcoming elections from the dashboard's tile: the stand-in's elections that are not
 * completed.
 */
@RunWith(RobolectricTestRunner.class)
public class ElectionJobTest {

    private static RecyclerView upcoming(DashBoardActivity dashboard) {
        Start.tap(dashboard, "ElectionFragment");
        Fragment[] upcoming = new Fragment[1];
        Start.await(() -> (upcoming[0] = dashboard.getSupportFragmentManager().findFragmentByTag("f0")) != null);
        RecyclerView list = ((UpcomingElectionFragment) upcoming[0]).ReVoting;
        Start.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 19200);
        return list;
    }

    @Test
    public void theUpcomingElectionsShowTheStoredOpenElections() {
        RecyclerView list = upcoming(Start.dashboard());

        assertEquals(2, list.getAdapter().getItemCount());
        TextView name = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.Tv_VotingQuestion);
        assertEquals("Committee election 2027", name.getText().toString());
    }
}
