/*
 * Shows the date, amount, remark and due date of one ledger entry, and offers pay, send reminder
 * and delete from an options list. The entry arrives either as a full serialized object or is
 * rebuilt from just an id and an amount. Option choices and the delete confirmation reach the
 * static methods here and callDelete through listener classes that hold this activity. Both a
 * completed payment and a successful delete finish the screen with RESULT_OK.
 */
package com.valrorio.finBook;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.valrorio.R;
import com.valrorio.network.RestCall;
import com.valrorio.network.RestClient;
import com.valrorio.networkResponce.CommonResponse;
import com.valrorio.networkResponce.KhataCustomerListResponse;
import com.valrorio.networkResponce.KhataTransactionResponse;
import com.valrorio.utils.FincasysDialog;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * One ledger entry (extras "tansaction", "customer", "sendReminderMsg"; or only AMOUNT and
 * TransectionId). The options button offers pay against it, send the reminder and delete; a
 * delete or a payment ends the screen with RESULT_OK so the ledger reloads.
 */
public class KhataBookTransectionDetailsActivity extends AppCompatActivity {
    /**
     * Never null after onCreate, because it is rebuilt from the extras when not passed.
     */
    KhataTransactionResponse.Tansaction tansaction;
    /**
     * May be null. Paying then does nothing, and delete takes the customer id from the entry
     * instead.
     */
    KhataCustomerListResponse.Customer customer;
    /**
     * May be null, in which case the send-reminder option does nothing.
     */
    String sendReminderMsg;
    PreferenceManager preferenceManager;
    RestCall call;
    Tools tools;
    ActivityResultLauncher<Intent> waitResultForPay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_khata_transection_details);
        preferenceManager = new PreferenceManager(this);
        tools = new Tools(this);
        call = RestClient.createService(RestCall.class, preferenceManager.getBaseUrl(), preferenceManager.getApiKey(), preferenceManager.getRegisteredUserId(), Tools.getCurrentPassword(preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));
        // Registered in onCreate, before the activity starts, as AndroidX requires; the callback
        // is a KhataBookFragmentItemListener holding this activity.
        waitResultForPay = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new KhataBookFragmentItemListener(this));
        Intent intent = getIntent();
        tansaction = (KhataTransactionResponse.Tansaction) intent.getSerializableExtra("tansaction");
        customer = (KhataCustomerListResponse.Customer) intent.getSerializableExtra("customer");
        sendReminderMsg = intent.getStringExtra("sendReminderMsg");
        // On the rebuilt entry only the passbook id and the credit amount are filled in from the
        // extras.
        if (tansaction == null) {
            tansaction = new KhataTransactionResponse.Tansaction();
            tansaction.setFinbookPassbookId(intent.getStringExtra(VariableBag.TransectionId));
            tansaction.setCreditAmount(intent.getStringExtra(VariableBag.AMOUNT));
        }
        String currency = preferenceManager.getKeyValueString(VariableBag.CURRENCY);
        ((TextView) findViewById(R.id.khataTransDetailsTvDate)).setText(tansaction.getCreatedDate());
        ((TextView) findViewById(R.id.khataTransDetailsTvAmount)).setText(currency + " " + tansaction.getAmount());
        ((TextView) findViewById(R.id.khataTransDetailsTvRemark)).setText(tansaction.getRemark());
        ((TextView) findViewById(R.id.khataTransDetailsTvDue)).setText(tansaction.getDueDate() != null ? preferenceManager.getJSONKeyStringObject("due_date") + " : " + tansaction.getDueDate() : "");
        Button options = findViewById(R.id.khataTransDetailsBtnOptions);
        options.setText(preferenceManager.getJSONKeyStringObject("options"));
        options.setOnClickListener(new TransactionOptionsClickListener(this, 0));
    }

    // The options button: the list is built here and its choice handled below.
    public static void showOptions(KhataBookTransectionDetailsActivity activity, View view) {
        PreferenceManager pm = activity.preferenceManager;
        CharSequence[] options = {pm.getJSONKeyStringObject("pay"), pm.getJSONKeyStringObject("send_reminder"), pm.getJSONKeyStringObject("delete")};
        // The same options array is passed on, so the share chooser can reuse the chosen label as
        // its title.
        new AlertDialog.Builder(activity).setItems(options, new TransactionOptionChoiceListener(activity, options, 0)).show();
    }

    // 0 pays against the entry (needs the customer), 1 shares the reminder text, 2 asks before
    // deleting.
    public static void onOptionChosen(KhataBookTransectionDetailsActivity activity, CharSequence[] options, DialogInterface dialogInterface, int which) {
        // The list closes first, before the next screen or dialog opens.
        dialogInterface.dismiss();
        if (which == 0 && activity.customer != null) {
            Intent intent = new Intent(activity, AddTransactionActivity.class);
            intent.putExtra("customer", activity.customer);
            intent.putExtra("orderid", activity.tansaction.getId());
            // The payment screen prefills its amount from OrderToPay with commas removed. Credit
            // false makes it post amount_type "1", a payment received.
            intent.putExtra("OrderToPay", activity.tansaction.getCustomerTrunsToPay());
            intent.putExtra("Credit", false);
            intent.putExtra("Amount", activity.tansaction.getAmount());
            // The result comes back through waitResultForPay, not through onActivityResult.
            activity.waitResultForPay.launch(intent);
        } else if (which == 1 && activity.sendReminderMsg != null) {
            Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, activity.sendReminderMsg);
            // The chooser's title is the label of the option that was tapped.
            activity.startActivity(Intent.createChooser(send, options[which]));
        } else if (which == 2) {
            // Deleting waits for this confirmation dialog; its confirm listener is built with this
            // activity.
            new FincasysDialog(activity, FincasysDialog.WARNING_TYPE)
                    .setContentText(activity.preferenceManager.getJSONKeyStringObject("are_you_sure_to_delete"))
                    .setCancelText(activity.preferenceManager.getJSONKeyStringObject("cancel"))
                    .setConfirmText(activity.preferenceManager.getJSONKeyStringObject("delete"))
                    .setConfirmClickListener(new KhataBookFragmentItemListener(activity))
                    .show();
        }
    }

    // A payment made from here changed the ledger, so it reloads too.
    public static void onTransactionResult(KhataBookTransectionDetailsActivity activity, ActivityResult result) {
        // A cancelled or failed payment leaves this screen open on the same entry.
        if (result.getResultCode() == RESULT_OK) {
            activity.setResult(RESULT_OK);
            activity.finish();
        }
    }

    // active_status "1" marks the entry deleted on the server.
    public void callDelete() {
        tools.showLoading();
        // Sends the society, the entry id, the "1" flag, a customer id taken from the passed
        // customer or else from the entry itself, and the language.
        call.deleteTransaction("deleteTransaction", preferenceManager.getSocietyId(), tansaction.getId(), "1", customer != null ? customer.getFinbookCustomerId() : tansaction.getFinbookCustomerId(), preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only logs and stops loading; the screen stays open on the entry.
                        Log.d("retrofitCall", "onError: " + e);
                        tools.stopLoading();
                    }

                    @Override
                    public void onNext(Object o) {
                        tools.stopLoading();
                        try {
                            // A failed cast, decrypt or parse is only logged and leaves the screen
                            // open; a failure status shows the server message instead.
                            CommonResponse response = new Gson().fromJson(GzipUtils.decrypt((String) o), CommonResponse.class);
                            if (response.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                                setResult(RESULT_OK);
                                finish();
                            } else {
                                Tools.toast(KhataBookTransectionDetailsActivity.this, response.getMessage(), 1);
                            }
                        } catch (Exception e) {
                            Log.d("retrofitCall", "onNext: " + e);
                        }
                    }
                });
    }
}
