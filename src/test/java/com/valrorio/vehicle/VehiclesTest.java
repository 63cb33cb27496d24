/*
 * Robolectric tests that open the dashboard, switch to the vehicles screen and check its two tabs.
 * They cover the society-wide list and its search filter, the current user's list, the loader
 * going away when the server cannot be reached or sends an unreadable reply, and adding a vehicle
 * from a scanned sticker result. Each test builds its own dashboard through Start. Rows are read
 * either by laying out the RecyclerView or by binding adapter holders directly. Tab fragments are
 * found through the child fragment manager of the fragment tagged MY_FRAGMENT, so the vehicles tab
 * must be tapped before any lookup.
 */
package com.valrorio.vehicle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.valrorio.Backend;
import com.valrorio.NewProfile.Seeded;
import com.valrorio.R;
import com.valrorio.Start;
import com.valrorio.activity.DashBoardActivity;
import com.valrorio.utils.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.Server;

/** The society's vehicles listed and searched, and a vehicle added for a scanned sticker. */
@RunWith(RobolectricTestRunner.class)
public class VehiclesTest {

    /**
     * Measures and lays out the list at a fixed 1080 by 1920 so the RecyclerView creates view
     * holders. Without layout, findViewHolderForAdapterPosition returns null and reading itemView
     * would throw. Only positions whose rows fit in that area can be reached this way.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The vehicles tab of the given class (AllVehicleFragment or MyVehicleFragment), loaded. */
    private static MyVehicleFragment tab(DashBoardActivity dashboard, Class<?> type) {
        // A one-element array lets the lambda hand the fragment back, because locals captured by a
        // lambda must be effectively final.
        MyVehicleFragment[] tab = new MyVehicleFragment[1];
        Start.await(() -> {
            for (Fragment f : dashboard.getSupportFragmentManager().findFragmentByTag("MY_FRAGMENT").getChildFragmentManager().getFragments()) {
                // The exact-class check tells AllVehicleFragment apart from MyVehicleFragment. The
                // cast needs AllVehicleFragment to be a MyVehicleFragment. A null adapter means
                // the list is not loaded yet, so that fragment is skipped.
                if (f.getClass() == type && ((MyVehicleFragment) f).Re_MyVehicle.getAdapter() != null) {
                    tab[0] = (MyVehicleFragment) f;
                }
            }
            // If several fragments of the class have an adapter, the last one matched is kept.
            return tab[0] != null;
        });
        return tab[0];
    }

    @Test
    public void societyVehiclesAreListedWithTheirOwners() {
        DashBoardActivity dashboard = Start.dashboard();
        Start.tap(dashboard, "vehiclefragment");

        // Row 0 must be the first seeded vehicle, shown with its owner's name from the seeded
        // user.
        View vehicle = row(tab(dashboard, AllVehicleFragment.class).Re_MyVehicle, 0);
        assertEquals("GJ01AB1234", ((TextView) vehicle.findViewById(R.id.txt_vehicleNumber)).getText().toString());
        assertEquals("Asha Mehta", ((TextView) vehicle.findViewById(R.id.tvUserName)).getText().toString());
    }

    @Test
    public void theSearchNarrowsTheVehiclesToAStickersNumberOrAnOwnersCompany() {
        DashBoardActivity dashboard = Start.dashboard();
        Start.tap(dashboard, "vehiclefragment");
        MyVehicleFragment all = tab(dashboard, AllVehicleFragment.class);

        // Setting the text alone filters the list, so filtering runs on text change. A sticker
        // code matches the vehicle that carries that sticker, not its number.
        all.etSearch.setText("STK-1002");
        assertEquals(1, all.Re_MyVehicle.getAdapter().getItemCount());
        assertEquals("GJ01AB1234", ((TextView) row(all.Re_MyVehicle, 0).findViewById(R.id.txt_vehicleNumber)).getText().toString());
        // A company name matches through the vehicle's owner and gives a different single vehicle.
        all.etSearch.setText("Medicals");
        assertEquals(1, all.Re_MyVehicle.getAdapter().getItemCount());
        assertEquals("GJ05XY0002", ((TextView) row(all.Re_MyVehicle, 0).findViewById(R.id.txt_vehicleNumber)).getText().toString());
    }

