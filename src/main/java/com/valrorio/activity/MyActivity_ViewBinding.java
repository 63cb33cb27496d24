/*
 * Binds the views of MyActivity and wires its clear button. Six views are looked up by type into
 * public fields. btnClearActivity is found as a plain View, cast to Button, and given a click
 * listener that calls target.btnClearActivity(). unbind nulls all seven fields and removes that
 * listener; it may run only once.
 */
package com.valrorio.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrorio.R;

public class MyActivity_ViewBinding implements Unbinder {
  private MyActivity target;

  /**
   * Kept separately so unbind can detach the click listener after the target's field is already
   * nulled.
   */
  private View btnClearActivityView;

  @UiThread
  public MyActivity_ViewBinding(MyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyActivity_ViewBinding(final MyActivity target, View source) {
    this.target = target;

    target.relLayData = Utils.findRequiredViewAsType(source, R.id.relLayData, "field 'relLayData'", RelativeLayout.class);
    target.progressActivity = Utils.findRequiredViewAsType(source, R.id.progressActivity, "field 'progressActivity'", LinearLayout.class);
    target.rvMyActivity = Utils.findRequiredViewAsType(source, R.id.rvMyActivity, "field 'rvMyActivity'", RecyclerView.class);
    target.linLayNoData = Utils.findRequiredViewAsType(source, R.id.linLayNoData, "field 'linLayNoData'", LinearLayout.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    View view;
    // The raw View is looked up first because it is needed both for the cast into the field and
    // for attaching the listener.
    view = Utils.findRequiredView(source, R.id.btnClearActivity, "field 'btnClearActivity' and method 'btnClearActivity'");
    target.btnClearActivity = Utils.castView(view, R.id.btnClearActivity, "field 'btnClearActivity'", Button.class);
    btnClearActivityView = view;
    // ButterKnife's DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap
    // calls btnClearActivity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is final so this listener can reach the activity to call its click method.
        target.btnClearActivity();
      }
    });
    target.swipeActivity = Utils.findRequiredViewAsType(source, R.id.swipeActivity, "field 'swipeActivity'", SwipeRefreshLayout.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relLayData = null;
    target.progressActivity = null;
    target.rvMyActivity = null;
    target.linLayNoData = null;
    target.tvNoData = null;
    target.btnClearActivity = null;
    target.swipeActivity = null;
    target.toolBar = null;

    // Clearing the listener stops later clicks from calling into an activity whose fields are
    // already null.
    btnClearActivityView.setOnClickListener(null);
    btnClearActivityView = null;
  }
}
