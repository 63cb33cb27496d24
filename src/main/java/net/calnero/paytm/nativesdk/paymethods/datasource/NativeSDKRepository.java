/*
 * Builds and sends payment lookups for card BIN details, net-banking channels and VPA validation,
 * plus a form-encoded order-cancel call, all through one Volley request queue. Each lookup chooses
 * its URL from the token type, wraps a JSON head and body into one object, and passes the request
 * to executeRequest, which attaches the retry policy and queues it. Responses reach the caller's
 * callback asynchronously. Errors are first reported as analytics events when the app-invoke flow
 * is active and then handed to the callback. The instance keeps an application context, and the
 * request queue is looked up with it.
 */
package net.calnero.paytm.nativesdk.paymethods.datasource;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.HashMap;
import java.util.Map;

import net.calnero.paytm.nativesdk.Gtm.NativeSdkGtmLoader;
import net.calnero.paytm.nativesdk.NetworkHandler.VolleyPostRequest;
import net.calnero.paytm.nativesdk.NetworkHandler.VolleyRequestQueue;
import net.calnero.paytm.nativesdk.base.DependencyProvider;
import net.calnero.paytm.nativesdk.common.Constants.SDKConstants;
import net.calnero.paytm.nativesdk.common.model.CustomVolleyError;
import net.calnero.paytm.nativesdk.dataSource.models.VPAValidateResponse;
import net.calnero.paytm.nativesdk.transcation.PayUtility;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implementation of NativeSdkDataSource that builds the payment API requests and sends them
 * to the server.
 */

public class NativeSDKRepository implements NativeSdkDataSource {

    /**
     * Shared instance read by getInstance. While it is null, getInstance throws instead of
     * returning it.
     */
    public static NativeSDKRepository repository;

    public Context context;

    public NativeSDKRepository(Context context) {
        // Only the application context is stored, so a repository held in the static field does
        // not keep a passed-in Activity alive.
        this.context = context.getApplicationContext();
    }


    /**
     * Fails fast with IllegalStateException when no instance has been set, so callers never
     * receive null.
     */
    public static NativeSDKRepository getInstance() {
        if (repository == null) {
            throw new IllegalStateException("Please initialize native sdk repository first");
        }
        return repository;
    }


