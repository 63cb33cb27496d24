/*
 * Hands the primary role to an active family member and checks the stored row. First, the seeded
 * users rows are changed so that user 4 is active, and the dashboard's preferences mark the
 * signed-in member as the primary account. The test waits for the profile's switch menu item to
 * become visible before tapping it. That tap opens SwitchPrimaryAccountActivity, where a member is
 * picked from the family list and confirmed with the ok button.
 */
package com.valrorio.familyProfile;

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

/**
 * The primary member hands the primary role to an active family member from the profile.
 * The users rows are put back after the test, so later tests still see the seeded primary.
 */
@RunWith(RobolectricTestRunner.class)
public class SwitchPrimaryTest {

    @Test
    public void thePrimaryRoleIsHandedToAnActiveFamilyMember() {
        // Seeded.row finds the users row whose user_id is 4 and sets its user_status to 1 for the
        // length of the block.
        Seeded.withRows("users", users -> Seeded.row(users, "user_id", "4").addProperty("user_status", "1"), () -> {
            DashBoardActivity dashboard = Start.dashboard();
            dashboard.preferenceManager.setKeyValueString(VariableBag.USER_MEMBER_STATUS, VariableBag.PRIMARY_ACCOUNT);
            NewProfileFragment profile = ProfileTest.profile(dashboard);
            Start.await(() -> profile.newProfileFragMenuLinSwitchPrimaryMember.getVisibility() == View.VISIBLE);
            profile.newProfileFragMenuLinSwitchPrimaryMember.performClick();

            SwitchPrimaryAccountActivity handOver = Start.open(Start.next(dashboard));
            Start.await(() -> handOver.switchPrimaryAccountAdapter != null);
            ProfileTest.row(handOver.recy_my_family, R.id.tv_user_name, "Kavya Mehta").performClick();
            // Ok is pressed only after the activity's selected field turns true, so the pick has
            // been registered first.
            Start.await(() -> handOver.selected);
            handOver.fb_ok.performClick();

            Start.await(handOver::isFinishing);
            assertTrue(handOver.isFinishing());
            String rows = Backend.server().rows("users");
            // Same one-object regex as the pending test, this time requiring member_status 0 on
            // user 4 once the role has been handed over.
            assertTrue(rows, rows.matches("(?s).*\"user_id\":\"4\"[^}]*\"member_status\":\"0\".*"));
        });
    }
}
