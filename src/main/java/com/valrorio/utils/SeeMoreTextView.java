/*
 * Shows long text cut to textMaxLength characters with a clickable "See More" link, and the whole
 * text with "See Less" once that link is tapped. Every setter stores its value and calls render,
 * which rebuilds the shown text from content and expanded. The link's click flips expanded and
 * renders again. setContent resets to the cut state, so new content always starts collapsed.
 */
package com.valrorio.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

/**
 * TextView for long texts: content longer than the maximum length shows cut, with a "See More"
 * link that opens the whole text and a "See Less" link that cuts it again.
 */
@SuppressLint("AppCompatCustomView")
public class SeeMoreTextView extends TextView {

    private String content = "";
    private int textMaxLength = 250;
    /**
     * Integer.MAX_VALUE means the cut text has no line limit.
     */
    private int collapsedMaxLines = Integer.MAX_VALUE;
    private int seeMoreTextColor = Color.rgb(0x21, 0x96, 0xF3);
    private boolean expanded;

    public SeeMoreTextView(Context context) {
        super(context);
    }

    public SeeMoreTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SeeMoreTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setContent(String content) {
        this.content = content == null ? "" : content;
        expanded = false;
        render();
    }

    /**
     * Shows content cut at maxLength characters and, while cut, at most maxLines lines.
     */
    public void setContent(String content, int maxLines, int maxLength) {
        // Both limits are stored before setContent, so its render already uses them.
        collapsedMaxLines = maxLines;
        textMaxLength = maxLength;
        setContent(content);
    }

    public void setSeeMoreTextColor(String color) {
        seeMoreTextColor = Color.parseColor(color);
        render();
    }

    public void setTextMaxLength(int maxLength) {
        textMaxLength = maxLength;
        render();
    }

    private void render() {
        // Text no longer than the maximum shows whole, with no link and no line limit; with the
        // default maximum, 250 characters still show whole.
        if (content.length() <= textMaxLength) {
            setMaxLines(Integer.MAX_VALUE);
            setText(content);
            return;
        }
        // Cut example: 300 characters with a maximum of 250 give the first 250 characters, then
        // "... See More".
        SpannableStringBuilder text = new SpannableStringBuilder(expanded ? content + " " : content.substring(0, textMaxLength) + "... ");
        int start = text.length();
        text.append(expanded ? "See Less" : "See More");
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                expanded = !expanded;
                render();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(seeMoreTextColor);
                ds.setUnderlineText(false);
            }
        }, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setMaxLines(expanded ? Integer.MAX_VALUE : collapsedMaxLines);
        setText(text);
        // Without LinkMovementMethod the span is drawn, but taps do not reach onClick.
        setMovementMethod(LinkMovementMethod.getInstance());
    }
}
