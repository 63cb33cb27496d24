/*
 * A task failure listener that discards the exception, so a failed task produces no effect and no
 * log here.
 */
package com.valrorio.activity

import com.google.android.gms.tasks.OnFailureListener

internal class DashBoardIgnoreFailureListener : OnFailureListener {
    // Failures are ignored.
    override fun onFailure(exc: Exception) {
    }
}
