package com.valrorio.discussion;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Calls iv_delete_char on the fragment. Rapid repeated taps are debounced, so each accepted tap is
 * one call.
 */
class AddCommentFragment_ViewBinding$6 extends DebouncingOnClickListener {
  public final AddCommentFragment target;

  public AddCommentFragment_ViewBinding$6(AddCommentFragment target) {
    this.target = target;
  }

  @Override
  public final void doClick(View view) {
    target.iv_delete_char();
  }
}
