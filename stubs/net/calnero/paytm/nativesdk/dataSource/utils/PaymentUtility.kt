// Stand-in for the Paytm native SDK's payment launcher: no payment app or web page is opened; each started payment is
// reported back through the SDK's callback listener as not paid.
package net.calnero.paytm.nativesdk.dataSource.utils

import android.content.Context
import android.content.pm.PackageManager
import net.calnero.paytm.nativesdk.base.DependencyProvider
import net.calnero.paytm.nativesdk.dataSource.models.PaymentRequestModel

object PaymentUtility {
    private const val PAYTM_PACKAGE = "net.calnero.paytm"

    @JvmStatic
    fun startTransaction(context: Context, paymentRequestModel: PaymentRequestModel) {
        answerNotPaid("Payment not completed")
    }

    @JvmStatic
    fun startWebFlow(context: Context) {
        answerNotPaid("Payment not completed")
    }

    internal fun answerNotPaid(message: String?) {
        DependencyProvider.getCallbackListener()?.onTransactionResponse(null, "TXN_FAILURE", message)
    }

    @JvmStatic
    fun isPaytmAppInstalled(context: Context): Boolean = try {
        context.packageManager.getPackageInfo(PAYTM_PACKAGE, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    @JvmStatic
    fun getPaytmVersion(context: Context): String? = try {
        context.packageManager.getPackageInfo(PAYTM_PACKAGE, 0).versionName
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }

    /** Compares dotted versions part by part as numbers: negative, zero or positive. */
    @JvmStatic
    fun versionCompare(first: String, second: String): Int {
        val a = first.split(".")
        val b = second.split(".")
        for (i in 0 until maxOf(a.size, b.size)) {
            val x = a.getOrNull(i)?.toIntOrNull() ?: 0
            val y = b.getOrNull(i)?.toIntOrNull() ?: 0
            if (x != y) return x.compareTo(y)
        }
        return 0
    }

    /** The merchant passes no extra parameters to the Paytm app in this app. */
    @JvmStatic
    fun getExtraParams(): HashMap<String, String>? = null
}
