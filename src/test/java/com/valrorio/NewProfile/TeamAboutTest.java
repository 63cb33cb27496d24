package com.valrorio.NewProfile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.valrorio.Backend;
import com.valrorio.Start;
import com.valrorio.activity.DashBoardActivity;
import com.valrorio.NewProfile.teamMemberUser.AddAboutFragment;
import com.valrorio.NewProfile.teamMemberUser.TeamUserProfessionalInfoActivity;
import com.valrorio.utils.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * A family member (not the primary) opens the professional details from the profile and
 * writes the "about"; the screen shows it again from the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class TeamAboutTest {

    /** The family member's professional details, their "about" editor open. */
    private static AddAboutFragment editAbout() {
        DashBoardActivity dashboard = Seeded.dashboard("4", "9825044444", "1");
        Start.tap(dashboard, "ProfileFragment");
        NewProfileFragment profile = (NewProfileFragment) dashboard.getSupportFragmentManager().findFragmentByTag("MY_FRAGMENT");
        profile.newProfileFragMenuProfessionDetails.performClick();

        TeamUserProfessionalInfoActivity info = Start.open(Start.next(dashboard));
        Start.await(() -> info.professionalDetailResponse != null);
        info.iv_about_edit.performClick();
        Start.await(() -> info.getSupportFragmentManager().findFragmentByTag("commentDialog") != null);
        return (AddAboutFragment) info.getSupportFragmentManager().findFragmentByTag("commentDialog");
    }

    @Test
    public void aTeamMembersAboutIsSavedAndShownAgain() {
        String about = "Teaches yoga at the club house";
        Seeded.withRows("users", users -> Seeded.row(users, "user_id", "4").addProperty("user_status", "1"), () -> {
            AddAboutFragment edit = editAbout();
            TeamUserProfessionalInfoActivity info = (TeamUserProfessionalInfoActivity) edit.requireActivity();
            edit.et_comment.setText(about);
            edit.bt_submit.performClick();

            Start.await(() -> about.equals(info.professionalInfoActivityTvMoreAboutProfession.getText().toString()));
            assertEquals(about, info.professionalInfoActivityTvMoreAboutProfession.getText().toString());
            assertTrue(Backend.server().rows("users").contains(about));
        });
    }

    /** A save the server refuses (no such member on record) keeps the editor open with the server's words. */
    @Test
    public void aRefusedAboutKeepsTheEditorOpen() {
        Seeded.withRows("users", users -> Seeded.row(users, "user_id", "4").addProperty("user_status", "1"), () -> {
            AddAboutFragment edit = editAbout();
            new PreferenceManager(edit.requireContext()).setRegisteredUserId("999");
            edit.bt_submit.performClick();

            Start.await(() -> "Record not found".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals("Record not found", ShadowToast.getTextOfLatestToast());
            assertTrue(edit.isAdded());
        });
    }
}
