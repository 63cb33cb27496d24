/*
 * Routes three kinds of callback, activity results, fragment cancellation and FincasysDialog
 * clicks, from one object to static methods on PaymentFetchDataActivity. The activity and an
 * integer index are fixed at construction. onActivityResult and onCancel both switch on that same
 * index, while the dialog click ignores it. Indices 0 to 4 pick onResult0 to onResult4 and 6 to 8
 * pick onCancel6 to onCancel8, but each switch also has a default that catches every other value.
 */
package com.valrorio.payment;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.valrorio.utils.FincasysDialog;

public final class PaymentFetchDataActivity$$ExternalSyntheticLambda2 implements ActivityResultCallback, PaymentInfoFragment.CancelFragmentDialog, FincasysDialog.FincasysDialogListener {
    public final int $r8$classId;
    public final PaymentFetchDataActivity f$0;

    public PaymentFetchDataActivity$$ExternalSyntheticLambda2(PaymentFetchDataActivity paymentFetchDataActivity, int i) {
        this.$r8$classId = i;
        this.f$0 = paymentFetchDataActivity;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        int i = this.$r8$classId;
        PaymentFetchDataActivity paymentFetchDataActivity = this.f$0;
        // The cast runs before the switch, so a result that is not an ActivityResult throws
        // ClassCastException and no handler is called.
        ActivityResult activityResult = (ActivityResult) obj;
        switch (i) {
            case 0:
                PaymentFetchDataActivity.onResult0(paymentFetchDataActivity, activityResult);
                return;
            case 1:
                PaymentFetchDataActivity.onResult1(paymentFetchDataActivity, activityResult);
                return;
            case 2:
                PaymentFetchDataActivity.onResult2(paymentFetchDataActivity, activityResult);
                return;
            case 3:
                PaymentFetchDataActivity.onResult3(paymentFetchDataActivity, activityResult);
                return;
            case 4:
                PaymentFetchDataActivity.onResult4(paymentFetchDataActivity, activityResult);
                return;
            // Index 5 and every index without its own case, including 6 to 9, go to onResult5.
            default:
                PaymentFetchDataActivity.onResult5(paymentFetchDataActivity, activityResult);
                return;
        }
    }

    @Override // com.valrorio.payment.PaymentInfoFragment.CancelFragmentDialog
    public final void onCancel() {
        int i = this.$r8$classId;
        PaymentFetchDataActivity paymentFetchDataActivity = this.f$0;
        switch (i) {
            case 6:
                PaymentFetchDataActivity.onCancel6(paymentFetchDataActivity);
                return;
            case 7:
                PaymentFetchDataActivity.onCancel7(paymentFetchDataActivity);
                return;
            case 8:
                PaymentFetchDataActivity.onCancel8(paymentFetchDataActivity);
                return;
            // Any index other than 6, 7 or 8 comes here, so an instance built with index 0 calls
            // onCancel9 when cancelled.
            default:
                PaymentFetchDataActivity.onCancel9(paymentFetchDataActivity);
                return;
        }
    }

    @Override // com.valrorio.utils.FincasysDialog.FincasysDialogListener
    public final void onClick(FincasysDialog fincasysDialog) {
        PaymentFetchDataActivity paymentFetchDataActivity = this.f$0;
        PaymentFetchDataActivity.onDialogClick(paymentFetchDataActivity, fincasysDialog);
    }
}
