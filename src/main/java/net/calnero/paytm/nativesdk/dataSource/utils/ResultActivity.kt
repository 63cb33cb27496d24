/*
 * Acts as a bridge activity between the SDK and the external app in the net.calnero.paytm package,
 * or the UPI request helpers in PaymentUtility. onCreate reads the launching intent's extras and
 * does one of two things: it starts a user-match check with request code 12, or it dispatches on
 * payType (187 to 191) to launch a flow. onActivityResult receives each result, logs an event
 * keyed by request code, and routes the outcome to the DependencyProvider callback listener, a
 * collect-flow retry, or a server status check. onActivityResult reads the same launching intent's
 * extras, so it relies on the intent that onCreate handled. The static activityInstance is set in
 * onCreate and cleared only on the user-match paths, just before finish.
 */
package net.calnero.paytm.nativesdk.dataSource.utils

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import java.util.HashMap

import net.calnero.paytm.nativesdk.app.CheckLoggedInUserMatchListener
import net.calnero.paytm.nativesdk.base.DependencyProvider
import net.calnero.paytm.nativesdk.common.Constants.SDKConstants
import net.calnero.paytm.nativesdk.data.R
import net.calnero.paytm.nativesdk.dataSource.PaymentsDataImpl
import net.calnero.paytm.nativesdk.dataSource.PaytmPaymentsUtilRepository
import net.calnero.paytm.nativesdk.dataSource.models.UpiCollectRequestModel
import net.calnero.paytm.nativesdk.dataSource.models.UpiDataRequestModel
import net.calnero.paytm.nativesdk.dataSource.models.UpiIntentRequestModel
import net.calnero.paytm.nativesdk.dataSource.models.UpiPushRequestModel

class ResultActivity : AppCompatActivity() {
    @JvmField
    val checkUserMatchListener: CheckLoggedInUserMatchListener? = PaytmPaymentsUtilRepository.checkLoggedInUserMatchListener

    companion object {
        /**
         * Points at the latest created instance; only the user-match paths in onCreate and
         * onActivityResult reset it to null.
         */
        var activityInstance: ResultActivity? = null
    }

