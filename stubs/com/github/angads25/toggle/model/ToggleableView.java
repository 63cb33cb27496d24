// Stand-in for Toggle's ToggleableView (not served): a view with an on/off state that a tap flips and reports to its listener.
package com.github.angads25.toggle.model;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.github.angads25.toggle.interfaces.OnToggledListener;

/**
 * This is a text view, unlike Toggle's ToggleableView, which is a plain View whose subclasses draw
 * themselves and handle touch.
 */
public abstract class ToggleableView extends AppCompatTextView {
    protected boolean isOn;
    protected OnToggledListener onToggledListener;

    public ToggleableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            setOn(!isOn);
            if (onToggledListener != null) {
                onToggledListener.onSwitched(this, isOn);
            }
        });
    }

    /** Sets the state without telling the listener, as a programmatic change. */
    public void setOn(boolean on) {
        isOn = on;
        showState();
    }

    public void setOnToggledListener(OnToggledListener onToggledListener) {
        this.onToggledListener = onToggledListener;
    }

    protected abstract void showState();
}
