// Stand-in for the Paytm native SDK's registry of its parts, filled by BasePaytmSDK.initializeDataLayerParent.
package net.calnero.paytm.nativesdk.base;

import android.content.Context;

public class DependencyProvider {
    public static final DependencyProvider INSTANCE = new DependencyProvider();

    private static Context appContext;
    private static MerchantHelper merchantHelper;
    private static PaytmHelper paytmHelper;
    private static GTMLoader gtmLoader;
    private static EasyPayProvider easyPayProvider;
    private static UtilitiesHelper utilitiesHelper;
    private static FlowNavigator flowNavigator;
    private static EventLogger eventLogger;
    private static CallbackListener callbackListener;

    public void setAppContext(Context context) {
        appContext = context;
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static void setMerchantHelper(MerchantHelper helper) {
        merchantHelper = helper;
    }

    public static MerchantHelper getMerchantHelper() {
        return merchantHelper;
    }

    public static void setPaytmHelper(PaytmHelper helper) {
        paytmHelper = helper;
    }

    public static PaytmHelper getPaytmHelper() {
        return paytmHelper;
    }

    public static void setGTMLoader(GTMLoader loader) {
        gtmLoader = loader;
    }

    public static void setEasyPayProvider(EasyPayProvider provider) {
        easyPayProvider = provider;
    }

    public static void setUtilitiesHelper(UtilitiesHelper helper) {
        utilitiesHelper = helper;
    }

    public static UtilitiesHelper getUtilitiesHelper() {
        return utilitiesHelper;
    }

    public static void setFlowNavigator(FlowNavigator navigator) {
        flowNavigator = navigator;
    }

    public static void setEventLogger(EventLogger logger) {
        eventLogger = logger;
    }

    public static EventLogger getEventLogger() {
        return eventLogger;
    }

    public static void setCallbackListener(CallbackListener listener) {
        callbackListener = listener;
    }

    public static CallbackListener getCallbackListener() {
        return callbackListener;
    }
}
