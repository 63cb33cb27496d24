/*
 * Binds the view fields of a plan row holder to views in an inflated row, and clears them again on
 * unbind. The constructor looks up each of the twelve views by id in the given root view and
 * assigns it to the matching holder field. The holder reference stays stored until unbind, which
 * nulls it and every field. A second unbind call therefore throws instead of silently doing
 * nothing.
 */
package com.valrorio.buysell.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;

public class BuySellPlanAdapter$BuySellPanViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind; null here means the bindings were already cleared.
   */
  private BuySellPlanAdapter.BuySellPanViewHolder target;

  /**
   * Must run on the UI thread with a root view inflated from the row layout, since every lookup is
   * required.
   */
  @UiThread
  public BuySellPlanAdapter$BuySellPanViewHolder_ViewBinding(BuySellPlanAdapter.BuySellPanViewHolder target,
      View source) {
    this.target = target;

    // ButterKnife's required lookup throws if the id is missing or the view has another type; the
    // quoted field name appears in that error message.
    target.tvRSSymbol = Utils.findRequiredViewAsType(source, R.id.tvRSSymbol, "field 'tvRSSymbol'", TextView.class);
    target.tvPriceWithGST = Utils.findRequiredViewAsType(source, R.id.tvPriceWithGST, "field 'tvPriceWithGST'", TextView.class);
    target.tvPlanDuration = Utils.findRequiredViewAsType(source, R.id.tvPlanDuration, "field 'tvPlanDuration'", TextView.class);
    target.tvPlanOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tvPlanOriginalPrice, "field 'tvPlanOriginalPrice'", TextView.class);
    target.tvGSTDetail = Utils.findRequiredViewAsType(source, R.id.tvGSTDetail, "field 'tvGSTDetail'", TextView.class);
    target.tvPriceWithGSTSpecDiscount = Utils.findRequiredViewAsType(source, R.id.tvPriceWithGSTSpecDiscount, "field 'tvPriceWithGSTSpecDiscount'", TextView.class);
    target.tvRSSymbolTwo = Utils.findRequiredViewAsType(source, R.id.tvRSSymbolTwo, "field 'tvRSSymbolTwo'", TextView.class);
    target.linLaySpecDis = Utils.findRequiredViewAsType(source, R.id.linLaySpecDis, "field 'linLaySpecDis'", LinearLayout.class);
    target.btnChoosePlan = Utils.findRequiredViewAsType(source, R.id.btnChoosePlan, "field 'btnChoosePlan'", Button.class);
    target.lyt_border = Utils.findRequiredViewAsType(source, R.id.lyt_border, "field 'lyt_border'", LinearLayout.class);
    target.iv_top_disable = Utils.findRequiredViewAsType(source, R.id.iv_top_disable, "field 'iv_top_disable'", ImageView.class);
    target.iv_top_active = Utils.findRequiredViewAsType(source, R.id.iv_top_active, "field 'iv_top_active'", ImageView.class);
  }

  /**
   * Subclasses that override this must call it so the holder's fields are released.
   */
  @Override
  @CallSuper
  public void unbind() {
    BuySellPlanAdapter.BuySellPanViewHolder target = this.target;
    // Guards against a double unbind, which would otherwise leave nothing to clear.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields, so a later call hits the guard above even if
    // clearing fails midway.
    this.target = null;

    target.tvRSSymbol = null;
    target.tvPriceWithGST = null;
    target.tvPlanDuration = null;
    target.tvPlanOriginalPrice = null;
    target.tvGSTDetail = null;
    target.tvPriceWithGSTSpecDiscount = null;
    target.tvRSSymbolTwo = null;
    target.linLaySpecDis = null;
    target.btnChoosePlan = null;
    target.lyt_border = null;
    target.iv_top_disable = null;
    target.iv_top_active = null;
  }
}
