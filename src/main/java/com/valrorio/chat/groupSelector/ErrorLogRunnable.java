package com.valrorio.chat.groupSelector;


import android.util.Log;

/**
 * Error runnable for the network calls; all ids only log the throwable under "retrofitCall", so no
 * loading view is stopped here.
 */
public final class ErrorLogRunnable implements Runnable {
    public final int $r8$classId;
    public final Throwable f$0;

    public ErrorLogRunnable(Throwable th, int i) {
        this.$r8$classId = i;
        this.f$0 = th;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.$r8$classId) {
            case 0:
                Log.e("retrofitCall", "onError: " + this.f$0.getMessage());
                return;
            case 1:
                Log.e("retrofitCall", "onError: " + this.f$0.getMessage());
                return;
            default:
                Log.e("retrofitCall", "onError: " + this.f$0.getMessage());
                return;
        }
    }
}
