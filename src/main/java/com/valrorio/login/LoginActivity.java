/*
 * Runs a login screen that takes a mobile number or an email address, asks the back end to send a
 * one-time code, and checks that code either with the back end alone or first through Firebase
 * phone authentication. onViewReady reads intent extras and preferences, registers an SMS
 * Retriever receiver and requests language strings; when they arrive, setData swaps the setup
 * panel for the login form. The Continue button runs loginActivityBtnLogin, then validation, then
 * callForOtp or GuestLogin, whose replies open a code dialog and set ResponseStatus and otpType.
 * callNetwork later reads those fields, plus tokenStr from the messaging-token lookup started in
 * initCode, to choose member or guest verification. Replies observed off the UI thread are posted
 * back with runOnUiThread.
 */
package com.valrorio.login;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrorio.R;
import com.valrorio.activity.TermAndConditions;
import com.valrorio.baseclass.BaseActivityClass;
import com.valrorio.contryCodePicker.CountryCodePicker;
import com.valrorio.dailyNews.WebViewActivity;
import com.valrorio.network.RestCall;
import com.valrorio.network.RestClient;
import com.valrorio.networkResponce.CommonResponse;
import com.valrorio.networkResponce.SecurityAlertAppResponse;
import com.valrorio.networkResponce.SocietyResponse;
import com.valrorio.registration.PrimaryUserRegistrationActivity;
import com.valrorio.service.OtpReceivedInterface;
import com.valrorio.service.SmsBroadcastReceiver;
import com.valrorio.utils.AppSignatureHelper;
import com.valrorio.utils.FincasysDialog;
import com.valrorio.utils.FincasysTextView;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.FirebaseException;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthOptions;
import com.google.firebase.auth.PhoneAuthProvider;
import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Implements OtpReceivedInterface so that the SMS receiver built in onViewReady can pass codes
 * read from incoming messages to onOtpReceived.
 */
@SuppressLint({})
public class LoginActivity extends BaseActivityClass implements OtpReceivedInterface {

    @BindView(R.id.txtEmail)
    public FincasysTextView txtEmail;

    @BindView(R.id.txtMobileNumber)
    public FincasysTextView txtMobileNumber;

    @BindView(R.id.txtWebsite)
    public FincasysTextView txtWebsite;

    @BindView(R.id.lyt_phoneNumber)
    public LinearLayout lyt_phoneNumber;

    @BindView(R.id.lyt_email)
    public LinearLayout lyt_email;

    @BindView(R.id.lyt_website)
    public LinearLayout lyt_website;

    // SEmail, SPhone and SWebsite are copied from VariableBag constants in onViewReady, and
    // setData hides the matching contact row when a value is null or empty.
    public String SEmail;

    public String SPhone;

    public String SWebsite;

    // Read once in onViewReady. The value "0", together with OTP_ON_TEXT not being "0" and
    // isFirebase being false, switches the form to email entry; setData and the button check use
    // this same test, so the input type and the validation always agree.
    public String OTP_ON_EMAIL;

    // Society name taken from the intent extras; setData shows it after the localized welcome
    // text.
    public String sName;

    @BindView(R.id.tv_initial_setup)
    public FincasysTextView tv_initial_setup;

    @BindView(R.id.loginActivityTv_society_name)
    @SuppressLint({})
    public TextView loginActivityTv_society_name;

    @BindView(R.id.lin_login)
    public LinearLayout lin_login;

    @BindView(R.id.lin_setUp)
    public LinearLayout lin_setUp;

    @BindView(R.id.ps_int_load)
    public ProgressBar ps_int_load;

    @BindView(R.id.loginActivityLlSelectSociety)
    public LinearLayout loginActivityLlSelectSociety;

    @BindView(R.id.loginActivityTvSelectOtherBuilding)
    @SuppressLint({})
    public TextView loginActivityTvSelectOtherBuilding;

    @BindView(R.id.loginActivityCcp)
    @SuppressLint({})
    public CountryCodePicker loginActivityCcp;

    @BindView(R.id.loginActivityEtLoginMobile_Email)
    @SuppressLint({})
    public AppCompatEditText loginActivityEtLoginMobile_Email;

    @BindView(R.id.loginActivityBtnLogin)
    @SuppressLint({})
    public Button loginActivityBtnLogin;

    @BindView(R.id.loginActivityLlRegister)
    public LinearLayout loginActivityLlRegister;

    @BindView(R.id.loginActivityTxt_register)
    @SuppressLint({})
    public TextView loginActivityTxt_register;

    @BindView(R.id.loginActivityTvDontHaveAccount)
    @SuppressLint({})
    public TextView loginActivityTvDontHaveAccount;


    @BindView(R.id.ch_policy)
    @SuppressLint({})
    public CheckBox ch_policy;
    @BindView(R.id.loginActivityByCont)
    @SuppressLint({})
    public TextView loginActivityByCont;
    @BindView(R.id.loginActivityTvTerms1)
    @SuppressLint({})
    public TextView loginActivityTvTerms1;
    @BindView(R.id.loginTvAnd)
    public TextView loginTvAnd;
    @BindView(R.id.loginActivityTvPrivacyPolicy)
    public TextView loginActivityTvPrivacyPolicy;
    @BindView(R.id.loginActivityLlTermsAndConditions)
    public LinearLayout loginActivityLlTermsAndConditions;
    @BindView(R.id.iv_back_icon)
    public ImageView iv_back_icon;

    // Country id taken from the intent extras and sent with the language request in
    // downloadLanguage.
    public String countryId;
    // Starts from the "isFirebase" intent extra, is forced true in onViewReady when OTP_ON_TEXT is
    // "1", and is sent with every login and verification request. When true, the reply handlers
    // may take the Firebase phone-auth path instead of the back-end code dialog.
    public boolean isFirebase = false;
    public String societyAddress;

