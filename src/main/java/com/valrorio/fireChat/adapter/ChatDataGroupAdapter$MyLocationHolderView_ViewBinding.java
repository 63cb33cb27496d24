/*
 * Binds the seven view fields of a ChatDataGroupAdapter.MyLocationHolderView (image, caption,
 * time, two tick icons, root layout and progress bar) to children of an inflated item view. unbind
 * nulls the same seven fields and its target, so a second unbind throws.
 */
package com.valrorio.fireChat.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.valrorio.utils.SeeMoreTextView;

public class ChatDataGroupAdapter$MyLocationHolderView_ViewBinding implements Unbinder {
    /**
     * Holder being bound. It becomes null after unbind, which marks the binding as released.
     */
    private ChatDataGroupAdapter.MyLocationHolderView target;

    /**
     * Runs on the UI thread. findRequiredViewAsType throws IllegalStateException naming the field
     * when an id is missing or the view has another class, such as a tv_msg_chat that is not a
     * SeeMoreTextView.
     */
    @UiThread
    public ChatDataGroupAdapter$MyLocationHolderView_ViewBinding(ChatDataGroupAdapter.MyLocationHolderView myLocationHolderView, View view) {
        this.target = myLocationHolderView;
        myLocationHolderView.iv_img_chat = Utils.findRequiredViewAsType(view, R.id.iv_img_chat, "field 'iv_img_chat'", ImageView.class);
        myLocationHolderView.tv_msg_chat = Utils.findRequiredViewAsType(view, R.id.tv_msg_chat, "field 'tv_msg_chat'", SeeMoreTextView.class);
        myLocationHolderView.tv_time_chat = Utils.findRequiredViewAsType(view, R.id.tv_time_chat, "field 'tv_time_chat'", TextView.class);
        myLocationHolderView.imgSingleTick = Utils.findRequiredViewAsType(view, R.id.imgSingleTick, "field 'imgSingleTick'", ImageView.class);
        myLocationHolderView.imgDoubleTick = Utils.findRequiredViewAsType(view, R.id.imgDoubleTick, "field 'imgDoubleTick'", ImageView.class);
        myLocationHolderView.rootView = Utils.findRequiredViewAsType(view, R.id.rootView, "field 'rootView'", RelativeLayout.class);
        myLocationHolderView.ps_bar = Utils.findRequiredViewAsType(view, R.id.ps_bar, "field 'ps_bar'", ProgressBar.class);
    }

    @CallSuper
    public void unbind() {
        ChatDataGroupAdapter.MyLocationHolderView myLocationHolderView = this.target;
        if (myLocationHolderView != null) {
            // Nulled first so that a repeated call reaches the exception below.
            this.target = null;
            myLocationHolderView.iv_img_chat = null;
            myLocationHolderView.tv_msg_chat = null;
            myLocationHolderView.tv_time_chat = null;
            myLocationHolderView.imgSingleTick = null;
            myLocationHolderView.imgDoubleTick = null;
            myLocationHolderView.rootView = null;
            myLocationHolderView.ps_bar = null;
            return;
        }
        // Thrown on a second unbind of the same binding.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
