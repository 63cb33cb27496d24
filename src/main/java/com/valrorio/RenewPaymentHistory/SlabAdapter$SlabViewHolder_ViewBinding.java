/*
 * Looks up the slab row's year and amount text views by resource id and stores them in the
 * holder's fields, then nulls those fields again on unbind.
 */
package com.valrorio.RenewPaymentHistory;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.valrorio.utils.FincasysTextView;

public class SlabAdapter$SlabViewHolder_ViewBinding implements Unbinder {
  private SlabAdapter.SlabViewHolder target;

  @UiThread
  public SlabAdapter$SlabViewHolder_ViewBinding(SlabAdapter.SlabViewHolder target, View source) {
    this.target = target;

    target.txtSlabYear = Utils.findRequiredViewAsType(source, R.id.txtSlabYear, "field 'txtSlabYear'", FincasysTextView.class);
    target.txtSalbAmount = Utils.findRequiredViewAsType(source, R.id.txtSalbAmount, "field 'txtSalbAmount'", FincasysTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SlabAdapter.SlabViewHolder target = this.target;
    // Clearing target before the fields makes a second unbind throw instead of silently nulling
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtSlabYear = null;
    target.txtSalbAmount = null;
  }
}
