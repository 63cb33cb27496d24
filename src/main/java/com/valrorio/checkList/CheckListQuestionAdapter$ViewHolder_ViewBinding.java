/*
 * Binds the question row's CheckBox into a CheckListQuestionAdapter.ViewHolder and later releases
 * it. The constructor looks the view up by id in the row layout and fails if it is absent. unbind
 * nulls both the holder's field and the stored target, so it can succeed only once.
 */
package com.valrorio.checkList;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;

public class CheckListQuestionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CheckListQuestionAdapter.ViewHolder target;

  @UiThread
  public CheckListQuestionAdapter$ViewHolder_ViewBinding(CheckListQuestionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.chQuestion = Utils.findRequiredViewAsType(source, R.id.chQuestion, "field 'chQuestion'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckListQuestionAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chQuestion = null;
  }
}