    @Test
    public void theSearchGoesOnPastAVehicleWhoseOwnerHasNoCompany() {
        // the member's daughter (no company of her own) has a vehicle, listed after the others
        Seeded.withRows("vehicles", rows -> rows.add(JsonParser.parseString("{\"vehicle_id\":\"9\",\"society_id\":\"1\",\"unit_id\":\"3\","
                + "\"user_id\":\"4\",\"qrcode_id\":\"1\",\"vehicle_type\":\"1\",\"vehicle_number\":\"MH12ZZ0009\",\"vehicle_photo\":\"\",\"vehicle_status\":\"1\"}")), () -> {
            // The extra row's owner has no company and is listed after the others. The company
            // search must still return the one match.
            DashBoardActivity dashboard = Start.dashboard();
            Start.tap(dashboard, "vehiclefragment");
            MyVehicleFragment all = tab(dashboard, AllVehicleFragment.class);

            all.etSearch.setText("Medicals");
            assertEquals(1, all.Re_MyVehicle.getAdapter().getItemCount());
            assertEquals("GJ05XY0002", ((TextView) row(all.Re_MyVehicle, 0).findViewById(R.id.txt_vehicleNumber)).getText().toString());
        });
    }

    @Test
    public void bothTabsStopLoadingWhenTheServerCannotBeReached() throws Exception {
        DashBoardActivity dashboard = Start.dashboard();
        // Starting and at once stopping a server gives a URL with nothing listening on it.
        Server gone = Server.start(0);
        gone.stop();
        // The base URL is set before the tab is tapped, so both tabs load from the dead address.
        new PreferenceManager(dashboard).setBaseUrl(gone.url() + "society/1/");
        Start.tap(dashboard, "vehiclefragment");

        // each tab takes its loader away once shown (all vehicles, then mine)
        ViewVehicleFragment vehicles = (ViewVehicleFragment) dashboard.getSupportFragmentManager().findFragmentByTag("MY_FRAGMENT");
        for (Class<?> type : new Class<?>[]{AllVehicleFragment.class, MyVehicleFragment.class}) {
            // Page 0 holds all vehicles and page 1 the user's own; passing false switches page
            // without scrolling.
            vehicles.viewPager_vehicle.setCurrentItem(type == AllVehicleFragment.class ? 0 : 1, false);
            View[] loader = new View[1];
            Start.await(() -> {
                for (Fragment f : vehicles.getChildFragmentManager().getFragments()) {
                    // Only a resumed fragment counts, so the loader that is read belongs to the
                    // page now shown.
                    if (f.getClass() == type && f.isResumed()) {
                        loader[0] = ((MyVehicleFragment) f).lin_ps_load;
                    }
                }
                return loader[0] != null && loader[0].getVisibility() == View.GONE;
            });
            // The class name labels a failure with the tab that kept its loader.
            assertEquals(type.getSimpleName(), View.GONE, loader[0].getVisibility());
        }
    }

    @Test
    public void vehicleAddedForAScannedStickerIsStored() {
        // Camera and storage permissions are granted before the tap that opens the scanner.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        DashBoardActivity dashboard = Start.dashboard();
        dashboard.downloadLanguage();
        Start.tap(dashboard, "vehiclefragment");
        ViewVehicleFragment vehicles = (ViewVehicleFragment) dashboard.getSupportFragmentManager().findFragmentByTag("MY_FRAGMENT");
        vehicles.viewPager_vehicle.setCurrentItem(1, false);
        MyVehicleFragment mine = tab(dashboard, MyVehicleFragment.class);

        mine.fab_add_vehicle.performClick();
        // The tap starts the scanner activity. Its result is fed back as a scan of sticker
        // STK-1001, and the dashboard then starts the add screen, which is opened next.
        Intent scan = Start.next(dashboard);
        shadowOf(dashboard).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra(MyVehicleFragment.ResultQrCode, "STK-1001"));
        AddEditVehicleActivity add = Start.open(Start.next(dashboard));
        add.etvVehicleNumber.setText("GJ01CD5678");
        add.btnAddClassified.performClick();
        Start.await(add::isFinishing);

