/*
 * Connects PopUpFragment's annotated fields to views found under a given root view, and routes
 * clicks on the close icon to imgClose(). The constructor looks up each required view by id and
 * casts it to its field's type. unbind clears those fields and the click listener, and it can
 * succeed only once per binding.
 */
package com.valrorio.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrorio.R;

public class PopUpFragment_ViewBinding implements Unbinder {
    private PopUpFragment target;

    /**
     * Holds the close view so unbind can detach its listener even after the fragment's field has
     * been cleared.
     */
    private View imgCloseView;

    @UiThread
    public PopUpFragment_ViewBinding(PopUpFragment target, View source) {
        this.target = target;

        View view;
        // Fails if source lacks this id; the description names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.imgClose, "field 'imgClose' and method 'imgClose'");
        target.imgClose = Utils.castView(view, R.id.imgClose, "field 'imgClose'", ImageView.class);
        imgCloseView = view;
        // Butterknife's debouncing listener drops a click that arrives too soon after the previous
        // one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.imgClose();
            }
        });
        target.lin_video = Utils.findRequiredViewAsType(source, R.id.lin_video, "field 'lin_video'", LinearLayout.class);
        target.lin_web = Utils.findRequiredViewAsType(source, R.id.lin_web, "field 'lin_web'", LinearLayout.class);
        target.imageAdvertise = Utils.findRequiredViewAsType(source, R.id.imageAdvertise, "field 'imageAdvertise'", ImageView.class);
        target.lin_call = Utils.findRequiredViewAsType(source, R.id.lin_call, "field 'lin_call'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PopUpFragment target = this.target;
        // target is nulled on the first call, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgClose = null;
        target.lin_video = null;
        target.lin_web = null;
        target.imageAdvertise = null;
        target.lin_call = null;

        imgCloseView.setOnClickListener(null);
        imgCloseView = null;
    }
}
