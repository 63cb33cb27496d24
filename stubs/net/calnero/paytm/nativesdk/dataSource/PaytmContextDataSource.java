// Stand-in for the Paytm native SDK's payment-context helper.
package net.calnero.paytm.nativesdk.dataSource;

public interface PaytmContextDataSource {
}
