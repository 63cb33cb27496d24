/*
 * Looks up the three row views by id (option name text, percentage text and progress bar) and
 * stores them in the holder's public fields. Each lookup fails with an exception if the view is
 * missing or of another type. unbind later nulls those fields and drops its reference to the
 * holder.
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

public class PollingOptionResultAdapter$ResultViewHolder_ViewBinding implements Unbinder {
  private PollingOptionResultAdapter.ResultViewHolder target;

  @UiThread
  public PollingOptionResultAdapter$ResultViewHolder_ViewBinding(PollingOptionResultAdapter.ResultViewHolder target,
      View source) {
    this.target = target;

    target.tv_opt = Utils.findRequiredViewAsType(source, R.id.tv_opt, "field 'tv_opt'", TextView.class);
    target.tv_per = Utils.findRequiredViewAsType(source, R.id.tv_per, "field 'tv_per'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.animate_progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PollingOptionResultAdapter.ResultViewHolder target = this.target;
    // Because target is cleared right after this check, a second unbind call throws, so each
    // binding is undone at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_opt = null;
    target.tv_per = null;
    target.progressBar = null;
  }
}
