/*
 * Base for the outcome of a permission request, where only onGranted must be written. By default
 * onDenied just logs the refused permissions, and onJustBlocked falls through to onDenied with the
 * full denied list, so a subclass that overrides only onDenied still hears about blocked
 * permissions.
 */
package com.valrorio.askPermission;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;

/**
 * Callback of Permissions.check: onGranted runs when every permission asked for is granted,
 * onDenied when at least one is refused, onJustBlocked when the user has just chosen not to be
 * asked again for at least one of them.
 */
public abstract class PermissionHandler {

    public abstract void onGranted();

    public void onDenied(Context context, ArrayList<String> deniedPermissions) {
        Log.d("Permissions", "Denied: " + deniedPermissions);
    }

    public void onJustBlocked(Context context, ArrayList<String> justBlockedList, ArrayList<String> deniedPermissions) {
        onDenied(context, deniedPermissions);
    }
}
