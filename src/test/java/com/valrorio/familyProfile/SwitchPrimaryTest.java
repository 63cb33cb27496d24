/*
 * Checks that the primary member can hand the primary role over from the profile. The helper at
 * the end marks the logged-in member as primary, opens the switch screen from the profile menu and
 * picks a family member. Each test then confirms with fb_ok, and both first set user 4's
 * user_status to 1 inside Seeded.withRows. One test expects the switch screen to close with a
 * changed users row. The other points the app at a stopped server and expects the loader to go and
 * the screen to stay.
 */
package com.valrorio.familyProfile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.valrorio.Backend;
import com.valrorio.NewProfile.NewProfileFragment;
import com.valrorio.NewProfile.ProfileTest;
import com.valrorio.NewProfile.Seeded;
import com.valrorio.R;
import com.valrorio.Start;
import com.valrorio.activity.DashBoardActivity;
import com.valrorio.utils.VariableBag;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.Server;

/**
 * The primary member hands the primary role to an active family member from the profile.
 * The users rows are put back after the test, so later tests still see the seeded primary.
 */
@RunWith(RobolectricTestRunner.class)
public class SwitchPrimaryTest {

    @Test
    public void thePrimaryRoleIsHandedToAnActiveFamilyMember() {
        Seeded.withRows("users", users -> Seeded.row(users, "user_id", "4").addProperty("user_status", "1"), () -> {
            DashBoardActivity dashboard = Start.dashboard();
            SwitchPrimaryAccountActivity handOver = kavyaChosen(dashboard);
            handOver.fb_ok.performClick();

            // The screen starts finishing once the hand-over request has completed.
            Start.await(handOver::isFinishing);
            assertTrue(handOver.isFinishing());
            String rows = Backend.server().rows("users");
            // (?s) lets . cross line breaks, and [^}]* keeps the match inside user 4's own JSON
            // object, so the member_status checked is that user's own.
            assertTrue(rows, rows.matches("(?s).*\"user_id\":\"4\"[^}]*\"member_status\":\"0\".*"));
        });
    }

    /** A hand-over that cannot reach the server takes its loader away and says so; the screen stays. */
    @Test
    public void aHandOverThatCannotReachTheServerStopsItsLoader() throws Exception {
        // Starts a server and stops it at once, which leaves a URL with nothing answering.
        Server gone = Server.start(0);
        gone.stop();
        Seeded.withRows("users", users -> Seeded.row(users, "user_id", "4").addProperty("user_status", "1"), () -> {
            DashBoardActivity dashboard = Start.dashboard();
            // The language strings are loaded so that the no_internet_connection key used in the
            // toast check has text behind it.
            dashboard.downloadLanguage();
            SwitchPrimaryAccountActivity handOver = kavyaChosen(dashboard);
            // The base URL is changed only after the family list has loaded, so only the hand-over
            // request goes to the stopped server.
            dashboard.preferenceManager.setBaseUrl(gone.url() + "society/1/");
            handOver.fb_ok.performClick();

            // The loader is captured right after the click, while it is still the latest dialog.
            android.app.Dialog loader = ShadowDialog.getLatestDialog();
            Start.await(() -> !loader.isShowing());
            assertFalse(loader.isShowing());
            assertEquals(handOver.preferenceManager.getJSONKeyStringObject("no_internet_connection"), ShadowToast.getTextOfLatestToast());
            // On failure the screen stays open rather than finishing.
            assertFalse(handOver.isFinishing());
        });
    }

    /** The primary member opens the hand-over from the profile and chooses Kavya. */
    private static SwitchPrimaryAccountActivity kavyaChosen(DashBoardActivity dashboard) {
        // Marks the user as primary. The test then waits for the profile's switch entry to become
        // visible before clicking it.
        dashboard.preferenceManager.setKeyValueString(VariableBag.USER_MEMBER_STATUS, VariableBag.PRIMARY_ACCOUNT);
        NewProfileFragment profile = ProfileTest.profile(dashboard);
        Start.await(() -> profile.newProfileFragMenuLinSwitchPrimaryMember.getVisibility() == View.VISIBLE);
        profile.newProfileFragMenuLinSwitchPrimaryMember.performClick();

        SwitchPrimaryAccountActivity handOver = Start.open(Start.next(dashboard));
        // The adapter is set once the family list has loaded.
        Start.await(() -> handOver.switchPrimaryAccountAdapter != null);
        ProfileTest.row(handOver.recy_my_family, R.id.tv_user_name, "Kavya Mehta").performClick();
        // Waits for the selected flag that choosing a row sets, before the caller confirms.
        Start.await(() -> handOver.selected);
        return handOver;
    }
}
