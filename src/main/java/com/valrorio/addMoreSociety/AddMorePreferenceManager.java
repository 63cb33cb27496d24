/*
 * Stores settings and session data for the add-more society flow in one private SharedPreferences
 * file, named by VariableBag.ADD_MORE_PREF_NAME. Each constructor call registers the new instance
 * as the static instance, so getInstance returns the last one built, or null before any is built.
 * Most setters write through one editor created in the constructor and commit at once, and getters
 * fall back to fixed defaults such as "0" for ids. Structured values are kept as strings: raw JSON
 * text read back with org.json, or objects and string lists serialised with Gson. removePref,
 * setmSharedPreferences and setmEditor replace the shared handles that every later call uses.
 */
package com.valrorio.addMoreSociety;

import android.content.Context;
import android.content.SharedPreferences;

import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddMorePreferenceManager {

    /**
     * Written by every constructor call, so a later instance replaces an earlier one.
     */
    public static AddMorePreferenceManager preferenceManager;
    private SharedPreferences mSharedPreferences;
    /**
     * One editor reused by most setters. Each of them commits right after putting, so edits do not
     * pile up between calls.
     */
    private SharedPreferences.Editor mEditor;

    public AddMorePreferenceManager(Context context) {
        AddMorePreferenceManager.setPreferenceManager(this);
        this.mSharedPreferences = context.getSharedPreferences(VariableBag.ADD_MORE_PREF_NAME,
                Context.MODE_PRIVATE);
        this.mEditor = mSharedPreferences.edit();
    }

    /**
     * Returns the same static as getPreferenceManager, which stays null until the constructor has
     * run at least once.
     */
    public static AddMorePreferenceManager getInstance() {
        return AddMorePreferenceManager.preferenceManager;
    }

    public static AddMorePreferenceManager getPreferenceManager() {
        return preferenceManager;
    }

    public static void setPreferenceManager(AddMorePreferenceManager preferenceManager) {
        AddMorePreferenceManager.preferenceManager = preferenceManager;
    }


    /**
     * Title-cases the first non-whitespace character of each word, lowercases the rest and keeps
     * all whitespace as it is; null gives null. Example: for "hello WORLD", h is title-cased and
     * capNext drops to 0, then ello and ORLD are lowercased, and the space sets capNext back to 1
     * so W is title-cased, giving "Hello World".
     */
    public static String toCamelCase(String s){
        if(s == null){
            return null;
        }
        final StringBuilder ret = new StringBuilder(s);
        // capNext is an int flag where 1 means the next non-whitespace character starts a word. It
        // starts at 1, so leading spaces are passed over and the first letter is capitalised.
        for(int i = 0, capNext = 1; i < ret.length(); i++) {
            final char c = ret.charAt(i);
            if(capNext != 0) {
                if(!Character.isWhitespace(c)) {
                    capNext = 0;
                    ret.setCharAt(i, Character.toTitleCase(c));
                }
            } else if (Character.isWhitespace(c)) {
                capNext = 1;
            } else {
                ret.setCharAt(i, Character.toLowerCase(c));
            }
        }

        return ret.toString();
    }


    public void setApikey(String key) {
        mEditor.putString("key", key).commit();
    }

    public String getApiKey() {
        // Returns "0" when no key has been stored.
        return mSharedPreferences.getString("key", "0");
    }

    public void setBaseUrl(String baseUrl) {
        mEditor.putString("baseurl", baseUrl).commit();
    }

    public String getBaseUrl() {
        // The VariableBag.SUB_URL suffix is added on every read, so only the base part is stored.
        return mSharedPreferences.getString("baseurl", "") + VariableBag.SUB_URL;
    }

    /**
     * Writes under the caller's key, while getUserName always reads VariableBag.FULL_NAME; the two
     * match only when that key is passed.
     */
    public void setUserFullName(String key, String userFullName) {
        mEditor.putString(key, userFullName).commit();
    }

    public String getUserName() {
        return mSharedPreferences.getString(VariableBag.FULL_NAME, "");
    }

    public void setWiFiSession(boolean value) {
        mEditor.putBoolean("wifi", value);
        mEditor.commit();
    }

    public boolean getWiFiSession() {
        return mSharedPreferences.getBoolean("wifi", false);
    }

    public void setFirstTime(boolean firstTime) {
        mEditor.putBoolean("firstTime", firstTime).commit();
    }

    public boolean getFirstTime() {
        return mSharedPreferences.getBoolean("firstTime", false);
    }

    public void setKeyValueString(String key, String value) {
        mEditor.putString(key, value).commit();
    }

    public void setKeyValueInt(String key, int value) {
        mEditor.putInt(key, value).commit();
    }

    public int getVersionCode() {
        return mSharedPreferences.getInt(VariableBag.VERSION_CODE, 0);
    }

    public void setVersionCode(int versionCode) {
        mEditor.putInt(VariableBag.VERSION_CODE, versionCode).commit();
    }

    public String getKeyValueString(String key) {
        // A missing key gives a single space rather than an empty string, so an isEmpty test on
        // the result does not detect an unset value.
        return mSharedPreferences.getString(key, " ");
    }

    public void setKeyValueBoolean(String key, boolean value) {
        mEditor.putBoolean(key, value).commit();
    }

    public boolean getKeyValueBoolean(String key) {
        return mSharedPreferences.getBoolean(key, false);
    }

    public int getKeyValueInt(String key) {
        return mSharedPreferences.getInt(key, 0);
    }

    public String getLanguageId() {
        // Defaults to "1" when no language id has been saved.
        return mSharedPreferences.getString("language_id_more", "1");
    }

    public void setLanguageId(String languageId) {
        mEditor.putString("language_id_more", languageId).commit();
    }

    public void setLoginSession() {
        // Only ever writes true. deleteLoginsession writes false rather than removing the key.
        mEditor.putBoolean(VariableBag.LOGIN, true);
        mEditor.commit();
    }

    public boolean getLoginSession() {
        return mSharedPreferences.getBoolean(VariableBag.LOGIN, false);
    }



    public String getRegisteredUserId() {
        return mSharedPreferences.getString(VariableBag.USER_ID, "0");
    }

    public void setRegisteredUserId(String id) {
        mEditor.putString(VariableBag.USER_ID, id).commit();
    }

    public void setSocietyId(String id) {
        mEditor.putString(VariableBag.SOCIETY_ID, id).commit();
    }

    public String getSocietyId() {
        return mSharedPreferences.getString(VariableBag.SOCIETY_ID, "0");
    }

    public void setSocietyName(String societyName) {
        mEditor.putString(VariableBag.SOCIETY_NAME, societyName).commit();
    }

    public String getSocietyName() {
        return mSharedPreferences.getString(VariableBag.SOCIETY_NAME, "0");
    }

    public void setSocietyLogo(String societyLogo) {
        mEditor.putString(VariableBag.SOCIETY_LOGO, societyLogo).commit();
    }

    public String getSocietyLogo() {
        return mSharedPreferences.getString(VariableBag.SOCIETY_LOGO, "0");
    }

    public void setFloorId(String id) {
        mEditor.putString(VariableBag.FLOOR_ID, id).commit();
    }

    public String getFloorId() {
        return mSharedPreferences.getString(VariableBag.FLOOR_ID, "0");
    }


    public void setBlockUnitName(String name) {
        mEditor.putString(VariableBag.BLOCK_UNIT_NAME, name).commit();
    }

    public String getBlockUnitName() {
        // Defaults to a single space, unlike the "0" used by the id getters.
        return mSharedPreferences.getString(VariableBag.BLOCK_UNIT_NAME, " ");
    }


    public void setBlockId(String id) {
        mEditor.putString(VariableBag.BLOCK_ID, id).commit();
    }

    public String getBlockId() {
        return mSharedPreferences.getString(VariableBag.BLOCK_ID, "0");
    }

    public void setUnitId(String id) {
        mEditor.putString(VariableBag.UNIT_ID, id).commit();
    }

    public String getUnitId() {
        return mSharedPreferences.getString(VariableBag.UNIT_ID, "0");
    }

    public boolean getPrivacy() {
        return mSharedPreferences.getBoolean(VariableBag.PRIVACY, false);
    }

    public void setPrivecy() {
        // Only sets true. Resetting it goes through setKeyValueBoolean, removePref or
        // clearPreferences.
        mEditor.putBoolean(VariableBag.PRIVACY, true);
        mEditor.commit();
    }

    public void deleteLoginsession() {
        mEditor.putBoolean(VariableBag.LOGIN, false);
        mEditor.commit();
    }


    public void setBackBanner(String unitId) {
        mEditor.putString("bannerBack", unitId).commit();
    }

    public String getBackBanner() {
        // Falls back to VariableBag.BACKIMG when no banner has been saved.
        return mSharedPreferences.getString("bannerBack", VariableBag.BACKIMG);
    }

    public void setAboutSelf(String about) {
        mEditor.putString(VariableBag.ABOUT, about).commit();
    }

    public String getAboutSelf() {
        return mSharedPreferences.getString(VariableBag.ABOUT, "");
    }

    /**
     * Parses the stored text on every call. Any JSONException is printed and turned into null, so
     * callers must handle null.
     */
    public JSONObject getJSONObject(String jsonKey) {
        try {
            return new JSONObject(mSharedPreferences.getString(jsonKey, ""));
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    public JSONArray getJSONArray(String jsonKey) {
        try {
            return new JSONArray(mSharedPreferences.getString(jsonKey, ""));
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    public void setJSONPref(String jsonKey, String data) {
        // Uses a fresh editor from mSharedPreferences rather than mEditor, so it writes to the
        // file the reader points at even if mEditor has been swapped.
        mSharedPreferences.edit().putString(jsonKey, data).commit();
    }

    /**
     * Returns "" when the stored JSON cannot be read or the inner key is missing. A missing key
     * makes getString throw a JSONException, which is caught here.
     */
    public String getJSONKeyString(String jsonKey, String keyInJsonObject) {
        JSONObject object = getJSONObject(jsonKey);
        if (jsonKey != null && object != null) {
            try {
                return object.getString(keyInJsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    public String getJSONKeyStringObject(String keyInJsonObject) {
        // Reads the language JSON stored under VariableBag.LANGUAGE_ADD_MORE. has() is checked
        // first, so a missing key returns "" without an exception.
        JSONObject object = getJSONObject(VariableBag.LANGUAGE_ADD_MORE);
        if (keyInJsonObject != null && object != null) {
            try {
                return object.has(keyInJsonObject) ? object.getString(keyInJsonObject) : "";
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    /**
     * Returns null, not an empty array, when the language JSON can't be read, the key is missing
     * or its value is not an array.
     */
    public JSONArray getJSONKeyArrayObject(String keyInJsonObject) {
        JSONObject object = getJSONObject(VariableBag.LANGUAGE_ADD_MORE);
        if (keyInJsonObject != null && object != null) {
            try {
                return object.getJSONArray(keyInJsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return null;
    }


    public void setObject(String key, Object object) {
        Gson gson = new Gson();
        // Gson serialises the object's fields by reflection, so getObject must be given a matching
        // class to read it back.
        mSharedPreferences.edit().putString(key, gson.toJson(object)).commit();
    }

    public <GenericClass> GenericClass getObject(String key, Class<GenericClass> classType) {
        Gson gson = new Gson();
        try {
            // Any Gson parse or type error is printed, and null is returned.
            return gson.fromJson(mSharedPreferences.getString(key, ""), classType);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    public void setArrayList(String key, ArrayList<String> idList) {
        Gson gson = new Gson();
        String json = gson.toJson(idList);
        Tools.log("**** ids - ", json);
        mSharedPreferences.edit().putString(key, json).commit();
    }

    public ArrayList<String> getArrayList(String key) {
        Gson gson = new Gson();
        // A null default marks an absent key; Gson returns null for null input, and parse errors
        // below also give null.
        String json = mSharedPreferences.getString(key, null);
        try {
            // The anonymous TypeToken subclass keeps the generic ArrayList<String> type at
            // runtime, which a plain Class argument cannot carry.
            return gson.fromJson(json, new TypeToken<ArrayList<String>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * This reopens the add-more file, VariableBag.ADD_MORE_PREF_NAME, and replaces this
     * instance's preferences and editor with ones for that same file.
     */
    public void removePref(Context context, String key) {
        // Replacing mEditor drops any uncommitted edits on the previous editor, and later setters
        // write through the new one.
        mSharedPreferences = context.getSharedPreferences(VariableBag.ADD_MORE_PREF_NAME, Context.MODE_PRIVATE);
        mEditor = mSharedPreferences.edit();
        mEditor.remove(key);
        mEditor.commit();
    }

    /**
     * Empties whichever file the editor currently points at. After removePref that is still the
     * add-more file.
     */
    public void clearPreferences() {
        mEditor.clear();
        mEditor.commit();
    }


    public SharedPreferences getmSharedPreferences() {
        return mSharedPreferences;
    }

    public void setmSharedPreferences(SharedPreferences mSharedPreferences) {
        // Replaces only the reader. mEditor still writes to its old file, so getters and most
        // setters can act on different files until setmEditor is also called.
        this.mSharedPreferences = mSharedPreferences;
    }

    public SharedPreferences.Editor getmEditor() {
        return mEditor;
    }

    public void setmEditor(SharedPreferences.Editor mEditor) {
        this.mEditor = mEditor;
    }

}
