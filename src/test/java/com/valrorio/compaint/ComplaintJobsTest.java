/*
 * Drives the complaint screens under Robolectric and checks the results both on screen and in the
 * rows the Backend server holds for "complaints" and "complaint_track". Each test reaches the list
 * through the complaints helper, which taps the dashboard tile, waits for a filled adapter and
 * lays the RecyclerView out so that view holders exist. The row helper then finds a complaint by
 * its title. Screens opened by a click are read back through Start.next and started with
 * Start.open, so those calls must follow the click that fires the intent. Two tests change the
 * setup: one runs inside Seeded.withRows, and one points the base URL at a sign-in page that it
 * stops in a finally block.
 */
package com.valrorio.compaint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valrorio.Backend;
import com.valrorio.NewProfile.Seeded;
import com.valrorio.R;
import com.valrorio.Start;
import com.valrorio.activity.DashBoardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * The member's complaints from the dashboard's tile (the stand-in's rows), a complaint
 * raised through AddComplain and stored by the stand-in, and a complaint's detail with its history;
 * a resolved complaint rated and a complaint deleted from the list; a complaint edited from
 * its detail (the reply stored in its history).
 */
@RunWith(RobolectricTestRunner.class)
public class ComplaintJobsTest {

    /**
     * Finds the fragment by the "MY_FRAGMENT" tag, so the tap must have put the complaints
     * fragment under that tag, or the cast fails.
     */
    private static ComplainFragment complaints(DashBoardActivity dashboard) {
        Start.tap(dashboard, "ComplainFragment");
        ComplainFragment fragment = (ComplainFragment) dashboard.getSupportFragmentManager().findFragmentByTag("MY_FRAGMENT");
        RecyclerView list = fragment.complainFragRe_Complains;
        // The adapter is filled after the list is fetched, so there are no rows to read until it
        // holds at least one item.
        Start.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // A manual measure and layout in a tall 1080 by 19200 box binds view holders for the rows
        // that fit. findViewHolderForAdapterPosition needs these holders and can return null
        // without them.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 19200);
        return fragment;
    }

    @Test
    public void myComplaintsShowTheStoredComplaints() {
        ComplainFragment fragment = complaints(Start.dashboard());

        // Position 0 is expected to be "Water leak in the lobby", so this check depends on the
        // order in which the server returns the seeded rows.
        TextView title = fragment.complainFragRe_Complains.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.complainRawTvComplainName);
        assertEquals("Water leak in the lobby", title.getText().toString());
        assertFalse("the list shows rows: its no-data text hides", fragment.complainFragTv_no_data.isShown());
    }

    @Test
    public void aComplaintRaisedIsStored() {
        DashBoardActivity dashboard = Start.dashboard();
        // fab_add_chat is called directly as the add button's handler, and the AddComplain screen
        // is then built from the intent the dashboard started.
        complaints(dashboard).fab_add_chat();
        AddComplain add = Start.open(Start.next(dashboard));
        Spinner category = add.addComplainLinaSpinnerComplaintCategory;
        // The category spinner is filled from a fetched list. Selecting index 2 needs at least
        // three entries, and the stored row must then carry "Electrical", the category at that
        // index.
        Start.await(() -> category.getAdapter() != null && category.getAdapter().getCount() > 2);
        category.setSelection(2);
        add.addComplainEtcomplainname.setText("Lift stops at the third floor");
        add.addComplainEtcomplaindescription.setText("Since Monday.");

        add.findViewById(R.id.addComplainBtnComlainSave).performClick();

        // The save completes asynchronously, so the test waits for the title to appear in the
        // "complaints" rows and then reads them once for both checks.
        Start.await(() -> Backend.server().rows("complaints").contains("Lift stops at the third floor"));
        String rows = Backend.server().rows("complaints");
        assertTrue(rows, rows.contains("Lift stops at the third floor") && rows.contains("Electrical"));
    }

    @Test
    public void aComplaintWithoutDescriptionIsRefused() {
        DashBoardActivity dashboard = Start.dashboard();
        complaints(dashboard).fab_add_chat();
        AddComplain add = Start.open(Start.next(dashboard));
        Spinner category = add.addComplainLinaSpinnerComplaintCategory;
        // Two entries are enough here, because the refusal comes from the empty description and
        // not from the category.
        Start.await(() -> category.getAdapter() != null && category.getAdapter().getCount() > 1);
        category.setSelection(1);
        add.addComplainEtcomplainname.setText("No description");

        add.findViewById(R.id.addComplainBtnComlainSave).performClick();

        // Refusal means the screen stays open and no row with this title reaches the server. Both
        // checks run right after the click, with no wait.
        assertFalse(add.isFinishing());
        assertFalse(Backend.server().rows("complaints").contains("No description"));
    }

    @Test
    public void aComplaintOpensWithItsHistory() {
        DashBoardActivity dashboard = Start.dashboard();
        ComplainFragment fragment = complaints(dashboard);

        // lin_click is the row's tap target. The intent it starts carries the complaint id as a
        // string extra, "1" for the first row.
        fragment.complainFragRe_Complains.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.lin_click).performClick();
        Intent intent = Start.next(dashboard);
        assertEquals("1", intent.getStringExtra("complainId"));
        ComplainDetailsActivity details = Start.open(intent);

        RecyclerView history = details.findViewById(R.id.requestDetails_rvRequestDetails);
        Start.await(() -> history.getAdapter() != null && history.getAdapter().getItemCount() > 0);
        // Complaint 1 is expected to show exactly two history entries.
        assertEquals(2, history.getAdapter().getItemCount());
    }

    /** The row of the complaint with the title, laid out. */
    private static ComplainAdapter.ComplainViewHolder row(ComplainFragment fragment, String title) {
        RecyclerView list = fragment.complainFragRe_Complains;
        // Scrolls to each position in turn and lays the list out again, so rows below the first
        // screen also get a holder. The scan is linear and returns the first title that matches.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            list.measure(0, 0);
            list.layout(0, 0, 1080, 19200);
            ComplainAdapter.ComplainViewHolder row = (ComplainAdapter.ComplainViewHolder) list.findViewHolderForAdapterPosition(i);
            if (row.complainRawTvComplainName.getText().toString().equals(title)) {
                return row;
            }
        }
        // If the end of the list is reached without a match, the test fails with the missing title
        // in the message.
        throw new AssertionError("no complaint " + title);
    }

    @Test
    public void aResolvedComplaintIsRated() {
        ComplainFragment fragment = complaints(Start.dashboard());

        row(fragment, "Broken bench in the garden").complainRawLinRateFeedback.performClick();
        // complainRawLinRateFeedback opens the rating dialog, which is taken as the latest dialog
        // Robolectric saw shown.
        Dialog rate = ShadowDialog.getLatestDialog();
        ((RatingBar) rate.findViewById(R.id.rateFincaComplaintRatingComplaint)).setRating(4);
        ((EditText) rate.findViewById(R.id.rateFincaComplaintEditReview)).setText("Fixed in a day");
        rate.findViewById(R.id.rateFincaComplaintDone_btn).performClick();

        Start.await(() -> Backend.server().rows("complaints").contains("Fixed in a day"));
        String rows = Backend.server().rows("complaints");
        // setRating(4) is stored as the string "4.0", next to the feedback text, in this key
        // order.
        assertTrue(rows, rows.contains("\"rating_star\":\"4.0\",\"feedback_msg\":\"Fixed in a day\""));
        // The row's RatingBar updates only after the list reloads, so the test waits again and
        // looks the row up fresh instead of keeping the old holder.
        Start.await(() -> row(fragment, "Broken bench in the garden").complainRawRateComplaint.getRating() == 4f);
        assertEquals(4f, row(fragment, "Broken bench in the garden").complainRawRateComplaint.getRating(), 0f);
    }

    @Test
    public void aComplaintIsDeleted() {
        ComplainFragment fragment = complaints(Start.dashboard());
        // Counting before the delete keeps the check valid for any number of seeded complaints.
        int before = fragment.complainFragRe_Complains.getAdapter().getItemCount();

        row(fragment, "Noisy generator").complainRawIv_del.performClick();
        // button1 is the positive button of the delete confirmation dialog.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();

        Start.await(() -> fragment.complainFragRe_Complains.getAdapter().getItemCount() == before - 1);
        assertEquals(before - 1, fragment.complainFragRe_Complains.getAdapter().getItemCount());
        assertFalse(Backend.server().rows("complaints").contains("Noisy generator"));
    }

    /** A delete whose reply comes after the screen turned takes the loader away (it crashed the app). */
    @Test
    public void aDeleteRepliedAfterTheScreenTurnedStopsTheLoader() {
        // The row-changing lambda is empty, so the "complaints" rows are used as they are.
        Seeded.withRows("complaints", rows -> { }, () -> {
            // A controller built from the dashboard's own intent lets the screen be recreated
            // later. Its home menu must be filled before the complaint tile can be tapped.
            ActivityController<DashBoardActivity> screen = Robolectric.buildActivity(DashBoardActivity.class, Start.dashboard().getIntent()).setup();
            Start.await(() -> ((RecyclerView) screen.get().findViewById(R.id.recy_home_menu)).getAdapter().getItemCount() > 0);
            row(complaints(screen.get()), "Water leak in the lobby").complainRawIv_del.performClick();
            // A one-slot array lets the posted lambda hand the loader dialog back to the test
            // body.
            Dialog[] loader = new Dialog[1];
            View delete = ShadowDialog.getLatestDialog().findViewById(android.R.id.button1);
            // The click, the capture of the loader and the recreate all run in one task posted to
            // the main looper. This way the screen turns before the delete's reply can be handled.
            new Handler(Looper.getMainLooper()).post(() -> {
                delete.performClick();
                loader[0] = ShadowDialog.getLatestDialog();
                screen.recreate();
            });
            Start.idle(); // the delete's request waits until the screen has turned

            // The loader belongs to the old screen instance, and the test passes once it is no
            // longer showing.
            Start.await(() -> !loader[0].isShowing());
            assertFalse(loader[0].isShowing());
        });
    }

    /** A list reply that is no server reply (a Wi-Fi sign-in page) shows the no-data view (it crashed the app). */
    @Test
    public void anUnreadableListShowsNoData() throws java.io.IOException {
        // Backend.signInPage starts a local HTTP server whose replies are not the server's JSON.
        // The finally block stops it with a delay of zero.
        com.sun.net.httpserver.HttpServer portal = Backend.signInPage();
        try {
            DashBoardActivity dashboard = Start.dashboard();
            // Pointing the base URL at that server's port sends the list request there. The
            // "/society/1/" path matches the one the other tests build.
            dashboard.preferenceManager.setBaseUrl("http://127.0.0.1:" + portal.getAddress().getPort() + "/society/1/");
            Start.tap(dashboard, "ComplainFragment");
            View noData = ((ComplainFragment) dashboard.getSupportFragmentManager().findFragmentByTag("MY_FRAGMENT")).complainFragLinLayNoData;
            // The expected outcome is the no-data layout becoming visible, not an exception.
            Start.await(() -> noData.getVisibility() == View.VISIBLE);

            assertEquals(View.VISIBLE, noData.getVisibility());
        } finally {
            portal.stop(0);
        }
    }

    @Test
    public void aComplaintEditedFromItsDetailIsStoredInItsHistory() {
        DashBoardActivity dashboard = Start.dashboard();
        // The complaint is found by its title rather than its position, and its id "2" is checked
        // later in the stored history.
        row(complaints(dashboard), "Broken bench in the garden").lin_click.performClick();
        ComplainDetailsActivity details = Start.open(Start.next(dashboard));

        // The edit button on the detail screen starts EditComplainActivity, which is read from the
        // detail screen's next intent.
        details.findViewById(R.id.requestDetails_fabEdit).performClick();
        EditComplainActivity edit = Start.open(Start.next(details));
        edit.et_reply_msg.setText("The plank is loose again");
        edit.saveComplan.performClick();

        // The edit reply is stored in the "complaint_track" rows, not in "complaints".
        Start.await(() -> Backend.server().rows("complaint_track").contains("The plank is loose again"));
        String history = Backend.server().rows("complaint_track");
        assertTrue(history, history.contains("\"complain_id\":\"2\"") && history.contains("The plank is loose again"));
        RecyclerView shown = details.findViewById(R.id.requestDetails_rvRequestDetails);
        Start.await(() -> shown.getAdapter() != null && shown.getAdapter().getItemCount() > 0);
        // Once it reloads, the detail list for complaint 2 is expected to hold one history entry.
        assertEquals(1, shown.getAdapter().getItemCount());
    }
}
