/*
 * Shows four sound choices (notification, SOS, visitor, child), each with a label and the name of
 * the chosen ringtone, and lets the user pick a ringtone or reset them all. Tapping a row runs a
 * storage permission check, then opens a ringtone picker started on that type's stored URI. The
 * picker's selection goes through saveNewRingtone into preferenceManager. Each save and each reset
 * ends with setData, which redraws every label from preferenceManager, so the preferences hold the
 * state and the views only mirror them. The reset button is wired through the view binding and
 * clears all five stored sounds and their names.
 */
package com.valrorio.settings;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrorio.R;
import com.valrorio.askPermission.PermissionHandler;
import com.valrorio.askPermission.Permissions;
import com.valrorio.baseclass.BaseActivityClass;
import com.valrorio.ringtonepicker.RingtonePickerDialog;
import com.valrorio.ringtonepicker.RingtonePickerListener;
import com.valrorio.utils.FincasysButton;
import com.valrorio.utils.OnSingleClickListener;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;

import java.util.Objects;

public class SoundSettingsActivity extends BaseActivityClass {

    /**
     * Tappable rows, one per sound type; onViewReady gives each one a listener that opens the
     * picker for its type.
     */
    @BindView(R.id.soundSettingLinNotificationSound)
    public LinearLayout soundSettingLinNotificationSound;

    @BindView(R.id.soundSettingLinSOSSound)
    public LinearLayout soundSettingLinSOSSound;

    @BindView(R.id.soundSettingLinVisitorSound)
    public LinearLayout soundSettingLinVisitorSound;

    @BindView(R.id.soundSettingLinChildSound)
    public LinearLayout soundSettingLinChildSound;

    /**
     * Row titles, filled in setData from preferenceManager text keys.
     */
    @BindView(R.id.soundSettingTxtNotificationSound)
    public TextView soundSettingTxtNotificationSound;

    @BindView(R.id.soundSettingTxtSOSSound)
    public TextView soundSettingTxtSOSSound;

    @BindView(R.id.soundSettingTxtVisitorSound)
    public TextView soundSettingTxtVisitorSound;

    @BindView(R.id.soundSettingTxtChildSound)
    public TextView soundSettingTxtChildSound;

    /**
     * Show the stored ringtone name for each type, or the app_default text when no usable name is
     * stored.
     */
    @BindView(R.id.soundSettingTxtNotificationSoundName)
    public TextView soundSettingTxtNotificationSoundName;

    @BindView(R.id.soundSettingTxtSOSSoundName)
    public TextView soundSettingTxtSOSSoundName;

    @BindView(R.id.soundSettingTxtVisitorSoundName)
    public TextView soundSettingTxtVisitorSoundName;

    @BindView(R.id.soundSettingTxtChildSoundName)
    public TextView soundSettingTxtChildSoundName;

    /**
     * Its click reaches soundSettingBtnReset through the view binding's listener, not through a
     * listener set in this class.
     */
    @BindView(R.id.soundSettingBtnReset)
    public FincasysButton soundSettingBtnReset;


    /**
     * Installed as the support action bar, with an up arrow handled in onOptionsItemSelected.
     */
    @BindView(R.id.toolBar)
    public Toolbar toolBar;



    /**
     * Layout for this screen; the view binding requires every id bound above to exist in it.
     */
    @Override
    public int getContentView() {
        return R.layout.activity_sound_settings;
    }

    /**
     * Sets up the toolbar, fills every label once, then gives each of the four rows a listener
     * that opens the picker with that type's title key, stored URI and preference key.
     */
    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        setSupportActionBar(toolBar);
        // requireNonNull fails fast with a NullPointerException if no support action bar was set
        // up.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        Objects.requireNonNull(getSupportActionBar()).setTitle(Tools.toCamelCase(preferenceManager.getJSONKeyStringObject("sound_settings")));

        setData();

