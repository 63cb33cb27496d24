/*
 * Runs the one-time-code step as a full-screen dialog. It shows the mobile number read-only, a
 * six-cell code box and a 30-second countdown. When the countdown ends, it shows resend, call or
 * email options according to the constructor flags and the stored preferences. Verifying, whether
 * from the button or a completed code box, validates the form and passes the code to one of three
 * hosts: the guest registration activity, the login activity, or the contact info fragment in edit
 * mode. Resend requests go to the same host tagged "0", "1" or "2". onCreateView must run before
 * onViewCreated because it creates the preference manager that later steps and the timer read.
 */
package com.valrorio.login;

import android.app.Dialog;
import android.content.res.ColorStateList;
import android.graphics.Color;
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
import android.graphics.drawable.ColorDrawable;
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

public class OTPDialogFragment extends DialogFragment implements Validator.ValidationListener {

    /**
     * ButterKnife fills every bound field in onCreateView, so these views are null before that
     * call and must not be touched earlier.
     */
    @BindView(R.id.OTPDialogFragIv_truemobile_register)
    public ImageView OTPDialogFragIv_truemobile_register;
    /**
     * The Saripaar validator created in onViewCreated checks this length rule. Because the field
     * is filled from mobileStr, a stored number outside 8 to 15 characters blocks verification and
     * shows an error on this field.
     */
    @BindView(R.id.OTPDialogFragEt_mobile_register)
    @Length(min = 8, max = 15, message = "Enter valid mobile number")
    public TextInputEditText OTPDialogFragEt_mobile_register;
    @BindView(R.id.OTPDialogFragBtn_resend_register)
    public AppCompatTextView OTPDialogFragBtn_resend_register;
    @BindView(R.id.OTPDialogFragTv_coundown_otp)
    public TextView OTPDialogFragTv_coundown_otp;
    @BindView(R.id.OTPDialogFragCancel_bt)
    public Button OTPDialogFragCancel_bt;
    @BindView(R.id.OTPDialogFragDone_btn)
    public Button OTPDialogFragDone_btn;
    @BindView(R.id.OTPDialogFragOtp_view)
    public OtpView OTPDialogFragOtp_view;
    @BindView(R.id.OTPDialogFragTvWalletMsg)
    public TextView OTPDialogFragTvWalletMsg;
    @BindView(R.id.OTPDialogFragTvPleseEnterOTPBelow)
    public TextView OTPDialogFragTvPleseEnterOTPBelow;
    @BindView(R.id.OTPDialogFragTVRelexWeWillAuto)
    public TextView OTPDialogFragTVRelexWeWillAuto;
    @BindView(R.id.OTPDialogFragLlResend)
    public LinearLayout OTPDialogFragLlResend;
    @BindView(R.id.OTPDialogFragTvCountryCode)
    public TextView OTPDialogFragTvCountryCode;
    @BindView(R.id.OTPDialogFragTvOTPVerification)
    public TextView OTPDialogFragTvOTPVerification;

    @BindView(R.id.OTPDialogFragTvBtn_call_otp)
    public AppCompatTextView OTPDialogFragTvBtn_call_otp;
    @BindView(R.id.OTPDialogFragTvBtn_email_otp)
    public AppCompatTextView OTPDialogFragTvBtn_email_otp;
    @BindView(R.id.OTPDialogFragTvOr)
    public AppCompatTextView OTPDialogFragTvOr;
    @BindView(R.id.lin_call_otp)
    public LinearLayout lin_call_otp;
    @BindView(R.id.lin_email_otp)
    public LinearLayout lin_email_otp;

    @BindView(R.id.lyt_resend)
    public LinearLayout lyt_resend;

    /**
     * mobileStr also acts as a marker in onCreateView: a null value means no value-taking
     * constructor ran, so the fields are restored from the arguments.
     */
    private String mobileStr, countryCode;
    public boolean isFromEdit = false;
    public boolean isMobileNoChange = false;
    /**
     * Set when verify is pressed and cleared when validation fails or the code is too short.
     */
    public boolean isVerifyClick = false;
    private Validator validator;
    private PreferenceManager preferenceManager;
    /**
     * Read only by setData, to decide whether to show the wallet balance message.
     */
    public CommonResponse commonResponse = null;
    /**
     * Receives resend and verify requests instead of an activity whenever isFromEdit is true.
     */
    public ContactInfoFragment contactInfoFragment;
    /**
     * These flags only decide whether the call and email options can appear once the countdown
     * ends.
     */
    public boolean is_voice_otp = false, is_email_otp = false;
    /**
     * Chooses GuestUserRegistrationActivity over LoginActivity as the host the dialog casts
     * requireActivity() to.
     */
    public boolean is_guest_otp = false;

