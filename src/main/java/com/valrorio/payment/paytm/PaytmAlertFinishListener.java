/*
 * Closes a Paytm payment screen when a button on one of its alert dialogs is pressed. One listener
 * class serves many dialogs: each creator passes itself as owner with its own classId, and onClick
 * casts owner back to that type to reach the PayWithPaytmActivity it finishes. The switch fixes
 * which id goes with which owner type, so a creator must pass the id that matches its own class.
 */
package com.valrorio.payment.paytm;

import android.content.DialogInterface;

/**
 * Dialog button listener. classId decides whether owner is a subscriber, whose activity is used
 * directly, or a task, whose activity is reached through parent.
 */
public final class PaytmAlertFinishListener implements DialogInterface.OnClickListener {
    /**
     * Selects the case in onClick. It must match the runtime type of owner, or the cast there
     * throws ClassCastException.
     */
    public final int classId;
    /**
     * Kept as Object so one field can hold any of the owner types; the cast happens only when a
     * button is clicked.
     */
    public final Object owner;

    public PaytmAlertFinishListener(Object owner, int classId) {
        this.classId = classId;
        this.owner = owner;
    }

    /**
     * The pressed button, which, is not read, so every button on the dialog finishes the activity
     * the same way.
     */
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Every case dismisses the dialog before finishing the activity. Ids 1 to 5 and the
        // default are tasks; ids 0 and 6 to 10 are subscribers.
        switch (this.classId) {
            case 0: {
                PayWithPaytmActivity.AnonymousClass3 subscriber = (PayWithPaytmActivity.AnonymousClass3) this.owner;
                // getClass() has no effect here except throwing NullPointerException when owner is
                // null, before the dialog is dismissed.
                subscriber.getClass();
                // Dismissing first avoids leaving a dialog attached to a window that is being
                // finished.
                dialogInterface.dismiss();
                // No result is set here before finish().
                subscriber.activity.finish();
                return;
            }
            case 1: {
                // Task owners do not hold the activity themselves; it is reached through their
                // parent, as in task.parent.activity.
                PayWithPaytmActivity.AnonymousClass10.AnonymousClass1 task = (PayWithPaytmActivity.AnonymousClass10.AnonymousClass1) this.owner;
                task.getClass();
                dialogInterface.dismiss();
                task.parent.activity.finish();
                return;
            }
            // Cases 2 to 5 repeat case 1 with a different task type.
            case 2: {
                PayWithPaytmActivity.AnonymousClass11.AnonymousClass1 task = (PayWithPaytmActivity.AnonymousClass11.AnonymousClass1) this.owner;
                task.getClass();
                dialogInterface.dismiss();
                task.parent.activity.finish();
                return;
            }
            case 3: {
                PayWithPaytmActivity.AnonymousClass12.AnonymousClass1 task = (PayWithPaytmActivity.AnonymousClass12.AnonymousClass1) this.owner;
                task.getClass();
                dialogInterface.dismiss();
                task.parent.activity.finish();
                return;
            }
            case 4: {
                PayWithPaytmActivity.AnonymousClass13.AnonymousClass1 task = (PayWithPaytmActivity.AnonymousClass13.AnonymousClass1) this.owner;
                task.getClass();
                dialogInterface.dismiss();
                task.parent.activity.finish();
                return;
            }
            case 5: {
                PayWithPaytmActivity.AnonymousClass14.AnonymousClass1 task = (PayWithPaytmActivity.AnonymousClass14.AnonymousClass1) this.owner;
                task.getClass();
                dialogInterface.dismiss();
                task.parent.activity.finish();
                return;
            }
            case 6: {
                // Cases 6 to 10 follow the same steps as case 0 and differ only in the owner type
                // they cast to.
                PayWithPaytmActivity.AnonymousClass4 subscriber = (PayWithPaytmActivity.AnonymousClass4) this.owner;
                subscriber.getClass();
                dialogInterface.dismiss();
                subscriber.activity.finish();
                return;
            }
            case 7: {
                PayWithPaytmActivity.AnonymousClass5 subscriber = (PayWithPaytmActivity.AnonymousClass5) this.owner;
                subscriber.getClass();
                dialogInterface.dismiss();
                subscriber.activity.finish();
                return;
            }
            case 8: {
                PayWithPaytmActivity.AnonymousClass6 subscriber = (PayWithPaytmActivity.AnonymousClass6) this.owner;
                subscriber.getClass();
                dialogInterface.dismiss();
                subscriber.activity.finish();
                return;
            }
            case 9: {
                PayWithPaytmActivity.AnonymousClass7 subscriber = (PayWithPaytmActivity.AnonymousClass7) this.owner;
                subscriber.getClass();
                dialogInterface.dismiss();
                subscriber.activity.finish();
                return;
            }
            case 10: {
                PayWithPaytmActivity.AnonymousClass8 subscriber = (PayWithPaytmActivity.AnonymousClass8) this.owner;
                subscriber.getClass();
                dialogInterface.dismiss();
                subscriber.activity.finish();
                return;
            }
            // Ids outside 0 to 10 all land here and are cast to PayWithPaytmActivity.AnonymousClass9.AnonymousClass1, so an
            // unknown id with any other object throws ClassCastException.
            default: {
                PayWithPaytmActivity.AnonymousClass9.AnonymousClass1 task = (PayWithPaytmActivity.AnonymousClass9.AnonymousClass1) this.owner;
                task.getClass();
                dialogInterface.dismiss();
                task.parent.activity.finish();
                return;
            }
        }
    }
}
