/*
 * Binds the eleven view fields of a ChatDataGroupAdapter.MyDocHolderView to children of an
 * inflated item view, covering the file name, file size, download controls and progress bar, and
 * clears them again. The constructor performs the lookups by resource id. unbind nulls the same
 * eleven fields and its own target, so a binding can be released once.
 */
package com.valrorio.fireChat.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.valrorio.utils.SeeMoreTextView;

public class ChatDataGroupAdapter$MyDocHolderView_ViewBinding implements Unbinder {
    /**
     * Holder whose fields are filled. It is null after unbind, and that null marks the binding as
     * released.
     */
    private ChatDataGroupAdapter.MyDocHolderView target;

    /**
     * Runs on the UI thread. Each lookup throws IllegalStateException, naming the field from the
     * description string, if the id is absent or the view cannot be cast to the requested class.
     * For example, tv_msg_chat must be a SeeMoreTextView, not just any TextView.
     */
    @UiThread
    public ChatDataGroupAdapter$MyDocHolderView_ViewBinding(ChatDataGroupAdapter.MyDocHolderView myDocHolderView, View view) {
        this.target = myDocHolderView;
        myDocHolderView.rootView = Utils.findRequiredViewAsType(view, R.id.rootView, "field 'rootView'", RelativeLayout.class);
        myDocHolderView.iv_img_chat = Utils.findRequiredViewAsType(view, R.id.iv_img_chat, "field 'iv_img_chat'", ImageView.class);
        myDocHolderView.tv_msg_chat = Utils.findRequiredViewAsType(view, R.id.tv_msg_chat, "field 'tv_msg_chat'", SeeMoreTextView.class);
        myDocHolderView.tv_time_chat = Utils.findRequiredViewAsType(view, R.id.tv_time_chat, "field 'tv_time_chat'", TextView.class);
        myDocHolderView.imgSingleTick = Utils.findRequiredViewAsType(view, R.id.imgSingleTick, "field 'imgSingleTick'", ImageView.class);
        myDocHolderView.imgDoubleTick = Utils.findRequiredViewAsType(view, R.id.imgDoubleTick, "field 'imgDoubleTick'", ImageView.class);
        myDocHolderView.tv_file_name = Utils.findRequiredViewAsType(view, R.id.tv_file_name, "field 'tv_file_name'", TextView.class);
        myDocHolderView.tv_file_size = Utils.findRequiredViewAsType(view, R.id.tv_file_size, "field 'tv_file_size'", TextView.class);
        myDocHolderView.lin_to_download = Utils.findRequiredViewAsType(view, R.id.lin_to_download, "field 'lin_to_download'", LinearLayout.class);
        myDocHolderView.iv_download = Utils.findRequiredViewAsType(view, R.id.iv_download, "field 'iv_download'", ImageView.class);
        myDocHolderView.ps_bar = Utils.findRequiredViewAsType(view, R.id.ps_bar, "field 'ps_bar'", ProgressBar.class);
    }

    @CallSuper
    public void unbind() {
        ChatDataGroupAdapter.MyDocHolderView myDocHolderView = this.target;
        if (myDocHolderView != null) {
            // Nulled first so that a second call reaches the exception instead of clearing the
            // fields again.
            this.target = null;
            myDocHolderView.rootView = null;
            myDocHolderView.iv_img_chat = null;
            myDocHolderView.tv_msg_chat = null;
            myDocHolderView.tv_time_chat = null;
            myDocHolderView.imgSingleTick = null;
            myDocHolderView.imgDoubleTick = null;
            myDocHolderView.tv_file_name = null;
            myDocHolderView.tv_file_size = null;
            myDocHolderView.lin_to_download = null;
            myDocHolderView.iv_download = null;
            myDocHolderView.ps_bar = null;
            return;
        }
        // Thrown when unbind is called again after a successful unbind.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
