// Stand-in for the Paytm native SDK's bank-page assist provider.
package net.calnero.paytm.nativesdk.base

import android.app.Activity
import android.content.Context
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment

interface EasyPayProvider {
    fun getWebClientInstance(activity: Activity): NativeWebClient?

    fun onBackPressClicked()

    fun startConfigAssist(configContext: Context, paytmMall: Boolean, isApga: Boolean, statusBarColor: Int, webView1: WebView, activity: Activity, orderID: String, mid: String)

    fun startAssist()

    fun removeAssist()

    fun onUrlChanged(url: String?)

    fun setBankInfo(bankName: String?, bankCode: String?, bankInfo: String?)

    fun addAssistWebClientListener(fragment: Fragment)

    fun removeAssistWebClientListener(fragment: Fragment)

    abstract class NativeWebClient : WebViewClient()

    interface NativeWebClientListener
}