        assertTrue(add.isFinishing());
        String stored = Backend.server().rows("vehicles");
        // A plain substring check, so the stored row must hold these fields in this order and
        // spelling: the scanned sticker resolved to qrcode_id 1, type 1, and the typed number.
        assertTrue(stored, stored.contains("\"qrcode_id\":\"1\",\"vehicle_type\":\"1\",\"vehicle_number\":\"GJ01CD5678\""));

        // back on "my vehicles" (its resume reloads the list): the new vehicle waits for approval
        mine.initCode();
        // initCode is called directly to reload the list as a resume would. The wait loop
        // tolerates a null adapter while the reload builds it, and it finds the new vehicle by
        // number because its position is not fixed.
        int[] added = {-1};
        Start.await(() -> {
            for (int i = 0; mine.vehicleAdapter != null && i < mine.vehicleAdapter.getItemCount(); i++) {
                if ("GJ01CD5678".equals(mine.vehicleAdapter.SearchVehicleLists.get(i).getVehicleNumber())) {
                    added[0] = i;
                }
            }
            return added[0] >= 0;
        });
        // The holder is created and bound directly instead of laid out, so the row can be reached
        // at any position.
        VehicleAdapter.VehicleViewHolder row = mine.vehicleAdapter.onCreateViewHolder(mine.Re_MyVehicle, 0);
        mine.vehicleAdapter.onBindViewHolder(row, added[0]);
        assertEquals("Pending", row.txt_vehicle_status.getText().toString());
    }

    /** A reply that is no server reply (a Wi-Fi sign-in page) to an added vehicle takes the loader away; the screen stays. */
    @Test
    public void anUnreadableReplyToAnAddedVehicleStopsTheLoader() throws java.io.IOException {
        // Backend.signInPage returns a running HttpServer; the finally block stops it with no
        // delay whatever the outcome.
        com.sun.net.httpserver.HttpServer portal = Backend.signInPage();
        try {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            DashBoardActivity dashboard = Start.dashboard();
            Start.tap(dashboard, "vehiclefragment");
            ((ViewVehicleFragment) dashboard.getSupportFragmentManager().findFragmentByTag("MY_FRAGMENT")).viewPager_vehicle.setCurrentItem(1, false);
            tab(dashboard, MyVehicleFragment.class).fab_add_vehicle.performClick();
            Intent scan = Start.next(dashboard);
            shadowOf(dashboard).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra(MyVehicleFragment.ResultQrCode, "STK-1001"));
            AddEditVehicleActivity add = Start.open(Start.next(dashboard));
            // Only the add screen's base URL points at the sign-in page, after the lists have
            // loaded from the normal backend.
            add.preferenceManager.setBaseUrl("http://127.0.0.1:" + portal.getAddress().getPort() + "/society/1/");
            add.etvVehicleNumber.setText("GJ01CD5678");
            add.btnAddClassified.performClick();

            // The latest dialog right after the click is taken as the save loader. It must close
            // while the activity is not finishing, so the bad reply ends the wait but keeps the
            // screen open.
            android.app.Dialog loader = ShadowDialog.getLatestDialog();
            Start.await(() -> !loader.isShowing());
            assertFalse(loader.isShowing());
            assertFalse(add.isFinishing());
        } finally {
            portal.stop(0);
        }
    }
}
