/*
 * Drives the association referrals tile on a member's dashboard. referrals() opens the tile's
 * fragment, and each test either deletes a listed row through the confirm dialog or adds one
 * through AddReferAssociationActivity. Success is judged by the backend's association_refers rows.
 */
package com.valrorio.referAssociation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valrorio.Backend;
import com.valrorio.Start;
import com.valrorio.activity.DashBoardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The association referrals tile lists the member's referrals, one is deleted,
 * and another association is referred through the add screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ReferAssociationTest {

    /**
     * Taps the tile whose name is the fragment's class name and returns the fragment the dashboard
     * placed under the tag "MY_FRAGMENT".
     */
    static ViewRefeAssociationFragment referrals(DashBoardActivity dashboard) {
        Start.tap(dashboard, "ViewRefeAssociationFragment");
        return (ViewRefeAssociationFragment) dashboard.getSupportFragmentManager().findFragmentByTag("MY_FRAGMENT");
    }

    @Test
    public void aListedReferralIsDeleted() {
        ViewRefeAssociationFragment fragment = referrals(Start.dashboard());
        RecyclerView list = fragment.list_association;
        // Waits until the list holds a ReferAssociationAdapter with rows, because the holder below
        // is cast to that adapter's holder type.
        Start.await(() -> list.getAdapter() instanceof ReferAssociationAdapter && list.getAdapter().getItemCount() > 0);
        // Exact 1080 by 1920 specs give the list a real size, so the first row gets a holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        ReferAssociationAdapter.AssociationViewHolder meera = (ReferAssociationAdapter.AssociationViewHolder) list.findViewHolderForAdapterPosition(0);
        assertEquals("Meera Iyer", meera.UserName.getText().toString());

        meera.img_delete.performClick();
        // android.R.id.button1 is the dialog's positive button, which confirms the delete.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();

        // The delete is answered asynchronously, so the test waits until the row is gone from the
        // table.
        Start.await(() -> !Backend.server().rows("association_refers").contains("Meera"));
        assertFalse(Backend.server().rows("association_refers").contains("Meera"));
    }

    @Test
    public void anAssociationIsReferred() {
        DashBoardActivity dashboard = Start.dashboard();
        // The add button on the referrals list starts the add screen, which Start.next reads from
        // the dashboard.
        referrals(dashboard).fab_add.performClick();
        AddReferAssociationActivity add = Start.open(Start.next(dashboard));

        add.ETFirstName.setText("Vikram");
        add.ETLastName.setText("Shah");
        add.EtContNum.setText("9855500066");
        add.EtRemarks.setText("Sea Breeze Residency");
        add.Btn_save.performClick();

        // The screen finishing is taken as the sign that the save reply arrived, so the stored row
        // can be read afterwards.
        Start.await(add::isFinishing);
        String stored = Backend.server().rows("association_refers");
        assertTrue(stored, stored.contains("\"mobile_no\":\"9855500066\""));
        assertTrue(add.isFinishing());
    }
}
