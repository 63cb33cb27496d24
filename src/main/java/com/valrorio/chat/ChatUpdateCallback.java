package com.valrorio.chat;

import android.content.Intent;
import android.net.Uri;
import android.os.StrictMode;
import android.widget.LinearLayout;

import com.valrorio.chat.adaptor.ChatViewAdapter;
import com.valrorio.exoplayer.ExoPlayerView;
import com.valrorio.fragment.ImageViewFragment;
import com.valrorio.networkResponce.ChatResponse;

import java.io.File;
import java.util.ArrayList;

import rx.schedulers.Schedulers;

/**
 * Row callbacks of the single chat list (set by ChatResponseRunnable): open maps, files and
 * images, add contacts, follow replies, select and delete messages.
 */
class ChatUpdateCallback implements ChatViewAdapter.ChatDelete {
    public final ChatResponseCallback parent;

    ChatUpdateCallback(ChatResponseCallback parent) {
        this.parent = parent;
    }

    @Override
    public void loadmore(int start, int total) {
    }

    @Override
    public void onClick(int position) {
        // Taps select only while multi-select is on.
        if (parent.activity.isMultiSelect) {
            parent.activity.multiSelect(position);
        }
    }

    @Override
    public void onLongClick(int pos) {
        ChatViewActivity activity = parent.activity;
        if (!activity.isMultiSelect) {
            activity.selectedMessage = new ArrayList<>();
            activity.isMultiSelect = true;
            if (activity.actionMode == null) {
                activity.actionMode = activity.startSupportActionMode(activity);
            }
        }
        activity.multiSelect(pos);
    }

    @Override
    public void chatDel(int pos, String data) {
        ChatViewActivity activity = parent.activity;
        activity.call.chat_delete("getdelChat", data, activity.preferenceManager.getSocietyId(), activity.preferenceManager.getLanguageId()).subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new ChatRemoveCallback(this, pos));
    }

    @Override
    public void onImageClick(String image) {
        new ImageViewFragment(image, false).show(parent.activity.getSupportFragmentManager(), "dialogPop");
    }

    @Override
    public void onDocClick(String doc) {
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        parent.activity.openFile(Uri.parse(doc));
    }

    @Override
    public void locationDiration(String location, String name) {
        parent.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://maps.google.com/maps?q=loc:" + location)));
    }

    @Override
    public void playVideo(int pos, String videoPath, ChatResponse.Chat chat) {
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        parent.activity.openFile(Uri.fromFile(new File(videoPath)));
    }

    @Override
    public void playAudio(int pos, String audioPath, File audioFile, ExoPlayerView exoPlayerView, LinearLayout lin_download, LinearLayout lin_player) {
        // The row plays the clip itself; the screen only keeps which row and player it is.
        parent.activity.viewPlay = exoPlayerView;
        playingView(pos);
    }

    @Override
    public void playingView(int pos) {
        ChatViewActivity activity = parent.activity;
        if (activity.palyView == pos) {
            return;
        }
        if (activity.chatViewAdapter != null) {
            activity.chatViewAdapter.notifyItemChanged(activity.palyView);
        }
        activity.palyView = pos;
    }

    @Override
    public void ContactAdd(String contact) {
        try {
            // "name@phone"
            String[] split = contact.split("@", 2);
            Intent intent = new Intent(Intent.ACTION_INSERT);
            intent.setType("vnd.android.cursor.dir/raw_contact");
            intent.putExtra("name", split[0]);
            intent.putExtra("phone", split[1]);
            intent.putExtra("phone_type", 3);
            parent.activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onReplyMessageClick(int layoutPosition, ChatResponse.Chat model) {
        // Scrolls to the message the tapped reply quotes.
        for (int i = 0; i < parent.activity.chatRespData.getChat().size(); i++) {
            if (parent.activity.chatRespData.getChat().get(i).getChatId().equalsIgnoreCase(model.getChatIdReply())) {
                parent.activity.recy_chat_quotation.smoothScrollToPosition(i);
                return;
            }
        }
    }
}
