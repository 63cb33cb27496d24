/*
 * A Button that reads an integer font attribute from XML, maps it to an OpenSans font name held in
 * string resources, and loads the matching .ttf file from the app's assets. The two constructors
 * that receive attributes apply the font; the context-only constructor leaves the default
 * typeface. A helper switches the button to single-line, endlessly scrolling text.
 */
package com.valrorio.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.Button;

import com.valrorio.R;

@SuppressLint("AppCompatCustomView")
public class FincasysButton extends Button {
    /**
     * Set by style() to the resolved font name, and left null when the context-only constructor is
     * used.
     */
    public String customFont;

    /**
     * Skips style(), since there are no XML attributes to read.
     */
    public FincasysButton(Context context) {
        super(context);
    }

    public FincasysButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        style(context, attrs);
    }

    public FincasysButton(Context context, AttributeSet attrs, int defstyle) {
        super(context, attrs, defstyle);
        style(context, attrs);
    }

    private void style(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomFontTextView);
        // Reads index 0 of the CustomFontTextView styleable; when no value is given it returns 0,
        // which selects Regular.
        int typefaceId = a.getInteger(0, 0);
        int fontId = R.string.OpenSans_Regular;
        // Values 0, 8 and anything above 10 have no case and fall back to Regular.
        switch (typefaceId) {

            case 1:
                fontId = R.string.OpenSans_Bold;
                break;

            case 2:
                fontId = R.string.OpenSans_BoldItalic;
                break;

            case 3:
                fontId = R.string.OpenSans_ExtraBold;
                break;

            case 4:
                fontId = R.string.OpenSans_ExtraBoldItalic;
                break;

            case 5:
                fontId = R.string.OpenSans_Italic;
                break;

            case 6:
                fontId = R.string.OpenSans_Light;
                break;

            case 7:
                fontId = R.string.OpenSans_LightItalic;
                break;

            case 9:
                fontId = R.string.OpenSans_SemiBold;
                break;
            case 10:
                fontId = R.string.OpenSans_SemiBoldItalic;
                break;
        }
        customFont = getResources().getString(fontId);

        // For example, typefaceId 1 loads "font/" plus the OpenSans_Bold string plus ".ttf" from
        // assets.
        setTypeface(Typeface.createFromAsset(context.getAssets(), "font/" + customFont + ".ttf"));
        a.recycle();
    }

    public void setTextWithMarquee(String text) {
        setText(text);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setHorizontallyScrolling(true);
        setLines(1);
        // -1 makes the marquee repeat indefinitely, and setSelected(true) is needed because
        // marquee text scrolls only while the view is selected or focused.
        setMarqueeRepeatLimit(-1);
        setSelected(true);
    }
}
