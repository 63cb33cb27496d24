/*
 * Forwards a click, together with a captured fragment, two LinearLayouts and one FincasysTextView,
 * to one of two static SOSSelectFragment handlers chosen by $r8$classId.
 */
package com.valrorio.sos;

import android.view.View;
import android.widget.LinearLayout;

import com.valrorio.utils.FincasysTextView;

public final /* synthetic */ class SOSSelectFragment$$ExternalSyntheticLambda3 implements View.OnClickListener {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ SOSSelectFragment f$0;
    public final /* synthetic */ LinearLayout f$1;
    /**
     * Declared before f$2, but the handlers receive f$1, f$2, f$3 in that order: a layout, the
     * text view, then the other layout.
     */
    public final /* synthetic */ LinearLayout f$3;
    public final /* synthetic */ FincasysTextView f$2;

    public /* synthetic */ SOSSelectFragment$$ExternalSyntheticLambda3(SOSSelectFragment fragment, LinearLayout linearLayout, FincasysTextView fincasysTextView, LinearLayout linearLayout2, int i) {
        this.$r8$classId = i;
        this.f$0 = fragment;
        this.f$1 = linearLayout;
        this.f$2 = fincasysTextView;
        this.f$3 = linearLayout2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.$r8$classId) {
            case 0:
                SOSSelectFragment.$r8$lambda$fMcHexFyV_THKXLH3qfUskl_wYg(this.f$0, this.f$1, this.f$2, this.f$3, view);
                return;
            // Any value other than 0 reaches this handler, with the same arguments in the same
            // order as case 0.
            default:
                SOSSelectFragment.$r8$lambda$DKX1ZuaBS_Cikk91eLMVS6Dcm3A(this.f$0, this.f$1, this.f$2, this.f$3, view);
                return;
        }
    }
}
