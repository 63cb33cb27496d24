/*
 * Holds a sticker's path and a checked flag with getters and setters. isChecke starts null, so
 * getChecke returns null until setChecke is called.
 */
package com.valrorio.chat;

public class StickerModel {
    public String path;
    public Boolean isChecke;

    public Boolean getChecke() {
        return isChecke;
    }

    public String getPath() {
        return path;
    }

    public void setChecke(Boolean checke) {
        isChecke = checke;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
