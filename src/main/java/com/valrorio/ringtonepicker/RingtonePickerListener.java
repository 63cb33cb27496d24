/*
 * Called by RingtonePickerDialog on OK with the chosen row's title and its Uri, which is null for
 * the Silent row.
 */
package com.valrorio.ringtonepicker;

import android.net.Uri;

import androidx.annotation.NonNull;

/** Told which sound was chosen in the RingtonePickerDialog. */
public interface RingtonePickerListener {
    void OnRingtoneSelected(@NonNull String ringtoneName, Uri ringtoneUri);
}
