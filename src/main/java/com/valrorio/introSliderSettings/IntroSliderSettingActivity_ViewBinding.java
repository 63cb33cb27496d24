/*
 * Connects the settings screen's text labels, continue button and five labeled switches to views
 * in its layout, and disconnects them again. The constructor looks up each required view by
 * resource ID under a source view, which defaults to the window's decor view, and stores it in the
 * matching activity field, cast to that field's type. unbind sets the same fields back to null and
 * drops the link to the activity, so a second unbind call fails.
 */
package com.valrorio.introSliderSettings;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.github.angads25.toggle.widget.LabeledSwitch;

public class IntroSliderSettingActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; it becomes null once unbind has run, which is how a
   * repeated unbind is detected.
   */
  private IntroSliderSettingActivity target;

  @UiThread
  public IntroSliderSettingActivity_ViewBinding(IntroSliderSettingActivity target) {
    // The search root is the window's decor view, so the activity's content view must already be
    // set when this runs or the lookups find nothing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntroSliderSettingActivity_ViewBinding(IntroSliderSettingActivity target, View source) {
    // Each lookup below throws if the ID is missing from source or the view is not of the given
    // class, and the quoted text names the field in that error; a failure partway leaves the
    // fields before it already assigned.
    this.target = target;

    target.tvDefaultSettings = Utils.findRequiredViewAsType(source, R.id.tvDefaultSettings, "field 'tvDefaultSettings'", TextView.class);
    target.tvVisitorApproval = Utils.findRequiredViewAsType(source, R.id.tvVisitorApproval, "field 'tvVisitorApproval'", TextView.class);
    target.tvNormalVisitor = Utils.findRequiredViewAsType(source, R.id.tvNormalVisitor, "field 'tvNormalVisitor'", TextView.class);
    target.tvTaxiCab = Utils.findRequiredViewAsType(source, R.id.tvTaxiCab, "field 'tvTaxiCab'", TextView.class);
    target.tvMobileNumber = Utils.findRequiredViewAsType(source, R.id.tvMobileNumber, "field 'tvMobileNumber'", TextView.class);
    target.tvPrivacyMember = Utils.findRequiredViewAsType(source, R.id.tvPrivacyMember, "field 'tvPrivacyMember'", TextView.class);
    target.tvPrivacyGateKeeper = Utils.findRequiredViewAsType(source, R.id.tvPrivacyGateKeeper, "field 'tvPrivacyGateKeeper'", TextView.class);
    target.tvSOSAlert = Utils.findRequiredViewAsType(source, R.id.tvSOSAlert, "field 'tvSOSAlert'", TextView.class);
    target.tvGetAlert = Utils.findRequiredViewAsType(source, R.id.tvGetAlert, "field 'tvGetAlert'", TextView.class);
    // The field name differs from its layout ID btn_continue, so the ID and not the field name
    // decides which view is bound.
    target.btnContinue = Utils.findRequiredViewAsType(source, R.id.btn_continue, "field 'btnContinue'", Button.class);
    target.switchVisitorApproval = Utils.findRequiredViewAsType(source, R.id.switchVisitorApproval, "field 'switchVisitorApproval'", LabeledSwitch.class);
    target.switchCabApproval = Utils.findRequiredViewAsType(source, R.id.switchCabApproval, "field 'switchCabApproval'", LabeledSwitch.class);
    target.switchMobileMember = Utils.findRequiredViewAsType(source, R.id.switchMobileMember, "field 'switchMobileMember'", LabeledSwitch.class);
    target.switchMobileGateKeeper = Utils.findRequiredViewAsType(source, R.id.switchMobileGateKeeper, "field 'switchMobileGateKeeper'", LabeledSwitch.class);
    target.switchSOS = Utils.findRequiredViewAsType(source, R.id.switchSOS, "field 'switchSOS'", LabeledSwitch.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntroSliderSettingActivity target = this.target;
    // The reference is cleared before the fields, so any later call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field means the activity no longer holds these views after unbind.
    target.tvDefaultSettings = null;
    target.tvVisitorApproval = null;
    target.tvNormalVisitor = null;
    target.tvTaxiCab = null;
    target.tvMobileNumber = null;
    target.tvPrivacyMember = null;
    target.tvPrivacyGateKeeper = null;
    target.tvSOSAlert = null;
    target.tvGetAlert = null;
    target.btnContinue = null;
    target.switchVisitorApproval = null;
    target.switchCabApproval = null;
    target.switchMobileMember = null;
    target.switchMobileGateKeeper = null;
    target.switchSOS = null;
  }
}
