// Stand-in for the Paytm All-in-One SDK's transaction callback.
package com.paytm.pgsdk;

import android.os.Bundle;

public interface PaytmPaymentTransactionCallback {
    void onTransactionResponse(Bundle bundle);

    void networkNotAvailable();

    void onErrorProceed(String message);

    void onTransactionCancel(String message);

    void onErrorLoadingWebPage(String errorCode, String message);

    void someUIErrorOccurred();
}
