// Stand-in for the Paytm native SDK's remote-config loader.
package net.calnero.paytm.nativesdk.base;

public interface GTMLoader {
}
