/*
 * Forwards a click on the close icon to the fragment's imgClose method, with ButterKnife's
 * debouncing dropping rapid repeat taps.
 */
package com.valrorio.chat.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ImgCloseClickListener extends DebouncingOnClickListener {
  private final RecentMemberChatFragment target;

  ImgCloseClickListener(RecentMemberChatFragment target) {
    this.target = target;
  }

  @Override
  public void doClick(View p0) {
    target.imgClose();
  }
}
