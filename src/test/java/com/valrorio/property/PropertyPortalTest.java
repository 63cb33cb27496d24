/*
 * Exercises the property portal and related screens under Robolectric against the local backend,
 * checking screens together with the JSON rows the backend stores and the one-time codes it
 * issues. portal() stores association id "2", runs the splash screen, checks that it routes to
 * PropertyMainActivity and opens it. verifiedPortal first writes today's date and the visitor's
 * fields, and details() builds on it to open the first property. Several tests save an activity's
 * instance state and build a new activity from it, to check that dialogs, sheets and pager pages
 * keep their data. visitor() finds the contact form among an activity's fragments.
 */
package com.valrorio.property;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.app.NotificationCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.valrorio.Backend;
import com.valrorio.R;
import com.valrorio.Start;
import com.valrorio.NewProfile.Seeded;
import com.valrorio.activity.DashBoardActivity;
import com.valrorio.network.RestCall;
import com.valrorio.network.RestClient;
import com.valrorio.activity.SplashScreen;
import com.valrorio.property.activity.NearbyActivity;
import com.valrorio.property.activity.PropertyDetailsActivity;
import com.valrorio.property.activity.PropertyExpoDetailsActivity;
import com.valrorio.property.activity.PropertyMainActivity;
import com.valrorio.property.activity.ViewAllPropertyActivity;
import com.valrorio.property.fragment.NearbyActivityBottomSheetFragment;
import com.valrorio.property.fragment.PropertyAddReviewsFragment;
import com.valrorio.property.fragment.PropertyAdvertismentDailogFragment;
import com.valrorio.property.fragment.PropertyDescriptionFragment;
import com.valrorio.property.fragment.PropertyReviewFragment;
import com.valrorio.property.fragment.VisitorDetailFragment;
import com.valrorio.property.response.NearbyPlacesItem;
import com.valrorio.propertyTransfer.PropertyTransferFragment;
import com.valrorio.utils.ConnectivityListner;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.UploadRealestet;
import com.valrorio.utils.VariableBag;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSystemClock;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.function.Function;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The property portal of the home-property association (seed-08-property.json): its home,
 * the list of all properties, a verified visitor's inquiry that opens the details, a new visitor's
 * inquiry with the issued code, a review from the details' reviews tab, and the expo on the home
 * with a verified and a new visitor's interest; the property transfer from the member's dashboard.
 */
@RunWith(RobolectricTestRunner.class)
public class PropertyPortalTest {

