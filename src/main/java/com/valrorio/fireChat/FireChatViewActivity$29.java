package com.valrorio.fireChat;

import com.android.volley.Response;

import org.json.JSONObject;

/**
 * Response listener whose toString result is thrown away, so nothing is done with the reply.
 */
class FireChatViewActivity$29
        implements Response.Listener<JSONObject> {

    public FireChatViewActivity$29() {
    }


    @Override // com.android.volley.Response.Listener
    public final void onResponse(JSONObject response) {
        response.toString();
    }
}
