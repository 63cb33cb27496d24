/*
 * Adds a large green check-mark text to the SuccessDialog layout.
 */
package com.valrorio.utils;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

/** The success dialog with a green tick over the message. */
public class SuccessGreeter extends SuccessDialog {

    public SuccessGreeter(Context context, String message) {
        super(context, message);
        TextView tick = new TextView(context);
        tick.setText("\u2713");
        tick.setTextSize(40);
        tick.setTextColor(Color.rgb(0x2E, 0x7D, 0x32));
        tick.setGravity(Gravity.CENTER);
        // Index 0 puts the tick before the message and button that the parent constructor already
        // added.
        content.addView(tick, 0);
    }
}
