/*
 * Shows the user's customers with the total advance and total due, reloaded from the getCustomer
 * call on every onResume and on pull-to-refresh, and lets the user search, add a customer and open
 * a report of all entries. All calls share one RestCall built in onCreateView, so nothing may
 * reach the server before the view exists. Clicks go through KhataBookFragmentClickListener with
 * an index to the static methods below, which act on the fragment they are given. The add-customer
 * dialog keeps its fields in fragment fields, so a contact picked later can fill them.
 */
package com.valrorio.finBook;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.valrorio.R;
import com.valrorio.askPermission.PermissionHandler;
import com.valrorio.askPermission.Permissions;
import com.valrorio.network.RestCall;
import com.valrorio.network.RestClient;
import com.valrorio.networkResponce.CommonResponse;
import com.valrorio.networkResponce.KhataCustomerListResponse;
import com.valrorio.networkResponce.KhataReportResponse;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;

import java.util.ArrayList;
import java.util.Objects;

import butterknife.ButterKnife;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The finance book: the user's customers with what each owes or has paid in advance, the totals,
 * a search, adding a customer (optionally picked from the contacts) and a report of all entries.
 * A tap on a customer opens KhataBookDetailActivity.
 */
public class KhataBookFragment extends Fragment {

    /**
     * These view fields are filled by ButterKnife.bind in onCreateView and are null before that.
     * This is why loading starts in onResume, which runs after the view is created.
     */
    CoordinatorLayout cordinat_layout;
    AppBarLayout appBarLayout;
    LinearLayout lin_ps_load;
    LinearLayout relativeAddCustomer;
    RelativeLayout rel_nodata;
    RelativeLayout relativeSearchCart;
    RecyclerView recykhataBook;
    SwipeRefreshLayout swipe;
    EditText etSearch;
    ImageView imgClose;
    ImageView imgIcon;
    TextView tv_credit;
    TextView tv_debit;
    TextView tv_report;
    TextView tvAddCustomer;
    TextView khataBookFragTvNoDataAvailable;
    RelativeLayout rel_root;

    public boolean isNewIntent = true;
    PreferenceManager preferenceManager;
    RestCall call;
    /**
     * Null whenever the last load had no customers; the search watcher checks it before filtering.
     */
    KhataBookAdapter khataBookAdapter;
    /**
     * Its callback is a KhataBookFragmentRefreshListener built with this fragment.
     */
    ActivityResultLauncher<Intent> waitResultForContact;
    /**
     * Kept so a successful addCustomer can dismiss the dialog from its network callback.
     */
    Dialog addCustomerDialog;
    /**
     * Reassigned each time the dialog is built, so handleActivityResult and addCustomer always
     * work on the dialog opened last.
     */
    EditText et_name;
    EditText et_number;
    EditText et_address;

