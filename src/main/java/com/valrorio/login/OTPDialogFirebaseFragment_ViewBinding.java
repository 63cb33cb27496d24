/*
 * Connects OTPDialogFirebaseFragment's annotated fields and click methods to the views of an
 * inflated layout. The constructor looks up each id in the source view, casts the view and stores
 * it on the target. For four of the views it also installs a debouncing click listener that calls
 * the matching fragment method. Those four clickable views are kept here so that unbind can detach
 * their listeners after clearing the fragment's fields. Each binding object covers one bind and
 * unbind cycle.
 */
package com.valrorio.login;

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

public class OTPDialogFirebaseFragment_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value marks the binding as already released.
   */
  private OTPDialogFirebaseFragment target;

  /**
   * Kept only so unbind can remove the cancel listener after the fragment's own field has been set
   * to null.
   */
  private View cancelBtView;

  private View callOtpView;

  private View emailOtpView;

  private View resendView;

  /**
   * Each lookup fails with an error naming the quoted field if the id is absent or the view has a
   * different type. A layout change therefore shows up at bind time rather than as a later null.
   */
  @UiThread
  public OTPDialogFirebaseFragment_ViewBinding(OTPDialogFirebaseFragment target, View source) {
    this.target = target;

    View view;
    target.OTPDialogFragTv_coundown_otp = Utils.findRequiredViewAsType(source, R.id.OTPDialogFragTv_coundown_otp, "field 'OTPDialogFragTv_coundown_otp'", TextView.class);
    target.OTPDialogFragBtn_resend_register = Utils.findRequiredViewAsType(source, R.id.OTPDialogFragBtn_resend_register, "field 'OTPDialogFragBtn_resend_register'", AppCompatTextView.class);
    target.OTPDialogFragTvBtn_call_otp = Utils.findRequiredViewAsType(source, R.id.OTPDialogFragTvBtn_call_otp, "field 'OTPDialogFragTvBtn_call_otp'", AppCompatTextView.class);
    target.OTPDialogFragEt_mobile_register = Utils.findRequiredViewAsType(source, R.id.OTPDialogFragEt_mobile_register, "field 'OTPDialogFragEt_mobile_register'", TextInputEditText.class);
    target.OTPDialogFragIv_truemobile_register = Utils.findRequiredViewAsType(source, R.id.OTPDialogFragIv_truemobile_register, "field 'OTPDialogFragIv_truemobile_register'", ImageView.class);
    target.OTPDialogFragTvCountryCode = Utils.findRequiredViewAsType(source, R.id.OTPDialogFragTvCountryCode, "field 'OTPDialogFragTvCountryCode'", TextView.class);
    target.OTPDialogFragDone_btn = Utils.findRequiredViewAsType(source, R.id.OTPDialogFragDone_btn, "field 'OTPDialogFragDone_btn'", Button.class);
    // Views with click methods use findRequiredView and then castView, so the uncast view can be
    // stored for unbind and the error text names both the field and the method.
    view = Utils.findRequiredView(source, R.id.OTPDialogFragCancel_bt, "field 'OTPDialogFragCancel_bt' and method 'iv_close'");
    target.OTPDialogFragCancel_bt = Utils.castView(view, R.id.OTPDialogFragCancel_bt, "field 'OTPDialogFragCancel_bt'", Button.class);
    cancelBtView = view;
    // The debouncing wrapper drops rapid repeat taps, so iv_close does not run twice for one burst
    // of clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_close();
      }
    });
    target.OTPDialogFragOtp_view = Utils.findRequiredViewAsType(source, R.id.OTPDialogFragOtp_view, "field 'OTPDialogFragOtp_view'", OtpView.class);
    target.OTPDialogFragLlResend = Utils.findRequiredViewAsType(source, R.id.OTPDialogFragLlResend, "field 'OTPDialogFragLlResend'", LinearLayout.class);
    target.OTPDialogFragTvOTPVerification = Utils.findRequiredViewAsType(source, R.id.OTPDialogFragTvOTPVerification, "field 'OTPDialogFragTvOTPVerification'", TextView.class);
    target.OTPDialogFragTVRelexWeWillAuto = Utils.findRequiredViewAsType(source, R.id.OTPDialogFragTVRelexWeWillAuto, "field 'OTPDialogFragTVRelexWeWillAuto'", TextView.class);
    target.OTPDialogFragTvPleseEnterOTPBelow = Utils.findRequiredViewAsType(source, R.id.OTPDialogFragTvPleseEnterOTPBelow, "field 'OTPDialogFragTvPleseEnterOTPBelow'", TextView.class);
    target.OTPDialogFragTvWalletMsg = Utils.findRequiredViewAsType(source, R.id.OTPDialogFragTvWalletMsg, "field 'OTPDialogFragTvWalletMsg'", TextView.class);
    target.OTPDialogFragTvOr = Utils.findRequiredViewAsType(source, R.id.OTPDialogFragTvOr, "field 'OTPDialogFragTvOr'", AppCompatTextView.class);
    // The call row gets the same treatment: stored for unbind and wired to the fragment's call
    // request.
    view = Utils.findRequiredView(source, R.id.lin_call_otp, "field 'lin_call_otp' and method 'OTPDialogFragTvBtn_call_otp'");
    target.lin_call_otp = Utils.castView(view, R.id.lin_call_otp, "field 'lin_call_otp'", LinearLayout.class);
    callOtpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OTPDialogFragTvBtn_call_otp();
      }
    });
    // The email row is bound only here; the fragment decides in onFinish whether it is visible.
    view = Utils.findRequiredView(source, R.id.lin_email_otp, "field 'lin_email_otp' and method 'OTPDialogFragTvBtn_email_otp'");
    target.lin_email_otp = Utils.castView(view, R.id.lin_email_otp, "field 'lin_email_otp'", LinearLayout.class);
    emailOtpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OTPDialogFragTvBtn_email_otp();
      }
    });
    // The resend row is wired to the SMS resend method, which resets the channel to "0".
    view = Utils.findRequiredView(source, R.id.lyt_resend, "field 'lyt_resend' and method 'OTPDialogFragBtn_resend_register'");
    target.lyt_resend = Utils.castView(view, R.id.lyt_resend, "field 'lyt_resend'", LinearLayout.class);
    resendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OTPDialogFragBtn_resend_register();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OTPDialogFirebaseFragment target = this.target;
    // A second unbind throws instead of passing silently, because target was cleared on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is released before its fields are cleared, so the local copy is used for the rest
    // of this method.
    this.target = null;

    target.OTPDialogFragTv_coundown_otp = null;
    target.OTPDialogFragBtn_resend_register = null;
    target.OTPDialogFragTvBtn_call_otp = null;
    target.OTPDialogFragEt_mobile_register = null;
    target.OTPDialogFragIv_truemobile_register = null;
    target.OTPDialogFragTvCountryCode = null;
    target.OTPDialogFragDone_btn = null;
    target.OTPDialogFragCancel_bt = null;
    target.OTPDialogFragOtp_view = null;
    target.OTPDialogFragLlResend = null;
    target.OTPDialogFragTvOTPVerification = null;
    target.OTPDialogFragTVRelexWeWillAuto = null;
    target.OTPDialogFragTvPleseEnterOTPBelow = null;
    target.OTPDialogFragTvWalletMsg = null;
    target.OTPDialogFragTvOr = null;
    target.lin_call_otp = null;
    target.lin_email_otp = null;
    target.lyt_resend = null;

    // Removing the listeners stops the anonymous classes, which capture target, from keeping the
    // fragment reachable through these views.
    cancelBtView.setOnClickListener(null);
    cancelBtView = null;
    callOtpView.setOnClickListener(null);
    callOtpView = null;
    emailOtpView.setOnClickListener(null);
    emailOtpView = null;
    resendView.setOnClickListener(null);
    resendView = null;
  }
}
