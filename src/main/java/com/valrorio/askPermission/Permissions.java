/*
 * Works out which of the asked permissions are still missing, finds the ComponentActivity behind
 * the context by unwrapping ContextWrappers, and, where called for, shows a rationale dialog that
 * cannot be cancelled. It then registers a one-off result callback with the activity's
 * ActivityResultRegistry to request the missing permissions. The callback sorts the answers into a
 * denied list and a just-blocked list and calls exactly one handler method. Only the missing
 * permissions are ever requested or reported; ones already granted are neither asked for again nor
 * listed.
 */
package com.valrorio.askPermission;

import android.app.AlertDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Runtime permissions in one call: when every permission is already granted the handler's
 * onGranted runs at once; otherwise the permissions still missing are requested through the
 * activity behind the context (after the rationale, where one is given and Android asks for an
 * explanation) and the handler hears the outcome. The options argument is not used.
 */
public class Permissions {

    /**
     * Source of the suffix on registry keys: incrementAndGet gives 1, 2, 3 and so on across all
     * calls and threads, so every request gets its own key such as askPermission#1 and overlapping
     * requests never share a registration.
     */
    private static final AtomicInteger requestCount = new AtomicInteger();

    /**
     * Single-permission shortcut: wraps the permission in a one-element array and passes no
     * options.
     */
    public static void check(Context context, String permission, String rationale, PermissionHandler handler) {
        check(context, new String[]{permission}, rationale, null, handler);
    }

    public static void check(Context context, String[] permissions, String rationale, Object options, PermissionHandler handler) {
        request(context, permissions, rationale, handler, false);
    }

    /**
     * As check, but a missing permission is always explained with the rationale before it is
     * requested.
     */
    public static void checkAsk(Context context, String[] permissions, String rationale, Object options, PermissionHandler handler) {
        request(context, permissions, rationale, handler, true);
    }

    /**
     * When explainFirst is true, the rationale dialog appears even if Android reports no need to
     * explain; a null rationale means no dialog in either case.
     */
    private static void request(Context context, String[] permissions, String rationale, PermissionHandler handler, boolean explainFirst) {
        ArrayList<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        // An empty permissions array also ends here, so onGranted runs without anything being
        // asked.
        if (missing.isEmpty()) {
            handler.onGranted();
            return;
        }
        // An application or service context has no activity in its wrapper chain, so findActivity
        // returns null for it.
        ComponentActivity activity = findActivity(context);
        if (activity == null) {
            // Nothing to ask through: the permissions stay denied.
            handler.onDenied(context, missing);
            return;
        }
        // Recorded before the request, so the callback can spot a permission that needed
        // explaining before and no longer does afterwards.
        List<String> explained = new ArrayList<>();
        for (String permission : missing) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                explained.add(permission);
            }
        }
        // For example, with CAMERA missing and not flagged for explanation, check asks straight
        // away, while checkAsk shows the dialog first; Cancel reports every missing permission as
        // denied without asking.
        if (rationale != null && (explainFirst || !explained.isEmpty())) {
            new AlertDialog.Builder(activity)
                    .setMessage(rationale)
                    .setCancelable(false)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> ask(activity, missing, explained, handler))
                    .setNegativeButton(android.R.string.cancel, (dialog, which) -> handler.onDenied(activity, missing))
                    .show();
        } else {
            ask(activity, missing, explained, handler);
        }
    }

    @SuppressWarnings("unchecked")
    private static void ask(ComponentActivity activity, ArrayList<String> permissions, List<String> explained, PermissionHandler handler) {
        // One request, one registration: it is dropped again when the answer arrives.
        ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        // The register overload without a lifecycle owner can be called at any point, unlike
        // registerForActivityResult, but the caller must unregister it, which the callback does
        // first. The key must differ for each request.
        launcher[0] = activity.getActivityResultRegistry().register("askPermission#" + requestCount.incrementAndGet(),
                new ActivityResultContracts.RequestMultiplePermissions(), (Map<String, Boolean> result) -> {
                    launcher[0].unregister();
                    ArrayList<String> denied = new ArrayList<>();
                    ArrayList<String> justBlocked = new ArrayList<>();
                    for (String permission : permissions) {
                        // Only an explicit TRUE counts as granted, so a permission absent from the
                        // result map is treated as denied.
                        if (!Boolean.TRUE.equals(result.get(permission))) {
                            denied.add(permission);
                            // Explained before and no longer to be explained: "don't ask again" was
                            // just chosen.
                            if (explained.contains(permission) && !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                                justBlocked.add(permission);
                            }
                        }
                    }
                    // A just-blocked permission takes precedence over plain denial; onJustBlocked
                    // receives both lists, and the denied list also includes the blocked
                    // permissions.
                    if (denied.isEmpty()) {
                        handler.onGranted();
                    } else if (!justBlocked.isEmpty()) {
                        handler.onJustBlocked(activity, justBlocked, denied);
                    } else {
                        handler.onDenied(activity, denied);
                    }
                });
        // The one-element array lets the lambda reach the launcher it is passed to; the array is
        // filled before launch, so the callback always finds it set.
        launcher[0].launch(permissions.toArray(new String[0]));
    }

    /**
     * Walks base contexts until it finds a ComponentActivity; a context that is not a
     * ContextWrapper ends the search with null.
     */
    private static ComponentActivity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof ComponentActivity) {
                return (ComponentActivity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
