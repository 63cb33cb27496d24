/*
 * Drives the dashboard's poll screens under Robolectric against the local backend and checks both
 * what they show and the rows the backend stores. currentPolls taps the poll tile and waits for
 * the first pager page, tagged "f0", inside the fragment tagged "MY_FRAGMENT". layout then makes
 * its list bind rows, and details taps a row and waits for the sheet tagged "pollingDetails". The
 * failure tests swap the sheet's private restCall by reflection for a client aimed at a closed
 * server or at a page that gives no readable reply. SheetReplies is switched before each sheet
 * opens and reset after every test.
 */
package com.valrorio.poll;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.valrorio.Backend;
import com.valrorio.R;
import com.valrorio.Start;
import com.valrorio.activity.DashBoardActivity;
import com.valrorio.adapter.TextViewAdapter;
import com.valrorio.network.RestCall;
import com.valrorio.network.RestClient;
import com.valrorio.utils.PreferenceManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import server.Server;

/**
 * The current polls from the dashboard's tile (the stand-in's polls), and a
 * vote cast in one through its details sheet: the stand-in stores and counts it, and the sheet then
 * shows the options' shares in place of the vote button, and the total. A poll whose end date has passed, in the
 * completed tab, shows its result counted from the stored votes.
 */
@RunWith(RobolectricTestRunner.class)
public class PollJobsTest {

    /**
     * Waits until the adapter has at least one item, then measures and lays out the list so that
     * RecyclerView creates view holders. Without this, findViewHolderForAdapterPosition returns
     * null in a test that never draws a screen.
     */
    private static RecyclerView layout(RecyclerView list) {
        Start.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        list.measure(0, 0);
        // The 19200-pixel height lets every row of these short lists be bound at once, not only
        // those that fit a phone-sized window.
        list.layout(0, 0, 1080, 19200);
        return list;
    }

    /**
     * Returns the list of the current-polls page, which the pager creates only after the tile's
     * fragment is shown, hence the polling wait.
     */
    private static RecyclerView currentPolls(DashBoardActivity dashboard) {
        Start.tap(dashboard, "PollFragment");
        // A one-element array lets the waiting lambda hand the found fragment back, since a lambda
        // may only capture effectively final locals.
        Fragment[] current = new Fragment[1];
        Start.await(() -> (current[0] = dashboard.getSupportFragmentManager().findFragmentByTag("MY_FRAGMENT").getChildFragmentManager().findFragmentByTag("f0")) != null);
        return layout(((CurrentPollFragment) current[0]).ReVoting);
    }

    /** The poll's details sheet, opened by a tap on its row. */
    private static PollingDetails details(DashBoardActivity dashboard, RecyclerView polls, int position) {
        // Set before the tap, so the setting is in place when the sheet starts its requests.
        SheetReplies.onMainLooper();
        polls.findViewHolderForAdapterPosition(position).itemView.performClick();
        PollingDetails[] details = new PollingDetails[1];
        Start.await(() -> (details[0] = (PollingDetails) dashboard.getSupportFragmentManager().findFragmentByTag("pollingDetails")) != null);
        return details[0];
    }

    /**
     * Runs after every test, so a test that changed SheetReplies does not carry the setting into
     * the next one.
     */
    @After
    public void reset() {
        SheetReplies.reset();
    }

