/*
 * Holds one AddCommentFragment, fixed at construction, and forwards each accepted click to
 * bt_cancel. The view argument is ignored, so one instance could serve several views.
 */
package com.valrorio.discussion;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Calls bt_cancel on the fragment. Clicks repeated in quick succession are ignored by the
 * debouncing base class.
 */
class AddCommentCancelClickListener extends DebouncingOnClickListener {
  public final AddCommentFragment target;

  public AddCommentCancelClickListener(AddCommentFragment target) {
    this.target = target;
  }

  @Override
  public final void doClick(View view) {
    target.bt_cancel();
  }
}
