/*
 * ButterKnife binding for one package card. ButterKnife.bind in the holder's constructor creates
 * it, and its constructor copies twelve views from the card into the holder's fields. unbind sets
 * the same twelve fields back to null, releasing the holder's view references.
 */
package com.valrorio.paypackage;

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

public class PackageAdapter$pacakgeViewholder_ViewBinding implements Unbinder {
    private PackageAdapter.pacakgeViewholder target;

    /**
     * source is the card's root view, the one PackageAdapter inflates from item_plan.
     */
    @UiThread
    public PackageAdapter$pacakgeViewholder_ViewBinding(PackageAdapter.pacakgeViewholder target, View source) {
        // Each lookup throws if its id is missing from the layout or the view has a different
        // type, so item_plan must contain all twelve ids with these types.
        this.target = target;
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

    @CallSuper
    public void unbind() {
        // Clearing this.target before the fields makes a repeat call fall through to the exception
        // instead of nulling the fields again.
        PackageAdapter.pacakgeViewholder target = this.target;
        if (target != null) {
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
            return;
        }
        // Reached only when unbind runs on a binding that was already cleared.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
