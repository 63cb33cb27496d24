/*
 * Lazily created singleton holding one session's listeners, request id and calling bridge;
 * BasePaytmSDK writes them on build and reads them when results arrive.
 */
package net.calnero.paytm.nativesdk;

import net.calnero.paytm.nativesdk.app.CardProcessTransactionListener;
import net.calnero.paytm.nativesdk.app.PaytmSDKCallbackListener;

public class DirectPaymentBL {

    public static DirectPaymentBL _instance;

    public String callingBridge;
    public CardProcessTransactionListener cardprocessTransactionListener;
    public boolean isOpeningAuto = true;
    public String requestId;

    public PaytmSDKCallbackListener paytmSDKCallbackListener;


    /**
     * Synchronized, so racing first calls here share one instance. After _instance is nulled, the
     * next call starts an empty session.
     */
    public static synchronized DirectPaymentBL getInstance() {
        if (_instance == null) {
            _instance = new DirectPaymentBL();
        }
        return _instance;
    }
}
