/*
 * Robolectric tests of the guest event flow: guestEvents stores a guest login in the preferences,
 * runs the splash screen into the guest home and taps its events tile; page polls the fragment
 * tree until a page of the wanted type passes its loaded check; each test then clicks through and
 * reads results from the views or from the server's event_bookings rows. guestBooking picks rows
 * by the user id 501 that guestEvents sets, so the booking checks rely on that helper having run.
 */
package com.valrorio.guestEventBooking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.valrorio.Backend;
import com.valrorio.R;
import com.valrorio.Start;
import com.valrorio.activity.SplashScreen;
import com.valrorio.adapter.HomeMenuAdapter;
import com.valrorio.guestUser.GuestUserHomepageActivity;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.VariableBag;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/**
 * A guest (what the guest login keeps) browses the association's events from the
 * guest home, books passes of an event day (its receipt shown), and sees, shows and cancels the bookings.
 */
@RunWith(RobolectricTestRunner.class)
public class GuestEventsTest {

    /**
     * Scrolling to the position, then measuring and laying out at a fixed size, makes the list
     * create that position's holder; the returned view is attached to the list, unlike a freshly
     * bound holder.
     */
    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The guest home (what the guest login keeps), its events tile tapped. */
    private static GuestUserHomepageActivity guestEvents() {
        // Starts from the member preferences and overrides the user id, unit, role and mobile, so
        // the splash screen sends this login to the guest home, which is opened from its next
        // started intent.
        PreferenceManager preferences = Start.member();
        preferences.setRegisteredUserId("501");
        preferences.setUnitId("0");
        preferences.setKeyValueString(VariableBag.USER_ROLE, "1");
        preferences.setKeyValueString(VariableBag.USER_Mobile, "9811122233");
        GuestUserHomepageActivity home = Start.open(Start.next(Robolectric.buildActivity(SplashScreen.class).setup().get()));
        RecyclerView menu = home.recy_home_menu;
        Start.await(() -> menu.getAdapter() != null && menu.getAdapter().getItemCount() > 0);
        HomeMenuAdapter adapter = (HomeMenuAdapter) menu.getAdapter();
        // Clicks each menu entry whose target is EventDetailsFragment, through row so the item is
        // laid out before the click.
        for (int i = 0; i < adapter.list.size(); i++) {
            if ("EventDetailsFragment".equals(adapter.list.get(i).getMenuClick())) {
                row(menu, i).performClick();
            }
        }
        return home;
    }

    private static <T extends Fragment> T page(GuestUserHomepageActivity home, Class<T> page, Predicate<T> loaded) {
        // A one-element array lets the lambda record the match, since a local variable captured by
        // a lambda must be effectively final.
        Object[] found = new Object[1];
        Start.await(() -> {
            // Adds the children of each top-level fragment, so pages hosted one level down, such
            // as inside a pager, are found too; deeper levels are not searched.
            List<Fragment> fragments = new ArrayList<>(home.getSupportFragmentManager().getFragments());
            home.getSupportFragmentManager().getFragments().forEach(host -> fragments.addAll(host.getChildFragmentManager().getFragments()));
            for (Fragment f : fragments) {
                // If several fragments pass, the last one in the list is kept; the await repeats
                // until one passes.
                if (page.isInstance(f) && loaded.test(page.cast(f))) {
                    found[0] = f;
                }
            }
            return found[0] != null;
        });
        return page.cast(found[0]);
    }

    private static JsonObject guestBooking() {
        // Parses the stored bookings and returns the first whose user_id is 501, or null when the
        // guest has none, which the cancel test waits for.
        for (JsonElement row : JsonParser.parseString(Backend.server().rows("event_bookings")).getAsJsonArray()) {
            if ("501".equals(row.getAsJsonObject().get("user_id").getAsString())) {
                return row.getAsJsonObject();
            }
        }
        return null;
    }

