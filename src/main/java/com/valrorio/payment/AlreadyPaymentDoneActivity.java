/*
 * Records a payment the user already made outside the app, so the server can register it against a
 * due bill, maintenance entry or penalty. onCreate reads an AlreadyPaymentDonePayload from the
 * launching intent, fills every label from localized preference strings and wires the date, type,
 * amount and photo listeners. The save button checks amount, date, type and type-specific fields.
 * validationCall then checks the remark and, for non-maintenance payments, the amount again.
 * callApi sends everything as one multipart request and handles the JSON reply on the UI thread.
 * paymentPayload, filePathstemp, flgPic and fileToUploadPhoto are the state shared between these
 * steps.
 */
package com.valrorio.payment;

import android.Manifest.permission;
import android.annotation.SuppressLint;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.NotificationCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrorio.R;
import com.valrorio.activity.ClickImageActivity;
import com.valrorio.askPermission.PermissionHandler;
import com.valrorio.askPermission.Permissions;
import com.valrorio.fragment.DateSelectDialogFragment;
import com.valrorio.fragment.SingleDateSelectDialogFromtoToFragment;
import com.valrorio.network.RestCall;
import com.valrorio.network.RestClient;
import com.valrorio.utils.OnSingleClickListener;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;
import rx.Subscriber;
import rx.schedulers.Schedulers;

/**
 * The activity keeps the bound views, the payload describing the due being settled, and the photo
 * selection state that the picker callbacks write and callApi reads.
 */
@SuppressLint({"UseCompatLoadingForColorStateLists","SimpleDateFormat"})
public class AlreadyPaymentDoneActivity extends AppCompatActivity {
    // ButterKnife.bind in onCreate fills every @BindView field below, so none of them may be
    // touched before that call.
    @BindView(R.id.toolBar)
    public Toolbar toolBar;
    @BindView(R.id.tvSelectTransactionPhoto)
    public TextView tvSelectTransactionPhoto;
    @BindView(R.id.imgTransactionPhoto)
    public PorterShapeImageView imgTransactionPhoto;
    @BindView(R.id.tvTransactionDate)
    public TextView tvTransactionDate;
    @BindView(R.id.edtTransactionDate)
    public EditText edtTransactionDate;
    @BindView(R.id.tvTransactionAmount)
    public TextView tvTransactionAmount;
    @BindView(R.id.edtTransactionAmount)
    public EditText edtTransactionAmount;
    @BindView(R.id.tvMinimumAmountText)
    public TextView tvMinimumAmountText;
    // The save handler treats position 0 as "nothing chosen". Item labels are matched against the
    // localized "online", "upi" and "cheque" strings to decide which extra fields are shown and
    // required.
    @BindView(R.id.spinnerTransactionType)
    public Spinner spinnerTransactionType;
    // This layout is visible only when the cheque type is selected. It holds the bank name input.
    @BindView(R.id.llBank)
    public LinearLayout llBank;
    @BindView(R.id.tvChequeNo)
    public TextView tvChequeNo;
    @BindView(R.id.tvBankName)
    public TextView tvBankName;
    @BindView(R.id.edtBankName)
    public EditText edtBankName;
    @BindView(R.id.edtChequeNo)
    public EditText edtChequeNo;
    @BindView(R.id.tvTransactionRemark)
    public TextView tvTransactionRemark;
    @BindView(R.id.edtTransactionRemark)
    public EditText edtTransactionRemark;
    // This layout is visible for the online, UPI and cheque types. The label of edtChequeNo inside
    // it changes with the type, so the same field carries a transaction id, a UTR id or a cheque
    // number.
    @BindView(R.id.llCheque)
    public LinearLayout llCheque;
    @BindView(R.id.btnSavePaymentDetails)
    public Button btnSavePaymentDetails;
    // This instance drives the loading indicator around the upload and the forced logout on an
    // "Unauthorized" reply.
    public Tools tools;
    public String fileStr;
    public int id = 1;
    // Both objects are created in onCreate. On API 26 and later, the channel for
    // VariableBag.NOTIFICATION_CHANNEL_ID is registered with the manager there as well.
    private NotificationManager mNotifyManager;
    private NotificationCompat.Builder mBuilder;
    // The receiver is registered in onCreate and unregistered in onDestroy. The null check there
    // covers an activity torn down before registration.
    private NotificationReceiver nReceiver;
    // This flag is true only after the photo picker returns RESULT_OK with a path. Starting a new
    // pick sets it back to false, and callApi attaches a photo only while it is true.
    private boolean flgPic = false;
    // The last date dialog is kept so that a second tap dismisses it before a new one is shown,
    // which avoids stacked dialogs.
    public DateSelectDialogFragment dateSelectDialogFragment;
    // Registered near the end of onCreate and launched from the photo option dialog. Its callback
    // is the only place that fills filePathstemp and sets flgPic.
    public ActivityResultLauncher<Intent> waitResultForPhoto;
    private final int PICK_IMAGE_MULTIPLE = 1;
    // The list holds at most one path, because it is cleared before every add. Element 0 is the
    // photo that is previewed and uploaded.
    public ArrayList<String> filePathstemp = new ArrayList<>();
    // The field stays null unless callApi builds the "payment_photo" part. It is passed as the
    // last argument to addAlreadyPaidPayment.
    public MultipartBody.Part fileToUploadPhoto = null;
    // The payload comes from the "paymentPayload" serializable extra. It supplies the payable
    // amounts, the penalty date that bounds the transaction date, and the ids echoed back to the
    // server.
    public AlreadyPaymentDonePayload paymentPayload;
    // The field is set to the entered amount once the amount passes the save handler's upper-bound
    // check.
    public float minimumAmount;
    public PreferenceManager preferenceManager;
    public RestCall restCall;

