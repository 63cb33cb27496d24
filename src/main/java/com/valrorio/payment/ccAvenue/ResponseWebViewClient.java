/*
 * Drives the payment WebView. When any page finishes, it hides the loading panel and shows the
 * browser. On the response handler page it injects script that passes the page markup to the
 * HTMLOUT interface.
 */
package com.valrorio.payment.ccAvenue;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

class ResponseWebViewClient
        extends WebViewClient
{
    public final ShowResponseRunnable runnable;

    public ResponseWebViewClient(ShowResponseRunnable runnable)
    {
        this.runnable = runnable;
    }

    @Override
    public void onPageFinished(WebView view, String url)
    {
        super.onPageFinished(this.runnable.subscriber.activity.myBrowser, url);
        this.runnable.subscriber.activity.paymentFetchDataActivityLLLoading.setVisibility(View.GONE);
        this.runnable.subscriber.activity.myBrowser.setVisibility(View.VISIBLE);
        // The head tags wrapped around the markup do not affect the result, because processHTML
        // only searches the text for keywords.
        if (url.contains("ccavResponseHandler.php")) {
            // Hand the response page's HTML back to the HTMLOUT interface
            this.runnable.subscriber.activity.myBrowser.loadUrl("javascript:window.HTMLOUT.processHTML('<head>'+document.getElementsByTagName('html')[0].innerHTML+'</head>');");
        }
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl)
    {
        // Only a toast is shown; the loading panel and the browser keep their current visibility.
        Toast.makeText(this.runnable.subscriber.activity.getApplicationContext(), "Oh no! " + description, Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url)
    {
        // Returning false lets the WebView load every navigation itself, so redirects stay under
        // this client.
        return false;
    }
}
