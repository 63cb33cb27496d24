/*
 * Fills the login activity's view fields from its layout, attaches click handlers, and clears all
 * of it on unbind. The two-argument constructor looks up each view by resource id. A missing view
 * or one of the wrong type fails with a message naming the field. The one-argument form uses the
 * activity window's decor view as the search root. Three views also get debouncing click listeners
 * that call back into the activity, and this object keeps those views so unbind can detach their
 * listeners. unbind works once; a second call throws because the target is already cleared.
 */
package com.valrorio.login;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.valrorio.contryCodePicker.CountryCodePicker;
import com.valrorio.utils.FincasysTextView;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind sets it to null, and that null also marks the
   * binding as already cleared.
   */
  private LoginActivity target;

  /**
   * The three clickable views are held here, apart from the activity's fields, so unbind can still
   * remove their listeners after those fields are nulled.
   */
  private View loginActivityBtnLoginView;
  private View loginActivityTxtRegisterView;
  private View loginActivityLlSelectSocietyView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Searches the whole window's decor view, so this must run after the activity's content view
    // is set; otherwise the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both a typed field and a click listener.
    View view;
    // The guest registration dialog handler later reads this field's trimmed text as the mobile
    // number extra.
    target.loginActivityEtLoginMobile_Email = Utils.findRequiredViewAsType(source, R.id.loginActivityEtLoginMobile_Email, "field 'loginActivityEtLoginMobile_Email'", AppCompatEditText.class);
    // The description string goes into the error message if the id is not found, naming both the
    // field and the click method tied to it.
    view = Utils.findRequiredView(source, R.id.loginActivityBtnLogin, "field 'loginActivityBtnLogin' and method 'loginActivityBtnLogin'");
    // castView checks that the found view is a Button and fails with the same kind of descriptive
    // message if it is another widget type.
    target.loginActivityBtnLogin = Utils.castView(view, R.id.loginActivityBtnLogin, "field 'loginActivityBtnLogin'", Button.class);
    // Kept raw so unbind can detach its listener independently of the typed field.
    loginActivityBtnLoginView = view;
    view.setOnClickListener(new LoginActivityBtnLoginClickListener(target));
    view = Utils.findRequiredView(source, R.id.loginActivityTxt_register, "field 'loginActivityTxt_register' and method 'loginActivityTxt_register'");
    target.loginActivityTxt_register = Utils.castView(view, R.id.loginActivityTxt_register, "field 'loginActivityTxt_register'", TextView.class);
    loginActivityTxtRegisterView = view;
    view.setOnClickListener(new LoginActivityTxtRegisterClickListener(target));
    // The rest of the lookups attach no listener, but each is still required, so a layout lacking
    // any of these ids fails at this point.
    target.ivEmail = Utils.findRequiredViewAsType(source, R.id.ivEmail, "field 'ivEmail'", ImageView.class);
    target.loginActivityTvTerms1 = Utils.findRequiredViewAsType(source, R.id.loginActivityTvTerms1, "field 'loginActivityTvTerms1'", TextView.class);
    target.loginTvAnd = Utils.findRequiredViewAsType(source, R.id.loginTvAnd, "field 'loginTvAnd'", TextView.class);
    target.loginActivityTvPrivacyPolicy = Utils.findRequiredViewAsType(source, R.id.loginActivityTvPrivacyPolicy, "field 'loginActivityTvPrivacyPolicy'", TextView.class);
    target.loginActivityTvDontHaveAccount = Utils.findRequiredViewAsType(source, R.id.loginActivityTvDontHaveAccount, "field 'loginActivityTvDontHaveAccount'", TextView.class);
    target.loginActivityTvSelectOtherBuilding = Utils.findRequiredViewAsType(source, R.id.loginActivityTvSelectOtherBuilding, "field 'loginActivityTvSelectOtherBuilding'", TextView.class);
    target.loginActivityTv_society_name = Utils.findRequiredViewAsType(source, R.id.loginActivityTv_society_name, "field 'loginActivityTv_society_name'", TextView.class);
    target.loginActivityByCont = Utils.findRequiredViewAsType(source, R.id.loginActivityByCont, "field 'loginActivityByCont'", TextView.class);
    // The guest registration dialog handler reads this picker's selected code, with its plus sign,
    // as the ccp extra.
    target.loginActivityCcp = Utils.findRequiredViewAsType(source, R.id.loginActivityCcp, "field 'loginActivityCcp'", CountryCodePicker.class);
    target.ch_policy = Utils.findRequiredViewAsType(source, R.id.ch_policy, "field 'ch_policy'", CheckBox.class);
    target.loginActivityLlTermsAndConditions = Utils.findRequiredViewAsType(source, R.id.loginActivityLlTermsAndConditions, "field 'loginActivityLlTermsAndConditions'", LinearLayout.class);
    target.lin_setUp = Utils.findRequiredViewAsType(source, R.id.lin_setUp, "field 'lin_setUp'", LinearLayout.class);
    target.lin_login = Utils.findRequiredViewAsType(source, R.id.lin_login, "field 'lin_login'", LinearLayout.class);
    target.tv_initial_setup = Utils.findRequiredViewAsType(source, R.id.tv_initial_setup, "field 'tv_initial_setup'", FincasysTextView.class);
    target.ps_int_load = Utils.findRequiredViewAsType(source, R.id.ps_int_load, "field 'ps_int_load'", ProgressBar.class);
    target.iv_back_icon = Utils.findRequiredViewAsType(source, R.id.iv_back_icon, "field 'iv_back_icon'", ImageView.class);
    target.lyt_phoneNumber = Utils.findRequiredViewAsType(source, R.id.lyt_phoneNumber, "field 'lyt_phoneNumber'", LinearLayout.class);
    target.lyt_email = Utils.findRequiredViewAsType(source, R.id.lyt_email, "field 'lyt_email'", LinearLayout.class);
    target.lyt_website = Utils.findRequiredViewAsType(source, R.id.lyt_website, "field 'lyt_website'", LinearLayout.class);
    target.txtMobileNumber = Utils.findRequiredViewAsType(source, R.id.txtMobileNumber, "field 'txtMobileNumber'", FincasysTextView.class);
    target.txtEmail = Utils.findRequiredViewAsType(source, R.id.txtEmail, "field 'txtEmail'", FincasysTextView.class);
    target.txtWebsite = Utils.findRequiredViewAsType(source, R.id.txtWebsite, "field 'txtWebsite'", FincasysTextView.class);
    // Bound the same way as the login button: typed field, kept raw view and a debouncing listener
    // that calls the activity's select-society method.
    view = Utils.findRequiredView(source, R.id.loginActivityLlSelectSociety, "field 'loginActivityLlSelectSociety' and method 'loginActivityLlSelectSociety'");
    target.loginActivityLlSelectSociety = Utils.castView(view, R.id.loginActivityLlSelectSociety, "field 'loginActivityLlSelectSociety'", LinearLayout.class);
    loginActivityLlSelectSocietyView = view;
    view.setOnClickListener(new LoginActivityLlSelectSocietyClickListener(target));
    target.lyt_other_link = Utils.findRequiredViewAsType(source, R.id.lyt_other_link, "field 'lyt_other_link'", LinearLayout.class);
    target.recy_otherlink = Utils.findRequiredViewAsType(source, R.id.recy_otherlink, "field 'recy_otherlink'", RecyclerView.class);
    target.loginActivityLlRegister = Utils.findRequiredViewAsType(source, R.id.loginActivityLlRegister, "field 'loginActivityLlRegister'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before the field is cleared, so the nulling below still reaches the
    // activity.
    LoginActivity target = this.target;
    // A repeated unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so any later call hits the check above.
    this.target = null;

    // Every bound field is nulled, leaving the activity with no references to the looked-up views.
    target.loginActivityEtLoginMobile_Email = null;
    target.loginActivityBtnLogin = null;
    target.loginActivityTxt_register = null;
    target.ivEmail = null;
    target.loginActivityTvTerms1 = null;
    target.loginTvAnd = null;
    target.loginActivityTvPrivacyPolicy = null;
    target.loginActivityTvDontHaveAccount = null;
    target.loginActivityTvSelectOtherBuilding = null;
    target.loginActivityTv_society_name = null;
    target.loginActivityByCont = null;
    target.loginActivityCcp = null;
    target.ch_policy = null;
    target.loginActivityLlTermsAndConditions = null;
    target.lin_setUp = null;
    target.lin_login = null;
    target.tv_initial_setup = null;
    target.ps_int_load = null;
    target.iv_back_icon = null;
    target.lyt_phoneNumber = null;
    target.lyt_email = null;
    target.lyt_website = null;
    target.txtMobileNumber = null;
    target.txtEmail = null;
    target.txtWebsite = null;
    target.loginActivityLlSelectSociety = null;
    target.lyt_other_link = null;
    target.recy_otherlink = null;
    target.loginActivityLlRegister = null;

    // Listeners are removed from the kept views because each listener holds a reference to the
    // activity.
    loginActivityBtnLoginView.setOnClickListener(null);
    loginActivityBtnLoginView = null;
    loginActivityTxtRegisterView.setOnClickListener(null);
    loginActivityTxtRegisterView = null;
    loginActivityLlSelectSocietyView.setOnClickListener(null);
    loginActivityLlSelectSocietyView = null;
  }
}
