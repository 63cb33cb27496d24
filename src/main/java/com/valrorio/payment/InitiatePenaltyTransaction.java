/*
 * Sends a penalty payment record to the server through RestCall.InsertPayPenalty and reports the
 * parsed reply to a ResponseCheck callback. The constructor only copies its arguments into public
 * fields. doInBackground later passes some of those fields, plus gateway values read from the
 * PaymentPayload, in one positional call. It subscribes on RxJava's io scheduler and returns null
 * at once, without waiting. The reply string goes through GzipUtils.decrypt and Gson into a
 * CommonResponse and is delivered on a new thread as (response, false); a request failure is
 * delivered as (null, true).
 */
package com.valrorio.payment;

import com.valrorio.network.RestCall;
import com.valrorio.networkResponce.CommonResponse;
import com.valrorio.utils.AsyncTaskCoroutine;
import com.valrorio.utils.GzipUtils;
import com.google.gson.Gson;

import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.schedulers.Schedulers;

public class InitiatePenaltyTransaction extends AsyncTaskCoroutine<Void, String> {
    /**
     * Endpoint client whose InsertPayPenalty method builds the request; it must be non-null before
     * doInBackground runs.
     */
    public RestCall call;
    public String society_id, unit_id, user_id, paymentFor;
    public String paymentForName, paymentNameOnCard,paymentTypeFor;
    public String paymentTransactionsId,wallet_balance_used,walletBalanceAvi,userRole,language_id;
    public String paymentDescription;
    public String userName, userMobile, userEmail, userAddress;
    public String paymentBankReferenceNumber;
    public String paymentBankCode;
    public String paymentErrorMsg;
    public String paymentStatus;
    public String paymentCardNumber;
    public String paymentDiscount,paymentDiscountAmount;
    public String paymentTransactionsAmount;
    public String paymentReceivedBillId;
    public String buy_sell_plan_id;
    public String paymentBalanceSheetId;
    public String no_of_month;
    public String facility_book_date,customAmount;
    public String facilityType;
    public String no_of_person;
    public String facilityId,paymentLateFee;
    public String unit_name;
    public String penaltyId;
    public String bill_id,maintenance_id;
    public List<String> bookingSelectedIds;
    public String eventDayId,eventId,bookingStartTimeDays,bookingEndTimeDays;
    /**
     * Receives the single outcome of doInBackground; it is dereferenced without a null check on
     * both the success and error paths.
     */
    public ResponseCheck responseCheck;
    /**
     * Supplies the gateway values read in doInBackground; its getters are called directly, so it
     * must be non-null by then.
     */
    public PaymentPayload paymentPayload;
    public String payment_mode,transaction_charges;
    /**
     * Passed to the request as a boolean, unlike the wallet amounts beside it, which are Strings.
     */
    public boolean walletBalance;

    /**
     * Every parameter except payload, call, walletBalance and responseCheck is a String, and their
     * order differs from the field order above, so a caller that shifts one argument still
     * compiles and sends the wrong value; note that forType is stored as paymentTypeFor.
     */
    public InitiatePenaltyTransaction(
            PaymentPayload payload,
            RestCall call,
            String society_id,
            String user_id,
            String unit_id,
            String paymentFor,
            String paymentForName,
            String forType,
            String paymentTransactionsId,
            String paymentDescription,
            String userName,
            String userMobile,
            String userEmail,
            String userAddress,
            String paymentBankReferenceNumber,
            String paymentBankCode,
            String paymentErrorMsg,
            String paymentNameOnCard,
            String paymentStatus,
            String paymentCardNumber,
            String paymentDiscount,
            String paymentTransactionsAmount,
            String paymentReceivedBillId,
            String buy_sell_plan_id,
            String paymentBalanceSheetId,
            String no_of_month,
            String facility_book_date,
            String facilityType,
            String no_of_person,
            String facilityId,
            String unit_name,
            String penaltyId,
            String bill_id,
            String maintenance_id,
            String paymentLateFee,
            String eventDayId,
            String eventId,
            String bookingStartTimeDays,
            String bookingEndTimeDays,
            String customAmount,
            String payment_mode,
            String transaction_charges,
            String paymentDiscountAmount,
            boolean walletBalance,
            String walletBalanceAvi,
            String wallet_balance_used,
            String language_id,
            String userRole,
            ResponseCheck responseCheck
    ) {
        this.call = call;
        this.society_id = society_id;
        this.user_id = user_id;
        this.unit_id = unit_id;
        this.paymentFor = paymentFor;
        this.paymentForName = paymentForName;
        this.paymentTypeFor = forType;
        this.paymentTransactionsId = paymentTransactionsId;
        this.paymentDescription = paymentDescription;
        this.userName = userName;
        this.userMobile = userMobile;
        this.userEmail = userEmail;
        this.userAddress = userAddress;
        this.paymentBankReferenceNumber = paymentBankReferenceNumber;
        this.paymentBankCode = paymentBankCode;
        this.paymentErrorMsg = paymentErrorMsg;
        this.paymentNameOnCard = paymentNameOnCard;
        this.paymentStatus = paymentStatus;
        this.paymentCardNumber = paymentCardNumber;
        this.paymentDiscount = paymentDiscount;
        this.paymentTransactionsAmount = paymentTransactionsAmount;
        this.paymentReceivedBillId = paymentReceivedBillId;
        this.buy_sell_plan_id = buy_sell_plan_id;
        this.paymentBalanceSheetId = paymentBalanceSheetId;
        this.no_of_month = no_of_month;
        this.facility_book_date = facility_book_date;
        this.facilityType = facilityType;
        this.no_of_person = no_of_person;
        this.facilityId = facilityId;
        this.unit_name = unit_name;
        this.penaltyId = penaltyId;
        this.bill_id = bill_id;
        this.maintenance_id = maintenance_id;
        this.paymentLateFee = paymentLateFee;
        this.eventDayId = eventDayId;
        this.eventId = eventId;
        this.bookingStartTimeDays = bookingStartTimeDays;
        this.bookingEndTimeDays = bookingEndTimeDays;
        this.customAmount = customAmount;
        this.payment_mode = payment_mode;
        this.transaction_charges=transaction_charges;
        this.paymentDiscountAmount=paymentDiscountAmount;
        this.walletBalance=walletBalance;
        this.walletBalanceAvi=walletBalanceAvi;
        this.wallet_balance_used=wallet_balance_used;
        this.language_id=language_id;
        this.userRole=userRole;
        this.responseCheck = responseCheck;
        this.paymentPayload = payload;
    }

