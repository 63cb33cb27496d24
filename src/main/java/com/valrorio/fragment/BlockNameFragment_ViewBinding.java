/*
 * Fills BlockNameFragment's label and frame fields from the inflated layout by id. unbind clears
 * both fields and the stored target, and throws if it is called a second time.
 */
package com.valrorio.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.valrorio.utils.FincasysTextView;

public class BlockNameFragment_ViewBinding implements Unbinder {
  private BlockNameFragment target;

  @UiThread
  public BlockNameFragment_ViewBinding(BlockNameFragment target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing or the view is of
    // another type.
    target.tvBlockName = Utils.findRequiredViewAsType(source, R.id.tvBlockName, "field 'tvBlockName'", FincasysTextView.class);
    target.frmView = Utils.findRequiredViewAsType(source, R.id.frmView, "field 'frmView'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BlockNameFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBlockName = null;
    target.frmView = null;
  }
}
