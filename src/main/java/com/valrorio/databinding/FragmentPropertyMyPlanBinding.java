/*
 * Exposes the views of the fragment_property_my_plan layout as seven final, typed fields, along
 * with static factories that create or attach such a binding. Inflation hands the layout id to
 * ViewDataBinding.inflateInternal, which returns the concrete subclass, while bind wraps a tree
 * that has already been inflated. Where no component is given, the overloads forward null, routing
 * each public call through a deprecated overload.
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

public abstract class FragmentPropertyMyPlanBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCloseMyPlan;

  @NonNull
  public final LinearLayout llSearchMyPlan;

  @NonNull
  public final LinearLayout lnShimmerPlan;

  @NonNull
  public final LinearLayout lnShowPlan;

  @NonNull
  public final RelativeLayout rlMyPlanNoData;

  @NonNull
  public final RecyclerView rvCredaiMyPlans;

  @NonNull
  public final FincasysEditText searchMyPlan;

  /**
   * The subclass passes views strictly by position. With three LinearLayout parameters in a row,
   * reordering them would still compile yet leave llSearchMyPlan, lnShimmerPlan and lnShowPlan
   * pointing at each other's views.
   */
  public FragmentPropertyMyPlanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCloseMyPlan, LinearLayout llSearchMyPlan,
      LinearLayout lnShimmerPlan, LinearLayout lnShowPlan, RelativeLayout rlMyPlanNoData,
      RecyclerView rvCredaiMyPlans, FincasysEditText searchMyPlan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCloseMyPlan = ivCloseMyPlan;
    this.llSearchMyPlan = llSearchMyPlan;
    this.lnShimmerPlan = lnShimmerPlan;
    this.lnShowPlan = lnShowPlan;
    this.rlMyPlanNoData = rlMyPlanNoData;
    this.rvCredaiMyPlans = rvCredaiMyPlans;
    this.searchMyPlan = searchMyPlan;
  }

  @NonNull
  public static FragmentPropertyMyPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentPropertyMyPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null component here takes the four-argument path, so root and attachToRoot decide where
    // the new tree is placed.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentPropertyMyPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPropertyMyPlanBinding>inflateInternal(inflater, R.layout.fragment_property_my_plan, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPropertyMyPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPropertyMyPlanBinding>inflateInternal(inflater, R.layout.fragment_property_my_plan, null, false, component);
  }

  public static FragmentPropertyMyPlanBinding bind(@NonNull View view) {
    // Calls the deprecated overload with a null component; view is expected to be the root of a
    // fragment_property_my_plan tree.
    return bind(view, null);
  }

  @Deprecated
  public static FragmentPropertyMyPlanBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPropertyMyPlanBinding)bind(component, view, R.layout.fragment_property_my_plan);
  }
}
