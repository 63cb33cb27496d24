package com.valrorio.activity

import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.view.View
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationException
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.exoplayer2.analytics.`AnalyticsCollector$$ExternalSyntheticLambda15`
import org.apache.commons.lang3.`Functions$$ExternalSyntheticLambda6`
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
                val uploader = obj3 as Uploader
                val transportContext = obj2 as TransportContext
                val i3 = i2
                val runnable = obj as Runnable
                try {
                    val synchronizationGuard: SynchronizationGuard = uploader.guard
                    val eventStore: EventStore = uploader.eventStore
                    // This first step runs in the guard against the event store, before
                    // connectivity is checked.
                    synchronizationGuard.runCriticalSection(`Functions$$ExternalSyntheticLambda6`(eventStore, 2))
                    val activeNetworkInfo: NetworkInfo? = (uploader.context.getSystemService("connectivity") as ConnectivityManager)
                        .activeNetworkInfo
                    // Without a connection the work goes through the guard instead of being uploaded now
                    if (!(activeNetworkInfo != null && activeNetworkInfo.isConnected)) {
                        uploader.guard.runCriticalSection(`AnalyticsCollector$$ExternalSyntheticLambda15`(i3, uploader, transportContext))
                    } else {
                        uploader.logAndUpdateState(transportContext, i3)
                    }
                    return
                } catch (e: SynchronizationException) {
                    // If the guard cannot be acquired, the upload is rescheduled with the attempt
                    // number raised by one; for example, attempt 2 becomes 3.
                    uploader.workScheduler.schedule(transportContext, i3 + 1)
                    return
                } finally {
                    // The completion runnable runs on every exit, whether the upload succeeded,
                    // was rescheduled or threw.
                    runnable.run()
                }
            }
        }
    }
}
