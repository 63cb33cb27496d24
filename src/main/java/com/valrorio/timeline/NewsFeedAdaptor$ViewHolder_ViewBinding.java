/*
 * Fills the view fields of a news-feed row holder from its inflated row and clears them again. The
 * constructor looks up each view by resource id under the given root, casts it to the field's type
 * and stores it straight into the holder. unbind drops the holder reference and nulls the same
 * fields, so one binding object serves one holder and one unbind call. ButterKnife.bind in the
 * holder's constructor creates it by class name.
 */
package com.valrorio.timeline;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.valrorio.feedvideoplayer.JCVideoPlayerStandard;
import com.valrorio.utils.HeightWrappingViewPager;
import com.valrorio.utils.SeeMoreTextView;
import com.google.android.material.tabs.TabLayout;
import com.mikhaellopez.circularimageview.CircularImageView;

public class NewsFeedAdaptor$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled; unbind sets this to null, which marks the binding as
   * spent.
   */
  private NewsFeedAdaptor.ViewHolder target;

  /**
   * Must run on the UI thread. Every lookup is required: an id missing under source, or a view of
   * another type, stops construction with an exception whose message names the field. Any change
   * to the row layout must therefore keep all these ids with compatible view types.
   */
  @UiThread
  public NewsFeedAdaptor$ViewHolder_ViewBinding(NewsFeedAdaptor.ViewHolder target, View source) {
    this.target = target;

    // Lookups run in field order, so if one fails, the fields before it are already set on the
    // holder.
    target.tv_post_time = Utils.findRequiredViewAsType(source, R.id.tv_post_time, "field 'tv_post_time'", TextView.class);
    target.TvIn = Utils.findRequiredViewAsType(source, R.id.TvIn, "field 'TvIn'", TextView.class);
    target.tv_comment_count = Utils.findRequiredViewAsType(source, R.id.tv_comment_count, "field 'tv_comment_count'", TextView.class);
    target.tv_liks_count = Utils.findRequiredViewAsType(source, R.id.tv_liks_count, "field 'tv_liks_count'", TextView.class);
    target.tv_msg_contain = Utils.findRequiredViewAsType(source, R.id.tv_msg_contain, "field 'tv_msg_contain'", SeeMoreTextView.class);
    target.tv_block_name = Utils.findRequiredViewAsType(source, R.id.tv_block_name, "field 'tv_block_name'", TextView.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.tvTotalLikes = Utils.findRequiredViewAsType(source, R.id.tvTotalLikes, "field 'tvTotalLikes'", TextView.class);
    target.cir_profile = Utils.findRequiredViewAsType(source, R.id.cir_profile, "field 'cir_profile'", CircularImageView.class);
    target.iv_like = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'iv_like'", ImageView.class);
    target.iv_msg = Utils.findRequiredViewAsType(source, R.id.iv_msg, "field 'iv_msg'", ImageView.class);
    target.linLayTotal = Utils.findRequiredViewAsType(source, R.id.linLayTotal, "field 'linLayTotal'", LinearLayout.class);
    target.pro1 = Utils.findRequiredViewAsType(source, R.id.pro1, "field 'pro1'", CircularImageView.class);
    target.pro2 = Utils.findRequiredViewAsType(source, R.id.pro2, "field 'pro2'", CircularImageView.class);
    target.pro3 = Utils.findRequiredViewAsType(source, R.id.pro3, "field 'pro3'", CircularImageView.class);
    target.lin_sub_cantain = Utils.findRequiredViewAsType(source, R.id.lin_sub_cantain, "field 'lin_sub_cantain'", LinearLayout.class);
    target.linLayImageLayout = Utils.findRequiredViewAsType(source, R.id.linLayImageLayout, "field 'linLayImageLayout'", LinearLayout.class);
    target.relVideoView = Utils.findRequiredViewAsType(source, R.id.relVideoView, "field 'relVideoView'", RelativeLayout.class);
    // The field jc_video takes the view with id video_view, so the field name and id differ here;
    // renaming either side means editing this line.
    target.jc_video = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'jc_video'", JCVideoPlayerStandard.class);
    target.imgVideoThumb = Utils.findRequiredViewAsType(source, R.id.imgVideoThumb, "field 'imgVideoThumb'", ImageView.class);
    target.iv_mute = Utils.findRequiredViewAsType(source, R.id.iv_mute, "field 'iv_mute'", ImageView.class);
    target.lin_like = Utils.findRequiredViewAsType(source, R.id.lin_like, "field 'lin_like'", LinearLayout.class);
    target.iv_full = Utils.findRequiredViewAsType(source, R.id.iv_full, "field 'iv_full'", ImageView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", HeightWrappingViewPager.class);
    target.sliderCount = Utils.findRequiredViewAsType(source, R.id.sliderCount, "field 'sliderCount'", TextView.class);
    target.tab_layout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tab_layout'", TabLayout.class);
    target.iv_play = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'iv_play'", ImageView.class);
    target.iv_post_save = Utils.findRequiredViewAsType(source, R.id.iv_post_save, "field 'iv_post_save'", ImageView.class);
    target.tv_post_save = Utils.findRequiredViewAsType(source, R.id.tv_post_save, "field 'tv_post_save'", TextView.class);
    target.iv_more = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'iv_more'", ImageView.class);
    target.lin_comment_post = Utils.findRequiredViewAsType(source, R.id.lin_comment_post, "field 'lin_comment_post'", LinearLayout.class);
    target.lin_save_post = Utils.findRequiredViewAsType(source, R.id.lin_save_post, "field 'lin_save_post'", LinearLayout.class);
  }

  /**
   * Marked CallSuper, so an override of unbind must still call this one to clear the fields.
   */
  @Override
  @CallSuper
  public void unbind() {
    NewsFeedAdaptor.ViewHolder target = this.target;
    // A second call throws instead of silently passing, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The local copy keeps the holder for the clearing below, while the cleared field already
    // marks the binding as spent.
    this.target = null;

    // Nulling every field lets the row views be collected while the holder object lives on. Any
    // later read of these fields through the holder gets null.
    target.tv_post_time = null;
    target.TvIn = null;
    target.tv_comment_count = null;
    target.tv_liks_count = null;
    target.tv_msg_contain = null;
    target.tv_block_name = null;
    target.tv_user_name = null;
    target.tvTotalLikes = null;
    target.cir_profile = null;
    target.iv_like = null;
    target.iv_msg = null;
    target.linLayTotal = null;
    target.pro1 = null;
    target.pro2 = null;
    target.pro3 = null;
    target.lin_sub_cantain = null;
    target.linLayImageLayout = null;
    target.relVideoView = null;
    target.jc_video = null;
    target.imgVideoThumb = null;
    target.iv_mute = null;
    target.lin_like = null;
    target.iv_full = null;
    target.viewPager = null;
    target.sliderCount = null;
    target.tab_layout = null;
    target.iv_play = null;
    target.iv_post_save = null;
    target.tv_post_save = null;
    target.iv_more = null;
    target.lin_comment_post = null;
    target.lin_save_post = null;
  }
}
