/*
 * Click listener that passes a tap to a handler on the fragment it holds, and classId picks the
 * handler.
 */
package com.valrorio.property.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;

public final class VisitorDetailFragment$$ExternalSyntheticLambda0 implements View.OnClickListener {
    public final int classId;
    public final Fragment fragment;

    public VisitorDetailFragment$$ExternalSyntheticLambda0(Fragment fragment, int classId) {
        this.classId = classId;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // 0 calls onCancelClick and 1 calls onAddClick on a VisitorDetailFragment; any other value
        // passes the tap to PropertyGalleryFragment's handler. The fragment must be of the type
        // its classId expects, or the cast throws ClassCastException.
        switch (this.classId) {
            case 0:
                ((VisitorDetailFragment) this.fragment).onCancelClick(view);
                return;
            case 1:
                ((VisitorDetailFragment) this.fragment).onAddClick(view);
                return;
            default:
                PropertyGalleryFragment.$r8$lambda$W1S8LyJer4mBJzWwsmcXnjGDBs8((PropertyGalleryFragment) this.fragment, view);
                return;
        }
    }
}
