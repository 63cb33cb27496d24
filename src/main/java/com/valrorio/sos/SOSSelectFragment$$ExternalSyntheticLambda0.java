/*
 * Adapts one SOSSelectFragment to three callback interfaces at once: a toggle switch listener, an
 * activity-result callback and SosAdapter's item click interface. Each callback is forwarded with
 * its arguments to a static method on the fragment. The $r8$classId given at construction only
 * affects activity results, where it picks between two handlers.
 */
package com.valrorio.sos;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.valrorio.adapter.SosAdapter;
import com.github.angads25.toggle.interfaces.OnToggledListener;
import com.github.angads25.toggle.model.ToggleableView;

public final /* synthetic */ class SOSSelectFragment$$ExternalSyntheticLambda0 implements OnToggledListener, ActivityResultCallback, SosAdapter.SelectSosClickInterFace {
    /**
     * Fixed at construction. onActivityResult treats 1 as one handler and every other value, for
     * example 0, as the other.
     */
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ SOSSelectFragment f$0;

    public /* synthetic */ SOSSelectFragment$$ExternalSyntheticLambda0(SOSSelectFragment fragment, int i) {
        this.$r8$classId = i;
        this.f$0 = fragment;
    }

    @Override
    public final void onSwitched(ToggleableView toggleableView, boolean z) {
        // Ignores $r8$classId, so every instance sends toggles to the same handler.
        SOSSelectFragment.$r8$lambda$6xLk60FDUmj8PC0hq9JwPpzfV7k(this.f$0, toggleableView, z);
    }

    @Override
    public final void onActivityResult(Object obj) {
        switch (this.$r8$classId) {
            case 1:
                SOSSelectFragment.$r8$lambda$caLb1fVEuzjQTXfG7lG8HUne2lI(this.f$0, (ActivityResult) obj);
                return;
            default:
                // Any value except 1 reaches this branch, and the result is cast to ActivityResult
                // before forwarding.
                SOSSelectFragment.$r8$lambda$kJB763hnYgK_cxtmf0EyuEo4PP0(this.f$0, (ActivityResult) obj);
                return;
        }
    }

    @Override
    public final void clickSos(String str, String str2, String str3, String str4, int i) {
        // The four strings and the int pass straight through in order, so the handler's parameters
        // must keep this order.
        SOSSelectFragment.$r8$lambda$Aj9lY4oKo77sG_Hh_7RktAtiI_w(this.f$0, str, str2, str3, str4, i);
    }
}
