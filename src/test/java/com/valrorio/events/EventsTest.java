/*
 * Covers the events section from the dashboard: booking passes for an event day for free or
 * through the payment gateway, refusing an empty paid booking and overlong notes, the completed
 * tab, and the unit's bookings with cancelling and per-person passes. details() taps the
 * EventDetailsFragment tile, searches MY_FRAGMENT's child fragments for an UpcomingEventsFragment
 * with an adapter, opens the event at the given row and waits for its days list. myBookings() does
 * the same for page 1. A booking goes dashboard, event details, the day's Book button,
 * EventPaymentActivity. Checks then read the event_bookings rows from Backend.server() and, where
 * a receipt is involved, the HTML returned by Start.invoicePage.
 */
package com.valrorio.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.razorpay.Checkout;
import com.valrorio.Backend;
import com.valrorio.NewProfile.Seeded;
import com.valrorio.R;
import com.valrorio.Start;
import com.valrorio.activity.DashBoardActivity;
import com.valrorio.payment.GatewaysTest;
import com.valrorio.payment.PaymentFetchDataActivity;
import com.valrorio.utils.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The society's events (upcoming and completed), an event's days, a free or paid
 * booking of passes and its receipt, my bookings and their passes.
 */
@RunWith(RobolectricTestRunner.class)
public class EventsTest {

    /**
     * Scrolls first so a row past the first screen gets laid out, then measures and lays out at
     * 1080 by 1920 so that row's holder is bound.
     */
    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static EventDetailsActivity details(int position) {
        DashBoardActivity dashboard = Start.dashboard();
        Start.tap(dashboard, "EventDetailsFragment");
        UpcomingEventsFragment[] upcoming = new UpcomingEventsFragment[1];
        // The pager's pages appear asynchronously, so each wait pass rescans every child and keeps
        // an UpcomingEventsFragment only once its list has an adapter.
        Start.await(() -> {
            for (Fragment f : dashboard.getSupportFragmentManager().findFragmentByTag("MY_FRAGMENT").getChildFragmentManager().getFragments()) {
                if (f instanceof UpcomingEventsFragment && ((UpcomingEventsFragment) f).recy_up_event.getAdapter() != null) {
                    upcoming[0] = (UpcomingEventsFragment) f;
                }
            }
            return upcoming[0] != null;
        });
        row(upcoming[0].recy_up_event, position).performClick();
        EventDetailsActivity details = Start.open(Start.next(dashboard));
        // The days list is awaited because callers click a button on its row 0 next.
        Start.await(() -> details.rvEventDate.getAdapter() != null);
        return details;
    }

    @Test
    public void freeBookingOfAnEventDayIsStoredAndCountedAgainstItsPasses() {
        EventDetailsActivity details = details(0);
        assertEquals("Annual day", details.TvNameOfEvent.getText().toString());
        // Row 0 of the days list is the event's first day, and its Book button opens the booking
        // screen.
        row(details.rvEventDate, 0).findViewById(R.id.EventDateAdapter_BtnBookEvent).performClick();
        EventPaymentActivity booking = Start.open(Start.next(details));

        // Two adults and one child are added before BtnSave, so the stored row reads adult_person
        // 2, child_person 1 and guest_person 0. The screen finishing marks the booking as
        // accepted.
        booking.iv_add_adult();
        booking.iv_add_adult();
        booking.iv_add_child();
        booking.BtnSave();
        Start.await(booking::isFinishing);

        assertTrue(booking.isFinishing());
        String stored = Backend.server().rows("event_bookings");
        assertTrue(stored, stored.contains("\"adult_person\":\"2\",\"child_person\":\"1\",\"guest_person\":\"0\""));
        // Reopening the event reloads its day data: a total booked of 3, which is the 2 adults
        // plus 1 child just stored, and 8 adult passes remaining.
        EventDetailsActivity again = details(0);
        assertEquals("8", again.eventDataIntent.getEventDays().get(0).getRemaining_pass_adult());
        assertEquals("3", again.eventDataIntent.getEventDays().get(0).getTotalBooked());
        again.downloadEventRecept.performClick();
        // The receipt is taken as HTML from the dialog tagged invoiceDialog. It must carry the
        // event name cell and an adult_person row of 2.
        String receipt = Start.invoicePage(again.getSupportFragmentManager(), "invoiceDialog");
        assertTrue(receipt, receipt.contains("<td>Annual day</td>") && receipt.contains("<th>adult_person</th><td>2</td>"));
    }