    @Test
    public void guestBooksPassesOfAnEventDay() {
        GuestUserHomepageActivity home = guestEvents();
        GuestUpcomingEventsFragment upcoming = page(home, GuestUpcomingEventsFragment.class, f -> f.recy_up_event.getAdapter() != null);
        View event = row(upcoming.recy_up_event, 2);
        assertEquals("Sports day", ((TextView) event.findViewById(R.id.EventAdapter_TvEventName)).getText().toString());
        event.performClick();
        GuestEventDetailsActivity details = Start.open(Start.next(home));
        Start.await(() -> details.rvEventDate.getAdapter() != null);
        row(details.rvEventDate, 0).findViewById(R.id.EventDateAdapter_BtnBookEvent).performClick();
        GuestEventPaymentActivity booking = Start.open(Start.next(details));

        // Two adult taps then save; the activity finishes only after the booking is accepted, so
        // finishing is awaited.
        booking.iv_add_adult();
        booking.iv_add_adult();
        booking.BtnSave();
        Start.await(booking::isFinishing);

        assertTrue(booking.isFinishing());
        // The stored booking must carry the day booked from the first row of the details list and
        // the two adults.
        assertEquals("3", guestBooking().get("events_day_id").getAsString());
        assertEquals("2", guestBooking().get("adult_person").getAsString());
        row(upcoming.recy_up_event, 2).performClick();
        GuestEventDetailsActivity again = Start.open(Start.next(home));
        Start.await(() -> again.rvEventDate.getAdapter() != null);
        // Reopening the booked event offers its receipt; Start.invoicePage returns the invoice
        // dialog's HTML, which must name the event and the adult count.
        again.downloadEventRecept.performClick();
        String receipt = Start.invoicePage(again.getSupportFragmentManager(), "invoiceDialog");
        assertTrue(receipt, receipt.contains("<td>Sports day</td>") && receipt.contains("<th>adult_person</th><td>2</td>"));
        // A paid event's charges show the association's currency, kept from the guest home's menu reply.
        row(upcoming.recy_up_event, 3).performClick();
        GuestEventDetailsActivity paid = Start.open(Start.next(home));
        Start.await(() -> paid.rvEventDate.getAdapter() != null);
        assertEquals("INR500", ((TextView) row(paid.rvEventDate, 0).findViewById(R.id.EventDateAdapter_tvAdultCharge)).getText().toString());
    }

    /** An event's details answered by no server reply (a Wi-Fi sign-in page) leave the screen open. */
    @Test
    public void unreadableEventDetailsLeaveTheScreenOpen() throws Exception {
        GuestUserHomepageActivity home = guestEvents();
        GuestUpcomingEventsFragment upcoming = page(home, GuestUpcomingEventsFragment.class, f -> f.recy_up_event.getAdapter() != null);
        // The sign-in page answers with something that is not the expected reply, so pointing the
        // base URL at it makes the details response unreadable.
        com.sun.net.httpserver.HttpServer portal = Backend.signInPage();
        try {
            new PreferenceManager(home).setBaseUrl("http://127.0.0.1:" + portal.getAddress().getPort() + "/society/1/");
            row(upcoming.recy_up_event, 2).performClick();
            GuestEventDetailsActivity details = Start.open(Start.next(home));
            // A real one-second sleep lets the background request finish, then idling runs its
            // callback; the activity must still be open afterwards.
            Start.sleep(1000);
            Start.idle();
            assertFalse(details.isFinishing());
        } finally {
            portal.stop(0);
        }
    }

    @Test
    public void payingAPaidEventDayWithNoPassChosenIsRefused() {
        GuestUserHomepageActivity home = guestEvents();
        GuestUpcomingEventsFragment upcoming = page(home, GuestUpcomingEventsFragment.class, f -> f.recy_up_event.getAdapter() != null);
        row(upcoming.recy_up_event, 3).performClick();
        GuestEventDetailsActivity paid = Start.open(Start.next(home));
        Start.await(() -> paid.rvEventDate.getAdapter() != null);
        row(paid.rvEventDate, 0).findViewById(R.id.EventDateAdapter_BtnBookEvent).performClick();
        GuestEventPaymentActivity booking = Start.open(Start.next(paid));

        // Saving with no pass added must neither finish the activity nor start another one.
        booking.BtnSave();
        Start.idle();

        assertFalse(booking.isFinishing());
        assertNull(shadowOf(booking).getNextStartedActivity());
    }

    @Test
    public void guestSeesItsBookingsPassesAndCancelsThem() {
        GuestUserHomepageActivity home = guestEvents();
        // Moves the events host's pager to its second page without animation, the page holding the
        // guest's bookings.
        page(home, GuestEventsFragment.class, f -> true).viewPager.setCurrentItem(1, false);
        // The bookings page shows its list half a second after the reply.
        GuestMyBookedEventFragment mine = page(home, GuestMyBookedEventFragment.class, f -> {
            // Each poll advances the looper 100 milliseconds, so the delayed list appears after a
            // few polls.
            Start.idleFor(Duration.ofMillis(100));
            return f.recy_up_event.getAdapter() != null;
        });
        assertEquals(1, mine.recy_up_event.getAdapter().getItemCount());
        View booking = row(mine.recy_up_event, 0);
        booking.findViewById(R.id.my_BtnViewPass).performClick();
        GuestMyEventPassActivity passes = Start.open(Start.next(home));
        Start.await(() -> passes.recy_my_pass.getAdapter() != null);

        View pass = row(passes.recy_my_pass, 0);
        // Only the end of the ticket number is checked, the part naming the first adult pass.
        assertTrue(((TextView) pass.findViewById(R.id.MyPassesAdapter_tvTicketNo)).getText().toString().endsWith("-A1"));
        assertEquals("Sports day", ((TextView) pass.findViewById(R.id.MyPassesAdapter_tv_event_name)).getText().toString());

        // The cancel button on the same booking row, confirmed with the dialog's positive button,
        // removes the booking; the wait polls until guestBooking finds none.
        booking.findViewById(R.id.my_BtnCancelPasses).performClick();
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        Start.await(() -> guestBooking() == null);
        assertNull(guestBooking());
    }
}
