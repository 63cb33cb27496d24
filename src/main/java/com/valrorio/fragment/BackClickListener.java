/*
 * Forwards a tap on the back view to ImageViewFragment.ivBack(), which dismisses the dialog; the
 * DebouncingOnClickListener base decides when doClick actually runs.
 */
package com.valrorio.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener {
    public BackClickListener(ImageViewFragment target) {
        this.target = target;
    }

    private final ImageViewFragment target;

    @Override
    public void doClick(View p0) {
        this.target.ivBack();
    }
}
