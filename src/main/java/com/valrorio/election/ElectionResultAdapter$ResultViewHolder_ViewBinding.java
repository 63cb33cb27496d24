/*
 * Puts a result row's views into its holder: the constructor looks up each required view by id and
 * casts it into the matching holder field, and unbind clears those fields.
 */
package com.valrorio.election;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;

public class ElectionResultAdapter$ResultViewHolder_ViewBinding implements Unbinder {
  private ElectionResultAdapter.ResultViewHolder target;

  @UiThread
  public ElectionResultAdapter$ResultViewHolder_ViewBinding(ElectionResultAdapter.ResultViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails, naming the quoted field, if the id is missing from the source view or has
    // another view type.
    target.tv_opt = Utils.findRequiredViewAsType(source, R.id.tv_opt, "field 'tv_opt'", TextView.class);
    target.tv_per = Utils.findRequiredViewAsType(source, R.id.tv_per, "field 'tv_per'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.animate_progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ElectionResultAdapter.ResultViewHolder target = this.target;
    // A null target means unbind already ran, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_opt = null;
    target.tv_per = null;
    target.progressBar = null;
  }
}
