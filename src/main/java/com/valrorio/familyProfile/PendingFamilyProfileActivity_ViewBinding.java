/*
 * Connects PendingFamilyProfileActivity's annotated view fields and click methods to the views in
 * its layout. The constructor finds each view by id under a source view, casts it to the field's
 * type and stores it on the activity. For the two buttons it also keeps the view and sets a
 * debouncing click listener that calls the matching activity method. unbind undoes this by
 * clearing the target, nulling every field and removing both listeners, and a second call throws
 * IllegalStateException.
 */
package com.valrorio.familyProfile;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.valrorio.utils.FincasysButton;
import com.valrorio.utils.FincasysTextView;
import com.mikhaellopez.circularimageview.CircularImageView;

public class PendingFamilyProfileActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null marks that the bindings have already been cleared.
   */
  private PendingFamilyProfileActivity target;

  /**
   * Kept only so unbind can remove the click listener from this exact view.
   */
  private View btnAddView;

  private View btnRejectView;

  @UiThread
  public PendingFamilyProfileActivity_ViewBinding(PendingFamilyProfileActivity target) {
    // The decor view is the root of the whole window, so any id in the activity's content is
    // found; the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PendingFamilyProfileActivity_ViewBinding(final PendingFamilyProfileActivity target,
      View source) {
    this.target = target;

    View view;
    // If the id is missing or the view has another type, the lookup throws with the quoted field
    // description in its message.
    target.addEditFamilyActivityRlImage = Utils.findRequiredViewAsType(source, R.id.addEditFamilyActivityRlImage, "field 'addEditFamilyActivityRlImage'", RelativeLayout.class);
    target.addEditFamilyActivityCir_profile = Utils.findRequiredViewAsType(source, R.id.addEditFamilyActivityCir_profile, "field 'addEditFamilyActivityCir_profile'", CircularImageView.class);
    target.addEditFamilyActivityImgChangeProfile = Utils.findRequiredViewAsType(source, R.id.addEditFamilyActivityImgChangeProfile, "field 'addEditFamilyActivityImgChangeProfile'", ImageView.class);
    target.addEditFamilyActivityEtMemberFirstName = Utils.findRequiredViewAsType(source, R.id.addEditFamilyActivityEtMemberFirstName, "field 'addEditFamilyActivityEtMemberFirstName'", EditText.class);
    target.addEditFamilyActivityEtMemberLastName = Utils.findRequiredViewAsType(source, R.id.addEditFamilyActivityEtMemberLastName, "field 'addEditFamilyActivityEtMemberLastName'", EditText.class);
    target.addEditFamilyActivityEtMemberMobile = Utils.findRequiredViewAsType(source, R.id.addEditFamilyActivityEtMemberMobile, "field 'addEditFamilyActivityEtMemberMobile'", EditText.class);
    target.addEditFamilyActivityEtEmergencyRelation = Utils.findRequiredViewAsType(source, R.id.addEditFamilyActivityEtEmergencyRelation, "field 'addEditFamilyActivityEtEmergencyRelation'", EditText.class);
    target.addEditFamilyActivityCcp = Utils.findRequiredViewAsType(source, R.id.addEditFamilyActivityCcp, "field 'addEditFamilyActivityCcp'", FincasysTextView.class);
    target.addEditFamilyActivityLlMale = Utils.findRequiredViewAsType(source, R.id.addEditFamilyActivityLlMale, "field 'addEditFamilyActivityLlMale'", LinearLayout.class);
    target.addEditFamilyActivityImgTMale = Utils.findRequiredViewAsType(source, R.id.addEditFamilyActivityImgTMale, "field 'addEditFamilyActivityImgTMale'", ImageView.class);
    target.addEditFamilyActivityLlFemale = Utils.findRequiredViewAsType(source, R.id.addEditFamilyActivityLlFemale, "field 'addEditFamilyActivityLlFemale'", LinearLayout.class);
    target.addEditFamilyActivityImgTFemale = Utils.findRequiredViewAsType(source, R.id.addEditFamilyActivityImgTFemale, "field 'addEditFamilyActivityImgTFemale'", ImageView.class);
    target.addEditFamilyActivityTvMale = Utils.findRequiredViewAsType(source, R.id.addEditFamilyActivityTvMale, "field 'addEditFamilyActivityTvMale'", TextView.class);
    target.addEditFamilyActivityTvFemale = Utils.findRequiredViewAsType(source, R.id.addEditFamilyActivityTvFemale, "field 'addEditFamilyActivityTvFemale'", TextView.class);
    target.addEditFamilyActivityTvRelationWithMemeber = Utils.findRequiredViewAsType(source, R.id.addEditFamilyActivityTvRelationWithMemeber, "field 'addEditFamilyActivityTvRelationWithMemeber'", TextView.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", Toolbar.class);
    // The button is found as a plain View first, so one reference serves both the typed field and
    // the listener. The description names both the field and the method bound to it.
    view = Utils.findRequiredView(source, R.id.addEditFamilyActivityBtnAdd, "field 'addEditFamilyActivityBtnAdd' and method 'addEditFamilyActivityBtnAdd'");
    target.addEditFamilyActivityBtnAdd = Utils.castView(view, R.id.addEditFamilyActivityBtnAdd, "field 'addEditFamilyActivityBtnAdd'", FincasysButton.class);
    btnAddView = view;
    // The debouncing listener suppresses a rapid second click, so a double tap opens one
    // confirmation dialog rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addEditFamilyActivityBtnAdd();
      }
    });
    view = Utils.findRequiredView(source, R.id.addEditFamilyActivityBtnReject, "field 'addEditFamilyActivityBtnReject' and method 'addEditFamilyActivityBtnReject'");
    target.addEditFamilyActivityBtnReject = Utils.castView(view, R.id.addEditFamilyActivityBtnReject, "field 'addEditFamilyActivityBtnReject'", FincasysButton.class);
    btnRejectView = view;
    // Same pattern as the add button: the stored view gets a debouncing listener that calls the
    // activity's reject method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addEditFamilyActivityBtnReject();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PendingFamilyProfileActivity target = this.target;
    // Guards against a second unbind, which would otherwise try to null fields through a target
    // that has been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later call hits the guard above.
    this.target = null;

    target.addEditFamilyActivityRlImage = null;
    target.addEditFamilyActivityCir_profile = null;
    target.addEditFamilyActivityImgChangeProfile = null;
    target.addEditFamilyActivityEtMemberFirstName = null;
    target.addEditFamilyActivityEtMemberLastName = null;
    target.addEditFamilyActivityEtMemberMobile = null;
    target.addEditFamilyActivityEtEmergencyRelation = null;
    target.addEditFamilyActivityCcp = null;
    target.addEditFamilyActivityLlMale = null;
    target.addEditFamilyActivityImgTMale = null;
    target.addEditFamilyActivityLlFemale = null;
    target.addEditFamilyActivityImgTFemale = null;
    target.addEditFamilyActivityTvMale = null;
    target.addEditFamilyActivityTvFemale = null;
    target.addEditFamilyActivityTvRelationWithMemeber = null;
    target.toolBar = null;
    target.addEditFamilyActivityBtnAdd = null;
    target.addEditFamilyActivityBtnReject = null;

    // Removing the listeners drops the views' references to the activity held by the anonymous
    // listeners.
    btnAddView.setOnClickListener(null);
    btnAddView = null;
    btnRejectView.setOnClickListener(null);
    btnRejectView = null;
  }
}
