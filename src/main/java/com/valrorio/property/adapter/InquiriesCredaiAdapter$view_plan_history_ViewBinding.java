/*
 * Connects the six view fields of an InquiriesCredaiAdapter.view_plan_history holder to the views
 * with matching ids in a row, checking the type of each view, and clears those fields again on
 * unbind. Construction fills the fields. Unbind may run only once, after which the holder's fields
 * are null.
 */
package com.valrorio.property.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.valrorio.utils.FincasysTextView;

@SuppressWarnings("ALL")
public class InquiriesCredaiAdapter$view_plan_history_ViewBinding implements Unbinder {
  private InquiriesCredaiAdapter.view_plan_history target;

  @UiThread
  public InquiriesCredaiAdapter$view_plan_history_ViewBinding(
      InquiriesCredaiAdapter.view_plan_history target, View source) {
    this.target = target;

    // Each lookup uses ButterKnife's required variant, so a missing id or a view of the wrong
    // class fails with an exception that names the field from the quoted description.
    target.btnInterestedInquiries = Utils.findRequiredViewAsType(source, R.id.btnInterestedInquiries, "field 'btnInterestedInquiries'", FincasysTextView.class);
    target.txt_property_inquiries = Utils.findRequiredViewAsType(source, R.id.txt_property_inquiries, "field 'txt_property_inquiries'", TextView.class);
    target.txt_date_inquiries_credai = Utils.findRequiredViewAsType(source, R.id.txt_date_inquiries_credai, "field 'txt_date_inquiries_credai'", TextView.class);
    target.txt_name_inquiries_credai = Utils.findRequiredViewAsType(source, R.id.txt_name_inquiries_credai, "field 'txt_name_inquiries_credai'", TextView.class);
    target.txtMobileNo = Utils.findRequiredViewAsType(source, R.id.txtMobileNo, "field 'txtMobileNo'", FincasysTextView.class);
    target.iv_icon_inquiries_credai = Utils.findRequiredViewAsType(source, R.id.iv_icon_inquiries_credai, "field 'iv_icon_inquiries_credai'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InquiriesCredaiAdapter.view_plan_history target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnInterestedInquiries = null;
    target.txt_property_inquiries = null;
    target.txt_date_inquiries_credai = null;
    target.txt_name_inquiries_credai = null;
    target.txtMobileNo = null;
    target.iv_icon_inquiries_credai = null;
  }
}
