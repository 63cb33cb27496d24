/*
 * Form screen that adds a new referred vendor, or edits one passed as a Refer in the launching
 * intent's extras, and sends the fields to the server. onViewReady picks the mode from whether
 * extras exist, sets labels and hints through setData, and registers the contact-picker launcher
 * whose result lands in onContactPicked. Contacts can be read only after READ_CONTACTS is granted,
 * which permissionDialog asks for before the picker opens. On save, the four starred fields must
 * be non-empty and a non-empty email must pass Tools.isValidEmail. CallEditAPI or callAPI then
 * posts the fields and closes the screen only when the decoded reply reports
 * VariableBag.SUCCESS_CODE.
 */
package com.valrorio.referVendor;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.valrorio.R;
import com.valrorio.askPermission.PermissionHandler;
import com.valrorio.askPermission.Permissions;
import com.valrorio.baseclass.BaseActivityClass;
import com.valrorio.networkResponce.CommonResponse;
import com.valrorio.networkResponce.ReferListResponce;
import com.valrorio.utils.FincasysButton;
import com.valrorio.utils.FincasysDialog;
import com.valrorio.utils.FincasysEditText;
import com.valrorio.utils.FincasysTextView;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.OnSingleClickListener;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.google.gson.Gson;

import java.util.ArrayList;

import rx.Subscriber;
import rx.schedulers.Schedulers;

public class AddReferVendorActivity extends BaseActivityClass {
    @BindView(R.id.browsecall)
    public ImageView browsecall;

    @BindView(R.id.professionalDetailsActivityEt_vendor_name)
    public FincasysEditText professionalDetailsActivityEt_vendor_name;
    @BindView(R.id.imgBackArrow)
    public ImageView imgBackArrow;
    @BindView(R.id.professionalDetailsActivityEt_company_name)
    public FincasysEditText professionalDetailsActivityEt_company_name;
    @BindView(R.id.professionalDetailsActivityEt_Category)
    public FincasysEditText professionalDetailsActivityEt_Category;
    @BindView(R.id.professionalDetailsActivityEt_company_contact)
    public FincasysEditText professionalDetailsActivityEt_company_contact;
    @BindView(R.id.professionalDetailsActivityEt_email)
    public FincasysEditText professionalDetailsActivityEt_email;
    @BindView(R.id.professionalDetailsActivityEt_remarks)
    public FincasysEditText professionalDetailsActivityEt_remarks;
    @BindView(R.id.professionalDetailsActivityBtn_save)
    public FincasysButton professionalDetailsActivityBtn_save;
    public Bundle bundle;
    @BindView(R.id.professionalDetailsActivityTvCategoryTitle)
    public FincasysTextView professionalDetailsActivityTvCategoryTitle;
    @BindView(R.id.professionalDetailsActivityTvCompnNameTitle)
    public FincasysTextView professionalDetailsActivityTvCompnNameTitle;
    @BindView(R.id.professionalDetailsActivityTvUserNameTitle)
    public FincasysTextView professionalDetailsActivityTvUserNameTitle;
    @BindView(R.id.professionalDetailsActivityTvContNumTitle)
    public FincasysTextView professionalDetailsActivityTvContNumTitle;
    @BindView(R.id.professionalDetailsActivityTvRemarksTitle)
    public FincasysTextView professionalDetailsActivityTvRemarksTitle;
    @BindView(R.id.professionalDetailsActivityTvEmailAddrTitle)
    public FincasysTextView professionalDetailsActivityTvEmailAddrTitle;
    @BindView(R.id.tvReferVendorTitle)
    public FincasysTextView tvReferVendorTitle;
    /**
     * Set true only when the launching intent carries extras, and it decides on save whether
     * CallEditAPI or callAPI runs.
     */
    public Boolean isEdit=false;
    /**
     * Holds the most recently decoded server reply, overwritten by each add or edit request.
     */
    public CommonResponse commonResponse = null;
    /**
     * Record under edit, read from the "refer" extra; CallEditAPI sends its getReferId, so edit
     * mode relies on it being present.
     */
    public ReferListResponce.Refer refer;
    /**
     * Contact-picker launcher, registered in onViewReady and used by permissionDialog and by the
     * dialog listener class in the same package.
     */
    public ActivityResultLauncher<Intent> waitResultForContact;
    /**
     * Digits of the picked contact's first phone number, or empty when the contact has none;
     * copied into the contact field.
     */
    private String ContactNumber;

