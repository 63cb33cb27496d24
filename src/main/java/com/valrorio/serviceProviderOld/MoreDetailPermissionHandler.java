/*
 * Opens the provider detail screen after the location permission that MoreDetailClickListener asks
 * for is granted, and passes the tapped provider along. Only onGranted is overridden, so any other
 * permission outcome runs whatever PermissionHandler itself does.
 */
package com.valrorio.serviceProviderOld;

import android.content.Intent;
import android.os.Bundle;

import com.valrorio.askPermission.PermissionHandler;
import com.valrorio.networkResponce.ServiceProviderDetailsResponse;
import com.valrorio.serviceProvider.ServiceProviderMoreDetailActivity;

class MoreDetailPermissionHandler extends PermissionHandler {
    final MoreDetailClickListener listener;
    final ServiceProviderDetailsResponse.LocalServiceProvider localServiceProvider;

    public MoreDetailPermissionHandler(MoreDetailClickListener listener, ServiceProviderDetailsResponse.LocalServiceProvider localServiceProvider) {
        this.listener = listener;
        this.localServiceProvider = localServiceProvider;
    }

    @Override
    public void onGranted() {
        Intent intent = new Intent(listener.subscriber.activity, ServiceProviderMoreDetailActivity.class);
        Bundle bundle = new Bundle();
        // Stored under the same key that ProviderClickListener uses with putExtra, so the detail
        // screen gets the provider the same way from either path.
        bundle.putSerializable("serviceProviderDetails", localServiceProvider);
        intent.putExtras(bundle);
        listener.subscriber.activity.startActivity(intent);
    }
}
