/*
 * Serves as the one click handler for the alert dialogs of many PaymentFetchDataActivity callback
 * classes. The constructor stores an owner and an id; on a click, onClick picks the case by id,
 * casts owner to the matching class, dismisses the dialog and finishes the activity that owner
 * leads to. All cases end the same way and differ only in the cast type and in how the activity is
 * reached.
 */
package com.valrorio.payment;

import android.content.DialogInterface;

/**
 * Shared dialog-button listener for many enclosing callback classes; the id tells which concrete
 * type owner holds, and a wrong pairing fails with ClassCastException at the cast.
 */
public final class PaymentAlertFinishListener implements DialogInterface.OnClickListener {
    /**
     * Maps to the owner type: 0 is AnonymousClass18, 1 to 6 are the AnonymousClass1 nested in
     * AnonymousClass12 to AnonymousClass17, 7 to 12 the AnonymousClass1 nested in AnonymousClass19
     * to AnonymousClass24, 13 to 18 are AnonymousClass28 to AnonymousClass33, and any other value
     * is AnonymousClass34. For example id 7 is AnonymousClass19.AnonymousClass1, because 18 is
     * already used by id 0.
     */
    public final int classId;
    /**
     * Held as Object because the owners are unrelated classes; each case casts it back to its own
     * type.
     */
    public final Object owner;

