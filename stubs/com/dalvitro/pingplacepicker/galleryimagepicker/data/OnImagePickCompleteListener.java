// Stand-in for YPXImagePicker's OnImagePickCompleteListener (not served).
package com.dalvitro.pingplacepicker.galleryimagepicker.data;

import com.dalvitro.pingplacepicker.galleryimagepicker.bean.ImageItem;
import com.dalvitro.pingplacepicker.galleryimagepicker.bean.PickerError;

import java.util.ArrayList;

public interface OnImagePickCompleteListener {
    void onImagePickComplete(ArrayList<ImageItem> items);

    /** A pick that gave no items; a listener that only takes items ignores it. */
    default void onPickFailed(PickerError error) {
    }
}
