// Stand-in for YPXImagePicker's MimeType (not served).
package com.dalvitro.pingplacepicker.galleryimagepicker.bean;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Three types only; the library lists many more.
 */
public enum MimeType {
    JPEG("image/jpeg"),
    PNG("image/png"),
    MP4("video/mp4");

    private final String mimeTypeName;

    MimeType(String mimeTypeName) {
        this.mimeTypeName = mimeTypeName;
    }

    public String getMimeTypeName() {
        return mimeTypeName;
    }

    public static Set<MimeType> of(MimeType... types) {
        return new LinkedHashSet<>(Arrays.asList(types));
    }
}
