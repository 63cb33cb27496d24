/*
 * ButterKnife binding for the plan sheet. ButterKnife.bind in onCreateView creates it, and it
 * fills rvPlan and the two title views from the inflated layout; unbind nulls them again.
 */
package com.valrorio.paypackage;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.valrorio.utils.FincasysTextView;

public class PayPackageFragment_ViewBinding implements Unbinder {
    private PayPackageFragment target;

    @UiThread
    public PayPackageFragment_ViewBinding(PayPackageFragment target, View source) {
        this.target = target;
        target.rvPlan = Utils.findRequiredViewAsType(source, R.id.rvPlan, "field 'rvPlan'", RecyclerView.class);
        target.tvMainTitle = Utils.findRequiredViewAsType(source, R.id.tvMainTitle, "field 'tvMainTitle'", FincasysTextView.class);
        target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tvSubTitle, "field 'tvSubTitle'", FincasysTextView.class);
    }

    @CallSuper
    public void unbind() {
        PayPackageFragment target = this.target;
        if (target != null) {
            this.target = null;
            target.rvPlan = null;
            target.tvMainTitle = null;
            target.tvSubTitle = null;
            return;
        }
        // A second unbind finds target already null and throws here.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
