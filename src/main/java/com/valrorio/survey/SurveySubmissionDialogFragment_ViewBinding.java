/*
 * Connects SurveySubmissionDialogFragment's message field and its cancel click method to the
 * inflated dialog layout. The cancel view is found only to attach a debounced listener, so it is
 * kept in cancelView rather than on the fragment. unbind detaches that listener and nulls the
 * message field; a second call throws.
 */
package com.valrorio.survey;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrorio.R;

public class SurveySubmissionDialogFragment_ViewBinding implements Unbinder {
  private SurveySubmissionDialogFragment target;

  private View cancelView;

  @UiThread
  public SurveySubmissionDialogFragment_ViewBinding(final SurveySubmissionDialogFragment target,
      View source) {
    this.target = target;

    View view;
    target.tvTitleThankYou = Utils.findRequiredViewAsType(source, R.id.tvTitleThankYou, "field 'tvTitleThankYou'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cancel, "method 'cancel'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SurveySubmissionDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleThankYou = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
