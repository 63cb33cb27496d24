/*
 * Forwards a click together with a captured Dialog to one of two static SOSSelectFragment
 * handlers. The handler is chosen by $r8$classId, where 0 selects the first and any other value
 * the second.
 */
package com.valrorio.sos;

import android.app.Dialog;
import android.view.View;

public final /* synthetic */ class SOSSelectFragment$$ExternalSyntheticLambda7 implements View.OnClickListener {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Dialog f$0;

    public /* synthetic */ SOSSelectFragment$$ExternalSyntheticLambda7(Dialog dialog, int i) {
        this.$r8$classId = i;
        this.f$0 = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.$r8$classId) {
            case 0:
                // No fragment is captured, so the handler gets only the dialog and the clicked
                // view.
                SOSSelectFragment.$r8$lambda$skT4bAwHbfqtta2mdmOzPybxTEA(this.f$0, view);
                return;
            default:
                SOSSelectFragment.$r8$lambda$91TJ_3eVYEzeyApqQMWhTi6bMDQ(this.f$0, view);
                return;
        }
    }
}
