/*
 * Finds the two tab views of AccessCardFragment by id and gives each a click listener built with
 * the fragment. The views are kept so unbind can remove those listeners.
 */
package com.valrorio.accesscard;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;

public class AccessCardFragment_ViewBinding implements Unbinder {
  private AccessCardFragment target;

  private View view7f0a0573;

  private View view7f0a0526;

  @UiThread
  public AccessCardFragment_ViewBinding(final AccessCardFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing, so the fragment layout must contain both tabs.
    view = Utils.findRequiredView(source, R.id.current, "method 'Current'");
    view7f0a0573 = view;
    view.setOnClickListener(new CurrentTabClickListener(target));
    view = Utils.findRequiredView(source, R.id.completed, "method 'Completed'");
    view7f0a0526 = view;
    view.setOnClickListener(new CompletedTabClickListener(target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f0a0573.setOnClickListener(null);
    view7f0a0573 = null;
    view7f0a0526.setOnClickListener(null);
    view7f0a0526 = null;
  }
}
