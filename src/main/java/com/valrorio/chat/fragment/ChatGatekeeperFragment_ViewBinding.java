/*
 * Binds the views of the gatekeeper chat layout to the fields of a ChatGatekeeperFragment through
 * Butter Knife, and routes taps on the close icon to the fragment's imgClose method. The
 * constructor fills every field from the inflated layout on the UI thread. unbind undoes each
 * assignment and detaches the listener, so it may run only once per binding.
 */
package com.valrorio.chat.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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

public class ChatGatekeeperFragment_ViewBinding implements Unbinder {
  private ChatGatekeeperFragment target;

  /**
   * Holds the close icon view so unbind can still detach its click listener after the fragment's
   * field has been cleared.
   */
  private View view7f0a0766;

  @UiThread
  public ChatGatekeeperFragment_ViewBinding(final ChatGatekeeperFragment target, View source) {
    this.target = target;

    View view;
    // The list field is filled from the view with id recy_call_list. Any required view missing
    // from the layout makes the lookup throw, and the message names the field.
    target.recy_chat_list = Utils.findRequiredViewAsType(source, R.id.recy_call_list, "field 'recy_chat_list'", RecyclerView.class);
    target.tv_no_chat = Utils.findRequiredViewAsType(source, R.id.tv_no_chat, "field 'tv_no_chat'", TextView.class);
    target.ps_bar = Utils.findRequiredViewAsType(source, R.id.ps_bar, "field 'ps_bar'", ProgressBar.class);
    target.relativeSearchCart = Utils.findRequiredViewAsType(source, R.id.relativeSearchCart, "field 'relativeSearchCart'", RelativeLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.imgClose, "field 'imgClose' and method 'imgClose'");
    target.imgClose = Utils.castView(view, R.id.imgClose, "field 'imgClose'", ImageView.class);
    view7f0a0766 = view;
    // The debouncing listener ignores further clicks until the current one has been dispatched, so
    // a quick double tap calls imgClose once.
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
    ChatGatekeeperFragment target = this.target;
    // Checking and then nulling target makes a second unbind throw rather than clear fields on a
    // fragment that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recy_chat_list = null;
    target.tv_no_chat = null;
    target.ps_bar = null;
    target.relativeSearchCart = null;
    target.etSearch = null;
    target.imgClose = null;

    view7f0a0766.setOnClickListener(null);
    view7f0a0766 = null;
  }
}
