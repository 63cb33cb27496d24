/*
 * Holds references to three views of the fragment_gallery layout: an ImageView, a RecyclerView and
 * a TextView, all set once in the constructor. inflate and bind create instances through
 * ViewDataBinding for that layout without a binding component.
 */
package com.valrorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrorio.R;

/**
 * Binding for fragment_gallery: the property gallery tab.
 */
public abstract class FragmentGalleryBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivNoGalleryFound;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvGalleryFragment;

  @NonNull
  public final android.widget.TextView txtViewAllGallery;

  /**
   * The three views must be passed in the declared order, because each one is stored without
   * checking which view it is.
   */
  public FragmentGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivNoGalleryFound, androidx.recyclerview.widget.RecyclerView rvGalleryFragment, android.widget.TextView txtViewAllGallery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNoGalleryFound = ivNoGalleryFound;
    this.rvGalleryFragment = rvGalleryFragment;
    this.txtViewAllGallery = txtViewAllGallery;
  }

  @NonNull
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The binding component is null, and attachToRoot decides whether the inflated tree is added
    // to root.
    return ViewDataBinding.<FragmentGalleryBinding>inflateInternal(inflater, R.layout.fragment_gallery, root, attachToRoot, null);
  }

  public static FragmentGalleryBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_gallery layout, because the lookup is
    // keyed by that layout id.
    return (FragmentGalleryBinding) bind(null, view, R.layout.fragment_gallery);
  }
}
