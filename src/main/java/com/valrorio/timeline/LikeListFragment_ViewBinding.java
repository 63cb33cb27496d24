/*
 * Binds the like list's RecyclerView and title into LikeListFragment's fields and routes debounced
 * taps on the back view to imgBack. Each view is required, so binding fails at once if one is
 * missing or of the wrong class. unbind nulls both fields and the back view's listener, and a
 * second call throws.
 */
package com.valrorio.timeline;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrorio.R;

public class LikeListFragment_ViewBinding implements Unbinder {
    private LikeListFragment target;
    private View imgBackView;

    @UiThread
    public LikeListFragment_ViewBinding(final LikeListFragment target, View source) {
        this.target = target;
        target.recyclerLikeList = Utils.findRequiredViewAsType(source, R.id.recyclerLikeList, "field 'recyclerLikeList'", RecyclerView.class);
        target.TvLikeListTitle = Utils.findRequiredViewAsType(source, R.id.TvLikeListTitle, "field 'TvLikeListTitle'", TextView.class);
        // The back view is bound to a method only, so no fragment field holds it; it is kept here
        // only to detach its listener later.
        View viewImgBack = Utils.findRequiredView(source, R.id.imgBack, "method 'imgBack'");
        imgBackView = viewImgBack;
        viewImgBack.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.imgBack();
            }
        });
    }

    @CallSuper
    public void unbind() {
        // target is copied before it is cleared, so a repeated unbind finds null and throws.
        LikeListFragment likeListFragment = this.target;
        if (likeListFragment != null) {
            this.target = null;
            likeListFragment.recyclerLikeList = null;
            likeListFragment.TvLikeListTitle = null;
            this.imgBackView.setOnClickListener((View.OnClickListener) null);
            this.imgBackView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
