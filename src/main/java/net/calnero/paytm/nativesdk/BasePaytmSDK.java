/*
 * Sets up a payment SDK session and starts its payment flows. The constructor checks the builder's
 * values and writes them into the process-wide singletons DirectPaymentBL and MerchantBL, and
 * initializeDataLayerParent registers the helper implementations with DependencyProvider. Payment
 * calls either hand the request model to PaymentUtility or start ResultActivity with an Intent
 * whose extras carry a numeric payType. Results come back through the private static
 * CallbackListener, which looks up the merchant listener in DirectPaymentBL at call time. The
 * instance keeps no fields of its own, so a second build overwrites the first session, and
 * clearPaytmSDKData drops the DirectPaymentBL and MerchantBL session data.
 */
package net.calnero.paytm.nativesdk;

import android.content.Context;
import android.content.Intent;
import android.location.Criteria;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.util.HashMap;
import java.util.Locale;
import java.util.UUID;

import lombok.SneakyThrows;

import net.calnero.paytm.nativesdk.Gtm.NativeSdkGtmLoader;
import net.calnero.paytm.nativesdk.Utils.Server;
import net.calnero.paytm.nativesdk.app.CardProcessTransactionListener;
import net.calnero.paytm.nativesdk.app.PaytmSDKCallbackListener;
import net.calnero.paytm.nativesdk.base.CallbackListener;
import net.calnero.paytm.nativesdk.base.DependencyProvider;
import net.calnero.paytm.nativesdk.common.ConsentCheckBoxListener;
import net.calnero.paytm.nativesdk.common.Constants.SDKConstants;
import net.calnero.paytm.nativesdk.common.model.RiskInfoCache;
import net.calnero.paytm.nativesdk.common.utils.GetLocation;
import net.calnero.paytm.nativesdk.common.widget.PaytmConsentCheckBox;
import net.calnero.paytm.nativesdk.dataSource.OneClickResponse;
import net.calnero.paytm.nativesdk.dataSource.PaymentDataSource;
import net.calnero.paytm.nativesdk.dataSource.PaymentsDataImpl;
import net.calnero.paytm.nativesdk.dataSource.PaytmContextDataImpl;
import net.calnero.paytm.nativesdk.dataSource.PaytmContextDataSource;
import net.calnero.paytm.nativesdk.dataSource.PaytmPaymentsUtilRepository;
import net.calnero.paytm.nativesdk.dataSource.models.PaymentRequestModel;
import net.calnero.paytm.nativesdk.dataSource.models.UpiDataRequestModel;
import net.calnero.paytm.nativesdk.dataSource.models.UpiIntentRequestModel;
import net.calnero.paytm.nativesdk.dataSource.models.UpiPushRequestModel;
import net.calnero.paytm.nativesdk.dataSource.utils.PaymentUtility;
import net.calnero.paytm.nativesdk.dataSource.utils.ResultActivity;
import net.calnero.paytm.nativesdk.paymethods.datasource.NativeSDKRepository;
import net.calnero.paytm.nativesdk.paymethods.model.processtransaction.ProcessTransactionInfo;
import net.calnero.paytm.nativesdk.paymethods.model.processtransaction.ResultInfo;
import net.calnero.paytm.nativesdk.transcation.model.TransactionInfo;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONException;
import org.json.JSONObject;

public class BasePaytmSDK {


    /**
     * Set by the constructor or by initializeDataLayerParent; getApplicationContext throws
     * SDKNotInitializedException while it is still null.
     */
    public static Context appContext;
    public static String googleSafteyKey;
    private static String mCashierRequestId;
    /**
     * Written only by the static setServer, which also points NativeSdkGtmLoader at the same
     * environment.
     */
    public static Server server;
    private static String mUPITransId;


    /**
     * Skips all validation and writes no static state, so the instance methods rely on whatever an
     * earlier build or initializeDataLayerParent stored.
     */
    public BasePaytmSDK() {
    }

