/*
 * Runs one of several login callback bodies, chosen by classId, against a subscriber that every
 * branch casts to LoginActivity.LoginCallback and a payload whose type depends on the branch. Ids
 * 0 and 3 take an encoded String reply, decrypt it with GzipUtils and parse it with Gson. On a
 * success status they write the member or guest profile into the activity's preferenceManager,
 * finish the setup screens held in Delegate and open the next screen as a fresh task. Ids 1 and 2
 * take a Throwable and undo the in-progress state: they stop loading, show a no-connection toast
 * and clear the verify flags and OTP done buttons. Any other id stores a SecurityAlertAppResponse.
 * An exception in id 0 is passed to a new id 1 runnable that runs at once, while id 3 rethrows it.
 */
package com.valrorio.login;

import android.content.Intent;

import com.valrorio.activity.DashBoardActivity;
import com.valrorio.activity.ProfileSetupScreenActivity;
import com.valrorio.baseclass.BaseActivityClass;
import com.valrorio.guestUser.GuestUserHomepageActivity;
import com.valrorio.networkResponce.GuestLoginResponse;
import com.valrorio.networkResponce.LoginResponse;
import com.valrorio.networkResponce.SecurityAlertAppResponse;
import com.valrorio.utils.Delegate;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;

import rx.Subscriber;

public final class LoginSubscriberRunnable implements Runnable{
    // Selects which subscriber callback body run() executes
    public final int classId;
    /**
     * Every branch casts this to LoginActivity.LoginCallback, so any other subscriber type fails
     * with a ClassCastException when run.
     */
    public final Subscriber subscriber;
    /**
     * The payload's type must match classId: a String reply for 0 and 3, a Throwable for 1 and 2,
     * and a SecurityAlertAppResponse for any other id.
     */
    public final Serializable data;

    /**
     * The argument order here (subscriber, data, classId) differs from the field order, so check
     * it when building one.
     */
    public LoginSubscriberRunnable(Subscriber subscriber, Serializable data, int classId) {
        this.classId = classId;
        this.subscriber = subscriber;
        this.data = data;
    }

