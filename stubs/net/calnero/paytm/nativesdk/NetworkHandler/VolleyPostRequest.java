// Stand-in for the Paytm native SDK's POST request: a JSON body, or form parameters, with optional headers; the reply is
// parsed as a JSONObject when that class is asked for, else handed on as text.
package net.calnero.paytm.nativesdk.NetworkHandler;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class VolleyPostRequest extends Request<Object> {
    private final Map<String, String> headers;
    private final Map<String, String> params;
    private final String body;
    private final Response.Listener<Object> listener;
    private final Class<?> responseClass;

    public VolleyPostRequest(String url, Map<String, String> headers, Map<String, String> params, String body,
                             Response.Listener<Object> listener, Response.ErrorListener errorListener, Class<?> responseClass) {
        super(Method.POST, url, errorListener);
        this.headers = headers;
        this.params = params;
        this.body = body;
        this.listener = listener;
        this.responseClass = responseClass;
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        return headers != null ? headers : super.getHeaders();
    }

    @Override
    protected Map<String, String> getParams() {
        return params;
    }

    @Override
    public String getBodyContentType() {
        return body != null ? "application/json; charset=utf-8" : super.getBodyContentType();
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        return body != null ? body.getBytes(StandardCharsets.UTF_8) : super.getBody();
    }

    @Override
    protected Response<Object> parseNetworkResponse(NetworkResponse response) {
        String text = new String(response.data, StandardCharsets.UTF_8);
        try {
            Object parsed = responseClass == JSONObject.class ? new JSONObject(text) : text;
            return Response.success(parsed, HttpHeaderParser.parseCacheHeaders(response));
        } catch (JSONException e) {
            return Response.error(new ParseError(e));
        }
    }

    @Override
    protected void deliverResponse(Object response) {
        listener.onResponse(response);
    }
}
