/*
 * Binds the game list screen: it assigns the five view fields by id and attaches the back icon's
 * click handler. With no root view given, the lookups use the window's decor view. Clicks go
 * through DebouncingOnClickListener, which suppresses rapid repeated clicks before calling ivBack.
 * unbind reverses both steps: it clears the fields, removes the click listener and drops its
 * references.
 */
package com.valrorio.KBG;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

public class KBGListNewActivity_ViewBinding implements Unbinder {
  private KBGListNewActivity target;

  /**
   * Kept so unbind can detach the listener from the same view it was set on.
   */
  private View ivBackView;

  @UiThread
  public KBGListNewActivity_ViewBinding(KBGListNewActivity target) {
    // Uses the decor view as the root, so the activity's content view must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KBGListNewActivity_ViewBinding(final KBGListNewActivity target, View source) {
    this.target = target;

    View view;
    target.wingPicker = Utils.findRequiredViewAsType(source, R.id.wing_picker, "field 'wingPicker'", DiscreteScrollView.class);
    target.progressGameList = Utils.findRequiredViewAsType(source, R.id.progressGameList, "field 'progressGameList'", ProgressBar.class);
    target.linLayNoData = Utils.findRequiredViewAsType(source, R.id.linLayNoData, "field 'linLayNoData'", LinearLayout.class);
    target.tvNoEvent = Utils.findRequiredViewAsType(source, R.id.tv_no_Event, "field 'tvNoEvent'", TextView.class);
    target.tvGameList = Utils.findRequiredViewAsType(source, R.id.tvGameList, "field 'tvGameList'", TextView.class);
    // The description names the handler method, so a missing back icon fails here with that name
    // in the message.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'ivBack'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The parameter is final so this listener can call the activity directly.
        target.ivBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    KBGListNewActivity target = this.target;
    // A second unbind call throws, because the first call set the reference to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wingPicker = null;
    target.progressGameList = null;
    target.linLayNoData = null;
    target.tvNoEvent = null;
    target.tvGameList = null;

    // Removing the listener means the view no longer reaches the activity through the anonymous
    // listener that calls ivBack.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