    /**
     * Waits for at least one item, then measures and lays out the list in a tall frame so its rows
     * get view holders that tests can click and read.
     */
    private static void layout(RecyclerView list) {
        Start.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 19200);
    }

    /**
     * The start of a user who picked the property association before (its id stored, no login):
     * the splash screen refreshes that association and opens its property portal.
     */
    private static PropertyMainActivity portal() {
        // Called first so the backend is ready before the splash screen makes its requests; the
        // returned value is not needed here.
        Backend.server();
        // An association id stored with no login is what sends the splash screen to the property
        // portal.
        new PreferenceManager(RuntimeEnvironment.getApplication()).setSocietyId("2");
        // Start.next reads the intent the splash screen started; the assertion checks its target
        // before the portal is opened from it.
        Intent next = Start.next(Robolectric.buildActivity(SplashScreen.class).setup().get());
        assertEquals(PropertyMainActivity.class.getName(), next.getComponent().getClassName());
        PropertyMainActivity portal = Start.open(next);
        layout(portal.recyclerView);
        return portal;
    }

    /**
     * Lays the list out again before reading, because rows may have changed since the last layout,
     * then returns the tvApartment text of the given row.
     */
    private static String name(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 19200);
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tvApartment)).getText().toString();
    }

    @Test
    public void theHomeShowsTheStoredTrendingPropertiesAndBrands() {
        PropertyMainActivity portal = portal();

        // One trending property and one brand are stored, and the first trending row is named
        // "Lake View Towers".
        assertEquals(1, portal.recyclerView.getAdapter().getItemCount());
        assertEquals("Lake View Towers", name(portal.recyclerView, 0));
        assertEquals(1, portal.rvBrand.getAdapter().getItemCount());
    }

    /** The slider's offer, open when the system re-creates the portal (it turns), still shows the offer. */
    @Test
    public void theSlidersOfferRecreatedWithThePortalStillShowsIt() {
        PropertyMainActivity portal = portal();
        // Exact sizes are given so the pager lays out a page; without them there would be no
        // imageView to click.
        portal.viewpagerCredai.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        portal.viewpagerCredai.layout(0, 0, 1080, 600);
        portal.viewpagerCredai.findViewById(R.id.imageView).performClick();
        Start.idle();
        // Saving state into a bundle and building a new activity from the same intent with it is
        // how these tests copy what the system does when it re-creates a screen.
        Bundle state = new Bundle();
        InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(portal, state);
        PropertyMainActivity restored = Robolectric.buildActivity(PropertyMainActivity.class, portal.getIntent()).setup(state).get();
        Start.idle();

        // The offer dialog is looked up by the empty tag it was found under after restoring.
        PropertyAdvertismentDailogFragment offer = (PropertyAdvertismentDailogFragment) restored.getSupportFragmentManager().findFragmentByTag("");
        assertEquals("Lakeside Home Expo: free site visits", offer.tv_desc.getText().toString());
    }

    @Test
    public void theSearchListsEveryProperty() {
        PropertyMainActivity portal = portal();
        // Tapping the search view starts ViewAllPropertyActivity, read back through Start.next.
        portal.searchView.performClick();

        ViewAllPropertyActivity all = Start.open(Start.next(portal));
        layout(all.residencyRecyclerView);
        // The full list holds two properties, one more than the trending list on the home.
        assertEquals(2, all.residencyRecyclerView.getAdapter().getItemCount());
        assertEquals("Lake View Towers", name(all.residencyRecyclerView, 0));
    }

    /** The portal left with back no longer stays the connectivity listener. */
    @Test
    public void thePortalLeftWithBackLetsTheConnectivityListenerGo() throws ReflectiveOperationException {
        // A controller of its own lets the test drive pause, stop and destroy after back is
        // pressed.
        ActivityController<PropertyMainActivity> screen = Robolectric.buildActivity(PropertyMainActivity.class, portal().getIntent()).setup();
        screen.get().getOnBackPressedDispatcher().onBackPressed();
        screen.pause().stop().destroy();

        // Reads the singleton's private listener field by reflection; assertNotSame checks that
        // the destroyed activity is not the one it still holds.
        Field listener = ConnectivityListner.class.getDeclaredField("listener");
        listener.setAccessible(true);
        assertNotSame(screen.get(), listener.get(ConnectivityListner.getInstance()));
    }

    /** The portal of a visitor whose number was verified today. */
    private static PropertyMainActivity verifiedPortal() {
        PreferenceManager preferences = new PreferenceManager(RuntimeEnvironment.getApplication());
        // Today's date in dd/MM/yyyy form, with the name, country code and number, is what makes
        // the portal treat the visitor as verified.
        preferences.setPropertyDate(new SimpleDateFormat("dd/MM/yyyy").format(new Date()));
        preferences.setKeyValueString(VariableBag.VISITOR_NAME, "Asha Verma");
        preferences.setKeyValueString(VariableBag.VISITOR_COUNTRY_CODE, "+91");
        preferences.setKeyValueString(VariableBag.VISITOR_MOBILE_NUMBER, "9822200011");
        return portal();
    }

    /** A visitor verified today taps the first trending property: the inquiry goes at once. */
    private static PropertyDetailsActivity details() {
        PropertyMainActivity portal = verifiedPortal();
        // For a verified visitor the tap sends the inquiry and starts the details screen, with no
        // contact form shown.
        portal.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();

        PropertyDetailsActivity details = Start.open(Start.next(portal));
        // The property name fills in once the details reply arrives, so a non-empty name means the
        // screen has loaded.
        Start.await(() -> details.propertyName.getText().length() > 0);
        return details;
    }

    /** The details that the system re-creates (the screen turns) after its gallery was seen still describe the property. */
    @Test
    public void theDescriptionRecreatedWithItsScreenShowsTheProperty() {
        PropertyDetailsActivity details = details();
        // Moving to page 1 and back makes the pager build more than its first page before the
        // state is saved.
        details.viewPager2.setCurrentItem(1, false);
        Start.idle();
        details.viewPager2.setCurrentItem(0, false);
        Start.idle();
        Bundle state = new Bundle();
        InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(details, state);
        PropertyDetailsActivity restored = Robolectric.buildActivity(PropertyDetailsActivity.class, details.getIntent()).setup(state).get();
        Start.await(() -> restored.propertyName.getText().length() > 0);
        // The restored pager is measured so that its first page, tagged "f0", is attached and
        // bound.
        restored.viewPager2.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        restored.viewPager2.layout(0, 0, 1080, 1920);
        Start.idle();

        PropertyDescriptionFragment description = (PropertyDescriptionFragment) restored.getSupportFragmentManager().findFragmentByTag("f0");
        assertEquals("Plot 9, Lake Road, Ahmedabad", description.binding.tvAddress.getText().toString());
    }

    @Test
    public void aVerifiedVisitorsInquiryOpensThePropertysDetails() {
        PropertyDetailsActivity details = details();
        assertEquals("Lake View Towers", details.propertyName.getText().toString());
        // This property has no floor plan, so its button stays hidden.
        assertFalse(details.btnFloorPlan.isShown()); // it has no floor plan
        // The inquiry sent on the way in is stored with the verified visitor's number.
        assertTrue(Backend.server().rows("property_inquiries").contains("\"user_mobile\":\"9822200011\""));
        // the request for a callback is stored, and its button goes
        assertTrue(details.btn_interested.isShown());
        // Clicking the container sends the callback request; its button hides once the reply
        // arrives.
        details.ln_btn_interested.performClick();
        Start.await(() -> !details.btn_interested.isShown());
        assertFalse(details.btn_interested.isShown());
        assertTrue(Backend.server().rows("property_callbacks").contains("\"property_id\":\"1\""));

        // tapped again on the home and in the list of all, the property opens its details with no new inquiry
        int inquiries = Backend.server().rows("property_inquiries").split("9822200011").length;
        PropertyMainActivity home = verifiedPortal();
        home.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The details screen is started again, yet the count taken below is unchanged.
        assertEquals(PropertyDetailsActivity.class.getName(), Start.next(home).getComponent().getClassName());
        assertEquals(inquiries, Backend.server().rows("property_inquiries").split("9822200011").length);
        home.searchView.performClick();
        ViewAllPropertyActivity all = Start.open(Start.next(home));
        layout(all.residencyRecyclerView);
        all.residencyRecyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(PropertyDetailsActivity.class.getName(), Start.next(all).getComponent().getClassName());

        // the second property, inquired about from the list of all, opens its details too
        all.residencyRecyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The second row opens the property with id "2".
        assertEquals("2", Start.next(all).getStringExtra("propertyId"));
        inquiries = Backend.server().rows("property_inquiries").split("9822200011").length;
        PropertyMainActivity portal = verifiedPortal();
        portal.searchView.performClick();
        ViewAllPropertyActivity again = Start.open(Start.next(portal));
        layout(again.residencyRecyclerView);
        // Rows 0 and 1 map to property ids "1" and "2"; neither tap may add an inquiry for this
        // visitor.
        for (int i = 0; i < 2; i++) {
            again.residencyRecyclerView.findViewHolderForAdapterPosition(i).itemView.performClick();
            assertEquals(String.valueOf(i + 1), Start.next(again).getStringExtra("propertyId"));
        }
        assertEquals(inquiries, Backend.server().rows("property_inquiries").split("9822200011").length);
    }

    @Test
    public void aNewVisitorsInquiryNeedsTheIssuedCode() {
        PropertyMainActivity portal = portal();
        portal.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        // With no stored visit date, the tap shows the contact form instead of opening the
        // details.
        Start.await(() -> visitor(portal) != null && visitor(portal).getView() != null);
        VisitorDetailFragment form = visitor(portal);
        form.contactInfoFragmentEtName.setText("Ravi Shah");
        form.contactInfoFragmentEtMobileNo.setText("9833300022");
        form.tvVerifyNumber.performClick();
        // The backend issues a code for association "2" and this number; no inquiry is stored
        // until it is entered.
        Start.await(() -> Backend.server().otp("2", "9833300022") != null);
        assertTrue(Backend.server().rows("property_inquiries").indexOf("9833300022") < 0);

        // Typing the issued code into the code view completes verification, with no button press,
        // and then the details open.
        form.OTPDialogFragOtp_view.setText(Backend.server().otp("2", "9833300022"));

        assertEquals(PropertyDetailsActivity.class.getName(), Start.next(portal).getComponent().getClassName());
        assertTrue(Backend.server().rows("property_inquiries").contains("\"user_name\":\"Ravi Shah\""));
    }

    /** A new visitor's form, open when the system re-creates the portal (it turns), still asks about its property. */
    @Test
    public void aVisitorsFormRecreatedWithThePortalStillAsksAboutItsProperty() {
        PropertyMainActivity portal = portal();
        portal.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        Start.idle();
        Bundle state = new Bundle();
        InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(portal, state);
        // The form is restored inside the new activity, and the property it was opened for must
        // survive.
        PropertyMainActivity restored = Robolectric.buildActivity(PropertyMainActivity.class, portal.getIntent()).setup(state).get();
        Start.await(() -> visitor(restored) != null && visitor(restored).getView() != null);
        VisitorDetailFragment form = visitor(restored);
        form.contactInfoFragmentEtName.setText("Ravi Shah");
        form.contactInfoFragmentEtMobileNo.setText("9833300044");
        form.tvVerifyNumber.performClick();
        Start.await(() -> Backend.server().otp("2", "9833300044") != null);
        form.OTPDialogFragOtp_view.setText(Backend.server().otp("2", "9833300044"));

        // The restored form still opens property "1", the first trending row tapped before the
        // state was saved.
        assertEquals("1", Start.next(restored).getStringExtra("propertyId"));
    }

    /**
     * Returns the first VisitorDetailFragment among the activity's top-level fragments, or null.
     * The waits call it repeatedly until the form exists.
     */
    private static VisitorDetailFragment visitor(androidx.fragment.app.FragmentActivity portal) {
        for (Fragment fragment : portal.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof VisitorDetailFragment) {
                return (VisitorDetailFragment) fragment;
            }
        }
        return null;
    }

    @Test
    public void aVisitorRatesThePropertyFromItsReviews() {
        PropertyDetailsActivity details = details();
        // Page 2 of the details pager is the reviews tab.
        details.viewPager2.setCurrentItem(2, false);
        Start.idle();
        PropertyReviewFragment reviews = null;
        // If several review fragments are present, the loop keeps the last one it meets.
        for (Fragment fragment : details.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof PropertyReviewFragment) {
                reviews = (PropertyReviewFragment) fragment;
            }
        }
        // txtAddReview opens the add-review dialog as a child fragment tagged "ADD REVIEW".
        reviews.binding.txtAddReview.performClick();
        Start.idle();
        PropertyAddReviewsFragment review = (PropertyAddReviewsFragment) reviews.getChildFragmentManager().findFragmentByTag("ADD REVIEW");
        // A rating of 4 is stored as the text "4.0".
        review.rateBar.setRating(4);
        review.etReview.setText("Bright rooms on a quiet road");
        review.contactInfoFragmentLlBtnAdd.performClick();

        Start.await(() -> Backend.server().rows("property_reviews").contains("quiet road"));
        String stored = Backend.server().rows("property_reviews");
        assertTrue(stored.contains("\"review_rating\":\"4.0\""));
        // The review carries the number of the visitor verified in details().
        assertTrue(stored.contains("\"user_mobile\":\"9822200011\""));
        // the details reload with the stored review in its tab
        PropertyReviewFragment tab = reviews;
        Start.await(() -> details.propertyReviewFragment != tab);
        // Selecting tab 2 again shows the new review fragment so its list can be laid out.
        details.tabLayout.getTabAt(2).select();
        Start.idle();
        RecyclerView list = details.propertyReviewFragment.binding.rvReviewFragment;
        layout(list);
        assertEquals("Bright rooms on a quiet road", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvReviewMessage)).getText().toString());
    }

    /** The review dialog that the system re-creates with its screen (it turns) still posts the review of its property. */
    @Test
    public void aReviewDialogRecreatedWithItsScreenStillPostsTheReview() {
        // The body runs through Seeded.withRows for the property_reviews table, with a consumer
        // that leaves its rows as they are.
        Seeded.withRows("property_reviews", rows -> { }, () -> {
            PropertyDetailsActivity details = details();
            details.viewPager2.setCurrentItem(2, false);
            Start.idle();
            ((PropertyReviewFragment) details.getSupportFragmentManager().findFragmentByTag("f2")).binding.txtAddReview.performClick();
            Start.idle();
            Bundle state = new Bundle();
            InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(details, state);
            PropertyDetailsActivity restored = Robolectric.buildActivity(PropertyDetailsActivity.class, details.getIntent()).setup(state).get();
            Start.idle();
            // The restored reviews page is again tagged "f2", and its child dialog keeps the "ADD
            // REVIEW" tag.
            PropertyAddReviewsFragment review = (PropertyAddReviewsFragment) restored.getSupportFragmentManager().findFragmentByTag("f2").getChildFragmentManager().findFragmentByTag("ADD REVIEW");
            review.rateBar.setRating(5);
            review.etReview.setText("Quiet lifts and wide stairs");
            review.contactInfoFragmentLlBtnAdd.performClick();

            // The dialog leaves once the stored review's reply comes back, so after that the rows
            // can be read.
            Start.await(() -> !review.isAdded()); // the reply of the stored review closes it
            com.google.gson.JsonArray stored = com.google.gson.JsonParser.parseString(Backend.server().rows("property_reviews")).getAsJsonArray();
            // The last element of the array is the review just posted.
            com.google.gson.JsonObject last = stored.get(stored.size() - 1).getAsJsonObject();
            assertEquals("Quiet lifts and wide stairs", last.get("review_message").getAsString());
            assertEquals("1", last.get("property_id").getAsString());
        });
    }

    /** The sheet of all nearby places, re-created with its screen (it turns), still lists them. */
    @Test
    public void theNearbySheetRecreatedWithItsScreenStillListsThePlaces() {
        Backend.server();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NearbyActivity.class);
        // One place, parsed from JSON with only a nickname, is passed in an ArrayList as the
        // screen's "nearby" extra.
        intent.putExtra("nearby", new ArrayList<>(java.util.List.of(new com.google.gson.Gson().fromJson("{\"place_nick_name\":\"City School\"}", NearbyPlacesItem.class))));
        intent.putExtra("property_id", "1");
        ActivityController<NearbyActivity> screen = Robolectric.buildActivity(NearbyActivity.class, intent).setup();
        // This opens the sheet that lists all nearby places, which is then re-created with its
        // screen.
        screen.get().iv_nearby_view_all_act.performClick();
        Start.idle();
        Start.recreate(screen);
        Start.idle();

        // The sheet is looked up by the empty tag and must still list its one place.
        NearbyActivityBottomSheetFragment sheet = (NearbyActivityBottomSheetFragment) screen.get().getSupportFragmentManager().findFragmentByTag("");
        assertEquals(1, sheet.rv_nearby_bottom_fragment.getAdapter().getItemCount());
    }

    @Test
    public void aVerifiedVisitorJoinsTheExpoShownOnTheHome() {
        PropertyMainActivity portal = verifiedPortal();
        portal.viewpagerExpo.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        portal.viewpagerExpo.layout(0, 0, 1080, 600);
        portal.viewpagerExpo.findViewById(R.id.imageView).performClick();

        PropertyExpoDetailsActivity expo = Start.open(Start.next(portal));
        assertEquals("Ahmedabad Home Expo", expo.binding.txtExpoName.getText().toString());
        // Before any interest is stored, the attendance label reads "Total Visitor :0".
        assertEquals("Total Visitor :0", expo.binding.txtExpoAttendance.getText().toString());
        expo.binding.btnExpoInterested.performClick();
        Start.idle();
        VisitorDetailFragment form = visitor(expo);
        form.EditActivityCcp.setCountryForPhoneCode(91); // the code verified before (this machine's locale picks another)
        // For a verified visitor this button sends the interest with the stored details, with no
        // code to enter.
        form.contactInfoFragmentTvAdd.performClick();

        // After the reply, the label switches to the "Total Attendance : 1" form and the interest
        // button is hidden.
        Start.await(() -> expo.binding.txtExpoAttendance.getText().toString().equals("Total Attendance : 1"));
        assertEquals(View.INVISIBLE, expo.binding.btnExpoInterested.getVisibility());
        assertTrue(Backend.server().rows("property_expo_interests").contains("\"user_name\":\"Asha Verma\""));

        // a new visitor's interest is stored once, after the issued code comes back
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        portal.viewpagerExpo.findViewById(R.id.imageView).performClick();
        PropertyExpoDetailsActivity again = Start.open(Start.next(portal));
        again.binding.btnExpoInterested.performClick();
        Start.idle();
        VisitorDetailFragment newVisitor = visitor(again);
        newVisitor.contactInfoFragmentEtName.setText("Ravi Shah");
        newVisitor.contactInfoFragmentEtMobileNo.setText("9833300033");
        newVisitor.tvVerifyNumber.performClick();
        Start.await(() -> Backend.server().otp("2", "9833300033") != null);
        newVisitor.OTPDialogFragOtp_view.setText(Backend.server().otp("2", "9833300033"));
        Start.await(() -> again.binding.txtExpoAttendance.getText().toString().equals("Total Attendance : 2"));
        assertEquals("Total Attendance : 2", again.binding.txtExpoAttendance.getText().toString());
        // Two pieces from the split mean the number occurs once, so the interest was stored
        // exactly once.
        assertEquals(2, Backend.server().rows("property_expo_interests").split("9833300033").length);
    }

    /** The member's dashboard tile opens the property transfer screen (its no-data icon). */
    @Test
    public void theDashboardsPropertyTransferTileOpensItsScreen() {
        DashBoardActivity dashboard = Start.dashboard();
        // Tapping the tile places the transfer fragment under the "MY_FRAGMENT" tag.
        Start.tap(dashboard, "PropertyTransferFragment");

        PropertyTransferFragment transfer = (PropertyTransferFragment) dashboard.getSupportFragmentManager().findFragmentByTag("MY_FRAGMENT");
        // isShown also needs every parent to be visible, so the icon is on screen, not just marked
        // visible.
        assertEquals(View.VISIBLE, transfer.imgIcon.getVisibility());
        assertTrue(transfer.imgIcon.isShown());
    }

    /**
     * No screen of the first commit builds this upload (README); the upload task itself
     * posts a member's flat for rent, and its notification tells of the stored listing.
     */
    @Test
    public void aPropertyPostedForRentIsStoredAndNotified() {
        // The member's preferences give the base url and key for the REST client the upload task
        // uses.
        PreferenceManager member = Start.member();
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // t wraps each value as a text/plain request body, the form each of the task's fields
        // takes.
        Function<String, RequestBody> t = value -> RequestBody.create(MediaType.parse("text/plain"), value);
        new UploadRealestet(RestClient.createService(RestCall.class, member.getBaseUrl(), member.getApiKey()),
                new NotificationCompat.Builder(RuntimeEnvironment.getApplication(), "upload"), notifications, new ArrayList<>(),
                t.apply("SetRentSell"), t.apply("1"), t.apply("1"), t.apply("Asha Mehta"), t.apply("A"), t.apply("3"), t.apply("Green Park"),
                t.apply("1041"), t.apply("12"), t.apply("101"), t.apply("Flat"), t.apply("Rent"), t.apply("Residential"), t.apply("23.03"),
                t.apply("A-101, Green Park"), t.apply("72.58"), t.apply("9876543210"), t.apply("2"), t.apply("2"), t.apply("1"), t.apply("0"),
                t.apply("1"), t.apply("1"), t.apply("4"), t.apply("Semi furnished"), t.apply("950"), t.apply("1100"), t.apply("25000"),
                t.apply("0"), t.apply("1500"), t.apply("Ready"), t.apply("50000"), t.apply("1"), t.apply("0"), t.apply("2027-02-01"),
                t.apply("0"), t.apply("0"), t.apply("token"), t.apply("1"), t.apply(""), t.apply(""), t.apply("1"), t.apply("+91")).execute();

        // The notification comes once the upload's reply is handled, so its presence is awaited
        // before it is read.
        Start.await(() -> !Shadows.shadowOf(notifications).getAllNotifications().isEmpty());
        Notification posted = Shadows.shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("Uploaded Successfully", Shadows.shadowOf(posted).getContentTitle());
        String stored = Backend.server().rows("rent_sale_properties");
        // The stored row must carry the price and purpose passed among the fields above.
        assertTrue(stored.contains("\"expected_price\":\"25000\"") && stored.contains("\"property_for\":\"Rent\""));
    }
}
