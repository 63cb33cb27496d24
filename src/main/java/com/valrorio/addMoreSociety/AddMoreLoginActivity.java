/*
 * Adds another society account by phone-number login with a one-time password. onCreate reads the
 * launch extras, builds a RestCall client from the base URL and API key in
 * AddMorePreferenceManager, and registers an SMS receiver. The login button picks an OTP channel,
 * and callForOtp asks the server to send a code. The code is then handled either by Firebase phone
 * verification, when isFirebase is set, or by a dialog plus SMS Retriever; both routes end in
 * callNetwork, which verifies the code with the server. A successful login for a new society is
 * saved into PreferenceManager and leads either to profile setup or, through getBannerSociety, to
 * the dashboard.
 */
package com.valrorio.addMoreSociety;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrorio.R;
import com.valrorio.activity.DashBoardActivity;
import com.valrorio.activity.TermAndConditions;
import com.valrorio.contryCodePicker.CountryCodePicker;
import com.valrorio.network.RestCall;
import com.valrorio.network.RestClient;
import com.valrorio.networkResponce.CommonResponse;
import com.valrorio.networkResponce.LoginResponse;
import com.valrorio.networkResponce.SliderResponse;
import com.valrorio.registration.PrimaryUserRegistrationActivity;
import com.valrorio.service.OtpReceivedInterface;
import com.valrorio.service.SmsBroadcastReceiver;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.tasks.Task;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.FirebaseException;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthOptions;
import com.google.firebase.auth.PhoneAuthProvider;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@SuppressLint("all")
public class AddMoreLoginActivity extends AppCompatActivity implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, OtpReceivedInterface {

    @BindView(R.id.loginActivityByCont)
    @SuppressLint("all")
    public TextView loginActivityByCont;
    @BindView(R.id.loginActivityTvTerms1)
    @SuppressLint("all")
    public TextView loginActivityTvTerms1;
    @BindView(R.id.loginActivityTv_society_name)
    @SuppressLint("all")
    public TextView loginActivityTv_society_name;
    @BindView(R.id.loginActivityTxt_register)
    @SuppressLint("all")
    public TextView loginActivityTxt_register;
    @BindView(R.id.loginActivityTvSelectOtherBuilding)
    @SuppressLint("all")
    public TextView loginActivityTvSelectOtherBuilding;
    @BindView(R.id.loginActivityBtnLogin)
    @SuppressLint("all")
    public Button loginActivityBtnLogin;
    @BindView(R.id.loginActivityCcp)
    @SuppressLint("all")
    public CountryCodePicker loginActivityCcp;
    @BindView(R.id.loginActivityTvDontHaveAccount)
    @SuppressLint("all")
    public TextView loginActivityTvDontHaveAccount;
    @BindView(R.id.loginActivityLlTermsAndConditions)
    @SuppressLint("all")
    public LinearLayout loginActivityLlTermsAndConditions;
    @BindView(R.id.loginActivityLlRegister)
    public LinearLayout loginActivityLlRegister;
    @BindView(R.id.loginActivityEtLoginMobile_Email)
    public EditText loginActivityEtLoginMobile_Email;
    @BindView(R.id.lin_setUp)
    public LinearLayout lin_setUp;
    @BindView(R.id.lin_login)
    public LinearLayout lin_login;
    /**
     * Chooses Firebase phone verification over the server-sent code dialog; it is read from the
     * launch extra and forced to true when OTP_ON_TEXT is "1".
     */
    public boolean isFirebase = false;
    /**
     * Messaging token sent with verify_user_otp_new. initCode fills it from preferences or fetches
     * it asynchronously; it stays null when initCode does not run.
     */
    public String tokenStr;
    public Tools tools;
    /**
     * OTP dialog created by callDialog or setUpFireBaseSMS. Only onBackPress checks it for null,
     * so it must exist before a code arrives or a login succeeds.
     */
    public AddMoreOTPDialogFragment payBillDialogFragment;
    /**
     * Holds the society being added: its base URL, API key, society id and localized labels.
     */
    public AddMorePreferenceManager addMorePreferenceManager;
    /**
     * Holds the app's main login state, which a successful login here overwrites.
     */
    public PreferenceManager preferenceManager;
    public RestCall call;
    public GoogleApiClient mGoogleApiClient;
    public boolean isSociety;
    /**
     * Channel code chosen in loginActivityBtnLogin ("0", "1" or "2"); callForOtp stores it, and
     * callNetwork sends it again during verification.
     */
    public String otpType;
    public SmsBroadcastReceiver mSmsBroadcastReceiver;
    private FirebaseAuth mAuth;
    /**
     * Set in onCodeSent; verifyVerificationCode builds its credential from this value, so a code
     * must have been sent first.
     */
    private String mVerificationId;
    /**
     * Also set in onCodeSent; once it is non-null, setUpFireBaseSMS can resend with it instead of
     * starting a fresh verification.
     */
    private PhoneAuthProvider.ForceResendingToken mResendToken;

