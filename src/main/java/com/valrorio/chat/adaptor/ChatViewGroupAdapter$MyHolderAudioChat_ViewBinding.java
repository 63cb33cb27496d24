/*
 * Connects the views of the user's own voice message row to a
 * ChatViewGroupAdapter.MyHolderAudioChat, including the voice player, the player and download
 * containers, message and time text, the tick icons, the root layout and the duration. The
 * constructor resolves each view by id into the holder, and unbind nulls those nine fields and the
 * target exactly once. Unlike the admin voice row binding, this one keeps the root view on the
 * holder.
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

public class ChatViewGroupAdapter$MyHolderAudioChat_ViewBinding implements Unbinder {
    /**
     * Live from construction until unbind; a null here makes unbind throw.
     */
    private ChatViewGroupAdapter.MyHolderAudioChat target;

    /**
     * Each required lookup throws, naming the quoted field, if the id is absent or the class
     * differs.
     */
    @UiThread
    public ChatViewGroupAdapter$MyHolderAudioChat_ViewBinding(ChatViewGroupAdapter.MyHolderAudioChat myHolderAudioChat, View view) {
        this.target = myHolderAudioChat;
        myHolderAudioChat.voicePlayerView = Utils.findRequiredViewAsType(view, R.id.voicePlayerView, "field 'voicePlayerView'", VoicePlayerView.class);
        myHolderAudioChat.lin_player = Utils.findRequiredViewAsType(view, R.id.lin_player, "field 'lin_player'", RelativeLayout.class);
        myHolderAudioChat.tv_msg_chat = Utils.findRequiredViewAsType(view, R.id.tv_msg_chat, "field 'tv_msg_chat'", SeeMoreTextView.class);
        myHolderAudioChat.tv_time_chat = Utils.findRequiredViewAsType(view, R.id.tv_time_chat, "field 'tv_time_chat'", TextView.class);
        myHolderAudioChat.imgSingleTick = Utils.findRequiredViewAsType(view, R.id.imgSingleTick, "field 'imgSingleTick'", ImageView.class);
        myHolderAudioChat.imgDoubleTick = Utils.findRequiredViewAsType(view, R.id.imgDoubleTick, "field 'imgDoubleTick'", ImageView.class);
        // The root view here is stored on the holder, so unbind must clear it too.
        myHolderAudioChat.rootView = Utils.findRequiredViewAsType(view, R.id.rootView, "field 'rootView'", RelativeLayout.class);
        // The download container must be a LinearLayout, while the player container above must be
        // a RelativeLayout.
        myHolderAudioChat.lin_download = Utils.findRequiredViewAsType(view, R.id.lin_download, "field 'lin_download'", LinearLayout.class);
        myHolderAudioChat.tv_duration = Utils.findRequiredViewAsType(view, R.id.tv_duration, "field 'tv_duration'", TextView.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        // The local copy keeps access to the holder after the target field is nulled.
        ChatViewGroupAdapter.MyHolderAudioChat myHolderAudioChat = this.target;
        if (myHolderAudioChat != null) {
            // Nulling the target before the fields guards against a second unbind clearing again.
            this.target = null;
            myHolderAudioChat.voicePlayerView = null;
            myHolderAudioChat.lin_player = null;
            myHolderAudioChat.tv_msg_chat = null;
            myHolderAudioChat.tv_time_chat = null;
            myHolderAudioChat.imgSingleTick = null;
            myHolderAudioChat.imgDoubleTick = null;
            myHolderAudioChat.rootView = null;
            myHolderAudioChat.lin_download = null;
            myHolderAudioChat.tv_duration = null;
            return;
        }
        // Thrown when unbind is called after the bindings were already cleared.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
