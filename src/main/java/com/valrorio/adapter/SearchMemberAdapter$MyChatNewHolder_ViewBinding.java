/*
 * Wires the seven views of a member search row to the fields of
 * SearchMemberAdapter.MyChatNewHolder and clears them again. ButterKnife.bind in the holder's
 * constructor finds this class by the holder's binary name plus "_ViewBinding" and runs the
 * constructor on the row view. unbind nulls the same seven fields and may run only once.
 */
package com.valrorio.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.valrorio.utils.FincasysTextView;
import com.mikhaellopez.circularimageview.CircularImageView;

public class SearchMemberAdapter$MyChatNewHolder_ViewBinding implements Unbinder {
  private SearchMemberAdapter.MyChatNewHolder target;

  @UiThread
  public SearchMemberAdapter$MyChatNewHolder_ViewBinding(SearchMemberAdapter.MyChatNewHolder target,
      View source) {
    this.target = target;

    // The four text views must be FincasysTextView, the class whose setTextWithMarquee the adapter
    // calls. A plain TextView or a missing id in member_list_search_view makes this typed lookup
    // throw, naming the field.
    target.tv_block_number = Utils.findRequiredViewAsType(source, R.id.tv_block_number, "field 'tv_block_number'", FincasysTextView.class);
    target.tv_username = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tv_username'", FincasysTextView.class);
    target.tv_userDesig = Utils.findRequiredViewAsType(source, R.id.tv_userDesig, "field 'tv_userDesig'", FincasysTextView.class);
    target.cir_user_pic = Utils.findRequiredViewAsType(source, R.id.cir_user_pic, "field 'cir_user_pic'", CircularImageView.class);
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    target.rlt_char = Utils.findRequiredViewAsType(source, R.id.rlt_char, "field 'rlt_char'", RelativeLayout.class);
    target.txtChar = Utils.findRequiredViewAsType(source, R.id.txtChar, "field 'txtChar'", FincasysTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchMemberAdapter.MyChatNewHolder target = this.target;
    // The first unbind nulled target, so any second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_block_number = null;
    target.tv_username = null;
    target.tv_userDesig = null;
    target.cir_user_pic = null;
    target.iv_icon = null;
    target.rlt_char = null;
    target.txtChar = null;
  }
}
