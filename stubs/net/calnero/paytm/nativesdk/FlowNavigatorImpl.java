// Stand-in for the Paytm native SDK's screen navigator; the stand-in opens no SDK screens of its own.
package net.calnero.paytm.nativesdk;

import net.calnero.paytm.nativesdk.base.FlowNavigator;

public class FlowNavigatorImpl implements FlowNavigator {
}
