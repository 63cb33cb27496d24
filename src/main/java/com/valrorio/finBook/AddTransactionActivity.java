/*
 * Shows an amount field and a remark field for one customer. On save it posts them as multipart
 * form fields through the addTransaction call, and closes with RESULT_OK once the server reports
 * success. The REST service is built from stored credentials before any view is touched. The click
 * handler captures the customer, the credit flag and the views from onCreate, so they are read
 * only once per screen. On error or a failure status the screen stays open with its input, so the
 * user can save again.
 */
package com.valrorio.finBook;

import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.valrorio.R;
import com.valrorio.network.RestCall;
import com.valrorio.network.RestClient;
import com.valrorio.networkResponce.CommonResponse;
import com.valrorio.networkResponce.KhataCustomerListResponse;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;

import java.util.ArrayList;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Adds one ledger entry for the customer (extras "customer", "Credit", and for a payment against
 * an entry "orderid", "OrderToPay", "Amount"). The amount starts at what is left to pay; amount_type
 * is "0" for credit given and "1" for payment got, as on the ledger screen. Ends with RESULT_OK.
 */
public class AddTransactionActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_khata_transaction);
        PreferenceManager preferenceManager = new PreferenceManager(this);
        Tools tools = new Tools(this);
        // The service carries the base URL, API key, user id and a password derived from the
        // society id, user id and stored mobile number; every call from this screen goes through
        // it.
        RestCall call = RestClient.createService(RestCall.class, preferenceManager.getBaseUrl(), preferenceManager.getApiKey(), preferenceManager.getRegisteredUserId(), Tools.getCurrentPassword(preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));
        // Null when the extra is absent, in which case the save handler refuses to post.
        KhataCustomerListResponse.Customer customer = (KhataCustomerListResponse.Customer) getIntent().getSerializableExtra("customer");
        // Defaults to false, which sends amount_type "1".
        boolean credit = getIntent().getBooleanExtra("Credit", false);
        String toPay = getIntent().getStringExtra("OrderToPay");
        EditText etAmount = findViewById(R.id.addKhataTransEtAmount);
        EditText etRemark = findViewById(R.id.addKhataTransEtRemark);
        Button btnSave = findViewById(R.id.addKhataTransBtnSave);
        // Commas are removed so a formatted amount such as "1,250.00" becomes "1250.00". The field
        // is empty when no OrderToPay was passed, i.e. for a plain new entry.
        etAmount.setText(toPay != null ? toPay.replace(",", "") : "");
        etAmount.setHint(preferenceManager.getJSONKeyStringObject("enter_amount"));
        etRemark.setHint(preferenceManager.getJSONKeyStringObject("remark"));
        btnSave.setText(preferenceManager.getJSONKeyStringObject("save"));
        btnSave.setOnClickListener(v -> {
            String amount = etAmount.getText().toString().trim();
            // Only a missing customer or a blank amount is rejected here; any other text is sent
            // as typed.
            if (customer == null || amount.isEmpty()) {
                etAmount.requestFocus();
                Tools.toast(this, preferenceManager.getJSONKeyStringObject("enter_valid_amount") + "", 1);
                return;
            }
            // The loading indicator stays up until onNext or onError stops it.
            tools.showLoading();
            // Every value goes through form, so a null preference is sent as an empty string.
            // Credit true maps to "0" and false to "1". An empty list is passed for the list
            // argument.
            call.addCustomerTransaction(form("addTransaction"), form(preferenceManager.getSocietyId()), form(preferenceManager.getRegisteredUserId()),
                            form(preferenceManager.getUnitId()), form(customer.getFinbookCustomerId()), form(amount), form(credit ? "0" : "1"),
                            form(etRemark.getText().toString()), new ArrayList<>(), form(preferenceManager.getLanguageId()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Only logs and hides the loading indicator; the screen stays open so
                            // the user can tap save again.
                            Log.d("retrofitCall", "onError: " + e);
                            tools.stopLoading();
                        }

                        @Override
                        public void onNext(Object o) {
                            tools.stopLoading();
                            try {
                                // The body is a string that GzipUtils.decrypt turns into JSON. A
                                // failed cast, decrypt or parse lands in the catch, with loading
                                // already stopped and the screen left open.
                                CommonResponse response = new Gson().fromJson(GzipUtils.decrypt((String) o), CommonResponse.class);
                                // Toast type 2 on success and 1 otherwise; the same status check
                                // below decides whether the screen closes.
                                Tools.toast(AddTransactionActivity.this, response.getMessage(), response.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE) ? 2 : 1);
                                if (response.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                                    // RESULT_OK lets the opener react. The details screen, for
                                    // example, then finishes with RESULT_OK itself.
                                    setResult(RESULT_OK);
                                    finish();
                                }
                            } catch (Exception e) {
                                Log.d("retrofitCall", "onNext: " + e);
                            }
                        }
                    });
        });
    }

    /**
     * Wraps a value as a multipart form field, turning null into an empty string so the call never
     * gets a null value.
     */
    private static RequestBody form(String value) {
        return RequestBody.create(value != null ? value : "", MultipartBody.FORM);
    }
}
