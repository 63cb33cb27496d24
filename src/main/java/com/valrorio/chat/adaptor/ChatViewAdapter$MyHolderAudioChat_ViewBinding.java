/*
 * Connects the views of a ChatViewAdapter.MyHolderAudioChat holder to its fields from the given
 * root view, and disconnects them on unbind. Each lookup throws if its id is absent or of another
 * type, so the layout must match every declared class. Unlike the admin audio binding, this one
 * stores rootView on the holder and clears it again. Unbind must be called at most once; the
 * second call throws.
 */
package com.valrorio.chat.adaptor;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.valrorio.utils.SeeMoreTextView;

import me.jagar.chatvoiceplayerlibrary.VoicePlayerView;

public class ChatViewAdapter$MyHolderAudioChat_ViewBinding implements Unbinder {
    /**
     * Holder being bound; null once unbind has run.
     */
    private ChatViewAdapter.MyHolderAudioChat target;

    @UiThread
    public ChatViewAdapter$MyHolderAudioChat_ViewBinding(ChatViewAdapter.MyHolderAudioChat myHolderAudioChat, View source) {
        this.target = myHolderAudioChat;
        // The VoicePlayerView must appear in the layout under voicePlayerView with exactly that
        // class for the cast to succeed.
        myHolderAudioChat.voicePlayerView = Utils.findRequiredViewAsType(source, R.id.voicePlayerView, "field 'voicePlayerView'", VoicePlayerView.class);
        myHolderAudioChat.lin_player = Utils.findRequiredViewAsType(source, R.id.lin_player, "field 'lin_player'", RelativeLayout.class);
        myHolderAudioChat.tv_msg_chat = Utils.findRequiredViewAsType(source, R.id.tv_msg_chat, "field 'tv_msg_chat'", SeeMoreTextView.class);
        myHolderAudioChat.tv_time_chat = Utils.findRequiredViewAsType(source, R.id.tv_time_chat, "field 'tv_time_chat'", TextView.class);
        myHolderAudioChat.imgSingleTick = Utils.findRequiredViewAsType(source, R.id.imgSingleTick, "field 'imgSingleTick'", ImageView.class);
        myHolderAudioChat.imgDoubleTick = Utils.findRequiredViewAsType(source, R.id.imgDoubleTick, "field 'imgDoubleTick'", ImageView.class);
        // rootView is kept here and nulled in unbind, so code in this holder can rely on it.
        myHolderAudioChat.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", RelativeLayout.class);
        // lin_download is a LinearLayout while lin_player and rootView are RelativeLayouts; a
        // layout change of type for any of them breaks the lookup.
        myHolderAudioChat.lin_download = Utils.findRequiredViewAsType(source, R.id.lin_download, "field 'lin_download'", LinearLayout.class);
        myHolderAudioChat.tv_duration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tv_duration'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChatViewAdapter.MyHolderAudioChat myHolderAudioChat = this.target;
        if (myHolderAudioChat != null) {
            // Clearing target before the fields routes any later unbind to the throw.
            this.target = null;
            myHolderAudioChat.voicePlayerView = null;
            myHolderAudioChat.lin_player = null;
            myHolderAudioChat.tv_msg_chat = null;
            myHolderAudioChat.tv_time_chat = null;
            myHolderAudioChat.imgSingleTick = null;
            myHolderAudioChat.imgDoubleTick = null;
            myHolderAudioChat.rootView = null;
            myHolderAudioChat.lin_download = null;
            // Every field set in the constructor has a matching null assignment above, nine in
            // all.
            myHolderAudioChat.tv_duration = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
