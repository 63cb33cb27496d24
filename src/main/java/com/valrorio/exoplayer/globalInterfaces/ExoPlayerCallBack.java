/*
 * Callback interface whose single method receives an ExoPlayer playback exception.
 */
package com.valrorio.exoplayer.globalInterfaces;

import com.google.android.exoplayer2.ExoPlaybackException;

public interface ExoPlayerCallBack {
    void onError(ExoPlaybackException error);
}
