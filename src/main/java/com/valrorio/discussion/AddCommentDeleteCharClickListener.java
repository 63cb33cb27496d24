/*
 * Holds one AddCommentFragment, set at construction, and forwards accepted clicks to
 * iv_delete_char. The view argument is never read, and a null target throws only when a click
 * arrives.
 */
package com.valrorio.discussion;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Calls iv_delete_char on the fragment. Rapid repeated taps are debounced, so each accepted tap is
 * one call.
 */
class AddCommentDeleteCharClickListener extends DebouncingOnClickListener {
  public final AddCommentFragment target;

  public AddCommentDeleteCharClickListener(AddCommentFragment target) {
    this.target = target;
  }

  @Override
  public final void doClick(View view) {
    target.iv_delete_char();
  }
}
