/*
 * Turns a plain JSON reply into an error text for list screens, logs failed calls, shows toasts
 * and fills the no-data picture. handleException gives null for success, or else a text to show.
 * showErrorImage loads the picture through Tools.displayImage. LocaleValues reads its texts from
 * AppLevel.preferenceManager at each call.
 */
package com.valrorio.utils;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import com.valrorio.AppLevel;

import org.json.JSONObject;

/** Shared handling of plain JSON replies and their failures on list screens. */
public class PublicMethods {

    /** Texts of the app language: a key's value, or the key itself where the language has none. */
    public static class LocaleValues {
        public String getString(String key) {
            String value = AppLevel.preferenceManager == null ? "" : AppLevel.preferenceManager.getJSONKeyStringObject(key);
            // Null or empty values, and a missing manager, fall back to the key, e.g. "no_data"
            // shows as "no_data".
            return value == null || value.isEmpty() ? key : value;
        }
    }

    public static final LocaleValues localeValues = new LocaleValues();

    /** Logs a failed call under the name of the action that failed. */
    public static void showErrorResponse(String action, Throwable e) {
        Log.e(action, "call failed: " + e.getMessage(), e);
    }

    /**
     * Null when the reply reports success (status 200); else its status and message, e.g.
     * "404 No data found".
     */
    public static String handleException(String response) {
        try {
            JSONObject object = new JSONObject(response);
            // A missing status counts as 200.
            String status = object.optString("status", "200");
            if (status.equals("200")) {
                return null;
            }
            return status + " " + object.optString("message", "");
        } catch (Exception e) {
            // Text that is not a JSON object also gives null, the same as success.
            return null;
        }
    }

    /** Shows the no-data picture (icon URL) in the first image of the no-data layout. */
    public static void showErrorImage(ViewGroup layout, String icon) {
        // Only direct children are searched; a layout without an ImageView is left unchanged.
        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            if (child instanceof ImageView) {
                Tools.displayImage(layout.getContext(), (ImageView) child, icon);
                return;
            }
        }
    }

    public static void showMessage(Activity activity, String message) {
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
    }
}