    @SuppressLint("Range")
    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        // The fresh Bundle is replaced at once by the intent extras, which are null when the
        // screen is opened to add.
        bundle = new Bundle();
        bundle = getIntent().getExtras();
        // Any extras at all switch to edit mode, not only the "refer" key; without that key refer
        // stays null and SetEditData leaves the fields blank.
        if (bundle != null) {
            isEdit = true;
            refer = (ReferListResponce.Refer) bundle.getSerializable("refer");
            tvReferVendorTitle.setText("" + preferenceManager.getJSONKeyStringObject("edit_refer_vendor"));
            professionalDetailsActivityBtn_save.setText("" + preferenceManager.getJSONKeyStringObject("update"));
            // Labels and hints are set first, then SetEditData fills in the stored values of the
            // record.
            setData();
            SetEditData();
        }else {
            professionalDetailsActivityBtn_save.setText("" + preferenceManager.getJSONKeyStringObject("add"));
            tvReferVendorTitle.setText("" + preferenceManager.getJSONKeyStringObject("add_refer_vendor"));
            setData();
        }

        browsecall.setOnClickListener(v -> onBrowseCallClicked(v));
        // The launcher is assigned here, so a tap on browsecall reaches permissionDialog with a
        // launcher ready to use.
        waitResultForContact = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            onContactPicked(result);
        });

        imgBackArrow.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                finish();
            }

        });
        professionalDetailsActivityBtn_save.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Every empty required field gets its own error rather than stopping at the first,
                // so all of them show at once; only an exactly empty string fails, so whitespace
                // passes.
                boolean iscompleted = true;

                if (professionalDetailsActivityEt_company_name.getText().toString().equalsIgnoreCase("")) {
                    iscompleted = false;
                    professionalDetailsActivityEt_company_name.setError(preferenceManager.getJSONKeyStringObject("please_enter_valid_company_name"));
                    professionalDetailsActivityEt_company_name.setFocusable(true);
                }
                if (professionalDetailsActivityEt_Category.getText().toString().equalsIgnoreCase("")) {
                    iscompleted = false;
                    professionalDetailsActivityEt_Category.setError(preferenceManager.getJSONKeyStringObject("please_enter_valid_vendor_category"));
                    professionalDetailsActivityEt_Category.setFocusable(true);
                }

                if (professionalDetailsActivityEt_vendor_name.getText().toString().equalsIgnoreCase("")) {
                    iscompleted = false;
                    professionalDetailsActivityEt_vendor_name.setError(preferenceManager.getJSONKeyStringObject("please_enter_valid_vendor_name"));
                    professionalDetailsActivityEt_vendor_name.setFocusable(true);
                }
                if (professionalDetailsActivityEt_company_contact.getText().toString().equalsIgnoreCase("")) {
                    iscompleted = false;
                    professionalDetailsActivityEt_company_contact.setError(preferenceManager.getJSONKeyStringObject("please_enter_valid_mobile_number"));
                    professionalDetailsActivityEt_company_contact.setFocusable(true);
                }

                // Email is optional in both modes: an empty field goes straight to the request,
                // while any other text must pass Tools.isValidEmail or the request is not sent.
                if (iscompleted) {
                    if (isEdit){
                        if (professionalDetailsActivityEt_email.getText().toString().length() == 0) {
                            CallEditAPI();
                        } else {
                            if (Tools.isValidEmail(professionalDetailsActivityEt_email.getText().toString())) {
                                CallEditAPI();
                            } else {
                                professionalDetailsActivityEt_email.setError(preferenceManager.getJSONKeyStringObject("please_enter_valid_email"));
                                professionalDetailsActivityEt_email.requestFocus();
                            }
                        }
                    }
                    else {
                        if (professionalDetailsActivityEt_email.getText().toString().length() == 0) {
                            callAPI();
                        } else {
                            if (Tools.isValidEmail(professionalDetailsActivityEt_email.getText().toString())) {
                                callAPI();
                            } else {
                                professionalDetailsActivityEt_email.setError(preferenceManager.getJSONKeyStringObject("please_enter_valid_email"));
                                professionalDetailsActivityEt_email.requestFocus();
                            }
                        }
                    }
            }
            }
        });

    }

    /**
     * Sends the "editReferance" action with the record's id, society id, registered user id, the
     * six field texts, the fixed "0" and the language id.
     */
    private void CallEditAPI() {
        tools.showLoading();
        getCallSociety().editReferance("editReferance",refer.getReferId(),
                preferenceManager.getSocietyId(),
                preferenceManager.getRegisteredUserId(),
                professionalDetailsActivityEt_vendor_name.getText().toString(),
                professionalDetailsActivityEt_company_name.getText().toString(),
                professionalDetailsActivityEt_company_contact.getText().toString(),
                professionalDetailsActivityEt_email.getText().toString(),
                professionalDetailsActivityEt_Category.getText().toString(),
                professionalDetailsActivityEt_remarks.getText().toString(), "0",
                preferenceManager.getLanguageId())
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any request failure, whatever its cause, stops the loading indicator and
                        // shows the no-internet message.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                tools.stopLoading();
                                Tools.toast(AddReferVendorActivity.this, "" + preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                            }
                        });

                    }

                    @Override
                    public void onNext(Object responseString) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    Gson gson = new Gson();
                                    // The reply string is passed through GzipUtils.decrypt before
                                    // Gson parses it as CommonResponse; the server message is
                                    // shown whatever the status, and the form stays open unless
                                    // the status matches SUCCESS_CODE.
                                    commonResponse = gson.fromJson(GzipUtils.decrypt(((String) responseString)), CommonResponse.class);
                                    tools.stopLoading();
                                    Tools.toast(AddReferVendorActivity.this, commonResponse.getMessage(), 1);
                                    if (commonResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                                       finish();
                                    }
                                } catch (Exception e) {
                                    // A parse or decode failure stops the loading indicator set by
                                    // showLoading and leaves the form open.
                                    tools.stopLoading();
                                    e.printStackTrace();
                                }

                            }
                        });
                    }
                });
    }

    /**
     * Copies the stored record into the six input fields, and does nothing when refer is null.
     */
    private void SetEditData() {
        if (refer!=null){
            professionalDetailsActivityEt_vendor_name.setText(refer.getReferVendorName());
            professionalDetailsActivityEt_company_contact.setText(refer.getReferVendorContactNumber());
            professionalDetailsActivityEt_company_name.setText(refer.getReferVendorCompany());
            professionalDetailsActivityEt_email.setText(refer.getReferVendorEmail());
            professionalDetailsActivityEt_remarks.setText(refer.getRemarks());
            professionalDetailsActivityEt_Category.setText(refer.getBusinessCategory());
        }
    }

    @Override
    public int getContentView() {
        return R.layout.activity_add_refer_vendor;
    }

    private void onBrowseCallClicked(View v) {
       permissionDialog();
    }

    /**
     * With READ_CONTACTS already granted, opens the picker at once; otherwise an explanation
     * dialog appears, and confirming it dismisses the dialog and requests the permission. A grant
     * launches the same picker, and a denial shows an error toast, so the picker opens only after
     * a grant.
     */
    public void permissionDialog() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
            final Intent pickIntent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
            waitResultForContact.launch(pickIntent);
        } else {
            FincasysDialog pDialog1 = new FincasysDialog(this, 0);
            pDialog1.setContentText(preferenceManager.getJSONKeyStringObject("fincasys_needs_contacts"));
            pDialog1.setConfirmText(preferenceManager.getJSONKeyStringObject("ok"));
            pDialog1.setCancelText(preferenceManager.getJSONKeyStringObject("cancel"));
            pDialog1.setCancelClickListener(FincasysDialog::dismiss);
            // Not cancelable, so the dialog closes only through its OK or cancel button.
            pDialog1.setCancelable(false);
            pDialog1.setConfirmClickListener(pDialog -> {
                pDialog1.dismiss();
                Permissions.check(this, new String[]{Manifest.permission.READ_CONTACTS}, getString(R.string.contact_per), null, new PermissionHandler() {
                    @Override
                    public void onGranted() {
                        final Intent pickIntent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                        waitResultForContact.launch(pickIntent);
                    }

                    @Override
                    public void onDenied(Context context, ArrayList<String> deniedPermissions) {
                        super.onDenied(context, deniedPermissions);
                        Tools.toast(AddReferVendorActivity.this, preferenceManager.getJSONKeyStringObject("we_can_not_display_the_names"), VariableBag.ERROR);
                    }
                });
            });
            pDialog1.show();
        }
    }

    /**
     * onContactPicked ignores cancelled picks and results without data; for a picked contact it
     * reads the display name, id and phone flag from the first row of the returned URI.
     */
    @SuppressLint("Range")
    private void onContactPicked(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            Intent data = result.getData();
            if (data != null) {
                Uri uri = data.getData();
                Cursor cursor = getContentResolver().query(uri, null, null, null, null);

                if (cursor.moveToFirst()) {
                    String displayName = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                    String contactId = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.Contacts._ID));
                    String hasNumber = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER));

                    // Phone, email and company are looked up only when the contact has a number.
                    // Otherwise the number, email and company are cleared.
                    if (hasNumber.equalsIgnoreCase("1")) {
                        // Finds phone rows whose contact id equals the picked id, built into the
                        // selection text, and reads only the first row.
                        Cursor c = getContentResolver().query(
                                ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                                null,
                                ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + contactId,
                                null,
                                null);
                        c.moveToFirst();
                        // When the contact has several numbers, only the first returned row's
                        // number is used.
                        ContactNumber = c.getString(c.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                        // Drop the country code and keep only the digits
                        ContactNumber = ContactNumber.replace("+91", "");
                        // String.replace removes every occurrence of the text, not only a leading
                        // one; for example "+91 98765-43210" first becomes " 98765-43210" and then
                        // keeps only its digits.
                        ContactNumber = Tools.getOnlyDigits(ContactNumber);
                        try {
                            // An email cursor with no rows makes getString throw, and the catch
                            // turns that into a cleared email field, as does a null cursor or a
                            // null value.
                            Cursor cursor1 = getContentResolver().query(ContactsContract.CommonDataKinds.Email.CONTENT_URI, null, ContactsContract.CommonDataKinds.Email.CONTACT_ID + " = " + contactId, null, null);
                            if (cursor1 == null) {
                                professionalDetailsActivityEt_email.setText("");
                            } else {
                                cursor1.moveToFirst();
                                String Emailid = cursor1.getString(cursor1.getColumnIndex(ContactsContract.CommonDataKinds.Email.DATA));
                                if (Emailid != null && Emailid != "") {
                                    professionalDetailsActivityEt_email.setText(Emailid);
                                } else {
                                    professionalDetailsActivityEt_email.setText("");
                                }
                            }
                        } catch (Exception e) {
                            professionalDetailsActivityEt_email.setText("");
                        }
                        try {
                            // getCompanyName returns null when no organization row matches, which
                            // clears the company field.
                            String companyName = getCompanyName(contactId);
                            if (companyName != null && companyName != "") {
                                professionalDetailsActivityEt_company_name.setText(companyName);
                            } else {
                                professionalDetailsActivityEt_company_name.setText("");
                            }
                        } catch (Exception e) {
                            professionalDetailsActivityEt_email.setText("");
                        }
                    } else {
                        ContactNumber = "";
                        professionalDetailsActivityEt_email.setText("");
                        professionalDetailsActivityEt_company_name.setText("");
                    }
                    // Digits are stripped from the display name before it fills the vendor field,
                    // so "Plumber 2" becomes "Plumber ", with the trailing space kept.
                    String ProperNamePer = displayName;
                    ProperNamePer = ProperNamePer.replaceAll("\\d", "");
                    professionalDetailsActivityEt_vendor_name.setText(ProperNamePer);
                    professionalDetailsActivityEt_company_contact.setText(ContactNumber);
                    // Clears errors left by an earlier failed save on the two fields just filled;
                    // errors on the email and company fields are left as they are.
                    professionalDetailsActivityEt_vendor_name.setError(null);
                    professionalDetailsActivityEt_company_contact.setError(null);


                }
            }

        }
    }

    /**
     * getCompanyName queries Data rows whose RAW_CONTACT_ID equals the given id and whose MIMETYPE
     * is the organization item type. It returns the DATA column of the first row, or null when
     * there is no row, the cursor is null or the query throws.
     */
    @SuppressLint("Range")
    private String getCompanyName(String contactId) {
        try {
            String where = ContactsContract.Data.RAW_CONTACT_ID
                    + " = ? AND " + ContactsContract.Data.MIMETYPE
                    + " = ?";
            String id = null;
            String[] selectionArgs = new String[]{contactId,
                    ContactsContract.CommonDataKinds.Organization.CONTENT_ITEM_TYPE};
            Cursor orgCursor = getContentResolver().query(
                    ContactsContract.Data.CONTENT_URI,
                    null,
                    where
                    , selectionArgs
                    , null);
            if (orgCursor != null) {
                if (orgCursor.moveToFirst()) {
                    id = orgCursor
                            .getString(orgCursor
                                    .getColumnIndex(ContactsContract.CommonDataKinds.Organization.DATA));

                }
                // The cursor is closed before id is returned, whether or not a row was found.
                orgCursor.close();
                return id;
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * The "*" suffix marks exactly the four fields the save check requires; email and remark carry
     * no star and may be left empty.
     */
    private void setData() {
        professionalDetailsActivityTvCategoryTitle.setText("" + preferenceManager.getJSONKeyStringObject("category") + "*");
        professionalDetailsActivityTvCompnNameTitle.setText("" + preferenceManager.getJSONKeyStringObject("company_name") + "*");
        professionalDetailsActivityTvContNumTitle.setText("" + preferenceManager.getJSONKeyStringObject("phone_number") + "*");
        professionalDetailsActivityTvEmailAddrTitle.setText("" + preferenceManager.getJSONKeyStringObject("email_ID"));
        professionalDetailsActivityTvUserNameTitle.setText("" + preferenceManager.getJSONKeyStringObject("vendor_name") + "*");
        professionalDetailsActivityTvRemarksTitle.setText("" + preferenceManager.getJSONKeyStringObject("remark"));

        professionalDetailsActivityEt_company_name.setHint(preferenceManager.getJSONKeyStringObject("enter_here"));
        professionalDetailsActivityEt_Category.setHint(preferenceManager.getJSONKeyStringObject("enter_here"));
        professionalDetailsActivityEt_vendor_name.setHint(preferenceManager.getJSONKeyStringObject("enter_here"));
        professionalDetailsActivityEt_email.setHint(preferenceManager.getJSONKeyStringObject("enter_here"));
        professionalDetailsActivityEt_company_contact.setHint(preferenceManager.getJSONKeyStringObject("enter_here"));
        professionalDetailsActivityEt_remarks.setHint(preferenceManager.getJSONKeyStringObject("enter_here"));
    }


    /**
     * Same flow as CallEditAPI but with the "addReferance" action and no record id, since the
     * server creates a new entry.
     */
    private void callAPI() {
        tools.showLoading();
        getCallSociety().addReferance("addReferance",
                        preferenceManager.getSocietyId(),
                        preferenceManager.getRegisteredUserId(),
                        professionalDetailsActivityEt_vendor_name.getText().toString(),
                        professionalDetailsActivityEt_company_name.getText().toString(),
                        professionalDetailsActivityEt_company_contact.getText().toString(),
                        professionalDetailsActivityEt_email.getText().toString(),
                        professionalDetailsActivityEt_Category.getText().toString(),
                        professionalDetailsActivityEt_remarks.getText().toString(),
                        "0",
                        preferenceManager.getLanguageId())
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                tools.stopLoading();
                                Tools.toast(AddReferVendorActivity.this, "" + preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                            }
                        });

                    }

                    @Override
                    public void onNext(Object responseString) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    Gson gson = new Gson();
                                    // The reply is decoded with GzipUtils.decrypt and parsed as
                                    // CommonResponse; its message is always shown, and the screen
                                    // closes only on SUCCESS_CODE.
                                    commonResponse = gson.fromJson(GzipUtils.decrypt(((String) responseString)), CommonResponse.class);
                                    tools.stopLoading();
                                    Tools.toast(AddReferVendorActivity.this, commonResponse.getMessage(), 1);
                                    if (commonResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                                       finish();
                                    }
                                } catch (Exception e) {
                                    throw new RuntimeException(e);
                                }

                            }
                        });
                    }
                });
    }
}
