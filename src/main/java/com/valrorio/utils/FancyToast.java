/*
 * Builds the toast's view in code as a TextView on a rounded, coloured background, and sets it
 * together with the duration. Kinds other than SUCCESS and ERROR get grey and no mark.
 */
package com.valrorio.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;
import android.widget.Toast;

/** A toast coloured by its kind: green for success, red for an error, grey otherwise. */
public class FancyToast extends Toast {

    /**
     * Only these two values change the look; any other int counts as plain.
     */
    public static final int SUCCESS = 1;
    public static final int ERROR = 3;
    public static final int LENGTH_SHORT = Toast.LENGTH_SHORT;
    public static final int LENGTH_LONG = Toast.LENGTH_LONG;

    /** showMark: whether a mark for the kind (tick or cross) goes before the message. */
    public FancyToast(Context context, Activity activity, int type, String message, int duration, boolean showMark) {
        super(context);
        // The view uses the activity as its context, while the toast itself uses context.
        TextView view = new TextView(activity);
        String mark = type == SUCCESS ? "\u2713 " : type == ERROR ? "\u2717 " : "";
        // With showMark false the message shows alone, even for SUCCESS or ERROR.
        view.setText(showMark ? mark + message : message);
        view.setTextColor(Color.WHITE);
        // Padding here and the corner radius below are in pixels.
        view.setPadding(32, 20, 32, 20);
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(24);
        background.setColor(type == SUCCESS ? Color.rgb(0x2E, 0x7D, 0x32) : type == ERROR ? Color.rgb(0xC6, 0x28, 0x28) : Color.DKGRAY);
        view.setBackground(background);
        setView(view);
        setDuration(duration);
    }
}
