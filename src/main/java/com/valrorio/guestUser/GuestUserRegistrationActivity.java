/*
 * Registers a guest through a form and then checks a one-time code before storing the guest's
 * session and opening the guest home screen. onViewReady sets up the form, pre-fills the mobile
 * number passed in, registers an SMS broadcast receiver, and starts fetching a messaging token
 * into tokenStr. Pressing the button validates the fields, picks an OTP type and calls CallAPI. A
 * successful guest_registration reply opens OTPDialogFragment, and when Firebase phone auth is on
 * in both the preferences and the reply, it also starts Firebase verification. callNetwork relies
 * on otpType, tokenStr and payBillDialogFragment having been set by those earlier steps when it
 * posts the code to verify_guest_otp.
 */
package com.valrorio.guestUser;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrorio.R;
import com.valrorio.baseclass.BaseActivityClass;
import com.valrorio.contryCodePicker.CountryCodePicker;
import com.valrorio.login.OTPDialogFirebaseFragment;
import com.valrorio.login.OTPDialogFragment;
import com.valrorio.networkResponce.CommonResponse;
import com.valrorio.networkResponce.GuestLoginResponse;
import com.valrorio.service.OtpReceivedInterface;
import com.valrorio.service.SmsBroadcastReceiver;
import com.valrorio.utils.FincasysButton;
import com.valrorio.utils.FincasysEditText;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.google.android.gms.tasks.Task;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.FirebaseException;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthOptions;
import com.google.firebase.auth.PhoneAuthProvider;
import com.google.firebase.auth.PhoneAuthProvider.ForceResendingToken;
import com.google.firebase.auth.PhoneAuthProvider.OnVerificationStateChangedCallbacks;
import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Implements OtpReceivedInterface so the SmsBroadcastReceiver created in onViewReady can pass
 * codes to onOtpReceived and timeouts to onOtpTimeout.
 */
public class GuestUserRegistrationActivity extends BaseActivityClass implements OtpReceivedInterface {
    public AlertDialog.Builder builder;
    @BindView(R.id.toolBar)
    public Toolbar toolBar;
    @BindView(R.id.EtMemberFirstName)
    public FincasysEditText EtMemberFirstName;
    @BindView(R.id.EtMemberLastName)
    public FincasysEditText EtMemberLastName;
    @BindView(R.id.EtMemberMobile)
    public FincasysEditText EtMemberMobile;
    @BindView(R.id.MemberCcp)
    public CountryCodePicker countryCodePicker;
    @BindView(R.id.EtMemberEmail)
    public FincasysEditText EtMemberEmail;
    @BindView(R.id.EtMemberInstituteName)
    public FincasysEditText EtMemberInstituteName;
    @BindView(R.id.EtMemberPosition)
    public FincasysEditText EtMemberPosition;
    @BindView(R.id.EtMemberLocation)
    public FincasysEditText EtMemberLocation;
    @BindView(R.id.EtMemberAboutUs)
    public FincasysEditText EtMemberAboutUs;
    @BindView(R.id.BtnAdd)
    public FincasysButton BtnAdd;
    @BindView(R.id.addEditFamilyActivityLlMale)
    public LinearLayout addEditFamilyActivityLlMale;
    @BindView(R.id.addEditFamilyActivityLlFemale)
    public LinearLayout addEditFamilyActivityLlFemale;
    @BindView(R.id.registrationActivityImgTMale)
    public ImageView registrationActivityImgTMale;
    @BindView(R.id.registrationActivityImgTFemale)
    public ImageView registrationActivityImgTFemale;
    @BindView(R.id.TvMale)
    public TextView addEditFamilyActivityTvMale;
    @BindView(R.id.TvFemale)
    public TextView addEditFamilyActivityTvFemale;
    /**
     * Holds the plain OTP dialog. It stays null until a registration call succeeds, so
     * onOtpReceived and dailogCancel both check for null; a re-created screen takes it back.
     */
    public OTPDialogFragment payBillDialogFragment;
    public String gender = "Male";
    /**
     * The messaging token sent to verify_guest_otp. setdata fills it asynchronously, or
     * checkNetworkConnection replaces it, so it is still null if callNetwork runs before either
     * has finished.
     */
    public String tokenStr;
    public boolean isVerifyClick = false;
    /**
     * True only when the OTP_ON_TEXT preference is "1". It is sent with both registration and
     * verification, and the Firebase flow starts only when the server's reply also sets
     * is_firebase.
     */
    public boolean isFirebase = false;
    public String mobileNumber = "";
    public String ccp = "";
    /**
     * Holds the channel chosen in the click handler: "0", "1" or "2". CallAPI stores it here so
     * callNetwork sends the same value when it verifies the code.
     */
    public String otpType = "0";
    /**
     * The last reply parsed by callForOtp. Its status decides whether the mobile number is saved
     * to preferences.
     */
    public CommonResponse commonResponce = null;
    /**
     * Created in setUpFireBaseSMS. onVerificationCompleted writes auto-retrieved codes into it, so
     * it must exist before Firebase reports a code.
     */
    public OTPDialogFirebaseFragment otpDialogFirebaseFragment;
    /**
     * Set by onCodeSent. setUpFireBaseSMS takes the resend path only when this is non-null.
     */
    private ForceResendingToken mResendToken;

