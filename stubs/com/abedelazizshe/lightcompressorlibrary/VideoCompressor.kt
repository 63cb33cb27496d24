// Stand-in for LightCompressor's VideoCompressor (not served): no transcoding; the source video is copied to the destination as the "compressed" file.
package com.abedelazizshe.lightcompressorlibrary

import android.content.Context
import android.net.Uri
import com.abedelazizshe.lightcompressorlibrary.config.Configuration
import java.io.File
import java.io.FileOutputStream

object VideoCompressor {

    @JvmStatic
    fun start(
        context: Context,
        srcUri: Uri,
        listener: CompressionListener,
        configuration: Configuration,
        srcPath: String?,
        destPath: String
    ) {
        // Runs synchronously on the caller's thread, while LightCompressor compresses in the
        // background.
        listener.onStart()
        try {
            val input = context.contentResolver.openInputStream(srcUri)
                ?: File(srcPath!!).inputStream()
            input.use { source -> FileOutputStream(destPath).use { source.copyTo(it) } }
        } catch (e: Exception) {
            listener.onFailure(e.message ?: e.toString())
            return
        }
        // Progress arrives once, at 100, after the copy.
        listener.onProgress(100f)
        listener.onSuccess()
    }
}
