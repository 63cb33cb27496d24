/*
 * Walks the dashboard's Elections tile through its two tabs: open elections listed on tab 0, a
 * nomination and a vote made from an election's sheet, and a completed election's tally on tab 1.
 * tab() selects a pager page and waits for its list to fill. sheet() taps a row and waits for the
 * ApplyElectionForm under the tag timeline to stop showing its loading view. Assertions then read
 * the rows held by Backend.server(). SheetReplies is put on the main looper before every sheet
 * opens, and it is reset after each test so one test's setting does not reach the next.
 */
package com.valrorio.election;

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
import com.valrorio.poll.SheetReplies;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * From the dashboard's Elections tile: the upcoming elections (the stand-in's
 * elections not completed), a nomination and a vote through an election's sheet (stored by the
 * stand-in), and a completed election's result (counted by the stand-in from the stored votes).
 */
@RunWith(RobolectricTestRunner.class)
public class ElectionJobTest {

    private static RecyclerView tab(DashBoardActivity dashboard, int page) {
        Start.tap(dashboard, "ElectionFragment");
        ElectionFragment elections = (ElectionFragment) dashboard.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ElectionFragment).findFirst().get();
        elections.viewPager.setCurrentItem(page);
        Fragment[] tab = new Fragment[1];
        // Page fragments are looked up under the tag f followed by the page number, so page 0 is
        // f0. The one-element array lets the lambda hand out what it found.
        Start.await(() -> (tab[0] = elections.getChildFragmentManager().findFragmentByTag("f" + page)) != null);
        // Both pages are read as UpcomingElectionFragment, so tab 1 must be that class as well or
        // the cast throws.
        RecyclerView list = ((UpcomingElectionFragment) tab[0]).ReVoting;
        // The wait needs at least one row, not only an adapter, so callers can bind position 0
        // straight away.
        Start.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        list.measure(0, 0);
        // The 19200-pixel height lets every row of a long list be bound at once, so any position
        // can be fetched without further scrolling.
        list.layout(0, 0, 1080, 19200);
        return list;
    }

    /** Taps the election at the position; its sheet, once its first reply has come. */
    private static ApplyElectionForm sheet(RecyclerView list, int position) {
        // This is done before the tap, since the code below waits for the sheet's first reply.
        SheetReplies.onMainLooper();
        list.scrollToPosition(position);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 19200);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // findFragment returns the fragment that owns the list's view, and that fragment's child
        // manager holds the sheet. The wait ends only once the sheet exists and its loading view
        // is no longer visible.
        Fragment tab = androidx.fragment.app.FragmentManager.findFragment(list);
        ApplyElectionForm[] sheet = new ApplyElectionForm[1];
        Start.await(() -> (sheet[0] = (ApplyElectionForm) tab.getChildFragmentManager().findFragmentByTag("timeline")) != null
                && sheet[0].loading.getVisibility() != View.VISIBLE);
        return sheet[0];
    }

    @After
    public void reset() {
        // Runs after every test, pass or fail, so the main-looper setting from sheet() is cleared.
        SheetReplies.reset();
    }

    @Test
    public void theUpcomingElectionsShowTheStoredOpenElections() {
        RecyclerView list = tab(Start.dashboard(), 0);

        // Exactly two open elections are expected, with the first titled Committee election 2027.
        assertEquals(2, list.getAdapter().getItemCount());
        TextView name = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.Tv_VotingQuestion);
        assertEquals("Committee election 2027", name.getText().toString());
    }

    @Test
    public void aNominationIsStored() {
        RecyclerView list = tab(Start.dashboard(), 0);
        ApplyElectionForm sheet = sheet(list, 0);
        assertEquals(View.VISIBLE, sheet.lyt_open.getVisibility());

        // On this election btnVote submits a nomination. After the sheet closes (isAdded is
        // false), the nominations table must hold a row for election_id 1.
        sheet.getView().findViewById(R.id.btnVote).performClick();

        Start.await(() -> !sheet.isAdded());
        assertTrue(Backend.server().rows("election_nominations").contains("\"election_id\":\"1\""));
        // opened again: the member's nomination is told, its button no longer offered
        Start.idleFor(java.time.Duration.ofSeconds(1));
        ApplyElectionForm again = sheet(list, 0);
        assertTrue(again.tv_no_status.isShown());
        assertFalse(again.getView().findViewById(R.id.btnVote).isShown());
    }

    @Test
    public void aVoteForACandidateIsStored() {
        RecyclerView list = tab(Start.dashboard(), 0);
        // Position 1 is an election that takes votes, so the thanks text starts hidden. Its
        // candidate list is laid out so that both of its rows are bound.
        ApplyElectionForm sheet = sheet(list, 1);
        assertFalse(sheet.tvElectionThankyou.isShown());
        RecyclerView candidates = sheet.rvElection;
        candidates.measure(0, 0);
        candidates.layout(0, 0, 1080, 1920);
        assertEquals(2, candidates.getAdapter().getItemCount());

        candidates.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Clicking candidate 0 selects it before btnElectionReset submits, and the stored vote is
        // expected to carry voting_option_id 1.
        sheet.getView().findViewById(R.id.btnElectionReset).performClick();

        Start.await(() -> !sheet.isAdded());
        String votes = Backend.server().rows("election_votes");
        assertTrue(votes, votes.contains("\"voting_option_id\":\"1\""));
        // opened again: the thanks, and no vote button (tapped, it found no options and crashed)
        Start.idleFor(java.time.Duration.ofSeconds(1));
        ApplyElectionForm again = sheet(list, 1);
        assertTrue(again.tvElectionThankyou.isShown());
        assertFalse(again.getView().findViewById(R.id.btnElectionReset).isShown());
    }

    @Test
    public void aCompletedElectionShowsItsCountedResult() {
        // Tab 1 holds completed elections. The first one's sheet shows a result list of two
        // candidates and a total of 2 votes.
        ApplyElectionForm sheet = sheet(tab(Start.dashboard(), 1), 0);

        assertEquals(2, sheet.ElectionResult.getAdapter().getItemCount());
        assertEquals("2", sheet.total_votes.getText().toString());
    }
}
