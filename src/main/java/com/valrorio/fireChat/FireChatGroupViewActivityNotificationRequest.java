/*
 * Posts a JSON push payload to the FCM send endpoint through Volley, adding the authorization and
 * content type headers the service expects. The response and error listeners are
 * FireChatSharedListener instances whose ids pick the static handler that receives the result.
 */
package com.valrorio.fireChat;

import com.android.volley.AuthFailureError;
import com.android.volley.toolbox.JsonObjectRequest;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

 /**
  * Volley JSON POST to the FCM send endpoint; success and error both go to callbacks passed in
  * from FireChatViewActivity.
  */
 class  FireChatGroupViewActivityNotificationRequest extends JsonObjectRequest {
    public final String contentType;
    public final String serverKey;

    public FireChatGroupViewActivityNotificationRequest(JSONObject payload, FireChatSharedListener responseListener, FireChatSharedListener errorListener, String serverKey) {
        // Passing a body without an explicit method makes Volley's JsonObjectRequest send this as
        // a POST.
        super("https://fcm.googleapis.com/fcm/send", payload, responseListener, errorListener);
        // Used as the whole Authorization header value, so any needed prefix must already be
        // included in the string passed in.
        this.serverKey = serverKey;
        // Fixed to JSON because the body is always the JSONObject payload.
        this.contentType = "application/json";
    }

    @Override
    public final Map<String, String> getHeaders() throws AuthFailureError {
        // A new map for every call, so the header values cannot change between retries.
        HashMap<String, String> map = new HashMap<>();
        map.put("Authorization", this.serverKey);
        map.put("Content-Type", this.contentType);
        return map;
    }
}
