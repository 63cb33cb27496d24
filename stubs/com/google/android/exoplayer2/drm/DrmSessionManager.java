// Stand-in for ExoPlayer's DRM session manager: its session reference.
package com.google.android.exoplayer2.drm;

public interface DrmSessionManager {

    interface DrmSessionReference {
        void release();
    }
}
