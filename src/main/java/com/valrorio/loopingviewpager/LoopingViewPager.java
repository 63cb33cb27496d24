/*
 * Extends ViewPager with three cooperating pieces. A page change listener converts raw positions
 * to list positions for the indicator callback and, once scrolling stops on a copy page, jumps to
 * the matching real page. A main-thread Handler drives a self re-posting auto-scroll Runnable. A
 * setAdapter override starts a looping adapter on its first real page.
 */
package com.valrorio.loopingviewpager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A ViewPager for slider banners: with a looping LoopingPagerAdapter it swipes round from the
 * last page to the first, it turns the pages by itself every few seconds once resumeAutoScroll is
 * called, and it reports the position and progress in item terms to an indicator.
 */
public class LoopingViewPager extends ViewPager {

    /**
     * Milliseconds, both before the first automatic turn and between later ones.
     */
    private static final long AUTO_SCROLL_INTERVAL = 5000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean autoScroll;
    private Function2<Integer, Float, Unit> onIndicatorProgress;

    private final Runnable autoScrollRunnable = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = getAdapter();
            // Stops the chain when scrolling was paused or fewer than two pages exist; nothing is
            // re-posted in that case.
            if (!autoScroll || adapter == null || adapter.getCount() < 2) {
                return;
            }
            int next = getCurrentItem() + 1;
            // Wraps to page 0 only when already on the last page. With a looping adapter, the step
            // onto the trailing copy is followed by the listener's jump back to page 1.
            setCurrentItem(next < adapter.getCount() ? next : 0, true);
            handler.postDelayed(this, AUTO_SCROLL_INTERVAL);
        }
    };

    public LoopingViewPager(Context context) {
        this(context, null);
    }

    public LoopingViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                LoopingPagerAdapter<?> adapter = loopingAdapter();
                if (onIndicatorProgress == null || adapter == null || adapter.getListCount() == 0) {
                    return;
                }
                int listPosition = adapter.getListPosition(position);
                // The trailing copy stands for item 0, so progress there is forced to zero to keep
                // the highlighter on the first dot.
                if (adapter.isLooping() && position == adapter.getCount() - 1) {
                    positionOffset = 0f;
                }
                onIndicatorProgress.invoke(listPosition, positionOffset);
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                LoopingPagerAdapter<?> adapter = loopingAdapter();
                if (state != SCROLL_STATE_IDLE || adapter == null || !adapter.isLooping()) {
                    return;
                }
                // On a copy at either end, jump without animation to the page it copies.
                int position = getCurrentItem();
                // With three items, the leading copy at 0 becomes page 3 and the trailing copy at
                // 4 becomes page 1. There is no animation, so the page looks unchanged.
                if (position == 0) {
                    setCurrentItem(adapter.getListCount(), false);
                } else if (position == adapter.getCount() - 1) {
                    setCurrentItem(1, false);
                }
            }
        });
    }

    @Nullable
    private LoopingPagerAdapter<?> loopingAdapter() {
        return getAdapter() instanceof LoopingPagerAdapter ? (LoopingPagerAdapter<?>) getAdapter() : null;
    }

    @Override
    public void setAdapter(@Nullable PagerAdapter adapter) {
        super.setAdapter(adapter);
        if (adapter instanceof LoopingPagerAdapter && ((LoopingPagerAdapter<?>) adapter).isLooping()) {
            // Page 0 is the copy of the last item, so the pager starts on page 1, the first real
            // one.
            setCurrentItem(1, false);
        }
    }

    public void setOnIndicatorProgress(Function2<Integer, Float, Unit> onIndicatorProgress) {
        this.onIndicatorProgress = onIndicatorProgress;
    }

    /** The number of dots the indicator shows: the real items. */
    public int getIndicatorCount() {
        LoopingPagerAdapter<?> adapter = loopingAdapter();
        if (adapter != null) {
            return adapter.getListCount();
        }
        // A plain adapter has no copies, so its page count is the dot count.
        return getAdapter() == null ? 0 : getAdapter().getCount();
    }

    public void resumeAutoScroll() {
        autoScroll = true;
        // Removing any pending run first keeps repeated calls from starting a second chain and
        // doubling the speed.
        handler.removeCallbacks(autoScrollRunnable);
        handler.postDelayed(autoScrollRunnable, AUTO_SCROLL_INTERVAL);
    }

    public void pauseAutoScroll() {
        autoScroll = false;
        handler.removeCallbacks(autoScrollRunnable);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Drops the pending turn so the main-thread Handler no longer holds a Runnable that refers
        // to this detached view.
        handler.removeCallbacks(autoScrollRunnable);
        super.onDetachedFromWindow();
    }
}
