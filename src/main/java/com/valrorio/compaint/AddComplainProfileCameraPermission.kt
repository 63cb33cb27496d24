/*
 * Once camera permission is granted, this resets the complaint photo state. It then opens
 * ClickImageActivity in camera mode for a single picture.
 */
package com.valrorio.compaint

import android.content.DialogInterface
import android.content.Intent
import com.valrorio.R
import com.valrorio.activity.ClickImageActivity
import com.valrorio.askPermission.PermissionHandler

class AddComplainProfileCameraPermission(private val dialog: DialogInterface, private val complain: AddComplain) : PermissionHandler() {
    override fun onGranted() {
        dialog.dismiss()
        // Clearing the temp paths and the flag and restoring the add-camera icon drops any earlier
        // photo before a new one is taken.
        complain.filePathstemp.clear()
        complain.flgPic = false
        complain.addComplainLinaIv_profile!!.setImageResource(R.drawable.ic_add_camera)
        val intent = Intent(complain, ClickImageActivity::class.java)
        intent.putExtra("picCount", 1)
        intent.putExtra("isGallery", false)
        // The result comes back through waitResultForPhoto, which must already be registered.
        complain.waitResultForPhoto!!.launch(intent)
    }
}
