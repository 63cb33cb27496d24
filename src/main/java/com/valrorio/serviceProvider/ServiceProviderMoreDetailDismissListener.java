package com.valrorio.serviceProvider;

import android.view.View;

/**
 * Click listener whose only behaviour, whatever the kind, closes the builder dialog of the
 * ServiceProviderMoreDetailActivity target.
 */
public final class ServiceProviderMoreDetailDismissListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ServiceProviderMoreDetailDismissListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            default:
                ((ServiceProviderMoreDetailActivity.RatingDialogHolder) this.target).activity.dialogBuilder.dismiss();
                return;
        }
    }
}
