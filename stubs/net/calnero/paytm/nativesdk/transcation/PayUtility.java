// Stand-in for the Paytm native SDK's request-head builder.
package net.calnero.paytm.nativesdk.transcation;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

public class PayUtility {

    /** A request head: timestamp, version, channel, and the token as its type asks. */
    public static JSONObject getNecessaryHeadersParams(Context context, String token, String tokenType) throws JSONException {
        JSONObject head = new JSONObject();
        head.put("requestTimestamp", "" + System.currentTimeMillis());
        head.put("version", "v1");
        head.put("channelId", "WAP");
        if ("TXN_TOKEN".equals(tokenType)) {
            head.put("txnToken", token);
        } else {
            head.put("tokenType", tokenType);
            head.put("token", token);
        }
        return head;
    }
}
