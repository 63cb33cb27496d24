/*
 * Covers the member's requests, starting from requests(dashboard). That helper opens
 * RequestFragment from its tile, finds it under the tag "MY_FRAGMENT", waits for rows and lays the
 * list out tall. The tests file a request through AddRequest, open RequestDetailsActivity from a
 * row, edit it into EditRequestActivity and delete a row after confirming. Each test checks the
 * "requests" or "request_track" rows that Backend.server() keeps. row(fragment, title) finds a row
 * by its title text, so those tests do not depend on row order.
 */
package com.valrorio.requests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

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
 * The member's requests from the dashboard's tile (the stand-in's rows), a request
 * filed through AddRequest and stored by the stand-in, a request's detail with its history, a
 * request edited from its detail (the reply stored in its history) and a request deleted.
 */
@RunWith(RobolectricTestRunner.class)
public class RequestJobsTest {

    private static RequestFragment requests(DashBoardActivity dashboard) {
        // The tile is tapped by the tag "RequestFragment", but the fragment is looked up under
        // "MY_FRAGMENT".
        Start.tap(dashboard, "RequestFragment");
        RequestFragment fragment = (RequestFragment) dashboard.getSupportFragmentManager().findFragmentByTag("MY_FRAGMENT");
        RecyclerView list = fragment.ReComplains;
        // The wait needs at least one row, so an empty list keeps the helper waiting instead of
        // returning.
        Start.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        list.measure(0, 0);
        // A height of 19200, ten screens of 1920, gives many rows a holder in one layout pass;
        // findViewHolderForAdapterPosition finds only rows that have a holder.
        list.layout(0, 0, 1080, 19200);
        return fragment;
    }

    @Test
    public void myRequestsShowTheStoredRequests() {
        RequestFragment fragment = requests(Start.dashboard());

        TextView title = fragment.ReComplains.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.TvRequestName);
        assertEquals("Extra parking sticker", title.getText().toString());
    }

    @Test
    public void aRequestFiledIsStored() {
        DashBoardActivity dashboard = Start.dashboard();
        // fab_add_chat is called directly, and the AddRequest intent is read back from the
        // dashboard.
        requests(dashboard).fab_add_chat();
        AddRequest add = Start.open(Start.next(dashboard));
        add.request_title.setText("Key for the terrace");
        add.request_description.setText("For the solar panel check.");

        add.saveRequest.performClick();

        // The stored rows are read only after AddRequest finishes.
        Start.await(add::isFinishing);
        String rows = Backend.server().rows("requests");
        assertTrue(rows, rows.contains("Key for the terrace") && rows.contains("For the solar panel check."));
    }

    @Test
    public void aRequestWithoutTitleIsRefused() {
        DashBoardActivity dashboard = Start.dashboard();
        requests(dashboard).fab_add_chat();
        AddRequest add = Start.open(Start.next(dashboard));
        add.request_description.setText("Untitled request");

        add.saveRequest.performClick();

        // With the title left empty, the save sets an error on the title field, and the next check
        // shows the description never reached "requests".
        assertTrue(add.request_title.getError() != null);
        assertFalse(Backend.server().rows("requests").contains("Untitled request"));
    }

    @Test
    public void aRequestOpensWithItsHistory() {
        DashBoardActivity dashboard = Start.dashboard();
        // lin_click is the row's click target; clicking it starts RequestDetailsActivity through
        // the dashboard.
        requests(dashboard).ReComplains.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.lin_click).performClick();
        RequestDetailsActivity details = Start.open(Start.next(dashboard));

        RecyclerView history = details.findViewById(R.id.requestDetails_rvRequestDetails);
        Start.await(() -> history.getAdapter() != null && history.getAdapter().getItemCount() > 0);
        // The first request's history holds exactly one entry.
        assertEquals(1, history.getAdapter().getItemCount());
    }

    /** The row of the request with the title, laid out. */
    private static RequestAdapter.RequestViewHolder row(RequestFragment fragment, String title) {
        RecyclerView list = fragment.ReComplains;
        // Rows are checked in adapter order. Each pass scrolls to i and lays out again so that row
        // has a holder, and the first title that matches wins. No match throws an AssertionError
        // naming the title.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            list.measure(0, 0);
            list.layout(0, 0, 1080, 19200);
            RequestAdapter.RequestViewHolder row = (RequestAdapter.RequestViewHolder) list.findViewHolderForAdapterPosition(i);
            if (row.TvRequestName.getText().toString().equals(title)) {
                return row;
            }
        }
        throw new AssertionError("no request " + title);
    }

    @Test
    public void aRequestEditedFromItsDetailIsStoredInItsHistory() {
        DashBoardActivity dashboard = Start.dashboard();
        // The request is picked by title; the history check below expects its request_id to be
        // "2".
        row(requests(dashboard), "Gate pass for movers").itemView.findViewById(R.id.lin_click).performClick();
        RequestDetailsActivity details = Start.open(Start.next(dashboard));

        details.findViewById(R.id.requestDetails_fabEdit).performClick();
        EditRequestActivity edit = Start.open(Start.next(details));
        edit.et_reply_msg.setText("Saturday 10 AM");
        edit.saveRequest.performClick();

        Start.await(edit::isFinishing);
        // The reply is stored in "request_track", the history table, under the request's id.
        String history = Backend.server().rows("request_track");
        assertTrue(history, history.contains("\"request_id\":\"2\"") && history.contains("Saturday 10 AM"));
    }

    @Test
    public void aRequestIsDeleted() {
        RequestFragment fragment = requests(Start.dashboard());
        // The count is taken before the delete so the wait can compare against one less.
        int before = fragment.ReComplains.getAdapter().getItemCount();

        row(fragment, "Spare key copy").iv_del.performClick();
        // button1 is the positive button of the confirmation dialog that the delete icon opened.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();

        // The wait ends when the adapter loses one row; the stored rows must then lack the deleted
        // title.
        Start.await(() -> fragment.ReComplains.getAdapter().getItemCount() == before - 1);
        assertEquals(before - 1, fragment.ReComplains.getAdapter().getItemCount());
        assertFalse(Backend.server().rows("requests").contains("Spare key copy"));
    }
}
