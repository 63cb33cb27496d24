/*
 * Connects ChatViewActivity's view fields and click handlers to the inflated layout, and later
 * undoes both. The two-argument constructor looks up each id under source, casts it to the field's
 * type and assigns it on the activity. For seven clickable views it also installs a listener that
 * forwards the tap to an activity method, and it keeps that view so unbind can detach it. The
 * constructor must run after the layout exists, and unbind may run only once; a second call
 * throws.
 */
package com.valrorio.chat;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.valrorio.chat.view.recorder.RecordButton;
import com.valrorio.chat.view.recorder.RecordView;
import com.valrorio.utils.FincasysEditText;
import com.valrorio.utils.FincasysTextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrorio.R;

/**
 * The ButterKnife binding of %s, written by hand in the form of the generated ones (no
 * annotation processor runs): every view is required.
 */
public class ChatViewActivity_ViewBinding implements Unbinder {
  /**
   * Nulled first in unbind, and its null value is what marks the binding as cleared.
   */
  private ChatViewActivity target;

  /**
   * These views are kept only so unbind can remove the click listeners set here. Six of them are
   * also stored on the activity, but those fields are cleared separately.
   */
  private View viewimgAttachment;
  private View viewiv_btn_send;
  private View viewrelLayNewMessage;
  private View viewivReplyClose;
  private View viewbtn_more;
  private View viewbtn_audio_call;
  private View viewiv_delete_char;

