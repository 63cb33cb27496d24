/*
 * Permission callback that, once storage access is granted, passes the row layout it was built
 * with to KBGResultActivity.shareResult for screenshotting and sharing.
 */
package com.valrorio.KBG;

import android.widget.LinearLayout;

import com.valrorio.askPermission.PermissionHandler;

class ShareResultPermissionHandler extends PermissionHandler {
    public final KBGResultActivity activity;
    public final LinearLayout llData;

    public ShareResultPermissionHandler(KBGResultActivity activity, LinearLayout llData) {
        this.activity = activity;
        this.llData = llData;
    }

    @Override
    public void onGranted() {
        activity.shareResult(this.llData);
    }
}
