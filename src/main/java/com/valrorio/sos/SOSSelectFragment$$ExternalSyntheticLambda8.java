/*
 * Listens for single-item clicks from a SpinAdapter and forwards them, together with the captured
 * fragment and that same adapter, to one of two static SOSSelectFragment handlers.
 */
package com.valrorio.sos;

import com.valrorio.adapter.SpinAdapter;

public final /* synthetic */ class SOSSelectFragment$$ExternalSyntheticLambda8 implements SpinAdapter.AreaSingleClickListener {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ SOSSelectFragment f$0;
    public final /* synthetic */ SpinAdapter f$1;

    public /* synthetic */ SOSSelectFragment$$ExternalSyntheticLambda8(SOSSelectFragment fragment, SpinAdapter spinAdapter, int i) {
        this.$r8$classId = i;
        this.f$0 = fragment;
        this.f$1 = spinAdapter;
    }

    @Override // com.valrorio.adapter.SpinAdapter.AreaSingleClickListener
    public final void onItemClickListener(String str, String str2, int i) {
        switch (this.$r8$classId) {
            case 0:
                SOSSelectFragment.$r8$lambda$MUsmSYIPKiiEW1keFue7DkBPbrY(this.f$0, this.f$1, str, str2, i);
                return;
            // Every selector other than 0 uses this second handler.
            default:
                SOSSelectFragment.$r8$lambda$Oi1_J11p_q2xiRMjtGV81BaKz7Q(this.f$0, this.f$1, str, str2, i);
                return;
        }
    }
}
