/*
 * Routes a click to one of four static handlers on KhataBookFragment, chosen by the classId passed
 * to the constructor, so one class can serve several views of the fragment.
 */
package com.valrorio.finBook;

import android.view.View;

public final class KhataBookFragmentClickListener implements View.OnClickListener {
  // selects which of the fragment's click handlers this listener runs
  public final int classId;
  public final KhataBookFragment fragment;

  public KhataBookFragmentClickListener(KhataBookFragment khataBookFragment, int classId) {
    this.classId = classId;
    this.fragment = khataBookFragment;
  }

  @Override
  public final void onClick(View view) {
    switch (this.classId) {
      case 0:
        KhataBookFragment.onAddCustomerClick(this.fragment, view);
        return;
      case 1:
        KhataBookFragment.onSecondClick(this.fragment, view);
        return;
      case 2:
        KhataBookFragment.onThirdClick(this.fragment, view);
        return;
      // Any classId other than 0, 1 or 2, for example 3 or -1, goes to onFourthClick.
      default:
        KhataBookFragment.onFourthClick(this.fragment, view);
        return;
    }
  }
}