    public final void executeRequest(VolleyPostRequest request) {
        // Volley's DefaultRetryPolicy with 2 retries allows up to 3 attempts in total. With the
        // default backoff multiplier, each retry doubles the previous timeout.
        DefaultRetryPolicy defaultRetryPolicy = new DefaultRetryPolicy(DefaultRetryPolicy.DEFAULT_TIMEOUT_MS, 2, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        request.setRetryPolicy(defaultRetryPolicy);
        // Queueing is asynchronous: this returns at once, and Volley later calls the request's
        // listeners.
        VolleyRequestQueue.getInstance(context).addToRequestQueue(request);
    }

    public final void fetchBinDetails(final String bin,
                                final String token,
                                final String tokenType,
                                final String mid,
                                final String orderId,
                                final PaymentMethodDataSource.Callback<JSONObject> callback) {
        JSONObject bodyObject;
        try {
            String fetchCardTypeUrl = "";
            // Exact, case-sensitive match. A TXN_TOKEN caller gets the loader-built URL keyed by
            // orderId. Any other type, null included, gets fetchBinDetail with orderId as
            // referenceId, e.g. mid M1 and orderId O9 give
            // .../api/v1/fetchBinDetail?mid=M1&referenceId=O9.
            if ("TXN_TOKEN".equals(tokenType)) {
                fetchCardTypeUrl = NativeSdkGtmLoader.getBinDetailsWithOrderId(mid, orderId);
            } else {
                fetchCardTypeUrl = NativeSdkGtmLoader.getBaseUrl() + "/api/v1/fetchBinDetail?mid=" + mid + "&referenceId=" + orderId;
            }
            JSONObject jsonObject = new JSONObject();
            // The head comes from PayUtility for this token and token type. The body carries only
            // the BIN and the mid.
            JSONObject headerObject = PayUtility.getNecessaryHeadersParams(DependencyProvider.getAppContext(), token, tokenType);
            bodyObject = new JSONObject();

            bodyObject.put(SDKConstants.BIN, bin);
            bodyObject.put("mid", mid);
            jsonObject.put(SDKConstants.HEAD, headerObject);
            jsonObject.put(SDKConstants.BODY, bodyObject);
            VolleyPostRequest getCardTypeRequest = new VolleyPostRequest(fetchCardTypeUrl,null,null,
                    jsonObject.toString(), new Response.Listener() {
                @Override
                public void onResponse(Object response) {
                    // The request is built with JSONObject.class as its response type, and this
                    // cast relies on that.
                    callback.onResponse((JSONObject) response);
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError e) {
                    // In the app-invoke flow, two analytics events are sent before the callback
                    // runs: one naming the API and one carrying the error's message.
                    if(DependencyProvider.getPaytmHelper().isAppInvokeFlow()) {
                        DependencyProvider.getPaytmHelper().sendGaEvents(DependencyProvider.getUtilitiesHelper().getAllInOneEventParams("api_error_response", "Fetch Bin Details"));
                        DependencyProvider.getPaytmHelper().sendGaEvents(DependencyProvider.getUtilitiesHelper().getAllInOneEventParams("error_message_response", e.getLocalizedMessage()));
                    }
                    callback.onErrorResponse(e, null);
                }
            }, JSONObject.class);
            executeRequest(getCardTypeRequest);
        } catch (Exception e) {
            // Any exception thrown while building the URL, head, body or request, or while
            // queueing it, lands here. It is crash-logged when a logger exists, and the caller
            // gets a CustomVolleyError in place of a response.
            if (DependencyProvider.getEventLogger() != null)
                DependencyProvider.getEventLogger().sendCrashLogs("net.calnero.paytm.nativesdk.data", "fetchBinDetails", e);
            //error while creating json
            callback.onErrorResponse(new CustomVolleyError("Error in creating bin json."), null);
        }
    }

    public final void fetchNBDetails(String accessToken,
                               String mid,
                               String tokenType,
                               String tokenValue,
                               String orderId,
                               final PaymentMethodDataSource.Callback<JSONObject> callback) {
        String url = "";
        final Map<String, String> headers = new HashMap<>();
        boolean isTxnFlow = true;
        // check order is access or aoa
        if (SDKConstants.ACCESS.equalsIgnoreCase(tokenType)) {
            // equalsIgnoreCase lets ACCESS in any letter case select the access flow. Every other
            // value, null included, stays in the transaction-token flow.
            isTxnFlow = false;
            url = NativeSdkGtmLoader.getBaseUrl() + "/api/v1/fetchNBPaymentChannels?mid=" + mid + "&referenceId=" + orderId;
        } else {
            // The transaction flow repeats orderId under two query keys, e.g. O9 gives
            // &orderId=O9&ORDER_ID=O9.
            url = NativeSdkGtmLoader.getBaseUrl() + "/api/v1/fetchNBPaymentChannels?mid=" + mid + "&orderId=" + orderId + "&ORDER_ID=" + orderId;
        }
        headers.put("Content-Type", "application/json");

        JSONObject requestReqBody = new JSONObject();
        //add head params
        JSONObject headerParams = new JSONObject();
        JSONObject bodyparams = new JSONObject();
        try {
            // Epoch milliseconds, sent as a string.
            headerParams.put("requestTimestamp", "" + System.currentTimeMillis());
            if (isTxnFlow) {
                // The head credentials depend on the flow: a txnToken alone in the transaction
                // flow, or tokenType plus token in the access flow.
                headerParams.put("txnToken", tokenValue);
            } else {
                //add fallback case
                headerParams.put("tokenType", tokenType);
                headerParams.put("token", tokenValue);
            }
            headerParams.put(SDKConstants.VERSION, "1.0");
            headerParams.put("channelId", "WAP");

            //add body params
            if (!isTxnFlow) {
                //add mid for clients without txn token
                bodyparams.put("mid", DependencyProvider.getMerchantHelper().getMid());
            }
            // In the access flow, the body's mid comes from the merchant helper, not from the mid
            // argument placed in the URL. The body type is MERCHANT in both flows.
            bodyparams.put("type", "MERCHANT");

            //add params in request body
            requestReqBody.put(SDKConstants.HEAD, headerParams);
            requestReqBody.put(SDKConstants.BODY, bodyparams);
        } catch (JSONException e) {
            // A JSON failure is only crash-logged here. Execution continues, and the request below
            // is still sent with whatever head and body were filled in before the failure.
            if (DependencyProvider.getEventLogger() != null)
                DependencyProvider.getEventLogger().sendCrashLogs("net.calnero.paytm.nativesdk.data", "createJsonForNBAPI", e);
        }

        String jsonRequestBody = requestReqBody.toString();
        VolleyPostRequest request = new VolleyPostRequest(url,null,null,jsonRequestBody, new Response.Listener() {
            @Override
            public void onResponse(Object jsonObject) {
                // Same cast as the BIN lookup, relying on JSONObject.class being passed below.
                callback.onResponse((JSONObject) jsonObject);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                if(DependencyProvider.getPaytmHelper().isAppInvokeFlow()) {
                    DependencyProvider.getPaytmHelper().sendGaEvents(DependencyProvider.getUtilitiesHelper().getAllInOneEventParams("api_error_response", "Fetch NB Details"));
                    DependencyProvider.getPaytmHelper().sendGaEvents(DependencyProvider.getUtilitiesHelper().getAllInOneEventParams("error_message_response", volleyError.getLocalizedMessage()));
                }
                callback.onErrorResponse(volleyError, null);
            }
        }, JSONObject.class);
        // Unlike fetchBinDetails, no callback error is raised for build failures; only network
        // errors reach onErrorResponse.
        executeRequest(request);
    }

    public final void isVpaValidated(final String vpa, final String mid, String tokenType, String tokenValue, String orderId, final PaymentMethodDataSource.Callback<VPAValidateResponse> callback, String payerAccount) {
        String url = "";
        final Map<String, String> headers = new HashMap<>();
        boolean isTxnFlow = true;
        // check order is access or aoa
        if (SDKConstants.ACCESS.equalsIgnoreCase(tokenType)) {
            isTxnFlow = false;
            // Same access and transaction split as the net-banking lookup, with the same query
            // keys on the vpa/validate path.
            url = NativeSdkGtmLoader.getBaseUrl() + "/api/v1/vpa/validate?mid=" + mid + "&referenceId=" + orderId;
        } else {
            url = NativeSdkGtmLoader.getBaseUrl() + "/api/v1/vpa/validate?mid=" + mid + "&orderId=" + orderId + "&ORDER_ID=" + orderId;
        }
        headers.put("Content-Type", "application/json");

        JSONObject requestReqBody = new JSONObject();
        //add head params
        JSONObject headerParams = new JSONObject();
        JSONObject bodyparams = new JSONObject();
        try {
            headerParams.put("requestTimestamp", "" + System.currentTimeMillis());
            if (isTxnFlow) {
                headerParams.put("txnToken", tokenValue);
            } else {
                //add fallback case
                headerParams.put("tokenType", tokenType);
                headerParams.put("token", tokenValue);
            }
            headerParams.put(SDKConstants.VERSION, "1.0");
            headerParams.put("channelId", "WAP");

            //add body params
            if (!isTxnFlow) {
                //add mid for clients without txn token
                bodyparams.put("mid", DependencyProvider.getMerchantHelper().getMid());
            }
            String payerValue = "";
            String payerKey = "";
            // TextUtils.isEmpty treats null and "" alike. With no payer account, the body sends
            // {"vpa": vpa}; otherwise it sends {"numericId": payerAccount}, and the vpa argument
            // is left out.
            if (TextUtils.isEmpty(payerAccount)) {
                payerKey = "vpa";
                payerValue = vpa;
            } else {
                payerKey = "numericId";
                payerValue = payerAccount;
            }
            bodyparams.put(payerKey, payerValue);

            //add params in request body
            requestReqBody.put(SDKConstants.HEAD, headerParams);
            requestReqBody.put(SDKConstants.BODY, bodyparams);
        } catch (JSONException e) {
            // Logged under the same crash-log method name as the net-banking builder, and the
            // request is still sent afterwards.
            if (DependencyProvider.getEventLogger() != null)
                DependencyProvider.getEventLogger().sendCrashLogs("net.calnero.paytm.nativesdk.data", "createJsonForNBAPI", e);
        }

        String jsonRequestBody = requestReqBody.toString();
        VolleyPostRequest request = new VolleyPostRequest(url,null,null,jsonRequestBody, new Response.Listener() {
            @Override
            public void onResponse(Object jsonResponse) {
                // The callback runs only when the response is a JSONObject that holds a body
                // object. In any other case, neither onResponse nor onErrorResponse is called.
                if (jsonResponse instanceof JSONObject) {
                    JSONObject body = ((JSONObject) jsonResponse).optJSONObject("body");
                    if (body != null) {
                        // valid falls back to false when missing or not boolean. optString gives
                        // an empty vpa when the key is absent.
                        boolean valid = body.optBoolean("valid", false);
                        String vpa = body.optString("vpa");
                        VPAValidateResponse vpaValidateResponse = new VPAValidateResponse(valid, vpa);
                        JSONObject resultInfo = body.optJSONObject("resultInfo");
                        if (resultInfo != null) {
                            String resultMsg = resultInfo.optString("resultMsg");
                            String resultCode = resultInfo.optString("resultCode");
                        }
                        // Only valid and vpa reach the caller. The resultInfo fields are read but
                        // not placed in the response.
                        callback.onResponse(vpaValidateResponse);
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                if(DependencyProvider.getPaytmHelper().isAppInvokeFlow()) {
                    DependencyProvider.getPaytmHelper().sendGaEvents(DependencyProvider.getUtilitiesHelper().getAllInOneEventParams("api_error_response", "Validate VPA"));
                    DependencyProvider.getPaytmHelper().sendGaEvents(DependencyProvider.getUtilitiesHelper().getAllInOneEventParams("error_message_response", volleyError.getLocalizedMessage()));
                }
                // Network failures follow the same analytics-then-callback path as the other
                // lookups.
                callback.onErrorResponse(volleyError, null);
            }
        }, JSONObject.class);
        executeRequest(request);
    }


    // tells the server to cancel the current order
    public final void notifyServerAboutCloseOrder(){
        // The same params go into the URL query and into the request's params. The content type is
        // form-encoded, and the SSO token travels as a header.
        Map<String,String > header =  new HashMap<>();
        Map<String,String> params = new HashMap<>();
        params.put("channel", "WAP");
        params.put(SDKConstants.VERSION,"2");
        params.put("client","WAP");
        params.put("child_site_id","1");
        params.put("site_id","1");
        // The order id and SSO token are read from the merchant helper at call time, so this
        // cancels whichever order it currently holds.
        params.put("order_id", DependencyProvider.getMerchantHelper().getOrderId());
        header.put("Content-Type",  "application/x-www-form-urlencoded");
        header.put("sso_token", DependencyProvider.getMerchantHelper().getSsoToken());

        String itemUrl = "https://cart-service.example/v1/myorders/order/cancel";
        Request request = null;
        // addParams appends the params map to the URL before the request is built.
        itemUrl = DependencyProvider.getUtilitiesHelper().addParams(itemUrl, params);

        request = new VolleyPostRequest(itemUrl, header, params,(String)null, new Response.Listener() {
            @Override
            public void onResponse(Object response) {
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Failures only produce analytics events, and only in the app-invoke flow. Nothing
                // else observes them.
                if(DependencyProvider.getPaytmHelper().isAppInvokeFlow()) {
                    DependencyProvider.getPaytmHelper().sendGaEvents(DependencyProvider.getUtilitiesHelper().getAllInOneEventParams("api_error_response", "Close Order"));
                    DependencyProvider.getPaytmHelper().sendGaEvents(DependencyProvider.getUtilitiesHelper().getAllInOneEventParams("error_message_response", error.getLocalizedMessage()));
                }
            }
        }, Object.class);
        // The retry policy matches executeRequest's, set here because this request is queued
        // directly instead of through that method.
        request.setRetryPolicy(new DefaultRetryPolicy(DefaultRetryPolicy.DEFAULT_TIMEOUT_MS, 2, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        // Uses the same queue as the lookups, so it shares their ordering and concurrency.
        VolleyRequestQueue.getInstance(context).addToRequestQueue(request);
    }
}