    public KhataBookFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate because AndroidX requires result launchers to be registered
        // before the fragment reaches STARTED.
        waitResultForContact = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new KhataBookFragmentRefreshListener(this));
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_khata_book, container, false);
        // bind must run before any view field below is used.
        ButterKnife.bind(this, view);
        preferenceManager = new PreferenceManager(requireActivity());
        call = RestClient.createService(RestCall.class, preferenceManager.getBaseUrl(), preferenceManager.getApiKey(), preferenceManager.getRegisteredUserId(), Tools.getCurrentPassword(preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));
        tvAddCustomer.setText(preferenceManager.getJSONKeyStringObject("add_customer"));
        tv_report.setText(preferenceManager.getJSONKeyStringObject("report"));
        etSearch.setHint(preferenceManager.getJSONKeyStringObject("search"));
        khataBookFragTvNoDataAvailable.setText(preferenceManager.getJSONKeyStringObject("no_data"));
        recykhataBook.setLayoutManager(new LinearLayoutManager(requireActivity()));
        swipe.setOnRefreshListener(new KhataBookFragmentRefreshListener(this));
        relativeAddCustomer.setOnClickListener(new KhataBookFragmentClickListener(this, 0));
        imgClose.setOnClickListener(new KhataBookFragmentClickListener(this, 1));
        // Filtering runs on every keystroke, and the close icon is shown only while there is text.
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                imgClose.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
                if (khataBookAdapter != null) {
                    // The no-data view and the list are passed so the adapter can switch between
                    // them as results change.
                    khataBookAdapter.search(s, rel_nodata, recykhataBook);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        isNewIntent = true;
        // Reloading on every resume makes customers and entries changed on another screen appear
        // on return.
        reloadKhataData(this);
    }

    /** Loads the customer list and the totals. */
    static void reloadKhataData(KhataBookFragment fragment) {
        // The progress layout stays visible until onNext or onError hides it.
        fragment.lin_ps_load.setVisibility(View.VISIBLE);
        fragment.call.getKhataCustomerList("getCustomer", fragment.preferenceManager.getSocietyId(), fragment.preferenceManager.getRegisteredUserId(), fragment.preferenceManager.getUnitId(), fragment.preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The response can arrive after the fragment has left its activity; the
                        // views are then left alone.
                        if (fragment.getActivity() == null) {
                            return;
                        }
                        fragment.lin_ps_load.setVisibility(View.GONE);
                        fragment.swipe.setRefreshing(false);
                        Tools.toast(fragment.getActivity(), fragment.preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                    }

                    @Override
                    public void onNext(String s) {
                        if (fragment.getActivity() == null) {
                            return;
                        }
                        fragment.lin_ps_load.setVisibility(View.GONE);
                        fragment.swipe.setRefreshing(false);
                        try {
                            // Decrypt and parse failures are sent to onError, so they show the
                            // same no-internet toast as a network failure.
                            KhataCustomerListResponse response = new Gson().fromJson(GzipUtils.decrypt(s), KhataCustomerListResponse.class);
                            fragment.setCustomers(response);
                        } catch (Exception e) {
                            onError(e);
                        }
                    }
                });
    }

    /**
     * The totals are written first, even when the list is empty. A null total shows as 0: with a
     * currency of "Rs" and a null due, the text is "Rs0".
     */
    void setCustomers(KhataCustomerListResponse response) {
        String currency = preferenceManager.getKeyValueString(VariableBag.CURRENCY);
        tv_credit.setText(currency + (response.getTotalAdvance() == null ? "0" : response.getTotalAdvance()));
        tv_debit.setText(currency + (response.getTotalDue() == null ? "0" : response.getTotalDue()));
        // Only a success status with at least one customer builds a new adapter. Anything else
        // drops the adapter and shows the no-data view.
        if (response.getStatus() != null && response.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)
                && response.getCustomer() != null && !response.getCustomer().isEmpty()) {
            khataBookAdapter = new KhataBookAdapter(requireActivity(), response.getCustomer());
            khataBookAdapter.setOnClickListener(new KhataBookFragmentItemListener(this));
            recykhataBook.setAdapter(khataBookAdapter);
            recykhataBook.setVisibility(View.VISIBLE);
            rel_nodata.setVisibility(View.GONE);
            // A new adapter starts unfiltered, so any search text still in the box is applied
            // again.
            if (etSearch.getText().length() > 0) {
                khataBookAdapter.search(etSearch.getText(), rel_nodata, recykhataBook);
            }
        } else {
            // Nulling the adapter keeps the search watcher from filtering an old list.
            khataBookAdapter = null;
            recykhataBook.setVisibility(View.GONE);
            rel_nodata.setVisibility(View.VISIBLE);
        }
    }

    /** Pull to refresh: reload, and stop the spinner a moment later on the main looper. */
    static void refreshList(KhataBookFragment fragment) {
        // Nothing is loaded by this call itself; only the posted runnable acts, 500 ms later, on
        // the main thread.
        new Handler(Looper.getMainLooper()).postDelayed(new KhataBookFragmentRunnable(fragment, 0), 500L);
    }

    /** The contact picked for the add-customer dialog fills its name and number. */
    static void handleActivityResult(KhataBookFragment fragment, ActivityResult result) {
        // A cancelled pick, a missing result, or a dialog not yet built leaves everything
        // untouched.
        if (result.getResultCode() != AppCompatActivity.RESULT_OK || result.getData() == null || fragment.et_name == null) {
            return;
        }
        Uri contactData = result.getData().getData();
        if (contactData == null) {
            return;
        }
        // try-with-resources closes the cursor even when getColumnIndexOrThrow throws for a
        // missing column; the exception still passes to the caller.
        try (Cursor c = fragment.requireActivity().getContentResolver().query(contactData, null, null, null, null)) {
            if (c != null && c.moveToFirst()) {
                String name = c.getString(c.getColumnIndexOrThrow(ContactsContract.Contacts.DISPLAY_NAME));
                String contactId = c.getString(c.getColumnIndexOrThrow(ContactsContract.Contacts._ID));
                String hasNumber = c.getString(c.getColumnIndexOrThrow(ContactsContract.Contacts.HAS_PHONE_NUMBER));
                // Digits are removed from the display name, so "Shop 24" becomes "Shop ".
                fragment.et_name.setText(name.replaceAll("\\d", ""));
                // HAS_PHONE_NUMBER is "1" when the contact has a number. The number itself comes
                // from a second query on the phone table, matched by contact id.
                if ("1".equalsIgnoreCase(hasNumber)) {
                    try (Cursor numbers = fragment.requireActivity().getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                            null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{contactId}, null)) {
                        // Only the first number row is used when a contact has several.
                        if (numbers != null && numbers.moveToFirst()) {
                            String number = numbers.getString(numbers.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.NUMBER));
                            // This digits-only text is what addCustomer later checks against its
                            // 8-character minimum.
                            fragment.et_number.setText(Tools.getOnlyDigits(number).trim());
                        }
                    }
                }
            }
        }
    }

    /** Opens the add-customer dialog. */
    static void onAddCustomerClick(KhataBookFragment fragment, View view) {
        fragment.showAddCustomerDialog();
    }

    /** Clears the search. */
    static void onSecondClick(KhataBookFragment fragment, View view) {
        fragment.etSearch.setText("");
    }

    /** Picks the new customer from the contacts, once the permission is granted. */
    static void onThirdClick(KhataBookFragment fragment, View view) {
        Context context = fragment.requireActivity();
        // The contact picker opens only from onGranted. A denial shows a toast and leaves the
        // dialog as it was.
        Permissions.check(context, new String[]{Manifest.permission.READ_CONTACTS}, fragment.getString(R.string.contact_per), null, new PermissionHandler() {
            @Override
            public void onDenied(Context context, ArrayList<String> deniedPermissions) {
                super.onDenied(context, deniedPermissions);
                Tools.toast(context, fragment.preferenceManager.getJSONKeyStringObject("until_you_grant_the_permission"), VariableBag.ERROR);
            }

            @Override
            public void onGranted() {
                fragment.waitResultForContact.launch(new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI));
            }
        });
    }

    /** Saves the new customer. */
    static void onFourthClick(KhataBookFragment fragment, View view) {
        fragment.addCustomer();
    }

    void showAddCustomerDialog() {
        Dialog dialog = new Dialog(requireActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent background and no title bar let the layout's own shape be the whole
        // dialog.
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(0));
        dialog.setContentView(R.layout.dialog_add_customer);
        // Stored in fields so the contact result and addCustomer can reach them after this method
        // returns.
        et_name = dialog.findViewById(R.id.et_name);
        et_number = dialog.findViewById(R.id.et_number);
        et_address = dialog.findViewById(R.id.et_address);
        TextInputLayout tilName = dialog.findViewById(R.id.addCustomerDialogTilCustName);
        TextInputLayout tilMobile = dialog.findViewById(R.id.addCustomerDialogTilMobileNo);
        TextInputLayout tilAddress = dialog.findViewById(R.id.addCustomerDialogTilAddress);
        // The asterisk marks the two fields that addCustomer requires.
        tilName.setHint(preferenceManager.getJSONKeyStringObject("customer_name") + "*");
        tilMobile.setHint(preferenceManager.getJSONKeyStringObject("mobile_no_visitor_dialog") + "*");
        tilAddress.setHint(preferenceManager.getJSONKeyStringObject("address"));
        Button btnCancel = dialog.findViewById(R.id.btn_cemergency_ancel);
        Button btnAdd = dialog.findViewById(R.id.btn_emergency_add);
        btnCancel.setText(preferenceManager.getJSONKeyStringObject("cancel"));
        btnAdd.setText(preferenceManager.getJSONKeyStringObject("add"));
        ImageView browsecall = dialog.findViewById(R.id.browsecall);
        browsecall.setOnClickListener(new KhataBookFragmentClickListener(this, 2));
        btnAdd.setOnClickListener(new KhataBookFragmentClickListener(this, 3));
        btnCancel.setOnClickListener(v -> dialog.dismiss());
        // Kept only so a successful save can close this dialog; cancel dismisses it directly.
        addCustomerDialog = dialog;
        dialog.show();
    }

    void addCustomer() {
        // The address is optional and is sent as typed, possibly empty.
        if (et_name.length() == 0) {
            Tools.toast(requireActivity(), preferenceManager.getJSONKeyStringObject("please_enter_customer_name"), VariableBag.ERROR);
            return;
        }
        // A mobile number needs at least 8 characters, as when a customer is edited.
        if (et_number.length() < 8) {
            Tools.toast(requireActivity(), preferenceManager.getJSONKeyStringObject("please_enter_valid_mobile_number"), VariableBag.ERROR);
            return;
        }
        lin_ps_load.setVisibility(View.VISIBLE);
        // Name, number and address are sent exactly as entered; the number is not reformatted
        // here.
        call.addKhataCustomer("addCustomer", preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getUnitId(),
                        et_name.getText().toString(), et_number.getText().toString(), et_address.getText().toString(), preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the progress layout is hidden; the dialog stays open with its
                        // input, ready for another try.
                        lin_ps_load.setVisibility(View.GONE);
                        Tools.toast(getActivity(), preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                    }

                    @Override
                    public void onNext(String s) {
                        lin_ps_load.setVisibility(View.GONE);
                        try {
                            CommonResponse response = new Gson().fromJson(GzipUtils.decrypt(s), CommonResponse.class);
                            // On success the dialog closes and the list reloads through the same
                            // path as onResume, so the totals update too. On failure the dialog
                            // stays open and shows the server's message. A null status throws here
                            // and ends in onError.
                            if (response.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                                if (addCustomerDialog != null) {
                                    addCustomerDialog.dismiss();
                                }
                                Tools.toast(getActivity(), response.getMessage(), VariableBag.SUCCESS);
                                reloadKhataData(KhataBookFragment.this);
                            } else {
                                Tools.toast(getActivity(), response.getMessage(), VariableBag.ERROR);
                            }
                        } catch (Exception e) {
                            onError(e);
                        }
                    }
                });
    }

    /** All entries of all customers, with the totals, in a dialog. */
    public void tv_report() {
        // The report dialog is built in code each time, with a RecyclerView as its whole content.
        lin_ps_load.setVisibility(View.VISIBLE);
        call.getTransactionAll("getTransactionAll", preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        lin_ps_load.setVisibility(View.GONE);
                        Tools.toast(getActivity(), preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                    }

                    @Override
                    public void onNext(String s) {
                        lin_ps_load.setVisibility(View.GONE);
                        try {
                            KhataReportResponse response = new Gson().fromJson(GzipUtils.decrypt(s), KhataReportResponse.class);
                            // A failure status and an empty list both show the server message as
                            // an error. A null status throws and is handled in onError.
                            if (response.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE) && response.getTansaction() != null && !response.getTansaction().isEmpty()) {
                                RecyclerView list = new RecyclerView(requireActivity());
                                list.setLayoutManager(new LinearLayoutManager(requireActivity()));
                                // The adapter gets the whole response, not only the entry list.
                                list.setAdapter(new KhtaReportAdapter(requireActivity(), response));
                                Dialog dialog = new Dialog(requireActivity());
                                dialog.setContentView(list);
                                dialog.show();
                            } else {
                                Tools.toast(getActivity(), response.getMessage(), VariableBag.ERROR);
                            }
                        } catch (Exception e) {
                            onError(e);
                        }
                    }
                });
    }
}
