/*
 * Looks up the six views of a MyBankHolder by id in the source view, casts each to its expected
 * type and stores it in the holder's fields, then clears those fields on unbind. The constructor
 * must run first, with the holder's item view as source. Unbind can succeed only once, because a
 * second call finds the target already null and throws.
 */
package com.valrorio.myBankAcc;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.valrorio.utils.FincasysTextView;

public class BankAccountAdapter$MyBankHolder_ViewBinding implements Unbinder {
  private BankAccountAdapter.MyBankHolder target;

  @UiThread
  public BankAccountAdapter$MyBankHolder_ViewBinding(BankAccountAdapter.MyBankHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the source layout or the view has a
    // different type, so the layout and the field types must agree.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", FincasysTextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", FincasysTextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", FincasysTextView.class);
    target.imgEdit = Utils.findRequiredViewAsType(source, R.id.imgEdit, "field 'imgEdit'", ImageView.class);
    target.imgDelete = Utils.findRequiredViewAsType(source, R.id.imgDelete, "field 'imgDelete'", ImageView.class);
    target.imgShare = Utils.findRequiredViewAsType(source, R.id.imgShare, "field 'imgShare'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BankAccountAdapter.MyBankHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields makes any later unbind fail at the check above.
    this.target = null;

    target.tvTitle = null;
    target.tvDescription = null;
    target.tvDate = null;
    target.imgEdit = null;
    target.imgDelete = null;
    target.imgShare = null;
  }
}
