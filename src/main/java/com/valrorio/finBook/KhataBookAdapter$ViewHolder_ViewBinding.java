/*
 * Fills the five text views of a KhataBookAdapter.ViewHolder from its row view and clears them on
 * unbind. The holder's constructor creates it through ButterKnife.bind.
 */
package com.valrorio.finBook;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;

public class KhataBookAdapter$ViewHolder_ViewBinding implements Unbinder {
  private KhataBookAdapter.ViewHolder target;

  @UiThread
  public KhataBookAdapter$ViewHolder_ViewBinding(KhataBookAdapter.ViewHolder target, View source) {
    this.target = target;

    // The field textviewEname is bound to the id textview_name. A missing or differently typed
    // view throws, and the message names the field.
    target.textviewEname = Utils.findRequiredViewAsType(source, R.id.textview_name, "field 'textviewEname'", TextView.class);
    target.textviewDescription = Utils.findRequiredViewAsType(source, R.id.textview_description, "field 'textviewDescription'", TextView.class);
    target.billAmount = Utils.findRequiredViewAsType(source, R.id.bill_Amount, "field 'billAmount'", TextView.class);
    target.tvShortName = Utils.findRequiredViewAsType(source, R.id.tvShortName, "field 'tvShortName'", TextView.class);
    target.tv_mag = Utils.findRequiredViewAsType(source, R.id.tv_mag, "field 'tv_mag'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KhataBookAdapter.ViewHolder target = this.target;
    // Calling unbind a second time throws, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textviewEname = null;
    target.textviewDescription = null;
    target.billAmount = null;
    target.tvShortName = null;
    target.tv_mag = null;
  }
}
