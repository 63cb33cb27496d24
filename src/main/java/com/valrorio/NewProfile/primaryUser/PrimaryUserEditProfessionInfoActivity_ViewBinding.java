/*
 * Looks up each view that the profession-editing screen works with, casts it to the widget type
 * its field expects, and stores it into the activity's fields. Two of those views also get click
 * listeners that call back into the activity. The one-argument constructor passes the window's
 * decor view as the root to the two-argument constructor, which does every lookup in a single
 * pass. unbind undoes that work: it nulls each field it set, detaches both listeners and drops the
 * activity, and it may run only once per instance.
 */
package com.valrorio.NewProfile.primaryUser;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.valrorio.utils.FincasysTextView;
import com.google.android.material.chip.ChipGroup;

/**
 * Implements Unbinder so that whoever creates this object can keep it and call unbind when the
 * activity's views should stop being referenced. All state lives in the three fields below, and
 * they stay set from construction until unbind.
 */
public class PrimaryUserEditProfessionInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. The constructor sets it and unbind clears it to null,
   * and unbind uses that null to reject a second call.
   */
  private PrimaryUserEditProfessionInfoActivity target;

  /**
   * Keeps the untyped view that received the profession-type listener. Because unbind nulls the
   * activity's own field first, this separate reference is what lets the listener still be removed
   * afterwards.
   */
  private View linProTypeClickView;

  /**
   * Same role as the field above, for the view whose click starts the logo selection.
   */
  private View tvSelectLogoClickView;

  /**
   * Convenience entry for an activity whose content view is already set. The decor view is the top
   * of the window's hierarchy, so every id in the inflated layout lies beneath it. If this runs
   * before setContentView, the required lookups in the other constructor find nothing and fail.
   */
  @UiThread
  public PrimaryUserEditProfessionInfoActivity_ViewBinding(
      PrimaryUserEditProfessionInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Does all the binding. The source can be any view that contains the listed ids. The target is
   * stored first so that unbind can later find it.
   */
  @UiThread
  public PrimaryUserEditProfessionInfoActivity_ViewBinding(
      final PrimaryUserEditProfessionInfoActivity target, View source) {
    this.target = target;

    // Reused for the two views that need both a typed field and a click listener. Every other view
    // is assigned directly without this local.
    View view;
    // findRequiredViewAsType finds the view by id and casts it, throwing instead of returning null
    // when the id is absent or the class differs. The quoted description names the field in that
    // error. So once the constructor returns, each field assigned here is non-null.
    target.professionalDetailsActivityBtn_save = Utils.findRequiredViewAsType(source, R.id.professionalDetailsActivityBtn_save, "field 'professionalDetailsActivityBtn_save'", Button.class);
    target.professionalDetailsActivityTvBusinessTypeValue = Utils.findRequiredViewAsType(source, R.id.professionalDetailsActivityTvBusinessTypeValue, "field 'professionalDetailsActivityTvBusinessTypeValue'", TextView.class);
    target.professionalDetailsActivityEt_company_name = Utils.findRequiredViewAsType(source, R.id.professionalDetailsActivityEt_company_name, "field 'professionalDetailsActivityEt_company_name'", EditText.class);
    target.professionalDetailsActivityEt_email = Utils.findRequiredViewAsType(source, R.id.professionalDetailsActivityEt_email, "field 'professionalDetailsActivityEt_email'", EditText.class);
    target.professionalDetailsActivityEt_website = Utils.findRequiredViewAsType(source, R.id.professionalDetailsActivityEt_website, "field 'professionalDetailsActivityEt_website'", EditText.class);
    target.professionalDetailsActivityEt_company_designation = Utils.findRequiredViewAsType(source, R.id.professionalDetailsActivityEt_company_designation, "field 'professionalDetailsActivityEt_company_designation'", EditText.class);
    target.professionalDetailsActivityEt_company_address = Utils.findRequiredViewAsType(source, R.id.professionalDetailsActivityEt_company_address, "field 'professionalDetailsActivityEt_company_address'", EditText.class);
    target.professionalDetailsActivityEt_company_contact = Utils.findRequiredViewAsType(source, R.id.professionalDetailsActivityEt_company_contact, "field 'professionalDetailsActivityEt_company_contact'", EditText.class);
    target.professionalDetailsActivityEtProfessionTypeOther = Utils.findRequiredViewAsType(source, R.id.professionalDetailsActivityEtProfessionTypeOther, "field 'professionalDetailsActivityEtProfessionTypeOther'", EditText.class);
    target.professionalDetailsActivityChipGroupKeyword = Utils.findRequiredViewAsType(source, R.id.professionalDetailsActivityChipGroupKeyword, "field 'professionalDetailsActivityChipGroupKeyword'", ChipGroup.class);
    target.professionalDetailsActivityTv_profession_info = Utils.findRequiredViewAsType(source, R.id.professionalDetailsActivityTv_profession_info, "field 'professionalDetailsActivityTv_profession_info'", TextView.class);
    target.professionalDetailsActivityLin_pro_info = Utils.findRequiredViewAsType(source, R.id.professionalDetailsActivityLin_pro_info, "field 'professionalDetailsActivityLin_pro_info'", LinearLayout.class);
    // Looked up untyped first, unlike the plain lookups, because the raw view is needed both for
    // the cast field and for the listener. The description names the field and the handler method,
    // so a missing view reports both.
    view = Utils.findRequiredView(source, R.id.professionalDetailsActivityLinProType, "field 'professionalDetailsActivityLinProType' and method 'setProfessionType'");
    target.professionalDetailsActivityLinProType = Utils.castView(view, R.id.professionalDetailsActivityLinProType, "field 'professionalDetailsActivityLinProType'", LinearLayout.class);
    // Saved before the listener is attached, so unbind always has the exact view that holds this
    // listener.
    linProTypeClickView = view;
    // The debouncing listener drops a repeat click that arrives while an earlier one is still
    // being handled. A quick double tap therefore reaches setProfessionType only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Uses the final constructor parameter rather than this.target, so the call does not
        // depend on the binding's field. unbind removes this listener instead of relying on that
        // field becoming null.
        target.setProfessionType();
      }
    });
    // The only lookup kept as a plain View with no cast, so any widget type under this id is
    // accepted.
    target.professionalDetailsActivityView_prof_type = Utils.findRequiredView(source, R.id.professionalDetailsActivityView_prof_type, "field 'professionalDetailsActivityView_prof_type'");
    target.professionalDetailsActivityLin_pro_type_name = Utils.findRequiredViewAsType(source, R.id.professionalDetailsActivityLin_pro_type_name, "field 'professionalDetailsActivityLin_pro_type_name'", LinearLayout.class);
    target.professionalDetailsActivityTv_company_name = Utils.findRequiredViewAsType(source, R.id.professionalDetailsActivityTv_company_name, "field 'professionalDetailsActivityTv_company_name'", TextView.class);
    target.professionalDetailsActivityLin_company_info = Utils.findRequiredViewAsType(source, R.id.professionalDetailsActivityLin_company_info, "field 'professionalDetailsActivityLin_company_info'", LinearLayout.class);
    target.professionalDetailsActivityLin_company_name = Utils.findRequiredViewAsType(source, R.id.professionalDetailsActivityLin_company_name, "field 'professionalDetailsActivityLin_company_name'", LinearLayout.class);
    target.professionalDetailsActivityLin_designation = Utils.findRequiredViewAsType(source, R.id.professionalDetailsActivityLin_designation, "field 'professionalDetailsActivityLin_designation'", LinearLayout.class);
    target.professionalDetailsActivityLin_company_email = Utils.findRequiredViewAsType(source, R.id.professionalDetailsActivityLin_company_email, "field 'professionalDetailsActivityLin_company_email'", LinearLayout.class);
    target.professionalDetailsActivityLin_company_website = Utils.findRequiredViewAsType(source, R.id.professionalDetailsActivityLin_company_website, "field 'professionalDetailsActivityLin_company_website'", LinearLayout.class);
    target.professionalDetailsActivityLin_company_address = Utils.findRequiredViewAsType(source, R.id.professionalDetailsActivityLin_company_address, "field 'professionalDetailsActivityLin_company_address'", LinearLayout.class);
    target.professionalDetailsActivityLin_company_contact = Utils.findRequiredViewAsType(source, R.id.professionalDetailsActivityLin_company_contact, "field 'professionalDetailsActivityLin_company_contact'", LinearLayout.class);
    target.professionalDetailsActivityLin_keyword_info = Utils.findRequiredViewAsType(source, R.id.professionalDetailsActivityLin_keyword_info, "field 'professionalDetailsActivityLin_keyword_info'", LinearLayout.class);
    target.professionalDetailsActivityEtKeyword = Utils.findRequiredViewAsType(source, R.id.professionalDetailsActivityEtKeyword, "field 'professionalDetailsActivityEtKeyword'", EditText.class);
    target.professionalDetailsActivityTv_descibe = Utils.findRequiredViewAsType(source, R.id.professionalDetailsActivityTv_descibe, "field 'professionalDetailsActivityTv_descibe'", TextView.class);
    // Same lookup, cast and listener pattern as the profession-type row. Here the handler method
    // has the same name as the field it sits beside.
    view = Utils.findRequiredView(source, R.id.professionalDetailsActivityTvSelectLogo, "field 'professionalDetailsActivityTvSelectLogo' and method 'professionalDetailsActivityTvSelectLogo'");
    target.professionalDetailsActivityTvSelectLogo = Utils.castView(view, R.id.professionalDetailsActivityTvSelectLogo, "field 'professionalDetailsActivityTvSelectLogo'", TextView.class);
    tvSelectLogoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Calls the activity method of that name, not the field, even though both share the
        // identifier.
        target.professionalDetailsActivityTvSelectLogo();
      }
    });
    target.professionalDetailsActivityIvCompanyLogo = Utils.findRequiredViewAsType(source, R.id.professionalDetailsActivityIvCompanyLogo, "field 'professionalDetailsActivityIvCompanyLogo'", ImageView.class);
    target.professionalDetailsActivityCard_logo = Utils.findRequiredViewAsType(source, R.id.professionalDetailsActivityCard_logo, "field 'professionalDetailsActivityCard_logo'", CardView.class);
    target.professionalDetailsActivityLin_describe_info = Utils.findRequiredViewAsType(source, R.id.professionalDetailsActivityLin_describe_info, "field 'professionalDetailsActivityLin_describe_info'", LinearLayout.class);
    target.professionalDetailsActivityEt_desc_more = Utils.findRequiredViewAsType(source, R.id.professionalDetailsActivityEt_desc_more, "field 'professionalDetailsActivityEt_desc_more'", EditText.class);
    // FincasysTextView is a specific class, so the cast succeeds only if the layout declares this
    // view as that class or a subclass. A plain TextView in the XML would fail here at bind time.
    target.professionalDetailsActivityTvBusinessType = Utils.findRequiredViewAsType(source, R.id.professionalDetailsActivityTvBusinessType, "field 'professionalDetailsActivityTvBusinessType'", FincasysTextView.class);
    target.professionalDetailsActivityProfTypeNameTitle = Utils.findRequiredViewAsType(source, R.id.professionalDetailsActivityProfTypeNameTitle, "field 'professionalDetailsActivityProfTypeNameTitle'", FincasysTextView.class);
    target.professionalDetailsActivityCompnLogoTitle = Utils.findRequiredViewAsType(source, R.id.professionalDetailsActivityCompnLogoTitle, "field 'professionalDetailsActivityCompnLogoTitle'", FincasysTextView.class);
    target.professionalDetailsActivityTvCompnNameTitle = Utils.findRequiredViewAsType(source, R.id.professionalDetailsActivityTvCompnNameTitle, "field 'professionalDetailsActivityTvCompnNameTitle'", FincasysTextView.class);
    target.professionalDetailsActivityTvDesignationTitle = Utils.findRequiredViewAsType(source, R.id.professionalDetailsActivityTvDesignationTitle, "field 'professionalDetailsActivityTvDesignationTitle'", FincasysTextView.class);
    target.professionalDetailsActivityTvEmailAddrTitle = Utils.findRequiredViewAsType(source, R.id.professionalDetailsActivityTvEmailAddrTitle, "field 'professionalDetailsActivityTvEmailAddrTitle'", FincasysTextView.class);
    target.professionalDetailsActivityTvCompnWebsTitle = Utils.findRequiredViewAsType(source, R.id.professionalDetailsActivityTvCompnWebsTitle, "field 'professionalDetailsActivityTvCompnWebsTitle'", FincasysTextView.class);
    target.professionalDetailsActivityTvAddressTitle = Utils.findRequiredViewAsType(source, R.id.professionalDetailsActivityTvAddressTitle, "field 'professionalDetailsActivityTvAddressTitle'", FincasysTextView.class);
    target.professionalDetailsActivityTvContNumTitle = Utils.findRequiredViewAsType(source, R.id.professionalDetailsActivityTvContNumTitle, "field 'professionalDetailsActivityTvContNumTitle'", FincasysTextView.class);
    target.professionalDetailsActivityTvKeywordsTitle = Utils.findRequiredViewAsType(source, R.id.professionalDetailsActivityTvKeywordsTitle, "field 'professionalDetailsActivityTvKeywordsTitle'", FincasysTextView.class);
    target.professionalDetailsActivityTvMaxFiveWord = Utils.findRequiredViewAsType(source, R.id.professionalDetailsActivityTvMaxFiveWord, "field 'professionalDetailsActivityTvMaxFiveWord'", FincasysTextView.class);
    // These resource ids are snake_case while the fields are camelCase. Each mapping is spelled
    // out on its own line, so renaming either side means editing this line and the matching line
    // in unbind.
    target.linAddMarker = Utils.findRequiredViewAsType(source, R.id.lin_add_marker, "field 'linAddMarker'", LinearLayout.class);
    target.tvAddMarker = Utils.findRequiredViewAsType(source, R.id.tv_add_marker, "field 'tvAddMarker'", FincasysTextView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.linLatLong = Utils.findRequiredViewAsType(source, R.id.lin_lat_long, "field 'linLatLong'", LinearLayout.class);
    target.tvLatLong = Utils.findRequiredViewAsType(source, R.id.tv_lat_long, "field 'tvLatLong'", FincasysTextView.class);
    target.ivMap = Utils.findRequiredViewAsType(source, R.id.iv_map, "field 'ivMap'", ImageView.class);
    target.professionalDetailsActivityCompnBroTitle = Utils.findRequiredViewAsType(source, R.id.professionalDetailsActivityCompnBroTitle, "field 'professionalDetailsActivityCompnBroTitle'", FincasysTextView.class);
    target.professionalDetailsActivityTvSelectBro = Utils.findRequiredViewAsType(source, R.id.professionalDetailsActivityTvSelectBro, "field 'professionalDetailsActivityTvSelectBro'", FincasysTextView.class);
    // Cast to the androidx appcompat Toolbar, so the layout must use that class. The platform
    // android.widget.Toolbar would fail the cast.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", Toolbar.class);
    target.TvSocialLink = Utils.findRequiredViewAsType(source, R.id.TvSocialLink, "field 'TvSocialLink'", FincasysTextView.class);
    // The social-link inputs are resolved from the same source view as everything else. They must
    // therefore sit inside this activity's layout hierarchy, directly or through an include, or
    // binding throws.
    target.socialLinksFragmentEtFacebookLink = Utils.findRequiredViewAsType(source, R.id.socialLinksFragmentEtFacebookLink, "field 'socialLinksFragmentEtFacebookLink'", EditText.class);
    target.socialLinksFragmentEtInstagramLink = Utils.findRequiredViewAsType(source, R.id.socialLinksFragmentEtInstagramLink, "field 'socialLinksFragmentEtInstagramLink'", EditText.class);
    target.socialLinksFragmentEtTwitter = Utils.findRequiredViewAsType(source, R.id.socialLinksFragmentEtTwitter, "field 'socialLinksFragmentEtTwitter'", EditText.class);
    target.socialLinksFragmentEtLinkedInLink = Utils.findRequiredViewAsType(source, R.id.socialLinksFragmentEtLinkedInLink, "field 'socialLinksFragmentEtLinkedInLink'", EditText.class);
    target.socialLinksFragmentEtYoutube = Utils.findRequiredViewAsType(source, R.id.socialLinksFragmentEtYoutube, "field 'socialLinksFragmentEtYoutube'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the activity's fields can still be reached after the binding's own
    // reference is cleared on the next lines.
    PrimaryUserEditProfessionInfoActivity target = this.target;
    // A second call finds null here and throws, so unbinding twice is treated as an error and not
    // ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding no longer points at the activity even if a later
    // step throws.
    this.target = null;

    // Mirrors the assignments in the constructor, in the same order. Any field added there has to
    // be nulled here as well, or the activity keeps a reference to that view after unbinding.
    target.professionalDetailsActivityBtn_save = null;
    target.professionalDetailsActivityTvBusinessTypeValue = null;
    target.professionalDetailsActivityEt_company_name = null;
    target.professionalDetailsActivityEt_email = null;
    target.professionalDetailsActivityEt_website = null;
    target.professionalDetailsActivityEt_company_designation = null;
    target.professionalDetailsActivityEt_company_address = null;
    target.professionalDetailsActivityEt_company_contact = null;
    target.professionalDetailsActivityEtProfessionTypeOther = null;
    target.professionalDetailsActivityChipGroupKeyword = null;
    target.professionalDetailsActivityTv_profession_info = null;
    target.professionalDetailsActivityLin_pro_info = null;
    target.professionalDetailsActivityLinProType = null;
    target.professionalDetailsActivityView_prof_type = null;
    target.professionalDetailsActivityLin_pro_type_name = null;
    target.professionalDetailsActivityTv_company_name = null;
    target.professionalDetailsActivityLin_company_info = null;
    target.professionalDetailsActivityLin_company_name = null;
    target.professionalDetailsActivityLin_designation = null;
    target.professionalDetailsActivityLin_company_email = null;
    target.professionalDetailsActivityLin_company_website = null;
    target.professionalDetailsActivityLin_company_address = null;
    target.professionalDetailsActivityLin_company_contact = null;
    target.professionalDetailsActivityLin_keyword_info = null;
    target.professionalDetailsActivityEtKeyword = null;
    target.professionalDetailsActivityTv_descibe = null;
    target.professionalDetailsActivityTvSelectLogo = null;
    target.professionalDetailsActivityIvCompanyLogo = null;
    target.professionalDetailsActivityCard_logo = null;
    target.professionalDetailsActivityLin_describe_info = null;
    target.professionalDetailsActivityEt_desc_more = null;
    target.professionalDetailsActivityTvBusinessType = null;
    target.professionalDetailsActivityProfTypeNameTitle = null;
    target.professionalDetailsActivityCompnLogoTitle = null;
    target.professionalDetailsActivityTvCompnNameTitle = null;
    target.professionalDetailsActivityTvDesignationTitle = null;
    target.professionalDetailsActivityTvEmailAddrTitle = null;
    target.professionalDetailsActivityTvCompnWebsTitle = null;
    target.professionalDetailsActivityTvAddressTitle = null;
    target.professionalDetailsActivityTvContNumTitle = null;
    target.professionalDetailsActivityTvKeywordsTitle = null;
    target.professionalDetailsActivityTvMaxFiveWord = null;
    target.linAddMarker = null;
    target.tvAddMarker = null;
    target.ivAdd = null;
    target.linLatLong = null;
    target.tvLatLong = null;
    target.ivMap = null;
    target.professionalDetailsActivityCompnBroTitle = null;
    target.professionalDetailsActivityTvSelectBro = null;
    target.toolBar = null;
    target.TvSocialLink = null;
    target.socialLinksFragmentEtFacebookLink = null;
    target.socialLinksFragmentEtInstagramLink = null;
    target.socialLinksFragmentEtTwitter = null;
    target.socialLinksFragmentEtLinkedInLink = null;
    target.socialLinksFragmentEtYoutube = null;

    // The anonymous listeners captured the activity, so leaving them on the views would keep the
    // activity reachable from its view hierarchy. Removing them through the saved views works even
    // though the matching activity fields are already null.
    linProTypeClickView.setOnClickListener(null);
    // Drops the binding's own reference to the view after its listener is removed.
    linProTypeClickView = null;
    // Same cleanup for the logo-selection view, and it must also run once only. A second unbind
    // never gets this far because the null check above throws first.
    tvSelectLogoClickView.setOnClickListener(null);
    // After this line the binding holds no view and no activity, and it cannot be reused.
    tvSelectLogoClickView = null;
  }
}
