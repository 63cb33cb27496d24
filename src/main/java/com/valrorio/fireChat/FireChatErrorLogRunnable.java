/*
 * Wraps a Throwable together with a tag choice, so an error log can be handed to anything that
 * runs Runnables and written later.
 */
package com.valrorio.fireChat;


import android.util.Log;

/**
 * Runnable that logs an error under one of two tags, chosen by the variant given at construction.
 */
public final class FireChatErrorLogRunnable implements Runnable {
    // Selects which error report this runnable performs
    public final int variant;
    /**
     * The exception must be non-null; a null message is logged as "onError: null" because of
     * string concatenation.
     */
    public final Throwable exception;

    public FireChatErrorLogRunnable(Throwable exception, int variant) {
        this.variant = variant;
        this.exception = exception;
    }

    @Override
    public final void run() {
        switch (variant) {
            case 0:
                // Variant 0 logs under the "###" tag with the "onError: " prefix.
                Log.e("###", "onError: " + exception.getMessage());
                return;
            default:
                // Every other variant value logs under the "retrofitCall" tag.
                Log.e("retrofitCall", "onError: " + exception.getMessage());
                return;
        }
    }
}
