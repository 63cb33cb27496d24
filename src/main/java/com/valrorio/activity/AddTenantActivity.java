/*
 * Collects a new tenant's details, documents and agreement dates on one form, then uploads them as
 * a multipart request while a progress notification shows. onViewReady sets up texts, date
 * pickers, the notification channel and five result launchers. callForDialog records in docFlg
 * whether the next camera, gallery or file result belongs to the rent agreement list or the police
 * verification list, and the launchers filter each result into that list and redraw it. Saving
 * runs addTenantActivityBtnAddSave, then createPdf, which merges two or more agreement images into
 * one PDF before callAddTenant checks the attachment rules and starts UploadTenantAccount. The
 * path lists, the prebuilt file parts and the raw date strings are shared fields read across these
 * steps, and the upload callback either finishes with RESULT_OK or shows the form again.
 */
package com.valrorio.activity;

import static com.valrorio.utils.VariableBag.ERROR;
import static com.valrorio.utils.VariableBag.SUCCESS;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.pdf.PdfDocument;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.text.InputType;
import android.util.Base64;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.NotificationCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrorio.PickFileActivity;
import com.valrorio.R;
import com.valrorio.adapter.AgreementAdapter;
import com.valrorio.askPermission.PermissionHandler;
import com.valrorio.askPermission.Permissions;
import com.valrorio.baseclass.BaseActivityClass;
import com.valrorio.contryCodePicker.CountryCodePicker;
import com.valrorio.cropProfile.CropResultActivity;
import com.valrorio.fragment.DateSelectDialogFragment;
import com.valrorio.pdfConvert.ImageToPDFOptions;
import com.valrorio.pdfConvert.OnPDFCreatedInterface;
import com.valrorio.utils.FincasysDialog;
import com.valrorio.utils.FincasysTextView;
import com.valrorio.utils.Tools;
import com.valrorio.utils.UploadTenantAccount;
import com.valrorio.utils.VariableBag;
import com.mikhaellopez.circularimageview.CircularImageView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * The two PDF callbacks required by OnPDFCreatedInterface have empty bodies here; agreement pages
 * are merged inline by createPDFWithMultipleImage, which calls neither of them.
 */
public class AddTenantActivity extends BaseActivityClass implements OnPDFCreatedInterface {

    /**
     * setData and onViewReady read these bound views as soon as setup starts, so they must already
     * be bound from the layout given by getContentView before onViewReady runs.
     */
    @BindView(R.id.registrationActivityTv_user_type)
    public TextView registrationActivityTv_user_type;
    @BindView(R.id.addTenantActivityEtFristname)
    public EditText addTenantActivityEtFristname;
    @BindView(R.id.addTenantActivityEtlastname)
    public EditText addTenantActivityEtlastname;
    @BindView(R.id.addTenantActivityEtlastAddress)
    public EditText addTenantActivityEtlastAddress;
    @BindView(R.id.addTenantActivityEt_email)
    public EditText addTenantActivityEt_email;
    @BindView(R.id.addTenantActivityEt_agree_start_date)
    public EditText addTenantActivityEt_agree_start_date;
    @BindView(R.id.addTenantActivityEt_agree_end_date)
    public EditText addTenantActivityEt_agree_end_date;
    @BindView(R.id.addTenantActivityEtMobile)
    public EditText addTenantActivityEtMobile;
    @BindView(R.id.addTenantActivityImgTMale)
    public ImageView addTenantActivityImgTMale;
    @BindView(R.id.addTenantActivityImgTFemale)
    public ImageView addTenantActivityImgTFemale;
    @BindView(R.id.addTenantActivityImg_ta_v)
    public ImageView addTenantActivityImg_ta_v;
    @BindView(R.id.addTenantActivityLin_text_agree)
    public RelativeLayout addTenantActivityLin_text_agree;
    @BindView(R.id.addTenantActivityRecy_agreement_doc)
    public RecyclerView addTenantActivityRecy_agreement_doc;
    @BindView(R.id.addTenantActivityImg_tp_v)
    public ImageView addTenantActivityImg_tp_v;
    @BindView(R.id.addTenantActivityLin_police_verification)
    public RelativeLayout addTenantActivityLin_police_verification;
    @BindView(R.id.addTenantActivityRecy_police_verf_doc)
    public RecyclerView addTenantActivityRecy_police_verf_doc;
    @BindView(R.id.addTenantActivityBtnAddSave)
    public TextView addTenantActivityBtnAddSave;
    @BindView(R.id.addTenantActivityTvAttachRentAgreement)
    public TextView addTenantActivityTvAttachRentAgreement;
    @BindView(R.id.addTenantActivityTvTitleOT)
    public TextView addTenantActivityTvTitleOT;
    @BindView(R.id.addTenantActivityTvCreateTenantAcc)
    public FincasysTextView addTenantActivityTvCreateTenantAcc;
    /**
     * Holds the screen title, which onViewReady sets to the add_unit_type_tenant text passed
     * through Tools.toCamelCase.
     */
    @BindView(R.id.tvReferAssociationTitle)
    public FincasysTextView tvTitle;

    @BindView(R.id.addTenantActivityTvFemale)
    public TextView addTenantActivityTvFemale;
    @BindView(R.id.addTenantActivityTvMale)
    public TextView addTenantActivityTvMale;
    @BindView(R.id.addTenantActivityTvAttachPoliVeriDoc)
    public TextView addTenantActivityTvAttachPoliVeriDoc;

    @BindView(R.id.addTenantActivityNest)
    public NestedScrollView addTenantActivityNest;
    @BindView(R.id.addTenantActivityRel_create)
    public RelativeLayout addTenantActivityRel_create;

    @BindView(R.id.addTenantActivityImgSelectRentAgreement)
    public ImageView addTenantActivityImgSelectRentAgreement;
    @BindView(R.id.addTenantActivityImgSelectPoliceVar)
    public ImageView addTenantActivityImgSelectPoliceVar;
    @BindView(R.id.addTenantActivityRel_btn)
    public RelativeLayout addTenantActivityRel_btn;
    @BindView(R.id.imgBackArrow)
    public ImageView imgBackArrow;
    @BindView(R.id.addTenantActivityImgChangeProfile)
    public ImageView addTenantActivityImgChangeProfile;
    @BindView(R.id.addTenantActivityImgPoliceVar)
    public ImageView addTenantActivityImgPoliceVar;
    @BindView(R.id.addTenantActivityImgRentAgr)
    public ImageView addTenantActivityImgRentAgr;
    @BindView(R.id.addTenantActivityCcp)
    public CountryCodePicker addTenantActivityCcp;
    @BindView(R.id.addTenantActivityIv_profile)
    public CircularImageView addTenantActivityIv_profile;
    @BindView(R.id.addTenantActivityLlone)
    public LinearLayout addTenantActivityLlone;
    @BindView(R.id.addTenantActivityLltwo)
    public LinearLayout addTenantActivityLltwo;
    @BindView(R.id.addTenantActivityLlMale)
    public LinearLayout addTenantActivityLlMale;
    @BindView(R.id.addTenantActivityLlFemale)
    public LinearLayout addTenantActivityLlFemale;
    @BindView(R.id.addTenantActivityLin_tenant)
    public LinearLayout addTenantActivityLin_tenant;

