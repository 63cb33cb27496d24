/*
 * Runs the one-time-password step of adding a society as a full-screen dialog. The activity
 * supplies the phone number, country code and flags, and the dialog shows them read-only. A
 * 30-second countdown starts when the view is created and again after every resend, call or email
 * request. When the countdown ends, it reveals the resend, call and email options according to the
 * constructor flags and stored settings. Verify, or a completed OTP entry, runs the validator, and
 * a success hands the code to the hosting AddMoreLoginActivity. The host must be an
 * AddMoreLoginActivity, because each handler casts requireActivity() to it.
 */
package com.valrorio.addMoreSociety;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrorio.R;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.google.android.material.textfield.TextInputEditText;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.Length;
import com.mukeshsolanki.OtpView;

import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * Also acts as the Saripaar validation listener, so validator.validate() calls back into
 * onValidationFailed or onValidationSucceeded below.
 */
public class AddMoreOTPDialogFragment extends DialogFragment implements Validator.ValidationListener {
    private final String mobileStr;
    private final String countryCode;
    public PreferenceManager preferenceManagerOriginal;
    /**
     * Saripaar checks the read-only phone field for 8 to 10 characters before any OTP is sent on,
     * so a shorter or longer number blocks verification.
     */
    @Length(max = 10, message = "Enter valid mobile number", min = 8)
    @BindView(R.id.OTPDialogFragEt_mobile_register)
    public TextInputEditText OTPDialogFragEt_mobile_register;
    @BindView(R.id.OTPDialogFragOtp_view)
    public OtpView OTPDialogFragOtp_view;
    @BindView(R.id.OTPDialogFragTvCountryCode)
    public TextView OTPDialogFragTvCountryCode;
    @BindView(R.id.OTPDialogFragTv_coundown_otp)
    public TextView OTPDialogFragTv_coundown_otp;
    @BindView(R.id.OTPDialogFragDone_btn)
    public Button OTPDialogFragDone_btn;
    @BindView(R.id.OTPDialogFragIv_truemobile_register)
    public ImageView OTPDialogFragIv_truemobile_register;
    @BindView(R.id.OTPDialogFragCancel_bt)
    public Button OTPDialogFragCancel_bt;
    @BindView(R.id.OTPDialogFragTvBtn_call_otp)
    public AppCompatTextView OTPDialogFragTvBtn_call_otp;
    @BindView(R.id.OTPDialogFragTvOr)
    public AppCompatTextView OTPDialogFragTvOr;
    @BindView(R.id.OTPDialogFragTvBtn_email_otp)
    public AppCompatTextView OTPDialogFragTvBtn_email_otp;
    @BindView(R.id.lin_call_otp)
    public LinearLayout lin_call_otp;
    @BindView(R.id.lin_email_otp)
    public LinearLayout lin_email_otp;
    @BindView(R.id.OTPDialogFragLlResend)
    public LinearLayout OTPDialogFragLlResend;
    @BindView(R.id.OTPDialogFragTVRelexWeWillAuto)
    public TextView OTPDialogFragTVRelexWeWillAuto;
    @BindView(R.id.OTPDialogFragTvOTPVerification)
    public TextView OTPDialogFragTvOTPVerification;
    @BindView(R.id.OTPDialogFragTvPleseEnterOTPBelow)
    public TextView OTPDialogFragTvPleseEnterOTPBelow;
    @BindView(R.id.OTPDialogFragBtn_resend_register)
    public AppCompatTextView OTPDialogFragBtn_resend_register;
    @BindView(R.id.lyt_resend)
    public LinearLayout lyt_resend;
    /**
     * Selects the verification path in onValidationSucceeded: true calls verifyVerificationCode,
     * false calls callNetwork.
     */
    private final boolean isFirebase;
    /**
     * Gate the email and call options that onFinish may reveal; when one is false, that option
     * stays hidden whatever the stored setting says.
     */
    public boolean is_voice_otp, is_email_otp;
    public AddMorePreferenceManager addMorePreferenceManager;
    private Validator validator;

