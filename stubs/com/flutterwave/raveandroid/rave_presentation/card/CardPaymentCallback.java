// Stand-in for Flutterwave Rave's card payment callback.
package com.flutterwave.raveandroid.rave_presentation.card;

public interface CardPaymentCallback {
    void showProgressIndicator(boolean active);

    void collectCardPin();

    void collectOtp(String message);

    void collectAddress();

    void showAuthenticationWebPage(String authenticationUrl);

    void onError(String errorMessage, String flwRef);

    void onSuccessful(String flwRef);
}
