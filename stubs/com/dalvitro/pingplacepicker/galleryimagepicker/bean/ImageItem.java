// Stand-in for YPXImagePicker's ImageItem (not served): one picked file; without cropping its crop URL is its own path.
package com.dalvitro.pingplacepicker.galleryimagepicker.bean;

import java.io.Serializable;

public class ImageItem implements Serializable {
    private final String path;
    private final String mimeType;

    public ImageItem(String path, String mimeType) {
        this.path = path;
        this.mimeType = mimeType;
    }

    public String getPath() {
        return path;
    }

    public String getCropUrl() {
        return path;
    }

    public boolean isVideo() {
        return mimeType != null && mimeType.startsWith("video");
    }

    @Override
    public String toString() {
        return path;
    }
}
