/*
 * Volley success listener for the push request; its empty onResponse drops the JSON reply, so a
 * successful send leaves the chat unchanged.
 */
package com.valrorio.fireChat;

import com.android.volley.Response;

import org.json.JSONObject;

/**
 * Response listener of the push: nothing is done with the reply.
 */
class FireChatViewActivityNotificationResponseListener
        implements Response.Listener<JSONObject> {

    public FireChatViewActivityNotificationResponseListener() {
    }


    @Override // com.android.volley.Response.Listener
    public final void onResponse(JSONObject response) {
    }
}
