/*
 * Finds the three views of a document row by id in the row view and stores them in the holder's
 * public fields, then clears those fields again on unbind. The constructor has to run first, and
 * unbind can succeed only once for each binding.
 */
package com.valrorio.document;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;

public class DocumentTypeAdapter$myHolder_ViewBinding implements Unbinder {
  private DocumentTypeAdapter.myHolder target;

  @UiThread
  public DocumentTypeAdapter$myHolder_ViewBinding(DocumentTypeAdapter.myHolder target, View source) {
    this.target = target;

    target.tv_doc_name = Utils.findRequiredViewAsType(source, R.id.tv_doc_name, "field 'tv_doc_name'", TextView.class);
    target.imgDoc = Utils.findRequiredViewAsType(source, R.id.imgDoc, "field 'imgDoc'", ImageView.class);
    target.iv_delete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DocumentTypeAdapter.myHolder target = this.target;
    // A second unbind finds target already null and throws, so the same binding cannot be released
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_doc_name = null;
    target.imgDoc = null;
    target.iv_delete = null;
  }
}
