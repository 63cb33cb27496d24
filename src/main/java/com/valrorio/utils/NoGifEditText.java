/*
 * Extends FincasysEditText, so the font attributes still apply, and changes what the keyboard is
 * told whenever an input connection opens.
 */
package com.valrorio.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.core.view.inputmethod.EditorInfoCompat;

/**
 * A message field that takes typed text only: it tells the keyboard it accepts no rich content,
 * so keyboards offer no GIFs or stickers to insert.
 */
public class NoGifEditText extends FincasysEditText {

    public NoGifEditText(Context context) {
        super(context);
    }

    public NoGifEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoGifEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        // The parent fills outAttrs first; the empty MIME list is set afterwards, so it is the
        // last value the keyboard sees.
        InputConnection connection = super.onCreateInputConnection(outAttrs);
        EditorInfoCompat.setContentMimeTypes(outAttrs, new String[0]);
        return connection;
    }
}
