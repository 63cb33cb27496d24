package com.valrorio.payment.paytm;

import android.content.DialogInterface;

/**
 * Dialog button listener. $r8$classId decides whether f$0 is a subscriber, whose activity is used
 * directly, or a task, whose activity is reached through parent.
 */
public final /* synthetic */ class PaytmAlertFinishListener implements DialogInterface.OnClickListener {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object f$0;

    public /* synthetic */ PaytmAlertFinishListener(Object obj, int i) {
        this.$r8$classId = i;
        this.f$0 = obj;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Every case dismisses the dialog before finishing the activity. Ids 1 to 5 and the
        // default are tasks; ids 0 and 6 to 10 are subscribers.
        switch (this.$r8$classId) {
            case 0: {
                PayWithPaytmActivity.AnonymousClass3 subscriber = (PayWithPaytmActivity.AnonymousClass3) this.f$0;
                subscriber.getClass();
                // Dismissing first avoids leaving a dialog attached to a window that is being
                // finished.
                dialogInterface.dismiss();
                subscriber.activity.finish();
                return;
            }
            case 1: {
                PayWithPaytmActivity.AnonymousClass10.AnonymousClass1 task = (PayWithPaytmActivity.AnonymousClass10.AnonymousClass1) this.f$0;
                task.getClass();
                dialogInterface.dismiss();
                task.parent.activity.finish();
                return;
            }
            case 2: {
                PayWithPaytmActivity.AnonymousClass11.AnonymousClass1 task = (PayWithPaytmActivity.AnonymousClass11.AnonymousClass1) this.f$0;
                task.getClass();
                dialogInterface.dismiss();
                task.parent.activity.finish();
                return;
            }
            case 3: {
                PayWithPaytmActivity.AnonymousClass12.AnonymousClass1 task = (PayWithPaytmActivity.AnonymousClass12.AnonymousClass1) this.f$0;
                task.getClass();
                dialogInterface.dismiss();
                task.parent.activity.finish();
                return;
            }
            case 4: {
                PayWithPaytmActivity.AnonymousClass13.AnonymousClass1 task = (PayWithPaytmActivity.AnonymousClass13.AnonymousClass1) this.f$0;
                task.getClass();
                dialogInterface.dismiss();
                task.parent.activity.finish();
                return;
            }
            case 5: {
                PayWithPaytmActivity.AnonymousClass14.AnonymousClass1 task = (PayWithPaytmActivity.AnonymousClass14.AnonymousClass1) this.f$0;
                task.getClass();
                dialogInterface.dismiss();
                task.parent.activity.finish();
                return;
            }
            case 6: {
                PayWithPaytmActivity.AnonymousClass4 subscriber = (PayWithPaytmActivity.AnonymousClass4) this.f$0;
                subscriber.getClass();
                dialogInterface.dismiss();
                subscriber.activity.finish();
                return;
            }
            case 7: {
                PayWithPaytmActivity.AnonymousClass5 subscriber = (PayWithPaytmActivity.AnonymousClass5) this.f$0;
                subscriber.getClass();
                dialogInterface.dismiss();
                subscriber.activity.finish();
                return;
            }
            case 8: {
                PayWithPaytmActivity.AnonymousClass6 subscriber = (PayWithPaytmActivity.AnonymousClass6) this.f$0;
                subscriber.getClass();
                dialogInterface.dismiss();
                subscriber.activity.finish();
                return;
            }
            case 9: {
                PayWithPaytmActivity.AnonymousClass7 subscriber = (PayWithPaytmActivity.AnonymousClass7) this.f$0;
                subscriber.getClass();
                dialogInterface.dismiss();
                subscriber.activity.finish();
                return;
            }
            case 10: {
                PayWithPaytmActivity.AnonymousClass8 subscriber = (PayWithPaytmActivity.AnonymousClass8) this.f$0;
                subscriber.getClass();
                dialogInterface.dismiss();
                subscriber.activity.finish();
                return;
            }
            // Ids outside 0 to 10 all land here and are cast to PayWithPaytmActivity.AnonymousClass9.AnonymousClass1, so an
            // unknown id with any other object throws ClassCastException.
            default: {
                PayWithPaytmActivity.AnonymousClass9.AnonymousClass1 task = (PayWithPaytmActivity.AnonymousClass9.AnonymousClass1) this.f$0;
                task.getClass();
                dialogInterface.dismiss();
                task.parent.activity.finish();
                return;
            }
        }
    }
}
