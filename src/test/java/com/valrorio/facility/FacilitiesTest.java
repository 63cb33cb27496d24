/*
 * Drives the dashboard's facility screens under Robolectric against the test backend. Each test
 * starts a dashboard with Start.dashboard, clicks list rows and buttons, takes the intent each
 * click started with Start.next and opens it with Start.open. Loads that finish later are waited
 * out with Start.await, which polls view state. Stored results are checked by reading a table's
 * rows from Backend.server() as JSON text. The helpers allFacilities, bookingOfTheFirstFacility
 * and myFacility all find their fragments among the children of the dashboard fragment tagged
 * MY_FRAGMENT.
 */
package com.valrorio.facility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.razorpay.Checkout;
import com.valrorio.Backend;
import com.valrorio.NewProfile.Seeded;
import com.valrorio.R;
import com.valrorio.Start;
import com.valrorio.activity.DashBoardActivity;
import com.valrorio.fragment.DateSelectDialogFragment;
import com.valrorio.payment.PaymentFetchDataActivity;
import com.valrorio.payment.GatewaysTest;
import com.valrorio.payment.PaymentInfoFragment;
import com.valrorio.payment.PaymentPayload;
import com.valrorio.utils.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The society's facilities, one opened with its details, its free hours of a date
 * booked through the payment screen (the stand-in's gateways answer not paid: nothing is stored),
 * and the unit's bookings.
 */
@RunWith(RobolectricTestRunner.class)
public class FacilitiesTest {

    /**
     * Measures the list and lays it out on a 1080x1920 area so the RecyclerView creates view
     * holders. Without a layout pass, findViewHolderForAdapterPosition has no holder to return, so
     * callers ask only for rows that fit in that area.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void facilityListShowsTheStoredFacilitiesAndOpensOne() {
        DashBoardActivity dashboard = Start.dashboard();
        // Row 0 is the first facility the list shows.
        View facility = row(allFacilities(dashboard).recy_facility_list, 0);
        assertEquals("Clubhouse hall", ((TextView) facility.findViewById(R.id.itemFacility_tvName)).getText().toString());
        facility.performClick();
        // The click's intent is taken before any screen is opened, so its target class and extras
        // can be checked first.
        Intent details = Start.next(dashboard);

        assertEquals(FacilityDetails.class.getName(), details.getComponent().getClassName());
        // The id travels as a string extra, "1" for the first facility.
        assertEquals("1", details.getStringExtra("facility_id"));
        FacilityDetails facilityDetails = Start.open(details);
        // The details arrive after the screen opens; waiting until the title has text avoids
        // reading it while it is still empty.
        Start.await(() -> facilityDetails.tv_facility_title.getText().length() > 0);
        assertEquals("Clubhouse hall", facilityDetails.tv_facility_title.getText().toString());
    }

    @Test
    public void bookingOffersTheFreeHoursOfADateAndGoesToPayment() {
        DashBoardActivity dashboard = Start.dashboard();
        BookAllTypeFacilityActivity booking = bookingOfTheFirstFacility(dashboard);

        // 06-01-2030 is a Sunday, the hall's day; the seeded booking holds 11 AM to 1 PM. The date
        // dialog opens on the date in the field and hands it on.
        EditText date = booking.findViewById(R.id.bookAllType_etDate);
        Spinner start = booking.findViewById(R.id.bookAllType_spinnerStartTime);
        Spinner end = booking.findViewById(R.id.bookAllType_spinnerEndTime);
        date.setText("06-01-2030");
        date.performClick();
        Start.await(() -> booking.getSupportFragmentManager().findFragmentByTag("Select Booking Date") != null);
        ((DateSelectDialogFragment) booking.getSupportFragmentManager().findFragmentByTag("Select Booking Date")).btnSelect.performClick();
        // Waiting until the end spinner has entries means the selected date's free hours have been
        // loaded into both spinners.
        Start.await(() -> end.getAdapter() != null && end.getAdapter().getCount() > 0);

        // Ten start hours are free. With 11 AM to 1 PM taken, 09:00 AM and 10:00 AM come before
        // the gap, so 01:00 PM is item 2.
        assertEquals(10, start.getAdapter().getCount());
        assertEquals("01:00 PM", start.getAdapter().getItem(2));
        // With the default start of 09:00 AM, the end can only be 10:00 AM or 11:00 AM, because
        // the seeded booking starts at 11.
        assertEquals(2, end.getAdapter().getCount());
        assertEquals("11:00 AM", end.getAdapter().getItem(1));
        booking.findViewById(R.id.bookAllType_btnBook).performClick();
        Intent pay = Start.next(booking);
        assertEquals(PaymentFetchDataActivity.class.getName(), pay.getComponent().getClassName());
        PaymentPayload payload = (PaymentPayload) pay.getSerializableExtra("paymentPayload");
        assertNotNull(payload);
        // The payload carries the first start and the first end, one hour from 09:00 AM to 10:00
        // AM, as one string.
        assertEquals("06-01-2030 09:00 AM 10:00 AM", payload.getBookedDate() + " " + payload.getBookingStartTimeDays() + " " + payload.getBookingEndTimeDays());
        // Counts booking_id keys by splitting: n keys give n+1 pieces, hence the minus one.
        // Exactly one row means that going to payment stored nothing beyond the seeded booking.
        assertEquals(1, Backend.server().rows("facility_bookings").split("\"booking_id\"").length - 1);

        // Paid through Razorpay (the test's own call): the hours are booked for the unit, and
        // closing the summary turns the facility screen to "My facility", which lists the booking.
        new PreferenceManager(booking).setKeyValueString("email", "asha@greenpark.example");
        // Each of the three tables the payment writes gets a Seeded.withRows with an edit that
        // changes nothing. The calls are nested so the block runs inside all three.
        Seeded.withRows("facility_bookings", r -> { }, () -> Seeded.withRows("payments", r -> { }, () -> Seeded.withRows("payment_orders", r -> { }, () -> {
            PaymentFetchDataActivity payment = Start.open(pay);
            Start.await(() -> payment.paymentFetchDataActivityLLRazorPay.isShown());
            payment.paymentFetchDataActivityLLRazorPay.performClick();
            // Checkout.setPaid(true) makes the checkout answer paid. The finally block turns it
            // back off, so a failure here does not leave later tests with a checkout that pays.
            Checkout.setPaid(true);
            FragmentActivity razorpay;
            try {
                payment.paymentFetchDataActivityFBPay.performClick();
                razorpay = Start.open(Start.next(payment));
                GatewaysTest.summary(razorpay);
            } finally {
                Checkout.setPaid(false);
            }
            String bookings = Backend.server().rows("facility_bookings");
            // The stored booking's date and expiry are both the chosen day, and its start is the
            // 09:00 AM offered by default.
            assertTrue(bookings, bookings.contains("\"booked_date\":\"06-01-2030\",\"booking_expire_date\":\"06-01-2030\",\"booking_start_time\":\"09:00 AM\""));
            PaymentInfoFragment info = (PaymentInfoFragment) razorpay.getSupportFragmentManager().findFragmentByTag("payInfo");
            info.iv_status.getAnimation().setAnimationListener(null);
            info.getView().findViewById(R.id.iv_back).performClick();
            // Waits for two bookings: the seeded one and the one just paid.
            MyFacilityFragment mine = myFacility(dashboard, 2);
            // Position 1 holds the paid booking, after the seeded one at 0.
            View paid = row(mine.recy_Myfacility_list, 1);
            assertEquals("09:00 AM", ((TextView) paid.findViewById(R.id.tv_start_time)).getText().toString());
            // Compares resolved colour ints, so the paid label must be drawn in green_500 itself.
            assertEquals(dashboard.getColor(R.color.green_500), ((TextView) paid.findViewById(R.id.tc_facility_pay)).getCurrentTextColor());
            paid.findViewById(R.id.viewRecipt).performClick();
            // Reads the receipt dialog tagged invoiceDialog as text from the page's child fragment
            // manager.
            String receipt = Start.invoicePage(mine.getChildFragmentManager(), "invoiceDialog");
            assertTrue(receipt, receipt.contains("Clubhouse hall") && receipt.contains("09:00 AM") && receipt.contains("Asha Mehta"));
        })));
    }

    /** A month-type facility's slot booked for three months: the payment gets its type and month count. */
    @Test
    public void aMonthTypeBookingHandsOnItsTypeAndMonths() {
        // Turns facility 1 into type 1 and adds one free 06:00 AM slot priced 1500. With that
        // type, the Book button opens the month-type booking screen.
        Seeded.withRows("facilities", r -> Seeded.row(r, "facility_id", "1").addProperty("facility_type", "1"), () -> Seeded.withRows("facility_time_slots",
                r -> r.add(com.google.gson.JsonParser.parseString("{\"society_id\":\"1\",\"facility_id\":\"1\",\"facility_start_time\":\"06:00 AM\",\"book_price\":\"1500\",\"availability\":true}")), () -> {
            // The helper's generic return type is taken from this variable, so if another booking
            // screen opened, this line would fail with a ClassCastException.
            BookMonthTypeFacilityActivity booking = bookingOfTheFirstFacility(Start.dashboard());

            // Index 2 is the third entry, which reaches the payload as 3 months.
            booking.spinnerMonth.setSelection(2);
            booking.et_date.setText("06-01-2030");
            booking.et_date.performClick();
            Start.await(() -> booking.getSupportFragmentManager().findFragmentByTag("Select Booking Date") != null);
            ((DateSelectDialogFragment) booking.getSupportFragmentManager().findFragmentByTag("Select Booking Date")).btnSelect.performClick();
            // The slot adapter exists only after the slots for the picked date have loaded.
            Start.await(() -> booking.spinnerAdapterMultiSelect != null);
            booking.tv_select_time.performClick();
            // The slot picker is a plain Dialog, so it is taken as the latest dialog shown.
            android.app.Dialog slots = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            // Ticks row 0, the single 06:00 AM slot.
            row(slots.findViewById(R.id.recy_slot), 0).findViewById(R.id.ch_select).performClick();
            slots.findViewById(R.id.btn_ok).performClick();
            booking.btnbook.performClick();

            PaymentPayload payload = (PaymentPayload) Start.next(booking).getSerializableExtra("paymentPayload");
            // Type 1, 3 months and 1500.00. The amount is the slot's 1500 with two decimals, not
            // multiplied by the three months.
            assertEquals("1 3 1500.00", payload.getFacilityType() + " " + payload.getMonth() + " " + payload.getPaymentAmount());
        }));
    }

    /** The dashboard's facility tab, once its list of all facilities is filled. */
    private static AllFacilityFragment allFacilities(DashBoardActivity dashboard) {
        // Switches the dashboard to the facility tab, whose fragment is tagged MY_FRAGMENT and
        // holds the list fragment among its children.
        Start.tap(dashboard, "FacilityFragment");
        // A one-element array lets the lambda hand the fragment out, since locals a lambda
        // captures must be effectively final.
        AllFacilityFragment[] all = new AllFacilityFragment[1];
        Start.await(() -> {
            for (Fragment f : dashboard.getSupportFragmentManager().findFragmentByTag("MY_FRAGMENT").getChildFragmentManager().getFragments()) {
                // A list fragment counts only once its list has an adapter, that is, once its data
                // has arrived.
                if (f instanceof AllFacilityFragment && ((AllFacilityFragment) f).recy_facility_list.getAdapter() != null) {
                    all[0] = (AllFacilityFragment) f;
                }
            }
            return all[0] != null;
        });
        return all[0];
    }

    /** The dashboard's facility tab, the first facility's details and its Book button: the booking screen it opens. */
    private static <T extends Activity> T bookingOfTheFirstFacility(DashBoardActivity dashboard) {
        row(allFacilities(dashboard).recy_facility_list, 0).performClick();
        FacilityDetails details = Start.open(Start.next(dashboard));
        Start.await(() -> details.tv_facility_title.getText().length() > 0);
        details.findViewById(R.id.btn_book).performClick();
        // Unchecked generic cast: the caller's variable type decides which booking activity is
        // expected.
        return Start.open(Start.next(details));
    }

    /** The "My facility" page of the facility screen, once it lists the given number of bookings. */
    private static MyFacilityFragment myFacility(DashBoardActivity dashboard, int bookings) {
        MyFacilityFragment[] mine = new MyFacilityFragment[1];
        Start.await(() -> {
            for (Fragment f : dashboard.getSupportFragmentManager().findFragmentByTag("MY_FRAGMENT").getChildFragmentManager().getFragments()) {
                if (f instanceof MyFacilityFragment && ((MyFacilityFragment) f).recy_Myfacility_list.getAdapter() != null
                        && ((MyFacilityFragment) f).recy_Myfacility_list.getAdapter().getItemCount() == bookings) {
                    mine[0] = (MyFacilityFragment) f;
                }
            }
            return mine[0] != null;
        });
        // If the wait ends without a match, this fails as an assertion instead of handing null to
        // the caller.
        assertNotNull(mine[0]);
        return mine[0];
    }

    @Test
    public void myBookingsListTheUnitsBookings() {
        DashBoardActivity dashboard = Start.dashboard();
        Start.tap(dashboard, "FacilityFragment");
        ((FacilityFragment) dashboard.getSupportFragmentManager().findFragmentByTag("MY_FRAGMENT")).viewPager.setCurrentItem(1, false);
        // Only the seeded booking exists in this test, so one row is expected.
        View booking = row(myFacility(dashboard, 1).recy_Myfacility_list, 0);
        assertEquals("Clubhouse hall", ((TextView) booking.findViewById(R.id.tv_facility_title)).getText().toString());
        assertEquals("06-01-2030", ((TextView) booking.findViewById(R.id.tv_start_Date)).getText().toString());
        booking.findViewById(R.id.viewRecipt).performClick();
        // The page is looked up again so the receipt dialog is read from its child fragment
        // manager.
        String receipt = Start.invoicePage(myFacility(dashboard, 1).getChildFragmentManager(), "invoiceDialog");
        assertTrue(receipt, receipt.contains("11:00 AM") && receipt.contains("Asha Mehta"));
    }
}
