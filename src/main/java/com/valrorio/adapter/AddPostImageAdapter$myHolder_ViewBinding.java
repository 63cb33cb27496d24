/*
 * Fills the two image views of an AddPostImageAdapter.myHolder from its item view, and clears them
 * again on unbind.
 */
package com.valrorio.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;

public class AddPostImageAdapter$myHolder_ViewBinding implements Unbinder {
  private AddPostImageAdapter.myHolder target;

  @UiThread
  public AddPostImageAdapter$myHolder_ViewBinding(AddPostImageAdapter.myHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType looks up R.id.image in source and casts it to ImageView; the string
    // names the field in the error thrown when the view is absent.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.iv_delete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddPostImageAdapter.myHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.iv_delete = null;
  }
}
