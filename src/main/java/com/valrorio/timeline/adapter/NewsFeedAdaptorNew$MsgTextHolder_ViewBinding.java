/*
 * Binds the views of a text-only post row to the fields of a NewsFeedAdaptorNew.MsgTextHolder, and
 * clears them again later. The constructor resolves each view by id inside the row and assigns it
 * to the holder. unbind sets those same fields back to null once and rejects a repeat call. The
 * target field links the two steps.
 */
package com.valrorio.timeline.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.valrorio.utils.FincasysTextView;
import com.valrorio.utils.SeeMoreTextView;
import com.like.LikeButton;
import com.mikhaellopez.circularimageview.CircularImageView;

/**
 * Unlike the image-row binding, this one has no pager, tab layout, sliderCount or tvCallUs field.
 * A text row's layout therefore needs none of those ids.
 */
public class NewsFeedAdaptorNew$MsgTextHolder_ViewBinding implements Unbinder {
  private NewsFeedAdaptorNew.MsgTextHolder target;

  /**
   * source is the inflated row, and every id listed below must be present in it.
   */
  @UiThread
  public NewsFeedAdaptorNew$MsgTextHolder_ViewBinding(NewsFeedAdaptorNew.MsgTextHolder target,
      View source) {
    this.target = target;

    // Each lookup throws through ButterKnife if the id is absent or the view has a different
    // class, and the message names the field.
    target.cir_profile = Utils.findRequiredViewAsType(source, R.id.cir_profile, "field 'cir_profile'", CircularImageView.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", FincasysTextView.class);
    // The field call_us is bound to the id tv_call_us, so here the field name and the id differ.
    // Renaming either side means updating this line.
    target.call_us = Utils.findRequiredViewAsType(source, R.id.tv_call_us, "field 'call_us'", FincasysTextView.class);
    target.iv_more = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'iv_more'", ImageView.class);
    target.tv_block_name = Utils.findRequiredViewAsType(source, R.id.tv_block_name, "field 'tv_block_name'", FincasysTextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", FincasysTextView.class);
    target.tv_msg_contain = Utils.findRequiredViewAsType(source, R.id.tv_msg_contain, "field 'tv_msg_contain'", SeeMoreTextView.class);
    target.tv_time_post = Utils.findRequiredViewAsType(source, R.id.tv_time_post, "field 'tv_time_post'", FincasysTextView.class);
    target.lin_like = Utils.findRequiredViewAsType(source, R.id.lin_like, "field 'lin_like'", LinearLayout.class);
    target.tv_liks_count = Utils.findRequiredViewAsType(source, R.id.tv_liks_count, "field 'tv_liks_count'", FincasysTextView.class);
    target.lin_comment_post = Utils.findRequiredViewAsType(source, R.id.lin_comment_post, "field 'lin_comment_post'", LinearLayout.class);
    target.linCallVendor = Utils.findRequiredViewAsType(source, R.id.linCallVendor, "field 'linCallVendor'", LinearLayout.class);
    target.tv_comment_count = Utils.findRequiredViewAsType(source, R.id.tv_comment_count, "field 'tv_comment_count'", FincasysTextView.class);
    target.linLayTotal = Utils.findRequiredViewAsType(source, R.id.linLayTotal, "field 'linLayTotal'", LinearLayout.class);
    target.pro1 = Utils.findRequiredViewAsType(source, R.id.pro1, "field 'pro1'", CircularImageView.class);
    target.pro2 = Utils.findRequiredViewAsType(source, R.id.pro2, "field 'pro2'", CircularImageView.class);
    target.pro3 = Utils.findRequiredViewAsType(source, R.id.pro3, "field 'pro3'", CircularImageView.class);
    target.lin_save_post = Utils.findRequiredViewAsType(source, R.id.lin_save_post, "field 'lin_save_post'", LinearLayout.class);
    // The view with id iv_save must be a LikeButton in the text-row layout, as it is in the image
    // row.
    target.iv_save = Utils.findRequiredViewAsType(source, R.id.iv_save, "field 'iv_save'", LikeButton.class);
    target.iv_fav = Utils.findRequiredViewAsType(source, R.id.iv_fav, "field 'iv_fav'", ImageView.class);
    target.iv_comment = Utils.findRequiredViewAsType(source, R.id.iv_comment, "field 'iv_comment'", ImageView.class);
    target.rlt_char = Utils.findRequiredViewAsType(source, R.id.rlt_char, "field 'rlt_char'", RelativeLayout.class);
    target.txtChar = Utils.findRequiredViewAsType(source, R.id.txtChar, "field 'txtChar'", FincasysTextView.class);
  }

  /**
   * A subclass that overrides this must call it, as required by CallSuper.
   */
  @Override
  @CallSuper
  public void unbind() {
    NewsFeedAdaptorNew.MsgTextHolder target = this.target;
    // Guards against unbinding twice: after the first call target is null, so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field the constructor assigned, including call_us. Keep this list and the
    // constructor's list matching.
    target.cir_profile = null;
    target.tv_user_name = null;
    target.call_us = null;
    target.iv_more = null;
    target.tv_block_name = null;
    target.tv_status = null;
    target.tv_msg_contain = null;
    target.tv_time_post = null;
    target.lin_like = null;
    target.tv_liks_count = null;
    target.lin_comment_post = null;
    target.linCallVendor = null;
    target.tv_comment_count = null;
    target.linLayTotal = null;
    target.pro1 = null;
    target.pro2 = null;
    target.pro3 = null;
    target.lin_save_post = null;
    target.iv_save = null;
    target.iv_fav = null;
    target.iv_comment = null;
    target.rlt_char = null;
    target.txtChar = null;
  }
}
