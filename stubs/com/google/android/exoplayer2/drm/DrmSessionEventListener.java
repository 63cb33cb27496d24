// Stand-in for ExoPlayer's DRM event dispatcher: no DRM sessions exist, so no listener is told anything.
package com.google.android.exoplayer2.drm;

public interface DrmSessionEventListener {

    class EventDispatcher {
        public void drmKeysRestored() {
        }
    }
}
