/*
 * Text defaults to empty, but the font stays null until setFont is called, and TextEntity reads it
 * on construction, so set the font first.
 */
package com.valrorio.seasonalGreetingsNew.motionview.viewmodel;

/** A layer that holds text and the font it is drawn in. */
public class TextLayer extends Layer {

    private String text = "";
    private Font font;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public Font getFont() {
        return font;
    }

    public void setFont(Font font) {
        this.font = font;
    }
}
