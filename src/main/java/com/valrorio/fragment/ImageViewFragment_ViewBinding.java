/*
 * Looks up ImageViewFragment's four view fields and its back button in an inflated layout, and
 * releases them on unbind. Each lookup is by id and fails if the view is missing or has the wrong
 * type. The back view gets a BackClickListener that calls target.ivBack().
 */
package com.valrorio.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.valrorio.utils.TouchImageView;

public class ImageViewFragment_ViewBinding implements Unbinder {
    private ImageViewFragment target;

    /**
     * Kept so that unbind can remove the listener from the same view.
     */
    private View view7f0a07e0;

    @UiThread
    public ImageViewFragment_ViewBinding(final ImageViewFragment target, View source) {
        this.target = target;

        View view;
        target.iv_post_img = Utils.findRequiredViewAsType(source, R.id.iv_post_img, "field 'iv_post_img'", TouchImageView.class);
        target.progreshImage = Utils.findRequiredViewAsType(source, R.id.progreshImage, "field 'progreshImage'", ProgressBar.class);
        target.iv_more = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'iv_more'", ImageView.class);
        target.iv_download = Utils.findRequiredViewAsType(source, R.id.iv_download, "field 'iv_download'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ivBack, "method 'ivBack'");
        view7f0a07e0 = view;
        view.setOnClickListener(new BackClickListener(target));
    }

    @Override
    @CallSuper
    public void unbind() {
        ImageViewFragment target = this.target;
        // Clearing target first makes a second unbind throw instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_post_img = null;
        target.progreshImage = null;
        target.iv_more = null;
        target.iv_download = null;

        // Removing the listener drops the view's reference to the fragment through
        // BackClickListener.
        view7f0a07e0.setOnClickListener(null);
        view7f0a07e0 = null;
    }
}
