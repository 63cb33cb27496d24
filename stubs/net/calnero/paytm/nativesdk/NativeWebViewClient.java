// Stand-in for the Paytm native SDK's payment web page client: keeps the listeners that follow the page.
package net.calnero.paytm.nativesdk;

import java.util.ArrayList;

import net.calnero.paytm.nativesdk.base.EasyPayProvider;

public class NativeWebViewClient extends EasyPayProvider.NativeWebClient {
    public ArrayList<EasyPayProvider.NativeWebClientListener> mWcListListener = new ArrayList<>();

    public void addWebClientListeners(EasyPayProvider.NativeWebClientListener listener) {
        if (!mWcListListener.contains(listener)) {
            mWcListListener.add(listener);
        }
    }
}
