/*
 * Holds one static check, used on uris received from outside the app.
 */
package com.valrorio.utils;

import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.io.IOException;

/** Checks on what other apps hand over to this one. */
public class AndroidUtilities {

    /**
     * True when a shared uri is a file in the device's private data area (this app's own files
     * among them), which a share must not be allowed to read out.
     */
    public static boolean isInternalUri(Uri uri) {
        // Only file uris with a path are checked; content uris and null give false.
        if (uri == null || !"file".equals(uri.getScheme()) || uri.getPath() == null) {
            return false;
        }
        try {
            // The canonical form resolves ".." and links, so a path like /sdcard/../data/... is
            // compared by where it really points.
            String path = new File(uri.getPath()).getCanonicalPath();
            return path.startsWith(Environment.getDataDirectory().getCanonicalPath());
        } catch (IOException e) {
            // When the path cannot be resolved, the uri is treated as internal.
            return true;
        }
    }
}