  @UiThread
  public ChatViewActivity_ViewBinding(ChatViewActivity target) {
    // Uses the window's decor view as the search root, so every bound id must be inside the
    // activity's window content. This must run after the content view is set, or the required
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatViewActivity_ViewBinding(final ChatViewActivity target, View source) {
    this.target = target;

    // Reused holder for each clickable view between its lookup, its cast and its listener setup.
    View view;
    // Each required lookup throws if the id is absent or the view is not of the given class. The
    // quoted text names the field in that error.
    target.swipeRefreshChat = Utils.findRequiredViewAsType(source, R.id.swipeRefreshChat, "field 'swipeRefreshChat'", SwipeRefreshLayout.class);
    target.user_name = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'user_name'", TextView.class);
    target.txtChar = Utils.findRequiredViewAsType(source, R.id.txtChar, "field 'txtChar'", FincasysTextView.class);
    target.cir_user_pic = Utils.findRequiredViewAsType(source, R.id.cir_user_pic, "field 'cir_user_pic'", CircularImageView.class);
    target.rlt_char = Utils.findRequiredViewAsType(source, R.id.rlt_char, "field 'rlt_char'", RelativeLayout.class);
    target.tv_stat_chat = Utils.findRequiredViewAsType(source, R.id.tv_stat_chat, "field 'tv_stat_chat'", TextView.class);
    target.recy_chat_quotation = Utils.findRequiredViewAsType(source, R.id.recy_chat_quotation, "field 'recy_chat_quotation'", RecyclerView.class);
    // The field and id names differ here, and for root, recordButton and imgArrow, so a layout
    // rename must follow the id, not the field name.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.rlReplyLayout = Utils.findRequiredViewAsType(source, R.id.rlReplyLayout, "field 'rlReplyLayout'", RelativeLayout.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.rel_chat, "field 'root'", RelativeLayout.class);
    // Clickable views are first found untyped, so the same View can be cast for the field, saved
    // for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.imgAttachment, "field 'imgAttachment' and method 'imgAttachment'");
    target.imgAttachment = Utils.castView(view, R.id.imgAttachment, "field 'imgAttachment'", ImageView.class);
    viewimgAttachment = view;
    // Taps go through ButterKnife's debouncing listener, so a quick burst of taps reaches
    // imgAttachment once instead of once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The call goes through the final constructor parameter, not this.target, so it keeps
        // reaching the activity until unbind removes the listener itself.
        target.imgAttachment();
      }
    });
    target.et_msg_chat = Utils.findRequiredViewAsType(source, R.id.et_msg_chat, "field 'et_msg_chat'", FincasysEditText.class);
    // The send button is bound the same way as imgAttachment; its taps call chatSend.
    view = Utils.findRequiredView(source, R.id.iv_btn_send, "field 'iv_btn_send' and method 'chatSend'");
    target.iv_btn_send = Utils.castView(view, R.id.iv_btn_send, "field 'iv_btn_send'", ImageView.class);
    viewiv_btn_send = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chatSend();
      }
    });
    target.recordButton = Utils.findRequiredViewAsType(source, R.id.fabAudio, "field 'recordButton'", RecordButton.class);
    target.recordView = Utils.findRequiredViewAsType(source, R.id.record_view, "field 'recordView'", RecordView.class);
    target.linLayMessage = Utils.findRequiredViewAsType(source, R.id.linLayMessage, "field 'linLayMessage'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.relLayNewMessage, "field 'relLayNewMessage' and method 'relLayNewMessage'");
    target.relLayNewMessage = Utils.castView(view, R.id.relLayNewMessage, "field 'relLayNewMessage'", RelativeLayout.class);
    viewrelLayNewMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.relLayNewMessage();
      }
    });
    target.rel_emojikey = Utils.findRequiredViewAsType(source, R.id.rel_emojikey, "field 'rel_emojikey'", RelativeLayout.class);
    target.viewPagerSticker = Utils.findRequiredViewAsType(source, R.id.viewPagerSticker, "field 'viewPagerSticker'", ViewPager2.class);
    target.iv_keyboard_icon = Utils.findRequiredViewAsType(source, R.id.iv_keyboard_icon, "field 'iv_keyboard_icon'", ImageView.class);
    target.ivReplyImage = Utils.findRequiredViewAsType(source, R.id.ivReplyImage, "field 'ivReplyImage'", ImageView.class);
    target.imgArrow = Utils.findRequiredViewAsType(source, R.id.back, "field 'imgArrow'", ImageView.class);
    target.tv_block_date = Utils.findRequiredViewAsType(source, R.id.tv_block_date, "field 'tv_block_date'", TextView.class);
    target.tv_block_data = Utils.findRequiredViewAsType(source, R.id.tv_block_data, "field 'tv_block_data'", TextView.class);
    target.tvReplyMessage = Utils.findRequiredViewAsType(source, R.id.tvReplyMessage, "field 'tvReplyMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivReplyClose, "field 'ivReplyClose' and method 'ivReplyClose'");
    target.ivReplyClose = Utils.castView(view, R.id.ivReplyClose, "field 'ivReplyClose'", ImageView.class);
    viewivReplyClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivReplyClose();
      }
    });
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mainLayout'", RelativeLayout.class);
    target.linAudio = Utils.findRequiredViewAsType(source, R.id.linAudio, "field 'linAudio'", LinearLayout.class);
    target.tabLayoutSticker = Utils.findRequiredViewAsType(source, R.id.tabLayoutSticker, "field 'tabLayoutSticker'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_more, "field 'btn_more' and method 'btn_more'");
    target.btn_more = Utils.castView(view, R.id.btn_more, "field 'btn_more'", ImageView.class);
    viewbtn_more = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_more();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_audio_call, "field 'btn_audio_call' and method 'AudioCall'");
    target.btn_audio_call = Utils.castView(view, R.id.btn_audio_call, "field 'btn_audio_call'", ImageView.class);
    viewbtn_audio_call = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.AudioCall();
      }
    });
    target.linLocation = Utils.findRequiredViewAsType(source, R.id.linLocation, "field 'linLocation'", LinearLayout.class);
    target.tvLocName = Utils.findRequiredViewAsType(source, R.id.tvLocName, "field 'tvLocName'", TextView.class);
    target.tvContactName = Utils.findRequiredViewAsType(source, R.id.tvContactName, "field 'tvContactName'", TextView.class);
    target.linContact = Utils.findRequiredViewAsType(source, R.id.linContact, "field 'linContact'", LinearLayout.class);
    target.tvDocName = Utils.findRequiredViewAsType(source, R.id.tvDocName, "field 'tvDocName'", TextView.class);
    target.linDocument = Utils.findRequiredViewAsType(source, R.id.linDocument, "field 'linDocument'", LinearLayout.class);
    // Only a listener is bound for this id. The activity has no field for it, so unbind clears
    // nothing on the target for it but still removes the listener.
    view = Utils.findRequiredView(source, R.id.iv_delete_char, "method 'iv_delete_char'");
    viewiv_delete_char = view;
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
    ChatViewActivity target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are touched, so any later unbind call is stopped by the check
    // above.
    this.target = null;

    // Nulls every field this binding assigned, so the activity keeps no view references from this
    // binding.
    target.swipeRefreshChat = null;
    target.user_name = null;
    target.txtChar = null;
    target.cir_user_pic = null;
    target.rlt_char = null;
    target.tv_stat_chat = null;
    target.recy_chat_quotation = null;
    target.progressBar = null;
    target.rlReplyLayout = null;
    target.root = null;
    target.imgAttachment = null;
    target.et_msg_chat = null;
    target.iv_btn_send = null;
    target.recordButton = null;
    target.recordView = null;
    target.linLayMessage = null;
    target.relLayNewMessage = null;
    target.rel_emojikey = null;
    target.viewPagerSticker = null;
    target.iv_keyboard_icon = null;
    target.ivReplyImage = null;
    target.imgArrow = null;
    target.tv_block_date = null;
    target.tv_block_data = null;
    target.tvReplyMessage = null;
    target.ivReplyClose = null;
    target.mainLayout = null;
    target.linAudio = null;
    target.tabLayoutSticker = null;
    target.btn_more = null;
    target.btn_audio_call = null;
    target.linLocation = null;
    target.tvLocName = null;
    target.tvContactName = null;
    target.linContact = null;
    target.tvDocName = null;
    target.linDocument = null;

    // Listeners are removed through the saved views, not the activity fields, because those fields
    // were nulled above and iv_delete_char never had one.
    viewimgAttachment.setOnClickListener(null);
    viewimgAttachment = null;
    viewiv_btn_send.setOnClickListener(null);
    viewiv_btn_send = null;
    viewrelLayNewMessage.setOnClickListener(null);
    viewrelLayNewMessage = null;
    viewivReplyClose.setOnClickListener(null);
    viewivReplyClose = null;
    viewbtn_more.setOnClickListener(null);
    viewbtn_more = null;
    viewbtn_audio_call.setOnClickListener(null);
    viewbtn_audio_call = null;
    viewiv_delete_char.setOnClickListener(null);
    viewiv_delete_char = null;
  }
}
