/*
 * Connects the ten view fields of a member-row holder to the views in its inflated row, and later
 * lets them go. The constructor looks up each view by id and casts it to the field's type. unbind
 * drops the stored holder before nulling every field, so calling unbind a second time throws
 * instead of clearing again.
 */
package com.valrorio.chat.adaptor;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.emoji.widget.EmojiTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.valrorio.utils.FincasysTextView;
import com.mikhaellopez.circularimageview.CircularImageView;

public class GroupNewChatAdaptor$MyChatNewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills. It becomes null after unbind, and that null is how a
   * repeated unbind is detected.
   */
  private GroupNewChatAdaptor.MyChatNewHolder target;

  @UiThread
  public GroupNewChatAdaptor$MyChatNewHolder_ViewBinding(GroupNewChatAdaptor.MyChatNewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required. It fails at bind time if the id is missing from source or points to
    // a view of another class, and the quoted text names the field in that error.
    target.iv_call = Utils.findRequiredViewAsType(source, R.id.iv_call, "field 'iv_call'", ImageView.class);
    target.ivGender = Utils.findRequiredViewAsType(source, R.id.ivGender, "field 'ivGender'", ImageView.class);
    target.tv_block_number = Utils.findRequiredViewAsType(source, R.id.tv_block_number, "field 'tv_block_number'", EmojiTextView.class);
    target.tv_username = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tv_username'", TextView.class);
    target.cir_user_pic = Utils.findRequiredViewAsType(source, R.id.cir_user_pic, "field 'cir_user_pic'", CircularImageView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    target.lyt_company_name = Utils.findRequiredViewAsType(source, R.id.lyt_company_name, "field 'lyt_company_name'", LinearLayout.class);
    target.txt_company_name = Utils.findRequiredViewAsType(source, R.id.txt_company_name, "field 'txt_company_name'", FincasysTextView.class);
    target.rlt_char = Utils.findRequiredViewAsType(source, R.id.rlt_char, "field 'rlt_char'", RelativeLayout.class);
    target.txtChar = Utils.findRequiredViewAsType(source, R.id.txtChar, "field 'txtChar'", FincasysTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The holder is copied to a local before the field is nulled, so the guard trips on any later
    // call while this call can still clear the views.
    GroupNewChatAdaptor.MyChatNewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_call = null;
    target.ivGender = null;
    target.tv_block_number = null;
    target.tv_username = null;
    target.cir_user_pic = null;
    target.tv_count = null;
    target.lyt_company_name = null;
    target.txt_company_name = null;
    target.rlt_char = null;
    target.txtChar = null;
  }
}
