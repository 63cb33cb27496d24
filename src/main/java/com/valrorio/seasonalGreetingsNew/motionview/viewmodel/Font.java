/*
 * Holds a text entity's colour, font name and relative size. TextEntity reads all three in
 * updateEntity, so a change shows only after that method runs again.
 */
package com.valrorio.seasonalGreetingsNew.motionview.viewmodel;

/**
 * The look of a text entity: colour, typeface name (see FontProvider) and size as a fraction of
 * the canvas width.
 */
public class Font {

    private static final float MIN_SIZE = 0.01f;

    private int color;
    private String typeface;
    private float size;

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public String getTypeface() {
        return typeface;
    }

    public void setTypeface(String typeface) {
        this.typeface = typeface;
    }

    public float getSize() {
        return size;
    }

    public void setSize(float size) {
        this.size = size;
    }

    public void increaseSize(float diff) {
        size = size + diff;
    }

    public void decreaseSize(float diff) {
        // The size never drops below 0.01 of the canvas width: 0.05 minus 0.1 gives 0.01.
        // increaseSize has no upper bound.
        size = Math.max(MIN_SIZE, size - diff);
    }
}
