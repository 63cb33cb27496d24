package com.valrorio.serviceProvider;

import android.os.Handler;
import android.os.Looper;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valrorio.utils.FincasysDialog;

/**
 * One listener type serving several call sites; kind decides what target is and which handler
 * runs, so each kind must be paired with the matching target type.
 */
public final class ServiceProviderDialogListener implements SwipeRefreshLayout.OnRefreshListener, FincasysDialog.FincasysDialogListener {
    public final int kind;
    public final Object target;

    public ServiceProviderDialogListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // com.valrorio.utils.FincasysDialog.FincasysDialogListener
    public final void onClick(FincasysDialog fincasysDialog) {
        // Ignores kind: target must be a ServiceProviderDetailActivity, or the cast fails.
        ServiceProviderDetailActivity.onCallbackConfirmed((ServiceProviderDetailActivity) this.target, fincasysDialog);
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public void onRefresh() {
        // Kind 2 expects a PullRefreshHandler target, and any other kind a SecondRefreshHandler. Both
        // reload from the first page and hide the refresh spinner 1500 ms later on the main
        // looper.
        switch (this.kind) {
            case 2:
                ServiceProviderDetailActivity.PullRefreshHandler firstHandler = (ServiceProviderDetailActivity.PullRefreshHandler) this.target;
                firstHandler.activity.initCode("0", "0", "", "");
                new Handler(Looper.getMainLooper()).postDelayed(new ServiceProviderDelayedRunnable(firstHandler, 1), 1500L);
                return;
            default:
                ServiceProviderDetailActivity.SecondRefreshHandler secondHandler = (ServiceProviderDetailActivity.SecondRefreshHandler) this.target;
                secondHandler.activity.initCode("0", "0", "", "");
                new Handler(Looper.getMainLooper()).postDelayed(new ServiceProviderDelayedRunnable(secondHandler, 2), 1500L);
                return;
        }
    }
}
