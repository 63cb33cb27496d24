/*
 * Butter Knife binding for WingSelectAdapter.ViewHolder. The constructor fills tv_wing and
 * root_view from the row view and fails if either view is missing or has the wrong type. unbind
 * nulls both fields again. It may run only once, because the cleared target makes a second call
 * throw IllegalStateException.
 */
package com.valrorio.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.valrorio.utils.FincasysTextView;

public class WingSelectAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WingSelectAdapter.ViewHolder target;

  @UiThread
  public WingSelectAdapter$ViewHolder_ViewBinding(WingSelectAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_wing = Utils.findRequiredViewAsType(source, R.id.tv_wing, "field 'tv_wing'", FincasysTextView.class);
    target.root_view = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'root_view'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WingSelectAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_wing = null;
    target.root_view = null;
  }
}
