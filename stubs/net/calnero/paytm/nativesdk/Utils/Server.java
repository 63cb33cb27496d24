// Stand-in for the Paytm native SDK's choice of environment.
package net.calnero.paytm.nativesdk.Utils;

public enum Server {
    STAGING, PRODUCTION
}
