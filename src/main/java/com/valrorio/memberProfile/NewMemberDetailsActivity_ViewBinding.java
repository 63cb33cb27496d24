/*
 * Fills NewMemberDetailsActivity's view fields by id lookups in the Butter Knife style and clears
 * them again in unbind(). It sets no click listeners, so any behaviour on these views is attached
 * by the activity after binding. The single target field is both the activity reference and the
 * bound flag: it is non-null between construction and unbind(), and null afterwards.
 */
package com.valrorio.memberProfile;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.valrorio.utils.FincasysTextView;
import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Binds the views of NewMemberDetailsActivity (activity_new_member_details) to its fields;
 * unbind() clears them again.
 */
public class NewMemberDetailsActivity_ViewBinding implements Unbinder {
  private NewMemberDetailsActivity target;

  /**
   * Looks up ids across the whole window through the decor view, so setContentView must have run
   * before this, or the first lookup throws.
   */
  @UiThread
  public NewMemberDetailsActivity_ViewBinding(NewMemberDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws IllegalStateException if the id is missing from source or the view is not
   * of the given class. Fields assigned before the failing lookup stay set.
   */
  @UiThread
  public NewMemberDetailsActivity_ViewBinding(NewMemberDetailsActivity target, View source) {
    this.target = target;

    // Fields are written directly on the activity, so none of them can be private there. No lookup
    // depends on another, so the order only decides which fields are already set when one fails.
    target.call_txt = Utils.findRequiredViewAsType(source, R.id.call_txt, "field 'call_txt'", FincasysTextView.class);
    target.email_txt = Utils.findRequiredViewAsType(source, R.id.email_txt, "field 'email_txt'", FincasysTextView.class);
    target.txt_chat = Utils.findRequiredViewAsType(source, R.id.txt_chat, "field 'txt_chat'", FincasysTextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.app_bar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'app_bar'", AppBarLayout.class);
    target.ic_build = Utils.findRequiredViewAsType(source, R.id.ic_build, "field 'ic_build'", ImageView.class);
    target.tv_designation = Utils.findRequiredViewAsType(source, R.id.tv_designation, "field 'tv_designation'", FincasysTextView.class);
    target.tv_userName = Utils.findRequiredViewAsType(source, R.id.tv_userName, "field 'tv_userName'", FincasysTextView.class);
    target.iv_more = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'iv_more'", ImageView.class);
    target.tv_companyName = Utils.findRequiredViewAsType(source, R.id.tv_companyName, "field 'tv_companyName'", FincasysTextView.class);
    target.lost_found_iv_img_ob = Utils.findRequiredViewAsType(source, R.id.lost_found_iv_img_ob, "field 'lost_found_iv_img_ob'", PorterShapeImageView.class);
    // Field and id names differ here (tabLayout from memberTab, and viewPager from
    // Fragmentviewpager below). Renaming either side must keep the pair in step.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.memberTab, "field 'tabLayout'", TabLayout.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", LinearLayout.class);
    target.txt_download_broucher = Utils.findRequiredViewAsType(source, R.id.txt_download_broucher, "field 'txt_download_broucher'", FincasysTextView.class);
    target.lyt_download_broucher = Utils.findRequiredViewAsType(source, R.id.lyt_download_broucher, "field 'lyt_download_broucher'", LinearLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.Fragmentviewpager, "field 'viewPager'", ViewPager2.class);
    target.timeline_txt = Utils.findRequiredViewAsType(source, R.id.timeline_txt, "field 'timeline_txt'", FincasysTextView.class);
    target.txt_geotag = Utils.findRequiredViewAsType(source, R.id.txt_geotag, "field 'txt_geotag'", FincasysTextView.class);
    target.lin_call = Utils.findRequiredViewAsType(source, R.id.lin_call, "field 'lin_call'", LinearLayout.class);
    target.lin_chat = Utils.findRequiredViewAsType(source, R.id.lin_chat, "field 'lin_chat'", LinearLayout.class);
    target.lin_mail = Utils.findRequiredViewAsType(source, R.id.lin_mail, "field 'lin_mail'", LinearLayout.class);
    target.lin_view_timeline = Utils.findRequiredViewAsType(source, R.id.lin_view_timeline, "field 'lin_view_timeline'", LinearLayout.class);
    target.AddContact = Utils.findRequiredViewAsType(source, R.id.AddContact, "field 'AddContact'", ImageView.class);
    target.lin_location = Utils.findRequiredViewAsType(source, R.id.lin_location, "field 'lin_location'", LinearLayout.class);
    // ps_bar is bound as a LinearLayout, so the layout's ps_bar view must be a LinearLayout or one
    // of its subclasses, or the cast throws.
    target.ps_bar = Utils.findRequiredViewAsType(source, R.id.ps_bar, "field 'ps_bar'", LinearLayout.class);
    target.lin_data = Utils.findRequiredViewAsType(source, R.id.lin_data, "field 'lin_data'", LinearLayout.class);
    target.rlt_char = Utils.findRequiredViewAsType(source, R.id.rlt_char, "field 'rlt_char'", RelativeLayout.class);
    target.txtChar = Utils.findRequiredViewAsType(source, R.id.txtChar, "field 'txtChar'", FincasysTextView.class);
    // tv_title is bound as a plain TextView, while most other texts require FincasysTextView in
    // the layout.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewMemberDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields, so no later call treats a half-cleared binding as still bound.
    this.target = null;

    // Drops every view reference the constructor set. There are no listeners to remove because
    // none were attached.
    target.call_txt = null;
    target.email_txt = null;
    target.txt_chat = null;
    target.iv_back = null;
    target.app_bar = null;
    target.ic_build = null;
    target.tv_designation = null;
    target.tv_userName = null;
    target.iv_more = null;
    target.tv_companyName = null;
    target.lost_found_iv_img_ob = null;
    target.tabLayout = null;
    target.header = null;
    target.txt_download_broucher = null;
    target.lyt_download_broucher = null;
    target.viewPager = null;
    target.timeline_txt = null;
    target.txt_geotag = null;
    target.lin_call = null;
    target.lin_chat = null;
    target.lin_mail = null;
    target.lin_view_timeline = null;
    target.AddContact = null;
    target.lin_location = null;
    target.ps_bar = null;
    target.lin_data = null;
    target.rlt_char = null;
    target.txtChar = null;
    target.tv_title = null;
  }
}