    /**
     * Rent agreement paths. The camera and gallery paths cap this list at 10, and a file pick
     * replaces it with one path. filterOnlyImgAndPdf swaps in a new list object each time, and
     * setAgreementAdapter then builds a new adapter around that object.
     */
    public ArrayList<String> fileDocAgreePath = new ArrayList<>();
    /**
     * Keeps the original page paths while fileDocAgreePath temporarily holds only the merged PDF,
     * so the upload callback can put the pages back into the visible list.
     */
    public ArrayList<String> fileDocAgreePathTemp = new ArrayList<>();
    /**
     * Police verification paths. Photo and gallery results allow one entry, and a file pick
     * replaces the list with its single path.
     */
    public ArrayList<String> fileDocPolicePath = new ArrayList<>();
    public String mHomePath;
    /**
     * Starts as "Male", so a user who never taps a gender row submits Male. The two gender click
     * handlers are the only places that change it.
     */
    public String gender = "Male";
    /**
     * Raw end date as the picker returns it, while the field shows the Tools.getFormattedDate
     * form. An empty string means no end date has been chosen.
     */
    public String filterDateTo = "";
    /**
     * Raw start date. The end-date picker is refused while this is empty and otherwise receives
     * this date plus one day from Tools.addDayInCurrentDate.
     */
    public String filterDate = "";

    /**
     * All five launchers are registered in onViewReady, because AndroidX requires
     * registerForActivityResult to be called before the activity is started. Click handlers only
     * call launch on them.
     */
    public ActivityResultLauncher<Intent> waitResultPhoto;
    /**
     * Receives one picked file path in "filePath"; the part to send with it is taken from the
     * static VariableBag.partsFilePick.
     */
    public ActivityResultLauncher<Intent> waitResultFile;
    /**
     * Receives the URI of a picked contact, whose phone number is copied into the mobile field.
     */
    public ActivityResultLauncher<Intent> waitResultContact;
    /**
     * First step of the profile photo chain; its result is handed straight to the crop launcher.
     */
    public ActivityResultLauncher<Intent> waitResultForProfilePhoto;
    public ActivityResultLauncher<Intent> waitResultForProfilePhotoCrop;

    /**
     * Used for the builder on every version and, on Android O and later, for the channel created
     * in onViewReady, so the upload notification is posted on that channel.
     */
    private static final String NOTIFICATION_CHANNEL_ID = "10001";

    /**
     * The manager and builder are also passed to UploadTenantAccount, and callAddTenant posts
     * notification id 1 with them before starting the upload.
     */
    private NotificationManager mNotifyManager;
    private NotificationCompat.Builder mBuilder;
    public FincasysDialog fincasysDialog;
    public ImageToPDFOptions mPdfOptions;
    /**
     * Set only after a crop result is displayed. While false, callAddTenant sends an empty string
     * instead of the encoded profile image.
     */
    private boolean iv_profileFlg = false;
    /**
     * Holds the picked contact's number before and after Tools.getOnlyDigits; it is reset to an
     * empty string on every contact result that has a first row.
     */
    private String ContactNumber;
    /**
     * Chooses the target list for photo and file results: true means the rent agreement list and
     * false the police list. callForDialog sets it before any picker launches, and the result
     * callbacks read it when the result arrives.
     */
    private boolean docFlg = true;
    /**
     * Set to true when that list was filled through the file picker. The next camera or gallery
     * choice for the same list clears the list first and resets the flag, so a picked file and
     * photos are not combined by those paths.
     */
    private boolean isDocForPDF = false;
    private boolean isPoliceDocForPDF = false;

    /**
     * Rebuilt each time the matching list is filtered to a non-empty result; they stay null until
     * then, which the upload callback checks before refreshing them.
     */
    private AgreementAdapter agreementAdapter, agreementAdapter2;

    /**
     * Read from the launch extras. When true, checkValidationTenant requires at least one
     * agreement document plus both agreement dates.
     */
    private boolean isAgreementMandatory = false;
    /**
     * Read from the launch extras. When true, checkValidationTenant requires a police verification
     * document.
     */
    private boolean isPoliceMandatory = false;

    /**
     * Prebuilt parts copied from VariableBag.partsFilePick after a file pick. tenantDocPart goes
     * with the agreement list (part name tenant_doc[0]) and agreementDocPart with the police list
     * (prv_doc[0]). A photo result for that list or an empty filter result sets the part back to
     * null, and callAddTenant then builds the parts from the paths.
     */
    public MultipartBody.Part tenantDocPart, agreementDocPart;

