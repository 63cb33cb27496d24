/*
 * Wires each view field of a DDMDocumentAdapter row holder to its view in the row layout, and
 * clears those fields again on unbind. The constructor looks up six views by resource id inside
 * the given source view and assigns them to the holder's fields. unbind nulls the same six fields
 * and drops the target reference.
 */
package com.valrorio.ddm_menu;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.valrorio.utils.FincasysTextView;

public class DDMDocumentAdapter$myHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder being bound. unbind sets it to null, which lets a second unbind call be
   * detected.
   */
  private DDMDocumentAdapter.myHolder target;

  @UiThread
  public DDMDocumentAdapter$myHolder_ViewBinding(DDMDocumentAdapter.myHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is missing from source or the
    // view is not of the requested class. A layout change must therefore keep these ids and view
    // types.
    target.tv_doc_name = Utils.findRequiredViewAsType(source, R.id.tv_doc_name, "field 'tv_doc_name'", FincasysTextView.class);
    target.txt_ducument_description = Utils.findRequiredViewAsType(source, R.id.txt_ducument_description, "field 'txt_ducument_description'", FincasysTextView.class);
    target.txt_uploade_date = Utils.findRequiredViewAsType(source, R.id.txt_uploade_date, "field 'txt_uploade_date'", FincasysTextView.class);
    target.txt_share_with = Utils.findRequiredViewAsType(source, R.id.txt_share_with, "field 'txt_share_with'", FincasysTextView.class);
    target.imgDoc = Utils.findRequiredViewAsType(source, R.id.imgDoc, "field 'imgDoc'", ImageView.class);
    target.iv_delete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'iv_delete'", FincasysTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DDMDocumentAdapter.myHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_doc_name = null;
    target.txt_ducument_description = null;
    target.txt_uploade_date = null;
    target.txt_share_with = null;
    target.imgDoc = null;
    target.iv_delete = null;
  }
}
