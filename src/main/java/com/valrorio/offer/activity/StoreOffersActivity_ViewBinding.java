/*
 * Binds StoreOffersActivity's annotated fields to views found by id in a source view and routes
 * clicks on imgClose, imgTop and ivBack to the activity methods of the same names. Every lookup is
 * required, so a layout missing any of these ids fails during binding. unbind reverses the work:
 * it nulls the activity's fields, detaches the three click listeners and refuses to run twice.
 */
package com.valrorio.offer.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrorio.R;

public class StoreOffersActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the bindings as already
   * released.
   */
  private StoreOffersActivity target;

  private View imgCloseView;

  private View imgTopView;

  private View ivBackView;

  @UiThread
  public StoreOffersActivity_ViewBinding(StoreOffersActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreOffersActivity_ViewBinding(final StoreOffersActivity target, View source) {
    this.target = target;

    View view;
    target.relativeSearchCart = Utils.findRequiredViewAsType(source, R.id.relativeSearchCart, "field 'relativeSearchCart'", RelativeLayout.class);
    target.relLayData = Utils.findRequiredViewAsType(source, R.id.relLayData, "field 'relLayData'", RelativeLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    target.tvCategoryName = Utils.findRequiredViewAsType(source, R.id.tvCategoryName, "field 'tvCategoryName'", TextView.class);
    // One lookup serves both the field and the click handler; the view is kept in imgCloseView so
    // unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.imgClose, "field 'imgClose' and method 'imgClose'");
    target.imgClose = Utils.castView(view, R.id.imgClose, "field 'imgClose'", ImageView.class);
    imgCloseView = view;
    // The debouncing listener lets a rapid double tap run the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imgClose();
      }
    });
    target.ivStoreImage = Utils.findRequiredViewAsType(source, R.id.ivStoreImage, "field 'ivStoreImage'", ImageView.class);
    target.progressStoreOffer = Utils.findRequiredViewAsType(source, R.id.progressStoreOffer, "field 'progressStoreOffer'", ProgressBar.class);
    target.progressLoadMore = Utils.findRequiredViewAsType(source, R.id.progressLoadMore, "field 'progressLoadMore'", ProgressBar.class);
    target.rvStoreOffer = Utils.findRequiredViewAsType(source, R.id.rvStoreOffer, "field 'rvStoreOffer'", RecyclerView.class);
    target.linLayNoData = Utils.findRequiredViewAsType(source, R.id.linLayNoData, "field 'linLayNoData'", LinearLayout.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imgTop, "field 'imgTop' and method 'imgTop'");
    target.imgTop = Utils.castView(view, R.id.imgTop, "field 'imgTop'", ImageView.class);
    imgTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imgTop();
      }
    });
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.imgIcon, "field 'imgIcon'", ImageView.class);
    // ivBack has no field in the activity, only a click handler, so just the view is kept.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'ivBack'");
    ivBackView = view;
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
    StoreOffersActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relativeSearchCart = null;
    target.relLayData = null;
    target.etSearch = null;
    target.tvCategoryName = null;
    target.imgClose = null;
    target.ivStoreImage = null;
    target.progressStoreOffer = null;
    target.progressLoadMore = null;
    target.rvStoreOffer = null;
    target.linLayNoData = null;
    target.tvNoData = null;
    target.imgTop = null;
    target.imgIcon = null;

    // Removing the listeners drops the views' references to the activity through the click
    // handlers.
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
    imgTopView.setOnClickListener(null);
    imgTopView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
