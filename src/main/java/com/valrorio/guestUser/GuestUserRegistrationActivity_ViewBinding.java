/*
 * Fills GuestUserRegistrationActivity's seventeen view fields from one source view: the toolbar,
 * the text inputs, the country code picker, the add button and the male and female option views.
 * Two more views are made to call the activity's registrationActivityLlFemale() and
 * registrationActivityLlMale() when clicked. All lookups happen in the constructor, so the
 * target's fields are ready once it returns. unbind() then nulls them and removes both listeners,
 * and it may be called only once.
 */
package com.valrorio.guestUser;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import com.valrorio.R;
import com.valrorio.contryCodePicker.CountryCodePicker;
import com.valrorio.utils.FincasysButton;
import com.valrorio.utils.FincasysEditText;

/**
 * Binds the views of GuestUserRegistrationActivity's layout into its fields and routes its
 * click handlers; unbind() clears them once.
 */
public class GuestUserRegistrationActivity_ViewBinding implements Unbinder {
  private GuestUserRegistrationActivity target;

  /**
   * These hold the two views that got click listeners, so unbind() can remove the listeners
   * without a second lookup.
   */
  private View viewregistrationActivityLlFemale;
  private View viewregistrationActivityLlMale;

  @UiThread
  public GuestUserRegistrationActivity_ViewBinding(GuestUserRegistrationActivity target) {
    // The search starts from the decor view, so this form must be used after setContentView. A
    // missing id then throws rather than leaving a field null.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuestUserRegistrationActivity_ViewBinding(final GuestUserRegistrationActivity target, View source) {
    this.target = target;

    View view;
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", Toolbar.class);
    target.EtMemberFirstName = Utils.findRequiredViewAsType(source, R.id.EtMemberFirstName, "field 'EtMemberFirstName'", FincasysEditText.class);
    target.EtMemberLastName = Utils.findRequiredViewAsType(source, R.id.EtMemberLastName, "field 'EtMemberLastName'", FincasysEditText.class);
    target.EtMemberMobile = Utils.findRequiredViewAsType(source, R.id.EtMemberMobile, "field 'EtMemberMobile'", FincasysEditText.class);
    // The picker's field name does not follow its id: it is found under R.id.MemberCcp.
    target.countryCodePicker = Utils.findRequiredViewAsType(source, R.id.MemberCcp, "field 'countryCodePicker'", CountryCodePicker.class);
    target.EtMemberEmail = Utils.findRequiredViewAsType(source, R.id.EtMemberEmail, "field 'EtMemberEmail'", FincasysEditText.class);
    target.EtMemberInstituteName = Utils.findRequiredViewAsType(source, R.id.EtMemberInstituteName, "field 'EtMemberInstituteName'", FincasysEditText.class);
    target.EtMemberPosition = Utils.findRequiredViewAsType(source, R.id.EtMemberPosition, "field 'EtMemberPosition'", FincasysEditText.class);
    target.EtMemberLocation = Utils.findRequiredViewAsType(source, R.id.EtMemberLocation, "field 'EtMemberLocation'", FincasysEditText.class);
    target.EtMemberAboutUs = Utils.findRequiredViewAsType(source, R.id.EtMemberAboutUs, "field 'EtMemberAboutUs'", FincasysEditText.class);
    target.BtnAdd = Utils.findRequiredViewAsType(source, R.id.BtnAdd, "field 'BtnAdd'", FincasysButton.class);
    // The addEditFamilyActivityLl fields and the registrationActivityLl click views below use
    // different ids, so the layout needs both pairs. The click handlers are attached to
    // registrationActivityLlMale and registrationActivityLlFemale, not to these fields.
    target.addEditFamilyActivityLlMale = Utils.findRequiredViewAsType(source, R.id.addEditFamilyActivityLlMale, "field 'addEditFamilyActivityLlMale'", LinearLayout.class);
    target.addEditFamilyActivityLlFemale = Utils.findRequiredViewAsType(source, R.id.addEditFamilyActivityLlFemale, "field 'addEditFamilyActivityLlFemale'", LinearLayout.class);
    target.registrationActivityImgTMale = Utils.findRequiredViewAsType(source, R.id.registrationActivityImgTMale, "field 'registrationActivityImgTMale'", ImageView.class);
    target.registrationActivityImgTFemale = Utils.findRequiredViewAsType(source, R.id.registrationActivityImgTFemale, "field 'registrationActivityImgTFemale'", ImageView.class);
    // The text labels come from the ids TvMale and TvFemale, although their fields carry the
    // addEditFamilyActivity prefix.
    target.addEditFamilyActivityTvMale = Utils.findRequiredViewAsType(source, R.id.TvMale, "field 'addEditFamilyActivityTvMale'", TextView.class);
    target.addEditFamilyActivityTvFemale = Utils.findRequiredViewAsType(source, R.id.TvFemale, "field 'addEditFamilyActivityTvFemale'", TextView.class);
    view = Utils.findRequiredView(source, R.id.registrationActivityLlFemale, "method 'registrationActivityLlFemale'");
    viewregistrationActivityLlFemale = view;
    // DebouncingOnClickListener ignores clicks on any debounced view until the main thread has run
    // once more, so a quick double tap calls the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.registrationActivityLlFemale();
      }
    });
    view = Utils.findRequiredView(source, R.id.registrationActivityLlMale, "method 'registrationActivityLlMale'");
    viewregistrationActivityLlMale = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.registrationActivityLlMale();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GuestUserRegistrationActivity target = this.target;
    // On a second call target is already null, so unbind throws instead of touching views that
    // were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.EtMemberFirstName = null;
    target.EtMemberLastName = null;
    target.EtMemberMobile = null;
    target.countryCodePicker = null;
    target.EtMemberEmail = null;
    target.EtMemberInstituteName = null;
    target.EtMemberPosition = null;
    target.EtMemberLocation = null;
    target.EtMemberAboutUs = null;
    target.BtnAdd = null;
    target.addEditFamilyActivityLlMale = null;
    target.addEditFamilyActivityLlFemale = null;
    target.registrationActivityImgTMale = null;
    target.registrationActivityImgTFemale = null;
    target.addEditFamilyActivityTvMale = null;
    target.addEditFamilyActivityTvFemale = null;
    // Each listener is removed before its reference is dropped, because the anonymous listener
    // holds the activity and would otherwise stay attached to the view.
    viewregistrationActivityLlFemale.setOnClickListener(null);
    viewregistrationActivityLlFemale = null;
    viewregistrationActivityLlMale.setOnClickListener(null);
    viewregistrationActivityLlMale = null;
  }
}
