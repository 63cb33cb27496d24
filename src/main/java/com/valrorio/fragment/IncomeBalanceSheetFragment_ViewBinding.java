/*
 * Connects the four view fields of IncomeBalanceSheetFragment to views in the inflated layout by
 * id, and clears them again. The constructor fills each field with findRequiredViewAsType, which
 * throws when an id is absent or the view has another type. unbind may run only once per binding,
 * because it nulls its target and a second call throws.
 */
package com.valrorio.fragment;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;

public class IncomeBalanceSheetFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. unbind uses a null value to detect a repeated call.
     */
    private IncomeBalanceSheetFragment target;

    @UiThread
    public IncomeBalanceSheetFragment_ViewBinding(IncomeBalanceSheetFragment target, View source) {
        this.target = target;

        target.ps_bar = Utils.findRequiredViewAsType(source, R.id.ps_bar, "field 'ps_bar'", ProgressBar.class);
        target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
        target.recy_mb_bsheet = Utils.findRequiredViewAsType(source, R.id.recy_mb_bsheet, "field 'recy_mb_bsheet'", RecyclerView.class);
        target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        IncomeBalanceSheetFragment target = this.target;
        // A second unbind fails loudly rather than nulling fields of a fragment it no longer
        // tracks.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the fragment outlive its view without holding on to it. Any
        // later use of these fields throws NullPointerException.
        target.ps_bar = null;
        target.tv_no_data = null;
        target.recy_mb_bsheet = null;
        target.swipe = null;
    }
}
