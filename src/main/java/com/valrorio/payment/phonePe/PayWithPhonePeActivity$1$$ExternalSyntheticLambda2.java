/*
 * Dialog button listener that dismisses the dialog and then finishes the activity owned by one of
 * six subscribers. The id picks the cast: 0 to 4 map to PayWithPhonePeActivity$1 to $5, and any
 * other value maps to $6.
 */
package com.valrorio.payment.phonePe;

import android.content.DialogInterface;

import rx.Subscriber;

public final /* synthetic */ class PayWithPhonePeActivity$1$$ExternalSyntheticLambda2 implements DialogInterface.OnClickListener {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Subscriber f$0;

    /**
     * The id must match the real subscriber class, or the cast in onClick throws
     * ClassCastException.
     */
    public /* synthetic */ PayWithPhonePeActivity$1$$ExternalSyntheticLambda2(Subscriber subscriber, int i) {
        this.$r8$classId = i;
        this.f$0 = subscriber;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The button index i is ignored, so every button wired to this listener does the same
        // thing.
        switch (this.$r8$classId) {
            case 0: {
                PayWithPhonePeActivity$1 subscriber = (PayWithPhonePeActivity$1) this.f$0;
                subscriber.getClass();
                // The dialog is dismissed before the activity finishes. Unlike the fragment cancel
                // listener, no result is set here.
                dialogInterface.dismiss();
                subscriber.this$0.finish();
                return;
            }
            case 1: {
                PayWithPhonePeActivity$2 subscriber = (PayWithPhonePeActivity$2) this.f$0;
                subscriber.getClass();
                dialogInterface.dismiss();
                subscriber.this$0.finish();
                return;
            }
            case 2: {
                PayWithPhonePeActivity$3 subscriber = (PayWithPhonePeActivity$3) this.f$0;
                subscriber.getClass();
                dialogInterface.dismiss();
                subscriber.this$0.finish();
                return;
            }
            case 3: {
                PayWithPhonePeActivity$4 subscriber = (PayWithPhonePeActivity$4) this.f$0;
                subscriber.getClass();
                dialogInterface.dismiss();
                subscriber.this$0.finish();
                return;
            }
            case 4: {
                PayWithPhonePeActivity$5 subscriber = (PayWithPhonePeActivity$5) this.f$0;
                subscriber.getClass();
                dialogInterface.dismiss();
                subscriber.this$0.finish();
                return;
            }
            // The default case covers 5 and any other value, including negative ids, and treats
            // the stored subscriber as PayWithPhonePeActivity$6.
            default: {
                PayWithPhonePeActivity$6 subscriber = (PayWithPhonePeActivity$6) this.f$0;
                subscriber.getClass();
                dialogInterface.dismiss();
                subscriber.this$0.finish();
                return;
            }
        }
    }
}
