/*
 * Assigns SurveyResultAdapter.SurveyHolder's question text view and option list from a row view,
 * and clears both on unbind. The holder's constructor reaches this through ButterKnife.bind, so a
 * missing id in the row layout fails there. unbind may run once; a second call throws
 * IllegalStateException.
 */
package com.valrorio.survey;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;

public class SurveyResultAdapter$SurveyHolder_ViewBinding implements Unbinder {
  private SurveyResultAdapter.SurveyHolder target;

  @UiThread
  public SurveyResultAdapter$SurveyHolder_ViewBinding(SurveyResultAdapter.SurveyHolder target,
      View source) {
    this.target = target;

    target.tvquestionname = Utils.findRequiredViewAsType(source, R.id.tvquestionname, "field 'tvquestionname'", TextView.class);
    target.recy_options = Utils.findRequiredViewAsType(source, R.id.recy_options, "field 'recy_options'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SurveyResultAdapter.SurveyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvquestionname = null;
    target.recy_options = null;
  }
}