    /**
     * Nothing is checked here; a mismatch between owner and classId shows up only when a button is
     * clicked.
     */
    public PaymentAlertFinishListener(Object owner, int classId) {
        this.classId = classId;
        this.owner = owner;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        // The which argument is never read, so every button that gets this listener does the same
        // thing: dismiss, then finish.
        switch (this.classId) {
            case 0:
                // The cast runs before dismiss, so an owner of the wrong type throws with the
                // dialog still showing.
                PaymentFetchDataActivity.AnonymousClass18 subscriber18 = (PaymentFetchDataActivity.AnonymousClass18) this.owner;
                // getClass raises a NullPointerException before dismiss if the owner is null, so
                // the dialog is left open in that case.
                subscriber18.getClass();
                // The dialog is dismissed before the activity finishes, so it is not left attached
                // to a finishing activity.
                dialogInterface.dismiss();
                subscriber18.activity.finish();
                break;
            // Ids 1 to 12 follow one pattern: cast to the nested AnonymousClass1 of the listed
            // callback, dismiss, then finish through its subscriber field.
            case 1:
                PaymentFetchDataActivity.AnonymousClass12.AnonymousClass1 callback12 = (PaymentFetchDataActivity.AnonymousClass12.AnonymousClass1) this.owner;
                callback12.getClass();
                dialogInterface.dismiss();
                // Nested owners reach the activity through subscriber, their enclosing callback;
                // top-level owners such as case 0 hold it directly in activity.
                callback12.subscriber.activity.finish();
                break;
            // Id 2 pairs with AnonymousClass13; for ids 1 to 6 the class number is the id plus 11.
            case 2:
                PaymentFetchDataActivity.AnonymousClass13.AnonymousClass1 callback13 = (PaymentFetchDataActivity.AnonymousClass13.AnonymousClass1) this.owner;
                callback13.getClass();
                dialogInterface.dismiss();
                callback13.subscriber.activity.finish();
                break;
            case 3:
                PaymentFetchDataActivity.AnonymousClass14.AnonymousClass1 callback14 = (PaymentFetchDataActivity.AnonymousClass14.AnonymousClass1) this.owner;
                callback14.getClass();
                dialogInterface.dismiss();
                callback14.subscriber.activity.finish();
                break;
            // Id 4 gives 4 + 11 = 15, so owner must be an AnonymousClass15.AnonymousClass1.
            case 4:
                PaymentFetchDataActivity.AnonymousClass15.AnonymousClass1 callback15 = (PaymentFetchDataActivity.AnonymousClass15.AnonymousClass1) this.owner;
                callback15.getClass();
                dialogInterface.dismiss();
                callback15.subscriber.activity.finish();
                break;
            case 5:
                PaymentFetchDataActivity.AnonymousClass16.AnonymousClass1 callback16 = (PaymentFetchDataActivity.AnonymousClass16.AnonymousClass1) this.owner;
                callback16.getClass();
                dialogInterface.dismiss();
                callback16.subscriber.activity.finish();
                break;
            // Id 6 ends the plus-11 run; AnonymousClass18 is skipped here because id 0 uses it.
            case 6:
                PaymentFetchDataActivity.AnonymousClass17.AnonymousClass1 callback17 = (PaymentFetchDataActivity.AnonymousClass17.AnonymousClass1) this.owner;
                callback17.getClass();
                dialogInterface.dismiss();
                callback17.subscriber.activity.finish();
                break;
            // From id 7 on the class number is the id plus 12, e.g. 7 gives AnonymousClass19.
            case 7:
                PaymentFetchDataActivity.AnonymousClass19.AnonymousClass1 callback19 = (PaymentFetchDataActivity.AnonymousClass19.AnonymousClass1) this.owner;
                callback19.getClass();
                dialogInterface.dismiss();
                callback19.subscriber.activity.finish();
                break;
            case 8:
                PaymentFetchDataActivity.AnonymousClass20.AnonymousClass1 callback20 = (PaymentFetchDataActivity.AnonymousClass20.AnonymousClass1) this.owner;
                callback20.getClass();
                dialogInterface.dismiss();
                callback20.subscriber.activity.finish();
                break;
            // Id 9 gives 9 + 12 = 21.
            case 9:
                PaymentFetchDataActivity.AnonymousClass21.AnonymousClass1 callback21 = (PaymentFetchDataActivity.AnonymousClass21.AnonymousClass1) this.owner;
                callback21.getClass();
                dialogInterface.dismiss();
                callback21.subscriber.activity.finish();
                break;
            case 10:
                PaymentFetchDataActivity.AnonymousClass22.AnonymousClass1 callback22 = (PaymentFetchDataActivity.AnonymousClass22.AnonymousClass1) this.owner;
                callback22.getClass();
                dialogInterface.dismiss();
                callback22.subscriber.activity.finish();
                break;
            case 11:
                PaymentFetchDataActivity.AnonymousClass23.AnonymousClass1 callback23 = (PaymentFetchDataActivity.AnonymousClass23.AnonymousClass1) this.owner;
                callback23.getClass();
                dialogInterface.dismiss();
                callback23.subscriber.activity.finish();
                break;
            // Id 12 ends the nested run with AnonymousClass24; the next case jumps to
            // AnonymousClass28.
            case 12:
                PaymentFetchDataActivity.AnonymousClass24.AnonymousClass1 callback24 = (PaymentFetchDataActivity.AnonymousClass24.AnonymousClass1) this.owner;
                callback24.getClass();
                dialogInterface.dismiss();
                callback24.subscriber.activity.finish();
                break;
            case 13:
                // Ids 13 to 18 and the default use owners that hold the activity directly, as
                // case 0 does.
                PaymentFetchDataActivity.AnonymousClass28 subscriber28 = (PaymentFetchDataActivity.AnonymousClass28) this.owner;
                subscriber28.getClass();
                dialogInterface.dismiss();
                subscriber28.activity.finish();
                break;
            // Here the class number is the id plus 15, e.g. 14 gives AnonymousClass29.
            case 14:
                PaymentFetchDataActivity.AnonymousClass29 subscriber29 = (PaymentFetchDataActivity.AnonymousClass29) this.owner;
                subscriber29.getClass();
                dialogInterface.dismiss();
                subscriber29.activity.finish();
                break;
            case 15:
                PaymentFetchDataActivity.AnonymousClass30 subscriber30 = (PaymentFetchDataActivity.AnonymousClass30) this.owner;
                subscriber30.getClass();
                dialogInterface.dismiss();
                subscriber30.activity.finish();
                break;
            // Id 16 gives 16 + 15 = 31.
            case 16:
                PaymentFetchDataActivity.AnonymousClass31 subscriber31 = (PaymentFetchDataActivity.AnonymousClass31) this.owner;
                subscriber31.getClass();
                dialogInterface.dismiss();
                subscriber31.activity.finish();
                break;
            case 17:
                PaymentFetchDataActivity.AnonymousClass32 subscriber32 = (PaymentFetchDataActivity.AnonymousClass32) this.owner;
                subscriber32.getClass();
                dialogInterface.dismiss();
                subscriber32.activity.finish();
                break;
            // Id 18, AnonymousClass33, is the last explicit case; every other id reaches default.
            case 18:
                PaymentFetchDataActivity.AnonymousClass33 subscriber33 = (PaymentFetchDataActivity.AnonymousClass33) this.owner;
                subscriber33.getClass();
                dialogInterface.dismiss();
                subscriber33.activity.finish();
                break;
            // Any id at 19 or above, or a negative id, is treated as PaymentFetchDataActivity.AnonymousClass34;
            // any other owner type fails the cast.
            default:
                PaymentFetchDataActivity.AnonymousClass34 subscriber34 = (PaymentFetchDataActivity.AnonymousClass34) this.owner;
                subscriber34.getClass();
                dialogInterface.dismiss();
                // This ends PaymentFetchDataActivity through the owner's activity field, the same
                // outcome as every other case.
                subscriber34.activity.finish();
                break;
        }
    }
}