    @Test
    public void aBookingPaidThroughTheGatewayIsListedWithItsReceipt() {
        // Row 3 is the paid event. With one adult and one child chosen, BtnSave starts the payment
        // Intent that is opened further down.
        EventDetailsActivity details = details(3);
        assertEquals("New year gala", details.TvNameOfEvent.getText().toString());
        row(details.rvEventDate, 0).findViewById(R.id.EventDateAdapter_BtnBookEvent).performClick();
        EventPaymentActivity booking = Start.open(Start.next(details));
        booking.iv_add_adult();
        booking.iv_add_child();
        // The member's email is stored in the preferences before BtnSave, ahead of the gateway
        // step.
        new PreferenceManager(booking).setKeyValueString("email", "asha@greenpark.example");
        booking.BtnSave();
        Intent pay = Start.next(booking);

        // Paid through Razorpay (the test's own call): the unit's booking of the day is listed, paid, with its receipt.
        Seeded.withRows("event_bookings", r -> { }, () -> Seeded.withRows("payments", r -> { }, () -> Seeded.withRows("payment_orders", r -> { }, () -> {
            // Everything from here runs inside nested Seeded.withRows calls for event_bookings,
            // payments and payment_orders, each given an empty row action.
            PaymentFetchDataActivity payment = Start.open(pay);
            Start.await(() -> payment.paymentFetchDataActivityLLRazorPay.isShown());
            payment.paymentFetchDataActivityLLRazorPay.performClick();
            // Checkout.setPaid(true) is held only around the FBPay click and the summary screen.
            // The finally sets it back to false even if that step throws, so later code and tests
            // never see it left on.
            Checkout.setPaid(true);
            try {
                payment.paymentFetchDataActivityFBPay.performClick();
                // GatewaysTest.summary is applied to the screen the FBPay click starts, and the
                // listener of its status image's animation is then set to null before the
                // dashboard is reopened.
                GatewaysTest.summary(Start.open(Start.next(payment))).iv_status.getAnimation().setAnimationListener(null);
            } finally {
                Checkout.setPaid(false);
            }
            DashBoardActivity dashboard = Start.dashboard();
            RecyclerView mine = myBookings(dashboard).recy_up_event;
            // The paid booking is expected last in my bookings, hence the row at item count minus
            // one. Its receipt must show 750 as recived_amount.
            View paid = row(mine, mine.getAdapter().getItemCount() - 1);
            assertTrue(((TextView) paid.findViewById(R.id.my_txt_eventDayName)).getText().toString().startsWith("New year gala"));
            paid.findViewById(R.id.my_BtnDownloadReceipt).performClick();
            String receipt = Start.invoicePage(dashboard.getSupportFragmentManager(), "invoiceDialog");
            assertTrue(receipt, receipt.contains("<td>New year gala</td>") && receipt.contains("<th>recived_amount</th><td>750"));
        })));
    }

    @Test
    public void payingForAPaidEventBeforeChoosingPassesIsRefused() {
        EventDetailsActivity details = details(3);
        row(details.rvEventDate, 0).findViewById(R.id.EventDateAdapter_BtnBookEvent).performClick();
        EventPaymentActivity booking = Start.open(Start.next(details));
        // Saving a paid event with no passes chosen must start no activity and must leave the
        // screen open.
        booking.BtnSave();

        assertNull(shadowOf(booking).getNextStartedActivity());
        assertFalse(booking.isFinishing());
    }

    @Test
    public void notesOfMoreThanFourLinesSetAtOnceAreRefused() {
        EventDetailsActivity details = details(0);
        row(details.rvEventDate, 0).findViewById(R.id.EventDateAdapter_BtnBookEvent).performClick();
        EventPaymentActivity booking = Start.open(Start.next(details));
        // Six lines set as a whole, as autofill or an accessibility service sets a field's text.
        Bundle text = new Bundle();
        // ACTION_SET_TEXT puts the whole six-line value into the field in one step rather than key
        // by key. The field must then hold nothing at all, not a shortened part of the text.
        text.putCharSequence(AccessibilityNodeInfo.ACTION_ARGUMENT_SET_TEXT_CHARSEQUENCE, "Gate 2\nTwo chairs\nVeg only\nNear stage\nLate\nNo photos");
        booking.etNotes.performAccessibilityAction(AccessibilityNodeInfo.ACTION_SET_TEXT, text);

        assertEquals("", booking.etNotes.getText().toString());
    }

