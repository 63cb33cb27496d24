// Stand-in for the Paytm native SDK's merchant callback for card flows.
package net.calnero.paytm.nativesdk.app;

import net.calnero.paytm.nativesdk.paymethods.model.processtransaction.ProcessTransactionInfo;

public interface CardProcessTransactionListener extends PaytmSDKCallbackListener {
    void onCardProcessTransactionResponse(ProcessTransactionInfo processTransactionInfo);
}
