/*
 * Wraps a bitmap whose pixel size is the entity's width and height. The constructor sets the fit
 * scale so that MotionEntity's matrix first draws the bitmap at no more than half the canvas in
 * either direction.
 */
package com.valrorio.seasonalGreetingsNew.motionview.widget.entity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.valrorio.seasonalGreetingsNew.motionview.viewmodel.Layer;

/** A picture (a logo or sticker) on the card, first fitted to half the canvas. */
public class ImageEntity extends MotionEntity {

    private final Bitmap bitmap;

    public ImageEntity(@NonNull Layer layer, @NonNull Bitmap bitmap, int canvasWidth, int canvasHeight) {
        super(layer, canvasWidth, canvasHeight);
        this.bitmap = bitmap;
        // For a 1000 x 800 canvas and a 400 x 200 bitmap: min(500/400, 400/200) = 1.25, so it is
        // drawn at 500 x 250. A zero canvas size gives 0, which falls back to 1.
        float fit = Math.min(canvasWidth / 2f / bitmap.getWidth(), canvasHeight / 2f / bitmap.getHeight());
        holyScale = fit > 0 ? fit : 1f;
    }

    @Override
    public int getWidth() {
        return bitmap.getWidth();
    }

    @Override
    public int getHeight() {
        return bitmap.getHeight();
    }

    @Override
    protected void drawContent(@NonNull Canvas canvas, Paint paint) {
        canvas.drawBitmap(bitmap, 0, 0, paint);
    }
}
