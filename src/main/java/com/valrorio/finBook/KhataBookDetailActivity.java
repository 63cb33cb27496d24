/*
 * Shows one customer's ledger (transactions, outstanding or advance balance and due date) and lets
 * the user add a credit or payment entry, edit or delete the customer, set a due date, call the
 * customer and send a payment reminder. onCreate reads the customer from the intent extras, builds
 * the RestCall service and calls initCode, which fetches the transactions and redraws the screen.
 * Successful edits and new entries call initCode again. Each server reply is a string that goes
 * through GzipUtils.decrypt and Gson on the main thread.
 */
package com.valrorio.finBook;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrorio.R;
import com.valrorio.activity.ClickImageActivity;
import com.valrorio.askPermission.PermissionHandler;
import com.valrorio.askPermission.Permissions;
import com.valrorio.fragment.DateSelectDialogFragment;
import com.valrorio.fragment.ImageViewFragment;
import com.valrorio.helper.UpdateImageHelper;
import com.valrorio.network.RestCall;
import com.valrorio.network.RestClient;
import com.valrorio.networkResponce.CommonResponse;
import com.valrorio.networkResponce.KhataCustomerListResponse;
import com.valrorio.networkResponce.KhataTransactionResponse;
import com.valrorio.utils.FincasysDialog;
import com.valrorio.utils.FincasysTextView;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.OnSingleClickListener;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@SuppressLint({})
public class KhataBookDetailActivity extends AppCompatActivity {

    @BindView(R.id.toolBar)
    public Toolbar toolBar;
    @BindView(R.id.tv_title)
    public FincasysTextView tv_title;
    @BindView(R.id.iv_edit)
    public ImageView iv_edit;
    @BindView(R.id.iv_delete)
    public ImageView iv_delete;
    @BindView(R.id.tv_request_payment)
    public TextView tv_request_payment;

    @BindView(R.id.recykhataBook)
    public RecyclerView recykhataBook;
    @BindView(R.id.linLayBottom)
    public RelativeLayout rel_LayBottom;
    @BindView(R.id.linearGiveCredit)
    public LinearLayout linearGiveCredit;
    @BindView(R.id.linearAcceptPayment)
    public LinearLayout linearAcceptPayment;
    @BindView(R.id.rel_option)
    public RelativeLayout rel_option;

    @BindView(R.id.lin_due)
    public LinearLayout lin_due;
    @BindView(R.id.lin_ps_load)
    public LinearLayout lin_ps_load;
    @BindView(R.id.tv_due_date)
    public TextView tv_due_date;

    @BindView(R.id.TvCredit)
    public TextView TvCredit;

    @BindView(R.id.TvDebit)
    public TextView TvDebit;
    @BindView(R.id.khataBookDetailTvNoDataAvailable)
    public TextView khataBookDetailTvNoDataAvailable;
    @BindView(R.id.rel_nodata)
    public RelativeLayout rel_nodata;
    @BindView(R.id.imgIcon)
    public ImageView imgIcon;
    @BindView(R.id.tv_amount_due)
    public TextView tv_amount_due;
    @BindView(R.id.tv_amount_due1)
    public TextView tv_amount_due1;
    @BindView(R.id.tv_amount_msg)
    public TextView tv_amount_msg;
    @BindView(R.id.tv_amount_msg1)
    public TextView tv_amount_msg1;

    @BindView(R.id.advance)
    public LinearLayout advance;

    @BindView(R.id.relaCall)
    public RelativeLayout relaCall;

    @BindView(R.id.relaMessage)
    public RelativeLayout relaMessage;

    @BindView(R.id.card)
    public MaterialCardView card;

    @BindView(R.id.lin_bottom_option)
    public LinearLayout lin_bottom_option;
    // The customer whose ledger is shown, read from the "customer" extra. Its name, mobile,
    // address and due date are updated in place after the matching server call succeeds, and it is
    // passed on to the transaction and reminder screens.
    KhataCustomerListResponse.Customer customer;
    // Built once in onCreate; every request in this class goes through it.
    RestCall call;
    // Source of all localized labels (getJSONKeyStringObject) and of the society, user, unit and
    // language ids sent with each request.
    public PreferenceManager preferenceManager;
    // Shows and hides the loading indicator around the due-date, delete, edit and add requests.
    Tools tools;
    @BindView(R.id.swipe)
    public SwipeRefreshLayout swipe;
    // Fields of the edit-customer dialog, kept at class level so that the contact picker result
    // can fill them. They are only set once editCustomerProfile has run, and the edit dialog is
    // the only place that starts the contact picker.
    private EditText et_emergency_name, et_number;
    // The camera button and photo grid of whichever credit or payment dialog was opened last. Each
    // dialog rebinds them, and the photo result handler and addMoreImage draw into them.
    private LinearLayout lin_camera;
    private RecyclerView recy_bill_image;
    // ContactNumber holds the number read from the picked contact. getDueAmount is the balance
    // text from the last successful load and is read by the reminder actions.
    private String ContactNumber, getDueAmount;
    // Registered in onCreate, because AndroidX requires result launchers to be registered before
    // the activity is started.
    public ActivityResultLauncher<Intent> waitResultForContact, waitResultForPhoto, waitResultForBack;
    // Bill photos picked for the credit or payment dialog that is open. At most 4 are kept. The
    // list is cleared after a transaction is added successfully or when the dialog is cancelled.
    private final List<UpdateImageHelper> filePathstemp = new ArrayList<>();
    boolean isNewIntent = true;
    // Set from the last successful load. relaMessage only opens a reminder while this is true.
    private boolean isDue = true;
    // Holds the parsed reply of the due-date and delete requests. The edit and add requests parse
    // into local variables of the same name instead.
    public CommonResponse emergencyContactResponce = null;
    // Reminder text from the last successful load, handed to PaymentReminderDialogFragment.
    String sendReminderMsg;
    @Override
    @SuppressLint({})
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
         setContentView(R.layout.activity_detail_khata_book);
        ButterKnife.bind(this);
        setSupportActionBar(toolBar);
        ActionBar actionBar = getSupportActionBar();
        // The up arrow is handled in onOptionsItemSelected, which closes the screen.
        Objects.requireNonNull(actionBar).setDisplayHomeAsUpEnabled(true);

