/*
 * Finds the recent-chats screen's views by resource id, stores them in the activity's fields, and
 * routes clicks on the iv_more view to the activity's iv_more method. The constructor runs on the
 * UI thread after the layout is inflated. unbind undoes this once: it nulls every field it filled
 * and removes the listener, so the activity no longer holds any bound view.
 */
package com.valrorio.fireChat;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.valrorio.utils.FincasysTextView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class ChatRecentMainActivity_ViewBinding implements Unbinder {
  private ChatRecentMainActivity target;

  /**
   * Kept only so unbind can remove the click listener from the iv_more view; the listener captures
   * target, so leaving it attached would keep the activity reachable through that view.
   */
  private View view366;

  @UiThread
  public ChatRecentMainActivity_ViewBinding(ChatRecentMainActivity target) {
    // Uses the window's decor view as the search root, so the whole inflated content is searched;
    // the layout must already be set or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatRecentMainActivity_ViewBinding(final ChatRecentMainActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing under source, naming the field in the
    // message, so a layout change that drops a view fails at bind time instead of as a null later.
    target.ps_bar_load = Utils.findRequiredViewAsType(source, R.id.ps_bar_load, "field 'ps_bar_load'", ProgressBar.class);
    target.tv_no_recent = Utils.findRequiredViewAsType(source, R.id.tv_no_recent, "field 'tv_no_recent'", FincasysTextView.class);
    target.tvTitleChat = Utils.findRequiredViewAsType(source, R.id.tvTitleChat, "field 'tvTitleChat'", FincasysTextView.class);
    target.recy_recent_chat_data = Utils.findRequiredViewAsType(source, R.id.recy_recent_chat_data, "field 'recy_recent_chat_data'", RecyclerView.class);
    target.fab_new_message = Utils.findRequiredViewAsType(source, R.id.fab_new_messsage, "field 'fab_new_message'", FloatingActionButton.class);
    // iv_more is both a field and a click target, so the untyped view is fetched once, cast for
    // the field, and reused for the listener.
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'iv_more' and method 'iv_more'");
    target.iv_more = Utils.castView(view, R.id.iv_more, "field 'iv_more'", ImageView.class);
    view366 = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks before calling doClick, so
    // iv_more is not run twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View p0) {
        target.iv_more();
      }
    });
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.iv_home = Utils.findRequiredViewAsType(source, R.id.iv_home, "field 'iv_home'", ImageView.class);
    target.iv_play = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'iv_play'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.tool_bar_chat, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatRecentMainActivity target = this.target;
    // A second unbind fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ps_bar_load = null;
    target.tv_no_recent = null;
    target.tvTitleChat = null;
    target.recy_recent_chat_data = null;
    target.fab_new_message = null;
    target.iv_more = null;
    target.iv_back = null;
    target.iv_home = null;
    target.iv_play = null;
    target.toolbar = null;

    view366.setOnClickListener(null);
    view366 = null;
  }
}
