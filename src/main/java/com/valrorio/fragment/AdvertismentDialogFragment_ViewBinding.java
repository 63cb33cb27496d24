/*
 * Connects AdvertismentDialogFragment to its inflated layout in the style of ButterKnife: the
 * constructor looks up each bound view by id and stores it in the matching fragment field. It also
 * wires the close icon to tvClose through a debouncing listener. unbind reverses every assignment
 * and removes that listener.
 */
package com.valrorio.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrorio.R;

public class AdvertismentDialogFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which lets a second unbind be detected.
     */
    private AdvertismentDialogFragment target;
    /**
     * Kept only so that unbind can remove the click listener it attaches.
     */
    private View ivCloseView;

    @UiThread
    public AdvertismentDialogFragment_ViewBinding(AdvertismentDialogFragment target, View source) {
        this.target = target;
        // Throws when the id is missing from the layout or the view has the wrong type; the
        // description string is used in that error message.
        target.lin_web = Utils.findRequiredViewAsType(source, R.id.lin_web, "field 'lin_web'", LinearLayout.class);
        target.lin_call = Utils.findRequiredViewAsType(source, R.id.lin_call, "field 'lin_call'", LinearLayout.class);
        target.lin_video = Utils.findRequiredViewAsType(source, R.id.lin_video, "field 'lin_video'", LinearLayout.class);
        target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
        target.tvCall = Utils.findRequiredViewAsType(source, R.id.tvCall, "field 'tvCall'", TextView.class);
        target.tvVideo = Utils.findRequiredViewAsType(source, R.id.tvVideo, "field 'tvVideo'", TextView.class);
        target.tvWeb = Utils.findRequiredViewAsType(source, R.id.tvWeb, "field 'tvWeb'", TextView.class);
        target.tvShare = Utils.findRequiredViewAsType(source, R.id.tvShare, "field 'tvShare'", TextView.class);
        target.ivBanner = Utils.findRequiredViewAsType(source, R.id.ivBanner, "field 'ivBanner'", ImageView.class);
        View view;
        // The close icon is looked up as a plain view first because it serves both a field and a
        // click method, and is cast separately for the field.
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'iv_close' and method 'tvClose'");
        target.iv_close = Utils.castView(view, R.id.iv_close, "field 'iv_close'", ImageView.class);
        ivCloseView = view;
        // The debouncing listener ignores rapid repeat taps, so a double tap dismisses the dialog
        // only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tvClose();
            }
        });
        target.lin_share = Utils.findRequiredViewAsType(source, R.id.lin_share, "field 'lin_share'", LinearLayout.class);
        target.lin_Brochure = Utils.findRequiredViewAsType(source, R.id.lin_Brochure, "field 'lin_Brochure'", LinearLayout.class);
        target.tvBrochure = Utils.findRequiredViewAsType(source, R.id.tvBrochure, "field 'tvBrochure'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AdvertismentDialogFragment target = this.target;
        // A second unbind throws, because target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.lin_web = null;
        target.lin_call = null;
        target.lin_video = null;
        target.tv_desc = null;
        target.tvCall = null;
        target.tvVideo = null;
        target.tvWeb = null;
        target.tvShare = null;
        target.ivBanner = null;
        target.iv_close = null;
        target.lin_share = null;
        target.lin_Brochure = null;
        target.tvBrochure = null;
        ivCloseView.setOnClickListener(null);
        ivCloseView = null;
    }
}
