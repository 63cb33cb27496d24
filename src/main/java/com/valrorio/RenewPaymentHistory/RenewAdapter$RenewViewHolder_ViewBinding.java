/*
 * Binds the ten view fields of a renew-plan row holder to the child views of its row layout, and
 * later clears them. The constructor looks up each view by id inside the source view and assigns
 * it, cast to the field's type. unbind drops the holder reference first and then nulls every
 * field, so each binding object can be unbound only once.
 */
package com.valrorio.RenewPaymentHistory;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.valrorio.utils.FincasysTextView;

public class RenewAdapter$RenewViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled in; unbind sets it to null, which is how a second unbind call
   * is detected.
   */
  private RenewAdapter.RenewViewHolder target;

  @UiThread
  public RenewAdapter$RenewViewHolder_ViewBinding(RenewAdapter.RenewViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is missing from source
    // or the view has another type, so the row layout must contain all ten ids.
    target.recy_slab = Utils.findRequiredViewAsType(source, R.id.recy_slab, "field 'recy_slab'", RecyclerView.class);
    target.txtPacakgeName = Utils.findRequiredViewAsType(source, R.id.txtPacakgeName, "field 'txtPacakgeName'", FincasysTextView.class);
    target.txtPacakgeDetails = Utils.findRequiredViewAsType(source, R.id.txtPacakgeDetails, "field 'txtPacakgeDetails'", FincasysTextView.class);
    target.txtPacakgeAmount = Utils.findRequiredViewAsType(source, R.id.txtPacakgeAmount, "field 'txtPacakgeAmount'", FincasysTextView.class);
    target.lyt_slab = Utils.findRequiredViewAsType(source, R.id.lyt_slab, "field 'lyt_slab'", LinearLayout.class);
    target.txtYear = Utils.findRequiredViewAsType(source, R.id.txtYear, "field 'txtYear'", FincasysTextView.class);
    target.txtAmount = Utils.findRequiredViewAsType(source, R.id.txtAmount, "field 'txtAmount'", FincasysTextView.class);
    target.txtPayNow = Utils.findRequiredViewAsType(source, R.id.txtPayNow, "field 'txtPayNow'", FincasysTextView.class);
    target.iv_top_disable = Utils.findRequiredViewAsType(source, R.id.iv_top_disable, "field 'iv_top_disable'", ImageView.class);
    target.iv_top_active = Utils.findRequiredViewAsType(source, R.id.iv_top_active, "field 'iv_top_active'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RenewAdapter.RenewViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so any later unbind call fails the null check
    // above instead of clearing the fields a second time.
    this.target = null;

    target.recy_slab = null;
    target.txtPacakgeName = null;
    target.txtPacakgeDetails = null;
    target.txtPacakgeAmount = null;
    target.lyt_slab = null;
    target.txtYear = null;
    target.txtAmount = null;
    target.txtPayNow = null;
    target.iv_top_disable = null;
    target.iv_top_active = null;
  }
}
