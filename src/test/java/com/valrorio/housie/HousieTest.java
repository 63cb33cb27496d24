/*
 * Opens the housie games from the entertainment tile and checks the game list and a finished
 * game's winners, then plays the running game in full. The second test reaches the server engine's
 * tables by reflection and moves the first room's start time. This lets the server's own clock
 * disagree with, and then match, what the ticket screen has read. Its finally block restores the
 * room times, trims the added claims and removes the housie_tickets table, so later tests see the
 * seed again.
 */
package com.valrorio.housie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valrorio.R;
import com.valrorio.Start;
import com.valrorio.activity.DashBoardActivity;
import com.valrorio.entertainment.EntertainmentFragment;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.valrorio.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * From the dashboard's Entertainment tile: the housie games of the association (the
 * stand-in's games), and a finished game's winners (the claims the stand-in recorded), with sharing
 * offered to a member who won.
 */
@RunWith(RobolectricTestRunner.class)
public class HousieTest {

    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        // Waits until the adapter holds more than position items, then scrolls and lays the list
        // out with exact 1080x1920 specs so the holder at that position is bound.
        Start.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void theHousieGamesAndAFinishedGamesWinnersShow() {
        DashBoardActivity dashboard = Start.dashboard();
        Start.tap(dashboard, "EntertainmentFragment");
        EntertainmentFragment games = (EntertainmentFragment) dashboard.getSupportFragmentManager().findFragmentByTag("MY_FRAGMENT");
        row(games.recyclerView, 0).itemView.performClick();
        HosieInfoPageActivity housie = Start.open(Start.next(dashboard));

        // getBindingAdapter gives the game list's adapter, which holds two games; row 1 is the
        // finished one.
        assertEquals(2, row(housie.recy_game, 0).getBindingAdapter().getItemCount());
        TextView finished = row(housie.recy_game, 1).itemView.findViewById(R.id.TextviewTopic);
        assertTrue(finished.getText().toString(), finished.getText().toString().endsWith(": Festival housie"));
        row(housie.recy_game, 1).itemView.performClick();
        Intent intent = Start.next(housie);
        // The finished game leads to the winners screen for room 2.
        assertEquals("2", intent.getStringExtra("room_id"));

        // the winners' screen plays its sound: the test's media player knows the sound's length
        ShadowMediaPlayer.setMediaInfoProvider(sound -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        HousieWinnerActivity winners = Start.open(intent);
        RecyclerView list = winners.findViewById(R.id.winnerRecycler);
        // Two winners are listed, and the share button is visible.
        assertEquals(2, row(list, 0).getBindingAdapter().getItemCount());
        assertEquals(View.VISIBLE, winners.findViewById(R.id.share).getVisibility());
    }

    /** The stand-in's tables (the engine's "tables"), reached as DashBoardJobsTest.withUsers does. */
    private static Object engine() throws ReflectiveOperationException {
        // Reads the engine field of the server object by reflection; setAccessible lets the test
        // read it whatever its declared access.
        java.lang.reflect.Field field = server.Server.class.getDeclaredField("engine");
        field.setAccessible(true);
        return field.get(Backend.server());
    }

    /**
     * Returns the engine's own tables object, not a copy, so edits made here change what the
     * server answers.
     */
    private static JsonObject tables(Object engine) throws ReflectiveOperationException {
        java.lang.reflect.Field field = engine.getClass().getDeclaredField("tables");
        field.setAccessible(true);
        return (JsonObject) field.get(engine);
    }

    /** Moves the stand-in's room 1 to start at the given time (its date and time, with seconds). */
    private static void startsAt(Object engine, JsonObject room, long millis) {
        // The engine's monitor is held while both fields change, so code that synchronizes on the
        // engine sees the date and time together.
        synchronized (engine) {
            room.addProperty("game_date", new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(millis));
            // Uses a 12-hour clock with seconds, so a start at 14:05:09 is stored as 02:05:09 PM.
            room.addProperty("game_time", new SimpleDateFormat("hh:mm:ss a", Locale.ENGLISH).format(millis));
        }
    }

    /**
     * The game list's running game opens the ticket (joined: the stand-in deals 15 of the
     * room's answers), the member marks the answer of each question read while it is on the ticket,
     * and claims "Early five" after five marks. The stand-in checks the claim against the ticket and
     * the numbers called by its own clock: refused while, by that clock, only the first question was
     * read; once the room's start is moved back by the time the screen played, stored, and the
     * screen reloads the prizes with the member as the winner.
     */
    @Test
    public void aRunningGameIsJoinedMarkedAndAnEarlyFiveClaimRefusedThenStored() throws Exception {
        Object engine = engine();
        JsonObject tables = tables(engine);
        JsonObject room = tables.getAsJsonArray("housie_games").get(0).getAsJsonObject();
        // The room's earlier times and the current claim count are saved, so that finally can
        // restore them.
        JsonObject before = room.deepCopy();
        int claims = tables.getAsJsonArray("housie_claims").size();
        try {
            ShadowMediaPlayer.setMediaInfoProvider(sound -> new ShadowMediaPlayer.MediaInfo(1000, 0));
            DashBoardActivity dashboard = Start.dashboard();
            Start.tap(dashboard, "EntertainmentFragment");
            EntertainmentFragment games = (EntertainmentFragment) dashboard.getSupportFragmentManager().findFragmentByTag("MY_FRAGMENT");
            row(games.recyclerView, 0).itemView.performClick();
            HosieInfoPageActivity housie = Start.open(Start.next(dashboard));
            RecyclerView.ViewHolder running = row(housie.recy_game, 0);

            // The room is moved to start right now, just before the ticket opens.
            long start = System.currentTimeMillis();
            startsAt(engine, room, start);
            running.itemView.performClick();
            TicketViewActivity ticket = Start.open(Start.next(housie));
            // Waits until a question is showing and the prize rules are listed.
            Start.await(() -> ticket.Qus.getVisibility() == View.VISIBLE && ticket.ruleRecycler.getAdapter() != null);

            int seconds = 0;
            // Stops after five marks or 400 screen seconds. Each round taps every cell of the
            // five-by-four grid whose text equals the shown answer. Cell ids are looked up by
            // name, for example One_Of_Two.
            while (ticket.click_count < 5 && seconds < 400) {
                String answer = ticket.Ans.getText().toString();
                for (String rowName : new String[]{"One", "Two", "Three", "Four", "Five"}) {
                    for (String column : new String[]{"One", "Two", "Three", "Four"}) {
                        TextView cell = ticket.findViewById(ticket.getResources().getIdentifier(rowName + "_Of_" + column, "id", ticket.getPackageName()));
                        if (answer.equals(cell.getText().toString())) {
                            cell.performClick();
                        }
                    }
                }
                // the answer is read, then the next question
                ShadowLooper.idleMainLooper(20, TimeUnit.SECONDS);
                // seconds counts the screen time played so far; the start is moved back by this
                // amount below.
                seconds += 20;
            }
            // Five marks are needed before the Early five claim can be made.
            assertEquals(5, ticket.click_count);

            row(ticket.ruleRecycler, 0).itemView.findViewById(R.id.btn_claim).performClick();
            Start.await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Sorry, the numbers called"));
            // The refused claim must add no row to housie_claims.
            assertEquals(claims, tables.getAsJsonArray("housie_claims").size());

            // The current adapter is kept so the wait below can detect the prizes being reloaded
            // as a new adapter.
            RecyclerView.Adapter<?> shown = ticket.ruleRecycler.getAdapter();
            // For example, if five marks took 100 seconds, the start moves 100000 ms earlier, so
            // the server counts as many questions read as the screen does.
            startsAt(engine, room, start - seconds * 1000L);
            row(ticket.ruleRecycler, 0).itemView.findViewById(R.id.btn_claim).performClick();
            Start.await(() -> ticket.ruleRecycler.getAdapter() != shown);
            assertEquals("Congratulations, you won Early five", String.valueOf(ShadowToast.getTextOfLatestToast()));
            HousieRulesAdapter prizes = (HousieRulesAdapter) ticket.ruleRecycler.getAdapter();
            // The first rule now reports claim player 1, with the member listed as its first
            // winner.
            assertEquals("1", prizes.rules.get(0).getClaimPlayer());
            assertEquals("Asha Mehta", prizes.rules.get(0).getRulewinnerLists().get(0).getUser_name());
            JsonObject stored = null;
            // Keeps the last claim stored for room 1; its master_rule_id of 1 ties it to the first
            // rule.
            for (JsonElement claim : tables.getAsJsonArray("housie_claims")) {
                if ("1".equals(claim.getAsJsonObject().get("room_id").getAsString())) {
                    stored = claim.getAsJsonObject();
                }
            }
            assertNotNull(stored);
            assertEquals("1", stored.get("master_rule_id").getAsString());
        } finally {
            // Runs even when an assertion fails: the time fields are put back, claims beyond the
            // saved count are removed from the end, and housie_tickets is removed.
            synchronized (engine) {
                for (String column : new String[]{"game_date", "game_time"}) {
                    room.add(column, before.get(column));
                }
                JsonArray added = tables.getAsJsonArray("housie_claims");
                while (added.size() > claims) {
                    added.remove(added.size() - 1);
                }
                tables.remove("housie_tickets");
            }
        }
    }
}