        // preferenceManager has to exist before setData, which reads labels from it, and before
        // the service below is built from its stored URL, key and ids.
        preferenceManager= new PreferenceManager(this);
        setData();
        tools= new Tools(this);
        // The password argument comes from Tools.getCurrentPassword, which is given the society
        // id, the user id and the stored mobile number.
        call = RestClient.createService(RestCall.class, preferenceManager.getBaseUrl(),preferenceManager.getApiKey(),preferenceManager.getRegisteredUserId(),Tools.getCurrentPassword(preferenceManager.getSocietyId(),preferenceManager.getRegisteredUserId(),preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));
        isNewIntent =true;
        Tools.displayImage(this, imgIcon, preferenceManager.getNoDataIcon());

        // Everything except the loader starts hidden. The reply handled in initCode decides which
        // sections appear.
        rel_nodata.setVisibility(View.GONE);
        recykhataBook.setVisibility(View.GONE);
        rel_LayBottom.setVisibility(View.GONE);
        rel_option.setVisibility(View.GONE);
        lin_due.setVisibility(View.GONE);
        lin_ps_load.setVisibility(View.VISIBLE);

        // Without extras, customer stays unset and no load is started.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // From API level TIRAMISU, the typed getSerializable overload is used; older levels
            // use the untyped call with a cast.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                customer =  bundle.getSerializable("customer", KhataCustomerListResponse.Customer.class);
            } else {
               customer =  (KhataCustomerListResponse.Customer) bundle.getSerializable("customer");
            }
            tv_title.setText(customer.getCustomerName());
            recykhataBook.setLayoutManager(new LinearLayoutManager(this));
            recykhataBook.setHasFixedSize(true);

            // Pull-to-refresh starts a reload, and the spinner is stopped after a fixed 2500 ms
            // rather than when the reply arrives.
            swipe.setOnRefreshListener(() -> {
                initCode();
                swipe.setRefreshing(true);
                new Handler(Looper.getMainLooper()).postDelayed(this::stopSwipeRefresh, 2500);
            });
           initCode();

            // A due date of two or fewer characters counts as unset, so the set-due-date prompt is
            // shown instead of a date.
            if (customer.getDue_date() != null && customer.getDue_date().length()>2)
                tv_due_date.setText(preferenceManager.getJSONKeyStringObject("due_date")+" : "+customer.getDue_date());
            else
                tv_due_date.setText(preferenceManager.getJSONKeyStringObject("set_due_date"));

        }
        iv_edit.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                editCustomerProfile();
            }
        });
        iv_delete.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                deleteCustomerProfile();
            }
        });


        // Reads the picked contact's display name and, when HAS_PHONE_NUMBER is "1", the first
        // phone row for that contact id. It then writes both into the edit dialog's name and
        // number fields.
        waitResultForContact = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == AppCompatActivity.RESULT_OK) {
                        if (result.getData() != null) {
                            Uri contactData = result.getData().getData();
                            Cursor c = KhataBookDetailActivity.this.getContentResolver().query(contactData, null, null, null, null);
                            if (c.moveToFirst()) {
                                String name = c.getString(c.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                                String contactId = c.getString(c.getColumnIndexOrThrow(ContactsContract.Contacts._ID));
                                String hasNumber = c.getString(c.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER));
                                // A phone lookup is done only when the contact has a number.
                                // Otherwise ContactNumber stays empty.
                                ContactNumber = "";
                                if (hasNumber.equalsIgnoreCase("1")) {
                                    // The phone rows are selected by CONTACT_ID equal to the
                                    // contact's _ID, and only the first row is read.
                                    Cursor numbers = KhataBookDetailActivity.this.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                                            null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + contactId, null, null);
                                    numbers.moveToFirst();
                                    ContactNumber = numbers.getString(numbers.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                                }
                                // String.matches must match the whole string, so only a one-letter
                                // name is kept as it is. Any other name has its digits removed;
                                // for example, "Shop 24" becomes "Shop ".
                                if (name.matches("[a-zA-Z]")) {
                                    et_emergency_name.setText(name);
                                } else {
                                    et_emergency_name.setText(name.replaceAll("\\d", ""));
                                }
                                ContactNumber = Tools.getOnlyDigits(ContactNumber);
                                et_number.setText(ContactNumber.trim());
                            }
                        }

                    }
                });

        // Adds the returned picture paths to filePathstemp, up to 4 in total. Example: with 2 held
        // and 3 returned, two are added, then the third step finds 4 held, shows the limit toast
        // and stops.
        waitResultForPhoto = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == AppCompatActivity.RESULT_OK) {
                        if (result.getData() != null) {
                            if (filePathstemp.size() < 4) {
                                ArrayList<String> list = new ArrayList<>(result.getData().getStringArrayListExtra("listPic"));
                                for (int i = 0; i < list.size() && i < 4; i++) {
                                    if (filePathstemp.size() >= 4) {
                                        Tools.toast(this, preferenceManager.getJSONKeyStringObject("only_upload_4_images"), 1);
                                        break;
                                    }
                                    filePathstemp.add(new UpdateImageHelper(list.get(i), true));
                                }
                                // The grid and its adapter are rebuilt on every result and show
                                // all held photos in three staggered columns.
                                recy_bill_image.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
                                recy_bill_image.setHasFixedSize(true);
                                recy_bill_image.setVisibility(View.VISIBLE);
                                addMoreImage();
                                AddTransectionImageAdapter galleryAdapter = new AddTransectionImageAdapter(this, filePathstemp, true);
                                galleryAdapter.setUpInterFace(new AddTransectionImageAdapter.Clickdelete() {
                                    @SuppressLint({})
                                    @Override
                                    public void click(String userID, int position, boolean isGallery) {
                                        // Removing a photo refreshes the grid, hides it once none
                                        // remain and lets addMoreImage show the camera button
                                        // again while fewer than 4 are held.
                                        filePathstemp.remove(position);
                                        galleryAdapter.notifyDataSetChanged();
                                        if (filePathstemp.size() < 1) {
                                            recy_bill_image.setVisibility(View.GONE);
                                            lin_camera.setVisibility(View.VISIBLE);

                                        }
                                        addMoreImage();
                                    }

                                    @Override
                                    public void clickImage(String url, int position, boolean isGallery) {
                                        // Tapping a photo opens it full size in ImageViewFragment.
                                        new ImageViewFragment(url, false).show(getSupportFragmentManager(), "dialogPop");

                                    }
                                });

                                recy_bill_image.setAdapter(galleryAdapter);

                            } else {
                                Tools.toast(this, preferenceManager.getJSONKeyStringObject("only_upload_4_images"), 1);
                            }
                        }

                    }
                });

        // Result from the entry's detail screen: a RESULT_OK (a delete or a payment, which set no
        // data) reloads the transactions.
        waitResultForBack = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // Any other result code leaves the screen as it is.
                    if (result.getResultCode() == AppCompatActivity.RESULT_OK) {
                        initCode();

                    }
                });
    }

    // Fetches the transactions and balance for this customer and redraws the whole screen. It also
    // (re)binds the due-date click handler, so it must run on the main thread after customer is
    // set.
    // KhataBookFragmentRunnable's reload for this screen.
    static void reloadKhataData(KhataBookDetailActivity activity) {
        activity.initCode();
    }

    // Each call replaces the adapter and sets a new due-date click listener, which replaces the
    // old one, so repeated reloads leave only one handler.
    private void initCode() {
        tv_title.setText(customer.getCustomerName());
        // Requests getTransaction for the current society, user, customer id and language. The
        // reply is delivered on the main thread.
        call.getKataCustomerTransaction("getTransaction",preferenceManager.getSocietyId(),preferenceManager.getRegisteredUserId(),customer.getFinbookCustomerId(),preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Reached on a network failure and on any exception while handling the
                        // reply. It sets the no-data text and shows a toast, but does not change
                        // which sections are visible.
                        Log.d("retrofitCall", "onError: " + e);

                        khataBookDetailTvNoDataAvailable.setText(preferenceManager.getJSONKeyStringObject("no_data"));
                        Toast.makeText(KhataBookDetailActivity.this, preferenceManager.getJSONKeyStringObject("no_internet_connection"), Toast.LENGTH_SHORT).show();
                    }

                    @SuppressLint({})
                    @Override
                    public void onNext(Object o) {
                        String response = (String) o;
                        try {
                             // Any parse or decode failure is handled as a request failure.
                             KhataTransactionResponse getResponse = new Gson().fromJson(GzipUtils.decrypt(response), KhataTransactionResponse.class);
                             if (getResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                                // Only a due date longer than two characters is shown and copied
                                // into customer. Otherwise the prompt is shown and customer keeps
                                // its previous due date.
                                if (getResponse.getDueDate()!=null && getResponse.getDueDate().length()>2){
                                    tv_due_date.setText(preferenceManager.getJSONKeyStringObject("due_date")+" : "+getResponse.getDueDate());
                                    customer.setDue_date(getResponse.getDueDate());
                                }else {
                                    tv_due_date.setText(preferenceManager.getJSONKeyStringObject("set_due_date"));
                                }

                                 // Kept for the reminder dialog opened from relaMessage or
                                 // tv_request_payment.
                                 sendReminderMsg =getResponse.getPaymentReminderMsg();
                                rel_nodata.setVisibility(View.GONE);
                                recykhataBook.setVisibility(View.VISIBLE);
                                rel_LayBottom.setVisibility(View.VISIBLE);
                                lin_due.setVisibility(View.VISIBLE);
                                rel_option.setVisibility(View.VISIBLE);
                                lin_ps_load.setVisibility(View.GONE);
                                // A fresh adapter is built from the reply's transactions on every
                                // load.
                                KhatabBookTransectionAdapter khatabBookTransectionAdapter = new KhatabBookTransectionAdapter(KhataBookDetailActivity.this, getResponse.getTansaction());
                                recykhataBook.setAdapter(khatabBookTransectionAdapter);
                                // A tap on an entry hands the entry, the customer and the reminder
                                // text to the entry's detail screen (KhataBookFragmentItemListener.click).
                                khatabBookTransectionAdapter.setKhtaTranceinterface(new KhataBookFragmentItemListener(KhataBookDetailActivity.this));
                                // Entries the adapter reports as credit open
                                // AddTransactionActivity to settle that entry, with Credit false
                                // and the entry's id, amount and amount to pay. Other entries open
                                // KhataBookTransectionDetailsActivity with the amount and id. Both
                                // use startActivity, so coming back does not reload this screen.
                                khatabBookTransectionAdapter.setUpInterface((pos, isCredit) -> {

                                    if (isCredit) {
                                        Intent intent =new Intent(KhataBookDetailActivity.this, AddTransactionActivity.class);
                                        intent.putExtra("customer", customer);
                                        intent.putExtra("orderid", khatabBookTransectionAdapter.getList().get(pos).getId());
                                        intent.putExtra("OrderToPay", khatabBookTransectionAdapter.getList().get(pos).getCustomerTrunsToPay());
                                        intent.putExtra("Credit", false);
                                        intent.putExtra("Amount", khatabBookTransectionAdapter.getList().get(pos).getAmount());
                                        startActivity(intent);
                                    }else {
                                        Intent intent = new Intent(KhataBookDetailActivity.this, KhataBookTransectionDetailsActivity.class);
                                        intent.putExtra(VariableBag.AMOUNT, khatabBookTransectionAdapter.getList().get(pos).getAmount());
                                        intent.putExtra(VariableBag.TransectionId, khatabBookTransectionAdapter.getList().get(pos).getId());
                                        startActivity(intent);
                                    }
                                });
                                // Scrolls to the last entry of the list.
                                recykhataBook.scrollToPosition(khatabBookTransectionAdapter.getItemCount() - 1);

                                // The same server message labels the balance in both layouts; the
                                // first copy gets a trailing " : ".
                                tv_amount_msg.setText(getResponse.getViewMsg() + " : ");
                                tv_amount_msg1.setText(getResponse.getViewMsg());
                                // The raw balance text is kept for relaMessage, which strips
                                // commas from it and parses it as a float.
                                getDueAmount =getResponse.getDueBlanace();
                                // The balance appears in both the due card and the advance view,
                                // each time prefixed with the stored currency and a space.
                                tv_amount_due.setText(preferenceManager.getKeyValueString(VariableBag.CURRENCY) + " "
                                        + getResponse.getDueBlanace());
                                tv_amount_due1.setText(preferenceManager.getKeyValueString(VariableBag.CURRENCY) + " "
                                        + getResponse.getDueBlanace());
                                // isDue chooses the layout. With an amount due, the card and the
                                // bottom options show and the amount is left-aligned. Otherwise
                                // the advance view shows, the options hide and the amount is
                                // right-aligned.
                                if (getResponse.isDue()) {
                                    isDue = true;
                                    lin_bottom_option.setVisibility(View.VISIBLE);
                                    tv_amount_due.setGravity(Gravity.LEFT);
                                    card.setVisibility(View.VISIBLE);
                                    advance.setVisibility(View.GONE);
                                } else {
                                    isDue = false;
                                    card.setVisibility(View.GONE);
                                    advance.setVisibility(View.VISIBLE);
                                    tv_amount_due.setGravity(Gravity.RIGHT);
                                    lin_bottom_option.setVisibility(View.GONE);

                                }

                            } else {
                                // A non-success status shows the no-data view and hides the list
                                // and due row, but keeps the bottom bar and option row visible.
                                rel_nodata.setVisibility(View.VISIBLE);
                                khataBookDetailTvNoDataAvailable.setText(preferenceManager.getJSONKeyStringObject("no_data"));
                                recykhataBook.setVisibility(View.GONE);
                                rel_LayBottom.setVisibility(View.VISIBLE);
                                rel_option.setVisibility(View.VISIBLE);
                                lin_ps_load.setVisibility(View.GONE);
                                lin_due.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {
                            onError(e);
                        }
                    }
                });
        // Tapping the due date opens a date picker. An existing date, stored as dd MMM yyyy, is
        // converted to yyyy-MM-dd to preselect it; with no date, the picker gets an empty string.
        tv_due_date.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (customer.getDue_date()!=null && customer.getDue_date().length()>2){
                    String format1 = Tools.getFormattedDateYMD(customer.getDue_date(), "dd MMM yyyy", "yyyy-MM-dd");
                    new DateSelectDialogFragment(format1,false,true,strDate -> {
                        tools.showLoading();
                        // The picked date is sent to setDueDate. Only a success status updates the
                        // text through setDateText; any other status shows the server message.
                        call.setKhataCustomerDueDate("setDueDate",strDate,preferenceManager.getRegisteredUserId(),customer.getFinbookCustomerId(),preferenceManager.getLanguageId())
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Subscriber() {
                                    @Override
                                    public void onCompleted() {
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        tools.stopLoading();
                                        Log.d("retrofitCall", "onError: " + e);
                                    }

                                    @Override
                                    public void onNext(Object o) {
                                        String response = (String) o;
                                        try {
                                            emergencyContactResponce = new Gson().fromJson(GzipUtils.decrypt(response), CommonResponse.class);
                                            tools.stopLoading();
                                            if (emergencyContactResponce.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                                                setDateText(strDate);
                                                Tools.hideSoftKeyboard(KhataBookDetailActivity.this);
                                            } else {
                                                Tools.toast(KhataBookDetailActivity.this, emergencyContactResponce.getMessage(),
                                                        3);
                                            }

                                        } catch (Exception e) {
                                            onError(e);
                                        }


                                    }
                                });

                    }).show(getSupportFragmentManager(),"Select Date");
                }else {
                    // Same request and handling as the branch above, for a customer with no due
                    // date yet.
                    new DateSelectDialogFragment("",false,true,strDate -> {
                        tools.showLoading();
                        call.setKhataCustomerDueDate("setDueDate",strDate,preferenceManager.getRegisteredUserId(),customer.getFinbookCustomerId(),preferenceManager.getLanguageId())
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Subscriber() {
                                    @Override
                                    public void onCompleted() {
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        tools.stopLoading();
                                        Log.d("retrofitCall", "onError: " + e);
                                    }

                                    @Override
                                    public void onNext(Object o) {
                                        String response = (String) o;
                                        try {
                                            emergencyContactResponce = new Gson().fromJson(GzipUtils.decrypt(response), CommonResponse.class);
                                            tools.stopLoading();
                                            if (emergencyContactResponce.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                                                setDateText(strDate);
                                                Tools.hideSoftKeyboard(KhataBookDetailActivity.this);
                                            } else {
                                                Tools.toast(KhataBookDetailActivity.this, emergencyContactResponce.getMessage(),
                                                        3);
                                            }

                                        } catch (Exception e) {
                                            onError(e);
                                        }


                                    }
                                });

                    }).show(getSupportFragmentManager(),"Select Date");
                }

            }
        });
    }

    private void stopSwipeRefresh() {
        swipe.setRefreshing(false);
    }

    // Shows the camera button while fewer than 4 photos are held. For example, 3 held shows it and
    // 4 held hides it.
    private void addMoreImage() {
        if (filePathstemp.size() < 4) {
            lin_camera.setVisibility(View.VISIBLE);
        } else {
            lin_camera.setVisibility(View.GONE);
        }
    }

    // Dismisses the explanation dialog, then asks for READ_CONTACTS. Once granted, the system
    // contact picker opens and its result is handled by waitResultForContact; a denial shows a
    // toast.
    private void onContactPermissionRequest(FincasysDialog fincasysDialog, FincasysDialog fincasysDialog2) {
        fincasysDialog.dismiss();
        Permissions.check(KhataBookDetailActivity.this, new String[]{Manifest.permission.READ_CONTACTS}, getString(R.string.contact_per), null, new PermissionHandler() {
            @Override
            public void onDenied(Context context, ArrayList<String> deniedPermissions) {
                super.onDenied(context, deniedPermissions);
                Tools.toast(KhataBookDetailActivity.this, preferenceManager.getJSONKeyStringObject("until_you_grant_the_permission"), VariableBag.ERROR);
            }

            @Override
            public void onGranted() {
                Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                waitResultForContact.launch(intent);
            }
        });
    }

    // Offers camera, gallery or cancel. Both sources open ClickImageActivity with picCount set to
    // the free slots (for example, 1 photo held gives 3), and the result goes to
    // waitResultForPhoto.
    private void openImageChooser() {
        AppCompatActivity action = this;

        final CharSequence[] options = new CharSequence[]{preferenceManager.getJSONKeyStringObject("take_photo")
                , preferenceManager.getJSONKeyStringObject("choose_from_gallery")
                , preferenceManager.getJSONKeyStringObject("cancel")};
        AlertDialog.Builder builder = new AlertDialog.Builder(action);
        builder.setTitle(preferenceManager.getJSONKeyStringObject("select_option"));
        builder.setItems(options, (dialog, item) -> {
            // Options are matched by their localized label text, so these comparisons must use the
            // same preference keys as the array above.
            if (options[item].equals(preferenceManager.getJSONKeyStringObject("take_photo"))) {
                // The camera path asks for CAMERA first and then for the storage permissions; the
                // chooser only closes once both are granted.
                Permissions.check(action,  Manifest.permission.CAMERA, getString(R.string.camera_per), new PermissionHandler() {
                    @Override
                    public void onGranted() {
                        Permissions.check(action, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, getString(R.string.storege_per), null, new PermissionHandler() {
                            @Override
                            public void onGranted() {
                                dialog.dismiss();
                                Intent intent = new Intent(KhataBookDetailActivity.this, ClickImageActivity.class);
                                intent.putExtra("picCount", 4 - filePathstemp.size());
                                intent.putExtra("isGallery", false);

                                waitResultForPhoto.launch(intent);
                            }
                        });
                    }
                });

            } else if (options[item].equals(preferenceManager.getJSONKeyStringObject("choose_from_gallery"))) {
                // The gallery path needs only the storage permissions.
                Permissions.check(action, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, getString(R.string.storege_per), null, new PermissionHandler() {
                    @Override
                    public void onGranted() {
                        dialog.dismiss();
                        Intent intent = new Intent(KhataBookDetailActivity.this, ClickImageActivity.class);
                        intent.putExtra("picCount", 4 - filePathstemp.size());
                        intent.putExtra("isGallery", true);
                        waitResultForPhoto.launch(intent);
                    }
                });
            } else if (options[item].equals("Cancel")) {
                dialog.dismiss();
            }
        });
        builder.show();
    }


    // Explains why contacts are needed before the system permission prompt. The dialog cannot be
    // dismissed by tapping outside it; cancel just closes it, and confirm goes on to
    // onContactPermissionRequest.
    private void permissionDialog() {
        FincasysDialog fincasysDialog = new FincasysDialog(KhataBookDetailActivity.this, 0);
        fincasysDialog.setContentText(preferenceManager.getJSONKeyStringObject("fincasys_needs_contacts"));
        fincasysDialog.setConfirmText(preferenceManager.getJSONKeyStringObject("ok"));
        fincasysDialog.setCancelText(preferenceManager.getJSONKeyStringObject("cancel"));
        fincasysDialog.setCancelClickListener(DialogInterface::dismiss);
        fincasysDialog.setCancelable(false);
        fincasysDialog.setConfirmClickListener(fincasysDialog1 -> onContactPermissionRequest(fincasysDialog, fincasysDialog1));
        fincasysDialog.show();

    }

    // Asks for confirmation, then sends deleteCustomer. On success the activity finishes; on a
    // non-success status the server message is shown and the screen stays open.
    private void deleteCustomerProfile() {
        FincasysDialog fincasysDialog = new FincasysDialog(KhataBookDetailActivity.this, 4);
        fincasysDialog.setTitleText(preferenceManager.getJSONKeyStringObject("delete_customer"));
        fincasysDialog.setContentText(preferenceManager.getJSONKeyStringObject("all_transaction_of_this_customer_will_also_be_deleted"));
        fincasysDialog.setConfirmText(preferenceManager.getJSONKeyStringObject("delete"));
        fincasysDialog.setCancelText(preferenceManager.getJSONKeyStringObject("cancel"));
        fincasysDialog.setCancelClickListener(DialogInterface::dismiss);
        fincasysDialog.setCancelable(false);
        fincasysDialog.setConfirmClickListener(fincasysDialog1 -> {
            tools.showLoading();
            call.deleteKhataCustomer("deleteCustomer",preferenceManager.getSocietyId(),preferenceManager.getRegisteredUserId(),customer.getFinbookCustomerId(),preferenceManager.getLanguageId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.d("retrofitCall", "onError: " + e);
                            tools.stopLoading();
                        }

                        @Override
                        public void onNext(Object o) {
                            String response = (String) o;
                            try {
                                emergencyContactResponce = new Gson().fromJson(GzipUtils.decrypt(response), CommonResponse.class);
                                tools.stopLoading();
                                if (emergencyContactResponce.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                                    Tools.hideSoftKeyboard(KhataBookDetailActivity.this);
                                    finish();

                                } else {
                                    Tools.toast(KhataBookDetailActivity.this, emergencyContactResponce.getMessage(),
                                            3);
                                }

                            } catch (Exception e) {
                                onError(e);
                            }

                        }
                    });
            // The confirm dialog closes as soon as the request is sent, while the loading
            // indicator stays up until the reply.
            fincasysDialog1.dismiss();
        });
        fincasysDialog.show();
    }


    // Reuses the add-customer layout, prefilled with the customer's name, mobile and address and
    // labelled as an update. The browse icon starts the contact flow, whose result overwrites the
    // name and number fields.
    private void editCustomerProfile() {
        Dialog dialog = new Dialog(KhataBookDetailActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(0));
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_add_customer);
        et_emergency_name = dialog.findViewById(R.id.et_name);
        et_number = dialog.findViewById(R.id.et_number);
        ImageView browsecall = dialog.findViewById(R.id.browsecall);
        Button btn_emergency_ancel = dialog.findViewById(R.id.btn_cemergency_ancel);
        EditText et_address = dialog.findViewById(R.id.et_address);
        Button btn_emergency_add = dialog.findViewById(R.id.btn_emergency_add);
        TextInputLayout addCustomerDialogTilCustName = dialog.findViewById(R.id.addCustomerDialogTilCustName);
        TextInputLayout addCustomerDialogTilMobileNo = dialog.findViewById(R.id.addCustomerDialogTilMobileNo);
        TextInputLayout addCustomerDialogTilAddress = dialog.findViewById(R.id.addCustomerDialogTilAddress);
        addCustomerDialogTilCustName.setHint(preferenceManager.getJSONKeyStringObject("customer_name")+"*");
        addCustomerDialogTilMobileNo.setHint(preferenceManager.getJSONKeyStringObject("mobile_no_visitor_dialog")+"*");
        addCustomerDialogTilAddress.setHint(preferenceManager.getJSONKeyStringObject("address"));
        btn_emergency_ancel.setText(preferenceManager.getJSONKeyStringObject("cancel"));
        et_emergency_name.setText(customer.getCustomerName());
        et_number.setText(customer.getCustomerMobile());
        et_address.setText(customer.getCustomerAddress());
        btn_emergency_add.setText(preferenceManager.getJSONKeyStringObject("update"));
        browsecall.setOnClickListener(view -> {
            permissionDialog();
        });
        btn_emergency_add.setOnClickListener(view -> {
            // The name must be non-empty and the number longer than 7 characters. For example, a
            // 7-digit number is rejected and an 8-digit one is sent.
            if (et_emergency_name != null && et_emergency_name.length() > 0) {
                if (et_number != null && et_number.length() > 7) {
                    tools.showLoading();
                    // The typed values are sent as they are; customer is only changed after the
                    // server reports success.
                    call.editKhataCustomer("editCustomer",preferenceManager.getSocietyId(),preferenceManager.getRegisteredUserId(),customer.getFinbookCustomerId(),et_emergency_name.getText().toString(),et_number.getText().toString(),et_address.getText().toString(),preferenceManager.getLanguageId())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Subscriber() {
                                @Override
                                public void onCompleted() {
                                }

                                @Override
                                public void onError(Throwable e) {
                                    tools.stopLoading();
                                    Log.d("retrofitCall", "onError: " + e);
                                }

                                @Override
                                public void onNext(Object o) {
                                    String response = (String) o;
                                    try {
                                        CommonResponse emergencyContactResponce = new Gson().fromJson(GzipUtils.decrypt(response), CommonResponse.class);
                                        tools.stopLoading();
                                        if (emergencyContactResponce.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                                            Tools.hideSoftKeyboard(KhataBookDetailActivity.this);
                                            // On success, customer and the toolbar title take the
                                            // new values, and initCode reloads the ledger, which
                                            // also resets tv_title from customer.
                                            customer.setCustomerAddress(et_address.getText().toString());
                                            customer.setCustomerName(et_emergency_name.getText().toString());
                                            customer.setCustomerMobile(et_number.getText().toString());
                                            ActionBar actionBar = KhataBookDetailActivity.this.getSupportActionBar();
                                            Objects.requireNonNull(actionBar).setTitle(et_emergency_name.getText().toString());
                                            initCode();
                                            Tools.toast(KhataBookDetailActivity.this, emergencyContactResponce.getMessage(),
                                                    VariableBag.SUCCESS);

                                        } else {
                                            Tools.toast(KhataBookDetailActivity.this, emergencyContactResponce.getMessage(),
                                                    VariableBag.ERROR);
                                        }

                                    } catch (Exception e) {
                                        onError(e);
                                    }

                                }
                            });
                    // The dialog closes right after the request is sent, so a failed edit shows
                    // only a toast and the typed values are lost.
                    dialog.dismiss();
                } else {
                    // A failed check keeps the dialog open with its input.
                    Tools.toast(this, preferenceManager.getJSONKeyStringObject("please_enter_valid_mobile_number"), VariableBag.ERROR);
                }
            } else {
                Tools.toast(this, preferenceManager.getJSONKeyStringObject("please_enter_customer_name"), VariableBag.ERROR);
            }
        });

        btn_emergency_ancel.setOnClickListener(view -> {
            // Hides the keyboard of the focused dialog field before closing.
            Tools.hideSoftKeyboard(KhataBookDetailActivity.this, dialog.getCurrentFocus());
            dialog.dismiss();
        });
        dialog.show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // handle arrow click here
        if (item.getItemId() == android.R.id.home) {
            Tools.hideSoftKeyboard(this);
            this.finish(); // close this activity and return to preview activity (if there is any)
        }

        return super.onOptionsItemSelected(item);
    }

    // Builds one multipart file part from a photo path. The image goes through
    // Tools.compressImage, and the file at the returned path is uploaded under the given part name
    // with its own file name.
    private MultipartBody.Part prepareFilePart(String partName, String url) {
        File file = new File(Tools.compressImage(KhataBookDetailActivity.this, url));
        RequestBody requestFile =
                RequestBody.create(file, MediaType.get("multipart/form-data"));
        return MultipartBody.Part.createFormData(partName, file.getName(), requestFile);
    }

    @Override
    public void onResume() {
        super.onResume();
        isNewIntent = true;
    }

    // Fills the payment-request and credit/debit labels from preferenceManager; it runs in
    // onCreate before any data is loaded.
    private void setData() {
        tv_request_payment.setText(preferenceManager.getJSONKeyStringObject("payment_request"));
        TvCredit.setText(preferenceManager.getJSONKeyStringObject("credit"));
        TvDebit.setText(preferenceManager.getJSONKeyStringObject("debit"));
    }

    // Bound to linearGiveCredit. Opens the amount dialog labelled give_credit and sends the entry
    // with isCredit "0". The customer name is shown but cannot be edited, because its input type
    // is TYPE_NULL.
    @OnClick(R.id.linearGiveCredit)
    @SuppressLint({})
    public void linearAcceptPayment() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_add_customer_credit);
        Button btn_emergency_ancel = dialog.findViewById(R.id.btn_cemergency_ancel);
        EditText et_address = dialog.findViewById(R.id.et_address);
        Button btn_emergency_add = dialog.findViewById(R.id.btn_emergency_add);
        EditText dialogCreditTxtCustomerName = dialog.findViewById(R.id.et_name);
        EditText dialogCreditEdtRemark = dialog.findViewById(R.id.et_remark);
        TextInputLayout TilAmount = dialog.findViewById(R.id.TilAmount);
        TextInputLayout TilRemark = dialog.findViewById(R.id.TilRemark);
        // These rebind the shared fields to this dialog, so the photo result handler and
        // addMoreImage draw into it.
        lin_camera = dialog.findViewById(R.id.lin_camera);
        recy_bill_image = dialog.findViewById(R.id.recy_bill_image);
        et_address.setLongClickable(false);
        TilAmount.setHint(preferenceManager.getJSONKeyStringObject("amount_khatabook")+"*");
        TilRemark.setHint(preferenceManager.getJSONKeyStringObject("remark"));
        btn_emergency_ancel.setText(preferenceManager.getJSONKeyStringObject("cancel"));
        lin_camera.setOnClickListener(v -> {
            openImageChooser();
        });
        dialogCreditTxtCustomerName.setText(customer.getCustomerName());
        dialogCreditTxtCustomerName.setInputType(InputType.TYPE_NULL);
        btn_emergency_add.setText(preferenceManager.getJSONKeyStringObject("give_credit"));
        btn_emergency_ancel.setOnClickListener(view -> {
            Tools.hideSoftKeyboard(KhataBookDetailActivity.this, dialog.getCurrentFocus());
            // Cancelling drops the photos picked in this dialog, so they do not carry over into
            // the next one.
            filePathstemp.clear();
            dialog.dismiss();
        });
         // Once the amount holds a dot, only digits are accepted, so a second dot cannot be typed;
         // deleting the dot allows one again. For example, after "12." only digits can follow.
         et_address.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.toString().contains(".")) {
                    et_address.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
                } else {
                    et_address.setKeyListener(DigitsKeyListener.getInstance("0123456789."));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {


            }
        });
        btn_emergency_add.setOnClickListener(view -> {
            // An amount is rejected when Tools.getOnlyStrings returns null or any non-empty text
            // for it. After that check it must be non-empty, not just "." and parse above zero.
            // For example, "12.5" gives 12.5 and is sent, while "0" or "." reaches the final else.
            if ((Tools.getOnlyStrings(et_address.getText().toString()) == null || Tools.getOnlyStrings(et_address.getText().toString()).length() >= 1)) {
                et_address.requestFocus();
                Tools.toast(this, preferenceManager.getJSONKeyStringObject("enter_valid_amount") + "", 1);
            } else if (et_address.getText().toString().length() > 0 && !et_address.getText().toString().equalsIgnoreCase(".") && Float.parseFloat(et_address.getText().toString()) > 0) {
                // Every field is sent as a form-encoded multipart body, with function
                // addTransaction and the customer's id.
                RequestBody function =
                        RequestBody.create("addTransaction", MultipartBody.FORM);
                RequestBody socityid =
                        RequestBody.create(preferenceManager.getSocietyId(), MultipartBody.FORM);
                RequestBody userID =
                        RequestBody.create(preferenceManager.getRegisteredUserId(), MultipartBody.FORM);
                RequestBody UNITID =
                        RequestBody.create(preferenceManager.getUnitId(), MultipartBody.FORM);
                RequestBody pay_amount =
                        RequestBody.create(et_address.getText().toString(), MultipartBody.FORM);
                RequestBody FINCASSY =
                        RequestBody.create(customer.getFinbookCustomerId(), MultipartBody.FORM);
                // This dialog sends isCredit "0"; the accept_payment dialog sends "1".
                RequestBody isCredit =
                        RequestBody.create("0", MultipartBody.FORM);

                RequestBody DIS =
                        RequestBody.create(dialogCreditEdtRemark.getText().toString(), MultipartBody.FORM);
                RequestBody LANGUAGE =
                        RequestBody.create(preferenceManager.getLanguageId(), MultipartBody.FORM);
                tools.showLoading();
                // Each held photo becomes one part named bill_photo[0], bill_photo[1] and so on,
                // in list order; with no photos the list is empty.
                ArrayList<MultipartBody.Part> billimages = new ArrayList<>();
                for (int i = 0; i < filePathstemp.size(); i++) {
                    billimages.add(prepareFilePart("bill_photo[" + i + "]", filePathstemp.get(i).getUrl()));

                }
                call.addCustomerTransaction(function,socityid,userID,UNITID,FINCASSY,pay_amount,isCredit,DIS,billimages,LANGUAGE)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber() {
                            @Override
                            public void onCompleted() {
                            }

                            @Override
                            public void onError(Throwable e) {
                                Log.d("retrofitCall", "onError: " + e);
                                tools.stopLoading();
                            }

                            @Override
                            public void onNext(Object o) {
                                String response = (String) o;
                                try {
                                    CommonResponse emergencyContactResponce = new Gson().fromJson(GzipUtils.decrypt(response), CommonResponse.class);
                                    tools.stopLoading();
                                    // Only on success are the photos cleared, the dialog closed
                                    // and the ledger reloaded. On failure the dialog stays open
                                    // with its input and photos.
                                    if (emergencyContactResponce.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                                        filePathstemp.clear();
                                        Tools.toast(KhataBookDetailActivity.this, emergencyContactResponce.getMessage(),
                                                2);
                                        dialog.dismiss();
                                        initCode();
                                    } else {
                                        Tools.toast(KhataBookDetailActivity.this, emergencyContactResponce.getMessage(),
                                                1);
                                    }

                                } catch (Exception e) {
                                    onError(e);
                                }

                            }
                        });
            } else {
                et_address.requestFocus();
                Tools.toast(this, preferenceManager.getJSONKeyStringObject("enter_valid_amount") + "", 1);
            }
        });
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    // Bound to linearAcceptPayment. Builds the same dialog with the same checks as the handler
    // above, but labels it accept_payment and sends isCredit "1".
    @OnClick(R.id.linearAcceptPayment)
    @SuppressLint({})
    public void linearGiveCredit() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_add_customer_credit);
        Button btn_emergency_ancel = dialog.findViewById(R.id.btn_cemergency_ancel);
        EditText et_address = dialog.findViewById(R.id.et_address);
        Button btn_emergency_add = dialog.findViewById(R.id.btn_emergency_add);
        EditText dialogCreditTxtCustomerName = dialog.findViewById(R.id.et_name);
        EditText dialogCreditEdtRemark = dialog.findViewById(R.id.et_remark);
        TextInputLayout TilAmount = dialog.findViewById(R.id.TilAmount);
        TextInputLayout TilRemark = dialog.findViewById(R.id.TilRemark);
        // Rebinds the shared photo fields to this dialog, as the give-credit dialog does.
        recy_bill_image = dialog.findViewById(R.id.recy_bill_image);
        lin_camera = dialog.findViewById(R.id.lin_camera);

        et_address.setLongClickable(false);
        TilAmount.setHint(preferenceManager.getJSONKeyStringObject("amount_khatabook")+"*");
        TilRemark.setHint(preferenceManager.getJSONKeyStringObject("remark"));
        btn_emergency_ancel.setText(preferenceManager.getJSONKeyStringObject("cancel"));
        //Allow decimal numbers only
        et_address.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.toString().contains(".")) {
                    et_address.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
                } else {
                    et_address.setKeyListener(DigitsKeyListener.getInstance("0123456789."));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {


            }
        });
        dialogCreditTxtCustomerName.setText(customer.getCustomerName());
        dialogCreditTxtCustomerName.setInputType(InputType.TYPE_NULL);
        btn_emergency_add.setText(preferenceManager.getJSONKeyStringObject("accept_payment"));
        btn_emergency_ancel.setOnClickListener(view -> {
            Tools.hideSoftKeyboard(KhataBookDetailActivity.this, dialog.getCurrentFocus());
            // Cancelling clears the picked photos so that the next dialog starts empty.
            filePathstemp.clear();
            dialog.dismiss();
        });
        lin_camera.setOnClickListener(v -> {
            openImageChooser();
        });
        btn_emergency_add.setOnClickListener(view -> {
            // Same amount checks as the give-credit dialog: a non-empty, non-"." value above zero
            // that passes the getOnlyStrings check.
            if ((Tools.getOnlyStrings(et_address.getText().toString()) == null || Tools.getOnlyStrings(et_address.getText().toString()).length() >= 1)) {

                et_address.requestFocus();
                Tools.toast(this, preferenceManager.getJSONKeyStringObject("enter_valid_amount") + "", 1);
            } else if (et_address.getText().toString().length() > 0 && !et_address.getText().toString().equalsIgnoreCase(".") && Float.parseFloat(et_address.getText().toString()) > 0) {
                RequestBody function =
                        RequestBody.create("addTransaction", MultipartBody.FORM);
                RequestBody socityid =
                        RequestBody.create(preferenceManager.getSocietyId(), MultipartBody.FORM);
                RequestBody userID =
                        RequestBody.create(preferenceManager.getRegisteredUserId(), MultipartBody.FORM);
                RequestBody UNITID =
                        RequestBody.create(preferenceManager.getUnitId(), MultipartBody.FORM);
                RequestBody pay_amount =
                        RequestBody.create(et_address.getText().toString(), MultipartBody.FORM);
                RequestBody FINCASSY =
                        RequestBody.create(customer.getFinbookCustomerId(), MultipartBody.FORM);
                // isCredit "1" distinguishes this dialog's entries from the give-credit ones.
                RequestBody isCredit =
                        RequestBody.create("1", MultipartBody.FORM);

                RequestBody DIS =
                        RequestBody.create(dialogCreditEdtRemark.getText().toString(), MultipartBody.FORM);
                RequestBody LANGUAGE =
                        RequestBody.create(preferenceManager.getLanguageId(), MultipartBody.FORM);
                tools.showLoading();
                ArrayList<MultipartBody.Part> billimages = new ArrayList<>();
                // Photos are attached as bill_photo[i] parts in list order.
                for (int i = 0; i < filePathstemp.size(); i++) {
                    billimages.add(prepareFilePart("bill_photo[" + i + "]", filePathstemp.get(i).getUrl()));

                }
                call.addCustomerTransaction(function,socityid,userID,UNITID,FINCASSY,pay_amount,isCredit,DIS,billimages,LANGUAGE)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber() {
                            @Override
                            public void onCompleted() {
                            }

                            @Override
                            public void onError(Throwable e) {
                                tools.stopLoading();
                                Log.d("retrofitCall", "onError: " + e);
                            }

                            @Override
                            public void onNext(Object o) {
                                String response = (String) o;
                                try {
                                    CommonResponse emergencyContactResponce = new Gson().fromJson(GzipUtils.decrypt(response), CommonResponse.class);
                                    tools.stopLoading();
                                    // Success clears the photos, closes the dialog and reloads;
                                    // otherwise the dialog stays open and the server message is
                                    // shown.
                                    if (emergencyContactResponce.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {

                                        filePathstemp.clear();
                                        Tools.toast(KhataBookDetailActivity.this, emergencyContactResponce.getMessage() + "",
                                                2);

                                        dialog.dismiss();
                                        initCode();
                                    } else {
                                        Tools.toast(KhataBookDetailActivity.this, emergencyContactResponce.getMessage() + "",
                                                1);
                                    }

                                } catch (Exception e) {
                                    onError(e);
                                }
                            }
                        });
            } else {
                et_address.requestFocus();
                Tools.toast(this, preferenceManager.getJSONKeyStringObject("enter_valid_amount") + "", 1);
            }
        });


        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    // Opens the dialer for the customer's mobile through Tools.callDialer.
    @OnClick(R.id.relaCall)
    public void relaCall() {
        Tools.callDialer(KhataBookDetailActivity.this,customer.getCustomerMobile());

    }

    @OnClick(R.id.relaMessage)
    public void relaMessage() {
        // A reminder opens only when the last load reported an amount due and the balance, with
        // commas removed, parses above zero. For example, "1,250.00" gives 1250.0 and opens the
        // dialog, while "0.00" or no load yet shows no_due_amount.
        if (isDue && getDueAmount !=null && Float.parseFloat(getDueAmount.replace(",", ""))>0){
            new PaymentReminderDialogFragment(customer,getDueAmount,sendReminderMsg,true).show(getSupportFragmentManager(),"Dialog");

        }else {
            Tools.toast(this, preferenceManager.getJSONKeyStringObject("no_due_amount"), VariableBag.ERROR);
        }

    }
    // Converts a yyyy-MM-dd date from the picker into dd MMM yyyy, stores it in customer and shows
    // it. If parsing fails, the stored value is a single space, which has two or fewer characters,
    // so the next tap treats the due date as unset.
    @SuppressLint({})
    public void setDateText(String strDate) {
        final DateFormat dateFormatter = new SimpleDateFormat("dd MMM yyyy");
        SimpleDateFormat iso8601 = new SimpleDateFormat("yyyy-MM-dd");
        String strCurDate = " ";
        try {
            final Date date = iso8601.parse(strDate);
            if (date != null) {
                strCurDate = dateFormatter.format(date);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        customer.setDue_date(strCurDate);
        tv_due_date.setText(preferenceManager.getJSONKeyStringObject("due_date")+" : "+customer.getDue_date());
    }

    // Opens the reminder dialog without the due checks of relaMessage, passing false as the last
    // argument where relaMessage passes true. getDueAmount is null until a load succeeds.
    @OnClick(R.id.tv_request_payment)
    public void tv_request_payment() {
        new PaymentReminderDialogFragment(customer,getDueAmount,sendReminderMsg,false).show(getSupportFragmentManager(),"Dialog");

    }
}