    public AlertDialog.Builder builder;
    // Dialog for back-end codes. callDialog creates it, onViewReady finds it again by tag after
    // re-creation, onOtpReceived feeds it codes, and onBackPress dismisses it before it finishes
    // the screen.
    public OTPDialogFragment payBillDialogFragment;
    // Set in onCodeSent. verifyVerificationCode pairs it with the typed code, so a code entered
    // before onCodeSent has run has no verification id to match.
    private String mVerificationId;
    // Also set in onCodeSent. setUpFireBaseSMS resends with it only when resendCode is true and
    // this token is present; otherwise a fresh verification starts.
    private PhoneAuthProvider.ForceResendingToken mResendToken;
    public SmsBroadcastReceiver mSmsBroadcastReceiver;
    // Last code reported by the SMS receiver, stored before it is forwarded to the dialog.
    public String otp;
    // Channel code sent with the login and verification requests. validation picks "0" when
    // OTP_ON_TEXT is "0" or "1", "1" when OTP_ON_CALL is "0", and "2" when OTP_ON_EMAIL is "0".
    // The value is saved across re-creation so that verification sends the same channel that was
    // requested.
    public String otpType;
    // Messaging token sent with both verification requests. The listeners started in initCode fill
    // it asynchronously, and checkNetworkConnection fills it with a generated value when no token
    // can be had; validation sends no request while it is null or at most one character long.
    public String tokenStr;
    // Status of the reply that sent the code. callNetwork treats "200" as a member login and any
    // other value as a guest login.
    public String ResponseStatus;
    // Society object read from preferences in onViewReady, and only when intent extras are
    // present; its other links fill the link list.
    public SocietyResponse.Society society;
    public boolean isVerifyClick = false;
    // Becomes "1" once GuestLogin runs. From then on, callForOtp sends every request straight to
    // GuestLogin instead of the member login call.
    public String userRole = "0";
    @BindView(R.id.ivEmail)
    @SuppressLint({})
    public ImageView ivEmail;

    @BindView(R.id.lyt_other_link)
    public LinearLayout lyt_other_link;

    @BindView(R.id.recy_otherlink)
    public RecyclerView recy_otherlink;

    // Adapter for the society's other links. setOtherLinks creates it and attaches the tap handler
    // that opens each link.
    public OtherlinkAdapter otherlinkAdapter;

    @Override
    public int getContentView() {
        return R.layout.activity_main_login_new;
    }

