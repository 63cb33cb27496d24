/*
 * Binds the four views of AddEditAccessCardDialogFragment by id under the given root view and
 * nulls them again in unbind. The fragment is held only until the first unbind, and a second
 * unbind throws IllegalStateException.
 */
package com.valrorio.accesscard;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.valrorio.utils.FincasysTextView;

public class AddEditAccessCardDialogFragment_ViewBinding implements Unbinder {
  private AddEditAccessCardDialogFragment target;

  /**
   * The source is the fragment's inflated layout, and each id that is missing under it throws with
   * the field named in the message.
   */
  @UiThread
  public AddEditAccessCardDialogFragment_ViewBinding(AddEditAccessCardDialogFragment target,
      View source) {
    this.target = target;

    target.et_remarks = Utils.findRequiredViewAsType(source, R.id.et_remarks, "field 'et_remarks'", EditText.class);
    target.bt_cancel = Utils.findRequiredViewAsType(source, R.id.bt_cancel, "field 'bt_cancel'", AppCompatButton.class);
    target.bt_submit = Utils.findRequiredViewAsType(source, R.id.bt_submit, "field 'bt_submit'", AppCompatButton.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", FincasysTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddEditAccessCardDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first marks the bindings as cleared before the four view fields are
    // set to null.
    this.target = null;

    target.et_remarks = null;
    target.bt_cancel = null;
    target.bt_submit = null;
    target.tvTitle = null;
  }
}
