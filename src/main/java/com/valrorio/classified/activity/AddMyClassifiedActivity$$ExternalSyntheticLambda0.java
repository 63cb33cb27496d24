/*
 * Adapts one stored object to two callback interfaces. A menu item click opens a report dialog for
 * the classified item held by the stored object. An activity result is passed on to the stored
 * activity's photo handler, so whichever callback fires decides how the object is cast.
 */
package com.valrorio.classified.activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.valrorio.timeline.ReportPostFragment;
import com.skydoves.powermenu.OnMenuItemClickListener;
import com.skydoves.powermenu.PowerMenuItem;

public final /* synthetic */ class AddMyClassifiedActivity$$ExternalSyntheticLambda0 implements OnMenuItemClickListener, ActivityResultCallback {
    /**
     * Receiver of whichever callback fires; its runtime type must match the cast in that method,
     * or a ClassCastException is thrown.
     */
    public final /* synthetic */ Object f$0;

    public /* synthetic */ AddMyClassifiedActivity$$ExternalSyntheticLambda0(Object target) {
        this.f$0 = target;
    }

    @Override // com.skydoves.powermenu.OnMenuItemClickListener
    public final void onItemClick(int i, Object obj) {
        AllClassifiedItemDetailsActivity$1 allClassifiedItemDetailsActivity = (AllClassifiedItemDetailsActivity$1) this.f$0;
        PowerMenuItem powerMenuItem = (PowerMenuItem) obj;
        allClassifiedItemDetailsActivity.getClass();
        // Neither the clicked position nor the menu item is read; only the item's master id and
        // the fragment manager of the outer activity are used.
        new ReportPostFragment(allClassifiedItemDetailsActivity.this$0.listedItem.getClassifiedMasterId(), "4").show(allClassifiedItemDetailsActivity.this$0.getSupportFragmentManager(), "reportDialog");
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        ((AddMyClassifiedActivity) this.f$0).onPhotoTakenResult((ActivityResult) obj);
    }
}
