/*
 * A LinearLayoutManager whose smooth scrolls leave the target item at the start, centre or end of
 * the list, as set by setSnapType. smoothScrollToPosition builds a new LinearSmoothScroller each
 * call; its calculateDtToFit uses the current snapType, and its onTargetFound works out the final
 * move once the target is laid out. Both settings are read when a scroll runs, so changing them
 * affects later scrolls.
 */
package com.valrorio.utils.snappysmoothscroller;

import android.content.Context;
import android.view.animation.Interpolator;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A vertical LinearLayoutManager whose smooth scrolls end with the target item at the start,
 * centre or end of the list (SnapType), eased by the given interpolator.
 */
public class SnappyLinearLayoutManager extends LinearLayoutManager {

    /**
     * START by default, which is also the default branch in calculateDtToFit.
     */
    private SnapType snapType = SnapType.START;
    /**
     * Null means the scroller's own deceleration interpolator is used.
     */
    private Interpolator snapInterpolator;

    public SnappyLinearLayoutManager(Context context) {
        super(context);
    }

    public void setSnapType(SnapType snapType) {
        this.snapType = snapType;
    }

    public void setSnapInterpolator(Interpolator snapInterpolator) {
        this.snapInterpolator = snapInterpolator;
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
                switch (snapType) {
                    case CENTER:
                        return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
                    case END:
                        return boxEnd - viewEnd;
                    default:
                        return boxStart - viewStart;
                }
            }

            @Override
            protected void onTargetFound(android.view.View targetView, RecyclerView.State state, Action action) {
                // LinearSmoothScroller's make-visible helpers call calculateDtToFit, so these
                // offsets follow snapType.
                int dx = calculateDxToMakeVisible(targetView, getHorizontalSnapPreference());
                int dy = calculateDyToMakeVisible(targetView, getVerticalSnapPreference());
                // Straight-line distance sets the duration, e.g. dx 0 and dy 300 give 300.
                int distance = (int) Math.sqrt(dx * dx + dy * dy);
                int time = calculateTimeForDeceleration(distance);
                // A zero time means the item is already in place, so the action is left unchanged.
                if (time > 0) {
                    if (snapInterpolator != null) {
                        // The offsets give the view's move, and the scroll moves the content the
                        // other way, so they are negated.
                        action.update(-dx, -dy, time, snapInterpolator);
                    } else {
                        action.update(-dx, -dy, time, mDecelerateInterpolator);
                    }
                }
            }
        };
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }
}
