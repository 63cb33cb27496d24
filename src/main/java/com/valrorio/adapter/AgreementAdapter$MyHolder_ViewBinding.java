/*
 * Fills tv_file_name and iv_delete of an AgreementAdapter.MyHolder from its row view, and clears
 * both on unbind.
 */
package com.valrorio.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;

public class AgreementAdapter$MyHolder_ViewBinding implements Unbinder {
  private AgreementAdapter.MyHolder target;

  @UiThread
  public AgreementAdapter$MyHolder_ViewBinding(AgreementAdapter.MyHolder target, View source) {
    this.target = target;

    // Throws if R.id.tv_file_name is missing from source or is not a TextView, naming the field in
    // the message.
    target.tv_file_name = Utils.findRequiredViewAsType(source, R.id.tv_file_name, "field 'tv_file_name'", TextView.class);
    target.iv_delete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgreementAdapter.MyHolder target = this.target;
    // Unbinding twice throws, because the first call sets target to null before it clears the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_file_name = null;
    target.iv_delete = null;
  }
}