    @Test
    public void theCurrentPollsShowTheStoredPolls() {
        RecyclerView polls = currentPolls(Start.dashboard());

        // The backend holds two current polls, and the first row's text view carries the question
        // of the first.
        assertEquals(2, polls.getAdapter().getItemCount());
        TextView question = polls.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.Tv_VotingQuestion);
        assertEquals("Paint the gate green?", question.getText().toString());
    }

    /** The search bar stayed hidden once the polls were listed, so none could be searched. */
    @Test
    public void theListedCurrentPollsCanBeSearched() {
        DashBoardActivity dashboard = Start.dashboard();
        currentPolls(dashboard);
        // currentPolls returns only the list, so the page fragment is looked up again to reach its
        // search bar.
        CurrentPollFragment current = (CurrentPollFragment) dashboard.getSupportFragmentManager().findFragmentByTag("MY_FRAGMENT").getChildFragmentManager().findFragmentByTag("f0");

        assertEquals(View.VISIBLE, current.relativeSearchCart.getVisibility());
    }

    @Test
    public void aVoteCastInACurrentPollIsCounted() {
        DashBoardActivity dashboard = Start.dashboard();
        PollingDetails details = details(dashboard, currentPolls(dashboard), 0);
        // Tapping the option's name selects it; BtnVote then sends that choice.
        layout(details.recy_option).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvName).performClick();
        details.BtnVote.performClick();

        // The adapter changing to PollingOptionResultAdapter is the sign that the vote's reply was
        // handled.
        Start.await(() -> details.recy_option.getAdapter() instanceof PollingOptionResultAdapter);
        assertEquals(View.INVISIBLE, details.BtnVote.getVisibility());
        // One vote in all, cast for the first option, gives it 1 of 1 votes, shown as "100 %".
        assertEquals("1", details.total_option_votes.getText().toString());
        TextView share = layout(details.recy_option).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_per);
        assertEquals("100 %", share.getText().toString());
        // rows returns the table as JSON text, so the check looks for option id 1 in it.
        String votes = Backend.server().rows("poll_votes");
        assertTrue(votes, votes.contains("\"voting_option_id\":\"1\""));
    }

    /** A vote that cannot reach the server takes its loader away, so the sheet can be used again. */
    @Test
    public void aVoteThatFailsTakesItsLoaderAway() throws Exception {
        DashBoardActivity dashboard = Start.dashboard();
        PollingDetails details = details(dashboard, currentPolls(dashboard), 0);
        layout(details.recy_option).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvName).performClick();
        // Starting a server and stopping it at once leaves a url with nothing listening behind it,
        // so any request to it fails.
        Server gone = Server.start(0);
        gone.stop();
        // The client is swapped only after the sheet has fetched its options, so just the vote
        // request goes to the dead address.
        java.lang.reflect.Field call = PollingDetails.class.getDeclaredField("restCall");
        call.setAccessible(true);
        call.set(details, RestClient.createService(RestCall.class, gone.url() + "society/1/", "society-1-key"));
        details.BtnVote.performClick();

        // The loader is the latest dialog; the test passes once it is no longer showing.
        Start.await(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** A vote answered by no server reply (a Wi-Fi sign-in page) takes its loader away. */
    @Test
    public void aVoteWithAnUnreadableReplyTakesItsLoaderAway() throws Exception {
        // The finally block stops this server even when an assertion fails, so its port is not
        // left open for later tests.
        com.sun.net.httpserver.HttpServer portal = Backend.signInPage();
        try {
            DashBoardActivity dashboard = Start.dashboard();
            PollingDetails details = details(dashboard, currentPolls(dashboard), 0);
            layout(details.recy_option).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvName).performClick();
            java.lang.reflect.Field call = PollingDetails.class.getDeclaredField("restCall");
            call.setAccessible(true);
            // The path mirrors the "society/1/" base that the other tests build, so only the host
            // differs.
            call.set(details, RestClient.createService(RestCall.class, "http://127.0.0.1:" + portal.getAddress().getPort() + "/society/1/", "society-1-key"));
            SheetReplies.reset(); // the reply read on its own thread, as on a device
            details.BtnVote.performClick();

            Start.await(() -> !ShadowDialog.getLatestDialog().isShowing());
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        } finally {
            portal.stop(0);
        }
    }

    /** Options that cannot be fetched take the sheet's loader away. */
    @Test
    public void optionsThatCannotBeFetchedTakeTheLoaderAway() throws Exception {
        DashBoardActivity dashboard = Start.dashboard();
        RecyclerView polls = currentPolls(dashboard);
        Server gone = Server.start(0);
        gone.stop();
        // The base url is changed after the poll list has loaded but before the sheet opens, so
        // only the sheet's option fetch fails.
        new PreferenceManager(dashboard).setBaseUrl(gone.url() + "society/1/");
        PollingDetails details = details(dashboard, polls, 0);

        Start.await(() -> details.loading.getVisibility() == View.GONE);
        assertEquals(View.GONE, details.loading.getVisibility());
    }

    /** The sheet that the system re-creates (the screen turns) still shows its poll's question and options. */
    @Test
    public void theSheetKeepsItsPollWhenTheScreenTurns() {
        // A controller of its own is built because Start.recreate needs one to re-create the
        // activity.
        ActivityController<DashBoardActivity> screen = Robolectric.buildActivity(DashBoardActivity.class, Start.dashboard().getIntent()).setup();
        RecyclerView menu = screen.get().findViewById(R.id.recy_home_menu);
        // The home menu must be filled before the poll tile can be tapped.
        Start.await(() -> menu.getAdapter() != null && menu.getAdapter().getItemCount() > 0);
        details(screen.get(), currentPolls(screen.get()), 0);
        Start.recreate(screen);

        // Re-creation makes a new sheet, so it is looked up again by its tag.
        PollingDetails details = (PollingDetails) screen.get().getSupportFragmentManager().findFragmentByTag("pollingDetails");
        Start.await(() -> details.recy_option.getAdapter() != null);
        assertEquals("Paint the gate green?", details.tvtitle.getText().toString());
        // With no vote cast, the re-created sheet must again show the voting options rather than
        // results.
        assertTrue(details.recy_option.getAdapter() instanceof TextViewAdapter);
    }

    @Test
    public void aCompletedPollShowsItsCountedResult() {
        DashBoardActivity dashboard = Start.dashboard();
        currentPolls(dashboard);
        // The completed tab is the second pager page, "f1"; its list and adapter appear later than
        // the fragment, so all three are awaited.
        Fragment[] completed = new Fragment[1];
        Start.await(() -> (completed[0] = dashboard.getSupportFragmentManager().findFragmentByTag("MY_FRAGMENT").getChildFragmentManager().findFragmentByTag("f1")) != null
                && ((CompletedPollFragment) completed[0]).ReVoting != null && ((CompletedPollFragment) completed[0]).ReVoting.getAdapter() != null);
        RecyclerView polls = layout(((CompletedPollFragment) completed[0]).ReVoting);
        assertEquals(1, polls.getAdapter().getItemCount());

        PollingDetails details = details(dashboard, polls, 0);
        Start.await(() -> details.ElectionResult.getAdapter() != null);
        // The completed poll's two options are both listed in the result, and the one stored vote
        // makes the total "1".
        assertEquals(2, details.ElectionResult.getAdapter().getItemCount());
        assertEquals("1", details.total_votes.getText().toString());
    }
}
