package com.valrorio.sos;

import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.valrorio.Backend;
import com.valrorio.R;
import com.valrorio.Start;
import com.valrorio.activity.DashBoardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 194: an SOS sent from the dashboard's SOS tile (a predefined event of the stand-in, to the
 * whole society) is stored by the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class SosJobTest {

    @Test
    public void aPredefinedSosSentToTheSocietyIsStored() {
        DashBoardActivity dashboard = Start.dashboard();
        Start.tap(dashboard, "SosFragment");
        SOSSelectFragment fragment = (SOSSelectFragment) dashboard.getSupportFragmentManager().findFragmentByTag("MY_FRAGMENT");
        RecyclerView events = fragment.sosFragmentRecyclerSos;
        Start.await(() -> events.getAdapter() != null && events.getAdapter().getItemCount() > 0);
        events.measure(0, 0);
        events.layout(0, 0, 1080, 19200);

        events.findViewHolderForAdapterPosition(0).itemView.performClick();
        Start.await(() -> fragment.mBottomSheetDialog != null);
        fragment.mBottomSheetDialog.findViewById(R.id.lin_society).performClick();
        fragment.mBottomSheetDialog.findViewById(R.id.sosFragmentBtn_send_gaurd_new).performClick();

        Start.await(() -> Backend.server().rows("sos_alerts").contains("Fire"));
        String rows = Backend.server().rows("sos_alerts");
        assertTrue(rows, rows.contains("\"sos_title\":\"Fire\"") && rows.contains("\"sos_for\":\"4\""));
    }
}
