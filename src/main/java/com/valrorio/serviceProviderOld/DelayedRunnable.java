/*
 * Runnable that finishes one of three UI steps for the service-provider detail screen, chosen by
 * kind. Kind 1 only stops the pull-to-refresh spinner through a RefreshHolder. Kind 2 handles a
 * failed provider load through a ProviderListHolder. Any other kind calls
 * openNearByServiceProviders on the activity itself. The target must have the type its kind
 * expects, or the cast throws ClassCastException.
 */
package com.valrorio.serviceProviderOld;

import android.view.View;
import android.widget.Toast;

public final class DelayedRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DelayedRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 1:
                ((ServiceProviderDetailActivity.RefreshHolder) this.target).activity.pullToRefresh.setRefreshing(false);
                return;
            case 2:
                // Failure path: the spinner and progress bar are cleared and the toolbar and root
                // are shown, so the screen does not stay on the loading state.
                ServiceProviderDetailActivity.ProviderListHolder subscriber = (ServiceProviderDetailActivity.ProviderListHolder) this.target;
                subscriber.activity.pullToRefresh.setRefreshing(false);
                // The no-data text is set here, but linLayNoData is left unchanged.
                subscriber.activity.psBar.setVisibility(View.GONE);
                ServiceProviderDetailActivity activity = subscriber.activity;
                activity.relLayToolBar.setVisibility(View.VISIBLE);
                activity.linRoot.setVisibility(View.VISIBLE);
                ServiceProviderDetailActivity detailActivity = subscriber.activity;
                detailActivity.ServiceProviderDetailActivitytvNodataAvailable.setText(detailActivity.preferenceManager.getJSONKeyStringObject("no_data"));
                Toast.makeText(subscriber.activity, "" + subscriber.activity.preferenceManager.getJSONKeyStringObject("no_internet_connection"), Toast.LENGTH_SHORT).show();
                return;
            // Every kind other than 1 and 2 lands here, so target must then be the activity
            // itself.
            default:
                ((ServiceProviderDetailActivity) this.target).openNearByServiceProviders();
                return;
        }
    }
}
