// Stand-in for the Paytm native SDK's remote-config loader; the stand-in keeps its settings in NativeSdkGtmLoader.
package net.calnero.paytm.nativesdk;

import net.calnero.paytm.nativesdk.base.GTMLoader;

public class GTMLoaderImpl implements GTMLoader {
}
