/*
 * An RxJava subscriber for string responses: each value goes through GzipUtils.decrypt, Gson
 * parses the result into a CommonResponse, and its message is read, while onError and onCompleted
 * do nothing.
 */
package com.valrorio.fireChat;

import com.valrorio.networkResponce.CommonResponse;
import com.valrorio.utils.GzipUtils;
import com.google.gson.Gson;

import rx.Subscriber;

class FireChatViewActivityCommonResponseSubscriber extends Subscriber<String> {
    @Override
    public final void onError(Throwable th) {
    }

    public FireChatViewActivityCommonResponseSubscriber() {
    }

    @Override
    public final void onNext(String response) {
        try {
            new Gson().fromJson(GzipUtils.decrypt(response), CommonResponse.class).getMessage();
        } catch (Exception e) {
            // onNext cannot declare checked exceptions, so any decrypt or parse failure is
            // rethrown wrapped as unchecked.
            throw new RuntimeException(e);
        }
    }

    @Override
    public final void onCompleted() {
    }
}
