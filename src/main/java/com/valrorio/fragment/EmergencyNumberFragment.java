/*
 * Shows the emergency contacts of the current unit in a searchable list, and lets the user add a
 * contact (typed in or picked from the phone's contacts) or delete one after confirming.
 * onViewCreated first renders any list cached in preferences, then initCode fetches a fresh one.
 * The reply passes through showEmergencyList into initView, which builds or refreshes the adapter
 * and wires its call and delete callbacks. When callDialog's add or deleteEmergencyNumber
 * succeeds, it calls initCode again, so the list and its cache reload from the server. Every reply
 * is decrypted with GzipUtils and parsed with Gson, and success means a status equal to
 * VariableBag.SUCCESS_CODE, ignoring case.
 */
package com.valrorio.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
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
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrorio.R;
import com.valrorio.adapter.EmergencyNumberAdapter;
import com.valrorio.askPermission.PermissionHandler;
import com.valrorio.askPermission.Permissions;
import com.valrorio.network.RestCall;
import com.valrorio.network.RestClient;
import com.valrorio.networkResponce.CommonResponse;
import com.valrorio.networkResponce.EmergencyContactResponse;
import com.valrorio.networkResponce.EmergencyNumber;
import com.valrorio.networkResponce.EmergencyResponse;
import com.valrorio.utils.FincasysDialog;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EmergencyNumberFragment extends Fragment {
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.imgClose)
    public ImageView imgClose;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.rel_root)
    public RelativeLayout rel_root;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.etSearch)
    public EditText etSearch;
    /**
     * Contact-picker launcher, assigned in onViewCreated; permissionDialog uses it, so the view
     * must already exist when the browse icon is tapped.
     */
    public ActivityResultLauncher<Intent> waitResultForContact;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.ps_bar)
    public ProgressBar progressBar;
    private SwipeRefreshLayout pullToRefresh;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.linLayNoData)
    public LinearLayout linLayNoData;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.tvNoData)
    public TextView NoData;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.relativeSearchCart)
    public RelativeLayout relativeSearchCart;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.linLayData)
    public LinearLayout linLayData;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.imgIcon)
    public ImageView imgIcon;
    RecyclerView recyclerView;
    /**
     * Gate that lets openCallDialog open only one add dialog at a time. It is cleared when a
     * dialog opens and set again by the dialog's buttons, onCreateView and onResume.
     */
    private boolean isNewIntent = true;
    private RestCall call;
    private Tools tools;
    /**
     * Created in onCreateView. The methods below read the society, user, unit and language ids and
     * the translated texts from it, so none of them may run before onCreateView.
     */
    PreferenceManager preferenceManager;
    private AppCompatEditText et_emergency_name;
    private AppCompatEditText et_number;
    /**
     * Holds the last number read from a picked contact until it is copied into et_number.
     */
    private String ContactNumber;
    private EmergencyNumberAdapter emergencyNumberAdapter;

    /**
     * Builds the non-cancelable add-contact dialog. Its name and number fields are kept in
     * et_emergency_name and et_number so the contact-picker result can fill them. All hints and
     * button labels are translated texts from preferenceManager, and the browse icon goes through
     * permissionDialog before the picker opens.
     */
    private void callDialog() {
        @SuppressLint("InflateParams") final Dialog dialog = new Dialog(requireActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_add_emergency_member_browse);
        et_emergency_name = dialog.findViewById(R.id.et_emergency_name);
        et_number = dialog.findViewById(R.id.et_number);
        ImageView browsecall = dialog.findViewById(R.id.browsecall);
        Button btnCancel = dialog.findViewById(R.id.btn_cemergency_ancel);
        Button btnSubmit = dialog.findViewById(R.id.btn_emergency_add);
        TextInputLayout et_emergency_noTitle = dialog.findViewById(R.id.et_emergency_noTitle);
        TextInputLayout et_emergency_nameTitle = dialog.findViewById(R.id.et_emergency_nameTitle);
        final AppCompatEditText etEmergencyRelation = dialog.findViewById(R.id.etEmergencyRelation);
        TextInputLayout etEmergencyRelationTitle = dialog.findViewById(R.id.tvEtEmergencyRelationTitle);
        et_emergency_nameTitle.setHint(preferenceManager.getJSONKeyStringObject("name") + " *");
        et_emergency_noTitle.setHint(preferenceManager.getJSONKeyStringObject("emergency_number") + " *");
        etEmergencyRelationTitle.setHint(preferenceManager.getJSONKeyStringObject("enter_relation_here") + "*");
        btnCancel.setText(preferenceManager.getJSONKeyStringObject("cancel"));
        btnSubmit.setText(preferenceManager.getJSONKeyStringObject("add"));
        browsecall.setOnClickListener(v -> permissionDialog());

        btnSubmit.setOnClickListener(v -> {
            isNewIntent = true;
            // Checks run in the order name, number, relation, and only the first failing field
            // gets an error and focus. For example, a number typed as " 12 " trims to two
            // characters and gets the emergency_number_between_digits error; the relation is not
            // checked yet.
            if (et_emergency_name.getText().toString().trim().length() > 0) {
                if (et_number.getText().toString().trim().length() >= 3) {
                    if (et_number.getText().toString().length() > 2) {
                        if (etEmergencyRelation.getText().toString().trim().length() < 1) {
                            etEmergencyRelation.setError(preferenceManager.getJSONKeyStringObject("contact_relation"));
                            etEmergencyRelation.requestFocus();
                        } else {
                            // Loading is shown before the request and is stopped in onNext or
                            // onError, but only while the fragment is visible.
                            tools.showLoading();
                            // The request runs on the IO scheduler and its callbacks run on the
                            // main thread, so the subscriber may touch views directly.
                            call.addContact("setEmergencyContact", preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getUnitId(), "0", et_emergency_name.getText().toString(),
                                            et_number.getText().toString(),
                                            etEmergencyRelation.getText().toString(),
                                            preferenceManager.getLanguageId())
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Subscriber<String>() {
                                        @Override
                                        public final void onCompleted() {
                                        }

                                        @Override
                                        public final void onError(Throwable e) {
                                            if (isVisible()) {
                                                tools.stopLoading();
                                                Tools.toast(requireActivity(), preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                                            }
                                        }

                                        @Override
                                        public final void onNext(String responseString) {
                                            if (isVisible()) {
                                                try {
                                                    EmergencyContactResponse emergencyContactResponse = new Gson().fromJson(GzipUtils.decrypt(responseString), EmergencyContactResponse.class);
                                                    tools.stopLoading();
                                                    if (emergencyContactResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                                                        Tools.hideSoftKeyboard(requireActivity());
                                                        // On success the keyboard is hidden and initCode
                                                        // reloads the whole list from the server, rather
                                                        // than the new row being inserted locally.
                                                        initCode();
                                                        Tools.toast(getContext(),
                                                                emergencyContactResponse.getMessage(),
                                                                2);
                                                    } else {
                                                        Tools.toast(getContext(),
                                                                emergencyContactResponse.getMessage(),
                                                                3);
                                                    }
                                                } catch (Exception e) {
                                                    // A failure to decrypt or parse is rethrown
                                                    // unchecked instead of being shown to the user.
                                                    throw new RuntimeException(e);
                                                }
                                            }
                                        }
                                    });
                            // The dialog closes as soon as the request is sent, without waiting
                            // for the reply, so the outcome is reported only by toast.
                            dialog.dismiss();
                        }
                    } else {
                        et_number.setError(preferenceManager.getJSONKeyStringObject("valid_emergency_number"));
                        et_number.requestFocus();
                    }
                } else {
                    et_number.setError(preferenceManager.getJSONKeyStringObject("emergency_number_between_digits"));
                    et_number.requestFocus();
                }
            } else {
                et_emergency_name.setError(preferenceManager.getJSONKeyStringObject("emergency_contact_name"));
                et_emergency_name.requestFocus();
            }
        });
        // Cancel re-arms the isNewIntent gate and hides the keyboard using the dialog's focused
        // view before closing.
        btnCancel.setOnClickListener(v -> {
            isNewIntent = true;
            Tools.hideSoftKeyboard(requireActivity(), dialog.getCurrentFocus());
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * Deletes one contact by its server id and, on a success status, reloads the list with
     * initCode. It is called from the confirm button of the delete dialog built in initView, and
     * it uses the shared call service created in onCreateView.
     */
    final void deleteEmergencyNumber(String EmergencyContactId) {
        tools.showLoading();
        call.DELETE_EMERGENCY_NUMBER("deleteEmergencyContact", preferenceManager.getRegisteredUserId(), preferenceManager.getSocietyId(), EmergencyContactId, preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public final void onCompleted() {
                    }

                    @Override
                    public final void onError(Throwable e) {
                        // A network error here only stops the loading indicator; unlike the add
                        // request, no toast is shown.
                        if (isVisible()) {
                            tools.stopLoading();
                        }
                    }

                    @Override
                    public final void onNext(String responseString) {
                        if (isVisible()) {
                            try {
                                CommonResponse loginResponse = new Gson().fromJson(GzipUtils.decrypt(responseString), CommonResponse.class);
                                tools.stopLoading();
                                if (loginResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                                    initCode();
                                    Tools.toast(getContext(),
                                            loginResponse.getMessage(),
                                            2);
                                } else {
                                    Tools.toast(getContext(),
                                            loginResponse.getMessage(),
                                            3);
                                }
                            } catch (Exception e) {
                                throw new RuntimeException(e);
                            }
                        }
                    }
                });
    }

    /**
     * Fetches the list through a service built anew from the current preferences, not through the
     * shared call field. Callbacks arrive on a new background thread, so each one checks isVisible
     * and then posts its view work to the UI thread with runOnUiThread.
     */
    private void initCode() {
        RestClient.createService(RestCall.class,
                        preferenceManager.getBaseUrl(),
                        preferenceManager.getApiKey(),
                        preferenceManager.getRegisteredUserId(), Tools.getCurrentPassword(preferenceManager.getSocietyId(),
                                preferenceManager.getRegisteredUserId(),
                                preferenceManager.getKeyValueString(VariableBag.USER_Mobile))
                )
                .getEmergencyList("getEmergencyNumber",
                        preferenceManager.getSocietyId(),
                        preferenceManager.getRegisteredUserId(),
                        preferenceManager.getUnitId(),
                        preferenceManager.getLanguageId()).subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new Subscriber<String>() {
                    @Override
                    public final void onCompleted() {
                    }

                    @Override
                    public final void onError(Throwable e) {
                        // On error the no-data text is set, but the list keeps whatever it was
                        // showing, such as a cached copy.
                        if (isVisible()) {
                            requireActivity().runOnUiThread(() -> {
                                NoData.setText(preferenceManager.getJSONKeyStringObject("no_data"));
                                Tools.toast(requireActivity(), preferenceManager.getJSONKeyStringObject("no_internet_connection"), 1);
                            });
                        }
                    }

                    @Override
                    public final void onNext(String responseString) {
                        if (isVisible()) {
                            // Decoding and rendering both happen on the UI thread, inside
                            // showEmergencyList.
                            requireActivity().runOnUiThread(() -> showEmergencyList(responseString));
                        }
                    }
                });
    }

    /**
     * The list reply: it is cached for the next visit; an empty or failed one shows the no-data
     * text.
     */
    final void showEmergencyList(String responseString) {
        EmergencyResponse emergencyResponse = new Gson().fromJson(GzipUtils.decrypt(responseString), EmergencyResponse.class);
        // Success needs all three conditions: a matching status, a non-null list and at least one
        // entry. A success status with an empty list therefore takes the no-data branch.
        if (emergencyResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE) && emergencyResponse.getEmergencyNumber() != null
                && emergencyResponse.getEmergencyNumber().size() > 0) {
            // Saved under the key that onViewCreated reads back, so the next visit shows this list
            // before the network replies. Empty or failed replies leave the earlier cache in
            // place.
            preferenceManager.setObject("emergencyResponse", emergencyResponse);
            initView(emergencyResponse);
        } else {
            // Hides the list and shows the no-data block; the search bar keeps its current
            // visibility.
            progressBar.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            linLayNoData.setVisibility(View.VISIBLE);
            NoData.setText(preferenceManager.getJSONKeyStringObject("no_data"));
        }
    }

    /**
     * Shows the list and the search bar, then fills the adapter. The first call creates the
     * adapter; later calls push the new data into the same adapter and scroll back to the first
     * visible row, so a refresh keeps the user's place. The click callbacks are installed on every
     * call, replacing the previous ones.
     */
    final void initView(EmergencyResponse newsUpdateResponse) {
        progressBar.setVisibility(View.GONE);
        linLayNoData.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        relativeSearchCart.setVisibility(View.VISIBLE);

        // emergencyNumberAdapter also serves as the flag the search watcher checks, so searching
        // does nothing until a list has been shown once.
        if (emergencyNumberAdapter != null) {
            LinearLayoutManager gridLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            emergencyNumberAdapter.updateData(newsUpdateResponse.getEmergencyNumber());
            if (gridLayoutManager != null) {
                try {
                    // findFirstVisibleItemPosition returns RecyclerView.NO_POSITION (-1) when no
                    // row is laid out; any exception here is only logged.
                    int firstItem = gridLayoutManager.findFirstVisibleItemPosition();
                    recyclerView.scrollToPosition(firstItem);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            emergencyNumberAdapter = new EmergencyNumberAdapter(newsUpdateResponse.getEmergencyNumber(), requireActivity());
            recyclerView.setAdapter(emergencyNumberAdapter);
        }
        emergencyNumberAdapter.setUpInterFace(new EmergencyNumberAdapter.RecyclerOnclickInterFace() {
            @Override
            public void ClickNext(String phoneNumber) {

                // Hands the tapped number to the phone dialer through Tools.callDialer.
                Tools.callDialer(requireActivity(), phoneNumber);
            }

            @Override
            public void onDelete(int position, EmergencyNumber emergencyNumber) {
                // Deletion runs only from the confirm button; cancel just closes the dialog.
                final FincasysDialog dialog = new FincasysDialog(requireContext(), 4);
                dialog.setTitleText(preferenceManager.getJSONKeyStringObject("sure_to_delete"));
                dialog.setCancelText(preferenceManager.getJSONKeyStringObject("cancel"));
                dialog.setConfirmText(preferenceManager.getJSONKeyStringObject("delete"));
                dialog.setCancelable(false);
                dialog.setCancelClickListener(sDialog -> sDialog.dismiss());
                dialog.setConfirmClickListener(sDialog -> {
                    dialog.dismiss();
                    // Sends the id of the row whose delete was tapped. The row disappears only
                    // when initCode reloads the list after a success reply.
                    deleteEmergencyNumber(emergencyNumber.getEmergencyContact_id());
                });
                dialog.show();
            }
        });
    }

    /**
     * Clears the search box. The watcher receives the clearing as a change with count 0, so the
     * adapter searches the empty text and the close icon is hidden again.
     */
    @OnClick(R.id.imgClose)
    public void imgClose() {
        imgClose.setVisibility(View.GONE);
        etSearch.getText().clear();
    }

    /**
     * Inflates the layout and prepares preferences, tools and the shared service. ButterKnife.bind
     * must run before NoData is used, and preferenceManager must exist before any text or
     * credential is read. The service is built here once from the stored base URL, API key, user
     * id and a password from Tools.getCurrentPassword, so adding and deleting see later credential
     * changes only after the view is recreated.
     */
    @SuppressLint("ClickableViewAccessibility")
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        View view = inflater.inflate(R.layout.fragment_emergency_number, container, false);
        pullToRefresh = view.findViewById(R.id.pullToRefresh);
        ButterKnife.bind(this, view);
        preferenceManager = new PreferenceManager(requireActivity());
        recyclerView = view.findViewById(R.id.recyclerview_EmergencyNumber);
        NoData.setText(preferenceManager.getJSONKeyStringObject("no_data_available"));
        tools = new Tools(requireActivity());
        call = RestClient.createService(RestCall.class,
                preferenceManager.getBaseUrl(),
                preferenceManager.getApiKey(),
                preferenceManager.getRegisteredUserId(), Tools.getCurrentPassword(preferenceManager.getSocietyId(),
                        preferenceManager.getRegisteredUserId(),
                        preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));

        isNewIntent = true;
        Tools.displayImage(getContext(), imgIcon, preferenceManager.getNoDataIcon());
        return view;
    }

    /**
     * Re-arms the add-dialog gate when the user returns, but only if the fragment is visible at
     * that moment.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (isVisible()) {
            isNewIntent = true;
        }
    }

    /**
     * Sets up the list, refresh, search and picker. The cached list is shown before initCode
     * starts the network fetch, so the screen fills at once when a cache exists. If reading the
     * cache throws, the error is only logged and the screen waits for the network.
     */
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        EmergencyResponse emergencyResponse = null;
        try {
            emergencyResponse = preferenceManager.getObject("emergencyResponse", EmergencyResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A cached list is used only if it has at least one entry, the same rule showEmergencyList
        // applies before saving.
        if (emergencyResponse != null && emergencyResponse.getEmergencyNumber() != null && emergencyResponse.getEmergencyNumber().size() > 0) {
            initView(emergencyResponse);
        }
        // Pulling to refresh clears the search, hides the close icon and fetches the list again.
        pullToRefresh.setOnRefreshListener(() -> {
            pullToRefresh.setRefreshing(true);
            etSearch.getText().clear();
            imgClose.setVisibility(View.GONE);
            // The spinner is turned off after a fixed 2500 ms, whether or not the fetch has
            // finished.
            new Handler(Looper.getMainLooper()).postDelayed(() -> pullToRefresh.setRefreshing(false), 2500);
            initCode();
        });
        etSearch.setHint(preferenceManager.getJSONKeyStringObject("search"));
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public final void afterTextChanged(Editable arg0) {
            }

            @Override
            public final void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
            }

            @Override
            public final void onTextChanged(CharSequence s, int start, int before, int count) {
                // count is the number of characters inserted by this change, not the length of the
                // text. So the close icon shows after typing but hides on any deletion: with
                // "abc", a backspace gives count 0 and hides it even though "ab" remains.
                if (emergencyNumberAdapter != null) {
                    imgClose.setVisibility(View.VISIBLE);
                    // The adapter filters its rows and switches between the list and linLayNoData
                    // itself.
                    emergencyNumberAdapter.search(s, linLayNoData, recyclerView);
                }
                if (count < 1) {
                    imgClose.setVisibility(View.GONE);
                }
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public final void onScrollStateChanged(@NotNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Any scroll state change, including the start of a drag, hides the keyboard.
                Tools.hideSoftKeyboard(requireActivity(), rel_root);
            }
        });
        // Runs on every view creation, so the cached list shown above is replaced once the server
        // replies.
        initCode();
        // The picker result fills the add dialog's name and number fields, which exist only after
        // callDialog has run. The browse icon inside that dialog is the only place shown here that
        // launches the picker.
        waitResultForContact = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent intent = result.getData();
                        if (intent != null) {
                            Uri contactData = intent.getData();
                            // The returned URI points at the chosen contact; its first row gives
                            // the display name, the id and the phone-number flag.
                            @SuppressLint("Recycle") Cursor cursor = requireActivity().getContentResolver().query(contactData, null, null, null, null);
                            if (cursor.moveToFirst()) {

                                String name = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                                String id = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.Contacts._ID));

                                String hasPhone = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER));
                                // HAS_PHONE_NUMBER reads as "1" when the contact has at least one
                                // number. Only then is the phone table queried by contact id, and
                                // the first number found is used.
                                if (hasPhone.equalsIgnoreCase("1")) {
                                    @SuppressLint("Recycle") Cursor phones = requireActivity().getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{id}, null);
                                    phones.moveToFirst();
                                    ContactNumber = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                                    ContactNumber = Tools.getOnlyDigits(ContactNumber);
                                }
                                // Digits are removed from the name, so "Mum 2" becomes "Mum " with
                                // its trailing space kept.
                                et_emergency_name.setText(name.replaceAll("\\d", ""));
                                et_number.setText(ContactNumber);
                            }
                        }
                    }
                });

    }

    /**
     * Bound to the relativeSearchCart row. The gate stops a second add dialog from opening while
     * one is already shown.
     */
    @OnClick(R.id.relativeSearchCart)
    public void openCallDialog() {
        if (isNewIntent) {
            isNewIntent = false;
            callDialog();
        }
    }

    /**
     * Opens the contact picker directly when READ_CONTACTS is already granted. Otherwise it first
     * explains the need in a dialog and requests the permission only after the user confirms. Both
     * paths launch waitResultForContact.
     */
    public void permissionDialog() {
        if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
            Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
            waitResultForContact.launch(intent);
        } else {
            final FincasysDialog dialog = new FincasysDialog(requireActivity(), 0);
            dialog.setContentText(preferenceManager.getJSONKeyStringObject("fincasys_needs_contacts"));
            dialog.setConfirmText(preferenceManager.getJSONKeyStringObject("ok"));
            dialog.setCancelText(preferenceManager.getJSONKeyStringObject("cancel"));
            dialog.setCancelClickListener(sDialog -> {
            });
            dialog.setCancelable(false);
            dialog.setConfirmClickListener(sDialog -> {
                dialog.dismiss();
                // Permissions.check makes the request. onGranted opens the picker; onDenied calls
                // the base handler and then shows an error toast.
                Permissions.check(requireActivity() /*context*/, new String[]{Manifest.permission.READ_CONTACTS},
                        getString(R.string.contact_per), null/*options*/, new PermissionHandler() {
                            @Override
                            public final void onGranted() {
                                Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                                waitResultForContact.launch(intent);
                            }

                            @Override
                            public final void onDenied(Context context, ArrayList<String> deniedPermissions) {
                                // permission denied, block the feature.
                                super.onDenied(context, deniedPermissions);
                                Tools.toast(requireActivity(), preferenceManager.getJSONKeyStringObject("we_can_not_display_the_names"), VariableBag.ERROR);
                            }
                        });
            });
            dialog.show();
        }


    }
}
