/*
 * Each instance owns a single-thread executor and a main-thread Handler, and execute chains the
 * three hooks through them.
 */
package com.valrorio.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Background task with AsyncTask's varargs form: onPreExecute on the caller's thread,
 * doInBackground on a worker thread, onPostExecute with its result on the main thread.
 */
public abstract class AsyncTaskCoroutine<Params, Result> {

    /**
     * Made per instance, so separate tasks never share a worker thread.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public void onPreExecute() {
    }

    @SuppressWarnings("unchecked")
    public abstract Result doInBackground(Params... params);

    public void onPostExecute(Result result) {
    }

    @SafeVarargs
    public final void execute(Params... params) {
        // Runs synchronously, before the work is queued.
        onPreExecute();
        executor.execute(() -> {
            Result result = doInBackground(params);
            handler.post(() -> onPostExecute(result));
        });
        // The queued task still runs, but the executor then refuses more work, so each instance
        // can run only once; a second execute runs onPreExecute and then throws
        // RejectedExecutionException.
        executor.shutdown();
    }
}