    /**
     * handling response from paytm app
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every result passes through here, keyed by the request codes that onCreate passed to
        // startActivityForResult.
        super.onActivityResult(requestCode, resultCode, data)
        // With null data both values are null, so the event map records empty strings rather than
        // omitting the keys.
        val response = data?.getStringExtra("response")
        val mesage = data?.getStringExtra("nativeSdkForMerchantMessage")
        val eventMap: HashMap<String, String> = HashMap()
        eventMap["upiPushMessage"] = (mesage ?: "")
        eventMap["upiPushResponse"] = response ?: ""

        // Only the push flow (188) flags a wrong-user cancel in the log; the intent flow (187)
        // logs its Status extra, or "N/A" when it is missing.
        if (requestCode == 188 && resultCode == Activity.RESULT_CANCELED &&
                mesage == "The transaction could not be completed as you are logged in as a different user on Paytm app") {
            eventMap["invalidUser"] = "YES"
        } else if (requestCode == 187) {
            val stRes = data?.getStringExtra("Status")
            eventMap["upiIntentStatus"] = stRes ?: "N/A"
        }

        // Request code 12 and any unknown code map to an empty name, so the check below skips
        // logging for them.
        val event: String = when (requestCode) {
            188 -> "upi_push_flow"
            187 -> "upi_intent"
            189 -> "fetch_balance"
            190 -> "set_mpin"
            191 -> "app_invoke"
            else -> ""
        }
        if (event != "") {
            DependencyProvider.getEventLogger()?.sendLogs("CUI_SDK_PG", event, eventMap)
        }

        // Results from push, balance, set-PIN and app-invoke share one routing chain; the first
        // matching branch wins.
        if (requestCode == 188 || requestCode == 189 || requestCode == 190 || requestCode == 191) {
            // A push cancelled for a wrong logged-in user is retried as a collect request, built
            // from this activity's own launch extras (paymentFlow, upiId and the polling flag);
            // missing strings become empty.
            if (requestCode == 188 && resultCode == Activity.RESULT_CANCELED &&
                    mesage == "The transaction could not be completed as you are logged in as a different user on Paytm app") {
                PaymentUtility.startTransaction(this, UpiCollectRequestModel(intent.getStringExtra("paymentFlow") ?: "", intent.getStringExtra("upiId") ?: "").apply {
                    customBankPage = intent.getBooleanExtra("enableCollectCustomPolling", false)
                })
            } else if (resultCode == Activity.RESULT_CANCELED &&
                    mesage == "The transaction could not be completed as you are logged in as a different user on Paytm app") {
                DependencyProvider.getCallbackListener()?.onTransactionResponse(null, "TXN_FAILURE", "The transaction could not be completed as you are logged in as a different user on Paytm app")
            } else if (response != null && response != "") {
                val bundle = Bundle()
                bundle.putString(SDKConstants.RESPONSE, response)
                DependencyProvider.getCallbackListener()?.onTransactionResponse(bundle, null, null)
            } else {
                // Matching is case-sensitive because ignoreCase is false; a null message matches
                // neither string and ends up in the pending callback with a null message.
                if (mesage.equals("networkError", false)) {
                    DependencyProvider.getCallbackListener()?.networkError()
                } else if (mesage.equals("onBackPressedCancelTransaction", false)) {
                    DependencyProvider.getCallbackListener()?.onBackPressedCancelTransaction()
                } else {
                    DependencyProvider.getCallbackListener()?.onTransactionResponse(null, "pending", mesage)
                }
            }
        } else if (requestCode == 187) {
            // Status counts as empty when there is no data or no extras, and then falls through to
            // the server status check.
            val statVal = if ((data != null) && (data.extras != null)) data.getStringExtra("Status") else ""
            // Only a FAILURE status, matched without regard to case, fails the transaction
            // directly; a success, an unknown or a missing status all ask the server.
            if (!TextUtils.isEmpty(statVal) && statVal.equals("FAILURE", true)) {
                DependencyProvider.getCallbackListener()?.onTransactionResponse(null, "TXN_FAILURE", mesage)
            } else {
                try {
                    //Fetch the latest transaction status from the server for intent flow
                    PaymentsDataImpl.makeUPITransactionStatusRequest(this, "NONE")
                } catch (e: Exception) {
                    // Only an exception thrown synchronously by the status request lands here; the
                    // caller then gets pending with UNKNOWN, and the crash is logged.
                    DependencyProvider.getCallbackListener()?.onTransactionResponse(null, "pending", "UNKNOWN")
                    DependencyProvider.getEventLogger()?.sendCrashLogs("net.calnero.paytm.nativesdk.data", "makeUPITransactionStatusRequest", e)
                }
            }
        } else if (requestCode == 12) {
            if (resultCode == Activity.RESULT_OK && data?.extras != null) {
                data?.extras?.getBoolean("IF_USER_MATCHES", false)
            }
            checkUserMatchListener?.getIfUserMatched()
            activityInstance = null
            finish()
        }
    }

    /**
     * starts the flow selected by the intent extras: user match check or the payType flow
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on API level 26 (Android 8.0) is the orientation left unspecified; every other
        // level is locked to portrait.
        requestedOrientation = if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        } else {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        activityInstance = this
        // The mobile-match check takes priority over payType; the hash extra is passed through
        // unchanged.
        if (intent.getBooleanExtra("check_mobile_match", false)) {
            var isPaytmMatchActivityStarted = true

            try {
                val paytmMatchedActivity = Intent()
                paytmMatchedActivity.putExtra("USER_MOBILE_HASH", intent.getStringExtra("USER_MOBILE_HASH"))
                paytmMatchedActivity.setComponent(ComponentName("net.calnero.paytm", "net.calnero.paytm.AJRUserPhoneMatchActivity"))
                startActivityForResult(paytmMatchedActivity, 12)
            } catch (e: Exception) {
                // A launch that throws, for example when the target activity cannot be resolved,
                // is caught so the listener is still called and the activity closes at once.
                isPaytmMatchActivityStarted = false
            }

            if (!isPaytmMatchActivityStarted) {
                checkUserMatchListener?.getIfUserMatched()
                activityInstance = null
                finish()
            }
        } else {
            // A missing payType defaults to 0, which matches no branch, so nothing is started.
            when (this.intent.getIntExtra("payType", 0)) {
                191 -> {
                    // For App Invoke Flow
                    if (TextUtils.isEmpty(DependencyProvider.getMerchantHelper().orderId)) {
                        throw IllegalArgumentException(getString(R.string.invalid_orderid))
                    }
                    if (TextUtils.isEmpty(DependencyProvider.getMerchantHelper().mid)) {
                        throw IllegalArgumentException(getString(R.string.invalid_mid))
                    }
                    if (TextUtils.isEmpty(DependencyProvider.getMerchantHelper().token)) {
                        throw IllegalArgumentException(getString(R.string.invalid_txn_token))
                    }

                    // isStarted is true once the app is launched, or once the catch below has
                    // already opened the web flow. It is false when the app is absent or fails the
                    // callback/version test, and that sends control to the web flow at the end.
                    val isStarted = if (PaymentUtility.isPaytmAppInstalled(this)) {
                        val paytmVer = PaymentUtility.getPaytmVersion(this)
                        //the app version supporting callback url is 8.13.6
                        if (TextUtils.isEmpty(DependencyProvider.getMerchantHelper().callBackUrl) ||
                                DependencyProvider.getMerchantHelper().callBackUrl?.contains("/theia/paytmCallback")!!
                                || PaymentUtility.versionCompare(paytmVer!!, "8.13.6") >= 0) {
                            val paytmAppScheme: Intent
                            val bundle = Bundle()
                            val amountStr = DependencyProvider.getMerchantHelper().amount
                            // An amount that does not parse leaves 0.0 in the bill bundle, while
                            // the newer branch still sends the raw string as price.
                            var amount = 0.0
                            try {
                                amount = java.lang.Double.parseDouble(amountStr)
                            } catch (e: NumberFormatException) {
                                e.printStackTrace()
                            }
                            paytmAppScheme = Intent()
                            bundle.putBoolean("nativeSdkEnabled", true)
                            bundle.putString("orderid", DependencyProvider.getMerchantHelper().orderId)
                            bundle.putString("txnToken", DependencyProvider.getMerchantHelper().token)
                            bundle.putString("mid", DependencyProvider.getMerchantHelper().mid)
                            bundle.putDouble("nativeSdkForMerchantAmount", amount)

                            val ver = PaymentUtility.getPaytmVersion(this@ResultActivity)
                            try {
                                // Versions below this threshold get the splash component with only
                                // the bill bundle; newer ones get the payment activity with
                                // top-level extras, a multiple-task flag and optional extra
                                // params.
                                if (PaymentUtility.versionCompare(ver!!, "8.6.0") < 0) {
                                    paytmAppScheme.setComponent(ComponentName("net.calnero.paytm", "net.calnero.paytm.AJRJarvisSplash"))
                                } else {
                                    paytmAppScheme.setComponent(ComponentName("net.calnero.paytm", "net.calnero.paytm.AJRRechargePaymentActivity"))
                                    paytmAppScheme.putExtra("enable_paytm_invoke", true)
                                    paytmAppScheme.putExtra("paytm_invoke", true)
                                    paytmAppScheme.putExtra("price", amountStr)
                                    paytmAppScheme.putExtra("nativeSdkEnabled", true)
                                    paytmAppScheme.putExtra("orderid", DependencyProvider.getMerchantHelper().orderId)
                                    paytmAppScheme.putExtra("txnToken", DependencyProvider.getMerchantHelper().token)
                                    paytmAppScheme.putExtra("mid", DependencyProvider.getMerchantHelper().mid)
                                    paytmAppScheme.addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
                                    val extraParams = PaymentUtility.getExtraParams()
                                    if (extraParams != null) {
                                        paytmAppScheme.putExtra("extraParams", extraParams)
                                    }
                                }
                                // Both component choices share the payment mode and the bill
                                // bundle, and both launch under request code 191.
                                paytmAppScheme.putExtra("paymentmode", 0x02)
                                paytmAppScheme.putExtra("bill", bundle)
                                startActivityForResult(paytmAppScheme, 191)
                                true
                            } catch (e: Exception) {
                                PaymentUtility.startWebFlow(this)
                                true
                            }
                        } else {
                            false
                        }
                    } else {
                        false
                    }
                    if (!isStarted) {
                        PaymentUtility.startWebFlow(this)
                    }
                }
                187 -> {

                    // For Intent Flow
                    val activityInfo = this.intent.getParcelableExtra("activityInfo") as ActivityInfo?
                    if (activityInfo != null) {
                        PaymentUtility.startTransaction(this, UpiIntentRequestModel(intent.getStringExtra("paymentFlow") ?: "", intent.getStringExtra("selectedAppName") ?: "", activityInfo))
                    }
                }
                188 -> {
                    // For Push Flow
                    PaymentUtility.startTransaction(this, UpiPushRequestModel(intent.getStringExtra("paymentFlow") ?: "", intent.getStringExtra("upiId") ?: "",
                            intent.getStringExtra("bankAccountJson") ?: "", intent.getStringExtra("merchantDetailsJson") ?: "", intent.getBooleanExtra("enableCollectCustomPolling", false)))
                }
                189 -> {


                    //call paytm for checking the balance
                    val model = UpiDataRequestModel(intent.getStringExtra("upiId") ?: "", intent.getStringExtra("bankAccountJson") ?: "")
                    // Without the app installed, the user sees a toast and no callback or result
                    // follows; with it, the result returns under code 189 and is routed with the
                    // other codes above.
                    if (PaymentUtility.isPaytmAppInstalled(this@ResultActivity)) {
                        val mIntent = Intent()
                        mIntent.setComponent(ComponentName("net.calnero.paytm", "net.calnero.paytm.AJRRechargePaymentActivity"))
                        mIntent.putExtra("paytm_invoke", true)
                        mIntent.putExtra("nativeSdkEnabled", true)
                        mIntent.putExtra("upi_bankAccount_details_json", model.bankAccountJson)
                        mIntent.putExtra("payer_vpa", model.upiId)
                        mIntent.putExtra("upi_check_balance", true)
                        startActivityForResult(mIntent, 189)
                    } else {
                        Toast.makeText(this@ResultActivity, "Paytm App Not Installed", Toast.LENGTH_SHORT).show()
                    }
                }
                190 -> {

                    //call paytm for setting the UPI pin
                    val model = UpiDataRequestModel(intent.getStringExtra("upiId") ?: "", intent.getStringExtra("bankAccountJson") ?: "")
                    // Same launch as the balance check, but with the set-PIN flag, and the result
                    // returns under code 190; a missing app again yields only a toast.
                    if (PaymentUtility.isPaytmAppInstalled(this@ResultActivity)) {
                        val mIntent = Intent()
                        mIntent.setComponent(ComponentName("net.calnero.paytm", "net.calnero.paytm.AJRRechargePaymentActivity"))
                        mIntent.putExtra("paytm_invoke", true)
                        mIntent.putExtra("upi_bankAccount_details_json", model.bankAccountJson)
                        mIntent.putExtra("payer_vpa", model.upiId)
                        mIntent.putExtra("upi_set_mpin", true)
                        mIntent.putExtra("nativeSdkEnabled", true)
                        startActivityForResult(mIntent, 190)
                    } else {
                        Toast.makeText(this@ResultActivity, "Paytm App Not Installed", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }

    }
}
