// Stand-in for the Paytm native SDK's screen navigator.
package net.calnero.paytm.nativesdk.base;

public interface FlowNavigator {
}
