/*
 * Connects a CompanyProfileFragment to the views of its inflated layout, and later disconnects
 * them. The constructor looks up each view by resource id under the given root view. It stores
 * each one straight into a field of the fragment, so the fragment can use those fields only once
 * this object exists. unbind takes the fragment out of this object and sets the same twenty-seven
 * fields back to null. It may run only once, because a second call finds no target and throws.
 */
package com.valrorio.memberProfile;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.valrorio.utils.FincasysTextView;
import com.google.android.material.chip.ChipGroup;

import de.hdodenhof.circleimageview.CircleImageView;

public class CompanyProfileFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment being bound. It is non-null from construction until unbind, and unbind
     * also uses it to detect a repeated call.
     */
    private CompanyProfileFragment target;

    /**
     * Must run on the UI thread. source is the root view to search. Each lookup checks both that
     * the id is present and that the view has the expected class. The quoted description names the
     * field in the error raised when a view is missing or of another type, so a layout change that
     * drops or retypes one of these ids fails here, not at first use.
     */
    @UiThread
    public CompanyProfileFragment_ViewBinding(CompanyProfileFragment target, View source) {
        this.target = target;

        // The logo must be a CircleImageView, or a subclass of it, at cir_company_logo; any other
        // class at that id fails the type check.
        target.cirCompanyLogo = Utils.findRequiredViewAsType(source, R.id.cir_company_logo, "field 'cirCompanyLogo'", CircleImageView.class);
        target.tvCompanyNameTitle = Utils.findRequiredViewAsType(source, R.id.tv_company_name_title, "field 'tvCompanyNameTitle'", FincasysTextView.class);
        target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", FincasysTextView.class);
        target.tv_business_category_title = Utils.findRequiredViewAsType(source, R.id.tv_business_category_title, "field 'tv_business_category_title'", FincasysTextView.class);
        target.tv_business_category_name = Utils.findRequiredViewAsType(source, R.id.tv_business_category_name, "field 'tv_business_category_name'", FincasysTextView.class);
        target.tvCompanyContactNumberTitle = Utils.findRequiredViewAsType(source, R.id.tv_company_contact_number_title, "field 'tvCompanyContactNumberTitle'", FincasysTextView.class);
        target.tvCompanyContactNumber = Utils.findRequiredViewAsType(source, R.id.tv_company_contact_number, "field 'tvCompanyContactNumber'", FincasysTextView.class);
        target.tvEmailTitle = Utils.findRequiredViewAsType(source, R.id.tv_email_title, "field 'tvEmailTitle'", FincasysTextView.class);
        target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", FincasysTextView.class);
        // The R.id names follow the layout, not the field names: some ids are snake case and
        // others camel case. Each one must match the layout exactly.
        target.tvAddressTitle = Utils.findRequiredViewAsType(source, R.id.tvAddressTitle, "field 'tvAddressTitle'", FincasysTextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", FincasysTextView.class);
        target.tvWebsiteTitle = Utils.findRequiredViewAsType(source, R.id.tv_website_title, "field 'tvWebsiteTitle'", FincasysTextView.class);
        target.tvWebsite = Utils.findRequiredViewAsType(source, R.id.tv_website, "field 'tvWebsite'", FincasysTextView.class);
        target.txt_digital_business_card = Utils.findRequiredViewAsType(source, R.id.txt_digital_business_card, "field 'txt_digital_business_card'", FincasysTextView.class);
        target.tvKeyWordNotAvailable = Utils.findRequiredViewAsType(source, R.id.tvKeyWordNotAvailable, "field 'tvKeyWordNotAvailable'", FincasysTextView.class);
        target.img_visiting_card = Utils.findRequiredViewAsType(source, R.id.img_visiting_card, "field 'img_visiting_card'", ImageView.class);
        target.lyt_digital_card = Utils.findRequiredViewAsType(source, R.id.lyt_digital_card, "field 'lyt_digital_card'", LinearLayout.class);
        // scrollviewChipGroup is the only HorizontalScrollView bound here, and
        // professionalDetailsActivityChipGroupKeyword, bound last, is the only ChipGroup.
        target.scrollviewChipGroup = Utils.findRequiredViewAsType(source, R.id.scrollviewChipGroup, "field 'scrollviewChipGroup'", HorizontalScrollView.class);
        target.professionalDetailsActivityTvKeywordsTitle = Utils.findRequiredViewAsType(source, R.id.professionalDetailsActivityTvKeywordsTitle, "field 'professionalDetailsActivityTvKeywordsTitle'", FincasysTextView.class);
        target.lyt_social_link = Utils.findRequiredViewAsType(source, R.id.lyt_social_link, "field 'lyt_social_link'", LinearLayout.class);
        target.TvSocialLink = Utils.findRequiredViewAsType(source, R.id.TvSocialLink, "field 'TvSocialLink'", FincasysTextView.class);
        // The five social icons are bound as ImageView, so any ImageView subclass in the layout
        // also passes the check.
        target.img_facebook = Utils.findRequiredViewAsType(source, R.id.img_facebook, "field 'img_facebook'", ImageView.class);
        target.img_insta = Utils.findRequiredViewAsType(source, R.id.img_insta, "field 'img_insta'", ImageView.class);
        target.img_linkedIn = Utils.findRequiredViewAsType(source, R.id.img_linkedIn, "field 'img_linkedIn'", ImageView.class);
        target.img_twitter = Utils.findRequiredViewAsType(source, R.id.img_twitter, "field 'img_twitter'", ImageView.class);
        target.img_youtube = Utils.findRequiredViewAsType(source, R.id.img_youtube, "field 'img_youtube'", ImageView.class);
        target.professionalDetailsActivityChipGroupKeyword = Utils.findRequiredViewAsType(source, R.id.professionalDetailsActivityChipGroupKeyword, "field 'professionalDetailsActivityChipGroupKeyword'", ChipGroup.class);
    }

    /**
     * Overrides must call this version. It reads the target into a local, drops the stored
     * reference, and then nulls each view field. After it returns, the fragment holds no view from
     * the old layout.
     */
    @Override
    @CallSuper
    public void unbind() {
        CompanyProfileFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the stored reference before touching the fields is what makes any later call
        // fail the check above with IllegalStateException.
        this.target = null;

        // Every field set in the constructor is nulled here in the same order. A field added there
        // without a matching line here would keep its view alive after unbind.
        target.cirCompanyLogo = null;
        target.tvCompanyNameTitle = null;
        target.tvCompanyName = null;
        target.tv_business_category_title = null;
        target.tv_business_category_name = null;
        target.tvCompanyContactNumberTitle = null;
        target.tvCompanyContactNumber = null;
        target.tvEmailTitle = null;
        target.tvEmail = null;
        target.tvAddressTitle = null;
        target.tvAddress = null;
        target.tvWebsiteTitle = null;
        target.tvWebsite = null;
        target.txt_digital_business_card = null;
        target.tvKeyWordNotAvailable = null;
        target.img_visiting_card = null;
        target.lyt_digital_card = null;
        target.scrollviewChipGroup = null;
        target.professionalDetailsActivityTvKeywordsTitle = null;
        target.lyt_social_link = null;
        target.TvSocialLink = null;
        target.img_facebook = null;
        target.img_insta = null;
        target.img_linkedIn = null;
        target.img_twitter = null;
        target.img_youtube = null;
        target.professionalDetailsActivityChipGroupKeyword = null;
    }
}
