/*
 * Runnable that runs one of three bodies chosen by caseId, casting the stored target to the type
 * that case expects. Case 1 handles a failed call for the edit screen's subscriber: it sets
 * isApiCall back to true, stops the loader, shows the no-connection text, clears notifications and
 * closes the screen. Case 2 forwards to an EditRequestActivity method, and any other id forwards
 * to a RequestFragment method.
 */
package com.valrorio.requests;


import com.valrorio.utils.Tools;

public final class AddRequest$$ExternalSyntheticLambda0 implements Runnable {
    public final int caseId;
    /**
     * Held as Object and cast inside each case, so a target whose type does not match its caseId
     * fails with ClassCastException only when run() executes.
     */
    public final Object target;

    public AddRequest$$ExternalSyntheticLambda0(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (caseId) {
            case 1: {
                EditRequestActivity$1 subscriber = (EditRequestActivity$1) target;
                subscriber.this$0.isApiCall = true;
                subscriber.this$0.tools.stopLoading();
                Tools.toast(subscriber.this$0,
                        new StringBuilder("")
                                .append(subscriber.this$0.preferenceManager
                                        .getJSONKeyStringObject("no_internet_connection")).toString(), 1);
                if (subscriber.this$0.mNotifyManager != null) {
                    subscriber.this$0.mNotifyManager.cancelAll();
                }
                subscriber.this$0.finish();
                return;
            }
            case 2:
                EditRequestActivity.$r8$lambda$4EKkqV_4ST5KPZ_oXQort3c_WdE((EditRequestActivity) target);
                return;
            default:
                RequestFragment.$r8$lambda$sddeug5JkY5qbddHkVHseCg7HJA((RequestFragment) target);
                return;
        }
    }
}
