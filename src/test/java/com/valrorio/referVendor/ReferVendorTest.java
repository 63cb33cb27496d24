/*
 * Drives the vendor referrals tile on a member's dashboard. referrals() opens the tile's fragment
 * and row() waits for and lays out a list row. One test deletes a listed vendor through the
 * confirm dialog, and the other saves a new one only after the missing company name is filled in.
 * Results are read from the backend's vendor_refers rows.
 */
package com.valrorio.referVendor;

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
 * The vendor referrals tile lists the member's referrals, one is deleted, and a
 * new one is referred through the add screen (which refuses it while a required field is empty).
 */
@RunWith(RobolectricTestRunner.class)
public class ReferVendorTest {

    /**
     * The tile is found by the name "referVendorfragment", and its fragment is shown under the tag
     * "MY_FRAGMENT".
     */
    static ReferVendorFragment referrals(DashBoardActivity dashboard) {
        Start.tap(dashboard, "referVendorfragment");
        return (ReferVendorFragment) dashboard.getSupportFragmentManager().findFragmentByTag("MY_FRAGMENT");
    }

    /**
     * Waits until the adapter holds more rows than position, then lays the list out at a fixed
     * size so that row has a holder to return.
     */
    static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        Start.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void aListedReferralIsDeleted() {
        ReferVendorFragment fragment = referrals(Start.dashboard());
        ReferVendorAdapter.ViewReferVendor sunil = (ReferVendorAdapter.ViewReferVendor) row(fragment.recyclerServiceProvider, 0);
        assertEquals("Sunil Das", sunil.vendorName.getText().toString());

        sunil.img_delete.performClick();
        // button1 is the dialog's positive button; the row is removed only after the confirmation.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();

        Start.await(() -> !Backend.server().rows("vendor_refers").contains("Sunil Das"));
        assertFalse(Backend.server().rows("vendor_refers").contains("Sunil Das"));
    }

    @Test
    public void aVendorIsReferredOnceTheRequiredFieldsAreFilled() {
        DashBoardActivity dashboard = Start.dashboard();
        referrals(dashboard).fab_add.performClick();
        AddReferVendorActivity add = Start.open(Start.next(dashboard));

        add.professionalDetailsActivityEt_vendor_name.setText("Kiran Rao");
        add.professionalDetailsActivityEt_Category.setText("Carpentry");
        add.professionalDetailsActivityEt_company_contact.setText("9844400055");
        // The first save lacks a company name, so nothing is stored and that field shows an error.
        add.professionalDetailsActivityBtn_save.performClick();
        assertFalse(Backend.server().rows("vendor_refers").contains("Kiran Rao"));
        assertTrue(add.professionalDetailsActivityEt_company_name.getError() != null);

        add.professionalDetailsActivityEt_company_name.setText("Rao Woodworks");
        // A second passes before the second tap, so the save button takes it as a new tap.
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(1));
        add.professionalDetailsActivityBtn_save.performClick();
        Start.await(add::isFinishing);
        String stored = Backend.server().rows("vendor_refers");
        // The row's text is passed as the assertion message, so a failure shows what was stored.
        assertTrue(stored, stored.contains("\"refer_vendor_company\":\"Rao Woodworks\""));
        assertTrue(add.isFinishing());
    }
}