    /**
     * Validates the builder and then overwrites the shared session: the listener in
     * DirectPaymentBL, the merchant fields in MerchantBL, a new NativeSDKRepository and a new
     * request id. Every check throws IllegalArgumentException before any static field is written,
     * so a rejected builder leaves the earlier session as it was.
     */
    public BasePaytmSDK(BaseBuilder builder) {
        // The no-argument BaseBuilder leaves context null, so building from it always stops here.
        if (builder.context == null) {
            throw new IllegalArgumentException("Context cannot be null");
        }
        // Each of the four listener-taking builder constructors sets exactly one of these two
        // fields, so one of them is enough.
        if (builder.callbackListener == null && builder.cardProcessTransactionListener == null) {
            throw new IllegalArgumentException("Callback listener cannot be null");
        }
        // Zero and negative amounts are rejected. The amount is later stored with two decimals, so
        // 0.004 passes this check but is stored as "0.00".
        if (builder.amount <= 0.0) {
            throw new IllegalArgumentException("Amount should be greater than 0");
        }
        // TextUtils.isEmpty rejects both null and ""; a value made only of spaces passes.
        if (TextUtils.isEmpty(builder.mid)) {
            throw new IllegalArgumentException("Invalid Mid");
        }
        if (TextUtils.isEmpty(builder.orderId)) {
            throw new IllegalArgumentException("Invalid orderId");
        }
        if (TextUtils.isEmpty(builder.txnToken)) {
            throw new IllegalArgumentException("Invalid txn token");
        }
        // The application context is kept instead of the caller's, so an Activity passed in is not
        // held by this static field.
        appContext = builder.context.getApplicationContext();
        // CardProcessTransactionListener is assignable to the PaytmSDKCallbackListener field, so a
        // card listener fills both slots. It then receives the general results as the merchant
        // listener and also the card result through onProcessTransactionResponse.
        if (builder.cardProcessTransactionListener != null) {
            DirectPaymentBL.getInstance().cardprocessTransactionListener = builder.cardProcessTransactionListener;
            DirectPaymentBL.getInstance().paytmSDKCallbackListener = builder.cardProcessTransactionListener;
        } else {
            DirectPaymentBL.getInstance().paytmSDKCallbackListener = builder.callbackListener;
        }
        // The shared repository is replaced on every build with one bound to the application
        // context.
        NativeSDKRepository.repository = new NativeSDKRepository(appContext);

        // A UUID string has 36 characters including four dashes, so removing the dashes leaves 32
        // hex characters, which the first branch keeps.
        StringBuilder requestIdBuilder = new StringBuilder(UUID.randomUUID().toString().replace("-", ""));
        int length = requestIdBuilder.length();
        String requestId;
        if (length >= 32) {
            requestId = requestIdBuilder.substring(0, 32);
        } else {
            // pad a short id up to 32 characters
            int missing = 32 - length;
            for (int i = 1; i <= missing; i++) {
                requestIdBuilder.append(i + 97);
            }
            requestId = requestIdBuilder.toString();
        }
        // For example, "Native_" plus the 32 hex characters gives a 39-character id.
        DirectPaymentBL.getInstance().requestId = "Native_" + requestId;

        if (!TextUtils.isEmpty(builder.txnToken)) {
            MerchantBL merchantInstance = MerchantBL.getMerchantInstance();
            merchantInstance.token = builder.txnToken;
            merchantInstance.orderId = builder.orderId;
            merchantInstance.mid = builder.mid;
            // Stored as text with two decimals and an English locale, so the decimal separator is
            // always a dot. For example, 100.5 becomes "100.50", and 99.999 rounds to "100.00".
            merchantInstance.amount = String.format(Locale.ENGLISH, "%.2f", builder.amount);
        } else {
            MerchantBL merchantInstance = MerchantBL.getMerchantInstance();
            merchantInstance.mid = builder.mid;
            merchantInstance.amount = String.format(Locale.ENGLISH, "%.2f", builder.amount);
            merchantInstance.ssoToken = "";
        }
        // Kept in MerchantBL like the other session settings, not on this instance.
        setEnablePaytmAssist(builder.isAssistEnabled);
        if (builder.server != null) {
            String staging = NativeSdkGtmLoader.staging;
        }
        if (!TextUtils.isEmpty(builder.serverUrl)) {
            NativeSdkGtmLoader.serverUrl = "https://" + builder.serverUrl + "/theia";
        }
        // clientId is written only when a custId is given; otherwise it keeps whatever MerchantBL
        // already held.
        if (!TextUtils.isEmpty(builder.custId)) {
            MerchantBL.getMerchantInstance().clientId = builder.custId;
        }
        // Written even when null, which replaces any earlier callback URL.
        MerchantBL.getMerchantInstance().merchantCallbackUrl = builder.merchantCallbackUrl;
        // Every event-logger call in this class is guarded against null. initializeDataLayerParent
        // is the method here that registers a logger.
        if (DependencyProvider.getEventLogger() != null) {
            DependencyProvider.getEventLogger().init(builder.orderId, builder.mid);
            DependencyProvider.getEventLogger().sendLogs("CUI_SDK_PG", "SDK_initialized", null);
        }
    }

