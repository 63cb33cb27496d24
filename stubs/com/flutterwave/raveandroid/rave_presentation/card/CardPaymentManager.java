// Stand-in for Flutterwave Rave's direct card charging; the app declares one but never makes it.
package com.flutterwave.raveandroid.rave_presentation.card;

import com.flutterwave.raveandroid.rave_core.models.SavedCard;

public class CardPaymentManager {

    /** No card is charged. */
    public void chargeSavedCard(SavedCard card) {
    }

    /** No authentication page is opened, so there is nothing to resume. */
    public void onWebpageAuthenticationComplete() {
    }
}
