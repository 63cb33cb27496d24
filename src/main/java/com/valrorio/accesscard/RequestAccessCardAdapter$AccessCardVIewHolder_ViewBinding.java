/*
 * Generated ButterKnife binding for the access-card row holder. The constructor looks up each of
 * the twelve views by resource id inside the row view and stores it in the matching holder field.
 * unbind later clears those fields. ButterKnife.bind in the holder's constructor creates this
 * class, and unbind may run only once per instance.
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

public class RequestAccessCardAdapter$AccessCardVIewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled. unbind sets this to null so that a second call can be
   * detected.
   */
  private RequestAccessCardAdapter.AccessCardVIewHolder target;

  @UiThread
  public RequestAccessCardAdapter$AccessCardVIewHolder_ViewBinding(
      RequestAccessCardAdapter.AccessCardVIewHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the quoted field, when the id is missing
    // from the row or the view is not of the given class. The row layout must therefore contain
    // all twelve ids with these view types.
    target.txtMainTitle = Utils.findRequiredViewAsType(source, R.id.txtMainTitle, "field 'txtMainTitle'", FincasysTextView.class);
    target.cardStatus = Utils.findRequiredViewAsType(source, R.id.cardStatus, "field 'cardStatus'", FincasysTextView.class);
    target.txtDatetime = Utils.findRequiredViewAsType(source, R.id.txtDatetime, "field 'txtDatetime'", FincasysTextView.class);
    target.img_edit = Utils.findRequiredViewAsType(source, R.id.img_edit, "field 'img_edit'", ImageView.class);
    target.img_delete = Utils.findRequiredViewAsType(source, R.id.img_delete, "field 'img_delete'", ImageView.class);
    target.lytLocationRemarks = Utils.findRequiredViewAsType(source, R.id.lytLocationRemarks, "field 'lytLocationRemarks'", LinearLayout.class);
    target.lytRemarks = Utils.findRequiredViewAsType(source, R.id.lytRemarks, "field 'lytRemarks'", LinearLayout.class);
    target.tvRemarks = Utils.findRequiredViewAsType(source, R.id.tvRemarks, "field 'tvRemarks'", FincasysTextView.class);
    target.tvLocationRemarks = Utils.findRequiredViewAsType(source, R.id.tvLocationRemarks, "field 'tvLocationRemarks'", FincasysTextView.class);
    target.lytRequestedBy = Utils.findRequiredViewAsType(source, R.id.lytRequestedBy, "field 'lytRequestedBy'", LinearLayout.class);
    target.txtRequestedByTitle = Utils.findRequiredViewAsType(source, R.id.txtRequestedByTitle, "field 'txtRequestedByTitle'", FincasysTextView.class);
    target.txtRequestedByValue = Utils.findRequiredViewAsType(source, R.id.txtRequestedByValue, "field 'txtRequestedByValue'", FincasysTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RequestAccessCardAdapter.AccessCardVIewHolder target = this.target;
    // A second unbind fails here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind call hits the check above.
    this.target = null;

    // Nulling every field drops the holder's references to the row's views.
    target.txtMainTitle = null;
    target.cardStatus = null;
    target.txtDatetime = null;
    target.img_edit = null;
    target.img_delete = null;
    target.lytLocationRemarks = null;
    target.lytRemarks = null;
    target.tvRemarks = null;
    target.tvLocationRemarks = null;
    target.lytRequestedBy = null;
    target.txtRequestedByTitle = null;
    target.txtRequestedByValue = null;
  }
}
