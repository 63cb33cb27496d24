/*
 * Each reply is cast to a nullable String, so a null reply passes on as null, and
 * owner.applyNotificationCount then runs with it on owner.activity's UI thread.
 */
package com.valrorio.activity

import rx.Subscriber

/**
 * Passes the raw notification-count reply to the UI thread for handling; network errors are
 * silently dropped.
 */
internal class NotificationCountSubscriber(private val owner: DashBoardNotificationCountRunnable) : Subscriber<Any?>() {
    override fun onCompleted() {}
    override fun onError(e: Throwable) {}
    override fun onNext(o: Any?) {
        val data_string = o as String?
        owner.activity.runOnUiThread { owner.applyNotificationCount(data_string) }
    }
}
