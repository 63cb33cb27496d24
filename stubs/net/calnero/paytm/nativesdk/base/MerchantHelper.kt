// Stand-in for the Paytm native SDK's view of the merchant data.
package net.calnero.paytm.nativesdk.base

interface MerchantHelper {
    val customerId: String?
    val amount: String
    val mid: String
    val custSDKVersion: String?
    val token: String
    val ssoToken: String?
    val mobileNumber: String?
    val authentication: String?
    val isTransparentAppInvoke: Boolean
    val isAppInvoke: Boolean
    val isAoaEnabled: Boolean
    val isPaytmAssistEnabled: Boolean
    val orderId: String?
    val callBackUrl: String?
    val isPTCCallbackUrlNull: Boolean

    fun setTxnToken(token: String)

    fun setMid(mid: String)

    fun setOrderId(orderId: String)
}
