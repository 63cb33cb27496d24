/*
 * Text view that loads its typeface from the app's assets, chosen by an integer layout attribute.
 * Both constructors that take attributes run style, which maps that integer to a font name string
 * resource. The context-only constructor skips style and keeps the default typeface. SetFont,
 * SetFontSize and setTextWithMarquee change the view afterwards.
 */
package com.valrorio.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.valrorio.R;

@SuppressLint({"AppCompatCustomView", "DrawAllocation"})
public class FincasysTextView extends TextView {

    public FincasysTextView(Context context) {
        super(context);
    }

    public FincasysTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        style(context, attrs);
    }

    public FincasysTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        style(context, attrs);
    }

    // Font name chosen by style from a string resource. It stays null for views built with the
    // context-only constructor, and SetFont does not update it.
    public String customFont;

    private void style(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomFontTextView);
        // Index 0 is the first attribute of the styleable, and 0 is used when the attribute is
        // absent. For example, 0, 8 or any unlisted number falls to the default branch and gives
        // the regular face, while 15 gives the poppins bold name.
        int fontType = a.getInteger(0, 0);
        switch (fontType) {
            default:
                customFont = getResources().getString(R.string.OpenSans_Regular);
                break;
            case 1:
                customFont = getResources().getString(R.string.OpenSans_Bold);
                break;
            case 2:
                customFont = getResources().getString(R.string.OpenSans_BoldItalic);
                break;
            case 3:
                customFont = getResources().getString(R.string.OpenSans_ExtraBold);
                break;
            case 4:
                customFont = getResources().getString(R.string.OpenSans_ExtraBoldItalic);
                break;
            case 5:
                customFont = getResources().getString(R.string.OpenSans_Italic);
                break;
            case 6:
                customFont = getResources().getString(R.string.OpenSans_Light);
                break;
            case 7:
                customFont = getResources().getString(R.string.OpenSans_LightItalic);
                break;
            case 9:
                customFont = getResources().getString(R.string.OpenSans_SemiBold);
                break;
            case 10:
                customFont = getResources().getString(R.string.OpenSans_SemiBoldItalic);
                break;
            case 11:
                customFont = getResources().getString(R.string.modern);
                break;
            case 12:
                customFont = getResources().getString(R.string.montserrat_semi_bold);
                break;
            case 13:
                customFont = getResources().getString(R.string.OpenSans_Bold);
                break;
            case 14:
                customFont = getResources().getString(R.string.poppins_regular);
                break;
            case 15:
                customFont = getResources().getString(R.string.poppins_bold);
                break;
            case 16:
                customFont = getResources().getString(R.string.poppins_semi_bold);
                break;
        }

        // Builds a path such as font/<name>.ttf, so the file must sit under assets/font with
        // exactly that name and a .ttf extension.
        Typeface tf1 = Typeface.createFromAsset(context.getAssets(), "font/" + customFont + ".ttf");
        setTypeface(tf1);
        a.recycle();
    }

    public void SetFont(Context context, String font) {
        Typeface tf = Typeface.createFromAsset(context.getAssets(), "font/" + font + ".ttf");
        setTypeface(tf);
    }

    // Size is in raw pixels, not scaled pixels. Passing 24f gives 24 device pixels, which ignores
    // screen density and the user's font scale.
    public void SetFontSize(float f) {
        setTextSize(TypedValue.COMPLEX_UNIT_PX, f);
    }

    public void setTextWithMarquee(String text) {
        // A marquee only scrolls while the view is focused or selected, so both this and
        // setSelected(true) below are needed. Without them the line is just cut off.
        this.setFocusable(true);
        setText(text);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setHorizontallyScrolling(true);
        setLines(1);
        setLinkTextColor(ContextCompat.getColor(getContext(), R.color.black));

        // -1 repeats the scrolling without end.
        setMarqueeRepeatLimit(-1);
        setSelected(true);
    }

}
