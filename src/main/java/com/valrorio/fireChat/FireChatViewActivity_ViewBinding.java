/*
 * Connects the chat screen's views to fields of FireChatViewActivity by looking each one up by
 * resource id, and routes clicks on seven views to the activity's handler methods through Butter
 * Knife's debouncing listener. The constructor does every lookup and attaches every listener at
 * once, so the layout must already be inflated, and any missing id or mismatched view type fails
 * there. unbind() reverses that work: it nulls the activity's view fields, detaches the seven
 * listeners and drops its own references, and it may run only once per instance.
 */
package com.valrorio.fireChat;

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
import com.valrorio.utils.FincasysEditText;
import com.google.android.material.tabs.TabLayout;
import com.mikhaellopez.circularimageview.CircularImageView;

public class FireChatViewActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a second call.
   */
  private FireChatViewActivity target;

  /**
   * Kept only so unbind can detach this view's listener; the activity's own btn_audio_call field
   * is nulled separately.
   */
  private View btnAudioCallView;

  private View relLayNewMessageView;

  private View btnMoreView;

  private View ivBtnSendView;

  private View ivReplyCloseView;

  private View imgAttachmentView;

  private View ivDeleteCharView;

  @UiThread
  public FireChatViewActivity_ViewBinding(FireChatViewActivity target) {
    // Uses the window's decor view as the search root, so ids are looked up across the whole
    // window; the activity must already have set its content view, or the required lookups below
    // throw.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: Utils throws IllegalStateException naming the quoted field or method
   * when the id is absent, and castView throws when the view has another class. The quoted text is
   * used only in that error message.
   */
  @UiThread
  public FireChatViewActivity_ViewBinding(final FireChatViewActivity target, View source) {
    this.target = target;

    // Reused for each clickable widget: it is found untyped, cast into the activity's field,
    // stored for unbind, then given its listener.
    View view;
    target.recy_chat_quotation = Utils.findRequiredViewAsType(source, R.id.recy_chat_quotation, "field 'recy_chat_quotation'", RecyclerView.class);
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mainLayout'", RelativeLayout.class);
    target.tv_stat_chat = Utils.findRequiredViewAsType(source, R.id.tv_stat_chat, "field 'tv_stat_chat'", TextView.class);
    // The field name differs from the id: imgArrow comes from R.id.back, so renaming either side
    // means changing this lookup.
    target.imgArrow = Utils.findRequiredViewAsType(source, R.id.back, "field 'imgArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_audio_call, "field 'btn_audio_call' and method 'AudioCall'");
    target.btn_audio_call = Utils.castView(view, R.id.btn_audio_call, "field 'btn_audio_call'", ImageView.class);
    btnAudioCallView = view;
    // The anonymous listener captures the final target, so the view keeps the activity reachable
    // until unbind removes it. DebouncingOnClickListener ignores any debounced click, from this or
    // any other such listener, until the main thread runs the re-enable it posts after a click, so
    // a quick double tap calls AudioCall once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.AudioCall();
      }
    });
    target.ivReplyImage = Utils.findRequiredViewAsType(source, R.id.ivReplyImage, "field 'ivReplyImage'", ImageView.class);
    target.et_msg_chat = Utils.findRequiredViewAsType(source, R.id.et_msg_chat, "field 'et_msg_chat'", FincasysEditText.class);
    target.rel_chat = Utils.findRequiredViewAsType(source, R.id.rel_chat, "field 'rel_chat'", RelativeLayout.class);
    target.progress_bar_chat = Utils.findRequiredViewAsType(source, R.id.progress_bar_chat, "field 'progress_bar_chat'", ProgressBar.class);
    // Here the field and the handler method share the name relLayNewMessage.
    view = Utils.findRequiredView(source, R.id.relLayNewMessage, "field 'relLayNewMessage' and method 'relLayNewMessage'");
    target.relLayNewMessage = Utils.castView(view, R.id.relLayNewMessage, "field 'relLayNewMessage'", RelativeLayout.class);
    relLayNewMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.relLayNewMessage();
      }
    });
    target.linLayMessage = Utils.findRequiredViewAsType(source, R.id.linLayMessage, "field 'linLayMessage'", LinearLayout.class);
    target.tv_block_text = Utils.findRequiredViewAsType(source, R.id.tv_block_text, "field 'tv_block_text'", TextView.class);
    target.linAudio = Utils.findRequiredViewAsType(source, R.id.linAudio, "field 'linAudio'", LinearLayout.class);
    target.linContact = Utils.findRequiredViewAsType(source, R.id.linContact, "field 'linContact'", LinearLayout.class);
    target.tvContactName = Utils.findRequiredViewAsType(source, R.id.tvContactName, "field 'tvContactName'", TextView.class);
    target.linDocument = Utils.findRequiredViewAsType(source, R.id.linDocument, "field 'linDocument'", LinearLayout.class);
    target.linLocation = Utils.findRequiredViewAsType(source, R.id.linLocation, "field 'linLocation'", LinearLayout.class);
    target.cir_user_pic = Utils.findRequiredViewAsType(source, R.id.cir_user_pic, "field 'cir_user_pic'", CircularImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_more, "field 'btn_more' and method 'btn_more'");
    target.btn_more = Utils.castView(view, R.id.btn_more, "field 'btn_more'", ImageView.class);
    btnMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_more();
      }
    });
    target.swipeRefreshChat = Utils.findRequiredViewAsType(source, R.id.swipeRefreshChat, "field 'swipeRefreshChat'", SwipeRefreshLayout.class);
    target.user_name = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'user_name'", TextView.class);
    target.tv_block_data = Utils.findRequiredViewAsType(source, R.id.tv_block_data, "field 'tv_block_data'", TextView.class);
    target.tv_block_date = Utils.findRequiredViewAsType(source, R.id.tv_block_date, "field 'tv_block_date'", TextView.class);
    target.tvLocName = Utils.findRequiredViewAsType(source, R.id.tvLocName, "field 'tvLocName'", TextView.class);
    target.tvDocName = Utils.findRequiredViewAsType(source, R.id.tvDocName, "field 'tvDocName'", TextView.class);
    target.tvReplyMessage = Utils.findRequiredViewAsType(source, R.id.tvReplyMessage, "field 'tvReplyMessage'", TextView.class);
    target.rlReplyLayout = Utils.findRequiredViewAsType(source, R.id.rlReplyLayout, "field 'rlReplyLayout'", RelativeLayout.class);
    // With the debounce, two taps landing before the posted re-enable runs call chatSend only
    // once.
    view = Utils.findRequiredView(source, R.id.iv_btn_send, "field 'iv_btn_send' and method 'chatSend'");
    target.iv_btn_send = Utils.castView(view, R.id.iv_btn_send, "field 'iv_btn_send'", ImageView.class);
    ivBtnSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chatSend();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivReplyClose, "field 'ivReplyClose' and method 'ivReplyClose'");
    target.ivReplyClose = Utils.castView(view, R.id.ivReplyClose, "field 'ivReplyClose'", ImageView.class);
    ivReplyCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivReplyClose();
      }
    });
    target.iv_keyboard_icon = Utils.findRequiredViewAsType(source, R.id.iv_keyboard_icon, "field 'iv_keyboard_icon'", ImageView.class);
    target.rel_emojikey = Utils.findRequiredViewAsType(source, R.id.rel_emojikey, "field 'rel_emojikey'", RelativeLayout.class);
    target.tabLayoutSticker = Utils.findRequiredViewAsType(source, R.id.tabLayoutSticker, "field 'tabLayoutSticker'", TabLayout.class);
    target.viewPagerSticker = Utils.findRequiredViewAsType(source, R.id.viewPagerSticker, "field 'viewPagerSticker'", ViewPager2.class);
    // Field and id names differ here and on the next line: recordView comes from R.id.record_view
    // and recordButton from R.id.fabAudio.
    target.recordView = Utils.findRequiredViewAsType(source, R.id.record_view, "field 'recordView'", RecordView.class);
    target.recordButton = Utils.findRequiredViewAsType(source, R.id.fabAudio, "field 'recordButton'", RecordButton.class);
    view = Utils.findRequiredView(source, R.id.imgAttachment, "field 'imgAttachment' and method 'imgAttachment'");
    target.imgAttachment = Utils.castView(view, R.id.imgAttachment, "field 'imgAttachment'", ImageView.class);
    imgAttachmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imgAttachment();
      }
    });
    target.user_status = Utils.findRequiredViewAsType(source, R.id.user_status, "field 'user_status'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    // Only a click handler is bound for iv_delete_char; the activity gets no field for it, so
    // unbind has nothing to null for it and only detaches this listener.
    view = Utils.findRequiredView(source, R.id.iv_delete_char, "method 'iv_delete_char'");
    ivDeleteCharView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_delete_char();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads target into a local and clears the field before anything else, so a second call throws
    // IllegalStateException instead of working on a cleared binding.
    FireChatViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block every listed view field on the activity reads null, so code running after
    // unbind must not touch them.
    target.recy_chat_quotation = null;
    target.mainLayout = null;
    target.tv_stat_chat = null;
    target.imgArrow = null;
    target.btn_audio_call = null;
    target.ivReplyImage = null;
    target.et_msg_chat = null;
    target.rel_chat = null;
    target.progress_bar_chat = null;
    target.relLayNewMessage = null;
    target.linLayMessage = null;
    target.tv_block_text = null;
    target.linAudio = null;
    target.linContact = null;
    target.tvContactName = null;
    target.linDocument = null;
    target.linLocation = null;
    target.cir_user_pic = null;
    target.btn_more = null;
    target.swipeRefreshChat = null;
    target.user_name = null;
    target.tv_block_data = null;
    target.tv_block_date = null;
    target.tvLocName = null;
    target.tvDocName = null;
    target.tvReplyMessage = null;
    target.rlReplyLayout = null;
    target.iv_btn_send = null;
    target.ivReplyClose = null;
    target.iv_keyboard_icon = null;
    target.rel_emojikey = null;
    target.tabLayoutSticker = null;
    target.viewPagerSticker = null;
    target.recordView = null;
    target.recordButton = null;
    target.imgAttachment = null;
    target.user_status = null;
    target.tv_type = null;

    // These seven fields are non-null here because the constructor either set all of them or
    // threw. Removing each listener drops the anonymous class that captured the activity, so the
    // views no longer keep it reachable.
    btnAudioCallView.setOnClickListener(null);
    btnAudioCallView = null;
    relLayNewMessageView.setOnClickListener(null);
    relLayNewMessageView = null;
    btnMoreView.setOnClickListener(null);
    btnMoreView = null;
    ivBtnSendView.setOnClickListener(null);
    ivBtnSendView = null;
    ivReplyCloseView.setOnClickListener(null);
    ivReplyCloseView = null;
    imgAttachmentView.setOnClickListener(null);
    imgAttachmentView = null;
    ivDeleteCharView.setOnClickListener(null);
    ivDeleteCharView = null;
  }
}
