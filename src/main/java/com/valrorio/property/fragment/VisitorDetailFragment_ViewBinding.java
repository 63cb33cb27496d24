/*
 * Binds sixteen views of a VisitorDetailFragment layout to that fragment's fields and clears them
 * again. The constructor looks up each id in the given root view and assigns the view to its
 * field. unbind sets every one of those fields back to null. Construct it after the layout is
 * inflated, and call unbind once when the views go away.
 */
package com.valrorio.property.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.valrorio.contryCodePicker.CountryCodePicker;
import com.mukeshsolanki.OtpView;

public class VisitorDetailFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind; null afterwards marks the binding as released.
   */
  private VisitorDetailFragment target;

  @UiThread
  public VisitorDetailFragment_ViewBinding(VisitorDetailFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException when the id is missing from source or
    // the view has another type; the quoted field text names the field in that message.
    target.txtInfo = Utils.findRequiredViewAsType(source, R.id.txtInfo, "field 'txtInfo'", TextView.class);
    target.contactInfoFragmentEtName = Utils.findRequiredViewAsType(source, R.id.contactInfoFragmentEtName, "field 'contactInfoFragmentEtName'", EditText.class);
    target.contactInfoFragmentEtMobileNo = Utils.findRequiredViewAsType(source, R.id.contactInfoFragmentEtMobileNo, "field 'contactInfoFragmentEtMobileNo'", EditText.class);
    target.contactInfoFragmentTvCancel = Utils.findRequiredViewAsType(source, R.id.contactInfoFragmentTvCancel, "field 'contactInfoFragmentTvCancel'", ImageView.class);
    target.contactInfoFragmentTvAdd = Utils.findRequiredViewAsType(source, R.id.contactInfoFragmentTvAdd, "field 'contactInfoFragmentTvAdd'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
    target.tvVerifyNumber = Utils.findRequiredViewAsType(source, R.id.tvVerifyNumber, "field 'tvVerifyNumber'", TextView.class);
    target.EditActivityCcp = Utils.findRequiredViewAsType(source, R.id.EditActivityCcp, "field 'EditActivityCcp'", CountryCodePicker.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    target.llOtpMain = Utils.findRequiredViewAsType(source, R.id.llOtpMain, "field 'llOtpMain'", LinearLayout.class);
    target.OTPDialogFragOtp_view = Utils.findRequiredViewAsType(source, R.id.OTPDialogFragOtp_view, "field 'OTPDialogFragOtp_view'", OtpView.class);
    target.spinnerMR = Utils.findRequiredViewAsType(source, R.id.spinnerMR, "field 'spinnerMR'", AppCompatSpinner.class);
    target.txtOTPHere = Utils.findRequiredViewAsType(source, R.id.txtOTPHere, "field 'txtOTPHere'", TextView.class);
    target.txtVerifyOTP = Utils.findRequiredViewAsType(source, R.id.txtVerifyOTP, "field 'txtVerifyOTP'", TextView.class);
    target.etvEmail = Utils.findRequiredViewAsType(source, R.id.etvEmail, "field 'etvEmail'", EditText.class);
    target.txtEmail = Utils.findRequiredViewAsType(source, R.id.txtEmail, "field 'txtEmail'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VisitorDetailFragment target = this.target;
    // A second unbind fails this check, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this binding no longer references the fragment.
    this.target = null;

    // Nulling the fields drops the fragment's references to the old views, so they can be released
    // along with the view hierarchy.
    target.txtInfo = null;
    target.contactInfoFragmentEtName = null;
    target.contactInfoFragmentEtMobileNo = null;
    target.contactInfoFragmentTvCancel = null;
    target.contactInfoFragmentTvAdd = null;
    target.tvCount = null;
    target.tvVerifyNumber = null;
    target.EditActivityCcp = null;
    target.llMain = null;
    target.llOtpMain = null;
    target.OTPDialogFragOtp_view = null;
    target.spinnerMR = null;
    target.txtOTPHere = null;
    target.txtVerifyOTP = null;
    target.etvEmail = null;
    target.txtEmail = null;
  }
}
