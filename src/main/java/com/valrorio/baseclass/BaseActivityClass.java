/*
 * onCreate runs in a fixed order: the helpers and the two fixed-url services first, the society
 * services only when a society url is stored, then the layout, view binding and finally the
 * subclass hook, so onViewReady can use every field. Location follows the lifecycle: updates begin
 * in onResume when either location permission is held and end in onPause. The remaining methods
 * are small helpers the screens share for navigation, dialogs, text fields, response status and
 * logging.
 */
package com.valrorio.baseclass;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.valrorio.network.RestCall;
import com.valrorio.network.RestClient;
import com.valrorio.utils.LanguagePreferenceManager;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;

import org.json.JSONObject;

import butterknife.ButterKnife;
import im.delight.android.location.SimpleLocation;

/**
 * Base of the app's screens: sets the layout that getContentView names, binds its views, gives
 * the subclass the preferences, the tools and the backend services, and then calls onViewReady.
 */
public abstract class BaseActivityClass extends AppCompatActivity {

    public Activity activity;
    public PreferenceManager preferenceManager;
    public LanguagePreferenceManager languagePreferenceManager;
    public Tools tools;
    // The signed-in user's society server; null until a society (and so its base url) is chosen.
    public RestCall callSociety;
    // The society server without the user's credentials, for the property screens; null likewise.
    public RestCall residentApiNew;
    /**
     * Services for the common and main servers, both using the main key; they are always set once
     * onCreate has run.
     */
    public RestCall callCommonUrl;
    public RestCall callMainUrl;
    // The device position; set while the screen is resumed with a location permission granted.
    public SimpleLocation location;

    /**
     * Layout resource id that onCreate sets as the content view.
     */
    public abstract int getContentView();

    /**
     * Called last in onCreate, after setContentView and ButterKnife.bind, so bound views are
     * ready; savedInstanceState is null on a first start.
     */
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        preferenceManager = new PreferenceManager(this);
        languagePreferenceManager = new LanguagePreferenceManager(this);
        tools = new Tools(this);
        callCommonUrl = RestClient.createService(RestCall.class, VariableBag.COMMON_URL, VariableBag.MAIN_KEY);
        callMainUrl = RestClient.createService(RestCall.class, VariableBag.MAIN_URL, VariableBag.MAIN_KEY);
        // Retrofit refuses a base url without a scheme, and the stored one has none until a
        // society is chosen.
        if (preferenceManager.getBaseUrl().startsWith("http")) {
            callSociety = getCallSociety();
            residentApiNew = RestClient.createService(RestCall.class, preferenceManager.getBaseUrl(), VariableBag.MAIN_KEY);
        }
        // The layout must be set before binding, since ButterKnife looks the views up in it.
        setContentView(getContentView());
        ButterKnife.bind(this);
        onViewReady(savedInstanceState, getIntent());
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // Reused across resumes, so each resume restarts the same instance instead of making a
            // new one.
            if (location == null) {
                location = new SimpleLocation(this);
            }
            location.beginUpdates();
        }
    }

    @Override
    protected void onPause() {
        // Null when no location permission was held at any resume, in which case nothing was
        // started.
        if (location != null) {
            location.endUpdates();
        }
        super.onPause();
    }

    /**
     * Builds a new service on every call from the stored society url, api key and user id, plus a
     * password that Tools.getCurrentPassword derives from the society id, user id and stored
     * mobile number; call it again after any of these change.
     */
    public RestCall getCallSociety() {
        return RestClient.createService(RestCall.class, preferenceManager.getBaseUrl(), preferenceManager.getApiKey(), preferenceManager.getRegisteredUserId(),
                Tools.getCurrentPassword(preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));
    }

    // A society server that is not (yet) the stored one, e.g. the one chosen for a registration.
    public RestCall getCallSocietyWithCustomValue(String baseUrl, String apiKey) {
        return RestClient.createService(RestCall.class, baseUrl, apiKey);
    }

    /**
     * With finish true, this screen leaves the back stack once the next one has been started.
     */
    public void changeActivity(Class<?> activityClass, boolean finish) {
        startActivity(new Intent(this, activityClass));
        if (finish) {
            finish();
        }
    }

    // Closes the screen with RESULT_OK, so that the screen that opened it reloads.
    public void finishApp() {
        setResult(RESULT_OK);
        finish();
    }

    public void showAlertDialog(String message) {
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> dialog.dismiss())
                .show();
    }

    /**
     * Trims surrounding whitespace, so a field holding only spaces reads as empty.
     */
    public String getETstring(EditText editText) {
        return editText.getText().toString().trim();
    }

    // Shows the label as the field's hint.
    public void setETstring(EditText editText, String label) {
        editText.setHint(label);
    }

    /**
     * optString turns a missing status into an empty string instead of throwing, and the
     * comparison ignores case.
     */
    public boolean getStatusForJson(JSONObject object) {
        return VariableBag.SUCCESS_CODE.equalsIgnoreCase(object.optString("status"));
    }

    /**
     * Logs at debug level under the concrete screen's simple class name rather than
     * BaseActivityClass.
     */
    public void log(String message) {
        Log.d(getClass().getSimpleName(), message);
    }
}
