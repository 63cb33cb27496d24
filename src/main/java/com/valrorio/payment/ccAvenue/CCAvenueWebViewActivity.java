/*
 * Runs a payment checkout inside a WebView. onCreate reads the payment payload, the gateway
 * figures and the merchant extras, then GET_RSA_CALL fetches an encrypted parameter string,
 * installs the page handlers and calls callInitiate. callInitiate registers the payment with the
 * app's server through an initiator chosen by payment type. It stores the returned transaction id
 * in the payload and only then posts the fetched string to the gateway. transactionDetail reports
 * the final status to the matching per-type endpoint, and the exit dialogs call it with status
 * "2". Network replies arrive on background threads, so every UI change goes through
 * runOnUiThread.
 */
package com.valrorio.payment.ccAvenue;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.R;
import com.valrorio.network.RestCall;
import com.valrorio.network.RestClient;
import com.valrorio.networkResponce.CommonResponse;
import com.valrorio.networkResponce.PaymentGatewayResponse;
import com.valrorio.payment.InitiateBuySellTransaction;
import com.valrorio.payment.InitiatePenaltyTransaction;
import com.valrorio.payment.InitiateTransaction;
import com.valrorio.payment.IntiateRegitration;
import com.valrorio.payment.IntiateRenewPacakage;
import com.valrorio.payment.PaymentPayload;
import com.valrorio.utils.FincasysDialog;
import com.valrorio.utils.FincasysTextView;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import java.nio.charset.StandardCharsets;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.File;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Subscriber;
import rx.schedulers.Schedulers;

/**
 * Each step hands data to the next through these public fields, so the call order is fixed.
 * onCreate fills the payload, the gateway figures and the merchant fields and builds call. The RSA
 * reply fills vPostParams. callInitiate's success branch writes the transaction id into
 * paymentPayload, and transactionDetail reads that id back for every update endpoint. Calling
 * transactionDetail before callInitiate has succeeded sends whatever transaction id the payload
 * already carried in from the extras.
 */
public class CCAvenueWebViewActivity extends AppCompatActivity {
    /**
     * Four consecutive public result codes, one per named outcome. Any caller that tells outcomes
     * apart by int equality relies on the four values staying distinct, so a new outcome needs a
     * fresh value rather than a reused one.
     */
    public static final int RESULT_TRANSACTION_SUCCESS  = 0xC8;
    public static final int RESULT_TRANSACTION_DECLINED = 0xC9;
    public static final int RESULT_TRANSACTION_ABORTED  = 0xCA;
    public static final int RESULT_TRANSACTION_UNKNOWN   = 0xCB;
    /**
     * The text posted as the body of the gateway's transaction-initiation request. It stays null
     * until GET_RSA_CALL receives a non-empty reply. Every success branch of callInitiate converts
     * it with getBytes(UTF_8); while it is null that conversion throws, and the surrounding catch
     * shows the webview toast instead of loading the page.
     */
    public String vPostParams;
    public String vResponse;
    /**
     * Client built in GET_RSA_CALL against the rsa_key_url extra with an empty second argument,
     * and used only for getRSA. It is separate from call, which targets the base URL from
     * preferences and carries the user's credentials.
     */
    public RestCall restCall;
    public Tools tools;
    public PreferenceManager preferenceManager;
    /**
     * Launch intent cached in onCreate. GET_RSA_CALL reads rsa_key_url from it, so GET_RSA_CALL
     * must not run before onCreate has assigned it.
     */
    public Intent mainIntent;
    /**
     * Copied from same-named intent extras in onCreate, except message, which onCreate sets to the
     * exit warning. accessCode, merchantID, orderID, the four merchant params, redirectUrl,
     * cancelUrl and amount go into the getRSA request. A missing extra leaves its field null, and
     * it is passed along as null.
     */
    public String accessCode, merchantID, orderID, currency, amount, message,
                  redirectUrl, cancelUrl, transUrl,
                  merchantParam1, merchantParam2, merchantParam3, merchantParam4;
    /**
     * Client for the app's own server, built in onCreate from the stored base URL, the API key,
     * the user id and the value Tools.getCurrentPassword returns. callInitiate hands it to each
     * initiator and transactionDetail calls its update endpoints, so it must be assigned before
     * GET_RSA_CALL sets off either of them.
     */
    public RestCall call;
    /**
     * Deserialized from the "paymentPayload" extra. Every branch of callInitiate and
     * transactionDetail dereferences it, so it must be present or those calls throw
     * NullPointerException. callInitiate's success branches write the server transaction id into
     * it, and onCreate overwrites its charges and amount.
     */
    PaymentPayload paymentPayload;
    /**
     * Holds the raw RSA reply text, which is the same text that ends up in vPostParams.
     */
    public String encVal;
    public String TAG = "*** CCAvenue";
    public WebSettings webSettings;
    /**
     * Starts null and is never assigned in this class. The callbacks in callInitiate declare their
     * own parameter named commonResponse, which shadows this field inside those lambdas.
     */
    public CommonResponse commonResponse = null;
    /**
     * Views filled by ButterKnife.bind in onCreate; they are null until that call, so nothing may
     * touch them earlier. myBrowser receives the gateway page, and
     * paymentFetchDataActivityLLLoading is the loading layout shown while the RSA request runs.
     */
    @BindView(R.id.tvTitle)
    public FincasysTextView tvTitle;
    @BindView(R.id.imgBackArrow)
    public ImageView imgBackArrow;
    @BindView(R.id.webview)
    public WebView myBrowser;
    @BindView(R.id.paymentFetchDataActivityLLLoading)
    public LinearLayout paymentFetchDataActivityLLLoading;

    /**
     * Gateway figures from the "payCurrentGateway" extra. onCreate copies its charges and amount
     * into the payload. Several transactionDetail branches also read its wallet or non-wallet
     * amount and charges directly, choosing by paymentPayload.isUseWalletBalance(), so it must be
     * non-null whenever those branches run.
     */
    PaymentGatewayResponse.PaymentsGateway payCurrentGateway;

