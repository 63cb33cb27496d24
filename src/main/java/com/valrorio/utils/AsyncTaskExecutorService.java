/*
 * Each instance owns a single-thread executor and a main-thread Handler. execute runs
 * onPreExecute, hands doInBackground to the executor, and posts onPostExecute back through the
 * Handler.
 */
package com.valrorio.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A small replacement for AsyncTask: onPreExecute runs on the caller's thread, doInBackground on
 * a worker thread, and onPostExecute with its result on the main thread.
 */
public abstract class AsyncTaskExecutorService<Params, Progress, Result> {

    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public void onPreExecute() {
    }

    public abstract Result doInBackground(Params params);

    public void onPostExecute(Result result) {
    }

    public void execute() {
        // The no-argument form passes null, so doInBackground must accept null params.
        execute(null);
    }

    public void execute(Params params) {
        onPreExecute();
        executor.execute(() -> {
            Result result = doInBackground(params);
            handler.post(() -> onPostExecute(result));
        });
        // Shutting down after queueing lets the task finish but rejects later work, so an instance
        // runs once; a second execute throws RejectedExecutionException after onPreExecute has
        // run.
        executor.shutdown();
    }

    /**
     * Once execute has been called, the executor returned here is already shut down.
     */
    public ExecutorService getExecutor() {
        return executor;
    }
}
