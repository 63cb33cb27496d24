package com.valrorio.payment;

import android.annotation.SuppressLint;
import androidx.appcompat.app.AppCompatActivity;
import com.valrorio.network.RestCall;
import com.valrorio.networkResponce.PaymentGatewayResponse;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Subscriber;
import rx.schedulers.Schedulers;

/**
 * The lint rule is suppressed for this activity, so it is not reported as a custom splash screen.
 */
@SuppressLint("CustomSplashScreen")
public class PaymentFetchDataActivity extends AppCompatActivity {
    /**
     * These public fields are read by transactionDetail without null checks. They must be assigned
     * before it runs, or the first use throws a NullPointerException.
     */
    public Tools tools;
    public PaymentPayload paymentPayload;
    public PreferenceManager preferenceManager;
    public RestCall call;
    /**
     * Only the wallet-aware branches read this gateway. It must be set whenever isUseWalletBalance
     * is checked against it, even if the flag is false, because the ternary still dereferences it
     * for the non-wallet getter.
     */
    public PaymentGatewayResponse.PaymentsGateway payCurrentGateway;

    // Reports the payment result to the server through the API call that fits the payment type.
    @SuppressLint("CheckResult")
    final void transactionDetail(String txnid, String paymentGateway, boolean isTransStatus, String pStatus) {
        String phNo, fname, eamil;
        phNo = preferenceManager.getKeyValueString("mobile");
        fname = preferenceManager.getKeyValueString("firstName");
        eamil = preferenceManager.getKeyValueString("email");
        // The status sent to the server has two values. Only a pStatus equal to "success",
        // ignoring case, maps to "1". Anything else, including "failure", "cancel" or an empty
        // string, maps to "2". A null pStatus throws here before any request is made.
        String statusCode = "2";
        if (pStatus.equalsIgnoreCase("success")) {
            statusCode = "1";
        }

        // The payment type picks which endpoint is called. Matching ignores case, and the branches
        // are tried in order. Any type that matches none of them falls through to the generic
        // payUpdate call at the end. A null payment type throws at this first comparison.
        if (paymentPayload.getPaymentTypeFor().equalsIgnoreCase(VariableBag.PAYMENTFORTYPE_PACAKGE_PLAN)) {
            // Every branch shows the loading indicator before its request. The error callbacks
            // below hide it again. On success, the indicator is left for commonparseJSON to deal
            // with.
            tools.showLoading();
            // Arguments are positional and must stay in the exact order RestCall declares them.
            // Swapping two String arguments still compiles but sends values under the wrong field
            // names.
            call.payPacakgeUpdate("payPacakgeUpdate"
                            , paymentPayload.getTransectionId()
                            , statusCode
                            , paymentPayload.getPayment_getway_master_id()
                            , paymentPayload.getUpi_id()
                            , paymentPayload.getMerchant_id()
                            , paymentPayload.getMerchant_key()
                            , paymentPayload.getSalt_key()

                            , preferenceManager.getKeyValueString(VariableBag.MEMBERSHIP_JOINING_DATE)
                            , preferenceManager.getSocietyId()
                            , preferenceManager.getRegisteredUserId()
                            , preferenceManager.getUnitId()

                            , paymentPayload.getPaymentFor()
                            , paymentPayload.getPaymentForName()
                            , paymentPayload.getPaymentTypeFor()
                            , txnid
                            , paymentPayload.getPaymentDesc()

                            , preferenceManager.getKeyValueString("fullName")
                            , preferenceManager.getKeyValueString("mobile")
                            , preferenceManager.getKeyValueString("email")
                            , ""
                            , ""
                            , ""
                            , ""
                            , ""
                            , "intiate"
                            , ""
                            , paymentPayload.getPaymentDiscount()
                            , paymentPayload.isUseWalletBalance() ? payCurrentGateway.getTransactionAmountUsingWallet() : payCurrentGateway.getTransactionAmount()
                            , paymentPayload.getPacakgeAmount()
                            , paymentPayload.getTransaction_charges()
                            , paymentPayload.getPacakgeId()
                            , paymentPayload.getPaymentBalanceSheetId()
                            , paymentGateway

                    )
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.newThread())
                    .subscribe(new Subscriber() {

                        // Completion carries no work. All handling happens in onNext and onError.
                        @Override
                        public void onCompleted() {
                        }

                        // Any network or parsing failure in the call chain ends here. The user
                        // gets a generic error rather than the server's message.
                        @Override
                        public void onError(Throwable e) {
                            // Results are observed on a new background thread, not the main
                            // thread. The loader and dialogs must be touched through
                            // runOnUiThread, or Android rejects the view access.
                            runOnUiThread(() -> {
                                // Errors while showing the dialog are caught so a failure in the
                                // UI helper cannot crash the background callback.
                                try {
                                    tools.hideLoading();
                                    tools.somethingwentwrong();
                                } catch (Exception e1) {
                                    e1.printStackTrace();
                                }
                            });
                        }

                        @Override
                        public void onNext(Object item) {
                            // The call is expected to emit the raw response body as a String. Any
                            // other item type throws a ClassCastException here, outside the try
                            // block below.
                            String jsonStr = (String) item;
                            runOnUiThread(() -> {
                                try {
                                    // The flag true, the gateway's transaction id and the raw
                                    // status are passed on, so the parser can report the outcome
                                    // of this exact transaction.
                                    commonparseJSON(jsonStr, true, txnid, pStatus);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            });
                        }


                    });
        } else if (paymentPayload.getPaymentTypeFor().equalsIgnoreCase(VariableBag.PAYMENTFORTYPE_PACAKGE_REGISTARTION)) {
            // Registration sends a multipart request, so each field is wrapped in its own
            // text/plain part instead of being passed as a plain String.
            tools.showLoading();
            // The first part carries the endpoint name, matching the literal names used by the
            // other branches.
            RequestBody payPacakgeregistrationUpdate = RequestBody.create(MediaType.get("text/plain"), "payPacakgeregistrationUpdate");
            RequestBody societyId = RequestBody.create(MediaType.get("text/plain"), preferenceManager.getSocietyId());
            RequestBody blockId = RequestBody.create(MediaType.get("text/plain"), preferenceManager.getBlockId());
            RequestBody floorId = RequestBody.create(MediaType.get("text/plain"), preferenceManager.getFloorId());
            RequestBody unitId = RequestBody.create(MediaType.get("text/plain"), preferenceManager.getUnitId());
            RequestBody first_name = RequestBody.create(MediaType.get("text/plain"), preferenceManager.getKeyValueString("firstName"));
            RequestBody middle_name = RequestBody.create(MediaType.get("text/plain"), preferenceManager.getKeyValueString("middleName"));
            RequestBody company_name = RequestBody.create(MediaType.get("text/plain"), preferenceManager.getKeyValueString("companyName"));
            RequestBody last_name = RequestBody.create(MediaType.get("text/plain"), preferenceManager.getKeyValueString("lastName"));
            RequestBody full_name = RequestBody.create(MediaType.get("text/plain"), preferenceManager.getKeyValueString("fullName"));
            RequestBody mobile = RequestBody.create(MediaType.get("text/plain"), preferenceManager.getKeyValueString("mobile"));
            RequestBody email = RequestBody.create(MediaType.get("text/plain"), preferenceManager.getKeyValueString("email"));
            RequestBody user_profile_pic = RequestBody.create(MediaType.get("text/plain"), preferenceManager.getKeyValueString("user_profile_pic"));
            // The view type and platform are fixed values, not read from preferences.
            RequestBody viewType = RequestBody.create(MediaType.get("text/plain"), "0");
            RequestBody token = RequestBody.create(MediaType.get("text/plain"), preferenceManager.getKeyValueString("token"));
            RequestBody platform = RequestBody.create(MediaType.get("text/plain"), "android");
            RequestBody gender = RequestBody.create(MediaType.get("text/plain"), preferenceManager.getKeyValueString("gendr"));
            RequestBody ccd = RequestBody.create(MediaType.get("text/plain"), preferenceManager.getKeyValueString("CCD"));
            RequestBody company_number = RequestBody.create(MediaType.get("text/plain"), preferenceManager.getKeyValueString("company_number"));
            // The language id is sent so the server can localise its reply.
            RequestBody language_id = RequestBody.create(MediaType.get("text/plain"), preferenceManager.getLanguageId());

            RequestBody society_address = RequestBody.create(MediaType.get("text/plain"), preferenceManager.getKeyValueString("society_address"));
            RequestBody paymentFor = RequestBody.create(MediaType.get("text/plain"), paymentPayload.getPaymentFor());
            RequestBody paymentForName = RequestBody.create(MediaType.get("text/plain"), paymentPayload.getPaymentForName());
            RequestBody transactionId = RequestBody.create(MediaType.get("text/plain"), txnid);
            RequestBody nameOnCard = RequestBody.create(MediaType.get("text/plain"), txnid);
            RequestBody paymentDesc = RequestBody.create(MediaType.get("text/plain"), paymentPayload.getPaymentDesc());
            RequestBody html = RequestBody.create(MediaType.get("text/plain"), "");
            RequestBody bankName = RequestBody.create(MediaType.get("text/plain"), "");
            // The same raw gateway status is placed in two of the status slots. The other two
            // slots are sent empty.
            RequestBody paymentStatusAarambhPay = RequestBody.create(MediaType.get("text/plain"), pStatus);
            RequestBody paymentStatusSJIPT = RequestBody.create(MediaType.get("text/plain"), "");
            RequestBody paymentStatusEaseBuzz = RequestBody.create(MediaType.get("text/plain"), pStatus);
            RequestBody paymentStatusRzr = RequestBody.create(MediaType.get("text/plain"), "");
            RequestBody paymentDiscount = RequestBody.create(MediaType.get("text/plain"), paymentPayload.getPaymentDiscount());
            RequestBody paymentTransactionsAmount = RequestBody.create(MediaType.get("text/plain"), paymentPayload.getPaymentTransactionsAmount());
            RequestBody pacakgeId = RequestBody.create(MediaType.get("text/plain"), paymentPayload.getPacakgeId());
            RequestBody paymentBalanceSheetId = RequestBody.create(MediaType.get("text/plain"), paymentPayload.getPaymentBalanceSheetId());
            // The gateway argument of this method is sent under the gateway rate field.
            RequestBody paymentGatewayRate = RequestBody.create(MediaType.get("text/plain"), paymentGateway);

            // The list is created inside the try block. If building a part fails partway, the
            // parts already added are still sent, and the request goes ahead with fewer documents.
            ArrayList<MultipartBody.Part> fileDocAgree = null;
            try {
                fileDocAgree = new ArrayList<>();
                // A previously picked part in VariableBag takes priority. When it is present it is
                // sent alone, and the stored document paths are ignored.
                if (VariableBag.partsFilePick == null) {
                    // Each stored path becomes its own part named with its index. For example,
                    // three paths give joining_doc[0], joining_doc[1] and joining_doc[2]. An empty
                    // path list sends no document parts at all.
                    for (int iCount = 0; iCount < paymentPayload.fileDocAgreePath.size(); iCount++) {
                        MultipartBody.Part parts = prepareFilePart("joining_doc[" + iCount + "]", paymentPayload.fileDocAgreePath.get(iCount));
                        fileDocAgree.add(parts);
                    }
                } else {
                    fileDocAgree.add(VariableBag.partsFilePick);
                }

            } catch (Exception e) {
                // A failure while preparing files is only logged. The registration request is
                // still made.
                e.printStackTrace();
            }
            RequestBody joiningDate = RequestBody.create(MediaType.get("text/plain"), paymentPayload.getJoiingDate());
            RequestBody advocate_code = RequestBody.create(MediaType.get("text/plain"), paymentPayload.getAdvocate_code());
            RequestBody sanad_date = RequestBody.create(MediaType.get("text/plain"), paymentPayload.getSanad_date());

            // This is the payload's own transaction id. It is kept separate from txnid, which came
            // from the gateway callback.
            RequestBody transectionId = RequestBody.create(MediaType.get("text/plain"), paymentPayload.getTransectionId());
            RequestBody statusCodeBody = RequestBody.create(MediaType.get("text/plain"), statusCode);
            RequestBody payment_getway_master_id = RequestBody.create(MediaType.get("text/plain"), paymentPayload.getPayment_getway_master_id());
            RequestBody merchant_id = RequestBody.create(MediaType.get("text/plain"), paymentPayload.getMerchant_id());
            RequestBody merchant_key = RequestBody.create(MediaType.get("text/plain"), paymentPayload.getMerchant_key());
            // Appending an empty string turns a null value into the text "null" instead of failing
            // when the body is created. For example, a null salt key is sent as the four
            // characters n, u, l, l.
            RequestBody salt_key = RequestBody.create(MediaType.get("text/plain"), paymentPayload.getSalt_key() + "");
            // The UPI id gets the same null-to-text conversion as the salt key.
            RequestBody upi_id = RequestBody.create(MediaType.get("text/plain"), paymentPayload.getUpi_id() + "");


            // The refer fields and the pincode all use the same null-to-text conversion, so a
            // missing value still produces a part.
            RequestBody refer_type = RequestBody.create(MediaType.get("text/plain"), paymentPayload.getRefer_type()
                    + "");

            RequestBody refer_type_other_id = RequestBody.create(MediaType.get("text/plain"), paymentPayload.getRefer_type_other()
                    + "");

            RequestBody refer_user_id = RequestBody.create(MediaType.get("text/plain"), paymentPayload.getRefer_user_id()
                    + "");
            RequestBody pincode = RequestBody.create(MediaType.get("text/plain"), paymentPayload.getPincode()
                    + "");

            RequestBody refer_type_id = RequestBody.create(MediaType.get("text/plain"), paymentPayload.getRefer_type_id()
                    + "");


            // Unlike the fields above, the old-member values are passed without the empty-string
            // suffix. A null here is not converted to text.
            RequestBody jold_member = RequestBody.create(MediaType.get("text/plain"), paymentPayload.getOld_member()
            );
            RequestBody jold_membership_number = RequestBody.create(MediaType.get("text/plain"), paymentPayload.getOld_membership_number()
            );

            // The multipart parts are matched by position to the RestCall parameters. The order,
            // not the variable names, decides which server field each one fills.
            call.payPacakgeregistrationUpdate(payPacakgeregistrationUpdate,
                            payment_getway_master_id,
                            upi_id,
                            merchant_id,
                            merchant_key,
                            salt_key,
                            transectionId,
                            statusCodeBody,

                            society_address,
                            blockId,
                            floorId,
                            societyId,
                            unitId,
                            company_name,
                            first_name,
                            middle_name,
                            last_name,
                            full_name,
                            mobile,
                            email,
                            user_profile_pic,
                            viewType,
                            token,
                            platform,
                            gender,
                            ccd,
                            company_number,
                            paymentFor,
                            paymentForName,
                            transactionId,
                            nameOnCard,
                            paymentDesc,
                            html,
                            bankName,
                            paymentStatusAarambhPay,
                            paymentStatusSJIPT,
                            paymentStatusEaseBuzz,
                            paymentStatusRzr,
                            paymentDiscount,
                            paymentTransactionsAmount,
                            pacakgeId,
                            paymentBalanceSheetId,
                            paymentGatewayRate,
                            fileDocAgree,
                            joiningDate,
                            advocate_code,
                            sanad_date,

                            refer_type,
                            refer_type_id,
                            refer_type_other_id,
                            refer_user_id,
                            pincode,
                            jold_member,
                            jold_membership_number

                    )
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.newThread())
                    .subscribe(new Subscriber() {

                        // Completion carries no work, as in the other branches.
                        @Override
                        public void onCompleted() {
                        }

                        // Failure handling is identical to the package-plan branch: the loader is
                        // hidden and a generic error is shown.
                        @Override
                        public void onError(Throwable e) {
                            runOnUiThread(() -> {
                                try {
                                    tools.hideLoading();
                                    tools.somethingwentwrong();
                                } catch (Exception e1) {
                                    e1.printStackTrace();
                                }
                            });
                        }

                        @Override
                        public void onNext(Object item) {
                            // The emitted item is again assumed to be a String body.
                            String jsonStr = (String) item;
                            runOnUiThread(() -> {
                                try {
                                    // A successful registration response goes through the same
                                    // shared parser as every other payment type.
                                    commonparseJSON(jsonStr, true, txnid, pStatus);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            });
                        }


                    });


        } else if (paymentPayload.getPaymentTypeFor().equalsIgnoreCase(VariableBag.BUY_SELL_PLAN)) {
            // The loader is shown before the buy-sell plan update is sent.
            tools.showLoading();
            // This branch and the buy-sell priority branch call the same endpoint with identical
            // arguments. They differ only in the literal type code, "4" here.
            call.UpdateBuySellPlan("UpdateBuySellPlan"
                            , paymentPayload.getPayment_getway_master_id()
                            , paymentPayload.getTransectionId()
                            , statusCode

                            , preferenceManager.getSocietyId()
                            , preferenceManager.getBlockId()
                            , preferenceManager.getFloorId()
                            , preferenceManager.getUnitId()
                            , preferenceManager.getRegisteredUserId()

                            , paymentPayload.getPaymentFor()
                            , paymentPayload.getPaymentForName()
                            , "4"
                            , txnid
                            , paymentPayload.getPaymentDesc()

                            , preferenceManager.getKeyValueString("fullName")
                            , preferenceManager.getKeyValueString("mobile")
                            , preferenceManager.getKeyValueString("email")
                            , ""
                            , ""
                            , ""
                            , ""
                            , ""
                            , pStatus

                            , ""
                            , paymentPayload.getPaymentDiscount()
                            , paymentPayload.isUseWalletBalance() ? payCurrentGateway.getTransactionAmountUsingWallet() : payCurrentGateway.getTransactionAmount()
                            , paymentPayload.getPaymentReceivedBillId()
                            , paymentPayload.getPacakgeId()
                            , paymentPayload.getPaymentBalanceSheetId()
                            , paymentPayload.getMonth()
                            , paymentPayload.getBookedDate()
                            , paymentPayload.getFacilityType()
                            , paymentPayload.getPerson()
                            , paymentPayload.getFacilityId()
                            , preferenceManager.getKeyValueString(VariableBag.Company_Name)
                            , paymentPayload.getPenaltyId()
                            , paymentPayload.getPaymentBillId()
                            , paymentPayload.getPaymentMaintenanceId()

                            , paymentPayload.getPaymentLateFee()
                            , paymentPayload.getEventDayId()
                            , paymentPayload.getEventId()
                            , paymentPayload.getBookingStartTimeDays()

                            , paymentPayload.getBookingEndTimeDays()
                            , paymentPayload.getBookingSelectedIds()
                            , paymentPayload.getMaintenanceAmount()
                            , paymentPayload.getCustomAmount()
                            , paymentGateway
                            , paymentPayload.isUseWalletBalance() ? payCurrentGateway.getTransactionChargesUsingWallet() : payCurrentGateway.getTransactionCharges()
                            , paymentPayload.getPaymentDiscountAmount()
                            , paymentPayload.isUseWalletBalance()
                            , paymentPayload.getWalletAmount()
                            , paymentPayload.isUseWalletBalance() ? paymentPayload.getWalletAmountUsed() : "0"
                            , preferenceManager.getLanguageId()
                            , preferenceManager.getKeyValueString(VariableBag.USER_ROLE)
                    )
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.newThread())
                    .subscribe(new Subscriber() {

                        // Completion carries no work.
                        @Override
                        public void onCompleted() {
                        }

                        // On failure, only the loader and a generic error are shown. The payment
                        // result is not retried.
                        @Override
                        public void onError(Throwable e) {
                            runOnUiThread(() -> {
                                try {
                                    tools.hideLoading();
                                    tools.somethingwentwrong();

                                } catch (Exception e1) {
                                    e1.printStackTrace();
                                }
                            });
                        }

                        @Override
                        public void onNext(Object item) {
                            // The emitted item is assumed to be the String response body.
                            String jsonStr = (String) item;
                            runOnUiThread(() -> {
                                try {
                                    commonparseJSON(jsonStr, true, txnid, pStatus);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            });
                        }
                    });


        } else if (paymentPayload.getPaymentTypeFor().equalsIgnoreCase(VariableBag.BUY_SELL_PRIORITY)) {
            // The loader is shown before the priority update is sent.
            tools.showLoading();
            // This is the same call as the buy-sell plan branch, except that the type code literal
            // is "5".
            call.UpdateBuySellPlan("UpdateBuySellPlan"
                            , paymentPayload.getPayment_getway_master_id()
                            , paymentPayload.getTransectionId()
                            , statusCode

                            , preferenceManager.getSocietyId()
                            , preferenceManager.getBlockId()
                            , preferenceManager.getFloorId()
                            , preferenceManager.getUnitId()
                            , preferenceManager.getRegisteredUserId()

                            , paymentPayload.getPaymentFor()
                            , paymentPayload.getPaymentForName()
                            , "5"
                            , txnid
                            , paymentPayload.getPaymentDesc()

                            , preferenceManager.getKeyValueString("fullName")
                            , preferenceManager.getKeyValueString("mobile")
                            , preferenceManager.getKeyValueString("email")
                            , ""
                            , ""
                            , ""
                            , ""
                            , ""
                            , pStatus

                            , ""
                            , paymentPayload.getPaymentDiscount()
                            , paymentPayload.isUseWalletBalance() ? payCurrentGateway.getTransactionAmountUsingWallet() : payCurrentGateway.getTransactionAmount()
                            , paymentPayload.getPaymentReceivedBillId()
                            , paymentPayload.getPacakgeId()
                            , paymentPayload.getPaymentBalanceSheetId()
                            , paymentPayload.getMonth()
                            , paymentPayload.getBookedDate()
                            , paymentPayload.getFacilityType()
                            , paymentPayload.getPerson()
                            , paymentPayload.getFacilityId()
                            , preferenceManager.getKeyValueString(VariableBag.Company_Name)
                            , paymentPayload.getPenaltyId()
                            , paymentPayload.getPaymentBillId()
                            , paymentPayload.getPaymentMaintenanceId()

                            , paymentPayload.getPaymentLateFee()
                            , paymentPayload.getEventDayId()
                            , paymentPayload.getEventId()
                            , paymentPayload.getBookingStartTimeDays()

                            , paymentPayload.getBookingEndTimeDays()
                            , paymentPayload.getBookingSelectedIds()
                            , paymentPayload.getMaintenanceAmount()
                            , paymentPayload.getCustomAmount()
                            , paymentGateway
                            , paymentPayload.isUseWalletBalance() ? payCurrentGateway.getTransactionChargesUsingWallet() : payCurrentGateway.getTransactionCharges()
                            , paymentPayload.getPaymentDiscountAmount()
                            , paymentPayload.isUseWalletBalance()
                            , paymentPayload.getWalletAmount()
                            , paymentPayload.isUseWalletBalance() ? paymentPayload.getWalletAmountUsed() : "0"
                            , preferenceManager.getLanguageId()
                            , preferenceManager.getKeyValueString(VariableBag.USER_ROLE)
                    )
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.newThread())
                    .subscribe(new Subscriber() {

                        // Completion carries no work.
                        @Override
                        public void onCompleted() {
                        }

                        // Failure handling is the same as in the other branches.
                        @Override
                        public void onError(Throwable e) {
                            runOnUiThread(() -> {
                                try {
                                    tools.hideLoading();
                                    tools.somethingwentwrong();

                                } catch (Exception e1) {
                                    e1.printStackTrace();
                                }
                            });
                        }

                        @Override
                        public void onNext(Object item) {
                            // The emitted item is assumed to be the String response body.
                            String jsonStr = (String) item;
                            runOnUiThread(() -> {
                                try {
                                    commonparseJSON(jsonStr, true, txnid, pStatus);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            });
                        }
                    });
        } else if (paymentPayload.getPaymentTypeFor().equalsIgnoreCase(VariableBag.PAYMENTFORTYPE_PENALTY)) {
            // The loader is shown before the penalty update is sent.
            tools.showLoading();
            // The penalty update always sends false and "0" for the wallet flag and wallet amount.
            // The used wallet amount still depends on isUseWalletBalance. The amount and charges
            // come from the payload rather than the current gateway.
            call.UpdatePayPenalty("UpdatePayPenalty"

                            , paymentPayload.getTransectionId()
                            , statusCode

                            , preferenceManager.getSocietyId()
                            , preferenceManager.getRegisteredUserId()
                            , preferenceManager.getUnitId()

                            , paymentPayload.getPaymentFor()
                            , paymentPayload.getPaymentForName()
                            , "6"
                            , txnid
                            , paymentPayload.getPaymentDesc()

                            , preferenceManager.getKeyValueString("fullName")
                            , preferenceManager.getKeyValueString("mobile")
                            , preferenceManager.getKeyValueString("email")
                            , ""
                            , ""
                            , ""
                            , ""
                            , ""
                            , pStatus
                            , ""
                            , paymentPayload.getPaymentDiscount()
                            , paymentPayload.getPaymentTransactionsAmount()
                            , paymentPayload.getPaymentBalanceSheetId()
                            , paymentPayload.getPenaltyId()
                            , paymentGateway
                            , paymentPayload.getTransaction_charges()
                            , paymentPayload.getPaymentDiscountAmount()
                            , false
                            , "0"
                            , paymentPayload.isUseWalletBalance() ? paymentPayload.getWalletAmountUsed() : "0"
                            , preferenceManager.getLanguageId()
                            , preferenceManager.getKeyValueString(VariableBag.USER_ROLE)
                            , preferenceManager.getBlockUnitName()
                    )
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.newThread())
                    .subscribe(new Subscriber() {

                        // Completion carries no work.
                        @Override
                        public void onCompleted() {
                        }

                        // Failure handling is the same as in the other branches.
                        @Override
                        public void onError(Throwable e) {
                            runOnUiThread(() -> {
                                try {
                                    tools.hideLoading();
                                    tools.somethingwentwrong();

                                } catch (Exception e1) {
                                    e1.printStackTrace();
                                }
                            });
                        }

                        @Override
                        public void onNext(Object item) {
                            // The emitted item is assumed to be the String response body.
                            String jsonStr = (String) item;
                            runOnUiThread(() -> {
                                try {
                                    commonparseJSON(jsonStr, true, txnid, pStatus);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            });
                        }
                    });
        } else if (paymentPayload.getPaymentTypeFor().equalsIgnoreCase(VariableBag.BUY_PROPERTY_PLAN)) {
            // The loader is shown before the property plan update is sent.
            tools.showLoading();
            // The property plan update passes its own type constant as the type code. It also
            // appends the merchant credentials and gateway master id after the arguments it shares
            // with the penalty call.
            call.UpdatePayPropertyPlan("UpdatePayPropertyPlan"

                            , paymentPayload.getTransectionId()
                            , statusCode

                            , preferenceManager.getSocietyId()
                            , preferenceManager.getRegisteredUserId()
                            , preferenceManager.getUnitId()

                            , paymentPayload.getPaymentFor()
                            , paymentPayload.getPaymentForName()
                            , VariableBag.BUY_PROPERTY_PLAN
                            , txnid
                            , paymentPayload.getPaymentDesc()

                            , preferenceManager.getKeyValueString("fullName")
                            , preferenceManager.getKeyValueString("mobile")
                            , preferenceManager.getKeyValueString("email")

                            , ""
                            , ""
                            , ""
                            , ""
                            , ""
                            , pStatus
                            , ""
                            , paymentPayload.getPaymentDiscount()
                            , paymentPayload.getPaymentTransactionsAmount()
                            , paymentPayload.getPaymentBalanceSheetId()
                            , paymentPayload.getPenaltyId()
                            , paymentGateway
                            , paymentPayload.getTransaction_charges()
                            , paymentPayload.getPaymentDiscountAmount()
                            , false
                            , "0"
                            , paymentPayload.isUseWalletBalance() ? paymentPayload.getWalletAmountUsed() : "0"
                            , preferenceManager.getLanguageId()
                            , preferenceManager.getKeyValueString(VariableBag.USER_ROLE)
                            , preferenceManager.getBlockUnitName()
                            , paymentPayload.getMerchant_id()
                            , paymentPayload.getMerchant_key()
                            , paymentPayload.getSalt_key()
                            , paymentPayload.getPayment_getway_master_id()
                    )
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.newThread())
                    .subscribe(new Subscriber() {

                        // Completion carries no work.
                        @Override
                        public void onCompleted() {
                        }

                        // Failure handling is the same as in the other branches.
                        @Override
                        public void onError(Throwable e) {
                            runOnUiThread(() -> {
                                try {
                                    tools.hideLoading();
                                    tools.somethingwentwrong();

                                } catch (Exception e1) {
                                    e1.printStackTrace();
                                }
                            });
                        }

                        @Override
                        public void onNext(Object item) {
                            // The emitted item is assumed to be the String response body.
                            String jsonStr = (String) item;
                            runOnUiThread(() -> {
                                try {
                                    commonparseJSON(jsonStr, true, txnid, pStatus);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            });
                        }
                    });
        } else {
            // This is the default for every payment type not matched above. The payload's own type
            // string is forwarded unchanged as the type code.
            tools.showLoading();
            // The wallet flag and wallet amount are sent as given. The used wallet amount is
            // forced to "0" whenever the wallet is not used, so the server never sees a leftover
            // value.
            call.payUpdate("payUpdate"
                            , paymentPayload.getPayment_getway_master_id()
                            , paymentPayload.getTransectionId()
                            , statusCode
                            , preferenceManager.getSocietyId()
                            , preferenceManager.getRegisteredUserId()
                            , preferenceManager.getUnitId()
                            , paymentPayload.getPaymentFor()
                            , paymentPayload.getPaymentForName()
                            , paymentPayload.getPaymentTypeFor()
                            , txnid
                            , paymentPayload.getPaymentDesc()

                            , preferenceManager.getKeyValueString("fullName")
                            , preferenceManager.getKeyValueString("mobile")
                            , preferenceManager.getKeyValueString("email")
                            , ""
                            , ""
                            , ""
                            , ""
                            , ""
                            , pStatus
                            , ""
                            , paymentPayload.getPaymentDiscount()
                            , paymentPayload.getPaymentTransactionsAmount()
                            , paymentPayload.getPaymentReceivedBillId()
                            , paymentPayload.getPaymentReceivedMaintenanceId()
                            , paymentPayload.getPaymentBalanceSheetId()
                            , paymentPayload.getMonth()
                            , paymentPayload.getBookedDate()
                            , paymentPayload.getFacilityType()
                            , paymentPayload.getPerson()
                            , paymentPayload.getFacilityId()
                            , preferenceManager.getKeyValueString(VariableBag.Company_Name)
                            , paymentPayload.getPenaltyId()
                            , paymentPayload.getPaymentBillId()
                            , paymentPayload.getPaymentMaintenanceId()
                            , paymentPayload.getPaymentLateFee()
                            , paymentPayload.getEventDayId()
                            , paymentPayload.getEventId()
                            , paymentPayload.getBookingStartTimeDays()
                            , paymentPayload.getBookingEndTimeDays()
                            , paymentPayload.getBookingSelectedIds()
                            , paymentPayload.getMaintenanceAmount()
                            , paymentPayload.getCustomAmount()
                            , paymentGateway
                            , paymentPayload.getTransaction_charges()
                            , paymentPayload.getPaymentDiscountAmount()
                            , paymentPayload.isUseWalletBalance()
                            , paymentPayload.getWalletAmount()
                            , paymentPayload.isUseWalletBalance() ? paymentPayload.getWalletAmountUsed() : "0"
                            , preferenceManager.getLanguageId()
                            , preferenceManager.getKeyValueString(VariableBag.USER_ROLE)
                    )
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.newThread())
                    .subscribe(new Subscriber() {

                        // Completion carries no work.
                        @Override
                        public void onCompleted() {
                        }

                        // Failure handling is the same as in the other branches.
                        @Override
                        public void onError(Throwable e) {
                            runOnUiThread(() -> {
                                try {
                                    tools.hideLoading();
                                    tools.somethingwentwrong();

                                } catch (Exception e1) {
                                    e1.printStackTrace();
                                }
                            });
                        }

                        @Override
                        public void onNext(Object item) {
                            // The emitted item is assumed to be the String response body.
                            String jsonStr = (String) item;
                            runOnUiThread(() -> {
                                try {
                                    commonparseJSON(jsonStr, true, txnid, pStatus);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            });
                        }
                    });
        }
    }

}
