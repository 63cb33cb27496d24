// Stand-in for PRDownloader's Error (not served): why a download failed.
package com.downloader;

public class Error {
    /**
     * Every failure, network ones included, lands here as a message; PRDownloader's Error also
     * tells server and connection failures apart.
     */
    private final String serverErrorMessage;

    public Error(String serverErrorMessage) {
        this.serverErrorMessage = serverErrorMessage;
    }

    public String getServerErrorMessage() {
        return serverErrorMessage;
    }
}
