/*
 * Nests two Seeded.withRows calls. The outer one sets is_society to false on the settings row of
 * society 1. The inner one leaves commercial_users as it is, but has it put back after the test.
 * Inside both, the test waits for the setting to reach the preferences, makes the member primary,
 * opens the add form from the profile, fills it in, and checks that the new entry appears in the
 * commercial-portal list.
 */
package com.valrorio.NewProfile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import com.valrorio.R;
import com.valrorio.Start;
import com.valrorio.activity.DashBoardActivity;
import com.valrorio.utils.VariableBag;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * In an association that is not a housing society, the primary member adds a
 * commercial-portal user from the profile and sees it listed. The association's setting and the
 * portal's users are put back after the test.
 */
@RunWith(RobolectricTestRunner.class)
public class CommercialPortalTest {

    @Test
    public void aCommercialUserAddedInTheProfileIsListed() {
        Seeded.withRows("association_settings", settings -> Seeded.row(settings, "society_id", "1").addProperty("is_society", false), () ->
                Seeded.withRows("commercial_users", users -> { }, () -> {
                    DashBoardActivity dashboard = Start.dashboard();
                    // The flag arrives with the association's settings after the dashboard loads,
                    // so it is awaited rather than asserted.
                    Start.await(() -> !dashboard.preferenceManager.isSociety());
                    // Set by hand so that the member counts as the primary account when the
                    // profile's commercial section is checked.
                    dashboard.preferenceManager.setKeyValueString(VariableBag.USER_MEMBER_STATUS, VariableBag.PRIMARY_ACCOUNT);
                    NewProfileFragment profile = ProfileTest.profile(dashboard);
                    assertEquals(View.VISIBLE, profile.newProfileFragLlCommercial.getVisibility());

                    profile.newProfileFragLlAddCommecialEntry();
                    Start.await(() -> profile.getChildFragmentManager().findFragmentByTag("Add Commecial Entry") != null);
                    AddCommercialEntryFragment add = (AddCommercialEntryFragment) profile.getChildFragmentManager().findFragmentByTag("Add Commecial Entry");
                    add.addCommercialEntryFragEtName.setText("Front desk");
                    add.addCommercialEntryFragEtNumber.setText("9825011111");
                    add.addCommercialEntryFragEtPassword.setText("secret1");
                    add.addCommercialEntryFragEtConfirmPass.setText("secret1");
                    add.addCommercialEntryFragBtnAdd.performClick();

                    // The await waits for a non-empty adapter before the list's rows are searched
                    // for the new entry's name.
                    Start.await(() -> profile.newProfileFragRcyCommercialPortal.getAdapter() != null
                            && profile.newProfileFragRcyCommercialPortal.getAdapter().getItemCount() > 0);
                    assertNotNull(ProfileTest.row(profile.newProfileFragRcyCommercialPortal, R.id.tvEmergencyNumberName, "Front desk"));
                }));
    }
}
