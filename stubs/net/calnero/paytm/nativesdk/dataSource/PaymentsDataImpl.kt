// Stand-in for the Paytm native SDK's payments helper: lists the installed UPI apps.
package net.calnero.paytm.nativesdk.dataSource

import android.content.Context
import android.content.Intent
import android.net.Uri
import net.calnero.paytm.nativesdk.dataSource.utils.PaymentUtility
import net.calnero.paytm.nativesdk.instruments.upicollect.models.UpiOptionsModel

object PaymentsDataImpl : PaymentDataSource {

    /** Every app that handles a upi://pay link, with its label and icon. */
    override fun getUpiAppsInstalled(context: Context): List<UpiOptionsModel> {
        val packageManager = context.packageManager
        return packageManager.queryIntentActivities(Intent(Intent.ACTION_VIEW, Uri.parse("upi://pay")), 0)
            .map { UpiOptionsModel(it.loadIcon(packageManager), it.loadLabel(packageManager).toString(), it) }
    }

    /** No payment server is asked: the UPI intent payment is reported as not paid. */
    @JvmStatic
    fun makeUPITransactionStatusRequest(context: Context, status: String) {
        PaymentUtility.answerNotPaid(status)
    }
}
