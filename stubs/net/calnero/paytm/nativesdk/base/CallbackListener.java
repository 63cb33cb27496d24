// Stand-in for the Paytm native SDK's internal result callbacks.
package net.calnero.paytm.nativesdk.base;

import android.os.Bundle;

public interface CallbackListener {
    void networkError();

    void onTransactionResponse(Bundle resultData, String orderId, String response);

    void onSessionExpire(Exception e);

    void onProcessTransactionResponse(Bundle bundle);

    void onBackPressedCancelTransaction();

    void onTransactionCancel(String orderId);
}
