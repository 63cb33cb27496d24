/*
 * An empty class that declares no binding ids or other members.
 */
package net.calnero.paytm.nativesdk.main;

public class BR {
}
