// Stand-in for the Paytm native SDK's request and result keys.
package net.calnero.paytm.nativesdk.common.Constants;

public class SDKConstants {
    public static final String RESPONSE = "response";
    public static final String VERSION = "version";
    public static final String HEAD = "head";
    public static final String BODY = "body";
    public static final String ACCESS = "ACCESS";
    public static final String BIN = "bin";
}
