package com.valrorio.payment.paytm;

import android.content.DialogInterface;

/**
 * Dialog button listener. $r8$classId decides whether f$0 is a subscriber, whose activity is used
 * directly, or a task, whose activity is reached through parent.
 */
public final /* synthetic */ class PayWithPaytmActivity$3$$ExternalSyntheticLambda2 implements DialogInterface.OnClickListener {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object f$0;

    public /* synthetic */ PayWithPaytmActivity$3$$ExternalSyntheticLambda2(Object obj, int i) {
        this.$r8$classId = i;
        this.f$0 = obj;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Every case dismisses the dialog before finishing the activity. Ids 1 to 5 and the
        // default are tasks; ids 0 and 6 to 10 are subscribers.
        switch (this.$r8$classId) {
            case 0: {
                PayWithPaytmActivity$3 subscriber = (PayWithPaytmActivity$3) this.f$0;
                subscriber.getClass();
                // Dismissing first avoids leaving a dialog attached to a window that is being
                // finished.
                dialogInterface.dismiss();
                subscriber.activity.finish();
                return;
            }
            case 1: {
                PayWithPaytmActivity$10$1 task = (PayWithPaytmActivity$10$1) this.f$0;
                task.getClass();
                dialogInterface.dismiss();
                task.parent.activity.finish();
                return;
            }
            case 2: {
                PayWithPaytmActivity$11$1 task = (PayWithPaytmActivity$11$1) this.f$0;
                task.getClass();
                dialogInterface.dismiss();
                task.parent.activity.finish();
                return;
            }
            case 3: {
                PayWithPaytmActivity$12$1 task = (PayWithPaytmActivity$12$1) this.f$0;
                task.getClass();
                dialogInterface.dismiss();
                task.parent.activity.finish();
                return;
            }
            case 4: {
                PayWithPaytmActivity$13$1 task = (PayWithPaytmActivity$13$1) this.f$0;
                task.getClass();
                dialogInterface.dismiss();
                task.parent.activity.finish();
                return;
            }
            case 5: {
                PayWithPaytmActivity$14$1 task = (PayWithPaytmActivity$14$1) this.f$0;
                task.getClass();
                dialogInterface.dismiss();
                task.parent.activity.finish();
                return;
            }
            case 6: {
                PayWithPaytmActivity$4 subscriber = (PayWithPaytmActivity$4) this.f$0;
                subscriber.getClass();
                dialogInterface.dismiss();
                subscriber.activity.finish();
                return;
            }
            case 7: {
                PayWithPaytmActivity$5 subscriber = (PayWithPaytmActivity$5) this.f$0;
                subscriber.getClass();
                dialogInterface.dismiss();
                subscriber.activity.finish();
                return;
            }
            case 8: {
                PayWithPaytmActivity$6 subscriber = (PayWithPaytmActivity$6) this.f$0;
                subscriber.getClass();
                dialogInterface.dismiss();
                subscriber.activity.finish();
                return;
            }
            case 9: {
                PayWithPaytmActivity$7 subscriber = (PayWithPaytmActivity$7) this.f$0;
                subscriber.getClass();
                dialogInterface.dismiss();
                subscriber.activity.finish();
                return;
            }
            case 10: {
                PayWithPaytmActivity$8 subscriber = (PayWithPaytmActivity$8) this.f$0;
                subscriber.getClass();
                dialogInterface.dismiss();
                subscriber.activity.finish();
                return;
            }
            // Ids outside 0 to 10 all land here and are cast to PayWithPaytmActivity$9$1, so an
            // unknown id with any other object throws ClassCastException.
            default: {
                PayWithPaytmActivity$9$1 task = (PayWithPaytmActivity$9$1) this.f$0;
                task.getClass();
                dialogInterface.dismiss();
                task.parent.activity.finish();
                return;
            }
        }
    }
}
