/*
 * Answers the group chat adapter's row events, always through the group activity reached via
 * parent.activity. Navigation events start intents or dialogs. The playing row is tracked in the
 * activity's palyView. The selection lives in isMultiSelect and selectedMessage, which onLongClick
 * and onClick share with the activity's multiSelect. A delete sends a request whose reply
 * GroupChatRemoveCallback handles, using the row position.
 */
package com.valrorio.chat;

import android.content.Intent;
import android.net.Uri;
import android.os.StrictMode;


import com.valrorio.chat.adaptor.ChatViewGroupAdapter;
import com.valrorio.fragment.ImageViewFragment;
import com.valrorio.memberProfile.NewMemberDetailsActivity;
import com.valrorio.networkResponce.ChatResponse;

import java.io.File;
import java.util.ArrayList;

import rx.schedulers.Schedulers;

/**
 * Adapter callbacks for the group chat list: open maps, profiles, files and images, and handle
 * replies, selection and delete.
 */
class GroupChatUpdateCallback implements ChatViewGroupAdapter.ChatDelete {
    /**
     * Used for every event only to reach its activity; no method of the response callback is
     * called.
     */
    public final GroupChatResponseCallback parent;

    @Override
    public final void locationDiration(String location, String label) {
        // The coordinate string is appended after the loc: prefix without encoding.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://maps.google.com/maps?q=loc:" + location));
        // Started with the activity as Context, so the system chooses which app handles the maps
        // URI.
        this.parent.activity.startActivity(intent);
    }

    public GroupChatUpdateCallback(GroupChatResponseCallback outer) {
        this.parent = outer;
    }

    @Override
    public final void onReplyMessageClick(int position, ChatResponse.Chat chat) {
        // Scans from the top and scrolls to the first message whose id matches the reply target;
        // when nothing matches the list does not move.
        for (int index = 0; index < this.parent.activity.chatResponse.getChat().size(); index++) {
            // Checks the target's reply id for null, then compares it with each scanned row's own
            // id.
            if (chat.getChatIdReply() != null && this.parent.activity.chatResponse.getChat().get(index).getChatId().equalsIgnoreCase(chat.getChatIdReply())) {
                // The index into chatResponse's list is used directly as the RecyclerView
                // position.
                this.parent.activity.recy_chat_quotation.smoothScrollToPosition(index);
                return;
            }
        }
    }

    @Override
    public final void chatClick(ChatResponse.Chat chat, int position, String chatId) {
        // The extras are filled from the message: getMsgFor goes under recidentName and getMsgBy
        // under recidentId.
        Intent intent = new Intent(this.parent.activity, NewMemberDetailsActivity.class);
        intent.putExtra("recidentName", chat.getMsgFor());
        intent.putExtra("recidentId", chat.getMsgBy());
        this.parent.activity.startActivity(intent);
    }

    @Override
    public final void playVideo(int position, String videoFile, ChatResponse.Chat chat) {
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        this.parent.activity.openFile(Uri.fromFile(new File(videoFile)));
    }

    @Override
    public final void playingView(int position) {
        // Tapping the row that is already playing does nothing.
        if (this.parent.activity.palyView == position) {
            return;
        }
        if (this.parent.activity.chatViewAdapter != null) {
            // Refreshes the row that was playing so it drops its playing state before the index
            // moves.
            this.parent.activity.chatViewAdapter.notifyItemChanged(this.parent.activity.palyView);
        }
        // For example, with palyView 2 and a tap on row 5, row 2 is refreshed and palyView becomes
        // 5; a second tap on row 5 then returns early.
        this.parent.activity.palyView = position;
    }

    @Override
    public final void onClick(int position) {
        // Taps matter only while multi-select is active; otherwise they are ignored.
        if (this.parent.activity.isMultiSelect) {
            this.parent.activity.multiSelect(position);
        }
    }

    @Override
    public final void chatDel(int position, String chatId) {
        // The network call runs on io, and results are handled on a new thread, not the UI thread.
        this.parent.activity.call.chat_delete_group("getdelChat", chatId, this.parent.activity.preferenceManager.getSocietyId(), this.parent.activity.preferenceManager.getLanguageId()).subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new GroupChatRemoveCallback(this, position));
    }

    @Override
    public final void onDocClick(String url) {
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        // Unlike playVideo, the url is parsed as given rather than wrapped as a file path.
        this.parent.activity.openFile(Uri.parse(url));
    }

    @Override
    public final void onImageClick(String url) {
        // Each tap creates a new dialog fragment and shows it under the tag dialogPop.
        new ImageViewFragment(url, false).show(this.parent.activity.getSupportFragmentManager(), "dialogPop");
    }

    @Override
    public final void loadmore(int page, int limit) {
    }

    @Override
    public final void onLongClick(int position) {
        // The first long press starts selection mode with an empty list and opens the action mode
        // only if none is open.
        if (!this.parent.activity.isMultiSelect) {
            // A fresh list drops anything left over from an earlier selection.
            this.parent.activity.selectedMessage = new ArrayList<>();
            this.parent.activity.isMultiSelect = true;
            if (this.parent.activity.actionMode == null) {
                ChatViewGroupActivity chatViewGroupActivity = this.parent.activity;
                chatViewGroupActivity.actionMode = chatViewGroupActivity.startSupportActionMode(chatViewGroupActivity);
            }
        }
        // Runs for every long press, including the first, so the pressed row is always toggled.
        this.parent.activity.multiSelect(position);
    }

    @Override
    public final void ContactAdd(String contact) {
        try {
            // expected format: "name@phone"
            String[] split = contact.split("@", 2);
            Intent intent = new Intent(Intent.ACTION_INSERT);
            intent.setType("vnd.android.cursor.dir/raw_contact");
            intent.putExtra("name", split[0]);
            intent.putExtra("phone", split[1]);
            intent.putExtra("phone_type", 3);
            this.parent.activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
