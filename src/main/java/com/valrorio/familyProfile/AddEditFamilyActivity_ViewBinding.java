/*
 * Connects AddEditFamilyActivity's view fields to the views in its layout and routes clicks on
 * five of them to activity methods. The constructor looks up each id in the source view, failing
 * if a view is missing or has the wrong type. It keeps the five clickable views in its own fields
 * so unbind can remove their listeners. unbind nulls every activity field and listener and may run
 * only once; afterwards the activity's bound view fields are null.
 */
package com.valrorio.familyProfile;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.valrorio.contryCodePicker.CountryCodePicker;
import com.mikhaellopez.circularimageview.CircularImageView;

public class AddEditFamilyActivity_ViewBinding implements Unbinder {
  private AddEditFamilyActivity target;

  /**
   * The clickable views are held here because unbind must still reach them to clear listeners
   * after the activity's fields have been nulled.
   */
  private View btnAddView;

  private View imgContactView;

  private View llMaleView;

  private View llFemaleView;

  private View imgChangeProfileView;

  /**
   * Uses the window's decor view as the root, so the activity's layout must already be set on the
   * window or the required lookups fail.
   */
  @UiThread
  public AddEditFamilyActivity_ViewBinding(AddEditFamilyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddEditFamilyActivity_ViewBinding(final AddEditFamilyActivity target, View source) {
    this.target = target;

    // Reused for each clickable view between its lookup, its cast into the field and its listener
    // setup.
    View view;
    target.addEditFamilyActivityCir_profile = Utils.findRequiredViewAsType(source, R.id.addEditFamilyActivityCir_profile, "field 'addEditFamilyActivityCir_profile'", CircularImageView.class);
    target.addEditFamilyActivityEtMemberFirstName = Utils.findRequiredViewAsType(source, R.id.addEditFamilyActivityEtMemberFirstName, "field 'addEditFamilyActivityEtMemberFirstName'", EditText.class);
    target.addEditFamilyActivityEtMemberLastName = Utils.findRequiredViewAsType(source, R.id.addEditFamilyActivityEtMemberLastName, "field 'addEditFamilyActivityEtMemberLastName'", EditText.class);
    target.addEditFamilyActivityEtDob = Utils.findRequiredViewAsType(source, R.id.addEditFamilyActivityEtDob, "field 'addEditFamilyActivityEtDob'", EditText.class);
    target.addEditFamilyActivityChMember = Utils.findRequiredViewAsType(source, R.id.addEditFamilyActivityChMember, "field 'addEditFamilyActivityChMember'", CheckBox.class);
    target.addEditFamilyActivityLinMemberMobile = Utils.findRequiredViewAsType(source, R.id.addEditFamilyActivityLinMemberMobile, "field 'addEditFamilyActivityLinMemberMobile'", LinearLayout.class);
    target.addEditFamilyActivityEtMemberMobile = Utils.findRequiredViewAsType(source, R.id.addEditFamilyActivityEtMemberMobile, "field 'addEditFamilyActivityEtMemberMobile'", EditText.class);
    // Clickable views are looked up untyped first so the same reference can take the listener,
    // then cast for the field; the description names both field and method for the failure
    // message.
    view = Utils.findRequiredView(source, R.id.addEditFamilyActivityBtnAdd, "field 'addEditFamilyActivityBtnAdd' and method 'addEditFamilyActivityBtnAdd'");
    target.addEditFamilyActivityBtnAdd = Utils.castView(view, R.id.addEditFamilyActivityBtnAdd, "field 'addEditFamilyActivityBtnAdd'", Button.class);
    btnAddView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so a
    // rapid double tap on the add button calls addEditFamilyActivityBtnAdd once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addEditFamilyActivityBtnAdd();
      }
    });
    // A click on the contact image calls ContactPicker on the activity.
    view = Utils.findRequiredView(source, R.id.addEditFamilyActivityImgContact, "field 'addEditFamilyActivityImgContact' and method 'ContactPicker'");
    target.addEditFamilyActivityImgContact = Utils.castView(view, R.id.addEditFamilyActivityImgContact, "field 'addEditFamilyActivityImgContact'", ImageView.class);
    imgContactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ContactPicker();
      }
    });
    target.addEditFamilyActivityCcp = Utils.findRequiredViewAsType(source, R.id.addEditFamilyActivityCcp, "field 'addEditFamilyActivityCcp'", CountryCodePicker.class);
    target.addEditFamilyActivityLin_roort = Utils.findRequiredViewAsType(source, R.id.addEditFamilyActivityLin_roort, "field 'addEditFamilyActivityLin_roort'", RelativeLayout.class);
    // The male and female rows each route to their own handler on the activity.
    view = Utils.findRequiredView(source, R.id.addEditFamilyActivityLlMale, "field 'addEditFamilyActivityLlMale' and method 'addEditFamilyActivityLlMale'");
    target.addEditFamilyActivityLlMale = Utils.castView(view, R.id.addEditFamilyActivityLlMale, "field 'addEditFamilyActivityLlMale'", LinearLayout.class);
    llMaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addEditFamilyActivityLlMale();
      }
    });
    target.addEditFamilyActivityImgTMale = Utils.findRequiredViewAsType(source, R.id.addEditFamilyActivityImgTMale, "field 'addEditFamilyActivityImgTMale'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.addEditFamilyActivityLlFemale, "field 'addEditFamilyActivityLlFemale' and method 'addEditFamilyActivityLlFemale'");
    target.addEditFamilyActivityLlFemale = Utils.castView(view, R.id.addEditFamilyActivityLlFemale, "field 'addEditFamilyActivityLlFemale'", LinearLayout.class);
    llFemaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addEditFamilyActivityLlFemale();
      }
    });
    target.addEditFamilyActivityImgTFemale = Utils.findRequiredViewAsType(source, R.id.addEditFamilyActivityImgTFemale, "field 'addEditFamilyActivityImgTFemale'", ImageView.class);
    // A click on the change-profile image goes to addEditFamilyActivityImgChangeProfile.
    view = Utils.findRequiredView(source, R.id.addEditFamilyActivityImgChangeProfile, "field 'addEditFamilyActivityImgChangeProfile' and method 'addEditFamilyActivityImgChangeProfile'");
    target.addEditFamilyActivityImgChangeProfile = Utils.castView(view, R.id.addEditFamilyActivityImgChangeProfile, "field 'addEditFamilyActivityImgChangeProfile'", ImageView.class);
    imgChangeProfileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addEditFamilyActivityImgChangeProfile();
      }
    });
    target.addEditFamilyActivityTvMale = Utils.findRequiredViewAsType(source, R.id.addEditFamilyActivityTvMale, "field 'addEditFamilyActivityTvMale'", TextView.class);
    target.addEditFamilyActivityTvFemale = Utils.findRequiredViewAsType(source, R.id.addEditFamilyActivityTvFemale, "field 'addEditFamilyActivityTvFemale'", TextView.class);
    target.addEditFamilyActivityEtEmergencyRelation = Utils.findRequiredViewAsType(source, R.id.addEditFamilyActivityEtEmergencyRelation, "field 'addEditFamilyActivityEtEmergencyRelation'", EditText.class);
    // The remaining lookups attach no listeners, so unbind only has to null these fields.
    target.spi_Designation = Utils.findRequiredViewAsType(source, R.id.spi_Designation, "field 'spi_Designation'", Spinner.class);
    target.lytSpinnerDesignation = Utils.findRequiredViewAsType(source, R.id.lytSpinnerDesignation, "field 'lytSpinnerDesignation'", RelativeLayout.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddEditFamilyActivity target = this.target;
    // Throwing here stops a second pass from calling setOnClickListener on view fields that the
    // first pass already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these lines any activity code that reads these fields sees null, so it must not touch
    // them once unbind has run.
    target.addEditFamilyActivityCir_profile = null;
    target.addEditFamilyActivityEtMemberFirstName = null;
    target.addEditFamilyActivityEtMemberLastName = null;
    target.addEditFamilyActivityEtDob = null;
    target.addEditFamilyActivityChMember = null;
    target.addEditFamilyActivityLinMemberMobile = null;
    target.addEditFamilyActivityEtMemberMobile = null;
    target.addEditFamilyActivityBtnAdd = null;
    target.addEditFamilyActivityImgContact = null;
    target.addEditFamilyActivityCcp = null;
    target.addEditFamilyActivityLin_roort = null;
    target.addEditFamilyActivityLlMale = null;
    target.addEditFamilyActivityImgTMale = null;
    target.addEditFamilyActivityLlFemale = null;
    target.addEditFamilyActivityImgTFemale = null;
    target.addEditFamilyActivityImgChangeProfile = null;
    target.addEditFamilyActivityTvMale = null;
    target.addEditFamilyActivityTvFemale = null;
    target.addEditFamilyActivityEtEmergencyRelation = null;
    target.spi_Designation = null;
    target.lytSpinnerDesignation = null;
    target.toolBar = null;

    // Listeners are removed because each anonymous listener holds the target, and leaving them on
    // the views would keep the activity reachable.
    btnAddView.setOnClickListener(null);
    btnAddView = null;
    imgContactView.setOnClickListener(null);
    imgContactView = null;
    llMaleView.setOnClickListener(null);
    llMaleView = null;
    llFemaleView.setOnClickListener(null);
    llFemaleView = null;
    imgChangeProfileView.setOnClickListener(null);
    imgChangeProfileView = null;
  }
}
