/*
 * Sends a property plan payment record to the server in the background and reports the decoded
 * reply through a callback. The constructor only stores values. doInBackground passes some of
 * them, plus gateway fields read from the PaymentPayload, to RestCall.InsertPayPropertyPlan and
 * subscribes to the resulting Observable. The reply is decrypted with GzipUtils, parsed into a
 * CommonResponse by Gson and handed to responseCheck. The method returns before the reply arrives,
 * so callers get their result only through the callback, never from the return value.
 */
package com.valrorio.payment.razorPay;

import com.valrorio.network.RestCall;
import com.valrorio.networkResponce.CommonResponse;
import com.valrorio.payment.InitiatePenaltyTransaction;
import com.valrorio.payment.PaymentPayload;
import com.valrorio.utils.AsyncTaskCoroutine;
import com.valrorio.utils.GzipUtils;
import com.google.gson.Gson;

import java.util.List;

import rx.Subscriber;
import rx.schedulers.Schedulers;

public class InitiatePropertyPlanTransaction extends AsyncTaskCoroutine<Void, String> {
    public List<String> bookingSelectedIds;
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
     * Typed as InitiatePenaltyTransaction.ResponseCheck, not the interface nested below, so
     * callers must pass that type.
     */
    public InitiatePenaltyTransaction.ResponseCheck responseCheck;
    public PaymentPayload paymentPayload;

    public interface ResponseCheck {
        void response(CommonResponse responseCommon, boolean isError);
    }

    /**
     * Stores every argument as given, with no checks. call, paymentPayload and responseCheck are
     * dereferenced in doInBackground, so they must be non-null before that runs.
     */
    public InitiatePropertyPlanTransaction(PaymentPayload paymentPayload, RestCall call, String society_id, String user_id, String unit_id, String paymentFor, String paymentForName, String paymentTypeFor, String paymentTransactionsId, String paymentDescription, String userName, String userMobile, String userEmail, String userAddress, String paymentBankReferenceNumber, String paymentBankCode, String paymentErrorMsg, String paymentNameOnCard, String paymentStatus, String paymentCardNumber, String paymentDiscount, String paymentTransactionsAmount, String paymentReceivedBillId, String buy_sell_plan_id, String paymentBalanceSheetId, String no_of_month, String facility_book_date, String facilityType, String no_of_person, String facilityId, String unit_name, String penaltyId, String bill_id, String maintenance_id, String paymentLateFee, String eventDayId, String eventId, String bookingStartTimeDays, String bookingEndTimeDays, String customAmount, String payment_mode, String transaction_charges, String paymentDiscountAmount, boolean walletBalance, String walletBalanceAvi, String wallet_balance_used, String language_id, String userRole, InitiatePenaltyTransaction.ResponseCheck responseCheck) {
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
        // The arguments are positional and must match the order of RestCall.InsertPayPropertyPlan.
        // Only some stored fields are sent. The request runs on the io scheduler, and the
        // callbacks run on a new thread rather than the Android main thread, so any UI work inside
        // responseCheck has to be posted to the main thread.
        this.call.InsertPayPropertyPlan("InsertPayPropertyPlan", this.society_id, this.user_id, this.unit_id, this.paymentFor, this.paymentForName, this.paymentTypeFor, this.paymentTransactionsId, this.paymentDescription, this.userName, this.userMobile, this.userEmail, this.userAddress, this.paymentBankReferenceNumber, this.paymentBankCode, this.paymentErrorMsg, this.paymentNameOnCard, this.paymentStatus, this.paymentCardNumber, this.paymentDiscount, this.paymentTransactionsAmount, this.paymentBalanceSheetId, this.penaltyId, this.payment_mode, this.transaction_charges, this.paymentDiscountAmount, this.walletBalance, this.walletBalanceAvi, this.wallet_balance_used, this.language_id, this.userRole,
                "" + this.paymentPayload.getPayment_getway_master_id(),
                "" + this.paymentPayload.getUpi_id(),
                "" + this.paymentPayload.getMerchant_id(),
                "" + this.paymentPayload.getMerchant_key(),
                "" + this.paymentPayload.getSalt_key(),
                "" + this.paymentPayload.getEnc_request())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber<String>() {
                    // Does nothing, so the outcome is reported only from onNext or onError.
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any failure of the request is reported as a null response with the error
                        // flag set, so callers must handle a null response when isError is true.
                        InitiatePropertyPlanTransaction.this.responseCheck.response(null, true);
                    }

                    @Override
                    public void onNext(String encrypted) {
                        try {
                            // The server's reply is encrypted text. It is decrypted first and then
                            // mapped onto CommonResponse.
                            CommonResponse response = new Gson().fromJson(GzipUtils.decrypt(encrypted), CommonResponse.class);
                            // Gson returns null for empty input. In that case no callback fires at
                            // all, and the caller waits without a response.
                            if (response != null) {
                                InitiatePropertyPlanTransaction.this.responseCheck.response(response, false);
                            }
                        } catch (Exception e) {
                            // A failure in decryption or parsing is rethrown here rather than
                            // passed to responseCheck with the error flag.
                            throw new RuntimeException(e);
                        }
                    }
                });
        // Returns null at once while the request keeps running, so any result from the task's own
        // completion path carries nothing.
        return null;
    }
}
