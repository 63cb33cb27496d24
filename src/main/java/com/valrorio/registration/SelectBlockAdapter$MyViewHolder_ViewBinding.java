/*
 * Generated ButterKnife binder for SelectBlockAdapter.MyViewHolder. The constructor finds the
 * blockname view in the row, casts it to FincasysTextView and stores it in textView. unbind clears
 * that field and the held target, and it can run only once.
 */
package com.valrorio.registration;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.valrorio.utils.FincasysTextView;

public class SelectBlockAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private SelectBlockAdapter.MyViewHolder target;

  @UiThread
  public SelectBlockAdapter$MyViewHolder_ViewBinding(SelectBlockAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.textView = Utils.findRequiredViewAsType(source, R.id.blockname, "field 'textView'", FincasysTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectBlockAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
  }
}
