/*
 * Decodes an image upload reply on the UI thread and turns each stored image into a chat message
 * of type MSG_TYPE_IMAGE. The caption for image i comes from the subscriber's paths list at the
 * same index, so paths and the server's image array are matched by position. Each message goes to
 * the open conversation through addDocMsgFirebase, or starts one through createRecentUser when
 * recentId is empty.
 */
package com.valrorio.fireChat;

import com.valrorio.networkResponce.UploadResponse;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.VariableBag;
import com.google.gson.Gson;

/**
 * Runs after an image upload: it decodes the server reply and posts one chat message per uploaded
 * image.
 */
class FireChatViewActivityImageUploadRunnable implements Runnable {
    /**
     * Carries the activity and the paths list whose captions are paired with the stored images.
     */
    public final FireChatViewActivityImageUploadSubscriber subscriber;
    public final String encData;

    public FireChatViewActivityImageUploadRunnable(FireChatViewActivityImageUploadSubscriber subscriber, String encData) {
        this.subscriber = subscriber;
        this.encData = encData;
    }

    @Override
    public final void run() {
        try {
            // The reply is decrypted before it is parsed. If this fails, the catch block stops
            // loading and logs the error.
            UploadResponse uploadResponse = (new Gson()).fromJson(GzipUtils.decrypt(encData), UploadResponse.class);
            subscriber.activity.tools.stopLoading();
            // A null, missing or empty image array posts nothing, but loading has already stopped.
            if (uploadResponse != null && uploadResponse.getImageArray() != null
                    && !uploadResponse.getImageArray().isEmpty()) {
                // Index i is also used on paths, so paths needs at least as many entries as the
                // image array.
                for (int i = 0; i < uploadResponse.getImageArray().size(); i++) {
                    String recentId = subscriber.activity.recentId;
                    // An existing recent-chat id appends to that conversation. Without one, the
                    // conversation is created along with the message.
                    if (recentId != null && !recentId.isEmpty()) {
                        // Example: with two images picked and a reply holding two names, message 0
                        // pairs the caption of paths.get(0) with name 0, and message 1 pairs the
                        // next caption with name 1.
                        subscriber.activity.addDocMsgFirebase(
                            subscriber.paths.get(i).getImgeMsg(),
                            uploadResponse.getImageArray().get(i),
                            VariableBag.MSG_TYPE_IMAGE);
                    } else {
                        subscriber.activity.createRecentUser(subscriber.paths.get(i).getImgeMsg(),
                                VariableBag.MSG_TYPE_IMAGE, true,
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
