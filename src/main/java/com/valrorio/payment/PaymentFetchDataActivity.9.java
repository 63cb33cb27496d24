package com.valrorio.payment;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import androidx.appcompat.app.AppCompatActivity;
import com.valrorio.network.RestCall;
import com.valrorio.networkResponce.CommonResponse;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.VariableBag;
import java.util.ArrayList;
import okhttp3.MultipartBody;

@SuppressLint("NewApi")
public class PaymentFetchDataActivity extends AppCompatActivity {
    public PaymentPayload paymentPayload;
    public PreferenceManager preferenceManager;
    public RestCall call;
    /**
     * Holds no response by default; the callbacks use their own parameters, not this field.
     */
    public CommonResponse commonResponse = null;


    /**
     * Order id sent with every initiate request; it starts empty until set elsewhere in the class.
     */
    public String ord_id = "";

    /**
     * Starts the server-side "initiate" step for the current payment, before any money moves. It
     * picks one request type from paymentPayload.getPaymentTypeFor(), compared without regard to
     * case. Each branch stores the returned transaction id on paymentPayload, or shows a blocking
     * alert that ends this screen.
     */
    private void callInitiate() {

        // Branch order matters: the first matching type wins. A type equal to none of the four
        // named constants goes to the generic InitiateTransaction branch at the end.
        if (paymentPayload.getPaymentTypeFor().equalsIgnoreCase(VariableBag.PAYMENTFORTYPE_PACAKGE_PLAN)) {

            // Package renewal sends the payload, the "UPI-" prefix, this activity, the shared
            // RestCall and ord_id. Its result comes back through RenewPacakageResponseCheck.
            IntiateRenewPacakage callData = new IntiateRenewPacakage(
                    new IntiateRenewPacakage.RenewPacakageResponseCheck() {
                        @Override
                        public void response(CommonResponse commonResponse, boolean isSMSPopUpShow) {
                            // The callback may arrive off the main thread, so dialogs and payload
                            // updates are posted to the UI thread.
                            runOnUiThread(() -> {
                                // A null response counts as a failure here, so the alert below
                                // must also cope with null and falls back to an empty message.
                                if (commonResponse != null && commonResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                                    // The transaction id from the initiate call is kept on the
                                    // shared payload, where later steps of the same payment can
                                    // read it.
                                    paymentPayload.setTransectionId(commonResponse.getTransection_id());
                                } else {
                                    // The dialog cannot be cancelled, so the only way out is "ok".
                                    // That closes the activity with RESULT_OK and an empty Intent.
                                    // The caller therefore cannot tell this failure apart from
                                    // other RESULT_OK returns by result code alone.
                                    AlertDialog alert = new AlertDialog.Builder(PaymentFetchDataActivity.this)
                                            .setTitle("Payment Alert")
                                            .setMessage(commonResponse != null ? commonResponse.getMessage() : "")
                                            .setCancelable(false)
                                            .setPositiveButton("ok", (dialog, which) -> {
                                                Intent intent1 = new Intent();
                                                setResult(RESULT_OK, intent1);
                                                finish();
                                            })
                                            .show();
                                }
                            });
                        }
                    },
                    paymentPayload, "UPI-", this, call, ord_id
            );
            // The request runs asynchronously; callInitiate returns before any response arrives.
            callData.execute();

        } else if (paymentPayload.getPaymentTypeFor().equalsIgnoreCase(VariableBag.PAYMENTFORTYPE_PACAKGE_REGISTARTION)) {

            // Joining documents are collected into a list of multipart parts. The list starts as
            // null so that, if building it throws, whatever was assigned so far is still passed on
            // below.
            ArrayList<MultipartBody.Part> filesJoiningDocIP = null;
            try {
                filesJoiningDocIP = new ArrayList<>();
                // A part already picked and held in VariableBag.partsFilePick takes priority and
                // replaces all payload paths. Without one, every path in fileDocAgreePath becomes
                // its own part.
                if (VariableBag.partsFilePick == null) {
                    for (int i = 0; i < paymentPayload.fileDocAgreePath.size(); i++) {
                        // Each path gets an indexed field name, for example "joining_doc[0]",
                        // "joining_doc[1]" for two files. An empty path list yields an empty list,
                        // not null.
                        filesJoiningDocIP.add(prepareFilePart("joining_doc[" + i + "]", paymentPayload.fileDocAgreePath.get(i)));
                    }
                } else {
                    // Only this single pre-built part is sent. Any paths in fileDocAgreePath are
                    // ignored in this case.
                    filesJoiningDocIP.add(VariableBag.partsFilePick);
                }

            } catch (Exception e) {
                // A failure while preparing parts is only logged. Registration still goes ahead
                // with the parts added before the exception.
                e.printStackTrace();
            }

            // Same pattern as the joining documents, but driven by VariableBag.partFilePick
            // (singular) and fileDocumentAgreePath.
            ArrayList<MultipartBody.Part> filesProfessionalType = null;
            try {
                filesProfessionalType = new ArrayList<>();
                if (VariableBag.partFilePick == null) {
                    for (int i = 0; i < paymentPayload.fileDocumentAgreePath.size(); i++) {
                        // Field names run "professional_type_document[0]",
                        // "professional_type_document[1]" and so on, indexed separately from
                        // joining_doc.
                        filesProfessionalType.add(prepareFilePart("professional_type_document[" + i + "]", paymentPayload.fileDocumentAgreePath.get(i)));
                    }
                } else {
                    filesProfessionalType.add(VariableBag.partFilePick);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Registration takes the application context, not the activity, plus both part lists,
            // either of which may be null if preparation failed.
            IntiateRegitration callData = new IntiateRegitration(call, getApplicationContext(), paymentPayload, "UPI-", filesJoiningDocIP, filesProfessionalType, new IntiateRegitration.RegistrationResponseCheck() {
                @Override
                public void response(CommonResponse _commonResponse, boolean isSMSPopUpShow) {
                    runOnUiThread(() -> {
                        // As in the renewal branch, a null response is treated as failure.
                        if (_commonResponse != null && _commonResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                            paymentPayload.setTransectionId(_commonResponse.getTransection_id());
                        } else {
                            AlertDialog alert = new AlertDialog.Builder(PaymentFetchDataActivity.this)
                                    .setTitle("Payment Alert")
                                    .setMessage(_commonResponse != null ? _commonResponse.getMessage() : "")
                                    .setCancelable(false)
                                    .setPositiveButton("ok", (dialog, which) -> {
                                        Intent intent1 = new Intent();
                                        setResult(RESULT_OK, intent1);
                                        finish();
                                    })
                                    .show();
                        }
                    });
                }
            });
            callData.execute();
        } else if (paymentPayload.getPaymentTypeFor().equalsIgnoreCase(VariableBag.BUY_SELL_PLAN)) {
            // Buy/sell plan uses the fixed type code "4" in place of getPaymentTypeFor(). Its
            // arguments are positional, so their order must match the constructor exactly. Package
            // id is passed in both the maintenance-id slot and the later maintenance slot. The
            // wallet amount is sent only when isUseWalletBalance() is true; otherwise it is "0".
            InitiateBuySellTransaction callData = new InitiateBuySellTransaction(paymentPayload, call, preferenceManager.getSocietyId(),
                    preferenceManager.getRegisteredUserId(), preferenceManager.getUnitId(), paymentPayload.getPaymentFor(),
                    paymentPayload.getPaymentForName(), "4", ord_id, paymentPayload.getPaymentDesc(),
                    preferenceManager.getKeyValueString("fullName"),
                    preferenceManager.getKeyValueString("mobile"), preferenceManager.getKeyValueString("email"),
                    "", "", "", "", "",
                    "Initiate", "", paymentPayload.getPaymentDiscount(),
                    paymentPayload.getPaymentTransactionsAmount(), paymentPayload.getPaymentReceivedBillId(),
                    paymentPayload.getPacakgeId(), paymentPayload.getPaymentBalanceSheetId(),
                    paymentPayload.getMonth(), paymentPayload.getBookedDate(),
                    paymentPayload.getFacilityType(), paymentPayload.getPerson(),
                    paymentPayload.getFacilityId(), preferenceManager.getKeyValueString(VariableBag.Company_Name),
                    paymentPayload.getPenaltyId(),
                    paymentPayload.getPaymentBillId(),
                    paymentPayload.getPacakgeId(),
                    paymentPayload.getPaymentLateFee(),
                    paymentPayload.getEventDayId(), paymentPayload.getEventId(),
                    paymentPayload.getBookingStartTimeDays(),
                    paymentPayload.getBookingEndTimeDays(),
                    paymentPayload.getCustomAmount(), "UPI-", paymentPayload.getTransaction_charges(), paymentPayload.getPaymentDiscountAmount(),
                    false, "0",
                    paymentPayload.isUseWalletBalance() ? paymentPayload.getWalletAmountUsed() : "0",
                    preferenceManager.getLanguageId(), preferenceManager.getKeyValueString(VariableBag.USER_ROLE),
                    new InitiateBuySellTransaction.ResponseCheck() {
                        @Override
                        public void response(CommonResponse _commonResponse, boolean isSMSPopUpShow) {
                            runOnUiThread(() -> {
                                // This callback reads getStatus() straight away with no null
                                // check, unlike the renewal and registration branches.
                                if (_commonResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                                    paymentPayload.setTransectionId(_commonResponse.getTransection_id());

                                } else {
                                    AlertDialog alert = new AlertDialog.Builder(PaymentFetchDataActivity.this)
                                            .setTitle("Payment Alert")
                                            .setMessage(_commonResponse.getMessage())
                                            .setCancelable(false)
                                            .setPositiveButton("ok", (dialog, which) -> {
                                                Intent intent1 = new Intent();
                                                setResult(RESULT_OK, intent1);
                                                finish();
                                            })
                                            .show();
                                }
                            });

                        }
                    }
            );
            callData.execute();
        } else if (paymentPayload.getPaymentTypeFor().equalsIgnoreCase(VariableBag.BUY_SELL_PRIORITY)) {
            // Same argument layout as the buy/sell plan branch, differing only in type code "5".
            InitiateBuySellTransaction callData = new InitiateBuySellTransaction(paymentPayload, call, preferenceManager.getSocietyId(),
                    preferenceManager.getRegisteredUserId(), preferenceManager.getUnitId(), paymentPayload.getPaymentFor(),
                    paymentPayload.getPaymentForName(), "5", ord_id, paymentPayload.getPaymentDesc(),
                    preferenceManager.getKeyValueString("fullName"),
                    preferenceManager.getKeyValueString("mobile"), preferenceManager.getKeyValueString("email"),
                    "", "", "", "", "",
                    "Initiate", "", paymentPayload.getPaymentDiscount(),
                    paymentPayload.getPaymentTransactionsAmount(), paymentPayload.getPaymentReceivedBillId(),
                    paymentPayload.getPacakgeId(), paymentPayload.getPaymentBalanceSheetId(),
                    paymentPayload.getMonth(), paymentPayload.getBookedDate(),
                    paymentPayload.getFacilityType(), paymentPayload.getPerson(),
                    paymentPayload.getFacilityId(), preferenceManager.getKeyValueString(VariableBag.Company_Name),
                    paymentPayload.getPenaltyId(),
                    paymentPayload.getPaymentBillId(),
                    paymentPayload.getPacakgeId(),
                    paymentPayload.getPaymentLateFee(),
                    paymentPayload.getEventDayId(), paymentPayload.getEventId(),
                    paymentPayload.getBookingStartTimeDays(), paymentPayload.getBookingEndTimeDays(),
                    paymentPayload.getCustomAmount(), "UPI-", paymentPayload.getTransaction_charges(), paymentPayload.getPaymentDiscountAmount(), false, "0",
                    paymentPayload.isUseWalletBalance() ? paymentPayload.getWalletAmountUsed() : "0",
                    preferenceManager.getLanguageId(), preferenceManager.getKeyValueString(VariableBag.USER_ROLE), new InitiateBuySellTransaction.ResponseCheck() {
                @Override
                public void response(CommonResponse _commonResponse, boolean isSMSPopUpShow) {
                    runOnUiThread(() -> {
                        if (_commonResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                            paymentPayload.setTransectionId(_commonResponse.getTransection_id());

                        } else {
                            AlertDialog alert = new AlertDialog.Builder(PaymentFetchDataActivity.this)
                                    .setTitle("Payment Alert")
                                    .setMessage(_commonResponse.getMessage())
                                    .setCancelable(false)
                                    .setPositiveButton("ok", (dialog, which) -> {
                                        Intent intent1 = new Intent();
                                        setResult(RESULT_OK, intent1);
                                        finish();
                                    })
                                    .show();
                        }
                    });

                }
            }
            );
            callData.execute();
        } else if (paymentPayload.getPaymentTypeFor().equalsIgnoreCase(VariableBag.PAYMENTFORTYPE_PENALTY)) {

            // Penalty payments use their own request class with type code "6". The rest of the
            // argument list matches the buy/sell branches, including package id in both
            // maintenance slots.
            InitiatePenaltyTransaction callData = new InitiatePenaltyTransaction(paymentPayload, call, preferenceManager.getSocietyId(),
                    preferenceManager.getRegisteredUserId(), preferenceManager.getUnitId(), paymentPayload.getPaymentFor(),
                    paymentPayload.getPaymentForName(), "6", ord_id, paymentPayload.getPaymentDesc(),
                    preferenceManager.getKeyValueString("fullName"),
                    preferenceManager.getKeyValueString("mobile"), preferenceManager.getKeyValueString("email"),
                    "", "", "", "", "",
                    "Initiate", "", paymentPayload.getPaymentDiscount(),
                    paymentPayload.getPaymentTransactionsAmount(), paymentPayload.getPaymentReceivedBillId(),
                    paymentPayload.getPacakgeId(), paymentPayload.getPaymentBalanceSheetId(),
                    paymentPayload.getMonth(), paymentPayload.getBookedDate(),
                    paymentPayload.getFacilityType(), paymentPayload.getPerson(),
                    paymentPayload.getFacilityId(), preferenceManager.getKeyValueString(VariableBag.Company_Name),
                    paymentPayload.getPenaltyId(),
                    paymentPayload.getPaymentBillId(),
                    paymentPayload.getPacakgeId(),
                    paymentPayload.getPaymentLateFee(),
                    paymentPayload.getEventDayId(), paymentPayload.getEventId(),
                    paymentPayload.getBookingStartTimeDays(), paymentPayload.getBookingEndTimeDays(),
                    paymentPayload.getCustomAmount(), "UPI-", paymentPayload.getTransaction_charges(), paymentPayload.getPaymentDiscountAmount(), false, "0",
                    paymentPayload.isUseWalletBalance() ? paymentPayload.getWalletAmountUsed() : "0",
                    preferenceManager.getLanguageId(), preferenceManager.getKeyValueString(VariableBag.USER_ROLE), new InitiatePenaltyTransaction.ResponseCheck() {
                @Override
                public void response(CommonResponse _commonResponse, boolean isSMSPopUpShow) {
                    runOnUiThread(() -> {
                        if (_commonResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                            paymentPayload.setTransectionId(_commonResponse.getTransection_id());
                        } else {
                            AlertDialog alert = new AlertDialog.Builder(PaymentFetchDataActivity.this)
                                    .setTitle("Payment Alert")
                                    .setMessage(_commonResponse.getMessage())
                                    .setCancelable(false)
                                    .setPositiveButton("ok", (dialog, which) -> {
                                        Intent intent1 = new Intent();
                                        setResult(RESULT_OK, intent1);
                                        finish();
                                    })
                                    .show();
                        }
                    });

                }
            }
            );
            callData.execute();
        } else {
            // Generic fallback. It forwards getPaymentTypeFor() itself as the type code, and uses
            // the received-maintenance and maintenance ids where the other branches pass package
            // id. The string literals "Initiate", "UPI-", false and "0" are positional and match
            // the other branches.
            InitiateTransaction callData = new InitiateTransaction(paymentPayload, call, preferenceManager.getSocietyId(),
                    preferenceManager.getRegisteredUserId(), preferenceManager.getUnitId(), paymentPayload.getPaymentFor(),
                    paymentPayload.getPaymentForName(), paymentPayload.getPaymentTypeFor(), ord_id, paymentPayload.getPaymentDesc(),
                    preferenceManager.getKeyValueString("fullName"),
                    preferenceManager.getKeyValueString("mobile"), preferenceManager.getKeyValueString("email"),
                    "", "", "", "", "",
                    "Initiate", "", paymentPayload.getPaymentDiscount(),
                    paymentPayload.getPaymentTransactionsAmount(), paymentPayload.getPaymentReceivedBillId(),
                    paymentPayload.getPaymentReceivedMaintenanceId(), paymentPayload.getPaymentBalanceSheetId(),
                    paymentPayload.getMonth(), paymentPayload.getBookedDate(),
                    paymentPayload.getFacilityType(), paymentPayload.getPerson(),
                    paymentPayload.getFacilityId(), preferenceManager.getKeyValueString(VariableBag.Company_Name),
                    paymentPayload.getPenaltyId(),
                    paymentPayload.getPaymentBillId(),
                    paymentPayload.getPaymentMaintenanceId(),
                    paymentPayload.getPaymentLateFee(),
                    paymentPayload.getEventDayId(), paymentPayload.getEventId(),
                    paymentPayload.getBookingStartTimeDays(), paymentPayload.getBookingEndTimeDays(),
                    paymentPayload.getCustomAmount(), "UPI-", paymentPayload.getTransaction_charges(), paymentPayload.getPaymentDiscountAmount(),
                    false, "0",
                    paymentPayload.isUseWalletBalance() ? paymentPayload.getWalletAmountUsed() : "0",
                    preferenceManager.getLanguageId(), preferenceManager.getKeyValueString(VariableBag.USER_ROLE), new InitiateTransaction.ResponseCheck() {
                @Override
                public void response(CommonResponse _commonResponse, boolean isSMSPopUpShow) {

                    runOnUiThread(() -> {
                        // Status is compared to VariableBag.SUCCESS_CODE without regard to case.
                        // Any other value, including an empty one, goes to the alert path.
                        if (_commonResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                            paymentPayload.setTransectionId(_commonResponse.getTransection_id());

                        } else {
                            AlertDialog alert = new AlertDialog.Builder(PaymentFetchDataActivity.this)
                                    .setTitle("Payment Alert")
                                    .setMessage(_commonResponse.getMessage())
                                    .setCancelable(false)
                                    .setPositiveButton("ok", (dialog, which) -> {
                                        Intent intent1 = new Intent();
                                        setResult(RESULT_OK, intent1);
                                        finish();
                                    })
                                    .show();
                        }
                    });
                }
            }
            );
            callData.execute();
        }
    }
}
