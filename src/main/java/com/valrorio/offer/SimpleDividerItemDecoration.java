/*
 * Adds spacing and divider lines to a RecyclerView. Each item gets the same inset on all four
 * sides, and after the items are drawn the theme's list divider is painted as a strip below each
 * visible item and another strip to its right. The inset is read once from a dimension resource,
 * and both strips are pushed out by it so they fall in the padded gap.
 */
package com.valrorio.offer;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valrorio.R;

/**
 * A common (simple) divider item decoration for RecyclerViews
 */

public class SimpleDividerItemDecoration extends RecyclerView.ItemDecoration {

    private static final int[] ATTRS = new int[]{android.R.attr.listDivider};
    private final Drawable mDivider;
    private final int mInsets;

    public SimpleDividerItemDecoration(Context context) {
        // Reads the theme's listDivider drawable. recycle() must follow to return the TypedArray,
        // and the drawable stays usable afterwards.
        final TypedArray styledAttributes = context.obtainStyledAttributes(ATTRS);
        mDivider = styledAttributes.getDrawable(0);
        styledAttributes.recycle();
        mInsets = context.getResources().getDimensionPixelSize(R.dimen.card_insets);
    }

    public void drawHorizontal(Canvas c, RecyclerView parent) {
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            // RecyclerView gives its children these params, and they carry the margins added at
            // each edge.
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child
                    .getLayoutParams();
            // Example with an inset of 8 and no margins: a child spanning x 0–300 and y 0–200 gets
            // a strip from x 308 to 308 plus the drawable's width, and from y -8 to 208.
            final int left = child.getRight() + params.rightMargin + mInsets;
            final int right = left + mDivider.getIntrinsicWidth();
            final int top = child.getTop() - params.topMargin - mInsets;
            final int bottom = child.getBottom() + params.bottomMargin + mInsets;
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }
    }

    public void drawVertical(Canvas c, RecyclerView parent) {
        if (parent.getChildCount() == 0)
            return;

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child
                    .getLayoutParams();
            final int left = child.getLeft() - params.leftMargin - mInsets;
            final int right = child.getRight() + params.rightMargin + mInsets;
            // With bottom 200, margin 0 and an inset of 8, the strip spans y 208 to 208 plus the
            // drawable's height. It runs across the child's width, widened by the inset on each
            // side.
            final int top = child.getBottom() + params.bottomMargin + mInsets;
            final int bottom = top + mDivider.getIntrinsicHeight();
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Equal insets on every side leave two insets between neighbouring items, for example 16
        // pixels when the dimension is 8.
        outRect.set(mInsets, mInsets, mInsets, mInsets);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // This runs after the children are drawn, so the dividers paint over any item they
        // overlap. Only attached children are visited.
        drawVertical(c, parent);
        drawHorizontal(c, parent);
    }
}
