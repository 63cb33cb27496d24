/*
 * Binds a ChatViewAdapter.AdminHolderaudioChat holder's views, including the VoicePlayerView from
 * the chat voice player library, from the given root view on the UI thread. It clears them again
 * on unbind. Every id must exist with the stated type or the constructor throws. Two views are
 * bound as RelativeLayout and one as LinearLayout, so the layout must use those types. Unbind is
 * single-use: target is cleared on the first call and a second call throws.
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

public class ChatViewAdapter$AdminHolderaudioChat_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; its null state is what detects a repeated
     * unbind.
     */
    private ChatViewAdapter.AdminHolderaudioChat target;

    @UiThread
    public ChatViewAdapter$AdminHolderaudioChat_ViewBinding(ChatViewAdapter.AdminHolderaudioChat adminHolderaudioChat, View source) {
        this.target = adminHolderaudioChat;
        // The player view comes from an external library class, so the layout must declare that
        // exact widget for the cast to pass.
        adminHolderaudioChat.voicePlayerView = Utils.findRequiredViewAsType(source, R.id.voicePlayerView, "field 'voicePlayerView'", VoicePlayerView.class);
        // Only checks that the view exists in the layout; the holder keeps no reference to it
        Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", RelativeLayout.class);
        // lin_player is requested as a RelativeLayout, so the layout must declare that id as a
        // RelativeLayout or one of its subclasses.
        adminHolderaudioChat.lin_player = Utils.findRequiredViewAsType(source, R.id.lin_player, "field 'lin_player'", RelativeLayout.class);
        adminHolderaudioChat.tv_msg_chat = Utils.findRequiredViewAsType(source, R.id.tv_msg_chat, "field 'tv_msg_chat'", SeeMoreTextView.class);
        adminHolderaudioChat.tv_time_chat = Utils.findRequiredViewAsType(source, R.id.tv_time_chat, "field 'tv_time_chat'", TextView.class);
        adminHolderaudioChat.imgSingleTick = Utils.findRequiredViewAsType(source, R.id.imgSingleTick, "field 'imgSingleTick'", ImageView.class);
        adminHolderaudioChat.imgDoubleTick = Utils.findRequiredViewAsType(source, R.id.imgDoubleTick, "field 'imgDoubleTick'", ImageView.class);
        // lin_download, by contrast, must be a LinearLayout in the layout.
        adminHolderaudioChat.lin_download = Utils.findRequiredViewAsType(source, R.id.lin_download, "field 'lin_download'", LinearLayout.class);
        // tv_duration is a plain TextView, separate from the SeeMoreTextView used for the message
        // body.
        adminHolderaudioChat.tv_duration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tv_duration'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChatViewAdapter.AdminHolderaudioChat adminHolderaudioChat = this.target;
        if (adminHolderaudioChat != null) {
            // Clearing target first is what turns a later call into the exception path.
            this.target = null;
            // rootView is absent from the clearing list because the constructor never assigned it.
            adminHolderaudioChat.voicePlayerView = null;
            adminHolderaudioChat.lin_player = null;
            adminHolderaudioChat.tv_msg_chat = null;
            adminHolderaudioChat.tv_time_chat = null;
            adminHolderaudioChat.imgSingleTick = null;
            adminHolderaudioChat.imgDoubleTick = null;
            adminHolderaudioChat.lin_download = null;
            adminHolderaudioChat.tv_duration = null;
            return;
        }
        // Thrown when unbind is called after a previous unbind has already cleared target.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
