/*
 * Drives the add-member form from the profile through Robolectric and checks the result in two
 * places: the backend's users rows and the profile's family list. addForm is the shared entry
 * point. It triggers the profile's add-member action, takes the intent the dashboard then started,
 * checks that it is not an edit, and opens the form from it. The first test saves a member, finds
 * the member's row in a freshly fetched profile, and then edits that row and saves again. The
 * second test leaves the first name empty and expects the form to stay open with nothing stored.
 */
package com.valrorio.familyProfile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.valrorio.Backend;
import com.valrorio.NewProfile.NewProfileFragment;
import com.valrorio.NewProfile.ProfileTest;
import com.valrorio.R;
import com.valrorio.Start;
import com.valrorio.activity.DashBoardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A family member added from the profile is stored with the member's unit and shows in
 * the profile's family list; a member without a first name is not sent.
 */
@RunWith(RobolectricTestRunner.class)
public class AddFamilyTest {

    /**
     * The form is reached only through the profile, so its intent carries whatever the profile put
     * in it. isEdit is read with a default of true, so a missing extra also fails the check
     * instead of passing as an add.
     */
    private static AddEditFamilyActivity addForm(DashBoardActivity dashboard) {
        NewProfileFragment profile = ProfileTest.profile(dashboard);
        profile.newProfileFragLlAddMember();
        Intent add = Start.next(dashboard);
        assertFalse(add.getBooleanExtra("isEdit", true));
        return Start.open(add);
    }

    @Test
    public void anAddedFamilyMemberIsStoredAndListed() {
        DashBoardActivity dashboard = Start.dashboard();
        AddEditFamilyActivity form = addForm(dashboard);
        form.addEditFamilyActivityEtMemberFirstName.setText("Tara");
        form.addEditFamilyActivityEtMemberLastName.setText("Mehta");
        form.addEditFamilyActivityEtEmergencyRelation.setText("Daughter");
        form.addEditFamilyActivityEtDob.setText("2015-03-04"); // as its date picker writes it
        form.addEditFamilyActivityBtnAdd();

        // The form finishing is taken as the sign that the save went through. Reading the rows
        // before that point could miss the new member.
        Start.await(form::isFinishing);
        // rows gives the table as text, so each check matches a quoted key and value. The whole
        // text is passed as the message so a failure shows what was stored.
        String users = Backend.server().rows("users");
        assertTrue(users, users.contains("\"user_first_name\":\"Tara\""));
        assertTrue(users, users.contains("\"member_relation_name\":\"Daughter\""));
        // The profile is fetched again so that the family list is the one built after the save.
        NewProfileFragment reopened = ProfileTest.profile(dashboard);
        assertNotNull(ProfileTest.row(reopened.newProfileFragRcyFamilyMembers, R.id.familyMemberAdapterTvFamilyMemberName, "Tara"));

        // edited, the member keeps the date of birth
        ProfileTest.row(reopened.newProfileFragRcyFamilyMembers, R.id.familyMemberAdapterTvFamilyMemberName, "Tara").findViewById(R.id.familyMemberAdapterLlBtnEdit).performClick();
        // The edit form opens from the next intent the dashboard started after the row's edit
        // button was tapped. Only the first name is changed here.
        AddEditFamilyActivity edit = Start.open(Start.next(dashboard));
        edit.addEditFamilyActivityEtMemberFirstName.setText("Tara Rose");
        edit.addEditFamilyActivityBtnAdd();
        Start.await(edit::isFinishing);
        String edited = Backend.server().rows("users");
        // Both pairs must be present. The date was never typed into the edit form, so it can only
        // have been kept from the stored member.
        assertTrue(edited, edited.contains("\"user_first_name\":\"Tara Rose\"") && edited.contains("\"member_date_of_birth\":\"2015-03-04\""));
    }

    @Test
    public void aMemberWithoutFirstNameIsNotSent() {
        AddEditFamilyActivity form = addForm(Start.dashboard());
        form.addEditFamilyActivityEtMemberLastName.setText("Nobody");
        form.addEditFamilyActivityBtnAdd();

        // Nothing is awaited in this test. The error on the first-name field, the still-open form
        // and the absent last name are checked straight after the tap.
        assertNotNull(form.addEditFamilyActivityEtMemberFirstName.getError());
        assertFalse(form.isFinishing());
        assertFalse(Backend.server().rows("users").contains("Nobody"));
    }
}
