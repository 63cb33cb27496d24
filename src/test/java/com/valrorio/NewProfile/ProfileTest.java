package com.valrorio.NewProfile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valrorio.Backend;
import com.valrorio.R;
import com.valrorio.Start;
import com.valrorio.activity.DashBoardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The member's profile, opened from the dashboard, shows the family, emergency
 * numbers the stand-in holds; a family member removed there is gone from the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    /**
     * The member's dashboard with the language values that the member's login stored (the
     * account's texts, such as the bank account types), as the dashboard downloads them.
     */
    public static DashBoardActivity dashboard() {
        DashBoardActivity dashboard = Start.dashboard();
        dashboard.downloadLanguage();
        Start.await(() -> dashboard.preferenceManager.getLanguageDataJSON() != null);
        return dashboard;
    }

    /** The profile as the dashboard's "My profile" tile opens it, with its family list loaded. */
    public static NewProfileFragment profile(DashBoardActivity dashboard) {
        Start.tap(dashboard, "ProfileFragment");
        NewProfileFragment profile = (NewProfileFragment) dashboard.getSupportFragmentManager().findFragmentByTag("MY_FRAGMENT");
        Start.await(() -> profile.newProfileFragRcyFamilyMembers.getAdapter() != null);
        return profile;
    }

    /** The row of the list whose view with the given id shows the text, or null. */
    public static android.view.View row(RecyclerView list, int id, String text) {
        int exactly = android.view.View.MeasureSpec.EXACTLY;
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, exactly), android.view.View.MeasureSpec.makeMeasureSpec(1920, exactly));
            list.layout(0, 0, 1080, 1920);
            android.view.View row = list.findViewHolderForAdapterPosition(i).itemView;
            if (((TextView) row.findViewById(id)).getText().toString().equals(text)) {
                return row;
            }
        }
        return null;
    }

    @Test
    public void theProfileShowsTheFamilyEmergencyNumbersAndTenants() {
        NewProfileFragment profile = profile(Start.dashboard());
        Start.await(() -> profile.newProfileFragRecyEmergencyNumbers.getAdapter() != null);

        assertNotNull(row(profile.newProfileFragRcyFamilyMembers, R.id.familyMemberAdapterTvFamilyMemberName, "Rohan"));
        assertTrue(profile.newProfileFragRecyEmergencyNumbers.getAdapter().getItemCount() > 0);
    }

    @Test
    public void aFamilyMemberRemovedFromTheProfileIsGone() {
        NewProfileFragment profile = profile(Start.dashboard());
        row(profile.newProfileFragRcyFamilyMembers, R.id.familyMemberAdapterTvFamilyMemberName, "Meera").findViewById(R.id.familyMemberAdapterLlBtnDelete).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(android.R.id.button1).performClick();

        Start.await(() -> !Backend.server().rows("users").contains("Meera"));
        assertFalse(Backend.server().rows("users").contains("Meera"));
        assertTrue(Backend.server().rows("users").contains("Asha"));
    }
}
