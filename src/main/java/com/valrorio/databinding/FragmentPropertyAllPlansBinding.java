/*
 * Holds final, typed references to seven views of the fragment_property_all_plans layout and
 * offers static ways to obtain them. The inflate overloads pass that layout id to
 * ViewDataBinding.inflateInternal, which builds the view tree and returns the concrete subclass.
 * The bind overloads wrap a tree that already exists. Overloads without a component argument
 * forward null for it, so each public call ends in a deprecated overload.
 */
package com.valrorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valrorio.R;
import com.valrorio.utils.FincasysEditText;

public abstract class FragmentPropertyAllPlansBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCloseViewProperty;

  @NonNull
  public final LinearLayout llSearchAllPlan;

  @NonNull
  public final LinearLayout lnShimmerPlan;

  @NonNull
  public final LinearLayout lnShowPlan;

  @NonNull
  public final RelativeLayout rlPlanDataNot;

  @NonNull
  public final RecyclerView rvCredaiPlans;

  @NonNull
  public final FincasysEditText searchPlan;

  /**
   * Views arrive by position, and the subclass supplies them in exactly this order. Three
   * LinearLayout parameters sit side by side, so swapping two of them would still compile but
   * would bind the wrong views.
   */
  public FragmentPropertyAllPlansBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCloseViewProperty, LinearLayout llSearchAllPlan, LinearLayout lnShimmerPlan,
      LinearLayout lnShowPlan, RelativeLayout rlPlanDataNot, RecyclerView rvCredaiPlans,
      FincasysEditText searchPlan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCloseViewProperty = ivCloseViewProperty;
    this.llSearchAllPlan = llSearchAllPlan;
    this.lnShimmerPlan = lnShimmerPlan;
    this.lnShowPlan = lnShowPlan;
    this.rlPlanDataNot = rlPlanDataNot;
    this.rvCredaiPlans = rvCredaiPlans;
    this.searchPlan = searchPlan;
  }

  @NonNull
  public static FragmentPropertyAllPlansBinding inflate(@NonNull LayoutInflater inflater) {
    // This resolves to the (LayoutInflater, Object) overload, the only two-argument form, so null
    // is the component. The tree is created with no parent and is not attached.
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentPropertyAllPlansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentPropertyAllPlansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPropertyAllPlansBinding>inflateInternal(inflater, R.layout.fragment_property_all_plans, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPropertyAllPlansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPropertyAllPlansBinding>inflateInternal(inflater, R.layout.fragment_property_all_plans, null, false, component);
  }

  public static FragmentPropertyAllPlansBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static FragmentPropertyAllPlansBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed with the view so that the library's binder lookup returns the class
    // bound to fragment_property_all_plans, and the result is then cast to this type.
    return (FragmentPropertyAllPlansBinding)bind(component, view, R.layout.fragment_property_all_plans);
  }
}
