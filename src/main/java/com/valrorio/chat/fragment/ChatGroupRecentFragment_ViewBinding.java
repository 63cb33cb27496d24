/*
 * Connects the recent group chat layout to the view fields of ChatGroupRecentFragment through
 * Butter Knife, and makes taps on the close icon call its imgClose method. The fields are filled
 * before onViewCreated uses them. unbind nulls each one, removes the click listener and forgets
 * the fragment, so a second call fails.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrorio.R;

public class ChatGroupRecentFragment_ViewBinding implements Unbinder {
  private ChatGroupRecentFragment target;

  /**
   * Keeps the close icon itself so its listener can be removed in unbind, after the fragment field
   * is already null.
   */
  private View view7f0a0766;

  @UiThread
  public ChatGroupRecentFragment_ViewBinding(final ChatGroupRecentFragment target, View source) {
    this.target = target;

    View view;
    // The progress view is expected to be a LinearLayout here. A different view type, or a missing
    // view, makes the lookup throw with the field name in the message.
    target.ps_bar = Utils.findRequiredViewAsType(source, R.id.ps_bar, "field 'ps_bar'", LinearLayout.class);
    target.recy_recent = Utils.findRequiredViewAsType(source, R.id.recy_recent, "field 'recy_recent'", RecyclerView.class);
    target.rlNoData = Utils.findRequiredViewAsType(source, R.id.rlNoData, "field 'rlNoData'", RelativeLayout.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.relativeSearchCart = Utils.findRequiredViewAsType(source, R.id.relativeSearchCart, "field 'relativeSearchCart'", RelativeLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    // One lookup serves both the field and the click handler, which is why the message names both.
    view = Utils.findRequiredView(source, R.id.imgClose, "field 'imgClose' and method 'imgClose'");
    target.imgClose = Utils.castView(view, R.id.imgClose, "field 'imgClose'", ImageView.class);
    view7f0a0766 = view;
    // The debouncing listener drops extra clicks until the current one is handled, so imgClose
    // runs once per quick burst of taps.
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
    ChatGroupRecentFragment target = this.target;
    // Reading target and then nulling it means a repeated unbind throws instead of silently
    // touching a released fragment.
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
