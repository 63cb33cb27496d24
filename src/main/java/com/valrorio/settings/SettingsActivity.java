/*
 * Shows three settings rows and sends each tap elsewhere: language to ChooseLanguageActivity with
 * the saved country, state and city ids, sound to SoundSettingsActivity, and delete to
 * SettingsDeleteClickListener. The row captions come from the language strings that
 * preferenceManager keeps. While the screen is alive it stores itself in the static
 * Delegate.settingsActivity so other code can reach it, and it removes itself again on destroy.
 */
package com.valrorio.settings;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.valrorio.R;
import com.valrorio.baseclass.BaseActivityClass;
import com.valrorio.language.ChooseLanguageActivity;
import com.valrorio.utils.Delegate;
import com.valrorio.utils.OnSingleClickListener;

/**
 * The app settings opened from the profile: the language, the alert sounds and the request to
 * deactivate the account.
 */
public class SettingsActivity extends BaseActivityClass {

    @Override
    public int getContentView() {
        return R.layout.activity_settings;
    }

    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        // A later instance overwrites this reference, and onDestroy depends on that.
        Delegate.settingsActivity = this;
        TextView tvLanguage = findViewById(R.id.settingsTvLanguage);
        TextView tvSound = findViewById(R.id.settingsTvSound);
        TextView tvDelete = findViewById(R.id.settingsTvDeleteAccount);
        // Captions are looked up by key in the stored language JSON, so they follow whichever
        // language is saved.
        tvLanguage.setText(preferenceManager.getJSONKeyStringObject("language"));
        tvSound.setText(preferenceManager.getJSONKeyStringObject("sound_settings"));
        tvDelete.setText(preferenceManager.getJSONKeyStringObject("delete_account"));
        tvLanguage.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(android.view.View v) {
                // The isFromSetting flag and the saved location ids travel with the intent for
                // ChooseLanguageActivity to read.
                startActivity(new Intent(SettingsActivity.this, ChooseLanguageActivity.class)
                        .putExtra("isFromSetting", true)
                        .putExtra("countryId", preferenceManager.getCountryID())
                        .putExtra("stateId", preferenceManager.getStateID())
                        .putExtra("cityId", preferenceManager.getCityID()));
            }
        });
        tvSound.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(android.view.View v) {
                startActivity(new Intent(SettingsActivity.this, SoundSettingsActivity.class));
            }
        });
        tvDelete.setOnClickListener(new SettingsDeleteClickListener(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared only while the reference still points here, so an older screen destroyed after a
        // newer one opened does not wipe the newer one's entry.
        if (Delegate.settingsActivity == this) {
            Delegate.settingsActivity = null;
        }
    }
}