    /**
     * onCodeSent keeps the verification id and resend token, onVerificationCompleted pushes an
     * automatically read code into the dialog, and onVerificationFailed shows the localized
     * wrong_otp message.
     */
    private final PhoneAuthProvider.OnVerificationStateChangedCallbacks mCallbacks = new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {

        @Override
        public void onCodeSent(@NotNull String verificationId, PhoneAuthProvider.ForceResendingToken token) {
            mVerificationId = verificationId;
            mResendToken = token;
            super.onCodeSent(verificationId, token);
        }

        @Override
        public void onVerificationCompleted(PhoneAuthCredential credential) {
            //Getting the code sent by SMS
            String code = credential.getSmsCode();
            // A completion can carry no SMS code; in that case the dialog is left untouched.
            if (code != null) {
                Toast.makeText(AddMoreLoginActivity.this, code, Toast.LENGTH_SHORT).show();
                payBillDialogFragment.setOtp(code);
            }
        }

        @Override
        public void onVerificationFailed(FirebaseException e) {
            Tools.toast(AddMoreLoginActivity.this, addMorePreferenceManager.getJSONKeyStringObject("wrong_otp"), VariableBag.ERROR);
        }
    };

    /**
     * Builds and shows a non-cancelable OTP dialog for the typed number and selected country code,
     * replacing any earlier payBillDialogFragment reference.
     */
    private void callDialog(boolean isVoiceOTP, boolean isEmailOtp) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        String phone = loginActivityEtLoginMobile_Email.getText().toString();
        payBillDialogFragment = new AddMoreOTPDialogFragment(phone, loginActivityCcp.getSelectedCountryCodeWithPlus(), isFirebase, isVoiceOTP, isEmailOtp);
        payBillDialogFragment.setCancelable(false);
        payBillDialogFragment.show(fragmentTransaction, "PayBillDialogFragment");
    }

    /**
     * Requests slider data for the society, block, language and user that were just stored.
     * Results are observed on a new thread, so each handler switches to the UI thread. A failed
     * request still opens the dashboard; only a success stores "sliderResponse" first.
     */
    final void getBannerSociety() {
        call.getSliderData("getSlider", preferenceManager.getSocietyId(), preferenceManager.getBlockId(),preferenceManager.getLanguageId(), preferenceManager.getRegisteredUserId()).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread()).subscribe(new Subscriber<Object>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                runOnUiThread(() -> {
                    tools.stopLoading();
                    Intent intent = new Intent(AddMoreLoginActivity.this, DashBoardActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                });

            }

            @Override
            public void onNext(Object object) {
                String response = (String) object;
                runOnUiThread(() -> {
                    try {
                        SliderResponse toDoResponse = new Gson().fromJson(GzipUtils.decrypt(response), SliderResponse.class);
                        preferenceManager.setObject("sliderResponse", toDoResponse);
                        tools.stopLoading();
                        Intent intent = new Intent(AddMoreLoginActivity.this, DashBoardActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                    } catch (Exception e) {
                        // A decrypt or parse failure is rethrown on the UI thread inside the
                        // posted action.
                        throw new RuntimeException(e);
                    }
                });
            }
        });
    }

    /**
     * Underlines the register link, then either reuses a stored messaging token or fetches a new
     * one.
     */
    private void initCode() {
        // The register link takes loginActivityTvTerms1's paint flags and adds underline.
        loginActivityTxt_register.setPaintFlags(loginActivityTvTerms1.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        // A stored token shorter than 10 characters after trimming counts as missing; for example,
        // a 9-character value triggers a fetch.
        if (preferenceManager.getKeyValueString("token").trim().length() < 10) {
            // Get token
            FirebaseMessaging.getInstance().getToken().addOnSuccessListener(token -> {
                // Got the token value here
                if (!TextUtils.isEmpty(token)) {
                    // Only a non-empty token is kept from the success listener.
                    tokenStr = token;
                    preferenceManager.setKeyValueString("token", tokenStr);
                }
            }).addOnFailureListener(e -> {
            }).addOnCanceledListener(() -> {
            }).addOnCompleteListener(task -> {
                // The completion listener also stores the result on success, so a successful fetch
                // writes the token twice.
                if (task.isSuccessful()) {
                    String regToken = task.getResult();
                    tokenStr = task.getResult();
                    preferenceManager.setKeyValueString("token", task.getResult());
                }
            });
        } else {
            tokenStr = preferenceManager.getKeyValueString("token");
        }
    }

    @OnClick(R.id.loginActivityLlSelectSociety)
    public void loginActivityLlSelectSociety() {
        onBackPress();
    }

    @OnClick(R.id.loginActivityTxt_register)
    public void loginActivityTxt_register() {
        // Opens member registration for the society being added, passing its id, base URL, API key
        // and name along with fixed add-more flags.
        Intent intent = new Intent(AddMoreLoginActivity.this, PrimaryUserRegistrationActivity.class);
        intent.putExtra("societyId", addMorePreferenceManager.getSocietyId());
        intent.putExtra("baseUrl", addMorePreferenceManager.getBaseUrl());
        intent.putExtra("apiKey", addMorePreferenceManager.getApiKey());
        intent.putExtra("isSociety", isSociety);
        intent.putExtra("sName", addMorePreferenceManager.getSocietyName());
        intent.putExtra("isAddMore", true);
        intent.putExtra("isAddMoreUnit", false);
        intent.putExtra("type", "0");
        intent.putExtra("from", "0");
        intent.putExtra("open_member_registration", "1");
        startActivity(intent);
    }

    private void setData() {
        if (preferenceManager.getKeyValueBoolean(VariableBag.HIDE_REGISTRATION)) {
            // INVISIBLE hides the register row but keeps its layout space.
            loginActivityLlRegister.setVisibility(View.INVISIBLE);
        } else {
            loginActivityLlRegister.setVisibility(View.VISIBLE);
        }
        loginActivityTvSelectOtherBuilding.setText(addMorePreferenceManager.getJSONKeyStringObject("select_other_society"));
        loginActivityBtnLogin.setText(addMorePreferenceManager.getJSONKeyStringObject("Continue"));
        loginActivityTvDontHaveAccount.setText(addMorePreferenceManager.getJSONKeyStringObject("don_t_have_an_account"));
        loginActivityTxt_register.setText(addMorePreferenceManager.getJSONKeyStringObject("register_now"));
        loginActivityEtLoginMobile_Email.setHint(addMorePreferenceManager.getJSONKeyStringObject("enter_your_mobile_number"));
        loginActivityTvTerms1.setText(addMorePreferenceManager.getJSONKeyStringObject("terms_conditions_privacy"));
        loginActivityByCont.setText(addMorePreferenceManager.getJSONKeyStringObject("i_agree_to_fincasys"));
    }

    @OnClick(R.id.loginActivityBtnLogin)
    public void loginActivityBtnLogin() {
        // Accepts 8 to 15 characters inclusive, so 7 or 16 characters show the error. Only the
        // length is checked.
        if (loginActivityEtLoginMobile_Email.getText().length() < 8 || loginActivityEtLoginMobile_Email.getText().length() > 15) {
            loginActivityEtLoginMobile_Email.setError(addMorePreferenceManager.getJSONKeyStringObject("please_enter_valid_mobile_number"));
            loginActivityEtLoginMobile_Email.requestFocus();
        } else {
            // Checked in this order: OTP_ON_TEXT "0" or "1" requests type "0"; otherwise
            // OTP_ON_CALL "0" requests "1"; otherwise OTP_ON_EMAIL "0" requests "2"; otherwise
            // OTP_ON_TEXT "2" shows login_disabled. Any other combination does nothing.
            if (preferenceManager.getKeyValueString(VariableBag.OTP_ON_TEXT).equalsIgnoreCase("0")) {
                callForOtp(true, "0");
            } else if (preferenceManager.getKeyValueString(VariableBag.OTP_ON_TEXT).equalsIgnoreCase("1")) {
                callForOtp(true, "0");
            } else if (preferenceManager.getKeyValueString(VariableBag.OTP_ON_CALL).equalsIgnoreCase("0")) {
                callForOtp(true, "1");
            } else if (preferenceManager.getKeyValueString(VariableBag.OTP_ON_EMAIL).equalsIgnoreCase("0")) {
                callForOtp(true, "2");
            } else if (preferenceManager.getKeyValueString(VariableBag.OTP_ON_TEXT).equalsIgnoreCase("2")) {
                Toast.makeText(this, addMorePreferenceManager.getJSONKeyStringObject("login_disabled"), Toast.LENGTH_SHORT).show();
            }

        }

    }

    private void sendVerificationCode(String code, String phone) {
        // Verifies the country code joined to the number, with a 60 second timeout; results arrive
        // in mCallbacks.
        PhoneAuthOptions options =
                PhoneAuthOptions.newBuilder(mAuth)
                        .setPhoneNumber(code + phone)       // Phone number to verify
                        .setTimeout(60L, TimeUnit.SECONDS) // Timeout and unit
                        .setActivity(this)                 // Activity (for callback binding)
                        .setCallbacks(mCallbacks)          // OnVerificationStateChangedCallbacks
                        .build();
        PhoneAuthProvider.verifyPhoneNumber(options);
    }

    private void resendVerificationCode(String code, String phone) {
        // Same as sendVerificationCode but adds mResendToken, so Firebase treats the request as a
        // resend.
        PhoneAuthOptions options =
                PhoneAuthOptions.newBuilder(mAuth)
                        .setPhoneNumber(code + phone)       // Phone number to verify
                        .setTimeout(60L, TimeUnit.SECONDS) // Timeout and unit
                        .setActivity(this)                 // Activity (for callback binding)
                        .setCallbacks(mCallbacks)          // OnVerificationStateChangedCallbacks
                        .setForceResendingToken(mResendToken)     // ForceResendingToken from callbacks
                        .build();
        PhoneAuthProvider.verifyPhoneNumber(options);
    }

    private void setUpFireBaseSMS(boolean showDialog, boolean isOnRegi, boolean isEmailOtp, boolean isVoiceOTP) {
        // callForOtp passes isOnRegi as true when otpType is "0". A resend happens only when that
        // is true and a resend token exists; otherwise a fresh verification starts.
        if (isOnRegi && mResendToken != null) {
            resendVerificationCode(loginActivityCcp.getSelectedCountryCodeWithPlus(), loginActivityEtLoginMobile_Email.getText().toString());
        } else {
            sendVerificationCode(loginActivityCcp.getSelectedCountryCodeWithPlus(), loginActivityEtLoginMobile_Email.getText().toString());
        }

        // The dialog is created here only when requested, which means payBillDialogFragment keeps
        // its earlier value otherwise.
        if (showDialog) {
            FragmentManager fm = getSupportFragmentManager();
            String phone = loginActivityEtLoginMobile_Email.getText().toString();
            payBillDialogFragment = new AddMoreOTPDialogFragment(phone, loginActivityCcp.getSelectedCountryCodeWithPlus(), isFirebase, isVoiceOTP, isEmailOtp);
            payBillDialogFragment.show(fm, "otp_dialog");
            payBillDialogFragment.setCancelable(false);
        }
    }

    // Sign in the User using the PhoneAuth Credential given
    private void signInWithPhoneAuthCredential(PhoneAuthCredential credential, String otpValue) {
        try {

            mAuth.signInWithCredential(credential)
                    .addOnCompleteListener(this, (task -> {

                        tools.stopLoading();

                        // On success, the same code is sent to the server through callNetwork.
                        // Otherwise a snackbar on R.id.parent explains the failure, naming an
                        // invalid code when the exception is
                        // FirebaseAuthInvalidCredentialsException.
                        if (task.isSuccessful()) {

                            callNetwork(otpValue);

                        } else {
                            String message = "Something is wrong, we will fix it soon...";
                            if (task.getException() instanceof FirebaseAuthInvalidCredentialsException) {
                                message = "Invalid code entered...";
                            }

                            Snackbar snackbar = Snackbar.make(findViewById(R.id.parent), message, Snackbar.LENGTH_LONG);
                            snackbar.setAction("Dismiss", v -> {
                            });
                            snackbar.show();
                        }
                    }))
                    .addOnFailureListener(this, (e -> {
                        // Both listeners stop the loader, so a failure stops it twice.
                        tools.stopLoading();
                        Toast.makeText(this, e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                    }));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void callForOtp(boolean showDialog, String otpType) {
        // Call for OTP
        this.otpType = otpType;

        Tools.log("@@", "base url: " + addMorePreferenceManager.getBaseUrl());

        tools.showLoading();

        // Results are observed on the main thread, so the handlers below touch views directly.
        call.getLoginOTP(addMorePreferenceManager.getSocietyId(), "user_login_new", loginActivityCcp.getSelectedCountryCodeWithPlus(), otpType, loginActivityEtLoginMobile_Email.getText().toString(), isFirebase,preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Object>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                Tools.toast(AddMoreLoginActivity.this, e.getMessage(), 1);
                tools.stopLoading();
            }

            @Override
            public void onNext(Object object) {

                String response = (String) object;

                try {
                    CommonResponse commonResponse = new Gson().fromJson(GzipUtils.decrypt(response), CommonResponse.class);
                    tools.stopLoading();
                    // Status "200", in any letter case, continues. Firebase mode starts its own
                    // SMS verification; otherwise the server message is toasted and, when
                    // showDialog is set, the dialog and the SMS Retriever start.
                    if (commonResponse.getStatus().equalsIgnoreCase("200")) {
                        if (isFirebase) {
                            setUpFireBaseSMS(showDialog, AddMoreLoginActivity.this.otpType.equalsIgnoreCase("0"), commonResponse.isEmailOtp(), commonResponse.isVoiceOtp());
                        } else {
                            Tools.toast(AddMoreLoginActivity.this, commonResponse.getMessage(), 2);
                            if (showDialog) {
                                callDialog(commonResponse.isVoiceOtp(), commonResponse.isEmailOtp());
                                startSMSListener();
                            }
                        }

                    } else {
                        Tools.toast(AddMoreLoginActivity.this, commonResponse.getMessage(), 1);
                    }
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        });
    }

    //Terms And Privacy Policy Text View
    private void termsAndPrivacyPolicyTextView(TextView textView) {
        // A leading newline is added before the localized text, and the span covers only the text
        // itself. For example, 20 characters of text give a builder length of 21 and a span from 1
        // to 21.
        final SpannableStringBuilder sb = new SpannableStringBuilder();

        sb.append("\n").append(addMorePreferenceManager.getJSONKeyStringObject("terms_conditions_privacy"));

        final ClickableSpan span = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                startActivity(new Intent(AddMoreLoginActivity.this, TermAndConditions.class));
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(getResources().getColor(R.color.colorPrimary));
                ds.setUnderlineText(true);
            }
        };
        // The text is looked up a second time here, so both lookups must return the same length
        // for the span to line up.
        sb.setSpan(span, sb.length() - addMorePreferenceManager.getJSONKeyStringObject("terms_conditions_privacy").length(), sb.length(), 0);

        // LinkMovementMethod is what lets the ClickableSpan receive taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());

        textView.setText(sb, TextView.BufferType.SPANNABLE);
    }


    public void callNetwork(String otpValue) {

        tools.showLoading();

        // Sends the number, country code, messaging token, fake-FCM flag, device model and maker,
        // fixed "android" and "3", the code, otpType, isFirebase and the language.
        call.verify_user_otp_new(addMorePreferenceManager.getSocietyId(), "verify_user_otp_new",
                loginActivityEtLoginMobile_Email.getText().toString(), loginActivityCcp.getSelectedCountryCodeWithPlus(), tokenStr, preferenceManager.isFakeFCM(),
                "android", "" + Build.MODEL, "" + Build.MANUFACTURER, "3", otpValue, otpType, isFirebase, preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new Subscriber<Object>() {
            @Override
            public void onCompleted() {
                // onCompleted stops the loader as well, so a successful login can stop it more
                // than once.
                tools.stopLoading();
            }

            @Override
            public void onError(Throwable e) {
                tools.stopLoading();
                String s = e.getMessage();
                // Logs only when the error has a message, so the log call never receives null.
                if (s != null) {
                    Tools.log("##", s);
                }
            }

            @Override
            public void onNext(Object object) {
                String response = (String) object;

                // Results are observed on a new thread, so parsing and all view and navigation
                // work are posted to the UI thread.
                runOnUiThread(() -> {
                    try {
                        LoginResponse loginResponse = new Gson().fromJson(GzipUtils.decrypt(response), LoginResponse.class);
                        // Mirrors selector 0 of AddMoreLoginActivity$5$$ExternalSyntheticLambda0,
                        // except that the already-added dialog's OK button calls onBackPress
                        // directly.
                        if (loginResponse != null && loginResponse.getStatus() != null && loginResponse.getStatus().equals(VariableBag.SUCCESS_CODE)) {
                            if (preferenceManager.getObject(loginResponse.getSocietyId(), LoginResponse.class) == null) {
                                ArrayList<String> ids = preferenceManager.getArrayList("societyIds");
                                ArrayList<String> names = preferenceManager.getArrayList("societyNames");
                                addMorePreferenceManager.setObject(loginResponse.getSocietyId(), loginResponse);
                                preferenceManager.setObject(loginResponse.getSocietyId(), loginResponse);

                                preferenceManager.setSocietyId(loginResponse.getSocietyId());
                                preferenceManager.setKeyValueBoolean("isMore", true);
                                preferenceManager.setLanguageId(addMorePreferenceManager.getLanguageId());

                                ids.add(loginResponse.getSocietyId());
                                names.add(loginResponse.getSocietyName());

                                Tools.log("*** societyIds - ", ids.toString());

                                Tools.log("*** societyNames - ", names.toString());

                                preferenceManager.setArrayList("societyIds", ids);
                                preferenceManager.setArrayList("societyNames", names);

                                Tools.log("*** old Ids - ", preferenceManager.getArrayList("societyIds").toString());

                                Tools.log("*** old names - ", preferenceManager.getArrayList("societyNames").toString());


                                preferenceManager.setCurrentSociety("currentSociety", loginResponse.getSocietyId());

                                preferenceManager.setKeyValueString("mobile", loginResponse.getUserMobile());
                                preferenceManager.setKeyValueString(VariableBag.USER_Mobile, loginResponse.getUserMobile());
                                preferenceManager.setKeyValueString(VariableBag.Country_Code, loginResponse.getCountryCode());
                                preferenceManager.setKeyValueString("bloodGroup", loginResponse.getBloodGroup());
                                preferenceManager.setBlockId(loginResponse.getBlockId());
                                preferenceManager.setFloorId(loginResponse.getFloorId());
                                preferenceManager.setUnitId(loginResponse.getUnitId());
                                preferenceManager.setRegisteredUserId(loginResponse.getUserId());
                                // Requires the OTP dialog to exist, since it is dismissed without
                                // a null check.
                                payBillDialogFragment.dismiss();

                                if (loginResponse.getGetBusinessData() != null && loginResponse.getGetBusinessData() && loginResponse.getMemberStatus().equalsIgnoreCase("0")) {
                                    preferenceManager.setCompleteProfile(false);
                                    preferenceManager.setObject("loginResponse", loginResponse);
                                    preferenceManager.setKeyValueBoolean("isAddMore", true);
                                    Intent intent = new Intent(AddMoreLoginActivity.this, AddMoreProfileSetupScreenActivity.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(intent);
                                    finish();
                                } else {
                                    preferenceManager.setCompleteProfile(true);
                                    getBannerSociety();
                                }
                            } else {
                                tools.stopLoading();
                                AlertDialog.Builder builder = new AlertDialog.Builder(AddMoreLoginActivity.this);
                                builder.setMessage(addMorePreferenceManager.getJSONKeyStringObject("this_building_is_already_added"))
                                        .setPositiveButton(addMorePreferenceManager.getJSONKeyStringObject("ok"), (dialog, which) -> {
                                            onBackPress();
                                        });
                                builder.show();
                            }
                        } else {
                            tools.stopLoading();
                            if (loginResponse != null)
                                Tools.toast(AddMoreLoginActivity.this, loginResponse.getMessage(), 1);
                        }
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                });

            }

        });
    }

    /**
     * Dismisses the OTP dialog if it is visible, then finishes. Used by the back callback, the
     * select-society row and the already-added dialog.
     */
    public void onBackPress() {
        if (payBillDialogFragment != null && payBillDialogFragment.isVisible()) {
            payBillDialogFragment.dismiss();
        }
        finish();
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {

    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }

    @Override
    @SuppressLint("all")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimary));
        setContentView(R.layout.activity_main_login_new);
        ButterKnife.bind(this);
        tools = new Tools(this);
        addMorePreferenceManager = new AddMorePreferenceManager(this);
        preferenceManager = new PreferenceManager(this);

        // Every request from this screen goes to the base URL and API key of the society being
        // added, not those of the main login.
        call = RestClient.createService(RestCall.class, addMorePreferenceManager.getBaseUrl(), addMorePreferenceManager.getApiKey());

        mAuth = FirebaseAuth.getInstance();

        Bundle bundle = getIntent().getExtras();

        // All setup below, including initCode and the SMS receiver, runs only when launch extras
        // exist; without them, tokenStr and mSmsBroadcastReceiver stay null.
        if (bundle != null) {

            loginActivityLlTermsAndConditions.setVisibility(View.INVISIBLE);

            isSociety = bundle.getBoolean("isSociety");
            isFirebase = bundle.getBoolean("isFirebase");
            lin_setUp.setVisibility(View.GONE);
            lin_login.setVisibility(View.VISIBLE);

            initCode();
            loginActivityCcp.setKeyboardAutoPopOnSearch(false);

            loginActivityTv_society_name.setText(addMorePreferenceManager.getJSONKeyStringObject("welcome_to") + " " + bundle.getString("sName"));

            mGoogleApiClient = new GoogleApiClient.Builder(this)
                    .addConnectionCallbacks(this)
                    .enableAutoManage(this, this)
                    .addApi(Auth.CREDENTIALS_API)
                    .build();

            mSmsBroadcastReceiver = new SmsBroadcastReceiver();

            // Both branches register the same actions and accept only broadcasts sent with
            // SmsRetriever.SEND_PERMISSION; the newer branch also passes RECEIVER_EXPORTED.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                //Api level 26 or more
                //Register broadcast receiver

                mSmsBroadcastReceiver.setOnOtpListeners(AddMoreLoginActivity.this);

                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction(SmsRetriever.EXTRA_SMS_MESSAGE);
                intentFilter.addAction(SmsRetriever.EXTRA_STATUS);
                intentFilter.addAction(SmsRetriever.SMS_RETRIEVED_ACTION);

                registerReceiver(mSmsBroadcastReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null, RECEIVER_EXPORTED);

            } else {
                //Api level 25 or less
                //Register broadcast receiver
                mSmsBroadcastReceiver.setOnOtpListeners(AddMoreLoginActivity.this);

                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction(SmsRetriever.EXTRA_SMS_MESSAGE);
                intentFilter.addAction(SmsRetriever.EXTRA_STATUS);
                intentFilter.addAction(SmsRetriever.SMS_RETRIEVED_ACTION);

                registerReceiver(mSmsBroadcastReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null);
            }
            setData();
        }

        // Runs after the extras are read, so OTP_ON_TEXT "1" overrides the isFirebase extra.
        if (preferenceManager.getKeyValueString(VariableBag.OTP_ON_TEXT).equalsIgnoreCase("1")) {
            isFirebase = true;
        }

        // Routes system back through onBackPress so a visible OTP dialog is dismissed before the
        // activity finishes.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {

            @Override
            public void handleOnBackPressed() {
                onBackPress();
            }
        });
    }

    @Override
    public void onDestroy() {

        try {
            // The null check covers launches without extras, where no receiver was registered; the
            // catch absorbs an unregister failure.
            if (mSmsBroadcastReceiver != null)
                unregisterReceiver(mSmsBroadcastReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }

        super.onDestroy();
    }

    @Override
    public void onOtpTimeout() {
        // Called when the OTP listener times out; nothing to do here
    }

    //This method populates the one time password received on the AddMoreOTPDialogFragment fragment.
    @Override
    public void onOtpReceived(String otp) {
        // Fills the code read from SMS into the dialog; payBillDialogFragment must have been
        // created by then.
        payBillDialogFragment.setOtp(otp);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The terms span is rebuilt on every resume, so the label reflects the current stored
        // text.
        termsAndPrivacyPolicyTextView(loginActivityTvTerms1);
    }

    //SMS listener for OTP auto detection
    public void startSMSListener() {
        // Starts the SMS Retriever, which lets SmsBroadcastReceiver receive the code; a failure
        // only shows a generic toast.
        SmsRetrieverClient smsRetrieverClient = SmsRetriever.getClient(this);
        Task<Void> task = smsRetrieverClient.startSmsRetriever();
        task.addOnSuccessListener(aVoid -> {
        });
        task.addOnFailureListener((e -> Toast.makeText(AddMoreLoginActivity.this, "Error", Toast.LENGTH_LONG).show()));
    }

    //Used to verify OTP
    public void verifyVerificationCode(String code) {
        // Builds a credential from mVerificationId and the typed code; if that throws, the loader
        // stops and the localized wrong_otp message is shown.
        tools.showLoading();
        try {
            //creating the credential
            PhoneAuthCredential credential = PhoneAuthProvider.getCredential(mVerificationId, code);
            //signing the user
            signInWithPhoneAuthCredential(credential, code);
        } catch (Exception e) {
            e.printStackTrace();
            tools.stopLoading();
            Toast.makeText(AddMoreLoginActivity.this, addMorePreferenceManager.getJSONKeyStringObject("wrong_otp"), Toast.LENGTH_LONG).show();
        }
    }
}
