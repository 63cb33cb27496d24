/*
 * A Runnable that keeps one object in f$0 and picks its action by $r8$classId: 0 stops the
 * DdmTypeFragment swipe spinner, 1 re-enables a View, and any other id passes f$0 to a static
 * method of ViewDdmDocumentActivity.
 */
package com.valrorio.ddm_menu;

import android.view.View;

public final /* synthetic */ class DdmTypeFragment$$ExternalSyntheticLambda1 implements Runnable {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object f$0;

    public /* synthetic */ DdmTypeFragment$$ExternalSyntheticLambda1(Object obj, int i) {
        this.$r8$classId = i;
        this.f$0 = obj;
    }

    @Override
    public final void run() {
        // f$0 is cast to the type the chosen case needs, so an id paired with the wrong object
        // throws ClassCastException.
        switch ($r8$classId) {
            case 0:
                ((DdmTypeFragment) this.f$0).swipe.setRefreshing(false);
                return;
            case 1:
                ((View) this.f$0).setEnabled(true);
                return;
            default:
                ViewDdmDocumentActivity.$r8$lambda$6X_ctFh7tvU_DmWcL3scMhUL2JQ((ViewDdmDocumentActivity) this.f$0);
                return;
        }
    }
}
