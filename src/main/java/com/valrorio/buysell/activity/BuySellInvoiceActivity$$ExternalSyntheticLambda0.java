/*
 * Holds one receiver object and a case number, and on run() casts the receiver to the type that
 * case expects and performs one UI action on it. Case 0 stops the pull-to-refresh spinner on the
 * invoice screen. Every other case stops the loading indicator of the activity held by an
 * AddBuySellPostActivity subscriber, then shows the no_internet_connection text as an error toast.
 * The constructor only stores the two values, so the caller must pair each caseId with a receiver
 * of the matching type.
 */
package com.valrorio.buysell.activity;

import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;

public final class BuySellInvoiceActivity$$ExternalSyntheticLambda0 implements Runnable {
    /**
     * Values 0 to 4 pick an explicit branch. Any other value falls to the default branch, which
     * expects an AddBuySellPostActivity$9.
     */
    public final int caseId;
    public final Object receiver;

    // Shared runnable; caseId selects which callback runs on the receiver.
    @Override
    public final void run() {
        switch (this.caseId) {
            case 0: {
                // A receiver of the wrong type for its case fails with ClassCastException when
                // run() executes, not when the object is constructed.
                BuySellInvoiceActivity invoiceActivity = (BuySellInvoiceActivity) this.receiver;
                invoiceActivity.Swipe.setRefreshing(false);
                return;
            }
            case 1: {
                AddBuySellPostActivity$10 subscriber = (AddBuySellPostActivity$10) this.receiver;
                subscriber.activity.tools.stopLoading();
                AddBuySellPostActivity addBuySellPostActivity = subscriber.activity;
                Tools.toast(addBuySellPostActivity, addBuySellPostActivity.preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                return;
            }
            case 2: {
                AddBuySellPostActivity$12 subscriber = (AddBuySellPostActivity$12) this.receiver;
                subscriber.activity.tools.stopLoading();
                AddBuySellPostActivity addBuySellPostActivity = subscriber.activity;
                Tools.toast(addBuySellPostActivity, addBuySellPostActivity.preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                return;
            }
            case 3: {
                AddBuySellPostActivity$16 subscriber = (AddBuySellPostActivity$16) this.receiver;
                subscriber.activity.tools.stopLoading();
                // This branch passes the text through a StringBuilder seeded with an empty string,
                // which gives the same string the other branches pass directly.
                Tools.toast(subscriber.activity, new StringBuilder("").append(subscriber.activity.preferenceManager.getJSONKeyStringObject("no_internet_connection")).toString(), VariableBag.ERROR);
                return;
            }
            case 4: {
                AddBuySellPostActivity$8 subscriber = (AddBuySellPostActivity$8) this.receiver;
                subscriber.activity.tools.stopLoading();
                AddBuySellPostActivity addBuySellPostActivity = subscriber.activity;
                Tools.toast(addBuySellPostActivity, addBuySellPostActivity.preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                return;
            }
            default: {
                AddBuySellPostActivity$9 subscriber = (AddBuySellPostActivity$9) this.receiver;
                subscriber.activity.tools.stopLoading();
                AddBuySellPostActivity addBuySellPostActivity = subscriber.activity;
                Tools.toast(addBuySellPostActivity, addBuySellPostActivity.preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                return;
            }
        }
    }

    /**
     * The parameters are ordered receiver then caseId, the reverse of the field order.
     */
    public BuySellInvoiceActivity$$ExternalSyntheticLambda0(Object receiver, int caseId) {
        this.caseId = caseId;
        this.receiver = receiver;
    }
}
