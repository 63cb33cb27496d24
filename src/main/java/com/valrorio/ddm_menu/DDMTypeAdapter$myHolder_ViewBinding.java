/*
 * Binds a DDMTypeAdapter row holder's three view fields to views found by id in the row layout,
 * and nulls them again on unbind, after which a second unbind throws.
 */
package com.valrorio.ddm_menu;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;

public class DDMTypeAdapter$myHolder_ViewBinding implements Unbinder {
  private DDMTypeAdapter.myHolder target;

  @UiThread
  public DDMTypeAdapter$myHolder_ViewBinding(DDMTypeAdapter.myHolder target, View source) {
    this.target = target;

    target.tv_doc_name = Utils.findRequiredViewAsType(source, R.id.tv_doc_name, "field 'tv_doc_name'", TextView.class);

    target.imgDoc = Utils.findRequiredViewAsType(source, R.id.imgDoc, "field 'imgDoc'", ImageView.class);
    // iv_delete is looked up as an ImageView, so the row layout must hold an ImageView under that
    // id. A missing or mistyped view makes the constructor throw.
    target.iv_delete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DDMTypeAdapter.myHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_doc_name = null;
    target.imgDoc = null;
    target.iv_delete = null;
  }
}