    // Opens a three-choice dialog for camera, gallery or cancel. The chosen row is identified by
    // comparing its text with the same localized strings, so the three strings must differ for the
    // branches to be reachable.
    @OnClick(R.id.imgTransactionPhoto)
    public void imgTransactionPhoto() {
        AlertDialog.Builder builder;
        final CharSequence[] options = {preferenceManager.getJSONKeyStringObject("take_photo"),
                preferenceManager.getJSONKeyStringObject("choose_from_gallery"),
                preferenceManager.getJSONKeyStringObject("cancel")};

        builder = new AlertDialog.Builder(this);
        builder.setTitle(preferenceManager.getJSONKeyStringObject("select_option"));
        builder.setItems(options, (dialog, item) -> {
            // The camera path asks for camera and storage permissions together. The launch happens
            // only in onGranted, so a denied permission leaves the current photo untouched.
            if (options[item].equals(preferenceManager.getJSONKeyStringObject("take_photo"))) {
                Permissions.check(this, new String[]{permission.CAMERA, permission.READ_EXTERNAL_STORAGE, permission.WRITE_EXTERNAL_STORAGE}, getString(R.string.camera_storege_per), null,
                        new PermissionHandler() {
                            @Override
                            public void onGranted() {
                                dialog.dismiss();
                                // Clearing the list, resetting flgPic and restoring the
                                // placeholder before launching means that cancelling the picker
                                // leaves no photo attached, rather than the previous one.
                                filePathstemp.clear();
                                flgPic = false;
                                imgTransactionPhoto.setImageResource(R.drawable.addphotos);
                                Intent i = new Intent(AlreadyPaymentDoneActivity.this, ClickImageActivity.class);
                                // ClickImageActivity receives picCount 1 and isGallery false here.
                                // Its result comes back through waitResultForPhoto as the
                                // "onPhotoTaken" extra.
                                i.putExtra("picCount", 1);
                                i.putExtra("isGallery", false);
                                waitResultForPhoto.launch(i);
                            }
                        });
            } else if (options[item].equals(preferenceManager.getJSONKeyStringObject("choose_from_gallery"))) {
                // The gallery path needs only storage permissions. Otherwise it resets state
                // exactly like the camera path and differs only in sending isGallery true.
                Permissions.check(this, new String[]{permission.READ_EXTERNAL_STORAGE, permission.WRITE_EXTERNAL_STORAGE}, getString(R.string.storege_per), null,
                        new PermissionHandler() {
                            @Override
                            public void onGranted() {
                                dialog.dismiss();
                                filePathstemp.clear();
                                flgPic = false;
                                imgTransactionPhoto.setImageResource(R.drawable.addphotos);
                                Intent i = new Intent(AlreadyPaymentDoneActivity.this, ClickImageActivity.class);
                                i.putExtra("picCount", 1);
                                i.putExtra("isGallery", true);
                                waitResultForPhoto.launch(i);
                            }
                        });
            } else if (options[item].equals(preferenceManager.getJSONKeyStringObject("cancel"))) {
                // Cancel just closes the dialog without resetting state, so an already chosen
                // photo stays attached.
                dialog.dismiss();
            }
        });
        builder.show();
    }

