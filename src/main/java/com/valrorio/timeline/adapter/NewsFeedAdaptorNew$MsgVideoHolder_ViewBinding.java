/*
 * Connects a video feed holder to the views of one inflated row, and detaches them again. The
 * constructor fills 24 holder fields by id from the row, among them the like and comment counters,
 * three small profile images and a video player. unbind sets the same 24 fields back to null. The
 * target field is the shared state: it is set on construction and cleared by the first unbind, and
 * a second unbind throws.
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
import com.valrorio.feedvideoplayer.JCVideoPlayerStandard;
import com.valrorio.utils.FincasysTextView;
import com.valrorio.utils.SeeMoreTextView;
import com.like.LikeButton;
import com.mikhaellopez.circularimageview.CircularImageView;

/**
 * Each lookup in the constructor has a twin in unbind, so adding a bound field means adding both
 * lines, or the holder keeps that view after unbind.
 */
public class NewsFeedAdaptorNew$MsgVideoHolder_ViewBinding implements Unbinder {
    /**
     * The holder being bound; it becomes null once unbind has run.
     */
    private NewsFeedAdaptorNew.MsgVideoHolder target;

    /**
     * view is the row root that every id is searched in, and the lookups touch views, hence the
     * UI-thread annotation.
     */
    @UiThread
    public NewsFeedAdaptorNew$MsgVideoHolder_ViewBinding(NewsFeedAdaptorNew.MsgVideoHolder msgVideoHolder, View view) {
        this.target = msgVideoHolder;
        // Each lookup fails with an exception if the id is missing from the row or the view is not
        // of the given class, and the quoted text names the field in that message, so the row
        // layout must hold all 24 ids.
        msgVideoHolder.cir_profile = Utils.findRequiredViewAsType(view, R.id.cir_profile, "field 'cir_profile'", CircularImageView.class);
        // The order of lookups does not affect the result, since each one writes a distinct field.
        msgVideoHolder.linCallVendor = Utils.findRequiredViewAsType(view, R.id.linCallVendor, "field 'linCallVendor'", LinearLayout.class);
        msgVideoHolder.tv_user_name = Utils.findRequiredViewAsType(view, R.id.tv_user_name, "field 'tv_user_name'", FincasysTextView.class);
        msgVideoHolder.iv_more = Utils.findRequiredViewAsType(view, R.id.iv_more, "field 'iv_more'", ImageView.class);
        msgVideoHolder.tv_block_name = Utils.findRequiredViewAsType(view, R.id.tv_block_name, "field 'tv_block_name'", FincasysTextView.class);
        msgVideoHolder.tv_status = Utils.findRequiredViewAsType(view, R.id.tv_status, "field 'tv_status'", FincasysTextView.class);
        msgVideoHolder.tv_msg_contain = Utils.findRequiredViewAsType(view, R.id.tv_msg_contain, "field 'tv_msg_contain'", SeeMoreTextView.class);
        msgVideoHolder.tv_time_post = Utils.findRequiredViewAsType(view, R.id.tv_time_post, "field 'tv_time_post'", FincasysTextView.class);
        msgVideoHolder.lin_like = Utils.findRequiredViewAsType(view, R.id.lin_like, "field 'lin_like'", LinearLayout.class);
        msgVideoHolder.tv_liks_count = Utils.findRequiredViewAsType(view, R.id.tv_liks_count, "field 'tv_liks_count'", FincasysTextView.class);
        msgVideoHolder.lin_comment_post = Utils.findRequiredViewAsType(view, R.id.lin_comment_post, "field 'lin_comment_post'", LinearLayout.class);
        msgVideoHolder.tv_comment_count = Utils.findRequiredViewAsType(view, R.id.tv_comment_count, "field 'tv_comment_count'", FincasysTextView.class);
        msgVideoHolder.linLayTotal = Utils.findRequiredViewAsType(view, R.id.linLayTotal, "field 'linLayTotal'", LinearLayout.class);
        // pro1, pro2 and pro3 are three required ids of the same image class, and none of them may
        // be left out of the layout.
        msgVideoHolder.pro1 = Utils.findRequiredViewAsType(view, R.id.pro1, "field 'pro1'", CircularImageView.class);
        msgVideoHolder.pro2 = Utils.findRequiredViewAsType(view, R.id.pro2, "field 'pro2'", CircularImageView.class);
        msgVideoHolder.pro3 = Utils.findRequiredViewAsType(view, R.id.pro3, "field 'pro3'", CircularImageView.class);
        // The player field jc_video is looked up under the id video_view, while the quoted text
        // follows the field name, not the id.
        msgVideoHolder.jc_video = Utils.findRequiredViewAsType(view, R.id.video_view, "field 'jc_video'", JCVideoPlayerStandard.class);
        msgVideoHolder.lin_save_post = Utils.findRequiredViewAsType(view, R.id.lin_save_post, "field 'lin_save_post'", LinearLayout.class);
        // Here the call label's id is tvCallUs, while the vendor holder uses tv_call_us, so the
        // two layouts spell it differently.
        msgVideoHolder.tvCallUs = Utils.findRequiredViewAsType(view, R.id.tvCallUs, "field 'tvCallUs'", FincasysTextView.class);
        msgVideoHolder.iv_save = Utils.findRequiredViewAsType(view, R.id.iv_save, "field 'iv_save'", LikeButton.class);
        msgVideoHolder.iv_fav = Utils.findRequiredViewAsType(view, R.id.iv_fav, "field 'iv_fav'", ImageView.class);
        msgVideoHolder.iv_comment = Utils.findRequiredViewAsType(view, R.id.iv_comment, "field 'iv_comment'", ImageView.class);
        msgVideoHolder.rlt_char = Utils.findRequiredViewAsType(view, R.id.rlt_char, "field 'rlt_char'", RelativeLayout.class);
        msgVideoHolder.txtChar = Utils.findRequiredViewAsType(view, R.id.txtChar, "field 'txtChar'", FincasysTextView.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        NewsFeedAdaptorNew.MsgVideoHolder msgVideoHolder = this.target;
        if (msgVideoHolder != null) {
            // target is cleared first through the local copy, so the null check catches any later
            // call.
            this.target = null;
            msgVideoHolder.cir_profile = null;
            msgVideoHolder.linCallVendor = null;
            msgVideoHolder.tv_user_name = null;
            msgVideoHolder.iv_more = null;
            msgVideoHolder.tv_block_name = null;
            msgVideoHolder.tv_status = null;
            msgVideoHolder.tv_msg_contain = null;
            msgVideoHolder.tv_time_post = null;
            msgVideoHolder.lin_like = null;
            msgVideoHolder.tv_liks_count = null;
            msgVideoHolder.lin_comment_post = null;
            msgVideoHolder.tv_comment_count = null;
            msgVideoHolder.linLayTotal = null;
            msgVideoHolder.pro1 = null;
            msgVideoHolder.pro2 = null;
            msgVideoHolder.pro3 = null;
            msgVideoHolder.jc_video = null;
            msgVideoHolder.lin_save_post = null;
            msgVideoHolder.tvCallUs = null;
            msgVideoHolder.iv_save = null;
            msgVideoHolder.iv_fav = null;
            msgVideoHolder.iv_comment = null;
            msgVideoHolder.rlt_char = null;
            msgVideoHolder.txtChar = null;
            return;
        }
        // Reached only when unbind is called again after it has already cleared target.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
