/*
 * Connects the view fields of a FilterMemberFragment to the views in its inflated layout, and
 * later disconnects them. The constructor looks up each of the twenty-two views by resource id and
 * stores it on the target, and unbind sets the same fields back to null. The two steps must come
 * in that order, and unbind may run only once per binding.
 */
package com.valrorio.memberProfile.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.valrorio.utils.FincasysTextView;

/**
 * Holds the fragment between binding and unbinding and implements the Unbinder contract, so one
 * call can release all of its views.
 */
public class FilterMemberFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from the constructor until unbind; null afterwards marks the binding as cleared.
   */
  private FilterMemberFragment target;

  /**
   * Must run on the main thread, with source being the root view that contains every id listed
   * below.
   */
  @UiThread
  public FilterMemberFragment_ViewBinding(FilterMemberFragment target, View source) {
    this.target = target;

    // If an id is absent from source or its view cannot be cast to the given class, the lookup
    // throws an IllegalStateException naming the quoted field, so binding stops at the first view
    // the layout lacks.
    target.lin_back = Utils.findRequiredViewAsType(source, R.id.lin_back, "field 'lin_back'", LinearLayout.class);
    target.tv_filter = Utils.findRequiredViewAsType(source, R.id.tv_filter, "field 'tv_filter'", TextView.class);
    target.iv_close = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'iv_close'", ImageView.class);
    target.tv_loaction = Utils.findRequiredViewAsType(source, R.id.tv_loaction, "field 'tv_loaction'", TextView.class);
    target.tv_city = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tv_city'", TextView.class);
    target.spinner_city = Utils.findRequiredViewAsType(source, R.id.spinner_city, "field 'spinner_city'", Spinner.class);
    target.tv_area = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tv_area'", TextView.class);
    target.spinner_area = Utils.findRequiredViewAsType(source, R.id.spinner_area, "field 'spinner_area'", Spinner.class);
    target.tv_redius = Utils.findRequiredViewAsType(source, R.id.tv_redius, "field 'tv_redius'", TextView.class);
    target.spinner_radius = Utils.findRequiredViewAsType(source, R.id.spinner_radius, "field 'spinner_radius'", Spinner.class);
    target.tv_show_me = Utils.findRequiredViewAsType(source, R.id.tv_show_me, "field 'tv_show_me'", TextView.class);
    target.lin_bottom = Utils.findRequiredViewAsType(source, R.id.lin_bottom, "field 'lin_bottom'", LinearLayout.class);
    target.tv_reset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'tv_reset'", TextView.class);
    target.tv_apply = Utils.findRequiredViewAsType(source, R.id.tv_apply, "field 'tv_apply'", TextView.class);
    // These two fields are bound as FincasysTextView, and the blood group and business category
    // spinners as AppCompatSpinner, so the views at those ids must be of those types or their
    // subclasses.
    target.tv_team_member = Utils.findRequiredViewAsType(source, R.id.tv_team_member, "field 'tv_team_member'", FincasysTextView.class);
    target.tv_new_member = Utils.findRequiredViewAsType(source, R.id.tv_new_member, "field 'tv_new_member'", FincasysTextView.class);
    target.lyt_redius = Utils.findRequiredViewAsType(source, R.id.lyt_redius, "field 'lyt_redius'", LinearLayout.class);
    target.spinner_blood_group = Utils.findRequiredViewAsType(source, R.id.spinner_blood_group, "field 'spinner_blood_group'", AppCompatSpinner.class);
    target.tv_blood_group = Utils.findRequiredViewAsType(source, R.id.tv_blood_group, "field 'tv_blood_group'", TextView.class);
    target.lyt_business_category = Utils.findRequiredViewAsType(source, R.id.lyt_business_category, "field 'lyt_business_category'", LinearLayout.class);
    target.spinner_business_category = Utils.findRequiredViewAsType(source, R.id.spinner_business_category, "field 'spinner_business_category'", AppCompatSpinner.class);
    target.tv_business_category = Utils.findRequiredViewAsType(source, R.id.tv_business_category, "field 'tv_business_category'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterMemberFragment target = this.target;
    // A second call on the same binding throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the check above catches any later call.
    this.target = null;

    // Dropping every view reference lets the views be garbage-collected once the fragment's view
    // is destroyed, even while the fragment object lives on; code must not use these fields after
    // this point.
    target.lin_back = null;
    target.tv_filter = null;
    target.iv_close = null;
    target.tv_loaction = null;
    target.tv_city = null;
    target.spinner_city = null;
    target.tv_area = null;
    target.spinner_area = null;
    target.tv_redius = null;
    target.spinner_radius = null;
    target.tv_show_me = null;
    target.lin_bottom = null;
    target.tv_reset = null;
    target.tv_apply = null;
    target.tv_team_member = null;
    target.tv_new_member = null;
    target.lyt_redius = null;
    target.spinner_blood_group = null;
    target.tv_blood_group = null;
    target.lyt_business_category = null;
    target.spinner_business_category = null;
    target.tv_business_category = null;
  }
}
