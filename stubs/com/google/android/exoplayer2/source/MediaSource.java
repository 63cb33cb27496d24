// Stand-in for ExoPlayer's media source: its period id type.
package com.google.android.exoplayer2.source;

public interface MediaSource {

    final class MediaPeriodId {
    }
}
