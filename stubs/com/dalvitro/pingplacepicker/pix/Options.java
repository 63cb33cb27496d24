// Stand-in for the Pix image picker's Options (not served): what Pix.start is asked for.
package com.dalvitro.pingplacepicker.pix;

import android.content.pm.ActivityInfo;

import java.io.Serializable;

public class Options implements Serializable {
    private int requestCode;
    private int count = 1;
    private boolean frontfacing;
    private Mode mode = Mode.Picture;
    private int screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
    private String path;

    public enum Mode {
        /**
         * Only Picture; Pix also offers Video and All.
         */
        Picture
    }

    public static Options init() {
        return new Options();
    }

    public Options setRequestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    /**
     * Stored only: the camera screen here always returns one photo and leaves the lens to the
     * camera app.
     */
    public Options setCount(int count) {
        this.count = count;
        return this;
    }

    public Options setFrontfacing(boolean frontfacing) {
        this.frontfacing = frontfacing;
        return this;
    }

    public Options setMode(Mode mode) {
        this.mode = mode;
        return this;
    }

    public Options setScreenOrientation(int screenOrientation) {
        this.screenOrientation = screenOrientation;
        return this;
    }

    public Options setPath(String path) {
        this.path = path;
        return this;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public int getScreenOrientation() {
        return screenOrientation;
    }

    public String getPath() {
        return path;
    }
}
