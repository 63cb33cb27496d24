/*
 * Handles a network reply by casting it to a String, passing it through GzipUtils.decrypt and
 * parsing it as a CommonResponse. Failures are rethrown as RuntimeException.
 */
package com.valrorio.activity

import com.valrorio.networkResponce.CommonResponse
import com.valrorio.utils.GzipUtils
import com.google.gson.Gson

import rx.Subscriber

internal class CommonResponseSubscriber : Subscriber<Any?>() {
    override fun onCompleted() {}
    override fun onError(e: Throwable) {
    }

    override fun onNext(o: Any?) {
        val data_string = o as String?
        try {
            var commonResponse =
                Gson().fromJson(GzipUtils.decrypt(data_string), CommonResponse::class.java)
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }
}
