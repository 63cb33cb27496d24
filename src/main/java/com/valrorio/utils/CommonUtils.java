/*
 * One static helper that shows a plain alert with the no-internet string and an OK button that
 * only closes it.
 */
package com.valrorio.utils;

import android.app.Activity;
import android.app.AlertDialog;

import com.valrorio.R;

/** Dialogs shared by the property screens. */
public class CommonUtils {

    /** Tells the user the call could not reach the server. */
    public static void noInternetDialog(Activity activity) {
        // A finishing activity gets no dialog, since its window may already be going away.
        if (activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage(R.string.no_internet_connection)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> dialog.dismiss())
                .show();
    }
}
