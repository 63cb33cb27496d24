/*
 * Finds the nine views of an access card row by resource id and assigns them to the holder's
 * fields, then nulls every one of them on unbind. Each lookup throws if its id is missing from the
 * row or the view is not of the requested class. A layout change that drops or retypes a view
 * therefore fails when the holder is created, not later at bind time.
 */
package com.valrorio.accesscard;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.valrorio.utils.FincasysTextView;

public class AccessCardAdapter$AccessCardVIewHolder_ViewBinding implements Unbinder {
  private AccessCardAdapter.AccessCardVIewHolder target;

  @UiThread
  public AccessCardAdapter$AccessCardVIewHolder_ViewBinding(AccessCardAdapter.AccessCardVIewHolder target,
      View source) {
    this.target = target;

    // The description string is used only in the exception message, where it names the field that
    // failed.
    target.txtMainTitle = Utils.findRequiredViewAsType(source, R.id.txtMainTitle, "field 'txtMainTitle'", FincasysTextView.class);
    target.cardStatus = Utils.findRequiredViewAsType(source, R.id.cardStatus, "field 'cardStatus'", FincasysTextView.class);
    target.txtDatetime = Utils.findRequiredViewAsType(source, R.id.txtDatetime, "field 'txtDatetime'", FincasysTextView.class);
    target.img_edit = Utils.findRequiredViewAsType(source, R.id.img_edit, "field 'img_edit'", ImageView.class);
    target.img_delete = Utils.findRequiredViewAsType(source, R.id.img_delete, "field 'img_delete'", ImageView.class);
    target.lytLocationRemarks = Utils.findRequiredViewAsType(source, R.id.lytLocationRemarks, "field 'lytLocationRemarks'", LinearLayout.class);
    target.lytRemarks = Utils.findRequiredViewAsType(source, R.id.lytRemarks, "field 'lytRemarks'", LinearLayout.class);
    target.tvRemarks = Utils.findRequiredViewAsType(source, R.id.tvRemarks, "field 'tvRemarks'", FincasysTextView.class);
    target.tvLocationRemarks = Utils.findRequiredViewAsType(source, R.id.tvLocationRemarks, "field 'tvLocationRemarks'", FincasysTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccessCardAdapter.AccessCardVIewHolder target = this.target;
    // Target is read and cleared before the fields, so a second unbind throws and the holder
    // cannot be cleared again through this object.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtMainTitle = null;
    target.cardStatus = null;
    target.txtDatetime = null;
    target.img_edit = null;
    target.img_delete = null;
    target.lytLocationRemarks = null;
    target.lytRemarks = null;
    target.tvRemarks = null;
    target.tvLocationRemarks = null;
  }
}
