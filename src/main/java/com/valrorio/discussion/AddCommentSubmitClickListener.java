/*
 * Holds one AddCommentFragment, fixed at construction, and sends each accepted click to bt_submit
 * without looking at which view was tapped.
 */
package com.valrorio.discussion;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Calls bt_submit on the fragment. Debouncing keeps a fast double tap from submitting twice.
 */
class AddCommentSubmitClickListener extends DebouncingOnClickListener {
  public final AddCommentFragment target;

  public AddCommentSubmitClickListener(AddCommentFragment target) {
    this.target = target;
  }

  @Override
  public final void doClick(View view) {
    target.bt_submit();
  }
}
