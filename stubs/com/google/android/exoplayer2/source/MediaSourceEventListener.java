// Stand-in for ExoPlayer's media source listener and its dispatcher's window index.
package com.google.android.exoplayer2.source;

public interface MediaSourceEventListener {

    default void onUpstreamDiscarded(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, MediaLoadData mediaLoadData) {
    }

    class EventDispatcher {
        public final int windowIndex;

        public EventDispatcher(int windowIndex) {
            this.windowIndex = windowIndex;
        }
    }
}
