package com.valrorio.timeline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valrorio.Backend;
import com.valrorio.R;
import com.valrorio.Start;
import com.valrorio.activity.DashBoardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Timeline (part H): the dashboard's timeline button opens the feed with the stand-in's posts; a
 * post written in the upload dialog is stored and shows on the feed.
 */
@RunWith(RobolectricTestRunner.class)
public class TimelineTest {

    private static TimelineActivity timeline() {
        DashBoardActivity dashboard = Start.dashboard();
        dashboard.lin_time_b_menu.performClick();
        return Start.open(Start.next(dashboard));
    }

    /** The texts of the posts the feed shows (the stand-in is shared by the tests of a run). */
    private static String postTexts(RecyclerView feed) {
        StringBuilder texts = new StringBuilder();
        for (int i = 0; i < feed.getAdapter().getItemCount(); i++) {
            feed.scrollToPosition(i);
            feed.measure(0, 0);
            feed.layout(0, 0, 1080, 1920);
            TextView msg = feed.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tv_msg_contain);
            texts.append(msg.getText()).append('\n');
        }
        return texts.toString();
    }

    @Test
    public void timelineShowsTheSocietysPosts() {
        TimelineActivity timeline = timeline();
        Start.await(() -> timeline.recy_feed.getAdapter() != null && timeline.recy_feed.getAdapter().getItemCount() > 0);

        assertTrue(postTexts(timeline.recy_feed).contains("Diwali get-together"));
    }

    @Test
    public void aNewTextPostIsStoredAndShown() {
        TimelineActivity timeline = timeline();
        Start.await(() -> timeline.recy_feed.getAdapter() != null);
        timeline.fab_add.performClick();
        Start.await(() -> timeline.getSupportFragmentManager().findFragmentByTag("dialog") != null);
        UploadFeedDialogFragment dialog = (UploadFeedDialogFragment) timeline.getSupportFragmentManager().findFragmentByTag("dialog");
        ((EditText) dialog.getView().findViewById(R.id.et_post)).setText("Lost a blue umbrella near gate 2");
        dialog.getView().findViewById(R.id.bt_submit).performClick();

        Start.await(() -> Backend.server().rows("feeds").contains("blue umbrella"));
        Start.await(() -> postTexts(timeline.recy_feed).contains("blue umbrella"));
        assertTrue(postTexts(timeline.recy_feed).contains("blue umbrella"));
    }
}