    /**
     * Ends a session. Nulling the singleton makes the next DirectPaymentBL.getInstance create an
     * empty one, dropping both listeners, the request id and the calling bridge. The static
     * consent checkbox state goes back to checked with no UI list. appContext, the endpoint URL
     * and the DependencyProvider registrations are left unchanged.
     */
    @Keep
    public static void clearPaytmSDKData() {
        DirectPaymentBL._instance = null;
        MerchantBL.getMerchantInstance().clearInstance();
        PaytmConsentCheckBox.isChecked = true;
        PaytmConsentCheckBox.uiList = null;
        ConsentCheckBoxListener.Companion.clearInstance();

    }

    /**
     * Goes through getInstance, so a call after clearPaytmSDKData creates a fresh DirectPaymentBL
     * and returns null instead of throwing.
     */
    @Keep
    public static PaytmSDKCallbackListener getCallbackListener() {
        return DirectPaymentBL.getInstance().paytmSDKCallbackListener;
    }

    /**
     * Registers one new implementation of each helper with DependencyProvider, including this
     * class's private callback listener, and then prepares risk info and location state. Calling
     * it again replaces the helpers but reuses an existing GetLocation instance.
     */
    public static void initializeDataLayerParent(Context applicationContext) {
        appContext = applicationContext;
        DependencyProvider.INSTANCE.setAppContext(applicationContext);
        DependencyProvider.setMerchantHelper(new MerchantHelperImpl());
        DependencyProvider.setPaytmHelper(new PaytmHelperImpl());
        DependencyProvider.setGTMLoader(new GTMLoaderImpl());
        DependencyProvider.setEasyPayProvider(new EasyPayProviderImpl());
        DependencyProvider.setUtilitiesHelper(new UtilityHelperImpl());
        DependencyProvider.setFlowNavigator(new FlowNavigatorImpl());
        DependencyProvider.setEventLogger(new EventLoggerImpl());
        // The static listener is declared further down, but it is initialized when the class is
        // initialized, so it is not null when this static method runs.
        DependencyProvider.setCallbackListener(BasePaytmSDK.callbackListener);
        RiskInfoCache.initializeRiskRelatedInfo();
        if (GetLocation.instance == null) {
            GetLocation.instance = new GetLocation();
        }
        GetLocation location = GetLocation.instance;
        GetLocation.locationManager = (LocationManager) applicationContext.getSystemService(Context.LOCATION_SERVICE);
        // With enabledOnly false, disabled providers are also considered; getBestProvider returns
        // null when no provider matches the default Criteria.
        location.provider = GetLocation.locationManager.getBestProvider(new Criteria(), false);
    }

    /**
     * Stored in the current DirectPaymentBL, so a later clearPaytmSDKData discards it.
     */
    @Keep
    public static void setCallingBridge(String innerBridge) {
        DirectPaymentBL.getInstance().callingBridge = innerBridge;
    }

    @Keep
    public static void setCustomEndPoint(String baseUrl) {
        if (!TextUtils.isEmpty(baseUrl)) {
            NativeSdkGtmLoader.serverUrl = "https://" + baseUrl + "/theia";
        }
    }

    @Keep
    private void setEnablePaytmAssist(boolean isPaytmAssistEnabled) {
        MerchantBL.getMerchantInstance().isPaytmAssistEnabled = isPaytmAssistEnabled;

    }

