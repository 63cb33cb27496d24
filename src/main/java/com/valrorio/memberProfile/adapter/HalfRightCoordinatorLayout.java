/*
 * A CoordinatorLayout subtype that adds no behaviour of its own, so layouts can name it as a
 * distinct class.
 */
package com.valrorio.memberProfile.adapter;

import android.content.Context;
import android.util.AttributeSet;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * The row container of the member list whose foreground slides half way right to show the actions.
 */
public class HalfRightCoordinatorLayout extends CoordinatorLayout {

    public HalfRightCoordinatorLayout(Context context) {
        super(context);
    }

    /**
     * The attribute-taking constructor is the one layout inflation from XML calls.
     */
    public HalfRightCoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
