/*
 * Lazily creates one NativeWebViewClient and lets fragments register with it or unregister from it
 * as listeners. The client lives in mWebViewClient and is created only by getWebClientInstance, so
 * adding or removing listeners before that first call does nothing.
 */
package net.calnero.paytm.nativesdk

import android.app.Activity
import android.content.Context
import android.webkit.WebView

import androidx.fragment.app.Fragment

import net.calnero.paytm.nativesdk.base.EasyPayProvider

class EasyPayProviderImpl : EasyPayProvider {
    @JvmField
    var mWebViewClient: NativeWebViewClient? = null

    /**
     * Creates the client on the first call and returns that same instance afterwards, so every
     * listener added through this provider goes to one client.
     */
    override fun getWebClientInstance(activity: Activity): EasyPayProvider.NativeWebClient? {
        if (mWebViewClient == null) {
            mWebViewClient = NativeWebViewClient()
        }
        return mWebViewClient as NativeWebViewClient
    }

    override fun onBackPressClicked() {}
    override fun startConfigAssist(configContext: Context, paytmMall: Boolean, isApga: Boolean, statusBarColor: Int, webView1: WebView, activity: Activity, orderID: String, mid: String) {
    }

    override fun startAssist() {
    }

    override fun removeAssist() {}
    override fun onUrlChanged(url: String?) {}
    override fun setBankInfo(bankName: String?, bankCode: String?, bankInfo: String?) {}
    /**
     * The fragment must implement NativeWebClientListener; otherwise the cast throws
     * ClassCastException.
     */
    override fun addAssistWebClientListener(fragment: Fragment) {
        if (mWebViewClient != null)
            mWebViewClient!!.addWebClientListeners(fragment as EasyPayProvider.NativeWebClientListener)
    }

    /**
     * Removes every list entry equal to the fragment, so a listener added twice is dropped both
     * times. Removing through the iterator keeps the walk valid while the list shrinks. A null
     * listener list is skipped.
     */
    override fun removeAssistWebClientListener(fragment: Fragment) {

        if (mWebViewClient != null){
            var webclientListener: EasyPayProvider.NativeWebClientListener = fragment as EasyPayProvider.NativeWebClientListener
            val iterator: MutableIterator<EasyPayProvider.NativeWebClientListener>? = mWebViewClient!!.mWcListListener?.listIterator()

            while (iterator != null && iterator.hasNext()) {

                var web = iterator.next()
                if (web == webclientListener){
                    iterator.remove()
                }

            }

        }

    }
}
