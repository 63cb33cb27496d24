/*
 * Robolectric tests that walk the service provider screens from the dashboard, pressing the views
 * a member would press and then checking both what the screens show and what the Backend server
 * stored in its tables. Most tests start from providersOfFirstCategory or doctorSheet, which open
 * a category; where location matters the permissions are granted first. row lays a list out so its
 * view holders exist before a test reads or clicks them. A screen started by a click is reached by
 * passing the Intent from Start.next to Start.open, so each step must come after the click that
 * starts it, and stored rows are matched as substrings of the table's JSON text.
 */
package com.valrorio.serviceProviderOld;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valrorio.Backend;
import com.valrorio.NewProfile.Seeded;
import com.valrorio.R;
import com.valrorio.Start;
import com.valrorio.activity.DashBoardActivity;
import com.valrorio.serviceProviderOld.adapter.ServiceProviderDetailAdapter;
import com.valrorio.serviceProvider.NearByServiceProviderActivity;
import com.valrorio.serviceProvider.ServiceProviderMoreDetailActivity;
import com.valrorio.serviceProvider.ServiceProviderShareFragment;
import com.valrorio.serviceProvider.fragment.FilterServiceProviderFragment;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * The service providers tile lists the stand-in's categories; a category opens
 * its providers (one with sub-categories through its sheet, whose map shows the providers near
 * me), a call-back request for the selected one is stored, a provider opens its profile and asks
 * for a call back, the search finds providers by name, and the filter tile's providers screen
 * lists those of the chosen category and name within the chosen radius.
 */
@RunWith(RobolectricTestRunner.class)
public class ServiceProviderTest {

