/*
 * Captures a fragment with eight LinearLayouts and four FincasysTextViews, so that one click can
 * act on a whole group of rows and labels. On click it hands every captured view to one of four
 * static SOSSelectFragment handlers, chosen by $r8$classId. Each handler receives the same views
 * in the same order and differs only in what it does with them.
 */
package com.valrorio.sos;

import android.view.View;
import android.widget.LinearLayout;

import com.valrorio.utils.FincasysTextView;

public final /* synthetic */ class SOSSelectFragment$$ExternalSyntheticLambda2 implements View.OnClickListener {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ SOSSelectFragment f$0;
    public final /* synthetic */ LinearLayout f$1;
    public final /* synthetic */ LinearLayout f$10;
    public final /* synthetic */ LinearLayout f$11;
    public final /* synthetic */ LinearLayout f$12;
    public final /* synthetic */ FincasysTextView f$2;
    public final /* synthetic */ FincasysTextView f$3;
    public final /* synthetic */ FincasysTextView f$4;
    public final /* synthetic */ FincasysTextView f$5;
    public final /* synthetic */ LinearLayout f$6;
    public final /* synthetic */ LinearLayout f$7;
    public final /* synthetic */ LinearLayout f$8;
    public final /* synthetic */ LinearLayout f$9;

    /**
     * Callers must pass one layout, then four text views, then seven layouts, and the int selector
     * last. The assignments follow the numeric field names f$1 to f$12, even though the fields are
     * declared in a different order.
     */
    public /* synthetic */ SOSSelectFragment$$ExternalSyntheticLambda2(SOSSelectFragment fragment, LinearLayout linearLayout, FincasysTextView fincasysTextView, FincasysTextView fincasysTextView2, FincasysTextView fincasysTextView3, FincasysTextView fincasysTextView4, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, LinearLayout linearLayout5, LinearLayout linearLayout6, LinearLayout linearLayout7, LinearLayout linearLayout8, int i) {
        this.$r8$classId = i;
        this.f$0 = fragment;
        this.f$1 = linearLayout;
        this.f$2 = fincasysTextView;
        this.f$3 = fincasysTextView2;
        this.f$4 = fincasysTextView3;
        this.f$5 = fincasysTextView4;
        this.f$6 = linearLayout2;
        this.f$7 = linearLayout3;
        this.f$8 = linearLayout4;
        this.f$9 = linearLayout5;
        this.f$10 = linearLayout6;
        this.f$11 = linearLayout7;
        this.f$12 = linearLayout8;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Values 0, 1 and 2 pick fixed handlers, and every other value, including negatives, goes
        // to the default branch.
        switch (this.$r8$classId) {
            case 0:
                // Every branch passes the views in numeric order f$1 through f$12, then the
                // clicked view. So a handler receives a layout, four text views and seven layouts,
                // matching the constructor's parameter order.
                SOSSelectFragment.$r8$lambda$nvu2OcYyqigK3uJPRt5spZFO7ZA(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, this.f$8, this.f$9, this.f$10, this.f$11, this.f$12, view);
                return;
            case 1:
                SOSSelectFragment.$r8$lambda$KpJOi0C30H_sFcDcWSfGhHNu9s0(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, this.f$8, this.f$9, this.f$10, this.f$11, this.f$12, view);
                return;
            case 2:
                SOSSelectFragment.$r8$lambda$mpCOe_6bfK2HEregRN518W2ZxdA(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, this.f$8, this.f$9, this.f$10, this.f$11, this.f$12, view);
                return;
            default:
                SOSSelectFragment.$r8$lambda$iC0su0pNM1EkgpMYc0YrsZK0rxY(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, this.f$8, this.f$9, this.f$10, this.f$11, this.f$12, view);
                return;
        }
    }
}
