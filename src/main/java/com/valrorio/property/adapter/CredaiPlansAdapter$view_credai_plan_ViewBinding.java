/*
 * Connects the plan card's six views to the matching fields of a
 * CredaiPlansAdapter.view_credai_plan holder, and clears them again. The constructor finds each id
 * inside the source view, casts it to the field's type and assigns it. unbind sets the same six
 * fields back to null. A binding can be cleared only once, because it drops its target reference
 * on the first unbind.
 */
package com.valrorio.property.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;

public class CredaiPlansAdapter$view_credai_plan_ViewBinding implements Unbinder {
  private CredaiPlansAdapter.view_credai_plan target;

  @UiThread
  public CredaiPlansAdapter$view_credai_plan_ViewBinding(
      CredaiPlansAdapter.view_credai_plan target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is missing from the
    // source view or the view has a different type. Binding therefore fails as soon as the holder
    // is created, not later during binding.
    target.cv_plans = Utils.findRequiredViewAsType(source, R.id.cv_plans, "field 'cv_plans'", CardView.class);
    target.txt_points_details_credai = Utils.findRequiredViewAsType(source, R.id.txt_points_details_credai, "field 'txt_points_details_credai'", TextView.class);
    target.txt_points_credai = Utils.findRequiredViewAsType(source, R.id.txt_points_credai, "field 'txt_points_credai'", TextView.class);
    target.txtPropertyPlanName = Utils.findRequiredViewAsType(source, R.id.txtPropertyPlanName, "field 'txtPropertyPlanName'", TextView.class);
    target.btn_buy_plans = Utils.findRequiredViewAsType(source, R.id.btn_buy_plans, "field 'btn_buy_plans'", Button.class);
    target.txt_plan_amount_credai = Utils.findRequiredViewAsType(source, R.id.txt_plan_amount_credai, "field 'txt_plan_amount_credai'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CredaiPlansAdapter.view_credai_plan target = this.target;
    // A second unbind finds the target already null and throws, so each binding can be cleared
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binding no longer holds the
    // holder afterwards.
    this.target = null;

    target.cv_plans = null;
    target.txt_points_details_credai = null;
    target.txt_points_credai = null;
    target.txtPropertyPlanName = null;
    target.btn_buy_plans = null;
    target.txt_plan_amount_credai = null;
  }
}
