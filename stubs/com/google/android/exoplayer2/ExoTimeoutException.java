// Stand-in for ExoPlayer's timeout error.
package com.google.android.exoplayer2;

public class ExoTimeoutException extends RuntimeException {
    public final int timeoutOperation;

    public ExoTimeoutException(int timeoutOperation) {
        // Generic message, unlike ExoPlayer's per-operation text.
        super("Player operation timed out (" + timeoutOperation + ")");
        this.timeoutOperation = timeoutOperation;
    }
}
