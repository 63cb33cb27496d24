// Stand-in for YPXImagePicker's RedBookPresenter (not served): shows the picker's tips as toasts.
package com.dalvitro.pingplacepicker.galleryimagepicker;

import android.content.Context;
import android.widget.Toast;

import com.dalvitro.pingplacepicker.galleryimagepicker.presenter.IPickerPresenter;

public class RedBookPresenter implements IPickerPresenter {

    @Override
    public void tip(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
