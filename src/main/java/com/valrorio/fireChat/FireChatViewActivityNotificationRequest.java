/*
 * Builds the push notification request. The constructor fixes the endpoint and the body, and
 * Volley calls getHeaders when it sends the request, adding the authorization and content type
 * headers. The caller supplies the listeners, for example
 * FireChatViewActivityNotificationResponseListener for success.
 */
package com.valrorio.fireChat;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Volley request that posts a JSON payload to the FCM legacy send endpoint, using the given server
 * key for authorization.
 */
class FireChatViewActivityNotificationRequest extends JsonObjectRequest {
        public final String serverKey;
        public final String contentType;

        public FireChatViewActivityNotificationRequest(JSONObject payload, Response.Listener listener, Response.ErrorListener errorListener, String serverKey) {
            // The payload is sent as the request body with POST, because the body is not null.
            super("https://fcm.googleapis.com/fcm/send", payload, listener, errorListener);
            this.serverKey = serverKey;
            // The same for every instance; getHeaders sends it together with the key.
            this.contentType = "application/json";
        }

        @Override // com.android.volley.Request
        public final Map<String, String> getHeaders() throws AuthFailureError
        {
            // A new map is built on each call, so the headers always reflect the current field
            // values.
            HashMap<String, String> hashMap = new HashMap<>();
            // The key is sent exactly as given, so the caller must include any "key=" prefix.
            hashMap.put("Authorization", this.serverKey);
            hashMap.put("Content-Type", this.contentType);
            return hashMap;
        }
    }
