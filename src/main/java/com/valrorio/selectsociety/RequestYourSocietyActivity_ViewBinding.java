/*
 * Connects RequestYourSocietyActivity's thirteen view fields to the views in its layout by id, and
 * clears them again in unbind(). No listeners are attached here; the activity sets its own on the
 * radio group and save button in onViewReady, so unbind() only has fields to clear. Each lookup is
 * required, so a missing id or a view of a different type fails at bind time rather than as a
 * later null field.
 */
package com.valrorio.selectsociety;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.valrorio.contryCodePicker.CountryCodePicker;
import com.valrorio.utils.FincasysButton;
import com.valrorio.utils.FincasysEditText;
import com.valrorio.utils.NoGifEditText;

public class RequestYourSocietyActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind(); null means the fields have already been cleared.
   */
  private RequestYourSocietyActivity target;

  @UiThread
  public RequestYourSocietyActivity_ViewBinding(RequestYourSocietyActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must be set before
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RequestYourSocietyActivity_ViewBinding(RequestYourSocietyActivity target, View source) {
    this.target = target;

    // Each view is cast to the exact field type, such as CountryCodePicker or FincasysEditText,
    // and the quoted field name is used in the lookup error message.
    target.addRequestActivityCcp = Utils.findRequiredViewAsType(source, R.id.addRequestActivityCcp, "field 'addRequestActivityCcp'", CountryCodePicker.class);
    target.contactsFincasysEtName = Utils.findRequiredViewAsType(source, R.id.contactsFincasysEtName, "field 'contactsFincasysEtName'", FincasysEditText.class);
    target.contactsFincasysEtMobile = Utils.findRequiredViewAsType(source, R.id.contactsFincasysEtMobile, "field 'contactsFincasysEtMobile'", FincasysEditText.class);
    target.contactsFincasysEtEmail = Utils.findRequiredViewAsType(source, R.id.contactsFincasysEtEmail, "field 'contactsFincasysEtEmail'", FincasysEditText.class);
    target.contactsFincasysEtLocationName = Utils.findRequiredViewAsType(source, R.id.contactsFincasysEtLocationName, "field 'contactsFincasysEtLocationName'", FincasysEditText.class);
    target.contactsFincasysEtBusinessName = Utils.findRequiredViewAsType(source, R.id.contactsFincasysEtBusinessName, "field 'contactsFincasysEtBusinessName'", FincasysEditText.class);
    target.contactsFincasysEtFeedbackMassage = Utils.findRequiredViewAsType(source, R.id.contactsFincasysEtFeedbackMassage, "field 'contactsFincasysEtFeedbackMassage'", NoGifEditText.class);
    target.contactsFincasysBtnFeedBackSave = Utils.findRequiredViewAsType(source, R.id.contactsFincasysBtnFeedBackSave, "field 'contactsFincasysBtnFeedBackSave'", FincasysButton.class);
    target.contactsFincasysEtAssocoationName = Utils.findRequiredViewAsType(source, R.id.contactsFincasysEtAssocoationName, "field 'contactsFincasysEtAssocoationName'", FincasysEditText.class);
    target.rg_feedback_type = Utils.findRequiredViewAsType(source, R.id.rg_feedback_type, "field 'rg_feedback_type'", RadioGroup.class);
    target.rb_sales_inquiry = Utils.findRequiredViewAsType(source, R.id.rb_sales_inquiry, "field 'rb_sales_inquiry'", RadioButton.class);
    target.rb_app_support = Utils.findRequiredViewAsType(source, R.id.rb_app_support, "field 'rb_app_support'", RadioButton.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RequestYourSocietyActivity target = this.target;
    // Guards against a second unbind(), which would otherwise clear an activity that is no longer
    // held.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the activity's hold on the views, so any use of them after
    // unbind() sees null.
    target.addRequestActivityCcp = null;
    target.contactsFincasysEtName = null;
    target.contactsFincasysEtMobile = null;
    target.contactsFincasysEtEmail = null;
    target.contactsFincasysEtLocationName = null;
    target.contactsFincasysEtBusinessName = null;
    target.contactsFincasysEtFeedbackMassage = null;
    target.contactsFincasysBtnFeedBackSave = null;
    target.contactsFincasysEtAssocoationName = null;
    target.rg_feedback_type = null;
    target.rb_sales_inquiry = null;
    target.rb_app_support = null;
    target.toolBar = null;
  }
}
