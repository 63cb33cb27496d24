/*
 * Connects an admin voice message row's views to a ChatViewGroupAdapter.AdminHolderaudioChat,
 * including a voice player, player and download containers, message and time text, the tick icons,
 * the duration and a user name. The constructor fills the holder's fields from the row by id, and
 * unbind clears the same nine fields once. Calling unbind again after that throws, since the
 * target is gone.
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

public class ChatViewGroupAdapter$AdminHolderaudioChat_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; null means unbind already ran.
     */
    private ChatViewGroupAdapter.AdminHolderaudioChat target;

    /**
     * Any missing id or mismatched view class throws with the quoted field name. That includes the
     * root view, which is checked even though it is not stored.
     */
    @UiThread
    public ChatViewGroupAdapter$AdminHolderaudioChat_ViewBinding(ChatViewGroupAdapter.AdminHolderaudioChat adminHolderaudioChat, View view) {
        this.target = adminHolderaudioChat;
        // The player view comes from the chatvoiceplayerlibrary package, and the layout must
        // declare that class for this id.
        adminHolderaudioChat.voicePlayerView = Utils.findRequiredViewAsType(view, R.id.voicePlayerView, "field 'voicePlayerView'", VoicePlayerView.class);
        // The root view is still required in the layout, but the holder keeps no reference to it
        Utils.findRequiredViewAsType(view, R.id.rootView, "field 'rootView'", RelativeLayout.class);
        // Despite the lin_ prefix, this container must be a RelativeLayout, while lin_download
        // below must be a LinearLayout.
        adminHolderaudioChat.lin_player = Utils.findRequiredViewAsType(view, R.id.lin_player, "field 'lin_player'", RelativeLayout.class);
        adminHolderaudioChat.tv_msg_chat = Utils.findRequiredViewAsType(view, R.id.tv_msg_chat, "field 'tv_msg_chat'", SeeMoreTextView.class);
        adminHolderaudioChat.tv_time_chat = Utils.findRequiredViewAsType(view, R.id.tv_time_chat, "field 'tv_time_chat'", TextView.class);
        adminHolderaudioChat.imgSingleTick = Utils.findRequiredViewAsType(view, R.id.imgSingleTick, "field 'imgSingleTick'", ImageView.class);
        adminHolderaudioChat.imgDoubleTick = Utils.findRequiredViewAsType(view, R.id.imgDoubleTick, "field 'imgDoubleTick'", ImageView.class);
        adminHolderaudioChat.lin_download = Utils.findRequiredViewAsType(view, R.id.lin_download, "field 'lin_download'", LinearLayout.class);
        adminHolderaudioChat.tv_duration = Utils.findRequiredViewAsType(view, R.id.tv_duration, "field 'tv_duration'", TextView.class);
        adminHolderaudioChat.tv_user_name = Utils.findRequiredViewAsType(view, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        // The holder is taken into a local so its fields can be nulled after the target is
        // released.
        ChatViewGroupAdapter.AdminHolderaudioChat adminHolderaudioChat = this.target;
        if (adminHolderaudioChat != null) {
            // Dropping the target first is what makes a second unbind throw instead of clearing
            // again.
            this.target = null;
            adminHolderaudioChat.voicePlayerView = null;
            adminHolderaudioChat.lin_player = null;
            adminHolderaudioChat.tv_msg_chat = null;
            adminHolderaudioChat.tv_time_chat = null;
            adminHolderaudioChat.imgSingleTick = null;
            adminHolderaudioChat.imgDoubleTick = null;
            adminHolderaudioChat.lin_download = null;
            adminHolderaudioChat.tv_duration = null;
            adminHolderaudioChat.tv_user_name = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
