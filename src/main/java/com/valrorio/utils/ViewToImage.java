package com.valrorio.utils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valrorio.R;

/**
 * Writes a post's text onto the share card (layout_custom) that is drawn into the shared bitmap.
 */
public class ViewToImage {

    public static void drawWatermarkText(View layout, String text) {
        ViewGroup mainView = layout.findViewById(R.id.main_view);
        TextView textView = new TextView(layout.getContext());
        textView.setText(text);
        textView.setPadding(24, 24, 24, 24);
        mainView.addView(textView);
    }
}
