/*
 * Looks up nine views of GuestUserHomepageActivity by id and writes them into its fields, then
 * hooks the logout and home views to the activity's logout() and home() methods. The constructor
 * does all of this in one pass. unbind() reverses it: it first nulls this.target so that a second
 * call fails, then clears the fields and detaches the two listeners it kept.
 */
package com.valrorio.guestUser;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.valrorio.R;
import com.valrorio.loopingviewpager.LoopingViewPager;
import com.valrorio.loopingviewpager.indicator.CustomShapePagerIndicator;
import com.valrorio.utils.FincasysTextView;

/**
 * Binds the views of GuestUserHomepageActivity's layout into its fields and routes its
 * click handlers; unbind() clears them once.
 */
public class GuestUserHomepageActivity_ViewBinding implements Unbinder {
  private GuestUserHomepageActivity target;

  /**
   * These references are kept only so unbind() can detach the click listeners without looking the
   * views up again.
   */
  private View viewlogout;
  private View viewhome;

  @UiThread
  public GuestUserHomepageActivity_ViewBinding(GuestUserHomepageActivity target) {
    // The window's decor view is the search root, so the activity's content view must already be
    // set or every lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuestUserHomepageActivity_ViewBinding(final GuestUserHomepageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is of another type, so a
    // layout missing any of these ids stops binding here.
    target.lyt_home_layout = Utils.findRequiredViewAsType(source, R.id.lyt_home_layout, "field 'lyt_home_layout'", LinearLayout.class);
    target.recy_home_menu = Utils.findRequiredViewAsType(source, R.id.recy_home_menu, "field 'recy_home_menu'", RecyclerView.class);
    target.dash_frag_container = Utils.findRequiredViewAsType(source, R.id.dash_frag_container, "field 'dash_frag_container'", FrameLayout.class);
    target.notification = Utils.findRequiredViewAsType(source, R.id.notification, "field 'notification'", LinearLayout.class);
    target.lin_card_view = Utils.findRequiredViewAsType(source, R.id.lin_card_view, "field 'lin_card_view'", LinearLayout.class);
    target.home = Utils.findRequiredViewAsType(source, R.id.home, "field 'home'", ImageView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", LoopingViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CustomShapePagerIndicator.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", FincasysTextView.class);
    view = Utils.findRequiredView(source, R.id.logout, "method 'logout'");
    viewlogout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.logout();
      }
    });
    // R.id.home is bound twice, above as the ImageView field home and here as the click source, so
    // both refer to the same view.
    view = Utils.findRequiredView(source, R.id.home, "method 'home'");
    viewhome = view;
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
    GuestUserHomepageActivity target = this.target;
    // This guards against a second unbind. target is copied to a local first so the field can be
    // cleared before the views are released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lyt_home_layout = null;
    target.recy_home_menu = null;
    target.dash_frag_container = null;
    target.notification = null;
    target.lin_card_view = null;
    target.home = null;
    target.viewPager = null;
    target.indicator = null;
    target.tv_title = null;
    viewlogout.setOnClickListener(null);
    viewlogout = null;
    viewhome.setOnClickListener(null);
    viewhome = null;
  }
}
