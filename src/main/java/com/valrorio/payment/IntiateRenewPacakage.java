/*
 * Records the start of a package-renewal payment on the server and reports the decoded reply
 * through a callback. The constructor stores the payload, payment channel, context, REST client
 * and order id. doInBackground merges payload fields with values saved in preferences into one
 * payPacakgeInsert request. The request runs on the io scheduler and its result is observed on a
 * new thread. A reply is decrypted with GzipUtils, parsed into CommonResponse and passed to
 * responseCheck with false, while a request error passes null and true.
 */
package com.valrorio.payment;

import android.content.Context;

import com.valrorio.network.RestCall;
import com.valrorio.networkResponce.CommonResponse;
import com.valrorio.utils.AsyncTaskCoroutine;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.VariableBag;
import com.google.gson.Gson;

import rx.Subscriber;
import rx.schedulers.Schedulers;

public class IntiateRenewPacakage extends AsyncTaskCoroutine<Void,String> {

    /**
     * Receives the outcome on the thread chosen by observeOn, not on the caller's thread.
     */
    public RenewPacakageResponseCheck responseCheck;

    public PreferenceManager preferenceManager;
    public RestCall call;
    public Context context;
    public String ord_id;
    public String payUsing;
    public PaymentPayload paymentPayload;


    public IntiateRenewPacakage(RenewPacakageResponseCheck responseCheck,PaymentPayload paymentPayload,String payUsing,Context context,RestCall call,String ord_id) {
        this.responseCheck = responseCheck;
        this.preferenceManager = preferenceManager;
        this.paymentPayload = paymentPayload;
        this.payUsing = payUsing;
        this.context = context;
        this.call = call;
        this.ord_id = ord_id;
        // The preference manager is built from the stored context here; doInBackground reads the
        // user, society and unit ids and the profile values from it.
        preferenceManager = new PreferenceManager(context);
    }

    @Override
    public String doInBackground(Void... voids) {
        // Arguments are positional: the blank strings fill unused fields, and "intiate" marks this
        // record as the start of the payment rather than its completion.
        call.payPacakgeInsert("payPacakgeInsert",
                paymentPayload.getPayment_getway_master_id(),
                paymentPayload.getUpi_id(),
                paymentPayload.getMerchant_id(),
                paymentPayload.getMerchant_key(),
                paymentPayload.getSalt_key(),
                preferenceManager.getKeyValueString(VariableBag.MEMBERSHIP_JOINING_DATE),
                preferenceManager.getSocietyId(),
                preferenceManager.getRegisteredUserId(),
                preferenceManager.getUnitId(),
                paymentPayload.getPaymentFor(),
                paymentPayload.getPaymentForName(),
                paymentPayload.getPaymentTypeFor(),
                ord_id,
                paymentPayload.getPaymentDesc(),
                preferenceManager.getKeyValueString("fullName"),
                preferenceManager.getKeyValueString("mobile"),
                preferenceManager.getKeyValueString("email"),
                "",
                "",
                "",
                "",
                "",
                "intiate",
                "",
                paymentPayload.getPaymentDiscount(),
                paymentPayload.getPaymentTransactionsAmount(),
                paymentPayload.getPaymentAmount(),
                paymentPayload.getTransaction_charges(),
                paymentPayload.getPacakgeId(),
                paymentPayload.getPaymentBalanceSheetId(),
                paymentPayload.getEnc_request(),
                payUsing)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber<Object>() {
                    // Nothing is reported on completion; the caller learns the outcome only from
                    // onNext or onError.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                        // A null response with true is how a failure is signalled.
                        responseCheck.response(null,true);
                    }

                    @Override
                    public void onNext(Object obj) {
                        // The body is assumed to arrive as a string; any other type makes this
                        // cast throw.
                        String responseStr = (String) obj;
                        try {
                            Gson gson = new Gson();
                            CommonResponse commonResponse=gson.fromJson(GzipUtils.decrypt(responseStr), CommonResponse.class);
                            // If the decoded text parses to null, no callback is made at all.
                            if(commonResponse!=null){
                                responseCheck.response(commonResponse,false);
                            }
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                    }
                });

        // The request is asynchronous, so null is returned at once and the real result arrives
        // through responseCheck.
        return null;
    }

    /**
     * The flag is false with a parsed response and true with null when the request failed.
     */
    public interface RenewPacakageResponseCheck{
        void response(CommonResponse commonResponse, boolean errorCode);
    }
}
