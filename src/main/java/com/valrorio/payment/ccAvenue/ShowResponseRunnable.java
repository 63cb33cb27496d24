/*
 * Runs on the UI thread with a successful server response. It stores the encrypted value on the
 * activity and its payload, attaches the HTMLOUT bridge and the response client to the browser,
 * then builds the post parameters and starts the transaction through callInitiate. The bridge and
 * client are attached before callInitiate so the page load that follows is watched and its outcome
 * reported. Order id, codes and URLs come from the launching intent; billing and delivery contact
 * details come from saved preferences.
 */
package com.valrorio.payment.ccAvenue;

import android.view.View;

import com.valrorio.networkResponce.CommonResponse;
import com.valrorio.utils.VariableBag;

class ShowResponseRunnable
        implements Runnable
{
    public final CommonResponse commonResponse;
    public final CCAvenueWebViewActivitySubscriber subscriber;

    public ShowResponseRunnable(CCAvenueWebViewActivitySubscriber subscriber, CommonResponse commonResponse)
    {
        this.subscriber = subscriber;
        this.commonResponse = commonResponse;
    }

    @Override
    public void run()
    {
        // Shown here and hidden again by ResponseWebViewClient when a page finishes loading.
        this.subscriber.activity.paymentFetchDataActivityLLLoading.setVisibility(View.VISIBLE);
        this.subscriber.activity.encVal = this.commonResponse.getEnc_val();
        this.subscriber.activity.paymentPayload.setEnc_request(this.subscriber.activity.encVal);
        // This name must match window.HTMLOUT in the script that ResponseWebViewClient injects.
        this.subscriber.activity.myBrowser.addJavascriptInterface(new ResponseJavaScriptInterface(this), "HTMLOUT");
        this.subscriber.activity.myBrowser.setWebViewClient(new ResponseWebViewClient(this));
        // Fields are appended in this fixed order, each through ServiceUtility.addToPostParams.
        StringBuilder postParams = new StringBuilder();
        postParams.append(ServiceUtility.addToPostParams("access_code", this.subscriber.activity.mainIntent.getStringExtra("access_code")));
        postParams.append(ServiceUtility.addToPostParams("merchant_id", this.subscriber.activity.mainIntent.getStringExtra("merchant_id")));
        postParams.append(ServiceUtility.addToPostParams("order_id", this.subscriber.activity.mainIntent.getStringExtra("order_id")));
        postParams.append(ServiceUtility.addToPostParams("redirect_url", this.subscriber.activity.mainIntent.getStringExtra("redirect_url")));
        postParams.append(ServiceUtility.addToPostParams("cancel_url", this.subscriber.activity.mainIntent.getStringExtra("cancel_url")));
        postParams.append(ServiceUtility.addToPostParams("enc_val", this.subscriber.activity.encVal));
        postParams.append(ServiceUtility.addToPostParams("billing_name", this.subscriber.activity.preferenceManager.getKeyValueString(VariableBag.FULL_NAME)));
        postParams.append(ServiceUtility.addToPostParams("billing_address", this.subscriber.activity.preferenceManager.getKeyValueString(VariableBag.Company_Address)));
        // City, state and zip are sent empty and the country is fixed, for both billing and
        // delivery.
        postParams.append(ServiceUtility.addToPostParams("billing_city", ""));
        postParams.append(ServiceUtility.addToPostParams("billing_state", ""));
        postParams.append(ServiceUtility.addToPostParams("billing_zip", ""));
        postParams.append(ServiceUtility.addToPostParams("billing_country", "India"));
        postParams.append(ServiceUtility.addToPostParams("billing_tel", this.subscriber.activity.preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));
        postParams.append(ServiceUtility.addToPostParams("billing_email", this.subscriber.activity.preferenceManager.getKeyValueString(VariableBag.USER_EMAIL)));
        postParams.append(ServiceUtility.addToPostParams("delivery_name", this.subscriber.activity.preferenceManager.getKeyValueString(VariableBag.FULL_NAME)));
        postParams.append(ServiceUtility.addToPostParams("delivery_address", this.subscriber.activity.preferenceManager.getKeyValueString(VariableBag.Company_Address)));
        postParams.append(ServiceUtility.addToPostParams("delivery_city", ""));
        postParams.append(ServiceUtility.addToPostParams("delivery_state", ""));
        postParams.append(ServiceUtility.addToPostParams("delivery_zip", ""));
        postParams.append(ServiceUtility.addToPostParams("delivery_country", "India"));
        // Drop the trailing parameter separator
        this.subscriber.activity.vPostParams = postParams.substring(0, postParams.length() - 1);
        this.subscriber.activity.callInitiate();
    }
}
