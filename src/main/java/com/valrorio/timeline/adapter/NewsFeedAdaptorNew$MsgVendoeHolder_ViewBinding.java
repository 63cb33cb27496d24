/*
 * Connects a vendor-message feed holder to the views of one inflated row, and later detaches them.
 * The constructor looks up each view by resource id and stores it in the matching holder field.
 * unbind reverses this by nulling the same fields. The two steps share the target reference, which
 * is set at construction and cleared by the first unbind, so unbind must follow construction and
 * can succeed only once.
 */
package com.valrorio.timeline.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.valrorio.utils.FincasysTextView;
import com.valrorio.utils.SeeMoreTextView;
import com.like.LikeButton;
import com.mikhaellopez.circularimageview.CircularImageView;

/**
 * Every field written here must exist on the holder with a type the found view can be assigned to,
 * so renaming or retyping a holder field means changing its line in both methods.
 */
public class NewsFeedAdaptorNew$MsgVendoeHolder_ViewBinding implements Unbinder {
    /**
     * The holder being bound; it becomes null after unbind, which is how a repeated unbind is
     * detected.
     */
    private NewsFeedAdaptorNew.MsgVendoeHolder target;

    /**
     * view is the row root that every id is searched in, and the lookups touch views, hence the
     * UI-thread annotation.
     */
    @UiThread
    public NewsFeedAdaptorNew$MsgVendoeHolder_ViewBinding(NewsFeedAdaptorNew.MsgVendoeHolder msgVendoeHolder, View view) {
        this.target = msgVendoeHolder;
        // Butter Knife's findRequiredViewAsType fails with an exception if the id is absent from
        // the row or the view is not of the given class, and the quoted text names the field in
        // that message.
        msgVendoeHolder.cir_profile = Utils.findRequiredViewAsType(view, R.id.cir_profile, "field 'cir_profile'", CircularImageView.class);
        msgVendoeHolder.tv_user_name = Utils.findRequiredViewAsType(view, R.id.tv_user_name, "field 'tv_user_name'", FincasysTextView.class);
        msgVendoeHolder.iv_more = Utils.findRequiredViewAsType(view, R.id.iv_more, "field 'iv_more'", ImageView.class);
        msgVendoeHolder.tv_block_name = Utils.findRequiredViewAsType(view, R.id.tv_block_name, "field 'tv_block_name'", FincasysTextView.class);
        msgVendoeHolder.tv_status = Utils.findRequiredViewAsType(view, R.id.tv_status, "field 'tv_status'", FincasysTextView.class);
        msgVendoeHolder.tv_msg_contain = Utils.findRequiredViewAsType(view, R.id.tv_msg_contain, "field 'tv_msg_contain'", SeeMoreTextView.class);
        msgVendoeHolder.tv_time_post = Utils.findRequiredViewAsType(view, R.id.tv_time_post, "field 'tv_time_post'", FincasysTextView.class);
        msgVendoeHolder.lyt_card = Utils.findRequiredViewAsType(view, R.id.lyt_card, "field 'lyt_card'", LinearLayout.class);
        msgVendoeHolder.card_post = Utils.findRequiredViewAsType(view, R.id.card_post, "field 'card_post'", CardView.class);
        // The field name and the resource id differ here: the quoted text follows the field, but
        // iv_sp_logo is what the layout must contain.
        msgVendoeHolder.IVSpLoGo = Utils.findRequiredViewAsType(view, R.id.iv_sp_logo, "field 'IVSpLoGo'", ImageView.class);
        msgVendoeHolder.tvSpName = Utils.findRequiredViewAsType(view, R.id.tv_sp_name, "field 'tvSpName'", FincasysTextView.class);
        msgVendoeHolder.ivOfferImg = Utils.findRequiredViewAsType(view, R.id.iv_offer_img, "field 'ivOfferImg'", ImageView.class);
        msgVendoeHolder.tvDescription = Utils.findRequiredViewAsType(view, R.id.tv_description, "field 'tvDescription'", FincasysTextView.class);
        msgVendoeHolder.linCallVendor = Utils.findRequiredViewAsType(view, R.id.linCallVendor, "field 'linCallVendor'", LinearLayout.class);
        // This holder expects the id tv_call_us, while the video holder looks up its call label
        // under tvCallUs, so each layout needs its own spelling.
        msgVendoeHolder.tvCallUs = Utils.findRequiredViewAsType(view, R.id.tv_call_us, "field 'tvCallUs'", FincasysTextView.class);
        msgVendoeHolder.lin_save_post = Utils.findRequiredViewAsType(view, R.id.lin_save_post, "field 'lin_save_post'", LinearLayout.class);
        msgVendoeHolder.iv_save = Utils.findRequiredViewAsType(view, R.id.iv_save, "field 'iv_save'", LikeButton.class);
        msgVendoeHolder.rlt_char = Utils.findRequiredViewAsType(view, R.id.rlt_char, "field 'rlt_char'", RelativeLayout.class);
        msgVendoeHolder.txtChar = Utils.findRequiredViewAsType(view, R.id.txtChar, "field 'txtChar'", FincasysTextView.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        NewsFeedAdaptorNew.MsgVendoeHolder msgVendoeHolder = this.target;
        if (msgVendoeHolder != null) {
            // target is cleared through the local copy before the fields, so any later call falls
            // through to the exception below.
            this.target = null;
            msgVendoeHolder.cir_profile = null;
            msgVendoeHolder.tv_user_name = null;
            msgVendoeHolder.iv_more = null;
            msgVendoeHolder.tv_block_name = null;
            msgVendoeHolder.tv_status = null;
            msgVendoeHolder.tv_msg_contain = null;
            msgVendoeHolder.tv_time_post = null;
            msgVendoeHolder.lyt_card = null;
            msgVendoeHolder.card_post = null;
            msgVendoeHolder.IVSpLoGo = null;
            msgVendoeHolder.tvSpName = null;
            msgVendoeHolder.ivOfferImg = null;
            msgVendoeHolder.tvDescription = null;
            msgVendoeHolder.linCallVendor = null;
            msgVendoeHolder.tvCallUs = null;
            msgVendoeHolder.lin_save_post = null;
            msgVendoeHolder.iv_save = null;
            msgVendoeHolder.rlt_char = null;
            msgVendoeHolder.txtChar = null;
            return;
        }
        // Reached only when unbind runs again after a call that already cleared target.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