    @BindView(R.id.lin_top_view)
    public LinearLayout lin_top_view;

    /**
     * Used when the system recreates the dialog; onCreateView then reads the number, the flags and
     * the reply back from the arguments that the other constructors set, and takes the contact
     * info fragment that shows the edit dialog as its parent.
     */
    public OTPDialogFragment() {
    }

    /**
     * Login flow: isFromEdit and is_guest_otp keep their false defaults, so requests go to
     * LoginActivity.
     */
    public OTPDialogFragment(String mobileStr, String countryCode, boolean is_voice_otp, boolean is_email_otp) {
        this.mobileStr = mobileStr;
        this.countryCode = countryCode;
        this.is_voice_otp = is_voice_otp;
        this.is_email_otp = is_email_otp;
        keepArguments();
    }

    /**
     * Same as the previous constructor, but a true is_guest_otp routes requests to
     * GuestUserRegistrationActivity.
     */
    public OTPDialogFragment(String mobileStr, String countryCode, boolean is_voice_otp, boolean is_email_otp, boolean is_guest_otp) {
        this.mobileStr = mobileStr;
        this.countryCode = countryCode;
        this.is_voice_otp = is_voice_otp;
        this.is_email_otp = is_email_otp;
        this.is_guest_otp = is_guest_otp;
        keepArguments();
    }

    /**
     * Edit flow. The last two parameters come in the order email then voice, which is the reverse
     * of the other constructors, so callers must match that order.
     */
    public OTPDialogFragment(ContactInfoFragment contactInfoFragment,
                             String mobileStr, String countryCode, boolean isFromEdit,
                             boolean isMobileNoChange, CommonResponse commonResponse, boolean is_email_otp, boolean is_voice_otp) {
        this.contactInfoFragment = contactInfoFragment;
        this.mobileStr = mobileStr;
        this.countryCode = countryCode;
        this.isFromEdit = isFromEdit;
        this.isMobileNoChange = isMobileNoChange;
        this.commonResponse = commonResponse;
        this.is_voice_otp = is_voice_otp;
        this.is_email_otp = is_email_otp;
        keepArguments();
    }

