/*
 * Holds one AddCommentFragment, fixed at construction, and forwards each accepted click to
 * linImageChoose. The view argument is ignored, so one instance could serve several views.
 */
package com.valrorio.discussion;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Calls linImageChoose on the fragment. Clicks repeated in quick succession are ignored by the
 * debouncing base class.
 */
class AddCommentImageChooseClickListener extends DebouncingOnClickListener {
  public final AddCommentFragment target;

  public AddCommentImageChooseClickListener(AddCommentFragment target) {
    this.target = target;
  }

  @Override
  public final void doClick(View view) {
    target.linImageChoose();
  }
}
