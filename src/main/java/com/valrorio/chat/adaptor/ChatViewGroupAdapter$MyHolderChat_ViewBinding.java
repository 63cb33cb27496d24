/*
 * Connects a chat row holder's view fields to the views in its row layout, and later disconnects
 * them. The constructor looks up each view by resource id under the source view and stores it on
 * the holder. unbind clears those same fields and drops the holder reference. The constructor must
 * run first, and unbind works once per instance: a second call finds the reference already null
 * and throws.
 */
package com.valrorio.chat.adaptor;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.valrorio.utils.SeeMoreTextView;

public class ChatViewGroupAdapter$MyHolderChat_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this instance fills. It is non-null from construction until unbind, and
   * its being null is the only sign that the bindings were cleared.
   */
  private ChatViewGroupAdapter.MyHolderChat target;

  /**
   * Marked for the UI thread, since it reads from a live view hierarchy.
   */
  @UiThread
  public ChatViewGroupAdapter$MyHolderChat_ViewBinding(ChatViewGroupAdapter.MyHolderChat target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is missing under source or the view
    // is not of the given class. A layout that lacks any of these views therefore fails here, when
    // the holder is built, not later when a field is first used.
    target.tv_msg_chat = Utils.findRequiredViewAsType(source, R.id.tv_msg_chat, "field 'tv_msg_chat'", SeeMoreTextView.class);
    target.tv_time_chat = Utils.findRequiredViewAsType(source, R.id.tv_time_chat, "field 'tv_time_chat'", TextView.class);
    target.tv_msg_from = Utils.findRequiredViewAsType(source, R.id.tv_msg_from, "field 'tv_msg_from'", TextView.class);
    target.linAudio = Utils.findRequiredViewAsType(source, R.id.linAudio, "field 'linAudio'", LinearLayout.class);
    target.tvSenderNameAudio = Utils.findRequiredViewAsType(source, R.id.tvSenderNameAudio, "field 'tvSenderNameAudio'", TextView.class);
    target.llReplyImgData = Utils.findRequiredViewAsType(source, R.id.llReplyImgData, "field 'llReplyImgData'", LinearLayout.class);
    target.ivReplyImage = Utils.findRequiredViewAsType(source, R.id.ivReplyImage, "field 'ivReplyImage'", ImageView.class);
    target.tvRplyImgName = Utils.findRequiredViewAsType(source, R.id.tvRplyImgName, "field 'tvRplyImgName'", TextView.class);
    target.llReplyMsgData = Utils.findRequiredViewAsType(source, R.id.llReplyMsgData, "field 'llReplyMsgData'", LinearLayout.class);
    target.tvReplyMessageName = Utils.findRequiredViewAsType(source, R.id.tvReplyMessageName, "field 'tvReplyMessageName'", TextView.class);
    target.tvReplyMessage = Utils.findRequiredViewAsType(source, R.id.tvReplyMessage, "field 'tvReplyMessage'", TextView.class);
    // The reply card and the two reply blocks above it are all bound, so callers can switch
    // between an image reply and a text reply on the same row.
    target.cardReplyView = Utils.findRequiredViewAsType(source, R.id.cardReplyView, "field 'cardReplyView'", CardView.class);
    // rootView must be present in the layout but is not kept on the holder
    Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The holder is copied into a local before the field is nulled, so the null check and the
    // clearing below both act on the same reference.
    ChatViewGroupAdapter.MyHolderChat target = this.target;
    // Guards against double unbinding. The first call nulls the field on the next line, so a
    // repeat call always ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared, so the holder keeps no views after unbinding.
    // A field added to the constructor must also be added here, or its view stays referenced.
    target.tv_msg_chat = null;
    target.tv_time_chat = null;
    target.tv_msg_from = null;
    target.linAudio = null;
    target.tvSenderNameAudio = null;
    target.llReplyImgData = null;
    target.ivReplyImage = null;
    target.tvRplyImgName = null;
    target.llReplyMsgData = null;
    target.tvReplyMessageName = null;
    target.tvReplyMessage = null;
    target.cardReplyView = null;
  }
}
