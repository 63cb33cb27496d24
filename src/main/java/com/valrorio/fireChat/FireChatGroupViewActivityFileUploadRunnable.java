/*
 * Handles an upload reply on the UI thread. The text is passed through GzipUtils.decrypt and
 * parsed by Gson into an UploadResponse. Each returned URL is then sent as a group message through
 * addDocMsgFirebase with an empty caption and the stored msgType. The runnable reaches the
 * activity through the subscriber that posted it.
 */
package com.valrorio.fireChat;

import com.valrorio.networkResponce.UploadResponse;
import com.valrorio.utils.GzipUtils;
import com.google.gson.Gson;

/**
 * Same as the image upload handler, but with an empty caption and a message type passed in through
 * msgType, so one runnable serves any file kind.
 */
public final class FireChatGroupViewActivityFileUploadRunnable implements Runnable {
    public final FireChatGroupViewActivityFileUploadSubscriber subscriber;
    public final String encData;
    public final String msgType;

    public FireChatGroupViewActivityFileUploadRunnable(FireChatGroupViewActivityFileUploadSubscriber subscriber, String encData, String msgType) {
        this.subscriber = subscriber;
        this.encData = encData;
        this.msgType = msgType;
    }

    public final void run() {
        try {
            // A failure in decrypting or parsing lands in the catch below, which also stops
            // loading and prints the trace.
            UploadResponse uploadResponse = new Gson().fromJson(GzipUtils.decrypt(this.encData), UploadResponse.class);
            // Loading is stopped even when the reply holds no URLs.
            this.subscriber.activity.tools.stopLoading();
            if (uploadResponse != null && uploadResponse.getImageArray() != null && !uploadResponse.getImageArray().isEmpty()) {
                // With three URLs and a non-empty recentId, this makes three addDocMsgFirebase
                // calls, one per URL in list order.
                for (int i = 0; i < uploadResponse.getImageArray().size(); i++) {
                    String recentId = this.subscriber.activity.recentId;
                    // recentId is read again on every pass; while it is empty the URLs are
                    // dropped.
                    if (recentId != null && !recentId.isEmpty()) {
                        this.subscriber.activity.addDocMsgFirebase("", uploadResponse.getImageArray().get(i), this.msgType);
                    }
                }
            }
        } catch (Exception e) {
            this.subscriber.activity.tools.stopLoading();
            e.printStackTrace();
        }
    }
}
