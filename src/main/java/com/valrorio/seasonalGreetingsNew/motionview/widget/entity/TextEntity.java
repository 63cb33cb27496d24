/*
 * Renders a TextLayer through a StaticLayout built in updateEntity from the layer's font and text,
 * and that layout gives the content size that MotionEntity transforms. The constructor builds the
 * layout once, so getWidth and getHeight always have one. Later changes to the layer show only
 * after updateEntity is called again.
 */
package com.valrorio.seasonalGreetingsNew.motionview.widget.entity;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import androidx.annotation.NonNull;

import com.valrorio.seasonalGreetingsNew.motionview.utils.FontProvider;
import com.valrorio.seasonalGreetingsNew.motionview.viewmodel.TextLayer;

/**
 * The greeting's text on the card, drawn in its layer's font; updateEntity lays it out again after
 * the text or font changes.
 */
public class TextEntity extends MotionEntity {

    private final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final FontProvider fontProvider;
    private StaticLayout textLayout;

    public TextEntity(@NonNull TextLayer textLayer, int canvasWidth, int canvasHeight, @NonNull FontProvider fontProvider) {
        super(textLayer, canvasWidth, canvasHeight);
        this.fontProvider = fontProvider;
        updateEntity();
    }

    @Override
    public TextLayer getLayer() {
        // The cast holds because the only constructor takes a TextLayer.
        return (TextLayer) layer;
    }

    public void updateEntity() {
        TextLayer textLayer = getLayer();
        textPaint.setColor(textLayer.getFont().getColor());
        textPaint.setTypeface(fontProvider.getTypeface(textLayer.getFont().getTypeface()));
        // The size is a fraction of the canvas width: 0.05 on 1080 px gives 54 px, and it is never
        // under 1 px.
        textPaint.setTextSize(Math.max(1f, textLayer.getFont().getSize() * Math.max(1, canvasWidth)));
        String text = textLayer.getText() == null ? "" : textLayer.getText();
        int width = Math.max(1, canvasWidth);
        // The text wraps and is centred at the full canvas width (at least 1 px), so the entity is
        // as wide as the canvas before any scaling.
        textLayout = StaticLayout.Builder.obtain(text, 0, text.length(), textPaint, width)
                .setAlignment(Layout.Alignment.ALIGN_CENTER)
                .build();
    }

    @Override
    public int getWidth() {
        return textLayout.getWidth();
    }

    @Override
    public int getHeight() {
        // Even an empty text keeps a hit rectangle one pixel tall.
        return Math.max(1, textLayout.getHeight());
    }

    @Override
    protected void drawContent(@NonNull Canvas canvas, Paint paint) {
        textLayout.draw(canvas);
    }
}
