// Stand-in for YPXImagePicker's PickerErrorExecutor (not served).
package com.dalvitro.pingplacepicker.galleryimagepicker.helper;

import com.dalvitro.pingplacepicker.galleryimagepicker.bean.PickerError;
import com.dalvitro.pingplacepicker.galleryimagepicker.data.OnImagePickCompleteListener;

public class PickerErrorExecutor {

    public static void executeError(OnImagePickCompleteListener listener, int code) {
        if (listener != null) {
            listener.onPickFailed(PickerError.of(code));
        }
    }
}
