/*
 * Drives the visitor approval switch on the settings screen opened from the dashboard. It checks
 * the choice in two places: the stored preferences and user 1's row on the server. Both tests run
 * inside Seeded.withRows for the users table, and the second one edits that table so the server
 * refuses the change.
 */
package com.valrorio.introSliderSettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.valrorio.Backend;
import com.valrorio.NewProfile.Seeded;
import com.valrorio.Start;
import com.valrorio.activity.DashBoardActivity;
import com.valrorio.utils.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * From the dashboard's tile the member turns visitor approval on and off again; the
 * association keeps the last choice and Continue goes on to the dashboard.
 */
@RunWith(RobolectricTestRunner.class)
public class IntroSliderSettingTest {

    private static String visitorApproved() {
        // Finds the users row whose user_id is 1 and returns its visitor_approved value as a
        // string.
        return Seeded.row(JsonParser.parseString(Backend.server().rows("users")).getAsJsonArray(), "user_id", "1").get("visitor_approved").getAsString();
    }

    @Test
    public void visitorApprovalIsKeptAndContinueOpensTheDashboard() {
        Seeded.withRows("users", rows -> { }, () -> {
            DashBoardActivity dashboard = Start.dashboard();
            Start.tap(dashboard, "IntroSliderSettingActivity");
            IntroSliderSettingActivity settings = Start.open(Start.next(dashboard));
            PreferenceManager preferences = new PreferenceManager(settings);

            settings.switchVisitorApproval.performClick();
            // The wait on the preference flipping comes before the server is read. The first tap
            // sets approval to 1, and the second sets it back to 0.
            Start.await(() -> preferences.getKeyValueBoolean("visitor_approved"));
            assertEquals("1", visitorApproved());
            settings.switchVisitorApproval.performClick();
            Start.await(() -> !preferences.getKeyValueBoolean("visitor_approved"));

            assertEquals("0", visitorApproved());
            // The toast text comes from the last change.
            assertEquals("Visitor approval changed", ShadowToast.getTextOfLatestToast());
            settings.btnContinue.performClick();
            assertEquals(DashBoardActivity.class.getName(), Start.next(settings).getComponent().getClassName());
        });
    }

    /** A change the association refuses is not kept as the member's choice. */
    @Test
    public void aRefusedVisitorApprovalGoesBack() {
        JsonArray[] users = new JsonArray[1];
        // The rows passed to the edit are kept in a one-slot array, so the body can change them
        // after the screen is open.
        Seeded.withRows("users", rows -> users[0] = rows, () -> {
            DashBoardActivity dashboard = Start.dashboard();
            Start.tap(dashboard, "IntroSliderSettingActivity");
            IntroSliderSettingActivity settings = Start.open(Start.next(dashboard));
            PreferenceManager preferences = new PreferenceManager(settings);
            // Changing user 1's id to 0 leaves the request with no matching row, so the test waits
            // for the Record not found toast.
            Seeded.row(users[0], "user_id", "1").addProperty("user_id", "0");

            settings.switchVisitorApproval.performClick();
            Start.await(() -> "Record not found".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));

            // The stored preference stays false after the refusal.
            assertFalse(preferences.getKeyValueBoolean("visitor_approved"));
        });
    }
}
