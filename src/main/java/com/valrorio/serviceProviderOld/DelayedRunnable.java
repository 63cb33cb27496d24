package com.valrorio.serviceProviderOld;

import android.widget.Toast;

/**
 * Runnable whose kind chooses the action: 1 stops refreshing, 2 shows the offline state on the
 * detail screen, and any other value calls the detail activity.
 */
public final class DelayedRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DelayedRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 1:
                ((ServiceProviderDetailActivity.RefreshHolder) this.target).this$0.pullToRefresh.setRefreshing(false);
                return;
            case 2:
                ServiceProviderDetailActivity.ProviderListHolder subscriber = (ServiceProviderDetailActivity.ProviderListHolder) this.target;
                subscriber.this$0.pullToRefresh.setRefreshing(false);
                // 8 is View.GONE and 0 is View.VISIBLE; the no-data text is set here, but
                // linLayNoData is left unchanged.
                subscriber.this$0.psBar.setVisibility(8);
                ServiceProviderDetailActivity activity = subscriber.this$0;
                activity.relLayToolBar.setVisibility(0);
                activity.linRoot.setVisibility(0);
                ServiceProviderDetailActivity detailActivity = subscriber.this$0;
                detailActivity.ServiceProviderDetailActivitytvNodataAvailable.setText(detailActivity.preferenceManager.getJSONKeyStringObject("no_data"));
                Toast.makeText(subscriber.this$0, "" + subscriber.this$0.preferenceManager.getJSONKeyStringObject("no_internet_connection"), 0).show();
                return;
            default:
                ((ServiceProviderDetailActivity) this.target).openNearByServiceProviders();
                return;
        }
    }
}
