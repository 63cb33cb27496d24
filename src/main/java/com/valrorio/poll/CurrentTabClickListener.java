/*
 * Forwards each debounced click on the bound view to the poll fragment's Current method, which
 * selects the first pager page.
 */
package com.valrorio.poll;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CurrentTabClickListener extends DebouncingOnClickListener {
  public final PollFragment target;

  public CurrentTabClickListener(PollFragment pollFragment) {
    target = pollFragment;
  }

  public final void doClick(View view) {
    target.Current();
  }
}
