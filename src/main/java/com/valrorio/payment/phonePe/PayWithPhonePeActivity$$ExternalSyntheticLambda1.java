/*
 * Dialog button listener that forwards each click, with the dialog and the pressed button index,
 * to one of six static handlers on the stored PayWithPhonePeActivity. The int given at
 * construction picks the handler.
 */
package com.valrorio.payment.phonePe;

import android.content.DialogInterface;

public final /* synthetic */ class PayWithPhonePeActivity$$ExternalSyntheticLambda1 implements DialogInterface.OnClickListener {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ PayWithPhonePeActivity f$0;

    /**
     * One instance is bound to a single handler for its whole life, because the id is final.
     */
    public /* synthetic */ PayWithPhonePeActivity$$ExternalSyntheticLambda1(PayWithPhonePeActivity payWithPhonePeActivity, int i) {
        this.$r8$classId = i;
        this.f$0 = payWithPhonePeActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The dialog and the index i are passed on unchanged. Ids 0 to 4 pick named handlers, and
        // any other value, such as 7 or -1, falls through to the default handler.
        switch (this.$r8$classId) {
            case 0:
                PayWithPhonePeActivity.$r8$lambda$VQ_V0345ssCtvJZdT2RqhVGg7HE(this.f$0, dialogInterface, i);
                return;
            case 1:
                PayWithPhonePeActivity.$r8$lambda$g0iSx8rgQVtb5sklcCHhjw_i4wg(this.f$0, dialogInterface, i);
                return;
            case 2:
                PayWithPhonePeActivity.$r8$lambda$uTBxHCQJDNAet3hf2fVT_klTLRc(this.f$0, dialogInterface, i);
                return;
            case 3:
                PayWithPhonePeActivity.$r8$lambda$MwyUknHJLhK80MUOmV9R_r9Mc9w(this.f$0, dialogInterface, i);
                return;
            case 4:
                PayWithPhonePeActivity.$r8$lambda$fQjfBjNxEuwXDZOO93QMUGesZHU(this.f$0, dialogInterface, i);
                return;
            default:
                PayWithPhonePeActivity.$r8$lambda$d9LlZNTXw2WZAPcwaP4Vll3R0Xw(this.f$0, dialogInterface, i);
                return;
        }
    }
}
