/*
 * Keeps downloaded copies of http(s) videos in the app cache and returns a file URI for a video
 * once its copy is there. Until then getProxyUrl returns the original URL and queues one
 * background download. The loading set, guarded by locking on itself, stops the same URL from
 * being queued twice while its download waits or runs. Downloads run one at a time on a single
 * thread.
 */
package com.valrorio.utils.androidVideoCache;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Caches feed videos on the device: getProxyUrl gives the local copy of a video once it has been
 * downloaded, and otherwise the original URL while the download runs in the background.
 */
public class HttpProxyCacheServer {

    private final File cacheDir;
    /**
     * A single thread, so downloads run in the order they are queued.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Set<String> loading = new HashSet<>();

    public HttpProxyCacheServer(Context context) {
        cacheDir = new File(context.getCacheDir(), "video-cache");
    }

    public String getProxyUrl(String url) {
        // Anything not starting with "http", and null, is passed through unchanged.
        if (url == null || !url.startsWith("http")) {
            return url;
        }
        File file = cacheFile(url);
        if (file.exists()) {
            return Uri.fromFile(file).toString();
        }
        synchronized (loading) {
            if (loading.add(url)) {
                executor.execute(() -> download(url, file));
            }
        }
        return url;
    }

    private File cacheFile(String url) {
        // The name comes from the URL's hash code in hex and its length. Different URLs with the
        // same hash and length map to one file.
        return new File(cacheDir, Integer.toHexString(url.hashCode()) + "_" + url.length());
    }

    private void download(String url, File file) {
        // Data is written to a ".download" file and renamed only once fully read, so file.exists()
        // in getProxyUrl never sees a half-written video.
        File part = new File(file.getPath() + ".download");
        try {
            cacheDir.mkdirs();
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            } finally {
                connection.disconnect();
            }
            part.renameTo(file);
        } catch (Exception e) {
            // On any failure the partial file is removed; the URL is then free, so a later
            // getProxyUrl queues it again.
            part.delete();
        } finally {
            synchronized (loading) {
                loading.remove(url);
            }
        }
    }
}
