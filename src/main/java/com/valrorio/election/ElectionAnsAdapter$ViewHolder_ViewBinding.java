/*
 * Finds the answer text view in one option row and stores it on the holder. unbind clears that
 * field and the stored holder, and a second unbind throws IllegalStateException.
 */
package com.valrorio.election;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;

public class ElectionAnsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ElectionAnsAdapter.ViewHolder target;

  @UiThread
  public ElectionAnsAdapter$ViewHolder_ViewBinding(ElectionAnsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if tvAns is missing from the layout or is not a TextView.
    target.tvAns = Utils.findRequiredViewAsType(source, R.id.tvAns, "field 'tvAns'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ElectionAnsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAns = null;
  }
}
