/*
 * Checks that picking a notification sound in the sound settings screen stores that sound.
 * Robolectric has no media store, so the Sounds provider is registered under the "media" authority
 * and answers every query with one row. The test then walks from the dashboard's profile menu
 * through settings to the sound screen, picks row 0 of the sound dialog and confirms it. The
 * provider and the storage permissions must be in place before any screen opens. A new
 * PreferenceManager on the application context reads the stored choice back.
 */
package com.valrorio.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import androidx.appcompat.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;

import com.valrorio.NewProfile.ProfileTest;
import com.valrorio.R;
import com.valrorio.Start;
import com.valrorio.activity.DashBoardActivity;
import com.valrorio.utils.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The sound settings open from the settings and keep the sound picked for notifications. */
@RunWith(RobolectricTestRunner.class)
public class SoundSettingsTest {

    /** The device's media store, holding one sound (Robolectric has none). */
    public static class Sounds extends ContentProvider {
        /**
         * Returning true reports the provider as loaded; it keeps no state, so there is nothing to
         * set up.
         */
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Every query, whatever its URI, selection or order, yields exactly one row whose
            // columns are the caller's projection, in the caller's order.
            MatrixCursor cursor = new MatrixCursor(projection);
            Object[] row = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                // Each column is filled by its name: "_id" gets 1L, any column starting with
                // "title" gets "Chime", and every other column gets the queried URI as text. For
                // example, the projection {"_id", "title", "_data"} gives the row {1L, "Chime",
                // uri.toString()}.
                row[i] = projection[i].equals("_id") ? (Object) 1L
                        : projection[i].startsWith("title") ? "Chime" : uri.toString();
            }
            cursor.addRow(row);
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        /**
         * Writes are not served: insert returns no URI, and delete and update report zero rows
         * changed.
         */
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void thePickedNotificationSoundIsKept() {
        Robolectric.setupContentProvider(Sounds.class, "media");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        DashBoardActivity dashboard = ProfileTest.dashboard();
        ProfileTest.profile(dashboard).newProfileFragMenuSettings();
        SettingsActivity settings = Start.open(Start.next(dashboard));
        settings.findViewById(R.id.settingsTvSound).performClick();
        SoundSettingsActivity sounds = Start.open(Start.next(settings));

        sounds.soundSettingLinNotificationSound.performClick();
        Start.idle();
        // The newest dialog after the tap is taken as the sound picker. performItemClick at
        // position 0 picks the provider's only row, and then the positive button confirms it.
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        picker.getListView().performItemClick(null, 0, 0);
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Start.idle();

        PreferenceManager preferences = new PreferenceManager(RuntimeEnvironment.getApplication());
        assertEquals("Chime", preferences.getRingtoneNotificationName());
        assertTrue(String.valueOf(preferences.getRingtoneNotification()).startsWith("content://media/"));
    }
}
