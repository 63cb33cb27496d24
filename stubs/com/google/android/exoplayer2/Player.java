// Stand-in for ExoPlayer's Player listener interface (ExoPlayer 2.14 form).
package com.google.android.exoplayer2;

public interface Player {

    interface EventListener {
        default void onPlayerError(ExoPlaybackException error) {
        }

        default void onSeekProcessed() {
        }
    }
}
