/*
 * Runs one of three actions, chosen by the integer passed at construction, on the object passed
 * with it. 0 turns off the fragment's swipe refresh spinner, 1 re-enables a View, and any other
 * value hands a ViewDailyNewsActivity to one of its static methods.
 */
package com.valrorio.dailyNews;

import android.view.View;

public final /* synthetic */ class DailyNewsTypeFragment$$ExternalSyntheticLambda0 implements Runnable {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object f$0;

    public /* synthetic */ DailyNewsTypeFragment$$ExternalSyntheticLambda0(Object obj, int i) {
        this.$r8$classId = i;
        this.f$0 = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.$r8$classId) {
            case 0:
                ((DailyNewsTypeFragment) this.f$0).swipe.setRefreshing(false);
                return;
            case 1:
                ((View) this.f$0).setEnabled(true);
                return;
            // Any id other than 0 or 1 lands here, so the object must then be a
            // ViewDailyNewsActivity or the cast throws.
            default:
                ViewDailyNewsActivity.$r8$lambda$TP4wdhXpO6trH_WVH19dyONehoM((ViewDailyNewsActivity) this.f$0);
                return;
        }
    }
}
