/*
 * Gives typed access to the eight id-bearing views of the my-plan layout: a card, two linear
 * layouts and five custom text views. Instances come from inflating
 * R.layout.layout_property_my_plan or from binding an existing view of it. Every overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, and the result is cast to this abstract
 * type.
 */
package com.valrorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.valrorio.R;
import com.valrorio.utils.FincasysTextView;

public abstract class LayoutPropertyMyPlanBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvPlans;

  @NonNull
  public final LinearLayout llDownloadInvoice;

  @NonNull
  public final LinearLayout llInvoiceHideShow;

  @NonNull
  public final FincasysTextView txtMyPlanAmount;

  @NonNull
  public final FincasysTextView txtMyPlanDate;

  @NonNull
  public final FincasysTextView txtMyPlanName;

  @NonNull
  public final FincasysTextView txtMyPlanPoint;

  @NonNull
  public final FincasysTextView txtPointsDetailsCredai;

  /**
   * Arguments arrive in alphabetical field order, not in slot order. The subclass must match each
   * cast to the right parameter, because the five text views share one type and a swapped argument
   * would still compile.
   */
  public LayoutPropertyMyPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvPlans, LinearLayout llDownloadInvoice, LinearLayout llInvoiceHideShow,
      FincasysTextView txtMyPlanAmount, FincasysTextView txtMyPlanDate,
      FincasysTextView txtMyPlanName, FincasysTextView txtMyPlanPoint,
      FincasysTextView txtPointsDetailsCredai) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvPlans = cvPlans;
    this.llDownloadInvoice = llDownloadInvoice;
    this.llInvoiceHideShow = llInvoiceHideShow;
    this.txtMyPlanAmount = txtMyPlanAmount;
    this.txtMyPlanDate = txtMyPlanDate;
    this.txtMyPlanName = txtMyPlanName;
    this.txtMyPlanPoint = txtMyPlanPoint;
    this.txtPointsDetailsCredai = txtPointsDetailsCredai;
  }

  @NonNull
  public static LayoutPropertyMyPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // The null selects the two-argument overload, which inflates with no parent, attachToRoot set
    // to false and no component.
    return inflate(inflater, null);
  }

  @NonNull
  public static LayoutPropertyMyPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and adds a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static LayoutPropertyMyPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPropertyMyPlanBinding>inflateInternal(inflater, R.layout.layout_property_my_plan, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutPropertyMyPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutPropertyMyPlanBinding>inflateInternal(inflater, R.layout.layout_property_my_plan, null, false, component);
  }

  public static LayoutPropertyMyPlanBinding bind(@NonNull View view) {
    // A null component goes to the deprecated overload, which binds the view against this layout
    // id and casts the result.
    return bind(view, null);
  }

  @Deprecated
  public static LayoutPropertyMyPlanBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutPropertyMyPlanBinding)bind(component, view, R.layout.layout_property_my_plan);
  }
}
