package com.valrorio.NewProfile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.valrorio.Backend;
import com.valrorio.Start;
import com.valrorio.activity.DashBoardActivity;
import com.valrorio.NewProfile.teamMemberUser.AddAboutFragment;
import com.valrorio.NewProfile.teamMemberUser.TeamUserProfessionalInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A family member (not the primary) opens the professional details from the profile and
 * writes the "about"; the screen shows it again from the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class TeamAboutTest {

    @Test
    public void aTeamMembersAboutIsSavedAndShownAgain() {
        String about = "Teaches yoga at the club house";
        Seeded.withRows("users", users -> Seeded.row(users, "user_id", "4").addProperty("user_status", "1"), () -> {
            DashBoardActivity dashboard = Seeded.dashboard("4", "9825044444", "1");
            Start.tap(dashboard, "ProfileFragment");
            NewProfileFragment profile = (NewProfileFragment) dashboard.getSupportFragmentManager().findFragmentByTag("MY_FRAGMENT");
            profile.newProfileFragMenuProfessionDetails.performClick();

            TeamUserProfessionalInfoActivity info = Start.open(Start.next(dashboard));
            Start.await(() -> info.professionalDetailResponse != null);
            info.iv_about_edit.performClick();
            Start.await(() -> info.getSupportFragmentManager().findFragmentByTag("commentDialog") != null);
            AddAboutFragment edit = (AddAboutFragment) info.getSupportFragmentManager().findFragmentByTag("commentDialog");
            edit.et_comment.setText(about);
            edit.bt_submit.performClick();

            Start.await(() -> about.equals(info.professionalInfoActivityTvMoreAboutProfession.getText().toString()));
            assertEquals(about, info.professionalInfoActivityTvMoreAboutProfession.getText().toString());
            assertTrue(Backend.server().rows("users").contains(about));
        });
    }
}
