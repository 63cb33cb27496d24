// Stand-in for the PayU crash logger's debug log: writes to Android's log.
package com.payu.crashlogger

import android.util.Log

object Logger {
    fun log(message: String) {
        Log.d("PayUCrashLogger", message)
    }
}
