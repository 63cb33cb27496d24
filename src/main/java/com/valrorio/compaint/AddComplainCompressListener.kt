/*
 * Reacts to video compression events for the complaint form. Progress is shown in a bar, and on
 * success the compressed file at destSorce is wrapped as a multipart part for upload. The save
 * button is shown again on success, failure and cancel. AddComplainRunnable can also call
 * onCompressSuccess directly.
 */
package com.valrorio.compaint

import android.view.View
import com.abedelazizshe.lightcompressorlibrary.CompressionListener
import com.valrorio.utils.Tools
import java.io.File
import kotlin.math.roundToInt
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class AddComplainCompressListener(private val complain: AddComplain) : CompressionListener {

    override fun onStart() {
    }

    override fun onSuccess() {
        // The view updates and file wrapping are posted with runOnUiThread.
        complain.runOnUiThread { onCompressSuccess(complain) }
    }

    override fun onFailure(failureMessage: String) {
        Tools.toast(complain, failureMessage, 1)
        complain.addComplainBtnComlainSave!!.visibility = View.VISIBLE
        complain.progress!!.visibility = View.GONE
    }

    override fun onProgress(percent: Float) {
        complain.runOnUiThread {
            complain.progress!!.visibility = View.VISIBLE
            // A percent such as 42.6 is rounded to 43 for the integer progress bar.
            complain.progress!!.progress = percent.roundToInt()
            // The close icon stays hidden during compression and returns in onCompressSuccess.
            complain.videoCloseIcon!!.visibility = View.GONE
        }
    }

    override fun onCancelled() {
        complain.addComplainBtnComlainSave!!.visibility = View.VISIBLE
    }

    companion object {
        // Runs on the UI thread once the compressed video is ready for upload
        fun onCompressSuccess(complain: AddComplain) {
            complain.progress!!.visibility = View.GONE
            complain.videoCloseIcon!!.visibility = View.VISIBLE
            // destSorce must hold the compressed file's path by now; a null value throws here.
            val file = File(complain.destSorce!!)
            val requestFile = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            // The upload field is named complaint_video and carries the compressed file's own
            // name.
            complain.fileToUploadVideo =
                MultipartBody.Part.createFormData("complaint_video", file.name, requestFile)
            complain.addComplainBtnComlainSave!!.visibility = View.VISIBLE
        }
    }
}
