/*
 * Connects ChatImagesFragment to its inflated layout. The constructor finds the pager, the counter
 * text and the message input by id and stores them in the fragment's fields, then attaches click
 * listeners to the back and post views. unbind reverses this, and a binding can be unbound only
 * once, because a second call finds the target already cleared and throws.
 */
package com.valrorio.chat.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;

public class ChatImagesFragment_ViewBinding implements Unbinder {
  private ChatImagesFragment target;

  /**
   * Kept only so unbind can detach the back listener; view45 does the same for the post view.
   */
  private View view219;

  private View view45;

  @UiThread
  public ChatImagesFragment_ViewBinding(final ChatImagesFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, and the
    // quoted text names the field in that error.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    target.et_msg_chat = Utils.findRequiredViewAsType(source, R.id.et_msg_chat, "field 'et_msg_chat'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'ivBack'");
    view219 = view;
    view.setOnClickListener(new ChatImagesFragmentBackListener(target));
    view = Utils.findRequiredView(source, R.id.tv_post, "method 'tv_post'");
    view45 = view;
    view.setOnClickListener(new ChatImagesFragmentPostListener(target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatImagesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tv_count = null;
    target.et_msg_chat = null;

    // Detaching the listeners drops their references to the fragment, which would otherwise stay
    // reachable from the views.
    view219.setOnClickListener(null);
    view219 = null;
    view45.setOnClickListener(null);
    view45 = null;
  }
}
