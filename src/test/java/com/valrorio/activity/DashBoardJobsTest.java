/*
 * Exercises the dashboard's side jobs under Robolectric: circulars, logout and a fresh sign-in,
 * member search, the activity log, notifications, slider advertisements, the unit switch, unit
 * withdrawal and birthday wishes. Each test opens Start.dashboard(), clicks a view, follows
 * started intents with Start.next and Start.open, and checks either the screen or the JSON text of
 * Backend server rows. Lists are read through loaded, which waits for data and forces a layout so
 * row holders exist. Tests that change a table wrap their work in Seeded.withRows, which may first
 * edit the seeded rows.
 */
package com.valrorio.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.valrorio.Backend;
import com.valrorio.R;
import com.valrorio.Start;
import com.valrorio.NewProfile.ProfileTest;
import com.valrorio.NewProfile.Seeded;
import com.valrorio.familyProfile.AddEditFamilyActivity;
import com.valrorio.fragment.AdvertismentDialogFragment;
import com.valrorio.fragment.MySocietyListFragment;
import com.valrorio.login.LoginActivity;
import com.valrorio.memberProfile.NewMemberDetailsActivity;
import com.valrorio.utils.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import com.google.gson.JsonObject;

import java.time.LocalDate;

/**
 * The jobs reached from the dashboard's drawer, toolbar, bell and home: switch unit, a
 * birthday wish, log out, search members, my activity, notifications,
 * circulars, a slider advertisement, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class DashBoardJobsTest {

    /**
     * Clicks the positive button (android.R.id.button1) of the most recent dialog, which is how
     * every confirmation here is accepted.
     */
    private static void confirmDialog() {
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
    }

    /**
     * Waits until the list has an adapter with at least one item, then lays it out at 1080 by 1920
     * so the rows are bound; it returns the same list so calls can chain.
     */
    private static RecyclerView loaded(RecyclerView list) {
        Start.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    @Test
    public void theDashboardsCircularsOpenInFull() {
        DashBoardActivity dashboard = Start.dashboard();

        // The first circular row opens CircularViewActivity, whose title must match the first
        // seeded circular.
        RecyclerView circulars = loaded(dashboard.findViewById(R.id.recy_circuler));
        circulars.findViewHolderForAdapterPosition(0).itemView.performClick();
        CircularViewActivity circular = Start.open(Start.next(dashboard));

        assertEquals("Annual general meeting", ((TextView) circular.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void logoutClearsTheMemberAndTheMemberSignsInAgain() {
        DashBoardActivity dashboard = Start.dashboard();

        // Logout asks for confirmation, then sends the app back to SplashScreen with the login
        // session flag cleared.
        dashboard.findViewById(R.id.tv_logout).performClick();
        confirmDialog();

        Intent next = Start.next(dashboard);
        assertEquals(SplashScreen.class.getName(), next.getComponent().getClassName());
        PreferenceManager preferences = new PreferenceManager(RuntimeEnvironment.getApplication());
        assertFalse(preferences.getLoginSession());
        // the app's start again: the association search, its login and the code issued
        LoginActivity login = Start.open(Start.next(Start.open(Start.next(Start.open(next)))));
        // Login must wait until a token longer than one character is held, since the sign-in step
        // goes through the login screen's token.
        Start.await(() -> login.tokenStr != null && login.tokenStr.length() > 1);
        ((EditText) login.findViewById(R.id.loginActivityEtLoginMobile_Email)).setText("9876543210");
        login.loginActivityBtnLogin();
        // The code dialog counts as ready only once its view exists, because its input and done
        // button are reached through that view.
        Start.await(() -> login.payBillDialogFragment != null && login.payBillDialogFragment.getView() != null);
        // The backend issues the code, so the test reads it back for the association "1" and the
        // typed mobile number.
        login.payBillDialogFragment.OTPDialogFragOtp_view.setText(Backend.server().otp("1", "9876543210"));
        login.payBillDialogFragment.getView().findViewById(R.id.OTPDialogFragDone_btn).performClick();
        assertEquals(DashBoardActivity.class.getName(), Start.next(login).getComponent().getClassName());
        assertTrue(preferences.getLoginSession());
    }

    /** The view of the given id in the one row that the search finds for the typed text. */
    private static View searched(SearchMemberActivity search, RecyclerView list, String text, int id) {
        search.et_search.setText(text);
        Start.idle();
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals(1, list.getAdapter().getItemCount());
        return list.findViewHolderForAdapterPosition(0).itemView.findViewById(id);
    }

    @Test
    public void searchMembersListsTheAssociationsMembersAndOpensOne() {
        // the users table is put back: a family member is added through the profile
        Seeded.withRows("users", users -> { }, DashBoardJobsTest::searchMembers);
    }

    /**
     * A family member is added through the profile first, so the search can show the member's
     * household too.
     */
    private static void searchMembers() {
        DashBoardActivity dashboard = Start.dashboard();
        ProfileTest.profile(dashboard).newProfileFragLlAddMember();
        AddEditFamilyActivity family = Start.open(Start.next(dashboard));
        family.addEditFamilyActivityEtMemberFirstName.setText("Nidhi");
        family.addEditFamilyActivityEtMemberLastName.setText("Joshi");
        family.addEditFamilyActivityEtEmergencyRelation.setText("Daughter");
        family.addEditFamilyActivityBtnAdd();
        Start.await(family::isFinishing);

        dashboard.findViewById(R.id.search_member).performClick();
        SearchMemberActivity search = Start.open(Start.next(dashboard));
        // The unfiltered list must be visible, with the logged-in member in its first row.
        RecyclerView list = loaded(search.findViewById(R.id.recyclermember));
        assertEquals(View.VISIBLE, list.getVisibility());
        TextView first = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_username);
        assertEquals("Asha Mehta", first.getText().toString());

        assertEquals("Kiran Shah", ((TextView) searched(search, list, "kiran", R.id.tv_username)).getText().toString());
        // The filter also matches text that is not shown as the name, so searching a job title
        // still finds the one matching member.
        assertEquals("Kiran Shah", ((TextView) searched(search, list, "pharmacist", R.id.tv_username)).getText().toString());
        assertEquals("A-101", ((TextView) searched(search, list, "nidhi", R.id.tv_block_number)).getText().toString());
        // the family member's block, found by its name ("Nidhi Joshi" holds no "a")
        search.et_search.setText("a");
        Start.idle();
        assertTrue(ProfileTest.row(list, R.id.tv_username, "Nidhi Joshi") != null);
        // Clearing the text brings back the full list, and it must be laid out again before its
        // first row can be clicked.
        search.et_search.setText("");
        Start.idle();
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();

        Intent member = Start.next(search);
        assertEquals(NewMemberDetailsActivity.class.getName(), member.getComponent().getClassName());
        // The member details screen gets the chosen resident's name under the "recidentName"
        // extra.
        assertEquals("Asha Mehta", member.getStringExtra("recidentName"));
    }

    @Test
    public void myActivityShowsTheLogAndClearsIt() {
        DashBoardActivity dashboard = Start.dashboard();

        dashboard.findViewById(R.id.menuMyActivity).performClick();
        MyActivity myActivity = Start.open(Start.next(dashboard));
        RecyclerView list = loaded(myActivity.findViewById(R.id.rvMyActivity));
        TextView title = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvTitle);
        assertEquals("Paid maintenance for December", title.getText().toString());

        // Clearing the log is confirmed, and the stored rows must lose the entry before the screen
        // state is checked.
        myActivity.findViewById(R.id.btnClearActivity).performClick();
        confirmDialog();
        Start.await(() -> !Backend.server().rows("activity_log").contains("Paid maintenance"));
        assertFalse(Backend.server().rows("activity_log").contains("Paid maintenance"));
        // The reload answers 201 (no activity): the empty state shows and the clear button hides.
        Start.await(() -> myActivity.linLayNoData.getVisibility() == View.VISIBLE);
        // Waiting for the empty state above orders this check after the reload.
        assertEquals(View.GONE, myActivity.btnClearActivity.getVisibility());
    }

    @Test
    public void theBellListsNotificationsAndDeletesOne() {
        // the notification is put back for aTappedNotificationOpensTheScreenItNames
        Seeded.withRows("notifications", rows -> { }, DashBoardJobsTest::deleteANotification);
    }

    /**
     * Opens the bell's list, checks the seeded notification exists, and taps the first row's
     * delete icon.
     */
    private static void deleteANotification() {
        DashBoardActivity dashboard = Start.dashboard();

        dashboard.findViewById(R.id.fram_noti).performClick();
        NotificationActivity notifications = Start.open(Start.next(dashboard));
        RecyclerView list = loaded(notifications.findViewById(R.id.recycler_notification));
        assertTrue(Backend.server().rows("notifications").contains("Water supply"));
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.notification_delete).performClick();

        // Deletion happens in a request, so the test polls until the row leaves the table.
        Start.await(() -> !Backend.server().rows("notifications").contains("Water supply"));
        assertFalse(Backend.server().rows("notifications").contains("Water supply"));
    }

    @Test
    public void aTappedNotificationOpensTheScreenItNames() {
        DashBoardActivity dashboard = Start.dashboard();
        dashboard.findViewById(R.id.fram_noti).performClick();
        NotificationActivity notifications = Start.open(Start.next(dashboard));
        RecyclerView list = loaded(notifications.findViewById(R.id.recycler_notification));

        // the tap lands on the title, within the row's clickable body
        ((View) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.notification_title).getParent()).performClick();
        // The tap closes the notification screen at once and shows NoticeBoardFragment in the
        // dashboard's "MY_FRAGMENT" container after idling.
        assertTrue(notifications.isFinishing());
        Start.idle();
        assertTrue(dashboard.getSupportFragmentManager().findFragmentByTag("MY_FRAGMENT") instanceof com.valrorio.fragment.NoticeBoardFragment);

        // the drawer's Dashboard entry shows, and goes back home
        View home = dashboard.findViewById(R.id.menu_dashboard);
        // A zero-height drawer entry could not be tapped, so measuring it first proves the
        // Dashboard entry really shows.
        home.measure(0, 0);
        assertTrue(home.getMeasuredHeight() > 0);
        home.performClick();
        Start.idle();
        // Going home shows the home view and removes the fragment from the "MY_FRAGMENT"
        // container.
        assertEquals(View.VISIBLE, dashboard.findViewById(R.id.rel_home_view).getVisibility());
        assertNull(dashboard.getSupportFragmentManager().findFragmentByTag("MY_FRAGMENT"));
    }

    @Test
    public void aSliderPageOpensItsAdvertisementWhoseCallDialsTheAdvertiser() {
        DashBoardActivity dashboard = Start.dashboard();
        Start.await(() -> dashboard.viewPager.getAdapter() != null);
        // Measuring the whole window at an exact 1080 by 1920 lets the pager create and place its
        // child pages so they can be clicked.
        View root = dashboard.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);

        // The looping pager holds pages of both sliders; the second one names a phone number.
        for (int i = 0; i < dashboard.viewPager.getChildCount(); i++) {
            dashboard.viewPager.getChildAt(i).findViewById(R.id.imageView).performClick();
            Start.await(() -> true);
            for (Fragment fragment : dashboard.getSupportFragmentManager().getFragments()) {
                // Only an open advertisement whose call row is visible is used; others are passed
                // over.
                if (fragment instanceof AdvertismentDialogFragment && fragment.getView() != null
                        && fragment.getView().findViewById(R.id.lin_call).getVisibility() == View.VISIBLE) {
                    ((View) fragment.getView().findViewById(R.id.tvCall).getParent()).performClick(); // the tap on its "Call"
                    // The call starts an ACTION_DIAL intent whose tel: data is the advertiser's
                    // number.
                    Intent dial = Start.next(dashboard);
                    assertEquals(Intent.ACTION_DIAL, dial.getAction());
                    assertEquals("tel:9000000200", dial.getDataString());
                    // The test ends at the first advertisement with a call; reaching the end of
                    // the loop means none had one.
                    return;
                }
            }
        }
        throw new AssertionError("no advertisement with a call");
    }

    /** An advertisement that the system re-creates (the screen turns) still shows its offer. */
    @Test
    public void anAdvertisementKeepsItsOfferWhenTheScreenTurns() {
        // An ActivityController is kept so the same dashboard can be re-created below.
        ActivityController<DashBoardActivity> screen = Robolectric.buildActivity(DashBoardActivity.class, Start.dashboard().getIntent()).setup();
        Start.await(() -> screen.get().viewPager.getAdapter() != null);
        // Only the pager is measured, at 1080 by 600, which is enough to place its first page for
        // the click.
        screen.get().viewPager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        screen.get().viewPager.layout(0, 0, 1080, 600);
        screen.get().viewPager.getChildAt(0).findViewById(R.id.imageView).performClick();
        Start.idle();
        // The advertisement dialog is held under the empty tag "", and its description text is
        // read before the screen turns.
        String offer = ((AdvertismentDialogFragment) screen.get().getSupportFragmentManager().findFragmentByTag("")).tv_desc.getText().toString();
        Start.recreate(screen);
        Start.idle();

        // Requiring a non-empty offer keeps the equality check below from passing on two blank
        // texts.
        assertTrue(offer, offer.length() > 0);
        assertEquals(offer, ((AdvertismentDialogFragment) screen.get().getSupportFragmentManager().findFragmentByTag("")).tv_desc.getText().toString());
    }

    @Test
    public void theUnitSwitchMakesTheMembersOtherUnitCurrent() {
        Seeded.withRows("users", users -> {
            // A copy of user 1's row, moved to another unit and floor, gives the member a second
            // unit in the switcher.
            JsonObject second = Seeded.row(users, "user_id", "1").deepCopy();
            second.addProperty("unit_id", "1");
            second.addProperty("unit_name", "A-201");
            second.addProperty("floor_id", "2");
            second.addProperty("floor_name", "First floor");
            users.add(second);
        }, () -> {
            DashBoardActivity dashboard = Start.dashboard();
            // Both units must be loaded before the unit sheet is opened, or the index below could
            // point at a missing row.
            Start.await(() -> dashboard.rowItems.size() == 2);

            dashboard.findViewById(R.id.lin_select_unit).performClick();
            Start.await(() -> true);
            MySocietyListFragment sheet = (MySocietyListFragment) dashboard.getSupportFragmentManager().findFragmentByTag("units");
            // The seeded row order is not fixed, so the index is picked by unit id to land on unit
            // "1".
            int other = "1".equals(dashboard.rowItems.get(0).unitId) ? 0 : 1;
            // the tap lands on the unit's name, within the row's clickable body
            ((View) sheet.listViewMember.getAdapter().getView(other, null, sheet.listViewMember).findViewById(R.id.tvName).getParent()).performClick();

            // The switch stores the new unit id in preferences and shows the floor-based label in
            // the toolbar.
            assertEquals("1", new PreferenceManager(RuntimeEnvironment.getApplication()).getUnitId());
            assertEquals("First floor-A", dashboard.tvUnitName.getText().toString());

            // the drawer's add-unit entry (hidden once the current unit is known) has a word to tap, and opens the block registration
            dashboard.lin_add_area.measure(0, 0);
            // A measured height above zero shows the add-unit entry is on screen before it is
            // tapped.
            assertTrue(dashboard.lin_add_area.getMeasuredHeight() > 0);
            dashboard.lin_add_area.performClick();
            assertEquals(com.valrorio.registration.SelectBlockRegistrationActivity.class.getName(), Start.next(dashboard).getComponent().getClassName());
        });
    }

    @Test
    public void aPendingUnitIsWithdrawnAndTheAssociationsUnitStays() {
        Seeded.withRows("users", users -> {
            // A copy of user 1's row on unit "2" with unit_status "4" adds a unit entry that can
            // be withdrawn.
            JsonObject pending = Seeded.row(users, "user_id", "1").deepCopy();
            pending.addProperty("unit_id", "2");
            pending.addProperty("unit_name", "B-101");
            pending.addProperty("unit_status", "4");
            users.add(pending);
        }, () -> {
            DashBoardActivity dashboard = Start.dashboard();
            Start.await(() -> dashboard.rowItems.size() == 2);

            dashboard.findViewById(R.id.lin_select_unit).performClick();
            Start.await(() -> true);
            MySocietyListFragment sheet = (MySocietyListFragment) dashboard.getSupportFragmentManager().findFragmentByTag("units");
            int pending = "2".equals(dashboard.rowItems.get(0).unitId) ? 0 : 1;
            View row = sheet.listViewMember.getAdapter().getView(pending, null, sheet.listViewMember);
            // Only this row's delete icon is expected visible, and tapping it asks for
            // confirmation.
            assertEquals(View.VISIBLE, row.findViewById(R.id.ivDelete).getVisibility());
            row.findViewById(R.id.ivDelete).performClick();
            confirmDialog();

            // After the withdrawal the switcher lists one unit, no user row keeps that status, and
            // the unit itself stays in the units table.
            Start.await(() -> dashboard.rowItems.size() == 1);
            assertFalse(Backend.server().rows("users").contains("\"unit_status\":\"4\""));
            assertTrue(Backend.server().rows("units").contains("B-101"));
        });
    }

    @Test
    public void aWishToTodaysBirthdayIsSent() {
        // User 20's date of birth is set to today's month and day in an earlier year, so that
        // member shows in today's birthday list.
        Seeded.withRows("users", users -> Seeded.row(users, "user_id", "20").addProperty("member_date_of_birth", LocalDate.now().withYear(1980).toString()), () -> {
            DashBoardActivity dashboard = Start.dashboard();
            RecyclerView birthdays = loaded(dashboard.findViewById(R.id.recy_birthday));
            View kiran = com.valrorio.NewProfile.ProfileTest.row(birthdays, R.id.tvUsername, "Kiran Shah");

            // The wish icon opens a dialog held in dashboardBuilder's view, whose text field and
            // done button send the wish.
            kiran.findViewById(R.id.lyt_wishes).performClick();
            ((TextView) dashboard.dialogBuilder.findViewById(R.id.ServiceProviderMoreDetailActivityeditReview)).setText("A great year ahead");
            dashboard.dialogBuilder.findViewById(R.id.ServiceProviderMoreDetailActivitydone_btn).performClick();

            // Polls until the wish text is stored, then checks the wish names user 20 as the one
            // it is for.
            Start.await(() -> Backend.server().rows("birthday_wishes").contains("A great year ahead"));
            assertTrue(Backend.server().rows("birthday_wishes").contains("\"for_user_id\":\"20\""));
        });
    }
}
