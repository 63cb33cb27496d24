/*
 * Checks the route from the profile to the language choice: ProfileTest's helpers open a dashboard
 * and its profile, whose settings entry starts SettingsActivity, and the settings' language row
 * must start ChooseLanguageActivity with isFromSetting set to true.
 */
package com.valrorio.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.valrorio.NewProfile.ProfileTest;
import com.valrorio.R;
import com.valrorio.Start;
import com.valrorio.activity.DashBoardActivity;
import com.valrorio.language.ChooseLanguageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The settings open from the profile; their language row opens the language choice. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Test
    public void theProfileOpensTheSettingsAndTheirLanguageChoice() {
        DashBoardActivity dashboard = ProfileTest.dashboard();
        // The settings entry is called directly rather than clicked, and the settings intent is
        // taken from the dashboard that hosts the profile.
        ProfileTest.profile(dashboard).newProfileFragMenuSettings();
        SettingsActivity settings = Start.open(Start.next(dashboard));

        settings.findViewById(R.id.settingsTvLanguage).performClick();
        Intent language = Start.next(settings);
        assertEquals(ChooseLanguageActivity.class.getName(), language.getComponent().getClassName());
        // The false default means a missing extra fails the check, so the flag must actually be
        // sent.
        assertTrue(language.getBooleanExtra("isFromSetting", false));
    }
}