    public SmsBroadcastReceiver mSmsBroadcastReceiver;
    /**
     * Set by onCodeSent and read by verifyVerificationCode to build the credential. It is null
     * until a code has been sent, and any exception from building the credential is caught there.
     */
    private String mVerificationId;
    /**
     * Assigned in onViewReady. Sending, resending and sign-in all use it, so they must not run
     * before the view is ready.
     */
    private FirebaseAuth mAuth;
    /**
     * One callback object serves both sendVerificationCode and resendVerificationCode, so either
     * path updates mVerificationId and mResendToken.
     */
    private final OnVerificationStateChangedCallbacks mCallbacks =
            new OnVerificationStateChangedCallbacks() {

                @Override
                public void onVerificationCompleted(PhoneAuthCredential credential) {
                    // A credential from instant verification can carry no SMS code. In that case
                    // nothing is written and the dialog waits for the code to be typed in.
                    String smsCode = credential.getSmsCode();
                    if (smsCode != null) {
                        otpDialogFirebaseFragment.setOtp(smsCode);
                    }

                }

                @Override
                public void onVerificationFailed(FirebaseException e) {
                    // Shows the localized wrong-code text from preferences rather than the
                    // exception's own message.
                    Tools.toast(GuestUserRegistrationActivity.this, preferenceManager.getJSONKeyStringObject("wrong_otp") + "", VariableBag.ERROR);

                }

                @Override
                public void onCodeSent(@NotNull String verificationId,
                                       ForceResendingToken token) {
                    // Stored so that verifyVerificationCode can turn a typed code into a
                    // credential, and so that a later resend can reuse the token.
                    mVerificationId = verificationId;
                    mResendToken = token;
                    super.onCodeSent(verificationId, token);

                }
            };


