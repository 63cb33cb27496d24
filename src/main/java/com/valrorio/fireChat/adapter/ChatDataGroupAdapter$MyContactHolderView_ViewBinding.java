/*
 * Fills the view fields of a ChatDataGroupAdapter.MyContactHolderView from an inflated item view
 * and clears them again later. The constructor looks up children by resource id and assigns them
 * to holder fields. unbind sets the same nine fields back to null and drops its own reference to
 * the holder, so it can succeed only once per binding.
 */
package com.valrorio.fireChat.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;

public class ChatDataGroupAdapter$MyContactHolderView_ViewBinding implements Unbinder {
    /**
     * Holder being bound. The constructor sets it and unbind resets it to null, which is how a
     * repeated unbind is detected.
     */
    private ChatDataGroupAdapter.MyContactHolderView target;

    /**
     * Runs on the UI thread. Utils.findRequiredViewAsType throws IllegalStateException naming the
     * field from its description string when an id is missing from view or the view found is of
     * the wrong class, so an item layout lacking any of these ids fails here at bind time.
     */
    @UiThread
    public ChatDataGroupAdapter$MyContactHolderView_ViewBinding(ChatDataGroupAdapter.MyContactHolderView myContactHolderView, View view) {
        this.target = myContactHolderView;
        myContactHolderView.tv_msg_chat = Utils.findRequiredViewAsType(view, R.id.tv_msg_chat, "field 'tv_msg_chat'", TextView.class);
        myContactHolderView.tv_time_chat = Utils.findRequiredViewAsType(view, R.id.tv_time_chat, "field 'tv_time_chat'", TextView.class);
        TextView textView = Utils.findRequiredViewAsType(view, R.id.tvReplyMessage, "field 'tvReplyMessage'", TextView.class);
        myContactHolderView.cardReplyView = Utils.findRequiredViewAsType(view, R.id.cardReplyView, "field 'cardReplyView'", CardView.class);
        myContactHolderView.imgSingleTick = Utils.findRequiredViewAsType(view, R.id.imgSingleTick, "field 'imgSingleTick'", ImageView.class);
        myContactHolderView.imgDoubleTick = Utils.findRequiredViewAsType(view, R.id.imgDoubleTick, "field 'imgDoubleTick'", ImageView.class);
        myContactHolderView.ivReplyImage = Utils.findRequiredViewAsType(view, R.id.ivReplyImage, "field 'ivReplyImage'", ImageView.class);
        RelativeLayout relativeLayout = Utils.findRequiredViewAsType(view, R.id.rlIvReplyMsg, "field 'rlIvReplyMsg'", RelativeLayout.class);
        myContactHolderView.tv_add_contact = Utils.findRequiredViewAsType(view, R.id.tv_add_contact, "field 'tv_add_contact'", TextView.class);
        myContactHolderView.tv_msg_number = Utils.findRequiredViewAsType(view, R.id.tv_msg_number, "field 'tv_msg_number'", TextView.class);
        myContactHolderView.rootView = Utils.findRequiredViewAsType(view, R.id.rootView, "field 'rootView'", RelativeLayout.class);
    }

    @CallSuper
    public void unbind() {
        ChatDataGroupAdapter.MyContactHolderView myContactHolderView = this.target;
        if (myContactHolderView != null) {
            // Cleared before the fields so that a second call finds null and falls through to the
            // exception.
            this.target = null;
            myContactHolderView.tv_msg_chat = null;
            myContactHolderView.tv_time_chat = null;
            myContactHolderView.cardReplyView = null;
            myContactHolderView.imgSingleTick = null;
            myContactHolderView.imgDoubleTick = null;
            myContactHolderView.ivReplyImage = null;
            myContactHolderView.tv_add_contact = null;
            myContactHolderView.tv_msg_number = null;
            myContactHolderView.rootView = null;
            return;
        }
        // Reached only on a repeated unbind, because target is non-null after a constructor that
        // completes.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
