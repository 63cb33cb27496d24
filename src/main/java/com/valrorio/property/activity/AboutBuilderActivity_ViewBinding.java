/*
 * Binds and clears the back image field of AboutBuilderActivity under ButterKnife's Unbinder
 * contract: construction looks the view up in a source view, and unbind nulls both the field and
 * the stored target.
 */
package com.valrorio.property.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;

public class AboutBuilderActivity_ViewBinding implements Unbinder {
  private AboutBuilderActivity target;

  @UiThread
  public AboutBuilderActivity_ViewBinding(AboutBuilderActivity target) {
    // With no source given, the activity's window decor view is searched, since it holds the whole
    // inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutBuilderActivity_ViewBinding(AboutBuilderActivity target, View source) {
    this.target = target;

    target.iv_builder_back = Utils.findRequiredViewAsType(source, R.id.iv_builder_back, "field 'iv_builder_back'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutBuilderActivity target = this.target;
    // A second unbind finds target already null and throws, so each binder is unbound at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_builder_back = null;
  }
}
