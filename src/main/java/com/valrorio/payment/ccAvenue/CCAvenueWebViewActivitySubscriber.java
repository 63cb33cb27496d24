/*
 * Receives the result of an Rx call for the payment screen and moves it onto the UI thread. An
 * error shows a no-internet notice, and each response is handed to ShowResponseRunnable.
 */
package com.valrorio.payment.ccAvenue;

import com.valrorio.networkResponce.CommonResponse;

import rx.Subscriber;

class CCAvenueWebViewActivitySubscriber
        extends Subscriber
{
    /**
     * The runnables, the JavaScript interface and the WebView client built from this subscriber
     * all reach the screen through this field.
     */
    public final CCAvenueWebViewActivity activity;

    public CCAvenueWebViewActivitySubscriber(CCAvenueWebViewActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onCompleted() {}

    @Override
    public final void onError(Throwable e)
    {
        this.activity.runOnUiThread(new NoInternetRunnable(this));
    }

    @Override
    public final void onNext(Object o)
    {
        CommonResponse response = (CommonResponse) o;
        this.activity.runOnUiThread(new ShowResponseRunnable(this, response));
    }
}
