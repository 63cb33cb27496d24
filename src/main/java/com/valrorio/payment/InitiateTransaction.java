/*
 * Submits a payment record through RestCall.payPending and reports the parsed reply to a
 * ResponseCheck callback. The request carries bill, maintenance, facility booking, event and
 * penalty identifiers alongside the payer, wallet and gateway details. The constructor copies its
 * arguments into public fields, and doInBackground forwards them in one positional call. It
 * subscribes on RxJava's io scheduler and returns null at once. The reply string is passed through
 * GzipUtils.decrypt and Gson and delivered on a new thread as (response, false); a request failure
 * arrives as (null, true).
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

public class InitiateTransaction extends AsyncTaskCoroutine<Void, String> {
    /**
     * Endpoint client whose payPending method builds the request; it must be set before
     * doInBackground runs.
     */
    public RestCall call;
    public String society_id, unit_id, user_id, paymentFor;
    public String paymentForName,  paymentNameOnCard,paymentTypeFor;
    public String paymentTransactionsId,wallet_balance_used,walletBalanceAvi,userRole,language_id;
    public String paymentDescription;
    public String userName, userMobile, userEmail, userAddress;
    public String paymentBankReferenceNumber;
    public String paymentBankCode;
    public String paymentErrorMsg;
    public String paymentStatus;
    public String paymentCardNumber;
    public String paymentDiscount;
    public String paymentTransactionsAmount;
    /**
     * Both ids are forwarded by doInBackground as separate payPending arguments, in that order.
     */
    public String paymentReceivedBillId,paymentReceivedMaintenanceId;
    public String paymentBalanceSheetId;
    public String no_of_month,paymentDiscountAmount;
    public String facility_book_date,customAmount;
    public String facilityType;
    public String no_of_person;
    public String facilityId;
    public String unit_name,paymentLateFee;
    public String penaltyId;
    public String bill_id,maintenance_id;
    /**
     * No constructor parameter sets this list, yet doInBackground sends it; code that needs it
     * must assign it on the instance before the task runs, or the request gets null.
     */
    public List<String> bookingSelectedIds;
    public String eventDayId,eventId,bookingStartTimeDays,bookingEndTimeDays;
    /**
     * Receives the single outcome; it is dereferenced without a null check on both paths.
     */
    public ResponseCheck responseCheck;
    /**
     * Gateway values are read from it in doInBackground, so it must be non-null then.
     */
    public PaymentPayload paymentPayload;
    public String payment_mode,transaction_charges;
    public boolean walletBalance;
    /**
     * Apart from payload, call, walletBalance and responseCheck, every parameter is a String in a
     * long positional list, so a shifted argument still compiles and lands in the wrong field.
     * forType is stored as paymentTypeFor, and payload is stored last although it comes first.
     */
    public InitiateTransaction(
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
            String paymentReceivedMaintenanceId,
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
        this.paymentReceivedMaintenanceId = paymentReceivedMaintenanceId;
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
     * isError false with a non-null parsed CommonResponse. It runs on a background thread, not the
     * caller's.
     */
    public interface ResponseCheck {
        void response(CommonResponse response, boolean isError);
    }


    @Override
    public String doInBackground(Void... voids) {
        // The literal "payPending" goes first, then values in the exact order RestCall.payPending
        // declares them. Most are Strings, so a swap of two neighbours is not caught by the
        // compiler. The list argument sits between bookingEndTimeDays and a fixed empty string,
        // and the gateway values pass through String.valueOf, so a null reference from a getter is
        // sent as the text null.
        Observable<String> observable = call.payPending(
                "payPending",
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
                paymentReceivedBillId,
                paymentReceivedMaintenanceId,
                paymentBalanceSheetId,
                no_of_month,
                facility_book_date,
                facilityType,
                no_of_person,
                facilityId,
                unit_name,
                penaltyId,
                bill_id,
                maintenance_id,
                paymentLateFee,
                eventDayId,
                eventId,
                bookingStartTimeDays,
                bookingEndTimeDays,
                bookingSelectedIds,
                "",
                customAmount,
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

        // The request runs on RxJava's io pool, and results are handed to a fresh thread, so the
        // callback is never on Android's main thread and must post any UI changes itself.
        observable.subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(
                        new Subscriber<String>() {
                            @Override
                            public void onCompleted() {
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Every request failure maps to this one callback shape; the
                                // Throwable is not passed on.
                                responseCheck.response(null, true);
                            }

                            @Override
                            public void onNext(String s) {
                                // A throw from decrypt or Gson is rethrown here, then caught by
                                // the SafeSubscriber that RxJava 1's subscribe() wraps around this
                                // subscriber and routed to onError, so the caller sees (null,
                                // true).
                                try {
                                    Gson gson = new Gson();
                                    CommonResponse attendanceResponse = gson.fromJson(
                                            GzipUtils.decrypt(s),
                                            CommonResponse.class
                                    );
                                    // A null parse result skips the callback entirely, so that
                                    // reply yields no notification.
                                    if (attendanceResponse != null) {
                                        responseCheck.response(attendanceResponse, false);
                                    }
                                } catch (Exception e) {
                                    throw new RuntimeException(e);
                                }
                            }
                        }
                );

        // Returns immediately after subscribing; the task result is always null, and the real
        // outcome comes only through responseCheck.
        return null;
    }
}
