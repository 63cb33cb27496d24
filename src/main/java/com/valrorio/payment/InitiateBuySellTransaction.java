/*
 * Runs one background request that records a buy-sell plan payment on the server and reports the
 * outcome through a callback. The constructor copies every payment, user, booking, wallet and role
 * detail into public fields, and doInBackground passes them to RestCall.InsertBuySellPlan together
 * with gateway values read from the PaymentPayload. The reply comes back as an RxJava stream: each
 * emitted string is turned into text by GzipUtils.decrypt, parsed by Gson into a CommonResponse
 * and handed to ResponseCheck, while a stream error reports null with the error flag set. The
 * task's own return value is always null, so callers get results only through the callback, which
 * runs off the main thread.
 */
package com.valrorio.payment;

import com.valrorio.network.RestCall;
import com.valrorio.networkResponce.CommonResponse;
import com.valrorio.utils.AsyncTaskCoroutine;
import com.valrorio.utils.GzipUtils;
import com.google.gson.Gson;

import java.util.List;

import rx.Subscriber;
import rx.schedulers.Schedulers;

public class InitiateBuySellTransaction extends AsyncTaskCoroutine<Void, String> {

    /**
     * Client whose InsertBuySellPlan sends the request; it must be set before the task runs.
     */
    public RestCall call;
    public String society_id;
    public String user_id;
    public String unit_id;
    public String paymentFor;
    public String paymentForName;
    public String paymentTypeFor;
    public String paymentTransactionsId;
    public String paymentDescription;
    public String userName;
    public String userMobile;
    public String userEmail;
    public String userAddress;
    public String paymentBankReferenceNumber;
    public String paymentBankCode;
    public String paymentErrorMsg;
    public String paymentNameOnCard;
    public String paymentStatus;
    public String paymentCardNumber;
    public String paymentDiscount;
    public String paymentTransactionsAmount;
    public String paymentReceivedBillId;
    public String buy_sell_plan_id;
    public String paymentBalanceSheetId;
    public String no_of_month;
    public String facility_book_date;
    public String facilityType;
    public String no_of_person;
    public String facilityId;
    public String unit_name;
    public String penaltyId;
    public String bill_id;
    public String maintenance_id;
    public String paymentLateFee;
    public String eventDayId;
    public String eventId;
    public String bookingStartTimeDays;
    public String bookingEndTimeDays;
    /**
     * Not set by the constructor; whatever list this field holds when doInBackground runs is sent,
     * or null if it was never assigned.
     */
    public List<String> bookingSelectedIds;
    public String customAmount;
    public String payment_mode;
    public String transaction_charges;
    public String paymentDiscountAmount;
    public boolean walletBalance;
    public String walletBalanceAvi;
    public String wallet_balance_used;
    public String language_id;
    public String userRole;
    /**
     * Must be non-null before execution, since doInBackground calls its getters without a check.
     */
    public PaymentPayload paymentPayload;
    /**
     * The stream callbacks call this without a null check, so it must be set.
     */
    public ResponseCheck responseCheck;

    /**
     * Receives either a parsed response with error false, or null with error true when the request
     * stream fails.
     */
    public interface ResponseCheck {
        void response(CommonResponse commonResponse, boolean error);
    }

    /**
     * Only stores the arguments; no request is made until the task runs doInBackground.
     */
    public InitiateBuySellTransaction(
            PaymentPayload paymentPayload, RestCall call, String society_id, String user_id,
            String unit_id, String paymentFor, String paymentForName, String paymentTypeFor,
            String paymentTransactionsId, String paymentDescription, String userName,
            String userMobile, String userEmail, String userAddress,
            String paymentBankReferenceNumber, String paymentBankCode, String paymentErrorMsg,
            String paymentNameOnCard, String paymentStatus, String paymentCardNumber,
            String paymentDiscount, String paymentTransactionsAmount, String paymentReceivedBillId,
            String buy_sell_plan_id, String paymentBalanceSheetId, String no_of_month,
            String facility_book_date, String facilityType, String no_of_person,
            String facilityId, String unit_name, String penaltyId, String bill_id,
            String maintenance_id, String paymentLateFee, String eventDayId, String eventId,
            String bookingStartTimeDays, String bookingEndTimeDays, String customAmount,
            String payment_mode, String transaction_charges, String paymentDiscountAmount,
            boolean walletBalance, String walletBalanceAvi, String wallet_balance_used,
            String language_id, String userRole, ResponseCheck responseCheck) {

        this.call = call;
        this.society_id = society_id;
        this.user_id = user_id;
        this.unit_id = unit_id;
        this.paymentFor = paymentFor;
        this.paymentForName = paymentForName;
        this.paymentTypeFor = paymentTypeFor;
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
        this.transaction_charges = transaction_charges;
        this.paymentDiscountAmount = paymentDiscountAmount;
        this.walletBalance = walletBalance;
        this.walletBalanceAvi = walletBalanceAvi;
        this.wallet_balance_used = wallet_balance_used;
        this.language_id = language_id;
        this.userRole = userRole;
        this.responseCheck = responseCheck;
        this.paymentPayload = paymentPayload;
    }

    @Override
    public String doInBackground(Void... params) {

        // Arguments are positional and nearly all Strings, so their order here must match the
        // order RestCall.InsertBuySellPlan declares; a swap compiles but sends values in the wrong
        // slots. The last six use "" + getter, which turns any value into text, so a null gateway
        // value is sent as the text "null".
        call.InsertBuySellPlan(
                "InsertBuySellPlan",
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
                buy_sell_plan_id,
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
                "" + paymentPayload.getPayment_getway_master_id(),
                "" + paymentPayload.getUpi_id(),
                "" + paymentPayload.getMerchant_id(),
                "" + paymentPayload.getMerchant_key(),
                "" + paymentPayload.getSalt_key(),
                "" + paymentPayload.getEnc_request()
        )
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber<Object>() {

                    // Completion carries no data, so nothing is reported; a result comes only from
                    // onNext or onError.
                    @Override
                    public final void onCompleted() {
                    }

                    @Override
                    public final void onError(Throwable e) {
                        // Failure reaches the caller as a null response with the error flag true;
                        // the Throwable itself is dropped.
                        responseCheck.response(null, true);
                    }

                    @Override
                    public final void onNext(Object o) {
                        // The cast sits outside the try block, so a non-String item throws
                        // ClassCastException directly rather than being wrapped below.
                        String objResp = (String) o;
                        try {
                            // GzipUtils.decrypt turns the raw reply into the JSON text that is
                            // parsed next.
                            String result =
                                    GzipUtils.decrypt(
                                            objResp
                                    );
                            CommonResponse response =
                                    new Gson().fromJson(
                                            result,
                                            CommonResponse.class
                                    );

                            // Gson returns null for empty input; in that case neither callback
                            // fires and the caller hears nothing.
                            if (response != null) {
                                responseCheck.response(response, false);
                            }

                        } catch (Exception e) {
                            // Decode or parse failures are rethrown unchecked from here instead of
                            // being reported through responseCheck.
                            throw new RuntimeException(e);
                        }
                    }
                });

        // Returns as soon as the request is subscribed. subscribeOn(Schedulers.io()) runs the
        // request on the IO pool and observeOn(Schedulers.newThread()) delivers callbacks on a new
        // thread, so a responseCheck that touches views must switch to the main thread itself.
        return null;
    }
}
