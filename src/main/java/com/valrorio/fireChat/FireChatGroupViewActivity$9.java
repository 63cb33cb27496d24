/*
 * Subscriber for a string-emitting stream: each string goes through GzipUtils.decrypt, Gson parses
 * the result as a CommonResponse and its message is read, while errors are only logged under the
 * retrofitCall tag.
 */
package com.valrorio.fireChat;

import android.util.Log;
import com.valrorio.networkResponce.CommonResponse;
import com.valrorio.utils.GzipUtils;
import com.google.gson.Gson;

import rx.Subscriber;

 class  FireChatGroupViewActivity$9 extends Subscriber {
    public FireChatGroupViewActivity$9() {
    }

    @Override
    public final void onError(Throwable throwable) {
        Log.e("retrofitCall", "onError: " + throwable.getMessage());
    }

    @Override
    public final void onNext(Object obj) {
        String str = (String) obj;
        // Any failure in decryption or JSON parsing is wrapped in an unchecked RuntimeException
        // and rethrown.
        try {
            ((CommonResponse) new Gson().fromJson(GzipUtils.decrypt(str), CommonResponse.class)).getMessage();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final void onCompleted() {
    }
}
