/*
 * Holds one AddCommentFragment, fixed at construction, and forwards each accepted click to
 * imgBack. The view argument is ignored, so one instance could serve several views.
 */
package com.valrorio.discussion;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Calls imgBack on the fragment. Clicks repeated in quick succession are ignored by the debouncing
 * base class.
 */
class AddCommentBackClickListener extends DebouncingOnClickListener {
  public final AddCommentFragment target;

  public AddCommentBackClickListener(AddCommentFragment target) {
    this.target = target;
  }

  @Override
  public final void doClick(View view) {
    target.imgBack();
  }
}
