/*
 * A debounced click listener that forwards each accepted tap on the close icon to the fragment's
 * imgClose, which clears the search text.
 */
package com.valrorio.dailyNews;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DailyNewsTypeFragment_ViewBinding$1 extends DebouncingOnClickListener {
  public final /* synthetic */ DailyNewsTypeFragment val$target;

  public DailyNewsTypeFragment_ViewBinding$1(DailyNewsTypeFragment fragment) {
    val$target = fragment;
  }

  @Override
  public void doClick(View p0) {
    val$target.imgClose();
  }
}
