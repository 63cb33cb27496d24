/*
 * Routes a click to one of three actions, chosen by $r8$classId. The two captured values are
 * stored untyped and cast only when the click happens. So the cast types must match the selector,
 * or the click throws ClassCastException.
 */
package com.valrorio.sos;

import android.app.Dialog;
import android.view.View;

import java.util.List;

public final /* synthetic */ class SOSSelectFragment$$ExternalSyntheticLambda6 implements View.OnClickListener {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object f$0;
    public final /* synthetic */ Object f$1;

    public /* synthetic */ SOSSelectFragment$$ExternalSyntheticLambda6(int i, Object obj, Object obj2) {
        this.$r8$classId = i;
        this.f$0 = obj;
        this.f$1 = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.$r8$classId) {
            case 0:
                // Cases 0 and 1 expect f$0 to be an SOSSelectFragment and f$1 a Dialog.
                SOSSelectFragment.$r8$lambda$ud4JgNr_f5Yk2_w1pR4kWpR6kDc((SOSSelectFragment) this.f$0, (Dialog) this.f$1, view);
                return;
            case 1:
                SOSSelectFragment.$r8$lambda$tWEIOapeS2zEHws7mBBx6xDBBf4((SOSSelectFragment) this.f$0, (Dialog) this.f$1, view);
                return;
            default:
                // Any other selector, such as the 2 used by the block response handler, expects
                // SOSSelectFragment$3 and a List. It opens the block picker with that list on the
                // subscriber's fragment.
                SOSSelectFragment$3 blockSubscriber = (SOSSelectFragment$3) this.f$0;
                blockSubscriber.fragment.showDialogBlock((List) this.f$1);
                return;
        }
    }
}