    @SuppressLint({})
    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimary));
        initCode();
        // Read once here and not again, so setData and the button check both use the value stored
        // when the screen opened.
        OTP_ON_EMAIL = preferenceManager.getKeyValueString(VariableBag.OTP_ON_EMAIL);
        mAuth = FirebaseAuth.getInstance();
        builder = new AlertDialog.Builder(this);
        builder.setTitle("Please check internet connection to continue");
        builder.setCancelable(false);
        // A screen the system re-creates (the device turns) keeps its OTP status and type and
        // takes back the code dialog that it shows.
        if (savedInstanceState != null) {
            ResponseStatus = savedInstanceState.getString("ResponseStatus");
            otpType = savedInstanceState.getString("otpType");
            payBillDialogFragment = (OTPDialogFragment) getSupportFragmentManager().findFragmentByTag("PayBillDialogFragment");
        }
        // Extras come from the screen that opened this one. Without them, societyAddress,
        // countryId and sName stay null, isFirebase keeps its default until the OTP_ON_TEXT check
        // below, and the other-links section stays hidden.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            societyAddress = bundle.getString("societyAddress");
            countryId = bundle.getString("countryId");
            isFirebase = bundle.getBoolean("isFirebase");
            sName = bundle.getString("sName");

            society = preferenceManager.getObject("society_data", SocietyResponse.Society.class);
            // The links section is shown only when the stored society exists and has at least one
            // link; an empty or missing list leaves it in its layout state.
            if (society != null && society.getOther_links() != null && society.getOther_links().size() > 0) {
                lyt_other_link.setVisibility(View.VISIBLE);
                recy_otherlink.setLayoutManager(new LinearLayoutManager(this));
                setOtherLinks(society.getOther_links());
            }
        }

        try {
            // Logs each signature hash that AppSignatureHelper computes. The SMS Retriever only
            // routes messages that carry the app's hash, so this log shows the value the messages
            // need. Any failure is printed and otherwise ignored.
            AppSignatureHelper appSignatureHelper = new AppSignatureHelper(this);
            ArrayList<String> signature = appSignatureHelper.getAppSignatures();
            for (String thisSignature : signature) {
                Tools.log("@@##", "onCreate: " + thisSignature);
            }
        } catch (Exception e) {
            e.printStackTrace();
            String localError = e.getLocalizedMessage();

        }
        //if it is firebase then set is firebase true
        if (preferenceManager.getKeyValueString(VariableBag.OTP_ON_TEXT).equalsIgnoreCase("1"))
            isFirebase = true;

        // The contact values come from shared constants, not from the intent, so every society
        // shown on this screen gets the same contact rows.
        SWebsite = VariableBag.SOCIETY_WEBSITE;
        SEmail = VariableBag.SOCIETY_EMAIL;
        SPhone = VariableBag.SOCIETY_PHONE;

        // The policy box starts checked, so validation passes its policy check unless the user
        // clears the box.
        ch_policy.setChecked(true);
        loginActivityLlTermsAndConditions.setVisibility(View.VISIBLE);
        // The receiver reports codes back to this screen through onOtpReceived. It is registered
        // below and unregistered in onDestroy.
        mSmsBroadcastReceiver = new SmsBroadcastReceiver();

        mSmsBroadcastReceiver.setOnOtpListeners(this);

        loginActivityCcp.setKeyboardAutoPopOnSearch(false);
        // ----- intent filter for incoming sms
        IntentFilter intentFilter = new IntentFilter();
        // Registers the retriever broadcast action together with two extra-key strings as actions.
        // Passing SEND_PERMISSION means only senders holding that Play services permission can
        // deliver to this receiver.
        intentFilter.addAction("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE");
        intentFilter.addAction("com.google.android.gms.auth.api.phone.EXTRA_STATUS");
        intentFilter.addAction(SmsRetriever.SMS_RETRIEVED_ACTION);
        // The registerReceiver overload that takes a flags argument exists only from API 26, so
        // older devices use the four-argument form without an export flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //register the broadcast receiver with the intent filter object
            registerReceiver(mSmsBroadcastReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null, Context.RECEIVER_EXPORTED);
        } else {
            //register the broadcast receiver with the intent filter object
            registerReceiver(mSmsBroadcastReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null);
        }

        // The setup panel stays up until the language reply reaches setData. If that request
        // fails, onError only stops the loader and the setup panel remains visible.
        lin_setUp.setVisibility(View.VISIBLE);
        lin_login.setVisibility(View.GONE);
        // Loads language "1" for this screen; the boolean argument is not read by
        // downloadLanguage.
        downloadLanguage("1", false);
        // Both links take the terms view's current paint flags plus underline, so they share its
        // other paint settings.
        loginActivityTxt_register.setPaintFlags(loginActivityTvTerms1.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        loginActivityTvPrivacyPolicy.setPaintFlags(loginActivityTvTerms1.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        // Sends the system back action to onBackPress, which closes an open code dialog before it
        // finishes the screen.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                onBackPress();
            }
        });
    }

    // Builds a new code dialog from the field's current text and the selected dial code, such as
    // "+44". It is shown under the tag that onViewReady uses to find it again and is made
    // non-cancelable, so touching outside does not close it. Recording the status last gives
    // callNetwork the branch to verify against.
    private void callDialog(boolean is_voiceOtp, boolean is_emailOtp, String status) {
        FragmentManager payBillFragmentManager = getSupportFragmentManager();
        FragmentTransaction payBillFragmentTransaction = payBillFragmentManager.beginTransaction();
        String phone = loginActivityEtLoginMobile_Email.getText().toString();
        String countryCode = loginActivityCcp.getSelectedCountryCodeWithPlus();
        payBillDialogFragment = new OTPDialogFragment(phone, countryCode, is_voiceOtp, is_emailOtp);
        payBillDialogFragment.setCancelable(false);
        payBillDialogFragment.show(payBillFragmentTransaction, "PayBillDialogFragment");
        ResponseStatus = status;
    }

    // Requests the security alert app list in the current language. The reply is observed on a new
    // thread and posted to the UI thread through LoginSubscriberRunnable with code 4; completion
    // and errors are ignored.
    private void callSecurelyAppList() {
        RestCall RestCall = RestClient.createServiceJson(RestCall.class, VariableBag.COMMON_URL, VariableBag.MAIN_KEY);
        RestCall.getSecurityAlertApp("getSecurityAlertApp", preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new LoginCallback<SecurityAlertAppResponse>(LoginActivity.this) {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(SecurityAlertAppResponse securityAlertAppResponse) {
                        runOnUiThread(new LoginSubscriberRunnable(this, securityAlertAppResponse, 4));
                    }
                });
    }

    private void downloadLanguage(String s, boolean isSkip) {
        // Both preference managers get the language id before the request, and again on reply, so
        // later string lookups use the same language that was fetched.
        preferenceManager.setLanguageId(s);
        languagePreferenceManager.setLanguageId(s);
        callCommonUrl.getLanguageValues("getLanguageValues",
                        preferenceManager.getSocietyId(),
                        countryId,
                        s)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        tools.stopLoading();
                    }

                    @Override
                    public void onNext(Object o) {
                        String json = new Gson().toJson(o);
                        // The reply is cached as JSON in both managers under LANGUAGE plus the
                        // society id, so each society keeps its own strings. setData then fills
                        // the form from those strings.
                        preferenceManager.setJSONPref(VariableBag.LANGUAGE + preferenceManager.getSocietyId(), new Gson().toJson(o));
                        preferenceManager.setLanguageId(s);
                        languagePreferenceManager.setJSONPref(VariableBag.LANGUAGE + preferenceManager.getSocietyId(), new Gson().toJson(o));
                        languagePreferenceManager.setLanguageId(s);
                        setData();
                    }
                });
    }

    private void initCode() {
        // Hides the society picker and shows the register row unless HIDE_REGISTRATION is set. It
        // then starts the messaging-token lookup, whose result comes back only through the
        // listeners below.
        loginActivityLlSelectSociety.setVisibility(View.GONE);
        if (preferenceManager.getKeyValueBoolean(VariableBag.HIDE_REGISTRATION)) {
            loginActivityLlRegister.setVisibility(View.GONE);
        } else {
            loginActivityLlRegister.setVisibility(View.VISIBLE);
        }
        // A finished task calls either its success or its failure listener and also the complete
        // listener, so the token may be stored or replaced twice. The cancel listener only tries
        // the installation-token fallback.
        FirebaseMessaging.getInstance().getToken()
                .addOnSuccessListener(token -> handleFcmToken(token))
                .addOnFailureListener(e -> handleTokenFailure(e))
                .addOnCanceledListener(() -> refreshInstallationToken())
                .addOnCompleteListener(task -> handleTokenTask(task));
    }

    // A non-empty token is kept and saved under "token". An empty one falls back to an
    // installation token if that task already reports success, and otherwise to
    // checkNetworkConnection, which generates a token and marks it as generated.
    private void handleFcmToken(String token) {
        if (!TextUtils.isEmpty(token)) {
            tokenStr = token;
            preferenceManager.setKeyValueString("token", token);
        } else {
            if (FirebaseInstallations.getInstance().getToken(true).isSuccessful()) {
                tokenStr = FirebaseInstallations.getInstance().getToken(true).getResult().getToken();
            } else {
                checkNetworkConnection("" + token);
            }
        }
    }

    // Same fallback as for an empty token, with the failure's message passed to
    // checkNetworkConnection, which does not use it.
    private void handleTokenFailure(Exception e) {
        if (FirebaseInstallations.getInstance().getToken(true).isSuccessful()) {
            tokenStr = FirebaseInstallations.getInstance().getToken(true).getResult().getToken();
        } else {
            checkNetworkConnection(e.getLocalizedMessage());
        }
    }

    // On cancel, tokenStr is set only when the installation-token task already reports success;
    // nothing is generated here.
    private void refreshInstallationToken() {
        if (FirebaseInstallations.getInstance().getToken(true).isSuccessful()) {
            tokenStr = FirebaseInstallations.getInstance().getToken(true).getResult().getToken();
        }
    }

    // Runs after the success or failure listener, so on success the same token is written again.
    // On failure it repeats the installation-token fallback, with the exception text passed along.
    private void handleTokenTask(Task<String> task) {
        if (task.isSuccessful()) {
            String token = task.getResult();
            tokenStr = task.getResult();
            preferenceManager.setKeyValueString("token", token);
        } else {
            if (FirebaseInstallations.getInstance().getToken(true).isSuccessful()) {
                tokenStr = FirebaseInstallations.getInstance().getToken(true).getResult().getToken();
            } else {
                checkNetworkConnection("" + task.getException());

            }
        }
    }

    private void setData() {
        // Called only from the language reply. It swaps the setup panel for the form and fills
        // every label from the cached strings, so each label shows the language just fetched.
        lin_setUp.setVisibility(View.GONE);
        lin_login.setVisibility(View.VISIBLE);
        loginActivityTv_society_name.setText(preferenceManager.getJSONKeyStringObject("welcome_to") + " " + sName);

        // Each contact row is shown only for a non-null, non-empty value. For example, an SPhone
        // of "" hides the phone row, while a non-empty value shows it and makes a tap open the
        // dialer with that number.
        if (SPhone != null && !SPhone.equalsIgnoreCase("")) {
            lyt_phoneNumber.setVisibility(View.VISIBLE);
            txtMobileNumber.setText(SPhone);
            txtMobileNumber.setOnClickListener(v -> {
                Tools.callDialer(this, SPhone);

            });
        } else {
            lyt_phoneNumber.setVisibility(View.GONE);
        }

        if (SEmail != null && !SEmail.equalsIgnoreCase("")) {
            lyt_email.setVisibility(View.VISIBLE);
            txtEmail.setText(SEmail);
        } else {
            lyt_email.setVisibility(View.GONE);
        }

        if (SWebsite != null && !SWebsite.equalsIgnoreCase("")) {
            lyt_website.setVisibility(View.VISIBLE);
            txtWebsite.setText(SWebsite);
        } else {
            lyt_website.setVisibility(View.GONE);
        }
        tv_initial_setup.setText(preferenceManager.getJSONKeyStringObject("initial_setup"));
        loginActivityTvSelectOtherBuilding.setText(preferenceManager.getJSONKeyStringObject("select_other_society"));
        loginActivityBtnLogin.setText(preferenceManager.getJSONKeyStringObject("Continue"));
        loginActivityTvDontHaveAccount.setText(preferenceManager.getJSONKeyStringObject("don_t_have_an_account"));
        loginActivityTxt_register.setText(preferenceManager.getJSONKeyStringObject("register_now"));
        // Same test as in loginActivityBtnLogin. Email mode hides the dial-code picker and shows
        // the email icon; every other combination, including any Firebase login, asks for a mobile
        // number with a number keyboard.
        if (OTP_ON_EMAIL.equalsIgnoreCase("0") && !preferenceManager.getKeyValueString(VariableBag.OTP_ON_TEXT).equalsIgnoreCase("0") && !isFirebase) {
            loginActivityCcp.setVisibility(View.GONE);
            ivEmail.setVisibility(View.VISIBLE);
            loginActivityEtLoginMobile_Email.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
            loginActivityEtLoginMobile_Email.setHint(preferenceManager.getJSONKeyStringObject("email_address"));
        } else {
            loginActivityCcp.setVisibility(View.VISIBLE);
            loginActivityEtLoginMobile_Email.setInputType(InputType.TYPE_CLASS_NUMBER);
            ivEmail.setVisibility(View.GONE);
            loginActivityEtLoginMobile_Email.setHint(preferenceManager.getJSONKeyStringObject("enter_your_mobile_number"));
        }
        loginActivityByCont.setText(preferenceManager.getJSONKeyStringObject("i_agree_to_fincasys"));
        loginActivityTvTerms1.setText(preferenceManager.getJSONKeyStringObject("terms_conditions"));
        // Pads the localized "and" with spaces so that it sits between the two link texts.
        loginTvAnd.setText(" "+preferenceManager.getJSONKeyStringObject("and")+" ");
        loginActivityTvPrivacyPolicy.setText(preferenceManager.getJSONKeyStringObject("privacy_policy"));
        // Rebuilds the clickable terms and privacy texts, which overwrites the plain text set just
        // above with the same strings as links.
        termsAndPrivacyPolicyTextView();
    }

    private void setOtherLinks(List<SocietyResponse.Other_links> list) {
        // Each tap opens WebViewActivity with the link's URL, the website flag set, the link's
        // about text as the title and an empty download URL.
        otherlinkAdapter = new OtherlinkAdapter(this, list);
        recy_otherlink.setAdapter(otherlinkAdapter);
        otherlinkAdapter.SetUp(otherLinks -> {
            Intent intents = new Intent(LoginActivity.this, WebViewActivity.class);
            intents.putExtra("WEBURL", otherLinks.getAbout_hyper_link());
            intents.putExtra("ISWEBSITE", true);
            intents.putExtra("DOCNAME", otherLinks.getAssociation_about_data());
            intents.putExtra("DOWNLOADURL", "");
            startActivity(intents);
        });
    }

    @OnClick(R.id.loginActivityBtnLogin)
    @SuppressLint({})
    public void loginActivityBtnLogin() {
        // When the field holds one fixed number, the stored country, society id, base URL, API key
        // and society name are overwritten and Firebase is turned off before the usual checks run,
        // so that number always takes the back-end code path.
        if (loginActivityEtLoginMobile_Email.getText().toString().equalsIgnoreCase("3213213210")) {
            preferenceManager.setKeyValueString("countryId", "101");
            preferenceManager.setSocietyId("1");
            isFirebase = false;
            preferenceManager.setBaseUrl("https://dev.portal.example/");
            preferenceManager.setApikey("YOUR_API_KEY");
            preferenceManager.setSocietyName("Demo Association");
        }
        // In email mode the text must pass Tools.isValidEmail. Otherwise its length must be from 8
        // to 15 characters inclusive. Either failure puts a localized error on the field and
        // focuses it.
        if (OTP_ON_EMAIL.equalsIgnoreCase("0") && !preferenceManager.getKeyValueString(VariableBag.OTP_ON_TEXT).equalsIgnoreCase("0") && !isFirebase) {
            if (loginActivityEtLoginMobile_Email.getText() != null && Tools.isValidEmail(loginActivityEtLoginMobile_Email.getText().toString())) {
                validation();
            } else {
                loginActivityEtLoginMobile_Email.setError(preferenceManager.getJSONKeyStringObject("please_enter_valid_email"));
                loginActivityEtLoginMobile_Email.requestFocus();
            }
        } else if (loginActivityEtLoginMobile_Email.getText() != null && loginActivityEtLoginMobile_Email.getText().length() >= 8 && loginActivityEtLoginMobile_Email.getText().length() <= 15) {
            validation();
        } else {
            // Length example: 7 characters are rejected, 10 or 15 are accepted, and 16 are
            // rejected.
            loginActivityEtLoginMobile_Email.setError(preferenceManager.getJSONKeyStringObject("please_enter_valid_mobile_number"));
            loginActivityEtLoginMobile_Email.requestFocus();
        }
    }

    @OnClick(R.id.loginActivityLlSelectSociety)
    @SuppressLint({})
    public void loginActivityLlSelectSociety() {
        onBackPress();
    }

    final void GuestLogin(boolean showDialog, String otpType) {
        // Sets userRole to "1" before the request is sent, so later calls to callForOtp go to the
        // guest login even if this request fails.
        tools.showLoading();
        userRole = "1";
        RestCall RestCall = getCallSociety();

        RestCall
                .guest_login(
                        preferenceManager.getSocietyId(),
                        "guest_login",
                        loginActivityCcp.getSelectedCountryCodeWithPlus(),
                        otpType,
                        loginActivityEtLoginMobile_Email.getText().toString(),
                        isFirebase,
                        preferenceManager.getLanguageId()
                ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        tools.stopLoading();
                        Tools.toast(LoginActivity.this, preferenceManager.getJSONKeyStringObject("no_internet_connection"), 1);
                    }

                    @Override
                    public void onNext(Object object) {
                        // The reply arrives as a string that GzipUtils.decrypt turns into JSON
                        // before Gson parses it. Any failure in these steps is rethrown from
                        // onNext, and the loader is not stopped on that path.
                        String jsonResponse = (String) object;

                        try {
                            jsonResponse = GzipUtils.decrypt(jsonResponse);
                            Gson gson = new Gson();
                            CommonResponse common = gson.fromJson(jsonResponse, CommonResponse.class);
                            tools.stopLoading();
                            // "300" means a code was sent. The Firebase path is taken when either
                            // this screen or the reply asks for it, and the back-end dialog is
                            // used otherwise. Any other status only shows the reply's message.
                            if (common.getStatus().equalsIgnoreCase("300")) {
                                if (isFirebase || common.isIs_firebase()) {
                                    setUpFireBaseSMS(showDialog, false, common.isEmailOtp(), common.isVoiceOtp());
                                } else {
                                    Tools.toast(LoginActivity.this, common.getMessage(), 2);
                                    // Without showDialog, the code is requested but no dialog or
                                    // SMS listener starts, so the caller must already have a
                                    // dialog open.
                                    if (showDialog) {
                                        callDialog(common.isVoiceOtp(), common.isEmailOtp(), common.getStatus());
                                        startSMSListener();
                                    }
                                }
                            } else {
                                Toast.makeText(LoginActivity.this, common.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                    }
                });
    }

    public void callForOtp(boolean showDialog, String otpType) {
        // The channel is stored on the screen before the request, because the reply handlers,
        // callNetwork and the saved state all read it from there.
        this.otpType = otpType;
        com.valrorio.utils.Tools.log("@@", "base url: " + preferenceManager.getBaseUrl());
        if (userRole.equalsIgnoreCase("1")) {
            GuestLogin(showDialog, this.otpType);
        } else {
            tools.showLoading();
            // The button is disabled until a reply or error arrives, which stops a second login
            // request while one is in flight.
            loginActivityBtnLogin.setClickable(false);
            RestCall RestCall = getCallSociety();
            RestCall
                    .get_login(
                            preferenceManager.getSocietyId(),
                            "get_login_new",
                            loginActivityCcp.getSelectedCountryCodeWithPlus(),
                            this.otpType,
                            loginActivityEtLoginMobile_Email.getText().toString(),
                            isFirebase,
                            preferenceManager.getLanguageId()
                    ).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<Object>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            loginActivityBtnLogin.setClickable(true);
                            Tools.toast(LoginActivity.this, preferenceManager.getJSONKeyStringObject("no_internet_connection"), 1);
                            tools.stopLoading();
                        }

                        @Override
                        public void onNext(Object object) {
                            String jsonResponse = (String) object;
                            try {
                                tools.stopLoading();
                                jsonResponse = GzipUtils.decrypt(jsonResponse);
                                Gson gson = new Gson();
                                CommonResponse pendingRequestChange = gson.fromJson(jsonResponse, CommonResponse.class);
                                loginActivityBtnLogin.setClickable(true);
                                // A parsed reply whose status is anything but "201" saves the
                                // typed text as the user's mobile. "301" and "401" offer a guest
                                // login, and any other status is treated as a code sent. A "201"
                                // reply only shows its message.
                                if (pendingRequestChange != null && pendingRequestChange.getStatus() != null && !pendingRequestChange.getStatus().equalsIgnoreCase("201")) {
                                    preferenceManager.setKeyValueString(VariableBag.USER_Mobile, loginActivityEtLoginMobile_Email.getText().toString());

                                    // "301" and "401" use the same dialog with different body
                                    // text. Confirming runs GuestLogin with the same showDialog
                                    // flag and channel, and the dialog cannot be cancelled by
                                    // touching outside it.
                                    if (pendingRequestChange.getStatus().equalsIgnoreCase("301")) {
                                        FincasysDialog FincasysDialog = new FincasysDialog(LoginActivity.this, 3);
                                        FincasysDialog.setTitleText(preferenceManager.getJSONKeyStringObject("continue_as_guest"));
                                        FincasysDialog.setContentText(preferenceManager.getJSONKeyStringObject("continue_as_guest_sub_title"));
                                        FincasysDialog.setConfirmText(preferenceManager.getJSONKeyStringObject("yes"));
                                        FincasysDialog.setCancelText(preferenceManager.getJSONKeyStringObject("no"));
                                        FincasysDialog.setConfirmClickListener(new FincasysDialog.ClickListener() {
                                            @Override
                                            @SuppressLint({})
                                            public void onClick(FincasysDialog sDialog) {
                                                // continue the login as a guest
                                                sDialog.dismiss();
                                                GuestLogin(showDialog, LoginActivity.this.otpType);
                                            }
                                        });
                                        FincasysDialog.setCancelable(false);
                                        FincasysDialog.setCancelClickListener(new FincasysDialog.ClickListener() {
                                            @Override
                                            public void onClick(FincasysDialog sDialog) {

                                            }
                                        });
                                        FincasysDialog.show();
                                    } else if (pendingRequestChange.getStatus().equalsIgnoreCase("401")) {
                                        FincasysDialog FincasysDialog = new FincasysDialog(LoginActivity.this, 3);
                                        FincasysDialog.setTitleText(preferenceManager.getJSONKeyStringObject("continue_as_guest"));
                                        FincasysDialog.setContentText(preferenceManager.getJSONKeyStringObject("member_request_pending_continue_as_guest_sub_title"));
                                        FincasysDialog.setConfirmText(preferenceManager.getJSONKeyStringObject("yes"));
                                        FincasysDialog.setCancelText(preferenceManager.getJSONKeyStringObject("no"));
                                        FincasysDialog.setConfirmClickListener(new FincasysDialog.ClickListener() {
                                            @Override
                                            public void onClick(FincasysDialog sDialog) {
                                                // continue the login as a guest
                                                sDialog.dismiss();
                                                GuestLogin(showDialog, LoginActivity.this.otpType);
                                            }
                                        });
                                        FincasysDialog.setCancelable(false);
                                        FincasysDialog.setCancelClickListener(new FincasysDialog.ClickListener() {
                                            @Override
                                            public void onClick(FincasysDialog sDialog) {

                                            }
                                        });
                                        FincasysDialog.show();
                                    } else {
                                        // Stores the transaction id from index 6 onward; for
                                        // example, "abcdef123" stores "123".
                                        preferenceManager.setRegisteredUserId(pendingRequestChange.getTrx_id().substring(6));
                                        ResponseStatus = pendingRequestChange.getStatus();
                                        // Firebase is used only when this screen and the reply
                                        // both ask for it and the channel is text ("0"). Call and
                                        // email channels always get the back-end dialog.
                                        if(isFirebase && pendingRequestChange.isIs_firebase() && LoginActivity.this.otpType.equalsIgnoreCase("0")) {
                                            setUpFireBaseSMS(showDialog, false, pendingRequestChange.isEmailOtp(), pendingRequestChange.isVoiceOtp());
                                            if(LoginActivity.this.otpType.equalsIgnoreCase("2") || LoginActivity.this.otpType.equalsIgnoreCase("1")){
                                                Tools.toast(LoginActivity.this, pendingRequestChange.getMessage(), 2);
                                            }
                                        }else {
                                            Tools.toast(LoginActivity.this, pendingRequestChange.getMessage(), 2);
                                            if (showDialog) {
                                                callDialog(pendingRequestChange.isVoiceOtp(), pendingRequestChange.isEmailOtp(), pendingRequestChange.getStatus());
                                                startSMSListener();
                                            }
                                        }
                                    }
                                } else {
                                    if (pendingRequestChange != null) {
                                        Toast.makeText(LoginActivity.this, pendingRequestChange.getMessage(), Toast.LENGTH_SHORT).show();
                                    }
                                }
                                pendingRequestChange.toString();
                            } catch (Exception e) {
                                String localError = e.getLocalizedMessage();
                                throw new RuntimeException(e);
                            }
                        }
                    });
        }

    }

    public void onBackPress() {
        // Only the back-end code dialog is checked here, so with the Firebase dialog open, back
        // finishes the screen.
        if (payBillDialogFragment != null && payBillDialogFragment.isVisible()) {
            payBillDialogFragment.dismiss();
        } else {
            finish();
        }
    }

    private void resendVerificationCode(String countryCode, String phone) {
        // Same request as sendVerificationCode with the saved resend token added. The number is
        // the dial code joined directly to the field text, so "+44" and "7700900123" become
        // "+447700900123".
        PhoneAuthOptions options =
                PhoneAuthOptions.newBuilder(mAuth)
                        .setPhoneNumber(countryCode + phone)       // Phone number to verify
                        .setTimeout(60L, TimeUnit.SECONDS) // Timeout and unit
                        .setActivity(this)                 // Activity (for callback binding)
                        .setCallbacks(mCallbacks)          // OnVerificationStateChangedCallbacks
                        .setForceResendingToken(mResendToken)     // ForceResendingToken from callbacks
                        .build();
        PhoneAuthProvider.verifyPhoneNumber(options);
    }

    private void sendVerificationCode(String countryCode, String phone) {

        // Starts a fresh phone verification with a 60-second timeout and binds its callbacks to
        // this activity. The results arrive in mCallbacks.
        PhoneAuthOptions options =
                PhoneAuthOptions.newBuilder(mAuth)
                        .setPhoneNumber(countryCode + phone)       // Phone number to verify
                        .setTimeout(60L, TimeUnit.SECONDS) // Timeout and unit
                        .setActivity(this)                 // Activity (for callback binding)
                        .setCallbacks(mCallbacks)          // OnVerificationStateChangedCallbacks
                        .build();
        PhoneAuthProvider.verifyPhoneNumber(options);
    }

    private FirebaseAuth mAuth;
    public OTPDialogFirebaseFragment otpDialogFirebaseFragment;
    // Shared by both send methods. Their results reach the screen only through these three
    // callbacks.
    private final PhoneAuthProvider.OnVerificationStateChangedCallbacks mCallbacks =
            new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {

                @Override
                public void onCodeSent(@NotNull String verificationId,
                                       PhoneAuthProvider.ForceResendingToken token) {
                    // Both values are saved before the super call, and verifyVerificationCode and
                    // resendVerificationCode read them later.
                    mVerificationId = verificationId;
                    mResendToken = token;
                    super.onCodeSent(verificationId, token);
                }

                @Override
                public void onVerificationCompleted(PhoneAuthCredential credential) {

                    // An automatically retrieved code is put into the Firebase dialog. A
                    // credential without an SMS code is ignored, so the user types the code
                    // instead.
                    final String code = credential.getSmsCode();
                    if (code != null) {
                        otpDialogFirebaseFragment.setOtp(code);
                    }
                }

                @Override
                public void onVerificationFailed(FirebaseException e) {
                    String error = e.getMessage();
                    // Every failure, whatever its cause, shows the localized wrong-code message;
                    // the exception text is read but not shown.
                    Tools.toast(LoginActivity.this, preferenceManager.getJSONKeyStringObject("wrong_otp"), VariableBag.ERROR);
                }
            };

    // The parameter order is email then voice, the reverse of callDialog; callers pass the reply's
    // flags in matching order. The dialog is shown only when showDialog is true, but a code is
    // requested either way.
    public void setUpFireBaseSMS(boolean showDialog, boolean resendCode, boolean is_emailOtp, boolean is_voiceOtp) {
        if (showDialog) {
            try {
                otpDialogFirebaseFragment = new OTPDialogFirebaseFragment(loginActivityEtLoginMobile_Email.getText().toString(), loginActivityCcp.getSelectedCountryCodeWithPlus(), is_emailOtp, is_voiceOtp);
                otpDialogFirebaseFragment.show(getSupportFragmentManager(), "otp_dialog");
                otpDialogFirebaseFragment.setCancelable(false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // With resendCode false, as in every call in this class, a fresh verification always
        // starts, even when a resend token exists.
        if (resendCode && mResendToken != null)
            resendVerificationCode(loginActivityCcp.getSelectedCountryCodeWithPlus(), loginActivityEtLoginMobile_Email.getText().toString());
        else
            sendVerificationCode(loginActivityCcp.getSelectedCountryCodeWithPlus(), loginActivityEtLoginMobile_Email.getText().toString());
    }

    public void callNetwork(String otp) {
        tools.showLoading();
        // ResponseStatus is set only by callDialog or by the member-login success branch, and kept
        // when the screen is re-created. It must be non-null before this runs, or the comparison
        // throws. The "200" path goes to member verification and every other status goes to guest
        // verification.
        if (ResponseStatus.equalsIgnoreCase("200")) {
            // The member request also sends the generated-token flag from preferences, and the
            // guest request does not. Both send the platform name, device model, manufacturer and
            // the fixed value "3".
            RestCall RestCall = getCallSociety();
            RestCall
                    .verify_user_otp_new(
                            preferenceManager.getSocietyId(),
                            "verify_user_otp_new",
                            loginActivityEtLoginMobile_Email.getText().toString(),
                            loginActivityCcp.getSelectedCountryCodeWithPlus(),
                            tokenStr,
                            preferenceManager.isFakeFCM(),
                            "android",
                            "" + android.os.Build.MODEL,
                            "" + android.os.Build.MANUFACTURER,
                            "3",
                            otp,
                            otpType,
                            isFirebase,
                            preferenceManager.getLanguageId()
                    ).subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.newThread())
                    .subscribe(new LoginCallback<Object>(LoginActivity.this) {
                        // onCompleted runs on the new thread that observes the reply, while the UI
                        // changes in onError and onNext are posted with runOnUiThread.
                        @SuppressLint({})
                        @Override
                        public void onCompleted() {
                            tools.stopLoading();
                        }

                        @Override
                        public void onError(Throwable e) {
                            // On failure the loaders are hidden and the login button is made
                            // clickable again; the user sees no message from this handler.
                            try {
                                runOnUiThread(() -> {
                                    tools.stopLoading();
                                    if (ps_int_load.getVisibility() == View.VISIBLE) {
                                        ps_int_load.setVisibility(View.GONE);
                                    }
                                    loginActivityBtnLogin.setClickable(true);
                                });
                            } catch (Exception localError) {
                                localError.printStackTrace();

                            }
                        }

                        @SuppressLint({})
                        @Override
                        public void onNext(Object object) {
                            String jsonResponse = (String) object;
                            // LoginSubscriberRunnable handles the member reply with code 0. The
                            // progress bar is hidden in a separate posted step that runs after it.
                            runOnUiThread(new LoginSubscriberRunnable(this, jsonResponse, 0));
                            runOnUiThread(() -> {
                                if (ps_int_load.getVisibility() == View.VISIBLE) {
                                    ps_int_load.setVisibility(View.GONE);
                                }
                            });
                        }
                    });
        } else {
            // Guest verification gets the same fields as the member request except the
            // generated-token flag, and its reply goes to LoginSubscriberRunnable with code 3.
            RestCall RestCall = getCallSociety();
            RestCall
                    .verify_guest_otp(
                            preferenceManager.getSocietyId(),
                            "verify_guest_otp",
                            loginActivityEtLoginMobile_Email.getText().toString(),
                            loginActivityCcp.getSelectedCountryCodeWithPlus(),
                            tokenStr,
                            "android",
                            android.os.Build.MODEL,
                            android.os.Build.MANUFACTURER,
                            "3",
                            otp,
                            otpType,
                            isFirebase,
                            preferenceManager.getLanguageId()
                    ).subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.newThread())
                    .subscribe(new LoginCallback<Object>(LoginActivity.this) {
                        @SuppressLint({})
                        @Override
                        public void onCompleted() {
                            tools.stopLoading();
                        }

                        @Override
                        public void onError(Throwable e) {
                            runOnUiThread(() -> {
                                tools.stopLoading();
                                if (ps_int_load.getVisibility() == View.VISIBLE) {
                                    ps_int_load.setVisibility(View.GONE);
                                }
                                loginActivityBtnLogin.setClickable(true);
                            });
                        }

                        @SuppressLint({})
                        @Override
                        public void onNext(Object object) {
                            String jsonResponse = (String) object;
                            runOnUiThread(new LoginSubscriberRunnable(this, jsonResponse, 3));
                            runOnUiThread(() -> {
                                if (ps_int_load.getVisibility() == View.VISIBLE) {
                                    ps_int_load.setVisibility(View.GONE);
                                }
                            });
                        }
                    });
        }
    }

    // A successful Firebase sign-in then calls callNetwork with the same code, so the back end
    // still verifies it. The loader is stopped first and callNetwork starts it again.
    private void signInWithPhoneAuthCredential(PhoneAuthCredential credential, String otp) {
        try {
            mAuth.signInWithCredential(credential).addOnCompleteListener(this, task -> {
                tools.stopLoading();
                if (task.isSuccessful()) {
                    callNetwork(otp);
                } else {
                    String message = "Something is wrong, we will fix it soon...";
                    // Only an invalid-credentials exception gets the "Invalid code entered..."
                    // text; every other failure gets the generic one. The snackbar needs a view
                    // with id parent in the layout.
                    if (task.getException() instanceof FirebaseAuthInvalidCredentialsException) {
                        message = "Invalid code entered...";
                    }
                    Snackbar snackbar = Snackbar.make(findViewById(R.id.parent), message, Snackbar.LENGTH_LONG);
                    snackbar.setAction("Dismiss", v -> {
                    });
                    snackbar.show();
                }
            }).addOnFailureListener(this, new OnFailureListener() {
                @Override
                public void onFailure(@NonNull Exception e) {
                    showSignInError(e);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showSignInError(Exception e) {
        // The toast text is the string form of the tools object followed by the exception's
        // message.
        String error = tools + "";
        Toast.makeText(this, error + e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
    }

    // Builds a credential from the saved verification id and the typed code. Any exception while
    // building it or starting sign-in stops the loader and shows the localized wrong-code toast.
    public void verifyVerificationCode(String code) {
        tools.showLoading();
        try {
            PhoneAuthCredential credential = PhoneAuthProvider.getCredential(mVerificationId, code);
            signInWithPhoneAuthCredential(credential, code);
        } catch (Exception e) {
            e.printStackTrace();
            tools.stopLoading();
            Toast.makeText(this, preferenceManager.getJSONKeyStringObject("wrong_otp"), Toast.LENGTH_LONG).show();
        }
    }

    // The message is not used. A token is generated with argument 100, saved under "token", and
    // marked with the generated-token flag that member verification sends to the server.
    // validation calls this instead of requesting a code, so the user has to tap Continue again.
    public void checkNetworkConnection(String message) {
        try {
            tokenStr = Tools.generateRandomHexToken(100);
            preferenceManager.setKeyValueString("token", tokenStr);
            preferenceManager.setFakeFCM(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.loginActivityTxt_register)
    @SuppressLint({})
    public void loginActivityTxt_register() {
        // Opens registration with zero ids, type and source, every add-more flag false, and the
        // society id, base URL, API key and address this screen holds.
        Intent intent = new Intent(this, PrimaryUserRegistrationActivity.class);
        intent.putExtra("floorId", "0");
        intent.putExtra("unitId", "0");
        intent.putExtra("isFamily", false);
        intent.putExtra("societyId", preferenceManager.getSocietyId());
        intent.putExtra("type", "0");
        intent.putExtra("from", "0");
        intent.putExtra("baseUrl", preferenceManager.getBaseUrl());
        intent.putExtra("apiKey", preferenceManager.getApiKey());
        intent.putExtra("isAddMore", false);
        intent.putExtra("isAddMoreUnit", false);
        intent.putExtra("isSociety", false);
        intent.putExtra("societyAddress", societyAddress);
        intent.putExtra("open_member_registration","0");
        startActivity(intent);
    }

    @Override
    public void onDestroy() {

        // The receiver is unregistered before super.onDestroy. An exception, such as the receiver
        // not being registered, is printed and ignored.
        try {
            if (mSmsBroadcastReceiver != null) {
                unregisterReceiver(mSmsBroadcastReceiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        // Keeps the two fields that onViewReady restores, so that callNetwork still takes the
        // right branch and sends the right channel after re-creation.
        super.onSaveInstanceState(outState);
        outState.putString("ResponseStatus", ResponseStatus);
        outState.putString("otpType", otpType);
    }

    @Override
    public void onOtpReceived(String otp) {
        // The code is kept on the screen and passed only to the back-end dialog. When no such
        // dialog exists, the code is stored and nothing else happens.
        this.otp = otp;
        if (payBillDialogFragment != null) {
            payBillDialogFragment.setOtp(otp);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after onViewReady on first start, before the language reply arrives, so the links
        // first use whatever strings are cached; setData rebuilds them once the new strings are
        // in.
        termsAndPrivacyPolicyTextView();
    }

    @Override
    public void onOtpTimeout() {

    }

    public void startSMSListener() {
        // Starts the SMS Retriever. A matching message then reaches the receiver registered in
        // onViewReady and goes on to onOtpReceived. Success needs no action, and failure only
        // shows a toast, leaving the code to be typed.
        SmsRetrieverClient mClient = SmsRetriever.getClient(this);
        Task<Void> mTask = mClient.startSmsRetriever();
        mTask.addOnSuccessListener(LoginActivity::onSmsRetrieverStarted);
        mTask.addOnFailureListener(this::showSmsListenerError);
    }

    private void showSmsListenerError(Exception e) {
        Toast.makeText(this, "Error to detect auto fill OTP", Toast.LENGTH_LONG).show();
    }

    private static void onSmsRetrieverStarted(Void Void) {
    }

    public void validation() {
        // Without a usable token, a generated one is stored and no code is requested on this tap.
        if (tokenStr == null || tokenStr.length() <= 1) {
            checkNetworkConnection("Token null");
        } else {
            // Channel choice checks OTP_ON_TEXT "0" or "1" first (text), then OTP_ON_CALL "0"
            // (call), then OTP_ON_EMAIL "0" (email). An OTP_ON_TEXT of "2" only shows the
            // login-disabled message, and any other combination does nothing.
            if (ch_policy.isChecked()) {
                if (preferenceManager.getKeyValueString(VariableBag.OTP_ON_TEXT).equalsIgnoreCase("0")) {
                    callForOtp(true, "0");
                } else if (preferenceManager.getKeyValueString(VariableBag.OTP_ON_TEXT).equalsIgnoreCase("1")) {
                    callForOtp(true, "0");
                } else if (preferenceManager.getKeyValueString(VariableBag.OTP_ON_CALL).equalsIgnoreCase("0")) {
                    callForOtp(true, "1");
                } else if (preferenceManager.getKeyValueString(VariableBag.OTP_ON_EMAIL).equalsIgnoreCase("0")) {
                    callForOtp(true, "2");
                } else if (preferenceManager.getKeyValueString(VariableBag.OTP_ON_TEXT).equalsIgnoreCase("2")) {
                    Toast.makeText(this, preferenceManager.getJSONKeyStringObject("login_disabled"), Toast.LENGTH_SHORT).show();
                }

            } else {
                // With the policy box cleared, a localized message is shown and focus moves to the
                // box; no request is sent.
                Tools.toast(this, preferenceManager.getJSONKeyStringObject("please_agree_to_are_user_policy_to_continue"), 1);
                ch_policy.requestFocus();
            }
        }
    }

    private void termsAndPrivacyPolicyTextView() {
        if (loginActivityTvTerms1 != null) {


            // Each text is one span covering the whole string, because the start is its length
            // minus the same string's length. For example, a five-character "Terms" gets a span
            // from 0 to 5. LinkMovementMethod is what makes the span respond to taps.
            SpannableStringBuilder spannable = new SpannableStringBuilder();
            spannable.append(preferenceManager.getJSONKeyStringObject("terms_conditions"));
            spannable.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    // Opens the shared terms screen with the terms URL and the localized title.
                    Intent intent = new Intent(LoginActivity.this, TermAndConditions.class);
                    intent.putExtra("load_url", VariableBag.TERMS_CON_URL);
                    intent.putExtra("page_title", preferenceManager.getJSONKeyStringObject("terms_conditions"));
                    startActivity(intent);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    // Draws the link in the primary color, underlined and in fake bold, which
                    // replaces the span's default link style.
                    ds.setColor(getResources().getColor(R.color.colorPrimary));
                    ds.setUnderlineText(true);
                    ds.setFakeBoldText(true);
                }
            }, (spannable.length() - preferenceManager.getJSONKeyStringObject("terms_conditions").length()), spannable.length(), 0);
            loginActivityTvTerms1.setMovementMethod(LinkMovementMethod.getInstance());
            loginActivityTvTerms1.setText(spannable, TextView.BufferType.SPANNABLE);
        }
        // Same construction as the terms link, using the privacy text and the privacy URL.
        if (loginActivityTvPrivacyPolicy != null) {
            SpannableStringBuilder spannable = new SpannableStringBuilder();
            spannable.append(preferenceManager.getJSONKeyStringObject("privacy_policy"));
            spannable.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    Intent intent = new Intent(LoginActivity.this, TermAndConditions.class);
                    intent.putExtra("load_url", VariableBag.PRIVACY_POLICY_URL);
                    intent.putExtra("page_title", preferenceManager.getJSONKeyStringObject("privacy_policy"));
                    startActivity(intent);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setColor(getResources().getColor(R.color.colorPrimary));
                    ds.setUnderlineText(true);
                    ds.setFakeBoldText(true);
                }
            }, (spannable.length() - preferenceManager.getJSONKeyStringObject("privacy_policy").length()), spannable.length(), 0);
            loginActivityTvPrivacyPolicy.setMovementMethod(LinkMovementMethod.getInstance());
            loginActivityTvPrivacyPolicy.setText(spannable, TextView.BufferType.SPANNABLE);
        }
    }

    /**
     * A reply subscriber of this screen. LoginSubscriberRunnable reads the screen from it when it
     * handles the reply on the UI thread.
     */
    abstract static class LoginCallback<T> extends Subscriber<T> {
        final LoginActivity loginActivity;
        /** The showDialog flag of the OTP request it answers, which a guest login goes on with. */
        boolean loginData;

        /**
         * The constructor sets only the screen, so loginData keeps its default of false.
         */
        LoginCallback(LoginActivity loginActivity) {
            this.loginActivity = loginActivity;
        }
    }
}
