/*
 * Forwards a click on the post view to ChatImagesFragment.tv_post, with repeated quick clicks
 * filtered out by the debouncing base class.
 */
package com.valrorio.chat.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChatImagesFragmentPostListener extends DebouncingOnClickListener {
  private final ChatImagesFragment target;

  ChatImagesFragmentPostListener(ChatImagesFragment target) {
    this.target = target;
  }

  @Override
  public final void doClick(View p0) {
    target.tv_post();
  }
}
