/*
 * Serializable, mutable holder that pairs an image path with its message text. Both fields can be
 * null, and the setters can change either one after construction.
 */
package com.valrorio.chat.adaptor;

import java.io.Serializable;

public class ChatImageHelper implements Serializable {
    private String imgPath, imgeMsg;

    public ChatImageHelper(String imgPath, String imgeMsg) {
        this.imgPath = imgPath;
        this.imgeMsg = imgeMsg;
    }

    public String getImgPath() {
        return imgPath;
    }

    public String getImgeMsg() {
        return imgeMsg;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public void setImgeMsg(String imgeMsg) {
        this.imgeMsg = imgeMsg;
    }
}
