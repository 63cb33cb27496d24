package com.valrorio.fireChat;


import com.coremedia.iso.boxes.HandlerBox$$ExternalSyntheticOutline0;

/**
 * Runnable that logs an error under one of two tags, chosen by the variant given at construction.
 */
public final class FireChatViewActivity$18$$ExternalSyntheticLambda0 implements Runnable {
    // Selects which error report this runnable performs
    public final int variant;
    public final Throwable exception;

    public FireChatViewActivity$18$$ExternalSyntheticLambda0(Throwable exception, int variant) {
        this.variant = variant;
        this.exception = exception;
    }

    @Override
    public final void run() {
        switch (variant) {
            case 0:
                // Variant 0 logs under the "###" tag with the "onError: " prefix.
                HandlerBox$$ExternalSyntheticOutline0.m$1(exception, new StringBuilder("onError: "), "###");
                return;
            default:
                // Every other variant value logs under the "retrofitCall" tag.
                HandlerBox$$ExternalSyntheticOutline0.m(exception, new StringBuilder("onError: "), "retrofitCall");
                return;
        }
    }
}
