/*
 * Connects the views of the about-info screen to fields on YourAboutInfoActivity, and connects
 * three edit rows to handler methods on that activity, using ButterKnife. A constructor looks up
 * every view by resource id under a root view, writes each one into the activity, and attaches
 * click listeners that call the activity's edit methods. The activity is the shared state: this
 * binding fills its fields and later clears them. The constructor must run after the layout is
 * inflated, and unbind must run at most once, before or during teardown.
 */
package com.valrorio.NewProfile;

import android.view.View;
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

public class YourAboutInfoActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity whose fields are filled. It is non-null from construction until unbind, and
   * unbind uses that null check to detect a second call.
   */
  private YourAboutInfoActivity target;

  /**
   * Kept separately from the activity's field so that unbind can still detach the listener after
   * it has nulled the activity fields.
   */
  private View linEditBasicInfoView;

  private View linEditContactInfoView;

  private View linEditSocialLinksView;

  /**
   * Uses the window's decor view as the search root, so lookups cover the whole window. This only
   * works once setContentView has run; otherwise each required lookup finds nothing and throws.
   */
  @UiThread
  public YourAboutInfoActivity_ViewBinding(YourAboutInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against an explicit root view, so the same code also works when the views live in some
   * other hierarchy. The order matters only in that each clickable view is stored and wired before
   * the variable view is reused for the next one.
   */
  @UiThread
  public YourAboutInfoActivity_ViewBinding(final YourAboutInfoActivity target, View source) {
    this.target = target;

    // Reused scratch variable for each view that needs both a field and a click listener.
    View view;
    // A required lookup throws IllegalStateException if the id is missing under source. The quoted
    // description is the text that appears in that error message.
    target.yourAboutInfoActivityLlOwnerDetails = Utils.findRequiredViewAsType(source, R.id.yourAboutInfoActivityLlOwnerDetails, "field 'yourAboutInfoActivityLlOwnerDetails'", LinearLayout.class);
    target.yourAboutInfoActivityTvOwnerName = Utils.findRequiredViewAsType(source, R.id.yourAboutInfoActivityTvOwnerName, "field 'yourAboutInfoActivityTvOwnerName'", FincasysTextView.class);
    target.yourAboutInfoActivityTvHouseNo = Utils.findRequiredViewAsType(source, R.id.yourAboutInfoActivityTvHouseNo, "field 'yourAboutInfoActivityTvHouseNo'", TextView.class);
    // The clickable rows are fetched untyped first, because the same view also gets a listener;
    // the description names both the field and the method so a failure points at either use.
    view = Utils.findRequiredView(source, R.id.yourAboutInfoActivityLinEditBasicInfo, "field 'yourAboutInfoActivityLinEditBasicInfo' and method 'yourAboutInfoActivityLinEditBasicInfo'");
    // castView fails with an exception if the found view is not a LinearLayout, instead of failing
    // later at the first use of the field.
    target.yourAboutInfoActivityLinEditBasicInfo = Utils.castView(view, R.id.yourAboutInfoActivityLinEditBasicInfo, "field 'yourAboutInfoActivityLinEditBasicInfo'", LinearLayout.class);
    // The stored reference is what unbind uses to remove the listener.
    linEditBasicInfoView = view;
    // The debouncing listener drops a click that arrives while an earlier debounced click is still
    // being handled within the same frame, so a fast double tap does not run the edit handler
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls through the captured final target, not this.target, so the handler still reaches
        // the activity. unbind removes the listener, which stops further calls.
        target.yourAboutInfoActivityLinEditBasicInfo();
      }
    });
    target.yourAboutInfoActivityTvFirstName = Utils.findRequiredViewAsType(source, R.id.yourAboutInfoActivityTvFirstName, "field 'yourAboutInfoActivityTvFirstName'", FincasysTextView.class);
    target.yourAboutInfoActivityTvLastName = Utils.findRequiredViewAsType(source, R.id.yourAboutInfoActivityTvLastName, "field 'yourAboutInfoActivityTvLastName'", FincasysTextView.class);
    target.yourAboutInfoActivityTvDOB = Utils.findRequiredViewAsType(source, R.id.yourAboutInfoActivityTvDOB, "field 'yourAboutInfoActivityTvDOB'", TextView.class);
    // The contact-info row follows the same fetch, cast, store and listen sequence as the
    // basic-info row.
    view = Utils.findRequiredView(source, R.id.yourAboutInfoActivityLinEditContactInfo, "field 'yourAboutInfoActivityLinEditContactInfo' and method 'yourAboutInfoActivityLinEditContactInfo'");
    target.yourAboutInfoActivityLinEditContactInfo = Utils.castView(view, R.id.yourAboutInfoActivityLinEditContactInfo, "field 'yourAboutInfoActivityLinEditContactInfo'", LinearLayout.class);
    linEditContactInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.yourAboutInfoActivityLinEditContactInfo();
      }
    });
    target.yourAboutInfoActivityTvEmailId = Utils.findRequiredViewAsType(source, R.id.yourAboutInfoActivityTvEmailId, "field 'yourAboutInfoActivityTvEmailId'", FincasysTextView.class);
    target.yourAboutInfoActivityTvMobileNoContactinfo = Utils.findRequiredViewAsType(source, R.id.yourAboutInfoActivityTvMobileNoContactinfo, "field 'yourAboutInfoActivityTvMobileNoContactinfo'", TextView.class);
    target.yourAboutInfoActivityTvAltMobileNo = Utils.findRequiredViewAsType(source, R.id.yourAboutInfoActivityTvAltMobileNo, "field 'yourAboutInfoActivityTvAltMobileNo'", TextView.class);
    // The social-links row is the third and last clickable view; unbind clears the listeners of
    // exactly these three rows.
    view = Utils.findRequiredView(source, R.id.yourAboutInfoActivityLinEditSocialLinks, "field 'yourAboutInfoActivityLinEditSocialLinks' and method 'yourAboutInfoActivityLinEditSocialLinks'");
    target.yourAboutInfoActivityLinEditSocialLinks = Utils.castView(view, R.id.yourAboutInfoActivityLinEditSocialLinks, "field 'yourAboutInfoActivityLinEditSocialLinks'", LinearLayout.class);
    linEditSocialLinksView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.yourAboutInfoActivityLinEditSocialLinks();
      }
    });
    target.yourAboutInfoActivityTvFaceBookLink = Utils.findRequiredViewAsType(source, R.id.yourAboutInfoActivityTvFaceBookLink, "field 'yourAboutInfoActivityTvFaceBookLink'", TextView.class);
    target.yourAboutInfoActivityTvInstagramLink = Utils.findRequiredViewAsType(source, R.id.yourAboutInfoActivityTvInstagramLink, "field 'yourAboutInfoActivityTvInstagramLink'", TextView.class);
    target.yourAboutInfoActivityTvBloodGroup = Utils.findRequiredViewAsType(source, R.id.yourAboutInfoActivityTvBloodGroup, "field 'yourAboutInfoActivityTvBloodGroup'", TextView.class);
    target.yourAboutInfoActivityTvLinkedInLink = Utils.findRequiredViewAsType(source, R.id.yourAboutInfoActivityTvLinkedInLink, "field 'yourAboutInfoActivityTvLinkedInLink'", TextView.class);
    target.yourAboutInfoActivityTvGender = Utils.findRequiredViewAsType(source, R.id.yourAboutInfoActivityTvGender, "field 'yourAboutInfoActivityTvGender'", TextView.class);
    // From here the remaining bindings are labels and titles with no listeners. Each still throws
    // if its id is absent from the inflated layout.
    target.yourAboutInfoActivityTvOwnerDetails = Utils.findRequiredViewAsType(source, R.id.yourAboutInfoActivityTvOwnerDetails, "field 'yourAboutInfoActivityTvOwnerDetails'", FincasysTextView.class);
    target.yourAboutInfoActivityTvOwnerNameTitle = Utils.findRequiredViewAsType(source, R.id.yourAboutInfoActivityTvOwnerNameTitle, "field 'yourAboutInfoActivityTvOwnerNameTitle'", FincasysTextView.class);
    target.yourAboutInfoActivityTvMobileNoTitle = Utils.findRequiredViewAsType(source, R.id.yourAboutInfoActivityTvMobileNoTitle, "field 'yourAboutInfoActivityTvMobileNoTitle'", FincasysTextView.class);
    target.yourAboutInfoActivityTvBasicInfo = Utils.findRequiredViewAsType(source, R.id.yourAboutInfoActivityTvBasicInfo, "field 'yourAboutInfoActivityTvBasicInfo'", FincasysTextView.class);
    target.yourAboutInfoActivityTvBasicInfoEdit = Utils.findRequiredViewAsType(source, R.id.yourAboutInfoActivityTvBasicInfoEdit, "field 'yourAboutInfoActivityTvBasicInfoEdit'", FincasysTextView.class);
    target.yourAboutInfoActivityTvFirstNameTitle = Utils.findRequiredViewAsType(source, R.id.yourAboutInfoActivityTvFirstNameTitle, "field 'yourAboutInfoActivityTvFirstNameTitle'", FincasysTextView.class);
    target.yourAboutInfoActivityTvLastNameTitle = Utils.findRequiredViewAsType(source, R.id.yourAboutInfoActivityTvLastNameTitle, "field 'yourAboutInfoActivityTvLastNameTitle'", FincasysTextView.class);
    target.yourAboutInfoActivityTvDateOfBirth = Utils.findRequiredViewAsType(source, R.id.yourAboutInfoActivityTvDateOfBirth, "field 'yourAboutInfoActivityTvDateOfBirth'", FincasysTextView.class);
    target.yourAboutInfoActivityTvGendetTitle = Utils.findRequiredViewAsType(source, R.id.yourAboutInfoActivityTvGendetTitle, "field 'yourAboutInfoActivityTvGendetTitle'", FincasysTextView.class);
    target.yourAboutInfoActivityTvBloodGroupTitle = Utils.findRequiredViewAsType(source, R.id.yourAboutInfoActivityTvBloodGroupTitle, "field 'yourAboutInfoActivityTvBloodGroupTitle'", FincasysTextView.class);
    target.yourAboutInfoActivityTvContactInfo = Utils.findRequiredViewAsType(source, R.id.yourAboutInfoActivityTvContactInfo, "field 'yourAboutInfoActivityTvContactInfo'", FincasysTextView.class);
    target.yourAboutInfoActivityTvContactInfoEdit = Utils.findRequiredViewAsType(source, R.id.yourAboutInfoActivityTvContactInfoEdit, "field 'yourAboutInfoActivityTvContactInfoEdit'", FincasysTextView.class);
    target.yourAboutInfoActivityTvEmaiIdTitle = Utils.findRequiredViewAsType(source, R.id.yourAboutInfoActivityTvEmaiIdTitle, "field 'yourAboutInfoActivityTvEmaiIdTitle'", FincasysTextView.class);
    target.yourAboutInfoActivityTvMobileNoTitleCoInFo = Utils.findRequiredViewAsType(source, R.id.yourAboutInfoActivityTvMobileNoTitleCoInFo, "field 'yourAboutInfoActivityTvMobileNoTitleCoInFo'", FincasysTextView.class);
    target.yourAboutInfoActivityTvAlternateMobileNoTitle = Utils.findRequiredViewAsType(source, R.id.yourAboutInfoActivityTvAlternateMobileNoTitle, "field 'yourAboutInfoActivityTvAlternateMobileNoTitle'", FincasysTextView.class);
    target.yourAboutInfoActivityTvSocialAccountLink = Utils.findRequiredViewAsType(source, R.id.yourAboutInfoActivityTvSocialAccountLink, "field 'yourAboutInfoActivityTvSocialAccountLink'", FincasysTextView.class);
    target.yourAboutInfoActivityTvSocialAccountLinkEdit = Utils.findRequiredViewAsType(source, R.id.yourAboutInfoActivityTvSocialAccountLinkEdit, "field 'yourAboutInfoActivityTvSocialAccountLinkEdit'", FincasysTextView.class);
    target.yourAboutInfoActivityTvMiddleNameTitle = Utils.findRequiredViewAsType(source, R.id.yourAboutInfoActivityTvMiddleNameTitle, "field 'yourAboutInfoActivityTvMiddleNameTitle'", FincasysTextView.class);
    target.yourAboutInfoActivityTvMiddleName = Utils.findRequiredViewAsType(source, R.id.yourAboutInfoActivityTvMiddleName, "field 'yourAboutInfoActivityTvMiddleName'", FincasysTextView.class);
    // Holds the middle-name container. It is required like the others, so a layout without it
    // fails at bind time.
    target.lyt_middle_name = Utils.findRequiredViewAsType(source, R.id.lyt_middle_name, "field 'lyt_middle_name'", LinearLayout.class);
    // Bound as a plain View with no cast, so any view type with this id is accepted.
    target.view_middle_name = Utils.findRequiredView(source, R.id.view_middle_name, "field 'view_middle_name'");
    // This is the androidx Toolbar class; a framework Toolbar with the same id would make the cast
    // fail.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the field into a local first, so the activity can still be used after the field is
    // cleared two lines below.
    YourAboutInfoActivity target = this.target;
    // A second call finds the field already null and throws, which makes double unbinding a
    // visible error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the view tree. Code that reads these
    // fields after unbind receives null.
    target.yourAboutInfoActivityLlOwnerDetails = null;
    target.yourAboutInfoActivityTvOwnerName = null;
    target.yourAboutInfoActivityTvHouseNo = null;
    target.yourAboutInfoActivityLinEditBasicInfo = null;
    target.yourAboutInfoActivityTvFirstName = null;
    target.yourAboutInfoActivityTvLastName = null;
    target.yourAboutInfoActivityTvDOB = null;
    target.yourAboutInfoActivityLinEditContactInfo = null;
    target.yourAboutInfoActivityTvEmailId = null;
    target.yourAboutInfoActivityTvMobileNoContactinfo = null;
    target.yourAboutInfoActivityTvAltMobileNo = null;
    target.yourAboutInfoActivityLinEditSocialLinks = null;
    target.yourAboutInfoActivityTvFaceBookLink = null;
    target.yourAboutInfoActivityTvInstagramLink = null;
    target.yourAboutInfoActivityTvBloodGroup = null;
    target.yourAboutInfoActivityTvLinkedInLink = null;
    target.yourAboutInfoActivityTvGender = null;
    target.yourAboutInfoActivityTvOwnerDetails = null;
    target.yourAboutInfoActivityTvOwnerNameTitle = null;
    target.yourAboutInfoActivityTvMobileNoTitle = null;
    target.yourAboutInfoActivityTvBasicInfo = null;
    target.yourAboutInfoActivityTvBasicInfoEdit = null;
    target.yourAboutInfoActivityTvFirstNameTitle = null;
    target.yourAboutInfoActivityTvLastNameTitle = null;
    target.yourAboutInfoActivityTvDateOfBirth = null;
    target.yourAboutInfoActivityTvGendetTitle = null;
    target.yourAboutInfoActivityTvBloodGroupTitle = null;
    target.yourAboutInfoActivityTvContactInfo = null;
    target.yourAboutInfoActivityTvContactInfoEdit = null;
    target.yourAboutInfoActivityTvEmaiIdTitle = null;
    target.yourAboutInfoActivityTvMobileNoTitleCoInFo = null;
    target.yourAboutInfoActivityTvAlternateMobileNoTitle = null;
    target.yourAboutInfoActivityTvSocialAccountLink = null;
    target.yourAboutInfoActivityTvSocialAccountLinkEdit = null;
    target.yourAboutInfoActivityTvMiddleNameTitle = null;
    target.yourAboutInfoActivityTvMiddleName = null;
    target.lyt_middle_name = null;
    target.view_middle_name = null;
    target.toolBar = null;

    // Removing the listeners breaks the link from the views back to the activity through the
    // anonymous classes. The stored references are then nulled as well.
    linEditBasicInfoView.setOnClickListener(null);
    linEditBasicInfoView = null;
    linEditContactInfoView.setOnClickListener(null);
    linEditContactInfoView = null;
    linEditSocialLinksView.setOnClickListener(null);
    linEditSocialLinksView = null;
  }
}
