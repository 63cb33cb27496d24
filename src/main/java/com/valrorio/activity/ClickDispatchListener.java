/*
 * Routes one click callback to one of several screens or widgets. An integer code fixed at
 * construction picks the case, and target holds the object that case casts and calls.
 */
package com.valrorio.activity;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

import me.toptas.fancyshowcase.FancyShowCaseView;

public final class ClickDispatchListener implements View.OnClickListener {
    public final int classId;
    public final Object target;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The classId must match the type stored in target, or the cast throws ClassCastException.
        // Any code outside 0 to 6 falls to the default case, which treats target as a
        // SearchMemberActivity.
        switch (this.classId) {
            case 0:
                ((SOSAlertActivity) this.target).onContentClick(view);
                return;
            case 1:
                ((DashBoardActivity) this.target).dialogBuilder.dismiss();
                return;
            case 2:
                // The tenant form's back arrow (its data dialog is gone from AddTenantActivity).
                ((AddTenantActivity) this.target).finish();
                return;
            case 3:
                ((CircularViewActivity) this.target).openAttachment(view);
                return;
            case 4:
                DashBoardActivity.dismissSnackbar((Snackbar) this.target, view);
                return;
            case 5:
                DashBoardActivity.hideShowCase((FancyShowCaseView) this.target, view);
                return;
            case 6:
                ((NotificationActivity) this.target).confirmDeleteAll(view);
                return;
            default:
                // The member search's clear icon (the old member loader is gone).
                ((SearchMemberActivity) this.target).clearSearchText(view);
                return;
        }
    }

    /**
     * Target comes first, then the code. SOSAlertActivity passes itself with 0, so taps on its
     * full-screen content reach onContentClick.
     */
    public ClickDispatchListener(Object target, int classId) {
        this.classId = classId;
        this.target = target;
    }
}
