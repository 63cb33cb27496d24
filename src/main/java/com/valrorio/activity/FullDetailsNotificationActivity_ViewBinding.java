/*
 * Connects the eight views that FullDetailsNotificationActivity declares with @BindView to its
 * public fields, and clears them again. Each lookup is required and type-checked, so a layout
 * missing an id or holding a different view type fails during binding. The one-argument
 * constructor searches the activity's window decor view. unbind releases the fields and may be
 * called only once per binding.
 */
package com.valrorio.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;

public class FullDetailsNotificationActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null afterwards marks the binding as cleared.
   */
  private FullDetailsNotificationActivity target;

  @UiThread
  public FullDetailsNotificationActivity_ViewBinding(FullDetailsNotificationActivity target) {
    // Binds from the whole window, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FullDetailsNotificationActivity_ViewBinding(FullDetailsNotificationActivity target,
      View source) {
    this.target = target;

    // The quoted field name is used only in the error message when the id is absent or of the
    // wrong type.
    target.web_notice = Utils.findRequiredViewAsType(source, R.id.web_notice, "field 'web_notice'", WebView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.llAttachment = Utils.findRequiredViewAsType(source, R.id.llAttachment, "field 'llAttachment'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.viewAttachment = Utils.findRequiredViewAsType(source, R.id.viewAttachment, "field 'viewAttachment'", TextView.class);
    target.imgAttachment = Utils.findRequiredViewAsType(source, R.id.imgAttachment, "field 'imgAttachment'", ImageView.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", Toolbar.class);
    target.card = Utils.findRequiredViewAsType(source, R.id.card, "field 'card'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FullDetailsNotificationActivity target = this.target;
    // A second unbind throws here instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views; any use of them afterwards
    // fails with a NullPointerException.
    target.web_notice = null;
    target.tv_time = null;
    target.llAttachment = null;
    target.tv_title = null;
    target.viewAttachment = null;
    target.imgAttachment = null;
    target.toolBar = null;
    target.card = null;
  }
}
