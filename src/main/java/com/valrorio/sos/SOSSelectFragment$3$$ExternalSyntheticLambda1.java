/*
 * Handles a failed block request: it stops the fragment's loader and shows the stored
 * "no_internet_connection" text. Unlike the other error branches, it logs nothing and receives no
 * Throwable.
 */
package com.valrorio.sos;

import com.valrorio.utils.Tools;

public final /* synthetic */ class SOSSelectFragment$3$$ExternalSyntheticLambda1 implements Runnable {
    public final /* synthetic */ SOSSelectFragment$3 f$0;

    public /* synthetic */ SOSSelectFragment$3$$ExternalSyntheticLambda1(SOSSelectFragment$3 blockSubscriber) {
        this.f$0 = blockSubscriber;
    }

    @Override
    public final void run() {
        SOSSelectFragment$3 blockSubscriber = this.f$0;
        blockSubscriber.fragment.tools.stopLoading();
        Tools.toast(blockSubscriber.fragment.getActivity(), blockSubscriber.fragment.preferenceManager.getJSONKeyStringObject("no_internet_connection"), 1);
    }
}
