// Stand-in for YPXImagePicker's PickerActivityCallBack (not served): hands the picker activity's result to the listener.
package com.dalvitro.pingplacepicker.galleryimagepicker.data;

import android.app.Activity;
import android.content.Intent;

import com.dalvitro.pingplacepicker.galleryimagepicker.activity.crop.MultiImageCropActivity;
import com.dalvitro.pingplacepicker.galleryimagepicker.bean.ImageItem;
import com.dalvitro.pingplacepicker.galleryimagepicker.helper.PickerErrorExecutor;
import com.dalvitro.pingplacepicker.galleryimagepicker.helper.launcher.PLauncher;

import java.util.ArrayList;

public class PickerActivityCallBack implements PLauncher.Callback {
    private final OnImagePickCompleteListener listener;

    public PickerActivityCallBack(OnImagePickCompleteListener listener) {
        this.listener = listener;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onActivityResult(int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK && data != null && data.hasExtra(MultiImageCropActivity.RESULT_ITEMS)) {
            listener.onImagePickComplete((ArrayList<ImageItem>) data.getSerializableExtra(MultiImageCropActivity.RESULT_ITEMS));
        } else {
            PickerErrorExecutor.executeError(listener, resultCode);
        }
    }
}
