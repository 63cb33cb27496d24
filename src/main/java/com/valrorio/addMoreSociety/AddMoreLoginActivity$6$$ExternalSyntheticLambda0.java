/*
 * Runnable that holds an AddMoreLoginActivity$6 subscriber; when run, it stops the loader of that
 * subscriber's activity and starts DashBoardActivity with fixed launch flags. Unlike selector 1 in
 * the login lambda, it parses and stores no slider response.
 */
package com.valrorio.addMoreSociety;

import android.content.Intent;

import com.valrorio.activity.DashBoardActivity;

public final /* synthetic */ class AddMoreLoginActivity$6$$ExternalSyntheticLambda0
implements Runnable {
    public final /* synthetic */ AddMoreLoginActivity$6 subscriber;

    public /* synthetic */ AddMoreLoginActivity$6$$ExternalSyntheticLambda0(AddMoreLoginActivity$6 sliderSubscriber) {
        this.subscriber = sliderSubscriber;
    }

    @Override
    public final void run() {
        AddMoreLoginActivity$6 sliderSubscriber = this.subscriber;
        sliderSubscriber.this$0.tools.stopLoading();
        Intent intent = new Intent(sliderSubscriber.this$0, DashBoardActivity.class);
        intent.setFlags(67141632);
        sliderSubscriber.this$0.startActivity(intent);
    }
}
