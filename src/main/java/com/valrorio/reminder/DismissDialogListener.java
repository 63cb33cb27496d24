/*
 * Holds several unrelated one-method callbacks in one final class, each implementing a library or
 * app interface, with classId as its only state. The dialog click handler is the only method that
 * reads classId, and each of its branches dismisses the dialog it is given. The other callbacks
 * ignore classId. One builds a single AMR extractor, one signals restored DRM keys on a
 * dispatcher, and one reports a loaded picture. The iteration callback only casts its listener,
 * and the session release has an empty body.
 */
package com.valrorio.reminder;

import android.net.Uri;

import com.valrorio.utils.FincasysDialog;
import com.valrorio.utils.scrollGalleryView.ImageFragment;
import com.valrorio.utils.scrollGalleryView.loader.MediaLoader;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.amr.AmrExtractor;
import com.google.android.exoplayer2.util.Consumer;
import com.google.android.exoplayer2.util.FlagSet;
import com.google.android.exoplayer2.util.ListenerSet;

import java.util.Map;

public final class DismissDialogListener implements FincasysDialog.FincasysDialogListener, MediaLoader.SuccessCallback, ListenerSet.IterationFinishedEvent, Bundleable.Creator, Consumer, DrmSessionManager.DrmSessionReference, ExtractorsFactory {
    /**
     * Set once by the creator. In onClick every value ends in the same dismiss, including values
     * outside 0 to 19.
     */
    public final int classId;

    public DismissDialogListener(int classId) {
        this.classId = classId;
    }

    @Override // com.google.android.exoplayer2.extractor.ExtractorsFactory
    public final Extractor[] createExtractors(Uri uri, Map map) {
        // Ignores both the uri and the response headers map and returns the same result as the
        // no-argument form.
        return createExtractors();
    }

    public final Extractor[] createExtractors() {
        // Builds a new array and a new AmrExtractor on every call, so no extractor instance is
        // shared between callers.
        return new Extractor[]{new AmrExtractor()};
    }

    @Override // com.google.android.exoplayer2.drm.DrmSessionManager.DrmSessionReference
    public final void release() {
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.IterationFinishedEvent
    public final void invoke(Object listener, FlagSet flags) {
        // The cast throws ClassCastException if the listener is not an AnalyticsListener;
        // otherwise nothing else happens.
        AnalyticsListener analyticsListener = (AnalyticsListener) listener;
    }

    /**
     * Expects an EventDispatcher; any other object throws ClassCastException before the event is
     * sent.
     */
    @Override // com.google.android.exoplayer2.util.Consumer
    public final void accept(Object obj) {
        ((DrmSessionEventListener.EventDispatcher) obj).drmKeysRestored();
    }

    @Override // com.valrorio.utils.scrollGalleryView.loader.MediaLoader.SuccessCallback
    public final void onSuccess() {
        // This is a static call, so no particular fragment instance is involved.
        ImageFragment.onPictureLoaded();
    }

    @Override // com.valrorio.utils.FincasysDialog.FincasysDialogListener
    public final void onClick(FincasysDialog fincasysDialog) {
        // Case 18 shares the default branch. Because every branch does the same thing, a dialog
        // with any id is closed and the method returns.
        switch (this.classId) {
            case 0:
                fincasysDialog.dismiss();
                return;
            case 1:
                fincasysDialog.dismiss();
                return;
            case 2:
                fincasysDialog.dismiss();
                return;
            case 3:
                fincasysDialog.dismiss();
                return;
            case 4:
                fincasysDialog.dismiss();
                return;
            case 5:
                fincasysDialog.dismiss();
                return;
            case 6:
                fincasysDialog.dismiss();
                return;
            case 7:
                fincasysDialog.dismiss();
                return;
            case 8:
                fincasysDialog.dismiss();
                return;
            case 9:
                fincasysDialog.dismiss();
                return;
            case 10:
                fincasysDialog.dismiss();
                return;
            case 11:
                fincasysDialog.dismiss();
                return;
            case 12:
                fincasysDialog.dismiss();
                return;
            case 13:
                fincasysDialog.dismiss();
                return;
            case 14:
                fincasysDialog.dismiss();
                return;
            case 15:
                fincasysDialog.dismiss();
                return;
            case 16:
                fincasysDialog.dismiss();
                return;
            case 17:
                fincasysDialog.dismiss();
                return;
            case 18:
            default:
                fincasysDialog.dismiss();
                return;
            case 19:
                fincasysDialog.dismiss();
                return;
        }
    }
}
