/*
 * Called from page JavaScript with the response page's markup. It classifies the outcome by
 * keyword and reports it, together with the order id, to the activity's transactionDetail as a
 * code string.
 */
package com.valrorio.payment.ccAvenue;

import android.webkit.JavascriptInterface;

class ResponseJavaScriptInterface
{
    public final ShowResponseRunnable runnable;

    public ResponseJavaScriptInterface(ShowResponseRunnable runnable)
    {
        this.runnable = runnable;
    }

    @JavascriptInterface
    public void processHTML(String html)
    {
        try
        {
            // Map the response page text to a transaction status
            int status = 0;
            if (html.contains("Failure")) {
                status = 201;
            }
            else if (html.contains("Success")) {
                status = 200;
            }
            else if (html.contains("Aborted")) {
                status = 202;
            }
            if (status == 200)
            {
                this.runnable.subscriber.activity.transactionDetail(this.runnable.subscriber.activity.paymentPayload.getOrderId(), "1");
            }
            else if ((status == 201) || (status == 202))
            {
                this.runnable.subscriber.activity.transactionDetail(this.runnable.subscriber.activity.paymentPayload.getOrderId(), "2");
            }
           else {
                this.runnable.subscriber.activity.transactionDetail(this.runnable.subscriber.activity.paymentPayload.getOrderId(), "3");
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
            e.toString();
        }
    }
}
