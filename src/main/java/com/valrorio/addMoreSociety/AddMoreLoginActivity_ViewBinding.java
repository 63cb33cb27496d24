/*
 * Binds the views of an AddMoreLoginActivity layout to the activity's fields and attaches three
 * click handlers, following ButterKnife's Unbinder contract. The constructor looks up each view by
 * id under a root view and casts it to the field's type. It also keeps the three clickable views
 * so that unbind can later detach their listeners. Call unbind at most once, after binding; it
 * clears the fields and listeners so the views no longer reference the activity.
 */
package com.valrorio.addMoreSociety;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.valrorio.contryCodePicker.CountryCodePicker;

public class AddMoreLoginActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null value here marks the bindings as already cleared.
   */
  private AddMoreLoginActivity target;

  /**
   * Kept only so that unbind can remove this view's click listener; the next two fields serve the
   * same purpose for their views.
   */
  private View loginButtonView;

  private View registerView;

  private View selectSocietyView;

  @UiThread
  public AddMoreLoginActivity_ViewBinding(AddMoreLoginActivity target) {
    // Uses the window's decor view as the lookup root, so any id in the activity's content view is
    // found; the content view must already be set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddMoreLoginActivity_ViewBinding(final AddMoreLoginActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws an exception whose message names this field,
    // which stops the activity from running with a null view.
    target.loginActivityEtLoginMobile_Email = Utils.findRequiredViewAsType(source, R.id.loginActivityEtLoginMobile_Email, "field 'loginActivityEtLoginMobile_Email'", EditText.class);
    // The view is looked up once and used both for the field and for the click listener, so the
    // error description names both.
    view = Utils.findRequiredView(source, R.id.loginActivityBtnLogin, "field 'loginActivityBtnLogin' and method 'loginActivityBtnLogin'");
    target.loginActivityBtnLogin = Utils.castView(view, R.id.loginActivityBtnLogin, "field 'loginActivityBtnLogin'", Button.class);
    loginButtonView = view;
    // The debouncing listener ignores a repeat click that arrives before the main thread has run
    // again after a handled click, so a quick double tap calls the login handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.loginActivityBtnLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.loginActivityTxt_register, "field 'loginActivityTxt_register' and method 'loginActivityTxt_register'");
    target.loginActivityTxt_register = Utils.castView(view, R.id.loginActivityTxt_register, "field 'loginActivityTxt_register'", TextView.class);
    registerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.loginActivityTxt_register();
      }
    });
    target.loginActivityTvTerms1 = Utils.findRequiredViewAsType(source, R.id.loginActivityTvTerms1, "field 'loginActivityTvTerms1'", TextView.class);
    target.loginActivityTvDontHaveAccount = Utils.findRequiredViewAsType(source, R.id.loginActivityTvDontHaveAccount, "field 'loginActivityTvDontHaveAccount'", TextView.class);
    target.loginActivityTvSelectOtherBuilding = Utils.findRequiredViewAsType(source, R.id.loginActivityTvSelectOtherBuilding, "field 'loginActivityTvSelectOtherBuilding'", TextView.class);
    target.loginActivityByCont = Utils.findRequiredViewAsType(source, R.id.loginActivityByCont, "field 'loginActivityByCont'", TextView.class);
    target.loginActivityCcp = Utils.findRequiredViewAsType(source, R.id.loginActivityCcp, "field 'loginActivityCcp'", CountryCodePicker.class);
    target.loginActivityTv_society_name = Utils.findRequiredViewAsType(source, R.id.loginActivityTv_society_name, "field 'loginActivityTv_society_name'", TextView.class);
    target.loginActivityLlTermsAndConditions = Utils.findRequiredViewAsType(source, R.id.loginActivityLlTermsAndConditions, "field 'loginActivityLlTermsAndConditions'", LinearLayout.class);
    target.lin_setUp = Utils.findRequiredViewAsType(source, R.id.lin_setUp, "field 'lin_setUp'", LinearLayout.class);
    target.lin_login = Utils.findRequiredViewAsType(source, R.id.lin_login, "field 'lin_login'", LinearLayout.class);
    target.loginActivityLlRegister = Utils.findRequiredViewAsType(source, R.id.loginActivityLlRegister, "field 'loginActivityLlRegister'", LinearLayout.class);
    // Only a click handler is bound here, with no field on the target, so unbind has no field to
    // clear for this view.
    view = Utils.findRequiredView(source, R.id.loginActivityLlSelectSociety, "method 'loginActivityLlSelectSociety'");
    selectSocietyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.loginActivityLlSelectSociety();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddMoreLoginActivity target = this.target;
    // A second call to unbind takes this branch and throws instead of clearing the bindings again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginActivityEtLoginMobile_Email = null;
    target.loginActivityBtnLogin = null;
    target.loginActivityTxt_register = null;
    target.loginActivityTvTerms1 = null;
    target.loginActivityTvDontHaveAccount = null;
    target.loginActivityTvSelectOtherBuilding = null;
    target.loginActivityByCont = null;
    target.loginActivityCcp = null;
    target.loginActivityTv_society_name = null;
    target.loginActivityLlTermsAndConditions = null;
    target.lin_setUp = null;
    target.lin_login = null;
    target.loginActivityLlRegister = null;

    // Each anonymous listener captures the activity, so removing the listeners lets the activity
    // be collected even if the views outlive it.
    loginButtonView.setOnClickListener(null);
    loginButtonView = null;
    registerView.setOnClickListener(null);
    registerView = null;
    selectSocietyView.setOnClickListener(null);
    selectSocietyView = null;
  }
}
