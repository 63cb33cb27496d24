package com.valrorio.activity

import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.view.View
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationException
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import me.toptas.fancyshowcase.FancyShowCaseView

class `DashBoardActivity$$ExternalSyntheticLambda9`(
    @JvmField val `f$0`: Any?,
    @JvmField val `f$1`: Any?,
    @JvmField val `f$2`: Int,
    @JvmField val `f$3`: Any?,
    @JvmField val `$r8$classId`: Int
) : Runnable {
    /**
     * Selector 0 drives a showcase step on the activity; any other value runs an upload attempt
     * for the transport context at attempt number `f$2`.
     */
    override fun run() {
        val i = `$r8$classId`
        val i2 = `f$2`
        val obj = `f$3`
        val obj2 = `f$1`
        val obj3 = `f$0`
        when (i) {
            0 -> {
                DashBoardActivity.`$r8$lambda$KUdxguf353nFTSQ9sV7r0DX7_r4`(obj3 as DashBoardActivity, obj2 as View?, i2, obj as FancyShowCaseView?)
                return
            }
            else -> {
                // The transport runtime's own upload step (its fields are private to it): clean up
                // the event store, then log and update state, or reschedule at attempt `f$2` + 1
                // when offline or when the guard cannot be had; the completion runnable runs last.
                (obj3 as Uploader).upload(obj2 as TransportContext, i2, obj as Runnable)
                return
            }
        }
    }
}
