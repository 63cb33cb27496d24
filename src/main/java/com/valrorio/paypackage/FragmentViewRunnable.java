package com.valrorio.paypackage;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

// Sets the bottom sheet's peek height for the fragment selected by classId.
public final class FragmentViewRunnable implements Runnable {
    /**
     * 0 is this package sheet, 1 the buy-sell plan sheet, and any other value the refer user list
     * sheet.
     */
    public final int classId;
    public final View view;
    public final int height;

    public FragmentViewRunnable(View view, int height, int classId) {
        this.classId = classId;
        this.view = view;
        this.height = height;
    }

    public final void run() {
        switch (this.classId) {
            case 0:
            case 1:
                // The buy-sell plan sheet peeks like this one (BuySellPaymentPlanFragment.onStart).
                ((BottomSheetBehavior) ((CoordinatorLayout.LayoutParams) ((View) this.view.getParent()).getLayoutParams()).getBehavior()).setPeekHeight((int) (this.height / 1.6));
                return;
            default:
                // As ReferUserListBottomFragment.setPeekHeight does.
                ((BottomSheetBehavior) ((CoordinatorLayout.LayoutParams) ((View) this.view.getParent()).getLayoutParams()).getBehavior()).setPeekHeight((int) (this.height / 1.2));
                return;
        }
    }
}