    private static MyBookedEventFragment myBookings(DashBoardActivity dashboard) {
        Start.tap(dashboard, "EventDetailsFragment");
        EventsFragment events = (EventsFragment) dashboard.getSupportFragmentManager().findFragmentByTag("MY_FRAGMENT");
        // Page 1 of the events pager lists my bookings. Switching without smooth scrolling changes
        // the page at once, and the same rescan as in details() then waits for the list's adapter.
        events.viewPager.setCurrentItem(1, false);
        MyBookedEventFragment[] mine = new MyBookedEventFragment[1];
        Start.await(() -> {
            for (Fragment f : dashboard.getSupportFragmentManager().findFragmentByTag("MY_FRAGMENT").getChildFragmentManager().getFragments()) {
                if (f instanceof MyBookedEventFragment && ((MyBookedEventFragment) f).recy_up_event.getAdapter() != null) {
                    mine[0] = (MyBookedEventFragment) f;
                }
            }
            return mine[0] != null;
        });
        return mine[0];
    }

    @Test
    public void theCompletedTabListsTheFinishedEvents() {
        DashBoardActivity dashboard = Start.dashboard();
        Start.tap(dashboard, "EventDetailsFragment");
        EventsFragment events = (EventsFragment) dashboard.getSupportFragmentManager().findFragmentByTag("MY_FRAGMENT");
        // Page 2 is the completed tab, which must hold exactly one event, Holi colours.
        events.viewPager.setCurrentItem(2, false);
        CompletedEventsFragment[] completed = new CompletedEventsFragment[1];
        Start.await(() -> {
            for (Fragment f : dashboard.getSupportFragmentManager().findFragmentByTag("MY_FRAGMENT").getChildFragmentManager().getFragments()) {
                if (f instanceof CompletedEventsFragment && ((CompletedEventsFragment) f).recy_up_event.getAdapter() != null) {
                    completed[0] = (CompletedEventsFragment) f;
                }
            }
            return completed[0] != null;
        });

        assertEquals(1, completed[0].recy_up_event.getAdapter().getItemCount());
        assertEquals("Holi colours", ((TextView) row(completed[0].recy_up_event, 0).findViewById(R.id.EventAdapter_TvEventName)).getText().toString());
    }

    @Test
    public void myBookingsListTheUnitsPassesAndCancellingFreesThem() {
        View booking = row(myBookings(Start.dashboard()).recy_up_event, 0);
        assertTrue(((TextView) booking.findViewById(R.id.my_txt_eventDayName)).getText().toString().startsWith("Diwali night"));
        // Row 0 is the Diwali night booking, and cancelling it asks for confirmation. button1 is
        // the dialog's positive button, and the wait ends once no booking for event_id 2 remains.
        booking.findViewById(R.id.my_BtnCancelPasses).performClick();
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        Start.await(() -> !Backend.server().rows("event_bookings").contains("\"event_id\":\"2\""));

        assertFalse(Backend.server().rows("event_bookings").contains("\"event_id\":\"2\""));
    }

    @Test
    public void aBookingsPassesAreOneAPerson() {
        DashBoardActivity dashboard = Start.dashboard();
        RecyclerView mine = myBookings(dashboard).recy_up_event;
        // Every row is bound in turn, and the Sports day booking is found by its name rather than
        // by a fixed position before its pass button is tapped.
        for (int i = 0; i < mine.getAdapter().getItemCount(); i++) {
            View booking = row(mine, i);
            if (((TextView) booking.findViewById(R.id.my_txt_eventDayName)).getText().toString().startsWith("Sports day")) {
                booking.findViewById(R.id.my_BtnViewPass).performClick();
            }
        }
        MyEventPassActivity passes = Start.open(Start.next(dashboard));
        Start.await(() -> passes.recy_my_pass.getAdapter() != null);

        // That booking has two passes, one for each person, and the first carries ticket number
        // EV2-A1 and the event's name.
        assertEquals(2, passes.recy_my_pass.getAdapter().getItemCount());
        View pass = row(passes.recy_my_pass, 0);
        assertEquals("EV2-A1", ((TextView) pass.findViewById(R.id.MyPassesAdapter_tvTicketNo)).getText().toString());
        assertEquals("Sports day", ((TextView) pass.findViewById(R.id.MyPassesAdapter_tv_event_name)).getText().toString());
    }
}
