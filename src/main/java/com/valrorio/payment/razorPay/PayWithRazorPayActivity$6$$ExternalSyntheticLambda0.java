/*
 * Provides one dialog button listener that serves many alert dialogs inside
 * PayWithRazorPayActivity. The integer given at construction chooses which outer object f$0 is
 * cast to and what happens on a click. Every path dismisses the dialog and then finishes the
 * activity reached through that object. Indexes 0, 9 and 10 also set result 0, Android's
 * RESULT_CANCELED, before finishing. The alert built with index 12 elsewhere in this document
 * therefore just dismisses the dialog and closes the activity.
 */
package com.valrorio.payment.razorPay;

import android.content.DialogInterface;
import android.content.Intent;

public final /* synthetic */ class PayWithRazorPayActivity$6$$ExternalSyntheticLambda0 implements DialogInterface.OnClickListener {
    /**
     * Declared as Object because its concrete type depends on switching_field. Each case casts it
     * to the one class that case expects, so a creator that pairs an index with the wrong object
     * gets a ClassCastException on click.
     */
    public final /* synthetic */ Object f$0;
    /**
     * Values 0 to 12 select a named case, and any other value falls to default, which treats f$0
     * as PayWithRazorPayActivity$9.
     */
    public final /* synthetic */ int switching_field;

    /**
     * The object and index must be paired consistently: for example, index 12 needs a
     * PayWithRazorPayActivity$8 and index 1 needs a PayWithRazorPayActivity$1$1.
     */
    public /* synthetic */ PayWithRazorPayActivity$6$$ExternalSyntheticLambda0(Object obj, int i) {
        this.switching_field = i;
        this.f$0 = obj;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.switching_field) {
            case 0:
                PayWithRazorPayActivity$6 payWithRazorPayActivity$6 = (PayWithRazorPayActivity$6) this.f$0;
                // getClass() throws NullPointerException when f$0 is null, so a null object fails
                // before the dialog is dismissed.
                payWithRazorPayActivity$6.getClass();
                // The dialog is dismissed before the activity finishes, so it is closed before its
                // owning activity goes away.
                dialogInterface.dismiss();
                Intent intent = new Intent();
                // Setting result 0 before finish() tells the caller the flow was cancelled. Case 0
                // is one of only three paths that set a result.
                payWithRazorPayActivity$6.this$0.setResult(0, intent);
                payWithRazorPayActivity$6.this$0.finish();
                return;
            case 1:
                // Here the activity is reached two levels out, through this$1 and then this$0,
                // because the stored object is nested one level deeper.
                PayWithRazorPayActivity$1$1 payWithRazorPayActivity$1$1 = (PayWithRazorPayActivity$1$1) this.f$0;
                payWithRazorPayActivity$1$1.getClass();
                dialogInterface.dismiss();
                payWithRazorPayActivity$1$1.this$1.this$0.finish();
                return;
            case 2:
                PayWithRazorPayActivity$10 payWithRazorPayActivity$10 = (PayWithRazorPayActivity$10) this.f$0;
                payWithRazorPayActivity$10.getClass();
                dialogInterface.dismiss();
                // Cases 2 through 8 and 11 to default only dismiss and finish. They set no result,
                // so the caller gets whatever result was set earlier, if any.
                payWithRazorPayActivity$10.this$0.finish();
                return;
            case 3:
                PayWithRazorPayActivity$11 payWithRazorPayActivity$11 = (PayWithRazorPayActivity$11) this.f$0;
                payWithRazorPayActivity$11.getClass();
                dialogInterface.dismiss();
                payWithRazorPayActivity$11.this$0.finish();
                return;
            case 4:
                PayWithRazorPayActivity$12 payWithRazorPayActivity$12 = (PayWithRazorPayActivity$12) this.f$0;
                payWithRazorPayActivity$12.getClass();
                dialogInterface.dismiss();
                payWithRazorPayActivity$12.this$0.finish();
                return;
            case 5:
                PayWithRazorPayActivity$13 payWithRazorPayActivity$13 = (PayWithRazorPayActivity$13) this.f$0;
                payWithRazorPayActivity$13.getClass();
                dialogInterface.dismiss();
                payWithRazorPayActivity$13.this$0.finish();
                return;
            case 6:
                PayWithRazorPayActivity$14 payWithRazorPayActivity$14 = (PayWithRazorPayActivity$14) this.f$0;
                payWithRazorPayActivity$14.getClass();
                dialogInterface.dismiss();
                payWithRazorPayActivity$14.this$0.finish();
                return;
            case 7:
                PayWithRazorPayActivity$2$1 payWithRazorPayActivity$2$1 = (PayWithRazorPayActivity$2$1) this.f$0;
                payWithRazorPayActivity$2$1.getClass();
                dialogInterface.dismiss();
                payWithRazorPayActivity$2$1.this$1.this$0.finish();
                return;
            case 8:
                PayWithRazorPayActivity$3$1 payWithRazorPayActivity$3$1 = (PayWithRazorPayActivity$3$1) this.f$0;
                payWithRazorPayActivity$3$1.getClass();
                dialogInterface.dismiss();
                payWithRazorPayActivity$3$1.this$1.this$0.finish();
                return;
            case 9:
                PayWithRazorPayActivity$4$1 payWithRazorPayActivity$4$1 = (PayWithRazorPayActivity$4$1) this.f$0;
                payWithRazorPayActivity$4$1.getClass();
                dialogInterface.dismiss();
                Intent intent2 = new Intent();
                // Like case 0, this path reports result 0 (RESULT_CANCELED) before closing.
                payWithRazorPayActivity$4$1.this$1.this$0.setResult(0, intent2);
                payWithRazorPayActivity$4$1.this$1.this$0.finish();
                return;
            case 10:
                PayWithRazorPayActivity$5$1 payWithRazorPayActivity$5$1 = (PayWithRazorPayActivity$5$1) this.f$0;
                payWithRazorPayActivity$5$1.getClass();
                dialogInterface.dismiss();
                Intent intent3 = new Intent();
                // This is the third path that sets result 0 before finishing.
                payWithRazorPayActivity$5$1.this$1.this$0.setResult(0, intent3);
                payWithRazorPayActivity$5$1.this$1.this$0.finish();
                return;
            case 11:
                PayWithRazorPayActivity$7$1 payWithRazorPayActivity$7$1 = (PayWithRazorPayActivity$7$1) this.f$0;
                payWithRazorPayActivity$7$1.getClass();
                dialogInterface.dismiss();
                payWithRazorPayActivity$7$1.this$1.this$0.finish();
                return;
            case 12:
                // This is the case picked by the Payment Alert dialog in the $8 file, which passes
                // index 12.
                PayWithRazorPayActivity$8 payWithRazorPayActivity$8 = (PayWithRazorPayActivity$8) this.f$0;
                payWithRazorPayActivity$8.getClass();
                dialogInterface.dismiss();
                payWithRazorPayActivity$8.this$0.finish();
                return;
            // Catches every index not listed above, including negative values.
            default:
                PayWithRazorPayActivity$9 payWithRazorPayActivity$9 = (PayWithRazorPayActivity$9) this.f$0;
                payWithRazorPayActivity$9.getClass();
                dialogInterface.dismiss();
                payWithRazorPayActivity$9.this$0.finish();
                return;
        }
    }
}
