/*
 * ButterKnife binding that finds the loading layout in the activity's views and stores it in the
 * activity's field; unbind clears that field and this binding's target.
 */
package com.valrorio.payment.razorPay;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;

public class PayWithRazorPayActivity_ViewBinding implements Unbinder {
    private PayWithRazorPayActivity target;

    @UiThread
    public PayWithRazorPayActivity_ViewBinding(PayWithRazorPayActivity activity) {
        // Without an explicit root, the window's decor view is the tree that gets searched.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public PayWithRazorPayActivity_ViewBinding(PayWithRazorPayActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is absent or the view is not a LinearLayout.
        target.PayWithRazorPayActivityLLoading = Utils.findRequiredViewAsType(source, R.id.PayWithRazorPayActivityLLoading, "field 'PayWithRazorPayActivityLLoading'", LinearLayout.class);
    }

    @CallSuper
    public void unbind() {
        PayWithRazorPayActivity target = this.target;
        if (target != null) {
            this.target = null;
            target.PayWithRazorPayActivityLLoading = null;
            return;
        }
        // Target is nulled on the first unbind, so a second call reaches this exception.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
