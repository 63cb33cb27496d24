/*
 * One object serving as both an activity-result callback and a pull-to-refresh listener. Results
 * go to EditRequestActivity when caseId is 1 and to RequestDetailsActivity for any other id, with
 * the result cast to ActivityResult. A refresh ignores caseId and goes to a RequestFragment
 * method.
 */
package com.valrorio.requests;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class AddRequest$$ExternalSyntheticLambda4 implements ActivityResultCallback,
        SwipeRefreshLayout.OnRefreshListener {
    public final int caseId;
    public final Object target;

    public AddRequest$$ExternalSyntheticLambda4(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void onActivityResult(Object result) {
        switch (caseId) {
            case 1:
                EditRequestActivity.$r8$lambda$2FbIbh4SrFkM1gs2JPEiPE6l6OM((EditRequestActivity) target,
                        (ActivityResult) result);
                return;
            default:
                RequestDetailsActivity.$r8$lambda$75f4Ef6ONLvPl2ZGW3tRdFa7njc((RequestDetailsActivity) target,
                        (ActivityResult) result);
                return;
        }
    }

    @Override
    public final void onRefresh() {
        // caseId is not consulted here, so only a RequestFragment target can act as the refresh
        // listener without a ClassCastException.
        RequestFragment.$r8$lambda$K3AZxl3kEMTsxJMI85WYEIch2J8((RequestFragment) target);
    }
}
