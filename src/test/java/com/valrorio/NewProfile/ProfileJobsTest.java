/*
 * Exercises the profile's own write actions against the shared backend: removing a tenant, adding
 * and deleting an emergency number, uploading and removing a profile photo, editing basic, social
 * and contact info, verifying a new mobile across a recreated screen, the ID card and the
 * professional info. Each test starts from a dashboard, opens NewProfileFragment through
 * ProfileTest.profile, drives the views or calls their click handlers, then polls
 * Backend.server().rows(table) with Start.await until the write shows. Tests that change users run
 * inside Seeded.withRows so its rows are restored after.
 */
package com.valrorio.NewProfile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.valrorio.Backend;
import com.valrorio.R;
import com.valrorio.Start;
import com.valrorio.activity.DashBoardActivity;
import com.valrorio.utils.VariableBag;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * The profile's own actions: each from the dashboard's "My profile" tile, through
 * the profile's buttons, to what the stand-in stores.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest {

    /** The dashboard once the member's units (and with them the association's settings) are in. */
    private static DashBoardActivity dashboard() {
        DashBoardActivity dashboard = Start.dashboard();
        // ADD_TENANT is stored as true once the units reply with the association's settings is in,
        // so the tenant list and settings are ready before the profile opens.
        Start.await(() -> dashboard.preferenceManager.getKeyValueBoolean(VariableBag.ADD_TENANT));
        return dashboard;
    }

    @Test
    public void aTenantRemovedFromTheProfileIsGone() {
        NewProfileFragment profile = ProfileTest.profile(dashboard());
        // ProfileTest.profile waits only for the family list; the tenant list gets its adapter
        // separately, so it is awaited here.
        Start.await(() -> profile.newProfileFragRcyFamilyTenant.getAdapter() != null);
        // row scrolls to each position and lays the list out until the name matches; it returns
        // null when no row shows that name.
        ProfileTest.row(profile.newProfileFragRcyFamilyTenant, R.id.familyMemberAdapterTvFamilyMemberName, "Vikram Rao")
                .findViewById(R.id.familyMemberAdapterLlBtnDelete).performClick();
        // button1 is the dialog's positive button, which confirms the removal.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();

        // The delete request runs asynchronously, so the tenants rows are polled until the
        // tenant's name is gone rather than checked once.
        Start.await(() -> !Backend.server().rows("tenants").contains("Vikram"));
        assertFalse(Backend.server().rows("tenants").contains("Vikram"));
    }

    @Test
    public void anEmergencyNumberAddedAndDeletedInTheProfile() {
        DashBoardActivity dashboard = Start.dashboard();
        NewProfileFragment profile = ProfileTest.profile(dashboard);
        // Calls the click handler directly instead of clicking the view.
        profile.newProfileFragLlAddEmergencyNumber();
        // The add form is shown as a child fragment of the profile under this tag, so it is
        // awaited and fetched from the child fragment manager.
        Start.await(() -> profile.getChildFragmentManager().findFragmentByTag("Add Emergency Member") != null);
        AddEmergencyNumberFragment add = (AddEmergencyNumberFragment) profile.getChildFragmentManager().findFragmentByTag("Add Emergency Member");
        add.addEmergencyNumberFragEtEmergencyName.setText("Dr Joshi");
        add.addEmergencyNumberFragEtNumber.setText("9825098250");
        add.addEmergencyNumberFragEtEmergencyRelation.setText("Doctor");
        add.addEmergencyNumberFragBtnAdd();

        // The new contact shows in the list only after the add reply reloads it; the mobile is
        // then checked in the stored JSON under person_mobile.
        Start.await(() -> ProfileTest.row(profile.newProfileFragRecyEmergencyNumbers, R.id.tvEmergencyNumberName, "Dr Joshi") != null);
        assertTrue(Backend.server().rows("emergency_contacts").contains("\"person_mobile\":\"9825098250\""));
        ProfileTest.row(profile.newProfileFragRecyEmergencyNumbers, R.id.tvEmergencyNumberName, "Dr Joshi").findViewById(R.id.llBtnDelete).performClick();
        // Confirms the delete with the dialog's positive button, then polls until the contact's
        // name is gone from emergency_contacts.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        Start.await(() -> !Backend.server().rows("emergency_contacts").contains("Dr Joshi"));
        assertFalse(Backend.server().rows("emergency_contacts").contains("Dr Joshi"));
    }

    @Test
    public void aNewProfilePhotoIsUploadedAndRemoved() {
        // Camera and storage are granted first so that picking a photo goes straight to starting
        // the activity instead of asking for permissions.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // users is wrapped because the upload writes user_profile_pic and the removal writes
        // old_pic into it.
        Seeded.withRows("users", users -> { }, () -> {
            DashBoardActivity dashboard = ProfileTest.dashboard();
            NewProfileFragment profile = ProfileTest.profile(dashboard);
            profile.newProfileFragImgChangeProfile();
            Start.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
            ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
            Intent pick = Start.next(dashboard);
            // The file only has to exist so that its path can be passed on through the results
            // below.
            java.io.File photo = new java.io.File(dashboard.getCacheDir(), "me.jpg");
            try {
                java.nio.file.Files.write(photo.toPath(), new byte[]{1, 2, 3});
            } catch (java.io.IOException e) {
                throw new AssertionError(e);
            }
            // The picked photo's path comes back under the extra onPhotoTaken, which the dashboard
            // then hands on to the crop screen.
            shadowOf(dashboard).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("onPhotoTaken", photo.getPath()));
            Intent crop = Start.next(dashboard);
            assertTrue(crop.getComponent().getClassName().endsWith("CropResultActivity"));
            // The crop result carries the path under img; that file is what gets uploaded.
            shadowOf(dashboard).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("img", photo.getPath()));

            // Polled until the users rows hold a /files/ path, meaning the upload reached the
            // server.
            Start.await(() -> Backend.server().rows("users").contains("/files/"));
            String users = Backend.server().rows("users");
            // Group 1 captures the uploaded URL so the removal below can be checked against
            // exactly that value.
            java.util.regex.Matcher uploaded = java.util.regex.Pattern.compile("\"user_profile_pic\":\"(http[^\"]*/files/[^\"]+)\"").matcher(users);
            assertTrue(users, uploaded.find());

            // the new photo removed again: the removal names the photo just uploaded
            Start.await(() -> dashboard.preferenceManager.getKeyValueString(VariableBag.USER_PROFILE).equals(uploaded.group(1)));
            // The chooser is opened again only after USER_PROFILE equals the uploaded URL, so the
            // removal names the new photo.
            profile.newProfileFragImgChangeProfile();
            // Waiting for four entries makes sure the dialog built with a photo present is showing
            // before position 2 is clicked.
            Start.await(() -> ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().getCount() == 4);
            ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 2, 2);
            // The removal sends the current photo's URL as old_pic, so that field matching group 1
            // proves the right photo was named.
            Start.await(() -> Backend.server().rows("users").contains("\"old_pic\":\"" + uploaded.group(1) + "\""));
            assertTrue(Backend.server().rows("users").contains("\"old_pic\":\"" + uploaded.group(1) + "\""));
        });
    }

    @Test
    public void theBasicInfoEditedInAboutMeIsStored() {
        DashBoardActivity dashboard = dashboard();
        // the member's details as the OTP login keeps them (the form sends them back unchanged)
        String[][] login = {{VariableBag.FIRST_NAME, "Asha"}, {VariableBag.LAST_NAME, "Mehta"}, {VariableBag.USER_DOB, "1985-04-12"},
                {VariableBag.GENDER, "Female"}, {VariableBag.USER_EMAIL, "asha@greenpark.example"}, {VariableBag.BLOOD_GROUP, "B+"},
                {VariableBag.Country_Code, "+91"}, {VariableBag.Country_Code_Alt, "+91"}, {VariableBag.USER_TYPE, "0"}};
        // The form sends these stored values back unchanged, so they must be in the preferences
        // before the profile opens.
        for (String[] value : login) {
            dashboard.preferenceManager.setKeyValueString(value[0], value[1]);
        }
        NewProfileFragment profile = ProfileTest.profile(dashboard);
        profile.newProfileFragMenuAboutInfo();
        YourAboutInfoActivity about = Start.open(Start.next(dashboard));
        // The kept date 1985-04-12 (year-month-day) is shown as 12-04-1985 (day-month-year).
        assertEquals("12-04-1985", about.yourAboutInfoActivityTvDOB.getText().toString()); // the date of birth the login keeps
        about.yourAboutInfoActivityLinEditBasicInfo();
        // The basic info fragment's views exist only once its view is created, so the field is
        // awaited before text is set.
        Start.await(() -> about.basicInfoFragment.basicInfoFragEtMiddleName != null);
        about.basicInfoFragment.basicInfoFragEtMiddleName.setText("Kiran");
        about.basicInfoFragment.basicInfoFragRdMale.performClick(); // sent as picked (the buttons stood outside their group)
        about.basicInfoFragment.basicInfoFragLlBtnUpdate.performClick();

        Start.await(() -> Backend.server().rows("users").contains("\"user_middle_name\":\"Kiran\""));
        assertTrue(Backend.server().rows("users").contains("\"user_middle_name\":\"Kiran\""));
        // Checks gender, date of birth in year-month-day form and blood group, adjacent and in
        // this order, in the stored JSON.
        assertTrue(Backend.server().rows("users").contains("\"gender\":\"Male\",\"member_date_of_birth\":\"1985-04-12\",\"blood_group\":\"B+\""));

        // the social links send the rest back as kept: the blood group too (it was sent empty)
        about.yourAboutInfoActivityLinEditSocialLinks();
        // Runs the queued main-looper work so the social links fragment is added and findable by
        // its tag.
        Start.idle();
        SocialLinksFragment links = (SocialLinksFragment) about.getSupportFragmentManager().findFragmentByTag("Contact Info");
        Start.await(() -> links.socialLinksFragmentEtFacebookLink != null);
        links.socialLinksFragmentEtFacebookLink.setText("https://facebook.example/asha.k");
        links.socialLinksFragmentLlBtnUpdate.performClick();
        Start.await(() -> Backend.server().rows("users").contains("facebook.example/asha.k"));
        // After the links update, the date of birth and blood group in users still hold the kept
        // values.
        assertTrue(Backend.server().rows("users").contains("\"member_date_of_birth\":\"1985-04-12\",\"blood_group\":\"B+\""));
    }

    @Test
    public void theContactInfoEditedInAboutMeIsStored() {
        // users is wrapped because the update writes user_email into it.
        Seeded.withRows("users", users -> { }, () -> {
            DashBoardActivity dashboard = dashboard();
            ProfileTest.profile(dashboard).newProfileFragMenuAboutInfo();
            YourAboutInfoActivity about = Start.open(Start.next(dashboard));
            about.yourAboutInfoActivityLinEditContactInfo();
            Start.idle();
            ((android.widget.EditText) about.contactInfoFragment.getView().findViewById(R.id.contactInfoFragEtEmail)).setText("asha.mehta@mail.example");
            about.contactInfoFragment.getView().findViewById(R.id.contactInfoFragBtnUpdate).performClick();

            // The screen's email text changes only after the server replies, so it is awaited
            // before the stored user_email is checked.
            Start.await(() -> "asha.mehta@mail.example".contentEquals(about.yourAboutInfoActivityTvEmailId.getText()));
            assertEquals("asha.mehta@mail.example", about.yourAboutInfoActivityTvEmailId.getText().toString());
            assertTrue(Backend.server().rows("users").contains("\"user_email\":\"asha.mehta@mail.example\""));
        });
    }

    /** The code dialog for a new mobile that the system re-creates (the screen turns) still verifies the code. */
    @Test
    public void aNewMobilesCodeDialogStillVerifiesWhenTheScreenTurns() {
        Seeded.withRows("users", users -> { }, () -> {
            DashBoardActivity dashboard = dashboard();
            ProfileTest.profile(dashboard).newProfileFragMenuAboutInfo();
            // Built with an ActivityController instead of Start.open so the same screen can be
            // recreated below.
            ActivityController<YourAboutInfoActivity> screen = Robolectric.buildActivity(YourAboutInfoActivity.class, Start.next(dashboard)).setup();
            screen.get().yourAboutInfoActivityLinEditContactInfo();
            Start.idle();
            ((android.widget.EditText) screen.get().contactInfoFragment.getView().findViewById(R.id.contactInfoFragEtMobile)).setText("9876500099");
            screen.get().contactInfoFragment.getView().findViewById(R.id.contactInfoFragBtnUpdate).performClick();
            // The code dialog is added to the contact fragment's child fragment manager under the
            // tag OTP.
            Start.await(() -> screen.get().contactInfoFragment.getChildFragmentManager().findFragmentByTag("OTP") != null);
            // Recreation destroys and rebuilds the activity with its fragments restored, so
            // earlier references are stale and both fragments are fetched again by tag.
            Start.recreate(screen);
            Start.idle();

            ContactInfoFragment info = (ContactInfoFragment) screen.get().getSupportFragmentManager().findFragmentByTag("Contact Info");
            com.valrorio.login.OTPDialogFragment dialog = (com.valrorio.login.OTPDialogFragment) info.getChildFragmentManager().findFragmentByTag("OTP");
            // The backend returns the code it issued for this mobile, which is typed in as the
            // member would.
            dialog.OTPDialogFragOtp_view.setText(Backend.server().otp("1", "9876500099"));
            dialog.getView().findViewById(R.id.OTPDialogFragDone_btn).performClick();
            // The new mobile lands in users only if the restored dialog still verifies the code
            // and sends the update.
            Start.await(() -> Backend.server().rows("users").contains("\"user_mobile\":\"9876500099\""));
            assertTrue(Backend.server().rows("users").contains("\"user_mobile\":\"9876500099\""));
        });
    }

    @Test
    public void theIdCardOfTheAssociationsKindShowsTheMember() {
        DashBoardActivity dashboard = dashboard();
        // The ID card builds the name from these two preferences, joined by a space.
        dashboard.preferenceManager.setKeyValueString(VariableBag.FIRST_NAME, "Asha");
        dashboard.preferenceManager.setKeyValueString(VariableBag.LAST_NAME, "Mehta");
        NewProfileFragment profile = ProfileTest.profile(dashboard);
        // The penalty text is filled once the profile's data has loaded, so the card is opened
        // only after that.
        Start.await(() -> profile.newProfileFragTvUnpaidPenalty.getText().length() > 0);
        profile.menuShareICard();

        com.valrorio.NewProfile.IdCards.GhaaIdCardActivity card = Start.open(Start.next(dashboard));
        assertEquals("Asha Mehta", card.txtUserName.getText().toString());
    }

    @Test
    public void theProfessionalInfoShowsTheMembersCompanyAndIsEdited() {
        Seeded.withRows("users", users -> { }, () -> {
            DashBoardActivity dashboard = dashboard();
            // The professional details entry depends on PROFESSION_ON_OFF, which is awaited before
            // the profile opens.
            Start.await(() -> dashboard.preferenceManager.getKeyValueBoolean(VariableBag.PROFESSION_ON_OFF));
            dashboard.preferenceManager.setKeyValueString(VariableBag.USER_MEMBER_STATUS, "0"); // the primary member, as the login keeps it
            dashboard.preferenceManager.setKeyValueString(VariableBag.USER_EMAIL, "asha@greenpark.example"); // as the login keeps it
            NewProfileFragment profile = ProfileTest.profile(dashboard);
            // With the setting on and status "0" for the primary member, the professional details
            // entry must be visible.
            assertEquals(android.view.View.VISIBLE, profile.newProfileFragMenuProfessionDetails.getVisibility());
            profile.newProfileFragMenuProfessionDetails.performClick();

            com.valrorio.NewProfile.primaryUser.PrimaryUserProfessionalInfoActivity info = Start.open(Start.next(dashboard));
            // The company name is filled from the server's reply, so it is awaited before
            // comparing.
            Start.await(() -> info.professionalInfoActivityTvCompanyName.getText().length() > 0);
            assertEquals("Mehta Traders", info.professionalInfoActivityTvCompanyName.getText().toString());

            info.professionalInfoActivityFabEdit.performClick();
            // The edit screen is started from the info screen, so the next intent is taken from
            // info, not the dashboard.
            com.valrorio.NewProfile.primaryUser.PrimaryUserEditProfessionInfoActivity edit = Start.open(Start.next(info));
            // The email field is prefilled from the USER_EMAIL preference set above.
            assertEquals("asha@greenpark.example", edit.professionalDetailsActivityEt_email.getText().toString());
            edit.professionalDetailsActivityEt_company_name.setText("Mehta Exports");
            edit.professionalDetailsActivityEt_email.setText("asha@mehtaexports.example");
            edit.professionalDetailsActivityBtn_save.performClick();
            // The edit screen finishes after saving, so the users rows are read only once it is
            // finishing.
            Start.await(edit::isFinishing);
            assertTrue(Backend.server().rows("users").contains("\"company_name\":\"Mehta Exports\""));
            profile.newProfileFragMenuProfessionDetails.performClick();
            // A fresh info screen loads the details again, so the edited email shows only if the
            // save was stored.
            com.valrorio.NewProfile.primaryUser.PrimaryUserProfessionalInfoActivity saved = Start.open(Start.next(dashboard));
            Start.await(() -> "asha@mehtaexports.example".contentEquals(saved.professionalInfoActivityTvEmailAddress.getText()));
            assertEquals("asha@mehtaexports.example", saved.professionalInfoActivityTvEmailAddress.getText().toString());
        });
    }
}
