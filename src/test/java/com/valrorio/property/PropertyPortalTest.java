package com.valrorio.property;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.valrorio.Backend;
import com.valrorio.R;
import com.valrorio.Start;
import com.valrorio.activity.SplashScreen;
import com.valrorio.property.activity.PropertyDetailsActivity;
import com.valrorio.property.activity.PropertyMainActivity;
import com.valrorio.property.activity.ViewAllPropertyActivity;
import com.valrorio.property.fragment.PropertyAddReviewsFragment;
import com.valrorio.property.fragment.PropertyReviewFragment;
import com.valrorio.property.fragment.VisitorDetailFragment;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.VariableBag;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Jobs 160-164: the property portal of the home-property association (seed-I.json): its home,
 * the list of all properties, a verified visitor's inquiry that opens the details, a new visitor's
 * inquiry with the issued code, and a review from the details' reviews tab.
 */
@RunWith(RobolectricTestRunner.class)
public class PropertyPortalTest {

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
        Backend.server();
        new PreferenceManager(RuntimeEnvironment.getApplication()).setSocietyId("2");
        Intent next = Start.next(Robolectric.buildActivity(SplashScreen.class).setup().get());
        assertEquals(PropertyMainActivity.class.getName(), next.getComponent().getClassName());
        PropertyMainActivity portal = Start.open(next);
        layout(portal.recyclerView);
        return portal;
    }

    private static String name(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 19200);
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tvApartment)).getText().toString();
    }

    @Test
    public void theHomeShowsTheStoredTrendingPropertiesAndBrands() {
        PropertyMainActivity portal = portal();

        assertEquals(1, portal.recyclerView.getAdapter().getItemCount());
        assertEquals("Lake View Towers", name(portal.recyclerView, 0));
        assertEquals(1, portal.rvBrand.getAdapter().getItemCount());
    }

    @Test
    public void theSearchListsEveryProperty() {
        PropertyMainActivity portal = portal();
        portal.searchView.performClick();

        ViewAllPropertyActivity all = Start.open(Start.next(portal));
        layout(all.residencyRecyclerView);
        assertEquals(2, all.residencyRecyclerView.getAdapter().getItemCount());
        assertEquals("Lake View Towers", name(all.residencyRecyclerView, 0));
    }

    /** A visitor verified today taps the first trending property: the inquiry goes at once. */
    private static PropertyDetailsActivity details() {
        PreferenceManager preferences = new PreferenceManager(RuntimeEnvironment.getApplication());
        preferences.setPropertyDate(new SimpleDateFormat("dd/MM/yyyy").format(new Date()));
        preferences.setKeyValueString(VariableBag.VISITOR_NAME, "Asha Verma");
        preferences.setKeyValueString(VariableBag.VISITOR_COUNTRY_CODE, "+91");
        preferences.setKeyValueString(VariableBag.VISITOR_MOBILE_NUMBER, "9822200011");
        PropertyMainActivity portal = portal();
        portal.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();

        PropertyDetailsActivity details = Start.open(Start.next(portal));
        Start.await(() -> details.propertyName.getText().length() > 0);
        return details;
    }

    @Test
    public void aVerifiedVisitorsInquiryOpensThePropertysDetails() {
        PropertyDetailsActivity details = details();
        assertEquals("Lake View Towers", details.propertyName.getText().toString());
        assertTrue(Backend.server().rows("property_inquiries").contains("\"user_mobile\":\"9822200011\""));
    }

    @Test
    public void aNewVisitorsInquiryNeedsTheIssuedCode() {
        PropertyMainActivity portal = portal();
        portal.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        Start.await(() -> visitor(portal) != null && visitor(portal).getView() != null);
        VisitorDetailFragment form = visitor(portal);
        form.contactInfoFragmentEtName.setText("Ravi Shah");
        form.contactInfoFragmentEtMobileNo.setText("9833300022");
        form.tvVerifyNumber.performClick();
        Start.await(() -> Backend.server().otp("2", "9833300022") != null);
        assertTrue(Backend.server().rows("property_inquiries").indexOf("9833300022") < 0);

        form.OTPDialogFragOtp_view.setText(Backend.server().otp("2", "9833300022"));

        assertEquals(PropertyDetailsActivity.class.getName(), Start.next(portal).getComponent().getClassName());
        assertTrue(Backend.server().rows("property_inquiries").contains("\"user_name\":\"Ravi Shah\""));
    }

    private static VisitorDetailFragment visitor(PropertyMainActivity portal) {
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
        details.viewPager2.setCurrentItem(2, false);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        PropertyReviewFragment reviews = null;
        for (Fragment fragment : details.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof PropertyReviewFragment) {
                reviews = (PropertyReviewFragment) fragment;
            }
        }
        reviews.binding.txtAddReview.performClick();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        PropertyAddReviewsFragment review = (PropertyAddReviewsFragment) reviews.getChildFragmentManager().findFragmentByTag("ADD REVIEW");
        review.rateBar.setRating(4);
        review.etReview.setText("Bright rooms on a quiet road");
        review.contactInfoFragmentLlBtnAdd.performClick();

        Start.await(() -> Backend.server().rows("property_reviews").contains("quiet road"));
        String stored = Backend.server().rows("property_reviews");
        assertTrue(stored.contains("\"review_rating\":\"4.0\""));
        assertTrue(stored.contains("\"user_mobile\":\"9822200011\""));
    }
}
