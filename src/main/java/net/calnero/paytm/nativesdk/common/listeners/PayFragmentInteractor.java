/*
 * Callbacks a host implements to add a pay fragment, return to the cashier page, and log page
 * visibility.
 */
package net.calnero.paytm.nativesdk.common.listeners;

import android.os.Bundle;

public interface PayFragmentInteractor {
    void addPayFragment(Bundle data);
    void onWebPageFinish();
    void backToCashierPage(String status,boolean isNeedToSetLoader);
    void addPageVisibleGAEvent();
}
