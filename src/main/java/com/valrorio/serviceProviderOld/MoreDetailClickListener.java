/*
 * Handles the buttons on each row of the search results that SearchSubscriber lists. A tap on a
 * provider's service asks for fine location permission and passes the provider to
 * MoreDetailPermissionHandler, which opens the detail screen once permission is granted. Row
 * selection does nothing here.
 */
package com.valrorio.serviceProviderOld;

import android.Manifest;

import com.valrorio.R;
import com.valrorio.askPermission.Permissions;
import com.valrorio.networkResponce.ServiceProviderDetailsResponse;
import com.valrorio.serviceProviderOld.adapter.ServiceProviderSearchDetailAdapter;

class MoreDetailClickListener implements ServiceProviderSearchDetailAdapter.SelectStaffClickInterFace {
    final SearchSubscriber subscriber;

    public MoreDetailClickListener(SearchSubscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public void onSelect(int count, ServiceProviderSearchDetailAdapter.selectStaffViewHolder holder) {

    }

    @Override
    public void onClickService(int count, ServiceProviderDetailsResponse.LocalServiceProvider localServiceProvider) {
        Permissions.check(subscriber.activity, Manifest.permission.ACCESS_FINE_LOCATION, subscriber.activity.getString(R.string.location_per), new MoreDetailPermissionHandler(this, localServiceProvider));
    }
}
