/*
 * Connects each view field of the complaint row holder to its view in an inflated row layout, and
 * clears those fields again on unbind. The constructor looks up each id inside the given row view,
 * checks the view's class and stores it on the holder. ButterKnife.bind in the ComplainViewHolder
 * constructor finds this class by name and builds it. unbind nulls every field the constructor
 * stored and then the target, so a second unbind throws instead of clearing again.
 */
package com.valrorio.compaint;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.valrorio.utils.FincasysTextView;
import com.google.android.material.card.MaterialCardView;

public class ComplainAdapter$ComplainViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields this binding fills; set to null by unbind, which is how a repeated
     * unbind is detected.
     */
    private ComplainAdapter.ComplainViewHolder target;

    /**
     * Each lookup throws when its id is absent from view or the found view is not of the named
     * class; the quoted field text names the field in that error. Fields are assigned one by one
     * in this order, so a failing lookup leaves the earlier fields set and the later ones
     * untouched.
     */
    @UiThread
    public ComplainAdapter$ComplainViewHolder_ViewBinding(ComplainAdapter.ComplainViewHolder complainViewHolder, View view) {
        // The holder is stored first so that unbind can reach the same object later.
        this.target = complainViewHolder;
        complainViewHolder.complainRawTvComplainCat = Utils.findRequiredViewAsType(view, R.id.complainRawTvComplainCat, "field 'complainRawTvComplainCat'", TextView.class);
        complainViewHolder.complainRawTvComplainName = Utils.findRequiredViewAsType(view, R.id.complainRawTvComplainName, "field 'complainRawTvComplainName'", TextView.class);
        complainViewHolder.complainRawTv_ComplainDate = Utils.findRequiredViewAsType(view, R.id.complainRawTv_ComplainDate, "field 'complainRawTv_ComplainDate'", TextView.class);
        complainViewHolder.complainRawTvComaplainStatus = Utils.findRequiredViewAsType(view, R.id.complainRawTvComaplainStatus, "field 'complainRawTvComaplainStatus'", TextView.class);
        complainViewHolder.complainRawTvComaplainadminMsg = Utils.findRequiredViewAsType(view, R.id.complainRawTvComaplainadminMsg, "field 'complainRawTvComaplainadminMsg'", TextView.class);
        complainViewHolder.complainRawTv_ComplainDateAdmin = Utils.findRequiredViewAsType(view, R.id.complainRawTv_ComplainDateAdmin, "field 'complainRawTv_ComplainDateAdmin'", TextView.class);
        complainViewHolder.complainRawIv_del = Utils.findRequiredViewAsType(view, R.id.complainRawIv_del, "field 'complainRawIv_del'", ImageView.class);
        complainViewHolder.complainRawRateComplaint = Utils.findRequiredViewAsType(view, R.id.complainRawRateComplaint, "field 'complainRawRateComplaint'", RatingBar.class);
        // The admin reply card must be a MaterialCardView in the layout, or this lookup fails.
        complainViewHolder.complainRawCardAdmin = Utils.findRequiredViewAsType(view, R.id.complainRawCardAdmin, "field 'complainRawCardAdmin'", MaterialCardView.class);
        // The view is required in the layout but not kept on the holder
        Utils.findRequiredViewAsType(view, R.id.complainRawCard1, "field 'complainRawCard1'", MaterialCardView.class);
        // The layout must use a RelativeLayout for this id, since the class is checked here.
        complainViewHolder.complainRawLlLine = Utils.findRequiredViewAsType(view, R.id.complainRawLlLine, "field 'complainRawLlLine'", RelativeLayout.class);
        complainViewHolder.complainRawLinRateFeedback = Utils.findRequiredViewAsType(view, R.id.complainRawLinRateFeedback, "field 'complainRawLinRateFeedback'", LinearLayout.class);
        complainViewHolder.complainRawTvComaplainNo = Utils.findRequiredViewAsType(view, R.id.complainRawTvComaplainNo, "field 'complainRawTvComaplainNo'", TextView.class);
        complainViewHolder.complainRawTvStatus = Utils.findRequiredViewAsType(view, R.id.complainRawTvStatus, "field 'complainRawTvStatus'", TextView.class);
        complainViewHolder.complainRawTvCategory = Utils.findRequiredViewAsType(view, R.id.complainRawTvCategory, "field 'complainRawTvCategory'", TextView.class);
        complainViewHolder.complainRawTvTitle = Utils.findRequiredViewAsType(view, R.id.complainRawTvTitle, "field 'complainRawTvTitle'", TextView.class);
        complainViewHolder.complainRawTvAdminMessage = Utils.findRequiredViewAsType(view, R.id.complainRawTvAdminMessage, "field 'complainRawTvAdminMessage'", TextView.class);
        complainViewHolder.lin_desc = Utils.findRequiredViewAsType(view, R.id.lin_desc, "field 'lin_desc'", LinearLayout.class);
        complainViewHolder.lin_click = Utils.findRequiredViewAsType(view, R.id.lin_click, "field 'lin_click'", LinearLayout.class);
        // Both description views are looked up as FincasysTextView, so the layout has to declare
        // that class for them, not a plain TextView.
        complainViewHolder.complainRawTvDescv = Utils.findRequiredViewAsType(view, R.id.complainRawTvDescv, "field 'complainRawTvDescv'", FincasysTextView.class);
        complainViewHolder.complainRawTvDesc = Utils.findRequiredViewAsType(view, R.id.complainRawTvDesc, "field 'complainRawTvDesc'", FincasysTextView.class);
    }

    /**
     * Clears the same twenty fields the constructor stored; complainRawCard1 has no field to clear
     * because it was only checked, never kept.
     */
    @Override
    @CallSuper
    public void unbind() {
        ComplainAdapter.ComplainViewHolder complainViewHolder = this.target;
        if (complainViewHolder != null) {
            // target is cleared before the fields, so any later call finds null and goes straight
            // to the exception below.
            this.target = null;
            complainViewHolder.complainRawTvComplainCat = null;
            complainViewHolder.complainRawTvComplainName = null;
            complainViewHolder.complainRawTv_ComplainDate = null;
            complainViewHolder.complainRawTvComaplainStatus = null;
            complainViewHolder.complainRawTvComaplainadminMsg = null;
            complainViewHolder.complainRawTv_ComplainDateAdmin = null;
            complainViewHolder.complainRawIv_del = null;
            complainViewHolder.complainRawRateComplaint = null;
            complainViewHolder.complainRawCardAdmin = null;
            complainViewHolder.complainRawLlLine = null;
            complainViewHolder.complainRawLinRateFeedback = null;
            complainViewHolder.complainRawTvComaplainNo = null;
            complainViewHolder.complainRawTvStatus = null;
            complainViewHolder.complainRawTvCategory = null;
            complainViewHolder.complainRawTvTitle = null;
            complainViewHolder.complainRawTvAdminMessage = null;
            complainViewHolder.lin_desc = null;
            complainViewHolder.lin_click = null;
            complainViewHolder.complainRawTvDescv = null;
            complainViewHolder.complainRawTvDesc = null;
            return;
        }
        // Reached only when unbind runs a second time, or after target was already cleared.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
