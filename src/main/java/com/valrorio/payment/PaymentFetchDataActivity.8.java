package com.valrorio.payment;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;
import com.valrorio.network.RestCall;
import com.valrorio.networkResponce.CommonResponse;
import com.valrorio.payment.razorPay.InitiatePropertyPlanTransaction;
import com.valrorio.utils.AsyncTaskCoroutine;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.VariableBag;
import java.util.ArrayList;
import okhttp3.MultipartBody;

@SuppressLint({"MissingPermission", "LongLogTag"})
public class PaymentFetchDataActivity extends AppCompatActivity {

    public RestCall call;
    public PaymentPayload paymentPayload;
    public PreferenceManager preferenceManager;

    // The order id starts as an empty string. It is passed unchanged to every initiate request
    // except registration.
    public String ord_id = "";
    public CommonResponse commonResponse = null;

    // This launcher must be assigned before callInitiate runs, because every success path calls
    // launch on it.
    public ActivityResultLauncher<Intent> waitResultForUPI;

    /**
     * Starts a transaction for the current payment type and, once the server returns a
     * transaction id, opens the given payment app with the deep link.
     */
    private void callInitiate(String paymentGateway, String deepLink, String packageName) {
        // The payment types are checked in this order and the first match wins. Matching ignores
        // case. getPaymentTypeFor() must not be null, or the first equalsIgnoreCase call throws.
        if (paymentPayload.getPaymentTypeFor().equalsIgnoreCase(VariableBag.PAYMENTFORTYPE_PACAKGE_PLAN)) {

            new IntiateRenewPacakage((commonResponse, isError) -> {

                // The initiate callback may run off the main thread. The dialog and the activity
                // launch are posted to the UI thread because they touch views and the activity.
                runOnUiThread(() -> {


                    // A null response and a non-success status both take the alert path. The
                    // transaction id is stored on the payload before the payment app opens, so it
                    // is already set when waitResultForUPI delivers its result.
                    if (commonResponse != null && commonResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                        paymentPayload.setTransectionId(commonResponse.getTransection_id());

                        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(deepLink));
                        // With setPackage, only that app can handle the deep link. If the app is
                        // not installed, launch throws ActivityNotFoundException instead of
                        // showing a chooser.
                        i.setPackage(packageName);
                        waitResultForUPI.launch(i);

                    } else {
                        // A null response shows the alert with an empty message. The dialog is not
                        // cancelable, so only the ok button closes it. That button does nothing
                        // else, so no retry happens.
                        new AlertDialog.Builder(PaymentFetchDataActivity.this).setTitle("Payment Alert").setMessage(commonResponse != null ? commonResponse.getMessage() : "").setCancelable(false).setPositiveButton("ok", (dialogInterface, which) -> {
                        }).show();
                    }

                });

            }, paymentPayload, paymentGateway, PaymentFetchDataActivity.this, call, ord_id).execute();
        } else if (paymentPayload.getPaymentTypeFor().equalsIgnoreCase(VariableBag.PAYMENTFORTYPE_PACAKGE_REGISTARTION)) {

            // Both document lists are created inside their try blocks. If a part fails midway, the
            // list still holds the parts added before the failure, and the request goes ahead with
            // that partial list.
            ArrayList<MultipartBody.Part> joiningDocs = null;
            try {
                joiningDocs = new ArrayList<>();
                // A part already picked and held in VariableBag.partsFilePick takes precedence.
                // Only that single part is sent, and paymentPayload.fileDocAgreePath is ignored.
                if (VariableBag.partsFilePick == null) {
                    for (int j = 0; j < paymentPayload.fileDocAgreePath.size(); j++) {
                        // Part names are indexed by position in the path list. For example, three
                        // paths give joining_doc[0], joining_doc[1] and joining_doc[2]. If
                        // fileDocAgreePath is null, size() throws, the catch below handles it, and
                        // an empty list is sent.
                        joiningDocs.add(prepareFilePart("joining_doc" + "[" + j + "]", paymentPayload.fileDocAgreePath.get(j)));

                    }
                } else {
                    joiningDocs.add(VariableBag.partsFilePick);
                }
            } catch (Exception e) {
                // The exception is only printed, and registration continues with whatever parts
                // were collected.
                e.printStackTrace();
            }

            ArrayList<MultipartBody.Part> professional_type_document = null;


            try {
                professional_type_document = new ArrayList<>();

                // This follows the same rule as the joining documents, but it checks
                // VariableBag.partFilePick (singular) rather than partsFilePick. The two picks are
                // independent.
                if (VariableBag.partFilePick == null) {
                    for (int j = 0; j < paymentPayload.fileDocumentAgreePath.size(); j++) {
                        // The names run professional_type_document[0],
                        // professional_type_document[1] and so on, in the order of
                        // fileDocumentAgreePath.
                        professional_type_document.add(prepareFilePart("professional_type_document" + "[" + j + "]", paymentPayload.fileDocumentAgreePath.get(j)));
                    }


                } else {
                    professional_type_document.add(VariableBag.partFilePick);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }


            // Registration uses the application context, while renewal gets this activity. The
            // callback below still shows its dialog on this activity.
            new IntiateRegitration(call, getApplicationContext(), paymentPayload, paymentGateway, joiningDocs, professional_type_document, (commonResponse, isError) -> {

                runOnUiThread(() -> {


                    if (commonResponse != null && commonResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                        paymentPayload.setTransectionId(commonResponse.getTransection_id());
                        paymentPayload.setTransectionId(commonResponse.getTransection_id());

                        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(deepLink));
                        i.setPackage(packageName);
                        waitResultForUPI.launch(i);


                    } else {
                        new AlertDialog.Builder(PaymentFetchDataActivity.this).setTitle("Payment Alert").setMessage(commonResponse != null ? commonResponse.getMessage() : "").setCancelable(false).setPositiveButton("ok", (dialogInterface, which) -> {
                        }).show();
                    }

                });

            }).execute();

        } else if (paymentPayload.getPaymentTypeFor().equalsIgnoreCase(VariableBag.BUY_SELL_PLAN)) {
            // The buy/sell plan request passes the literal "4" as the payment type. The buy/sell
            // priority branch is identical except that it passes "5". The wallet amount is sent
            // only when isUseWalletBalance() is true; otherwise "0" is sent.
            AsyncTaskCoroutine asyncTaskCoroutine =new InitiateBuySellTransaction(paymentPayload, call, preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getUnitId(), paymentPayload.getPaymentFor(), paymentPayload.getPaymentForName(), "4", ord_id, paymentPayload.getPaymentDesc(), preferenceManager.getKeyValueString("fullName"), preferenceManager.getKeyValueString("mobile"), preferenceManager.getKeyValueString("email"), "", "", "", "", "", "Initiate", "", paymentPayload.getPaymentDiscount(), paymentPayload.getPaymentTransactionsAmount(), paymentPayload.getPaymentReceivedBillId(), paymentPayload.getPacakgeId(), paymentPayload.getPaymentBalanceSheetId(), paymentPayload.getMonth(), paymentPayload.getBookedDate(), paymentPayload.getFacilityType(), paymentPayload.getPerson(), paymentPayload.getFacilityId(), preferenceManager.getKeyValueString(VariableBag.Company_Name), paymentPayload.getPenaltyId(), paymentPayload.getPaymentBillId(), paymentPayload.getPacakgeId(), paymentPayload.getPaymentLateFee(), paymentPayload.getEventDayId(), paymentPayload.getEventId(), paymentPayload.getBookingStartTimeDays(), paymentPayload.getBookingEndTimeDays(), paymentPayload.getCustomAmount(), paymentGateway, paymentPayload.getTransaction_charges(), paymentPayload.getPaymentDiscountAmount(), false, "0", paymentPayload.isUseWalletBalance() ? paymentPayload.getWalletAmountUsed() : "0", preferenceManager.getLanguageId(), preferenceManager.getKeyValueString(VariableBag.USER_ROLE), new InitiateBuySellTransaction.ResponseCheck() {
                @Override
                public void response(CommonResponse commonResponse, boolean e) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {


                            // This branch, and the branches that follow, read getStatus()
                            // directly. The shared success rule still applies: store the
                            // transaction id, then open the payment app.
                            if (commonResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                                paymentPayload.setTransectionId(commonResponse.getTransection_id());
                                paymentPayload.setTransectionId(commonResponse.getTransection_id());

                                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(deepLink));
                                i.setPackage(packageName);
                                waitResultForUPI.launch(i);


                            } else {

                                new AlertDialog.Builder(PaymentFetchDataActivity.this).setTitle("Payment Alert").setMessage(commonResponse.getMessage()).setCancelable(false).setPositiveButton("ok", (dialogInterface, which) -> {
                                }).show();
                            }

                        }
                    });
                }
            });
            asyncTaskCoroutine.execute();


        } else if (paymentPayload.getPaymentTypeFor().equalsIgnoreCase(VariableBag.BUY_SELL_PRIORITY)) {
            // This is the same request as the buy/sell plan branch, except that "5" is passed in
            // place of "4".
            AsyncTaskCoroutine asyncTaskCoroutine =new InitiateBuySellTransaction(paymentPayload, call, preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getUnitId(), paymentPayload.getPaymentFor(), paymentPayload.getPaymentForName(), "5", ord_id, paymentPayload.getPaymentDesc(), preferenceManager.getKeyValueString("fullName"), preferenceManager.getKeyValueString("mobile"), preferenceManager.getKeyValueString("email"), "", "", "", "", "", "Initiate", "", paymentPayload.getPaymentDiscount(), paymentPayload.getPaymentTransactionsAmount(), paymentPayload.getPaymentReceivedBillId(), paymentPayload.getPacakgeId(), paymentPayload.getPaymentBalanceSheetId(), paymentPayload.getMonth(), paymentPayload.getBookedDate(), paymentPayload.getFacilityType(), paymentPayload.getPerson(), paymentPayload.getFacilityId(), preferenceManager.getKeyValueString(VariableBag.Company_Name), paymentPayload.getPenaltyId(), paymentPayload.getPaymentBillId(), paymentPayload.getPacakgeId(), paymentPayload.getPaymentLateFee(), paymentPayload.getEventDayId(), paymentPayload.getEventId(), paymentPayload.getBookingStartTimeDays(), paymentPayload.getBookingEndTimeDays(), paymentPayload.getCustomAmount(), paymentGateway, paymentPayload.getTransaction_charges(), paymentPayload.getPaymentDiscountAmount(), false, "0", paymentPayload.isUseWalletBalance() ? paymentPayload.getWalletAmountUsed() : "0", preferenceManager.getLanguageId(), preferenceManager.getKeyValueString(VariableBag.USER_ROLE), new InitiateBuySellTransaction.ResponseCheck() {
                @Override
                public void response(CommonResponse commonResponse, boolean e) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {


                            if (commonResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                                paymentPayload.setTransectionId(commonResponse.getTransection_id());
                                paymentPayload.setTransectionId(commonResponse.getTransection_id());

                                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(deepLink));
                                i.setPackage(packageName);
                                waitResultForUPI.launch(i);


                            } else {
                                new AlertDialog.Builder(PaymentFetchDataActivity.this).setTitle("Payment Alert").setMessage(commonResponse.getMessage()).setCancelable(false).setPositiveButton("ok", (dialogInterface, which) -> {
                                }).show();
                            }


                        }
                    });
                }
            });
            asyncTaskCoroutine.execute();


        } else if (paymentPayload.getPaymentTypeFor().equalsIgnoreCase(VariableBag.PAYMENTFORTYPE_PENALTY)) {
            // The penalty request passes "6" as the type. getPenaltyId() is sent alongside the
            // same shared fields the other branches use.
            AsyncTaskCoroutine asyncTaskCoroutine =new InitiatePenaltyTransaction(paymentPayload, call, preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getUnitId(), paymentPayload.getPaymentFor(), paymentPayload.getPaymentForName(), "6", ord_id, paymentPayload.getPaymentDesc(), preferenceManager.getKeyValueString("fullName"), preferenceManager.getKeyValueString("mobile"), preferenceManager.getKeyValueString("email"), "", "", "", "", "", "Initiate", "", paymentPayload.getPaymentDiscount(), paymentPayload.getPaymentTransactionsAmount(), paymentPayload.getPaymentReceivedBillId(), paymentPayload.getPacakgeId(), paymentPayload.getPaymentBalanceSheetId(), paymentPayload.getMonth(), paymentPayload.getBookedDate(), paymentPayload.getFacilityType(), paymentPayload.getPerson(), paymentPayload.getFacilityId(), preferenceManager.getKeyValueString(VariableBag.Company_Name), paymentPayload.getPenaltyId(), paymentPayload.getPaymentBillId(), paymentPayload.getPacakgeId(), paymentPayload.getPaymentLateFee(), paymentPayload.getEventDayId(), paymentPayload.getEventId(), paymentPayload.getBookingStartTimeDays(), paymentPayload.getBookingEndTimeDays(), paymentPayload.getCustomAmount(), paymentGateway, paymentPayload.getTransaction_charges(), paymentPayload.getPaymentDiscountAmount(), false, "0", paymentPayload.isUseWalletBalance() ? paymentPayload.getWalletAmountUsed() : "0", preferenceManager.getLanguageId(), preferenceManager.getKeyValueString(VariableBag.USER_ROLE), new InitiatePenaltyTransaction.ResponseCheck() {
                @Override
                public void response(CommonResponse commonResponse, boolean e) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {


                            if (commonResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                                paymentPayload.setTransectionId(commonResponse.getTransection_id());
                                paymentPayload.setTransectionId(commonResponse.getTransection_id());

                                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(deepLink));
                                i.setPackage(packageName);
                                waitResultForUPI.launch(i);


                            } else {
                                new AlertDialog.Builder(PaymentFetchDataActivity.this).setTitle("Payment Alert").setMessage(commonResponse.getMessage()).setCancelable(false).setPositiveButton("ok", (dialogInterface, which) -> {
                                }).show();
                            }

                        }
                    });
                }
            });
            asyncTaskCoroutine.execute();


        } else if (paymentPayload.getPaymentTypeFor().equalsIgnoreCase(VariableBag.BUY_PROPERTY_PLAN)) {
            // The property plan passes the VariableBag.BUY_PROPERTY_PLAN constant itself as the
            // type, where the earlier branches pass a literal. Its callback uses
            // InitiatePenaltyTransaction.ResponseCheck.
            AsyncTaskCoroutine asyncTaskCoroutine =new InitiatePropertyPlanTransaction(paymentPayload, call, preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getUnitId(), paymentPayload.getPaymentFor(), paymentPayload.getPaymentForName(), VariableBag.BUY_PROPERTY_PLAN, ord_id, paymentPayload.getPaymentDesc(), preferenceManager.getKeyValueString("fullName"), preferenceManager.getKeyValueString("mobile"), preferenceManager.getKeyValueString("email"), "", "", "", "", "", "Initiate", "", paymentPayload.getPaymentDiscount(), paymentPayload.getPaymentTransactionsAmount(), paymentPayload.getPaymentReceivedBillId(), paymentPayload.getPacakgeId(), paymentPayload.getPaymentBalanceSheetId(), paymentPayload.getMonth(), paymentPayload.getBookedDate(), paymentPayload.getFacilityType(), paymentPayload.getPerson(), paymentPayload.getFacilityId(), preferenceManager.getKeyValueString(VariableBag.Company_Name), paymentPayload.getPenaltyId(), paymentPayload.getPaymentBillId(), paymentPayload.getPacakgeId(), paymentPayload.getPaymentLateFee(), paymentPayload.getEventDayId(), paymentPayload.getEventId(), paymentPayload.getBookingStartTimeDays(), paymentPayload.getBookingEndTimeDays(), paymentPayload.getCustomAmount(), paymentGateway, paymentPayload.getTransaction_charges(), paymentPayload.getPaymentDiscountAmount(), false, "0", paymentPayload.isUseWalletBalance() ? paymentPayload.getWalletAmountUsed() : "0", preferenceManager.getLanguageId(), preferenceManager.getKeyValueString(VariableBag.USER_ROLE), new InitiatePenaltyTransaction.ResponseCheck() {
                @Override
                public void response(CommonResponse commonResponse, boolean e) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {


                            if (commonResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                                paymentPayload.setTransectionId(commonResponse.getTransection_id());
                                paymentPayload.setTransectionId(commonResponse.getTransection_id());

                                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(deepLink));
                                i.setPackage(packageName);
                                waitResultForUPI.launch(i);


                            } else {
                                new AlertDialog.Builder(PaymentFetchDataActivity.this).setTitle("Payment Alert").setMessage(commonResponse.getMessage()).setCancelable(false).setPositiveButton("ok", (dialogInterface, which) -> {
                                }).show();
                            }
                        }
                    });
                }
            });
            asyncTaskCoroutine.execute();

        } else {

            // Any type not matched above ends up here, and the payment type is sent unchanged. In
            // the two id slots where the branches above pass getPacakgeId(), this request passes
            // the maintenance ids.
            AsyncTaskCoroutine asyncTaskCoroutine =new InitiateTransaction(paymentPayload, call, preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getUnitId(), paymentPayload.getPaymentFor(), paymentPayload.getPaymentForName(), paymentPayload.getPaymentTypeFor(), ord_id, paymentPayload.getPaymentDesc(), preferenceManager.getKeyValueString("fullName"), preferenceManager.getKeyValueString("mobile"), preferenceManager.getKeyValueString("email"), "", "", "", "", "", "Initiate", "", paymentPayload.getPaymentDiscount(), paymentPayload.getPaymentTransactionsAmount(), paymentPayload.getPaymentReceivedBillId(), paymentPayload.getPaymentReceivedMaintenanceId(), paymentPayload.getPaymentBalanceSheetId(), paymentPayload.getMonth(), paymentPayload.getBookedDate(), paymentPayload.getFacilityType(), paymentPayload.getPerson(), paymentPayload.getFacilityId(), preferenceManager.getKeyValueString(VariableBag.Company_Name), paymentPayload.getPenaltyId(), paymentPayload.getPaymentBillId(), paymentPayload.getPaymentMaintenanceId(), paymentPayload.getPaymentLateFee(), paymentPayload.getEventDayId(), paymentPayload.getEventId(), paymentPayload.getBookingStartTimeDays(), paymentPayload.getBookingEndTimeDays(), paymentPayload.getCustomAmount(), paymentGateway, paymentPayload.getTransaction_charges(), paymentPayload.getPaymentDiscountAmount(), false, "0", paymentPayload.isUseWalletBalance() ? paymentPayload.getWalletAmountUsed() : "0", preferenceManager.getLanguageId(), preferenceManager.getKeyValueString(VariableBag.USER_ROLE), new InitiateTransaction.ResponseCheck() {
                @Override
                public void response(CommonResponse commonResponse, boolean e) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {



                            if (commonResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                                paymentPayload.setTransectionId(commonResponse.getTransection_id());
                                paymentPayload.setTransectionId(commonResponse.getTransection_id());

                                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(deepLink));
                                i.setPackage(packageName);
                                waitResultForUPI.launch(i);


                            } else {
                                new AlertDialog.Builder(PaymentFetchDataActivity.this).setTitle("Payment Alert").setMessage(commonResponse.getMessage()).setCancelable(false).setPositiveButton("ok", (dialogInterface, which) -> {
                                }).show();
                            }
                        }
                    });
                }
            });
            // All the AsyncTaskCoroutine branches start their request here and return at once. The
            // result arrives only through the callback.
            asyncTaskCoroutine.execute();

        }


    }



}
