package com.valrorio.serviceProvider;

import android.view.View;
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
        Object target = this.target;
        switch (this.kind) {
            case 1:
                ((ServiceProviderDetailActivity.PullRefreshHandler) target).activity.pullToRefresh.setRefreshing(false);
                return;
            case 2:
                ((ServiceProviderDetailActivity.SecondRefreshHandler) target).activity.pullToRefresh.setRefreshing(false);
                return;
            case 3:
                ServiceProviderDetailActivity.ProviderListSubscriber listCall = (ServiceProviderDetailActivity.ProviderListSubscriber) target;
                listCall.activity.pullToRefresh.setRefreshing(false);
                listCall.activity.psBar.setVisibility(View.GONE);
                listCall.activity.linLayNoData.setVisibility(View.VISIBLE);
                listCall.activity.relLayCallBack.setVisibility(View.GONE);
                listCall.activity.recyclerServiceProvider.setVisibility(View.GONE);
                listCall.activity.ServiceProviderDetailActivitytvNodataAvailable.setText(listCall.activity.preferenceManager.getJSONKeyStringObject("no_data"));
                Toast.makeText(listCall.activity, listCall.activity.preferenceManager.getJSONKeyStringObject("no_internet_connection"), Toast.LENGTH_SHORT).show();
                return;
            case 4:
                ((ServiceProviderMoreDetailActivity.DetailsSubscriber) target).activity.ps_bar.setVisibility(View.GONE);
                Toast.makeText(((ServiceProviderMoreDetailActivity.DetailsSubscriber) target).activity, ((ServiceProviderMoreDetailActivity.DetailsSubscriber) target).activity.preferenceManager.getJSONKeyStringObject("no_internet_connection"), Toast.LENGTH_SHORT).show();
                return;
            default:
                ServiceProviderDetailActivity.openNearbyMap((ServiceProviderDetailActivity) target);
                return;
        }
    }
}
