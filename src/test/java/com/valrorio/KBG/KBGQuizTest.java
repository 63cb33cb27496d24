/*
 * Robolectric tests that reach the quiz screens through the dashboard, the way a member would.
 * quizzes() opens the game list from the entertainment tile, quiz() plays one game from it, and
 * row() makes a list row available by waiting for the data and laying the list out. Each test
 * answers through the on-screen dialogs and then reads what Backend.server() stored in kbg_results
 * or feeds. Tests that store extra scores run inside Seeded.withRows, so those tables are put back
 * afterwards and the results test sees only the seeded rows.
 */
package com.valrorio.KBG;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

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
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

/**
 * The entertainment tile shows its games, the quiz opens the stand-in's game
 * carousel, and a game (each seeded one has its questions) played to its end (a wrong answer ends it; a right answer to the last
 * question, given while its clock runs, wins it) submits the score. A game's
 * results (the stand-in's stored scores) and the member's own score shared as a timeline post.
 */
@RunWith(RobolectricTestRunner.class)
public class KBGQuizTest {

    /**
     * Waits until the adapter holds more than position items, then lays the list out at 1080 by
     * 1920 pixels. This is needed because findViewHolderForAdapterPosition returns null for rows
     * the layout has not created.
     */
    static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        Start.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position);
    }

    /** The quiz list, from the entertainment tile. */
    static KBGListNewActivity quizzes() {
        DashBoardActivity dashboard = Start.dashboard();
        Start.tap(dashboard, "EntertainmentFragment");
        EntertainmentFragment games = (EntertainmentFragment) dashboard.getSupportFragmentManager().findFragmentByTag("MY_FRAGMENT");
        // The tile lists two entries, and the quiz list is reached from the second, at position 1.
        assertEquals(2, games.recyclerView.getAdapter().getItemCount());
        row(games.recyclerView, 1).itemView.performClick();
        Intent list = Start.next(dashboard);
        assertEquals(KBGListNewActivity.class.getName(), list.getComponent().getClassName());
        return Start.open(list);
    }

    /** The quiz at the position played from the list, its first question shown. */
    static KBGNewActivity quiz(KBGListNewActivity quizzes, int position, String name) {
        // The game's name is checked before playing, so a reordered carousel fails here rather
        // than at a later question check.
        GameListAdpter.ViewHolder game = (GameListAdpter.ViewHolder) row(quizzes.wingPicker, position);
        assertEquals(name, game.tvGameName.getText().toString());
        game.ivPlayGame.performClick();
        KBGNewActivity play = Start.open(Start.next(quizzes));
        // Returns only once the first question's text has arrived.
        Start.await(() -> play.tvQuestion.getText().length() > 0);
        return play;
    }

    @Test
    public void aQuizFromTheEntertainmentTileIsPlayedAndItsScoreSubmitted() {
        KBGListNewActivity quizzes = quizzes();
        // the carousel shrinks a game as it moves away from the centre (70% one game away)
        row(quizzes.wingPicker, 0);
        // Scrolling 540 px moves game 1 toward the centre. The assertion expects a scale of 0.85,
        // halfway between full size and the 70% of one game away, within 0.01.
        quizzes.wingPicker.scrollBy(540, 0);
        assertEquals(0.85f, quizzes.wingPicker.findViewHolderForAdapterPosition(1).itemView.getScaleX(), 0.01f);

        KBGNewActivity play = quiz(quizzes, 1, "Cricket quiz");
        assertEquals("How many players does a cricket team field?", play.tvQuestion.getText().toString());
        // A wrong answer (the first option), confirmed with the dialog's yes button, ends this
        // game.
        play.findViewById(R.id.llAnsOne).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnKBGAnsYes).performClick();
        // Two seconds of main-looper time let the result be submitted and the reply arrive.
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);

        // the screen's reaction to the stored score: its result dialog, dated the day it was played
        Start.await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tvKBGPoints) != null);
        // Built with Locale.US so the digits match the dd-MM-yyyy text whatever the JVM's default
        // locale is.
        String date = new java.text.SimpleDateFormat("dd-MM-yyyy", java.util.Locale.US).format(new java.util.Date());
        assertEquals("(" + date + ")", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvGameDate)).getText().toString());
        String stored = Backend.server().rows("kbg_results");
        // The stored row holds game 2 with zero points and zero right answers. The whole stored
        // text serves as the failure message.
        assertTrue(stored, stored.contains("\"kbg_game_id\":\"2\",\"wining_point\":\"0\",\"currect_answer\":\"0\""));
    }

    @Test
    public void aRightAnswerInTimeWinsTheQuizAndItsPointsAreStored() {
        // Gives every sound the quiz plays a one-second length and no prepare delay, so the shadow
        // media player can play it.
        ShadowMediaPlayer.setMediaInfoProvider(sound -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        KBGNewActivity play = quiz(quizzes(), 0, "Festival quiz");
        // the start countdown (5 s) ends and the question's clock runs while the player thinks
        Start.idleFor(Duration.ofSeconds(10));
        assertTrue(play.tvSeconds.getText().toString(), Integer.parseInt(play.tvSeconds.getText().toString()) < 60);

        play.llAnsTwo.performClick(); // Mars
        ShadowDialog.getLatestDialog().findViewById(R.id.btnKBGAnsYes).performClick();
        Dialog right = ShadowDialog.getLatestDialog();
        // The right-answer dialog's prize text ends in the 100 points this question is worth.
        assertTrue(((TextView) right.findViewById(R.id.tvPrice)).getText().toString().endsWith(" 100"));
        right.findViewById(R.id.btnKBGSubmit).performClick();
        Start.idleFor(Duration.ofSeconds(2));

        // its one question (the other is kept for the swap life line) answered right: the score is stored and shown
        Start.await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tvKBGPoints) != null);
        assertEquals("100", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvKBGPoints)).getText().toString());
        String stored = Backend.server().rows("kbg_results");
        // One right answer stores 100 points with currect_answer 1.
        assertTrue(stored, stored.contains("\"wining_point\":\"100\",\"currect_answer\":\"1\""));
    }

    /** The swap life line after fifty-fifty: the new question shows all its answers (its right one stayed hidden), and its points are stored. */
    @Test
    public void aQuestionSwappedAfterFiftyFiftyShowsAllItsAnswers() {
        // the score it stores goes again, so that the results test reads the seeded ones
        com.valrorio.NewProfile.Seeded.withRows("kbg_results", rows -> { }, () -> {
            ShadowMediaPlayer.setMediaInfoProvider(sound -> new ShadowMediaPlayer.MediaInfo(1000, 0));
            KBGNewActivity play = quiz(quizzes(), 0, "Festival quiz");
            // Seven seconds pass the five-second start countdown and leave the question clock
            // running.
            Start.idleFor(Duration.ofSeconds(7));
            play.tvFiftyFifty.performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.btnKBGAnsYes).performClick();
            Start.idleFor(Duration.ofSeconds(1));
            View[] answers = {play.llAnsOne, play.llAnsTwo, play.llAnsThree, play.llAnsFour};
            // Fifty-fifty hides exactly two options as INVISIBLE, and which two varies between
            // runs, so only the count is checked.
            assertEquals(2, java.util.Arrays.stream(answers).filter(answer -> answer.getVisibility() == View.INVISIBLE).count()); // two wrong ones, at random
            play.ivSwapQuestion.performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.btnKBGAnsYes).performClick();
            Start.idleFor(Duration.ofSeconds(1));
            // The swap replaces the question with the one the game keeps in reserve.
            assertEquals("How many days are in a leap year?", play.tvQuestion.getText().toString());
            // All four options are visible again, so the fifty-fifty hiding does not carry over to
            // the swapped question.
            for (View answer : answers) {
                assertEquals(View.VISIBLE, answer.getVisibility());
            }

            play.llAnsThree.performClick(); // 366
            ShadowDialog.getLatestDialog().findViewById(R.id.btnKBGAnsYes).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.btnKBGSubmit).performClick();
            Start.idleFor(Duration.ofSeconds(2));
            Start.await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tvKBGPoints) != null);
            // The swapped question's 200 points are stored for game 1.
            assertTrue(Backend.server().rows("kbg_results").contains("\"kbg_game_id\":\"1\",\"wining_point\":\"200\""));
        });
    }

    /** Two questions of a game answered right in a row: the second is marked on the points too, and both are stored. */
    @Test
    public void twoRightAnswersInARowAreBothCounted() {
        // a third question for the game (the one kept for the swap life line), so that two are played
        com.valrorio.NewProfile.Seeded.withRows("kbg_questions", rows -> {
            // Copies question 2 under id 5, so the game has a third question: two are played and
            // one stays in reserve for the swap.
            com.google.gson.JsonObject third = com.valrorio.NewProfile.Seeded.row(rows, "kbg_question_id", "2").deepCopy();
            third.addProperty("kbg_question_id", "5");
            rows.add(third);
        }, () -> com.valrorio.NewProfile.Seeded.withRows("kbg_results", rows -> { }, () -> {
            ShadowMediaPlayer.setMediaInfoProvider(sound -> new ShadowMediaPlayer.MediaInfo(1000, 0));
            KBGNewActivity play = quiz(quizzes(), 0, "Festival quiz");
            Start.idleFor(Duration.ofSeconds(7));
            play.llAnsTwo.performClick(); // Mars
            ShadowDialog.getLatestDialog().findViewById(R.id.btnKBGAnsYes).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.btnKBGSubmit).performClick();
            Start.idleFor(Duration.ofSeconds(2));
            // After a right answer and a submit, the game moves on to its next question instead of
            // ending.
            assertEquals("How many days are in a leap year?", play.tvQuestion.getText().toString());

            play.llAnsThree.performClick(); // 366
            ShadowDialog.getLatestDialog().findViewById(R.id.btnKBGAnsYes).performClick();
            Dialog right = ShadowDialog.getLatestDialog();
            // The prize for the second right answer in a row shows 200.
            assertTrue(((TextView) right.findViewById(R.id.tvPrice)).getText().toString().endsWith(" 200"));
            right.findViewById(R.id.btnKBGSubmit).performClick();
            Start.idleFor(Duration.ofSeconds(2));
            Start.await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tvKBGPoints) != null);
            String stored = Backend.server().rows("kbg_results");
            // The stored row holds 200 points with currect_answer 2, so both answers are counted.
            assertTrue(stored, stored.contains("\"kbg_game_id\":\"1\",\"wining_point\":\"200\",\"currect_answer\":\"2\""));
        }));
    }

    @Test
    public void aQuizsResultsShowAndMyScoreIsSharedOnTheTimeline() {
        KBGListNewActivity quizzes = quizzes();
        ((GameListAdpter.ViewHolder) row(quizzes.wingPicker, 0)).tvResult.performClick();

        KBGResultActivity results = Start.open(Start.next(quizzes));
        // At least two result rows are expected from the seeded scores. row() is used here only to
        // wait for the list and lay it out.
        assertTrue(row(results.rvGameResultList, 0).getBindingAdapter().getItemCount() >= 2);
        results.lin_share.performClick();
        // A one-element array lets the await lambda keep the fragment it finds, since a lambda can
        // only use effectively final locals.
        ShareOnTimelineDialogFragment[] share = new ShareOnTimelineDialogFragment[1];
        Start.await(() -> (share[0] = (ShareOnTimelineDialogFragment) results.getSupportFragmentManager().findFragmentByTag("dialogShow")) != null
                && share[0].getView() != null);
        share[0].getView().findViewById(R.id.fab_share).performClick();

        // The dialog removing itself marks the share as done.
        Start.await(() -> !share[0].isAdded());
        // The feed text joins the game's name and the member's score.
        assertTrue(Backend.server().rows("feeds").contains("Festival quiz 100"));
    }
}
