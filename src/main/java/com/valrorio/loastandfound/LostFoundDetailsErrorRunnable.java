/*
 * Stops the loading indicator of the given LostFoundDetailsActivity, shows the localized
 * no-connection text as a toast and then finishes that activity.
 */
package com.valrorio.loastandfound;

import com.valrorio.utils.Tools;

public final class LostFoundDetailsErrorRunnable implements Runnable {
    private final LostFoundDetailsActivity activity;

    public LostFoundDetailsErrorRunnable(LostFoundDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.tools.stopLoading();
        Tools.toast(activity, new StringBuilder("").append(activity.preferenceManager.getJSONKeyStringObject("no_internet_connection")).toString(), 1);
        activity.finish();
    }
}
