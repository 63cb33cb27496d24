package com.valrorio.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.valrorio.utils.FincasysTextView;
import com.google.android.material.card.MaterialCardView;

/**
 * Binds the notification screen's view fields to the layout, and clears them on unbind.
 */
public class CustomNotificationActivity_ViewBinding implements Unbinder {
  private CustomNotificationActivity target;

  @UiThread
  public CustomNotificationActivity_ViewBinding(CustomNotificationActivity target) {
    // Views are looked up under the window's decor view, which covers the whole activity
    // hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomNotificationActivity_ViewBinding(CustomNotificationActivity target, View source) {
    this.target = target;

    // Each required view must exist with the given type, or binding throws an error naming the
    // field.
    target.imgUrl = Utils.findRequiredViewAsType(source, R.id.imgUrl, "field 'imgUrl'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", FincasysTextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", FincasysTextView.class);
    target.card = Utils.findRequiredViewAsType(source, R.id.card, "field 'card'", MaterialCardView.class);
    target.cardImage = Utils.findRequiredViewAsType(source, R.id.cardImage, "field 'cardImage'", CardView.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomNotificationActivity target = this.target;
    // Calling unbind twice throws, because the target reference has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgUrl = null;
    target.tvTitle = null;
    target.tvDesc = null;
    target.tvTime = null;
    target.card = null;
    target.cardImage = null;
    target.toolBar = null;
  }
}
