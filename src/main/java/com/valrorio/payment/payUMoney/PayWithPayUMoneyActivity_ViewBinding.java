/*
 * ButterKnife binding for the payment activity. The constructor finds the loading container in a
 * view tree and stores it in the activity's field. unbind clears that field again.
 */
package com.valrorio.payment.payUMoney;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;

public class PayWithPayUMoneyActivity_ViewBinding implements Unbinder {
    private PayWithPayUMoneyActivity target;

    @UiThread
    public PayWithPayUMoneyActivity_ViewBinding(PayWithPayUMoneyActivity pay_with_payUMoneyActivity) {
        // Uses the window's decor view as the search root, so the activity's layout must already
        // be set.
        this(pay_with_payUMoneyActivity, pay_with_payUMoneyActivity.getWindow().getDecorView());
    }

    @UiThread
    public PayWithPayUMoneyActivity_ViewBinding(final PayWithPayUMoneyActivity target, View source) {
        this.target = target;

        // Throws if the id is missing or the view is not a LinearLayout. The string names the
        // field in that error.
        target.PayWithPayUMoneyActivityLLoading = Utils.findRequiredViewAsType(source, R.id.PayWithPayUMoneyActivityLLoading, "field 'PayWithPayUMoneyActivityLLoading'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PayWithPayUMoneyActivity target = this.target;
        // A second unbind fails here, because the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.PayWithPayUMoneyActivityLLoading = null;
    }
}
