/*
 * Looks up the single text view of an OtherlinkAdapter row by id, stores it in the holder's field,
 * and nulls that field again on unbind.
 */
package com.valrorio.login;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.valrorio.utils.FincasysTextView;

public class OtherlinkAdapter$OtherLinkViewHolder_ViewBinding implements Unbinder {
  private OtherlinkAdapter.OtherLinkViewHolder target;

  @UiThread
  public OtherlinkAdapter$OtherLinkViewHolder_ViewBinding(
      OtherlinkAdapter.OtherLinkViewHolder target, View source) {
    this.target = target;

    target.txt_link_name = Utils.findRequiredViewAsType(source, R.id.txt_link_name, "field 'txt_link_name'", FincasysTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OtherlinkAdapter.OtherLinkViewHolder target = this.target;
    // As with other unbinders, a second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_link_name = null;
  }
}
