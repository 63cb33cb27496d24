// Stand-in for the Paytm native SDK's Paytm-app user match callback.
package net.calnero.paytm.nativesdk.app;

public interface CheckLoggedInUserMatchListener {
    void getIfUserMatched();
}
