/*
 * Wraps one SharedPreferences file with typed getters and setters. Every instance opens the file
 * by the same name, so instances created anywhere see the same values, and each setter queues its
 * change on the instance's editor and commits at once. Getters return fixed defaults for absent
 * keys, mostly "0" for ids, "" for text and false for flags. Objects and lists are stored as Gson
 * JSON text, lists together with a _type key naming their item class. Language texts are looked up
 * under VariableBag.LANGUAGE plus the current society id, so they follow whatever setSocietyId
 * last stored.
 */
package com.valrorio.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The app's session store: one private SharedPreferences file (VariableBag.PREF_NAME) holding the
 * signed-in user, the current society and unit, their settings, and the language values the
 * server hands out for each society. Writes use commit, as AddMorePreferenceManager does.
 */
public class PreferenceManager {

    /**
     * Android returns one shared SharedPreferences object per file name within the process, so a
     * write through one instance is seen by all the others.
     */
    private SharedPreferences mSharedPreferences;
    /**
     * One editor is reused by every setter; each commit writes only what was queued since the
     * previous commit.
     */
    private SharedPreferences.Editor mEditor;

    public PreferenceManager(Context context) {
        this.mSharedPreferences = context.getSharedPreferences(VariableBag.PREF_NAME, Context.MODE_PRIVATE);
        this.mEditor = mSharedPreferences.edit();
    }

    // ---- plain key/value access ----

    public void setKeyValueString(String key, String value) {
        // commit writes synchronously on the calling thread, and every setter here drops its
        // success result.
        mEditor.putString(key, value).commit();
    }

    public String getKeyValueString(String key) {
        return mSharedPreferences.getString(key, "");
    }

    /**
     * The same lookup as getKeyValueString, but with "0" instead of "" for absent keys, for values
     * that are read as numbers.
     */
    public String getKeyValueStringWithZero(String key) {
        return mSharedPreferences.getString(key, "0");
    }

    public String getString(String key) {
        return mSharedPreferences.getString(key, "");
    }

    /**
     * The explicit default replaces the "" of the one-argument form.
     */
    public String getString(String key, String defValue) {
        return mSharedPreferences.getString(key, defValue);
    }

    /**
     * getStringValue is an alias of getString in both its forms.
     */
    public String getStringValue(String key) {
        return getString(key);
    }

    public String getStringValue(String key, String defValue) {
        return getString(key, defValue);
    }

    /**
     * Booleans and ints keep their own types in the file; reading a key that was written with
     * another type throws ClassCastException.
     */
    public void setKeyValueBoolean(String key, boolean value) {
        mEditor.putBoolean(key, value).commit();
    }

    public boolean getKeyValueBoolean(String key) {
        return mSharedPreferences.getBoolean(key, false);
    }

    public void setKeyValueInt(String key, int value) {
        mEditor.putInt(key, value).commit();
    }

    /**
     * The plain accessors default ints to 0 and booleans to false.
     */
    public int getKeyValueInt(String key) {
        return mSharedPreferences.getInt(key, 0);
    }

    /**
     * Goes through setObject, so a List value also records its item type.
     */
    public void setKeyValueObject(String key, Object value) {
        setObject(key, value);
    }

    public void removePref(Context context, String key) {
        // Only the key is removed; the context argument is not used.
        mEditor.remove(key).commit();
    }

    public void clearPreferences() {
        // Wipes every key of this file: the login flag, the ids, the settings and the stored
        // language replies alike.
        mEditor.clear().commit();
    }

    // ---- objects and lists stored as JSON ----

    public void setObject(String key, Object object) {
        // A list keeps its element type too, so the getArrayListModel... readers get its rows back
        // (NewProfileFragment stores the active family members this way for the primary switch).
        if (object instanceof List) {
            setModelList(key, (List<?>) object);
            return;
        }
        // Anything else is stored as plain Gson JSON without a type, so a reader must name the
        // class in getObject.
        mEditor.putString(key, new Gson().toJson(object)).commit();
    }

    /**
     * putObject and saveObject are aliases of setObject.
     */
    public void putObject(String key, Object object) {
        setObject(key, object);
    }

    public void saveObject(String key, Object object) {
        setObject(key, object);
    }

