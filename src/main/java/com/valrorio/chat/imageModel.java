/*
 * Holds an image path and a selection flag with getters and setters. isSelect starts false, while
 * path stays null until setPath is called.
 */
package com.valrorio.chat;

public class imageModel {
    public Boolean isSelect = false;
    public String path;

    public String getPath() {
        return path;
    }

    public Boolean getSelect() {
        return isSelect;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setSelect(Boolean select) {
        isSelect = select;
    }
}
