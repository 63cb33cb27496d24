/*
 * Serves merchant and transaction values from the shared MerchantBL merchant instance through the
 * MerchantHelper interface, and writes token, mid and order id back to it. Each getter reads again
 * on every access, so it reflects the latest setter call. Several values are fixed constants
 * instead.
 */
package net.calnero.paytm.nativesdk

import net.calnero.paytm.nativesdk.base.MerchantHelper

class MerchantHelperImpl : MerchantHelper {

    override val customerId: String?
        get() = MerchantBL.getMerchantInstance().clientId

    /**
     * Parses the stored amount as a Double and reformats it with getWithoutDoubleAmount. If either
     * step throws, for example on non-numeric text such as "abc", the getter returns "0.0".
     */
    override val amount: String
        get(){
            var amount: String= "0.0"
            try {
                amount = MerchantBL.getWithoutDoubleAmount(MerchantBL.getMerchantInstance().amount.toDouble())
            }catch (e:Exception){

            }
            return amount
        }


    override val mid: String
        get() = MerchantBL.getMerchantInstance().mid
    override val custSDKVersion: String?
        get() = "1.2.5"
    override val token: String
        get() = MerchantBL.getMerchantInstance().token

    override val ssoToken: String?
        get() = MerchantBL.getMerchantInstance().ssoToken
    override val mobileNumber: String?
        get() = null
    override val authentication: String?
        get() = null
    override val isTransparentAppInvoke: Boolean
        get() = false
    override val isAppInvoke: Boolean
        get() = false
    override val isAoaEnabled: Boolean
        get() = false
    override val isPaytmAssistEnabled: Boolean
        get() = MerchantBL.getMerchantInstance().isPaytmAssistEnabled
    override val orderId: String?
        get() = MerchantBL.getMerchantInstance().orderId
    override val callBackUrl: String?
        get() = MerchantBL.getMerchantInstance().merchantCallbackUrl
    /**
     * True only while DirectPaymentBL has no card-process transaction listener set.
     */
    override val isPTCCallbackUrlNull: Boolean
        get() = DirectPaymentBL.getInstance().cardprocessTransactionListener == null

    /**
     * Writes to the shared instance, so later reads of token, here or elsewhere, return this
     * value.
     */
    override fun setTxnToken(token: String) {
        MerchantBL.getMerchantInstance().token = token
    }

    override fun setMid(mid: String) {
        MerchantBL.getMerchantInstance().mid = mid
    }

    override fun setOrderId(orderId: String) {
        MerchantBL.getMerchantInstance().orderId = orderId
    }
}
