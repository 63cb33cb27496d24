/*
 * Receives one String from an RxJava 1 observable and hands it, with the dialog and name field
 * given at construction, to a PaymentFetchDataRunnable run on the activity's UI thread. Any error
 * instead shows a toast whose text is looked up under the key no_internet_connection.
 */
package com.valrorio.payment;

import android.app.Dialog;
import android.widget.EditText;

import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;

import rx.Subscriber;

/**
 * Subscriber for a single String result that updates the given dialog and name field on the UI
 * thread.
 */
class EmailSaveSubscriber extends Subscriber<String> {
    public final Dialog dialog2;
    public final EditText et_g_name;
    public final PaymentFetchDataActivity paymentActivity;

    public EmailSaveSubscriber(Dialog dialog, EditText editText, PaymentFetchDataActivity paymentFetchDataActivity) {
        this.paymentActivity = paymentFetchDataActivity;
        this.dialog2 = dialog;
        this.et_g_name = editText;
    }

    /**
     * Nothing happens on completion; all work is done in onNext or onError.
     */
    @Override // rx.Observer
    public final void onCompleted() {
    }

    /**
     * The Throwable is not read, so every kind of failure shows the same message.
     */
    @Override // rx.Observer
    public final void onError(Throwable th) {
        // Errors are moved onto the main thread because the observable may signal from a
        // background thread, and views must only be touched on the UI thread.
        this.paymentActivity.runOnUiThread(() -> Tools.toast(this.paymentActivity, this.paymentActivity.preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR));
    }

    @Override // rx.Observer
    public final void onNext(String response) {
        // The value is posted with the dialog and field captured at subscription time, so a later
        // dialog does not receive this result.
        this.paymentActivity.runOnUiThread(new PaymentFetchDataRunnable(this, response, this.dialog2, this.et_g_name, 1));
    }
}