    /**
     * Registers the pending payment with the app's server before the gateway page opens. The
     * branch is chosen by comparing the payload's payment type, ignoring case, against five
     * VariableBag constants; any other value falls through to the generic initiator. Every
     * callback handles the outcome the same way. It stops the loader, and on a success status it
     * stores the server's transaction id and posts vPostParams to the gateway. Otherwise it shows
     * a non-cancelable alert and stays on this screen.
     */
    final void callInitiate() {
        // Package plan branch. IntiateRenewPacakage receives the payload, the gateway name, this
        // activity, call and the order id, and reports back through RenewPacakageResponseCheck.
        if (paymentPayload.getPaymentTypeFor().equalsIgnoreCase(VariableBag.PAYMENTFORTYPE_PACAKGE_PLAN)) {
            new IntiateRenewPacakage(new IntiateRenewPacakage.RenewPacakageResponseCheck() {
                @Override
                public void response(CommonResponse commonResponse, boolean success) {
                    // The initiator may report from a worker thread, so the loader, the WebView
                    // post and the dialog are pushed onto the main thread, where WebView and
                    // dialog calls have to run.
                    runOnUiThread(new Runnable() {

                        public void run() {
                            tools.stopLoading();
                            // Here and in the registration branch a null response counts as
                            // failure, and the alert then falls back to the generic message. The
                            // status check ignores case.
                            if (commonResponse != null && commonResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                                // The transaction id must be stored before the gateway page loads,
                                // because transactionDetail later reads it back from the payload
                                // for every status update. Without it, the final report would
                                // carry a stale or empty id.
                                paymentPayload.setTransectionId(commonResponse.getTransection_id());
                                try {
                                    // The encrypted parameter string is sent as the POST body,
                                    // encoded as UTF-8. If the RSA reply was empty, vPostParams is
                                    // still null, getBytes throws, and the catch below shows the
                                    // toast while the WebView stays unloaded.
                                    myBrowser.postUrl("https://secure.ccavenue.com/transaction/initTrans", vPostParams.getBytes(StandardCharsets.UTF_8));
                                } catch (Exception e) {
                                    Toast.makeText(CCAvenueWebViewActivity.this, "Exception occured while opening webview.", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                // On a rejected initiation the user sees the server's message. OK
                                // only dismisses the dialog, so the activity stays open with
                                // nothing loaded, and the exit dialogs are the way out.
                                new AlertDialog.Builder(CCAvenueWebViewActivity.this)
                                    .setTitle("Payment Alert")
                                    .setMessage(commonResponse != null ? commonResponse.getMessage() : "Something went wrong.please try later")
                                    .setCancelable(false)
                                    .setPositiveButton("ok", (dialog, which) -> {
                                        dialog.dismiss();
                                    })
                                    .show();
                            }

                        }
                    });
                }
            }, paymentPayload,
                "CCAvenue", this, call,paymentPayload.getOrderId()).execute();
        } else if (paymentPayload.getPaymentTypeFor().equalsIgnoreCase(VariableBag.PAYMENTFORTYPE_PACAKGE_REGISTARTION)) {
            // Registration uploads two lists of document parts along with the initiation: joining
            // documents and professional type documents. Both lists become empty ArrayLists before
            // they are filled, so an exception while filling leaves a partial list rather than
            // null.
            ArrayList<MultipartBody.Part> fileDocOfficePhoto = null, filePick = null;
            try {
                filePick = new ArrayList<>();
                // When VariableBag.partsFilePick holds no prebuilt part, one part is made per
                // stored path with an indexed field name; for two paths the fields are
                // joining_doc[0] and joining_doc[1]. When a prebuilt part exists, it is sent alone
                // and the path list is ignored.
                if (VariableBag.partsFilePick == null) {
                    for (int i = 0; i < paymentPayload.fileDocAgreePath.size(); i++) {
                        filePick.add(prepareFilePart("joining_doc["+i+"]", paymentPayload.fileDocAgreePath.get(i)));
                    }
                } else {
                    filePick.add(VariableBag.partsFilePick);
                }
            } catch (Exception e) {
                // A failure while building a part, such as a null path list, is only printed. The
                // parts added before it are still sent with the request.
                e.printStackTrace();
            }

            try {
                fileDocOfficePhoto = new ArrayList<>();
                // The same rule applies to the second list, keyed on VariableBag.partFilePick,
                // with fields professional_type_document[0], professional_type_document[1] and so
                // on.
                if (VariableBag.partFilePick == null) {
                    for (int i = 0; i < paymentPayload.fileDocumentAgreePath.size(); i++) {
                        fileDocOfficePhoto.add(prepareFilePart("professional_type_document["+i+"]", paymentPayload.fileDocumentAgreePath.get(i)));
                    }
                } else {
                    fileDocOfficePhoto.add(VariableBag.partFilePick);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Unlike the other initiators, this one receives the application context rather than
            // the activity, together with both part lists and a two-argument callback lambda.
            new IntiateRegitration(call,
                getApplicationContext(),
                paymentPayload, "CCAvenue", filePick,
                fileDocOfficePhoto, (commonResponse, success) -> {
                runOnUiThread(new Runnable() {

                    public void run() {
                        tools.stopLoading();
                        if (commonResponse != null && commonResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                            paymentPayload.setTransectionId(commonResponse.getTransection_id());
                            try {
                                myBrowser.postUrl("https://secure.ccavenue.com/transaction/initTrans", vPostParams.getBytes(StandardCharsets.UTF_8));
                            } catch (Exception e) {
                                Toast.makeText(CCAvenueWebViewActivity.this, "Exception occured while opening webview.", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            new AlertDialog.Builder(CCAvenueWebViewActivity.this)
                                .setTitle("Payment Alert")
                                .setMessage(commonResponse != null ? commonResponse.getMessage() : "Something went wrong.please try later")
                                .setCancelable(false)
                                .setPositiveButton("ok", (dialog, which) -> {
                                    dialog.dismiss();
                                })
                                .show();
                        }

                    }
                });
            }).execute();
        }  else if (paymentPayload.getPaymentTypeFor().equalsIgnoreCase(VariableBag.BUY_SELL_PLAN)) {
            // Buy-sell plan branch. It passes the literal "4" where the generic branch passes the
            // payment type itself. transactionDetail's buy-sell plan branch sends the same "4", so
            // the two must change together. The wallet amount is sent only when the payload uses
            // wallet balance; otherwise the text "0" is sent.
            new InitiateBuySellTransaction(paymentPayload,
                call,
                preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getUnitId(),
                paymentPayload.getPaymentFor(), paymentPayload.getPaymentForName(),
                "4", paymentPayload.getOrderId(), paymentPayload.getPaymentDesc(), preferenceManager.getKeyValueString("fullName"),
                preferenceManager.getKeyValueString("mobile"), preferenceManager.getKeyValueString("email"),
                "", "", "", "",
                "", "Initiate", "",
                paymentPayload.getPaymentDiscount(), paymentPayload.getPaymentTransactionsAmount(),
                paymentPayload.getPaymentReceivedBillId(), paymentPayload.getPacakgeId(),
                paymentPayload.getPaymentBalanceSheetId(), paymentPayload.getMonth(), paymentPayload.getBookedDate(),
                paymentPayload.getFacilityType(), paymentPayload.getPerson(),
                paymentPayload.getFacilityId(), preferenceManager.getKeyValueString(VariableBag.Company_Name),
                paymentPayload.getPenaltyId(), paymentPayload.getPaymentBillId(),
                paymentPayload.getPacakgeId(), paymentPayload.getPaymentLateFee(), paymentPayload.getEventDayId(),
                paymentPayload.getEventId(), paymentPayload.getBookingStartTimeDays(), paymentPayload.getBookingEndTimeDays(),
                paymentPayload.getCustomAmount(), "CCAvenue", paymentPayload.getTransaction_charges(),
                    paymentPayload.getPaymentDiscountAmount(), false, "0",
                    paymentPayload.isUseWalletBalance() ? paymentPayload.getWalletAmountUsed() : "0",
                preferenceManager.getLanguageId(),
                preferenceManager.getKeyValueString(VariableBag.USER_ROLE),
                (commonResponse, success) -> runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The loader is stopped before anything else in the runnable, so it stops
                        // even if the status read below throws.
                        tools.stopLoading();
                        // This branch and the three after it read commonResponse.getStatus()
                        // without a null check. They depend on the initiator always delivering a
                        // non-null response; a null one would throw inside this runnable before
                        // any dialog appears.
                        if (commonResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                            paymentPayload.setTransectionId(commonResponse.getTransection_id());
                            try {
                                myBrowser.postUrl("https://secure.ccavenue.com/transaction/initTrans", vPostParams.getBytes(StandardCharsets.UTF_8));
                            } catch (Exception e) {
                                Toast.makeText(CCAvenueWebViewActivity.this, "Exception occured while opening webview.", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            new AlertDialog.Builder(CCAvenueWebViewActivity.this)
                                .setTitle("Payment Alert")
                                .setMessage(commonResponse.getMessage())
                                .setCancelable(false)
                                .setPositiveButton("ok", (dialog, which) -> {
                                    dialog.dismiss();
                                })
                                .show();
                        }
                    }
                })).execute();
        } else if (paymentPayload.getPaymentTypeFor().equalsIgnoreCase(VariableBag.BUY_SELL_PRIORITY)) {
            // Buy-sell priority branch. The call matches the plan branch above except for the
            // literal "5", which transactionDetail's priority branch repeats.
            new InitiateBuySellTransaction(paymentPayload,
                call,
                preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getUnitId(),
                paymentPayload.getPaymentFor(), paymentPayload.getPaymentForName(),
                "5", paymentPayload.getOrderId(), paymentPayload.getPaymentDesc(), preferenceManager.getKeyValueString("fullName"),
                preferenceManager.getKeyValueString("mobile"), preferenceManager.getKeyValueString("email"),
                "", "", "", "",
                "", "Initiate", "",
                paymentPayload.getPaymentDiscount(), paymentPayload.getPaymentTransactionsAmount(),
                paymentPayload.getPaymentReceivedBillId(), paymentPayload.getPacakgeId(),
                paymentPayload.getPaymentBalanceSheetId(), paymentPayload.getMonth(), paymentPayload.getBookedDate(),
                paymentPayload.getFacilityType(), paymentPayload.getPerson(),
                paymentPayload.getFacilityId(), preferenceManager.getKeyValueString(VariableBag.Company_Name),
                paymentPayload.getPenaltyId(), paymentPayload.getPaymentBillId(),
                paymentPayload.getPacakgeId(), paymentPayload.getPaymentLateFee(), paymentPayload.getEventDayId(),
                paymentPayload.getEventId(), paymentPayload.getBookingStartTimeDays(), paymentPayload.getBookingEndTimeDays(),
                paymentPayload.getCustomAmount(), "CCAvenue", paymentPayload.getTransaction_charges(),
                    paymentPayload.getPaymentDiscountAmount(), false, "0",
                    paymentPayload.isUseWalletBalance() ? paymentPayload.getWalletAmountUsed() : "0",
                preferenceManager.getLanguageId(),
                preferenceManager.getKeyValueString(VariableBag.USER_ROLE),
             (commonResponse, success) -> runOnUiThread(new Runnable() {
                 @Override
                 public void run() {
                     tools.stopLoading();
                     if (commonResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                         paymentPayload.setTransectionId(commonResponse.getTransection_id());
                         try {
                             myBrowser.postUrl("https://secure.ccavenue.com/transaction/initTrans", vPostParams.getBytes(StandardCharsets.UTF_8));
                         } catch (Exception e) {
                             Toast.makeText(CCAvenueWebViewActivity.this, "Exception occured while opening webview.", Toast.LENGTH_SHORT).show();
                         }
                     } else {
                         new AlertDialog.Builder(CCAvenueWebViewActivity.this)
                             .setTitle("Payment Alert")
                             .setMessage(commonResponse.getMessage())
                             .setCancelable(false)
                             .setPositiveButton("ok", (dialog, which) -> {
                                 dialog.dismiss();
                             })
                             .show();
                     }

                 }
             })).execute();
        }  else if (paymentPayload.getPaymentTypeFor().equalsIgnoreCase(VariableBag.PAYMENTFORTYPE_PENALTY)) {

            // Penalty branch. InitiatePenaltyTransaction takes the same argument list as the
            // buy-sell initiator, with the literal "6" in the type slot. This matches the "6" that
            // transactionDetail sends to UpdatePayPenalty.
            new InitiatePenaltyTransaction(
                    paymentPayload,
                call,
                preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getUnitId(),
                    paymentPayload.getPaymentFor(), paymentPayload.getPaymentForName(),
                "6", paymentPayload.getOrderId(), paymentPayload.getPaymentDesc(), preferenceManager.getKeyValueString("fullName"),
                preferenceManager.getKeyValueString("mobile"), preferenceManager.getKeyValueString("email"),
                "", "", "", "",
                "", "Initiate", "",
                    paymentPayload.getPaymentDiscount(), paymentPayload.getPaymentTransactionsAmount(),
                    paymentPayload.getPaymentReceivedBillId(), paymentPayload.getPacakgeId(),
                    paymentPayload.getPaymentBalanceSheetId(), paymentPayload.getMonth(), paymentPayload.getBookedDate(),
                    paymentPayload.getFacilityType(), paymentPayload.getPerson(),
                    paymentPayload.getFacilityId(), preferenceManager.getKeyValueString(VariableBag.Company_Name),
                    paymentPayload.getPenaltyId(), paymentPayload.getPaymentBillId(),
                    paymentPayload.getPacakgeId(), paymentPayload.getPaymentLateFee(), paymentPayload.getEventDayId(),
                    paymentPayload.getEventId(), paymentPayload.getBookingStartTimeDays(), paymentPayload.getBookingEndTimeDays(),
                    paymentPayload.getCustomAmount(), "CCAvenue", paymentPayload.getTransaction_charges(),
                    paymentPayload.getPaymentDiscountAmount(), false, "0",
                    paymentPayload.isUseWalletBalance() ? paymentPayload.getWalletAmountUsed() : "0"
                ,preferenceManager.getLanguageId(),
                preferenceManager.getKeyValueString(VariableBag.USER_ROLE),
                (commonResponse, success) -> runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        tools.stopLoading();
                        if (commonResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                            paymentPayload.setTransectionId(commonResponse.getTransection_id());
                            try {
                                myBrowser.postUrl("https://secure.ccavenue.com/transaction/initTrans", vPostParams.getBytes(StandardCharsets.UTF_8));
                            } catch (Exception e) {
                                Toast.makeText(CCAvenueWebViewActivity.this, "Exception occured while opening webview.", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            new AlertDialog.Builder(CCAvenueWebViewActivity.this)
                                    .setTitle("Payment Alert")
                                    .setMessage(commonResponse.getMessage())
                                    .setCancelable(false)
                                    .setPositiveButton("ok", (dialog, which) -> {
                                        dialog.dismiss();
                                    })
                                    .show();
                        }

                    }
                })).execute();
        }  else {
            // Every other payment type goes through InitiateTransaction. It gets the payload's own
            // payment type string, plus the received maintenance id and the maintenance id in the
            // slots where the buy-sell and penalty initiators pass package ids.
            new InitiateTransaction(paymentPayload,
                call,
                preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getUnitId(),
                paymentPayload.getPaymentFor(), paymentPayload.getPaymentForName(),
                paymentPayload.getPaymentTypeFor(), paymentPayload.getOrderId(), paymentPayload.getPaymentDesc(), preferenceManager.getKeyValueString("fullName"),
                preferenceManager.getKeyValueString("mobile"), preferenceManager.getKeyValueString("email"),
                "", "", "", "",
                "", "Initiate", "",
                paymentPayload.getPaymentDiscount(), paymentPayload.getPaymentTransactionsAmount(),
                paymentPayload.getPaymentReceivedBillId(), paymentPayload.getPaymentReceivedMaintenanceId(),
                paymentPayload.getPaymentBalanceSheetId(), paymentPayload.getMonth(), paymentPayload.getBookedDate(),
                paymentPayload.getFacilityType(), paymentPayload.getPerson(),
                paymentPayload.getFacilityId(), preferenceManager.getKeyValueString(VariableBag.Company_Name),
                paymentPayload.getPenaltyId(), paymentPayload.getPaymentBillId(),
                paymentPayload.getPaymentMaintenanceId(), paymentPayload.getPaymentLateFee(), paymentPayload.getEventDayId(),
                paymentPayload.getEventId(), paymentPayload.getBookingStartTimeDays(), paymentPayload.getBookingEndTimeDays(),
                paymentPayload.getCustomAmount(), "CCAvenue", paymentPayload.getTransaction_charges(),
                    paymentPayload.getPaymentDiscountAmount(), false, "0",
                    paymentPayload.isUseWalletBalance() ? paymentPayload.getWalletAmountUsed() : "0",
                preferenceManager.getLanguageId(),
                preferenceManager.getKeyValueString(VariableBag.USER_ROLE),
                (commonResponse, success) -> runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        tools.stopLoading();
                        if (commonResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                            paymentPayload.setTransectionId(commonResponse.getTransection_id());
                            try {
                                myBrowser.postUrl("https://secure.ccavenue.com/transaction/initTrans", vPostParams.getBytes(StandardCharsets.UTF_8));
                            } catch (Exception e) {
                                Toast.makeText(CCAvenueWebViewActivity.this, "Exception occured while opening webview.", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            new AlertDialog.Builder(CCAvenueWebViewActivity.this)
                                    .setTitle("Payment Alert")
                                    .setMessage(commonResponse.getMessage())
                                    .setCancelable(false)
                                    .setPositiveButton("ok", (dialog, which) -> {
                                        dialog.dismiss();
                                    })
                                    .show();
                        }

                    }
                })).execute();
        }
    }

    /**
     * Exit path for the toolbar home item. It closes the confirmation and calls transactionDetail
     * with the order id and the code "2", which transactionDetail maps to the text "Failed". It
     * performs the same steps as onBackExitConfirmed.
     */
    private void onOptionsExitConfirmed(FincasysDialog dialog, FincasysDialog cancelDialog) {
        dialog.cancel();
        transactionDetail(paymentPayload.getOrderId(), "2");
    }

    /**
     * Wraps a file path as one multipart form field. The part is named partName and its filename
     * is the last path segment, so "/storage/docs/id.pdf" becomes filename "id.pdf". The declared
     * media type is multipart/form-data whatever the file holds.
     */
    private MultipartBody.Part prepareFilePart(String partName, String filepath) {
        File file = new File(filepath);
        RequestBody requestFile = RequestBody.create(file, MediaType.get("multipart/form-data"));
        return MultipartBody.Part.createFormData(partName, file.getName(), requestFile);
    }

    /**
     * Reports the gateway outcome to the app's server, splitting by payment type the same five
     * ways as callInitiate. payment_txnid goes out as the order or transaction reference, status
     * as a raw code, and statusP as its text form. Each branch shows the loader first and stops it
     * in every callback. A server success finishes the activity after OK; a server failure or a
     * parse error leaves it open.
     */
    final void transactionDetail(final String payment_txnid, final String status) {
        // Only the code "1" maps to "success". Any other value, including the "2" sent by the exit
        // dialogs, or null, gives "Failed". Because the literal comes first in the equals call, a
        // null status does not throw.
        String statusP = "Failed";
        if ("1".equals(status)) {
            statusP = "success";
        }
        if (paymentPayload.getPaymentTypeFor().equalsIgnoreCase(VariableBag.PAYMENTFORTYPE_PACAKGE_PLAN)) {
            tools.showLoading();
            // payPacakgeUpdate sends the stored transaction id, the raw code, the gateway
            // credentials from the payload and the membership joining date from preferences. The
            // amount is payCurrentGateway's wallet amount when wallet balance is used, otherwise
            // its plain transaction amount.
            call.payPacakgeUpdate("payPacakgeUpdate",
                            paymentPayload.getTransectionId(),
                            status,
                            paymentPayload.getPayment_getway_master_id(),
                            paymentPayload.getUpi_id(),
                            paymentPayload.getMerchant_id(),
                            paymentPayload.getMerchant_key(),
                            paymentPayload.getSalt_key(),
                            preferenceManager.getKeyValueString(VariableBag.MEMBERSHIP_JOINING_DATE),
                            preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getUnitId(),
                            paymentPayload.getPaymentFor(), paymentPayload.getPaymentForName(),
                            paymentPayload.getPaymentTypeFor(), payment_txnid, paymentPayload.getPaymentDesc(), preferenceManager.getKeyValueString("fullName"),
                            preferenceManager.getKeyValueString("mobile"), preferenceManager.getKeyValueString("email"),
                            "", "", "", "",
                            "", statusP, "",
                            paymentPayload.getPaymentDiscount(),
                    paymentPayload.isUseWalletBalance() ? payCurrentGateway.getTransactionAmountUsingWallet() : payCurrentGateway.getTransactionAmount(),
                            paymentPayload.getPacakgeAmount(),paymentPayload.getTransaction_charges(),paymentPayload.getPacakgeId(),paymentPayload.getPaymentBalanceSheetId(),
                    "CCAvenue"
                    )
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.newThread())
                    .subscribe(new Subscriber<String>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(final Throwable e) {
                            runOnUiThread(() -> {
                                tools.stopLoading();
                                Toast.makeText(CCAvenueWebViewActivity.this, "Something went wrong.please try later", Toast.LENGTH_LONG).show();
                            });

                        }

                        @Override
                        public void onNext(final String jsonStr) {
                            runOnUiThread(() -> {
                                tools.stopLoading();
                                try {
                                    // The reply body passes through GzipUtils.decrypt and is then
                                    // parsed by Gson into a JsonObject. If the "message" or
                                    // "status" key is missing, get returns null and the next call
                                    // throws, and the catch turns that into the generic toast.
                                    JsonObject jsonObject = new Gson().fromJson(GzipUtils.decrypt(jsonStr), JsonObject.class);
                                    String message = jsonObject.get("message").getAsString();
                                    String status1 = jsonObject.get("status").getAsString();
                                    // Two statuses are in play. status1 is the server's verdict on
                                    // the update and picks between the two dialogs. The local
                                    // status argument only picks the wording inside the success
                                    // dialog: "accepted" when it equals VariableBag.SUCCESS_CODE,
                                    // "Cancelled" otherwise.
                                    if (status1.equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                                        new AlertDialog.Builder(CCAvenueWebViewActivity.this)
                                                .setTitle(status.equals(VariableBag.SUCCESS_CODE) ? "accepted" : "Cancelled")
                                                .setMessage("Your Order is " + (status.equals(VariableBag.SUCCESS_CODE) ? "succesfully accepted." : "cancelled."))
                                                .setCancelable(false)
                                                .setPositiveButton("ok", (dialog, which) -> {
                                                    // Only the server-accepted path finishes the
                                                    // activity; the error, rejection and parse-failure
                                                    // paths all leave it on screen.
                                                    finish();
                                                })
                                                .show();
                                    } else {
                                        new AlertDialog.Builder(CCAvenueWebViewActivity.this)
                                                .setTitle("Payment Alert")
                                                .setMessage(message)
                                                .setCancelable(false)
                                                .setPositiveButton("ok", (dialog, which) -> {
                                                    // A server rejection only dismisses the dialog,
                                                    // keeping the activity and its WebView in place.
                                                    dialog.dismiss();
                                                })
                                                .show();
                                    }


                                } catch (Exception ex) {
                                    // Any decrypt or parse failure lands here on the main thread.
                                    // The loader was already stopped above, so only the toast
                                    // remains to show.
                                    ex.printStackTrace();
                                    Toast.makeText(CCAvenueWebViewActivity.this, "Something went wrong.please try later", Toast.LENGTH_LONG).show();
                                }

                            });

                        }
                    });
        } else if (paymentPayload.getPaymentTypeFor().equalsIgnoreCase(VariableBag.PAYMENTFORTYPE_PACAKGE_REGISTARTION)) {

            tools.showLoading();
            try {
                // Registration sends a multipart request, so every scalar becomes its own
                // text/plain RequestBody. The first value names the endpoint action; the rest come
                // from preferences, the payload and this method's arguments.
                RequestBody payPacakgeregistrationUpdate = RequestBody.create("payPacakgeregistrationUpdate", MediaType.get("text/plain"));
                // Prefixing with "" makes Java turn a null value into the text "null" instead of
                // throwing, so every prefixed field always yields a part.
                RequestBody societyId = RequestBody.create("" + preferenceManager.getSocietyId(), MediaType.get("text/plain"));
                RequestBody blockId = RequestBody.create("" + preferenceManager.getBlockId(), MediaType.get("text/plain"));
                RequestBody floorId = RequestBody.create("" + preferenceManager.getFloorId(), MediaType.get("text/plain"));
                RequestBody unitId = RequestBody.create("" + preferenceManager.getUnitId(), MediaType.get("text/plain"));
                RequestBody firstName = RequestBody.create("" + preferenceManager.getKeyValueString("firstName"), MediaType.get("text/plain"));
                RequestBody middleName = RequestBody.create("" + preferenceManager.getKeyValueString("middleName"), MediaType.get("text/plain"));
                RequestBody companyName = RequestBody.create("" + preferenceManager.getKeyValueString("companyName"), MediaType.get("text/plain"));
                RequestBody lastName = RequestBody.create("" + preferenceManager.getKeyValueString("lastName"), MediaType.get("text/plain"));
                RequestBody fullName = RequestBody.create("" + preferenceManager.getKeyValueString("fullName"), MediaType.get("text/plain"));
                RequestBody mobile = RequestBody.create("" + preferenceManager.getKeyValueString("mobile"), MediaType.get("text/plain"));
                RequestBody email = RequestBody.create("" + preferenceManager.getKeyValueString("email"), MediaType.get("text/plain"));
                RequestBody user_profile_pic = RequestBody.create("" + preferenceManager.getKeyValueString("user_profile_pic"), MediaType.get("text/plain"));
                // old_member_flag is always "0", while the separate oldMember part further down
                // carries the payload's own value.
                RequestBody old_member_flag = RequestBody.create("0", MediaType.get("text/plain"));
                RequestBody api_key = RequestBody.create("" + preferenceManager.getKeyValueString("token"), MediaType.get("text/plain"));
                RequestBody browser = RequestBody.create("android", MediaType.get("text/plain"));
                RequestBody gender = RequestBody.create("" + preferenceManager.getKeyValueString("gendr"), MediaType.get("text/plain"));
                RequestBody CCD = RequestBody.create("" + preferenceManager.getKeyValueString("CCD"), MediaType.get("text/plain"));
                RequestBody company_number = RequestBody.create("" + preferenceManager.getKeyValueString("company_number"), MediaType.get("text/plain"));
                RequestBody languageId = RequestBody.create("" + preferenceManager.getLanguageId(), MediaType.get("text/plain"));
                RequestBody sourceAddress = RequestBody.create("" + preferenceManager.getKeyValueString("society_address"), MediaType.get("text/plain"));

                RequestBody payment_for_id = RequestBody.create("" + paymentPayload.getPaymentFor(), MediaType.get("text/plain"));
                RequestBody payment_for_name = RequestBody.create("" + paymentPayload.getPaymentForName(), MediaType.get("text/plain"));
                // Both payment_txn_id and order_id carry payment_txnid, which the exit dialogs
                // supply as the payload's order id.
                RequestBody payment_txn_id = RequestBody.create("" + payment_txnid, MediaType.get("text/plain"));
                RequestBody order_id = RequestBody.create("" + payment_txnid, MediaType.get("text/plain"));
                RequestBody payment_desc = RequestBody.create("" + paymentPayload.getPaymentDesc(), MediaType.get("text/plain"));
                // The bank reference, failure message, status message, vpc message and reason
                // fields are sent as empty text from this screen.
                RequestBody bank_ref_no = RequestBody.create("", MediaType.get("text/plain"));
                RequestBody failure_message = RequestBody.create("", MediaType.get("text/plain"));
                RequestBody Status_Message = RequestBody.create("", MediaType.get("text/plain"));
                RequestBody vpc_Message = RequestBody.create("", MediaType.get("text/plain"));
                // payment_status carries the text from statusP, while txnStatus below carries the
                // raw code, so the server receives both forms of the same outcome.
                RequestBody payment_status = RequestBody.create("" + statusP, MediaType.get("text/plain"));
                RequestBody Reason = RequestBody.create("", MediaType.get("text/plain"));
                RequestBody payment_discount = RequestBody.create("" + paymentPayload.getPaymentDiscount(), MediaType.get("text/plain"));
                RequestBody payment_amount = RequestBody.create("" + paymentPayload.getPaymentTransactionsAmount(), MediaType.get("text/plain"));
                RequestBody plan_id = RequestBody.create("" + paymentPayload.getPacakgeId(), MediaType.get("text/plain"));
                RequestBody payment_balance_sheet_id = RequestBody.create("" + paymentPayload.getPaymentBalanceSheetId(), MediaType.get("text/plain"));
                RequestBody payment_gateway = RequestBody.create("CCAvenue", MediaType.get("text/plain"));
                ArrayList<MultipartBody.Part> filePick = null;
                try {
                    filePick = new ArrayList<>();

                    // The joining document parts are built again by the same rule as in
                    // callInitiate, because this update request carries its own copy of the files.
                    // Only this list is attached; the professional type documents are not sent
                    // again.
                    if (VariableBag.partsFilePick == null) {
                        for (int i = 0; i < paymentPayload.fileDocAgreePath.size(); i++) {
                            filePick.add(prepareFilePart("joining_doc["+i+"]", paymentPayload.fileDocAgreePath.get(i)));
                        }
                    } else {
                        filePick.add(VariableBag.partsFilePick);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // These bodies are built from the getter without the "" prefix, so each getter
                // here is expected to return a non-null String. If creating a body throws, the
                // outer catch at the end of this branch stops the loader and shows a toast.
                RequestBody joining_date = RequestBody.create(paymentPayload.getJoiingDate(), MediaType.get("text/plain"));
                RequestBody advocate_code = RequestBody.create(paymentPayload.getAdvocate_code(), MediaType.get("text/plain"));
                RequestBody sanadDate = RequestBody.create(paymentPayload.getSanad_date(), MediaType.get("text/plain"));

                RequestBody transectionId = RequestBody.create(paymentPayload.getTransectionId(), MediaType.get("text/plain"));
                // txnStatus takes the raw code argument, for example "2" from an exit dialog,
                // beside the stored transaction id from callInitiate.
                RequestBody txnStatus = RequestBody.create(status, MediaType.get("text/plain"));
                RequestBody pGatewayMasterId = RequestBody.create(paymentPayload.getPayment_getway_master_id(), MediaType.get("text/plain"));
                RequestBody merchantId = RequestBody.create(paymentPayload.getMerchant_id(), MediaType.get("text/plain"));
                RequestBody merchantKey = RequestBody.create(paymentPayload.getMerchant_key(), MediaType.get("text/plain"));
                RequestBody saltKey = RequestBody.create("" + paymentPayload.getSalt_key(), MediaType.get("text/plain"));
                RequestBody upiId = RequestBody.create("" + paymentPayload.getUpi_id(), MediaType.get("text/plain"));

                RequestBody refer_type = RequestBody.create("" + paymentPayload.getRefer_type(), MediaType.get("text/plain"));
                RequestBody refer_type_other = RequestBody.create("" + paymentPayload.getRefer_type_other(), MediaType.get("text/plain"));
                RequestBody refer_user_id = RequestBody.create("" + paymentPayload.getRefer_user_id(), MediaType.get("text/plain"));
                RequestBody pin_code = RequestBody.create("" + paymentPayload.getPincode(), MediaType.get("text/plain"));

                RequestBody refer_type_id = RequestBody.create("" + paymentPayload.getRefer_type_id(), MediaType.get("text/plain"));
                RequestBody oldMember = RequestBody.create(paymentPayload.getOld_member(), MediaType.get("text/plain"));
                RequestBody membershipNumber = RequestBody.create(paymentPayload.getOld_membership_number(), MediaType.get("text/plain"));

                // The arguments bind by position to payPacakgeregistrationUpdate's parameters, so
                // inserting or swapping one shifts every later value into the wrong slot.
                call.payPacakgeregistrationUpdate(payPacakgeregistrationUpdate,
                        pGatewayMasterId,
                        upiId,
                        merchantId,
                        merchantKey,
                        saltKey,
                        transectionId,
                        txnStatus,
                        sourceAddress,
                        blockId, floorId, societyId, unitId,
                        companyName, firstName, middleName, lastName, fullName, mobile, email, user_profile_pic,
                        old_member_flag, api_key, browser, gender, CCD, company_number,
                        payment_for_id, payment_for_name, payment_txn_id, order_id, payment_desc,
                        bank_ref_no, failure_message, Status_Message, vpc_Message, payment_status, Reason,
                        payment_discount, payment_amount, plan_id, payment_balance_sheet_id, payment_gateway,
                        filePick,
                        joining_date,
                        advocate_code,
                        sanadDate,
                        refer_type,
                        refer_type_id,
                        refer_type_other, refer_user_id,
                        pin_code,
                        oldMember,
                        membershipNumber
                )
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.newThread())
                        .subscribe(new Subscriber<String>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(final Throwable e) {
                                runOnUiThread(() -> {
                                    tools.stopLoading();
                                    Toast.makeText(CCAvenueWebViewActivity.this, "Something went wrong.please try later", Toast.LENGTH_LONG).show();
                                });

                            }

                            @Override
                            public void onNext(final String jsonStr) {
                                runOnUiThread(() -> {
                                    tools.stopLoading();
                                    try {
                                        JsonObject jsonObject = new Gson().fromJson(GzipUtils.decrypt(jsonStr), JsonObject.class);
                                        String message = jsonObject.get("message").getAsString();
                                        String status1 = jsonObject.get("status").getAsString();
                                        if (status1.equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                                            // The message is built by concatenation. A success
                                            // code yields "Your registration is succesfully
                                            // accepted.", and any other local status yields the
                                            // pending-payment wording. So when the payment is
                                            // abandoned but the server accepts the update, the
                                            // dialog still reports the registration as done.
                                            new AlertDialog.Builder(CCAvenueWebViewActivity.this)
                                                    .setTitle(status.equals(VariableBag.SUCCESS_CODE) ? "accepted" : "Cancelled")
                                                    .setMessage("Your registration is succesfully " + (status.equals(VariableBag.SUCCESS_CODE) ? "accepted." : " but payment pending please contact support."))
                                                    .setCancelable(false)
                                                    .setPositiveButton("ok", (dialog, which) -> {
                                                        finish();
                                                    })
                                                    .show();
                                        } else {
                                            new AlertDialog.Builder(CCAvenueWebViewActivity.this)
                                                    .setTitle("Payment Alert")
                                                    .setMessage(message)
                                                    .setCancelable(false)
                                                    .setPositiveButton("ok", (dialog, which) -> {
                                                        dialog.dismiss();
                                                    })
                                                    .show();
                                        }
                                    } catch (Exception ex) {
                                        ex.printStackTrace();
                                        Toast.makeText(CCAvenueWebViewActivity.this, "Something went wrong.please try later", Toast.LENGTH_LONG).show();
                                    }

                                });

                            }
                        });

            } catch (Exception e) {
                // Catches failures that happen while building the parts, including a throwing
                // RequestBody.create, before any request is sent. The loader shown at the top of
                // this branch is stopped here so the screen does not stay blocked.
                e.printStackTrace();
                String s = e.getLocalizedMessage();
                tools.stopLoading();
                Toast.makeText(CCAvenueWebViewActivity.this, "Something went wrong.please try later", Toast.LENGTH_LONG).show();
            }
        } else if (paymentPayload.getPaymentTypeFor().equalsIgnoreCase(VariableBag.BUY_SELL_PLAN)) {
            tools.showLoading();
            // Buy-sell plan update. It sends "4" to match the initiation. Like the default branch,
            // it takes the amount and charges from payCurrentGateway by the wallet flag, and it
            // also sends the wallet flag and wallet amount themselves.
            call.UpdateBuySellPlan("UpdateBuySellPlan",
                    paymentPayload.getPayment_getway_master_id(),
                    paymentPayload.getTransectionId(),
                    status,
                    preferenceManager.getSocietyId(), preferenceManager.getBlockId(), preferenceManager.getFloorId(), preferenceManager.getUnitId(),
                    preferenceManager.getRegisteredUserId(),
                    paymentPayload.getPaymentFor(), paymentPayload.getPaymentForName(),
                    "4",
                    payment_txnid, paymentPayload.getPaymentDesc(), preferenceManager.getKeyValueString("fullName"),
                    preferenceManager.getKeyValueString("mobile"), preferenceManager.getKeyValueString("email"),
                    "", "", "", "",
                    "", statusP, "",
                    paymentPayload.getPaymentDiscount(),
                    paymentPayload.isUseWalletBalance() ? payCurrentGateway.getTransactionAmountUsingWallet() : payCurrentGateway.getTransactionAmount(),
                    paymentPayload.getPaymentReceivedBillId(), paymentPayload.getPacakgeId(),
                    paymentPayload.getPaymentBalanceSheetId(),
                    paymentPayload.getMonth(), paymentPayload.getBookedDate(),
                    paymentPayload.getFacilityType(),
                    paymentPayload.getPerson(), paymentPayload.getFacilityId(),
                    preferenceManager.getKeyValueString(VariableBag.Company_Name),
                    paymentPayload.getPenaltyId(), paymentPayload.getPaymentBillId(),
                    paymentPayload.getPaymentMaintenanceId(),
                    paymentPayload.getPaymentLateFee(),
                    paymentPayload.getEventDayId(), paymentPayload.getEventId(), paymentPayload.getBookingStartTimeDays(),
                    paymentPayload.getBookingEndTimeDays(), paymentPayload.getBookingSelectedIds(), paymentPayload.getMaintenanceAmount(),
                    paymentPayload.getCustomAmount(),
                    "RazorPay", paymentPayload.isUseWalletBalance() ? payCurrentGateway.getTransactionChargesUsingWallet() : payCurrentGateway.getTransactionCharges(),
                    paymentPayload.getPaymentDiscountAmount(), paymentPayload.isUseWalletBalance(), paymentPayload.getWalletAmount(),
                    paymentPayload.isUseWalletBalance() ? paymentPayload.getWalletAmountUsed() : "0",
                    preferenceManager.getLanguageId(),
                    preferenceManager.getKeyValueString(VariableBag.USER_ROLE)

            )
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(final Throwable e) {
                        runOnUiThread(() -> {
                            tools.stopLoading();
                            Toast.makeText(CCAvenueWebViewActivity.this, "Something went wrong.please try later", Toast.LENGTH_LONG).show();
                        });

                    }

                    @Override
                    public void onNext(final String jsonStr) {
                        runOnUiThread(() -> {
                            tools.stopLoading();
                            try {
                                JsonObject jsonObject = new Gson().fromJson(GzipUtils.decrypt(jsonStr), JsonObject.class);
                                String message = jsonObject.get("message").getAsString();
                                String status1 = jsonObject.get("status").getAsString();
                                if (status1.equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                                    new AlertDialog.Builder(CCAvenueWebViewActivity.this)
                                        .setTitle(status.equals(VariableBag.SUCCESS_CODE) ? "accepted" : "Cancelled")
                                        .setMessage("Your Order is " + (status.equals(VariableBag.SUCCESS_CODE) ? "succesfully accepted." : "cancelled."))
                                        .setCancelable(false)
                                        .setPositiveButton("ok", (dialog, which) -> {
                                            finish();
                                        })
                                        .show();
                                } else {
                                    new AlertDialog.Builder(CCAvenueWebViewActivity.this)
                                        .setTitle("Payment Alert")
                                        .setMessage(message)
                                        .setCancelable(false)
                                        .setPositiveButton("ok", (dialog, which) -> {
                                            dialog.dismiss();
                                        })
                                        .show();
                                }

                            } catch (Exception ex) {
                                ex.printStackTrace();
                                Toast.makeText(CCAvenueWebViewActivity.this, "Something went wrong.please try later", Toast.LENGTH_LONG).show();
                            }
                        });
                    }
                });
        } else if (paymentPayload.getPaymentTypeFor().equalsIgnoreCase(VariableBag.BUY_SELL_PRIORITY)) {
            tools.showLoading();
            // Buy-sell priority update. The arguments match the plan branch above except for the
            // literal "5", which matches callInitiate's priority initiation.
            call.UpdateBuySellPlan("UpdateBuySellPlan",
                    paymentPayload.getPayment_getway_master_id(),
                    paymentPayload.getTransectionId(),
                    status,
                    preferenceManager.getSocietyId(), preferenceManager.getBlockId(), preferenceManager.getFloorId(), preferenceManager.getUnitId(),
                    preferenceManager.getRegisteredUserId(),
                    paymentPayload.getPaymentFor(), paymentPayload.getPaymentForName(),
                    "5",
                    payment_txnid, paymentPayload.getPaymentDesc(), preferenceManager.getKeyValueString("fullName"),
                    preferenceManager.getKeyValueString("mobile"), preferenceManager.getKeyValueString("email"),
                    "", "", "", "",
                    "", statusP, "",
                    paymentPayload.getPaymentDiscount(), paymentPayload.isUseWalletBalance() ? payCurrentGateway.getTransactionAmountUsingWallet() : payCurrentGateway.getTransactionAmount(),
                    paymentPayload.getPaymentReceivedBillId(), paymentPayload.getPacakgeId(),
                    paymentPayload.getPaymentBalanceSheetId(),
                    paymentPayload.getMonth(), paymentPayload.getBookedDate(),
                    paymentPayload.getFacilityType(),
                    paymentPayload.getPerson(), paymentPayload.getFacilityId(),
                    preferenceManager.getKeyValueString(VariableBag.Company_Name),
                    paymentPayload.getPenaltyId(), paymentPayload.getPaymentBillId(),
                    paymentPayload.getPaymentMaintenanceId(),
                    paymentPayload.getPaymentLateFee(),
                    paymentPayload.getEventDayId(), paymentPayload.getEventId(), paymentPayload.getBookingStartTimeDays(),
                    paymentPayload.getBookingEndTimeDays(), paymentPayload.getBookingSelectedIds(), paymentPayload.getMaintenanceAmount(),
                    paymentPayload.getCustomAmount(),
                    "RazorPay", paymentPayload.isUseWalletBalance() ? payCurrentGateway.getTransactionChargesUsingWallet() : payCurrentGateway.getTransactionCharges(),
                    paymentPayload.getPaymentDiscountAmount(), paymentPayload.isUseWalletBalance(), paymentPayload.getWalletAmount(),
                    paymentPayload.isUseWalletBalance() ? paymentPayload.getWalletAmountUsed() : "0",
                    preferenceManager.getLanguageId(),
                    preferenceManager.getKeyValueString(VariableBag.USER_ROLE)

            )
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.newThread())
                    .subscribe(new Subscriber<String>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(final Throwable e) {
                            runOnUiThread(() -> {
                                tools.stopLoading();
                                Toast.makeText(CCAvenueWebViewActivity.this, "Something went wrong.please try later", Toast.LENGTH_LONG).show();
                            });

                        }

                        @Override
                        public void onNext(final String jsonStr) {
                            runOnUiThread(() -> {
                                tools.stopLoading();
                                try {
                                    JsonObject jsonObject = new Gson().fromJson(GzipUtils.decrypt(jsonStr), JsonObject.class);
                                    String message = jsonObject.get("message").getAsString();
                                    String status1 = jsonObject.get("status").getAsString();
                                    if (status1.equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                                        new AlertDialog.Builder(CCAvenueWebViewActivity.this)
                                                .setTitle(status.equals(VariableBag.SUCCESS_CODE) ? "accepted" : "Cancelled")
                                                .setMessage("Your Order is " + (status.equals(VariableBag.SUCCESS_CODE) ? "succesfully accepted." : "cancelled."))
                                                .setCancelable(false)
                                                .setPositiveButton("ok", (dialog, which) -> {
                                                    finish();
                                                })
                                                .show();
                                    } else {
                                        new AlertDialog.Builder(CCAvenueWebViewActivity.this)
                                                .setTitle("Payment Alert")
                                                .setMessage(message)
                                                .setCancelable(false)
                                                .setPositiveButton("ok", (dialog, which) -> {
                                                    dialog.dismiss();
                                                })
                                                .show();
                                    }


                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                    Toast.makeText(CCAvenueWebViewActivity.this, "Something went wrong.please try later", Toast.LENGTH_LONG).show();
                                }

                            });
                        }
                    });
        } else if (paymentPayload.getPaymentTypeFor().equalsIgnoreCase(VariableBag.PAYMENTFORTYPE_PENALTY)) {
            tools.showLoading();
            // Penalty update. It sends "6" to match the penalty initiation. Its amount is the
            // payload's transaction amount, which onCreate already set from the gateway figures,
            // and its charges are the payload's stored charges. The wallet flag is fixed to false
            // with "0", and the block/unit name from preferences goes last.
            call.UpdatePayPenalty("UpdatePayPenalty",
                    paymentPayload.getTransectionId(),
                    status,
                    preferenceManager.getSocietyId(),
                    preferenceManager.getRegisteredUserId(),
                    preferenceManager.getUnitId(),
                    paymentPayload.getPaymentFor(), paymentPayload.getPaymentForName(),
                    "6",
                    payment_txnid, paymentPayload.getPaymentDesc(), preferenceManager.getKeyValueString("fullName"),
                    preferenceManager.getKeyValueString("mobile"), preferenceManager.getKeyValueString("email"),
                    "", "", "", "",
                    "", statusP, "",
                    paymentPayload.getPaymentDiscount(),
                    paymentPayload.getPaymentTransactionsAmount(),
                    paymentPayload.getPaymentBalanceSheetId(),
                    paymentPayload.getPenaltyId(),
                    "RazorPay", paymentPayload.getTransaction_charges(),
                    paymentPayload.getPaymentDiscountAmount(), false, "0",
                    paymentPayload.isUseWalletBalance() ? paymentPayload.getWalletAmountUsed() : "0",
                    preferenceManager.getLanguageId(),
                    preferenceManager.getKeyValueString(VariableBag.USER_ROLE),
                    preferenceManager.getBlockUnitName()

            )
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.newThread())
                    .subscribe(new Subscriber<String>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(final Throwable e) {
                            runOnUiThread(() -> {
                                tools.stopLoading();
                                Toast.makeText(CCAvenueWebViewActivity.this, "Something went wrong.please try later", Toast.LENGTH_LONG).show();
                            });

                        }

                        @Override
                        public void onNext(final String jsonStr) {
                            runOnUiThread(() -> {
                                tools.stopLoading();
                                try {
                                    JsonObject jsonObject = new Gson().fromJson(GzipUtils.decrypt(jsonStr), JsonObject.class);
                                    String message = jsonObject.get("message").getAsString();
                                    String status1 = jsonObject.get("status").getAsString();
                                    if (status1.equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                                        new AlertDialog.Builder(CCAvenueWebViewActivity.this)
                                                .setTitle(status.equals(VariableBag.SUCCESS_CODE) ? "accepted" : "Cancelled")
                                                .setMessage("Your Order is " + (status.equals(VariableBag.SUCCESS_CODE) ? "succesfully accepted." : "cancelled."))
                                                .setCancelable(false)
                                                .setPositiveButton("ok", (dialog, which) -> {
                                                    finish();
                                                })
                                                .show();
                                    } else {
                                        new AlertDialog.Builder(CCAvenueWebViewActivity.this)
                                                .setTitle("Payment Alert")
                                                .setMessage(message)
                                                .setCancelable(false)
                                                .setPositiveButton("ok", (dialog, which) -> {
                                                    dialog.dismiss();
                                                })
                                                .show();
                                    }


                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                    Toast.makeText(CCAvenueWebViewActivity.this, "Something went wrong.please try later", Toast.LENGTH_LONG).show();
                                }

                            });
                        }
                    });
        } else {
            tools.showLoading();
            // Default update for every other payment type. payUpdate carries the payload's own
            // type string, so the server sees the same type that InitiateTransaction sent. Amount
            // and charges come from payCurrentGateway, chosen by the wallet flag.
            call.payUpdate("payUpdate",
                    paymentPayload.getPayment_getway_master_id(),
                    paymentPayload.getTransectionId(),
                    status,
                    preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getUnitId(),
                    paymentPayload.getPaymentFor(), paymentPayload.getPaymentForName(),
                    paymentPayload.getPaymentTypeFor(), payment_txnid, paymentPayload.getPaymentDesc(), preferenceManager.getKeyValueString("fullName"),
                    preferenceManager.getKeyValueString("mobile"), preferenceManager.getKeyValueString("email"),
                    "", "", "", "",
                    "", statusP, "",
                    paymentPayload.getPaymentDiscount(),
                    paymentPayload.isUseWalletBalance() ? payCurrentGateway.getTransactionAmountUsingWallet() : payCurrentGateway.getTransactionAmount(),
                    paymentPayload.getPaymentReceivedBillId(), paymentPayload.getPaymentReceivedMaintenanceId(), paymentPayload.getPaymentBalanceSheetId(),
                    paymentPayload.getMonth(), paymentPayload.getBookedDate(),
                    paymentPayload.getFacilityType(),
                    paymentPayload.getPerson(), paymentPayload.getFacilityId(),
                    preferenceManager.getKeyValueString(VariableBag.Company_Name),
                    paymentPayload.getPenaltyId(), paymentPayload.getPaymentBillId(),
                    paymentPayload.getPaymentMaintenanceId(), paymentPayload.getPaymentLateFee(),
                    paymentPayload.getEventDayId(), paymentPayload.getEventId(), paymentPayload.getBookingStartTimeDays(),
                    paymentPayload.getBookingEndTimeDays(), paymentPayload.getBookingSelectedIds(), paymentPayload.getMaintenanceAmount(),
                    paymentPayload.getCustomAmount(),
                    "CCAvenue", paymentPayload.isUseWalletBalance() ? payCurrentGateway.getTransactionChargesUsingWallet() : payCurrentGateway.getTransactionCharges(),
                    paymentPayload.getPaymentDiscountAmount(), paymentPayload.isUseWalletBalance(), paymentPayload.getWalletAmount(),
                    paymentPayload.isUseWalletBalance() ? paymentPayload.getWalletAmountUsed() : "0",
                    preferenceManager.getLanguageId(),
                    preferenceManager.getKeyValueString(VariableBag.USER_ROLE)

            )
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.newThread())
                    .subscribe(new Subscriber<String>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(final Throwable e) {
                            runOnUiThread(() -> {
                                tools.stopLoading();
                                Toast.makeText(CCAvenueWebViewActivity.this, "Something went wrong.please try later", Toast.LENGTH_LONG).show();
                            });

                        }

                        @Override
                        public void onNext(final String jsonStr) {
                            runOnUiThread(() -> {
                                tools.stopLoading();
                                try {
                                    JsonObject jsonObject = new Gson().fromJson(GzipUtils.decrypt(jsonStr), JsonObject.class);
                                    String message = jsonObject.get("message").getAsString();
                                    String status1 = jsonObject.get("status").getAsString();
                                    if (status1.equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                                        new AlertDialog.Builder(CCAvenueWebViewActivity.this)
                                                .setTitle(status.equals(VariableBag.SUCCESS_CODE) ? "accepted" : "Cancelled")
                                                .setMessage("Your Order is " + (status.equals(VariableBag.SUCCESS_CODE) ? "succesfully accepted." : "cancelled."))
                                                .setCancelable(false)
                                                .setPositiveButton("ok", (dialog, which) -> {
                                                    finish();
                                                })
                                                .show();
                                    } else {
                                        new AlertDialog.Builder(CCAvenueWebViewActivity.this)
                                                .setTitle("Payment Alert")
                                                .setMessage(message)
                                                .setCancelable(false)
                                                .setPositiveButton("ok", (dialog, which) -> {
                                                    dialog.dismiss();
                                                })
                                                .show();
                                    }


                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                    Toast.makeText(CCAvenueWebViewActivity.this, "Something went wrong.please try later", Toast.LENGTH_LONG).show();
                                }

                            });
                        }
                    });
        }
    }

    /**
     * Fetches the encrypted parameter string for the gateway request, then wires up the WebView
     * and starts initiation. It must run after onCreate has filled mainIntent, the merchant
     * fields, call and paymentPayload, because the callback chain reads all of them. A network
     * error only shows a toast: the loading layout stays visible and callInitiate is never
     * reached.
     */
    public void GET_RSA_CALL() {
        // A fresh client aimed at the rsa_key_url extra. getStringExtra returns null when that
        // extra is absent, and the null is then passed as the base URL.
        restCall = RestClient.createServiceJson(RestCall.class, mainIntent.getStringExtra("rsa_key_url"), "");
        restCall.getRSA(accessCode,
                merchantID,
                orderID,
                merchantParam1,
                merchantParam2,
                merchantParam3,
                merchantParam4,
                redirectUrl,
                cancelUrl,
                amount).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        runOnUiThread(() -> Toast.makeText(CCAvenueWebViewActivity.this, "Something went wrong.please try later", Toast.LENGTH_LONG).show());
                    }

                    @Override
                        public void onNext(String response) {
                            try {
                                // An empty reply leaves vPostParams unchanged, null on first use,
                                // yet the flow still goes on to callInitiate. The server-side
                                // transaction is then created, and the later postUrl falls into
                                // its toast.
                                if (!response.equals("")) {
                                    // The local StringBuilder shadows the field of the same name,
                                    // which is why the assignment below qualifies the field with
                                    // CCAvenueWebViewActivity.this. With a single append, the
                                    // field ends up equal to the reply.
                                    StringBuilder vPostParams = new StringBuilder();
                                    encVal = response;
                                    vPostParams.append(encVal);
                                    CCAvenueWebViewActivity.this.vPostParams = vPostParams.toString();
                                }
                                // The WebView must be configured on the main thread. This runnable
                                // also calls callInitiate after installing the handlers, so
                                // initiation always starts with the handlers already in place.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // the response page's handlers (as ShowResponseRunnable sets them up), then
                                        // the encrypted params are posted once the transaction is initiated
                                        ShowResponseRunnable responsePage = new ShowResponseRunnable(new CCAvenueWebViewActivitySubscriber(CCAvenueWebViewActivity.this), null);
                                        // Exposes ResponseJavaScriptInterface to page scripts
                                        // under the name HTMLOUT, which works only because
                                        // onCreate enabled JavaScript. The interface and the
                                        // ResponseWebViewClient share the single responsePage
                                        // instance.
                                        myBrowser.addJavascriptInterface(new ResponseJavaScriptInterface(responsePage), "HTMLOUT");
                                        myBrowser.setWebViewClient(new ResponseWebViewClient(responsePage));
                                        try {
                                            // Exceptions thrown while dispatching the initiator,
                                            // such as one from a null paymentPayload, become a
                                            // toast here. Outcomes the initiators report later
                                            // through their callbacks are handled inside
                                            // callInitiate.
                                            callInitiate();
                                        } catch (Exception e) {
                                            Toast.makeText(CCAvenueWebViewActivity.this, "Something went wrong.please try later", Toast.LENGTH_LONG).show();
                                        }


                                    }
                                });


                            } catch (Exception e) {
                                // Only exceptions from the background part of onNext reach this
                                // catch, and they are printed with nothing shown to the user.
                                e.printStackTrace();
                            }

                        }
                });
    }


        /**
         * Sets up the screen and starts the payment chain. The order of steps matters: views are
         * bound before any is touched, the payload and the server client exist before GET_RSA_CALL
         * runs, and the back callback is registered last.
         */
        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_ccavenue_web);
            // Fills the @BindView fields from the layout just set; every view access below depends
            // on this.
            ButterKnife.bind(this);
            mainIntent = getIntent();
            tools = new Tools(CCAvenueWebViewActivity.this);
            preferenceManager = new PreferenceManager(CCAvenueWebViewActivity.this);
            webSettings = myBrowser.getSettings();
            // DOM storage and JavaScript are turned on before any page loads, since the HTMLOUT
            // interface added in GET_RSA_CALL can be reached only from script.
            webSettings.setDomStorageEnabled(true);
            webSettings.setJavaScriptEnabled(true);
            // Warning text reused as the content of all three exit dialogs.
            message = "Please be patient while your transaction is being processed \nDo not \"close the window\" "
                + "or press \"refresh\" or " + "\"browser back/forward button\".";
            tvTitle.setText("Pay With CCAvenue");
            // The toolbar back arrow opens the same exit confirmation as the system back button
            // and the home menu item; confirming reports the payment as failed.
            imgBackArrow.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The dialog is non-cancelable, so a tap outside cannot dismiss it. The
                    // confirm button labelled "Cancel" abandons the payment, while "BACK" runs an
                    // empty listener, so this code takes no action for it.
                    FincasysDialog pDialog = new FincasysDialog(CCAvenueWebViewActivity.this, 6);
                    pDialog.setCancelable(false);
                    pDialog
                        .setTitleText(preferenceManager.getJSONKeyStringObject("are_you_sure_to_exit"))
                        .setContentText(message)
                        .setCancelText("BACK")
                        .setConfirmText("Cancel")
                        .setCancelClickListener(sweetAlertDialog -> {

                        })
                        .setConfirmClickListener(sweetAlertDialog -> onBackExitConfirmed(pDialog, sweetAlertDialog))
                        .show();
                }
            });


            // Both serialized objects come from the same bundle. With no extras at all they stay
            // null, and later reads of the payload throw NullPointerException.
            Bundle myFrayaBundleObject = mainIntent.getExtras();
            if (myFrayaBundleObject != null) {
                paymentPayload = (PaymentPayload) myFrayaBundleObject.getSerializable("paymentPayload");
                payCurrentGateway = (PaymentGatewayResponse.PaymentsGateway) myFrayaBundleObject.getSerializable("payCurrentGateway");
            }
            // The authenticated client for the app's server. It is created here, before
            // GET_RSA_CALL, so the initiators and the update endpoints have it when the chain
            // reaches them.
            call = RestClient.createService(
                RestCall.class,
                preferenceManager.getBaseUrl(),
                preferenceManager.getApiKey(),
                preferenceManager.getRegisteredUserId(),
                Tools.getCurrentPassword(preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));

            // Merchant and order values for the RSA request, each read from a same-named extra;
            // absent extras become null.
            accessCode = mainIntent.getStringExtra("access_code");
            orderID = mainIntent.getStringExtra("order_id");
            amount = mainIntent.getStringExtra("amount");
            currency = mainIntent.getStringExtra("currency");
            merchantID = mainIntent.getStringExtra("merchant_id");
            merchantParam1 = mainIntent.getStringExtra("merchant_param1");
            merchantParam2 = mainIntent.getStringExtra("merchant_param2");
            merchantParam3 = mainIntent.getStringExtra("merchant_param3");
            merchantParam4 = mainIntent.getStringExtra("merchant_param4");
            redirectUrl = mainIntent.getStringExtra("redirect_url");
            cancelUrl = mainIntent.getStringExtra("cancel_url");
            transUrl = mainIntent.getStringExtra("trans_url");

            // Overwrites the payload's charges and amount with the gateway's figures, so the
            // initiation and update requests all see the gateway price. The amount goes through
            // Double.parseDouble and back to text, so "150" is stored as "150.0". The gateway
            // strings must be parseable decimals, and payCurrentGateway must be present whenever
            // the payload is.
            if (paymentPayload != null) {
                paymentPayload.setTransaction_charges(payCurrentGateway.getTransactionCharges());
                paymentPayload.setPaymentTransactionsAmount(String.valueOf((paymentPayload.isUseWalletBalance() ?
                    (Double.parseDouble(payCurrentGateway.getTransactionAmountUsingWallet())) :
                    (Double.parseDouble(payCurrentGateway.getTransactionAmount())))));
            }

            // The WebView stays hidden and the loading layout stays visible while the RSA request
            // runs.
            myBrowser.setVisibility(View.GONE);
            paymentFetchDataActivityLLLoading.setVisibility(View.VISIBLE);
            // Starts the asynchronous chain; onCreate returns before the reply arrives.
            GET_RSA_CALL();

            // Registered with this activity as lifecycle owner and enabled from the start, so the
            // system back gesture always shows the exit confirmation instead of closing the screen
            // directly.
            getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    onBackPress();
                }
            });
        }

        /**
         * Confirm action for the back arrow and the system back paths. It closes the confirmation
         * and reports the code "2", which transactionDetail turns into "Failed", for the payload's
         * order id. The activity finishes only if the server accepts that report.
         */
        void onBackExitConfirmed(FincasysDialog dialog, FincasysDialog cancelDialog) {
            dialog.cancel();
            transactionDetail(paymentPayload.getOrderId(), "2");
        }

    /**
     * Called by the back callback registered in onCreate; it shows the same non-cancelable exit
     * confirmation as the back arrow.
     */
    public void onBackPress() {
        FincasysDialog pDialog = new FincasysDialog(CCAvenueWebViewActivity.this, 6);
        pDialog.setCancelable(false);
        pDialog
                .setTitleText(preferenceManager.getJSONKeyStringObject("are_you_sure_to_exit"))
                .setContentText(message)
                .setCancelText("BACK")
                .setConfirmText("Cancel")
                .setCancelClickListener(sweetAlertDialog -> {
                })
                .setConfirmClickListener(sweetAlertDialog -> onBackExitConfirmed(pDialog, sweetAlertDialog))
                .show();
    }

    /**
     * Handles the toolbar home item with the exit confirmation and passes every other item to the
     * superclass.
     */
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {

        switch (item.getItemId()) {

            case android.R.id.home:
                FincasysDialog pDialog = new FincasysDialog(CCAvenueWebViewActivity.this, 6);
                pDialog.setCancelable(false);
                pDialog
                        .setTitleText(preferenceManager.getJSONKeyStringObject("are_you_sure_to_exit"))
                        .setContentText(message)
                        .setCancelText("BACK")
                        .setConfirmText("Cancel")
                        .setCancelClickListener(sweetAlertDialog -> {

                        })
                        .setConfirmClickListener(sweetAlertDialog -> onOptionsExitConfirmed(pDialog, sweetAlertDialog))
                        .show();
                // Returning true marks the home item as consumed, so the superclass handling is
                // skipped and nothing leaves the screen before the user confirms.
                return true;
            default:

                return super.onOptionsItemSelected(item);
        }
    }

    /** Base of the request subscribers that the split-off tasks and dialog listeners cast to. */
    abstract static class CCAvenueSubscriber extends Subscriber<String> {
        /**
         * Activity reference shared by every subclass. Each constructor in the chain passes it up
         * unchanged, and it is final, so it is fixed at creation.
         */
        final CCAvenueWebViewActivity activity;

        CCAvenueSubscriber(CCAvenueWebViewActivity activity) {
            this.activity = activity;
        }
    }

    /**
     * Adds nothing beyond a constructor that forwards the activity; subclasses reach the activity
     * only through the inherited field.
     */
    abstract static class TransactionSubscriber extends CCAvenueSubscriber {
        TransactionSubscriber(CCAvenueWebViewActivity activity) {
            super(activity);
        }
    }

    /**
     * Same shape as TransactionSubscriber: one constructor forwarding the activity to
     * CCAvenueSubscriber.
     */
    abstract static class LoginTransactionSubscriber extends CCAvenueSubscriber {
        LoginTransactionSubscriber(CCAvenueWebViewActivity activity) {
            super(activity);
        }
    }

    /**
     * Same forwarding constructor; ThirdResponseSubscriber extends it.
     */
    abstract static class ThirdTransactionSubscriber extends CCAvenueSubscriber {
        ThirdTransactionSubscriber(CCAvenueWebViewActivity activity) {
            super(activity);
        }
    }

    /**
     * Same forwarding constructor; InitSubscriber extends it.
     */
    abstract static class FourthTransactionSubscriber extends CCAvenueSubscriber {
        FourthTransactionSubscriber(CCAvenueWebViewActivity activity) {
            super(activity);
        }
    }

    /**
     * Same forwarding constructor; CardSubscriber extends it.
     */
    abstract static class FifthTransactionSubscriber extends CCAvenueSubscriber {
        FifthTransactionSubscriber(CCAvenueWebViewActivity activity) {
            super(activity);
        }
    }

    /**
     * Same forwarding constructor; NetPaySubscriber extends it.
     */
    abstract static class SixthTransactionSubscriber extends CCAvenueSubscriber {
        SixthTransactionSubscriber(CCAvenueWebViewActivity activity) {
            super(activity);
        }
    }

    /**
     * Adds one level under FourthTransactionSubscriber, so a subclass is also a
     * FourthTransactionSubscriber, a CCAvenueSubscriber and an rx Subscriber of String.
     */
    abstract static class InitSubscriber extends FourthTransactionSubscriber {
        InitSubscriber(CCAvenueWebViewActivity activity) {
            super(activity);
        }
    }

    /**
     * One level under FifthTransactionSubscriber, with the same forwarding constructor.
     */
    abstract static class CardSubscriber extends FifthTransactionSubscriber {
        CardSubscriber(CCAvenueWebViewActivity activity) {
            super(activity);
        }
    }

    /**
     * One level under SixthTransactionSubscriber, with the same forwarding constructor.
     */
    abstract static class NetPaySubscriber extends SixthTransactionSubscriber {
        NetPaySubscriber(CCAvenueWebViewActivity activity) {
            super(activity);
        }
    }

    /**
     * The chain here runs ThirdTransactionSubscriber, then CCAvenueSubscriber, with the activity
     * passed through each constructor.
     */
    abstract static class ThirdResponseSubscriber extends ThirdTransactionSubscriber {
        ThirdResponseSubscriber(CCAvenueWebViewActivity activity) {
            super(activity);
        }
    }

    /**
     * The chain here runs InitSubscriber, FourthTransactionSubscriber, then CCAvenueSubscriber.
     */
    abstract static class InitResponseSubscriber extends InitSubscriber {
        InitResponseSubscriber(CCAvenueWebViewActivity activity) {
            super(activity);
        }
    }

    /**
     * The chain here runs CardSubscriber, FifthTransactionSubscriber, then CCAvenueSubscriber.
     */
    abstract static class CardResponseSubscriber extends CardSubscriber {
        CardResponseSubscriber(CCAvenueWebViewActivity activity) {
            super(activity);
        }
    }

    /**
     * The chain here runs NetPaySubscriber, SixthTransactionSubscriber, then CCAvenueSubscriber.
     */
    abstract static class NetPayResponseSubscriber extends NetPaySubscriber {
        NetPayResponseSubscriber(CCAvenueWebViewActivity activity) {
            super(activity);
        }
    }

    /**
     * Holds the activity like its siblings and nests a task type; the five handlers after it
     * repeat this exact shape.
     */
    abstract static class FirstResultHandler extends CCAvenueSubscriber {
        FirstResultHandler(CCAvenueWebViewActivity activity) {
            super(activity);
        }

        /** The alert shown from the reply, reaching the activity through outer. */
        abstract static class AlertTask implements Runnable {
            /**
             * The nested class is declared static, so it gets no hidden reference to a handler
             * instance. That is why the handler is passed into the constructor and kept in this
             * final field.
             */
            final FirstResultHandler outer;

            AlertTask(FirstResultHandler outer) {
                this.outer = outer;
            }
        }
    }

    abstract static class SecondResultHandler extends CCAvenueSubscriber {
        SecondResultHandler(CCAvenueWebViewActivity activity) {
            super(activity);
        }

        /** The alert shown from the reply, reaching the activity through outer. */
        abstract static class AlertTask implements Runnable {
            /**
             * Same static-nesting link as in FirstResultHandler, typed to SecondResultHandler.
             */
            final SecondResultHandler outer;

            AlertTask(SecondResultHandler outer) {
                this.outer = outer;
            }
        }
    }

    abstract static class ThirdResultHandler extends CCAvenueSubscriber {
        ThirdResultHandler(CCAvenueWebViewActivity activity) {
            super(activity);
        }

        /** The alert shown from the reply, reaching the activity through outer. */
        abstract static class AlertTask implements Runnable {
            /**
             * Same static-nesting link, typed to ThirdResultHandler.
             */
            final ThirdResultHandler outer;

            AlertTask(ThirdResultHandler outer) {
                this.outer = outer;
            }
        }
    }

    abstract static class FourthResultHandler extends CCAvenueSubscriber {
        FourthResultHandler(CCAvenueWebViewActivity activity) {
            super(activity);
        }

        /** The alert shown from the reply, reaching the activity through outer. */
        abstract static class AlertTask implements Runnable {
            /**
             * Same static-nesting link, typed to FourthResultHandler.
             */
            final FourthResultHandler outer;

            AlertTask(FourthResultHandler outer) {
                this.outer = outer;
            }
        }
    }

    abstract static class FifthResultHandler extends CCAvenueSubscriber {
        FifthResultHandler(CCAvenueWebViewActivity activity) {
            super(activity);
        }

        /** The alert shown from the reply, reaching the activity through outer. */
        abstract static class AlertTask implements Runnable {
            /**
             * Same static-nesting link, typed to FifthResultHandler.
             */
            final FifthResultHandler outer;

            AlertTask(FifthResultHandler outer) {
                this.outer = outer;
            }
        }
    }

    abstract static class SixthResultHandler extends CCAvenueSubscriber {
        SixthResultHandler(CCAvenueWebViewActivity activity) {
            super(activity);
        }

        /** The alert shown from the reply, reaching the activity through outer. */
        abstract static class AlertTask implements Runnable {
            /**
             * Same static-nesting link, typed to SixthResultHandler.
             */
            final SixthResultHandler outer;

            AlertTask(SixthResultHandler outer) {
                this.outer = outer;
            }
        }
    }

    /** The close button holder that CCAvenueDialogListener finishes this activity through. */
    static class CloseClickListener {
        /**
         * Set once in the constructor and final. Holding the activity keeps it reachable for as
         * long as this object is.
         */
        final CCAvenueWebViewActivity activity;

        CloseClickListener(CCAvenueWebViewActivity activity) {
            this.activity = activity;
        }
    }
}
