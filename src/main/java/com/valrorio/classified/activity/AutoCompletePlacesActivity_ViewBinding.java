/*
 * Binds and clears the one txtAddress view of AutoCompletePlacesActivity for ButterKnife. The
 * one-argument constructor searches the activity's decor view. unbind nulls the field and the held
 * target, and it throws if it is called a second time.
 */
package com.valrorio.classified.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.valrorio.utils.FincasysTextView;

public class AutoCompletePlacesActivity_ViewBinding implements Unbinder {
  private AutoCompletePlacesActivity target;

  @UiThread
  public AutoCompletePlacesActivity_ViewBinding(AutoCompletePlacesActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AutoCompletePlacesActivity_ViewBinding(AutoCompletePlacesActivity target, View source) {
    this.target = target;

    target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txtAddress, "field 'txtAddress'", FincasysTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AutoCompletePlacesActivity target = this.target;
    // The target reference doubles as a flag, so a second unbind call fails here instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtAddress = null;
  }
}
