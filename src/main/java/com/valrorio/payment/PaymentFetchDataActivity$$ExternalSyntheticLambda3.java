/*
 * Forwards a click to one of two static button handlers on PaymentFetchDataActivity. It passes the
 * activity and a Dialog captured at construction, together with the clicked view, so the handler
 * can act on that dialog.
 */
package com.valrorio.payment;

import android.app.Dialog;
import android.view.View;

public final class PaymentFetchDataActivity$$ExternalSyntheticLambda3 implements View.OnClickListener {
    public final int $r8$classId;
    public final PaymentFetchDataActivity f$0;
    public final Dialog f$1;

    public PaymentFetchDataActivity$$ExternalSyntheticLambda3(PaymentFetchDataActivity paymentFetchDataActivity, Dialog dialog, int i) {
        this.$r8$classId = i;
        this.f$0 = paymentFetchDataActivity;
        this.f$1 = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.$r8$classId;
        PaymentFetchDataActivity paymentFetchDataActivity = this.f$0;
        Dialog dialog = this.f$1;
        switch (i) {
            case 0:
                PaymentFetchDataActivity.onButtonClick0(paymentFetchDataActivity, dialog, view);
                return;
            // Index 0 calls onButtonClick0; every other index, not just 1, calls onButtonClick1.
            default:
                PaymentFetchDataActivity.onButtonClick1(paymentFetchDataActivity, dialog, view);
                return;
        }
    }
}
