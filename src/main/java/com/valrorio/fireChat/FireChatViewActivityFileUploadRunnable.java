/*
 * Runs on the UI thread after a file upload returns. It decrypts and parses the server reply,
 * stops the loading indicator, and then posts one chat message per stored file. Each message is
 * added to the existing conversation through addDocMsgFirebase or, when the activity has no
 * recent-chat id, sent through createRecentUser.
 */
package com.valrorio.fireChat;

import com.valrorio.networkResponce.UploadResponse;
import com.valrorio.utils.GzipUtils;
import com.google.gson.Gson;

/**
 * Same flow as the image upload handler, but each message gets an empty text and the message type
 * chosen by the caller.
 */
class FireChatViewActivityFileUploadRunnable implements Runnable {
    /**
     * Supplies the chat activity and the msgType that was given when the upload started.
     */
    public final FireChatViewActivityFileUploadSubscriber subscriber;
    public final String encData;

    public FireChatViewActivityFileUploadRunnable(FireChatViewActivityFileUploadSubscriber subscriber, String encData) {
        this.subscriber = subscriber;
        this.encData = encData;
    }

    @Override
    public final void run() {
        try {
            // Decryption and parse failures end in the catch block, which stops the loading indicator.
            UploadResponse uploadResponse = (new Gson()).fromJson(GzipUtils.decrypt(encData), UploadResponse.class);
            // Loading stops before the file array is checked, so an empty reply still ends the
            // loading indicator.
            subscriber.activity.tools.stopLoading();
            if (uploadResponse != null && uploadResponse.getImageArray() != null
                    && !uploadResponse.getImageArray().isEmpty()) {
                // One message is posted per returned file. An empty or missing list posts nothing.
                for (int i = 0; i < uploadResponse.getImageArray().size(); i++) {
                    // recentId is read again on every pass, so the branch can differ between files
                    // if the activity's field changes during the loop.
                    String recentId = subscriber.activity.recentId;
                    // An existing recent-chat id appends to that chat. Without one, a new recent
                    // entry is created for each file.
                    if (recentId != null && !recentId.isEmpty()) {
                        subscriber.activity.addDocMsgFirebase(
                            "",
                            uploadResponse.getImageArray().get(i),
                            subscriber.msgType);
                    } else {
                        subscriber.activity.createRecentUser("",
                                subscriber.msgType, true,
                                uploadResponse.getImageArray().get(i), "");
                    }
                }
            }
        } catch (Exception e) {
            subscriber.activity.tools.stopLoading();
            e.printStackTrace();
        }
    }
}
