package com.valrorio.poll;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.valrorio.Backend;
import com.valrorio.R;
import com.valrorio.Start;
import com.valrorio.activity.DashBoardActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Jobs 113 and 114: the current polls from the dashboard's tile (the stand-in's polls), and a
 * vote cast in one through its details sheet: the stand-in stores and counts it, and the sheet then
 * shows the thank-you panel and the total.
 */
@RunWith(RobolectricTestRunner.class)
public class PollJobsTest {

    private static RecyclerView layout(RecyclerView list) {
        Start.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 19200);
        return list;
    }

    private static RecyclerView currentPolls(DashBoardActivity dashboard) {
        Start.tap(dashboard, "PollFragment");
        Fragment[] current = new Fragment[1];
        Start.await(() -> (current[0] = dashboard.getSupportFragmentManager().findFragmentByTag("f0")) != null);
        return layout(((CurrentPollFragment) current[0]).ReVoting);
    }

    @After
    public void reset() {
        SheetReplies.reset();
    }

    @Test
    public void theCurrentPollsShowTheStoredPolls() {
        RecyclerView polls = currentPolls(Start.dashboard());

        assertEquals(2, polls.getAdapter().getItemCount());
        TextView question = polls.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.Tv_VotingQuestion);
        assertEquals("Paint the gate green?", question.getText().toString());
    }

    @Test
    public void aVoteCastInACurrentPollIsCounted() {
        DashBoardActivity dashboard = Start.dashboard();
        RecyclerView polls = currentPolls(dashboard);
        SheetReplies.onMainLooper();
        polls.findViewHolderForAdapterPosition(0).itemView.performClick();
        PollingDetails[] details = new PollingDetails[1];
        Start.await(() -> (details[0] = (PollingDetails) dashboard.getSupportFragmentManager().findFragmentByTag("pollingDetails")) != null);
        RecyclerView options = details[0].recy_option;
        layout(options).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvName).performClick();
        details[0].BtnVote.performClick();

        Start.await(() -> details[0].lyt_thanku.getVisibility() == View.VISIBLE);
        assertEquals("1", details[0].total_option_votes.getText().toString());
        String votes = Backend.server().rows("poll_votes");
        assertTrue(votes, votes.contains("\"voting_option_id\":\"1\""));
    }
}