    /** A missing key or an unreadable value gives null. */
    public <T> T getObject(String key, Class<T> classType) {
        try {
            // Gson fills the given class by field name, so reading with a class other than the
            // stored one fills only the fields the two share.
            return new Gson().fromJson(mSharedPreferences.getString(key, ""), classType);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public void setArrayList(String key, ArrayList<String> idList) {
        String json = new Gson().toJson(idList);
        // The stored JSON is logged before it is written.
        Tools.log("**** ids - ", json);
        mEditor.putString(key, json).commit();
    }

    public ArrayList<String> getArrayList(String key) {
        try {
            // A missing key passes null to Gson, which returns null; ids stored by setArrayList
            // come back as the same strings in the same order.
            return new Gson().fromJson(mSharedPreferences.getString(key, null), new TypeToken<ArrayList<String>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Stores a list of models with the class name of its items, so that the typed list can be
     * read back by getModelList.
     */
    private void setModelList(String key, List<?> list) {
        // The type stays "" for a null list, an empty list or a list holding only nulls.
        String type = "";
        if (list != null) {
            for (Object item : list) {
                if (item != null) {
                    // The first non-null item names the type for the whole list; e.g. [null,
                    // Member, Member] stores Member's class name.
                    type = item.getClass().getName();
                    break;
                }
            }
        }
        // The list and its type go in one commit, so they are written together.
        mEditor.putString(key, new Gson().toJson(list)).putString(key + "_type", type).commit();
    }

    /** A missing key gives null; an empty stored list gives an empty list. */
    @SuppressWarnings("unchecked")
    private <T> ArrayList<T> getModelList(String key) {
        String json = mSharedPreferences.getString(key, null);
        if (json == null) {
            return null;
        }
        // A list stored without a _type key, as when the stored list was empty, reads with type
        // "".
        String type = mSharedPreferences.getString(key + "_type", "");
        try {
            if (type.isEmpty()) {
                // With no type there are no items to rebuild, so any parsed list becomes a new
                // empty list; a null list, saved as the text "null", parses to null and gives
                // null.
                ArrayList<T> list = new Gson().fromJson(json, ArrayList.class);
                return list == null ? null : new ArrayList<>();
            }
            // Rebuilds ArrayList<item class> from the stored class name; if that class can no
            // longer be loaded, Class.forName throws and null is returned.
            return new Gson().fromJson(json, TypeToken.getParameterized(ArrayList.class, Class.forName(type)).getType());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The named set and get pairs below differ only in name: the item type always comes from the
     * stored _type key, not from the method used.
     */
    public void setArrayListModelEmojiHelper(String key, List<?> list) {
        setModelList(key, list);
    }

    public <T> ArrayList<T> getArrayListModelEmojiHelper(String key) {
        return getModelList(key);
    }

    public void setArrayListModelMemberListResponse(String key, List<?> list) {
        setModelList(key, list);
    }

    public <T> ArrayList<T> getArrayListModelMemberListResponse(String key) {
        return getModelList(key);
    }

    public void setArrayListModelSaveTicketDetails(String key, List<?> list) {
        setModelList(key, list);
    }

    public <T> ArrayList<T> getArrayListModelSaveTicketDetails(String key) {
        return getModelList(key);
    }

    public void setArrayListModelAppPackName(String key, List<?> list) {
        setModelList(key, list);
    }

    public <T> ArrayList<T> getArrayListModelAppPackName(String key) {
        return getModelList(key);
    }

    public void setArrayListModelQuestion(String key, List<?> list) {
        setModelList(key, list);
    }

    public <T> ArrayList<T> getArrayListModelQuestion(String key) {
        return getModelList(key);
    }

    public void setArrayListModelMember(String key, List<?> list) {
        setModelList(key, list);
    }

    public <T> ArrayList<T> getArrayListModelMember(String key) {
        return getModelList(key);
    }

    // ---- language values (the reply of getLanguageValues, kept per society) ----

    public JSONObject getJSONObject(String jsonKey) {
        try {
            // A missing key reads as "", which JSONObject refuses, so absence and non-object text
            // both give null.
            return new JSONObject(mSharedPreferences.getString(jsonKey, ""));
        } catch (JSONException e) {
            return null;
        }
    }

    public void setJSONPref(String jsonKey, String data) {
        // Callers choose the key; a society's language reply goes under VariableBag.LANGUAGE plus
        // its id.
        mEditor.putString(jsonKey, data).commit();
    }

    public String getJSONPref(String jsonKey) {
        return mSharedPreferences.getString(jsonKey, "");
    }

    /** The language reply stored for the current society, or null before one is downloaded. */
    public JSONObject getLanguageDataJSON() {
        // Reads the key for whatever society id is stored now; before any is set, that key is
        // VariableBag.LANGUAGE plus "0".
        return getJSONObject(VariableBag.LANGUAGE + getSocietyId());
    }

    /** The texts of the language reply: its "data" object when it has one, else the reply itself. */
    private JSONObject getLanguageValues() {
        JSONObject object = getLanguageDataJSON();
        // E.g. {"data":{"ok":"OK"}} yields {"ok":"OK"}, while a reply without a data object is
        // searched as it is.
        if (object != null && object.optJSONObject("data") != null) {
            return object.optJSONObject("data");
        }
        return object;
    }

    /** The text for a language key; a key the language values lack gives "". */
    public String getJSONKeyStringObject(String keyInJsonObject) {
        JSONObject object = getLanguageValues();
        if (keyInJsonObject != null && object != null && object.has(keyInJsonObject)) {
            // optString turns non-string values into text, e.g. 5 into "5".
            return object.optString(keyInJsonObject, "");
        }
        return "";
    }

    public JSONArray getJSONKeyArrayObject(String keyInJsonObject) {
        JSONObject object = getLanguageValues();
        if (keyInJsonObject != null && object != null) {
            // optJSONArray gives null when the key is missing or does not hold an array.
            return object.optJSONArray(keyInJsonObject);
        }
        return null;
    }

    /**
     * The icon, get, label and key lookups below all share getJSONKeyStringObject.
     */
    public String getJSONKeyIconObject(String keyInJsonObject) {
        return getJSONKeyStringObject(keyInJsonObject);
    }

    public String get(String keyInJsonObject) {
        return getJSONKeyStringObject(keyInJsonObject);
    }

    public String getLabelName(String keyInJsonObject) {
        return getJSONKeyStringObject(keyInJsonObject);
    }

    public String getKeyString(String keyInJsonObject) {
        return getJSONKeyStringObject(keyInJsonObject);
    }

    public int getVersionLanguageCode() {
        // Reads 0 until a language version code has been stored.
        return mSharedPreferences.getInt("version_language_code", 0);
    }

    public void setVersionLanguageCode(int code) {
        mEditor.putInt("version_language_code", code).commit();
    }

    public String getLanguageId() {
        // Defaults to "1" when no language was chosen, as LanguagePreferenceManager does.
        return mSharedPreferences.getString("language_id", "1");
    }

    public void setLanguageId(String languageId) {
        mEditor.putString("language_id", languageId).commit();
    }

    // ---- server access of the current society ----

    public void setApikey(String key) {
        mEditor.putString("key", key).commit();
    }

    public String getApiKey() {
        // The api key reads "0" until a society's key is stored.
        return mSharedPreferences.getString("key", "0");
    }

    /** Keeps the society base url handed out by the society list; getBaseUrl adds SUB_URL. */
    public void setBaseUrl(String baseUrl) {
        mEditor.putString("baseurl", baseUrl).commit();
    }

    public void putBaseURL(String baseUrl) {
        setBaseUrl(baseUrl);
    }

    public String getBaseUrl() {
        // SUB_URL is always appended, so before setBaseUrl this returns SUB_URL alone; a stored
        // base b gives b followed by SUB_URL.
        return mSharedPreferences.getString("baseurl", "") + VariableBag.SUB_URL;
    }

    public String getSocketKey() {
        // Shares the society id's value, so changing the society changes the socket key as well.
        return getSocietyId();
    }

    // ---- session ----

    public void setLoginSession() {
        // getLoginSession reads this LOGIN flag to tell whether a user is signed in.
        mEditor.putBoolean(VariableBag.LOGIN, true).commit();
    }

    public boolean getLoginSession() {
        return mSharedPreferences.getBoolean(VariableBag.LOGIN, false);
    }

    public void deleteLoginSession() {
        // Logout keeps the key with false, which reads the same as an absent key.
        mEditor.putBoolean(VariableBag.LOGIN, false).commit();
    }

    public void removeLoginSession() {
        deleteLoginSession();
    }

    public void setFirstSession(boolean value) {
        mEditor.putBoolean("firstSession", value).commit();
    }

    public boolean getFirstSession() {
        // The defaults differ: on a fresh file firstSession reads true while firstTime reads
        // false.
        return mSharedPreferences.getBoolean("firstSession", true);
    }

    public void setFirstTime(boolean firstTime) {
        mEditor.putBoolean("firstTime", firstTime).commit();
    }

    public boolean getFirstTime() {
        return mSharedPreferences.getBoolean("firstTime", false);
    }

    public void setCompleteProfile(boolean value) {
        mEditor.putBoolean("completeProfile", value).commit();
    }

    public boolean getCompleteProfile() {
        return mSharedPreferences.getBoolean("completeProfile", false);
    }

    public void setFakeFCM(boolean value) {
        mEditor.putBoolean("fakeFCM", value).commit();
    }

    public boolean isFakeFCM() {
        return mSharedPreferences.getBoolean("fakeFCM", false);
    }

    public void setCurrentSociety(String key, String societyId) {
        // Writes under a key the caller chooses rather than SOCIETY_ID, so getSocietyId does not
        // see it.
        mEditor.putString(key, societyId).commit();
    }

    public String getCurrentSociety(String key) {
        return mSharedPreferences.getString(key, "");
    }

    // ---- user, society and unit ----

    public String getRegisteredUserId() {
        // The ids below default to "0" and the names to "" when nothing has been stored.
        return mSharedPreferences.getString(VariableBag.USER_ID, "0");
    }

    public void setRegisteredUserId(String id) {
        mEditor.putString(VariableBag.USER_ID, id).commit();
    }

    public String getSocietyId() {
        return mSharedPreferences.getString(VariableBag.SOCIETY_ID, "0");
    }

    public void setSocietyId(String id) {
        // A new society id also switches which stored language reply getLanguageDataJSON and the
        // text lookups read.
        mEditor.putString(VariableBag.SOCIETY_ID, id).commit();
    }

    public String getSocietyName() {
        return mSharedPreferences.getString(VariableBag.SOCIETY_NAME, "");
    }

    public void setSocietyName(String societyName) {
        mEditor.putString(VariableBag.SOCIETY_NAME, societyName).commit();
    }

    public void setSocietyLogo(String societyLogo) {
        mEditor.putString(VariableBag.SOCIETY_LOGO, societyLogo).commit();
    }

    public String getSocietyLogo() {
        return mSharedPreferences.getString(VariableBag.SOCIETY_LOGO, "");
    }

    public void setSocietyCity(String city) {
        // Society city uses its own literal key and reads "" when absent.
        mEditor.putString("society_city", city).commit();
    }

    public String getSocietyCity() {
        return mSharedPreferences.getString("society_city", "");
    }

    public boolean isSociety() {
        // Reads true while the key is absent; this class has no dedicated setter for it.
        return mSharedPreferences.getBoolean(VariableBag.IS_SOCIETY, true);
    }

    public String getBlockId() {
        return mSharedPreferences.getString(VariableBag.BLOCK_ID, "0");
    }

    public void setBlockId(String id) {
        mEditor.putString(VariableBag.BLOCK_ID, id).commit();
    }

    public String getFloorId() {
        return mSharedPreferences.getString(VariableBag.FLOOR_ID, "0");
    }

    public void setFloorId(String id) {
        mEditor.putString(VariableBag.FLOOR_ID, id).commit();
    }

    public String getUnitId() {
        return mSharedPreferences.getString(VariableBag.UNIT_ID, "0");
    }

    public void setUnitId(String id) {
        mEditor.putString(VariableBag.UNIT_ID, id).commit();
    }

    public String getBlockUnitName() {
        return mSharedPreferences.getString(VariableBag.BLOCK_UNIT_NAME, "");
    }

    public void setBlockUnitName(String name) {
        mEditor.putString(VariableBag.BLOCK_UNIT_NAME, name).commit();
    }

    // Location ids, company name and gender use the keys that screens also write directly
    // ("countryId", "stateId", "cityId", "companyName", VariableBag.GENDER).
    public String getCountryID() {
        return mSharedPreferences.getString("countryId", "0");
    }

    public void setCountryID(String id) {
        mEditor.putString("countryId", id).commit();
    }

    public String getStateID() {
        return mSharedPreferences.getString("stateId", "0");
    }

    public void setStateID(String id) {
        mEditor.putString("stateId", id).commit();
    }

    public String getCityID() {
        return mSharedPreferences.getString("cityId", "0");
    }

    public void setCityID(String id) {
        mEditor.putString("cityId", id).commit();
    }

    /** Despite the name, this writes under the caller's key; getUserName reads FULL_NAME. */
    public void setUserFullName(String key, String userFullName) {
        mEditor.putString(key, userFullName).commit();
    }

    public String getUserName() {
        return mSharedPreferences.getString(VariableBag.FULL_NAME, "");
    }

    public String getNumber() {
        // Both mobile getters read VariableBag.USER_Mobile and give "" when it is absent.
        return getKeyValueString(VariableBag.USER_Mobile);
    }

    public String getCommonUserMobile() {
        return getKeyValueString(VariableBag.USER_Mobile);
    }

    public String getUserGender() {
        return mSharedPreferences.getString(VariableBag.GENDER, "");
    }

    public void setUserGender(String gender) {
        mEditor.putString(VariableBag.GENDER, gender).commit();
    }

    public String getAboutSelf() {
        return mSharedPreferences.getString(VariableBag.ABOUT, "");
    }

    public void setAboutSelf(String about) {
        mEditor.putString(VariableBag.ABOUT, about).commit();
    }

    public String getCompanyName() {
        return mSharedPreferences.getString("companyName", "");
    }

    public void setCompanyName(String name) {
        mEditor.putString("companyName", name).commit();
    }

    public String getDesignationName() {
        return mSharedPreferences.getString("designation_name", "");
    }

    public void setDesignationName(String name) {
        // Designation and GST number use literal keys and read "" when absent.
        mEditor.putString("designation_name", name).commit();
    }

    public String getGstNumber() {
        return mSharedPreferences.getString("gst_number", "");
    }

    public void setGstNumber(String gstNumber) {
        mEditor.putString("gst_number", gstNumber).commit();
    }

    public void setBusinessCardName(String path) {
        // Business card name and property plan email are write-only here, with no getter in this
        // class.
        mEditor.putString("business_card_name", path).commit();
    }

    public void savePropertyPlanEmail(String email) {
        mEditor.putString("property_plan_email", email).commit();
    }

    public void setIdCardType(String type) {
        mEditor.putString("id_card_type", type).commit();
    }

    public String getIdCardType() {
        // Card type and the lat-long flag below are strings that default to "0", not booleans.
        return mSharedPreferences.getString("id_card_type", "0");
    }

    public String getPropertyDate() {
        // Property date is text as stored, "" when absent.
        return mSharedPreferences.getString("property_date", "");
    }

    public void setPropertyDate(String date) {
        mEditor.putString("property_date", date).commit();
    }

    public String getPlotlatLongRequired() {
        return mSharedPreferences.getString("plot_lat_long_required", "0");
    }

    public void setPlotlatLongRequired(String value) {
        mEditor.putString("plot_lat_long_required", value).commit();
    }

    public String getCurrencySymbol() {
        // The currency symbol is read from VariableBag.CURRENCY, "" when absent, with no setter
        // here.
        return getKeyValueString(VariableBag.CURRENCY);
    }

    public String getNoDataIcon() {
        return mSharedPreferences.getString("no_data_icon", "");
    }

    public void setNoDataIcon(String url) {
        // No-data icon url reads "" until one is stored.
        mEditor.putString("no_data_icon", url).commit();
    }

    public String getBackBanner() {
        // Falls back to VariableBag.BACKIMG until a banner url is stored.
        return mSharedPreferences.getString("bannerBack", VariableBag.BACKIMG);
    }

    public void setBackBanner(String url) {
        mEditor.putString("bannerBack", url).commit();
    }

    public void setBgSplashColorCode(String color) {
        // Splash colour and url are stored as given; no getter here reads them.
        mEditor.putString("bg_splash_color", color).commit();
    }

    public void setBgSplashUrl(String url) {
        mEditor.putString("bg_splash_url", url).commit();
    }

    // ---- menu and feature switches ----

    /** The menu switches keep the unit's "hide" flags as the server sends them. */
    public void setMenuTimeline(boolean hide) {
        mEditor.putBoolean("menu_timeline", hide).commit();
    }

    public boolean getMenuTimeline() {
        // Every switch in this section reads false until its value is stored.
        return mSharedPreferences.getBoolean("menu_timeline", false);
    }

    public void setMenuChat(boolean hide) {
        mEditor.putBoolean("menu_chat", hide).commit();
    }

    public boolean getMenuChat() {
        return mSharedPreferences.getBoolean("menu_chat", false);
    }

    public void setMenuMyActivity(boolean hide) {
        mEditor.putBoolean("menu_my_activity", hide).commit();
    }

    public boolean getMenuMyActivity() {
        return mSharedPreferences.getBoolean("menu_my_activity", false);
    }

    public void setIsPostLikeComment(boolean value) {
        // The post, mobile and VPN switches store booleans as given and read false when absent.
        mEditor.putBoolean("post_like_comment", value).commit();
    }

    public boolean getIsPostLikeComment() {
        return mSharedPreferences.getBoolean("post_like_comment", false);
    }

    public void setPublicMobileAction(boolean value) {
        mEditor.putBoolean("public_mobile_action", value).commit();
    }

    public boolean getPublicMobileAction() {
        return mSharedPreferences.getBoolean("public_mobile_action", false);
    }

    public void setVPNCheck(boolean value) {
        mEditor.putBoolean("vpn_check", value).commit();
    }

    public boolean getVPNCheck() {
        return mSharedPreferences.getBoolean("vpn_check", false);
    }

    public void setExpireDailogShowDate(String date) {
        // The date text is stored as given and reads "" until it is first set.
        mEditor.putString("expire_dialog_show_date", date).commit();
    }

    public String getExpireDailogShowDate() {
        return mSharedPreferences.getString("expire_dialog_show_date", "");
    }

    public boolean getNotificationSoundSetting() {
        // Sound defaults to on and the SOS lock to off; neither has a setter here.
        return mSharedPreferences.getBoolean("notification_sound", true);
    }

    public boolean getSosPinLock() {
        return mSharedPreferences.getBoolean("sos_pin_lock", false);
    }

    public String getLastTimelineId() {
        // The last timeline id reads "0" until one is stored.
        return mSharedPreferences.getString("last_timeline_id", "0");
    }

    public void setLastTimeLineId(String id) {
        mEditor.putString("last_timeline_id", id).commit();
    }

    /** Feeds the user blocked are kept as one set of feed ids. */
    public void setBlockPost(String feedId) {
        // A copy is edited because the set that getStringSet returns must not be modified; adding
        // an id that is already there changes nothing.
        Set<String> ids = new HashSet<>(mSharedPreferences.getStringSet("blocked_posts", new HashSet<>()));
        ids.add(feedId);
        mEditor.putStringSet("blocked_posts", ids).commit();
    }

    public boolean isBlockPost(String feedId) {
        // An absent set reads as empty, so every id counts as unblocked until one is stored.
        return mSharedPreferences.getStringSet("blocked_posts", new HashSet<>()).contains(feedId);
    }

    // ---- chat ----

    public String getChatUserId() {
        return mSharedPreferences.getString("chat_user_id", "");
    }

    public void setChatUserId(String id) {
        // The chat user id is stored as text and reads "" when absent.
        mEditor.putString("chat_user_id", id).commit();
    }

    public String getGroupChatId() {
        // The group chat id is the society id's value, like the socket key.
        return getSocietyId();
    }

    public int getChatMemberCurrentCount() {
        // The chat counters default to 0.
        return mSharedPreferences.getInt("chat_member_count", 0);
    }

    public void setChatMemberCurrentCount(int count) {
        // Counts are stored as given; nothing here increments them.
        mEditor.putInt("chat_member_count", count).commit();
    }

    public int getChatGROUPCurrentCount() {
        return mSharedPreferences.getInt("chat_group_count", 0);
    }

    public void setChatGroupCurrentCount(int count) {
        mEditor.putInt("chat_group_count", count).commit();
    }

    public int getChatGateCurrentCount() {
        return mSharedPreferences.getInt("chat_gate_count", 0);
    }

    public void setChatGateCurrentCount(int count) {
        mEditor.putInt("chat_gate_count", count).commit();
    }

    // ---- do not disturb ----

    public void setDNDStatus(boolean value) {
        // The DND on/off and custom flags read false until they are set.
        mEditor.putBoolean("dnd_status", value).commit();
    }

    public boolean getDNDStatus() {
        return mSharedPreferences.getBoolean("dnd_status", false);
    }

    public void setDNDIsCustom(boolean value) {
        mEditor.putBoolean("dnd_custom", value).commit();
    }

    public boolean getDNDIsCustom() {
        return mSharedPreferences.getBoolean("dnd_custom", false);
    }

    public void setDNDStartTime(String time) {
        // Start and end times are stored as text, as given.
        mEditor.putString("dnd_start_time", time).commit();
    }

    public String getDNDStartTime() {
        // The times default to VariableBag's automatic start and end values until custom ones are
        // stored.
        return mSharedPreferences.getString("dnd_start_time", VariableBag.DND_AUTO_START_TIME);
    }

    public void setDNDEndTime(String time) {
        mEditor.putString("dnd_end_time", time).commit();
    }

    public String getDNDEndTime() {
        return mSharedPreferences.getString("dnd_end_time", VariableBag.DND_AUTO_END_TIME);
    }

    public String getDNDEndDate() {
        // The end date and the child and visitor switches are read here but have no dedicated
        // setters in this class.
        return mSharedPreferences.getString("dnd_end_date", "");
    }

    public boolean isChildDNDInclude() {
        return mSharedPreferences.getBoolean("dnd_child", false);
    }

    public boolean isVisitorDNDInclude() {
        return mSharedPreferences.getBoolean("dnd_visitor", false);
    }

    // ---- ringtones (kept under their VariableBag.RINGTONE_* keys) ----

    private Uri getUri(String key) {
        String value = mSharedPreferences.getString(key, null);
        // Null or "" gives null; any other text is parsed without checking that it is a valid
        // ringtone uri.
        return value == null || value.isEmpty() ? null : Uri.parse(value);
    }

    private void setUri(String key, Uri uri) {
        // A null uri writes null, which SharedPreferences treats as removing the key, so getUri
        // then gives null.
        mEditor.putString(key, uri == null ? null : uri.toString()).commit();
    }

    public Uri getRingtoneNotification() {
        return getUri(VariableBag.RINGTONE_NOTIFICATION);
    }

    /**
     * Each ringtone type has its own uri key, so setting one leaves the others unchanged.
     */
    public void setRingtoneNotification(Uri uri) {
        setUri(VariableBag.RINGTONE_NOTIFICATION, uri);
    }

    public Uri getRingtoneSOS() {
        return getUri(VariableBag.RINGTONE_SOS);
    }

    public void setRingtoneSOS(Uri uri) {
        setUri(VariableBag.RINGTONE_SOS, uri);
    }

    public Uri getRingtoneVisitor() {
        return getUri(VariableBag.RINGTONE_VISITOR);
    }

    public void setRingtoneVisitor(Uri uri) {
        setUri(VariableBag.RINGTONE_VISITOR, uri);
    }

    public Uri getRingtoneChild() {
        return getUri(VariableBag.RINGTONE_CHILD);
    }

    public void setRingtoneChild(Uri uri) {
        setUri(VariableBag.RINGTONE_CHILD, uri);
    }

    public Uri getRingtoneCourier() {
        return getUri(VariableBag.RINGTONE_COURIER);
    }

    public void setRingtoneCourier(Uri uri) {
        setUri(VariableBag.RINGTONE_COURIER, uri);
    }

    public String getRingtoneNotificationName() {
        // Display names go under the ringtone key plus "_name" and read "" when absent.
        return mSharedPreferences.getString(VariableBag.RINGTONE_NOTIFICATION + "_name", "");
    }

    public void setRingtoneNotificationName(String name) {
        mEditor.putString(VariableBag.RINGTONE_NOTIFICATION + "_name", name).commit();
    }

    public String getRingtoneSOSName() {
        return mSharedPreferences.getString(VariableBag.RINGTONE_SOS + "_name", "");
    }

    public void setRingtoneSOSName(String name) {
        mEditor.putString(VariableBag.RINGTONE_SOS + "_name", name).commit();
    }

    public String getRingtoneVisitorName() {
        return mSharedPreferences.getString(VariableBag.RINGTONE_VISITOR + "_name", "");
    }

    public void setRingtoneVisitorName(String name) {
        mEditor.putString(VariableBag.RINGTONE_VISITOR + "_name", name).commit();
    }

    public String getRingtoneChildName() {
        return mSharedPreferences.getString(VariableBag.RINGTONE_CHILD + "_name", "");
    }

    public void setRingtoneChildName(String name) {
        mEditor.putString(VariableBag.RINGTONE_CHILD + "_name", name).commit();
    }

    public void setRingtoneCourierName(String name) {
        // Courier has a name setter only, with no getter in this class.
        mEditor.putString(VariableBag.RINGTONE_COURIER + "_name", name).commit();
    }
}
