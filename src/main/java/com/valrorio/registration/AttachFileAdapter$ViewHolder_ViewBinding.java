/*
 * Binds the six views of one attachment row, found by id in the row's root view, into the fields
 * of AttachFileAdapter.ViewHolder, and clears them again on unbind. Each lookup fails with an
 * exception naming the field when the id is absent or the view has another type. A layout change
 * must therefore keep these ids and types.
 */
package com.valrorio.registration;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.valrorio.utils.FincasysEditText;

public class AttachFileAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AttachFileAdapter.ViewHolder target;

  @UiThread
  public AttachFileAdapter$ViewHolder_ViewBinding(AttachFileAdapter.ViewHolder target, View source) {
    this.target = target;

    target.imgClose = Utils.findRequiredViewAsType(source, R.id.imgClose, "field 'imgClose'", ImageView.class);
    target.fileName = Utils.findRequiredViewAsType(source, R.id.fileName, "field 'fileName'", TextView.class);
    target.llSelectFile = Utils.findRequiredViewAsType(source, R.id.llSelectFile, "field 'llSelectFile'", LinearLayout.class);
    target.llSelectedFile = Utils.findRequiredViewAsType(source, R.id.llSelectedFile, "field 'llSelectedFile'", RelativeLayout.class);
    target.selectedFileName = Utils.findRequiredViewAsType(source, R.id.selectedFileName, "field 'selectedFileName'", TextView.class);
    target.Etv_docFileTitle = Utils.findRequiredViewAsType(source, R.id.Etv_docFileTitle, "field 'Etv_docFileTitle'", FincasysEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttachFileAdapter.ViewHolder target = this.target;
    // Unbind may run once per binding: it drops its target before clearing the fields, so a second
    // call throws instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgClose = null;
    target.fileName = null;
    target.llSelectFile = null;
    target.llSelectedFile = null;
    target.selectedFileName = null;
    target.Etv_docFileTitle = null;
  }
}
