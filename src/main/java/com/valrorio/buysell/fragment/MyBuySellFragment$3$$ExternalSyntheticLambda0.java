/*
 * Decodes a category reply for the fragment reached through the AllBuySellFragment$5 held in
 * target. It stores the reply in classifiedCategory when its status matches
 * VariableBag.SUCCESS_CODE, ignoring case. Only classId 1 does this, and any other value returns
 * at once. For case 1, argument must be a String, because the cast runs outside the try.
 */
package com.valrorio.buysell.fragment;

import com.valrorio.networkResponce.ClassiFiedResponse;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.VariableBag;
import com.google.gson.Gson;

import java.io.Serializable;

import rx.Subscriber;

// Shared runnable whose behaviour is chosen by classId.
public final class MyBuySellFragment$3$$ExternalSyntheticLambda0 implements Runnable {
    public final int classId;
    public final Subscriber target;
    public final Serializable argument;

    public MyBuySellFragment$3$$ExternalSyntheticLambda0(Subscriber subscriber, Serializable serializable, int i) {
        this.classId = i;
        this.target = subscriber;
        this.argument = serializable;
    }

    @Override
    public final void run() {
        switch (this.classId) {
            case 1:
                AllBuySellFragment$5 subscriber = (AllBuySellFragment$5) this.target;
                String str = (String) this.argument;
                try {
                    ClassiFiedResponse classiFiedResponse = (ClassiFiedResponse) new Gson().fromJson(GzipUtils.decrypt(str), ClassiFiedResponse.class);
                    // A null reply, a null status or any other status leaves classifiedCategory as
                    // it was.
                    if (classiFiedResponse != null && classiFiedResponse.getStatus() != null && classiFiedResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                        subscriber.this$0.classifiedCategory = classiFiedResponse;
                        return;
                    }
                    return;
                } catch (Exception e) {
                    // Decode or parse errors keep the previous categories.
                    e.printStackTrace();
                    return;
                }
            default:
                return;
        }
    }
}
