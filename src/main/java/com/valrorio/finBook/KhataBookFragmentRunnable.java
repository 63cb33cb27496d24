/*
 * Defers a reload of khata data until it is run. With classId 0 it reloads the fragment, and with
 * any other value it reloads the detail activity.
 */
package com.valrorio.finBook;

public final class KhataBookFragmentRunnable implements Runnable {
  // 0 runs the fragment's task, anything else the detail activity's
  public final int classId;
  public final Object owner;

  public KhataBookFragmentRunnable(Object owner, int classId) {
    this.classId = classId;
    this.owner = owner;
  }

  @Override
  public final void run() {
    switch (this.classId) {
      case 0:
        KhataBookFragment.reloadKhataData((KhataBookFragment) this.owner);
        return;
      // owner must be a KhataBookDetailActivity here, or the cast throws.
      default:
        KhataBookDetailActivity.reloadKhataData((KhataBookDetailActivity) this.owner);
        return;
    }
  }
}
