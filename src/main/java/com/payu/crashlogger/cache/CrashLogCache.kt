/*
 * Stores crash logs as one JSON array string in private shared preferences and hands them out
 * through drainLogs, which reads the string, parses it and then blanks it. getInstance gives one
 * shared instance, built from the first context passed in.
 */
package com.payu.crashlogger.cache

import android.content.Context
import android.content.SharedPreferences
import org.json.JSONArray

class CrashLogCache(context: Context){
    var prefs: SharedPreferences? = context.getSharedPreferences(PrefName, Context.MODE_PRIVATE)
    /**
     * One editor is created at construction, and every drain reuses it to blank the key.
     */
    var editor: SharedPreferences.Editor? = prefs?.edit()

    // Returns the cached logs and clears them from the preferences
    fun drainLogs(): JSONArray? {
        synchronized(this) {
            var sortedLogs = JSONArray()
            var logs = ""
            try {
                logs = prefs?.getString(PrefKey, "") ?: ""
            } catch (ex: Exception) {
                // If reading fails, for example because the key holds a value that is not a
                // string, the whole preference file is wiped and logs stays empty.
                prefs?.edit()?.clear()?.apply()
            }

            if (logs.isNotEmpty()) {
                try {
                    sortedLogs = JSONArray(logs)
                } catch (e: Exception) {
                    // Content that cannot be parsed returns null before the key is blanked, so the
                    // bad value stays stored.
                    return null
                }
            }
            editor?.putString(PrefKey, "")
            editor?.commit()

            return sortedLogs;
        }
    }

    companion object {
        private const val PrefName = "PAYU_CRASHLYTICS_APP_PREF"
        private const val PrefKey = "KEY_PAYU_LOGS"

        @Volatile private var instance: CrashLogCache? = null

        /**
         * Uses double-checked locking, and returns null if construction throws.
         */
        fun getInstance(context: Context): CrashLogCache? {
            try {
                return instance
                    ?: synchronized(this) {
                        instance
                            ?: CrashLogCache(context).also {
                                instance = it
                            }
                    }
            } catch (ex: Exception) {
            }
            return null
        }
    }
}
