/*
 * Binds each view of an image-post row to the matching field of a
 * NewsFeedAdaptorNew.MsgImageHolder, and clears those fields again later. The constructor looks up
 * every view by resource id inside the given row view and stores it on the holder. unbind nulls
 * the same fields and can succeed only once. The holder is kept in the target field between the
 * two calls so that unbind knows which holder to clear.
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
import com.valrorio.utils.HeightWrappingViewPager;
import com.valrorio.utils.SeeMoreTextView;
import com.google.android.material.tabs.TabLayout;
import com.like.LikeButton;
import com.mikhaellopez.circularimageview.CircularImageView;

/**
 * Implements ButterKnife's Unbinder so the caller can release all of the row's views through a
 * single unbind call.
 */
public class NewsFeedAdaptorNew$MsgImageHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder whose fields are filled and cleared. It becomes null after unbind, which is
   * how a second unbind is detected.
   */
  private NewsFeedAdaptorNew.MsgImageHolder target;

  /**
   * Must run on the UI thread. source is the inflated row, and every id below has to exist in it
   * with a view of a compatible class.
   */
  @UiThread
  public NewsFeedAdaptorNew$MsgImageHolder_ViewBinding(NewsFeedAdaptorNew.MsgImageHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: a missing id, or a view of another class, makes ButterKnife throw
    // with the quoted field description in its message. The layout and the holder must therefore
    // stay in step.
    target.cir_profile = Utils.findRequiredViewAsType(source, R.id.cir_profile, "field 'cir_profile'", CircularImageView.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", FincasysTextView.class);
    target.iv_more = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'iv_more'", ImageView.class);
    target.tv_block_name = Utils.findRequiredViewAsType(source, R.id.tv_block_name, "field 'tv_block_name'", FincasysTextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", FincasysTextView.class);
    target.tv_msg_contain = Utils.findRequiredViewAsType(source, R.id.tv_msg_contain, "field 'tv_msg_contain'", SeeMoreTextView.class);
    target.tv_time_post = Utils.findRequiredViewAsType(source, R.id.tv_time_post, "field 'tv_time_post'", FincasysTextView.class);
    target.tvCallUs = Utils.findRequiredViewAsType(source, R.id.tvCallUs, "field 'tvCallUs'", FincasysTextView.class);
    target.lin_like = Utils.findRequiredViewAsType(source, R.id.lin_like, "field 'lin_like'", LinearLayout.class);
    target.ln_like_comment_save = Utils.findRequiredViewAsType(source, R.id.ln_like_comment_save, "field 'ln_like_comment_save'", LinearLayout.class);
    target.linCallVendor = Utils.findRequiredViewAsType(source, R.id.linCallVendor, "field 'linCallVendor'", LinearLayout.class);
    target.tv_liks_count = Utils.findRequiredViewAsType(source, R.id.tv_liks_count, "field 'tv_liks_count'", FincasysTextView.class);
    target.lin_comment_post = Utils.findRequiredViewAsType(source, R.id.lin_comment_post, "field 'lin_comment_post'", LinearLayout.class);
    target.tv_comment_count = Utils.findRequiredViewAsType(source, R.id.tv_comment_count, "field 'tv_comment_count'", FincasysTextView.class);
    target.sliderCount = Utils.findRequiredViewAsType(source, R.id.sliderCount, "field 'sliderCount'", FincasysTextView.class);
    // The pager, tab layout and sliderCount are all bound here. NewsFeedPageChangeListener reads
    // tab_layout and writes sliderCount, so it depends on these bindings.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", HeightWrappingViewPager.class);
    target.tab_layout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tab_layout'", TabLayout.class);
    target.linLayTotal = Utils.findRequiredViewAsType(source, R.id.linLayTotal, "field 'linLayTotal'", LinearLayout.class);
    target.pro1 = Utils.findRequiredViewAsType(source, R.id.pro1, "field 'pro1'", CircularImageView.class);
    target.pro2 = Utils.findRequiredViewAsType(source, R.id.pro2, "field 'pro2'", CircularImageView.class);
    target.pro3 = Utils.findRequiredViewAsType(source, R.id.pro3, "field 'pro3'", CircularImageView.class);
    target.lin_save_post = Utils.findRequiredViewAsType(source, R.id.lin_save_post, "field 'lin_save_post'", LinearLayout.class);
    // iv_save is bound as a LikeButton rather than an ImageView, so the view with this id in the
    // layout must be of that class.
    target.iv_save = Utils.findRequiredViewAsType(source, R.id.iv_save, "field 'iv_save'", LikeButton.class);
    target.iv_fav = Utils.findRequiredViewAsType(source, R.id.iv_fav, "field 'iv_fav'", ImageView.class);
    target.iv_comment = Utils.findRequiredViewAsType(source, R.id.iv_comment, "field 'iv_comment'", ImageView.class);
    target.rlt_char = Utils.findRequiredViewAsType(source, R.id.rlt_char, "field 'rlt_char'", RelativeLayout.class);
    target.txtChar = Utils.findRequiredViewAsType(source, R.id.txtChar, "field 'txtChar'", FincasysTextView.class);
  }

  /**
   * Because of CallSuper, any subclass that overrides this must call it so the fields still get
   * cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    NewsFeedAdaptorNew.MsgImageHolder target = this.target;
    // On a second call target is already null, so this throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls exactly the fields the constructor set, so the holder no longer keeps the row's views
    // reachable. A field added to the constructor needs a matching line here.
    target.cir_profile = null;
    target.tv_user_name = null;
    target.iv_more = null;
    target.tv_block_name = null;
    target.tv_status = null;
    target.tv_msg_contain = null;
    target.tv_time_post = null;
    target.tvCallUs = null;
    target.lin_like = null;
    target.ln_like_comment_save = null;
    target.linCallVendor = null;
    target.tv_liks_count = null;
    target.lin_comment_post = null;
    target.tv_comment_count = null;
    target.sliderCount = null;
    target.viewPager = null;
    target.tab_layout = null;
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