    /**
     * Collects the values for the outer constructor. The setters return void, so calls cannot be
     * chained, and nothing is checked until build.
     */
    @Keep
    public static class BaseBuilder {
        private Context context;
        private String mid;
        private String orderId;
        private String txnToken;
        private double amount;
        private PaytmSDKCallbackListener callbackListener;
        private CardProcessTransactionListener cardProcessTransactionListener;
        private String custId;
        private boolean isAssistEnabled;
        private String serverUrl;
        private Server server = null;
        private boolean enableLogging;
        private String merchantCallbackUrl;
        private String appVersion;



        /**
         * Overloads differ only in the last argument's type. An argument whose static type is
         * CardProcessTransactionListener selects the card overload below, and one typed only as
         * PaytmSDKCallbackListener selects this one.
         */
        @Keep
        public BaseBuilder(Context context, String mid, String orderId, String txnToken, double amount, PaytmSDKCallbackListener callbackListener) {
            this.context = context;
            this.mid = mid;
            this.orderId = orderId;
            this.txnToken = txnToken;
            this.amount = amount;
            this.callbackListener = callbackListener;
        }

        @Keep
        public BaseBuilder(Context context, String mid, String orderId, String txnToken, double amount, CardProcessTransactionListener cardProcessTransactionListener) {
            this.context = context;
            this.mid = mid;
            this.orderId = orderId;
            this.txnToken = txnToken;
            this.amount = amount;
            this.cardProcessTransactionListener = cardProcessTransactionListener;

        }

        /**
         * Same as the first constructor plus custId, which the outer constructor copies to
         * MerchantBL.clientId when it is not empty.
         */
        @Keep
        public BaseBuilder(Context context, String mid, String orderId, String txnToken,
                           String custId, double amount, PaytmSDKCallbackListener callbackListener) {
            this.context = context;
            this.mid = mid;
            this.orderId = orderId;
            this.txnToken = txnToken;
            this.amount = amount;
            this.custId = custId;
            this.callbackListener = callbackListener;
        }

        @Keep
        public BaseBuilder(Context context, String mid, String orderId, String txnToken,
                           String custId, double amount, CardProcessTransactionListener cardProcessTransactionListener) {
            this.context = context;
            this.mid = mid;
            this.orderId = orderId;
            this.txnToken = txnToken;
            this.amount = amount;
            this.custId = custId;
            this.cardProcessTransactionListener = cardProcessTransactionListener;
        }

        @Keep
        public BaseBuilder() {
        }


        @Keep
        public void setAppVersion(String appVersion) {
            this.appVersion = appVersion;
        }
        @Keep
        public void setAssistEnabled(boolean enabled) {
            isAssistEnabled = enabled;
        }

        @Keep
        public void setCustomEndPoint(String baseUrl) {
            serverUrl = baseUrl;
        }

        @Keep
        @Deprecated
        public void setServer(Server server) {
            this.server = server;
        }

        @Keep
        public void setLoggingEnabled(boolean enableLogging) {
            this.enableLogging = enableLogging;

        }
        @Keep
        public void setMerchantCallbackUrl(String merchantCallbackUrl) {
            this.merchantCallbackUrl = merchantCallbackUrl;
        }

        /**
         * Each call creates a new instance and rewrites the shared static session, so building
         * twice replaces the first session's listener and merchant data.
         */
        @Keep
        public BasePaytmSDK build() {
            return new BasePaytmSDK(this);
        }

    }


