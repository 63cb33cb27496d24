/*
 * Keeps two views in a FrameLayout: a horizontal row of dots and a single highlighter, added after
 * the row so it draws on top, whose translation is recomputed from the dots' laid-out positions.
 * updateIndicatorCounts rebuilds both, and onPageScrolled stores the position and fraction to
 * show. placeHighlighter runs from both of these and after each layout, and it moves the
 * highlighter.
 */
package com.valrorio.loopingviewpager.indicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/**
 * Dots under a slider: one view per page made by the unselected delegate, in a row, and the
 * highlighter view (made by its delegate) laid over the dot of the current page, sliding between
 * dots as the pager scrolls.
 */
public class CustomShapePagerIndicator extends FrameLayout {

    /** Makes one view of the indicator for the given parent. */
    public interface ViewDelegate {
        View createView(ViewGroup parent);
    }

    /**
     * Pixels on each side of a dot, applied only when the dot's layout params carry margins.
     */
    private static final int DOT_MARGIN = 6;

    private final LinearLayout dots;
    private ViewDelegate highlighterViewDelegate;
    private ViewDelegate unselectedViewDelegate;
    private View highlighter;
    private int selectedPosition;
    private float progress;

    public CustomShapePagerIndicator(Context context) {
        this(context, null);
    }

    public CustomShapePagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        dots = new LinearLayout(context);
        dots.setOrientation(LinearLayout.HORIZONTAL);
        addView(dots, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setHighlighterViewDelegate(ViewDelegate highlighterViewDelegate) {
        this.highlighterViewDelegate = highlighterViewDelegate;
    }

    public void setUnselectedViewDelegate(ViewDelegate unselectedViewDelegate) {
        this.unselectedViewDelegate = unselectedViewDelegate;
    }

    /** Shows one dot per page (and the highlighter when there is at least one page). */
    public void updateIndicatorCounts(int count) {
        dots.removeAllViews();
        if (highlighter != null) {
            removeView(highlighter);
            highlighter = null;
        }
        // With no unselected delegate the row stays empty, so placeHighlighter finds no dots and
        // never positions the highlighter.
        for (int i = 0; i < count && unselectedViewDelegate != null; i++) {
            View dot = unselectedViewDelegate.createView(dots);
            if (dot.getLayoutParams() instanceof MarginLayoutParams) {
                MarginLayoutParams params = (MarginLayoutParams) dot.getLayoutParams();
                params.leftMargin = DOT_MARGIN;
                params.rightMargin = DOT_MARGIN;
            }
            dots.addView(dot);
        }
        if (count > 0 && highlighterViewDelegate != null) {
            highlighter = highlighterViewDelegate.createView(this);
            addView(highlighter);
        }
        // A position left over from a longer list would point past the last dot, so it is reset to
        // the first.
        if (selectedPosition >= count) {
            selectedPosition = 0;
            progress = 0f;
        }
        // Posted because freshly added views have no size or position until the next layout pass.
        post(this::placeHighlighter);
    }

    /** Moves the highlighter to the dot of this page, progress (0..1) of the way to the next. */
    public void onPageScrolled(int selectingPosition, float progress) {
        this.selectedPosition = selectingPosition;
        this.progress = progress;
        placeHighlighter();
    }

    private void placeHighlighter() {
        int count = dots.getChildCount();
        // Returns quietly before the first layout or when the position is out of range, leaving
        // the highlighter where it was.
        if (highlighter == null || count == 0 || selectedPosition < 0 || selectedPosition >= count) {
            return;
        }
        View dot = dots.getChildAt(selectedPosition);
        // Centres the highlighter on the dot, then slides it toward the next one. A dot at left 20
        // with width 12, a highlighter of width 8, progress 0.5 and the next dot at 44 give 22
        // plus 12, so 34.
        float x = dot.getLeft() + (dot.getWidth() - highlighter.getWidth()) / 2f;
        if (selectedPosition + 1 < count) {
            x += progress * (dots.getChildAt(selectedPosition + 1).getLeft() - dot.getLeft());
        }
        highlighter.setTranslationX(x);
        highlighter.setTranslationY(dot.getTop() + (dot.getHeight() - highlighter.getHeight()) / 2f);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        placeHighlighter();
    }
}
