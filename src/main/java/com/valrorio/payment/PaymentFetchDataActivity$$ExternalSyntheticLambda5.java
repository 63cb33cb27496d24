/*
 * Holds one EditText and its dialog with the activity and, on click, passes them and the clicked
 * view to onVerifyClick.
 */
package com.valrorio.payment;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

public final class PaymentFetchDataActivity$$ExternalSyntheticLambda5 implements View.OnClickListener {
    public final PaymentFetchDataActivity f$0;
    public final EditText f$1;
    public final Dialog f$2;

    /**
     * The dialog is the first argument but lands in f$2; the activity is last but lands in f$0.
     */
    public PaymentFetchDataActivity$$ExternalSyntheticLambda5(Dialog dialog, EditText editText, PaymentFetchDataActivity paymentFetchDataActivity) {
        this.f$0 = paymentFetchDataActivity;
        this.f$1 = editText;
        this.f$2 = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PaymentFetchDataActivity.onVerifyClick(this.f$0, this.f$1, this.f$2, view);
    }
}