    /**
     * Receives outcomes from the payment flows and relays them to the merchant listener. Handlers
     * look that listener up at call time, so they follow whatever the latest build or
     * clearPaytmSDKData left in DirectPaymentBL. Terminal handlers finish the ResultActivity
     * instance and then clear its reference.
     */
    private static final CallbackListener callbackListener = new CallbackListener() {
        // Logs status networkIssue and forwards the failure before closing the result screen. The
        // stored activity reference is set to null whether or not one was open.
        @Override
        public final void networkError() {
            HashMap<String, String> map = new HashMap<>();
            map.put("status", "networkIssue");
            if (DependencyProvider.getEventLogger() != null) {
                DependencyProvider.getEventLogger().sendLogs("CUI_SDK_PG", "Response_Back", map);
            }
            if (BasePaytmSDK.getCallbackListener() != null)
                BasePaytmSDK.getCallbackListener().networkError();
            ResultActivity.Companion companion = ResultActivity.Companion;
            if (companion.getActivityInstance() != null) {
                companion.getActivityInstance().finish();
            }
            companion.setActivityInstance(null);

        }

        // A non-empty RESPONSE string is parsed as JSON and delivered as a TransactionInfo. A null
        // bundle or an empty response is logged as pending and goes through onTransactionPending
        // with the given order id and inResponse. In every case the result activity is closed at
        // the end.
        @Override
        public final void onTransactionResponse(@Nullable Bundle resultData, String ignoredOrderId, String inResponse) {

            if (resultData != null && !TextUtils.isEmpty(resultData.getString(SDKConstants.RESPONSE))) {
                String responseData = resultData.getString(SDKConstants.RESPONSE);
                if (resultData.containsKey("oneClickResponse")) {
                    OneClickResponse oneClickResponse = resultData.getParcelable("oneClickResponse");
                }
                try {
                    ResultInfo resultInfo = null;
                    // A Gson failure is only logged; the JSON parse below still runs on the same
                    // text and decides between delivering the response and the pending path.
                    try {
                        resultInfo = new Gson().fromJson(responseData, ResultInfo.class);
                    } catch (JsonParseException exception) {
                        if (DependencyProvider.getEventLogger() != null) {
                            DependencyProvider.getEventLogger().sendCrashLogs("net.calnero.paytm.nativesdk.main", "core-onTransactionResponse", exception);
                        }
                    }
                    // Throws JSONException when the text is not a JSON object, which sends the
                    // flow to the catch block and onTransactionPending.
                    JSONObject jsonObject = new JSONObject(responseData);
                    String retryMsg = jsonObject.optString("RETRY MSG");
                    // With a null fallback, optString returns null rather than an empty string
                    // when BANK RESPONSE is absent.
                    String bankResponse = jsonObject.optString("BANK RESPONSE", null);
                    // When Gson produced a result, it is rebuilt from the raw keys, and a
                    // non-empty RETRY MSG replaces RESPMSG as the message. For example,
                    // {"RESPMSG":"a","RETRY MSG":"b"} gives "b", and {"RESPMSG":"a"} gives "a". If
                    // Gson failed, resultInfo is passed on as null.
                    if (resultInfo != null) {
                        resultInfo = new ResultInfo(jsonObject.optString("STATUS"),
                                jsonObject.optString("RESPCODE"),
                                TextUtils.isEmpty(retryMsg) ? jsonObject.optString("RESPMSG") : retryMsg,
                                false, jsonObject.optBoolean("RETRY"), false);
                    }
                    HashMap<String, String> map = new HashMap<>();
                    map.put("status", "success");
                    if (DependencyProvider.getEventLogger() != null) {
                        DependencyProvider.getEventLogger().sendLogs("CUI_SDK_PG", "Response_Back", map);
                    }
                    if (BasePaytmSDK.getCallbackListener() != null) {
                        BasePaytmSDK.getCallbackListener().onTransactionResponse(new TransactionInfo(resultInfo, jsonObject, null, bankResponse));
                    }

                } catch (JSONException e) {
                    if (DependencyProvider.getEventLogger() != null) {
                        DependencyProvider.getEventLogger().sendCrashLogs("net.calnero.paytm.nativesdk.main", "onTransactionResponse", e);
                    }
                    // A response that fails to parse is reported as pending, using the caller's
                    // order id and raw response.
                    onTransactionPending(ignoredOrderId, inResponse);
                    e.printStackTrace();
                }
            } else {
                HashMap<String, String> map = new HashMap<>();
                map.put("status", "pending");
                if (DependencyProvider.getEventLogger() != null) {
                    DependencyProvider.getEventLogger().sendLogs("CUI_SDK_PG", "Response_Back", map);
                }
                onTransactionPending(ignoredOrderId, inResponse);
            }

            ResultActivity.Companion companion = ResultActivity.Companion;
            if (companion.getActivityInstance() != null) {
                companion.getActivityInstance().finish();
            }
            companion.setActivityInstance(null);

        }

        @Override
        public void onSessionExpire(@NotNull Exception e) {
        }

        // Builds a ResultInfo whose status is the orderId argument and whose code and message are
        // both inResponse, with "PENDING" and "UNKNOWN" used for nulls. For example, (null, null)
        // delivers status PENDING with code and message UNKNOWN. It does not close the result
        // activity itself; onTransactionResponse does that after calling it.
        public void onTransactionPending(String orderId, String inResponse) {

            if (orderId == null) {
                orderId = "PENDING";
            }
            if (inResponse == null) {
                inResponse = "UNKNOWN";
            }
            HashMap<String, String> map = new HashMap<>();
            map.put("status", orderId);
            if (DependencyProvider.getEventLogger() != null) {
                DependencyProvider.getEventLogger().sendLogs("CUI_SDK_PG", "Response_Back", map);
            }
            ResultInfo resultInfo = new ResultInfo(orderId, inResponse + "", inResponse, false, false, false);
            if (BasePaytmSDK.getCallbackListener() != null) {
                BasePaytmSDK.getCallbackListener().onTransactionResponse(new TransactionInfo(resultInfo, null, null, null));
            }

        }

        // Forwards only to a card-process listener; a bundle without processTransactionInfo
        // forwards null. With a plain callback listener or a null bundle nothing is forwarded, but
        // the result activity is still closed. No Response_Back event is logged here.
        @Override
        public void onProcessTransactionResponse(@Nullable Bundle bundle) {

            if (DirectPaymentBL.getInstance().cardprocessTransactionListener != null && bundle != null) {
                ProcessTransactionInfo processTransactionInfo = (ProcessTransactionInfo) bundle.getSerializable("processTransactionInfo");
                DirectPaymentBL.getInstance().cardprocessTransactionListener.onCardProcessTransactionResponse(processTransactionInfo);
            }
            ResultActivity.Companion companion = ResultActivity.Companion;
            if (companion.getActivityInstance() != null) {
                companion.getActivityInstance().finish();
            }
            companion.setActivityInstance(null);


        }


        // Logs backPressed and forwards the cancel before closing the result activity.
        @Override
        public void onBackPressedCancelTransaction() {
            HashMap<String, String> map = new HashMap<>();
            map.put("status", "backPressed");
            if (DependencyProvider.getEventLogger() != null) {
                DependencyProvider.getEventLogger().sendLogs("CUI_SDK_PG", "Response_Back", map);
            }
            if (BasePaytmSDK.getCallbackListener() != null)
                BasePaytmSDK.getCallbackListener().onBackPressedCancelTransaction();
            ResultActivity.Companion companion = ResultActivity.Companion;
            if (companion.getActivityInstance() != null) {
                companion.getActivityInstance().finish();
            }
            companion.setActivityInstance(null);


        }

        // Reuses the pending path with status TXN_CANCELED, so the merchant sees the cancel
        // through onTransactionResponse with the order id as code and message, or UNKNOWN when it
        // is null. The result activity is not closed here.
        @Override
        public void onTransactionCancel(@androidx.annotation.Nullable String orderId) {
            onTransactionPending("TXN_CANCELED", orderId);
        }
    };

