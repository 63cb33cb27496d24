/*
 * Sets the field's typeface from an OpenSans font file in assets. The two constructors that get
 * XML attributes read an integer style choice, map it to a string resource that holds the font
 * file name, keep that name in customFont and load it through SetFont. The context-only
 * constructor leaves the platform typeface.
 */
package com.valrorio.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.EditText;

import com.valrorio.R;

/**
 * EditText that loads an OpenSans asset chosen by the first attribute of the CustomFontTextView
 * styleable, as FincasysButton does.
 */
@SuppressLint("AppCompatCustomView")
public class FincasysEditText extends EditText {
    /**
     * The font file name chosen from the attributes; it stays null for a field built without
     * attributes, and a direct SetFont call does not change it.
     */
    public String customFont;

    public FincasysEditText(Context context) {
        super(context);
    }

    public FincasysEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        style(context, attrs);
    }

    public FincasysEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        style(context, attrs);
    }

    private void style(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomFontTextView);
        int fontId;
        // Reads the styleable's first attribute, with 0 when it is absent; 0, 8 and any other
        // value without a case give OpenSans_Regular.
        switch (a.getInteger(0, 0)) {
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
            default:
                fontId = R.string.OpenSans_Regular;
                break;
        }
        // The TypedArray is released once the choice is read, before the font name is looked up.
        a.recycle();
        customFont = getResources().getString(fontId);
        SetFont(context, customFont);
    }

    // font is the file name under assets/font without ".ttf".
    public void SetFont(Context context, String font) {
        // Each call creates a new Typeface from the asset; a missing asset makes createFromAsset
        // throw.
        setTypeface(Typeface.createFromAsset(context.getAssets(), "font/" + font + ".ttf"));
    }

    public String getTextString() {
        return getText().toString();
    }
}
