/*
 * Robolectric tests drive the guest home screen. Each test seeds a guest into preferences, lets
 * the splash screen route to GuestUserHomepageActivity, waits for the menu adapter to fill and
 * lays out the RecyclerView so its rows can be clicked. Tests then tap tiles or the logout button
 * and confirm each FincasysDialog through its button1. Outcomes are read from preferences and from
 * Backend.server()'s rows. Two tests point the base URL at a server that was started and then
 * stopped, so requests fail, and check that the loader dialog goes away.
 */
package com.valrorio.guestUser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valrorio.Backend;
import com.valrorio.Start;
import com.valrorio.activity.SplashScreen;
import com.valrorio.registration.PrimaryUserRegistrationActivity;
import com.valrorio.serviceProviderOld.ServiceProviderFragment;
import com.valrorio.utils.FincasysDialog;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.VariableBag;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import server.Server;

/**
 * The seeded guest (as the guest login stores her) starts on the guest home, whose
 * grid is the stand-in's guest menu; a tile open to guests opens in place, one that needs
 * registration offers to log out to the member registration; the guest logs out.
 */
@RunWith(RobolectricTestRunner.class)
public class GuestHomeTest {

    /**
     * Builds on Start.member()'s preferences and overwrites the role, registered user id and
     * mobile. home() asserts that, with these values, the splash screen's next intent names the
     * guest home.
     */
    private static PreferenceManager guest() {
        PreferenceManager preferences = Start.member();
        preferences.setKeyValueString(VariableBag.USER_ROLE, "1");
        preferences.setRegisteredUserId("1");
        preferences.setKeyValueString(VariableBag.USER_Mobile, "9811100099");
        return preferences;
    }

    /**
     * guest() must run before the splash is built, because the splash's setup chooses its next
     * screen from the stored values.
     */
    private static GuestUserHomepageActivity home() {
        guest();
        Intent next = Start.next(Robolectric.buildActivity(SplashScreen.class).setup().get());
        assertEquals(GuestUserHomepageActivity.class.getName(), next.getComponent().getClassName());
        GuestUserHomepageActivity home = Start.open(next);
        RecyclerView menu = home.recy_home_menu;
        Start.await(() -> menu.getAdapter() != null && menu.getAdapter().getItemCount() > 0);
        // Without a measure and layout pass the RecyclerView binds no rows, so
        // findViewHolderForAdapterPosition in tap() would return null and the click would throw.
        menu.measure(0, 0);
        menu.layout(0, 0, 1080, 1920);
        return home;
    }

    /**
     * The position must be a row bound by the layout in home(). Start.idle() runs the queued
     * main-looper work so the click's fragment transaction or dialog exists before the test
     * asserts.
     */
    private static void tap(GuestUserHomepageActivity home, int position) {
        home.recy_home_menu.findViewHolderForAdapterPosition(position).itemView.performClick();
        Start.idle();
    }

    @Test
    public void theGuestMenuOpensATileOpenToGuestsInPlace() {
        GuestUserHomepageActivity home = home();
        // Position 0 is a tile that guests may open, and position 1 is one that needs
        // registration, as the next tests use them.
        assertEquals(3, home.recy_home_menu.getAdapter().getItemCount());

        tap(home, 0);

        // Opening in place means the fragment is added under the tag "MY_FRAGMENT" and the home
        // layout is hidden, rather than a new activity being started.
        assertTrue(home.getSupportFragmentManager().findFragmentByTag("MY_FRAGMENT") instanceof ServiceProviderFragment);
        assertEquals(View.GONE, home.lyt_home_layout.getVisibility());
    }

    @Test
    public void aTileForMembersLogsTheGuestOutToTheMemberRegistration() {
        GuestUserHomepageActivity home = home();
        tap(home, 1);
        // button1 is the dialog's positive button, and clicking it triggers the logout that
        // precedes the registration screen.
        FincasysDialog dialog = (FincasysDialog) ShadowDialog.getLatestDialog();
        dialog.findViewById(android.R.id.button1).performClick();

        Intent registration = Start.next(home);
        assertEquals(PrimaryUserRegistrationActivity.class.getName(), registration.getComponent().getClassName());
        assertEquals("1", registration.getStringExtra("open_member_registration"));
        assertFalse(new PreferenceManager(RuntimeEnvironment.getApplication()).getLoginSession());
        // The logout is recorded on both sides: the local login session is cleared, and the guests
        // table holds guest_logged_out as true.
        assertTrue(Backend.server().rows("guests").contains("\"guest_logged_out\":true"));
    }

    @Test
    public void theGuestLogsOutToTheStart() {
        GuestUserHomepageActivity home = home();
        home.findViewById(com.valrorio.R.id.logout).performClick();
        ((FincasysDialog) ShadowDialog.getLatestDialog()).findViewById(android.R.id.button1).performClick();

        assertEquals(SplashScreen.class.getName(), Start.next(home).getComponent().getClassName());
        // After the logout, the stored registered user id reads "0".
        assertEquals("0", new PreferenceManager(RuntimeEnvironment.getApplication()).getRegisteredUserId());
    }

    /** The guest home that the system re-creates (the screen turns) lets its connectivity receiver go. */
    @Test
    public void aRecreatedGuestHomeLetsItsReceiverGo() {
        // A separate controller is built from the home's intent so that Start.recreate can act on
        // it. The variable turned keeps the instance from before the recreation, whose mybroadcast
        // must no longer be among the application's registered receivers.
        ActivityController<GuestUserHomepageActivity> screen = Robolectric.buildActivity(GuestUserHomepageActivity.class, home().getIntent()).setup();
        GuestUserHomepageActivity turned = screen.get();
        Start.recreate(screen);

        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().stream().anyMatch(r -> r.broadcastReceiver == turned.mybroadcast));
    }

    /** A first start whose menu request cannot reach the server takes its loader away. */
    @Test
    public void aMenuThatCannotBeFetchedTakesTheLoaderAway() throws Exception {
        // Server.start(0) takes a free port. Stopping it at once leaves a URL that refuses
        // connections, which is stored before the activity is built so the very first menu request
        // fails.
        Server gone = Server.start(0);
        gone.stop();
        guest().setBaseUrl(gone.url() + "society/1/");
        Robolectric.buildActivity(GuestUserHomepageActivity.class).setup();

        Start.await(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** A logout that cannot reach the server takes its loader away and keeps the guest signed in. */
    @Test
    public void aLogoutThatCannotReachTheServerTakesTheLoaderAway() throws Exception {
        // home() runs first, so the menu has already loaded. Only the logout request afterwards
        // meets the unreachable address, and the session must stay true.
        GuestUserHomepageActivity home = home();
        Server gone = Server.start(0);
        gone.stop();
        new PreferenceManager(home).setBaseUrl(gone.url() + "society/1/");
        home.findViewById(com.valrorio.R.id.logout).performClick();
        ((FincasysDialog) ShadowDialog.getLatestDialog()).findViewById(android.R.id.button1).performClick();

        Start.await(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(new PreferenceManager(home).getLoginSession());
    }
}
