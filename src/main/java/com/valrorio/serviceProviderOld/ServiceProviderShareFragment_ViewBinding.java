/*
 * Connects each view field of ServiceProviderShareFragment to its view in an inflated layout and
 * later releases those references. The constructor looks up each id under the given source view,
 * checks its class and assigns it to the matching public field. unbind nulls the same fields and
 * forgets the fragment. Each instance serves one bind, and unbind can succeed only once.
 */
package com.valrorio.serviceProviderOld;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.valrorio.utils.FincasysTextView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class ServiceProviderShareFragment_ViewBinding implements Unbinder {
    /**
     * The fragment whose fields are filled; unbind sets it to null to mark the binding as cleared.
     */
    private ServiceProviderShareFragment target;

    /**
     * Each lookup throws if the id is not found under source or the view has a different class.
     * The quoted field name in the message identifies which binding failed.
     */
    @UiThread
    public ServiceProviderShareFragment_ViewBinding(ServiceProviderShareFragment target, View source) {
        this.target = target;

        // linView must be found here because the fragment renders it into the shared image.
        target.linView = Utils.findRequiredViewAsType(source, R.id.lin_View, "field 'linView'", LinearLayout.class);
        target.spImg = Utils.findRequiredViewAsType(source, R.id.sp_img, "field 'spImg'", ImageView.class);
        target.spName = Utils.findRequiredViewAsType(source, R.id.sp_name, "field 'spName'", FincasysTextView.class);
        target.spTick = Utils.findRequiredViewAsType(source, R.id.sp_tick, "field 'spTick'", ImageView.class);
        target.spAvRating = Utils.findRequiredViewAsType(source, R.id.sp_av_rating, "field 'spAvRating'", FincasysTextView.class);
        target.spRate = Utils.findRequiredViewAsType(source, R.id.sp_rate, "field 'spRate'", RatingBar.class);
        target.spReviewCount = Utils.findRequiredViewAsType(source, R.id.sp_review_count, "field 'spReviewCount'", FincasysTextView.class);
        target.spAddress = Utils.findRequiredViewAsType(source, R.id.sp_address, "field 'spAddress'", FincasysTextView.class);
        target.linTime = Utils.findRequiredViewAsType(source, R.id.lin_time, "field 'linTime'", LinearLayout.class);
        target.spTime = Utils.findRequiredViewAsType(source, R.id.sp_time, "field 'spTime'", FincasysTextView.class);
        target.sp_open = Utils.findRequiredViewAsType(source, R.id.sp_open, "field 'sp_open'", FincasysTextView.class);
        target.linEmail = Utils.findRequiredViewAsType(source, R.id.lin_email, "field 'linEmail'", LinearLayout.class);
        target.spEmail = Utils.findRequiredViewAsType(source, R.id.sp_email, "field 'spEmail'", FincasysTextView.class);
        target.spMobile = Utils.findRequiredViewAsType(source, R.id.sp_mobile, "field 'spMobile'", FincasysTextView.class);
        target.linWeb = Utils.findRequiredViewAsType(source, R.id.lin_web, "field 'linWeb'", LinearLayout.class);
        target.spWeb = Utils.findRequiredViewAsType(source, R.id.sp_web, "field 'spWeb'", FincasysTextView.class);
        target.linDesc = Utils.findRequiredViewAsType(source, R.id.lin_desc, "field 'linDesc'", LinearLayout.class);
        target.spDesc = Utils.findRequiredViewAsType(source, R.id.sp_desc, "field 'spDesc'", FincasysTextView.class);
        target.fabBack = Utils.findRequiredViewAsType(source, R.id.fab_back, "field 'fabBack'", FloatingActionButton.class);
        target.fabShare = Utils.findRequiredViewAsType(source, R.id.fab_share, "field 'fabShare'", FloatingActionButton.class);
        target.sp_review_catName = Utils.findRequiredViewAsType(source, R.id.sp_review_catName, "field 'sp_review_catName'", FincasysTextView.class);
    }

    /**
     * Clears every reference the constructor set, so the fragment no longer holds its old views. A
     * second call throws IllegalStateException because target has already been nulled.
     */
    @Override
    @CallSuper
    public void unbind() {
        ServiceProviderShareFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before the fields is what makes a repeated unbind fail the check above.
        this.target = null;

        target.linView = null;
        target.spImg = null;
        target.spName = null;
        target.spTick = null;
        target.spAvRating = null;
        target.spRate = null;
        target.spReviewCount = null;
        target.spAddress = null;
        target.linTime = null;
        target.spTime = null;
        target.sp_open = null;
        target.linEmail = null;
        target.spEmail = null;
        target.spMobile = null;
        target.linWeb = null;
        target.spWeb = null;
        target.linDesc = null;
        target.spDesc = null;
        target.fabBack = null;
        target.fabShare = null;
        target.sp_review_catName = null;
    }
}
