/*
 * Drives the app's start from a single version request. onViewReady sends getVersion on an IO
 * thread, and every reply or error moves back to the UI thread with runOnUiThread. onVersion
 * stores the reply's flags, then either blocks on showForceUpdateDialog or calls initCode.
 * initCode decides from preferenceManager alone, except when an association is stored without a
 * login: then getSociety and onSociety refresh that association's settings and open a screen
 * through openNext, or first fetch its language pack in downloadLanguage. State is shared through
 * preferenceManager, languagePreferenceManager and static VariableBag fields, and every routing
 * branch ends in finish.
 */
package com.valrorio.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import com.valrorio.BuildConfig;
import com.valrorio.R;
import com.valrorio.addMoreSociety.AddMoreProfileSetupScreenActivity;
import com.valrorio.baseclass.BaseActivityClass;
import com.valrorio.guestUser.GuestUserHomepageActivity;
import com.valrorio.language.ChooseLanguageActivity;
import com.valrorio.login.LoginActivity;
import com.valrorio.networkResponce.SocietyResponse;
import com.valrorio.networkResponce.VersionResponse;
import com.valrorio.property.activity.PropertyMainActivity;
import com.valrorio.selectsociety.SelectSocietyActivity;
import com.valrorio.utils.FincasysTextView;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.google.gson.Gson;

import rx.Subscriber;
import rx.schedulers.Schedulers;

/**
 * The launcher: shows the version, checks it against the backend (getVersion) and routes on:
 * a logged-in member to the dashboard (or the guest home, or the profile setup left unfinished),
 * a chosen association without login to its language and login screens, anyone else to the
 * association search.
 */
public class SplashScreen extends BaseActivityClass {

    public FincasysTextView txtVersion;
    /**
     * The installed build's code, compared in onVersion with the backend's: installed 42 against
     * 45 shows the update dialog, while 42 against 42 or 41 goes on to initCode.
     */
    public int versionCode = BuildConfig.VERSION_CODE;
    // initCode runs once from the version reply.
    public boolean checkNext = true;

