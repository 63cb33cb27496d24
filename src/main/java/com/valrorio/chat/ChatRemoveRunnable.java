/*
 * Applies a delete reply to the open chat list. It decrypts and parses the reply, removes the
 * message at the given position from the chat data, and pushes the changed data to the adapter.
 * classId chooses which callback type the subscriber is cast to: 0 means ChatRemoveCallback and
 * any other value means GroupChatRemoveCallback. Each type reaches the activity through two parent
 * hops.
 */
package com.valrorio.chat;

import com.valrorio.networkResponce.CommonResponse;
import com.valrorio.utils.GzipUtils;
import com.valrorio.chat.ChatViewActivity.ChatRemoveCallback;
import com.google.gson.Gson;

import rx.Subscriber;

public final class ChatRemoveRunnable implements Runnable {
    public final String encryptedResponse;
    public final int position;
    public final Subscriber subscriber;
    /**
     * The subscriber must match this value, because a mismatch makes the cast in run throw
     * ClassCastException.
     */
    public final int classId;

    @Override
    public final void run() {
        Subscriber subscriber = this.subscriber;
        String response = this.encryptedResponse;
        int position = this.position;
        switch (this.classId) {
            case 0:
                ChatRemoveCallback chatRemoveCallback = (ChatRemoveCallback) subscriber;
                try {
                    // If decrypting or parsing fails, the error is rethrown as a RuntimeException
                    // before any row is removed, so the list changes only after the reply parses.
                    CommonResponse commonResponse = new Gson().fromJson(GzipUtils.decrypt(response), CommonResponse.class);
                    // Case 0 edits chatRespData, which ChatResponseRunnable sets only after a 200
                    // reply. The group case below edits chatResponse instead.
                    chatRemoveCallback.parent.parent.activity.chatRespData.getChat().remove(position);
                    chatRemoveCallback.parent.parent.activity.chatViewAdapter.UpdateData(chatRemoveCallback.parent.parent.activity.chatRespData);
                    return;
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            default:
                GroupChatRemoveCallback chatViewGroupRemoveCallback = (GroupChatRemoveCallback) subscriber;
                try {
                    CommonResponse commonResponse2 = new Gson().fromJson(GzipUtils.decrypt(response), CommonResponse.class);
                } catch (Exception e2) {
                    throw new RuntimeException(e2);
                }
                // Here the removal sits outside the try, so an error from it propagates without
                // being wrapped.
                chatViewGroupRemoveCallback.parent.parent.activity.chatResponse.getChat().remove(position);
                chatViewGroupRemoveCallback.parent.parent.activity.chatViewAdapter.UpdateData(chatViewGroupRemoveCallback.parent.parent.activity.chatResponse);
                return;
        }
    }

    public ChatRemoveRunnable(Subscriber subscriber, String encryptedResponse, int position, int classId) {
        this.classId = classId;
        this.subscriber = subscriber;
        this.encryptedResponse = encryptedResponse;
        this.position = position;
    }
}
