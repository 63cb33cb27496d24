package com.valrorio.NewProfile;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.valrorio.Backend;
import com.valrorio.R;
import com.valrorio.Start;
import com.valrorio.activity.DashBoardActivity;
import com.valrorio.utils.VariableBag;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The profile's own actions (jobs 33, ...): each from the dashboard's "My profile" tile, through
 * the profile's buttons, to what the stand-in stores.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest {

    /** The dashboard once the member's units (and with them the association's settings) are in. */
    private static DashBoardActivity dashboard() {
        DashBoardActivity dashboard = Start.dashboard();
        Start.await(() -> dashboard.preferenceManager.getKeyValueBoolean(VariableBag.ADD_TENANT));
        return dashboard;
    }

    @Test
    public void aTenantRemovedFromTheProfileIsGone() {
        NewProfileFragment profile = ProfileTest.profile(dashboard());
        Start.await(() -> profile.newProfileFragRcyFamilyTenant.getAdapter() != null);
        ProfileTest.row(profile.newProfileFragRcyFamilyTenant, R.id.familyMemberAdapterTvFamilyMemberName, "Vikram Rao")
                .findViewById(R.id.familyMemberAdapterLlBtnDelete).performClick();
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();

        Start.await(() -> !Backend.server().rows("tenants").contains("Vikram"));
        assertFalse(Backend.server().rows("tenants").contains("Vikram"));
    }
}
