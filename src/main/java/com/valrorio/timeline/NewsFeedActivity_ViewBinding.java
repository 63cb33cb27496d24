/*
 * Connects a NewsFeedActivity to the views in its window: tab strip, pager, toolbar, title,
 * notification layout and count, and an image field, plus taps on two icons that are forwarded to
 * iv_save_post and iv_not_timeline. The convenience constructor uses the window's decor view as
 * the root, so lookups cover the whole activity layout, including the toolbar. unbind clears the
 * fields and listeners and may run only once.
 */
package com.valrorio.timeline;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.google.android.material.tabs.TabLayout;

public class NewsFeedActivity_ViewBinding implements Unbinder {
  private NewsFeedActivity target;

  private View ivSavePostView;

  private View ivNotTimelineView;

  @UiThread
  public NewsFeedActivity_ViewBinding(NewsFeedActivity target) {
    // The decor view is the top of the window's view tree, so every id in the content layout is
    // reachable from it; this must run after the content view is set, or the required lookups
    // fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsFeedActivity_ViewBinding(NewsFeedActivity target, View source) {
    this.target = target;

    View view;
    target.tb_view = Utils.findRequiredViewAsType(source, R.id.tb_view, "field 'tb_view'", TabLayout.class);
    target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", ViewPager2.class);
    target.toolbar_top = Utils.findRequiredViewAsType(source, R.id.toolbar_top, "field 'toolbar_top'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.rel_timline_noti = Utils.findRequiredViewAsType(source, R.id.rel_timline_noti, "field 'rel_timline_noti'", RelativeLayout.class);
    target.tv_noti_count_timeline = Utils.findRequiredViewAsType(source, R.id.tv_noti_count_timeline, "field 'tv_noti_count_timeline'", TextView.class);
    target.player = Utils.findRequiredViewAsType(source, R.id.player, "field 'player'", ImageView.class);
    // These two icons are bound only for clicks; the activity has no fields for them, so the views
    // are held here for unbind.
    view = Utils.findRequiredView(source, R.id.iv_save_post, "method 'iv_save_post'");
    ivSavePostView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_save_post();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_not_timeline, "method 'iv_not_timeline'");
    ivNotTimelineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_not_timeline();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsFeedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tb_view = null;
    target.view_pager = null;
    target.toolbar_top = null;
    target.toolbar_title = null;
    target.rel_timline_noti = null;
    target.tv_noti_count_timeline = null;
    target.player = null;

    // Listeners are removed before the view references are dropped, so the views no longer call
    // into the activity that was unbound.
    ivSavePostView.setOnClickListener(null);
    ivSavePostView = null;
    ivNotTimelineView.setOnClickListener(null);
    ivNotTimelineView = null;
  }
}