    /**
     * Lombok's SneakyThrows lets SDKNotInitializedException escape without a throws clause, so
     * callers are not made to catch it.
     */
    @Keep
    @SneakyThrows
    public static Context getApplicationContext() {
        if (appContext != null) {
            return appContext;
        }
        throw new SDKNotInitializedException();
    }

    public static String getCashierRequestId() {
        return mCashierRequestId;
    }

    @androidx.annotation.Nullable
    public static String getGoogleSafteyKey() {
        return googleSafteyKey;
    }

    public static String getNativeSdkVersion() {
        return "1.0";
    }

    @Keep
    public static PaytmPaymentsUtilRepository getPaymentsUtilRepository() {
        return PaytmPaymentsUtilRepository.INSTANCE;
    }

    @Keep
    public static PaymentDataSource getPaymentsHelper() {
        return PaymentsDataImpl.INSTANCE;
    }

    @Keep
    public static PaytmContextDataSource getPaymentContextHelper() {
        return PaytmContextDataImpl.INSTANCE;
    }


    public static String getAppVersion() {
        return "1.0";
    }

    public static String getTransId() {
        return mUPITransId;
    }

    public static void setCashierRequestId(String cashierRequestId) {
        mCashierRequestId = cashierRequestId;
    }

    /**
     * Takes effect immediately for all later requests, separately from any builder.
     */
    @Keep
    public static void setServer(Server staging) {
        NativeSdkGtmLoader.setServerUrl(staging);
        server = staging;
    }

