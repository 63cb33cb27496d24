/*
 * Connects the professional-info activity to the views of its layout through ButterKnife's Utils
 * lookups. The two-argument constructor does all the work: it searches the given source view by
 * id, sets each field on the target and attaches the share click. unbind reverses this by nulling
 * every field and detaching the click listener. Binding must happen after the layout is in place,
 * and unbind may run only once, because the cleared target marks the binding as spent.
 */
package com.valrorio.NewProfile.teamMemberUser;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.valrorio.utils.FincasysTextView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Binds the views of TeamUserProfessionalInfoActivity (activity_team_user_professional_info) to
 * its fields and wires the share button to its click handler. Every lookup is required, so a
 * layout that lacks one of these ids fails here instead of leaving a null field behind.
 */
public class TeamUserProfessionalInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; the null check in unbind relies on this to refuse a
   * second call.
   */
  private TeamUserProfessionalInfoActivity target;

  /** Kept so unbind() can detach the share button's click listener. */
  private View fabShareView;

  @UiThread
  public TeamUserProfessionalInfoActivity_ViewBinding(TeamUserProfessionalInfoActivity target) {
    // Uses the window's decor view as the search root, so ids are found anywhere in the activity's
    // view tree, provided its content view is set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeamUserProfessionalInfoActivity_ViewBinding(final TeamUserProfessionalInfoActivity target, View source) {
    // Stored first so that unbind can later reach the same activity to clear its fields.
    this.target = target;

    View view;
    // Each lookup finds the view by id and casts it to the class given. It throws when the id is
    // absent or the view has another type, and the quoted text names the field in that message.
    target.rel_root = Utils.findRequiredViewAsType(source, R.id.rel_root, "field 'rel_root'", CoordinatorLayout.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", Toolbar.class);
    // Views declared as FincasysTextView must be that class in the layout; a plain TextView under
    // the same id makes this lookup throw.
    target.professionalInfoActivityDesignationTitle = Utils.findRequiredViewAsType(source, R.id.professionalInfoActivityDesignationTitle, "field 'professionalInfoActivityDesignationTitle'", FincasysTextView.class);
    target.professionalInfoActivityIvCompanyLogo = Utils.findRequiredViewAsType(source, R.id.professionalInfoActivityIvCompanyLogo, "field 'professionalInfoActivityIvCompanyLogo'", ImageView.class);
    target.professionalInfoActivityTv_profession_info = Utils.findRequiredViewAsType(source, R.id.professionalInfoActivityTv_profession_info, "field 'professionalInfoActivityTv_profession_info'", TextView.class);
    target.professionalInfoActivityLin_pro_info = Utils.findRequiredViewAsType(source, R.id.professionalInfoActivityLin_pro_info, "field 'professionalInfoActivityLin_pro_info'", LinearLayout.class);
    // Title and value views are bound separately, so the activity can fill or hide each one on its
    // own.
    target.professionalInfoActivityTvBusinessType = Utils.findRequiredViewAsType(source, R.id.professionalInfoActivityTvBusinessType, "field 'professionalInfoActivityTvBusinessType'", FincasysTextView.class);
    target.professionalInfoActivityTvBusinessTypeValue = Utils.findRequiredViewAsType(source, R.id.professionalInfoActivityTvBusinessTypeValue, "field 'professionalInfoActivityTvBusinessTypeValue'", TextView.class);
    target.professionalInfoActivityLin_profession_type = Utils.findRequiredViewAsType(source, R.id.professionalInfoActivityLin_profession_type, "field 'professionalInfoActivityLin_profession_type'", LinearLayout.class);
    target.professionalInfoActivityTv_company_name = Utils.findRequiredViewAsType(source, R.id.professionalInfoActivityTv_company_name, "field 'professionalInfoActivityTv_company_name'", TextView.class);
    target.professionalInfoActivityLin_company_info = Utils.findRequiredViewAsType(source, R.id.professionalInfoActivityLin_company_info, "field 'professionalInfoActivityLin_company_info'", LinearLayout.class);
    target.professionalInfoActivityTvCompanyNameTitle = Utils.findRequiredViewAsType(source, R.id.professionalInfoActivityTvCompanyNameTitle, "field 'professionalInfoActivityTvCompanyNameTitle'", FincasysTextView.class);
    target.professionalInfoActivityTvCompanyName = Utils.findRequiredViewAsType(source, R.id.professionalInfoActivityTvCompanyName, "field 'professionalInfoActivityTvCompanyName'", TextView.class);
    target.professionalInfoActivityTvDesignation = Utils.findRequiredViewAsType(source, R.id.professionalInfoActivityTvDesignation, "field 'professionalInfoActivityTvDesignation'", TextView.class);
    target.professionalInfoActivityTvEmailAddressTitle = Utils.findRequiredViewAsType(source, R.id.professionalInfoActivityTvEmailAddressTitle, "field 'professionalInfoActivityTvEmailAddressTitle'", FincasysTextView.class);
    target.professionalInfoActivityTvEmailAddress = Utils.findRequiredViewAsType(source, R.id.professionalInfoActivityTvEmailAddress, "field 'professionalInfoActivityTvEmailAddress'", TextView.class);
    target.professionalInfoActivityTvComanyWebsite = Utils.findRequiredViewAsType(source, R.id.professionalInfoActivityTvComanyWebsite, "field 'professionalInfoActivityTvComanyWebsite'", FincasysTextView.class);
    target.professionalInfoActivityTvWebsite = Utils.findRequiredViewAsType(source, R.id.professionalInfoActivityTvWebsite, "field 'professionalInfoActivityTvWebsite'", TextView.class);
    target.professionalInfoActivityTvCmpAddressTitle = Utils.findRequiredViewAsType(source, R.id.professionalInfoActivityTvCmpAddressTitle, "field 'professionalInfoActivityTvCmpAddressTitle'", FincasysTextView.class);
    target.professionalInfoActivityTvCompanyAddress = Utils.findRequiredViewAsType(source, R.id.professionalInfoActivityTvCompanyAddress, "field 'professionalInfoActivityTvCompanyAddress'", TextView.class);
    target.professionalInfoActivityTvContactNumberTitle = Utils.findRequiredViewAsType(source, R.id.professionalInfoActivityTvContactNumberTitle, "field 'professionalInfoActivityTvContactNumberTitle'", FincasysTextView.class);
    target.professionalInfoActivityTvContactNo = Utils.findRequiredViewAsType(source, R.id.professionalInfoActivityTvContactNo, "field 'professionalInfoActivityTvContactNo'", TextView.class);
    // The keyword title, the five-keyword note and the search keyword views are all required, even
    // if the activity leaves some of them empty.
    target.professionalInfoActivityTvKeyWordTitle = Utils.findRequiredViewAsType(source, R.id.professionalInfoActivityTvKeyWordTitle, "field 'professionalInfoActivityTvKeyWordTitle'", FincasysTextView.class);
    target.professionalInfoActivityTvMaxFiveKeyword = Utils.findRequiredViewAsType(source, R.id.professionalInfoActivityTvMaxFiveKeyword, "field 'professionalInfoActivityTvMaxFiveKeyword'", FincasysTextView.class);
    target.professionalInfoActivityTvSearchKeywordTitle = Utils.findRequiredViewAsType(source, R.id.professionalInfoActivityTvSearchKeywordTitle, "field 'professionalInfoActivityTvSearchKeywordTitle'", FincasysTextView.class);
    target.professionalInfoActivityTvSearchKeyword = Utils.findRequiredViewAsType(source, R.id.professionalInfoActivityTvSearchKeyword, "field 'professionalInfoActivityTvSearchKeyword'", TextView.class);
    target.professionalInfoActivityLin_keyword_info = Utils.findRequiredViewAsType(source, R.id.professionalInfoActivityLin_keyword_info, "field 'professionalInfoActivityLin_keyword_info'", LinearLayout.class);
    target.professionalInfoActivityTv_descibe = Utils.findRequiredViewAsType(source, R.id.professionalInfoActivityTv_descibe, "field 'professionalInfoActivityTv_descibe'", TextView.class);
    target.professionalInfoActivityLin_describe_info = Utils.findRequiredViewAsType(source, R.id.professionalInfoActivityLin_describe_info, "field 'professionalInfoActivityLin_describe_info'", LinearLayout.class);
    target.professionalInfoActivityTvMoreAboutProfessionTitle = Utils.findRequiredViewAsType(source, R.id.professionalInfoActivityTvMoreAboutProfessionTitle, "field 'professionalInfoActivityTvMoreAboutProfessionTitle'", FincasysTextView.class);
    target.professionalInfoActivityTvMoreAboutProfession = Utils.findRequiredViewAsType(source, R.id.professionalInfoActivityTvMoreAboutProfession, "field 'professionalInfoActivityTvMoreAboutProfession'", TextView.class);
    // The share button is both a field and a click target, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.professionalInfoActivityFabShare, "field 'professionalInfoActivityFabShare' and method 'professionalInfoActivityFabShare'");
    // castView checks the type of the view already found, so the share button is not looked up a
    // second time.
    target.professionalInfoActivityFabShare = Utils.castView(view, R.id.professionalInfoActivityFabShare, "field 'professionalInfoActivityFabShare'", FloatingActionButton.class);
    // Kept apart from the target's field, because unbind nulls that field before the listener is
    // cleared.
    fabShareView = view;
    // The debouncing listener ignores a click that comes before the previous one has finished on
    // the main thread, so a double tap shares only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Calls the activity's own method by name; renaming that method in the activity breaks
        // this call.
        target.professionalInfoActivityFabShare();
      }
    });
    // Lookups after the share button follow the same rules; one missing id stops the binding at
    // that line, leaving later fields unset.
    target.professionalInfoActivityTvNoDate = Utils.findRequiredViewAsType(source, R.id.professionalInfoActivityTvNoDate, "field 'professionalInfoActivityTvNoDate'", TextView.class);
    target.professionalInfoActivityTvBro = Utils.findRequiredViewAsType(source, R.id.professionalInfoActivityTvBro, "field 'professionalInfoActivityTvBro'", FincasysTextView.class);
    target.professionalInfoActivityTvBroTitle = Utils.findRequiredViewAsType(source, R.id.professionalInfoActivityTvBroTitle, "field 'professionalInfoActivityTvBroTitle'", FincasysTextView.class);
    target.professionalInfoActivityLlData = Utils.findRequiredViewAsType(source, R.id.professionalInfoActivityLlData, "field 'professionalInfoActivityLlData'", LinearLayout.class);
    // The edit, map and visiting card images are bound only as fields here; no click listener is
    // attached to them in this class.
    target.iv_about_edit = Utils.findRequiredViewAsType(source, R.id.iv_about_edit, "field 'iv_about_edit'", ImageView.class);
    target.iv_map = Utils.findRequiredViewAsType(source, R.id.iv_map, "field 'iv_map'", ImageView.class);
    target.iv_visit_card = Utils.findRequiredViewAsType(source, R.id.iv_visit_card, "field 'iv_visit_card'", ImageView.class);
    target.lin_visit_card = Utils.findRequiredViewAsType(source, R.id.lin_visit_card, "field 'lin_visit_card'", LinearLayout.class);
    target.lin_brochure = Utils.findRequiredViewAsType(source, R.id.lin_brochure, "field 'lin_brochure'", LinearLayout.class);
    // The five social icons are separate required views, so the layout must keep all of them even
    // when a link is empty.
    target.img_linkedIn = Utils.findRequiredViewAsType(source, R.id.img_linkedIn, "field 'img_linkedIn'", ImageView.class);
    target.img_facebook = Utils.findRequiredViewAsType(source, R.id.img_facebook, "field 'img_facebook'", ImageView.class);
    target.img_insta = Utils.findRequiredViewAsType(source, R.id.img_insta, "field 'img_insta'", ImageView.class);
    target.img_youtube = Utils.findRequiredViewAsType(source, R.id.img_youtube, "field 'img_youtube'", ImageView.class);
    target.img_twitter = Utils.findRequiredViewAsType(source, R.id.img_twitter, "field 'img_twitter'", ImageView.class);
    // The social label and the map point text are cast to FincasysTextView like the other titles.
    target.tvSocial_link = Utils.findRequiredViewAsType(source, R.id.tvSocial_link, "field 'tvSocial_link'", FincasysTextView.class);
    target.tv_lat_long = Utils.findRequiredViewAsType(source, R.id.tv_lat_long, "field 'tv_lat_long'", FincasysTextView.class);
    target.lin_lat_long = Utils.findRequiredViewAsType(source, R.id.lin_lat_long, "field 'lin_lat_long'", LinearLayout.class);
    target.tv_visit_card = Utils.findRequiredViewAsType(source, R.id.tv_visit_card, "field 'tv_visit_card'", FincasysTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before the field is cleared, because the lines below still
    // need it.
    TeamUserProfessionalInfoActivity target = this.target;
    // A second call finds the target already null and throws, instead of clearing a binding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are, so a binding that fails partway through unbinding cannot be
    // unbound again.
    this.target = null;

    // Nulling each field lets the views be released while the activity object is still held, and
    // any later use of a field fails at once.
    target.rel_root = null;
    target.toolBar = null;
    target.professionalInfoActivityDesignationTitle = null;
    target.professionalInfoActivityIvCompanyLogo = null;
    target.professionalInfoActivityTv_profession_info = null;
    target.professionalInfoActivityLin_pro_info = null;
    target.professionalInfoActivityTvBusinessType = null;
    target.professionalInfoActivityTvBusinessTypeValue = null;
    target.professionalInfoActivityLin_profession_type = null;
    target.professionalInfoActivityTv_company_name = null;
    target.professionalInfoActivityLin_company_info = null;
    target.professionalInfoActivityTvCompanyNameTitle = null;
    target.professionalInfoActivityTvCompanyName = null;
    target.professionalInfoActivityTvDesignation = null;
    target.professionalInfoActivityTvEmailAddressTitle = null;
    target.professionalInfoActivityTvEmailAddress = null;
    target.professionalInfoActivityTvComanyWebsite = null;
    target.professionalInfoActivityTvWebsite = null;
    target.professionalInfoActivityTvCmpAddressTitle = null;
    target.professionalInfoActivityTvCompanyAddress = null;
    target.professionalInfoActivityTvContactNumberTitle = null;
    target.professionalInfoActivityTvContactNo = null;
    target.professionalInfoActivityTvKeyWordTitle = null;
    target.professionalInfoActivityTvMaxFiveKeyword = null;
    target.professionalInfoActivityTvSearchKeywordTitle = null;
    target.professionalInfoActivityTvSearchKeyword = null;
    target.professionalInfoActivityLin_keyword_info = null;
    target.professionalInfoActivityTv_descibe = null;
    target.professionalInfoActivityLin_describe_info = null;
    target.professionalInfoActivityTvMoreAboutProfessionTitle = null;
    target.professionalInfoActivityTvMoreAboutProfession = null;
    // The share field is nulled along with the rest, but its listener is still reachable through
    // fabShareView.
    target.professionalInfoActivityFabShare = null;
    target.professionalInfoActivityTvNoDate = null;
    target.professionalInfoActivityTvBro = null;
    target.professionalInfoActivityTvBroTitle = null;
    target.professionalInfoActivityLlData = null;
    // These views had no listeners attached, so nulling the fields is all they need.
    target.iv_about_edit = null;
    target.iv_map = null;
    target.iv_visit_card = null;
    target.lin_visit_card = null;
    target.lin_brochure = null;
    target.img_linkedIn = null;
    target.img_facebook = null;
    target.img_insta = null;
    target.img_youtube = null;
    target.img_twitter = null;
    target.tvSocial_link = null;
    target.tv_lat_long = null;
    target.lin_lat_long = null;
    // Every field set in the constructor is also nulled here; adding a binding means adding its
    // null here too.
    target.tv_visit_card = null;

    // Removing the listener releases the anonymous class's hold on the target activity.
    fabShareView.setOnClickListener(null);
    // Dropped last, after its listener has been detached.
    fabShareView = null;
  }
}
