package com.valrorio.payment;

import android.content.DialogInterface;

/**
 * Shared dialog-button listener for many enclosing callback classes; the id tells which concrete
 * type f$0 holds, and a wrong pairing fails with ClassCastException at the cast.
 */
public final class PaymentAlertFinishListener implements DialogInterface.OnClickListener {
    public final int $r8$classId;
    /**
     * Held as Object because the owners are unrelated classes; each case casts it back to its own
     * type.
     */
    public final Object f$0;

    public PaymentAlertFinishListener(Object obj, int i) {
        this.$r8$classId = i;
        this.f$0 = obj;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The which argument is never read, so every button that gets this listener does the same
        // thing: dismiss, then finish.
        switch (this.$r8$classId) {
            case 0:
                PaymentFetchDataActivity.AnonymousClass18 paymentFetchDataActivity$18 = (PaymentFetchDataActivity.AnonymousClass18) this.f$0;
                // getClass raises a NullPointerException before dismiss if the owner is null, so
                // the dialog is left open in that case.
                paymentFetchDataActivity$18.getClass();
                // The dialog is dismissed before the activity finishes, so it is not left attached
                // to a finishing activity.
                dialogInterface.dismiss();
                paymentFetchDataActivity$18.this$0.finish();
                break;
            case 1:
                PaymentFetchDataActivity.AnonymousClass12.AnonymousClass1 paymentFetchDataActivity$12$1 = (PaymentFetchDataActivity.AnonymousClass12.AnonymousClass1) this.f$0;
                paymentFetchDataActivity$12$1.getClass();
                dialogInterface.dismiss();
                // Nested owners reach the activity through this$1, their enclosing callback;
                // top-level owners such as case 0 hold it directly in this$0.
                paymentFetchDataActivity$12$1.this$1.this$0.finish();
                break;
            case 2:
                PaymentFetchDataActivity.AnonymousClass13.AnonymousClass1 paymentFetchDataActivity$13$1 = (PaymentFetchDataActivity.AnonymousClass13.AnonymousClass1) this.f$0;
                paymentFetchDataActivity$13$1.getClass();
                dialogInterface.dismiss();
                paymentFetchDataActivity$13$1.this$1.this$0.finish();
                break;
            case 3:
                PaymentFetchDataActivity.AnonymousClass14.AnonymousClass1 paymentFetchDataActivity$14$1 = (PaymentFetchDataActivity.AnonymousClass14.AnonymousClass1) this.f$0;
                paymentFetchDataActivity$14$1.getClass();
                dialogInterface.dismiss();
                paymentFetchDataActivity$14$1.this$1.this$0.finish();
                break;
            case 4:
                PaymentFetchDataActivity.AnonymousClass15.AnonymousClass1 paymentFetchDataActivity$15$1 = (PaymentFetchDataActivity.AnonymousClass15.AnonymousClass1) this.f$0;
                paymentFetchDataActivity$15$1.getClass();
                dialogInterface.dismiss();
                paymentFetchDataActivity$15$1.this$1.this$0.finish();
                break;
            case 5:
                PaymentFetchDataActivity.AnonymousClass16.AnonymousClass1 paymentFetchDataActivity$16$1 = (PaymentFetchDataActivity.AnonymousClass16.AnonymousClass1) this.f$0;
                paymentFetchDataActivity$16$1.getClass();
                dialogInterface.dismiss();
                paymentFetchDataActivity$16$1.this$1.this$0.finish();
                break;
            case 6:
                PaymentFetchDataActivity.AnonymousClass17.AnonymousClass1 paymentFetchDataActivity$17$1 = (PaymentFetchDataActivity.AnonymousClass17.AnonymousClass1) this.f$0;
                paymentFetchDataActivity$17$1.getClass();
                dialogInterface.dismiss();
                paymentFetchDataActivity$17$1.this$1.this$0.finish();
                break;
            case 7:
                PaymentFetchDataActivity.AnonymousClass19.AnonymousClass1 paymentFetchDataActivity$19$1 = (PaymentFetchDataActivity.AnonymousClass19.AnonymousClass1) this.f$0;
                paymentFetchDataActivity$19$1.getClass();
                dialogInterface.dismiss();
                paymentFetchDataActivity$19$1.this$1.this$0.finish();
                break;
            case 8:
                PaymentFetchDataActivity.AnonymousClass20.AnonymousClass1 paymentFetchDataActivity$20$1 = (PaymentFetchDataActivity.AnonymousClass20.AnonymousClass1) this.f$0;
                paymentFetchDataActivity$20$1.getClass();
                dialogInterface.dismiss();
                paymentFetchDataActivity$20$1.this$1.this$0.finish();
                break;
            case 9:
                PaymentFetchDataActivity.AnonymousClass21.AnonymousClass1 paymentFetchDataActivity$21$1 = (PaymentFetchDataActivity.AnonymousClass21.AnonymousClass1) this.f$0;
                paymentFetchDataActivity$21$1.getClass();
                dialogInterface.dismiss();
                paymentFetchDataActivity$21$1.this$1.this$0.finish();
                break;
            case 10:
                PaymentFetchDataActivity.AnonymousClass22.AnonymousClass1 paymentFetchDataActivity$22$1 = (PaymentFetchDataActivity.AnonymousClass22.AnonymousClass1) this.f$0;
                paymentFetchDataActivity$22$1.getClass();
                dialogInterface.dismiss();
                paymentFetchDataActivity$22$1.this$1.this$0.finish();
                break;
            case 11:
                PaymentFetchDataActivity.AnonymousClass23.AnonymousClass1 paymentFetchDataActivity$23$1 = (PaymentFetchDataActivity.AnonymousClass23.AnonymousClass1) this.f$0;
                paymentFetchDataActivity$23$1.getClass();
                dialogInterface.dismiss();
                paymentFetchDataActivity$23$1.this$1.this$0.finish();
                break;
            case 12:
                PaymentFetchDataActivity.AnonymousClass24.AnonymousClass1 paymentFetchDataActivity$24$1 = (PaymentFetchDataActivity.AnonymousClass24.AnonymousClass1) this.f$0;
                paymentFetchDataActivity$24$1.getClass();
                dialogInterface.dismiss();
                paymentFetchDataActivity$24$1.this$1.this$0.finish();
                break;
            case 13:
                // Ids 13 to 18 and the default use owners that hold the activity in this$0, as
                // case 0 does.
                PaymentFetchDataActivity.AnonymousClass28 paymentFetchDataActivity$28 = (PaymentFetchDataActivity.AnonymousClass28) this.f$0;
                paymentFetchDataActivity$28.getClass();
                dialogInterface.dismiss();
                paymentFetchDataActivity$28.this$0.finish();
                break;
            case 14:
                PaymentFetchDataActivity.AnonymousClass29 paymentFetchDataActivity$29 = (PaymentFetchDataActivity.AnonymousClass29) this.f$0;
                paymentFetchDataActivity$29.getClass();
                dialogInterface.dismiss();
                paymentFetchDataActivity$29.this$0.finish();
                break;
            case 15:
                PaymentFetchDataActivity.AnonymousClass30 paymentFetchDataActivity$30 = (PaymentFetchDataActivity.AnonymousClass30) this.f$0;
                paymentFetchDataActivity$30.getClass();
                dialogInterface.dismiss();
                paymentFetchDataActivity$30.this$0.finish();
                break;
            case 16:
                PaymentFetchDataActivity.AnonymousClass31 paymentFetchDataActivity$31 = (PaymentFetchDataActivity.AnonymousClass31) this.f$0;
                paymentFetchDataActivity$31.getClass();
                dialogInterface.dismiss();
                paymentFetchDataActivity$31.this$0.finish();
                break;
            case 17:
                PaymentFetchDataActivity.AnonymousClass32 paymentFetchDataActivity$32 = (PaymentFetchDataActivity.AnonymousClass32) this.f$0;
                paymentFetchDataActivity$32.getClass();
                dialogInterface.dismiss();
                paymentFetchDataActivity$32.this$0.finish();
                break;
            case 18:
                PaymentFetchDataActivity.AnonymousClass33 paymentFetchDataActivity$33 = (PaymentFetchDataActivity.AnonymousClass33) this.f$0;
                paymentFetchDataActivity$33.getClass();
                dialogInterface.dismiss();
                paymentFetchDataActivity$33.this$0.finish();
                break;
            // Any id at 19 or above, or a negative id, is treated as PaymentFetchDataActivity.AnonymousClass34;
            // any other owner type fails the cast.
            default:
                PaymentFetchDataActivity.AnonymousClass34 paymentFetchDataActivity$34 = (PaymentFetchDataActivity.AnonymousClass34) this.f$0;
                paymentFetchDataActivity$34.getClass();
                dialogInterface.dismiss();
                paymentFetchDataActivity$34.this$0.finish();
                break;
        }
    }
}
