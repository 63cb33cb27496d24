/*
 * Looks up each view that MyBuySellFragment marks with @BindView in the inflated layout and
 * assigns it to the matching field, and fails if an id is missing or has the wrong type. It also
 * wires imgClose clicks to the fragment's imgClose() method. unbind() reverses all of this: it
 * nulls every bound field and removes the click listener, and it may be called only once.
 */
package com.valrorio.buysell.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrorio.R;

public class MyBuySellFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses null to detect a second call.
     */
    private MyBuySellFragment target;
    /**
     * The imgClose view, kept only so unbind can remove its click listener.
     */
    private View view7f0a0766;

    @UiThread
    public MyBuySellFragment_ViewBinding(final MyBuySellFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup fails with an error naming the field if the id is missing from the layout or
        // belongs to another view type.
        target.recy_classified = Utils.findRequiredViewAsType(source, R.id.recy_classified, "field 'recy_classified'", RecyclerView.class);
        target.Swipe = Utils.findRequiredViewAsType(source, R.id.Swipe, "field 'Swipe'", SwipeRefreshLayout.class);
        target.linLayNoData = Utils.findRequiredViewAsType(source, R.id.linLayNoData, "field 'linLayNoData'", LinearLayout.class);
        target.ps_classified = Utils.findRequiredViewAsType(source, R.id.lin_ps_load, "field 'ps_classified'", LinearLayout.class);
        target.relativeSearchCart = Utils.findRequiredViewAsType(source, R.id.relativeSearchCart, "field 'relativeSearchCart'", RelativeLayout.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
        // The one imgClose view serves both the field and the click handler, so the error text
        // names both uses.
        view = Utils.findRequiredView(source, R.id.imgClose, "field 'imgClose' and method 'imgClose'");
        target.imgClose = Utils.castView(view, R.id.imgClose, "field 'imgClose'", ImageView.class);
        view7f0a0766 = view;
        // The debouncing listener collapses rapid repeat taps into one imgClose() call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.imgClose();
            }
        });
        target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
        target.imgIcon = Utils.findRequiredViewAsType(source, R.id.imgIcon, "field 'imgIcon'", ImageView.class);
        target.rel_root = Utils.findRequiredViewAsType(source, R.id.rel_root, "field 'rel_root'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyBuySellFragment target = this.target;
        if (target == null) {
            // A second unbind throws instead of silently doing nothing.
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.recy_classified = null;
            target.Swipe = null;
            target.linLayNoData = null;
            target.ps_classified = null;
            target.relativeSearchCart = null;
            target.etSearch = null;
            target.imgClose = null;
            target.tv_no_data = null;
            target.imgIcon = null;
            target.rel_root = null;
            // Removing the listener stops a later tap from calling imgClose() on a fragment whose
            // fields are now null.
            this.view7f0a0766.setOnClickListener(null);
            this.view7f0a0766 = null;
        }
    }
}
