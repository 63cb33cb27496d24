/*
 * Forwards each debounced click on the bound view to the poll fragment's Completed method, which
 * selects the second pager page.
 */
package com.valrorio.poll;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CompletedTabClickListener extends DebouncingOnClickListener {
  public final PollFragment target;

  public CompletedTabClickListener(PollFragment pollFragment) {
    target = pollFragment;
  }

  public final void doClick(View view) {
    target.Completed();
  }
}
