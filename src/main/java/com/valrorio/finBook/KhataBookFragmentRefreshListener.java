/*
 * Adapts KhataBookFragment to two callback interfaces. A swipe-to-refresh gesture calls
 * refreshList and an activity result goes to handleActivityResult, both static methods that take
 * the fragment.
 */
package com.valrorio.finBook;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class KhataBookFragmentRefreshListener implements SwipeRefreshLayout.OnRefreshListener, ActivityResultCallback {
  public final KhataBookFragment fragment;

  public KhataBookFragmentRefreshListener(KhataBookFragment khataBookFragment) {
    this.fragment = khataBookFragment;
  }

  @Override
  public final void onRefresh() {
    KhataBookFragment.refreshList(this.fragment);
  }

  @Override
  public final void onActivityResult(Object obj) {
    KhataBookFragment.handleActivityResult(this.fragment, (ActivityResult) obj);
  }
}
