/*
 * Shows a full-screen alert screen and handles its sound, vibration and dismissal. onCreate takes
 * its data from the static VariableBag.mainObjectJSON, fills the text and image views, vibrates,
 * wakes the screen and hides the system bars. If the launching intent names another society, it
 * first rewrites the stored session to that society's saved login. Dismiss and back share cleanup:
 * they stop the shared alert service, vibration and MediaPlayer, clear Delegate.sosAlertActivity,
 * then finish, restarting the dashboard as a fresh task when Delegate.dashBoardActivity is missing
 * or destroyed. With no payload present, the screen stops the service and sound and finishes at
 * once.
 */
package com.valrorio.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.os.Vibrator;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrorio.R;
import com.valrorio.fragment.ImageViewFragment;
import com.valrorio.networkResponce.LoginResponse;
import com.valrorio.utils.Delegate;
import com.valrorio.utils.LanguagePreferenceManager;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;

import org.json.JSONException;

public class SOSAlertActivity extends AppCompatActivity {
    /**
     * Milliseconds between hiding the action bar and applying the immersive flags in hide().
     */
    private static final int UI_ANIMATION_DELAY = 300;
    /**
     * Copied from VariableBag.isBackground once the payload has been read.
     */
    public boolean foregroud;
    @BindView(R.id.alert_by)
    public TextView alert_by;
    public LanguagePreferenceManager languagePreferenceManager;
    @BindView(R.id.img_Sos)
    public ImageView img_Sos;
    public PreferenceManager preferenceManager;
    public String societyName;
    public String sos_by;
    public String sos_for;
    public String sos_image;
    public String sos_title;
    @BindView(R.id.tv_society_name)
    public TextView tv_society_name;
    @BindView(R.id.tv_time)
    public TextView tv_time;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    /**
     * Assigned near the end of onCreate. The immersive runnable that uses it is posted earlier but
     * runs 300 ms later on the main looper, after onCreate has returned, so the view is set by
     * then.
     */
    private View mContentView;
    /**
     * Bound to the main looper, so both runnables touch the views on the UI thread.
     */
    private final Handler mHideHandler = new Handler(Looper.getMainLooper());
    /**
     * Second phase of hiding: hides the status and navigation bars and keeps them hidden with
     * sticky immersive mode.
     */
    private final Runnable mHidePart2Runnable = new Runnable() {
        @Override
        @SuppressLint("all")
        public final void run() {
            // Immersive full-screen flags
            SOSAlertActivity.this.mContentView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
    };
    /**
     * Shows the action bar again if one exists; hide() cancels any pending run of it.
     */
    private final Runnable mShowPart2Runnable = () -> {
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.show();
        }
    };
    /**
     * hide() sets this to false, and onCreate later sets it back to true. The first content tap
     * therefore calls hide() again, and every later tap does nothing, because the value stays
     * false.
     */
    private boolean mVisible;
    /**
     * Chooses the image scale type and padding in onCreate.
     */
    public boolean isUploadedImage = false;
    private Vibrator vib;

