// Stand-in for ExoPlayer's playback error.
package com.google.android.exoplayer2;

public class ExoPlaybackException extends Exception {
    public final int errorCode;

    private ExoPlaybackException(Throwable cause, int errorCode) {
        super(cause);
        this.errorCode = errorCode;
    }

    /**
     * Records no type, unlike ExoPlayer, which sets TYPE_UNEXPECTED.
     */
    public static ExoPlaybackException createForUnexpected(RuntimeException cause, int errorCode) {
        return new ExoPlaybackException(cause, errorCode);
    }
}
