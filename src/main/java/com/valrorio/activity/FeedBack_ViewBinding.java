/*
 * Fills the six annotated fields of a FeedBack activity from its layout and nulls them on unbind.
 * Every lookup is required, so a missing id or a mismatched view type fails during construction.
 * unbind can run only once, because the target reference is cleared before the fields.
 */
package com.valrorio.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.google.android.material.textfield.TextInputLayout;

public class FeedBack_ViewBinding implements Unbinder {
  private FeedBack target;

  @UiThread
  public FeedBack_ViewBinding(FeedBack target) {
    // Looks the views up from the window's decor view, so the layout must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedBack_ViewBinding(FeedBack target, View source) {
    this.target = target;

    target.linFeedback = Utils.findRequiredViewAsType(source, R.id.linFeedback, "field 'linFeedback'", LinearLayout.class);
    // Note the id input_FeedbackSubject differs from the field name; the description string names
    // the field for error messages.
    target.inputFeedbackSubject = Utils.findRequiredViewAsType(source, R.id.input_FeedbackSubject, "field 'inputFeedbackSubject'", TextInputLayout.class);
    target.etFeedbackSubject = Utils.findRequiredViewAsType(source, R.id.etFeedbackSubject, "field 'etFeedbackSubject'", EditText.class);
    target.inputFeedbackMassage = Utils.findRequiredViewAsType(source, R.id.input_FeedbackMassage, "field 'inputFeedbackMassage'", TextInputLayout.class);
    target.etFeedbackMassage = Utils.findRequiredViewAsType(source, R.id.etFeedbackMassage, "field 'etFeedbackMassage'", EditText.class);
    target.BtnFeedBackSave = Utils.findRequiredViewAsType(source, R.id.BtnFeedBackSave, "field 'BtnFeedBackSave'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedBack target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A later unbind finds null and throws, guarding against double release.
    this.target = null;

    target.linFeedback = null;
    target.inputFeedbackSubject = null;
    target.etFeedbackSubject = null;
    target.inputFeedbackMassage = null;
    target.etFeedbackMassage = null;
    target.BtnFeedBackSave = null;
  }
}