    /**
     * Values arrive through the constructor rather than arguments; the number and code are only
     * displayed, and the flags are read later by the timer and verification code.
     */
    public AddMoreOTPDialogFragment(String mobileStr, String countryCode, boolean isFirebase, boolean is_voice_otp, boolean is_email_otp) {
        this.mobileStr = mobileStr;
        this.countryCode = countryCode;
        this.isFirebase = isFirebase;
        this.is_voice_otp = is_voice_otp;
        this.is_email_otp = is_email_otp;
    }

    /**
     * The second argument to callForOtp tells the activity which request was made: "0" here for a
     * plain resend, "1" for a call, "2" for email.
     */
    @OnClick(R.id.OTPDialogFragBtn_resend_register)
    public void Btn_resend_register() {
        OTPDialogFragLlResend.setVisibility(View.GONE);
        ((AddMoreLoginActivity) requireActivity()).callForOtp(false, "0");
        countDownTimer();
    }

    /**
     * Starts a new 30-second timer that ticks each second; each call creates its own timer
     * instance.
     */
    private void countDownTimer() {
        new CountDownTimer(30000, 1000) {

            public void onTick(long millisUntilFinished) {
                // Formats the remaining time as mm:ss; for example, 25,000 ms left gives 0 minutes
                // and 25 seconds, shown as "00:25".
                @SuppressLint("DefaultLocale") String text = String.format(Locale.getDefault(), "%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60, TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60);
                OTPDialogFragTv_coundown_otp.setText(text);
            }

            public void onFinish() {
                OTPDialogFragIv_truemobile_register.setVisibility(View.VISIBLE);
                OTPDialogFragLlResend.setVisibility(View.VISIBLE);
                // Email is offered only when the flag is set and the stored OTP_ON_EMAIL value,
                // trimmed and compared case-insensitively, is "0".
                if (is_email_otp) {
                    if (preferenceManagerOriginal.getKeyValueString(VariableBag.OTP_ON_EMAIL).trim().equalsIgnoreCase("0")) {
                        lin_email_otp.setVisibility(View.VISIBLE);
                    } else {
                        lin_email_otp.setVisibility(View.GONE);
                    }

                } else {
                    lin_email_otp.setVisibility(View.GONE);
                }
                if (is_voice_otp) {
                    // The call option uses the same rule with OTP_ON_CALL, but this value is
                    // compared without trimming.
                    if (preferenceManagerOriginal.getKeyValueString(VariableBag.OTP_ON_CALL).equalsIgnoreCase("0")) {
                        lin_call_otp.setVisibility(View.VISIBLE);
                    } else {
                        lin_call_otp.setVisibility(View.GONE);
                    }
                } else {
                    lin_call_otp.setVisibility(View.GONE);
                }
                // A stored OTP_ON_TEXT of "2" hides the resend row; any other value shows it.
                if (preferenceManagerOriginal.getKeyValueString(VariableBag.OTP_ON_TEXT).equalsIgnoreCase("2")) {
                    lyt_resend.setVisibility(View.GONE);
                } else {
                    lyt_resend.setVisibility(View.VISIBLE);
                }
                // Forces the final display to 00:00, since the last onTick may leave a second
                // showing.
                OTPDialogFragTv_coundown_otp.setText("00:00");
            }
        }.start();
    }

    @OnClick(R.id.OTPDialogFragTvBtn_call_otp)
    public void OTPDialogFragTvBtn_call_otp() {
        OTPDialogFragLlResend.setVisibility(View.GONE);
        ((AddMoreLoginActivity) requireActivity()).callForOtp(false, "1");
        countDownTimer();
    }

    @OnClick(R.id.OTPDialogFragTvBtn_email_otp)
    public void OTPDialogFragTvBtn_email_otp() {
        OTPDialogFragLlResend.setVisibility(View.GONE);
        ((AddMoreLoginActivity) requireActivity()).callForOtp(false, "2");
        countDownTimer();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The title bar must be removed here, before the dialog gets its content, because
        // requestFeature is refused once content has been added.
        Objects.requireNonNull(dialog.getWindow()).requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.otp_dialog, container, false);
        // Both preference managers must exist before setData runs, because setData reads every
        // label from addMorePreferenceManager.
        preferenceManagerOriginal = new PreferenceManager(requireActivity());
        addMorePreferenceManager = new AddMorePreferenceManager(requireActivity());
        // Binding fills the @BindView fields, so it has to come before any view access such as
        // setItemCount and setData.
        ButterKnife.bind(this, view);
        OTPDialogFragOtp_view.setItemCount(6);
        setData();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            // Makes the dialog fill the screen, and the transparent background lets the layout
            // draw its own shape instead of the default dialog frame.
            Objects.requireNonNull(dialog.getWindow()).setLayout(width, height);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    private void setData() {
        // Appending to a StringBuilder turns a null lookup into the text "null" instead of passing
        // null to setText. The email label on the next lines is set directly, without this
        // wrapping.
        OTPDialogFragTvOTPVerification.setText(new StringBuilder().append("").append(addMorePreferenceManager.getJSONKeyStringObject("otp_verification")).toString());
        OTPDialogFragTVRelexWeWillAuto.setText(new StringBuilder().append("").append(addMorePreferenceManager.getJSONKeyStringObject("relax_we_will_automatically_validate_otp")).toString());
        OTPDialogFragTvPleseEnterOTPBelow.setText(new StringBuilder().append("").append(addMorePreferenceManager.getJSONKeyStringObject("please_enter_OTP_below")).toString());
        OTPDialogFragBtn_resend_register.setText(new StringBuilder().append("").append(addMorePreferenceManager.getJSONKeyStringObject("resend_code")).toString());
        OTPDialogFragTvBtn_call_otp.setText(new StringBuilder().append("").append(addMorePreferenceManager.getJSONKeyStringObject("call_for_OTP")).toString());
        OTPDialogFragTvBtn_email_otp.setText(addMorePreferenceManager.getJSONKeyStringObject("email_for_OTP"));
        OTPDialogFragTvOr.setText(new StringBuilder().append("").append(addMorePreferenceManager.getJSONKeyStringObject("or")).toString());
        OTPDialogFragCancel_bt.setText(new StringBuilder().append("").append(addMorePreferenceManager.getJSONKeyStringObject("cancel")).toString());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Dialog dialog = (Dialog) getDialog();
        Objects.requireNonNull(dialog);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        // The number is shown but locked, so the user cannot change it here.
        OTPDialogFragEt_mobile_register.setText(mobileStr);
        OTPDialogFragEt_mobile_register.setEnabled(false);
        OTPDialogFragEt_mobile_register.setFocusable(false);
        OTPDialogFragTvCountryCode.setText(countryCode);
        validator = new Validator(this);
        validator.setValidationListener(this);
        OTPDialogFragDone_btn.setOnClickListener(v -> validator.validate());
        // Filling all six cells acts like pressing Verify, which starts validation.
        OTPDialogFragOtp_view.setOtpCompletionListener(otp -> OTPDialogFragDone_btn.performClick());
        OTPDialogFragDone_btn.setText(new StringBuilder().append("").append(addMorePreferenceManager.getJSONKeyStringObject("verify")).toString());
        OTPDialogFragCancel_bt.setOnClickListener(v -> dismiss());
        // Starts the first countdown, so resend options appear only after 30 seconds.
        countDownTimer();
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // Only TextInputEditText views get an inline error; errors on any other view type are
        // ignored.
        for (ValidationError error : errors) {
            View view = error.getView();
            String message = error.getCollatedErrorMessage(getActivity());
            if (view instanceof TextInputEditText) {
                ((TextInputEditText) view).setError(message);
            }
        }
    }

    @Override
    public void onValidationSucceeded() {
        String otpStr = Objects.requireNonNull(OTPDialogFragOtp_view.getText()).toString();
        // Any trimmed code longer than three characters is sent on. For example, "1234" passes,
        // while "123" only shows the localized "enter_valid_OTP" toast.
        if (otpStr.trim().length() > 3) {
            if (isFirebase) {
                ((AddMoreLoginActivity) requireActivity()).verifyVerificationCode(otpStr);
            } else {
                ((AddMoreLoginActivity) requireActivity()).callNetwork(otpStr);
            }
        } else {
            Tools.toast(getActivity(), new StringBuilder().append("").append(addMorePreferenceManager.getJSONKeyStringObject("enter_valid_OTP")).toString(), 1);
        }
    }

    /**
     * Lets the activity fill in a received code. Any exception from setText is printed and
     * ignored, so the caller never sees a failure.
     */
    public void setOtp(String otp) {
        try {
            OTPDialogFragOtp_view.setText(otp);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