    /**
     * Required by OtpReceivedInterface. A retriever timeout takes no action, and the open dialog
     * stays as it is.
     */
    @Override
    public void onOtpTimeout() {

    }

    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        setSupportActionBar(toolBar);
        // requireNonNull throws if no action bar exists. setSupportActionBar on the line above is
        // what supplies one.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(preferenceManager.getJSONKeyStringObject("guest_user_registration"));
        mAuth = FirebaseAuth.getInstance();
        builder = new AlertDialog.Builder(GuestUserRegistrationActivity.this);
        builder.setTitle("Please check internet connection to continue");
        builder.setCancelable(false);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // A missing extra gives null here, and the mobile field is then left without text.
            mobileNumber = extras.getString("mobile_number");
            ccp = extras.getString("ccp");
            EtMemberMobile.setText(mobileNumber);
        }
        // A screen the system re-creates (the device turns) takes back the code dialog it shows.
        if (savedInstanceState != null) {
            payBillDialogFragment = (OTPDialogFragment) getSupportFragmentManager().findFragmentByTag("PayBillDialogFragment");
        }
        // Only the value "1" turns on the Firebase path. Every other value leaves isFirebase
        // false.
        if (preferenceManager.getKeyValueString(VariableBag.OTP_ON_TEXT).equalsIgnoreCase("1")) {
            isFirebase = true;
        }
        // The receiver passes codes it extracts to onOtpReceived, which fills only the plain OTP
        // dialog.
        mSmsBroadcastReceiver = new SmsBroadcastReceiver();
        mSmsBroadcastReceiver.setOnOtpListeners(this);

        // Filter for SMS Retriever broadcasts.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE");
        intentFilter.addAction("com.google.android.gms.auth.api.phone.EXTRA_STATUS");
        intentFilter.addAction("com.google.android.gms.auth.api.phone.SMS_RETRIEVED");
        // On API 26 and above, registration passes Context.RECEIVER_EXPORTED. Both branches
        // require the sender to hold the Play services SEND permission named here, which limits
        // who can deliver these broadcasts.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            registerReceiver(mSmsBroadcastReceiver, intentFilter, "com.google.android.gms.auth.api.phone.permission.SEND", null, Context.RECEIVER_EXPORTED);
        } else {
            registerReceiver(mSmsBroadcastReceiver, intentFilter, "com.google.android.gms.auth.api.phone.permission.SEND", null);
        }
        // Starts the asynchronous token fetch and sets the localized hints and labels before the
        // user can interact.
        setdata();
        BtnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run top to bottom. The first empty field gets an error and focus, and the
                // chain stops there. Text is not trimmed before the empty test, so a field holding
                // only spaces counts as filled. Only the email is also checked for format.
                if (EtMemberFirstName.getText().toString().equalsIgnoreCase("")) {
                    EtMemberFirstName.setError(preferenceManager.getJSONKeyStringObject("please_enter_valid_first_name"));
                    EtMemberFirstName.requestFocus();
                } else if (EtMemberLastName.getText().toString().equalsIgnoreCase("")) {
                    EtMemberLastName.setError(preferenceManager.getJSONKeyStringObject("please_enter_valid_last_name"));
                    EtMemberLastName.requestFocus();
                } else if (EtMemberEmail.getText().toString().equalsIgnoreCase("") || !Tools.isValidEmail(EtMemberEmail.getText().toString().trim())) {
                    EtMemberEmail.setError(preferenceManager.getJSONKeyStringObject("please_enter_valid_email_id"));
                    EtMemberEmail.requestFocus();
                } else if (EtMemberMobile.getText().toString().equalsIgnoreCase("")) {
                    EtMemberMobile.setError(preferenceManager.getJSONKeyStringObject("please_enter_valid_mobile_number"));
                    EtMemberMobile.requestFocus();
                } else if (EtMemberInstituteName.getText().toString().equalsIgnoreCase("")) {
                    EtMemberInstituteName.setError(preferenceManager.getJSONKeyStringObject("institute_name") + " " + preferenceManager.getJSONKeyStringObject("required"));
                    EtMemberInstituteName.requestFocus();
                } else if (EtMemberPosition.getText().toString().equalsIgnoreCase("")) {
                    EtMemberPosition.setError(preferenceManager.getJSONKeyStringObject("position") + " " + preferenceManager.getJSONKeyStringObject("required"));
                    EtMemberPosition.requestFocus();
                } else if (EtMemberLocation.getText().toString().equalsIgnoreCase("")) {
                    EtMemberLocation.setError(preferenceManager.getJSONKeyStringObject("location") + " " + preferenceManager.getJSONKeyStringObject("required"));
                    EtMemberLocation.requestFocus();
                } else if (EtMemberAboutUs.getText().toString().equalsIgnoreCase("")) {
                    EtMemberAboutUs.setError(preferenceManager.getJSONKeyStringObject("how_to_know_about_us") + " " + preferenceManager.getJSONKeyStringObject("required"));
                    EtMemberAboutUs.requestFocus();
                } else {
                    // Maps preferences to an OTP type. OTP_ON_TEXT "0" or "1" gives "0"; otherwise
                    // OTP_ON_CALL "0" gives "1"; otherwise OTP_ON_EMAIL "0" gives "2". Example:
                    // text "2" and call "0" gives "1", so the "login_disabled" toast shows only
                    // when neither call nor email is "0". When no branch matches, nothing happens.
                    if (preferenceManager.getKeyValueString(VariableBag.OTP_ON_TEXT).equalsIgnoreCase("0")) {
                        CallAPI("0");

                    } else if (preferenceManager.getKeyValueString(VariableBag.OTP_ON_TEXT).equalsIgnoreCase("1")) {
                        CallAPI("0");
                    } else if (preferenceManager.getKeyValueString(VariableBag.OTP_ON_CALL).equalsIgnoreCase("0")) {
                        CallAPI("1");

                    } else if (preferenceManager.getKeyValueString(VariableBag.OTP_ON_EMAIL).equalsIgnoreCase("0")) {
                        CallAPI("2");

                    } else if (preferenceManager.getKeyValueString(VariableBag.OTP_ON_TEXT).equalsIgnoreCase("2")) {
                        Toast.makeText(GuestUserRegistrationActivity.this, preferenceManager.getJSONKeyStringObject("login_disabled"), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    /**
     * Fills tokenStr from the messaging token and then sets the form's hints. The four listeners
     * sit on the same task, so a success runs both the success and the complete listener, and both
     * store the same token. On failure or an empty token, the fallback reads isSuccessful on a
     * freshly requested installations token task without waiting for it. If that task has not
     * already finished, checkNetworkConnection stores a generated token instead.
     */
    public void setdata() {
        FirebaseMessaging.getInstance().getToken()
                .addOnSuccessListener(token -> {
                    if (!TextUtils.isEmpty(token)) {
                        tokenStr = token;
                        preferenceManager.setKeyValueString("token", token);
                    } else {
                        if (FirebaseInstallations.getInstance().getToken(true).isSuccessful()) {
                            tokenStr = FirebaseInstallations.getInstance().getToken(true).getResult().getToken();
                        } else {
                            checkNetworkConnection(token + "");
                        }
                    }

                })
                .addOnFailureListener(e -> {
                    if (FirebaseInstallations.getInstance().getToken(true).isSuccessful()) {
                        tokenStr = FirebaseInstallations.getInstance().getToken(true).getResult().getToken();
                    } else {
                        checkNetworkConnection(e.getLocalizedMessage());
                    }
                })
                .addOnCanceledListener(() -> {
                    if (FirebaseInstallations.getInstance().getToken(true).isSuccessful()) {
                        tokenStr = FirebaseInstallations.getInstance().getToken(true).getResult().getToken();
                    }
                })
                .addOnCompleteListener(task -> {
                    // Repeats the success handling for completion, so the "token" preference ends
                    // up holding the same value either way.
                    if (task.isSuccessful()) {
                        tokenStr = task.getResult();
                        preferenceManager.setKeyValueString("token", task.getResult());
                        String msg = task.getResult();

                    } else {
                        if (FirebaseInstallations.getInstance().getToken(true).isSuccessful()) {
                            tokenStr = FirebaseInstallations.getInstance().getToken(true).getResult().getToken();
                        } else {
                            checkNetworkConnection(task.getException() + "");
                        }
                    }
                });
        // The trailing "*" on each hint marks the fields the click handler requires.
        EtMemberFirstName.setHint(preferenceManager.getJSONKeyStringObject("first_name") + "*");
        EtMemberLastName.setHint(preferenceManager.getJSONKeyStringObject("last_name") + "*");
        EtMemberEmail.setHint(preferenceManager.getJSONKeyStringObject("email_id") + "*");
        EtMemberMobile.setHint(preferenceManager.getJSONKeyStringObject("mobile_number") + "*");
        BtnAdd.setText(preferenceManager.getJSONKeyStringObject("verify_login"));

        EtMemberInstituteName.setHint(preferenceManager.getJSONKeyStringObject("institute_name") + "*");
        EtMemberPosition.setHint(preferenceManager.getJSONKeyStringObject("position") + "*");
        EtMemberLocation.setHint(preferenceManager.getJSONKeyStringObject("location") + "*");
        // This hint ends in "? *" because its label is phrased as a question.
        EtMemberAboutUs.setHint(preferenceManager.getJSONKeyStringObject("how_to_know_about_us")+"? *");
        addEditFamilyActivityTvMale.setText(preferenceManager.getJSONKeyStringObject("male"));
        addEditFamilyActivityTvFemale.setText(preferenceManager.getJSONKeyStringObject("female"));

    }


    @Override
    public int getContentView() {
        return R.layout.activity_guest_user_registration;
    }


    /**
     * Picks Female and swaps both images, so exactly one gender shows as selected.
     */
    @OnClick(R.id.registrationActivityLlFemale)
    public void registrationActivityLlFemale() {
        gender = "Female";
        registrationActivityImgTFemale.setImageResource(R.drawable.reg_female_selected);
        registrationActivityImgTMale.setImageResource(R.drawable.reg_male_unselected);
    }

    /**
     * The mirror of the Female handler. It restores the default that gender starts with.
     */
    @OnClick(R.id.registrationActivityLlMale)
    public void registrationActivityLlMale() {
        gender = "Male";
        registrationActivityImgTMale.setImageResource(R.drawable.reg_male_selected);
        registrationActivityImgTFemale.setImageResource(R.drawable.reg_female_unselected);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes this screen instead of navigating to a parent.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onOtpReceived(String otp) {
        if (payBillDialogFragment != null) {
            payBillDialogFragment.setOtp(otp);
        }

    }

    /**
     * Sends the form, the picker's "+code", the device model and manufacturer, and the chosen OTP
     * type to guest_registration on an IO thread, then handles the reply on the main thread. The
     * parameter shadows the field, but both hold the same value once assigned. An error only hides
     * the loader and shows no message.
     */
    private void CallAPI(String otpType) {
        this.otpType = otpType;
        tools.showLoading();

        getCallSociety().guest_registration("guest_registration",
                preferenceManager.getSocietyId(),
                EtMemberFirstName.getText().toString(),
                EtMemberLastName.getText().toString(),
                countryCodePicker.getSelectedCountryCodeWithPlus(),
                EtMemberMobile.getText().toString(),
                EtMemberEmail.getText().toString(),
                EtMemberInstituteName.getText().toString(),
                EtMemberPosition.getText().toString(),
                EtMemberLocation.getText().toString(),
                EtMemberAboutUs.getText().toString(),
                gender,
                "android",
                Build.MODEL,
                Build.MANUFACTURER,
                "3",
                "" + this.otpType, isFirebase
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Subscriber() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                tools.stopLoading();
                            }

                            @Override
                            public void onNext(Object o) {
                                // The service emits an encoded String. GzipUtils.decrypt turns it
                                // back into JSON before Gson maps it onto CommonResponse.
                                String responce = (String) o;
                                try {
                                    CommonResponse commonResponse = new Gson().fromJson(GzipUtils.decrypt(responce), CommonResponse.class);
                                    tools.stopLoading();
                                    // The server's message is shown before the status is checked,
                                    // so refusals are reported as well as successes.
                                    Tools.toast(GuestUserRegistrationActivity.this, commonResponse.getMessage(), 2);

                                    // Only a reply whose status equals VariableBag.SUCCESS_CODE
                                    // moves on to code entry. Any other status stops after the
                                    // toast.
                                    if (commonResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {

                                        // Firebase sending needs all three conditions: Firebase
                                        // enabled in preferences, is_firebase set in the reply,
                                        // and OTP type "0". isEmail reflects whether an email was
                                        // typed, and isWapp is always true here.
                                        if (isFirebase && commonResponse.isIs_firebase() && otpType.equalsIgnoreCase("0")) {
                                            if (EtMemberEmail.getText().toString().equalsIgnoreCase("")) {
                                                setUpFireBaseSMS(true, false, false, true);
                                            } else {
                                                setUpFireBaseSMS(true, false, true, true);
                                            }

                                            if (otpType.equalsIgnoreCase("2")) {
                                                Tools.toast(GuestUserRegistrationActivity.this,commonResponse.getMessage(),2);
                                            }
                                        }

                                        // Runs on every successful reply, including after the
                                        // Firebase dialog has been opened. On the Firebase path,
                                        // both dialogs are therefore shown.
                                        if (EtMemberEmail.getText().toString().equalsIgnoreCase("")) {
                                            callDialog(true, false);
                                        } else {
                                            callDialog(true, true);
                                        }


                                    }
                                } catch (Exception e) {
                                    // A decrypt or parse failure is rethrown unchecked from inside
                                    // the subscriber.
                                    throw new RuntimeException(e);
                                }
                            }
                        }
                );
    }


    /**
     * Builds a new dialog on each call and replaces the stored reference. The
     * "PayBillDialogFragment" tag is the same one onViewReady looks up after re-creation. The
     * dialog cannot be cancelled, so the user leaves it through dailogCancel.
     */
    private void callDialog(boolean isWapp, boolean email) {

        // Create an instance of the dialog fragment and show it
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        payBillDialogFragment = new OTPDialogFragment(Objects.requireNonNull(EtMemberMobile.getText()).toString(), countryCodePicker.getSelectedCountryCodeWithPlus(), isWapp, email, true);
        payBillDialogFragment.setCancelable(false);
        payBillDialogFragment.show(fragmentTransaction, "PayBillDialogFragment");
    }

    /**
     * Dismisses the plain dialog if it exists, then closes the screen in both branches.
     */
    public void dailogCancel() {
        if (payBillDialogFragment != null) {
            payBillDialogFragment.dismiss();
            finish();
        } else {
            finish();
        }
    }

    //Region - FirebaseImplementation


    public void setUpFireBaseSMS(boolean showOtpScreen, boolean resend, boolean isEmail, boolean isWapp) {
        // A resend happens only when it is asked for and a resend token exists. Example: resend
        // true before onCodeSent has fired falls through to a fresh send. A new Firebase dialog is
        // shown only when showOtpScreen is true.
        if (resend && mResendToken != null) {
            resendVerificationCode(countryCodePicker.getSelectedCountryCodeWithPlus(), Objects.requireNonNull(EtMemberMobile.getText()).toString());
        } else {
            sendVerificationCode(countryCodePicker.getSelectedCountryCodeWithPlus(), Objects.requireNonNull(EtMemberMobile.getText()).toString());
        }

        if (showOtpScreen) {

            otpDialogFirebaseFragment = new OTPDialogFirebaseFragment(EtMemberMobile.getText().toString(), countryCodePicker.getSelectedCountryCodeWithPlus(), isEmail, isWapp);
            otpDialogFirebaseFragment.show(getSupportFragmentManager(), "otp_dialog");
            otpDialogFirebaseFragment.setCancelable(false);
        }


    }

    /**
     * The number is the picker's "+code" joined to the typed digits. For example, "+44" and
     * "7700900123" become "+447700900123". Firebase waits up to 60 seconds for auto-retrieval and
     * reports back through mCallbacks, bound to this activity.
     */
    private void sendVerificationCode(String ccode, String phoneNumber) {


        PhoneAuthOptions options =
                PhoneAuthOptions.newBuilder(mAuth)
                        .setPhoneNumber(ccode + phoneNumber)       // Phone number to verify
                        .setTimeout(60L, TimeUnit.SECONDS) // Timeout and unit
                        .setActivity(this)                 // Activity (for callback binding)
                        .setCallbacks(mCallbacks)          // OnVerificationStateChangedCallbacks
                        .build();

        PhoneAuthProvider.verifyPhoneNumber(options);
    }

    /**
     * Identical to sendVerificationCode except that it passes mResendToken. Callers must check
     * that the token is non-null first, as setUpFireBaseSMS does.
     */
    private void resendVerificationCode(String ccode, String phoneNumber) {
        PhoneAuthOptions options =
                PhoneAuthOptions.newBuilder(mAuth)
                        .setPhoneNumber(ccode + phoneNumber)       // Phone number to verify
                        .setTimeout(60L, TimeUnit.SECONDS) // Timeout and unit
                        .setActivity(this)                 // Activity (for callback binding)
                        .setCallbacks(mCallbacks)          // OnVerificationStateChangedCallbacks
                        .setForceResendingToken(mResendToken)     // ForceResendingToken from callbacks
                        .build();

        PhoneAuthProvider.verifyPhoneNumber(options);
    }

    /**
     * Turns a typed code into a credential using mVerificationId and signs in with it. The loader
     * stays up until sign-in reports back; an exception while building the credential hides the
     * loader and shows its message.
     */
    public void verifyVerificationCode(String code) {
        //creating the credential
        tools.showLoading();
        try {
            PhoneAuthCredential credential = PhoneAuthProvider.getCredential(mVerificationId, code);
            //signing the user
            signInWithPhoneAuthCredential(credential, code);
        } catch (Exception e) {
            e.printStackTrace();
            tools.stopLoading();
            Toast.makeText(this, e.getLocalizedMessage(), Toast.LENGTH_LONG).show();

        }
    }

    /**
     * On success, onPhoneAuthCompleted moves on to server verification. On failure, a snackbar
     * shows on the view with id "parent", which must exist in the layout, with a distinct text for
     * an invalid code. The failure listener also fires then, so a toast appears as well.
     */
    private void signInWithPhoneAuthCredential(PhoneAuthCredential credential, String code) {
        mAuth.signInWithCredential(credential)
                .addOnCompleteListener(this,
                        task -> {
                            if (task.isSuccessful()) {
                                onPhoneAuthCompleted(code, task);
                            } else {
                                tools.stopLoading();
                                String message = "Something is wrong, we will fix it soon...";
                                if (task.getException() instanceof FirebaseAuthInvalidCredentialsException) {
                                    message = "Invalid code entered...";
                                }
                                Snackbar snackbar = Snackbar.make(findViewById(R.id.parent), message, Snackbar.LENGTH_LONG);
                                snackbar.setAction("Dismiss", v -> onSnackbarDismissed(v));
                                snackbar.show();
                            }
                        })
                .addOnFailureListener(this,
                        e -> {
                            tools.stopLoading();
                            Toast.makeText(GuestUserRegistrationActivity.this, "" + e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                        });
    }

    private static void onSnackbarDismissed(View view) {
        // The action only dismisses the snackbar
    }

    /**
     * The auth task is not read here. The loader is hidden and callNetwork shows it again for the
     * server request.
     */
    void onPhoneAuthCompleted(String otp, Task<AuthResult> task) {

        tools.stopLoading();
        callNetwork(otp);
    }

    /**
     * Requests get_login_new for the picker code, the given type and the typed mobile number. Any
     * status other than "201" saves the mobile number to preferences; "201", a missing status or
     * an empty reply shows the server's message, if any, instead. The resend flag is not read.
     */
    public void callForOtp(boolean resend, String type) {
        Tools.log("@@", "base url: " + preferenceManager.getBaseUrl());
        tools.showLoading();
        getCallSociety().get_login(preferenceManager.getSocietyId(),
                "get_login_new",
                countryCodePicker.getSelectedCountryCodeWithPlus(),
                type,
                Objects.requireNonNull(EtMemberMobile.getText()).toString(),
                false,
                preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Subscriber() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                // Every network error is reported as no internet connection,
                                // whatever its cause.
                                Tools.toast(GuestUserRegistrationActivity.this, preferenceManager.getJSONKeyStringObject("no_internet_connection"), 1);
                                tools.stopLoading();
                            }

                            @Override
                            public void onNext(Object o) {
                                String responce = (String) o;
                                tools.stopLoading();
                                try {
                                    commonResponce = new Gson().fromJson(GzipUtils.decrypt(responce), CommonResponse.class);
                                    if (commonResponce != null && commonResponce.getStatus() != null && !commonResponce.getStatus().equalsIgnoreCase("201")) {
                                        preferenceManager.setKeyValueString(VariableBag.USER_Mobile, Objects.requireNonNull(EtMemberMobile.getText()).toString());
                                    } else {
                                        runOnUiThread(() -> {
                                            if (commonResponce != null) {
                                                Toast.makeText(GuestUserRegistrationActivity.this, "" + commonResponce.getMessage(), Toast.LENGTH_SHORT).show();
                                            }
                                        });
                                    }
                                } catch (Exception e) {
                                    throw new RuntimeException(e);
                                }
                            }
                        }
                );
    }

    /**
     * Posts the code with tokenStr, device details, otpType and isFirebase to verify_guest_otp.
     * Results are observed on a new thread, so the UI work below is wrapped in runOnUiThread. Both
     * the error and reply paths write payBillDialogFragment.isVerifyClick, so CallAPI's success
     * must have opened that dialog before this runs.
     */
    public void callNetwork(String otp) {
        tools.showLoading();
        getCallSociety().verify_guest_otp(preferenceManager.getSocietyId(),
                "verify_guest_otp",
                Objects.requireNonNull(EtMemberMobile.getText()).toString(),
                countryCodePicker.getSelectedCountryCodeWithPlus(), tokenStr, "android", Build.MODEL, Build.MANUFACTURER, "3", otp, otpType, isFirebase, preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(
                        new Subscriber() {
                            @Override
                            public void onCompleted() {
                                tools.stopLoading();
                            }

                            @Override
                            public void onError(Throwable e) {

                                runOnUiThread(() -> {
                                    tools.stopLoading();
                                    // Clears the dialog's verify flag so another attempt can be
                                    // made after a network error.
                                    payBillDialogFragment.isVerifyClick = false;
                                    Tools.toast(GuestUserRegistrationActivity.this, preferenceManager.getJSONKeyStringObject("no_internet_connection"), 1);
                                });


                            }

                            @Override
                            public void onNext(Object o) {
                                String responce = (String) o;
                                // As the guest OTP login does: the guest is kept as signed in and
                                // the guest home opens; a refused code shows the server's message.
                                runOnUiThread(() -> {
                                    try {
                                        GuestLoginResponse loginResponse = new Gson().fromJson(GzipUtils.decrypt(responce), GuestLoginResponse.class);
                                        payBillDialogFragment.isVerifyClick = false;
                                        // A non-success status shows the server's message and
                                        // returns early. Nothing is stored, and the screen stays
                                        // open for another try.
                                        if (!loginResponse.getStatus().equals(VariableBag.SUCCESS_CODE)) {
                                            Tools.toast(GuestUserRegistrationActivity.this, loginResponse.getMessage(), 1);
                                            return;
                                        }
                                        // Stores the whole reply keyed by society id, then the
                                        // separate values other screens read: role "1", the
                                        // guest's name, email, mobile, country code, society and
                                        // base URL.
                                        preferenceManager.setObject(loginResponse.getSocietyId(), loginResponse);
                                        // Currency is written only when the reply carries one, so
                                        // a missing value leaves any earlier stored currency in
                                        // place.
                                        if (loginResponse.getCurrency() != null) {
                                            preferenceManager.setKeyValueString(VariableBag.CURRENCY, "" + loginResponse.getCurrency());
                                        }
                                        preferenceManager.setKeyValueString(VariableBag.USER_ROLE, "1");
                                        preferenceManager.setUserGender(loginResponse.getUnknownGuestGender());
                                        preferenceManager.setRegisteredUserId(loginResponse.getUnknownGuestId());
                                        preferenceManager.setKeyValueString(VariableBag.FIRST_NAME, loginResponse.getUnknownGuestFirstName());
                                        preferenceManager.setKeyValueString(VariableBag.LAST_NAME, loginResponse.getUnknownGuestLastName());
                                        preferenceManager.setKeyValueString(VariableBag.FULL_NAME, loginResponse.getUnknownGuestFullName());
                                        preferenceManager.setKeyValueString(VariableBag.USER_EMAIL, loginResponse.getUnknownGuestEmail());
                                        preferenceManager.setKeyValueString(VariableBag.USER_Mobile, loginResponse.getUnknownGuestMobile());
                                        preferenceManager.setKeyValueString(VariableBag.Country_Code, loginResponse.getUnknownGuestCountryCode());
                                        preferenceManager.setSocietyId(loginResponse.getSocietyId());
                                        preferenceManager.setSocietyName(loginResponse.getSocietyName());
                                        preferenceManager.setBaseUrl(loginResponse.getBaseUrl());
                                        Tools.toast(GuestUserRegistrationActivity.this, loginResponse.getMessage(), 2);
                                        // The session flags are set after the profile values, so
                                        // the home screen opens with a completed, logged-in
                                        // profile.
                                        preferenceManager.setFirstSession(false);
                                        preferenceManager.setLoginSession();
                                        preferenceManager.setCompleteProfile(true);
                                        Intent i = new Intent(GuestUserRegistrationActivity.this, GuestUserHomepageActivity.class);
                                        // Clearing the task means back from the guest home does
                                        // not return to registration.
                                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        startActivity(i);
                                        finish();
                                    } catch (Exception e) {
                                        throw new RuntimeException(e);
                                    }
                                });
                            }


                        }

                );


    }

    /**
     * Ignores its argument. It stores a locally generated hex token as tokenStr and in the "token"
     * preference, and setFakeFCM(true) records that this token did not come from messaging. A
     * failure during generation is only printed, which leaves tokenStr as it was.
     */
    public void checkNetworkConnection(String token) {
        try {

            tokenStr = Tools.generateRandomHexToken(100);
            preferenceManager.setKeyValueString("token", tokenStr);
            preferenceManager.setFakeFCM(true);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * The verify_guest_otp subscriber of callNetwork under the name GuestUserCallbackRunnable casts
     * to; nothing builds that runnable, as callNetwork's own subscriber handles the reply.
     */
    abstract static class GuestOtpVerifySubscriber extends Subscriber {
        /**
         * Gives subclasses the activity whose fields and preferences the reply handling updates.
         */
        final GuestUserRegistrationActivity activity;

        GuestOtpVerifySubscriber(GuestUserRegistrationActivity activity) {
            this.activity = activity;
        }

        /**
         * Does nothing here. It gains behaviour only in a subclass that overrides it.
         */
        void handleNext(String response) {
        }

        /**
         * An empty error hook, like handleNext. A subclass must override it for an error to have
         * any effect.
         */
        void handleError(Throwable error) {
        }
    }
}
