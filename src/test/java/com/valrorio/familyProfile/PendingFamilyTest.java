package com.valrorio.familyProfile;

import static org.junit.Assert.assertTrue;

import com.valrorio.Backend;
import com.valrorio.NewProfile.NewProfileFragment;
import com.valrorio.NewProfile.ProfileTest;
import com.valrorio.R;
import com.valrorio.Start;
import com.valrorio.activity.DashBoardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job 41: a family member's registration waiting in the profile's family list is approved there
 * and stored as active.
 */
@RunWith(RobolectricTestRunner.class)
public class PendingFamilyTest {

    @Test
    public void aPendingFamilyMemberApprovedFromTheProfileIsActive() {
        DashBoardActivity dashboard = Start.dashboard();
        NewProfileFragment profile = ProfileTest.profile(dashboard);
        ProfileTest.row(profile.newProfileFragRcyFamilyMembers, R.id.familyMemberAdapterTvFamilyMemberName, "Kavya").performClick();
        PendingFamilyProfileActivity pending = Start.open(Start.next(dashboard));
        pending.addEditFamilyActivityBtnAdd();
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();

        Start.await(pending::isFinishing);
        String users = Backend.server().rows("users");
        assertTrue(users, users.matches("(?s).*\"user_id\":\"4\"[^}]*\"user_status\":\"1\".*"));
    }
}
