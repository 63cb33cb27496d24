/*
 * Finds each of OverviewFragment's bound views in the inflated layout and assigns it to the
 * matching public field, then clears them all in unbind. The constructor must run after the layout
 * containing every listed ID has been inflated, because each lookup is required and fails on a
 * missing view or a wrong type. The quoted field name passed with each ID is used only in that
 * failure message. unbind can succeed once: it drops its target reference first, so a second call
 * throws IllegalStateException.
 */
package com.valrorio.memberProfile;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.valrorio.utils.FincasysTextView;

public class OverviewFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  private OverviewFragment target;

  /**
   * View lookups must happen on the main thread, as Android views require.
   */
  @UiThread
  public OverviewFragment_ViewBinding(OverviewFragment target, View source) {
    this.target = target;

    // Each call looks up the view by ID under source and casts it to the given class. For example,
    // tv_sub_b_cat must be a FincasysTextView or a subclass of it, or binding fails.
    target.tvSubBCat = Utils.findRequiredViewAsType(source, R.id.tv_sub_b_cat, "field 'tvSubBCat'", FincasysTextView.class);
    target.tvMemberBusinessSubCategory = Utils.findRequiredViewAsType(source, R.id.tvMemberBusinessSubCategory, "field 'tvMemberBusinessSubCategory'", FincasysTextView.class);
    target.tvContact = Utils.findRequiredViewAsType(source, R.id.tv_contact, "field 'tvContact'", FincasysTextView.class);
    target.tvMemberContact = Utils.findRequiredViewAsType(source, R.id.tvMemberContact, "field 'tvMemberContact'", FincasysTextView.class);
    target.tvEmailTitle = Utils.findRequiredViewAsType(source, R.id.tv_email_title, "field 'tvEmailTitle'", FincasysTextView.class);
    target.tvMemberEmailId = Utils.findRequiredViewAsType(source, R.id.tvMemberEmailId, "field 'tvMemberEmailId'", FincasysTextView.class);
    target.tvAboutTitle = Utils.findRequiredViewAsType(source, R.id.tv_about_title, "field 'tvAboutTitle'", FincasysTextView.class);
    target.tvMemberAbout = Utils.findRequiredViewAsType(source, R.id.tvMemberAbout, "field 'tvMemberAbout'", FincasysTextView.class);
    target.tvConnectTitle = Utils.findRequiredViewAsType(source, R.id.tv_connect_title, "field 'tvConnectTitle'", FincasysTextView.class);
    target.imgWhatsapp = Utils.findRequiredViewAsType(source, R.id.img_whatsapp, "field 'imgWhatsapp'", ImageView.class);
    target.imgFacebook = Utils.findRequiredViewAsType(source, R.id.img_facebook, "field 'imgFacebook'", ImageView.class);
    target.imgLinkedIn = Utils.findRequiredViewAsType(source, R.id.img_linkedIn, "field 'imgLinkedIn'", ImageView.class);
    target.imgInsta = Utils.findRequiredViewAsType(source, R.id.img_insta, "field 'imgInsta'", ImageView.class);
    // imgTwitter is bound like the other icons, so the layout must contain img_twitter even though
    // OverviewFragment sets no handler on it.
    target.imgTwitter = Utils.findRequiredViewAsType(source, R.id.img_twitter, "field 'imgTwitter'", ImageView.class);
    target.tv_contacts = Utils.findRequiredViewAsType(source, R.id.tv_contacts, "field 'tv_contacts'", FincasysTextView.class);
    target.tv_Altcontact = Utils.findRequiredViewAsType(source, R.id.tv_Altcontact, "field 'tv_Altcontact'", FincasysTextView.class);
    target.tvMemberAltContact = Utils.findRequiredViewAsType(source, R.id.tvMemberAltContact, "field 'tvMemberAltContact'", FincasysTextView.class);
    target.tv_basic_info = Utils.findRequiredViewAsType(source, R.id.tv_basic_info, "field 'tv_basic_info'", FincasysTextView.class);
    target.txt_date_of_birth = Utils.findRequiredViewAsType(source, R.id.txt_date_of_birth, "field 'txt_date_of_birth'", FincasysTextView.class);
    target.txt_value_date_of_birth = Utils.findRequiredViewAsType(source, R.id.txt_value_date_of_birth, "field 'txt_value_date_of_birth'", FincasysTextView.class);
    target.txt_blood_grop = Utils.findRequiredViewAsType(source, R.id.txt_blood_grop, "field 'txt_blood_grop'", FincasysTextView.class);
    target.txt_value_blood_group = Utils.findRequiredViewAsType(source, R.id.txt_value_blood_group, "field 'txt_value_blood_group'", FincasysTextView.class);
    target.txt_gender = Utils.findRequiredViewAsType(source, R.id.txt_gender, "field 'txt_gender'", FincasysTextView.class);
    target.txt_value_gender = Utils.findRequiredViewAsType(source, R.id.txt_value_gender, "field 'txt_value_gender'", FincasysTextView.class);
    target.txtMembershipNumberTitle = Utils.findRequiredViewAsType(source, R.id.txtMembershipNumberTitle, "field 'txtMembershipNumberTitle'", FincasysTextView.class);
    target.txtMembershipNumber = Utils.findRequiredViewAsType(source, R.id.txtMembershipNumber, "field 'txtMembershipNumber'", FincasysTextView.class);
  }

  /**
   * Subclasses that override unbind must call this version so the fragment's fields are still
   * nulled.
   */
  @Override
  @CallSuper
  public void unbind() {
    OverviewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call fails the check above instead of nulling
    // already-null fields.
    this.target = null;

    // After these assignments, any use of these fields in OverviewFragment throws
    // NullPointerException until the fragment is bound again.
    target.tvSubBCat = null;
    target.tvMemberBusinessSubCategory = null;
    target.tvContact = null;
    target.tvMemberContact = null;
    target.tvEmailTitle = null;
    target.tvMemberEmailId = null;
    target.tvAboutTitle = null;
    target.tvMemberAbout = null;
    target.tvConnectTitle = null;
    target.imgWhatsapp = null;
    target.imgFacebook = null;
    target.imgLinkedIn = null;
    target.imgInsta = null;
    target.imgTwitter = null;
    target.tv_contacts = null;
    target.tv_Altcontact = null;
    target.tvMemberAltContact = null;
    target.tv_basic_info = null;
    target.txt_date_of_birth = null;
    target.txt_value_date_of_birth = null;
    target.txt_blood_grop = null;
    target.txt_value_blood_group = null;
    target.txt_gender = null;
    target.txt_value_gender = null;
    target.txtMembershipNumberTitle = null;
    target.txtMembershipNumber = null;
  }
}
