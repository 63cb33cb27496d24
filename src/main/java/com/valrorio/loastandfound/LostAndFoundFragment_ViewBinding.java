/*
 * Connects LostAndFoundFragment to the views of its inflated layout. The constructor fills
 * nineteen view fields, attaches debounced taps that call six of the fragment's methods, and
 * remembers those six views privately; unbind reverses all of it. No constructor takes the
 * fragment alone, so the caller must pass the root view that contains these ids. unbind is allowed
 * once per binding.
 */
package com.valrorio.loastandfound;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import butterknife.ButterKnife;
import com.valrorio.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * ButterKnife binding for LostAndFoundFragment, written by hand in the form of the generated ones: finds each
 * annotated view and wires the click handlers.
 */
public class LostAndFoundFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between the constructor and unbind; unbind reads it to refuse a second call.
   */
  private LostAndFoundFragment target;

  /**
   * Private copies of the six clickable views, needed because unbind nulls the fragment's fields
   * before it detaches the listeners.
   */
  private View viewfragment_add_and_lost_fab_add;

  private View viewfragment_add_and_lost_imgClose;

  private View viewfragment_add_and_lost_imgFilter;

  private View viewfragment_add_and_lost_linearAll;

  private View viewfragment_add_and_lost_linearFound;

  private View viewfragment_add_and_lost_linearLost;

  @UiThread
  public LostAndFoundFragment_ViewBinding(final LostAndFoundFragment target, View source) {
    this.target = target;

    View view;
    // Views without a click handler take a single call that both finds and casts.
    target.rel_root = Utils.findRequiredViewAsType(source, R.id.fragment_add_and_lost_rel_root, "field 'rel_root'", RelativeLayout.class);
    target.rel_nodata = Utils.findRequiredViewAsType(source, R.id.fragment_add_and_lost_rel_nodata, "field 'rel_nodata'", RelativeLayout.class);
    target.lin_ps_load = Utils.findRequiredViewAsType(source, R.id.fragment_add_and_lost_lin_ps_load, "field 'lin_ps_load'", LinearLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.fragment_add_and_lost_etSearch, "field 'etSearch'", EditText.class);
    target.recy_list = Utils.findRequiredViewAsType(source, R.id.fragment_add_and_lost_recy_list, "field 'recy_list'", RecyclerView.class);
    target.fragment_add_and_lost_no_data = Utils.findRequiredViewAsType(source, R.id.fragment_add_and_lost_no_data, "field 'fragment_add_and_lost_no_data'", TextView.class);
    // For each clickable view the same steps repeat: look up the plain view, cast it into the
    // fragment's field, keep it here for unbind, then attach a listener that calls the fragment
    // method named in the message text.
    view = Utils.findRequiredView(source, R.id.fragment_add_and_lost_fab_add, "field 'fab_add' and method 'add'");
    target.fab_add = Utils.castView(view, R.id.fragment_add_and_lost_fab_add, "field 'fab_add'", FloatingActionButton.class);
    viewfragment_add_and_lost_fab_add = view;
    // A debouncing listener, so a quick double tap on the add button calls add() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.add();
      }
    });
    // imgClose, linearAll, linearLost, linearFound and imgFilter follow the same pattern, each
    // calling the fragment method of the same name.
    view = Utils.findRequiredView(source, R.id.fragment_add_and_lost_imgClose, "field 'imgClose' and method 'imgClose'");
    target.imgClose = Utils.castView(view, R.id.fragment_add_and_lost_imgClose, "field 'imgClose'", ImageView.class);
    viewfragment_add_and_lost_imgClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imgClose();
      }
    });
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.fragment_add_and_lost_imgIcon, "field 'imgIcon'", ImageView.class);
    // relativeFoundLost is typed as LinearLayout, so the layout must declare a LinearLayout under
    // this id.
    target.relativeFoundLost = Utils.findRequiredViewAsType(source, R.id.fragment_add_and_lost_relativeFoundLost, "field 'relativeFoundLost'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.fragment_add_and_lost_linearAll, "field 'linearAll' and method 'linearAll'");
    target.linearAll = Utils.castView(view, R.id.fragment_add_and_lost_linearAll, "field 'linearAll'", LinearLayout.class);
    viewfragment_add_and_lost_linearAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.linearAll();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_add_and_lost_linearLost, "field 'linearLost' and method 'linearLost'");
    target.linearLost = Utils.castView(view, R.id.fragment_add_and_lost_linearLost, "field 'linearLost'", LinearLayout.class);
    viewfragment_add_and_lost_linearLost = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.linearLost();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_add_and_lost_linearFound, "field 'linearFound' and method 'linearFound'");
    target.linearFound = Utils.castView(view, R.id.fragment_add_and_lost_linearFound, "field 'linearFound'", LinearLayout.class);
    viewfragment_add_and_lost_linearFound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.linearFound();
      }
    });
    target.relativeSearchCart = Utils.findRequiredViewAsType(source, R.id.fragment_add_and_lost_relativeSearchCart, "field 'relativeSearchCart'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.fragment_add_and_lost_imgFilter, "field 'imgFilter' and method 'imgFilter'");
    target.imgFilter = Utils.castView(view, R.id.fragment_add_and_lost_imgFilter, "field 'imgFilter'", ImageView.class);
    viewfragment_add_and_lost_imgFilter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imgFilter();
      }
    });
    // The last three fields are bound without click handlers, so taps on them reach only what the
    // fragment attaches itself.
    target.swipe = Utils.findRequiredViewAsType(source, R.id.fragment_add_and_lost_swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.fragment_add_and_lost_tvAll, "field 'tvAll'", TextView.class);
    // These two ids use the addlostandfound_ prefix rather than fragment_add_and_lost_, so the
    // fragment's layout must contain views with those exact ids.
    target.tvLost = Utils.findRequiredViewAsType(source, R.id.addlostandfound_tvLost, "field 'tvLost'", TextView.class);
    target.tvFound = Utils.findRequiredViewAsType(source, R.id.addlostandfound_tvFound, "field 'tvFound'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LostAndFoundFragment target = this.target;
    // A repeated unbind throws here, before anything is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so that even if a later step fails, a second unbind still sees the binding as
    // spent.
    this.target = null;

    // Nulling every field lets the fragment outlive its views without holding on to them.
    target.rel_root = null;
    target.rel_nodata = null;
    target.lin_ps_load = null;
    target.etSearch = null;
    target.recy_list = null;
    target.fragment_add_and_lost_no_data = null;
    target.fab_add = null;
    target.imgClose = null;
    target.imgIcon = null;
    target.relativeFoundLost = null;
    target.linearAll = null;
    target.linearLost = null;
    target.linearFound = null;
    target.relativeSearchCart = null;
    target.imgFilter = null;
    target.swipe = null;
    target.tvAll = null;
    target.tvLost = null;
    target.tvFound = null;

    // Each listener is removed before its reference is dropped, so the views stop calling into the
    // fragment after unbind.
    viewfragment_add_and_lost_fab_add.setOnClickListener(null);
    viewfragment_add_and_lost_fab_add = null;
    viewfragment_add_and_lost_imgClose.setOnClickListener(null);
    viewfragment_add_and_lost_imgClose = null;
    viewfragment_add_and_lost_imgFilter.setOnClickListener(null);
    viewfragment_add_and_lost_imgFilter = null;
    viewfragment_add_and_lost_linearAll.setOnClickListener(null);
    viewfragment_add_and_lost_linearAll = null;
    viewfragment_add_and_lost_linearFound.setOnClickListener(null);
    viewfragment_add_and_lost_linearFound = null;
    viewfragment_add_and_lost_linearLost.setOnClickListener(null);
    viewfragment_add_and_lost_linearLost = null;
  }
}
