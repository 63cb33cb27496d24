/*
 * Builds JSON request payloads from device, app and merchant details obtained through
 * DependencyProvider. The consent builder returns a flat JSONObject. The EMI builder returns a
 * head/body envelope serialized to a String. Neither method keeps state, and each stamps the
 * current epoch milliseconds as a string.
 */
package net.calnero.paytm.nativesdk.common.Requester;

import android.content.Context;
import android.os.Build;

import java.util.HashMap;
import java.util.Locale;

import net.calnero.paytm.nativesdk.base.DependencyProvider;
import net.calnero.paytm.nativesdk.common.Constants.SDKConstants;

import org.json.JSONException;
import org.json.JSONObject;

public class APIReqtGenerator {


    /**
     * Sets userConsent to 1 when changeStatus is true and to 0 otherwise. A JSONException is
     * swallowed, so the object is still returned with whatever keys were put before the failure.
     */
    public static JSONObject createJSONForCoFTConsent(Context context,boolean changeStatus) {
        JSONObject postData = new JSONObject();
        try {
            postData.put("userConsent",changeStatus?1:0);
            postData.put("createdAt", System.currentTimeMillis() + "");
            postData.put("locale", DependencyProvider.getUtilitiesHelper().getLocale());
            postData.put("platform", "APP");
            postData.put("os", "Android");
            postData.put("appVersion", DependencyProvider.getUtilitiesHelper().getAppVersion());
            postData.put("language", Locale.getDefault().getLanguage());
            postData.put("deviceId",DependencyProvider.getUtilitiesHelper().getDeviceId(context));
            // Build.MANUFACTURER gives the maker name of the device, not its model.
            postData.put("deviceName",android.os.Build.MANUFACTURER);
        } catch (JSONException ignored) { }

        return postData;
    }




    /**
     * The body carries channelCode and emiType. The head carries the merchant transaction token, a
     * timestamp, version "1.0" and channel id "WAP". On a JSONException, the crash is sent only
     * when an event logger is set, and the partly built envelope is still serialized and returned.
     */
    public static String createJsonForEmiDetailsAPI(String channelCode, String emiType) {

        HashMap<String, String> headers = new HashMap<>();
        headers.put("Content-Type","application/json");

        JSONObject postData = new JSONObject();
        JSONObject head = new JSONObject();
        JSONObject body = new JSONObject();

        try {
            body.put("channelCode",channelCode);
            body.put("emiType",emiType);

            head.put("txnToken", DependencyProvider.getMerchantHelper().getToken());
            head.put("requestTimestamp", System.currentTimeMillis() + "");
            head.put(SDKConstants.VERSION, "1.0");
            head.put("channelId","WAP");

            // The envelope keys come from SDKConstants, so they stay the same as the keys the rest
            // of the SDK uses.
            postData.put(SDKConstants.HEAD, head);
            postData.put(SDKConstants.BODY, body);
        } catch (JSONException e) {
            if (DependencyProvider.getEventLogger() != null) {
                DependencyProvider.getEventLogger().sendCrashLogs("net.calnero.paytm.nativesdk.data", "createJsonForEmiDetailsAPI", e);
            }
        }

        return postData.toString();
    }

}