        // The stored URI is read inside the click, not when the listener is made, so the picker
        // always starts on the latest saved choice.
        soundSettingLinNotificationSound.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                openSettings(preferenceManager.getJSONKeyStringObject("select_notification_sound"), preferenceManager.getRingtoneNotification(), VariableBag.RINGTONE_NOTIFICATION);
            }
        });

        soundSettingLinSOSSound.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                openSettings(preferenceManager.getJSONKeyStringObject("select_sos_sound"), preferenceManager.getRingtoneSOS(), VariableBag.RINGTONE_SOS);
            }
        });

        soundSettingLinVisitorSound.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                openSettings(preferenceManager.getJSONKeyStringObject("select_visitor_sound"), preferenceManager.getRingtoneVisitor(), VariableBag.RINGTONE_VISITOR);
            }
        });

        soundSettingLinChildSound.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                openSettings(preferenceManager.getJSONKeyStringObject("select_child_sound"), preferenceManager.getRingtoneChild(), VariableBag.RINGTONE_CHILD);
            }
        });
    }

    /**
     * Removes the stored URIs and blanks the stored names for all five types, including courier,
     * which has no row on this screen.
     */
    private void resetSound() {
        preferenceManager.removePref(this, VariableBag.RINGTONE_NOTIFICATION);
        preferenceManager.removePref(this, VariableBag.RINGTONE_SOS);
        preferenceManager.removePref(this, VariableBag.RINGTONE_VISITOR);
        preferenceManager.removePref(this, VariableBag.RINGTONE_COURIER);
        preferenceManager.removePref(this, VariableBag.RINGTONE_CHILD);

        // Empty names fail setData's length test, so every row falls back to the app_default text.
        preferenceManager.setRingtoneNotificationName("");
        preferenceManager.setRingtoneSOSName("");
        preferenceManager.setRingtoneVisitorName("");
        preferenceManager.setRingtoneCourierName("");
        preferenceManager.setRingtoneChildName("");

        setData();
    }

    /**
     * Opens the ringtone picker for one sound type. Type is the preference key that
     * saveNewRingtone later matches on, and title and lastUri are used only when the picker is
     * built.
     */
    public void openSettings(String title, Uri lastUri, String type) {


        // The picker is built only from onGranted, after Permissions.check has run for both
        // storage permissions.
        Permissions.check(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, null, null, new PermissionHandler() {

            @Override
            public void onGranted() {
                // Default and silent entries are hidden and samples play while browsing. The
                // button labels are fixed English text, unlike the preferenceManager lookups used
                // elsewhere.
                RingtonePickerDialog.Builder ringtonePickerDialog = new RingtonePickerDialog.Builder(SoundSettingsActivity.this, getSupportFragmentManager()).setTitle(title)
                        .setCurrentRingtoneUri(lastUri)
                        .displayDefaultRingtone(false)
                        .displaySilentRingtone(false)
                        .setPositiveButtonText("SET SOUND")
                        .setCancelButtonText("CANCEL")
                        .setPlaySampleWhileSelection(true)
                        .setListener(new RingtonePickerListener() {
                            @Override
                            public void OnRingtoneSelected(@NonNull String ringtoneName, Uri ringtoneUri) {
                                // The listener captures the type passed to openSettings, so one
                                // picker flow serves all four rows.
                                saveNewRingtone(type, ringtoneUri, ringtoneName);
                            }
                        });
                ringtonePickerDialog.addRingtoneType(2);
                ringtonePickerDialog.addRingtoneType(1);
                ringtonePickerDialog.addRingtoneType(4);
                ringtonePickerDialog.show();
            }

        });
    }


    /**
     * Stores the picked URI and name through the setter pair that matches type. An unknown type
     * stores nothing but still triggers a redraw.
     */
    private void saveNewRingtone(String type, Uri ringtoneUri, String name) {
        // A null URI, or one whose text is two characters or fewer, is ignored with no save and no
        // redraw. For example, a URI string of length 2 is dropped and one of length 3 is kept.
        if (ringtoneUri != null && ringtoneUri.toString().length() > 2) {
            if (VariableBag.RINGTONE_NOTIFICATION.equals(type)) {
                preferenceManager.setRingtoneNotification(ringtoneUri);
                preferenceManager.setRingtoneNotificationName(name);
            } else if (VariableBag.RINGTONE_SOS.equals(type)) {
                preferenceManager.setRingtoneSOS(ringtoneUri);
                preferenceManager.setRingtoneSOSName(name);
            } else if (VariableBag.RINGTONE_VISITOR.equals(type)) {
                preferenceManager.setRingtoneVisitor(ringtoneUri);
                preferenceManager.setRingtoneVisitorName(name);
            } else if (VariableBag.RINGTONE_COURIER.equals(type)) {
                preferenceManager.setRingtoneCourier(ringtoneUri);
                preferenceManager.setRingtoneCourierName(name);
            } else if (VariableBag.RINGTONE_CHILD.equals(type)) {
                preferenceManager.setRingtoneChild(ringtoneUri);
                preferenceManager.setRingtoneChildName(name);
            }
            setData();
        }
    }

    /**
     * Rewrites every label from preferenceManager: first the row titles and reset text by text
     * key, then each sound name or its fallback.
     */
    private void setData() {

        // Concatenating with "" turns a null lookup into the text "null" instead of passing null
        // to setText.
        soundSettingTxtNotificationSound.setText("" + preferenceManager.getJSONKeyStringObject("select_notification_sound"));

        soundSettingTxtSOSSound.setText("" + preferenceManager.getJSONKeyStringObject("select_sos_sound"));

        soundSettingTxtVisitorSound.setText("" + preferenceManager.getJSONKeyStringObject("select_visitor_sound"));

        soundSettingTxtChildSound.setText("" + preferenceManager.getJSONKeyStringObject("select_child_sound"));

        soundSettingBtnReset.setText(""+preferenceManager.getJSONKeyStringObject("reset_to_app_default_sound"));

        // A name counts only if it is longer than one character after trimming. A null name, an
        // empty name or a single letter such as "A" shows the app_default text instead.
        if(preferenceManager.getRingtoneNotificationName() != null && preferenceManager.getRingtoneNotificationName().trim().length() > 1) {
            soundSettingTxtNotificationSoundName.setText("" + preferenceManager.getRingtoneNotificationName());
        }else{
            soundSettingTxtNotificationSoundName.setText("" + preferenceManager.getJSONKeyStringObject("app_default"));

        }

        if(preferenceManager.getRingtoneSOSName() != null && preferenceManager.getRingtoneSOSName().trim().length() > 1) {
            soundSettingTxtSOSSoundName.setText("" + preferenceManager.getRingtoneSOSName());
        }else{
            soundSettingTxtSOSSoundName.setText("" + preferenceManager.getJSONKeyStringObject("app_default"));

        }

        if(preferenceManager.getRingtoneVisitorName() != null && preferenceManager.getRingtoneVisitorName().trim().length() > 1) {
            soundSettingTxtVisitorSoundName.setText("" + preferenceManager.getRingtoneVisitorName());
        }else{
            soundSettingTxtVisitorSoundName.setText("" + preferenceManager.getJSONKeyStringObject("app_default"));

        }

        if(preferenceManager.getRingtoneChildName() != null && preferenceManager.getRingtoneChildName().trim().length() > 1) {
            soundSettingTxtChildSoundName.setText("" + preferenceManager.getRingtoneChildName());
        }else{
            soundSettingTxtChildSoundName.setText("" + preferenceManager.getJSONKeyStringObject("app_default"));

        }
    }

    /**
     * The up arrow hides the keyboard and finishes the activity. Every item, home included, is
     * still passed on to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case android.R.id.home:
                Tools.hideSoftKeyboard(this);
                finish();
                break;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @OnClick(R.id.soundSettingBtnReset)
    public void soundSettingBtnReset() {
        resetSound();
    }

}
