/*
 * Binds MyCardFragment's views and its two click handlers, and undoes both in unbind. The
 * constructor looks up each view by ID and stores it in the fragment's field. For the close icon
 * and the add button it also keeps the view here and attaches a listener that calls the fragment's
 * imgClose or fab_add method. unbind may run once: it nulls the fragment's fields, then detaches
 * the two listeners.
 */
package com.valrorio.accesscard;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class MyCardFragment_ViewBinding implements Unbinder {
  private MyCardFragment target;

  /**
   * Kept so unbind can still reach the view to remove its listener after the fragment's own field
   * has been nulled.
   */
  private View fabAddClickView;

  private View imgCloseClickView;

  @UiThread
  public MyCardFragment_ViewBinding(final MyCardFragment target, View source) {
    this.target = target;

    View view;
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.AccessCardActivityivSearch, "field 'ivSearch'", ImageView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.AccessCardActivityetSearch, "field 'etSearch'", EditText.class);
    // Lookup and cast are done as separate steps because the same view serves both the field and
    // setOnClickListener. The message names both the field and the method, so a missing view
    // points to both uses.
    view = Utils.findRequiredView(source, R.id.AccessCardActivityimgClose, "field 'imgClose' and method 'imgClose'");
    target.imgClose = Utils.castView(view, R.id.AccessCardActivityimgClose, "field 'imgClose'", ImageView.class);
    imgCloseClickView = view;
    // DebouncingOnClickListener drops clicks that arrive before the main thread has processed the
    // previous one, which limits repeated imgClose calls from rapid taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View source) {
        target.imgClose();
      }
    });
    target.relativeSearchCart = Utils.findRequiredViewAsType(source, R.id.AccessCardActivityrelativeSearchCart, "field 'relativeSearchCart'", RelativeLayout.class);
    target.recyclerAccessCard = Utils.findRequiredViewAsType(source, R.id.AccessCardActivityrecyclerServiceProvider, "field 'recyclerAccessCard'", RecyclerView.class);
    target.pullToRefresh = Utils.findRequiredViewAsType(source, R.id.AccessCardActivitypullToRefresh, "field 'pullToRefresh'", SwipeRefreshLayout.class);
    target.psBar = Utils.findRequiredViewAsType(source, R.id.lin_ps_load, "field 'psBar'", LinearLayout.class);
    target.txtNodata = Utils.findRequiredViewAsType(source, R.id.AccessCardActivitytvNodataAvailable, "field 'txtNodata'", TextView.class);
    target.ImgNodata = Utils.findRequiredViewAsType(source, R.id.AccessCardActivityimgIcon, "field 'ImgNodata'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.fab_add, "field 'fab_add' and method 'fab_add'");
    target.fab_add = Utils.castView(view, R.id.fab_add, "field 'fab_add'", FloatingActionButton.class);
    fabAddClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View source) {
        target.fab_add();
      }
    });
    target.AccessCardActivitylin_root = Utils.findRequiredViewAsType(source, R.id.AccessCardActivitylin_root, "field 'AccessCardActivitylin_root'", LinearLayout.class);
    target.AccessCardActivitylinLayNoData = Utils.findRequiredViewAsType(source, R.id.AccessCardActivitylinLayNoData, "field 'AccessCardActivitylinLayNoData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCardFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSearch = null;
    target.etSearch = null;
    target.imgClose = null;
    target.relativeSearchCart = null;
    target.recyclerAccessCard = null;
    target.pullToRefresh = null;
    target.psBar = null;
    target.txtNodata = null;
    target.ImgNodata = null;
    target.fab_add = null;
    target.AccessCardActivitylin_root = null;
    target.AccessCardActivitylinLayNoData = null;

    // Each anonymous listener captures target, so removing them keeps the fragment from staying
    // reachable through views that outlive this binding.
    imgCloseClickView.setOnClickListener(null);
    imgCloseClickView = null;
    fabAddClickView.setOnClickListener(null);
    fabAddClickView = null;
  }
}
