/*
 * Loads the stored mobile, alternate mobile and email into three fields and checks them when the
 * user taps update. One endpoint, user_verify_new_mobile, both asks for an OTP and submits it.
 * When the mobile is unchanged, the details go straight out with an empty OTP. Otherwise the first
 * request opens OTPDialogFragment, which later calls back with the code. Replies arrive on a new
 * background thread, so UI steps are posted with runOnUiThread. A successful final reply rewrites
 * the stored session and then notifies onUpdateClick.
 */
package com.valrorio.NewProfile;

import android.os.Bundle;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.google.gson.Gson;
import com.valrorio.R;
import com.valrorio.login.OTPDialogFragment;
import com.valrorio.network.RestCall;
import com.valrorio.network.RestClient;
import com.valrorio.networkResponce.CommonResponse;
import com.valrorio.networkResponce.LoginResponse;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;

import rx.Subscriber;
import rx.schedulers.Schedulers;

/**
 * Edits the user's contact details: mobile, alternate mobile and email. A new mobile number is
 * confirmed with an OTP sent to it (OTPDialogFragment calls onUpdateCall to resend and callNetwork
 * with the code); the verified reply is the user's new login data, stored like a login.
 */
public class ContactInfoFragment extends DialogFragment {

    public PreferenceManager preferenceManager;
    public Tools tools;
    public RestCall call;
    /**
     * Set by setOnUpdateListeners and may stay null; in that case a success is stored, but no one
     * is told.
     */
    public onUpdateClick onUpdateClick;
    /**
     * Holds the open OTP dialog, so the error and success paths can re-enable its done button and
     * reset its isVerifyClick.
     */
    public OTPDialogFragment payBillDialogFragment;
    public boolean isVerifyClick;
    public EditText etMobile;
    public EditText etAltMobile;
    public EditText etEmail;
    /**
     * The mobile as stored when the view was made. The request sends it beside the new number, and
     * comparing against it decides whether an OTP is needed.
     */
    private String oldMobile;

    public interface onUpdateClick {
        void onUpdate(boolean updated, boolean isMobileChange);
    }

