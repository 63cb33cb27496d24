// Stand-in for Toggle's LabeledSwitch (not served): shows its on or off label on a green or grey pill.
package com.github.angads25.toggle.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;

import com.github.angads25.toggle.model.ToggleableView;

public class LabeledSwitch extends ToggleableView {
    private String labelOn = "ON";
    private String labelOff = "OFF";

    public LabeledSwitch(Context context) {
        this(context, null);
    }

    public LabeledSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        showState();
    }

    public void setLabelOn(String labelOn) {
        this.labelOn = labelOn;
        showState();
    }

    public void setLabelOff(String labelOff) {
        this.labelOff = labelOff;
        showState();
    }

    @Override
    protected void showState() {
        // Swaps in a new pill background, unlike Toggle's LabeledSwitch, which draws its track,
        // thumb and label on its canvas.
        GradientDrawable pill = new GradientDrawable();
        pill.setCornerRadius(100f);
        pill.setColor(isOn ? Color.rgb(46, 125, 50) : Color.rgb(117, 117, 117));
        setBackground(pill);
        setText(isOn ? labelOn : labelOff);
    }
}
