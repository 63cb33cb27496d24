/*
 * Once camera permission is granted, this launches the system video recorder with a duration limit
 * and passes the result to waitResultForVideo.
 */
package com.valrorio.compaint

import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.MediaStore
import android.widget.Toast
import com.valrorio.askPermission.PermissionHandler

class AddComplainVideoCameraPermission(private val dialog: DialogInterface, private val complain: AddComplain) : PermissionHandler() {
    override fun onGranted() {
        dialog.dismiss()
        // Only the front-camera feature is checked, so a device that reports just a rear camera
        // gets the toast.
        if (complain.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FRONT)) {
            val cameraIntent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
            // EXTRA_DURATION_LIMIT is given in seconds, so recording stops after one minute.
            cameraIntent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 60)
            // The flag grants write access to any output URI the capture intent carries.
            cameraIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            complain.waitResultForVideo!!.launch(cameraIntent)
        } else {
            Toast.makeText(complain, "No camera on device", Toast.LENGTH_LONG).show()
        }
    }
}