    /**
     * Hides the action bar at once, marks the UI hidden, cancels any pending show, then schedules
     * the immersive flags UI_ANIMATION_DELAY ms later.
     */
    private void hide() {
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.hide();
        }
        this.mVisible = false;
        this.mHideHandler.removeCallbacks(this.mShowPart2Runnable);
        this.mHideHandler.postDelayed(this.mHidePart2Runnable, UI_ANIMATION_DELAY);
    }

    /**
     * Switches stored session data to the login stored under key societyId; does nothing when no such
     * login exists or its society id is null or "0".
     */
    private void applySociety(String societyId) {
        LoginResponse loginResponse = this.preferenceManager.getObject(societyId, LoginResponse.class);
        if (loginResponse != null && loginResponse.getSocietyId() != null && !loginResponse.getSocietyId().equalsIgnoreCase("0")) {
            this.preferenceManager.setCurrentSociety("currentSociety", loginResponse.getSocietyId());
            // Looks up the language JSON stored for the new society; a value missing or shorter
            // than 10 characters counts as absent.
            String jSONPref = this.languagePreferenceManager.getJSONPref(VariableBag.LANGUAGE + loginResponse.getSocietyId());
            if (jSONPref == null || jSONPref.length() < 10) {
                // Runs before setSocietyId below, so getSocietyId() on the next line still returns
                // the old society, whose language JSON is copied under the new society's key.
                this.languagePreferenceManager.setKeyValueString("language_id" + loginResponse.getSocietyId(), this.preferenceManager.getLanguageId());
                this.languagePreferenceManager.setJSONPref(VariableBag.LANGUAGE + loginResponse.getSocietyId(), this.languagePreferenceManager.getJSONPref(VariableBag.LANGUAGE + this.preferenceManager.getSocietyId()));
            }
            // The stored login overwrites the session identifiers, so later requests use this
            // society's base URL and API key.
            this.preferenceManager.setRegisteredUserId(loginResponse.getUserId());
            this.preferenceManager.setSocietyId(loginResponse.getSocietyId());
            this.preferenceManager.setBlockId(loginResponse.getBlockId());
            this.preferenceManager.setFloorId(loginResponse.getFloorId());
            this.preferenceManager.setUnitId(loginResponse.getUnitId());
            this.preferenceManager.setBaseUrl(loginResponse.getBaseUrl());
            this.preferenceManager.setApikey(loginResponse.getApiKey());
            this.preferenceManager.setKeyValueString(VariableBag.USER_ID, loginResponse.getUserId());
            this.preferenceManager.setKeyValueString("userProfile", loginResponse.getUserProfilePic());
            this.preferenceManager.setKeyValueString("firstName", loginResponse.getUserFirstName());
            this.preferenceManager.setKeyValueString("lastName", loginResponse.getUserLastName());
            this.preferenceManager.setKeyValueString(VariableBag.FULL_NAME, loginResponse.getUserFirstName() + " " + loginResponse.getUserLastName());
            this.preferenceManager.setKeyValueString("email", loginResponse.getUserEmail());
            this.preferenceManager.setKeyValueString("mobile", loginResponse.getUserMobile());
            this.preferenceManager.setKeyValueString(VariableBag.Country_Code, loginResponse.getCountryCode());
            this.preferenceManager.setKeyValueString(VariableBag.USER_Mobile, loginResponse.getUserMobile());
            this.preferenceManager.setKeyValueString(VariableBag.USER_PUBLIC_MOBILE, loginResponse.getPublicMobile());
            this.preferenceManager.setUserGender(loginResponse.getGender());
            this.preferenceManager.setUserFullName(VariableBag.FULL_NAME, loginResponse.getUserFullName());
            this.preferenceManager.setKeyValueString(VariableBag.BLOCK_NAME, loginResponse.getBlockName());
            this.preferenceManager.setKeyValueString(VariableBag.FLOOR_NAME, loginResponse.getFloorName());
            this.preferenceManager.setKeyValueString("memberSub", loginResponse.getMemberStatus());
            // Expects getPublicMobile and getVisitorApproved to be non-null. privecy becomes true
            // unless the public mobile flag is "1", and visitor_approved is true only for "1".
            this.preferenceManager.setKeyValueBoolean("privecy", !loginResponse.getPublicMobile().equalsIgnoreCase("1"));
            this.preferenceManager.setKeyValueBoolean("visitor_approved", loginResponse.getVisitorApproved().equalsIgnoreCase("1"));
            this.preferenceManager.setSocietyCity(loginResponse.getCityName());
            this.preferenceManager.setKeyValueString("society_address", loginResponse.getSocietyAddress());
            this.preferenceManager.setKeyValueString("society_latitude", loginResponse.getSocietyLatitude());
            this.preferenceManager.setKeyValueString("society_longitude", loginResponse.getSocietyLongitude());
            // Without a country id, the default country is stored and the state and city ids keep
            // their previous values.
            if (loginResponse.getCountryId() == null || loginResponse.getCountryId().length() <= 0) {
                this.preferenceManager.setCountryID(VariableBag.DEFAULT_COUNTRY_ID);
            } else {
                this.preferenceManager.setCountryID(loginResponse.getCountryId());
                this.preferenceManager.setStateID(loginResponse.getStateId());
                this.preferenceManager.setCityID(loginResponse.getCityId());
            }
            // Chat user id is the society id concatenated with the mobile number, for example "12"
            // and "555" give "12555".
            this.preferenceManager.setChatUserId(loginResponse.getSocietyId() + loginResponse.getUserMobile());
            this.preferenceManager.setKeyValueString("userType", loginResponse.getUserType());
            this.preferenceManager.setAboutSelf(loginResponse.getAboutBusiness());
            // Date of birth is written only when present, so a null leaves the previous society's
            // value in place.
            if (loginResponse.getMemberDateOfBirth() != null) {
                this.preferenceManager.setKeyValueString("dob", loginResponse.getMemberDateOfBirth());
            }
            // Reads the base URL back from preferences, so the value stored under "baseUrl" is the
            // one set from the login above.
            this.preferenceManager.setKeyValueString("baseUrl", this.preferenceManager.getBaseUrl());
            Tools.log("*** URL BASE - ", loginResponse.getBaseUrl());
            this.preferenceManager.setObject("familyMembar", loginResponse.getMember());
            this.preferenceManager.setObject("emergencyNum", loginResponse.getEmergency());
            // Crash keys are set after all preferences are written, so they report the new
            // society. SocietyName comes from preferences and is not written in this method.
            FirebaseCrashlytics.getInstance().setCustomKey("SocietyId", this.preferenceManager.getSocietyId());
            FirebaseCrashlytics.getInstance().setCustomKey("SocietyName", this.preferenceManager.getSocietyName());
            FirebaseCrashlytics.getInstance().setCustomKey("BaseUrl", this.preferenceManager.getBaseUrl());
            FirebaseCrashlytics.getInstance().setCustomKey("UserId", this.preferenceManager.getRegisteredUserId());
            FirebaseCrashlytics.getInstance().setCustomKey("CurrentLoginResponse", new Gson().toJson(loginResponse));
            FirebaseCrashlytics.getInstance().setUserId("" + this.preferenceManager.getSocietyId());
        }
    }

    /**
     * Reached through ClickDispatchListener with code 0, which onCreate attaches to the
     * full-screen content view.
     */
    public void onContentClick(View view) {
        toggle();
    }

    private void toggle() {
        if (this.mVisible) {
            hide();
        }
    }

    /**
     * runOnUiThread runs the switch immediately when called on the UI thread, as it is from
     * onCreate. From another thread it is queued.
     */
    @SuppressLint("all")
    public void changeSociety(String societyId) {
        runOnUiThread(() -> applySociety(societyId));
    }

    /**
     * Same cleanup as onBackPress, plus cancelling the alert notification.
     */
    @OnClick({R.id.dismiss})
    public void dismiss() {
        // Clearing the payload means a later onCreate without a new payload goes to the
        // early-finish branch.
        VariableBag.mainObjectJSON = null;
        NotificationManager notificationManager = VariableBag.visitorNotificationNM;
        if (notificationManager != null) {
            notificationManager.cancel(VariableBag.SOS_NOTIFICATION_ID);
        }
        Intent intent = VariableBag.svc;
        if (intent != null) {
            stopService(intent);
        }
        Vibrator vibrator = this.vib;
        if (vibrator != null) {
            vibrator.cancel();
        }
        MediaPlayer mediaPlayer = VariableBag.mediaPlayer;
        if (mediaPlayer != null) {
            mediaPlayer.stop();
        }
        Delegate.sosAlertActivity = null;
        Activity activity = Delegate.dashBoardActivity;
        // If no live dashboard exists, one is started in a cleared task so that closing the alert
        // does not leave the user with an empty back stack.
        if (activity == null || activity.isDestroyed()) {
            Intent dashboardIntent = new Intent(this, DashBoardActivity.class);
            // Clear the task and start the dashboard fresh
            dashboardIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(dashboardIntent);
            finish();
            return;
        }
        // A live dashboard exists, so finishing returns to it.
        finish();
    }

    @OnClick({R.id.img_Sos})
    public void img_Sos() {
        String image = this.sos_image;
        // Skips a null image, the literal text "null" and an empty string, so the preview opens
        // only for a non-empty path.
        if (image != null && !image.equalsIgnoreCase("null") && this.sos_image.length() > 0) {
            new ImageViewFragment(this.sos_image, false).show(getSupportFragmentManager(), "dialogPop");
        }
    }

    /**
     * Back-press counterpart of dismiss, with the same steps except the notification cancel.
     */
    public void onBackPress() {
        VariableBag.mainObjectJSON = null;
        Intent intent = VariableBag.svc;
        if (intent != null) {
            stopService(intent);
        }
        Vibrator vibrator = this.vib;
        if (vibrator != null) {
            vibrator.cancel();
        }
        MediaPlayer mediaPlayer = VariableBag.mediaPlayer;
        if (mediaPlayer != null) {
            mediaPlayer.stop();
        }
        Delegate.sosAlertActivity = null;
        Activity activity = Delegate.dashBoardActivity;
        if (activity == null || activity.isDestroyed()) {
            Intent dashboardIntent = new Intent(this, DashBoardActivity.class);
            dashboardIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(dashboardIntent);
            finish();
            return;
        }
        finish();
    }

    @Override
    @SuppressLint("all")
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Binding happens right after setContentView, so the @BindView fields are set before the
        // payload code fills them.
        setContentView(R.layout.activity_sosalert);
        ButterKnife.bind(this);
        this.preferenceManager = new PreferenceManager(this);
        this.languagePreferenceManager = new LanguagePreferenceManager(this);
        hide();
        // Wake the screen for the alert, held for at most 10 minutes
        ((PowerManager) getSystemService(Context.POWER_SERVICE)).newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP, "TAG").acquire(600000);
        // Registers this screen in Delegate so other code can reach it. Every exit path nulls the
        // field again.
        Delegate.sosAlertActivity = this;
        Bundle extras = getIntent().getExtras();
        // Switches society only when the extras carry a society_id that is not null, not "0" and
        // not the current one. For example, with a current society of "5", an id of "7" switches
        // and "5" does not.
        if (!(extras == null || extras.getString("society_id") == null || extras.getString("society_id").equalsIgnoreCase("0") || extras.getString("society_id").equalsIgnoreCase(this.preferenceManager.getSocietyId()))) {
            VariableBag.IS_SOCIETY_CHANGE = true;
            VariableBag.SOCIETY_CHANGE_ID = extras.getString("society_id");
            changeSociety(extras.getString("society_id"));
        }
        try {
            Tools.log("####", "onCreate: service ");
            Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
            this.vib = vibrator;
            // With repeat -1 the pattern plays once. Entries alternate wait and vibrate times, so
            // this gives two 500 ms pulses.
            long[] pattern = {500, 500, 500, 500, 500};
            if (vibrator != null) {
                vibrator.vibrate(pattern, -1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The alert notification is cancelled as soon as a payload is found, before any field is
        // read.
        if (VariableBag.mainObjectJSON != null) {
            NotificationManager notificationManager = VariableBag.visitorNotificationNM;
            if (notificationManager != null) {
                notificationManager.cancel(VariableBag.SOS_NOTIFICATION_ID);
            }
            try {
                // Each getString and getBoolean throws JSONException when its key is missing. The
                // catch then skips the rest of the view setup and leaves
                // VariableBag.mainObjectJSON set.
                this.sos_title = VariableBag.mainObjectJSON.getString("sos_title");
                this.sos_for = VariableBag.mainObjectJSON.getString("sos_for");
                this.sos_by = VariableBag.mainObjectJSON.getString("sos_by");
                this.sos_image = VariableBag.mainObjectJSON.getString("sos_image");
                this.isUploadedImage = VariableBag.mainObjectJSON.getBoolean("is_uploaded_image");
                // society_name is optional and falls back to a single space.
                if (VariableBag.mainObjectJSON.has("society_name")) {
                    this.societyName = VariableBag.mainObjectJSON.getString("society_name");
                } else {
                    this.societyName = " ";
                }
                this.tv_society_name.setText(this.societyName + " ");
                this.tv_time.setText(VariableBag.mainObjectJSON.getString("otime") + " ");
                this.tv_title.setText(Tools.capitalize(this.sos_title));
                this.alert_by.setText(Tools.capitalize(this.sos_by));
                this.foregroud = VariableBag.isBackground;
                // Uploaded photos fill the view with no padding; other images sit inside a 15
                // pixel inset.
                if (this.isUploadedImage) {
                    this.img_Sos.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    this.img_Sos.setPadding(0, 0, 0, 0);
                } else {
                    this.img_Sos.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                    this.img_Sos.setPadding(15, 15, 15, 15);
                }
                Tools.displayImageSOS(this, this.img_Sos, this.sos_image);
                // The payload is consumed here, and the notification is cancelled a second time.
                VariableBag.mainObjectJSON = null;
                NotificationManager notificationManager2 = VariableBag.visitorNotificationNM;
                if (notificationManager2 != null) {
                    notificationManager2.cancel(VariableBag.SOS_NOTIFICATION_ID);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            // No payload: stop the alert service and sound, then finish.
            Intent intent = VariableBag.svc;
            if (intent != null) {
                stopService(intent);
            }
            MediaPlayer mediaPlayer = VariableBag.mediaPlayer;
            if (mediaPlayer != null) {
                mediaPlayer.stop();
            }
            // finish() does not end onCreate, so the content view, click listener and back
            // callback below are still set up.
            finish();
        }
        // Overrides the false set by hide() above; see mVisible.
        this.mVisible = true;
        this.mContentView = findViewById(R.id.fullscreen_content);
        // Routes taps on the full-screen content to onContentClick.
        this.mContentView.setOnClickListener(new ClickDispatchListener(this, 0));
        // Sends system back presses to onBackPress, so back runs the same cleanup as the dismiss
        // button.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public final void handleOnBackPressed() {
                SOSAlertActivity.this.onBackPress();
            }
        });
    }

    @Override
    public void onDestroy() {
        // Clears the Delegate reference and stops the shared player, even when dismiss or back has
        // already done so.
        Delegate.sosAlertActivity = null;
        MediaPlayer mediaPlayer = VariableBag.mediaPlayer;
        if (mediaPlayer != null) {
            mediaPlayer.stop();
        }
        super.onDestroy();
    }
}
