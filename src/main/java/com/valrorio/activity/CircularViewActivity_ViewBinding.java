/*
 * Binds seven views of a CircularViewActivity layout to the activity's fields through Butter Knife
 * and clears them again on unbind. Each lookup is required, so a missing id or a view of another
 * type fails while the binding is being built, before any field is used. unbind works only once,
 * because it clears its target reference before nulling the fields.
 */
package com.valrorio.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.valrorio.utils.FincasysTextView;

public class CircularViewActivity_ViewBinding implements Unbinder {
  private CircularViewActivity target;

  @UiThread
  public CircularViewActivity_ViewBinding(CircularViewActivity target) {
    // Searches the whole window, from the decor view down, so the activity's content view must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CircularViewActivity_ViewBinding(CircularViewActivity target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", FincasysTextView.class);
    target.web_notice = Utils.findRequiredViewAsType(source, R.id.web_notice, "field 'web_notice'", WebView.class);
    target.llAttachment = Utils.findRequiredViewAsType(source, R.id.llAttachment, "field 'llAttachment'", LinearLayout.class);
    target.imgAttachment = Utils.findRequiredViewAsType(source, R.id.imgAttachment, "field 'imgAttachment'", ImageView.class);
    target.viewAttachment = Utils.findRequiredViewAsType(source, R.id.viewAttachment, "field 'viewAttachment'", FincasysTextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", FincasysTextView.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircularViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second unbind call finds null and throws instead of silently nulling
    // fields again.
    this.target = null;

    target.tv_title = null;
    target.web_notice = null;
    target.llAttachment = null;
    target.imgAttachment = null;
    target.viewAttachment = null;
    target.tv_time = null;
    target.toolBar = null;
  }
}
