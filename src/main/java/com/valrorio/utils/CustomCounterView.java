/*
 * Builds a row in code of a minus button, the value text and a plus button. Both buttons go
 * through setCounterValue, which clamps the value and redraws it, so the text always matches
 * counterValue.
 */
package com.valrorio.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A number chosen with minus and plus buttons, starting at 1 and never below 1. */
public class CustomCounterView extends LinearLayout {

    private final TextView valueView;
    private int counterValue = 1;

    public CustomCounterView(Context context) {
        this(context, null);
    }

    public CustomCounterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        Button minus = new Button(context);
        minus.setText("-");
        valueView = new TextView(context);
        valueView.setGravity(Gravity.CENTER);
        valueView.setMinEms(2);
        Button plus = new Button(context);
        plus.setText("+");
        // At 1 this asks for 0, which setCounterValue raises back to 1.
        minus.setOnClickListener(v -> setCounterValue(counterValue - 1));
        plus.setOnClickListener(v -> setCounterValue(counterValue + 1));
        addView(minus);
        addView(valueView);
        addView(plus);
        // Shows the starting 1 before any tap.
        setCounterValue(counterValue);
    }

    public int getCounterValue() {
        return counterValue;
    }

    public void setCounterValue(int value) {
        // Any value below 1 becomes 1, so setCounterValue(-5) stores and shows 1. There is no
        // upper bound.
        counterValue = Math.max(1, value);
        valueView.setText(String.valueOf(counterValue));
    }
}
