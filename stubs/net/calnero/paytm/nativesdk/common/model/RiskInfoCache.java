// Stand-in for the Paytm native SDK's device risk data; the stand-in collects none.
package net.calnero.paytm.nativesdk.common.model;

public class RiskInfoCache {

    public static void initializeRiskRelatedInfo() {
    }
}
