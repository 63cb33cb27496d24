/*
 * Runnable that carries an object and an int, with $r8$classId choosing the action. With 0 it
 * passes them to a static TicketViewActivity method. With 1 it reports a failed font load to a
 * ResourcesCompat.FontCallback, using the int as the reason. Any other value makes a
 * SideSheetBehavior settle its view into the int as target state.
 */
package com.valrorio.housie;

import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class TicketViewActivity$$ExternalSyntheticLambda4 implements Runnable {
    public final int $r8$classId;
    public final Object f$0;
    public final int f$1;

    /**
     * The int value comes before the selector in the argument list.
     */
    public TicketViewActivity$$ExternalSyntheticLambda4(Object obj, int i, int i2) {
        this.$r8$classId = i2;
        this.f$0 = obj;
        this.f$1 = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.$r8$classId) {
            case 0:
                TicketViewActivity.$r8$lambda$xkJF6TTZmEKncvQxCwUk9jTZdcQ((TicketViewActivity) this.f$0, this.f$1);
                return;
            case 1:
                ((ResourcesCompat.FontCallback) this.f$0).onFontRetrievalFailed(this.f$1);
                return;
            default:
                SideSheetBehavior behavior = (SideSheetBehavior) this.f$0;
                int state = this.f$1;
                View view = (View) behavior.viewRef.get();
                // If the view reference is empty, no settling happens.
                if (view != null) {
                    behavior.startSettling(view, state, false);
                }
                return;
        }
    }
}
