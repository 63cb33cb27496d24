/*
 * Exercises the SOS screen reached from the dashboard's SOS tile. sheet() opens the screen, waits
 * for its events and taps the first one to open the bottom sheet. pick() drives the block and
 * floor pickers that the sheet's fields open. Each test presses send and waits until the backend's
 * "sos_alerts" rows hold the event, then asserts on the JSON fields sent (sos_for, block_id,
 * floor_id, for_admin). The picker tests run inside withNoAlerts, so alert rows stored by earlier
 * tests cannot satisfy the wait on "Fire". The fragment's fields (floors, blocks, blockId, floorId
 * and the value TextViews) are read directly to follow its state between picks.
 */
package com.valrorio.sos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.valrorio.Backend;
import com.valrorio.NewProfile.Seeded;
import com.valrorio.R;
import com.valrorio.Start;
import com.valrorio.activity.DashBoardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * An SOS sent from the dashboard's SOS tile (a predefined event of the stand-in, to the
 * whole society) is stored by the stand-in; one sent to the members of a block goes to the block
 * the picker confirmed, not to one tapped in a picker that was then cancelled, and to the floor
 * of that block picked next (a floor of the block picked before is dropped, also from the floor
 * picker's pending choice, as is a row tapped in a cancelled picker); a sheet opened again sends to all blocks until one is picked (Done with no block tapped too),
 * and not to a committee tapped in the sheet closed before. Sent,
 * the sheet closes with the screen. An event the server adds shows on the next visit, over the cached list.
 */
@RunWith(RobolectricTestRunner.class)
public class SosJobTest {

    /** The SOS screen from the dashboard's tile, with the sheet of its first event open. */
    private static SOSSelectFragment sheet(DashBoardActivity dashboard) {
        Start.tap(dashboard, "SosFragment");
        // The tile's screen is looked up by the "MY_FRAGMENT" tag it is added under.
        SOSSelectFragment fragment = (SOSSelectFragment) dashboard.getSupportFragmentManager().findFragmentByTag("MY_FRAGMENT");
        RecyclerView events = fragment.sosFragmentRecyclerSos;
        // The events arrive asynchronously, so a row is tapped only after the adapter has at least
        // one item.
        Start.await(() -> events.getAdapter() != null && events.getAdapter().getItemCount() > 0);
        // Without a measure and layout pass no rows are bound, and
        // findViewHolderForAdapterPosition returns null. The 19200-pixel height leaves room for
        // every event row.
        events.measure(0, 0);
        events.layout(0, 0, 1080, 19200);

        // Tapping event 0 opens the sheet, which the fragment keeps in mBottomSheetDialog.
        events.findViewHolderForAdapterPosition(0).itemView.performClick();
        Start.await(() -> fragment.mBottomSheetDialog != null);
        return fragment;
    }

    @Test
    public void aPredefinedSosSentToTheSocietyIsStored() {
        SOSSelectFragment fragment = sheet(Start.dashboard());
        Start.await(() -> fragment.floors != null); // the sheet's blocks, then floors, loaded
        // Choosing the whole society needs no block or floor, so the send follows straight after.
        fragment.mBottomSheetDialog.findViewById(R.id.lin_society).performClick();
        fragment.mBottomSheetDialog.findViewById(R.id.sosFragmentBtn_send_gaurd_new).performClick();

        Start.await(() -> Backend.server().rows("sos_alerts").contains("Fire"));
        String rows = Backend.server().rows("sos_alerts");
        // sos_for "4" is what the whole-society choice sends. The failure message prints all
        // stored rows.
        assertTrue(rows, rows.contains("\"sos_title\":\"Fire\"") && rows.contains("\"sos_for\":\"4\""));
        // sent, the screen is left and its sheet closes with it
        Start.await(() -> !fragment.isAdded());
        // The detached fragment still references its sheet, so the sheet's showing state can be
        // read after the screen is gone.
        assertFalse(fragment.mBottomSheetDialog.isShowing());
    }

    /** Opens the block (or floor) picker, taps the row at the position (none if -1) and closes it with the button. */
    private static void pick(View field, int position, int button) {
        // Tapping the field opens a picker dialog, and the newest dialog is taken as that picker.
        field.performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        RecyclerView blocks = picker.findViewById(R.id.area_list_rv);
        // The list needs a layout pass before its rows have holders to click.
        blocks.measure(0, 0);
        blocks.layout(0, 0, 1080, 1920);
        // A position of -1 skips the tap, so Done or Cancel is pressed with no row chosen.
        if (position >= 0) {
            blocks.findViewHolderForAdapterPosition(position).itemView.performClick();
        }
        // button is the dialog's done_btn or cancel_bt. Idling afterwards lets whatever the choice
        // started run before the caller asserts.
        picker.findViewById(button).performClick();
        Start.idle();
    }

    /** Runs with the stand-in's stored SOS alerts emptied (put back after). */
    private static void withNoAlerts(Runnable run) {
        // The mutator empties the "sos_alerts" rows, so a later wait on "Fire" can only be met by
        // the alert this run sends.
        Seeded.withRows("sos_alerts", rows -> {
            // Removing index 0 until the list is empty works for any row count, including none.
            while (rows.size() > 0) {
                rows.remove(0);
            }
        }, run);
    }

    @Test
    public void anSosToMembersGoesToTheConfirmedBlock() {
        withNoAlerts(() -> {
            SOSSelectFragment fragment = sheet(Start.dashboard());
            // the sheet loads the blocks, then the first block's floors
            Start.await(() -> fragment.floors != null);
            // lin_members brings in the block and floor fields used below.
            fragment.mBottomSheetDialog.findViewById(R.id.lin_members).performClick();
            // block A's first floor, then block B: the floor picked is A's, so it is "All" again
            pick(fragment.registrationActivityLin_block, 1, R.id.done_btn);
            // Picking block row 1 loads that block's floors. Waiting for two floors ensures they
            // arrived before the floor picker opens.
            Start.await(() -> fragment.floors != null && fragment.floors.size() == 2);
            // Floor row 2 is confirmed for the first block, so a floor is pending when block row 2
            // is picked next.
            pick(fragment.registrationActivityLin_floor, 2, R.id.done_btn);
            pick(fragment.registrationActivityLin_block, 2, R.id.done_btn);
            // Changing the block resets the floor text to "All" instead of keeping the first
            // block's floor.
            assertEquals("All", fragment.tv_floor_value.getText().toString());
            // Block row 1 is tapped and then cancelled, which must leave the confirmed block B in
            // place.
            pick(fragment.registrationActivityLin_block, 1, R.id.cancel_bt);
            assertEquals("B", fragment.tv_block_value.getText().toString());
            // reopened, Done with no block tapped keeps B, not the row tapped in the cancelled picker
            fragment.floors = null; // Done loads B's floors again
            pick(fragment.registrationActivityLin_block, -1, R.id.done_btn);
            // Label and id are checked together: "B 2" means the label is B and blockId is 2.
            assertEquals("B 2", fragment.tv_block_value.getText() + " " + fragment.blockId);
            // the floors of block B load, and the loader they showed goes away
            Start.await(() -> fragment.floors != null && fragment.floors.size() == 1 && fragment.floors.get(0).getFloorId().equals("3"));
            // Done with no floor tapped keeps "All", not the floor tapped for block A
            pick(fragment.registrationActivityLin_floor, -1, R.id.done_btn);
            // floorId 0 goes with the "All" label, the same pair that the all-blocks case sends.
            assertEquals("All 0", fragment.tv_floor_value.getText() + " " + fragment.floorId);
            // B's single floor has id "3" but is reached at picker row 1, and it is labelled
            // Ground floor. Row 0 is then tapped but cancelled, and Done with no tap must keep
            // Ground floor.
            pick(fragment.registrationActivityLin_floor, 1, R.id.done_btn);
            pick(fragment.registrationActivityLin_floor, 0, R.id.cancel_bt);
            pick(fragment.registrationActivityLin_floor, -1, R.id.done_btn);
            assertEquals("Ground floor", fragment.tv_floor_value.getText().toString());
            // Every picker opened above must be closed again; only the sheet itself may still be
            // showing.
            for (Dialog shown : ShadowDialog.getShownDialogs()) {
                assertTrue(shown == fragment.mBottomSheetDialog || !shown.isShowing());
            }

            fragment.mBottomSheetDialog.findViewById(R.id.sosFragmentBtn_send_gaurd_new).performClick();

            Start.await(() -> Backend.server().rows("sos_alerts").contains("Fire"));
            String rows = Backend.server().rows("sos_alerts");
            // Block 2 and floor 3 must be sent, and block 1 from the first pick must not appear in
            // any stored row.
            assertTrue(rows, rows.contains("\"block_id\":\"2\"") && !rows.contains("\"block_id\":\"1\"") && rows.contains("\"floor_id\":\"3\""));
        });
    }

    @Test
    public void aReopenedSheetSendsToAllBlocksAgain() {
        withNoAlerts(() -> {
            SOSSelectFragment fragment = sheet(Start.dashboard());
            // Waiting on blocks, not floors, is enough here because only the block picker is used.
            Start.await(() -> fragment.blocks != null);
            fragment.mBottomSheetDialog.findViewById(R.id.lin_members).performClick();
            // Block row 2 is confirmed, and then the sheet is closed without sending.
            pick(fragment.registrationActivityLin_block, 2, R.id.done_btn);
            fragment.mBottomSheetDialog.dismiss();
            Start.idle();

            // Tapping event 0 again opens a new sheet. The wait on isShowing tells it apart from
            // the dismissed sheet, whose reference is still non-null.
            fragment.sosFragmentRecyclerSos.findViewHolderForAdapterPosition(0).itemView.performClick();
            Start.await(() -> fragment.mBottomSheetDialog != null && fragment.mBottomSheetDialog.isShowing());
            // The reopened sheet starts from "All", not from the block chosen in the closed sheet.
            assertEquals("All", fragment.tv_block_value.getText().toString());
            fragment.mBottomSheetDialog.findViewById(R.id.lin_members).performClick();
            // Done with no block tapped keeps "All", not the block picked in the closed sheet
            Start.await(() -> fragment.registrationActivityLin_block.hasOnClickListeners());
            pick(fragment.registrationActivityLin_block, -1, R.id.done_btn);
            assertEquals("All", fragment.tv_block_value.getText().toString());
            fragment.mBottomSheetDialog.findViewById(R.id.sosFragmentBtn_send_gaurd_new).performClick();

            Start.await(() -> Backend.server().rows("sos_alerts").contains("Fire"));
            String rows = Backend.server().rows("sos_alerts");
            // block_id "0" and floor_id "0" are what a send to all blocks and all floors carries.
            assertTrue(rows, rows.contains("\"block_id\":\"0\"") && rows.contains("\"floor_id\":\"0\""));
        });
    }

    @Test
    public void aCommitteeTappedInAClosedSheetIsNotSentTo() {
        withNoAlerts(() -> {
            SOSSelectFragment fragment = sheet(Start.dashboard());
            Start.await(() -> fragment.floors != null);
            // The committee option is tapped and the sheet is closed without sending. This checks
            // that the choice does not carry into the next sheet.
            fragment.mBottomSheetDialog.findViewById(R.id.lin_admin).performClick();
            fragment.mBottomSheetDialog.dismiss();
            Start.idle();

            fragment.sosFragmentRecyclerSos.findViewHolderForAdapterPosition(0).itemView.performClick();
            Start.await(() -> fragment.mBottomSheetDialog != null && fragment.mBottomSheetDialog.isShowing());
            // In the reopened sheet the society target is chosen and sent.
            fragment.mBottomSheetDialog.findViewById(R.id.lin_society).performClick();
            fragment.mBottomSheetDialog.findViewById(R.id.sosFragmentBtn_send_gaurd_new).performClick();

            Start.await(() -> Backend.server().rows("sos_alerts").contains("Fire"));
            String rows = Backend.server().rows("sos_alerts");
            // for_admin "0" shows that the committee tap from the closed sheet did not reach this
            // send.
            assertTrue(rows, rows.contains("\"sos_for\":\"4\"") && rows.contains("\"for_admin\":\"0\""));
        });
    }

    @Test
    public void anEventAddedOnTheServerShowsOnTheNextVisit() {
        DashBoardActivity first = Start.dashboard();
        Start.tap(first, "SosFragment");
        // The first visit's list is kept so that the second visit's list can be told apart by
        // identity.
        RecyclerView cached = ((SOSSelectFragment) first.getSupportFragmentManager().findFragmentByTag("MY_FRAGMENT")).sosFragmentRecyclerSos;
        Start.await(() -> cached.getAdapter() != null && cached.getAdapter().getItemCount() == 2); // the events, cached
        // Adds a third event with id "3" to the backend's "sos_events" rows, only for the lambda's
        // run; the first visit had already cached two events.
        Seeded.withRows("sos_events", rows -> rows.add(JsonParser.parseString("{\"sos_event_id\":\"3\",\"society_id\":\"1\","
                + "\"event_name\":\"Gas leak\",\"event_type\":\"0\",\"sos_duration\":\"5\",\"event_status\":\"0\",\"sos_image\":\"\",\"sos_for\":\"0\"}")), () -> {
            Start.tap(first, "SosFragment");
            SOSSelectFragment fragment = (SOSSelectFragment) first.getSupportFragmentManager().findFragmentByTag("MY_FRAGMENT");
            // A different RecyclerView instance shows the screen was built anew, not reused from
            // the first visit.
            assertTrue(fragment.sosFragmentRecyclerSos != cached);
            // The new screen must reach three events, so the server's reply replaced the two
            // cached ones.
            Start.await(() -> fragment.sosFragmentRecyclerSos.getAdapter() != null && fragment.sosFragmentRecyclerSos.getAdapter().getItemCount() == 3);
            assertEquals(3, fragment.sosFragmentRecyclerSos.getAdapter().getItemCount());
        });
    }
}