    /**
     * Handles the guest login reply: data must be the encoded response String and subscriber a
     * LoginActivity.LoginCallback. On success it stores the guest profile, closes earlier setup screens and
     * opens the guest homepage.
     */
    private final void guestLoginResult() {
        LoginActivity.LoginCallback callback = (LoginActivity.LoginCallback) subscriber;
        String response = (String) data;

        try {
            // The reply is decrypted and then parsed. A failure here or anywhere below leaves the
            // method as a RuntimeException, with no loading stop and no button reset.
            GuestLoginResponse loginResponse = new Gson().fromJson(GzipUtils.decrypt(response), GuestLoginResponse.class);
            // Loading is stopped before the status check, so it stops on both the failure path and
            // the success path once parsing has worked.
            callback.loginActivity.tools.stopLoading();
            // Only a status equal to SUCCESS_CODE counts as success; a null reply or a null status
            // returns silently when the whole reply is null, and shows the server message
            // otherwise.
            if (loginResponse == null || loginResponse.getStatus() == null || !loginResponse.getStatus().equals(VariableBag.SUCCESS_CODE)) {
                if (loginResponse != null) {
                    LoginActivity activity = callback.loginActivity;
                    // The guest failure path clears only the activity's verify flag, not the
                    // dialogs' own flags, and re-enables the done button of whichever OTP dialog
                    // exists.
                    activity.isVerifyClick = false;
                    OTPDialogFragment paybillDialog = activity.payBillDialogFragment;
                    if (paybillDialog != null) {
                        paybillDialog.OTPDialogFragDone_btn.setEnabled(true);
                        callback.loginActivity.payBillDialogFragment.OTPDialogFragDone_btn.setClickable(true);
                    }
                    OTPDialogFirebaseFragment firebasePayBillDialog = callback.loginActivity.otpDialogFirebaseFragment;
                    if (firebasePayBillDialog != null) {
                        firebasePayBillDialog.OTPDialogFragDone_btn.setEnabled(true);
                        callback.loginActivity.otpDialogFirebaseFragment.OTPDialogFragDone_btn.setClickable(true);
                    }
                    Tools.toast(callback.loginActivity, loginResponse.getMessage(), 1);
                    return;
                }
                return;
            }

            // The whole parsed reply is stored under its society id before the single fields are
            // written.
            callback.loginActivity.preferenceManager.setObject(loginResponse.getSocietyId(), loginResponse);
            if (loginResponse.getCurrency() != null) {
                // Currency is written only when present, and prefixing an empty string stores it
                // as text.
                callback.loginActivity.preferenceManager.setKeyValueString(VariableBag.CURRENCY, "" + loginResponse.getCurrency());
            }
            // The guest path stores role "1"; the member path in run() stores "0".
            callback.loginActivity.preferenceManager.setKeyValueString(VariableBag.USER_ROLE, "1");
            callback.loginActivity.preferenceManager.setUserGender(loginResponse.getUnknownGuestGender());
            callback.loginActivity.preferenceManager.setRegisteredUserId(loginResponse.getUnknownGuestId());
            callback.loginActivity.preferenceManager.setKeyValueString(VariableBag.FIRST_NAME, loginResponse.getUnknownGuestFirstName());
            callback.loginActivity.preferenceManager.setKeyValueString(VariableBag.LAST_NAME, loginResponse.getUnknownGuestLastName());
            callback.loginActivity.preferenceManager.setKeyValueString(VariableBag.FULL_NAME, loginResponse.getUnknownGuestFullName());
            callback.loginActivity.preferenceManager.setKeyValueString(VariableBag.USER_EMAIL, loginResponse.getUnknownGuestEmail());
            callback.loginActivity.preferenceManager.setKeyValueString(VariableBag.USER_Mobile, loginResponse.getUnknownGuestMobile());
            callback.loginActivity.preferenceManager.setKeyValueString(VariableBag.Country_Code, loginResponse.getUnknownGuestCountryCode());
            callback.loginActivity.preferenceManager.setSocietyId(loginResponse.getSocietyId());
            callback.loginActivity.preferenceManager.setSocietyName(loginResponse.getSocietyName());
            callback.loginActivity.preferenceManager.setBaseUrl(loginResponse.getBaseUrl());
            Tools.toast(callback.loginActivity, loginResponse.getMessage(), 2);
            // Guests get first session false and complete profile true, so this path never opens
            // the profile setup screen.
            callback.loginActivity.preferenceManager.setFirstSession(false);
            callback.loginActivity.preferenceManager.setLoginSession();
            callback.loginActivity.preferenceManager.setCompleteProfile(true);
            // Each earlier setup screen kept in a Delegate static field is finished only when it
            // is non-null and not yet destroyed.
            if (Delegate.selectSocietyActivity != null && !Delegate.selectSocietyActivity.isDestroyed()) {
                Delegate.selectSocietyActivity.finish();
            }
            if (Delegate.chooseLanguageActivity != null && !Delegate.chooseLanguageActivity.isDestroyed()) {
                Delegate.chooseLanguageActivity.finish();
            }
            if (Delegate.chooseUserTypeActivity != null && !Delegate.chooseUserTypeActivity.isDestroyed()) {
                Delegate.chooseUserTypeActivity.finish();
            }
            if (Delegate.filterActivity != null && !Delegate.filterActivity.isDestroyed()) {
                Delegate.filterActivity.finish();
            }
            Intent i = new Intent(callback.loginActivity, GuestUserHomepageActivity.class);
            // NEW_TASK with CLEAR_TASK makes the homepage the root of a fresh task, so Back does
            // not return to the login screen, which is also finished next.
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            callback.loginActivity.startActivity(i);
            callback.loginActivity.finish();
        } catch (Exception e) {
            // Wraps any checked or unchecked exception as unchecked, so it is thrown out of run()
            // to whoever runs this runnable.
            throw new RuntimeException(e);
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.classId) {
            case 0:
                LoginActivity.LoginCallback callback = (LoginActivity.LoginCallback) this.subscriber;
                String response = (String) this.data;

                try {
                    // The member reply goes through the same decrypt and Gson parse; any exception
                    // from here to the navigation is caught below and handled as case 1.
                    LoginResponse loginResponse = new Gson().fromJson(GzipUtils.decrypt(response), LoginResponse.class);
                    callback.loginActivity.tools.stopLoading();
                    // Unlike the guest path, both OTP dialogs get their own verify flag cleared
                    // and their done buttons re-enabled for every parsed reply, before success is
                    // known.
                    OTPDialogFragment otpDialogFragment = callback.loginActivity.payBillDialogFragment;
                    if (otpDialogFragment != null) {
                        otpDialogFragment.isVerifyClick = false;
                        otpDialogFragment.OTPDialogFragDone_btn.setEnabled(true);
                        callback.loginActivity.payBillDialogFragment.OTPDialogFragDone_btn.setClickable(true);
                    }
                    OTPDialogFirebaseFragment otpDialog = callback.loginActivity.otpDialogFirebaseFragment;
                    if (otpDialog != null) {
                        otpDialog.isVerifyClick = false;
                        otpDialog.OTPDialogFragDone_btn.setEnabled(true);
                        callback.loginActivity.otpDialogFirebaseFragment.OTPDialogFragDone_btn.setClickable(true);
                    }
                    // Success needs a status equal to SUCCESS_CODE; a null reply returns without a
                    // toast, and any other reply re-enables the buttons again and shows the server
                    // message.
                    if (loginResponse == null || loginResponse.getStatus() == null || !loginResponse.getStatus().equals(VariableBag.SUCCESS_CODE)) {
                        if (loginResponse != null) {
                            LoginActivity loginActivity = callback.loginActivity;
                            loginActivity.isVerifyClick = false;
                            OTPDialogFragment payBillDialogFragment = loginActivity.payBillDialogFragment;
                            if (payBillDialogFragment != null) {
                                payBillDialogFragment.OTPDialogFragDone_btn.setEnabled(true);
                                callback.loginActivity.payBillDialogFragment.OTPDialogFragDone_btn.setClickable(true);
                            }
                            OTPDialogFirebaseFragment otpDialogFirebaseFragment = callback.loginActivity.otpDialogFirebaseFragment;
                            if (otpDialogFirebaseFragment != null) {
                                otpDialogFirebaseFragment.OTPDialogFragDone_btn.setEnabled(true);
                                callback.loginActivity.otpDialogFirebaseFragment.OTPDialogFragDone_btn.setClickable(true);
                            }
                            Tools.toast(callback.loginActivity, loginResponse.getMessage(), 1);
                            return;
                        }
                        return;
                    }

                    callback.loginActivity.preferenceManager.setObject(loginResponse.getSocietyId(), loginResponse);
                    callback.loginActivity.preferenceManager.setKeyValueString(VariableBag.USER_ROLE, "0");
                    // The society lists are rebuilt with a single entry, this login's society, and
                    // stored under "societyIds" and "societyNames".
                    ArrayList<String> societyIds = new ArrayList<>();
                    ArrayList<String> societyName = new ArrayList<>();
                    societyIds.add(loginResponse.getSocietyId());
                    societyName.add(loginResponse.getSocietyName());
                    callback.loginActivity.preferenceManager.setArrayList("societyIds", societyIds);
                    callback.loginActivity.preferenceManager.setArrayList("societyNames", societyName);
                    callback.loginActivity.preferenceManager.setLoginSession();
                    callback.loginActivity.preferenceManager.setDesignationName(loginResponse.getDesignation());
                    callback.loginActivity.preferenceManager.setKeyValueString(VariableBag.LABEL_MEMBER_TYPE, loginResponse.getLabelMemberType());
                    callback.loginActivity.preferenceManager.setKeyValueString(VariableBag.LABEL_SETTING_APARTMENT, loginResponse.getLabelSettingApartment());
                    callback.loginActivity.preferenceManager.setKeyValueString(VariableBag.LABEL_SETTING_RESIDENT, loginResponse.getLabelSettingResident());
                    callback.loginActivity.preferenceManager.setKeyValueString(VariableBag.USER_MEMBER_STATUS, loginResponse.getMemberStatus());
                    callback.loginActivity.preferenceManager.setUserGender(loginResponse.getGender());
                    callback.loginActivity.preferenceManager.setRegisteredUserId(loginResponse.getUserId());
                    // The chat user id is the society id joined to the mobile number with no
                    // separator; for example, society "12" and mobile "9876" give "129876".
                    callback.loginActivity.preferenceManager.setChatUserId(loginResponse.getSocietyId() + loginResponse.getUserMobile());
                    callback.loginActivity.preferenceManager.setKeyValueString(VariableBag.USER_TYPE, loginResponse.getUserType());
                    if (loginResponse.getMemberDateOfBirth() != null) {
                        callback.loginActivity.preferenceManager.setKeyValueString(VariableBag.USER_DOB, loginResponse.getMemberDateOfBirth());
                    }
                    callback.loginActivity.preferenceManager.setKeyValueString(VariableBag.USER_PROFILE, loginResponse.getUserProfilePic());
                    callback.loginActivity.preferenceManager.setKeyValueString(VariableBag.FIRST_NAME, loginResponse.getUserFirstName());
                    callback.loginActivity.preferenceManager.setKeyValueString(VariableBag.LAST_NAME, loginResponse.getUserLastName());
                    // The full name is built as first + " " + last, so first "A" and last "B" give
                    // "A B", and a null last name gives "A null".
                    callback.loginActivity.preferenceManager.setKeyValueString(VariableBag.FULL_NAME,loginResponse.getUserFirstName() + " " + loginResponse.getUserLastName());
                    callback.loginActivity.preferenceManager.setKeyValueString(VariableBag.USER_EMAIL, loginResponse.getUserEmail());
                    // Prefixing an empty string turns a null blood group into the text "null".
                    callback.loginActivity.preferenceManager.setKeyValueString(VariableBag.BLOOD_GROUP, "" + loginResponse.getBloodGroup());
                    callback.loginActivity.preferenceManager.setKeyValueString(VariableBag.USER_Mobile, loginResponse.getUserMobile());
                    callback.loginActivity.preferenceManager.setKeyValueString(VariableBag.USER_ALTER_MOBILE, loginResponse.getAltMobile());
                    callback.loginActivity.preferenceManager.setKeyValueString(VariableBag.Country_Code, loginResponse.getCountryCode());
                    callback.loginActivity.preferenceManager.setKeyValueString(VariableBag.Country_Code_Alt, loginResponse.getCountryCodeAlt());
                    callback.loginActivity.preferenceManager.setKeyValueString(VariableBag.USER_PUBLIC_MOBILE, loginResponse.getPublicMobile());
                    callback.loginActivity.preferenceManager.setUserFullName(VariableBag.FULL_NAME, loginResponse.getUserFullName());
                    // The mobile privacy flag is true unless the public mobile is "1", ignoring
                    // case. A null public mobile throws a NullPointerException, which the catch
                    // sends to case 1.
                    callback.loginActivity.preferenceManager.setKeyValueBoolean(VariableBag.USER_Mobile_Privacy, !loginResponse.getPublicMobile().equalsIgnoreCase("1"));
                    callback.loginActivity.preferenceManager.setKeyValueString(VariableBag.Designation, loginResponse.getDesignation());
                    callback.loginActivity.preferenceManager.setKeyValueString(VariableBag.Company_Address, loginResponse.getCompanyAddress());
                    callback.loginActivity.preferenceManager.setKeyValueString(VariableBag.Company_lat, loginResponse.getPlotLattitude());
                    callback.loginActivity.preferenceManager.setKeyValueString(VariableBag.Company_lang, loginResponse.getPlotLongitude());
                    callback.loginActivity.preferenceManager.setCompanyName(loginResponse.getCompanyName());
                    callback.loginActivity.preferenceManager.setDesignationName(loginResponse.getDesignation());
                    // visitor_approved is true only for "1", ignoring case; a null value here also
                    // throws and ends in case 1.
                    callback.loginActivity.preferenceManager.setKeyValueBoolean("visitor_approved", loginResponse.getVisitorApproved().equalsIgnoreCase("1"));
                    callback.loginActivity.preferenceManager.setKeyValueString("society_address", loginResponse.getSocietyAddress());
                    callback.loginActivity.preferenceManager.setKeyValueString("society_latitude", loginResponse.getSocietyLatitude());
                    callback.loginActivity.preferenceManager.setKeyValueString("society_longitude", loginResponse.getSocietyLongitude());
                    callback.loginActivity.preferenceManager.setSocietyId(loginResponse.getSocietyId());
                    callback.loginActivity.preferenceManager.setCurrentSociety("currentSociety",loginResponse.getSocietyId());
                    callback.loginActivity.preferenceManager.setSocietyName(loginResponse.getSocietyName());
                    callback.loginActivity.preferenceManager.setSocietyCity(loginResponse.getCityName());
                    callback.loginActivity.preferenceManager.setBlockId(loginResponse.getBlockId());
                    callback.loginActivity.preferenceManager.setFloorId(loginResponse.getFloorId());
                    callback.loginActivity.preferenceManager.setUnitId(loginResponse.getUnitId());
                    callback.loginActivity.preferenceManager.setKeyValueString(VariableBag.UNIT_STATUS, loginResponse.getUnitStatus());
                    callback.loginActivity.preferenceManager.setKeyValueString(VariableBag.BLOCK_NAME, loginResponse.getBlockName());
                    callback.loginActivity.preferenceManager.setKeyValueString(VariableBag.UNIT_NAME, loginResponse.getUnitName());
                    callback.loginActivity.preferenceManager.setKeyValueString(VariableBag.FLOOR_NAME, loginResponse.getFloorName());
                    // Joins the block name and the floor name with a dash, so block "A" and floor
                    // "3" give "A-3".
                    String blockunitname = loginResponse.getBlockName() + "-" + loginResponse.getFloorName();
                    callback.loginActivity.preferenceManager.setBlockUnitName(blockunitname);
                    callback.loginActivity.preferenceManager.setBaseUrl(loginResponse.getBaseUrl());
                    // The family member and emergency number lists are stored as objects under
                    // fixed keys.
                    callback.loginActivity.preferenceManager.setObject("familyMembar", loginResponse.getMember());
                    callback.loginActivity.preferenceManager.setObject("emergencyNum",loginResponse.getEmergency() );


                    Tools.toast(callback.loginActivity, loginResponse.getMessage(), 2);
                    // The three social links are written only when all three are non-null; if any
                    // one is missing, none of them is written.
                    if (loginResponse.getFacebook() != null && loginResponse.getInstagram() != null && loginResponse.getLinkedin() != null) {
                        callback.loginActivity.preferenceManager.setKeyValueString("fbLink", loginResponse.getFacebook());
                        callback.loginActivity.preferenceManager.setKeyValueString("instaLink", loginResponse.getInstagram());
                        callback.loginActivity.preferenceManager.setKeyValueString("linkdin", loginResponse.getLinkedin());
                    }
                    // The member path marks a first session, while the guest path clears it.
                    callback.loginActivity.preferenceManager.setFirstSession(true);
                    Intent intent;
                    if (Delegate.selectSocietyActivity != null && !Delegate.selectSocietyActivity.isDestroyed()) {
                        Delegate.selectSocietyActivity.finish();
                    }
                    if (Delegate.chooseLanguageActivity != null && !Delegate.chooseLanguageActivity.isDestroyed()) {
                        Delegate.chooseLanguageActivity.finish();
                    }
                    if (Delegate.chooseUserTypeActivity != null && !Delegate.chooseUserTypeActivity.isDestroyed()) {
                        Delegate.chooseUserTypeActivity.finish();
                    }
                    if (Delegate.filterActivity != null && !Delegate.filterActivity.isDestroyed()) {
                        Delegate.filterActivity.finish();
                    }
                    // The plot lat/long requirement is written only when the reply carries it.
                    if (loginResponse.getPlot_lat_long_required() != null) {
                        callback.loginActivity.preferenceManager.setPlotlatLongRequired(loginResponse.getPlot_lat_long_required());
                    }
                    // Profile setup opens only when the business data flag is true and the member
                    // status is "0". For example, true with "0" opens setup, true with "1" opens
                    // the dashboard, and a null flag opens the dashboard. A null member status
                    // with the flag true throws and ends in case 1.
                    if (loginResponse.getGetBusinessData() == null || !loginResponse.getGetBusinessData() || !loginResponse.getMemberStatus().equalsIgnoreCase("0")) {
                        callback.loginActivity.preferenceManager.setCompleteProfile(true);
                        intent = new Intent(callback.loginActivity, DashBoardActivity.class);
                    } else {
                        callback.loginActivity.preferenceManager.setCompleteProfile(false);
                        // The setup branch also keeps the whole reply under "loginResponse" and
                        // marks the profile as incomplete.
                        callback.loginActivity.preferenceManager.setObject("loginResponse", loginResponse);
                        intent = new Intent(callback.loginActivity, ProfileSetupScreenActivity.class);
                    }

                    // The same task-clearing flags as the guest path make the next screen the new
                    // root, and the login activity is then finished.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    callback.loginActivity.startActivity(intent);
                    callback.loginActivity.finish();
                    // Returning here stops execution from reaching case 1. The catch path runs
                    // case 1 for the failure and returns.
                    return;
                } catch (Exception e) {
                    // handled as the member login error of case 1
                    new LoginSubscriberRunnable(this.subscriber, e, 1).run();
                    return;
                }
            case 1:
                LoginActivity.LoginCallback errorCallback = (LoginActivity.LoginCallback) this.subscriber;
                // data must be a Throwable here, either the exception forwarded from case 0 or one
                // passed in directly.
                Throwable error = (Throwable) this.data;
                errorCallback.loginActivity.tools.stopLoading();
                BaseActivityClass baseActivity = errorCallback.loginActivity;
                // The no_internet_connection text is looked up by key and shown for every error,
                // whatever its real cause.
                Tools.toast(baseActivity, baseActivity.preferenceManager.getJSONKeyStringObject("no_internet_connection"), 1);
                String message = String.valueOf(error.getMessage());
                // A Throwable with a null message is logged as the text "null".
                Tools.log("##", message);
                // Each OTP dialog is reset only when it exists.
                OTPDialogFragment otpDialogFragment = errorCallback.loginActivity.payBillDialogFragment;
                if (otpDialogFragment != null) {
                    otpDialogFragment.isVerifyClick = false;
                    otpDialogFragment.OTPDialogFragDone_btn.setEnabled(true);
                    errorCallback.loginActivity.payBillDialogFragment.OTPDialogFragDone_btn.setClickable(true);
                }
                OTPDialogFirebaseFragment otpDialogFirebase = errorCallback.loginActivity.otpDialogFirebaseFragment;
                if (otpDialogFirebase != null) {
                    otpDialogFirebase.isVerifyClick = false;
                    otpDialogFirebase.OTPDialogFragDone_btn.setEnabled(true);
                    otpDialogFirebase.OTPDialogFragDone_btn.setClickable(true);
                }
                // The activity's own verify flag is cleared last, after both dialogs are reset.
                errorCallback.loginActivity.isVerifyClick = false;
                return;
            // This is the guest login error branch. It mirrors case 1 but resets only the
            // pay-bill OTP dialog.
            case 2:
                LoginActivity.LoginCallback guestErrorCallback = (LoginActivity.LoginCallback) this.subscriber;
                // data must be a Throwable, as in case 1.
                Throwable guestError = (Throwable) this.data;
                guestErrorCallback.loginActivity.tools.stopLoading();
                BaseActivityClass guestActivity = guestErrorCallback.loginActivity;
                Tools.toast(guestActivity, guestActivity.preferenceManager.getJSONKeyStringObject("no_internet_connection"), 1);
                String guestMessage = String.valueOf(guestError.getMessage());
                Tools.log("##", guestMessage);
                OTPDialogFragment guestOtpDialogFragment = guestErrorCallback.loginActivity.payBillDialogFragment;
                if (guestOtpDialogFragment != null) {
                    guestOtpDialogFragment.isVerifyClick = false;
                    guestOtpDialogFragment.OTPDialogFragDone_btn.setEnabled(true);
                    guestErrorCallback.loginActivity.payBillDialogFragment.OTPDialogFragDone_btn.setClickable(true);
                }
                // The Firebase OTP dialog keeps its verify flag and button state on this path.
                guestErrorCallback.loginActivity.isVerifyClick = false;
                return;
            // Exceptions from the guest handler leave run() wrapped in a RuntimeException instead
            // of reaching an error case.
            case 3:
                guestLoginResult();
                return;
            // Any classId outside 0 to 3 lands here and needs a LoginActivity.LoginCallback subscriber with a
            // SecurityAlertAppResponse as data.
            default:
                LoginActivity.LoginCallback alertCallback = (LoginActivity.LoginCallback) this.subscriber;
                SecurityAlertAppResponse securityAlertAppResponse = (SecurityAlertAppResponse) this.data;
                // Only stores the alert reply under "securityAlertAppResponse"; it does not stop
                // loading, show a toast or open a screen.
                alertCallback.loginActivity.preferenceManager.setObject("securityAlertAppResponse", securityAlertAppResponse);
        }
    }
}
