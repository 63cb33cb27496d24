package com.valrorio.activity

import com.google.android.datatransport.TransportScheduleCallback
import com.google.android.datatransport.runtime.EventInternal
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.backends.TransportBackend
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler
import com.google.android.exoplayer2.source.MediaLoadData
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.MediaSourceEventListener
import java.util.logging.Logger

class `DashBoardActivity$$ExternalSyntheticLambda20`(
    @JvmField val `f$0`: Any?,
    @JvmField val `f$1`: Any?,
    @JvmField val `f$2`: Any?,
    @JvmField val `f$3`: Any?,
    @JvmField val `$r8$classId`: Int
) : Runnable {
    /**
     * Each selector expects a different set of argument types in `f$0` to `f$3`: 0 needs the
     * activity and three strings, 1 the scheduler set, and any other value the media event set.
     */
    override fun run() {
        val i = `$r8$classId`
        val obj = `f$3`
        val obj2 = `f$2`
        val obj3 = `f$1`
        val obj4 = `f$0`
        when (i) {
            0 -> {
                DashBoardActivity.`$r8$lambda$YxxG2VjQ1fhXaeYrUWKeSkfW0KY`(obj4 as DashBoardActivity, obj3 as String?, obj2 as String?, obj as String?)
                return
            }
            1 -> {
                val defaultScheduler = obj4 as DefaultScheduler
                val transportContext = obj3 as TransportContext
                val transportScheduleCallback = obj2 as TransportScheduleCallback
                val eventInternal = obj as EventInternal
                // The transport runtime's own scheduling step (its fields are private to it): a
                // backend not registered for the context name gets a logged warning and an
                // IllegalArgumentException passed to the callback; otherwise the event is decorated
                // by its backend and stored, and success is reported to the callback.
                defaultScheduler.schedule(transportContext, eventInternal, transportScheduleCallback)
                return
            }
            else -> {
                (obj3 as MediaSourceEventListener).onUpstreamDiscarded((obj4 as MediaSourceEventListener.EventDispatcher).windowIndex, obj2 as MediaSource.MediaPeriodId?, obj as MediaLoadData)
                return
            }
        }
    }
}
