package com.valrorio.fireChat;

import com.valrorio.networkResponce.UploadResponse;
import com.valrorio.utils.GzipUtils;
import com.google.gson.Gson;

/**
 * Same as the image upload handler, but with an empty caption and a message type passed in through
 * f$2, so one runnable serves any file kind.
 */
public final /* synthetic */ class FireChatGroupViewActivityFileUploadRunnable implements Runnable {
    public final /* synthetic */ FireChatGroupViewActivityFileUploadSubscriber f$0;
    public final /* synthetic */ String f$1;
    public final /* synthetic */ String f$2;

    public /* synthetic */ FireChatGroupViewActivityFileUploadRunnable(FireChatGroupViewActivityFileUploadSubscriber outer, String str, String str2) {
        this.f$0 = outer;
        this.f$1 = str;
        this.f$2 = str2;
    }

    public final void run() {
        try {
            UploadResponse uploadResponse = (UploadResponse) new Gson().fromJson(GzipUtils.decrypt(this.f$1), UploadResponse.class);
            // Loading is stopped even when the reply holds no URLs.
            this.f$0.activity.tools.stopLoading();
            if (uploadResponse != null && uploadResponse.getImageArray() != null && !uploadResponse.getImageArray().isEmpty()) {
                for (int i = 0; i < uploadResponse.getImageArray().size(); i++) {
                    String recentId = this.f$0.activity.recentId;
                    // recentId is read again on every pass; while it is empty the URLs are
                    // dropped.
                    if (recentId != null && !recentId.isEmpty()) {
                        this.f$0.activity.addDocMsgFirebase("", (String) uploadResponse.getImageArray().get(i), this.f$2);
                    }
                }
            }
        } catch (Exception e) {
            this.f$0.activity.tools.stopLoading();
            e.printStackTrace();
        }
    }
}
