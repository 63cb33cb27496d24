/*
 * Walks the additional-address flow under Robolectric. It goes from the profile menu to the
 * address list, its add button, the form and the place picker, then back to the form to save, and
 * finally to the list to delete. Each screen is opened from the intent the previous screen
 * started, and each check reads the company_addresses rows from Backend.server().
 */
package com.valrorio.NewProfile;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.widget.EditText;

import com.valrorio.Backend;
import com.valrorio.NewProfile.AdditionalAddress.AdditionalAddressActivity;
import com.valrorio.NewProfile.AdditionalAddress.ViewAddtionalAddressActivity;
import com.valrorio.R;
import com.valrorio.Start;
import com.valrorio.activity.DashBoardActivity;
import com.valrorio.placePicker.SelectPlaceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * An additional (company) address added from the profile, with its place picked, is
 * stored, listed and deleted again.
 */
@RunWith(RobolectricTestRunner.class)
public class AdditionalAddressTest {

    @Test
    public void anAddressAddedIsListedAndDeleted() {
        // Both location permissions are granted before any screen opens, so permission checks
        // along the way pass without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        DashBoardActivity dashboard = Start.dashboard();
        ProfileTest.profile(dashboard).newProfileFragMenuAdditionalAddress();
        Intent list = Start.next(dashboard);
        ViewAddtionalAddressActivity addresses = Start.open(list);
        addresses.fab_add.performClick();
        AdditionalAddressActivity add = Start.open(Start.next(addresses));
        add.AdditionalAddressActivityEt_company_name.setText("Warehouse");
        add.AdditionalAddressActivityEt_Category.setText("Plot 7, GIDC, Vatva");
        add.AdditionalAddressActivityEt_company_contact.setText("9825011111");
        add.lin_add_marker.performClick();
        Intent picking = Start.next(add);
        SelectPlaceActivity picker = Start.open(picking);
        ((EditText) picker.findViewById(R.id.etPlaceLatitude)).setText("22.97");
        ((EditText) picker.findViewById(R.id.etPlaceLongitude)).setText("72.63");
        ((EditText) picker.findViewById(R.id.etPlaceAddress)).setText("GIDC, Vatva");
        picker.findViewById(R.id.btnPlaceSelect).performClick();
        // Robolectric does not hand the picker's result back on its own, so the picker's result
        // code and intent are passed to the form by hand, as if the picker had returned.
        shadowOf(add).receiveResult(picking, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        add.AdditionalAddressActivityBtn_save.performClick();

        // Waiting for the form to finish gives the save time to reach the backend.
        Start.await(add::isFinishing);
        String stored = Backend.server().rows("company_addresses");
        assertTrue(stored, stored.contains("\"location_latitude\":\"22.97\"") && stored.contains("\"location_longitude\":\"72.63\""));
        // The list is opened again from the same intent so it loads the stored rows afresh.
        ViewAddtionalAddressActivity reopened = Start.open(list);
        Start.await(() -> reopened.recyclerServiceProvider.getAdapter() != null);
        android.view.View row = ProfileTest.row(reopened.recyclerServiceProvider, R.id.txtCompanyName, "Warehouse");
        assertNotNull(row);
        row.findViewById(R.id.img_delete).performClick();
        // button1 is the dialog's positive button, which confirms the delete.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        // The delete completes asynchronously, so its effect is awaited before asserting.
        Start.await(() -> !Backend.server().rows("company_addresses").contains("Warehouse"));
        assertFalse(Backend.server().rows("company_addresses").contains("Warehouse"));
    }
}
