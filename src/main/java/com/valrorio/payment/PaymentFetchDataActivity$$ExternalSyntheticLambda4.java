/*
 * Bundles a dialog and three EditText fields with the activity, so a submit click can hand them
 * all, plus the clicked view, to onSubmitClick.
 */
package com.valrorio.payment;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

public final class PaymentFetchDataActivity$$ExternalSyntheticLambda4 implements View.OnClickListener {
    public final PaymentFetchDataActivity f$0;
    public final EditText f$1;
    public final EditText f$2;
    public final EditText f$3;
    public final Dialog f$4;

    /**
     * Parameter order differs from field order: the dialog, given first, is stored in f$4 and the
     * activity, given last, in f$0, so reordering arguments here changes what onSubmitClick
     * receives.
     */
    public PaymentFetchDataActivity$$ExternalSyntheticLambda4(Dialog dialog, EditText editText, EditText editText2, EditText editText3, PaymentFetchDataActivity paymentFetchDataActivity) {
        this.f$0 = paymentFetchDataActivity;
        this.f$1 = editText;
        this.f$2 = editText2;
        this.f$3 = editText3;
        this.f$4 = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PaymentFetchDataActivity.onSubmitClick(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, view);
    }
}
