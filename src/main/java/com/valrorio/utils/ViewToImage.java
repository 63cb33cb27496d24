/*
 * Adds the given text as a dark grey TextView at the end of the share layout's main view, so that
 * view carries the text when it is drawn. Missing layout or text, or no ViewGroup to hold it,
 * leaves the layout unchanged.
 */
package com.valrorio.utils;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valrorio.R;

/** Builds the picture a post is shared as. */
public class ViewToImage {

    /**
     * Writes the post's text into the share layout's main view, in grey under what is there, so
     * the drawn picture carries it.
     */
    public static void drawWatermarkText(View layout, String text) {
        if (layout == null || text == null || text.isEmpty()) {
            return;
        }
        View mainView = layout.findViewById(R.id.main_view);
        // Falls back to the layout itself when main_view is missing or isn't a ViewGroup.
        ViewGroup target = mainView instanceof ViewGroup ? (ViewGroup) mainView
                : layout instanceof ViewGroup ? (ViewGroup) layout : null;
        if (target == null) {
            return;
        }
        TextView watermark = new TextView(layout.getContext());
        watermark.setText(text);
        watermark.setTextColor(Color.DKGRAY);
        // The padding is in raw pixels, so it looks smaller on denser screens.
        watermark.setPadding(16, 16, 16, 16);
        target.addView(watermark);
    }
}
