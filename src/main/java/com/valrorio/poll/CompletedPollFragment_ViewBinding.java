/*
 * Fills CompletedPollFragment's view fields from the inflated layout and wires the close icon's
 * click to imgClose through ImgCloseClickListener. The constructor does every lookup at once.
 * unbind nulls the same fields, detaches the click listener, and throws if called a second time.
 */
package com.valrorio.poll;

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
import butterknife.internal.Utils;

import com.valrorio.R;

public class CompletedPollFragment_ViewBinding implements Unbinder {
  private CompletedPollFragment target;

  /**
   * Kept so unbind can remove the click listener from the exact view it was set on.
   */
  private View imgCloseView;

  @UiThread
  public CompletedPollFragment_ViewBinding(CompletedPollFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // field text goes into that error message.
    target.ReVoting = Utils.findRequiredViewAsType(source, R.id.Re_Voting, "field 'ReVoting'", RecyclerView.class);
    target.lin_ps_load = Utils.findRequiredViewAsType(source, R.id.lin_ps_load, "field 'lin_ps_load'", LinearLayout.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.noData, "field 'textView'", TextView.class);
    target.linLayNoData = Utils.findRequiredViewAsType(source, R.id.linLayNoData, "field 'linLayNoData'", LinearLayout.class);
    target.relativeSearchCart = Utils.findRequiredViewAsType(source, R.id.relativeSearchCart, "field 'relativeSearchCart'", RelativeLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    // Looked up as a plain View first because this one view serves both the imgClose field and the
    // imgClose click binding.
    view = Utils.findRequiredView(source, R.id.imgClose, "field 'imgClose' and method 'imgClose'");
    target.imgClose = Utils.castView(view, R.id.imgClose, "field 'imgClose'", ImageView.class);
    imgCloseView = view;
    view.setOnClickListener(new ImgCloseClickListener(target));
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.imgIcon, "field 'imgIcon'", ImageView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rel_root = Utils.findRequiredViewAsType(source, R.id.rel_root, "field 'rel_root'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompletedPollFragment target = this.target;
    // target doubles as the "still bound" flag, so a second unbind fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ReVoting = null;
    target.lin_ps_load = null;
    target.textView = null;
    target.linLayNoData = null;
    target.relativeSearchCart = null;
    target.etSearch = null;
    target.imgClose = null;
    target.imgIcon = null;
    target.swipeRefreshLayout = null;
    target.rel_root = null;

    // Detaching the listener drops the view's reference to the fragment via ImgCloseClickListener.
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
  }
}
