// Stand-in for the Paytm native SDK's UPI collect request.
package net.calnero.paytm.nativesdk.dataSource.models

class UpiCollectRequestModel(val paymentFlow: String, val upiId: String) : PaymentRequestModel() {
    var customBankPage: Boolean = false
}
