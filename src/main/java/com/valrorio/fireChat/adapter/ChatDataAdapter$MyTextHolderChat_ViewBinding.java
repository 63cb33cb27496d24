/*
 * Connects a sent text chat row's holder to the views in its inflated layout, and later
 * disconnects it. The constructor finds each id under the given source view and stores the view in
 * the matching holder field. A missing id, or a view of the wrong class, makes ButterKnife throw
 * an IllegalStateException that names the field. unbind may run once only; it clears this
 * binding's holder reference and nulls the seven stored holder fields.
 */
package com.valrorio.fireChat.adapter;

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

public class ChatDataAdapter$MyTextHolderChat_ViewBinding implements Unbinder {
  /**
   * Holder that the constructor fills. It stays set until unbind, and a null here marks the
   * binding as already cleared.
   */
  private ChatDataAdapter.MyTextHolderChat target;

  @UiThread
  public ChatDataAdapter$MyTextHolderChat_ViewBinding(ChatDataAdapter.MyTextHolderChat target,
      View source) {
    this.target = target;

    // Views without a holder field are still looked up so a missing view fails fast
    target.tv_msg_chat = Utils.findRequiredViewAsType(source, R.id.tv_msg_chat, "field 'tv_msg_chat'", SeeMoreTextView.class);
    target.tv_time_chat = Utils.findRequiredViewAsType(source, R.id.tv_time_chat, "field 'tv_time_chat'", TextView.class);
    Utils.findRequiredViewAsType(source, R.id.tvRplyImgName, "field 'tvRplyImgName'", TextView.class);
    Utils.findRequiredViewAsType(source, R.id.tvReplyMessage, "field 'tvReplyMessage'", TextView.class);
    target.cardReplyView = Utils.findRequiredViewAsType(source, R.id.cardReplyView, "field 'cardReplyView'", CardView.class);
    target.imgSingleTick = Utils.findRequiredViewAsType(source, R.id.imgSingleTick, "field 'imgSingleTick'", ImageView.class);
    target.imgDoubleTick = Utils.findRequiredViewAsType(source, R.id.imgDoubleTick, "field 'imgDoubleTick'", ImageView.class);
    target.ivReplyImage = Utils.findRequiredViewAsType(source, R.id.ivReplyImage, "field 'ivReplyImage'", ImageView.class);
    Utils.findRequiredViewAsType(source, R.id.rlIvReplyMsg, "field 'rlIvReplyMsg'", RelativeLayout.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", RelativeLayout.class);
    Utils.findRequiredViewAsType(source, R.id.linAudio, "field 'linAudio'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatDataAdapter.MyTextHolderChat target = this.target;
    // A second unbind reaches this check, because the first call left the reference null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields so that any later call stops at the check above.
    // The local copy still reaches the holder.
    this.target = null;

    // After these assignments the holder no longer points at any view of the row, so the views can
    // be collected even if the holder object is kept.
    target.tv_msg_chat = null;
    target.tv_time_chat = null;
    target.cardReplyView = null;
    target.imgSingleTick = null;
    target.imgDoubleTick = null;
    target.ivReplyImage = null;
    target.rootView = null;
  }
}
