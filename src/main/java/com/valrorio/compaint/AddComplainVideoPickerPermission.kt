/*
 * Once permission is granted, this opens the library file picker limited to one video, with
 * images, GIFs, camera capture and select-all turned off.
 */
package com.valrorio.compaint

import android.content.DialogInterface
import com.valrorio.askPermission.PermissionHandler
import com.valrorio.filepicker.FilePickerBuilder

class AddComplainVideoPickerPermission(private val dialog: DialogInterface, private val complain: AddComplain) : PermissionHandler() {
    override fun onGranted() {
        dialog.dismiss()
        // The picker is started from complain with 233, which the screen's result handling must
        // match to pick up the chosen video.
        FilePickerBuilder.getInstance().setMaxCount(1)
            .setActivityTitle("Select Video")
            .enableVideoPicker(true)
            .enableCameraSupport(false)
            .showGifs(false)
            .showFolderView(true)
            .enableSelectAll(false)
            .enableImagePicker(false)
            .withOrientation(12)
            .pickPhoto(complain, 233)
    }
}
