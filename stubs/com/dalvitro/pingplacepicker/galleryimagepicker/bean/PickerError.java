// Stand-in for YPXImagePicker's PickerError (not served): why a pick gave no items.
package com.dalvitro.pingplacepicker.galleryimagepicker.bean;

import android.app.Activity;

public enum PickerError {
    /**
     * Two errors only; the library defines more.
     */
    CANCEL(Activity.RESULT_CANCELED),
    MIMETYPES_EMPTY(-2);

    private final int code;

    PickerError(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public static PickerError of(int code) {
        for (PickerError error : values()) {
            if (error.code == code) {
                return error;
            }
        }
        return CANCEL;
    }
}
