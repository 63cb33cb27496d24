// Stand-in for the Paytm native SDK's UPI push request.
package net.calnero.paytm.nativesdk.dataSource.models

class UpiPushRequestModel(
    val paymentFlow: String,
    val upiId: String,
    val bankAccountJson: String,
    val merchantDetailsJson: String,
    val enableCollectCustomPolling: Boolean
) : PaymentRequestModel()
