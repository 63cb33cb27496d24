// Stand-in for the Paytm native SDK's merchant callback.
package net.calnero.paytm.nativesdk.app;

import net.calnero.paytm.nativesdk.transcation.model.TransactionInfo;

public interface PaytmSDKCallbackListener {
    void networkError();

    void onTransactionResponse(TransactionInfo transactionInfo);

    void onBackPressedCancelTransaction();
}
