/*
 * Connects ResultActivity's annotated fields to views. The constructors look up each id in the
 * given root view, which is the window's decor view by default, and assign it as the declared
 * type. unbind later clears those fields again. Every lookup is required, so a missing id or a
 * wrong view type fails at bind time instead of leaving a null field.
 */
package com.valrorio.survey;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;

public class ResultActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, after which null marks the bindings as cleared.
   */
  private ResultActivity target;

  @UiThread
  public ResultActivity_ViewBinding(ResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResultActivity_ViewBinding(ResultActivity target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_survey, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.recy_survey_result = Utils.findRequiredViewAsType(source, R.id.recy_survey_result, "field 'recy_survey_result'", RecyclerView.class);
    target.ps_bar = Utils.findRequiredViewAsType(source, R.id.ps_bar, "field 'ps_bar'", ProgressBar.class);
    target.linLayNoData = Utils.findRequiredViewAsType(source, R.id.linLayNoData, "field 'linLayNoData'", LinearLayout.class);
    target.lin_total = Utils.findRequiredViewAsType(source, R.id.lin_total, "field 'lin_total'", LinearLayout.class);
    target.tv_total = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tv_total'", TextView.class);
    target.tvnoData = Utils.findRequiredViewAsType(source, R.id.tvnoData, "field 'tvnoData'", TextView.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResultActivity target = this.target;
    // A second unbind call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting each field to null drops the activity's references to its views.
    target.refreshLayout = null;
    target.recy_survey_result = null;
    target.ps_bar = null;
    target.linLayNoData = null;
    target.lin_total = null;
    target.tv_total = null;
    target.tvnoData = null;
    target.toolBar = null;
  }
}
