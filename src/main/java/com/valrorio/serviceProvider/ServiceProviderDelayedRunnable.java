package com.valrorio.serviceProvider;

import android.widget.Toast;

/**
 * Deferred UI work that depends on kind. Kinds 1 and 2 stop the pull-to-refresh spinner, 3 shows
 * the no-data state after a failed list load, 4 hides the detail progress bar with a network
 * toast, and any other kind calls the detail activity.
 */
public final class ServiceProviderDelayedRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ServiceProviderDelayedRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 1:
                ((ServiceProviderDetailActivity.PullRefreshHandler) target).activity.pullToRefresh.setRefreshing(false);
                return;
            case 2:
                ((ServiceProviderDetailActivity.SecondRefreshHandler) target).activity.pullToRefresh.setRefreshing(false);
                return;
            case 3:
                ServiceProviderDetailActivity.ProviderListSubscriber listCall = (ServiceProviderDetailActivity.ProviderListSubscriber) target;
                listCall.activity.pullToRefresh.setRefreshing(false);
                // 8 and 0 are View.GONE and View.VISIBLE.
                listCall.activity.psBar.setVisibility(8);
                listCall.activity.linLayNoData.setVisibility(0);
                listCall.activity.relLayCallBack.setVisibility(8);
                listCall.activity.recyclerServiceProvider.setVisibility(8);
                listCall.activity.ServiceProviderDetailActivitytvNodataAvailable.setText(listCall.activity.preferenceManager.getJSONKeyStringObject("no_data"));
                Toast.makeText(listCall.activity, listCall.activity.preferenceManager.getJSONKeyStringObject("no_internet_connection"), 0).show();
                return;
            case 4:
                ((ServiceProviderMoreDetailActivity.DetailsSubscriber) target).activity.ps_bar.setVisibility(8);
                Toast.makeText(((ServiceProviderMoreDetailActivity.DetailsSubscriber) target).activity, ((ServiceProviderMoreDetailActivity.DetailsSubscriber) target).activity.preferenceManager.getJSONKeyStringObject("no_internet_connection"), 0).show();
                return;
            default:
                ServiceProviderDetailActivity.openNearbyMap((ServiceProviderDetailActivity) target);
                return;
        }
    }
}
