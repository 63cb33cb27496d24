/*
 * Forwards a click on the chat images screen's back view to ChatImagesFragment.ivBack, after the
 * debouncing base class filters rapid repeat clicks.
 */
package com.valrorio.chat.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChatImagesFragmentBackListener extends DebouncingOnClickListener {
  private final ChatImagesFragment target;

  ChatImagesFragmentBackListener(ChatImagesFragment target) {
    this.target = target;
  }

  @Override
  public final void doClick(View p0) {
    target.ivBack();
  }
}
