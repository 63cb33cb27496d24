/*
 * Binds ten views of NewViewAllMembersActivity's layout into its fields and attaches a click
 * handler that forwards taps on the back icon to Back_btn. The handler's view is kept in
 * icBackView so that unbind can detach the listener, after it has nulled the ten fields. Both
 * constructors must run on the UI thread.
 */
package com.valrorio.viewAllMembers;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.valrorio.utils.FincasysTextView;
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

public class NewViewAllMembersActivity_ViewBinding implements Unbinder {
  private NewViewAllMembersActivity target;

  /**
   * The activity has no field for the back icon, so the binding keeps its own reference to it.
   * unbind needs this reference to remove the listener.
   */
  private View icBackView;

  @UiThread
  public NewViewAllMembersActivity_ViewBinding(NewViewAllMembersActivity target) {
    // Uses the window's decor view as the lookup root. setContentView must therefore already have
    // run, or every required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewViewAllMembersActivity_ViewBinding(final NewViewAllMembersActivity target, View source) {
    this.target = target;

    View view;
    target.ps_bar = Utils.findRequiredViewAsType(source, R.id.ps_bar, "field 'ps_bar'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", FincasysTextView.class);
    target.linLayNoData = Utils.findRequiredViewAsType(source, R.id.linLayNoData, "field 'linLayNoData'", LinearLayout.class);
    target.lin_list_view = Utils.findRequiredViewAsType(source, R.id.lin_list_view, "field 'lin_list_view'", LinearLayout.class);
    target.listBlockName = Utils.findRequiredViewAsType(source, R.id.listBlockName, "field 'listBlockName'", RecyclerView.class);
    target.FloorUnitList = Utils.findRequiredViewAsType(source, R.id.FloorUnitList, "field 'FloorUnitList'", FastScrollRecyclerView.class);
    target.view_geo_tag = Utils.findRequiredViewAsType(source, R.id.view_geo_tag, "field 'view_geo_tag'", FrameLayout.class);
    target.menu_filter = Utils.findRequiredViewAsType(source, R.id.menu_filter, "field 'menu_filter'", ImageView.class);
    target.menu_location = Utils.findRequiredViewAsType(source, R.id.menu_location, "field 'menu_location'", ImageView.class);
    target.menu_search = Utils.findRequiredViewAsType(source, R.id.menu_search, "field 'menu_search'", ImageView.class);
    // The back icon is fetched untyped because only setOnClickListener is called on it. The
    // "method 'Back_btn'" text appears only in the not-found error.
    view = Utils.findRequiredView(source, R.id.ic_back, "method 'Back_btn'");
    icBackView = view;
    // DebouncingOnClickListener suppresses clicks that arrive in rapid succession. A quick double
    // tap therefore reaches Back_btn only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Back_btn();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewViewAllMembersActivity target = this.target;
    // A second unbind throws here, before icBackView is dereferenced.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ps_bar = null;
    target.tv_title = null;
    target.linLayNoData = null;
    target.lin_list_view = null;
    target.listBlockName = null;
    target.FloorUnitList = null;
    target.view_geo_tag = null;
    target.menu_filter = null;
    target.menu_location = null;
    target.menu_search = null;

    // Removing the listener releases the anonymous class, which captured the activity as the final
    // target.
    icBackView.setOnClickListener(null);
    icBackView = null;
  }
}
