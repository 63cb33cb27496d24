package com.valrorio.payment;

import android.content.DialogInterface;

/**
 * Shared dialog-button listener for many enclosing callback classes; the id tells which concrete
 * type f$0 holds, and a wrong pairing fails with ClassCastException at the cast.
 */
public final class PaymentFetchDataActivity$18$$ExternalSyntheticLambda0 implements DialogInterface.OnClickListener {
    public final int $r8$classId;
    /**
     * Held as Object because the owners are unrelated classes; each case casts it back to its own
     * type.
     */
    public final Object f$0;

    public PaymentFetchDataActivity$18$$ExternalSyntheticLambda0(Object obj, int i) {
        this.$r8$classId = i;
        this.f$0 = obj;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The which argument is never read, so every button that gets this listener does the same
        // thing: dismiss, then finish.
        switch (this.$r8$classId) {
            case 0:
                PaymentFetchDataActivity$18 paymentFetchDataActivity$18 = (PaymentFetchDataActivity$18) this.f$0;
                // getClass raises a NullPointerException before dismiss if the owner is null, so
                // the dialog is left open in that case.
                paymentFetchDataActivity$18.getClass();
                // The dialog is dismissed before the activity finishes, so it is not left attached
                // to a finishing activity.
                dialogInterface.dismiss();
                paymentFetchDataActivity$18.activity.finish();
                break;
            case 1:
                PaymentFetchDataActivity$12$1 paymentFetchDataActivity$12$1 = (PaymentFetchDataActivity$12$1) this.f$0;
                paymentFetchDataActivity$12$1.getClass();
                dialogInterface.dismiss();
                // Nested owners reach the activity through this$1, their enclosing callback;
                // top-level owners such as case 0 hold activity directly.
                paymentFetchDataActivity$12$1.this$1.activity.finish();
                break;
            case 2:
                PaymentFetchDataActivity$13$1 paymentFetchDataActivity$13$1 = (PaymentFetchDataActivity$13$1) this.f$0;
                paymentFetchDataActivity$13$1.getClass();
                dialogInterface.dismiss();
                paymentFetchDataActivity$13$1.this$1.activity.finish();
                break;
            case 3:
                PaymentFetchDataActivity$14$1 paymentFetchDataActivity$14$1 = (PaymentFetchDataActivity$14$1) this.f$0;
                paymentFetchDataActivity$14$1.getClass();
                dialogInterface.dismiss();
                paymentFetchDataActivity$14$1.this$1.activity.finish();
                break;
            case 4:
                PaymentFetchDataActivity$15$1 paymentFetchDataActivity$15$1 = (PaymentFetchDataActivity$15$1) this.f$0;
                paymentFetchDataActivity$15$1.getClass();
                dialogInterface.dismiss();
                paymentFetchDataActivity$15$1.this$1.activity.finish();
                break;
            case 5:
                PaymentFetchDataActivity$16$1 paymentFetchDataActivity$16$1 = (PaymentFetchDataActivity$16$1) this.f$0;
                paymentFetchDataActivity$16$1.getClass();
                dialogInterface.dismiss();
                paymentFetchDataActivity$16$1.this$1.activity.finish();
                break;
            case 6:
                PaymentFetchDataActivity$17$1 paymentFetchDataActivity$17$1 = (PaymentFetchDataActivity$17$1) this.f$0;
                paymentFetchDataActivity$17$1.getClass();
                dialogInterface.dismiss();
                paymentFetchDataActivity$17$1.this$1.activity.finish();
                break;
            case 7:
                PaymentFetchDataActivity$19$1 paymentFetchDataActivity$19$1 = (PaymentFetchDataActivity$19$1) this.f$0;
                paymentFetchDataActivity$19$1.getClass();
                dialogInterface.dismiss();
                paymentFetchDataActivity$19$1.this$1.activity.finish();
                break;
            case 8:
                PaymentFetchDataActivity$20$1 paymentFetchDataActivity$20$1 = (PaymentFetchDataActivity$20$1) this.f$0;
                paymentFetchDataActivity$20$1.getClass();
                dialogInterface.dismiss();
                paymentFetchDataActivity$20$1.this$1.activity.finish();
                break;
            case 9:
                PaymentFetchDataActivity$21$1 paymentFetchDataActivity$21$1 = (PaymentFetchDataActivity$21$1) this.f$0;
                paymentFetchDataActivity$21$1.getClass();
                dialogInterface.dismiss();
                paymentFetchDataActivity$21$1.this$1.activity.finish();
                break;
            case 10:
                PaymentFetchDataActivity$22$1 paymentFetchDataActivity$22$1 = (PaymentFetchDataActivity$22$1) this.f$0;
                paymentFetchDataActivity$22$1.getClass();
                dialogInterface.dismiss();
                paymentFetchDataActivity$22$1.this$1.activity.finish();
                break;
            case 11:
                PaymentFetchDataActivity$23$1 paymentFetchDataActivity$23$1 = (PaymentFetchDataActivity$23$1) this.f$0;
                paymentFetchDataActivity$23$1.getClass();
                dialogInterface.dismiss();
                paymentFetchDataActivity$23$1.this$1.activity.finish();
                break;
            case 12:
                PaymentFetchDataActivity$24$1 paymentFetchDataActivity$24$1 = (PaymentFetchDataActivity$24$1) this.f$0;
                paymentFetchDataActivity$24$1.getClass();
                dialogInterface.dismiss();
                paymentFetchDataActivity$24$1.this$1.activity.finish();
                break;
            case 13:
                // Ids 13 to 18 and the default use owners that keep their own activity field, as
                // case 0 does.
                PaymentFetchDataActivity$28 paymentFetchDataActivity$28 = (PaymentFetchDataActivity$28) this.f$0;
                paymentFetchDataActivity$28.getClass();
                dialogInterface.dismiss();
                paymentFetchDataActivity$28.activity.finish();
                break;
            case 14:
                PaymentFetchDataActivity$29 paymentFetchDataActivity$29 = (PaymentFetchDataActivity$29) this.f$0;
                paymentFetchDataActivity$29.getClass();
                dialogInterface.dismiss();
                paymentFetchDataActivity$29.activity.finish();
                break;
            case 15:
                PaymentFetchDataActivity$30 paymentFetchDataActivity$30 = (PaymentFetchDataActivity$30) this.f$0;
                paymentFetchDataActivity$30.getClass();
                dialogInterface.dismiss();
                paymentFetchDataActivity$30.activity.finish();
                break;
            case 16:
                PaymentFetchDataActivity$31 paymentFetchDataActivity$31 = (PaymentFetchDataActivity$31) this.f$0;
                paymentFetchDataActivity$31.getClass();
                dialogInterface.dismiss();
                paymentFetchDataActivity$31.activity.finish();
                break;
            case 17:
                PaymentFetchDataActivity$32 paymentFetchDataActivity$32 = (PaymentFetchDataActivity$32) this.f$0;
                paymentFetchDataActivity$32.getClass();
                dialogInterface.dismiss();
                paymentFetchDataActivity$32.activity.finish();
                break;
            case 18:
                PaymentFetchDataActivity$33 paymentFetchDataActivity$33 = (PaymentFetchDataActivity$33) this.f$0;
                paymentFetchDataActivity$33.getClass();
                dialogInterface.dismiss();
                paymentFetchDataActivity$33.activity.finish();
                break;
            // Any id at 19 or above, or a negative id, is treated as PaymentFetchDataActivity$34;
            // any other owner type fails the cast.
            default:
                PaymentFetchDataActivity$34 paymentFetchDataActivity$34 = (PaymentFetchDataActivity$34) this.f$0;
                paymentFetchDataActivity$34.getClass();
                dialogInterface.dismiss();
                paymentFetchDataActivity$34.activity.finish();
                break;
        }
    }
}
