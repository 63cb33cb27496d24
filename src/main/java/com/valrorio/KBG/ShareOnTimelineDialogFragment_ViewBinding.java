/*
 * Binds the views of a ShareOnTimelineDialogFragment's layout to the fragment's fields and
 * attaches its two click handlers, then undoes both in unbind. The constructor looks up each id
 * under the source view and assigns it to the matching field on the target. It also gives the
 * share and back views listeners that forward clicks to the target's fab_share and clickBack
 * methods. The constructor runs once per binding and unbind once after it; a second unbind throws
 * because the target reference is already null.
 */
package com.valrorio.KBG;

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

public class ShareOnTimelineDialogFragment_ViewBinding implements Unbinder {
    /**
     * Held only between construction and unbind; a null value marks the bindings as cleared.
     */
    private ShareOnTimelineDialogFragment target;
    /**
     * Kept so unbind can detach the listener; the fragment itself has no field for this view.
     */
    private View fabShareView;
    private View fabBackView;

    @UiThread
    public ShareOnTimelineDialogFragment_ViewBinding(final ShareOnTimelineDialogFragment target, View source) {
        this.target = target;

        // Each required lookup throws at bind time, naming the field in its message, when the id
        // is absent under source or the view is not of the given class.
        target.cir_user_profile = Utils.findRequiredViewAsType(source, R.id.cir_user_profile, "field 'cir_user_profile'", ImageView.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
        target.tvUnitName = Utils.findRequiredViewAsType(source, R.id.tvUnitName, "field 'tvUnitName'", TextView.class);
        target.tvKBGPoints = Utils.findRequiredViewAsType(source, R.id.tvKBGPoints, "field 'tvKBGPoints'", TextView.class);
        target.tvGameDate = Utils.findRequiredViewAsType(source, R.id.tvGameDate, "field 'tvGameDate'", TextView.class);
        target.iv_crown = Utils.findRequiredViewAsType(source, R.id.iv_crown, "field 'iv_crown'", ImageView.class);
        target.tvSponsorName = Utils.findRequiredViewAsType(source, R.id.tvSponsorName, "field 'tvSponsorName'", TextView.class);
        target.ivSponsorImage = Utils.findRequiredViewAsType(source, R.id.ivSponsorImage, "field 'ivSponsorImage'", ImageView.class);
        target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tvGameName, "field 'tvGameName'", TextView.class);
        target.tvGameCategory = Utils.findRequiredViewAsType(source, R.id.tvGameCategory, "field 'tvGameCategory'", TextView.class);
        target.lin_View = Utils.findRequiredViewAsType(source, R.id.lin_View, "field 'lin_View'", LinearLayout.class);
        target.lin_sponcer_name = Utils.findRequiredViewAsType(source, R.id.lin_sponcer_name, "field 'lin_sponcer_name'", LinearLayout.class);
        View view;
        // Only a plain View is needed to hang a listener on, so no type check is made; the
        // description names the handler method for the error message.
        view = Utils.findRequiredView(source, R.id.fab_share, "method 'fab_share'");
        fabShareView = view;
        // The debouncing listener ignores a repeated click that arrives while an earlier one is
        // still being handled, so fab_share is not run twice for a double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.fab_share();
            }
        });
        view = Utils.findRequiredView(source, R.id.fab_back, "method 'clickBack'");
        fabBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickBack();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ShareOnTimelineDialogFragment target = this.target;
        // A second unbind fails here instead of calling setOnClickListener on the already nulled
        // views below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cir_user_profile = null;
        target.tvUserName = null;
        target.tvUnitName = null;
        target.tvKBGPoints = null;
        target.tvGameDate = null;
        target.iv_crown = null;
        target.tvSponsorName = null;
        target.ivSponsorImage = null;
        target.tvGameName = null;
        target.tvGameCategory = null;
        target.lin_View = null;
        target.lin_sponcer_name = null;

        // The anonymous listeners capture target, so they are removed to stop the views keeping
        // the fragment reachable after unbind.
        fabShareView.setOnClickListener(null);
        fabShareView = null;
        fabBackView.setOnClickListener(null);
        fabBackView = null;
    }
}
