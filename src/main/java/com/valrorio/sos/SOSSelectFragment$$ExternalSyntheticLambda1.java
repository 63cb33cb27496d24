/*
 * Forwards a view click to one of two static SOSSelectFragment handlers, chosen by the $r8$classId
 * given at construction. The captured fragment and the clicked view are passed through.
 */
package com.valrorio.sos;

import android.view.View;

public final /* synthetic */ class SOSSelectFragment$$ExternalSyntheticLambda1 implements View.OnClickListener {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ SOSSelectFragment f$0;

    public /* synthetic */ SOSSelectFragment$$ExternalSyntheticLambda1(SOSSelectFragment fragment, int i) {
        this.$r8$classId = i;
        this.f$0 = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.$r8$classId) {
            case 0:
                SOSSelectFragment.$r8$lambda$gJ2RnPP6NtN6rYdnwVt_7Rjqb0I(this.f$0, view);
                return;
            // Any value other than 0 lands here, not only 1.
            default:
                SOSSelectFragment.$r8$lambda$rFI0_WsK7AnbQdOB4SVQMa9NO20(this.f$0, view);
                return;
        }
    }
}