    @SuppressLint({"MissingPermission"})
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The setup order matters. The layout and binding come first, then preferences, which the
        // REST client, the labels and the spinner all read. After that the payload is read, and
        // the listeners are attached last.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_already_payment_done);
        ButterKnife.bind(this);
        preferenceManager = new PreferenceManager(this);
        tools = new Tools(AlreadyPaymentDoneActivity.this);
        setSupportActionBar(toolBar);
        // The REST service is built from the stored base URL, API key and user id. The password is
        // derived by Tools.getCurrentPassword from the society id, user id and stored mobile
        // number.
        restCall = RestClient.createService(RestCall.class, preferenceManager.getBaseUrl(),preferenceManager.getApiKey(), preferenceManager.getRegisteredUserId(), Tools.getCurrentPassword(preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(),
                preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));
        // requireNonNull throws if there is no action bar. The setSupportActionBar call just above
        // is what provides it.
        Objects.requireNonNull (getSupportActionBar()).setTitle(preferenceManager.getJSONKeyStringObject("already_paid"));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        filePathstemp = new ArrayList<>();
        tvSelectTransactionPhoto.setText(preferenceManager.getJSONKeyStringObject("select_transaction_photo"));
        tvTransactionAmount.setText(preferenceManager.getJSONKeyStringObject("transaction_amount"));
        tvTransactionDate.setText(preferenceManager.getJSONKeyStringObject("transaction_date"));
        tvTransactionRemark.setText(preferenceManager.getJSONKeyStringObject("transaction_remark"));
        btnSavePaymentDetails.setText(preferenceManager.getJSONKeyStringObject("save"));
        edtTransactionAmount.setHint(preferenceManager.getJSONKeyStringObject("enter_here"));
        edtTransactionDate.setHint(preferenceManager.getJSONKeyStringObject("enter_here"));
        edtTransactionRemark.setHint(preferenceManager.getJSONKeyStringObject("enter_here"));
        edtBankName.setHint(preferenceManager.getJSONKeyStringObject("enter_here"));
        edtChequeNo.setHint(preferenceManager.getJSONKeyStringObject("enter_here"));
        // The spinner items come from the localized "select_transaction_type" array. Its first
        // entry serves as the placeholder that the save handler rejects.
        String[] TransactionType = Tools.getStringArray(preferenceManager.getJSONKeyArrayObject("select_transaction_type"));
        Tools.setSpinnerValue(this, spinnerTransactionType, TransactionType);

        Bundle extras = getIntent().getExtras();
        // A missing extras bundle or a missing payload both call finish() and show the
        // "payment_data_missing" toast. finish() does not return from onCreate, so the rest of the
        // setup still runs.
        if (extras!=null){
                paymentPayload = (AlreadyPaymentDonePayload) extras.getSerializable("paymentPayload");
                if (paymentPayload==null){
                    finish();
                    Tools.toast(AlreadyPaymentDoneActivity.this, preferenceManager.getJSONKeyStringObject("payment_data_missing"), VariableBag.ERROR);
                }else {
                   // Only maintenance payments with a custom amount show both the minimum and the
                   // total. Currency and amount are joined with no space. For example, currency
                   // "$", minimum 500 and total 1200 give "(<minimum text> $500 <and total text>
                   // $1200)".
                   if (paymentPayload.isMaintenance()){
                       if (paymentPayload.isCustomAmount()){
                           tvMinimumAmountText.setText("("+preferenceManager.getJSONKeyStringObject("minimum_payable_amount_is")+" "+preferenceManager.getKeyValueString(VariableBag.CURRENCY)+""+paymentPayload.getMinimumAmount()+" "+preferenceManager.getJSONKeyStringObject("and_total_payable_amount_is")+" "+preferenceManager.getKeyValueString(VariableBag.CURRENCY)+""+paymentPayload.getTransactionAmount()+")");
                       }else {
                           tvMinimumAmountText.setText("("+preferenceManager.getJSONKeyStringObject("total_payable_amount_is")+" "+preferenceManager.getKeyValueString(VariableBag.CURRENCY)+""+paymentPayload.getTransactionAmount()+")");
                       }
                    }else {
                       tvMinimumAmountText.setText("("+preferenceManager.getJSONKeyStringObject("total_payable_amount_is")+" "+preferenceManager.getKeyValueString(VariableBag.CURRENCY)+""+paymentPayload.getTransactionAmount()+")");
                   }
                }
        }else {
            finish();
            Tools.toast(AlreadyPaymentDoneActivity.this, preferenceManager.getJSONKeyStringObject("payment_data_missing"), VariableBag.ERROR);
        }


        mNotifyManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        mBuilder = new NotificationCompat.Builder(this, VariableBag.NOTIFICATION_CHANNEL_ID);

        // Notification channels exist only from API 26. The channel is created with high
        // importance, lights and a vibration pattern, and the builder is pointed at it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(VariableBag.NOTIFICATION_CHANNEL_ID, "NOTIFICATION_CHANNEL_NAME", NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.enableVibration(true);
            notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400});
            mBuilder.setChannelId(VariableBag.NOTIFICATION_CHANNEL_ID);
            mNotifyManager.createNotificationChannel(notificationChannel);
        }
        String notificationListenerString = Settings.Secure.getString(this.getContentResolver(), "enabled_notification_listeners");
        String packageName = this.getPackageName();
        if (notificationListenerString == null || !notificationListenerString.contains(packageName)) {

        }
        // The receiver listens for one custom action. On API 26 and later the exported flag is
        // passed explicitly, and older versions use the two-argument overload.
        nReceiver = new NotificationReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.examplepartners.utils");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            registerReceiver(nReceiver, filter, Context.RECEIVER_EXPORTED);
        else registerReceiver(nReceiver, filter);
        // TYPE_NULL stops the soft keyboard from opening. The field is then filled only by the
        // date dialogs below.
        edtTransactionDate.setInputType(InputType.TYPE_NULL);

        edtTransactionDate.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (dateSelectDialogFragment != null) {
                    dateSelectDialogFragment.dismiss();
                }
                dateSelectDialogFragment = new DateSelectDialogFragment("", false, false,
                        true, new DateSelectDialogFragment.OnDateSelectListener() {
                    @Override
                    public void onDateSelect(String myDate) {
                        // The selected date is compared as a string with the payload's penalty
                        // date after Tools.getFormattedDateYMD. A date that sorts earlier is
                        // rejected with a toast and clears the field.
                        if (myDate.compareTo(Tools.getFormattedDateYMD(paymentPayload.getPenaltyDate())) < 0) {
                            Tools.toast(AlreadyPaymentDoneActivity.this, "Please select valid Date", Toast.LENGTH_SHORT);
                            edtTransactionDate.setText("");
                        } else {
                            edtTransactionDate.setText(myDate);
                        }
                    }
                });
                dateSelectDialogFragment.show(getSupportFragmentManager(), "Select Date");
            }
        });


        // On focus gain, the payload's penalty date is converted from "dd MMMM yyyy"
        // (English month names) to "dd-MM-yyyy". If parsing fails, mPenDate stays empty and the
        // stack trace is printed.
        edtTransactionDate.setOnFocusChangeListener((view, b) -> {
            // The listener reacts only to gaining focus. Losing focus would otherwise open the
            // dialog a second time.
            if (!b) return;
            SimpleDateFormat inputFormat = new SimpleDateFormat("dd MMMM yyyy", Locale.ENGLISH);
            SimpleDateFormat outputFormat = new SimpleDateFormat("dd-MM-yyyy",Locale.ENGLISH);
            String mPenDate = "";
            try {
                String oldDateString = paymentPayload.getPenaltyDate();
                Date oldDate = inputFormat.parse(oldDateString);
                mPenDate = outputFormat.format(oldDate);
            } catch (ParseException pe) {
                pe.printStackTrace();
            }

            // This dialog restricts selection to the range from the converted penalty date to
            // today. If mPenDate stayed empty, the empty string is what reaches
            // Tools.getFormattedDateYMD.
            SingleDateSelectDialogFromtoToFragment dateSelectDialogFromtoToFragment =new SingleDateSelectDialogFromtoToFragment(Tools.getFormattedDateYMD(mPenDate), Tools.getCurrentDateYMD(), new SingleDateSelectDialogFromtoToFragment.OnDateSelectListener() {
                @Override
                public void onDateSelect(String myDate) {
                    edtTransactionDate.setText(myDate);
                }
            });
            dateSelectDialogFromtoToFragment.show(getSupportFragmentManager(), "Select Date");
        });

        // Each type change shows or hides the extra layouts and clears both text fields, so a
        // value typed for one type is never sent under another.
        spinnerTransactionType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (spinnerTransactionType.getSelectedItem().toString().toLowerCase().equalsIgnoreCase(preferenceManager.getJSONKeyStringObject("online"))) {
                    llCheque.setVisibility(View.VISIBLE);
                    llBank.setVisibility(View.GONE);
                    // Transaction ids and UTR ids may contain letters, so plain text input is
                    // used. The cheque branch switches to number input instead.
                    edtChequeNo.setInputType(InputType.TYPE_CLASS_TEXT);
                    edtChequeNo.setText("");
                    edtBankName.setText("");
                    tvChequeNo.setText(preferenceManager.getJSONKeyStringObject("transaction_id"));
                } else if (spinnerTransactionType.getSelectedItem().toString().toLowerCase().equalsIgnoreCase(preferenceManager.getJSONKeyStringObject("upi"))) {
                    llCheque.setVisibility(View.VISIBLE);
                    llBank.setVisibility(View.GONE);
                    edtChequeNo.setInputType(InputType.TYPE_CLASS_TEXT);
                    edtChequeNo.setText("");
                    edtBankName.setText("");
                    // UPI reuses the same input as online payments and only relabels it to the UTR
                    // id.
                    tvChequeNo.setText(preferenceManager.getJSONKeyStringObject("utr_id"));
                } else if (spinnerTransactionType.getSelectedItem().toString().toLowerCase().equalsIgnoreCase(preferenceManager.getJSONKeyStringObject("cheque"))) {
                    llCheque.setVisibility(View.VISIBLE);
                    llBank.setVisibility(View.VISIBLE);
                    edtChequeNo.setInputType(InputType.TYPE_CLASS_NUMBER);
                    edtChequeNo.setText("");
                    edtBankName.setText("");
                    tvChequeNo.setText(preferenceManager.getJSONKeyStringObject("cheque_no"));
                    tvBankName.setText(preferenceManager.getJSONKeyStringObject("bank_name"));
                } else {
                    // For the placeholder and any unrecognised type, both extra layouts are
                    // hidden, but their text is not cleared.
                    llCheque.setVisibility(View.GONE);
                    llBank.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Checks run in a fixed order: amount, date, type, then fields specific to the type, and
        // only a full pass reaches validationCall. The first failure marks its field and stops.
        // OnSingleClickListener guards against repeated taps.
        btnSavePaymentDetails.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                try {
                    // The conditions are evaluated left to right. The amount must be non-empty and
                    // at most the payload's total, and any non-numeric text throws
                    // NumberFormatException, which is handled below. For example, with a total of
                    // "1200", "1500" is rejected and "800" passes.
                    if (edtTransactionAmount.getText().toString().trim().length()>0 && Double.parseDouble(edtTransactionAmount.getText().toString().trim())<=Double.parseDouble(paymentPayload.getTransactionAmount()) && !edtTransactionAmount.getText().toString().equalsIgnoreCase(".")) {

                            minimumAmount = Float.parseFloat(edtTransactionAmount.getText().toString().trim());
                            if (edtTransactionDate.getText().toString().trim().length() > 0) {
                                // Position 0 is the placeholder from the localized array, so a
                                // real type must be chosen.
                                if (spinnerTransactionType.getSelectedItemPosition() > 0) {
                                    // These branches compare the item with the localized
                                    // strings, as the spinner listener above does.
                                    if (spinnerTransactionType.getSelectedItem().toString().equalsIgnoreCase(preferenceManager.getJSONKeyStringObject("online"))) {
                                        if (edtChequeNo.getText().toString().trim().length() > 0) {
                                            validationCall();
                                        } else {
                                            edtChequeNo.requestFocus();
                                            edtChequeNo.setError(preferenceManager.getJSONKeyStringObject("please_enter_transaction_id"));
                                        }
                                    } else if (spinnerTransactionType.getSelectedItem().toString().equalsIgnoreCase(preferenceManager.getJSONKeyStringObject("upi"))) {
                                        if (edtChequeNo.getText().toString().trim().length() > 0) {
                                            validationCall();
                                        } else {
                                            edtChequeNo.requestFocus();
                                            edtChequeNo.setError(preferenceManager.getJSONKeyStringObject("please_enter_utr_id"));
                                        }
                                    } else if (spinnerTransactionType.getSelectedItem().toString().equalsIgnoreCase(preferenceManager.getJSONKeyStringObject("cheque"))) {
                                        // A cheque needs the bank name first and then the cheque
                                        // number. Whichever is missing gets focus and the error
                                        // message.
                                        if (edtBankName.getText().toString().trim().length() > 0) {
                                            if (edtChequeNo.getText().toString().trim().length()>0){
                                                validationCall();
                                            }else {
                                                edtChequeNo.requestFocus();
                                                edtChequeNo.setError(preferenceManager.getJSONKeyStringObject("please_enter_cheque_no"));
                                            }

                                        } else {
                                            edtBankName.requestFocus();
                                            edtBankName.setError(preferenceManager.getJSONKeyStringObject("please_enter_bank_name"));
                                        }
                                    } else {
                                        // Any other non-placeholder type needs no extra field and
                                        // goes straight to the remark check.
                                        validationCall();
                                    }
                                } else {
                                    // The error is attached to the spinner's selected view, which
                                    // is cast to TextView. This relies on the item layout from
                                    // Tools.setSpinnerValue being a TextView.
                                    TextView errorText = (TextView) spinnerTransactionType.getSelectedView();
                                    errorText.setError(preferenceManager.getJSONKeyStringObject("please_select_transaction_type"));
                                }
                            } else {
                                edtTransactionDate.setError(preferenceManager.getJSONKeyStringObject("please_select_transaction_date"));

                            }

                    } else {
                        // One message serves for both an empty amount and one above the total. The
                        // toast appends the currency and the total so the limit is visible.
                        edtTransactionAmount.requestFocus();
                        edtTransactionAmount.setError(preferenceManager.getJSONKeyStringObject("please_enter_less_than_equal"));
                        Tools.toast(AlreadyPaymentDoneActivity.this,preferenceManager.getJSONKeyStringObject("please_enter_less_than_equal")+" "+preferenceManager.getKeyValueString(VariableBag.CURRENCY)+" "+paymentPayload.getTransactionAmount(), VariableBag.ERROR);
                    }
                } catch (NumberFormatException e) {
                    // Parsing failures from either amount are reported as a long toast with the
                    // exception message, and nothing is sent.
                    e.printStackTrace();
                    Tools.toast(AlreadyPaymentDoneActivity.this, e.getLocalizedMessage(), Toast.LENGTH_LONG);
                }
            }
        });

        edtTransactionAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Once the text holds a dot, the key listener accepts digits only, so a second dot
                // cannot be typed. For example, after "12." only digits are accepted. Deleting the
                // dot restores "0123456789.".
                if (s.toString().contains(".")) {
                    edtTransactionAmount.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
                } else {
                    edtTransactionAmount.setKeyListener(DigitsKeyListener.getInstance("0123456789."));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Only RESULT_OK is handled. A cancelled pick leaves the list empty and flgPic false,
        // because the option dialog reset them before launching.
        waitResultForPhoto = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                Intent data = result.getData();
                String path = data.getStringExtra("onPhotoTaken");
                filePathstemp.clear();
                // The new path replaces any earlier one. It becomes element 0, which is both
                // previewed and later compressed for upload.
                filePathstemp.add(path);
                if (filePathstemp != null && filePathstemp.size() > 0) {
                    Tools.displayImageBanner(this, imgTransactionPhoto, filePathstemp.get(0));
                    flgPic = true;
                }
            }
        });
    }

    // Sends the form as a multipart request, with every field as a text/plain part. The work is
    // subscribed on the io scheduler and observed on a new thread, so each callback hops to the UI
    // thread with runOnUiThread before touching views or the loader.
    private void callApi() {
        tools.showLoading();
        // The literal "addRequest" selects the server action. It is a different part from
        // Requesttype further down, which carries the payload's own request type.
        RequestBody RequestType = RequestBody.create("addRequest",MediaType.get("text/plain"));
        RequestBody societyId = RequestBody.create(preferenceManager.getSocietyId(),MediaType.get("text/plain"));
        RequestBody unitId = RequestBody.create(preferenceManager.getUnitId(),MediaType.get("text/plain"));
        RequestBody registeredUserId = RequestBody.create( preferenceManager.getRegisteredUserId(),MediaType.get("text/plain"));
        RequestBody UserName = RequestBody.create( preferenceManager.getUserName(),MediaType.get("text/plain"));
        RequestBody UserType = RequestBody.create( preferenceManager.getKeyValueString("userType"),MediaType.get("text/plain"));
        RequestBody Paidfor = RequestBody.create(paymentPayload.getPaidFor(),MediaType.get("text/plain"));
        RequestBody transactionAmount = RequestBody.create(edtTransactionAmount.getText().toString(),MediaType.get("text/plain"));
        RequestBody transactionDate = RequestBody.create(edtTransactionDate.getText().toString(),MediaType.get("text/plain"));
        // The spinner position is sent, not its label. Choosing the third entry, for example,
        // sends "2", which keeps the value independent of the display language.
        RequestBody transactionType = RequestBody.create(spinnerTransactionType.getSelectedItemPosition()+"",MediaType.get("text/plain"));
        RequestBody transactionRemark = RequestBody.create(edtTransactionRemark.getText().toString(),MediaType.get("text/plain"));
        RequestBody Requesttype = RequestBody.create(paymentPayload.getRequestType(),MediaType.get("text/plain"));
        RequestBody MaintenanceId = RequestBody.create(paymentPayload.getMaintenanceId(),MediaType.get("text/plain"));
        RequestBody ReceivedMaintenanceId = RequestBody.create(paymentPayload.getReceivedMaintenanceId(),MediaType.get("text/plain"));
        RequestBody BillMasterId = RequestBody.create(paymentPayload.getBillMasterId(),MediaType.get("text/plain"));
        RequestBody ReceivedBillMasterId = RequestBody.create(paymentPayload.getReceivedBillId(),MediaType.get("text/plain"));
        RequestBody PenaltyId = RequestBody.create(paymentPayload.getPenaltyId(),MediaType.get("text/plain"));
        RequestBody BalanceSheetId = RequestBody.create(paymentPayload.getBalanceSheetId(),MediaType.get("text/plain"));
        RequestBody BankName = RequestBody.create(edtBankName.getText().toString(),MediaType.get("text/plain"));
        RequestBody ChequeNo = RequestBody.create(edtChequeNo.getText().toString(),MediaType.get("text/plain"));
        // The photo part is built only when a pick succeeded. Any failure while compressing or
        // building it is printed and swallowed, so the request is still sent.
        if (flgPic && filePathstemp.size() > 0) {
            try {
                // Tools.compressImage returns the path of the compressed file. That file, not the
                // original, is the one uploaded.
                String photo = Tools.compressImage(AlreadyPaymentDoneActivity.this, filePathstemp.get(0));
                File fileToUploadKanyaPhoto1 = new File(photo);
                RequestBody fileUploadKanyaPai1 = RequestBody.create(fileToUploadKanyaPhoto1, MediaType.get("multipart/form-data"));
                fileToUploadPhoto = MultipartBody.Part.createFormData("payment_photo", fileToUploadKanyaPhoto1.getName(), fileUploadKanyaPai1);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // All twenty-one arguments are passed in a fixed order. The order must match the
        // addAlreadyPaidPayment declaration, since every text part has the same type.
        Observable<String> listObservable = restCall.addAlreadyPaidPayment(RequestType,societyId,unitId,registeredUserId,UserName,UserType,Paidfor,transactionAmount,transactionDate,transactionType,transactionRemark,Requesttype,MaintenanceId,ReceivedMaintenanceId,BillMasterId,ReceivedBillMasterId,PenaltyId,BalanceSheetId,BankName,ChequeNo,fileToUploadPhoto).toObservable()
                .subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread());
        listObservable.subscribe(new Subscriber<String>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // The loader is hidden before the toast so that a network error never leaves it on
                // screen.
                runOnUiThread(() -> {
                    tools.hideLoading();
                    Tools.toast(AlreadyPaymentDoneActivity.this,  e.getLocalizedMessage(), Toast.LENGTH_LONG);
                });
            }

            @Override
            public void onNext(String response) {
                runOnUiThread(() -> {
                    tools.hideLoading();
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        String status = Tools.getJSONString(jsonObject, "status");
                        // On success the activity closes and the success toast is shown with the
                        // activity as its context.
                        if (status.equals(VariableBag.SUCCESS)) {
                            finish();
                            Tools.toast(AlreadyPaymentDoneActivity.this, preferenceManager.getJSONKeyStringObject("payment_details_added_successfully"), VariableBag.SUCCESS);

                        } else {
                            // When an "error" array is present, the reply is checked only for
                            // "Unauthorized" in its first entry, which forces a logout. Otherwise
                            // the server's "error_description" is shown as an error toast.
                            if (jsonObject.has("error")) {
                                JSONArray error = jsonObject.getJSONArray("error");
                                if (error.getString(0).equalsIgnoreCase("Unauthorized")) {
                                    tools.forceToLogoutUser();
                                }
                            } else {
                                Tools.toast(AlreadyPaymentDoneActivity.this, Tools.getJSONString(jsonObject, "error_description"), VariableBag.ERROR);
                            }
                        }
                    } catch (JSONException e) {
                        // A reply that is not valid JSON is reported through the exception message
                        // after the loader has already been hidden.
                        e.printStackTrace();
                        Tools.toast(AlreadyPaymentDoneActivity.this,  e.getLocalizedMessage(), Toast.LENGTH_LONG);
                    }
                });
            }
        });
    }

    // The class is a static nested receiver, so it holds no reference to the activity. It reads
    // the "not_key" extra from each broadcast.
    public static class NotificationReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // A broadcast with no extras, or no "not_key", only skips the check.
            String keyval = intent.getExtras() != null ? intent.getExtras().getString("not_key") : null;
            if (keyval != null) {
                if (keyval.trim().contentEquals("REMOVED")) {
                } else {
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering here pairs with the registerReceiver call in onCreate, so the receiver
        // does not outlive the activity.
        super.onDestroy();
        if (nReceiver != null) {
            unregisterReceiver(nReceiver);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's up arrow hides the keyboard and closes the screen. The event is still
        // passed to the superclass afterwards.
        if (id == android.R.id.home) {
            Tools.hideSoftKeyboard(AlreadyPaymentDoneActivity.this);
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
    // Runs after the save handler's checks and before callApi. A non-empty remark is required for
    // every payment. Maintenance payments go straight to callApi. Other payments also need a
    // non-empty minimum amount in the payload and an entry not above the total; otherwise the
    // amount field is cleared with a toast. For example, with a total of "900", an entry of "950"
    // is cleared.
    public void validationCall(){
        if (edtTransactionRemark.getText().toString().trim().length()>0){
            if (paymentPayload.isMaintenance()){
                if (paymentPayload.isCustomAmount()){
                    callApi();
                }else {
                   callApi();
                }
            }else {
                if (paymentPayload.getMinimumAmount().trim().length()>0 && Double.parseDouble(edtTransactionAmount.getText().toString().trim())<=Double.parseDouble(paymentPayload.getTransactionAmount())){
                    callApi();
                }else {
                    Tools.toast(AlreadyPaymentDoneActivity.this, preferenceManager.getJSONKeyStringObject("please_enter_less_than_equal")+" " + preferenceManager.getKeyValueString(VariableBag.CURRENCY) + " " + paymentPayload.getTransactionAmount(), VariableBag.ERROR);
                    edtTransactionAmount.setText("");
                }
            }

        }else {
            // The remark field gets focus and the error, and nothing is sent until the user fills
            // it in and saves again.
            edtTransactionRemark.requestFocus();
            edtTransactionRemark.setError(preferenceManager.getJSONKeyStringObject("please_enter_transaction_remark"));
        }
    }

}
