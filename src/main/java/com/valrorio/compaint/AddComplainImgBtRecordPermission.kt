/*
 * Runs after microphone permission is granted for a complaint voice note. It starts recording when
 * the microphone is available and otherwise shows a warning dialog.
 */
package com.valrorio.compaint

import com.valrorio.askPermission.PermissionHandler
import com.valrorio.utils.FincasysDialog
import com.valrorio.utils.Tools

class AddComplainImgBtRecordPermission(private val complain: AddComplain) : PermissionHandler() {
    override fun onGranted() {
        if (Tools.getMicrophoneAvailable(complain)) {
            // Preparation is called before recording starts.
            complain.prepareRecording()
            complain.startRecording()
        } else {
            // The title and button texts are looked up by key in preferenceManager; confirming
            // only dismisses the dialog.
            val pDialog = FincasysDialog(complain, 0)
            pDialog.setTitleText(complain.preferenceManager!!.getJSONKeyStringObject("warnning_mic"))
            pDialog.setConfirmText(complain.preferenceManager!!.getJSONKeyStringObject("ok"))
            pDialog.setCancelable(true)
            pDialog.setConfirmClickListener { obj: FincasysDialog -> obj.dismiss() }
            pDialog.show()
        }
    }
}
