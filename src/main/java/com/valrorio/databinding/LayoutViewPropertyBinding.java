/*
 * Gives typed access to the five id-bearing views of the property-view layout: a button, an image
 * and three custom text views for name, location and view date. All inflate and bind overloads
 * reach ViewDataBinding with R.layout.layout_view_property, and the returned binding is cast to
 * this abstract type.
 */
package com.valrorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrorio.R;
import com.valrorio.utils.FincasysTextView;

public abstract class LayoutViewPropertyBinding extends ViewDataBinding {
  @NonNull
  public final Button btnViewProperty;

  @NonNull
  public final ImageView ivPropertyImage;

  @NonNull
  public final FincasysTextView txtPropertyLocation;

  @NonNull
  public final FincasysTextView txtPropertyName;

  @NonNull
  public final FincasysTextView txtPropertyViewDate;

  /**
   * Only stores the views the subclass supplies. The three text views share a type, so passing
   * them in the wrong order still compiles.
   */
  public LayoutViewPropertyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnViewProperty, ImageView ivPropertyImage, FincasysTextView txtPropertyLocation,
      FincasysTextView txtPropertyName, FincasysTextView txtPropertyViewDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnViewProperty = btnViewProperty;
    this.ivPropertyImage = ivPropertyImage;
    this.txtPropertyLocation = txtPropertyLocation;
    this.txtPropertyName = txtPropertyName;
    this.txtPropertyViewDate = txtPropertyViewDate;
  }

  @NonNull
  public static LayoutViewPropertyBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the two-argument overload with a null component, so the view is inflated without
    // a parent and is not attached.
    return inflate(inflater, null);
  }

  @NonNull
  public static LayoutViewPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static LayoutViewPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutViewPropertyBinding>inflateInternal(inflater, R.layout.layout_view_property, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutViewPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutViewPropertyBinding>inflateInternal(inflater, R.layout.layout_view_property, null, false, component);
  }

  public static LayoutViewPropertyBinding bind(@NonNull View view) {
    // Delegates with a null component; the deprecated overload casts whatever ViewDataBinding.bind
    // returns for this layout id.
    return bind(view, null);
  }

  @Deprecated
  public static LayoutViewPropertyBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutViewPropertyBinding)bind(component, view, R.layout.layout_view_property);
  }
}
