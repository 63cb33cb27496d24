/*
 * Binds twelve views of the advertisement dialog into its public fields and wires the close icon
 * to tvClose; unbind undoes both. The constructor assigns each field with findRequiredViewAsType,
 * which fails at once on a missing or mistyped view. The close view itself is kept so its listener
 * can be removed later. unbind clears the target first, so a second call throws.
 */
package com.valrorio.property.fragment;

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

public class PropertyAdvertismentDailogFragment_ViewBinding implements Unbinder {
    private PropertyAdvertismentDailogFragment target;

    /**
     * Kept only so unbind can remove the close listener; it is not exposed to the fragment.
     */
    private View view7f0a0858;

    @UiThread
    public PropertyAdvertismentDailogFragment_ViewBinding(
            final PropertyAdvertismentDailogFragment target, View source) {
        this.target = target;

        target.lin_web = Utils.findRequiredViewAsType(source, R.id.lin_web, "field 'lin_web'", LinearLayout.class);
        target.lin_call = Utils.findRequiredViewAsType(source, R.id.lin_call, "field 'lin_call'", LinearLayout.class);
        target.lin_video = Utils.findRequiredViewAsType(source, R.id.lin_video, "field 'lin_video'", LinearLayout.class);
        target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
        target.tvCall = Utils.findRequiredViewAsType(source, R.id.tvCall, "field 'tvCall'", TextView.class);
        target.tvVideo = Utils.findRequiredViewAsType(source, R.id.tvVideo, "field 'tvVideo'", TextView.class);
        target.tvWeb = Utils.findRequiredViewAsType(source, R.id.tvWeb, "field 'tvWeb'", TextView.class);
        target.tvShare = Utils.findRequiredViewAsType(source, R.id.tvShare, "field 'tvShare'", TextView.class);
        target.ivBanner = Utils.findRequiredViewAsType(source, R.id.ivBanner, "field 'ivBanner'", ImageView.class);
        target.lin_share = Utils.findRequiredViewAsType(source, R.id.lin_share, "field 'lin_share'", LinearLayout.class);
        target.lin_Brochure = Utils.findRequiredViewAsType(source, R.id.lin_Brochure, "field 'lin_Brochure'", LinearLayout.class);
        target.tvBrochure = Utils.findRequiredViewAsType(source, R.id.tvBrochure, "field 'tvBrochure'", TextView.class);
        View view;
        // Looked up with findRequiredView because only its click is bound, not a field, and the
        // message names the method that needs it.
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'tvClose'");
        view7f0a0858 = view;
        // The debouncing listener drops rapid repeat taps, so a fast double tap does not call
        // tvClose twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tvClose();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PropertyAdvertismentDailogFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target before the fields turns any later unbind into the throw above.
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
        target.lin_share = null;
        target.lin_Brochure = null;
        target.tvBrochure = null;

        // Removing the listener stops the view from still calling tvClose on the now-unbound
        // fragment.
        view7f0a0858.setOnClickListener(null);
        view7f0a0858 = null;
    }
}
