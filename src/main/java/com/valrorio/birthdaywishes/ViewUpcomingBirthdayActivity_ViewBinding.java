/*
 * Connects a ViewUpcomingBirthdayActivity to its layout. The constructor fills eleven public view
 * fields by id and sends clicks on the close icon to the activity's imgClose method. unbind clears
 * those fields and removes that listener, and may be called only once, since a second call throws.
 * Other clicks, such as the back arrow, are wired in the activity itself.
 */
package com.valrorio.birthdaywishes;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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

public class ViewUpcomingBirthdayActivity_ViewBinding implements Unbinder {
  private ViewUpcomingBirthdayActivity target;

  /**
   * Held so unbind can detach the click listener even after the activity's imgClose field has been
   * cleared.
   */
  private View imgCloseView;

  @UiThread
  public ViewUpcomingBirthdayActivity_ViewBinding(ViewUpcomingBirthdayActivity target) {
    // Uses the decor view as the root, so ids are looked up across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ViewUpcomingBirthdayActivity_ViewBinding(final ViewUpcomingBirthdayActivity target,
      View source) {
    this.target = target;

    View view;
    target.lin_nodata = Utils.findRequiredViewAsType(source, R.id.lin_nodata, "field 'lin_nodata'", LinearLayout.class);
    // The list is looked up under recycler_upcoming, the same id as the activity's binding
    // annotation. A missing or wrongly typed view throws with the quoted field name.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_upcoming, "field 'recyclerView'", RecyclerView.class);
    target.lin_ps_load = Utils.findRequiredViewAsType(source, R.id.lin_ps_load, "field 'lin_ps_load'", LinearLayout.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_no_Data = Utils.findRequiredViewAsType(source, R.id.tv_no_Data, "field 'tv_no_Data'", TextView.class);
    target.relativeSearchCart = Utils.findRequiredViewAsType(source, R.id.relativeSearchCart, "field 'relativeSearchCart'", RelativeLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    // imgClose is both a field and a click target, so the view is fetched once, cast for the
    // field, and then given the listener.
    view = Utils.findRequiredView(source, R.id.imgClose, "field 'imgClose' and method 'imgClose'");
    target.imgClose = Utils.castView(view, R.id.imgClose, "field 'imgClose'", ImageView.class);
    imgCloseView = view;
    // The debouncing listener drops a tap that arrives before the previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imgClose();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewUpcomingBirthdayActivity target = this.target;
    // target is nulled before the fields are cleared, so a repeat unbind fails at this check.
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
    target.relativeSearchCart = null;
    target.etSearch = null;
    target.imgClose = null;

    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
  }
}
