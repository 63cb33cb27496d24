/*
 * Approves a pending family member from the profile's requests list, then checks the backend row
 * and the list. Tapping the request row for Kavya makes the dashboard start
 * PendingFamilyProfileActivity, which is opened from that intent. Its add button brings up a
 * confirmation, and the dialog's positive button sends the approval. The test then hands the
 * activity's result back to the dashboard with receiveResult and waits for the request list to
 * drop the row.
 */
package com.valrorio.familyProfile;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.valrorio.Backend;
import com.valrorio.NewProfile.NewProfileFragment;
import com.valrorio.NewProfile.ProfileTest;
import com.valrorio.NewProfile.Seeded;
import com.valrorio.R;
import com.valrorio.Start;
import com.valrorio.activity.DashBoardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * A family member's registration waiting in the profile's requests is approved there,
 * stored as active, and gone from the requests when the profile is back.
 */
@RunWith(RobolectricTestRunner.class)
public class PendingFamilyTest {

    @Test
    public void aPendingFamilyMemberApprovedFromTheProfileIsActive() {
        // The change passed to withRows is empty, so the block runs against the users rows as
        // seeded.
        Seeded.withRows("users", users -> { }, () -> {
            DashBoardActivity dashboard = Start.dashboard();
            NewProfileFragment profile = ProfileTest.profile(dashboard);
            // The requests list has no adapter until it has loaded, so the wait comes before
            // looking up the row.
            Start.await(() -> profile.newProfileFragRcyFamilyMembersRequest.getAdapter() != null);
            ProfileTest.row(profile.newProfileFragRcyFamilyMembersRequest, R.id.familyMemberAdapterTvFamilyMemberName, "Kavya").performClick();
            Intent opened = Start.next(dashboard);
            PendingFamilyProfileActivity pending = Start.open(opened);
            pending.addEditFamilyActivityBtnAdd();
            // button1 is the positive button of the latest dialog, which is the confirmation
            // raised by the add button.
            ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();

            Start.await(pending::isFinishing);
            String users = Backend.server().rows("users");
            // The regex needs user_status 1 to follow user_id 4 within the same object. The [^}]*
            // part cannot cross the object's closing brace, and (?s) lets .* span line breaks.
            assertTrue(users, users.matches("(?s).*\"user_id\":\"4\"[^}]*\"user_status\":\"1\".*"));
            // The pending activity's result code and data are delivered to the dashboard by hand,
            // under the same intent that started the activity.
            shadowOf(dashboard).receiveResult(opened, shadowOf(pending).getResultCode(), shadowOf(pending).getResultIntent());
            // This waits for the list to be rebuilt. Without the wait, the final check would read
            // the old list, where Kavya is still present.
            Start.await(() -> ProfileTest.row(profile.newProfileFragRcyFamilyMembersRequest, R.id.familyMemberAdapterTvFamilyMemberName, "Kavya") == null);
            assertNull(ProfileTest.row(profile.newProfileFragRcyFamilyMembersRequest, R.id.familyMemberAdapterTvFamilyMemberName, "Kavya"));
        });
    }
}
