/*
 * Runnable that logs a throwable's message at error level under the tag retrofitCall; the classId
 * chosen at construction makes no difference to the output.
 */
package com.valrorio.chat.groupSelector;


import android.util.Log;

/**
 * Error runnable for the network calls; all ids only log the throwable under "retrofitCall", so no
 * loading view is stopped here.
 */
public final class ErrorLogRunnable implements Runnable {
    public final int classId;
    public final Throwable throwable;

    public ErrorLogRunnable(Throwable throwable, int classId) {
        this.classId = classId;
        this.throwable = throwable;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.classId) {
            case 0:
                // A null message prints as onError: null, while a null throwable throws
                // NullPointerException here.
                Log.e("retrofitCall", "onError: " + this.throwable.getMessage());
                return;
            case 1:
                Log.e("retrofitCall", "onError: " + this.throwable.getMessage());
                return;
            default:
                Log.e("retrofitCall", "onError: " + this.throwable.getMessage());
                return;
        }
    }
}
