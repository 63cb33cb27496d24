/*
 * Picks the item a fling should settle on: the item currently snapped, moved one on or back by the
 * sign of the fling's velocity on the list's scroll axis, or left in place when the velocity is
 * zero.
 */
package com.valrorio.utils;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/** Snaps a paged list so that a fling moves at most one item on. */
public class SnapHelperOneByOne extends LinearSnapHelper {

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        if (!(layoutManager instanceof LinearLayoutManager)) {
            return RecyclerView.NO_POSITION;
        }
        View current = findSnapView(layoutManager);
        if (current == null) {
            return RecyclerView.NO_POSITION;
        }
        int position = layoutManager.getPosition(current);
        int velocity = ((LinearLayoutManager) layoutManager).canScrollHorizontally() ? velocityX : velocityY;
        if (velocity > 0) {
            position++;
        } else if (velocity < 0) {
            position--;
        }
        // The result stays inside the list, e.g. a forward fling at position 9 of 10 items stays
        // at 9, and a back fling at 0 stays at 0.
        return Math.max(0, Math.min(position, layoutManager.getItemCount() - 1));
    }
}
