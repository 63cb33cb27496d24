/*
 * Applies a chat history reply to the activity. It decrypts and parses the reply into
 * chatResponse, updates the block banner and the send controls, and on status 200 copies the reply
 * to chatRespData and feeds it to the list adapter. The adapter is built on the first successful
 * reply and updated in place after that, while lastCount tracks the item count so new messages can
 * be detected. readFlag then decides how the list scrolls. The handler also wires up the scroll
 * listener and the adapter's update callback. run only forwards the stored fields.
 */
package com.valrorio.chat;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valrorio.chat.adaptor.ChatViewAdapter;
import com.valrorio.networkResponce.ChatResponse;
import com.valrorio.utils.GzipUtils;
import com.valrorio.chat.ChatViewActivity.ChatResponseCallback;
import com.valrorio.chat.ChatViewActivity.ChatUpdateCallback;
import com.google.gson.Gson;

import java.util.Objects;

public final class ChatResponseRunnable implements Runnable {
    public final String encryptedResponse;
    public final ChatResponseCallback owner;
    /**
     * "1" jumps to the last row. "2" follows new messages only when the user is near the bottom,
     * then marks them read. Any other value also jumps to the last row.
     */
    public final String readFlag;

    /**
     * encryptedResponse is the encrypted, gzip-compressed reply and readFlag is the scroll mode. Any failure is
     * logged and the reply is ignored.
     */
    private static void onChatResponse(ChatResponseCallback chatResponseCallback, String encryptedResponse, String readFlag) {
        try {
            chatResponseCallback.activity.chatResponse = new Gson().fromJson(GzipUtils.decrypt(encryptedResponse), ChatResponse.class);
            chatResponseCallback.activity.recordButton.setEnabled(true);
            // Block handling applies only when sentTo is "0". For any other value the banner is
            // hidden, send and attach are enabled, and the popup menu is left as it is.
            if (chatResponseCallback.activity.sentTo.equalsIgnoreCase("0")) {
                // A null or "0" block status goes to the unblocked branch. Status "1" shows the
                // "you_are_block_by" text and stops send and attach from taking clicks. Any other
                // value shows "block_by_you", keeps the controls active, retitles popup item 0 to
                // "Unblock User" and sets selfBlock.
                if (chatResponseCallback.activity.chatResponse.getBlockStatus() != null && !chatResponseCallback.activity.chatResponse.getBlockStatus().equalsIgnoreCase("0")) {
                    chatResponseCallback.activity.tv_block_data.setVisibility(View.VISIBLE);
                    if (chatResponseCallback.activity.chatResponse.getBlockStatus().equalsIgnoreCase("1")) {
                        ChatViewActivity chatViewActivity = chatResponseCallback.activity;
                        chatViewActivity.tv_block_data.setText(chatViewActivity.userName + " " + chatResponseCallback.activity.preferenceManager.getJSONKeyStringObject("you_are_block_by"));
                        chatResponseCallback.activity.iv_btn_send.setClickable(false);
                        chatResponseCallback.activity.imgAttachment.setClickable(false);
                    } else {
                        ChatViewActivity chatViewActivity2 = chatResponseCallback.activity;
                        chatViewActivity2.tv_block_data.setText(chatViewActivity2.userName + " " + chatResponseCallback.activity.preferenceManager.getJSONKeyStringObject("block_by_you"));
                        chatResponseCallback.activity.iv_btn_send.setClickable(true);
                        chatResponseCallback.activity.imgAttachment.setClickable(true);
                        chatResponseCallback.activity.animals = new String[]{"Unblock User"};
                        chatResponseCallback.activity.strBlockUnBlock = "Unblock User";
                        chatResponseCallback.activity.popupMenu.getMenu().getItem(0).setTitle(chatResponseCallback.activity.strBlockUnBlock);
                        chatResponseCallback.activity.selfBlock = true;
                    }
                } else {
                    chatResponseCallback.activity.tv_block_data.setVisibility(View.GONE);
                    chatResponseCallback.activity.iv_btn_send.setClickable(true);
                    chatResponseCallback.activity.imgAttachment.setClickable(true);
                    chatResponseCallback.activity.selfBlock = false;
                    chatResponseCallback.activity.animals = new String[]{"Block User"};
                    chatResponseCallback.activity.strBlockUnBlock = "Block User";
                    chatResponseCallback.activity.popupMenu.getMenu().getItem(0).setTitle(chatResponseCallback.activity.strBlockUnBlock);
                }
            } else {
                chatResponseCallback.activity.tv_block_data.setVisibility(View.GONE);
                chatResponseCallback.activity.iv_btn_send.setClickable(true);
                chatResponseCallback.activity.imgAttachment.setClickable(true);
            }
            // The block banner has already been updated from this reply by this point. A non-200
            // reply leaves chatRespData and the adapter holding the last good data.
            if (!chatResponseCallback.activity.chatResponse.getStatus().equalsIgnoreCase("200")) {
                chatResponseCallback.activity.tv_block_date.setVisibility(View.GONE);
                chatResponseCallback.activity.progressBar.setVisibility(View.GONE);
                chatResponseCallback.activity.recy_chat_quotation.setVisibility(View.GONE);
                chatResponseCallback.activity.tv_stat_chat.setVisibility(View.VISIBLE);
                return;
            }
            // Because chatRespData changes only here, ChatScrollListener and ChatRemoveRunnable
            // always work on the latest 200 reply.
            chatResponseCallback.activity.chatRespData = chatResponseCallback.activity.chatResponse;
            chatResponseCallback.activity.progressBar.setVisibility(View.GONE);
            chatResponseCallback.activity.recy_chat_quotation.setVisibility(View.VISIBLE);
            chatResponseCallback.activity.tv_stat_chat.setVisibility(View.GONE);
            boolean hasNewMessages = false;
            boolean adapterCreated = false;
            if (chatResponseCallback.activity.chatViewAdapter != null) {
                chatResponseCallback.activity.chatViewAdapter.UpdateData(chatResponseCallback.activity.chatRespData);
                // Example: lastCount is 10 and the adapter now reports 12, so lastCount becomes 12
                // and hasNewMessages is set to true. A reply with the same number of items or
                // fewer leaves both unchanged.
                if (chatResponseCallback.activity.lastCount < chatResponseCallback.activity.chatViewAdapter.getItemCount()) {
                    chatResponseCallback.activity.lastCount = chatResponseCallback.activity.chatViewAdapter.getItemCount();
                    hasNewMessages = true;
                }
            } else {
                ChatViewActivity chatViewActivity3 = chatResponseCallback.activity;
                chatViewActivity3.chatViewAdapter = new ChatViewAdapter(chatViewActivity3, chatViewActivity3.chatRespData, chatResponseCallback.activity.tv_block_date);
                chatResponseCallback.activity.recy_chat_quotation.setAdapter(chatResponseCallback.activity.chatViewAdapter);
                adapterCreated = true;
                // Audio rows (view types 7 and 8) hold their player, so none of them is kept for reuse.
                chatResponseCallback.activity.recy_chat_quotation.getRecycledViewPool().setMaxRecycledViews(7, 0);
                chatResponseCallback.activity.recy_chat_quotation.getRecycledViewPool().setMaxRecycledViews(8, 0);
                // On the first load lastCount starts at the initial count and hasNewMessages stays
                // false, so the new-message bar cannot appear for that load.
                chatResponseCallback.activity.lastCount = chatResponseCallback.activity.chatViewAdapter.getItemCount();
            }
            if (readFlag.equalsIgnoreCase("1")) {
                if (chatResponseCallback.activity.recy_chat_quotation != null && chatResponseCallback.activity.chatViewAdapter != null) {
                    chatResponseCallback.activity.recy_chat_quotation.scrollToPosition(chatResponseCallback.activity.chatViewAdapter.getItemCount() - 1);
                }
            } else if (readFlag.equalsIgnoreCase("2")) {
                RecyclerView.LayoutManager layoutManager = chatResponseCallback.activity.recy_chat_quotation.getLayoutManager();
                // If no layout manager is set, the catch below logs the error and the rest of this
                // reply's handling is skipped. The cast also assumes a LinearLayoutManager.
                Objects.requireNonNull(layoutManager);
                // Example: with 40 items and the last visible position at 30, the gap is 10, which
                // is more than 5, so the list stays put and the bar shows only if the count grew.
                // With the last visible position at 36, the gap is 4, so the bar hides and the
                // list scrolls to item 39.
                if (chatResponseCallback.activity.chatViewAdapter.getItemCount() - ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition() > 5) {
                    if (hasNewMessages) {
                        chatResponseCallback.activity.relLayNewMessage.setVisibility(View.VISIBLE);
                    } else {
                        chatResponseCallback.activity.relLayNewMessage.setVisibility(View.GONE);
                    }
                } else {
                    chatResponseCallback.activity.relLayNewMessage.setVisibility(View.GONE);
                    if (chatResponseCallback.activity.recy_chat_quotation != null && chatResponseCallback.activity.chatViewAdapter != null) {
                        chatResponseCallback.activity.recy_chat_quotation.scrollToPosition(chatResponseCallback.activity.chatViewAdapter.getItemCount() - 1);
                    }
                }
                // This runs on every "2" reply, whether or not the list scrolled.
                chatResponseCallback.activity.callReadToUser();
            } else if (chatResponseCallback.activity.recy_chat_quotation != null && chatResponseCallback.activity.chatViewAdapter != null) {
                chatResponseCallback.activity.recy_chat_quotation.scrollToPosition(chatResponseCallback.activity.chatViewAdapter.getItemCount() - 1);
            }
            if (chatResponseCallback.activity.recy_chat_quotation != null && adapterCreated) {
                // The scroll listener is added once, when the adapter is created; the callback
                // is set on each successful response.
                chatResponseCallback.activity.recy_chat_quotation.addOnScrollListener(new ChatScrollListener(chatResponseCallback));
            }
            chatResponseCallback.activity.chatViewAdapter.setUpInterface(new ChatUpdateCallback(chatResponseCallback));
        } catch (Exception e) {
            // Changes made before the failure, such as the new chatResponse or the block banner,
            // are not undone.
            e.printStackTrace();
        }
    }

    public ChatResponseRunnable(ChatResponseCallback chatResponseCallback, String encryptedResponse, String readFlag) {
        this.owner = chatResponseCallback;
        this.encryptedResponse = encryptedResponse;
        this.readFlag = readFlag;
    }

    @Override
    public final void run() {
        onChatResponse(this.owner, this.encryptedResponse, this.readFlag);
    }
}
