// Stand-in for PRDownloader's DownloadRequest (not served): fetches on its own thread and calls the listeners on the main thread.
package com.downloader;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.atomic.AtomicInteger;

public class DownloadRequest {
    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);
    private final Handler mainThread = new Handler(Looper.getMainLooper());
    private final String url;
    private final String dirPath;
    private final String fileName;
    private OnStartOrResumeListener onStartOrResumeListener;
    private OnPauseListener onPauseListener;
    private OnCancelListener onCancelListener;
    private OnProgressListener onProgressListener;

    DownloadRequest(String url, String dirPath, String fileName) {
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
    }

    public DownloadRequest setOnStartOrResumeListener(OnStartOrResumeListener listener) {
        onStartOrResumeListener = listener;
        return this;
    }

    /** Kept for the caller's chain; this download is never paused. */
    public DownloadRequest setOnPauseListener(OnPauseListener listener) {
        onPauseListener = listener;
        return this;
    }

    /** Kept for the caller's chain; this download is never cancelled. */
    public DownloadRequest setOnCancelListener(OnCancelListener listener) {
        onCancelListener = listener;
        return this;
    }

    public DownloadRequest setOnProgressListener(OnProgressListener listener) {
        onProgressListener = listener;
        return this;
    }

    /** Starts the download and returns its id. */
    public int start(OnDownloadListener onDownloadListener) {
        // Ids come from a counter starting at 1, so the same file started twice gets two ids;
        // PRDownloader derives the id from url, dirPath and fileName.
        int id = NEXT_ID.getAndIncrement();
        new Thread(() -> run(onDownloadListener), "PRDownloader-" + id).start();
        return id;
    }

    private void run(OnDownloadListener onDownloadListener) {
        if (onStartOrResumeListener != null) {
            mainThread.post(onStartOrResumeListener::onStartOrResume);
        }
        File target = new File(dirPath, fileName);
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            int code = connection.getResponseCode();
            if (code / 100 != 2) {
                String message = code + " " + connection.getResponseMessage();
                mainThread.post(() -> onDownloadListener.onError(new Error(message)));
                return;
            }
            File dir = target.getParentFile();
            if (dir != null && !dir.exists()) {
                dir.mkdirs();
            }
            long total = connection.getContentLengthLong();
            long received = 0;
            // FileOutputStream truncates the target, so every start downloads from zero;
            // PRDownloader can resume a partial file.
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    received += n;
                    if (onProgressListener != null) {
                        Progress progress = new Progress(received, total);
                        mainThread.post(() -> onProgressListener.onProgress(progress));
                    }
                }
            }
            mainThread.post(onDownloadListener::onDownloadComplete);
        } catch (Exception e) {
            target.delete();
            mainThread.post(() -> onDownloadListener.onError(new Error(String.valueOf(e))));
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
