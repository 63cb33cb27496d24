/*
 * Connects the views of the OTP dialog layout to fields of AddMoreOTPDialogFragment, and sends
 * taps on three text views to handler methods on that fragment. The constructor finds each view
 * inside the given root, casts it to the declared type and stores it on the target. The three
 * clickable views are also kept in this object's own fields so that unbind can detach their
 * listeners later. unbind nulls the same eighteen fragment fields that the constructor set, and it
 * can run only once.
 */
package com.valrorio.addMoreSociety;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.google.android.material.textfield.TextInputEditText;
import com.mukeshsolanki.OtpView;

public class AddMoreOTPDialogFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled in. unbind sets it to null, and that is how a repeated
   * unbind is detected.
   */
  private AddMoreOTPDialogFragment target;

  /**
   * Kept only so unbind can remove the click listener from the call-OTP view.
   */
  private View view7f0a015a;

  /**
   * Kept only so unbind can remove the click listener from the resend view.
   */
  private View view7f0a0150;

  /**
   * Kept only so unbind can remove the click listener from the email-OTP view.
   */
  private View view7f0a015b;

  @UiThread
  public AddMoreOTPDialogFragment_ViewBinding(final AddMoreOTPDialogFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView followed by castView is used here, instead of findRequiredViewAsType,
    // because the raw View is needed again to store it and attach a listener.
    view = Utils.findRequiredView(source, R.id.OTPDialogFragTvBtn_call_otp, "field 'OTPDialogFragTvBtn_call_otp' and method 'OTPDialogFragTvBtn_call_otp'");
    target.OTPDialogFragTvBtn_call_otp = Utils.castView(view, R.id.OTPDialogFragTvBtn_call_otp, "field 'OTPDialogFragTvBtn_call_otp'", AppCompatTextView.class);
    view7f0a015a = view;
    // The debouncing listener drops a second click that arrives before its reset is processed on
    // the main thread, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OTPDialogFragTvBtn_call_otp();
      }
    });
    target.OTPDialogFragTv_coundown_otp = Utils.findRequiredViewAsType(source, R.id.OTPDialogFragTv_coundown_otp, "field 'OTPDialogFragTv_coundown_otp'", TextView.class);
    target.OTPDialogFragTvCountryCode = Utils.findRequiredViewAsType(source, R.id.OTPDialogFragTvCountryCode, "field 'OTPDialogFragTvCountryCode'", TextView.class);
    // Field and handler names differ here: a click on this view calls Btn_resend_register, not a
    // method named after the field.
    view = Utils.findRequiredView(source, R.id.OTPDialogFragBtn_resend_register, "field 'OTPDialogFragBtn_resend_register' and method 'Btn_resend_register'");
    target.OTPDialogFragBtn_resend_register = Utils.castView(view, R.id.OTPDialogFragBtn_resend_register, "field 'OTPDialogFragBtn_resend_register'", AppCompatTextView.class);
    view7f0a0150 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Btn_resend_register();
      }
    });
    target.OTPDialogFragEt_mobile_register = Utils.findRequiredViewAsType(source, R.id.OTPDialogFragEt_mobile_register, "field 'OTPDialogFragEt_mobile_register'", TextInputEditText.class);
    target.OTPDialogFragIv_truemobile_register = Utils.findRequiredViewAsType(source, R.id.OTPDialogFragIv_truemobile_register, "field 'OTPDialogFragIv_truemobile_register'", ImageView.class);
    target.OTPDialogFragDone_btn = Utils.findRequiredViewAsType(source, R.id.OTPDialogFragDone_btn, "field 'OTPDialogFragDone_btn'", Button.class);
    target.OTPDialogFragCancel_bt = Utils.findRequiredViewAsType(source, R.id.OTPDialogFragCancel_bt, "field 'OTPDialogFragCancel_bt'", Button.class);
    target.OTPDialogFragOtp_view = Utils.findRequiredViewAsType(source, R.id.OTPDialogFragOtp_view, "field 'OTPDialogFragOtp_view'", OtpView.class);
    target.OTPDialogFragTvOTPVerification = Utils.findRequiredViewAsType(source, R.id.OTPDialogFragTvOTPVerification, "field 'OTPDialogFragTvOTPVerification'", TextView.class);
    target.OTPDialogFragTVRelexWeWillAuto = Utils.findRequiredViewAsType(source, R.id.OTPDialogFragTVRelexWeWillAuto, "field 'OTPDialogFragTVRelexWeWillAuto'", TextView.class);
    target.OTPDialogFragTvPleseEnterOTPBelow = Utils.findRequiredViewAsType(source, R.id.OTPDialogFragTvPleseEnterOTPBelow, "field 'OTPDialogFragTvPleseEnterOTPBelow'", TextView.class);
    target.OTPDialogFragTvOr = Utils.findRequiredViewAsType(source, R.id.OTPDialogFragTvOr, "field 'OTPDialogFragTvOr'", AppCompatTextView.class);
    target.lin_email_otp = Utils.findRequiredViewAsType(source, R.id.lin_email_otp, "field 'lin_email_otp'", LinearLayout.class);
    target.lin_call_otp = Utils.findRequiredViewAsType(source, R.id.lin_call_otp, "field 'lin_call_otp'", LinearLayout.class);
    // Bound the same way as the call-OTP view, with its own stored reference for unbind.
    view = Utils.findRequiredView(source, R.id.OTPDialogFragTvBtn_email_otp, "field 'OTPDialogFragTvBtn_email_otp' and method 'OTPDialogFragTvBtn_email_otp'");
    target.OTPDialogFragTvBtn_email_otp = Utils.castView(view, R.id.OTPDialogFragTvBtn_email_otp, "field 'OTPDialogFragTvBtn_email_otp'", AppCompatTextView.class);
    view7f0a015b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OTPDialogFragTvBtn_email_otp();
      }
    });
    target.OTPDialogFragLlResend = Utils.findRequiredViewAsType(source, R.id.OTPDialogFragLlResend, "field 'OTPDialogFragLlResend'", LinearLayout.class);
    target.lyt_resend = Utils.findRequiredViewAsType(source, R.id.lyt_resend, "field 'lyt_resend'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddMoreOTPDialogFragment target = this.target;
    // This check makes a second unbind fail with a clear message instead of a NullPointerException
    // on the null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the guard above trips on any later call; the fields
    // are nulled through the local copy.
    this.target = null;

    target.OTPDialogFragTvBtn_call_otp = null;
    target.OTPDialogFragTv_coundown_otp = null;
    target.OTPDialogFragTvCountryCode = null;
    target.OTPDialogFragBtn_resend_register = null;
    target.OTPDialogFragEt_mobile_register = null;
    target.OTPDialogFragIv_truemobile_register = null;
    target.OTPDialogFragDone_btn = null;
    target.OTPDialogFragCancel_bt = null;
    target.OTPDialogFragOtp_view = null;
    target.OTPDialogFragTvOTPVerification = null;
    target.OTPDialogFragTVRelexWeWillAuto = null;
    target.OTPDialogFragTvPleseEnterOTPBelow = null;
    target.OTPDialogFragTvOr = null;
    target.lin_email_otp = null;
    target.lin_call_otp = null;
    target.OTPDialogFragTvBtn_email_otp = null;
    target.OTPDialogFragLlResend = null;
    target.lyt_resend = null;

    // The anonymous listeners capture the fragment, so removing them stops the views from holding
    // it after unbind.
    view7f0a015a.setOnClickListener(null);
    view7f0a015a = null;
    view7f0a0150.setOnClickListener(null);
    view7f0a0150 = null;
    view7f0a015b.setOnClickListener(null);
    view7f0a015b = null;
  }
}
