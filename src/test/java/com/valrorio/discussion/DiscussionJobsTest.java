package com.valrorio.discussion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.valrorio.Backend;
import com.valrorio.R;
import com.valrorio.Start;
import com.valrorio.activity.DashBoardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Jobs 106-108: the forum from the dashboard's tile (the stand-in's discussions), a discussion
 * started through AddDiscussionActivity, and a comment added on a discussion's detail screen,
 * stored by the stand-in and shown in its comment list.
 */
@RunWith(RobolectricTestRunner.class)
public class DiscussionJobsTest {

    private static RecyclerView layout(RecyclerView list) {
        Start.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 19200);
        return list;
    }

    private static DiscussionFragment forum(DashBoardActivity dashboard) {
        Start.tap(dashboard, "DiscussionFragment");
        DiscussionFragment fragment = (DiscussionFragment) dashboard.getSupportFragmentManager().findFragmentByTag("MY_FRAGMENT");
        layout(fragment.recyDiscussion);
        return fragment;
    }

    @Test
    public void theForumShowsTheStoredDiscussions() {
        DiscussionFragment fragment = forum(Start.dashboard());

        TextView title = fragment.recyDiscussion.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_dis_title);
        assertEquals("Garden timings", title.getText().toString());
    }

    @Test
    public void aDiscussionStartedIsStored() {
        DashBoardActivity dashboard = Start.dashboard();
        forum(dashboard).tvAddDiscussion();
        AddDiscussionActivity add = Start.open(Start.next(dashboard));
        add.et_title.setText("Diwali lights");
        add.et_dis.setText("Who joins the decoration team?");
        add.spinner_group.setSelection(1);

        add.tv_submit();

        Start.await(add::isFinishing);
        String rows = Backend.server().rows("discussions");
        assertTrue(rows, rows.contains("Diwali lights") && rows.contains("Who joins the decoration team?"));
    }

    @Test
    public void aCommentIsStoredAndShown() {
        DashBoardActivity dashboard = Start.dashboard();
        forum(dashboard).recyDiscussion.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.lin_comment).performClick();
        Intent intent = Start.next(dashboard);
        DiscussionDetailsActivity details = Start.open(intent);
        int before = layout(details.recy_comment).getAdapter().getItemCount();

        details.relativeAddDiscussion();
        Fragment[] shown = new Fragment[1];
        Start.await(() -> (shown[0] = details.getSupportFragmentManager().findFragmentByTag("commentDialog")) != null);
        AddCommentFragment comment = (AddCommentFragment) shown[0];
        comment.et_comment.setText("Seven would suit the walkers.");
        comment.bt_submit();

        Start.await(() -> details.recy_comment.getAdapter().getItemCount() > before);
        assertEquals(before + 1, details.recy_comment.getAdapter().getItemCount());
        assertTrue(Backend.server().rows("discussion_comments").contains("Seven would suit the walkers."));
    }
}
