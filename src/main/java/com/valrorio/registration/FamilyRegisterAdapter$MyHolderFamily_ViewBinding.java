/*
 * Binds the four views of one family row by id into FamilyRegisterAdapter.MyHolderFamily, three as
 * FincasysTextView and the remove icon as ImageView, and clears them on unbind. A missing id or a
 * view of another type makes construction fail with an exception naming the field, so a layout
 * change must keep these ids and types.
 */
package com.valrorio.registration;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.valrorio.utils.FincasysTextView;

public class FamilyRegisterAdapter$MyHolderFamily_ViewBinding implements Unbinder {
  private FamilyRegisterAdapter.MyHolderFamily target;

  @UiThread
  public FamilyRegisterAdapter$MyHolderFamily_ViewBinding(FamilyRegisterAdapter.MyHolderFamily target,
      View source) {
    this.target = target;

    target.tvShortName = Utils.findRequiredViewAsType(source, R.id.tvShortName, "field 'tvShortName'", FincasysTextView.class);
    target.textview_userName = Utils.findRequiredViewAsType(source, R.id.textview_userName, "field 'textview_userName'", FincasysTextView.class);
    target.textview_relation = Utils.findRequiredViewAsType(source, R.id.textview_relation, "field 'textview_relation'", FincasysTextView.class);
    target.iv_remove = Utils.findRequiredViewAsType(source, R.id.iv_remove, "field 'iv_remove'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FamilyRegisterAdapter.MyHolderFamily target = this.target;
    // A second unbind throws, since the target is dropped before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvShortName = null;
    target.textview_userName = null;
    target.textview_relation = null;
    target.iv_remove = null;
  }
}
