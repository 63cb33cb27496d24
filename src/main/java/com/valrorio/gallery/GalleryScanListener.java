/*
 * Receives media scan completion and ignores both the path and the URI.
 */
package com.valrorio.gallery;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class GalleryScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public GalleryScanListener() {
    }

    @Override
    public final void onScanCompleted(String path, Uri uri) {
    }
}