    public static void setTransId(String transId) {
        mUPITransId = transId;
    }

    /**
     * Starts ResultActivity with a single extra, payType 191.
     */
    @Keep
    public void openPaytmAppForAddMoneyToWallet(Context context) {
        Intent intent = new Intent(context, ResultActivity.class);
        intent.putExtra("payType", 191);
        context.startActivity(intent);
    }

    /**
     * UPI push and UPI intent models both start ResultActivity, where the private overload picks
     * their payType and extras. Any other model type is passed to PaymentUtility.
     */
    @Keep
    public void startTransaction(Context context, PaymentRequestModel paymentRequestModel) {
        if (paymentRequestModel instanceof UpiPushRequestModel) {
            startResultActivity(context, paymentRequestModel);
        } else if (paymentRequestModel instanceof UpiIntentRequestModel) {
            startResultActivity(context, paymentRequestModel);
        } else {
            PaymentUtility.INSTANCE.startTransaction(context, paymentRequestModel);
        }
    }

    /**
     * Starts ResultActivity with payType 189 plus the UPI id and bank account JSON from the model.
     */
    @Keep
    public void fetchUpiBalance(Context activity, UpiDataRequestModel paymentRequestModel) {
        startResultActivity(activity, paymentRequestModel, 189);
    }

    /**
     * Same launch as fetchUpiBalance but with payType 190.
     */
    @Keep
    public void setUpiMpin(Context context, UpiDataRequestModel paymentRequestModel) {
        startResultActivity(context, paymentRequestModel, 190);
    }

    /**
     * A push model gets payType 188 and the push fields, and an intent model gets 187 and the
     * intent fields. Any other model starts ResultActivity with no extras.
     */
    private void startResultActivity(Context context, PaymentRequestModel paymentRequestModel) {

        Intent intent = new Intent(context, ResultActivity.class);
        if (paymentRequestModel instanceof UpiPushRequestModel) {
            UpiPushRequestModel upiPushRequestModel = (UpiPushRequestModel) paymentRequestModel;
            intent.putExtra("payType", 188);
            intent.putExtra("paymentFlow", upiPushRequestModel.getPaymentFlow());
            intent.putExtra("merchantDetailsJson", upiPushRequestModel.getMerchantDetailsJson());
            intent.putExtra("upiId", upiPushRequestModel.getUpiId());
            intent.putExtra("bankAccountJson", upiPushRequestModel.getBankAccountJson());
            intent.putExtra("enableCollectCustomPolling", upiPushRequestModel.getEnableCollectCustomPolling());

        } else if (paymentRequestModel instanceof UpiIntentRequestModel) {
            UpiIntentRequestModel upiIntentRequestModel = (UpiIntentRequestModel) paymentRequestModel;
            intent.putExtra("payType", 187);
            intent.putExtra("paymentFlow", upiIntentRequestModel.getPaymentFlow());
            intent.putExtra("selectedAppName", upiIntentRequestModel.getSelectedAppName());
            intent.putExtra("activityInfo", upiIntentRequestModel.getActivityInfo());

        }
        context.startActivity(intent);
    }

    /**
     * Shared by fetchUpiBalance and setUpiMpin; the two differ only in payType.
     */
    private void startResultActivity(Context context, UpiDataRequestModel upiDataRequestModel, int payType) {

        Intent intent = new Intent(context, ResultActivity.class);
        intent.putExtra("payType", payType);
        intent.putExtra("upiId", upiDataRequestModel.getUpiId());
        intent.putExtra("bankAccountJson", upiDataRequestModel.getBankAccountJson());
        context.startActivity(intent);
    }

}
