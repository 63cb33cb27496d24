/*
 * Click listener that forwards a click, together with a dialog, to one of two
 * SearchOccupationFragment handlers chosen by classId.
 */
package com.valrorio.fragment;

import android.app.Dialog;
import android.view.View;

public final class EmergencyNumberFragment$$ExternalSyntheticLambda0 implements View.OnClickListener {
    public final int classId;
    public final View.OnCreateContextMenuListener target;

    public EmergencyNumberFragment$$ExternalSyntheticLambda0(View.OnCreateContextMenuListener target, int classId) {
        this.classId = classId;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        // classId 1 picks the first handler and every other value picks the second; target must be
        // a Dialog or the cast throws ClassCastException.
        switch (classId) {
            case 1:
                SearchOccupationFragment.$r8$lambda$evCY2MtuYvSPjlggcBw5rvr5BzA((Dialog) target, v);
                return;
            default:
                SearchOccupationFragment.$r8$lambda$UtWt4UfpfoK7A_0EMCOVzoj3iEk((Dialog) target, v);
                return;
        }
    }
}
