// Stand-in for the Paytm native SDK's UPI intent request.
package net.calnero.paytm.nativesdk.dataSource.models

import android.content.pm.ActivityInfo

class UpiIntentRequestModel(val paymentFlow: String, val selectedAppName: String, val activityInfo: ActivityInfo) : PaymentRequestModel()
