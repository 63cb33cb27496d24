/*
 * Assigns nine of OfferActivity's view fields from the given root and routes taps on ivBack to
 * target.ivBack(); unbind reverses this by clearing those fields and the listener. The
 * one-argument constructor binds against the window's decor view, so it must run after
 * setContentView has inflated the layout.
 */
package com.valrorio.offer.activity;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.valrorio.R;

/**
 * Binds OfferActivity's annotated views and click handlers by id (written by hand in the form
 * ButterKnife generates); every id must exist in the bound layout, or binding throws.
 */
public class OfferActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  private OfferActivity target;

  /**
   * Kept only so unbind can remove the click listener set on it.
   */
  private View viewivBack;

  @UiThread
  public OfferActivity_ViewBinding(OfferActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OfferActivity_ViewBinding(final OfferActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the field when the id is missing or the view
    // has another type.
    target.progressBarCategory = Utils.findRequiredViewAsType(source, R.id.progressBarCategory, "field 'progressBarCategory'", ProgressBar.class);
    target.progressBarStore = Utils.findRequiredViewAsType(source, R.id.progressBarStore, "field 'progressBarStore'", ProgressBar.class);
    target.tvViewAllStores = Utils.findRequiredViewAsType(source, R.id.tvViewAllStores, "field 'tvViewAllStores'", TextView.class);
    target.tvViewAllCategory = Utils.findRequiredViewAsType(source, R.id.tvViewAllCategory, "field 'tvViewAllCategory'", TextView.class);
    target.tvCategories = Utils.findRequiredViewAsType(source, R.id.tvCategories, "field 'tvCategories'", TextView.class);
    target.tvPopularStores = Utils.findRequiredViewAsType(source, R.id.tvPopularStores, "field 'tvPopularStores'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.rvOfferCategory = Utils.findRequiredViewAsType(source, R.id.rvOfferCategory, "field 'rvOfferCategory'", RecyclerView.class);
    target.rvStores = Utils.findRequiredViewAsType(source, R.id.rvStores, "field 'rvStores'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'ivBack'");
    viewivBack = view;
    // DebouncingOnClickListener drops further clicks until the re-enable it posts has run, so a
    // quick double tap calls ivBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OfferActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBarCategory = null;
    target.progressBarStore = null;
    target.tvViewAllStores = null;
    target.tvViewAllCategory = null;
    target.tvCategories = null;
    target.tvPopularStores = null;
    target.viewPager = null;
    target.rvOfferCategory = null;
    target.rvStores = null;

    viewivBack.setOnClickListener(null);
    viewivBack = null;
  }
}
