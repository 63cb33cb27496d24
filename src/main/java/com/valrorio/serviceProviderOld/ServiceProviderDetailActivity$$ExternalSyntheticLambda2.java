/*
 * Routes one Task completion to one of three screens, chosen by the $r8$classId given at
 * construction, after casting f$0 to that screen's type. Id 0 goes to
 * ServiceProviderDetailActivity.onLocationSettingsResult, 1 goes to
 * ServiceProviderCategoryFragment, and any other value goes to ServiceProviderSearchActivity.
 */
package com.valrorio.serviceProviderOld;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class ServiceProviderDetailActivity$$ExternalSyntheticLambda2
        implements OnCompleteListener {
    public final int $r8$classId;
    public final Object f$0;

    public ServiceProviderDetailActivity$$ExternalSyntheticLambda2(Object obj, int classId) {
        this.$r8$classId = classId;
        this.f$0 = obj;
    }

    @Override
    public final void onComplete(Task task) {
        switch (this.$r8$classId) {
            case 0:
                ((ServiceProviderDetailActivity) this.f$0).onLocationSettingsResult(task);
                return;
            case 1:
                ServiceProviderCategoryFragment.$r8$lambda$tgVo4Is4llQnjbQdIJSr6_MIx3Y((ServiceProviderCategoryFragment) this.f$0, task);
                return;
            // Every id other than 0 or 1 lands here, so f$0 must then be a
            // ServiceProviderSearchActivity or the cast throws ClassCastException.
            default:
                ServiceProviderSearchActivity.$r8$lambda$QvIpjEgXjhVzQaNJpQHN_7WD9fg((ServiceProviderSearchActivity) this.f$0, task);
                return;
        }
    }
}
