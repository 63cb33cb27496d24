/*
 * Wires MemberProfessionDetailActivity's layout to its fields in the Butter Knife style. The
 * constructor looks up each view by id and stores it in the activity's matching field. It then
 * hooks three views to the activity's no-argument click methods through debouncing listeners. The
 * binding keeps the activity and those three views so that unbind() can null every field and
 * detach the listeners. Construct it after the content view exists and call unbind() once: a
 * second call throws.
 */
package com.valrorio.memberProfile;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.valrorio.utils.FincasysTextView;
import com.mikhaellopez.circularimageview.CircularImageView;

/**
 * Binds the views of MemberProfessionDetailActivity (activity_member_profession_detail) to its
 * fields and wires the back, call and chat views to its click handlers; unbind() clears them.
 */
public class MemberProfessionDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is null after unbind(), and that is how a repeated unbind() is
   * detected.
   */
  private MemberProfessionDetailActivity target;
  /**
   * Kept only so unbind() can remove the click listener set on this view, because the activity
   * gets no field for it.
   */
  private View memberProfeDetActivityIvBackArrowView;
  /**
   * The call view, kept only for removing its listener in unbind().
   */
  private View memberProfeDetActivityLinLayCallView;
  /**
   * The chat view, kept only for removing its listener in unbind().
   */
  private View memberProfeDetActivityLinLayChatView;

  /**
   * Searches the window's decor view, so ids are found anywhere in the window. setContentView must
   * already have run, or the first required lookup throws.
   */
  @UiThread
  public MemberProfessionDetailActivity_ViewBinding(MemberProfessionDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws IllegalStateException when the id is absent from source or the view has
   * another type, and the quoted description names the field in the message. Binding then stops
   * part-way, and fields assigned before the failure stay set.
   */
  @UiThread
  public MemberProfessionDetailActivity_ViewBinding(final MemberProfessionDetailActivity target, View source) {
    this.target = target;

    // Reused for each clicked view in turn. The copy kept in the matching field is what unbind()
    // later clears.
    View view;
    // Fields are assigned directly, so they cannot be private in the activity. The class argument
    // both checks and casts: for example, ps_bar must be a ProgressBar or the lookup throws.
    target.ps_bar = Utils.findRequiredViewAsType(source, R.id.ps_bar, "field 'ps_bar'", ProgressBar.class);
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", FincasysTextView.class);
    target.lin_no_data = Utils.findRequiredViewAsType(source, R.id.lin_no_data, "field 'lin_no_data'", LinearLayout.class);
    target.rel_data = Utils.findRequiredViewAsType(source, R.id.rel_data, "field 'rel_data'", RelativeLayout.class);
    target.memberProfeDetActivityIvCompanyLogo = Utils.findRequiredViewAsType(source, R.id.memberProfeDetActivityIvCompanyLogo, "field 'memberProfeDetActivityIvCompanyLogo'", ImageView.class);
    target.memberProfeDetActivityCir_profile = Utils.findRequiredViewAsType(source, R.id.memberProfeDetActivityCir_profile, "field 'memberProfeDetActivityCir_profile'", CircularImageView.class);
    target.memberProfeDetActivityTv_userName = Utils.findRequiredViewAsType(source, R.id.memberProfeDetActivityTv_userName, "field 'memberProfeDetActivityTv_userName'", FincasysTextView.class);
    target.memberProfeDetActivityTv_user_block = Utils.findRequiredViewAsType(source, R.id.memberProfeDetActivityTv_user_block, "field 'memberProfeDetActivityTv_user_block'", FincasysTextView.class);
    target.memberProfeDetActivityTvMemberType = Utils.findRequiredViewAsType(source, R.id.memberProfeDetActivityTvMemberType, "field 'memberProfeDetActivityTvMemberType'", TextView.class);
    target.memberProfeDetActivityIndustryTitle = Utils.findRequiredViewAsType(source, R.id.memberProfeDetActivityIndustryTitle, "field 'memberProfeDetActivityIndustryTitle'", TextView.class);
    target.memberProfeDetActivityTvProfessionType = Utils.findRequiredViewAsType(source, R.id.memberProfeDetActivityTvProfessionType, "field 'memberProfeDetActivityTvProfessionType'", TextView.class);
    target.memberProfeDetActivityTvProfessionCategory = Utils.findRequiredViewAsType(source, R.id.memberProfeDetActivityTvProfessionCategory, "field 'memberProfeDetActivityTvProfessionCategory'", TextView.class);
    target.memberProfeDetActivityTvDesignationTitle = Utils.findRequiredViewAsType(source, R.id.memberProfeDetActivityTvDesignationTitle, "field 'memberProfeDetActivityTvDesignationTitle'", TextView.class);
    target.memberProfeDetActivityTvDesignation = Utils.findRequiredViewAsType(source, R.id.memberProfeDetActivityTvDesignation, "field 'memberProfeDetActivityTvDesignation'", TextView.class);
    target.memberProfeDetActivityTvCompNameTitle = Utils.findRequiredViewAsType(source, R.id.memberProfeDetActivityTvCompNameTitle, "field 'memberProfeDetActivityTvCompNameTitle'", TextView.class);
    target.memberProfeDetActivityTvCompany = Utils.findRequiredViewAsType(source, R.id.memberProfeDetActivityTvCompany, "field 'memberProfeDetActivityTvCompany'", TextView.class);
    target.memberProfeDetActivityTvContactTitle = Utils.findRequiredViewAsType(source, R.id.memberProfeDetActivityTvContactTitle, "field 'memberProfeDetActivityTvContactTitle'", TextView.class);
    target.memberProfeDetActivityTvContact = Utils.findRequiredViewAsType(source, R.id.memberProfeDetActivityTvContact, "field 'memberProfeDetActivityTvContact'", TextView.class);
    target.memberProfeDetActivityTvEmailIdTitle = Utils.findRequiredViewAsType(source, R.id.memberProfeDetActivityTvEmailIdTitle, "field 'memberProfeDetActivityTvEmailIdTitle'", TextView.class);
    target.memberProfeDetActivityTvEmail = Utils.findRequiredViewAsType(source, R.id.memberProfeDetActivityTvEmail, "field 'memberProfeDetActivityTvEmail'", TextView.class);
    target.memberProfeDetActivityTvAddressTitle = Utils.findRequiredViewAsType(source, R.id.memberProfeDetActivityTvAddressTitle, "field 'memberProfeDetActivityTvAddressTitle'", TextView.class);
    target.memberProfeDetActivityTvAddress = Utils.findRequiredViewAsType(source, R.id.memberProfeDetActivityTvAddress, "field 'memberProfeDetActivityTvAddress'", TextView.class);
    target.memberProfeDetActivityTvWebsiteTitle = Utils.findRequiredViewAsType(source, R.id.memberProfeDetActivityTvWebsiteTitle, "field 'memberProfeDetActivityTvWebsiteTitle'", TextView.class);
    target.memberProfeDetActivityTvWebsite = Utils.findRequiredViewAsType(source, R.id.memberProfeDetActivityTvWebsite, "field 'memberProfeDetActivityTvWebsite'", TextView.class);
    target.memberProfeDetActivityTvDescribeMoreTitle = Utils.findRequiredViewAsType(source, R.id.memberProfeDetActivityTvDescribeMoreTitle, "field 'memberProfeDetActivityTvDescribeMoreTitle'", TextView.class);
    target.memberProfeDetActivityTvAboutProfession = Utils.findRequiredViewAsType(source, R.id.memberProfeDetActivityTvAboutProfession, "field 'memberProfeDetActivityTvAboutProfession'", TextView.class);
    target.memberProfeDetActivityTvProfessionCategorySub = Utils.findRequiredViewAsType(source, R.id.memberProfeDetActivityTvProfessionCategorySub, "field 'memberProfeDetActivityTvProfessionCategorySub'", TextView.class);
    // Click-only views are found untyped, since only setOnClickListener is needed. The description
    // names the handler method for the error message.
    view = Utils.findRequiredView(source, R.id.memberProfeDetActivityIvBackArrow, "method 'memberProfeDetActivityIvBackArrow'");
    memberProfeDetActivityIvBackArrowView = view;
    // Debouncing listeners share one enabled flag: after a click, any further click is ignored
    // until a reset posted to the main thread has run, so a quick double tap calls the handler
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Calls the activity's own method without passing the clicked view v. The captured final
        // parameter keeps the activity reachable from this listener until unbind() removes it.
        target.memberProfeDetActivityIvBackArrow();
      }
    });
    view = Utils.findRequiredView(source, R.id.memberProfeDetActivityLinLayCall, "method 'memberProfeDetActivityLinLayCall'");
    memberProfeDetActivityLinLayCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.memberProfeDetActivityLinLayCall();
      }
    });
    view = Utils.findRequiredView(source, R.id.memberProfeDetActivityLinLayChat, "method 'memberProfeDetActivityLinLayChat'");
    memberProfeDetActivityLinLayChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.memberProfeDetActivityLinLayChat();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberProfessionDetailActivity target = this.target;
    // A second call lands here because the first one nulled target, so a repeated unbind() fails
    // loudly instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the check above fires on any later call even if the clearing
    // below is interrupted.
    this.target = null;

    // Nulls every bound field in the same order the constructor set them, dropping the activity's
    // references into the view tree.
    target.ps_bar = null;
    target.tv_no_data = null;
    target.lin_no_data = null;
    target.rel_data = null;
    target.memberProfeDetActivityIvCompanyLogo = null;
    target.memberProfeDetActivityCir_profile = null;
    target.memberProfeDetActivityTv_userName = null;
    target.memberProfeDetActivityTv_user_block = null;
    target.memberProfeDetActivityTvMemberType = null;
    target.memberProfeDetActivityIndustryTitle = null;
    target.memberProfeDetActivityTvProfessionType = null;
    target.memberProfeDetActivityTvProfessionCategory = null;
    target.memberProfeDetActivityTvDesignationTitle = null;
    target.memberProfeDetActivityTvDesignation = null;
    target.memberProfeDetActivityTvCompNameTitle = null;
    target.memberProfeDetActivityTvCompany = null;
    target.memberProfeDetActivityTvContactTitle = null;
    target.memberProfeDetActivityTvContact = null;
    target.memberProfeDetActivityTvEmailIdTitle = null;
    target.memberProfeDetActivityTvEmail = null;
    target.memberProfeDetActivityTvAddressTitle = null;
    target.memberProfeDetActivityTvAddress = null;
    target.memberProfeDetActivityTvWebsiteTitle = null;
    target.memberProfeDetActivityTvWebsite = null;
    target.memberProfeDetActivityTvDescribeMoreTitle = null;
    target.memberProfeDetActivityTvAboutProfession = null;
    target.memberProfeDetActivityTvProfessionCategorySub = null;

    // The listener goes first and then the stored view, so no view keeps reaching the activity
    // through an anonymous listener that captured it.
    memberProfeDetActivityIvBackArrowView.setOnClickListener(null);
    memberProfeDetActivityIvBackArrowView = null;
    memberProfeDetActivityLinLayCallView.setOnClickListener(null);
    memberProfeDetActivityLinLayCallView = null;
    memberProfeDetActivityLinLayChatView.setOnClickListener(null);
    memberProfeDetActivityLinLayChatView = null;
  }
}
