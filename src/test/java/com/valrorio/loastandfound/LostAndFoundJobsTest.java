/*
 * Drives the society's lost-and-found screens under Robolectric against the backend returned by
 * Backend.server(), checking both what the list shows and which rows the backend holds afterwards.
 * The posts helper opens the fragment from the dashboard tile, waits for its list to have rows and
 * forces a layout so that view holders exist. The details helper builds on posts to find a post by
 * its title and open that post's details activity. Each test starts from a fresh dashboard, and
 * every change is checked by waiting on the "lost_found" rows and then asserting on their text.
 */
package com.valrorio.loastandfound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valrorio.Backend;
import com.valrorio.R;
import com.valrorio.Start;
import com.valrorio.activity.DashBoardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The society's lost-and-found posts from the dashboard's tile, an item posted
 * through AddLostAndFoundActivity and stored by the stand-in with its type, and a post's details;
 * a post edited and a post deleted from its details.
 */
@RunWith(RobolectricTestRunner.class)
public class LostAndFoundJobsTest {

    /**
     * Opens the lost-and-found fragment from the dashboard and returns it once its list has rows
     * laid out; the fragment is looked up under the "MY_FRAGMENT" tag, so it must be the one
     * currently placed under that tag.
     */
    private static LostAndFoundFragment posts(DashBoardActivity dashboard) {
        Start.tap(dashboard, "LostAndFoundFragment");
        LostAndFoundFragment fragment = (LostAndFoundFragment) dashboard.getSupportFragmentManager().findFragmentByTag("MY_FRAGMENT");
        RecyclerView list = fragment.recy_list;
        // The wait is for a non-empty adapter, not just a set one, so that
        // findViewHolderForAdapterPosition(0) in the callers has a row to return.
        Start.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        list.measure(0, 0);
        // The very tall layout height lets the RecyclerView bind many rows at once, so holders
        // past the first screen exist without scrolling.
        list.layout(0, 0, 1080, 19200);
        return fragment;
    }

    @Test
    public void thePostsShowTheStoredItems() {
        LostAndFoundFragment fragment = posts(Start.dashboard());

        TextView title = fragment.recy_list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.lost_found_tv_title);
        assertEquals("Blue Umbrella", title.getText().toString());
    }

    @Test
    public void aLostItemPostedIsStored() {
        DashBoardActivity dashboard = Start.dashboard();
        posts(dashboard).add();
        // add() starts AddLostAndFoundActivity from the dashboard, so the next started intent is
        // read from the dashboard rather than from the fragment.
        AddLostAndFoundActivity add = Start.open(Start.next(dashboard));
        // Chooses the Lost type; without a type the submission is refused, as
        // aPostWithoutLostOrFoundIsRefused checks.
        add.tvLost();
        add.et_what.setText("Black wallet");
        add.et_where.setText("Parking level 1");

        add.btn_sub_mit.performClick();

        // The save completes asynchronously, so the rows are awaited before the assertions; the
        // check then requires the stored JSON to carry the "Lost" type as well as the text.
        Start.await(() -> Backend.server().rows("lost_found").contains("Black wallet"));
        String rows = Backend.server().rows("lost_found");
        assertTrue(rows, rows.contains("Black wallet") && rows.contains("\"lost_found_type\":\"Lost\""));
    }

    @Test
    public void aPostWithoutLostOrFoundIsRefused() {
        DashBoardActivity dashboard = Start.dashboard();
        posts(dashboard).add();
        AddLostAndFoundActivity add = Start.open(Start.next(dashboard));
        add.et_what.setText("Red scarf");
        add.et_where.setText("Lobby");

        add.btn_sub_mit.performClick();

        // With neither Lost nor Found chosen, the activity stays open and no row with the entered
        // text reaches the backend.
        assertFalse(add.isFinishing());
        assertFalse(Backend.server().rows("lost_found").contains("Red scarf"));
    }

    @Test
    public void aPostOpensWithItsDetails() {
        DashBoardActivity dashboard = Start.dashboard();
        posts(dashboard).recy_list.findViewHolderForAdapterPosition(0).itemView.performClick();
        LostFoundDetailsActivity details = Start.open(Start.next(dashboard));

        assertEquals("Blue umbrella", ((TextView) details.findViewById(R.id.lostFoundDetails_tvTitle)).getText().toString());
    }

    /** The details of the post with the title, opened from the list. */
    private static LostFoundDetailsActivity details(DashBoardActivity dashboard, String title) {
        RecyclerView list = posts(dashboard).recy_list;
        // Walks the adapter positions in order, scrolling to each one and laying the list out
        // again so that the holder at position i is bound, and compares titles ignoring case; it
        // opens the first match and fails the test with an AssertionError if no row has that
        // title.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            list.measure(0, 0);
            list.layout(0, 0, 1080, 19200);
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            if (((TextView) row.findViewById(R.id.lost_found_tv_title)).getText().toString().equalsIgnoreCase(title)) {
                row.performClick();
                return Start.open(Start.next(dashboard));
            }
        }
        throw new AssertionError("no post " + title);
    }

    @Test
    public void aPostEditedIsStored() {
        LostFoundDetailsActivity details = details(Start.dashboard(), "Silver key ring");
        details.findViewById(R.id.lostFoundDetails_btnEdit).performClick();
        // The edit screen is started by the details activity, so its intent is taken from details
        // rather than from the dashboard.
        EditLostAndFoundActivity edit = Start.open(Start.next(details));
        edit.et_what.setText("Silver key ring with a red tag");

        edit.btn_sub_mit.performClick();

        Start.await(() -> Backend.server().rows("lost_found").contains("with a red tag"));
        String rows = Backend.server().rows("lost_found");
        assertTrue(rows, rows.contains("\"lost_found_title\":\"Silver key ring with a red tag\""));
    }

    @Test
    public void aPostIsDeleted() {
        LostFoundDetailsActivity details = details(Start.dashboard(), "Green scarf");
        details.findViewById(R.id.lostFoundDetails_btnDelete).performClick();
        // button1 is the positive button of the confirmation dialog that the delete shows; the
        // deletion goes out only after it is pressed.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();

        // The details activity finishes once the delete completes, so its finishing is awaited
        // before the rows are checked.
        Start.await(details::isFinishing);
        assertTrue(details.isFinishing());
        assertFalse(Backend.server().rows("lost_found").contains("Green scarf"));
    }
}