    @Override
    public int getContentView() {
        return R.layout.activity_splash_screen;
    }

    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        txtVersion.setText("v" + BuildConfig.VERSION_NAME);
        // The result is observed on a fresh thread, so each callback below posts its work to the
        // UI thread with runOnUiThread before touching views or starting activities.
        callMainUrl.getVersion(BuildConfig.VERSION_NAME, "getVersion", "android", "")
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        runOnUiThread(() -> onVersionError(e));
                    }

                    @Override
                    public void onNext(String json) {
                        runOnUiThread(() -> onVersion(json));
                    }
                });
    }

    private void onVersion(String json) {
        // The reply text goes through GzipUtils.decrypt before Gson reads it; if Gson yields no
        // object, the null check below routes it like a failed status.
        VersionResponse versionResponse = new Gson().fromJson(GzipUtils.decrypt(json), VersionResponse.class);
        if (versionResponse == null || versionResponse.getStatus() == null || !versionResponse.getStatus().equalsIgnoreCase("200")) {
            // A non-200 reply still continues.
            initCode("", "1");
            return;
        }
        // registration_hide is a boxed Boolean: a missing value is stored as false, a true one as
        // true.
        preferenceManager.setKeyValueBoolean(VariableBag.HIDE_REGISTRATION, versionResponse.getRegistration_hide() != null && versionResponse.getRegistration_hide());
        // The share image and text are written only when present, so a reply without them keeps
        // the values stored by an earlier launch.
        if (versionResponse.getShare_image_url() != null) {
            preferenceManager.setKeyValueString(VariableBag.SHARE_IMAGE_URL, versionResponse.getShare_image_url());
        }
        if (versionResponse.getShare_app_text() != null) {
            preferenceManager.setKeyValueString(VariableBag.SHARE_TEXT, versionResponse.getShare_app_text());
        }
        // A bad version code leaves both values at 0.
        int serverVersionCode = 0;
        int languageVersion = 0;
        try {
            serverVersionCode = Integer.parseInt(versionResponse.getVersionCode());
            // Both parses share one try, so a bad languageVersion alone keeps the parsed
            // serverVersionCode and leaves only languageVersion at 0; Integer.parseInt also throws
            // NumberFormatException for null, so missing fields end the same way.
            languageVersion = Integer.parseInt(versionResponse.getLanguageVersion());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        preferenceManager.setBackBanner(versionResponse.getBackBanner());
        VariableBag.BACKIMG = versionResponse.getBackBanner();
        // A stored code above 0 marks a change only if the backend's is higher, e.g. stored 3 and
        // received 5 gives true, stored 5 and received 5 gives false; no stored code always gives
        // true.
        if (preferenceManager.getVersionLanguageCode() > 0) {
            VariableBag.IS_LANGUAGE_CHANGE = preferenceManager.getVersionLanguageCode() < languageVersion;
        } else {
            VariableBag.IS_LANGUAGE_CHANGE = true;
        }
        // The received value is saved even when it is 0 after a failed parse, which sends the next
        // launch down the true branch above.
        preferenceManager.setVersionLanguageCode(languageVersion);
        if (versionCode >= serverVersionCode) {
            // Only this branch checks the flag; the non-200 and offline paths call initCode
            // without it.
            if (checkNext) {
                checkNext = false;
                initCode("", "1");
            }
            return;
        }
        // Reached only when the backend's code is above the installed one; the dialog gets the
        // reply's raw version string, and initCode is not called.
        showForceUpdateDialog(versionResponse.getVersionCode());
    }

    // Offline: a logged-in member with a stored association goes on; anyone else stays here.
    private void onVersionError(Throwable e) {
        Tools.log("retrofitCall", "onError: " + e.getMessage());
        // Besides the login session, the stored base URL has to be non-null and pass
        // Tools.isValidUrl before the user may continue without the version check.
        if (preferenceManager.getLoginSession() && preferenceManager.getBaseUrl() != null && Tools.isValidUrl(preferenceManager.getBaseUrl())) {
            initCode("", "1");
            return;
        }
        Tools.toast(this, getString(R.string.no_internet_connection), 1);
    }

    /**
     * Routes to the first screen. The arguments name the push menu and the caller ("1": the
     * launcher) and are not read here.
     */
    public void initCode(String menuClick, String from) {
        // A logged-in user is routed from stored flags alone, with no further request; the
        // first-session flag is cleared on every such launch.
        if (preferenceManager.getLoginSession()) {
            preferenceManager.setFirstSession(false);
            // An unfinished profile goes to the add-more setup when the isAddMore flag is set, and
            // to the normal profile setup otherwise.
            if (preferenceManager.getCompleteProfile()) {
                // USER_ROLE "1" is a guest.
                if (preferenceManager.getKeyValueString(VariableBag.USER_ROLE).equalsIgnoreCase("1")) {
                    startActivity(new Intent(this, GuestUserHomepageActivity.class));
                } else {
                    startActivity(new Intent(this, DashBoardActivity.class));
                }
            } else if (preferenceManager.getKeyValueBoolean("isAddMore")) {
                startActivity(new Intent(this, AddMoreProfileSetupScreenActivity.class));
            } else {
                startActivity(new Intent(this, ProfileSetupScreenActivity.class));
            }
            // finish after startActivity removes the splash from the back stack, so going back
            // from the target does not return here.
            finish();
            return;
        }
        String societyId = preferenceManager.getSocietyId();
        // A null, empty or "0" stored id all count as no chosen association and send the user to
        // the association search.
        if (societyId == null || societyId.isEmpty() || societyId.equals("0")) {
            startActivity(new Intent(this, SelectSocietyActivity.class));
            finish();
            return;
        }
        getSociety(societyId);
    }

    // The chosen association's settings, refreshed before its login.
    private void getSociety(String societyId) {
        // Each form field is wrapped as a plain-text request body: the action name, the stored
        // country id, three empty fields, the stored language id and the chosen association's id.
        callMainUrl.getSocietyList(Tools.getRequestBodyTextPain("getSocietyNew"), Tools.getRequestBodyTextPain(preferenceManager.getCountryID()),
                        Tools.getRequestBodyTextPain(""), Tools.getRequestBodyTextPain(""), Tools.getRequestBodyTextPain(""),
                        Tools.getRequestBodyTextPain(preferenceManager.getLanguageId()), Tools.getRequestBodyTextPain(societyId))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        runOnUiThread(() -> Tools.toast(SplashScreen.this, getString(R.string.no_internet_connection), 1));
                    }

                    @Override
                    public void onNext(String json) {
                        // Decrypting and parsing run on the observer thread; only onSociety, which
                        // writes preferences and starts screens, runs on the UI thread.
                        runOnUiThread(() -> onSociety(new Gson().fromJson(GzipUtils.decrypt(json), SocietyResponse.class)));
                    }
                });
    }

    // Only a reply with exactly one association is acted on.
    private void onSociety(SocietyResponse societyResponse) {
        if (societyResponse.getSociety() == null || societyResponse.getSociety().size() != 1) {
            return;
        }
        SocietyResponse.Society society = societyResponse.getSociety().get(0);
        // The stored association is overwritten with the reply's id, sub-domain (kept as the base
        // URL), API key and name.
        preferenceManager.setSocietyId(society.getSocietyId());
        preferenceManager.setBaseUrl(society.getSubDomain());
        preferenceManager.setApikey(society.getApiKey());
        preferenceManager.setSocietyName(society.getSocietyName());
        // Contact details go into static VariableBag fields, which last only as long as the
        // process, while the other values go to preferences.
        VariableBag.SOCIETY_PHONE = society.getAssociation_phone_number();
        VariableBag.SOCIETY_EMAIL = society.getAssociation_email();
        VariableBag.SOCIETY_WEBSITE = society.getAssociation_website();
        // The three OTP settings are written only when otp_on_text is present; call and email are
        // then copied even if they are null themselves.
        if (society.getOtp_on_text() != null) {
            preferenceManager.setKeyValueString(VariableBag.OTP_ON_TEXT, society.getOtp_on_text());
            preferenceManager.setKeyValueString(VariableBag.OTP_ON_CALL, society.getOtp_on_call());
            preferenceManager.setKeyValueString(VariableBag.OTP_ON_EMAIL, society.getOtp_on_email());
        }
        preferenceManager.setObject("society_data", society);
        preferenceManager.setKeyValueBoolean(VariableBag.IS_HOME_PROPERTY, society.get_is_home_property());
        // A stored language pack of 10 or more characters counts as downloaded.
        String jsonPref = languagePreferenceManager.getJSONPref(VariableBag.LANGUAGE + society.getSocietyId());
        boolean hasLanguage = jsonPref != null && jsonPref.length() >= 10;
        // Three routes: a required choice with no stored pack opens ChooseLanguageActivity; any
        // stored pack opens the property home or login by get_is_home_property; otherwise the
        // association's default pack is downloaded first, e.g. isChoose_language false with a
        // 5-character stored value takes the download.
        if (society.isChoose_language() && !hasLanguage) {
            openNext(new Intent(this, ChooseLanguageActivity.class), society);
        } else if (hasLanguage) {
            openNext(new Intent(this, society.get_is_home_property() ? PropertyMainActivity.class : LoginActivity.class), society);
        } else {
            downloadLanguage(society.getLanguage_id(), false, societyResponse);
        }
    }

    private void openNext(Intent intent, SocietyResponse.Society society) {
        // Every target gets the same extras, with stateId and cityId left empty and isFromSetting
        // and isSociety false.
        intent.putExtra("isFromSetting", false);
        intent.putExtra("societyId", society.getSocietyId());
        intent.putExtra("countryId", society.getCountry_id());
        intent.putExtra("stateId", "");
        intent.putExtra("cityId", "");
        intent.putExtra("sName", society.getSocietyName());
        intent.putExtra("SPhone", society.getAssociation_phone_number());
        intent.putExtra("SEmail", society.getAssociation_email());
        intent.putExtra("SWebsite", society.getAssociation_website());
        intent.putExtra("isSociety", false);
        intent.putExtra("isFirebase", society.isFirebase());
        intent.putExtra("societyAddress", society.getSocietyAddress());
        startActivity(intent);
        finish();
    }

    // The association's own language pack, then its login.
    public void downloadLanguage(String languageId, boolean isFromSetting, SocietyResponse societyResponse) {
        // Reads the first association of the reply; onSociety calls this only after checking that
        // the list holds exactly one.
        SocietyResponse.Society society = societyResponse.getSociety().get(0);
        // The language id is stored in both preference managers before the request, so it stays
        // set even when the download fails.
        preferenceManager.setLanguageId(languageId);
        languagePreferenceManager.setLanguageId(languageId);
        callCommonUrl.getLanguageValues("getLanguageValues", society.getSocietyId(), society.getCountry_id(), languageId)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        runOnUiThread(() -> Tools.toast(SplashScreen.this, getString(R.string.no_internet_connection), 1));
                    }

                    @Override
                    public void onNext(Object languageResponse) {
                        // The parsed reply is turned back into JSON text and saved under LANGUAGE
                        // plus the association id in both stores, the key onSociety checks; these
                        // writes run on the observer thread, and only openNext moves to the UI
                        // thread.
                        String json = new Gson().toJson(languageResponse);
                        preferenceManager.setJSONPref(VariableBag.LANGUAGE + society.getSocietyId(), json);
                        languagePreferenceManager.setJSONPref(VariableBag.LANGUAGE + society.getSocietyId(), json);
                        runOnUiThread(() -> openNext(new Intent(SplashScreen.this,
                                society.get_is_home_property() ? PropertyMainActivity.class : LoginActivity.class), society));
                    }
                });
    }

    // The installed version is older than the backend allows: only the update goes on.
    public void showForceUpdateDialog(String versionCode) {
        // A reply arriving after the activity started finishing shows no dialog.
        if (isFinishing()) {
            return;
        }
        // The dialog cannot be cancelled, and its only button opens the market details link for
        // this package; pressing it dismisses the dialog and leaves the splash open without
        // routing.
        new AlertDialog.Builder(this)
                .setCancelable(false)
                .setMessage(getString(R.string.app_name) + " " + versionCode)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> Tools.openUrl(this, "market://details?id=" + getPackageName()))
                .show();
    }
}