    /**
     * Called once per reply or failure: isError true always comes with a null response, and
     * isError false with a non-null parsed CommonResponse; it runs on a background thread, not the
     * caller's.
     */
    public interface ResponseCheck {
        void response(CommonResponse response, boolean isError);
    }


    @Override
    public String doInBackground(Void... voids) {
        // The literal "InsertPayPenalty" goes first, then positional Strings in the order
        // RestCall.InsertPayPenalty declares them, so a reordering here silently swaps values. The
        // gateway values go through String.valueOf, so a getter that returns a null reference is
        // sent as the text null rather than left out.
        Observable<String> observable = call.InsertPayPenalty(
                "InsertPayPenalty",
                society_id,
                user_id,
                unit_id,
                paymentFor,
                paymentForName,
                paymentTypeFor,
                paymentTransactionsId,
                paymentDescription,
                userName,
                userMobile,
                userEmail,
                userAddress,
                paymentBankReferenceNumber,
                paymentBankCode,
                paymentErrorMsg,
                paymentNameOnCard,
                paymentStatus,
                paymentCardNumber,
                paymentDiscount,
                paymentTransactionsAmount,
                paymentBalanceSheetId,
                penaltyId,
                payment_mode,
                transaction_charges,
                paymentDiscountAmount,
                walletBalance,
                walletBalanceAvi,
                wallet_balance_used,
                language_id,
                userRole,
                String.valueOf(paymentPayload.getPayment_getway_master_id()),
                String.valueOf(paymentPayload.getUpi_id()),
                String.valueOf(paymentPayload.getMerchant_id()),
                String.valueOf(paymentPayload.getMerchant_key()),
                String.valueOf(paymentPayload.getSalt_key()),
                String.valueOf(paymentPayload.getEnc_request())
        ).toObservable();

        // subscribeOn runs the request on RxJava's io pool and observeOn hands results to a fresh
        // thread, so the callback never runs on Android's main thread and any UI work must be
        // posted from it.
        observable.subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(
                        new Subscriber<String>() {
                            @Override
                            public void onCompleted() {
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Any request failure lands here; the caller gets only the error
                                // flag, not the Throwable.
                                responseCheck.response(null, true);
                            }

                            @Override
                            public void onNext(String s) {
                                // If decrypting or parsing throws, the rethrown RuntimeException
                                // is caught by the SafeSubscriber that RxJava 1's subscribe()
                                // wraps around this subscriber and routed to onError, so the
                                // caller receives (null, true).
                                try {
                                    Gson gson = new Gson();
                                    CommonResponse attendanceResponse = gson.fromJson(
                                            GzipUtils.decrypt(s),
                                            CommonResponse.class
                                    );
                                    // When Gson yields null, neither branch calls back, so that
                                    // reply produces no callback at all.
                                    if (attendanceResponse != null) {
                                        responseCheck.response(attendanceResponse, false);
                                    }
                                } catch (Exception e) {
                                    throw new RuntimeException(e);
                                }
                            }
                        }
                );
        // Returns before any reply arrives; the task result is always null, so outcomes reach the
        // caller only through responseCheck.
        return null;
    }
}
