/*
 * Lazily creates a single shared instance. At the same time it opens the SDK's private
 * SharedPreferences file from the app context, plus one Editor on it. The static preferences and
 * editor fields stay null until getInstance has run.
 */
package net.calnero.paytm.nativesdk.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

import net.calnero.paytm.nativesdk.base.DependencyProvider;

public class SharedPreferenceUtil {
    public volatile static SharedPreferenceUtil INSTANCE;
    public static SharedPreferences preferences;
    public static SharedPreferences.Editor editor;

    public static SharedPreferenceUtil getInstance() {
        // The volatile field, checked a second time under the class lock, keeps two threads from
        // both creating the instance.
        if (INSTANCE == null) {
            synchronized (SharedPreferenceUtil.class) {
                if (INSTANCE == null) {
                    preferences = DependencyProvider.getAppContext().getSharedPreferences("net.calnero.paytm.nativesdk_shared_preference", Context.MODE_PRIVATE);
                    editor = preferences.edit();
                    INSTANCE = new SharedPreferenceUtil();
                }
            }
        }
        return INSTANCE;
    }
}