    /**
     * Reads the "not_key" extra from a broadcast for the action registered in onViewReady. A
     * broadcast without extras is ignored.
     */
    public static class NotificationReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle extras = intent.getExtras();
            if (extras == null) {
                return;
            }
            String not_key = extras.getString("not_key");
        }
    }

    /**
     * One-time setup: labels, date fields, the notification channel, the broadcast receiver and
     * the result launchers, then the back arrow. Every later click handler depends on the
     * launchers registered here.
     */
    @SuppressLint("InlinedApi")
    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        // Fills the labels and hints before the rest of setup touches the views.
        setData();

        tvTitle.setText(Tools.toCamelCase(preferenceManager.getJSONKeyStringObject("add_unit_type_tenant")));
        mPdfOptions = new ImageToPDFOptions();

        mHomePath = Tools.getDefaultPath(this);

        Bundle mBundle = getIntent().getExtras();
        // Both flags stay false when there are no extras or the keys are absent, which leaves
        // documents and dates optional.
        if (mBundle != null) {
            this.isAgreementMandatory = mBundle.getBoolean("isAgreementMandatory", false);
            this.isPoliceMandatory = mBundle.getBoolean("isPoliceMandatory", false);
        }

        // Shows the form and hides the progress panel. callAddTenant swaps these two while an
        // upload runs, and the failure paths swap them back.
        addTenantActivityNest.setVisibility(View.VISIBLE);
        addTenantActivityRel_create.setVisibility(View.GONE);

        // Two managers are needed because a LayoutManager can be attached to only one RecyclerView
        // at a time.
        LinearLayoutManager mManager1 = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        LinearLayoutManager mManager2 = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);

        addTenantActivityRecy_agreement_doc.setLayoutManager(mManager1);
        addTenantActivityRecy_police_verf_doc.setLayoutManager(mManager2);

        // TYPE_NULL keeps the soft keyboard from opening, so the date fields are filled only
        // through the picker dialogs.
        addTenantActivityEt_agree_end_date.setInputType(InputType.TYPE_NULL);
        addTenantActivityEt_agree_start_date.setInputType(InputType.TYPE_NULL);

        addTenantActivityEt_agree_end_date.setTag("0");
        addTenantActivityEt_agree_start_date.setTag("0");

        // Opens the end-date picker when the field gains focus; the click handler
        // addTenantActivityEt_agree_end_date applies the same rule on taps. Without a start date
        // it shows a toast instead of the picker.
        addTenantActivityEt_agree_end_date.setOnFocusChangeListener((view, b) -> {
            if (b) {
                if (filterDate.trim().length() > 0) {
                    new DateSelectDialogFragment(Tools.addDayInCurrentDate(filterDate, 1), false, false, false, date -> {
                        filterDateTo = date;
                        addTenantActivityEt_agree_end_date.setText(Tools.getFormattedDate(filterDateTo));
                    })
                            .show(getSupportFragmentManager(), "Select Date");

                } else {
                    Tools.toast(AddTenantActivity.this, preferenceManager.getJSONKeyStringObject("please_select_rent_agreement_start_date"), ERROR);
                }
            }
        });

        // Passes an empty string as the picker's starting value, while the end-date picker gets
        // filterDate plus one day.
        addTenantActivityEt_agree_start_date.setOnFocusChangeListener((view, b) -> {
            if (b) {
                new DateSelectDialogFragment("", false, false, false, date -> {
                    filterDate = date;
                    addTenantActivityEt_agree_start_date.setText(Tools.getFormattedDate(filterDate));
                    // Changing the start date through the focus path clears the shown end date
                    // and filterDateTo. The click path at
                    // addTenantActivityEt_agree_start_date() does not clear either one.
                    addTenantActivityEt_agree_end_date.setText("");
                    filterDateTo = "";
                })
                        .show(getSupportFragmentManager(), "Select Date");
            }
        });

        mNotifyManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // The builder takes the channel id on every version; on O and later the channel itself
        // must also exist, which the next block creates.
        mBuilder = new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On O and later the channel's importance, lights and vibration, not the builder's
            // settings, decide how notifications on this channel alert.
            @SuppressLint("WrongConstant") NotificationChannel mChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, "NOTIFICATION_CHANNEL_NAME", NotificationManager.IMPORTANCE_HIGH);
            mChannel.enableLights(true);
            mChannel.setLightColor(Color.RED);
            mChannel.enableVibration(true);
            // Values alternate off and on times in milliseconds: wait 100, vibrate 200, pause 300,
            // vibrate 400, pause 500, vibrate 400.
            mChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400});
            mBuilder.setChannelId(NOTIFICATION_CHANNEL_ID);
            mNotifyManager.createNotificationChannel(mChannel);
        }

        String flat = Settings.Secure.getString(this.getContentResolver(), "enabled_notification_listeners");
        String pkgName = this.getPackageName();
        // True only when the system's enabled notification listener setting exists and contains
        // this package name.
        final boolean enabled = flat != null && flat.contains(pkgName);

        NotificationReceiver mReceiver = new NotificationReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.northwindpartners.utils");

        // On O and later the receiver is registered with RECEIVER_EXPORTED, so broadcasts for the
        // filter's action may come from other apps; older versions use the overload without flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            registerReceiver(mReceiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            registerReceiver(mReceiver, filter);
        }

        // Takes the captured or chosen picture path from the "onPhotoTaken" extra and passes it as
        // "urlPic" to the crop screen. The crop launcher is assigned just below, but this lambda
        // reads that field only when a result arrives, so it is set by then.
        waitResultForProfilePhoto = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                Intent mData = result.getData();
                String urlPic = mData.getStringExtra("onPhotoTaken");
                Intent in = new Intent(AddTenantActivity.this, CropResultActivity.class);
                in.putExtra("urlPic", urlPic);
                waitResultForProfilePhotoCrop.launch(in);
            }
        });

        // Shows the cropped image from the "img" extra in the profile view and sets iv_profileFlg,
        // which makes callAddTenant encode that view's bitmap.
        waitResultForProfilePhotoCrop = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                Intent mData = result.getData();
                Tools.displayImageBanner(AddTenantActivity.this, addTenantActivityIv_profile, mData.getStringExtra("img"));
                iv_profileFlg = true;
            }
        });


        // Looks up the picked contact's id, then queries the phone table for rows with that
        // CONTACT_ID and writes the number, passed through Tools.getOnlyDigits and trimmed, into
        // the mobile field.
        waitResultContact = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                Intent mData = result.getData();
                Uri contactData = mData.getData();
                Cursor cursor = getContentResolver().query(contactData, null, null, null, null);
                // Java assertions are disabled by default on Android, so a null cursor fails at
                // moveToFirst rather than at this assert.
                assert cursor != null;
                // The picked contact's number is read only when HAS_PHONE_NUMBER is "1". Without
                // it ContactNumber is empty.
                if (cursor.moveToFirst()) {
                    String contactId = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Contactables._ID));
                    String hasNumber = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER));
                    ContactNumber = "";
                    if (hasNumber.equalsIgnoreCase("1")) {
                        Cursor phones = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{contactId}, null);
                        assert phones != null;
                        // Only the first phone row is read, so a contact with several numbers
                        // gives whichever number the provider returns first.
                        phones.moveToFirst();
                        ContactNumber = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                    }
                    ContactNumber = Tools.getOnlyDigits(ContactNumber);
                    addTenantActivityEtMobile.setText(ContactNumber.trim());
                }
            }
        });

        // Sends the "listPic" paths to the list chosen by docFlg and filters that list. The
        // agreement limit is checked before appending; gallery launches ask for at most 10 minus
        // the current count, so with 7 held the picker gets picCount 3 and the list can reach 10.
        waitResultPhoto = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                if (docFlg) {
                    // A photo result drops any prebuilt agreement part, so callAddTenant builds
                    // tenant_doc parts from the paths instead.
                    tenantDocPart = null;
                    if (this.fileDocAgreePath.size() < 10) {
                        this.fileDocAgreePath.addAll(result.getData().getStringArrayListExtra("listPic"));
                        this.filterOnlyImgAndPdf(this.fileDocAgreePath, true);
                    } else {
                        Tools.toast(AddTenantActivity.this, preferenceManager.getJSONKeyStringObject("you_can_not_upload_more_then_10_files"), ERROR);
                    }
                } else {
                    agreementDocPart = null;
                    // If the police list came from the file picker it is emptied here, so the new
                    // photo can replace it under the one-entry limit below.
                    if (isPoliceDocForPDF) {
                        this.fileDocPolicePath.clear();
                    }
                    if (this.fileDocPolicePath.size() < 1) {
                        this.fileDocPolicePath.addAll(result.getData().getStringArrayListExtra("listPic"));
                        this.filterOnlyImgAndPdf(this.fileDocPolicePath, false);
                    } else {
                        Tools.toast(AddTenantActivity.this, preferenceManager.getJSONKeyStringObject("you_can_not_upload_more_then_1_files"), ERROR);
                    }
                }
            }
        });

        // A file pick replaces the target list with the single path and keeps whatever part
        // VariableBag.partsFilePick holds. callForDialog nulls that static before launching, so a
        // part left from an earlier pick is not reused.
        waitResultFile = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                if (docFlg) {
                    this.fileDocAgreePath.clear();
                    this.fileDocAgreePath.add(result.getData().getStringExtra("filePath"));
                    // If the filter then drops the path because of its extension,
                    // filterOnlyImgAndPdf sets this part back to null.
                    tenantDocPart = VariableBag.partsFilePick;
                    this.filterOnlyImgAndPdf(this.fileDocAgreePath, true);
                } else {
                    this.fileDocPolicePath.clear();
                    this.fileDocPolicePath.add(result.getData().getStringExtra("filePath"));
                    agreementDocPart = VariableBag.partsFilePick;
                    this.filterOnlyImgAndPdf(this.fileDocPolicePath, false);
                }
            }
        });

        // Leaves without setting a result, so the caller receives the default canceled result.
        imgBackArrow.setOnClickListener(view -> finish());
    }

    /**
     * Loads every label and hint from the preference text table. The hints for first name, last
     * name, mobile and address get a trailing "*", matching the fields that
     * addTenantActivityBtnAddSave requires; email has none because a blank email is accepted.
     */
    private void setData() {
        registrationActivityTv_user_type.setVisibility(View.GONE);
        addTenantActivityTvTitleOT.setText(preferenceManager.getJSONKeyStringObject("unit_type_tenant_details"));

        addTenantActivityEtFristname.setHint(new StringBuilder().append(preferenceManager.getJSONKeyStringObject("first_name")).append("*").toString());
        addTenantActivityEtlastname.setHint(new StringBuilder().append(preferenceManager.getJSONKeyStringObject("last_name")).append("*").toString());
        addTenantActivityEt_email.setHint(preferenceManager.getJSONKeyStringObject("email_ID"));

        addTenantActivityEtMobile.setHint(new StringBuilder().append(preferenceManager.getJSONKeyStringObject("mobile_number")).append("*").toString());
        addTenantActivityEtlastAddress.setHint(new StringBuilder().append(preferenceManager.getJSONKeyStringObject("permanent_address")).append("*").toString());
        addTenantActivityTvMale.setText(preferenceManager.getJSONKeyStringObject("male"));
        addTenantActivityTvFemale.setText(preferenceManager.getJSONKeyStringObject("female"));

        addTenantActivityTvAttachRentAgreement.setText(preferenceManager.getJSONKeyStringObject("attach_unit_type_rent_agreement"));

        addTenantActivityEt_agree_start_date.setHint(preferenceManager.getJSONKeyStringObject("agreement_start_date"));
        addTenantActivityEt_agree_end_date.setHint(preferenceManager.getJSONKeyStringObject("agreement_end_date"));
        addTenantActivityTvAttachPoliVeriDoc.setText(preferenceManager.getJSONKeyStringObject("attach_police_verification_document"));
        addTenantActivityBtnAddSave.setText(preferenceManager.getJSONKeyStringObject("save"));
        addTenantActivityTvCreateTenantAcc.setText(preferenceManager.getJSONKeyStringObject("creating_unit_type_tenant_account"));
    }

    @Override
    public int getContentView() {
        return R.layout.activity_add_tenant;
    }


    /**
     * Opens this app's system details page; onOptionsItemSelected reaches it through the menu item
     * R.id.one.
     */
    public void openSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", getPackageName(), null));
        startActivity(intent);
    }


    @OnClick(R.id.addTenantActivityImgContact)
    public void addTenantActivityImgContact() {
        permissionDialog();
    }

    public void permissionDialog() {
        // Asks for READ_CONTACTS with the contact rationale string. On denial the base handler
        // runs first, then a toast explains that the permission is needed.
        Permissions.check(this, new String[]{Manifest.permission.READ_CONTACTS}, getString(R.string.contact_per), null, new PermissionHandler() {
            @Override
            public void onDenied(Context context, ArrayList<String> deniedPermissions) {
                super.onDenied(context, deniedPermissions);
                Tools.toast(AddTenantActivity.this, preferenceManager.getJSONKeyStringObject("until_you_grant_the_permission"), ERROR);
            }

            @Override
            public void onGranted() {
                Intent intent1 = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
            }
        });
    }


    /**
     * Offers take photo, gallery or cancel for the profile picture. The chosen label is matched by
     * comparing it with a fresh lookup of each key, so if two keys had identical text the earlier
     * branch would win. Both picture options launch the capture screen with picCount 1 through
     * waitResultForProfilePhoto.
     */
    @OnClick(R.id.addTenantActivityImgChangeProfile)
    public void addTenantActivityImgChangeProfile() {
        CharSequence[] options = {preferenceManager.getJSONKeyStringObject("take_photo"), preferenceManager.getJSONKeyStringObject("choose_from_gallery"), preferenceManager.getJSONKeyStringObject("cancel")};
        AlertDialog.Builder builder = new AlertDialog.Builder(AddTenantActivity.this);
        builder.setTitle(preferenceManager.getJSONKeyStringObject("select_option"));
        builder.setItems(options, (dialog, item) -> {
            if (options[item].equals(preferenceManager.getJSONKeyStringObject("take_photo"))) {
                // The profile camera path asks only for CAMERA, while document capture in
                // callForDialog also asks for storage.
                Permissions.check(this, Manifest.permission.CAMERA, getString(R.string.camera_per), new PermissionHandler() {
                    @Override
                    public void onGranted() {
                        dialog.dismiss();
                        Intent i = new Intent(AddTenantActivity.this, ClickImageActivity.class);
                        i.putExtra("picCount", 1);
                        i.putExtra("isGallery", false);
                        waitResultForProfilePhoto.launch(i);
                    }
                });
            } else if (options[item].equals(preferenceManager.getJSONKeyStringObject("choose_from_gallery"))) {
                // The gallery path needs both storage permissions granted before the picker opens
                // with isGallery true.
                Permissions.check(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, getString(R.string.storege_per), null, new PermissionHandler() {
                    @Override
                    public void onGranted() {
                        dialog.dismiss();
                        Intent i = new Intent(AddTenantActivity.this, ClickImageActivity.class);
                        i.putExtra("picCount", 1);
                        i.putExtra("isGallery", true);
                        waitResultForProfilePhoto.launch(i);
                    }
                });
            } else if (options[item].equals(preferenceManager.getJSONKeyStringObject("cancel"))) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    @SuppressLint("InlinedApi")
    @OnClick(R.id.addTenantActivityLin_text_agree)
    public void addTenantActivityLin_text_agree() {
        // Passes true, so the next photo or file result goes to the rent agreement list.
        callForDialog(true);
    }

    @SuppressLint("InlinedApi")
    @OnClick(R.id.addTenantActivityLin_police_verification)
    public void addTenantActivityLin_police_verification() {
        // Passes false, so the next photo or file result goes to the police verification list.
        callForDialog(false);
    }


    /**
     * Runs every check without stopping early, so several toasts can appear together. With both
     * flags set, nothing attached and no start date, the agreement, police and start-date toasts
     * all fire and false is returned. After a merge this sees one PDF path in fileDocAgreePath,
     * which satisfies the agreement check.
     */
    private boolean checkValidationTenant() {
        boolean vReturn = true;

        if (isAgreementMandatory) {
            if (fileDocAgreePath.size() < 1) {
                vReturn = false;
                Tools.toast(AddTenantActivity.this, preferenceManager.getJSONKeyStringObject("attach_rent_agreement"), 1);
            }
        }

        if (isPoliceMandatory) {
            if (fileDocPolicePath.size() < 1) {
                vReturn = false;
                Tools.toast(AddTenantActivity.this, preferenceManager.getJSONKeyStringObject("attach_police_verification_document"), 1);
            }
        }

        // Dates are required only when the agreement is, and the end date is checked only once a
        // start date is present.
        if (isAgreementMandatory) {
            if (filterDate.trim().length() < 1) {
                vReturn = false;
                Tools.toast(AddTenantActivity.this, preferenceManager.getJSONKeyStringObject("please_select_rent_agreement_start_date"), 1);
            } else if (filterDateTo.trim().length() < 1) {
                vReturn = false;
                Tools.toast(AddTenantActivity.this, preferenceManager.getJSONKeyStringObject("please_select_rent_agreement_end_date"), 1);
            }
        }

        return vReturn;
    }

    /**
     * docFlg is set before the dialog shows, so it already names the target list when any of the
     * result launchers later fires.
     */
    private void callForDialog(boolean isDoc) {
        docFlg = isDoc;

        CharSequence[] options = {preferenceManager.getJSONKeyStringObject("take_photo"), preferenceManager.getJSONKeyStringObject("choose_from_gallery"), preferenceManager.getJSONKeyStringObject("choose_from_file"), preferenceManager.getJSONKeyStringObject("cancel")};
        AlertDialog.Builder builder = new AlertDialog.Builder(AddTenantActivity.this);
        builder.setTitle(preferenceManager.getJSONKeyStringObject("select_option"));
        builder.setItems(options, (dialog, item) -> {
            // The shared static is cleared on every choice, cancel included, so a later file
            // result starts with no part left from an earlier pick.
            VariableBag.partsFilePick = null;
            if (options[item].equals(preferenceManager.getJSONKeyStringObject("take_photo"))) {
                // Camera capture needs CAMERA first; the nested storage check runs only after that
                // is granted, and the camera opens only when both are.
                Permissions.check(this, Manifest.permission.CAMERA, getString(R.string.camera_per), new PermissionHandler() {
                    @Override
                    public void onGranted() {
                        Permissions.check(AddTenantActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}
                                , getString(R.string.storege_per), null, new PermissionHandler() {
                                    @Override
                                    public void onGranted() {
                                        dialog.dismiss();
                                        // If this list currently holds a picked file it is
                                        // emptied, so the new photo does not sit beside it; the
                                        // list is then marked as photo-based.
                                        if (isDoc ? isDocForPDF : isPoliceDocForPDF) {
                                            if (isDoc) {
                                                fileDocAgreePath.clear();
                                            } else {
                                                fileDocPolicePath.clear();
                                            }
                                        }
                                        if (isDoc) {
                                            isDocForPDF = false;
                                        } else {
                                            isPoliceDocForPDF = false;
                                        }
                                        Intent i = new Intent(AddTenantActivity.this, ClickImageActivity.class);
                                        i.putExtra("picCount", 1);
                                        i.putExtra("isGallery", false);
                                        waitResultPhoto.launch(i);
                                    }
                                });
                    }
                });
            } else if (options[item].equals(preferenceManager.getJSONKeyStringObject("choose_from_gallery"))) {
                Permissions.check(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}
                        , getString(R.string.storege_per), null, new PermissionHandler() {
                            @Override
                            public void onGranted() {
                                dialog.dismiss();
                                if (isDoc ? isDocForPDF : isPoliceDocForPDF) {
                                    if (isDoc) {
                                        fileDocAgreePath.clear();
                                    } else {
                                        fileDocPolicePath.clear();
                                    }
                                }
                                if (isDoc) {
                                    isDocForPDF = false;
                                } else {
                                    isPoliceDocForPDF = false;
                                }
                                Intent i = new Intent(AddTenantActivity.this, ClickImageActivity.class);
                                // Asks for as many pictures as still fit under the 10-entry
                                // agreement cap: 4 held gives picCount 6 and 10 held gives 0. The
                                // police list always asks for one.
                                if (isDoc) {
                                    i.putExtra("picCount", 10 - fileDocAgreePath.size());
                                } else {
                                    i.putExtra("picCount", 1);
                                }
                                i.putExtra("isGallery", true);
                                waitResultPhoto.launch(i);
                            }
                        });
            } else if (options[item].equals(preferenceManager.getJSONKeyStringObject("choose_from_file"))) {
                Permissions.check(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}
                        , getString(R.string.storege_per), null, new PermissionHandler() {
                            @Override
                            public void onGranted() {
                                dialog.dismiss();
                                // docFlg equals isDoc here, because it was set from isDoc at the
                                // top of this method.
                                if (docFlg) {
                                    isDocForPDF = true;
                                } else {
                                    isPoliceDocForPDF = true;
                                }
                                VariableBag.partsFilePick = null;
                                Intent i = new Intent(AddTenantActivity.this, PickFileActivity.class);
                                if (docFlg) {
                                    // Part names sent with a picked file; they match the names
                                    // callAddTenant would give the first path-built part of each
                                    // list.
                                    i.putExtra("partValue", "tenant_doc[0]");
                                } else {
                                    i.putExtra("partValue", "prv_doc[0]");
                                }
                                waitResultFile.launch(i);
                            }
                        });
            } else if (options[item].equals(preferenceManager.getJSONKeyStringObject("cancel"))) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    /**
     * Keeps only paths whose last extension is png, jpg, jpeg, pdf, doc or docx in any letter
     * case, skipping null, empty and dot-less paths; ["a.JPG", "b.txt", null, "c"] keeps only
     * "a.JPG". The result becomes the list field, an empty result also clears that list's prebuilt
     * part, and the adapter is rebuilt only for a non-empty result.
     */
    @SuppressLint("LongLogTag")
    private void filterOnlyImgAndPdf(List<String> filePath, boolean isAgreementDoc) {
        ArrayList<String> filePathTemp = new ArrayList<>();
        String fileType;
        for (int i = 0; i < filePath.size(); i++) {
            if (filePath.get(i) == null || filePath.get(i).length() <= 0 || !filePath.get(i).contains(".")) {
                continue;
            }
            // The extension is everything from the last dot, so a path such as "dir.v2/scan"
            // yields ".v2/scan" and is dropped.
            fileType = filePath.get(i).substring(filePath.get(i).lastIndexOf("."));
            if (fileType.equalsIgnoreCase(".png") ||
                    fileType.equalsIgnoreCase(".jpg") ||
                    fileType.equalsIgnoreCase(".jpeg") ||
                    fileType.equalsIgnoreCase(".pdf") ||
                    fileType.equalsIgnoreCase(".doc") ||
                    fileType.equalsIgnoreCase(".docx")
            ) {
                // Logged once for each kept path.
                Tools.log("^^^", "filterOnlyImgAndPdf: ");
                filePathTemp.add(filePath.get(i));
            }
        }
        if (isAgreementDoc) {
            this.fileDocAgreePath = filePathTemp;
            if (filePathTemp.isEmpty()) {
                tenantDocPart = null;
            }
            setAgreementAdapter();
        } else {
            this.fileDocPolicePath = filePathTemp;
            if (filePathTemp.isEmpty()) {
                agreementDocPart = null;
            }
            setPoliceVerAdapter();
        }
    }

    /**
     * Builds a new adapter around the current list object, so the delete callback edits
     * fileDocAgreePath directly. An empty list leaves the previous adapter and the view's
     * visibility as they were.
     */
    private void setAgreementAdapter() {
        if (addTenantActivityRecy_agreement_doc != null && this.fileDocAgreePath.size() > 0) {

            agreementAdapter = new AgreementAdapter(fileDocAgreePath);
            addTenantActivityRecy_agreement_doc.setAdapter(agreementAdapter);
            addTenantActivityRecy_agreement_doc.setVisibility(View.VISIBLE);

            agreementAdapter.setUpInterface(path -> {
                // remove(Object) drops the first equal path, so an entry added twice needs two
                // taps to disappear.
                fileDocAgreePath.remove(path);
                // At zero entries the strip is hidden instead of notified; otherwise the whole
                // adapter is redrawn.
                if (fileDocAgreePath.size() == 0) {
                    addTenantActivityRecy_agreement_doc.setVisibility(View.GONE);
                } else {
                    agreementAdapter.notifyDataSetChanged();
                    addTenantActivityRecy_agreement_doc.setVisibility(View.VISIBLE);
                }
            });

        }
    }

    /**
     * Same as setAgreementAdapter, but for the police list and its own adapter and strip.
     */
    private void setPoliceVerAdapter() {
        if (addTenantActivityRecy_police_verf_doc != null && fileDocPolicePath.size() > 0) {
            agreementAdapter2 = new AgreementAdapter(fileDocPolicePath);
            addTenantActivityRecy_police_verf_doc.setAdapter(agreementAdapter2);
            addTenantActivityRecy_police_verf_doc.setVisibility(View.VISIBLE);

            agreementAdapter2.setUpInterface(path -> {
                // Removes the first matching path; an empty list hides the police strip.
                fileDocPolicePath.remove(path);
                if (fileDocPolicePath.size() == 0) {
                    addTenantActivityRecy_police_verf_doc.setVisibility(View.GONE);
                } else {
                    agreementAdapter2.notifyDataSetChanged();
                    addTenantActivityRecy_police_verf_doc.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    @Override
    public void onPDFCreationStarted() {

    }

    @Override
    public void onPDFCreated(boolean success, String path) {

    }

    /**
     * Sets gender and swaps both icons so the male row looks selected and the female row
     * unselected.
     */
    @OnClick(R.id.addTenantActivityLlMale)
    public void addTenantActivityLlMale() {
        this.gender = "Male";
        this.addTenantActivityImgTMale.setImageResource(R.drawable.reg_male_selected);
        this.addTenantActivityImgTFemale.setImageResource(R.drawable.reg_female_unselected);
    }

    /**
     * Sets gender and swaps both icons so the female row looks selected and the male row
     * unselected.
     */
    @OnClick(R.id.addTenantActivityLlFemale)
    public void addTenantActivityLlFemale() {
        this.gender = "Female";
        this.addTenantActivityImgTFemale.setImageResource(R.drawable.reg_female_selected);
        this.addTenantActivityImgTMale.setImageResource(R.drawable.reg_male_unselected);
    }

    /**
     * Opens the picker without a starting value, keeps the raw date in filterDate and shows the
     * formatted form in the field.
     */
    @OnClick(R.id.addTenantActivityEt_agree_start_date)
    public void addTenantActivityEt_agree_start_date() {
        new DateSelectDialogFragment("", false, false, false, date -> {
            this.filterDate = date;
            this.addTenantActivityEt_agree_start_date.setText(Tools.getFormattedDate(this.filterDate));
        })
                .show(getSupportFragmentManager(), "Select Date");
    }

    /**
     * Tap version of the end-date focus rule: the picker opens only after a start date is set and
     * receives that start date plus one day.
     */
    @OnClick(R.id.addTenantActivityEt_agree_end_date)
    public void addTenantActivityEt_agree_end_date() {
        if (filterDate.trim().length() > 0) {
            new DateSelectDialogFragment(Tools.addDayInCurrentDate(filterDate, 1), false, false, false, date -> {
                filterDateTo = date;
                addTenantActivityEt_agree_end_date.setText(Tools.getFormattedDate(filterDateTo));
            })
                    .show(getSupportFragmentManager(), "Select Date");
        } else {
            Tools.toast(AddTenantActivity.this, preferenceManager.getJSONKeyStringObject("please_select_rent_agreement_start_date"), ERROR);
        }
    }

    /**
     * Checks in this order: first name, last name, email, mobile, address, dates, and stops at the
     * first failure with one toast. Names and address need at least two characters after trim, so
     * "A" fails and "Al" passes. A blank email passes, and a non-blank one must pass
     * Tools.isValidEmail.
     */
    @OnClick(R.id.addTenantActivityBtnAddSave)
    public void addTenantActivityBtnAddSave() {
        if (this.addTenantActivityEtFristname.getText().toString().trim().length() > 1) {
            if (this.addTenantActivityEtlastname.getText().toString().trim().length() > 1) {
                if (this.addTenantActivityEt_email.getText().toString().trim().isEmpty() || Tools.isValidEmail(this.addTenantActivityEt_email.getText().toString().trim())) {
                    // Only the trimmed length is checked, not the characters: "12345678" passes
                    // and "1234567" fails, with 15 as the upper limit.
                    if (!this.addTenantActivityEtMobile.getText().toString().trim().isEmpty() && this.addTenantActivityEtMobile.getText().toString().trim().length() >= 8 && this.addTenantActivityEtMobile.getText().toString().trim().length() <= 15) {
                        if (this.addTenantActivityEtlastAddress.getText().toString().trim().length() > 1) {
                            // Dates must come as a pair: a start without an end, or an end without
                            // a start, is refused, while neither date passes here.
                            // checkValidationTenant later demands both when the agreement is
                            // mandatory.
                            if (this.filterDate.trim().length() > 0) {
                                if (this.filterDateTo.trim().length() < 1) {
                                    Tools.toast(this, preferenceManager.getJSONKeyStringObject("please_select_rent_agreement_end_date"), ERROR);
                                    return;
                                }
                            } else if (this.filterDateTo.trim().length() > 0) {
                                Tools.toast(this, preferenceManager.getJSONKeyStringObject("please_select_rent_agreement_start_date"), ERROR);
                                return;
                            }

                            createPdf();
                            return;
                        }

                        Tools.toast(AddTenantActivity.this, preferenceManager.getJSONKeyStringObject("please_enter_valid_permanent_address"), ERROR);
                        return;
                    }

                    Tools.toast(AddTenantActivity.this, preferenceManager.getJSONKeyStringObject("please_enter_valid_mobile_number"), ERROR);
                    return;
                }

                Tools.toast(AddTenantActivity.this, preferenceManager.getJSONKeyStringObject("please_enter_valid_email_id"), ERROR);
                return;
            }

            Tools.toast(AddTenantActivity.this, preferenceManager.getJSONKeyStringObject("please_enter_valid_last_name"), ERROR);
            return;
        }

        Tools.toast(AddTenantActivity.this, preferenceManager.getJSONKeyStringObject("please_enter_valid_first_name"), ERROR);
    }

    /**
     * Merges into one PDF only when there are two or more agreement paths; with zero or one it
     * goes straight to callAddTenant.
     */
    private void createPdf() {
        if (this.fileDocAgreePath.size() > 0 && this.fileDocAgreePath.size() > 1) {
            createPDFWithMultipleImage();
        } else {
            callAddTenant();
        }
    }

    /**
     * Builds a timestamped path such as PDF_yyyyMMdd_HHmmss.pdf in a "pdf" folder under the
     * default path. Locale.US keeps the digits ASCII on every device locale. mkdir creates only
     * that last folder, so the default path must already exist, or null is returned. Two saves
     * within the same second get the same name.
     */
    private File getOutputFile() {
        File file = new File(Tools.getDefaultPath(this), "pdf");

        if (!file.exists() && !file.mkdir()) {
            return null;
        }
        file = new File(file, "PDF_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date()) + ".pdf");

        return file;
    }

    /**
     * Each agreement path is compressed, decoded and drawn as one page sized to its bitmap,
     * numbered from 1, over a blue-filled background. The bitmap is recycled after its page is
     * finished to free its memory before the next one is decoded.
     */
    @SuppressLint("LongLogTag")
    private void createPDFWithMultipleImage() {
        File file = getOutputFile();
        if (file != null) {
            String inFileName;
            try {
                FileOutputStream fOut = new FileOutputStream(file);

                PdfDocument document = new PdfDocument();

                Bitmap bitmap;
                for (int i = 0; i < this.fileDocAgreePath.size(); ++i) {
                    inFileName = this.fileDocAgreePath.get(i);
                    // The page is decoded from the path Tools.compressImage returns, not from the
                    // original path.
                    inFileName = Tools.compressImage(this, inFileName);

                    bitmap = BitmapFactory.decodeFile(inFileName);
                    PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(bitmap.getWidth(), bitmap.getHeight(), i + 1).create();

                    PdfDocument.Page page = document.startPage(pageInfo);

                    Canvas canvas = page.getCanvas();

                    Paint paint = new Paint();
                    paint.setColor(Color.BLUE);
                    canvas.drawPaint(paint);

                    canvas.drawBitmap(bitmap, 0f, 0f, null);
                    document.finishPage(page);
                    bitmap.recycle();
                }
                document.writeTo(fOut);

                document.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

            // Success is judged by size in whole kilobytes: 900 bytes gives 900 / 1024 = 0.88,
            // truncated to 0, which counts as a failure.
            float totalSize = (float) file.length();
            long totalFileSize = (long) (totalSize / 1024f);

            if (totalFileSize > 0) {
                // Moves the original paths into fileDocAgreePathTemp and leaves only the merged
                // PDF in the list, so callAddTenant sends one tenant_doc[0] part.
                fileDocAgreePathTemp.clear();
                fileDocAgreePathTemp.addAll(fileDocAgreePath);
                this.fileDocAgreePath.clear();
                this.fileDocAgreePath.add(file.getAbsolutePath());
                callAddTenant();
            } else {
                // On failure the form returns. Confirming the dialog empties the agreement list,
                // and the filter call on that empty list sets tenantDocPart to null and leaves the
                // adapter as it was.
                addTenantActivityNest.setVisibility(View.VISIBLE);
                addTenantActivityRel_create.setVisibility(View.GONE);
                this.fincasysDialog = new FincasysDialog(this, FincasysDialog.ERROR_TYPE);
                this.fincasysDialog.setTitleText(preferenceManager.getJSONKeyStringObject("error"));
                this.fincasysDialog.setContentText(preferenceManager.getJSONKeyStringObject("failed_to_generate_PDF_file"));
                this.fincasysDialog.setConfirmText(preferenceManager.getJSONKeyStringObject("ok"));
                this.fincasysDialog.setCancelable(true);
                this.fincasysDialog.setConfirmClickListener(sweetAlertDialog -> {
                    this.fileDocAgreePath.clear();
                    sweetAlertDialog.dismiss();
                    filterOnlyImgAndPdf(fileDocAgreePath, true);
                });
                this.fincasysDialog.show();
            }
        }
    }

    /**
     * Last gate before the upload: checks the attachment rules, switches to the progress panel,
     * builds a plain-text body per field plus the two part lists, posts notification 1 and starts
     * UploadTenantAccount.
     */
    public void callAddTenant() {
        if (!checkValidationTenant()) {
            return;
        }

        addTenantActivityNest.setVisibility(View.GONE);
        addTenantActivityRel_create.setVisibility(View.VISIBLE);

        // Empty unless a cropped photo was shown; then it holds the view's bitmap as Base64 JPEG
        // text.
        String byM = "";
        if (iv_profileFlg) {
            byM = getByteArrayFromImageView(addTenantActivityIv_profile);
        }

        ArrayList<MultipartBody.Part> ixAgreedForPic = new ArrayList<>();
        ArrayList<MultipartBody.Part> ixPoliceForPic = new ArrayList<>();

        // Without a prebuilt part, each path becomes a part named tenant_doc[0], tenant_doc[1] and
        // so on, so three photos give three parts; after a merge only tenant_doc[0] is built, for
        // the PDF.
        if (this.tenantDocPart == null) {
            for (int i = 0; i < this.fileDocAgreePath.size(); ++i) {
                ixAgreedForPic.add(prepareFilePart("tenant_doc[" + i + "]", this.fileDocAgreePath.get(i)));
            }
        } else {
            ixAgreedForPic.add(tenantDocPart);
        }

        // Without a prebuilt police part, each police path becomes a part named prv_doc[i].
        if (this.agreementDocPart == null) {
            for (int i = 0; i < this.fileDocPolicePath.size(); ++i) {
                ixPoliceForPic.add(prepareFilePart("prv_doc[" + i + "]", this.fileDocPolicePath.get(i)));
            }
        } else {
            ixAgreedForPic.add(agreementDocPart);
        }

        RequestBody requestbodypic = Tools.getRequestBodyTextPain(byM);
        RequestBody requestbodyAPIKey = Tools.getRequestBodyTextPain("addTenantNew");
        RequestBody requestbodysocietyID = Tools.getRequestBodyTextPain(preferenceManager.getSocietyId());
        RequestBody requestbodyFrist = Tools.getRequestBodyTextPain(this.addTenantActivityEtFristname.getText().toString());
        RequestBody requestbodyLast = Tools.getRequestBodyTextPain(this.addTenantActivityEtlastname.getText().toString());
        RequestBody requestbodyMobile = Tools.getRequestBodyTextPain(this.addTenantActivityEtMobile.getText().toString());
        RequestBody requestbodyAddress = Tools.getRequestBodyTextPain(this.addTenantActivityEtlastAddress.getText().toString());
        RequestBody requestbodyEmailID = Tools.getRequestBodyTextPain(this.addTenantActivityEt_email.getText().toString());
        RequestBody requestbodyUserFirst = Tools.getRequestBodyTextPain(preferenceManager.getKeyValueString("firstName"));
        RequestBody requestbodyUserLast = Tools.getRequestBodyTextPain(preferenceManager.getKeyValueString("lastName"));
        RequestBody requestbodyUserEmail = Tools.getRequestBodyTextPain(preferenceManager.getKeyValueString("email"));
        RequestBody requestbodyUserMob = Tools.getRequestBodyTextPain(preferenceManager.getKeyValueString("mobile"));
        RequestBody requestbodyUserID = Tools.getRequestBodyTextPain(preferenceManager.getRegisteredUserId());
        RequestBody requestbodyUnitID = Tools.getRequestBodyTextPain(preferenceManager.getUnitId());
        RequestBody requestbodyTowerId = Tools.getRequestBodyTextPain(preferenceManager.getBlockId());
        RequestBody requestbodyFloorId = Tools.getRequestBodyTextPain(preferenceManager.getFloorId());
        RequestBody requestbodyaddress = Tools.getRequestBodyTextPain(preferenceManager.getSocietyName());
        // The end date is sent as the field's displayed text in Tools.getFormattedDate form, not
        // as the raw filterDateTo; requestbodyDateFrom does the same for the start date.
        RequestBody requestbodyDate = Tools.getRequestBodyTextPain(this.addTenantActivityEt_agree_end_date.getText().toString());
        RequestBody requestbodyGen = Tools.getRequestBodyTextPain(this.gender);
        RequestBody requestbodyCountryCode = Tools.getRequestBodyTextPain(addTenantActivityCcp.getSelectedCountryCodeWithPlus());
        RequestBody requestbodyLang = Tools.getRequestBodyTextPain(preferenceManager.getLanguageId());
        RequestBody requestbodyDateFrom = Tools.getRequestBodyTextPain(this.addTenantActivityEt_agree_start_date.getText().toString());

        // setProgress(100, 100, true) shows an indeterminate bar, and setAutoCancel(false) keeps
        // the notification when it is tapped.
        mBuilder.setContentTitle(preferenceManager.getSocietyName()).setContentText(preferenceManager.getJSONKeyStringObject("creating_unit_type_tenant_account")).setAutoCancel(false).setProgress(100, 100, true).setLights(Color.RED, 1000, 300);
        mBuilder.setDefaults(Notification.DEFAULT_VIBRATE);
        mBuilder.setPriority(NotificationCompat.PRIORITY_MAX);
        mBuilder.setSmallIcon(R.drawable.logo_trans);

        // Id 1 is fixed, so a later notify with the same id replaces this notification rather than
        // adding another.
        mNotifyManager.notify(1, mBuilder.build());

        // The arguments are positional: the end date comes before the gender and the start date,
        // and the tenant's address comes after the two part lists. Any change here must follow the
        // UploadTenantAccount constructor order.
        UploadTenantAccount uploadTenantAccount = new UploadTenantAccount(mBuilder, mNotifyManager, getCallSociety(), requestbodypic, requestbodyAPIKey, requestbodysocietyID, requestbodyFrist, requestbodyLast, requestbodyMobile, requestbodyEmailID, requestbodyUserFirst, requestbodyUserLast, requestbodyUserEmail, requestbodyUserMob, requestbodyUserID, requestbodyUnitID, requestbodyTowerId, requestbodyFloorId, requestbodyaddress, requestbodyDate, requestbodyGen, requestbodyDateFrom, requestbodyCountryCode, ixAgreedForPic, ixPoliceForPic, requestbodyAddress, requestbodyLang);
        uploadTenantAccount.execute(null);
        // The result is moved to the main thread through runOnUiThread, so the view and list
        // changes below run there.
        uploadTenantAccount.setUpInterface((isSuccess, message) -> runOnUiThread(() -> {
            if (isSuccess) {
                fileDocAgreePath.clear();
                // After a merge, the page paths saved in fileDocAgreePathTemp replace the single
                // PDF path before the adapters are refreshed.
                if (fileDocAgreePathTemp.size() > 0) {
                    fileDocAgreePath.addAll(fileDocAgreePathTemp);
                }
                if (this.agreementAdapter != null && this.agreementAdapter.getItemCount() > 0) {
                    this.agreementAdapter.upDateData(fileDocAgreePath);
                } else if (this.agreementAdapter != null) {
                    this.agreementAdapter.upDateData(fileDocAgreePath);
                }
                if (this.agreementAdapter2 != null && this.agreementAdapter2.getItemCount() > 0) {
                    this.agreementAdapter2.upDateData(fileDocPolicePath);
                } else if (this.agreementAdapter2 != null) {
                    this.agreementAdapter2.upDateData(fileDocPolicePath);
                }

                // The server message is returned in the "message" extra with RESULT_OK before the
                // activity finishes.
                Intent mIntent = new Intent();
                mIntent.putExtra("message", message);
                setResult(RESULT_OK, mIntent);

                Tools.toast(AddTenantActivity.this, message, SUCCESS);
                finish();
            } else {
                // On failure the form comes back so the user can retry, and Save runs createPdf
                // again from the restored page paths.
                addTenantActivityNest.setVisibility(View.VISIBLE);
                addTenantActivityRel_create.setVisibility(View.GONE);

                Tools.toast(AddTenantActivity.this, message, ERROR);

                fileDocAgreePath.clear();
                if (fileDocAgreePathTemp.size() > 0) {
                    fileDocAgreePath.addAll(fileDocAgreePathTemp);
                }
                if (this.agreementAdapter != null && this.agreementAdapter.getItemCount() > 0) {
                    this.agreementAdapter.upDateData(fileDocAgreePath);
                } else if (this.agreementAdapter != null) {
                    this.agreementAdapter.upDateData(fileDocAgreePath);
                }
                if (this.agreementAdapter2 != null && this.agreementAdapter2.getItemCount() > 0) {
                    this.agreementAdapter2.upDateData(fileDocPolicePath);
                } else if (this.agreementAdapter2 != null) {
                    this.agreementAdapter2.upDateData(fileDocPolicePath);
                }
            }
        }));
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Home finishes the activity and R.id.one opens the app settings. The base implementation
        // still runs for every item, and its return value is returned.
        int id = item.getItemId();

        if (id == android.R.id.home) {
            finish();
        } else if (id == R.id.one) {
            openSettings();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Wraps the file at the path as a form-data part named partName with the file's own name,
     * using the media type multipart/form-data for every kind of file. OkHttp reads the file when
     * the body is written, not here.
     */
    private MultipartBody.Part prepareFilePart(String partName, String fileUri) {
        File file = new File(fileUri);
        RequestBody requestFile = RequestBody.create(file, MediaType.parse("multipart/form-data"));

        return MultipartBody.Part.createFormData(partName, file.getName(), requestFile);
    }

    /**
     * Uses the drawable's bitmap, or the view's drawing cache when there is no drawable. The view
     * must hold a BitmapDrawable or no drawable at all, since any other drawable fails the cast.
     */
    private String getByteArrayFromImageView(CircularImageView imgv) {
        BitmapDrawable drawable = (BitmapDrawable) imgv.getDrawable();
        Bitmap bmp = null;

        if (drawable == null) {
            imgv.buildDrawingCache();
            bmp = imgv.getDrawingCache();
            imgv.buildDrawingCache(false);
        } else {
            bmp = ((BitmapDrawable) imgv.getDrawable()).getBitmap();
        }

        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // JPEG at quality 30, which keeps the text field small.
        bmp.compress(Bitmap.CompressFormat.JPEG, 30, stream);
        byte[] byte_arr = stream.toByteArray();
        // Flag 0 is Base64.DEFAULT, which breaks the output into lines of 76 characters.
        String base64String = Base64.encodeToString(byte_arr, 0);

        return base64String;
    }
}
