/*
 * Mutable width and height of the suggestion popup, both WRAP_CONTENT until a presenter changes
 * them.
 */
package com.valrorio.autoCompleteEditText;

import android.view.ViewGroup;

/** Size of the suggestion popup, in pixels or ViewGroup.LayoutParams constants. */
public class PopupDimensions {
    public int width = ViewGroup.LayoutParams.WRAP_CONTENT;
    public int height = ViewGroup.LayoutParams.WRAP_CONTENT;
}
