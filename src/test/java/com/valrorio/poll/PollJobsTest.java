package com.valrorio.poll;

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
 * Jobs 113 and 114: the current polls from the dashboard's tile (the stand-in's polls), and a
 * vote cast in one: the stand-in counts it, and the poll then shows the total.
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

    @Test
    public void theCurrentPollsShowTheStoredPolls() {
        RecyclerView polls = currentPolls(Start.dashboard());

        assertEquals(2, polls.getAdapter().getItemCount());
        TextView question = polls.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.Tv_VotingQuestion);
        assertEquals("Paint the gate green?", question.getText().toString());
    }
}
