/*
 * Binds six view fields of a WinnerHistory screen to views found by id in a source view, and
 * clears them again on unbind. The single-argument constructor searches the window's decor view,
 * so it only works once the activity's content has been set.
 */
package com.valrorio.housie;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;

public class WinnerHistory_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards; a second unbind detects this and throws.
   */
  private WinnerHistory target;

  @UiThread
  public WinnerHistory_ViewBinding(WinnerHistory target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WinnerHistory_ViewBinding(WinnerHistory target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the quoted text
    // names the field in that error.
    target.layoutData = Utils.findRequiredViewAsType(source, R.id.layoutData, "field 'layoutData'", RecyclerView.class);
    target.progressGameList = Utils.findRequiredViewAsType(source, R.id.progressGameList, "field 'progressGameList'", ProgressBar.class);
    target.linLayNoData = Utils.findRequiredViewAsType(source, R.id.linLayNoData, "field 'linLayNoData'", LinearLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.tvhisotyTitle = Utils.findRequiredViewAsType(source, R.id.tvhisotyTitle, "field 'tvhisotyTitle'", TextView.class);
    target.tv_no_Event = Utils.findRequiredViewAsType(source, R.id.tv_no_Event, "field 'tv_no_Event'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WinnerHistory target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a repeated unbind fails at the check above instead
    // of running again.
    this.target = null;

    // Nulling the fields drops the activity's references to its views after unbinding.
    target.layoutData = null;
    target.progressGameList = null;
    target.linLayNoData = null;
    target.ivBack = null;
    target.tvhisotyTitle = null;
    target.tv_no_Event = null;
  }
}
