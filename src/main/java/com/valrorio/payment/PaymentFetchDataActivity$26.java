/*
 * Subscribes to a stream of String values and relays each outcome to the UI thread of
 * PaymentFetchDataActivity. The constructor stores the activity, a dialog and three EditText
 * fields. Each onNext posts a runnable carrying the received string and those views, and onError
 * posts a different runnable built with index 3, so both results are handled on the UI thread.
 */
package com.valrorio.payment;

import android.app.Dialog;
import android.widget.EditText;

import rx.Subscriber;

class PaymentFetchDataActivity$26 extends Subscriber<String> {
    public final Dialog dialog2;
    public final EditText et_g_name;
    public final PaymentFetchDataActivity paymentActivity;
    public final EditText property_company;
    public final EditText property_gst_no;

    public PaymentFetchDataActivity$26(Dialog dialog, EditText editText, EditText editText2, EditText editText3, PaymentFetchDataActivity paymentFetchDataActivity) {
        this.paymentActivity = paymentFetchDataActivity;
        this.dialog2 = dialog;
        this.et_g_name = editText;
        this.property_company = editText2;
        this.property_gst_no = editText3;
    }

    /**
     * Completion needs no action here, so a stream that completes without emitting leaves the
     * dialog and fields as they were.
     */
    @Override // rx.Observer
    public final void onCompleted() {
    }

    @Override // rx.Observer
    public final void onError(Throwable th) {
        // The Throwable itself is dropped; only this subscriber and the index 3 reach the posted
        // runnable.
        this.paymentActivity.runOnUiThread(new PaymentFetchDataActivity$4$$ExternalSyntheticLambda1(this, 3));
    }

    @Override // rx.Observer
    public final void onNext(String str) {
        // Runs once per emitted value, posting a new runnable each time with the same final dialog
        // and fields.
        this.paymentActivity.runOnUiThread(new PaymentFetchDataActivity$8$$ExternalSyntheticLambda0(this, str, this.dialog2, this.et_g_name, this.property_company, this.property_gst_no));
    }
}
