// Stand-in for Flutterwave Rave's fee lookup listener.
package com.flutterwave.raveandroid.rave_presentation;

public interface FeeCheckListener {
    void onFetchFeeError(String message);

    void onTransactionFeeFetched(String chargeAmount, String fee);
}
