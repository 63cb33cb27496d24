/*
 * Points RxJava's io and newThread schedulers at one scheduler that posts each task to the main
 * looper's Handler, so a sheet's request and its reply run in main-looper order. onMainLooper must
 * be called before the sheet's request starts, and reset after the test, as PollJobsTest does in
 * its @After.
 */
package com.valrorio.poll;

import android.os.Handler;
import android.os.Looper;

import rx.Scheduler;
import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

/**
 * For tests of the bottom sheets (PollingDetails, ApplyElectionForm): a sheet drops a reply that
 * comes before its window is attached (its isVisible() guard), and the in-process stand-in can
 * answer within the moment between the sheet's view and its window. This runs the requests
 * (subscribeOn io) and their replies (observeOn newThread) as main-looper tasks, so a reply waits
 * behind the window's first layout pass, as it waits behind network time on a device.
 */
public final class SheetReplies {

    private SheetReplies() {
    }

    public static void onMainLooper() {
        Handler main = new Handler(Looper.getMainLooper());
        // Handler.post serves as the Executor, so each scheduled action becomes one main-looper
        // message.
        Scheduler looper = Schedulers.from(main::post);
        RxJavaHooks.setOnIOScheduler(s -> looper);
        RxJavaHooks.setOnNewThreadScheduler(s -> looper);
    }

    /** Puts back the io and newThread schedulers; the other hooks (Start's) stay. */
    public static void reset() {
        RxJavaHooks.setOnIOScheduler(null);
        RxJavaHooks.setOnNewThreadScheduler(null);
    }
}
