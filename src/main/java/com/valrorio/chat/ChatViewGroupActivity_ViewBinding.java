/*
 * Connects the views of a group chat screen to fields of ChatViewGroupActivity, routes clicks on
 * five of those views to methods of that activity, and later undoes both links. The constructor
 * finds each required view under a root view, stores it in the matching field on the target, and
 * attaches debounced click listeners. unbind() reverses this by nulling those fields and removing
 * the listeners. The binding keeps the target and the clickable views as state between the two
 * steps, so the constructor must run first and unbind() may run only once.
 */
package com.valrorio.chat;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.valrorio.chat.view.recorder.RecordButton;
import com.valrorio.chat.view.recorder.RecordView;
import com.valrorio.utils.FincasysTextView;
import com.valrorio.utils.NoGifEditText;
import com.google.android.material.tabs.TabLayout;
import com.mikhaellopez.circularimageview.CircularImageView;

public class ChatViewGroupActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(). A null value marks a binding that has already
   * been released.
   */
  private ChatViewGroupActivity target;

  /**
   * Kept only so unbind() can detach the click listener. The other four View fields below serve
   * the same purpose.
   */
  private View ivReplyCloseView;

  private View ivBtnSendView;

  /**
   * This view and the next two have no field on the target, so this binding holds the only
   * reference used to detach their listeners.
   */
  private View imgAttachmentView;

  private View ivDeleteCharView;

  private View linGroupDivView;

  @UiThread
  public ChatViewGroupActivity_ViewBinding(ChatViewGroupActivity target) {
    // Uses the window's decor view as the search root, so every id below must exist in the
    // activity's inflated content. Call it only after the content view is set, or the first
    // required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is absent under source or if the view is not of the requested
   * class. The quoted string names the field, and the method where there is one, for that error
   * message. A throw part-way through leaves the fields before it already assigned on the target.
   */
  @UiThread
  public ChatViewGroupActivity_ViewBinding(final ChatViewGroupActivity target, View source) {
    this.target = target;

    // Reused for each view that also gets a listener, because that view must be cast into a field,
    // remembered for unbind() and given a listener.
    View view;
    target.recy_chat_quotation = Utils.findRequiredViewAsType(source, R.id.recy_chat_quotation, "field 'recy_chat_quotation'", RecyclerView.class);
    target.tv_stat_chat = Utils.findRequiredViewAsType(source, R.id.tv_stat_chat, "field 'tv_stat_chat'", TextView.class);
    target.user_size = Utils.findRequiredViewAsType(source, R.id.user_size, "field 'user_size'", TextView.class);
    target.tvLocName = Utils.findRequiredViewAsType(source, R.id.tvLocName, "field 'tvLocName'", TextView.class);
    target.tvDocName = Utils.findRequiredViewAsType(source, R.id.tvDocName, "field 'tvDocName'", TextView.class);
    // The field name differs from the id here: imgArrow is bound to R.id.back. Below, root,
    // mainLayout and recordButton likewise use the ids rel_chat, Lin_mainLayout and fabAudio.
    target.imgArrow = Utils.findRequiredViewAsType(source, R.id.back, "field 'imgArrow'", ImageView.class);
    target.linAudio = Utils.findRequiredViewAsType(source, R.id.linAudio, "field 'linAudio'", LinearLayout.class);
    target.linContact = Utils.findRequiredViewAsType(source, R.id.linContact, "field 'linContact'", LinearLayout.class);
    target.tvContactName = Utils.findRequiredViewAsType(source, R.id.tvContactName, "field 'tvContactName'", TextView.class);
    target.tvDocSenderName = Utils.findRequiredViewAsType(source, R.id.tvDocSenderName, "field 'tvDocSenderName'", TextView.class);
    target.tvContactSenderName = Utils.findRequiredViewAsType(source, R.id.tvContactSenderName, "field 'tvContactSenderName'", TextView.class);
    target.tvLocSenderName = Utils.findRequiredViewAsType(source, R.id.tvLocSenderName, "field 'tvLocSenderName'", TextView.class);
    target.linDocument = Utils.findRequiredViewAsType(source, R.id.linDocument, "field 'linDocument'", LinearLayout.class);
    target.linLocation = Utils.findRequiredViewAsType(source, R.id.linLocation, "field 'linLocation'", LinearLayout.class);
    target.et_msg_chat = Utils.findRequiredViewAsType(source, R.id.et_msg_chat, "field 'et_msg_chat'", NoGifEditText.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.rel_chat, "field 'root'", RelativeLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.linLayMessage = Utils.findRequiredViewAsType(source, R.id.linLayMessage, "field 'linLayMessage'", LinearLayout.class);
    target.llNoChat = Utils.findRequiredViewAsType(source, R.id.llNoChat, "field 'llNoChat'", LinearLayout.class);
    target.cir_user_pic = Utils.findRequiredViewAsType(source, R.id.cir_user_pic, "field 'cir_user_pic'", CircularImageView.class);
    target.swipeRefreshChat = Utils.findRequiredViewAsType(source, R.id.swipeRefreshChat, "field 'swipeRefreshChat'", SwipeRefreshLayout.class);
    target.user_name = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'user_name'", TextView.class);
    target.lin_type_msg = Utils.findRequiredViewAsType(source, R.id.lin_type_msg, "field 'lin_type_msg'", LinearLayout.class);
    target.iv_keyboard_icon = Utils.findRequiredViewAsType(source, R.id.iv_keyboard_icon, "field 'iv_keyboard_icon'", ImageView.class);
    target.rel_emojikey = Utils.findRequiredViewAsType(source, R.id.rel_emojikey, "field 'rel_emojikey'", RelativeLayout.class);
    target.tabLayoutSticker = Utils.findRequiredViewAsType(source, R.id.tabLayoutSticker, "field 'tabLayoutSticker'", TabLayout.class);
    target.viewPagerSticker = Utils.findRequiredViewAsType(source, R.id.viewPagerSticker, "field 'viewPagerSticker'", ViewPager2.class);
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.Lin_mainLayout, "field 'mainLayout'", LinearLayout.class);
    target.tv_block_date = Utils.findRequiredViewAsType(source, R.id.tv_block_date, "field 'tv_block_date'", TextView.class);
    target.rlReplyLayout = Utils.findRequiredViewAsType(source, R.id.rlReplyLayout, "field 'rlReplyLayout'", RelativeLayout.class);
    target.llReplyImgData = Utils.findRequiredViewAsType(source, R.id.llReplyImgData, "field 'llReplyImgData'", LinearLayout.class);
    target.ivReplyImage = Utils.findRequiredViewAsType(source, R.id.ivReplyImage, "field 'ivReplyImage'", ImageView.class);
    target.tvRplyImgName = Utils.findRequiredViewAsType(source, R.id.tvRplyImgName, "field 'tvRplyImgName'", TextView.class);
    target.tvAudioSenderName = Utils.findRequiredViewAsType(source, R.id.tvAudioSenderName, "field 'tvAudioSenderName'", TextView.class);
    target.llReplyMsgData = Utils.findRequiredViewAsType(source, R.id.llReplyMsgData, "field 'llReplyMsgData'", LinearLayout.class);
    target.tvReplyMessageName = Utils.findRequiredViewAsType(source, R.id.tvReplyMessageName, "field 'tvReplyMessageName'", TextView.class);
    target.tvReplyMessage = Utils.findRequiredViewAsType(source, R.id.tvReplyMessage, "field 'tvReplyMessage'", TextView.class);
    // Found untyped first so the same View object can be cast into the target field, kept for
    // unbind() and given a click listener.
    view = Utils.findRequiredView(source, R.id.ivReplyClose, "field 'ivReplyClose' and method 'ivReplyClose'");
    target.ivReplyClose = Utils.castView(view, R.id.ivReplyClose, "field 'ivReplyClose'", ImageView.class);
    ivReplyCloseView = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances and re-enables it
    // by posting to the main thread. A second tap on any of these five views before that post runs
    // is therefore dropped, and ivReplyClose() runs once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivReplyClose();
      }
    });
    target.recordView = Utils.findRequiredViewAsType(source, R.id.record_view, "field 'recordView'", RecordView.class);
    target.recordButton = Utils.findRequiredViewAsType(source, R.id.fabAudio, "field 'recordButton'", RecordButton.class);
    view = Utils.findRequiredView(source, R.id.iv_btn_send, "field 'iv_btn_send' and method 'chatSend'");
    target.iv_btn_send = Utils.castView(view, R.id.iv_btn_send, "field 'iv_btn_send'", ImageView.class);
    ivBtnSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Sends through the target's chatSend(), which is subject to the same shared debounce as
        // the other listeners.
        target.chatSend();
      }
    });
    target.txt_disable_chat = Utils.findRequiredViewAsType(source, R.id.txt_disable_chat, "field 'txt_disable_chat'", FincasysTextView.class);
    // No field on the target receives this view, and the description mentions only the method. The
    // click handler is its whole binding.
    view = Utils.findRequiredView(source, R.id.imgAttachment, "method 'imgAttachment'");
    imgAttachmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imgAttachment();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete_char, "method 'iv_delete_char'");
    ivDeleteCharView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_delete_char();
      }
    });
    // Clicks on this view call lin_group_div() on the target, through the same shared debounce as
    // the other four.
    view = Utils.findRequiredView(source, R.id.lin_group_div, "method 'lin_group_div'");
    linGroupDivView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lin_group_div();
      }
    });
  }

  /**
   * Overriding subclasses must call this implementation. A second call throws
   * IllegalStateException because target is already null by then.
   */
  @Override
  @CallSuper
  public void unbind() {
    ChatViewGroupActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the check above trips on any later call. The local copy
    // keeps the activity reachable for the nulling that follows.
    this.target = null;

    // Dropping every view reference lets the view hierarchy be collected even while the activity
    // object stays alive. Activity code that reads these fields afterwards will see null.
    target.recy_chat_quotation = null;
    target.tv_stat_chat = null;
    target.user_size = null;
    target.tvLocName = null;
    target.tvDocName = null;
    target.imgArrow = null;
    target.linAudio = null;
    target.linContact = null;
    target.tvContactName = null;
    target.tvDocSenderName = null;
    target.tvContactSenderName = null;
    target.tvLocSenderName = null;
    target.linDocument = null;
    target.linLocation = null;
    target.et_msg_chat = null;
    target.root = null;
    target.progressBar = null;
    target.linLayMessage = null;
    target.llNoChat = null;
    target.cir_user_pic = null;
    target.swipeRefreshChat = null;
    target.user_name = null;
    target.lin_type_msg = null;
    target.iv_keyboard_icon = null;
    target.rel_emojikey = null;
    target.tabLayoutSticker = null;
    target.viewPagerSticker = null;
    target.mainLayout = null;
    target.tv_block_date = null;
    target.rlReplyLayout = null;
    target.llReplyImgData = null;
    target.ivReplyImage = null;
    target.tvRplyImgName = null;
    target.tvAudioSenderName = null;
    target.llReplyMsgData = null;
    target.tvReplyMessageName = null;
    target.tvReplyMessage = null;
    target.ivReplyClose = null;
    target.recordView = null;
    target.recordButton = null;
    target.iv_btn_send = null;
    target.txt_disable_chat = null;

    // Each listener is an anonymous class that captures the final target. Removing it stops the
    // views from keeping the activity reachable and stops late clicks from reaching it.
    ivReplyCloseView.setOnClickListener(null);
    ivReplyCloseView = null;
    ivBtnSendView.setOnClickListener(null);
    ivBtnSendView = null;
    imgAttachmentView.setOnClickListener(null);
    imgAttachmentView = null;
    ivDeleteCharView.setOnClickListener(null);
    ivDeleteCharView = null;
    linGroupDivView.setOnClickListener(null);
    linGroupDivView = null;
  }
}
