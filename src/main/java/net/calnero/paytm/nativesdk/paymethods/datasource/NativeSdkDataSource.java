/*
 * Marker interface the repository implements; declares no methods.
 */
package net.calnero.paytm.nativesdk.paymethods.datasource;

public interface NativeSdkDataSource {
}
