/*
 * Once permission is granted, this discards the earlier photo and opens ClickImageActivity in
 * gallery mode to pick one image.
 */
package com.valrorio.compaint

import android.content.DialogInterface
import android.content.Intent
import com.valrorio.R
import com.valrorio.activity.ClickImageActivity
import com.valrorio.askPermission.PermissionHandler

class AddComplainProfileGalleryPermission(private val dialog: DialogInterface, private val complain: AddComplain) : PermissionHandler() {
    override fun onGranted() {
        dialog.dismiss()
        complain.filePathstemp.clear()
        complain.flgPic = false
        complain.addComplainLinaIv_profile!!.setImageResource(R.drawable.ic_add_camera)
        val intent = Intent(complain, ClickImageActivity::class.java)
        intent.putExtra("picCount", 1)
        // isGallery set to true is the only difference from the camera handler; the result still
        // returns through waitResultForPhoto.
        intent.putExtra("isGallery", true)
        complain.waitResultForPhoto!!.launch(intent)
    }
}
