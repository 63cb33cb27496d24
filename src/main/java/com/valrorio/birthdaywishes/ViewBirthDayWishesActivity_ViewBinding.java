/*
 * Connects a ViewBirthDayWishesActivity to its layout. The constructor looks up eight views by id
 * and stores them in the activity's public fields. It then sends clicks on the delete and home
 * views to the activity's imgDelete and home methods. unbind undoes both steps and may run only
 * once.
 */
package com.valrorio.birthdaywishes;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public class ViewBirthDayWishesActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, and that null is how a second unbind is
   * detected.
   */
  private ViewBirthDayWishesActivity target;

  /**
   * Kept only so unbind can remove the delete view's click listener; the activity itself never
   * receives this view.
   */
  private View imgDeleteView;

  private View homeView;

  @UiThread
  public ViewBirthDayWishesActivity_ViewBinding(ViewBirthDayWishesActivity target) {
    // Uses the window's decor view as the root, so every id below is searched across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ViewBirthDayWishesActivity_ViewBinding(final ViewBirthDayWishesActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another type; the quoted text names
    // the field in that error.
    target.lin_nodata = Utils.findRequiredViewAsType(source, R.id.lin_nodata, "field 'lin_nodata'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_notification, "field 'recyclerView'", RecyclerView.class);
    target.lin_ps_load = Utils.findRequiredViewAsType(source, R.id.lin_ps_load, "field 'lin_ps_load'", LinearLayout.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_no_Data = Utils.findRequiredViewAsType(source, R.id.tv_no_Data, "field 'tv_no_Data'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imgDelete, "method 'imgDelete'");
    imgDeleteView = view;
    // The debouncing listener drops a repeat tap that arrives before the previous one is handled,
    // so imgDelete runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imgDelete();
      }
    });
    view = Utils.findRequiredView(source, R.id.home, "method 'home'");
    homeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.home();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewBirthDayWishesActivity target = this.target;
    // target is cleared first, so a second unbind fails here instead of touching fields that are
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lin_nodata = null;
    target.recyclerView = null;
    target.lin_ps_load = null;
    target.swipe = null;
    target.toolbar = null;
    target.tv_title = null;
    target.iv_back = null;
    target.tv_no_Data = null;

    imgDeleteView.setOnClickListener(null);
    imgDeleteView = null;
    homeView.setOnClickListener(null);
    homeView = null;
  }
}
