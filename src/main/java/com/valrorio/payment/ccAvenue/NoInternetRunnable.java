/*
 * Runs on the UI thread after a failed request. It stops the loading indicator held by the
 * activity's tools and shows a short no-internet toast.
 */
package com.valrorio.payment.ccAvenue;

import android.widget.Toast;

class NoInternetRunnable
        implements Runnable
{
    public final CCAvenueWebViewActivitySubscriber subscriber;

    public NoInternetRunnable(CCAvenueWebViewActivitySubscriber subscriber)
    {
        this.subscriber = subscriber;
    }

    @Override
    public void run()
    {
        this.subscriber.activity.tools.stopLoading();
        Toast.makeText(this.subscriber.activity, "No internet", Toast.LENGTH_SHORT).show();
    }
}
