/*
 * Lets the user pick one of the device's sounds. Builder gathers the options, and show() hands
 * that same builder to a new dialog instance before showing it. onCreateDialog then builds two
 * index-aligned lists, names and uris: an optional Silent row, an optional Default row, and then
 * each added type's sounds in the order the types were added. A one-element array shared by the
 * click lambdas tracks the chosen row, OK reports it to the listener, and Cancel reports nothing.
 * A RingTonePlayer plays samples and is closed in onDestroy.
 */
package com.valrorio.ringtonepicker;

import android.app.Dialog;
import android.content.Context;
import android.database.Cursor;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the device's sounds of the chosen kinds (RingtoneManager.TYPE_ values) to pick one, with
 * the current one marked and, if asked, a sample played on each tap.
 */
public class RingtonePickerDialog extends DialogFragment {

    /**
     * Held only in memory, not in the fragment's arguments, so a dialog re-created by the system
     * has none.
     */
    private Builder builder;
    /**
     * Created in onCreateDialog and closed in onDestroy; it stays null when the dialog was
     * re-created without a builder.
     */
    private RingTonePlayer player;

    public RingtonePickerDialog() {
    }

    public static class Builder {
        private final Context context;
        private final FragmentManager fragmentManager;
        private String title;
        private Uri currentRingtoneUri;
        private boolean displayDefault;
        private boolean displaySilent;
        private String positiveButtonText;
        private String cancelButtonText;
        private boolean playSample;
        private RingtonePickerListener listener;
        /**
         * The order of addition is the order of the listed sounds; addRingtoneType skips
         * duplicates.
         */
        private final List<Integer> types = new ArrayList<>();

        public Builder(Context context, FragmentManager fragmentManager) {
            this.context = context;
            this.fragmentManager = fragmentManager;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setCurrentRingtoneUri(Uri currentRingtoneUri) {
            this.currentRingtoneUri = currentRingtoneUri;
            return this;
        }

        public Builder displayDefaultRingtone(boolean displayDefault) {
            this.displayDefault = displayDefault;
            return this;
        }

        public Builder displaySilentRingtone(boolean displaySilent) {
            this.displaySilent = displaySilent;
            return this;
        }

        public Builder setPositiveButtonText(String positiveButtonText) {
            this.positiveButtonText = positiveButtonText;
            return this;
        }

        public Builder setCancelButtonText(String cancelButtonText) {
            this.cancelButtonText = cancelButtonText;
            return this;
        }

        public Builder setPlaySampleWhileSelection(boolean playSample) {
            this.playSample = playSample;
            return this;
        }

        public Builder setListener(RingtonePickerListener listener) {
            this.listener = listener;
            return this;
        }

        /** Adds the sounds of one RingtoneManager type (ringtones 1, notifications 2, alarms 4). */
        public Builder addRingtoneType(int type) {
            if (!types.contains(type)) {
                types.add(type);
            }
            return this;
        }

        /**
         * Each call makes a new dialog that reads this builder when its dialog is created, shown
         * under the tag "RingtonePickerDialog".
         */
        public void show() {
            RingtonePickerDialog dialog = new RingtonePickerDialog();
            dialog.builder = this;
            dialog.show(fragmentManager, "RingtonePickerDialog");
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if (builder == null) {
            // Re-created by the system without its settings: nothing to offer.
            dismissAllowingStateLoss();
            // A Dialog must still be returned here, so an empty one is created while the dismissal
            // takes effect.
            return new AlertDialog.Builder(requireContext()).create();
        }
        // Entry i of names and entry i of uris describe the same row, so the click index and
        // checked[0] address both lists.
        List<String> names = new ArrayList<>();
        List<Uri> uris = new ArrayList<>();
        // Silent is the only row with a null Uri; it is never played and reaches the listener as
        // null.
        if (builder.displaySilent) {
            names.add("Silent");
            uris.add(null);
        }
        if (builder.displayDefault) {
            names.add("Default");
            uris.add(Settings.System.DEFAULT_NOTIFICATION_URI);
        }
        for (int type : builder.types) {
            // A separate RingtoneManager per type, since each manager lists the sounds of the one
            // type set on it.
            RingtoneManager manager = new RingtoneManager(requireContext());
            manager.setType(type);
            Cursor cursor = manager.getCursor();
            while (cursor != null && cursor.moveToNext()) {
                names.add(cursor.getString(RingtoneManager.TITLE_COLUMN_INDEX));
                // The Uri is looked up by the cursor's current row, keeping it paired with the
                // title just added.
                uris.add(manager.getRingtoneUri(cursor.getPosition()));
            }
        }
        // indexOf yields -1 when the current Uri is not listed, so no row is preselected and OK
        // does nothing until a tap; with Silent and Default shown and the current Uri equal to
        // DEFAULT_NOTIFICATION_URI, it starts at 1.
        final int[] checked = {uris.indexOf(builder.currentRingtoneUri)};
        player = new RingTonePlayer(requireContext());
        return new AlertDialog.Builder(requireContext())
                .setTitle(builder.title)
                .setSingleChoiceItems(names.toArray(new String[0]), checked[0], (dialog, which) -> {
                    // The choice is recorded before any playback, so a failing sample still leaves
                    // the row selected.
                    checked[0] = which;
                    // A sample is played only when asked for and never for the Silent row;
                    // playback errors are only logged.
                    if (builder.playSample && uris.get(which) != null) {
                        try {
                            player.playRingtone(uris.get(which));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                })
                .setPositiveButton(builder.positiveButtonText == null ? getString(android.R.string.ok) : builder.positiveButtonText, (dialog, which) -> {
                    // With no row chosen (-1) OK just closes; otherwise the listener gets the name
                    // and Uri of the same row.
                    if (checked[0] >= 0 && builder.listener != null) {
                        builder.listener.OnRingtoneSelected(names.get(checked[0]), uris.get(checked[0]));
                    }
                })
                .setNegativeButton(builder.cancelButtonText == null ? getString(android.R.string.cancel) : builder.cancelButtonText, null)
                .create();
    }

    @Override
    public void onDestroy() {
        // player is null when onCreateDialog returned early, because that path never creates it.
        if (player != null) {
            player.close();
        }
        super.onDestroy();
    }
}
