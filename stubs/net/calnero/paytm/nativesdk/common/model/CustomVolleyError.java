// Stand-in for the Paytm native SDK's request-building error.
package net.calnero.paytm.nativesdk.common.model;

import com.android.volley.VolleyError;

public class CustomVolleyError extends VolleyError {

    public CustomVolleyError(String message) {
        super(message);
    }
}
