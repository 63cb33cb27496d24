/*
 * Shows a full-screen dialog where the user enters an OTP for a phone number. It counts down 60
 * seconds, then offers three options: resend by SMS, a voice call, or email. The hosting activity
 * or contact screen sets the constructor values and public fields before the dialog is shown.
 * onCreateView binds the views and runs setData. onActivityCreated fills the locked mobile field,
 * wires the Done button and starts the timer. Done runs the validator, whose success path sends
 * the entered code to LoginActivity, and setOtp does the same for a code pushed in from outside.
 * OTPType, changed by the three option clicks, decides whether a code goes to
 * verifyVerificationCode or callNetwork.
 */
package com.valrorio.login;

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

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrorio.NewProfile.ContactInfoFragment;
import com.valrorio.R;
import com.valrorio.guestUser.GuestUserRegistrationActivity;
import com.valrorio.networkResponce.CommonResponse;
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

public class OTPDialogFirebaseFragment extends DialogFragment implements Validator.ValidationListener {

    /**
     * Set to true when Done is tapped and back to false when validation fails or the code is too
     * short, so other code can tell whether a verification attempt is pending.
     */
    public boolean isVerifyClick = false;
    /**
     * When true, the call, resend and email options dismiss this dialog and pass the channel code
     * to contactInfoFragment instead of calling LoginActivity, so contactInfoFragment must be
     * assigned first.
     */
    public boolean isFromEdit = false;
    @BindView(R.id.OTPDialogFragTv_coundown_otp)
    public TextView OTPDialogFragTv_coundown_otp;
    @BindView(R.id.OTPDialogFragBtn_resend_register)
    public AppCompatTextView OTPDialogFragBtn_resend_register;
    @BindView(R.id.OTPDialogFragTvBtn_call_otp)
    public AppCompatTextView OTPDialogFragTvBtn_call_otp;
    @BindView(R.id.OTPDialogFragTvOr)
    public AppCompatTextView OTPDialogFragTvOr;
    @BindView(R.id.lin_call_otp)
    public LinearLayout lin_call_otp;
    @BindView(R.id.lin_email_otp)
    public LinearLayout lin_email_otp;

    @BindView(R.id.lyt_resend)
    public LinearLayout lyt_resend;
    /**
     * Length is the only validation annotation in this class, so Validator checks this locked
     * mobile field rather than the OTP. A number of 7 or 16 characters fails, and the error is
     * shown on this field.
     */
    @BindView(R.id.OTPDialogFragEt_mobile_register)
    @Length(min = 8, max = 15, message = "Enter valid mobile number")
    public TextInputEditText OTPDialogFragEt_mobile_register;
    @BindView(R.id.OTPDialogFragIv_truemobile_register)
    public ImageView OTPDialogFragIv_truemobile_register;
    @BindView(R.id.OTPDialogFragTvCountryCode)
    public TextView OTPDialogFragTvCountryCode;
    @BindView(R.id.OTPDialogFragDone_btn)
    public Button OTPDialogFragDone_btn;
    @BindView(R.id.OTPDialogFragCancel_bt)
    public Button OTPDialogFragCancel_bt;
    @BindView(R.id.OTPDialogFragOtp_view)
    public OtpView OTPDialogFragOtp_view;

    @BindView(R.id.OTPDialogFragLlResend)
    public LinearLayout OTPDialogFragLlResend;
    @BindView(R.id.OTPDialogFragTvOTPVerification)
    public TextView OTPDialogFragTvOTPVerification;
    @BindView(R.id.OTPDialogFragTVRelexWeWillAuto)
    public TextView OTPDialogFragTVRelexWeWillAuto;
    @BindView(R.id.OTPDialogFragTvPleseEnterOTPBelow)
    public TextView OTPDialogFragTvPleseEnterOTPBelow;
    @BindView(R.id.OTPDialogFragTvWalletMsg)
    public TextView OTPDialogFragTvWalletMsg;

    /**
     * setData reads isMobileNoChange during onCreateView, so it (and commonResponse) only take
     * effect if assigned before the dialog's view is created. is_guest_otp sends email requests to
     * GuestUserRegistrationActivity.
     */
    public boolean isMobileNoChange = false,is_voice_otp=false,is_email_otp=false,is_guest_otp=false;
    private Validator validator;
    private PreferenceManager preferenceManager;

    private String mobileStr,countryCode;
    public ContactInfoFragment contactInfoFragment;
    public CommonResponse commonResponse = null;
    /**
     * Channel of the last request: "0" for SMS resend (the default), "1" for a call, "2" for
     * email.
     */
    public String OTPType="0";
    private Tools tools;

    public OTPDialogFirebaseFragment() {
    }

