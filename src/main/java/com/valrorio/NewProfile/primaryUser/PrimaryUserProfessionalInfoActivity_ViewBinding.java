/*
 * Connects an activity's professional-info screen to its layout: the constructor looks up each
 * view by resource id under a root view, casts it to the expected widget class and stores it in a
 * field of the activity. Two floating action buttons get click listeners that call matching
 * no-argument methods on the activity. `unbind` reverses this by nulling every field it set and
 * detaching both listeners. One instance is meant to be built once after the layout exists and
 * unbound once; a second `unbind` throws.
 */
package com.valrorio.NewProfile.primaryUser;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.valrorio.utils.FincasysTextView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class PrimaryUserProfessionalInfoActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; set by the constructor and cleared by `unbind`, so a null
   * value means the bindings are already released and is how a repeated `unbind` is detected.
   */
  private PrimaryUserProfessionalInfoActivity target;

  /**
   * Separate handle on the share button, kept because `unbind` nulls the activity's own field
   * before it detaches the listener and still needs to reach the view.
   */
  private View fabShareView;

  /**
   * Handle on the edit button, kept for the same reason as `fabShareView`.
   */
  private View fabEditView;

  /**
   * Convenience form for an activity: uses the window's decor view as the search root, so every id
   * is looked up across the whole window hierarchy. The content view must already be set when this
   * runs, or the required lookups find nothing and fail.
   */
  @UiThread
  public PrimaryUserProfessionalInfoActivity_ViewBinding(
      PrimaryUserProfessionalInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Does the actual binding against any root view. Every lookup here is "required": a missing id
   * or a view of the wrong class stops binding with an exception whose message uses the quoted
   * description string, so the layout and the activity's field types must stay in step.
   */
  @UiThread
  public PrimaryUserProfessionalInfoActivity_ViewBinding(
      final PrimaryUserProfessionalInfoActivity target, View source) {
    this.target = target;

    // Temporary used only for the two buttons that need both a typed field and a click listener on
    // the same view object.
    View view;
    // Each of these lines finds the view by id under `source` and casts it to the given class in
    // one step; the order of the lines does not matter for the result, since each writes a
    // different field.
    target.professionalInfoActivityTvBusinessTypeValue = Utils.findRequiredViewAsType(source, R.id.professionalInfoActivityTvBusinessTypeValue, "field 'professionalInfoActivityTvBusinessTypeValue'", TextView.class);
    target.professionalInfoActivityTvCompanyName = Utils.findRequiredViewAsType(source, R.id.professionalInfoActivityTvCompanyName, "field 'professionalInfoActivityTvCompanyName'", TextView.class);
    target.professionalInfoActivityTvDesignation = Utils.findRequiredViewAsType(source, R.id.professionalInfoActivityTvDesignation, "field 'professionalInfoActivityTvDesignation'", TextView.class);
    target.professionalInfoActivityTvCompanyAddress = Utils.findRequiredViewAsType(source, R.id.professionalInfoActivityTvCompanyAddress, "field 'professionalInfoActivityTvCompanyAddress'", TextView.class);
    target.professionalInfoActivityTvContactNo = Utils.findRequiredViewAsType(source, R.id.professionalInfoActivityTvContactNo, "field 'professionalInfoActivityTvContactNo'", TextView.class);
    target.professionalInfoActivityTvNoDate = Utils.findRequiredViewAsType(source, R.id.professionalInfoActivityTvNoDate, "field 'professionalInfoActivityTvNoDate'", TextView.class);
    target.professionalInfoActivityTvWebsite = Utils.findRequiredViewAsType(source, R.id.professionalInfoActivityTvWebsite, "field 'professionalInfoActivityTvWebsite'", TextView.class);
    target.professionalInfoActivityTvSearchKeyword = Utils.findRequiredViewAsType(source, R.id.professionalInfoActivityTvSearchKeyword, "field 'professionalInfoActivityTvSearchKeyword'", TextView.class);
    target.professionalInfoActivityTvMoreAboutProfession = Utils.findRequiredViewAsType(source, R.id.professionalInfoActivityTvMoreAboutProfession, "field 'professionalInfoActivityTvMoreAboutProfession'", TextView.class);
    target.professionalInfoActivityTvEmailAddress = Utils.findRequiredViewAsType(source, R.id.professionalInfoActivityTvEmailAddress, "field 'professionalInfoActivityTvEmailAddress'", TextView.class);
    target.professionalInfoActivityLlData = Utils.findRequiredViewAsType(source, R.id.professionalInfoActivityLlData, "field 'professionalInfoActivityLlData'", LinearLayout.class);
    target.professionalInfoActivityTv_profession_info = Utils.findRequiredViewAsType(source, R.id.professionalInfoActivityTv_profession_info, "field 'professionalInfoActivityTv_profession_info'", TextView.class);
    target.professionalInfoActivityLin_pro_info = Utils.findRequiredViewAsType(source, R.id.professionalInfoActivityLin_pro_info, "field 'professionalInfoActivityLin_pro_info'", LinearLayout.class);
    target.professionalInfoActivityLin_profession_type = Utils.findRequiredViewAsType(source, R.id.professionalInfoActivityLin_profession_type, "field 'professionalInfoActivityLin_profession_type'", LinearLayout.class);
    target.professionalInfoActivityTv_company_name = Utils.findRequiredViewAsType(source, R.id.professionalInfoActivityTv_company_name, "field 'professionalInfoActivityTv_company_name'", TextView.class);
    target.professionalInfoActivityLin_company_info = Utils.findRequiredViewAsType(source, R.id.professionalInfoActivityLin_company_info, "field 'professionalInfoActivityLin_company_info'", LinearLayout.class);
    target.professionalInfoActivityLin_keyword_info = Utils.findRequiredViewAsType(source, R.id.professionalInfoActivityLin_keyword_info, "field 'professionalInfoActivityLin_keyword_info'", LinearLayout.class);
    target.professionalInfoActivityTv_descibe = Utils.findRequiredViewAsType(source, R.id.professionalInfoActivityTv_descibe, "field 'professionalInfoActivityTv_descibe'", TextView.class);
    target.professionalInfoActivityLin_describe_info = Utils.findRequiredViewAsType(source, R.id.professionalInfoActivityLin_describe_info, "field 'professionalInfoActivityLin_describe_info'", LinearLayout.class);
    // The share button is first fetched as a plain View so that the same object can be cast for
    // the field and also receive the listener; the description mentions both the field and the
    // method because either can make the lookup necessary.
    view = Utils.findRequiredView(source, R.id.professionalInfoActivityFabShare, "field 'professionalInfoActivityFabShare' and method 'professionalInfoActivityFabShare'");
    // Checks that the found view really is a FloatingActionButton before storing it; any other
    // widget class at this id is rejected.
    target.professionalInfoActivityFabShare = Utils.castView(view, R.id.professionalInfoActivityFabShare, "field 'professionalInfoActivityFabShare'", FloatingActionButton.class);
    // Stored here before the listener is attached so that `unbind` can later remove exactly this
    // listener.
    fabShareView = view;
    // Debouncing listener: a burst of taps on the button produces a single call rather than
    // several, because repeat clicks are ignored until the previous one has been processed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is not passed on; the activity method takes no arguments and relies on
        // its own fields. The anonymous class holds the `target` reference, which is why `unbind`
        // must clear the listener.
        target.professionalInfoActivityFabShare();
      }
    });
    target.professionalInfoActivityIvCompanyLogo = Utils.findRequiredViewAsType(source, R.id.professionalInfoActivityIvCompanyLogo, "field 'professionalInfoActivityIvCompanyLogo'", ImageView.class);
    // From here the labels are bound as FincasysTextView, so these ids must use that class in the
    // layout, not a plain TextView, or the cast check fails.
    target.professionalInfoActivityTvBusinessType = Utils.findRequiredViewAsType(source, R.id.professionalInfoActivityTvBusinessType, "field 'professionalInfoActivityTvBusinessType'", FincasysTextView.class);
    target.professionalInfoActivityTvCompanyNameTitle = Utils.findRequiredViewAsType(source, R.id.professionalInfoActivityTvCompanyNameTitle, "field 'professionalInfoActivityTvCompanyNameTitle'", FincasysTextView.class);
    target.professionalInfoActivityDesignationTitle = Utils.findRequiredViewAsType(source, R.id.professionalInfoActivityDesignationTitle, "field 'professionalInfoActivityDesignationTitle'", FincasysTextView.class);
    target.professionalInfoActivityTvEmailAddressTitle = Utils.findRequiredViewAsType(source, R.id.professionalInfoActivityTvEmailAddressTitle, "field 'professionalInfoActivityTvEmailAddressTitle'", FincasysTextView.class);
    target.professionalInfoActivityTvComanyWebsite = Utils.findRequiredViewAsType(source, R.id.professionalInfoActivityTvComanyWebsite, "field 'professionalInfoActivityTvComanyWebsite'", FincasysTextView.class);
    target.professionalInfoActivityTvCmpAddressTitle = Utils.findRequiredViewAsType(source, R.id.professionalInfoActivityTvCmpAddressTitle, "field 'professionalInfoActivityTvCmpAddressTitle'", FincasysTextView.class);
    target.professionalInfoActivityTvContactNumberTitle = Utils.findRequiredViewAsType(source, R.id.professionalInfoActivityTvContactNumberTitle, "field 'professionalInfoActivityTvContactNumberTitle'", FincasysTextView.class);
    target.professionalInfoActivityTvKeyWordTitle = Utils.findRequiredViewAsType(source, R.id.professionalInfoActivityTvKeyWordTitle, "field 'professionalInfoActivityTvKeyWordTitle'", FincasysTextView.class);
    target.professionalInfoActivityTvMaxFiveKeyword = Utils.findRequiredViewAsType(source, R.id.professionalInfoActivityTvMaxFiveKeyword, "field 'professionalInfoActivityTvMaxFiveKeyword'", FincasysTextView.class);
    target.professionalInfoActivityTvSearchKeywordTitle = Utils.findRequiredViewAsType(source, R.id.professionalInfoActivityTvSearchKeywordTitle, "field 'professionalInfoActivityTvSearchKeywordTitle'", FincasysTextView.class);
    target.professionalInfoActivityTvMoreAboutProfessionTitle = Utils.findRequiredViewAsType(source, R.id.professionalInfoActivityTvMoreAboutProfessionTitle, "field 'professionalInfoActivityTvMoreAboutProfessionTitle'", FincasysTextView.class);
    // Same pattern as the share button: one lookup, a checked cast, a saved handle and a debounced
    // listener calling the activity's edit method.
    view = Utils.findRequiredView(source, R.id.professionalInfoActivityFabEdit, "field 'professionalInfoActivityFabEdit' and method 'professionalInfoActivityFabEdit'");
    target.professionalInfoActivityFabEdit = Utils.castView(view, R.id.professionalInfoActivityFabEdit, "field 'professionalInfoActivityFabEdit'", FloatingActionButton.class);
    fabEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.professionalInfoActivityFabEdit();
      }
    });
    // The remaining lookups bind containers, labels and images for location, brochure, visiting
    // card, toolbar and social links; each is required like those above.
    target.lin_lat_long = Utils.findRequiredViewAsType(source, R.id.lin_lat_long, "field 'lin_lat_long'", LinearLayout.class);
    target.tv_lat_long = Utils.findRequiredViewAsType(source, R.id.tv_lat_long, "field 'tv_lat_long'", FincasysTextView.class);
    target.iv_map = Utils.findRequiredViewAsType(source, R.id.iv_map, "field 'iv_map'", ImageView.class);
    target.lin_brochure = Utils.findRequiredViewAsType(source, R.id.lin_brochure, "field 'lin_brochure'", LinearLayout.class);
    target.professionalInfoActivityTvBroTitle = Utils.findRequiredViewAsType(source, R.id.professionalInfoActivityTvBroTitle, "field 'professionalInfoActivityTvBroTitle'", FincasysTextView.class);
    target.professionalInfoActivityTvBro = Utils.findRequiredViewAsType(source, R.id.professionalInfoActivityTvBro, "field 'professionalInfoActivityTvBro'", FincasysTextView.class);
    target.lin_visit_card = Utils.findRequiredViewAsType(source, R.id.lin_visit_card, "field 'lin_visit_card'", LinearLayout.class);
    target.tv_visit_card = Utils.findRequiredViewAsType(source, R.id.tv_visit_card, "field 'tv_visit_card'", FincasysTextView.class);
    target.iv_visit_card = Utils.findRequiredViewAsType(source, R.id.iv_visit_card, "field 'iv_visit_card'", ImageView.class);
    // The cast is to the AndroidX AppCompat Toolbar, so the layout must use that class; the
    // framework Toolbar would not pass the check.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", Toolbar.class);
    // Bound as a LinearLayout, so whatever sits at this id must be a LinearLayout or a subclass of
    // it.
    target.ps_bar = Utils.findRequiredViewAsType(source, R.id.ps_bar, "field 'ps_bar'", LinearLayout.class);
    target.tvSocial_link = Utils.findRequiredViewAsType(source, R.id.tvSocial_link, "field 'tvSocial_link'", FincasysTextView.class);
    target.img_facebook = Utils.findRequiredViewAsType(source, R.id.img_facebook, "field 'img_facebook'", ImageView.class);
    target.img_insta = Utils.findRequiredViewAsType(source, R.id.img_insta, "field 'img_insta'", ImageView.class);
    target.img_linkedIn = Utils.findRequiredViewAsType(source, R.id.img_linkedIn, "field 'img_linkedIn'", ImageView.class);
    target.img_twitter = Utils.findRequiredViewAsType(source, R.id.img_twitter, "field 'img_twitter'", ImageView.class);
    target.img_youtube = Utils.findRequiredViewAsType(source, R.id.img_youtube, "field 'img_youtube'", ImageView.class);
  }

  /**
   * Releases everything the constructor set up; subclasses overriding it must call this version
   * because of the CallSuper annotation.
   */
  @Override
  @CallSuper
  public void unbind() {
    PrimaryUserProfessionalInfoActivity target = this.target;
    // Guards against a second call: after the first `unbind` the stored target is null, so calling
    // again raises an IllegalStateException instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are touched, so even if a later step throws, the binding counts as
    // released and cannot be run again.
    this.target = null;

    // Nulling each field drops the activity's references to the views; any activity code that
    // reads these fields after `unbind` will get null and must check for it.
    target.professionalInfoActivityTvBusinessTypeValue = null;
    target.professionalInfoActivityTvCompanyName = null;
    target.professionalInfoActivityTvDesignation = null;
    target.professionalInfoActivityTvCompanyAddress = null;
    target.professionalInfoActivityTvContactNo = null;
    target.professionalInfoActivityTvNoDate = null;
    target.professionalInfoActivityTvWebsite = null;
    target.professionalInfoActivityTvSearchKeyword = null;
    target.professionalInfoActivityTvMoreAboutProfession = null;
    target.professionalInfoActivityTvEmailAddress = null;
    target.professionalInfoActivityLlData = null;
    target.professionalInfoActivityTv_profession_info = null;
    target.professionalInfoActivityLin_pro_info = null;
    target.professionalInfoActivityLin_profession_type = null;
    target.professionalInfoActivityTv_company_name = null;
    target.professionalInfoActivityLin_company_info = null;
    target.professionalInfoActivityLin_keyword_info = null;
    target.professionalInfoActivityTv_descibe = null;
    target.professionalInfoActivityLin_describe_info = null;
    target.professionalInfoActivityFabShare = null;
    target.professionalInfoActivityIvCompanyLogo = null;
    target.professionalInfoActivityTvBusinessType = null;
    target.professionalInfoActivityTvCompanyNameTitle = null;
    target.professionalInfoActivityDesignationTitle = null;
    target.professionalInfoActivityTvEmailAddressTitle = null;
    target.professionalInfoActivityTvComanyWebsite = null;
    target.professionalInfoActivityTvCmpAddressTitle = null;
    target.professionalInfoActivityTvContactNumberTitle = null;
    target.professionalInfoActivityTvKeyWordTitle = null;
    target.professionalInfoActivityTvMaxFiveKeyword = null;
    target.professionalInfoActivityTvSearchKeywordTitle = null;
    target.professionalInfoActivityTvMoreAboutProfessionTitle = null;
    target.professionalInfoActivityFabEdit = null;
    target.lin_lat_long = null;
    target.tv_lat_long = null;
    target.iv_map = null;
    target.lin_brochure = null;
    target.professionalInfoActivityTvBroTitle = null;
    target.professionalInfoActivityTvBro = null;
    target.lin_visit_card = null;
    target.tv_visit_card = null;
    target.iv_visit_card = null;
    target.toolBar = null;
    target.ps_bar = null;
    target.tvSocial_link = null;
    target.img_facebook = null;
    target.img_insta = null;
    target.img_linkedIn = null;
    target.img_twitter = null;
    target.img_youtube = null;

    // Removing the listeners breaks the link from the buttons back to the activity, since each
    // anonymous listener captured `target`; without this, a view that outlives the activity would
    // keep it reachable.
    fabShareView.setOnClickListener(null);
    // Cleared only after its listener is removed, because the removal needs the reference.
    fabShareView = null;
    // Same release for the edit button: detach its listener first, then drop the saved handle.
    fabEditView.setOnClickListener(null);
    fabEditView = null;
  }
}
