// Stand-in for PRDownloader (not served): downloads a URL into dirPath/fileName with HttpURLConnection.
package com.downloader;

public class PRDownloader {

    /**
     * Works without a prior initialize call, which PRDownloader expects.
     */
    public static DownloadRequestBuilder download(String url, String dirPath, String fileName) {
        return new DownloadRequestBuilder(url, dirPath, fileName);
    }
}