    /**
     * The values kept here are applied in onActivityCreated and onFinish. The no-argument
     * constructor leaves mobileStr null and both flags false.
     */
    public OTPDialogFirebaseFragment(String mobileStr, String countryCode,boolean is_email_otp,boolean is_voice_otp) {
        this.mobileStr = mobileStr;
        this.countryCode = countryCode;
        this.is_email_otp = is_email_otp;
        this.is_voice_otp = is_voice_otp;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.otp_dialog, container, false);
        preferenceManager = new PreferenceManager(requireActivity());
        // Binding must come before the setItemCount and setData calls, since both use the injected
        // view fields.
        ButterKnife.bind(this, root);
        // Six input cells, although the submit check only needs more than three characters.
        OTPDialogFragOtp_view.setItemCount(6);
        setData();
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            // Matching the parent in both directions and clearing the window background lets the
            // layout fill the screen with its own styling.
            dialog.getWindow().setLayout(width, height);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @SuppressLint({"RestrictedApi", "SetTextI18n"})
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;

        OTPDialogFragEt_mobile_register.setText(mobileStr);
        OTPDialogFragEt_mobile_register.setEnabled(false);
        OTPDialogFragEt_mobile_register.setFocusable(false);
        tools = new Tools(getActivity());
        validator = new Validator(this);
        validator.setValidationListener(this);
        // Tapping Done only starts validation; the OTP itself is read in onValidationSucceeded.
        OTPDialogFragDone_btn.setOnClickListener(view1 -> {
            if (!isVerifyClick) {
                isVerifyClick = true;
            }
            validator.validate();
        });
        OTPDialogFragDone_btn.setText(preferenceManager.getJSONKeyStringObject("verify"));
        // This replaces the listener ButterKnife bound to the same button; both paths just
        // dismiss.
        OTPDialogFragCancel_bt.setOnClickListener(this::onCancelClick);

