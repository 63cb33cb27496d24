/*
 * Gives typed, final access to nineteen views of the fragment_property_points layout, plus static
 * methods that produce such a binding. inflate passes the layout id to
 * ViewDataBinding.inflateInternal, which builds the tree and returns the concrete subclass, while
 * bind wraps a tree inflated elsewhere. The overloads without a component forward null to the
 * deprecated forms, so each public call ends in one of them. The constructor stores the views it
 * is handed and does no lookup of its own; finding them in the tree belongs to the subclass.
 */
package com.valrorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valrorio.R;
import com.valrorio.utils.FincasysTextView;

public abstract class FragmentPropertyPointsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBuyPlans;

  @NonNull
  public final LinearLayout lnInquiryNoData;

  @NonNull
  public final LinearLayout lnPointsDataShow;

  @NonNull
  public final LinearLayout lnPropertyNoData;

  @NonNull
  public final LinearLayout lnTransactionNoData;

  @NonNull
  public final RecyclerView rvInquiries;

  @NonNull
  public final RecyclerView rvProperties;

  @NonNull
  public final RecyclerView rvTransaction;

  /**
   * Typed as LinearLayout, not as a shimmer view; the subclass fills it from the view with id
   * shimmer_property_points.
   */
  @NonNull
  public final LinearLayout shimmerPropertyPoints;

  @NonNull
  public final FincasysTextView txtAvailablePoints;

  @NonNull
  public final FincasysTextView txtInquiryHeader;

  @NonNull
  public final FincasysTextView txtInquiryNoDataFound;

  @NonNull
  public final FincasysTextView txtPropertyHeader;

  @NonNull
  public final FincasysTextView txtPropertyNoDataFound;

  @NonNull
  public final FincasysTextView txtTransactionHeader;

  @NonNull
  public final FincasysTextView txtTransactionNoDataFound;

  @NonNull
  public final FincasysTextView txtViewALlProperties;

  @NonNull
  public final FincasysTextView txtViewAllInquiries;

  @NonNull
  public final FincasysTextView txtViewAllTransaction;

  /**
   * Parameters follow the fields sorted by name, not their place in the layout, and the subclass
   * matches them by position. Several share a type (five LinearLayouts, three RecyclerViews and
   * ten FincasysTextViews), so a slip in order would still compile but bind the wrong view.
   */
  public FragmentPropertyPointsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnBuyPlans, LinearLayout lnInquiryNoData,
      LinearLayout lnPointsDataShow, LinearLayout lnPropertyNoData, LinearLayout lnTransactionNoData,
      RecyclerView rvInquiries, RecyclerView rvProperties, RecyclerView rvTransaction,
      LinearLayout shimmerPropertyPoints, FincasysTextView txtAvailablePoints,
      FincasysTextView txtInquiryHeader, FincasysTextView txtInquiryNoDataFound,
      FincasysTextView txtPropertyHeader, FincasysTextView txtPropertyNoDataFound,
      FincasysTextView txtTransactionHeader, FincasysTextView txtTransactionNoDataFound,
      FincasysTextView txtViewALlProperties, FincasysTextView txtViewAllInquiries,
      FincasysTextView txtViewAllTransaction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBuyPlans = btnBuyPlans;
    this.lnInquiryNoData = lnInquiryNoData;
    this.lnPointsDataShow = lnPointsDataShow;
    this.lnPropertyNoData = lnPropertyNoData;
    this.lnTransactionNoData = lnTransactionNoData;
    this.rvInquiries = rvInquiries;
    this.rvProperties = rvProperties;
    this.rvTransaction = rvTransaction;
    this.shimmerPropertyPoints = shimmerPropertyPoints;
    this.txtAvailablePoints = txtAvailablePoints;
    this.txtInquiryHeader = txtInquiryHeader;
    this.txtInquiryNoDataFound = txtInquiryNoDataFound;
    this.txtPropertyHeader = txtPropertyHeader;
    this.txtPropertyNoDataFound = txtPropertyNoDataFound;
    this.txtTransactionHeader = txtTransactionHeader;
    this.txtTransactionNoDataFound = txtTransactionNoDataFound;
    this.txtViewALlProperties = txtViewALlProperties;
    this.txtViewAllInquiries = txtViewAllInquiries;
    this.txtViewAllTransaction = txtViewAllTransaction;
  }

  @NonNull
  public static FragmentPropertyPointsBinding inflate(@NonNull LayoutInflater inflater) {
    // The only two-argument overload is (LayoutInflater, Object), so this null is the component
    // and the tree is built without a parent.
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentPropertyPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Hands off to the deprecated four-argument form with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentPropertyPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPropertyPointsBinding>inflateInternal(inflater, R.layout.fragment_property_points, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPropertyPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPropertyPointsBinding>inflateInternal(inflater, R.layout.fragment_property_points, null, false, component);
  }

  public static FragmentPropertyPointsBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static FragmentPropertyPointsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id travels with the view so that the library's lookup returns the binding class
    // for fragment_property_points, and the result is then cast to this type.
    return (FragmentPropertyPointsBinding)bind(component, view, R.layout.fragment_property_points);
  }
}
