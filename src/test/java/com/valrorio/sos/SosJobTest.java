package com.valrorio.sos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import androidx.recyclerview.widget.RecyclerView;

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
 * Job 194: an SOS sent from the dashboard's SOS tile (a predefined event of the stand-in, to the
 * whole society) is stored by the stand-in; one sent to the members of a block goes to the block
 * the picker confirmed, not to one tapped in a picker that was then cancelled.
 */
@RunWith(RobolectricTestRunner.class)
public class SosJobTest {

    /** The SOS screen from the dashboard's tile, with the sheet of its first event open. */
    private static SOSSelectFragment sheet(DashBoardActivity dashboard) {
        Start.tap(dashboard, "SosFragment");
        SOSSelectFragment fragment = (SOSSelectFragment) dashboard.getSupportFragmentManager().findFragmentByTag("MY_FRAGMENT");
        RecyclerView events = fragment.sosFragmentRecyclerSos;
        Start.await(() -> events.getAdapter() != null && events.getAdapter().getItemCount() > 0);
        events.measure(0, 0);
        events.layout(0, 0, 1080, 19200);

        events.findViewHolderForAdapterPosition(0).itemView.performClick();
        Start.await(() -> fragment.mBottomSheetDialog != null);
        return fragment;
    }

    @Test
    public void aPredefinedSosSentToTheSocietyIsStored() {
        SOSSelectFragment fragment = sheet(Start.dashboard());
        fragment.mBottomSheetDialog.findViewById(R.id.lin_society).performClick();
        fragment.mBottomSheetDialog.findViewById(R.id.sosFragmentBtn_send_gaurd_new).performClick();

        Start.await(() -> Backend.server().rows("sos_alerts").contains("Fire"));
        String rows = Backend.server().rows("sos_alerts");
        assertTrue(rows, rows.contains("\"sos_title\":\"Fire\"") && rows.contains("\"sos_for\":\"4\""));
    }

    /** Opens the block picker, taps the row at the position and closes it with the button. */
    private static void pickBlock(SOSSelectFragment fragment, int position, int button) {
        fragment.registrationActivityLin_block.performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        RecyclerView blocks = picker.findViewById(R.id.area_list_rv);
        blocks.measure(0, 0);
        blocks.layout(0, 0, 1080, 1920);
        blocks.findViewHolderForAdapterPosition(position).itemView.performClick();
        picker.findViewById(button).performClick();
        Start.idle();
    }

    @Test
    public void anSosToMembersGoesToTheConfirmedBlock() {
        Seeded.withRows("sos_alerts", rows -> {
            while (rows.size() > 0) {
                rows.remove(0);
            }
        }, () -> {
            SOSSelectFragment fragment = sheet(Start.dashboard());
            Start.await(() -> fragment.blocks != null);
            fragment.mBottomSheetDialog.findViewById(R.id.lin_members).performClick();
            pickBlock(fragment, 2, R.id.done_btn);
            pickBlock(fragment, 1, R.id.cancel_bt);
            assertEquals("B", fragment.tv_block_value.getText().toString());

            fragment.mBottomSheetDialog.findViewById(R.id.sosFragmentBtn_send_gaurd_new).performClick();

            Start.await(() -> Backend.server().rows("sos_alerts").contains("Fire"));
            String rows = Backend.server().rows("sos_alerts");
            assertTrue(rows, rows.contains("\"block_id\":\"2\"") && !rows.contains("\"block_id\":\"1\""));
        });
    }
}
