/*
 * Answers each connectivity broadcast by checking whether the active network has internet
 * capability and pushing that boolean to the ConnectivityListner singleton.
 */
package com.valrorio.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

/** Registered for connectivity changes: passes the new online state to ConnectivityListner. */
public class InternetConnection extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityListner.getInstance().setState(isOnline(context));
    }

    static boolean isOnline(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No connectivity service counts as offline.
        if (manager == null) {
            return false;
        }
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        // No capabilities gives false; the check is the network's claimed internet capability, not
        // NET_CAPABILITY_VALIDATED.
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }
}
