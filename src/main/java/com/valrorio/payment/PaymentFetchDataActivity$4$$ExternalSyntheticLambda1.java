/*
 * Shows a localized "no_internet_connection" toast for one of five subscriber types, chosen by
 * $r8$classId, through each subscriber's activity. Only the subscriber is captured, so no error
 * detail reaches these messages.
 */
package com.valrorio.payment;

import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;

import rx.Subscriber;

public final /* synthetic */ class PaymentFetchDataActivity$4$$ExternalSyntheticLambda1 implements Runnable {
    /**
     * Values 0 to 3 have their own cases, and any other value is treated as a
     * PaymentFetchDataActivity$27 subscriber.
     */
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Subscriber f$0;

    public /* synthetic */ PaymentFetchDataActivity$4$$ExternalSyntheticLambda1(Subscriber subscriber, int i) {
        this.$r8$classId = i;
        this.f$0 = subscriber;
    }

    @Override
    public final void run() {
        int i = this.$r8$classId;
        Subscriber obj = this.f$0;
        switch (i) {
            case 0: {
                PaymentFetchDataActivity$4 subscriber = (PaymentFetchDataActivity$4) obj;
                PaymentFetchDataActivity activity = subscriber.activity;
                Tools.toast(activity, activity.preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                return;
            }
            // Only this branch toasts at INFO level, and it also stops loading and closes
            // AlreadyPaymentDoneActivity.
            case 1: {
                AlreadyPaymentDoneActivity$9 subscriber = (AlreadyPaymentDoneActivity$9) obj;
                AlreadyPaymentDoneActivity activity = subscriber.activity;
                Tools.toast(activity, activity.preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.INFO);
                subscriber.activity.tools.stopLoading();
                subscriber.activity.finish();
                return;
            }
            case 2: {
                PaymentFetchDataActivity$25 subscriber = (PaymentFetchDataActivity$25) obj;
                PaymentFetchDataActivity activity = subscriber.activity;
                Tools.toast(activity, activity.preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                return;
            }
            // Of the PaymentFetchDataActivity branches, only this one stops the loading indicator;
            // cases 0 and 2 and the default branch leave it as it is.
            case 3: {
                PaymentFetchDataActivity$26 subscriber = (PaymentFetchDataActivity$26) obj;
                subscriber.activity.tools.stopLoading();
                PaymentFetchDataActivity activity = subscriber.activity;
                Tools.toast(activity, activity.preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                return;
            }
            default: {
                PaymentFetchDataActivity$27 subscriber = (PaymentFetchDataActivity$27) obj;
                PaymentFetchDataActivity activity = subscriber.activity;
                Tools.toast(activity, activity.preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                return;
            }
        }
    }
}
