/*
 * Click listener whose switch has only a default branch, so any kind casts the target to
 * ServiceProviderSearchActivity and passes the clicked view to onBackClicked.
 */
package com.valrorio.serviceProviderOld;

import android.view.View;

public final class ServiceClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ServiceClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            default:
                ((ServiceProviderSearchActivity) this.target).onBackClicked(view);
                return;
        }
    }
}
