/*
 * Looks up the option name, percentage text and progress bar views of an election result row by id
 * and assigns them to the holder's public fields. A lookup fails with an exception if a view is
 * missing or of another type. unbind later nulls those fields and drops the holder.
 */
package com.valrorio.poll;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;

public class PollingResultAdapter$ResultViewHolder_ViewBinding implements Unbinder {
  private PollingResultAdapter.ResultViewHolder target;

  @UiThread
  public PollingResultAdapter$ResultViewHolder_ViewBinding(PollingResultAdapter.ResultViewHolder target,
      View source) {
    this.target = target;

    target.tv_opt = Utils.findRequiredViewAsType(source, R.id.tv_opt, "field 'tv_opt'", TextView.class);
    target.tv_per = Utils.findRequiredViewAsType(source, R.id.tv_per, "field 'tv_per'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.animate_progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PollingResultAdapter.ResultViewHolder target = this.target;
    // Guarding on target makes a second unbind throw rather than pass silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_opt = null;
    target.tv_per = null;
    target.progressBar = null;
  }
}
