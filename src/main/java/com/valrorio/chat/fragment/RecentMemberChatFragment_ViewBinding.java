/*
 * Connects the fragment's view fields to views found in the inflated layout, and routes the close
 * icon's clicks to imgClose through ImgCloseClickListener. The constructor throws with a message
 * naming the field if a required view is missing or of the wrong type. unbind nulls every field
 * and detaches the click listener, and may run only once.
 */
package com.valrorio.chat.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;

public class RecentMemberChatFragment_ViewBinding implements Unbinder {
  private RecentMemberChatFragment target;

  /**
   * Kept so unbind can remove the click listener after the target's fields are cleared.
   */
  private View view7f0a0766;

  @UiThread
  public RecentMemberChatFragment_ViewBinding(RecentMemberChatFragment target, View source) {
    this.target = target;

    View view;
    target.ps_bar = Utils.findRequiredViewAsType(source, R.id.ps_bar, "field 'ps_bar'", LinearLayout.class);
    target.recy_recent = Utils.findRequiredViewAsType(source, R.id.recy_recent, "field 'recy_recent'", RecyclerView.class);
    target.rlNoData = Utils.findRequiredViewAsType(source, R.id.rlNoData, "field 'rlNoData'", RelativeLayout.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.relativeSearchCart = Utils.findRequiredViewAsType(source, R.id.relativeSearchCart, "field 'relativeSearchCart'", RelativeLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    // Found once as a plain View because the same view serves both the field and the click
    // binding, then cast for the field.
    view = Utils.findRequiredView(source, R.id.imgClose, "field 'imgClose' and method 'imgClose'");
    target.imgClose = Utils.castView(view, R.id.imgClose, "field 'imgClose'", ImageView.class);
    view7f0a0766 = view;
    view.setOnClickListener(new ImgCloseClickListener(target));
  }

  @Override
  @CallSuper
  public void unbind() {
    RecentMemberChatFragment target = this.target;
    // A second unbind throws, since target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ps_bar = null;
    target.recy_recent = null;
    target.rlNoData = null;
    target.swipe = null;
    target.relativeSearchCart = null;
    target.etSearch = null;
    target.imgClose = null;

    view7f0a0766.setOnClickListener(null);
    view7f0a0766 = null;
  }
}