    /**
     * Copies every field except contactInfoFragment into the arguments, which survive recreation.
     * commonResponse goes in through putSerializable, so CommonResponse has to be Serializable.
     * The parent fragment is recovered separately with getParentFragment.
     */
    private void keepArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("mobileStr", mobileStr);
        bundle.putString("countryCode", countryCode);
        bundle.putBoolean("isFromEdit", isFromEdit);
        bundle.putBoolean("isMobileNoChange", isMobileNoChange);
        bundle.putSerializable("commonResponse", commonResponse);
        bundle.putBoolean("is_voice_otp", is_voice_otp);
        bundle.putBoolean("is_email_otp", is_email_otp);
        bundle.putBoolean("is_guest_otp", is_guest_otp);
        setArguments(bundle);
    }


    /**
     * Hides the resend row so it cannot be pressed again until the next countdown ends. It then
     * asks the host for a new code tagged "0". In edit mode the dialog closes first and the
     * contact fragment handles the request.
     */
    @OnClick(R.id.OTPDialogFragBtn_resend_register)
    public void OTPDialogFragBtn_resend_register() {
        OTPDialogFragLlResend.setVisibility(View.GONE);

        if (!isFromEdit) {
            if (is_guest_otp) {
                ((GuestUserRegistrationActivity) requireActivity()).callForOtp(false, "0");
            } else {
                ((LoginActivity) requireActivity()).callForOtp(false, "0");
            }

        } else {
            dismiss();
            contactInfoFragment.onUpdateCall("0");
        }
        countDownTimer();
    }

    /**
     * Counts down 30000 ms in 1000 ms ticks, updating the label each tick. When it finishes, it
     * decides which retry options to reveal.
     */
    private void countDownTimer() {
        new CountDownTimer(30000, 1000) {
            public void onTick(long millisUntilFinished) {
                // Formats the remaining time as mm:ss. For example, 29000 ms gives 0 minutes and
                // 29 seconds, which shows as "00:29". The % 60 keeps seconds under 60.
                String text = String.format(Locale.getDefault(), "%02d:%02d",
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60,
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60);
                OTPDialogFragTv_coundown_otp.setText(text);
            }

            public void onFinish() {

                // Uses the same preference test as onViewCreated: email flag "0", text flag not
                // "0" and not Firebase. When all three hold, the icon stays hidden; otherwise it
                // appears.
                if (preferenceManager.getKeyValueString(VariableBag.OTP_ON_EMAIL).equalsIgnoreCase("0") &&
                        !preferenceManager.getKeyValueString(VariableBag.OTP_ON_TEXT).equalsIgnoreCase("0") &&
                        !preferenceManager.getKeyValueBoolean(VariableBag.IS_FIREBASE)) {
                    OTPDialogFragIv_truemobile_register.setVisibility(View.GONE);
                } else {
                    OTPDialogFragIv_truemobile_register.setVisibility(View.VISIBLE);
                }
                OTPDialogFragLlResend.setVisibility(View.VISIBLE);
                // The email option needs the is_email_otp flag and both OTP_ON_TEXT and
                // OTP_ON_EMAIL equal to "0".
                if (is_email_otp) {
                    if (preferenceManager.getKeyValueString(VariableBag.OTP_ON_TEXT).equalsIgnoreCase("0")
                            && preferenceManager.getKeyValueString(VariableBag.OTP_ON_EMAIL).equalsIgnoreCase("0")) {
                        lin_email_otp.setVisibility(View.VISIBLE);
                    } else {
                        lin_email_otp.setVisibility(View.GONE);
                    }
                } else {
                    lin_email_otp.setVisibility(View.GONE);
                }

                // The call option needs the is_voice_otp flag and OTP_ON_CALL equal to "0".
                if (is_voice_otp) {
                    if (preferenceManager.getKeyValueString(VariableBag.OTP_ON_CALL).equalsIgnoreCase("0")) {
                        lin_call_otp.setVisibility(View.VISIBLE);
                    } else {
                        lin_call_otp.setVisibility(View.GONE);
                    }
                } else {
                    lin_call_otp.setVisibility(View.GONE);
                }

                // An OTP_ON_TEXT value of "2" hides the resend layout, even though the outer
                // resend row was just made visible.
                if (preferenceManager.getKeyValueString(VariableBag.OTP_ON_TEXT).equalsIgnoreCase("2")) {
                    lyt_resend.setVisibility(View.GONE);
                } else {
                    lyt_resend.setVisibility(View.VISIBLE);
                }
                // Ticks arrive about once a second and need not land on zero, so the label is set
                // to zero explicitly here.
                OTPDialogFragTv_coundown_otp.setText("00:00");
            }
        }.start();
    }


    /**
     * Always just closes the dialog. The cancel button, by contrast, hands guest flows to the
     * activity.
     */
    @OnClick(R.id.OTPDialogFragIv_close)
    public void iv_close() {
        dismiss();
    }

    /**
     * Works like resend but tags the request "1".
     */
    @OnClick(R.id.OTPDialogFragTvBtn_call_otp)
    public void OTPDialogFragTvBtn_call_otp() {
        OTPDialogFragLlResend.setVisibility(View.GONE);
        if (!isFromEdit) {
            if (is_guest_otp) {
                ((GuestUserRegistrationActivity) requireActivity()).callForOtp(false, "1");
            } else {
                ((LoginActivity) requireActivity()).callForOtp(false, "1");
            }
        } else {
            dismiss();
            contactInfoFragment.onUpdateCall("1");
        }
        countDownTimer();
    }

    /**
     * Works like resend but tags the request "2".
     */
    @OnClick(R.id.OTPDialogFragTvBtn_email_otp)
    public void OTPDialogFragTvBtn_email_otp() {
        OTPDialogFragLlResend.setVisibility(View.GONE);
        if (!isFromEdit) {
            if (is_guest_otp) {
                ((GuestUserRegistrationActivity) requireActivity()).callForOtp(false, "2");
            } else {
                ((LoginActivity) requireActivity()).callForOtp(false, "2");
            }
        } else {
            dismiss();
            contactInfoFragment.onUpdateCall("2");
        }
        countDownTimer();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // requestFeature only works before the window gets its content. That holds here because
        // the view is attached after onCreateDialog returns.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.otp_dialog, container, false);
        // The preference manager must exist before setData below and before onViewCreated, which
        // both read labels and flags from it.
        preferenceManager = new PreferenceManager(requireActivity());
        ButterKnife.bind(this, v);
        // After the system recreates the dialog through the no-argument constructor, every field
        // is at its default. This block restores them from the arguments bundle. A parent that is
        // not a ContactInfoFragment makes the cast throw ClassCastException; no parent gives null.
        if (mobileStr == null && getArguments() != null) {
            mobileStr = getArguments().getString("mobileStr");
            countryCode = getArguments().getString("countryCode");
            isFromEdit = getArguments().getBoolean("isFromEdit");
            isMobileNoChange = getArguments().getBoolean("isMobileNoChange");
            commonResponse = (CommonResponse) getArguments().getSerializable("commonResponse");
            is_voice_otp = getArguments().getBoolean("is_voice_otp");
            is_email_otp = getArguments().getBoolean("is_email_otp");
            is_guest_otp = getArguments().getBoolean("is_guest_otp");
            contactInfoFragment = (ContactInfoFragment) getParentFragment();
        }

        // Six cells, so the completion listener set in onViewCreated fires only once six
        // characters are present.
        OTPDialogFragOtp_view.setItemCount(6);
        setData();
        return v;
    }

    @Override
    public void onStart() {
        super.onStart();
        final Dialog dialog = getDialog();
        if (dialog != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            // The window is sized in onStart because it exists by then. It fills the screen, and
            // the transparent background lets the layout's own background show.
            dialog.getWindow().setLayout(width, height);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }


    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // Only errors on TextInputEditText views are displayed; errors on other views are dropped.
        for (ValidationError error : errors) {
            View view = error.getView();
            String message = error.getCollatedErrorMessage(getActivity());

            // Display error messages
            if (view instanceof TextInputEditText) {
                ((TextInputEditText) view).setError(message);
            }
        }
        // Clearing the flag lets a later verify start over.
        isVerifyClick = false;
    }

    @Override
    public void onValidationSucceeded() {
        String otp = Objects.requireNonNull(OTPDialogFragOtp_view.getText()).toString();

        // Accepts a trimmed code longer than 3 characters, so "1234" passes and "12" is rejected,
        // even though the box holds six cells.
        if (otp.trim().length() > 3) {
            if (!isFromEdit) {
                if (is_guest_otp) {
                    ((GuestUserRegistrationActivity) requireActivity()).callNetwork(otp);
                } else {
                    ((LoginActivity) requireActivity()).callNetwork(otp);
                }
            } else
                contactInfoFragment.callNetwork(otp);
        } else {
            isVerifyClick = false;
            Tools.toast(getActivity(), preferenceManager.getJSONKeyStringObject("enter_valid_OTP"), 1);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Dialog d = (Dialog) getDialog();
        // requireNonNull throws if the fragment runs without a dialog. The animation is set before
        // the dialog is shown.
        Objects.requireNonNull(d).getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;

        // The number is shown but cannot be edited or focused. It is still checked by the @Length
        // rule on verify.
        OTPDialogFragEt_mobile_register.setText(mobileStr);
        OTPDialogFragEt_mobile_register.setEnabled(false);
        OTPDialogFragEt_mobile_register.setFocusable(false);

        // This runs after setData, so hiding the auto-validate text here overrides the visibility
        // that setData gave it.
        if (preferenceManager.getKeyValueString(VariableBag.OTP_ON_EMAIL).equalsIgnoreCase("0") &&
                !preferenceManager.getKeyValueString(VariableBag.OTP_ON_TEXT).equalsIgnoreCase("0") &&
                !preferenceManager.getKeyValueBoolean(VariableBag.IS_FIREBASE)) {
            OTPDialogFragTvCountryCode.setVisibility(View.GONE);
            OTPDialogFragTVRelexWeWillAuto.setVisibility(View.GONE);
            OTPDialogFragIv_truemobile_register.setVisibility(View.GONE);
        } else {
            OTPDialogFragTvCountryCode.setText(countryCode);
        }

        // The validator reads the annotated fields of this fragment, so the @Length rule on the
        // number field is its only check.
        validator = new Validator(this);
        validator.setValidationListener(this);

        // Both a button press and a filled code box lead to onVerifyClicked, so they share one
        // path.
        OTPDialogFragDone_btn.setOnClickListener(v -> onVerifyClicked(v));
        OTPDialogFragOtp_view.setOtpCompletionListener(this::onOtpEntered);

        OTPDialogFragDone_btn.setText(preferenceManager.getJSONKeyStringObject("verify"));

        OTPDialogFragCancel_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In the guest flow the activity's dailogCancel handles the cancel, and this
                // listener does not call dismiss itself.
                if (is_guest_otp) {
                    ((GuestUserRegistrationActivity) requireActivity()).dailogCancel();
                } else {
                    dismiss();
                }
            }
        });

        // The first countdown starts as soon as the view exists; the retry options appear only
        // when it finishes.
        countDownTimer();
    }

    private void onVerifyClicked(View v) {
        if (!isVerifyClick) {
            isVerifyClick = true;
        }
        // Validation runs on every press, whatever the flag held before.
        validator.validate();
    }

    private void onOtpEntered(String otp) {
        // Simulates a press of the verify button so a typed or filled code takes the same route as
        // a manual verify.
        OTPDialogFragDone_btn.performClick();
    }

    private void setColorTheme() {
        // Every color comes from a string resource parsed by Color.parseColor, which throws
        // IllegalArgumentException for text that is not a valid color such as "#RRGGBB".
        lin_top_view.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(getString(R.string.progressBarColor))));
        OTPDialogFragTvOTPVerification.setTextColor(Color.parseColor(getString(R.string.textSecondaryColor)));
        OTPDialogFragTVRelexWeWillAuto.setTextColor(Color.parseColor(getString(R.string.textSecondaryColor)));

        OTPDialogFragTvCountryCode.setTextColor(Color.parseColor(getString(R.string.textPrimaryColor)));
        OTPDialogFragEt_mobile_register.setTextColor(Color.parseColor(getString(R.string.textPrimaryColor)));
        OTPDialogFragEt_mobile_register.setHintTextColor(Color.parseColor(getString(R.string.textPrimaryColor)));
        Tools.setImageViewTint(getActivity(), OTPDialogFragIv_truemobile_register, getString(R.string.colorPrimary));
        OTPDialogFragTvPleseEnterOTPBelow.setTextColor(Color.parseColor(getString(R.string.textPrimaryColor)));

        OTPDialogFragOtp_view.setLineColor(Color.parseColor(getString(R.string.colorPrimary)));
        OTPDialogFragTv_coundown_otp.setTextColor(Color.parseColor(getString(R.string.textPrimaryColor)));
        OTPDialogFragTvWalletMsg.setTextColor(Color.parseColor(getString(R.string.textPrimaryColor)));

        OTPDialogFragCancel_bt.setTextColor(Color.parseColor(getString(R.string.textPrimaryColor)));
        Tools.setButtonBackTint(getActivity(), OTPDialogFragCancel_bt, getString(R.string.grey_500));

        OTPDialogFragDone_btn.setTextColor(Color.parseColor(getString(R.string.textSecondaryColor)));
        Tools.setButtonBackTint(getActivity(), OTPDialogFragDone_btn, getString(R.string.colorPrimary));

    }

    private void setData() {
        // Every label is looked up by key in the JSON text held by the preference manager.
        OTPDialogFragTvOTPVerification.setText(preferenceManager.getJSONKeyStringObject("otp_verification"));
        OTPDialogFragTVRelexWeWillAuto.setText(preferenceManager.getJSONKeyStringObject("relax_we_will_automatically_validate_otp"));
        OTPDialogFragTvPleseEnterOTPBelow.setText(preferenceManager.getJSONKeyStringObject("please_enter_OTP_below"));
        OTPDialogFragBtn_resend_register.setText(preferenceManager.getJSONKeyStringObject("resend_code"));
        OTPDialogFragTvBtn_call_otp.setText(preferenceManager.getJSONKeyStringObject("call_for_OTP"));
        OTPDialogFragTvBtn_email_otp.setText(preferenceManager.getJSONKeyStringObject("email_for_OTP"));
        OTPDialogFragTvOr.setText(preferenceManager.getJSONKeyStringObject("or"));
        OTPDialogFragCancel_bt.setText(preferenceManager.getJSONKeyStringObject("cancel"));
        if (isMobileNoChange) {
            OTPDialogFragTVRelexWeWillAuto.setVisibility(View.GONE);
            // The wallet message shows only when the balance parses above zero. For example,
            // "12.50" shows it, while "0" leaves the view as the layout defines it. A non-numeric
            // balance makes Float.parseFloat throw NumberFormatException.
            if (commonResponse != null && commonResponse.getAvailableBalance() != null &&
                    Float.parseFloat(commonResponse.getAvailableBalance()) > 0) {
                OTPDialogFragTvWalletMsg.setVisibility(View.VISIBLE);
                OTPDialogFragTvWalletMsg.setText(preferenceManager.getJSONKeyStringObject("my_wallet") + " : " +
                        preferenceManager.getKeyValueString(VariableBag.CURRENCY) + " " +
                        commonResponse.getAvailableBalance() + "\n\n" +
                        preferenceManager.getJSONKeyStringObject("wallet_transfer_msg"));
            }
        } else {
            // Without a number change, the wallet message is hidden and the auto-validate text is
            // shown.
            OTPDialogFragTvWalletMsg.setVisibility(View.GONE);
            OTPDialogFragTVRelexWeWillAuto.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Lets a host put a code into the box from outside. Any exception, such as a call made before
     * the views are bound, is printed and swallowed.
     */
    public void setOtp(String otp) {
        try {
            OTPDialogFragOtp_view.setText(otp);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
