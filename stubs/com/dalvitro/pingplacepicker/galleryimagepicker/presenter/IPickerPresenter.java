// Stand-in for YPXImagePicker's IPickerPresenter (not served): the app-side hooks of the picker, passed along in the picker's Intent.
package com.dalvitro.pingplacepicker.galleryimagepicker.presenter;

import android.content.Context;

import java.io.Serializable;

public interface IPickerPresenter extends Serializable {
    /**
     * Only tip; the library's presenter declares many more hooks.
     */
    void tip(Context context, String msg);
}
