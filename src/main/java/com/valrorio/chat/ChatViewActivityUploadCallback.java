/*
 * Moves upload completion onto the UI thread. On each result it builds a ChatViewActivityTask
 * carrying the success flag and the stored notificationId and passes it to runOnUiThread, where it
 * ends in ChatViewActivity.uploadFinished.
 */
package com.valrorio.chat;

import com.valrorio.utils.UploadSingleChatFile;

public final class ChatViewActivityUploadCallback implements UploadSingleChatFile.UploadedInterface {
    public final int classId;
    public final ChatViewActivity activity;
    public final int notificationId;

    /**
     * The first int is stored in notificationId and the second is the id, the reverse of the order the fields
     * are declared in.
     */
    public ChatViewActivityUploadCallback(ChatViewActivity activity, int notificationId, int classId) {
        this.classId = classId;
        this.activity = activity;
        this.notificationId = notificationId;
    }

    @Override
    public final void uploaded(boolean success, String response) {
        switch (this.classId) {
            case 0:
                this.activity.runOnUiThread(new ChatViewActivityTask(this.activity, success, this.notificationId, 0));
                return;
            case 1:
                this.activity.runOnUiThread(new ChatViewActivityTask(this.activity, success, this.notificationId, 1));
                return;
            case 2:
                this.activity.runOnUiThread(new ChatViewActivityTask(this.activity, success, this.notificationId, 2));
                return;
            // Any id outside 0 to 2, including negative ids, maps to task id 3.
            default:
                this.activity.runOnUiThread(new ChatViewActivityTask(this.activity, success, this.notificationId, 3));
                return;
        }
    }
}
