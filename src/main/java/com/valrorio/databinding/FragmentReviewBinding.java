/*
 * Gives typed access to the three id-bearing views of the review fragment layout, and creates
 * instances either by inflating that layout or by binding a view that is already inflated. Every
 * inflate and bind overload ends in ViewDataBinding with R.layout.fragment_review, and the result
 * is cast to this abstract type.
 */
package com.valrorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valrorio.R;

public abstract class FragmentReviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNoReviewFound;

  @NonNull
  public final RecyclerView rvReviewFragment;

  @NonNull
  public final TextView txtAddReview;

  /**
   * Stores the view references that the subclass has already looked up, and passes the local field
   * count straight to the base class.
   */
  public FragmentReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivNoReviewFound, RecyclerView rvReviewFragment, TextView txtAddReview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNoReviewFound = ivNoReviewFound;
    this.rvReviewFragment = rvReviewFragment;
    this.txtAddReview = txtAddReview;
  }

  @NonNull
  public static FragmentReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // The null resolves to the two-argument overload, so the layout is inflated with no parent, is
    // not attached, and gets no binding component.
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReviewBinding>inflateInternal(inflater, R.layout.fragment_review, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentReviewBinding>inflateInternal(inflater, R.layout.fragment_review, null, false, component);
  }

  public static FragmentReviewBinding bind(@NonNull View view) {
    // Passes a null component to the deprecated overload, which casts whatever
    // ViewDataBinding.bind returns for this layout id.
    return bind(view, null);
  }

  @Deprecated
  public static FragmentReviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentReviewBinding)bind(component, view, R.layout.fragment_review);
  }
}
