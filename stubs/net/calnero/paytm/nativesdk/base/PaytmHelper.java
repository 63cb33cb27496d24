// Stand-in for the Paytm native SDK's analytics helper.
package net.calnero.paytm.nativesdk.base;

import java.util.HashMap;

public interface PaytmHelper {
    boolean isAppInvokeFlow();

    void sendGaEvents(HashMap<String, String> params);
}
