/*
 * Binds the WebView, progress bar and toolbar of TermAndConditions by id into its fields, and
 * nulls them on unbind. A lookup fails when an id is absent or the view has another type.
 */
package com.valrorio.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;

public class TermAndConditions_ViewBinding implements Unbinder {
  private TermAndConditions target;

  @UiThread
  public TermAndConditions_ViewBinding(TermAndConditions target) {
    // Binds against the window's decor view, so any id in the activity window resolves.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TermAndConditions_ViewBinding(TermAndConditions target, View source) {
    this.target = target;

    target.NoticeWeb = Utils.findRequiredViewAsType(source, R.id.noticeWeb, "field 'NoticeWeb'", WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.Ps_bar, "field 'progressBar'", ProgressBar.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TermAndConditions target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.NoticeWeb = null;
    target.progressBar = null;
    target.toolBar = null;
  }
}
