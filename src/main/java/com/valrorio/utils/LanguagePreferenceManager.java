/*
 * Wraps its own SharedPreferences file for the language id and the stored language replies,
 * writing with commit. A manager built with a Context records the application context in a static
 * field, so no-arg managers created later open the same file lazily through prefs. Language
 * lookups combine the reply stored in this file with the society id read from PreferenceManager.
 */
package com.valrorio.utils;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONObject;

/**
 * Keeps the language values of each society (the getLanguageValues reply, under
 * VariableBag.LANGUAGE + society id) and the chosen language id, in a file of its own, so that a
 * switch of society can carry the current language over.
 */
public class LanguagePreferenceManager {

    private static final String PREF_NAME = "valrorio_language_pref";

    /** The application context of the last manager built with a Context, for the no-arg form. */
    private static Context appContext;

    private SharedPreferences mSharedPreferences;

    public LanguagePreferenceManager() {
    }

    public LanguagePreferenceManager(Context context) {
        // The application context outlives any screen; the given context is used only when it has
        // none.
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        mSharedPreferences = appContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    private SharedPreferences prefs() {
        if (mSharedPreferences == null) {
            // For a no-arg manager this needs a Context-built manager to have run first, since
            // appContext is null until then.
            mSharedPreferences = appContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        }
        return mSharedPreferences;
    }

    public void setLanguageId(String languageId) {
        prefs().edit().putString("language_id", languageId).commit();
    }

    public String getLanguageId() {
        return prefs().getString("language_id", "1");
    }

    public void setKeyValueString(String key, String value) {
        prefs().edit().putString(key, value).commit();
    }

    public String getKeyValueString(String key) {
        return prefs().getString(key, "");
    }

    public void setJSONPref(String jsonKey, String data) {
        prefs().edit().putString(jsonKey, data).commit();
    }

    public String getJSONPref(String jsonKey) {
        return prefs().getString(jsonKey, "");
    }

    /**
     * The text for a language key of the current society's values, or defValue when the values
     * or the key are missing.
     */
    @SuppressWarnings("unchecked")
    public <T> T getJSONKeyStringObject(String key, T defValue) {
        String societyId = new PreferenceManager(appContext).getSocietyId();
        try {
            JSONObject object = new JSONObject(getJSONPref(VariableBag.LANGUAGE + societyId));
            // The texts sit under "data" when the reply has that object, and at the top level
            // otherwise.
            JSONObject values = object.optJSONObject("data") != null ? object.optJSONObject("data") : object;
            if (values.has(key)) {
                // The value comes back as JSON holds it (String, number, JSONObject and so on) and
                // is cast to T without a check, so T must match it.
                return (T) values.get(key);
            }
        } catch (Exception e) {
            // A missing reply reads as "", which JSONObject rejects, so that case ends here and
            // defValue is returned.
            Tools.log("LanguagePreference", e.toString());
        }
        return defValue;
    }
}
