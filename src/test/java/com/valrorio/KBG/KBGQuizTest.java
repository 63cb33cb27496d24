package com.valrorio.KBG;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valrorio.Backend;
import com.valrorio.R;
import com.valrorio.Start;
import com.valrorio.activity.DashBoardActivity;
import com.valrorio.entertainment.EntertainmentFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

/**
 * Jobs 118, 122, 123: the entertainment tile shows its games, the quiz opens the stand-in's game
 * list, and a game played to its end (a wrong answer ends it) submits the score. Job 124: a game's
 * results (the stand-in's stored scores) and the member's own score shared as a timeline post.
 */
@RunWith(RobolectricTestRunner.class)
public class KBGQuizTest {

    static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        Start.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void aQuizFromTheEntertainmentTileIsPlayedAndItsScoreSubmitted() {
        DashBoardActivity dashboard = Start.dashboard();
        Start.tap(dashboard, "EntertainmentFragment");
        EntertainmentFragment games = (EntertainmentFragment) dashboard.getSupportFragmentManager().findFragmentByTag("MY_FRAGMENT");
        assertEquals(2, games.recyclerView.getAdapter().getItemCount());
        row(games.recyclerView, 1).itemView.performClick();
        Intent list = Start.next(dashboard);
        assertEquals(KBGListNewActivity.class.getName(), list.getComponent().getClassName());

        KBGListNewActivity quizzes = Start.open(list);
        GameListAdpter.ViewHolder festival = (GameListAdpter.ViewHolder) row(quizzes.wingPicker, 0);
        assertEquals("Festival quiz", festival.tvGameName.getText().toString());
        festival.ivPlayGame.performClick();

        KBGNewActivity play = Start.open(Start.next(quizzes));
        Start.await(() -> play.tvQuestion.getText().length() > 0);
        assertEquals("Which planet is known as the red planet?", play.tvQuestion.getText().toString());
        play.findViewById(R.id.llAnsOne).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnKBGAnsYes).performClick();
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);

        // the screen's reaction to the stored score: its result dialog
        Start.await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tvKBGPoints) != null);
        String stored = Backend.server().rows("kbg_results");
        assertTrue(stored, stored.contains("\"currect_answer\":\"0\""));
    }

    @Test
    public void aQuizsResultsShowAndMyScoreIsSharedOnTheTimeline() {
        DashBoardActivity dashboard = Start.dashboard();
        Start.tap(dashboard, "EntertainmentFragment");
        EntertainmentFragment games = (EntertainmentFragment) dashboard.getSupportFragmentManager().findFragmentByTag("MY_FRAGMENT");
        row(games.recyclerView, 1).itemView.performClick();
        KBGListNewActivity quizzes = Start.open(Start.next(dashboard));
        ((GameListAdpter.ViewHolder) row(quizzes.wingPicker, 0)).tvResult.performClick();

        KBGResultActivity results = Start.open(Start.next(quizzes));
        assertTrue(row(results.rvGameResultList, 0).getBindingAdapter().getItemCount() >= 2);
        results.lin_share.performClick();
        ShareOnTimelineDialogFragment[] share = new ShareOnTimelineDialogFragment[1];
        Start.await(() -> (share[0] = (ShareOnTimelineDialogFragment) results.getSupportFragmentManager().findFragmentByTag("dialogShow")) != null
                && share[0].getView() != null);
        share[0].getView().findViewById(R.id.fab_share).performClick();

        Start.await(() -> !share[0].isAdded());
        assertTrue(Backend.server().rows("feeds").contains("Festival quiz 100"));
    }
}