        countDownTimer();
    }

    private void countDownTimer(){
        // A 60-second timer ticking once per second; each call starts a fresh timer object.
        new CountDownTimer(60000, 1000) {
            @SuppressLint("SetTextI18n")
            @Override
            public void onTick(long millisUntilFinished) {
                // Example: 59000 ms gives 0 minutes and 59 seconds, shown as "00:59"; 60000 ms
                // gives "01:00".
                String text = String.format(Locale.getDefault(), "%02d:%02d",
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60,
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60
                );
                OTPDialogFragTv_coundown_otp.setText(text);
            }

            @SuppressLint({"SetTextI18n", "RestrictedApi"})
            @Override
            public void onFinish() {
                // Once time runs out the resend block appears. The option clicks hide it again and
                // restart the timer.
                OTPDialogFragLlResend.setVisibility(View.VISIBLE);
                lyt_resend.setVisibility(View.VISIBLE);
                if(is_email_otp){
                    String email_otp=preferenceManager.getKeyValueString(VariableBag.OTP_ON_EMAIL);
                    // A stored value of "0" shows the email option and any other value hides it.
                    // Without is_email_otp the option is always hidden.
                    if (email_otp.equalsIgnoreCase("0")) {
                        lin_email_otp.setVisibility(View.VISIBLE);
                    } else {
                        lin_email_otp.setVisibility(View.GONE);
                    }
                }else {
                    lin_email_otp.setVisibility(View.GONE);
                }
                String otp_call = preferenceManager.getKeyValueString(VariableBag.OTP_ON_CALL);
                // The call option follows the same "0" rule and does not look at is_voice_otp.
                if (otp_call.equalsIgnoreCase("0")) {
                    lin_call_otp.setVisibility(View.VISIBLE);
                } else {
                    lin_call_otp.setVisibility(View.GONE);
                }

                OTPDialogFragTv_coundown_otp.setText("00:00");
            }
        }.start();
    }
    @SuppressLint({"SetTextI18n", "RestrictedApi"})
    private void setData() {
        OTPDialogFragTvOTPVerification.setText(preferenceManager.getJSONKeyStringObject("otp_verification"));
        OTPDialogFragTVRelexWeWillAuto.setText(preferenceManager.getJSONKeyStringObject("relax_we_will_automatically_validate_otp"));
        OTPDialogFragTvPleseEnterOTPBelow.setText(preferenceManager.getJSONKeyStringObject("please_enter_OTP_below"));
        OTPDialogFragBtn_resend_register.setText(preferenceManager.getJSONKeyStringObject("resend_code"));
        OTPDialogFragTvBtn_call_otp.setText(preferenceManager.getJSONKeyStringObject("call_for_OTP"));
        OTPDialogFragTvOr.setText(preferenceManager.getJSONKeyStringObject("or"));
        OTPDialogFragCancel_bt.setText(preferenceManager.getJSONKeyStringObject("cancel"));

        if (isMobileNoChange) {
            OTPDialogFragTVRelexWeWillAuto.setVisibility(View.GONE);
            // The wallet text appears only for a parsed balance above zero. For example, "12.5"
            // shows the my_wallet label, the currency and 12.5, then a blank line and the transfer
            // note; "0" leaves the view as the layout has it.
            if (commonResponse != null && commonResponse.getAvailableBalance() != null && Float.parseFloat(commonResponse.getAvailableBalance()) > 0) {
                OTPDialogFragTvWalletMsg.setVisibility(View.VISIBLE);
                OTPDialogFragTvWalletMsg.setText(preferenceManager.getJSONKeyStringObject("my_wallet") + " : " +
                        preferenceManager.getKeyValueString(VariableBag.CURRENCY) + " " +
                        commonResponse.getAvailableBalance() + "\n\n" +
                        preferenceManager.getJSONKeyStringObject("wallet_transfer_msg"));
            }
        } else {
            OTPDialogFragTvWalletMsg.setVisibility(View.GONE);
            OTPDialogFragTVRelexWeWillAuto.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Title removal must be requested before the dialog's content is set, which happens after
        // this method returns.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @SuppressLint({"SetTextI18n", "RestrictedApi"})
    @Override
    public void onValidationSucceeded() {
        // requireNonNull throws if the OTP view returns null text.
        String otp = Objects.requireNonNull(OTPDialogFragOtp_view.getText()).toString();
        // More than three trimmed characters pass: "1234" is submitted, while "123" shows the
        // toast. Channel "0" goes to verifyVerificationCode; "1" or "2" go to callNetwork.
        if (otp.trim().length() > 3) {
            if(OTPType=="0"){
                ((LoginActivity) requireActivity()).verifyVerificationCode(otp);
            }
            else {
                ((LoginActivity) requireActivity()).callNetwork(otp);
            }
        } else {
            isVerifyClick = false;
            Tools.toast(getActivity(), preferenceManager.getJSONKeyStringObject("enter_valid_OTP"),1);
        }
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // Only text-input views get the collated message as an inline error; errors on other views
        // are not shown.
        for (ValidationError error : errors) {
            View view = error.getView();
            String message = error.getCollatedErrorMessage(getActivity());
            if (view instanceof TextInputEditText) {
                TextInputEditText input = (TextInputEditText) view;
                input.setError(message);
            }
        }
        isVerifyClick = false;
    }

    @OnClick(R.id.lin_call_otp)
    @SuppressLint({"SetTextI18n", "RestrictedApi"})
    public void OTPDialogFragTvBtn_call_otp() {
        OTPDialogFragLlResend.setVisibility(View.GONE);
        // Marks the call channel so a later code goes through callNetwork. Outside edit mode
        // LoginActivity requests the call; in edit mode the dialog closes before
        // contactInfoFragment is told.
        OTPType="1";
        if(!isFromEdit){
            ((LoginActivity)requireActivity()).callForOtp(false,"1");
        }else {
            dismiss();
            contactInfoFragment.onUpdateCall("1");
        }
        // Restarts the countdown even when the dialog was just dismissed in edit mode.
        countDownTimer();
    }

    @OnClick(R.id.lyt_resend)
    @SuppressLint({"SetTextI18n", "RestrictedApi"})
    public void OTPDialogFragBtn_resend_register() {
        OTPDialogFragLlResend.setVisibility(View.GONE);
        // Resetting to "0" sends the next code back through verifyVerificationCode.
        OTPType="0";
        if(!isFromEdit){
            ((LoginActivity)requireActivity()).setUpFireBaseSMS(false,false,is_email_otp,is_voice_otp);
        }else {
            dismiss();
            contactInfoFragment.onUpdateCall("0");
        }
        countDownTimer();
    }

    @OnClick(R.id.lin_email_otp)
    @SuppressLint({"SetTextI18n", "RestrictedApi"})
    public void OTPDialogFragTvBtn_email_otp() {
        OTPDialogFragLlResend.setVisibility(View.GONE);
        // For a guest, GuestUserRegistrationActivity is called with false; otherwise LoginActivity
        // is called with true for the same channel.
        OTPType="2";
        if(!isFromEdit){
            if(is_guest_otp){
                ((GuestUserRegistrationActivity)requireActivity()).callForOtp(false,"2");
            }
            else {
                ((LoginActivity)requireActivity()).callForOtp(true,"2");
            }

        }else {
            dismiss();
            contactInfoFragment.onUpdateCall("2");
        }
        countDownTimer();
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    @SuppressLint({"SetTextI18n", "RestrictedApi"})
    public void setOtp(String otp) {
        try {
            OTPDialogFragOtp_view.setText(otp);
            if (otp.trim().length() > 3) {
                if(OTPType=="0"){
                    ((LoginActivity) requireActivity()).verifyVerificationCode(otp);
                }
                else {
                    ((LoginActivity) requireActivity()).callNetwork(otp);
                }
            } else {
                isVerifyClick = false;
                Tools.toast(getActivity(), preferenceManager.getJSONKeyStringObject("enter_valid_OTP"),1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Bound to the cancel button by the ViewBinding class. That listener is later replaced by
     * onCancelClick, which also dismisses.
     */
    @OnClick(R.id.OTPDialogFragCancel_bt)
    public void iv_close(){
        dismiss();
    }

}
