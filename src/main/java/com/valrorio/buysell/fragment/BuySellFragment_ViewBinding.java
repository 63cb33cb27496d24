/*
 * Connects BuySellFragment's annotated fields to the views in the inflated layout and routes
 * clicks on the two tab labels to allClassified and myClassified. The constructor does every
 * lookup and listener setup. unbind reverses it once, clearing the target's view fields and the
 * two click listeners.
 */
package com.valrorio.buysell.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class BuySellFragment_ViewBinding implements Unbinder {
  private BuySellFragment target;

  /**
   * Keeps the "all" label view so unbind can remove its click listener after the target's fields
   * are cleared.
   */
  private View view2131362648;

  private View view2131364781;

  @UiThread
  public BuySellFragment_ViewBinding(final BuySellFragment target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the layout lacks the id or the view has a different type, naming
    // the field in the message.
    target.fab_add_classified = Utils.findRequiredViewAsType(source, R.id.fab_add_classified, "field 'fab_add_classified'", FloatingActionButton.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager2.class);
    target.relativeMainVisitor = Utils.findRequiredViewAsType(source, R.id.relativeMainVisitor, "field 'relativeMainVisitor'", RelativeLayout.class);
    // One lookup serves both the field and the click handler, so the same view is stored in the
    // target and in view2131362648.
    view = Utils.findRequiredView(source, R.id.all_classified, "field 'all_classified' and method 'allClassified'");
    target.all_classified = Utils.castView(view, R.id.all_classified, "field 'all_classified'", TextView.class);
    view2131362648 = view;
    // The debouncing listener ignores rapid repeat clicks before calling allClassified, separate
    // from the OnSingleClickListener used on the add button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allClassified();
      }
    });
    view = Utils.findRequiredView(source, R.id.my_classified, "field 'my_classified' and method 'myClassified'");
    target.my_classified = Utils.castView(view, R.id.my_classified, "field 'my_classified'", TextView.class);
    view2131364781 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myClassified();
      }
    });
    target.lyt_history = Utils.findRequiredViewAsType(source, R.id.lyt_history, "field 'lyt_history'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuySellFragment target = this.target;
    // A second unbind call throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fab_add_classified = null;
    target.viewPager = null;
    target.relativeMainVisitor = null;
    target.all_classified = null;
    target.my_classified = null;
    target.lyt_history = null;

    // The listeners are removed so the label views no longer hold references back to the fragment.
    view2131362648.setOnClickListener(null);
    view2131362648 = null;
    view2131364781.setOnClickListener(null);
    view2131364781 = null;
  }
}