    /**
     * Returns the view holder at that adapter position once the list holds more than position
     * items; position 1, for example, waits for at least two rows. A RecyclerView only creates
     * holders during layout, so without the measure and layout below
     * findViewHolderForAdapterPosition would give null, and a position still outside the
     * 1920-pixel height after layout also gives null.
     */
    static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        Start.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        // EXACTLY specs fix the size at 1080 by 1920 whatever the parent would allow, so the
        // number of rows laid out does not depend on the test's window.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position);
    }

    /**
     * Opens the first category's providers screen. Location permissions are granted before the
     * dashboard starts so no permission prompt stops the flow, and the tile's fragment is found
     * under the tag "MY_FRAGMENT". The first row must read "Plumber" before it is clicked, which
     * pins the category order the other tests rely on. The returned activity type comes from the
     * assignment, so Start.open must be given the intent that the row click started.
     */
    static ServiceProviderDetailActivity providersOfFirstCategory() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        DashBoardActivity dashboard = Start.dashboard();
        Start.tap(dashboard, "ServiceProviderFragment");
        ServiceProviderFragment fragment = (ServiceProviderFragment) dashboard.getSupportFragmentManager().findFragmentByTag("MY_FRAGMENT");
        RecyclerView.ViewHolder plumber = row(fragment.recyclerServiceProvider, 0);
        assertEquals("Plumber", ((TextView) plumber.itemView.findViewById(R.id.ServiceAdapter_txt_staffName)).getText().toString());
        plumber.itemView.performClick();
        return Start.open(Start.next(dashboard));
    }

    @Test
    public void callBackRequestForASelectedProviderIsStored() {
        ServiceProviderDetailActivity providers = providersOfFirstCategory();
        // The cast holds only for rows built by ServiceProviderDetailAdapter; position 0 is the
        // category's first provider.
        ServiceProviderDetailAdapter.selectStaffViewHolder ravi = (ServiceProviderDetailAdapter.selectStaffViewHolder) row(providers.recyclerServiceProvider, 0);
        assertEquals("Ravi Pipes", ravi.tvServiceProviderName.getText().toString());

        // each listed provider comes selected
        callBack(providers, "Kitchen tap leaks");
        String stored = Backend.server().rows("sp_call_requests");
        // The substring check passes only if some stored request carries provider id "1"; on
        // failure the message shows the whole table text.
        assertTrue(stored, stored.contains("\"local_service_provider_users_id\":\"1\""));
    }

    /** Asks the selected providers for a call back with this requirement, and waits till it is stored. */
    static void callBack(ServiceProviderDetailActivity providers, String requirement) {
        // The request button first shows a confirmation, whose positive button
        // (android.R.id.button1) opens the form; the form is fetched with getLatestDialog only
        // after that click, since reading it earlier would return the confirmation instead.
        providers.ServiceProviderDetailActivitybtnRequestForCall();
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        Dialog callBack = ShadowDialog.getLatestDialog();
        ((EditText) callBack.findViewById(R.id.contactInfoFragmentEtMobileNo)).setText("9876543210");
        ((EditText) callBack.findViewById(R.id.EtRequirement)).setText(requirement);
        // Both the mobile number and the requirement are filled before OK; the wait below returns
        // only once the requirement text appears in sp_call_requests, so callers may read that
        // table straight after.
        callBack.findViewById(R.id.btn_ok).performClick();
        Start.await(() -> Backend.server().rows("sp_call_requests").contains(requirement));
    }

    /** A provider unticked in a search is the one left out of the call back (the selection kept the row's place, not its provider). */
    @Test
    public void aProviderUntickedInASearchIsLeftOutOfTheCallBack() {
        // The added row is a deep copy of the first seeded provider, so it shares that provider's
        // category and differs only by its id "4" and its name; deepCopy leaves the seeded
        // original untouched, and the second block runs with the extra row in place.
        Seeded.withRows("service_provider_users", rows -> {
            JsonObject aqua = rows.get(0).getAsJsonObject().deepCopy();
            aqua.addProperty("service_provider_users_id", "4");
            aqua.addProperty("service_provider_name", "Aqua Fix");
            rows.add(aqua);
        }, () -> {
            ServiceProviderDetailActivity providers = providersOfFirstCategory();
            // The copy lists second, at position 1, behind the first provider.
            assertEquals("Aqua Fix", ((ServiceProviderDetailAdapter.selectStaffViewHolder) row(providers.recyclerServiceProvider, 1)).tvServiceProviderName.getText().toString());
            // The search narrows the list to the copy, so filtered position 0 is the copy, and its
            // select icon is the one clicked.
            providers.etSearch.setText("aqua");
            ((ServiceProviderDetailAdapter.selectStaffViewHolder) row(providers.recyclerServiceProvider, 0)).imgSelect.performClick();
            callBack(providers, "Aqua Fix left out");

            // Each stored request with this requirement must name provider "1"; had the click
            // unticked the row at unfiltered position 0 instead, the first provider would be
            // dropped and the request would carry "4".
            for (JsonElement asked : JsonParser.parseString(Backend.server().rows("sp_call_requests")).getAsJsonArray()) {
                if (asked.toString().contains("Aqua Fix left out")) {
                    assertEquals("1", asked.getAsJsonObject().get("local_service_provider_users_id").getAsString());
                }
            }
        });
    }

    @Test
    public void aPullToRefreshReloadsTheProvidersAndItsSpinnerStops() throws ReflectiveOperationException {
        ServiceProviderDetailActivity providers = providersOfFirstCategory();
        // Waiting for the first row means the initial load has ended, so the refresh below does
        // not overlap it.
        row(providers.recyclerServiceProvider, 0);
        // a pull shows the layout's spinner and tells its listener
        providers.pullToRefresh.setRefreshing(true);
        // setRefreshing(true) only shows the spinner without calling the listener, so the private
        // mListener field is read by reflection and its onRefresh is called, as a real pull would
        // do; if the library renamed that field getDeclaredField would throw, which the test
        // declares.
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(providers.pullToRefresh)).onRefresh();
        // The spinner is polled because the reload ends asynchronously; the row read afterwards
        // confirms the list was filled again with the same first provider.
        Start.await(() -> !providers.pullToRefresh.isRefreshing());
        assertFalse(providers.pullToRefresh.isRefreshing());
        assertEquals("Ravi Pipes", ((ServiceProviderDetailAdapter.selectStaffViewHolder) row(providers.recyclerServiceProvider, 0)).tvServiceProviderName.getText().toString());
    }

    @Test
    public void aProviderOpensItsProfile() {
        ServiceProviderDetailActivity providers = providersOfFirstCategory();
        ((ServiceProviderDetailAdapter.selectStaffViewHolder) row(providers.recyclerServiceProvider, 0)).linRoot.performClick();

        // The row click's intent is checked for its target class before it is opened, so a wrong
        // destination fails here with the class names rather than later on a cast.
        Intent profile = Start.next(providers);
        assertEquals(ServiceProviderMoreDetailActivity.class.getName(), profile.getComponent().getClassName());
        ServiceProviderMoreDetailActivity screen = Start.open(profile);
        assertEquals("Ravi Pipes", screen.ServiceProviderMoreDetailActivitytvTitle.getText().toString());

        // the "request call" label's row asks for a call back
        ((View) screen.ServiceProviderMoreDetailActivity_tvRequestCallback.getParent()).performClick();
        // The latest dialog is now the form opened by that row; it has the same fields and OK
        // button as in callBack, but no confirmation comes before it.
        Dialog callBack = ShadowDialog.getLatestDialog();
        ((EditText) callBack.findViewById(R.id.contactInfoFragmentEtMobileNo)).setText("9876543210");
        ((EditText) callBack.findViewById(R.id.EtRequirement)).setText("Bathroom pipe burst");
        callBack.findViewById(R.id.btn_ok).performClick();
        Start.await(() -> Backend.server().rows("sp_call_requests").contains("Bathroom pipe burst"));
        assertTrue(Backend.server().rows("sp_call_requests").contains("Bathroom pipe burst"));

        // rated, the profile opened again shows the rating (it stayed at 0)
        screen.lin_rate.performClick();
        // The rating dialog opened by lin_rate; its bar is set to 4 and a review is typed before
        // done is pressed.
        Dialog rate = ShadowDialog.getLatestDialog();
        ((RatingBar) rate.findViewById(R.id.ServiceProviderMoreDetailActivityratingServiceProDia)).setRating(4);
        ((EditText) rate.findViewById(R.id.ServiceProviderMoreDetailActivityeditReview)).setText("Quick and neat");
        rate.findViewById(R.id.ServiceProviderMoreDetailActivitydone_btn).performClick();
        // The dialog must have closed before the profile is opened again.
        Start.await(() -> !rate.isShowing());
        // The profile is reached again through a new providers screen rather than read from this
        // one, so the average shown comes from a fresh load; with the single rating of 4 it reads
        // "4.0".
        ServiceProviderDetailActivity listed = providersOfFirstCategory();
        ((ServiceProviderDetailAdapter.selectStaffViewHolder) row(listed.recyclerServiceProvider, 0)).linRoot.performClick();
        assertEquals("4.0", ((ServiceProviderMoreDetailActivity) Start.open(Start.next(listed))).averageRating.getText().toString());
    }

    /** The profile's share card turned with the screen shows its provider still (it had none and crashed). */
    @Test
    public void theShareCardTurnedWithTheScreenShowsItsProvider() {
        ServiceProviderDetailActivity providers = providersOfFirstCategory();
        ((ServiceProviderDetailAdapter.selectStaffViewHolder) row(providers.recyclerServiceProvider, 0)).linRoot.performClick();
        // The profile is built with an ActivityController instead of Start.open so the test can
        // re-create it; setup() takes it through create, start and resume.
        ActivityController<ServiceProviderMoreDetailActivity> screen = Robolectric.buildActivity(ServiceProviderMoreDetailActivity.class, Start.next(providers)).setup();
        screen.get().linearShare();
        // Idling commits the share fragment's transaction before re-creation, otherwise there
        // would be no fragment for the system to restore.
        Start.idle();
        Start.recreate(screen);

        // After re-creation screen.get() returns the new activity, so the card is looked up by its
        // tag "shareVendor" in that instance's fragment manager.
        ServiceProviderShareFragment share = (ServiceProviderShareFragment) screen.get().getSupportFragmentManager().findFragmentByTag("shareVendor");
        assertEquals("Ravi Pipes", share.spName.getText().toString());
    }

    /** The sheet of the Doctor category, which has sub-categories. */
    static ServiceProviderCategoryFragment doctorSheet(DashBoardActivity dashboard) {
        // Position 1 of the tile's categories must read "Doctor"; clicking it shows the sheet in
        // the tile fragment's child fragment manager under the tag "Service Provider Category",
        // and Start.idle lets that transaction commit before the lookup. Location permissions are
        // left to the caller.
        Start.tap(dashboard, "ServiceProviderFragment");
        ServiceProviderFragment fragment = (ServiceProviderFragment) dashboard.getSupportFragmentManager().findFragmentByTag("MY_FRAGMENT");
        RecyclerView.ViewHolder doctor = row(fragment.recyclerServiceProvider, 1);
        assertEquals("Doctor", ((TextView) doctor.itemView.findViewById(R.id.ServiceAdapter_txt_staffName)).getText().toString());
        doctor.itemView.performClick();
        Start.idle();
        return (ServiceProviderCategoryFragment) fragment.getChildFragmentManager().findFragmentByTag("Service Provider Category");
    }

    @Test
    public void aCategoryWithSubCategoriesOpensItsSheetAndASubCategorysProviders() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        DashBoardActivity dashboard = Start.dashboard();
        ServiceProviderCategoryFragment sheet = doctorSheet(dashboard);
        // The sheet's own list holds the sub-categories, with "Dentist" first.
        RecyclerView.ViewHolder dentist = row(sheet.recyclerServiceProviderCategory, 0);
        assertEquals("Dentist", ((TextView) dentist.itemView.findViewById(R.id.ServiceAdapter_txt_staffName)).getText().toString());
        dentist.itemView.performClick();

        // The sub-category click starts the providers screen from the dashboard, so the intent is
        // taken from the dashboard, not from the sheet.
        ServiceProviderDetailActivity providers = Start.open(Start.next(dashboard));
        ServiceProviderDetailAdapter.selectStaffViewHolder clinic = (ServiceProviderDetailAdapter.selectStaffViewHolder) row(providers.recyclerServiceProvider, 0);
        assertEquals("Dr. Smile Clinic", clinic.tvServiceProviderName.getText().toString());
    }

    /** The sheet that the system re-creates (the screen turns) still shows its category's name and sub-categories. */
    @Test
    public void theSheetKeepsItsSubCategoriesWhenTheScreenTurns() {
        // A second dashboard is built from the intent of the one Start.dashboard opened, under an
        // ActivityController so that it can be re-created.
        ActivityController<DashBoardActivity> screen = Robolectric.buildActivity(DashBoardActivity.class, Start.dashboard().getIntent()).setup();
        RecyclerView menu = screen.get().findViewById(R.id.recy_home_menu);
        // The home menu must have rows before doctorSheet taps the tile through it.
        Start.await(() -> menu.getAdapter() != null && menu.getAdapter().getItemCount() > 0);
        doctorSheet(screen.get());
        Start.recreate(screen);
        // Idling after re-creation lets the restored tile fragment and its child sheet attach
        // before they are looked up on the new activity.
        Start.idle();

        ServiceProviderFragment fragment = (ServiceProviderFragment) screen.get().getSupportFragmentManager().findFragmentByTag("MY_FRAGMENT");
        ServiceProviderCategoryFragment sheet = (ServiceProviderCategoryFragment) fragment.getChildFragmentManager().findFragmentByTag("Service Provider Category");
        // The title must start with "Doctor " and may go on after it, so its exact ending is left
        // free; the message shows the whole title on failure.
        assertTrue(sheet.tvCat.getText().toString(), sheet.tvCat.getText().toString().startsWith("Doctor "));
        assertEquals("Dentist", ((TextView) row(sheet.recyclerServiceProviderCategory, 0).itemView.findViewById(R.id.ServiceAdapter_txt_staffName)).getText().toString());
    }

    @Test
    public void theSheetsMapShowsTheCategorysProvidersNearMe() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        DashBoardActivity dashboard = Start.dashboard();
        // The sheet's map button starts the near-me screen from the dashboard.
        doctorSheet(dashboard).getView().findViewById(R.id.ServiceProviderCategoryFragmentfabMap).performClick();

        NearByServiceProviderActivity near = Start.open(Start.next(dashboard));
        // The one-element array lets the callback lambda store the map, since a lambda can only
        // capture effectively final locals.
        GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) near.getSupportFragmentManager().findFragmentById(R.id.NearByServiceProviderActivitymap)).getMapAsync(ready -> map[0] = ready);
        // The wait covers both the map's asynchronous readiness and the markers placed once the
        // providers load.
        Start.await(() -> map[0] != null && !map[0].markers().isEmpty());
        // Exactly one marker, the category's single nearby provider; tapping it fills the card
        // below the map with that provider's name.
        assertEquals(1, map[0].markers().size());
        map[0].tap(map[0].markers().get(0));
        assertEquals("Dr. Smile Clinic", near.tvServiceProviderName.getText().toString());
    }

    /** The near-me map's categories answered by no server reply (a Wi-Fi sign-in page) take its loader away (it crashed the app). */
    @Test
    public void anUnreadableCategoryReplyTakesTheMapsLoaderAway() throws java.io.IOException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // Backend.signInPage gives a local HTTP server whose replies are a page rather than JSON;
        // the finally block stops it with no delay even when an assertion fails, which frees its
        // port.
        com.sun.net.httpserver.HttpServer portal = Backend.signInPage();
        try {
            DashBoardActivity dashboard = Start.dashboard();
            // Pointing the base URL at that server makes the screen's category request receive the
            // page.
            dashboard.preferenceManager.setBaseUrl("http://127.0.0.1:" + portal.getAddress().getPort() + "/society/1/");
            Start.open(new Intent(dashboard, NearByServiceProviderActivity.class).putExtra("page", 0));
            // The condition needs a dialog that was created and is no longer showing, that is, the
            // loader came up and was taken away after the unreadable reply.
            Start.await(() -> ShadowDialog.getLatestDialog() != null && !ShadowDialog.getLatestDialog().isShowing());

            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        } finally {
            portal.stop(0);
        }
    }

    /** The providers screen's filter, with the categories loaded. */
    static FilterServiceProviderFragment filter(com.valrorio.serviceProvider.ServiceProviderDetailActivity providers) {
        // The parameter is the newer package's providers screen, not the same-named one in this
        // package. Each poll reads the fragment by its tag into the array again, and the wait
        // holds until the category spinner offers four entries, the count the positions used by
        // the filter test rely on.
        providers.findViewById(R.id.imgFilter).performClick();
        FilterServiceProviderFragment[] filter = new FilterServiceProviderFragment[1];
        Start.await(() -> (filter[0] = (FilterServiceProviderFragment) providers.getSupportFragmentManager().findFragmentByTag("FilterServiceProviderFragment")) != null
                && filter[0].spinner_category.getCount() == 4);
        return filter[0];
    }

    static String names(RecyclerView list) {
        // Pending main-thread work runs first so the list reflects the latest filter. A list that
        // is not VISIBLE yields an empty string; otherwise each name comes from the adapter's
        // employeeTypesSearch list followed by a semicolon, so two providers give "A;B;" and the
        // trailing separator keeps whole-string comparisons exact.
        Start.idle();
        StringBuilder names = new StringBuilder();
        for (int i = 0; list.getVisibility() == View.VISIBLE && i < list.getAdapter().getItemCount(); i++) {
            names.append(((com.valrorio.serviceProvider.adapter.ServiceProviderDetailAdapter) list.getAdapter()).employeeTypesSearch.get(i).getServiceProviderName()).append(';');
        }
        return names.toString();
    }

    @Test
    public void theFilterListsTheChosenCategoryAndNameWithinTheRadius() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        DashBoardActivity dashboard = Start.dashboard();
        // The filter tile opens the newer package's providers screen, which at first lists every
        // provider.
        Start.tap(dashboard, "FilterServiceProviderFragment");
        com.valrorio.serviceProvider.ServiceProviderDetailActivity providers = Start.open(Start.next(dashboard));
        RecyclerView list = providers.findViewById(R.id.ServiceProviderDetailActivityrecyclerServiceProvider);
        Start.await(() -> list.getAdapter() != null);
        // With no filter the three providers are listed in their seeded order.
        assertEquals("Ravi Pipes;Dr. Smile Clinic;Volt Electricals;", names(list));

        // the map of no chosen category shows every provider; the filter then offers the categories
        providers.findViewById(R.id.ServiceProviderDetailActivityfabMap).performClick();
        Start.idleFor(java.time.Duration.ofMillis(1500)); // the map opens a moment after the location check
        NearByServiceProviderActivity near = Start.open(Start.next(providers));
        GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) near.getSupportFragmentManager().findFragmentById(R.id.NearByServiceProviderActivitymap)).getMapAsync(ready -> map[0] = ready);
        // The map must show exactly three markers, one per provider; it is then finished so the
        // filter is driven on the providers screen again.
        Start.await(() -> map[0] != null && map[0].markers().size() == 3);
        assertEquals(3, map[0].markers().size());
        near.finish();

        FilterServiceProviderFragment filter = filter(providers);
        // Choosing position 2 fills the sub-category spinner for that category, whose entry 1 is
        // "dentist"; the category is then set back to position 0 so only the radius filters.
        filter.spinner_category.setSelection(2);
        Start.idle();
        assertEquals("dentist", filter.spinner_sub_category.getItemAtPosition(1));
        filter.spinner_category.setSelection(0);
        filter.spinner_radius.setSelection(4); // 10 km
        Start.idle();
        filter.tv_apply.performClick();
        // Within 10 km two providers remain, and the third lies farther away.
        Start.await(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("Ravi Pipes;Dr. Smile Clinic;", names(list));

        // Reset clears the radius too: the electrician 18.6 km away is found by category and name
        FilterServiceProviderFragment again = filter(providers);
        // Reset is pressed on a newly opened filter, then only the category at position 3 and the
        // name are set; the lower-case "volt" still finds the electrician.
        again.tv_reset.performClick();
        again.spinner_category.setSelection(3);
        Start.idle();
        again.edtName.setText("volt");
        again.tv_apply.performClick();
        Start.await(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("Volt Electricals;", names(list));
        // Applying a category also turns the screen's title into that category's name.
        assertEquals("Electrician", ((TextView) providers.findViewById(R.id.ServiceProviderDetailActivitytvTitle)).getText().toString());
    }

    @Test
    public void theSearchFindsAProviderByName() {
        DashBoardActivity dashboard = Start.dashboard();
        Start.tap(dashboard, "ServiceProviderFragment");
        ServiceProviderFragment fragment = (ServiceProviderFragment) dashboard.getSupportFragmentManager().findFragmentByTag("MY_FRAGMENT");
        // Clicking the tile's search field opens a separate search screen rather than filtering
        // the tile in place.
        fragment.etSearch.performClick();
        ServiceProviderSearchActivity search = Start.open(Start.next(dashboard));

        search.edtClassifiedSearch.setText("smile");

        // Typing starts the search; the wait ends once the results have an adapter, and the
        // screen's localServiceProviders list must then hold just the one matching clinic.
        Start.await(() -> search.rvSearchedList.getAdapter() != null);
        assertEquals(1, search.localServiceProviders.size());
        assertEquals("Dr. Smile Clinic", search.localServiceProviders.get(0).getServiceProviderName());
    }

    @Test
    public void aSearchMatchingACategoryButNoProviderShowsNoData() {
        DashBoardActivity dashboard = Start.dashboard();
        Start.tap(dashboard, "ServiceProviderFragment");
        ServiceProviderFragment fragment = (ServiceProviderFragment) dashboard.getSupportFragmentManager().findFragmentByTag("MY_FRAGMENT");
        fragment.etSearch.performClick();
        ServiceProviderSearchActivity search = Start.open(Start.next(dashboard));

        // the category Doctor, whose one provider is filed as Dentist
        search.edtClassifiedSearch.setText("doctor");

        // The progress bar going away marks the end of the search; the no-data panel must then
        // show and the result list be hidden, since the category's name matches no provider's
        // name.
        Start.await(() -> search.ps_classified.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, search.linLayNoData.getVisibility());
        assertEquals(View.GONE, search.rvSearchedList.getVisibility());
    }
}
