/*
 * Runs on the UI thread once the group image upload replies. It decrypts and parses the reply
 * string, ends the loading indicator, and asks FireChatGroupViewActivity to store one image
 * message for each returned URL, with the caption taken from the subscriber's paths list. The
 * activity and the paths are both reached through the subscriber that built this runnable, so that
 * subscriber's fields must stay set until the reply arrives.
 */
package com.valrorio.fireChat;

import com.valrorio.networkResponce.UploadResponse;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.VariableBag;
import com.google.gson.Gson;

 /**
  * Handles the upload reply: the payload is decrypted and parsed, then one image message is sent
  * per returned URL.
  */
 class  FireChatGroupViewActivityImageUploadRunnable implements Runnable {
    final  FireChatGroupViewActivityImageUploadSubscriber outer;
    final String encData;

    public FireChatGroupViewActivityImageUploadRunnable(FireChatGroupViewActivityImageUploadSubscriber parent, String encData) {
        this.outer = parent;
        this.encData = encData;
    }

    @Override
    public final void run() {
        try {
            // A failure while decrypting or parsing skips everything below and lands in the catch,
            // which still ends loading.
            UploadResponse uploadResponse = new Gson().fromJson(GzipUtils.decrypt(this.encData), UploadResponse.class);
            // Loading stops before the null checks, so it also ends when the reply is empty.
            this.outer.activity.tools.stopLoading();
            if (uploadResponse != null) {
                if (uploadResponse.getImageArray() != null && uploadResponse.getImageArray().size() > 0) {
                    for (int i = 0; i < uploadResponse.getImageArray().size(); i++) {
                        FireChatGroupViewActivity chatViewActivity = this.outer.activity;
                        // Nothing is sent while recentId is null or empty, and those URLs are not
                        // kept for later.
                        if (chatViewActivity.recentId != null && !chatViewActivity.recentId.isEmpty()) {
                            // URL i is paired with caption paths[i], so the server must return
                            // URLs in the same order and count as the uploaded paths; fewer paths
                            // than URLs throws IndexOutOfBounds.
                            chatViewActivity.addDocMsgFirebase(this.outer.paths.get(i).getImgeMsg(), uploadResponse.getImageArray().get(i), VariableBag.MSG_TYPE_IMAGE);
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Stopped again here because an exception thrown before the stop in the try leaves the
            // loading indicator on screen.
            this.outer.activity.tools.stopLoading();
            e.printStackTrace();
        }
    }
}
