// Stand-in for the Paytm native SDK's error for use before the SDK has a context.
package net.calnero.paytm.nativesdk;

public class SDKNotInitializedException extends Exception {

    public SDKNotInitializedException() {
        super("Paytm SDK is not initialized");
    }
}
