/*
 * An empty class that declares no fields or methods at all.
 */
package net.calnero.paytm.nativesdk.common.utils;

public class LogUtility {
}