    public void setOnUpdateListeners(onUpdateClick onUpdateClick) {
        this.onUpdateClick = onUpdateClick;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_contact_info, container, false);
        preferenceManager = new PreferenceManager(requireActivity());
        tools = new Tools(requireActivity());
        // Built once per view from the stored base URL, so a base URL changed by onVerified is
        // used only after the view is made again.
        call = RestClient.createService(RestCall.class, preferenceManager.getBaseUrl(), VariableBag.MAIN_KEY);
        TextView title = view.findViewById(R.id.contactInfoFragTvTitle);
        etMobile = view.findViewById(R.id.contactInfoFragEtMobile);
        etAltMobile = view.findViewById(R.id.contactInfoFragEtAltMobile);
        etEmail = view.findViewById(R.id.contactInfoFragEtEmail);
        Button update = view.findViewById(R.id.contactInfoFragBtnUpdate);
        title.setText(preferenceManager.getJSONKeyStringObject("contact_info"));
        etMobile.setHint(preferenceManager.getJSONKeyStringObject("mobile_number"));
        etAltMobile.setHint(preferenceManager.getJSONKeyStringObject("alternate_mobile_number"));
        etEmail.setHint(preferenceManager.getJSONKeyStringObject("email"));
        update.setText(preferenceManager.getJSONKeyStringObject("update"));
        // Read once here. After a successful update, USER_Mobile changes but this field does not,
        // so a second update in the same dialog still compares with the number shown at open.
        oldMobile = preferenceManager.getKeyValueString(VariableBag.USER_Mobile);
        etMobile.setText(oldMobile);
        etAltMobile.setText(preferenceManager.getKeyValueString(VariableBag.USER_ALTER_MOBILE));
        etEmail.setText(preferenceManager.getKeyValueString(VariableBag.USER_EMAIL));
        update.setOnClickListener(v -> onUpdate());
        return view;
    }

    private void onUpdate() {
        String mobile = etMobile.getText().toString().trim();
        String email = etEmail.getText().toString().trim();
        // Only the length is checked, after trimming. "1234567" fails with 7 characters, while any
        // 8 characters pass, digits or not.
        if (mobile.length() < 8) {
            etMobile.setError(preferenceManager.getJSONKeyStringObject("please_enter_valid_mobile_number"));
            return;
        }
        // An empty email is allowed; a non-empty one must match Patterns.EMAIL_ADDRESS.
        if (!email.isEmpty() && !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            etEmail.setError(preferenceManager.getJSONKeyStringObject("please_enter_valid_email"));
            return;
        }
        if (mobile.equals(oldMobile)) {
            // Only the alternate number or email changed: no OTP is needed.
            callNetwork("");
        } else {
            // A changed mobile goes through onUpdateCall, so the details are sent only after the
            // OTP dialog returns a code.
            onUpdateCall("0");
        }
    }

    /** Asks for an OTP on the new mobile ("0" SMS, "1" call, "2" email) and opens the OTP dialog. */
    public void onUpdateCall(String otpType) {
        tools.showLoading();
        // Sends the current field values with an empty OTP. This is the same request that
        // callNetwork later sends with the code.
        verifyNewMobile("").subscribe(new Subscriber<String>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // Callbacks run on the thread chosen by verifyNewMobile's observeOn, not on the UI
                // thread, so UI work is posted to the activity.
                requireActivity().runOnUiThread(() -> {
                    tools.stopLoading();
                    Tools.toast(requireActivity(), preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                });
            }

            @Override
            public void onNext(String s) {
                // The reply is decoded and parsed on the background thread; only the resulting
                // object crosses to the UI thread.
                CommonResponse response = new Gson().fromJson(GzipUtils.decrypt(s), CommonResponse.class);
                requireActivity().runOnUiThread(() -> {
                    tools.stopLoading();
                    if (VariableBag.SUCCESS_CODE.equals(response.getStatus())) {
                        // The dialog gets this fragment as its callback, plus the trimmed new
                        // mobile, the stored country code, and the reply with its email and voice
                        // OTP flags.
                        payBillDialogFragment = new OTPDialogFragment(ContactInfoFragment.this, etMobile.getText().toString().trim(),
                                preferenceManager.getKeyValueString(VariableBag.Country_Code), true, true, response,
                                response.isEmailOtp(), response.isVoiceOtp());
                        // Shown with the child fragment manager, so the dialog belongs to this
                        // fragment.
                        payBillDialogFragment.show(getChildFragmentManager(), "OTP");
                    } else {
                        // A non-success status opens no dialog and shows the server's message.
                        Tools.toast(requireActivity(), response.getMessage(), VariableBag.ERROR);
                    }
                });
            }
        });
    }

    /** Sends the contact details with the OTP ("" when the mobile is unchanged). */
    public void callNetwork(String otp) {
        // Decided before sending, from the field values at this moment, and passed to onVerified
        // so the listener learns whether the number changed.
        boolean isMobileChange = !etMobile.getText().toString().trim().equals(oldMobile);
        tools.showLoading();
        verifyNewMobile(otp).subscribe(new Subscriber<String>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                requireActivity().runOnUiThread(() -> {
                    tools.stopLoading();
                    Tools.toast(requireActivity(), preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                    // Resetting both isVerifyClick flags and re-enabling the done button lets the
                    // user submit the code again.
                    isVerifyClick = false;
                    if (payBillDialogFragment != null) {
                        payBillDialogFragment.isVerifyClick = false;
                        payBillDialogFragment.OTPDialogFragDone_btn.setEnabled(true);
                    }
                });
            }

            @Override
            public void onNext(String s) {
                LoginResponse loginResponse = new Gson().fromJson(GzipUtils.decrypt(s), LoginResponse.class);
                requireActivity().runOnUiThread(() -> onVerified(loginResponse, isMobileChange));
            }
        });
    }

    private rx.Single<String> verifyNewMobile(String otp) {
        String countryCode = preferenceManager.getKeyValueString(VariableBag.Country_Code);
        // Passes the stored country code in two positions, and sends the email and alternate
        // mobile on every call. Work runs on the I/O scheduler, and results arrive on a fresh
        // thread, never the main one.
        return call.user_verify_new_mobile(preferenceManager.getSocietyId(), "user_verify_new_mobile", oldMobile,
                        etMobile.getText().toString().trim(), countryCode, countryCode, "", "android", otp,
                        etEmail.getText().toString().trim(), etAltMobile.getText().toString().trim(), preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread());
    }

    private void onVerified(LoginResponse loginResponse, boolean isMobileChange) {
        tools.stopLoading();
        // The OTP dialog is closed and reset before the status is checked, so a rejected code
        // closes it too.
        if (payBillDialogFragment != null) {
            payBillDialogFragment.dismiss();
            payBillDialogFragment.isVerifyClick = false;
            payBillDialogFragment.OTPDialogFragDone_btn.setEnabled(true);
        }
        isVerifyClick = false;
        // A null reply shows an empty toast. A non-success status shows the server's message and
        // stores nothing.
        if (loginResponse == null || !VariableBag.SUCCESS_CODE.equals(loginResponse.getStatus())) {
            Tools.toast(requireActivity(), loginResponse == null ? "" : loginResponse.getMessage(), VariableBag.ERROR);
            return;
        }
        // The whole response is cached under the society id as its key.
        preferenceManager.setObject(loginResponse.getSocietyId(), loginResponse);
        preferenceManager.setLoginSession();
        preferenceManager.setKeyValueString(VariableBag.LABEL_MEMBER_TYPE, loginResponse.getLabelMemberType());
        preferenceManager.setKeyValueString(VariableBag.LABEL_SETTING_APARTMENT, loginResponse.getLabelSettingApartment());
        preferenceManager.setKeyValueString(VariableBag.LABEL_SETTING_RESIDENT, loginResponse.getLabelSettingResident());
        preferenceManager.setKeyValueString(VariableBag.USER_MEMBER_STATUS, loginResponse.getMemberStatus());
        preferenceManager.setUserGender(loginResponse.getGender());
        preferenceManager.setRegisteredUserId(loginResponse.getUserId());
        // The chat id is the society id joined directly to the mobile, with no
        // separator, e.g. "12" and "98765" give "1298765".
        preferenceManager.setChatUserId(loginResponse.getSocietyId() + loginResponse.getUserMobile());
        preferenceManager.setKeyValueString(VariableBag.USER_TYPE, loginResponse.getUserType());
        // A null birth date keeps whatever date was stored before.
        if (loginResponse.getMemberDateOfBirth() != null) {
            preferenceManager.setKeyValueString(VariableBag.USER_DOB, loginResponse.getMemberDateOfBirth());
        }
        preferenceManager.setKeyValueString(VariableBag.USER_PROFILE, loginResponse.getUserProfilePic());
        preferenceManager.setKeyValueString(VariableBag.FIRST_NAME, loginResponse.getUserFirstName());
        preferenceManager.setKeyValueString(VariableBag.LAST_NAME, loginResponse.getUserLastName());
        // The full name is the first and last names joined by a space; a missing part becomes the
        // text "null", so first "A" with a null last name gives "A null".
        preferenceManager.setKeyValueString(VariableBag.FULL_NAME, loginResponse.getUserFirstName() + " " + loginResponse.getUserLastName());
        preferenceManager.setKeyValueString(VariableBag.USER_EMAIL, loginResponse.getUserEmail());
        // Concatenation turns a null blood group into the text "null" instead of
        // storing null.
        preferenceManager.setKeyValueString(VariableBag.BLOOD_GROUP, "" + loginResponse.getBloodGroup());
        // USER_Mobile now holds the verified number, which onCreateView reads as oldMobile the
        // next time the view is made.
        preferenceManager.setKeyValueString(VariableBag.USER_Mobile, loginResponse.getUserMobile());
        preferenceManager.setKeyValueString(VariableBag.USER_ALTER_MOBILE, loginResponse.getAltMobile());
        preferenceManager.setKeyValueString(VariableBag.Country_Code, loginResponse.getCountryCode());
        preferenceManager.setKeyValueString(VariableBag.Country_Code_Alt, loginResponse.getCountryCodeAlt());
        preferenceManager.setKeyValueString(VariableBag.USER_PUBLIC_MOBILE, loginResponse.getPublicMobile());
        // The server's own full-name field is passed separately, through setUserFullName.
        preferenceManager.setUserFullName(VariableBag.FULL_NAME, loginResponse.getUserFullName());
        // Privacy is on unless the public mobile flag is "1"; a null flag counts
        // as not "1".
        preferenceManager.setKeyValueBoolean(VariableBag.USER_Mobile_Privacy, true ^ "1".equalsIgnoreCase(loginResponse.getPublicMobile()));
        // The same privacy value is also written under a second key, "privecy"; for example, a
        // public flag of "1" stores false under both keys.
        preferenceManager.setKeyValueBoolean("privecy", true ^ "1".equalsIgnoreCase(loginResponse.getPublicMobile()));
        // A null visitor flag counts as not approved.
        preferenceManager.setKeyValueBoolean("visitor_approved", "1".equalsIgnoreCase(loginResponse.getVisitorApproved()));
        preferenceManager.setKeyValueString("society_address", loginResponse.getSocietyAddress());
        preferenceManager.setKeyValueString("society_latitude", loginResponse.getSocietyLatitude());
        preferenceManager.setKeyValueString("society_longitude", loginResponse.getSocietyLongitude());
        // The society id is stored in two places, through setSocietyId and as the "currentSociety"
        // entry, both from the same reply.
        preferenceManager.setSocietyId(loginResponse.getSocietyId());
        preferenceManager.setCurrentSociety("currentSociety", loginResponse.getSocietyId());
        preferenceManager.setSocietyName(loginResponse.getSocietyName());
        preferenceManager.setSocietyCity(loginResponse.getCityName());
        preferenceManager.setBlockId(loginResponse.getBlockId());
        preferenceManager.setFloorId(loginResponse.getFloorId());
        preferenceManager.setUnitId(loginResponse.getUnitId());
        // Gender, ids and block, floor and unit ids are written twice in this
        // block; the later writes repeat the same values.
        preferenceManager.setUserGender(loginResponse.getGender());
        preferenceManager.setRegisteredUserId(loginResponse.getUserId());
        preferenceManager.setKeyValueString("userType", loginResponse.getUserType());
        if (loginResponse.getMemberDateOfBirth() != null) {
            preferenceManager.setKeyValueString("dob", loginResponse.getMemberDateOfBirth());
        }
        // The "unit_status" key gets the unit name, while the status itself goes
        // under UNIT_STATUS below.
        preferenceManager.setKeyValueString("unit_status", loginResponse.getUnitName());
        preferenceManager.setBlockId(loginResponse.getBlockId());
        preferenceManager.setFloorId(loginResponse.getFloorId());
        preferenceManager.setUnitId(loginResponse.getUnitId());
        preferenceManager.setKeyValueString(VariableBag.UNIT_STATUS, loginResponse.getUnitStatus());
        preferenceManager.setKeyValueString(VariableBag.BLOCK_NAME, loginResponse.getBlockName());
        preferenceManager.setKeyValueString(VariableBag.UNIT_NAME, loginResponse.getUnitName());
        preferenceManager.setKeyValueString(VariableBag.FLOOR_NAME, loginResponse.getFloorName());
        // Block and floor names are joined by a hyphen, e.g. "A" and "3" give
        // "A-3".
        String blockFloorName = loginResponse.getBlockName() + "-" + loginResponse.getFloorName() + "";
        // This is the same string that ShareOnTimelineDialogFragment later reads through
        // getBlockUnitName and sends with a feed post.
        preferenceManager.setBlockUnitName(blockFloorName);
        // The base URL may change here; the call field in this fragment still points at the old
        // one.
        preferenceManager.setBaseUrl(loginResponse.getBaseUrl());
        // Family members and emergency numbers are stored as whole objects under fixed keys.
        preferenceManager.setObject("familyMembar", loginResponse.getMember());
        preferenceManager.setObject("emergencyNum", loginResponse.getEmergency());
        Tools.toast(requireActivity(), loginResponse.getMessage(), 2);
        // Social links are saved only when all three are present, so one missing
        // link leaves all three stored values untouched.
        if (loginResponse.getFacebook() != null && loginResponse.getInstagram() != null && loginResponse.getLinkedin() != null) {
            preferenceManager.setKeyValueString("fbLink", loginResponse.getFacebook());
            preferenceManager.setKeyValueString("instaLink", loginResponse.getInstagram());
            preferenceManager.setKeyValueString("linkdin", loginResponse.getLinkedin());
        }
        // Reached only on success, so the listener always receives true for updated.
        if (onUpdateClick != null) {
            onUpdateClick.onUpdate(true, isMobileChange);
        }
    }
}
