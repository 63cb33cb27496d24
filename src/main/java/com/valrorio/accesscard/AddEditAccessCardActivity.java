/*
 * Lets the user fill in and save an access-card form, either blank or pre-filled from a
 * ViewAccessCardDetails passed in the intent extras when "is_edit" is true. onViewReady sets the
 * labels, loads any card being edited, wires the click listeners and registers five
 * activity-result launchers. The profile photo goes from the camera or gallery screen through the
 * crop screen into filePathstemp. ID-proof images or files go through callForDialog and
 * filterOnlyImgAndPdf into fileDocAgreePath and the horizontal proof list. Vehicles live in
 * vehicleModelList, and AddVehicleData appends to it. Save runs CheckValidation, then CallAPI
 * sends everything as one multipart request and closes the screen on a success status.
 */
package com.valrorio.accesscard;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.valrorio.PickFileActivity;
import com.valrorio.R;
import com.valrorio.activity.ClickImageActivity;
import com.valrorio.adapter.AgreementAdapter;
import com.valrorio.askPermission.PermissionHandler;
import com.valrorio.askPermission.Permissions;
import com.valrorio.baseclass.BaseActivityClass;
import com.valrorio.contryCodePicker.CountryCodePicker;
import com.valrorio.cropProfile.CropResultActivity;
import com.valrorio.dailyNews.WebViewActivity;
import com.valrorio.fragment.ImageViewFragment;
import com.valrorio.networkResponce.CommonResponse;
import com.valrorio.networkResponce.ViewAccessCardDetails;
import com.valrorio.utils.FincasysDialog;
import com.valrorio.utils.FincasysEditText;
import com.valrorio.utils.FincasysTextView;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.OnSingleClickListener;
import com.valrorio.utils.DocTypes;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.google.android.gms.common.AccountPicker;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Subscriber;
import rx.schedulers.Schedulers;

/**
 * The screen uses preferenceManager for every translated label and message, tools for the loading
 * indicator, and getCallSociety() for the request. None of them is declared in this class, so they
 * come from BaseActivityClass or its ancestors.
 */
public class AddEditAccessCardActivity extends BaseActivityClass {
    /**
     * Holds the emergency contact's country code. It is read with its leading plus, both when
     * sending and when checking for changes.
     */
    @BindView(R.id.CcpMobile)
    public CountryCodePicker CcpMobile;
    @BindView(R.id.et_department)
    public FincasysEditText Et_department;
    @BindView(R.id.Et_designation)
    public FincasysEditText Et_designation;
    @BindView(R.id.Et_email)
    public FincasysEditText Et_email;
    @BindView(R.id.Et_first_name)
    public FincasysEditText Et_first_name;
    @BindView(R.id.Et_middle_name)
    public FincasysEditText Et_middle_name;
    /**
     * Despite its name, this field holds the emergency contact number, which CallAPI sends as
     * REmgContactNumber.
     */
    @BindView(R.id.Et_mobile)
    public FincasysEditText Et_mobile;
    @BindView(R.id.Et_last_name)
    public FincasysEditText Et_last_name;
    @BindView(R.id.et_work_location)
    public FincasysEditText Et_work_location;
    /**
     * Tapping this view asks for camera and storage permissions, then offers camera or gallery for
     * the applicant photo.
     */
    @BindView(R.id.ImgChangeProfile)
    public ImageView ImgChangeProfile;
    /**
     * Tapping this row opens AddVehicleDialogFragment to add one vehicle.
     */
    @BindView(R.id.llAddMore)
    public LinearLayout llAddMore;
    /**
     * Tapping this area opens the ID-proof source dialog, with docFlg 0.
     */
    @BindView(R.id.RltId_proof)
    public RelativeLayout RltId_proof;
    @BindView(R.id.btnAddEdit)
    public Button btnAddEdit;
    @BindView(R.id.rvVehicle)
    public RecyclerView rvVehicle;
    /**
     * Shows ID-proof documents. In edit mode it first lists the card's stored documents through
     * ViewDocAdapter. Newly picked files replace that adapter with an AgreementAdapter.
     */
    @BindView(R.id.recy_ownershipProof)
    public RecyclerView recy_ownershipProof;
    /**
     * Shows the applicant photo: the stored photo in edit mode, or the newly cropped image.
     */
    @BindView(R.id.User_profile)
    public ImageView User_profile;
    @BindView(R.id.toolBar)
    public Toolbar toolBar;
    @BindView(R.id.txtIdProof)
    public FincasysTextView txtIdProof;
    @BindView(R.id.tvAddMore)
    public FincasysTextView tvAddMore;
    @BindView(R.id.txtPersonalInfo)
    public FincasysTextView txtPersonalInfo;
    /**
     * Tapping this icon opens the account chooser, and the chosen account name is written into the
     * email field.
     */
    @BindView(R.id.iv_pick)
    public ImageView iv_pick;
    @BindView(R.id.txt_vehicle_info)
    public FincasysTextView txt_vehicle_info;

    /**
     * Intent extras read in onViewReady. When they are null the screen runs in add mode.
     */
    public Bundle bundle;
    /**
     * Records which document slot the current pick is for. callForDialog sets it before launching
     * a picker, and each result handler acts only when it is 0, the ID-proof slot.
     */
    private int docFlg = 0;
    /**
     * A ready-made form part produced by PickFileActivity through VariableBag.partsFilePick. When
     * it is non-null, CallAPI sends it alone instead of building parts from fileDocAgreePath.
     * Photo picks reset it to null.
     */
    public MultipartBody.Part agreementDocPart;
    /**
     * Local paths of newly chosen ID-proof files. filterOnlyImgAndPdf replaces this list with a
     * new filtered list, so other code must not keep an old reference to it.
     */
    public ArrayList<String> fileDocAgreePath = new ArrayList<>();
    /**
     * Vehicles to send with the card. In edit mode it starts as copies of the card's vehicles.
     * Deleting through the adapter removes entries by position.
     */
    public List<AddVehicleModel> vehicleModelList = new ArrayList<>();
    private AgreementAdapter agreementAdapter;
    /**
     * Holds at most one path, the cropped applicant photo. When it is non-empty, a new photo is
     * uploaded, and in edit mode it also counts as a change.
     */
    final List<String> filePathstemp = new ArrayList<>();
    /**
     * True after "choose from file". The next camera or gallery pick for slot 0 then clears the
     * list, so a picked file and picked images are never kept together.
     */
    private boolean isDocForPDF;
    /**
     * CallAPI sets this to "1" when vehicleModelList has entries and "0" otherwise, then sends it.
     */
    public String HasVehicle = "0";
    /**
     * "0" in add mode. setEditData replaces it with the card's id, and CallAPI sends it as the
     * access card id.
     */
    public String accessCardId = "0";
    public ViewAccessCardDetails viewAccessCardDetails;
    public boolean is_edit = false;
    /**
     * Result of the applicant-photo camera or gallery screen. On success it passes the returned
     * path to the crop screen.
     */
    public ActivityResultLauncher<Intent> waitResultForPhoto;
    /**
     * Result of the crop screen. Its "img" path becomes the only entry of filePathstemp and is
     * shown in User_profile.
     */
    public ActivityResultLauncher<Intent> waitResultForCrop;
    /**
     * Result of PickFileActivity for an ID-proof file.
     */
    public ActivityResultLauncher<Intent> waitResultFile;
    /**
     * Result of the camera or gallery screen for ID-proof images.
     */
    public ActivityResultLauncher<Intent> waitResultPhoto;
    /**
     * Result of the account chooser, used to fill the email field.
     */
    public ActivityResultLauncher<Intent> waitResultFor;
    /**
     * Values copied from the edited card and sent back unchanged as old_id_proof and
     * old_applicant_photo. They stay empty strings in add mode.
     */
    public String OldIdProof = "", OldApplicantPhoto = "";
    /**
     * Created either by setEditData when the card has vehicles, or by the first AddVehicleData
     * call. Both paths attach the same delete-confirmation handler.
     */
    public VehicleAdapter vehicleAdapter;
    @BindView(R.id.etvEmgContactName)
    public FincasysEditText etvEmgContactName;
    /**
     * Hidden by setAgreementAdapter once at least one ID-proof path is present.
     */
    @BindView(R.id.imgErrorproof)
    public ImageView imgErrorproof;

    /**
     * Layout inflated for this screen.
     */
    @Override
    public int getContentView() {
        return R.layout.activity_add_edit_access_card;
    }

    /**
     * Work happens in this order: toolbar, static labels, optional edit data, listeners, then
     * launcher registration. The launchers must exist before any picker can be started by a click.
     */
    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        setSupportActionBar(toolBar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        setData();
        // Reads the activity's own intent extras rather than the intent parameter.
        bundle = getIntent().getExtras();
        if (bundle!=null){
            // getBoolean returns false when "is_edit" is absent, so a bundle without it opens in
            // add mode.
            is_edit=bundle.getBoolean("is_edit");
            if (is_edit){
                // Edit mode expects a Serializable ViewAccessCardDetails under
                // "viewAccessCardDetails". setEditData reads it immediately.
                viewAccessCardDetails= (ViewAccessCardDetails) bundle.getSerializable("viewAccessCardDetails");
                // Edit data is filled in after setData(), so the card's values replace the labels.
                setEditData();
                getSupportActionBar().setTitle(preferenceManager.getJSONKeyStringObject("edit_access_card"));
            }else {
                getSupportActionBar().setTitle(preferenceManager.getJSONKeyStringObject("add_access_card"));
            }
        }else {
            getSupportActionBar().setTitle(preferenceManager.getJSONKeyStringObject("add_access_card"));
        }

        // Vehicles are listed vertically. In edit mode the adapter is attached before this line
        // and still renders once the manager is set.
        rvVehicle.setLayoutManager(new LinearLayoutManager(this));
        llAddMore.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                final DialogFragment dialog = new AddVehicleDialogFragment();
                dialog.setCancelable(true);
                // The dialog is shown with its own fragment transaction under the tag
                // "PayBillDialogFragment". Saving a vehicle from the dialog is expected to come
                // back through AddVehicleData.
                dialog.show(ft, "PayBillDialogFragment");
            }
        });


        btnAddEdit.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {

                // All checks and the upload start from CheckValidation. Nothing is sent unless
                // every check there passes.
                CheckValidation();
            }
        });

        waitResultForPhoto = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                (ActivityResult result) -> {
                    // -1 is Activity.RESULT_OK. A cancelled or failed screen is ignored, and any
                    // earlier state stays as it was.
                    if (result.getResultCode() == -1) {
                        Intent data = result.getData();
                        if (data != null) {
                            // The taken or chosen photo's path goes to the crop screen as
                            // "urlPic". Only the cropped result is kept.
                            String profilePic = data.getStringExtra("onPhotoTaken");
                            Intent in=new Intent(AddEditAccessCardActivity.this, CropResultActivity.class);
                            in.putExtra("urlPic",profilePic);
                            waitResultForCrop.launch(in);
                        }
                    }
                });
        waitResultForCrop = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                (ActivityResult result) -> {
                    if (result.getResultCode() == -1) {
                        Intent data = result.getData();
                        if (data != null) {
                            // The list is cleared first so it never holds more than the latest
                            // cropped photo.
                            filePathstemp.clear();
                            filePathstemp.add(data.getStringExtra("img"));
                            if (filePathstemp.size() > 0) {
                                Tools.displayImageBanner(this, User_profile, filePathstemp.get(0));
                            }

                        }
                    }
                });
        waitResultFile = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                (ActivityResult result) -> {
                    if (result.getResultCode() == -1) {
                        Intent data = result.getData();
                        if (data != null) {

                            // Only the ID-proof slot is handled. A result for any other docFlg is
                            // dropped.
                            if (docFlg == 0) {

                                // A file pick replaces any earlier ID-proof entries with this
                                // single path.
                                fileDocAgreePath.clear();
                                fileDocAgreePath.add(data.getStringExtra("filePath"));
                                // callForDialog sets partsFilePick to null before launching
                                // PickFileActivity, so this reads the part built for this pick. It
                                // was requested with the name "id_proof[0]".
                                agreementDocPart = VariableBag.partsFilePick;
                                // An unsupported extension clears both the path list and
                                // agreementDocPart, and shows a toast.
                                filterOnlyImgAndPdf(fileDocAgreePath, docFlg);
                            }
                        }
                    }
                });

        waitResultPhoto = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), (ActivityResult result) -> {
            if (result.getResultCode() == -1) {
                Intent data = result.getData();
                if (data != null) {
                    if (docFlg == 0) {
                        // Photos are sent as parts built from paths, so a part left over from an
                        // earlier file pick is dropped.
                        agreementDocPart = null;
                        // The limit is checked before adding. For example, with 7 paths held, a
                        // gallery pick limited to 3 brings the list to 10, and the next pick shows
                        // the error toast.
                        if (fileDocAgreePath.size() < 10) {
                            // New photos are appended to any kept earlier ones. Unsupported
                            // extensions are then removed by filterOnlyImgAndPdf.
                            fileDocAgreePath.addAll(data.getStringArrayListExtra("listPic"));
                            filterOnlyImgAndPdf(fileDocAgreePath, docFlg);
                        } else {
                            Tools.toast(AddEditAccessCardActivity.this, preferenceManager.getJSONKeyStringObject("you_can_not_upload_more_then_10_files"), VariableBag.ERROR);
                        }
                    }
                }
            }
        });

        ImgChangeProfile.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Camera and both storage permissions are requested together before the source
                // dialog appears.
                Permissions.check(AddEditAccessCardActivity.this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, getString(R.string.storege_per), null, new PermissionHandler() {
                    @Override
                    public void onGranted() {
                        // The options are translated labels. The handler below tells them apart by
                        // comparing text, so the three labels must differ.
                        final CharSequence[] items = {preferenceManager.getJSONKeyStringObject("take_photo"), preferenceManager.getJSONKeyStringObject("choose_from_gallery"), preferenceManager.getJSONKeyStringObject("cancel")};
                        AlertDialog.Builder builder = new AlertDialog.Builder(AddEditAccessCardActivity.this);
                        builder.setTitle(preferenceManager.getJSONKeyStringObject("select_option"));
                        builder.setItems(items, (dialog, item) -> {
                            if (items[item].equals(preferenceManager.getJSONKeyStringObject("take_photo"))) {
                                dialog.dismiss();
                                // The earlier photo is cleared before launching, so a cancelled
                                // capture leaves no new photo pending for upload.
                                filePathstemp.clear();
                                Intent intent = new Intent(AddEditAccessCardActivity.this, ClickImageActivity.class);
                                // Camera and gallery both use waitResultForPhoto. They differ only
                                // in the isGallery extra.
                                intent.putExtra("picCount", 1);
                                intent.putExtra("isGallery", false);
                                waitResultForPhoto.launch(intent);


                            } else if (items[item].equals(preferenceManager.getJSONKeyStringObject("choose_from_gallery"))) {
                                dialog.dismiss();
                                filePathstemp.clear();
                                Intent intent = new Intent(AddEditAccessCardActivity.this, ClickImageActivity.class);
                                intent.putExtra("picCount", 1);
                                intent.putExtra("isGallery", true);
                                waitResultForPhoto.launch(intent);
                            } else if (items[item].equals(preferenceManager.getJSONKeyStringObject("cancel"))) {
                                dialog.dismiss();
                            }
                        });
                        builder.show();
                    }
                });
            }

        });
        RltId_proof.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // A new horizontal layout manager is set on every tap, before the proof dialog
                // opens.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(AddEditAccessCardActivity.this, RecyclerView.HORIZONTAL, false);
                recy_ownershipProof.setLayoutManager(linearLayoutManager);
                // Slot 0 is the ID-proof slot that the result handlers act on.
                callForDialog(0);
            }
        });
        waitResultFor = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                (ActivityResult result) -> {
                    if (result.getResultCode() == -1) {
                        Intent data = result.getData();
                        if (data != null) {
                            // "authAccount" is the account name the chooser returns. It is put
                            // into the email field with the cursor moved to the end.
                            String email = data.getStringExtra("authAccount");
                            Et_email.setText("" + email);
                            Et_email.setSelection(Et_email.length());
                        }
                    }
                }
        );



        iv_pick.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {

                // Only accounts of type "com.google" are offered.
                Intent intent = AccountPicker.newChooseAccountIntent(new AccountPicker.AccountChooserOptions.Builder()
                        .setAllowableAccountsTypes(Collections.singletonList("com.google")).build());
                waitResultFor.launch(intent);

            }
        });
    }

    /**
     * Returns true at the first difference in this order: the text fields, the country code, a new
     * photo, any newly picked ID-proof path, then the vehicle count. Text is trimmed and compared
     * case-insensitively, so "Ann" changed to "ANN " counts as no change. A null stored value
     * makes equalsIgnoreCase return false, which counts as a change. Vehicles are compared only by
     * number: two stored vehicles versus two listed vehicles gives no change, even if they differ.
     */
    private boolean CheckAnyChanges() {
        boolean isChanged = false;
        if (!(Et_first_name.getText().toString().trim().equalsIgnoreCase(viewAccessCardDetails.getFirstName()))) {
            isChanged = true;
        } else if (!(Et_middle_name.getText().toString().trim().equalsIgnoreCase(viewAccessCardDetails.getMiddleName()))) {
            isChanged = true;
        } else if (!(Et_last_name.getText().toString().trim().equalsIgnoreCase(viewAccessCardDetails.getLastName()))) {
            isChanged = true;
        } else if (!(etvEmgContactName.getText().toString().trim().equalsIgnoreCase(viewAccessCardDetails.getEmergencyContactName()))) {
            isChanged = true;
        } else if (!(Et_email.getText().toString().trim().equalsIgnoreCase(viewAccessCardDetails.getPersonal_email()))) {
            isChanged = true;
        } else if (!(Et_mobile.getText().toString().trim().equalsIgnoreCase(viewAccessCardDetails.getEmergencyContactNumber()))) {
            isChanged = true;
        } else if (!(CcpMobile.getSelectedCountryCodeWithPlus().equalsIgnoreCase(viewAccessCardDetails.getEmergencyContactCountryCode()))) {
            isChanged = true;
        } else if (!(Et_designation.getText().toString().trim().equalsIgnoreCase(viewAccessCardDetails.getDesignation()))) {
            isChanged = true;
        } else if (!(Et_department.getText().toString().trim().equalsIgnoreCase(viewAccessCardDetails.getDepartment()))) {
            isChanged = true;
        } else if (!(Et_work_location.getText().toString().trim().equalsIgnoreCase(viewAccessCardDetails.getWorkLocation()))) {
            isChanged = true;

        } else if ((filePathstemp != null && filePathstemp.size() > 0)) {
            isChanged = true;

        } else if ((fileDocAgreePath != null && fileDocAgreePath.size() > 0)) {
            isChanged = true;

        } else if ((vehicleModelList.size() != (viewAccessCardDetails.getVehicle() == null ? 0 : viewAccessCardDetails.getVehicle().size()))) {

            isChanged = true;
        }
        return isChanged;
    }

    /**
     * Stores the slot in the field so that the result handlers can read it after the picker
     * returns. Each option checks its permissions before launching, and the dialog is dismissed
     * only after they are granted.
     */
    private void callForDialog(int docFlg) {
        this.docFlg = docFlg;
        final CharSequence[] items = {getLangData("take_photo"),
                getLangData("choose_from_gallery"), getLangData("choose_from_file"), getLangData("cancel")};
        AlertDialog.Builder builder = new AlertDialog.Builder(AddEditAccessCardActivity.this);
        builder.setTitle(getLangData("select_photo"));
        builder.setItems(items, (dialog, item) -> {
            if (items[item].equals(getLangData("take_photo"))) {
                // The camera permission is checked first. The storage permissions are checked only
                // after it is granted.
                Permissions.check(this, Manifest.permission.CAMERA, null, new PermissionHandler() {
                    @Override
                    public void onGranted() {
                        Permissions.check(AddEditAccessCardActivity.this,
                                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                null, null,
                                new PermissionHandler() {
                                    @Override
                                    public void onGranted() {
                                        dialog.dismiss();
                                        // If the last ID-proof pick was a file, that file is
                                        // discarded so the new photos do not mix with it.
                                        if (isDocForPDF && docFlg == 0) {
                                            fileDocAgreePath.clear();
                                        }
                                        isDocForPDF = false;
                                        Intent intent = new Intent(AddEditAccessCardActivity.this, ClickImageActivity.class);
                                        intent.putExtra("picCount", 1);
                                        intent.putExtra("isGallery", false);
                                        waitResultPhoto.launch(intent);
                                    }
                                });
                    }
                });

            } else if (items[item].equals(getLangData("choose_from_gallery"))) {
                Permissions.check(this,
                        new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        getString(R.string.storege_per), null,
                        new PermissionHandler() {
                            @Override
                            public void onGranted() {
                                dialog.dismiss();
                                if (isDocForPDF && docFlg == 0) {
                                    fileDocAgreePath.clear();
                                }
                                isDocForPDF = false;
                                Intent intent = new Intent(AddEditAccessCardActivity.this, ClickImageActivity.class);
                                if (docFlg == 0) {
                                    // The gallery may return only as many images as there are free
                                    // slots. For example, with 4 paths already held, picCount is
                                    // 6.
                                    intent.putExtra("picCount", 10 - fileDocAgreePath.size());
                                } else if (docFlg == 1 || docFlg == 2 || docFlg == 3) {
                                    intent.putExtra("picCount", 1);
                                }
                                intent.putExtra("isGallery", true);
                                waitResultPhoto.launch(intent);
                            }
                        });
            } else if (items[item].equals(getLangData("choose_from_file"))) {
                Permissions.check(this,
                        new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        null,
                        null,
                        new PermissionHandler() {
                            @Override
                            public void onGranted() {
                                dialog.dismiss();
                                // Marks the slot as holding a file, so the next photo pick
                                // replaces it instead of appending.
                                isDocForPDF = true;
                                // Clears any part left by an earlier pick, so the result handler
                                // never reuses it.
                                VariableBag.partsFilePick = null;
                                Intent intent = new Intent(AddEditAccessCardActivity.this, PickFileActivity.class);
                                if (docFlg == 0) {
                                    // The part name matches the name CallAPI gives the first
                                    // path-built part.
                                    intent.putExtra("partValue", "id_proof[0]");
                                }
                                waitResultFile.launch(intent);
                            }
                        });
            } else if (items[item].equals(getLangData("cancel"))) {
                dialog.dismiss();
            }

        });
        builder.show();
    }

    // Keeps only supported image and document files; shows a toast when none remain.
    private void filterOnlyImgAndPdf(List<String> listPic, int docFlg) {
        // Builds a new list. The source list is not changed here; the field is replaced only when
        // something passes the filter.
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < listPic.size(); i++) {
            String path = listPic.get(i);
            if (path != null && path.length() > 0 && path.contains(".")) {
                // The extension is taken from the last dot, including the dot. For example,
                // "/sd/scan.JPG" gives ".JPG", which is accepted case-insensitively, while
                // "/a.v2/file" gives ".v2/file", which is rejected.
                String extension = path.substring(path.lastIndexOf("."));
                if (extension.equalsIgnoreCase(".png") || extension.equalsIgnoreCase(".jpg") || extension.equalsIgnoreCase(".jpeg")
                        || extension.equalsIgnoreCase(".pdf") || extension.equalsIgnoreCase(".PDF")
                        || extension.equalsIgnoreCase(".doc") || extension.equalsIgnoreCase(".docx")) {
                    Tools.log("^^^", "filterOnlyImgAndPdf: ");
                    list.add(listPic.get(i));
                }
            }
        }
        // If some entries pass, the rejected ones are dropped without a message. The toast appears
        // only when none pass.
        if (list.size() > 0) {
            if (docFlg == 0) {
                // Swaps in the filtered list and rebuilds the proof adapter around it.
                fileDocAgreePath = list;
                setAgreementAdapter();
            }
        } else {
            if (docFlg == 0) {
                // When nothing passes, both the path list and the ready file part are cleared, so
                // CallAPI sends no ID proof from this pick.
                fileDocAgreePath.clear();
                agreementDocPart = null;
            }
            Tools.toast(this, "This file format is not allowed", Toast.LENGTH_LONG);
        }
    }

    /**
     * Looks up a translated label by key from the stored language data.
     */
    private String getLangData(String key) {
        return preferenceManager.getJSONKeyStringObject(key);
    }

    /**
     * Wraps a local file as a form part named partName, using the file's own name. OkHttp reads
     * the file when the request body is written, so the file must still exist when CallAPI's
     * request runs.
     */
    private MultipartBody.Part prepareFilePart(String partName, String fileUri) {

        File file = new File(fileUri);
        RequestBody requestBody = RequestBody.create(file, MediaType.get("multipart/form-data"));
        return MultipartBody.Part.createFormData(partName, file.getName(), requestBody);
    }

    /**
     * Does nothing when there is no recycler or the list is empty. Otherwise it builds a new
     * AgreementAdapter over the current list and hooks up removal.
     */
    @SuppressLint("SetTextI18n")
    private void setAgreementAdapter() {
        if (recy_ownershipProof != null && fileDocAgreePath.size() > 0) {
            agreementAdapter = new AgreementAdapter(fileDocAgreePath);
            recy_ownershipProof.setAdapter(agreementAdapter);
            recy_ownershipProof.setVisibility(View.VISIBLE);
            agreementAdapter.setUpInterface(new AgreementAdapter.AgreementInterface() {
                @Override
                public void clickRemove(String data) {
                    // Removes the first path equal to the given string. The adapter shares this
                    // same list, so it only needs a refresh.
                    fileDocAgreePath.remove(data);
                    if (fileDocAgreePath.size() == 0) {
                        // When the last path is removed, the list view is hidden instead of
                        // refreshed.
                        recy_ownershipProof.setVisibility(View.GONE);
                    } else {
                        agreementAdapter.notifyDataSetChanged();
                        recy_ownershipProof.setVisibility(View.VISIBLE);
                    }
                }
            });
            if (fileDocAgreePath.size() > 0) {
                imgErrorproof.setVisibility(View.GONE);
            } else {
                imgErrorproof.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Sets the translated section titles, the field hints and the button text. The "*" on each
     * hint marks the fields that CheckValidation requires.
     */
    private void setData() {
        txtPersonalInfo.setText(preferenceManager.getJSONKeyStringObject("basic_info"));
        txt_vehicle_info.setText(preferenceManager.getJSONKeyStringObject("add_vehicle_details"));

        Et_first_name.setHint("" + preferenceManager.getJSONKeyStringObject("first_name") + "*");
        Et_middle_name.setHint("" + preferenceManager.getJSONKeyStringObject("middle_name") + "*");
        Et_last_name.setHint("" + preferenceManager.getJSONKeyStringObject("last_name") + "*");
        etvEmgContactName.setHint("" + preferenceManager.getJSONKeyStringObject("sos_person_name") + "*");
        Et_mobile.setHint("" + preferenceManager.getJSONKeyStringObject("sos_mobile_number") + "*");
        Et_email.setHint("" + preferenceManager.getJSONKeyStringObject("email_id") + "*");
        Et_designation.setHint("" + preferenceManager.getJSONKeyStringObject("designation") + "*");
        Et_department.setHint("" + preferenceManager.getJSONKeyStringObject("department") + "*");
        Et_work_location.setHint("" + preferenceManager.getJSONKeyStringObject("work_location") + "*");
        txtIdProof.setText("" + preferenceManager.getJSONKeyStringObject("gov_id_proof") + "*");
        tvAddMore.setText(preferenceManager.getJSONKeyStringObject("add_more"));
        btnAddEdit.setText(preferenceManager.getJSONKeyStringObject("save"));
    }

    /**
     * Copies the edited card into the fields and remembers its id and its old proof and photo
     * values for CallAPI. It also shows the card's vehicles and stored documents.
     */
    private void setEditData() {
        accessCardId = viewAccessCardDetails.getAccessCardId();
        OldIdProof = viewAccessCardDetails.getOld_id_proof();
        OldApplicantPhoto = viewAccessCardDetails.getOld_applicant_photo();
        Tools.displayImage(this, User_profile, viewAccessCardDetails.getApplicantPhoto());

        Et_first_name.setText(viewAccessCardDetails.getFirstName());
        Et_middle_name.setText(viewAccessCardDetails.getMiddleName());
        Et_last_name.setText(viewAccessCardDetails.getLastName());
        etvEmgContactName.setText(viewAccessCardDetails.getEmergencyContactName());

        Et_mobile.setText(viewAccessCardDetails.getEmergencyContactNumber());
        Et_email.setText(viewAccessCardDetails.getPersonal_email());

        Et_designation.setText(viewAccessCardDetails.getDesignation());
        Et_department.setText(viewAccessCardDetails.getDepartment());
        // Characters such as "+" and "-" are removed before parsing, so "+91" becomes 91. This
        // expects the stored code to be only digits once those are gone.
        CcpMobile.setCountryForPhoneCode(Integer.parseInt(viewAccessCardDetails.getEmergencyContactCountryCode().replaceAll("[-+.^:,]", "")));
        Et_work_location.setText(viewAccessCardDetails.getWorkLocation());
        // Vehicles are copied into AddVehicleModel objects so that they can be listed, deleted and
        // re-sent. Without vehicles no adapter is made here, and AddVehicleData creates one later.
        if (viewAccessCardDetails.getVehicle() != null && viewAccessCardDetails.getVehicle().size() > 0) {
            vehicleModelList = new ArrayList<>();
            for (int i = 0; i < viewAccessCardDetails.getVehicle().size(); i++) {
                AddVehicleModel contact = new AddVehicleModel();
                contact.setVehicle_type(viewAccessCardDetails.getVehicle().get(i).getVehicleType());
                contact.setVehicle_model(viewAccessCardDetails.getVehicle().get(i).getVehicleModel());
                contact.setAllotted_parking_no(viewAccessCardDetails.getVehicle().get(i).getAllottedParkingNo());
                contact.setVehicle_rto_number(viewAccessCardDetails.getVehicle().get(i).getVehicleRtoNumber());
                vehicleModelList.add(contact);
            }
            vehicleAdapter = new VehicleAdapter(this, vehicleModelList);
            rvVehicle.setAdapter(vehicleAdapter);
            vehicleAdapter.SetUp(new VehicleAdapter.ClickData() {
                @Override
                public void DeleteData(int position) {
                    // The confirmation dialog must be confirmed explicitly. Cancel only closes it.
                    FincasysDialog mfDialog = new FincasysDialog(AddEditAccessCardActivity.this, 4);
                    mfDialog.setTitleText(preferenceManager.getJSONKeyStringObject("are_you_sure_want_to_delete"));
                    mfDialog.setCancelText(preferenceManager.getJSONKeyStringObject("cancel"));
                    mfDialog.setConfirmText(preferenceManager.getJSONKeyStringObject("delete"));
                    mfDialog.setCancelable(false);
                    mfDialog.setCancelClickListener(sDialog -> sDialog.cancel());
                    mfDialog.setConfirmClickListener(new FincasysDialog.FincasysDialogListener() {
                        @Override
                        public void onClick(FincasysDialog fincasysDialog) {
                            // Removes the vehicle by the adapter position, then hands the list
                            // back to the adapter to redraw.
                            vehicleModelList.remove(position);
                            if (vehicleAdapter != null) {
                                vehicleAdapter.DataUpdate(vehicleModelList);
                            }
                            fincasysDialog.dismiss();
                        }
                    });
                    mfDialog.show();

                }
            });
        }
        // Stored proofs are listed with ViewDocAdapter. Tapping one opens it according to its
        // type. A later new pick replaces this adapter through setAgreementAdapter.
        if (viewAccessCardDetails.getIdProofDoc() != null && viewAccessCardDetails.getIdProofDoc().size() > 0) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
            recy_ownershipProof.setLayoutManager(linearLayoutManager);
            ViewDocAdapter viewDocAdapter = new ViewDocAdapter(this, viewAccessCardDetails.getIdProofDoc());
            recy_ownershipProof.setAdapter(viewDocAdapter);
          viewDocAdapter.SetpUp(new ViewDocAdapter.ViewDocClick() {
              @Override
              public void DataOpen(ViewAccessCardDetails.IdProofDoc IdProof) {
                  // The document's type is told by the extension its file ends in.
                  if (DocTypes.hasExtension(IdProof, "jpg")
                          || DocTypes.hasExtension(IdProof, "jpeg")
                          || DocTypes.hasExtension(IdProof, "png")) {
                      // Image documents open in an ImageViewFragment dialog on top of this screen.
                      new ImageViewFragment(IdProof.getDocUrl(), false, true).show(getSupportFragmentManager(), "dialogPop");
                  } else if (DocTypes.hasExtension(IdProof, ".doc")
                          || DocTypes.hasExtension(IdProof, ".docx")
                          || DocTypes.hasExtension(IdProof, ".ppt")
                          || DocTypes.hasExtension(IdProof, ".pptx")
                          || DocTypes.hasExtension(IdProof, ".xls")
                          || DocTypes.hasExtension(IdProof, ".xlsx")
                          || DocTypes.hasExtension(IdProof, ".xlsx")
                          || DocTypes.hasExtension(IdProof, ".xlsx")) {
                      // Office-type documents are wrapped in an HTML iframe that loads an online
                      // viewer for the URL. That HTML is passed as WEBURL with isWebSite false.
                      String url = "<iframe src='https://view.officeapps.live.com/op/embed.aspx?src=" + IdProof.getDocUrl() + "' width='100%' height='100%' frameborder='0'></iframe>";
                      openFile(IdProof.getDocUrl(), IdProof.getDocName(), url, false);
                  } else if (DocTypes.hasExtension(IdProof, ".txt")) {
                      // Text files pass their URL directly, with isWebSite true.
                      openFile(IdProof.getDocUrl(), IdProof.getDocName(), IdProof.getDocUrl(), true);
                  } else {
                      try {
                          // Any other type is handed to an outside app. When the URL contains
                          // ".pdf" the PDF type is set, otherwise only the URI is given.
                          Intent intent = new Intent(Intent.ACTION_VIEW);
                          Uri uri = Uri.parse(IdProof.getDocUrl());
                          if (IdProof.getDocUrl().toLowerCase().contains(".pdf")) {
                              intent.setDataAndType(uri, "application/pdf");
                          }
                          intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                          startActivity(intent);
                      } catch (Exception e) {
                          e.printStackTrace();
                          try {
                              // If the first attempt fails, it retries with a plain view intent.
                              // If that also fails, a toast says no app is installed.
                              Uri webpage = Uri.parse(IdProof.getDocUrl());
                              Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
                              startActivity(intent);
                          } catch (Exception e1) {
                              e1.printStackTrace();
                              Tools.toast(AddEditAccessCardActivity.this, preferenceManager.getJSONKeyStringObject("app_not_installed"), Toast.LENGTH_LONG);
                          }

                      }
                  }
              }
          });
        }
    }

    /**
     * Starts WebViewActivity. filePath becomes WEBURL, the page to load, and fileSavePath becomes
     * DOWNLOADURL.
     */
    public void openFile(String fileSavePath, String fileName, String filePath, Boolean isWebSite) {
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("WEBURL", filePath);
        intent.putExtra("ISWEBSITE", isWebSite);
        intent.putExtra("DOCNAME", fileName);
        intent.putExtra("DOWNLOADURL", fileSavePath);
        startActivity(intent);
    }

    /**
     * Checks the fields in a fixed order and stops at the first failure, setting an error on it
     * and focusing it. The emptiness checks are not trimmed, so a field holding only spaces
     * passes. Edit mode then requires a change and skips the photo and proof requirements. Add
     * mode requires a new photo and at least one ID-proof path. The email format is checked last,
     * just before CallAPI.
     */
    private void CheckValidation() {
        if ((Et_first_name.getText().toString().equalsIgnoreCase(""))) {
            Et_first_name.setError(preferenceManager.getJSONKeyStringObject("please_enter_valid_first_name"));
            Et_first_name.requestFocus();
        } else if ((Et_middle_name.getText().toString().equalsIgnoreCase(""))) {
            Et_middle_name.setError(preferenceManager.getJSONKeyStringObject("please_enter_valid_middle_name"));

            Et_middle_name.requestFocus();
        } else if ((Et_last_name.getText().toString().equalsIgnoreCase(""))) {
            Et_last_name.setError(preferenceManager.getJSONKeyStringObject("please_enter_valid_last_name"));

            Et_last_name.requestFocus();
        } else if ((etvEmgContactName.getText().toString().equalsIgnoreCase(""))) {
            etvEmgContactName.setError(preferenceManager.getJSONKeyStringObject("please_enter_valid_name"));
            etvEmgContactName.requestFocus();

        } else if ((Et_mobile.getText().toString().equalsIgnoreCase("") || Et_mobile.length() < 4)) {
            Et_mobile.setError(preferenceManager.getJSONKeyStringObject("please_enter_valid_mobile_number"));
            Et_mobile.requestFocus();


        } else if ((Et_email.getText().toString().equalsIgnoreCase(""))) {
            Et_email.setError(preferenceManager.getJSONKeyStringObject("please_enter_valid_email_id"));
            Et_email.requestFocus();



        } else if ((Et_designation.getText().toString().equalsIgnoreCase(""))) {
            Et_designation.setError(preferenceManager.getJSONKeyStringObject("please_enter_valid_designation"));
            Et_designation.requestFocus();



        } else if ((Et_department.getText().toString().equalsIgnoreCase(""))) {
            Et_department.setError(preferenceManager.getJSONKeyStringObject("please_enter_valid_department"));
            Et_department.requestFocus();


        } else if ((Et_work_location.getText().toString().equalsIgnoreCase(""))) {
            Et_work_location.setError(preferenceManager.getJSONKeyStringObject("please_enter_valid_work_location"));
            Et_work_location.requestFocus();



        } else if (is_edit) {
            // Even with valid fields, edit mode shows "no changes found" and sends nothing when
            // CheckAnyChanges finds no difference.
            if (!CheckAnyChanges()) {
                Toast.makeText(AddEditAccessCardActivity.this, preferenceManager.getJSONKeyStringObject("no_changes_found"), Toast.LENGTH_SHORT).show();
            } else {
                if (Tools.isValidEmail(Et_email.getText().toString().trim())) {
                    CallAPI();

                } else {
                    Et_email.setError(preferenceManager.getJSONKeyStringObject("please_enter_valid_email_id"));
                    Et_email.requestFocus();
                }

            }

        } else if ((filePathstemp == null || filePathstemp.size() == 0)) {
            Toast.makeText(AddEditAccessCardActivity.this, preferenceManager.getJSONKeyStringObject("profile_pic_required"), Toast.LENGTH_SHORT).show();
        } else if ((fileDocAgreePath == null || fileDocAgreePath.size() == 0)) {

            Toast.makeText(AddEditAccessCardActivity.this, preferenceManager.getJSONKeyStringObject("please_select_id_proof"), Toast.LENGTH_SHORT).show();

        } else {
            if (Tools.isValidEmail(Et_email.getText().toString().trim())) {
                CallAPI();
            } else {
                Et_email.setError(preferenceManager.getJSONKeyStringObject("please_enter_valid_email_id"));
                Et_email.requestFocus();
            }
        }

    }

    /**
     * Builds every text field as a plain-text part, adds the vehicle lists, the ID-proof parts and
     * an optional compressed photo, and posts them all. The response is decrypted and parsed on
     * the main thread. The loading indicator is stopped on every outcome.
     */
    private void CallAPI() {
        tools.showLoading();

        RequestBody RFirstName, RMiddleName, RLastName, ROldIdProof, ROldApplicantPhoto, REmail,
                RHasVehicle, REmgContactName, REmgCountryCodeWithPlus, REmgContactNumber, RWork_location, RDesignation, RDepartment, RAccessCardId;
        // Each vehicle adds one entry to each of the four parallel static lists in VariableBag, so
        // index i of every list describes the same vehicle.
        if (vehicleModelList != null && vehicleModelList.size() > 0) {
            HasVehicle = "1";

            VariableBag.vehicle_type = new ArrayList<>();
            VariableBag.vehicle_model = new ArrayList<>();
            VariableBag.allotted_parking_no = new ArrayList<>();
            VariableBag.vehicle_rto_number = new ArrayList<>();
            for (int i = 0; i < vehicleModelList.size(); i++) {

                VariableBag.vehicle_type.add(RequestBody.create(vehicleModelList.get(i).getVehicle_type(),
                        MediaType.get("text/plain")));
                VariableBag.vehicle_model.add(RequestBody.create(vehicleModelList.get(i).getVehicle_model(),
                        MediaType.get("text/plain")));
                VariableBag.allotted_parking_no.add(RequestBody.create(vehicleModelList.get(i).getAllotted_parking_no(),
                        MediaType.get("text/plain")));
                VariableBag.vehicle_rto_number.add(RequestBody.create(vehicleModelList.get(i).getVehicle_rto_number(),
                        MediaType.get("text/plain")));
            }

        } else {
            HasVehicle = "0";

        }

        // The flag names the server action. The block detail id is sent as an empty string.
        RequestBody rflag = RequestBody.create("AddEditAccessCard", MediaType.get("text/plain"));
        RequestBody rBlockDetId = RequestBody.create("", MediaType.get("text/plain"));
        RequestBody Registered_User_Id = RequestBody.create(preferenceManager.getRegisteredUserId(), MediaType.get("text/plain"));
        RequestBody rSocietyId = RequestBody.create(preferenceManager.getSocietyId(), MediaType.get("text/plain"));
        RequestBody RUserType = RequestBody.create(preferenceManager.getKeyValueString(VariableBag.USER_TYPE), MediaType.get("text/plain"));
        RequestBody RMemberStatus = RequestBody.create(preferenceManager.getKeyValueString(VariableBag.MEMBER_STATUS), MediaType.get("text/plain"));
        // "0" in add mode; in edit mode, the card's id.
        RAccessCardId = RequestBody.create(accessCardId, MediaType.get("text/plain"));
        RFirstName = RequestBody.create(Et_first_name.getText().toString().trim(), MediaType.get("text/plain"));
        RMiddleName = RequestBody.create(Et_middle_name.getText().toString().trim(), MediaType.get("text/plain"));
        RLastName = RequestBody.create(Et_last_name.getText().toString().trim(), MediaType.get("text/plain"));
        REmgContactName = RequestBody.create(etvEmgContactName.getText().toString().trim(), MediaType.get("text/plain"));
        REmgCountryCodeWithPlus = RequestBody.create(CcpMobile.getSelectedCountryCodeWithPlus(), MediaType.get("text/plain"));
        REmgContactNumber = RequestBody.create(Et_mobile.getText().toString().trim(), MediaType.get("text/plain"));
        REmail = RequestBody.create(Et_email.getText().toString().trim(), MediaType.get("text/plain"));
        RDesignation = RequestBody.create(Et_designation.getText().toString().trim(), MediaType.get("text/plain"));
        RDepartment = RequestBody.create(Et_department.getText().toString().trim(), MediaType.get("text/plain"));
        RWork_location = RequestBody.create(Et_work_location.getText().toString().trim(), MediaType.get("text/plain"));
        RHasVehicle = RequestBody.create(HasVehicle, MediaType.get("text/plain"));
        // Empty strings in add mode. In edit mode they carry the card's existing proof and photo
        // values.
        ROldIdProof = RequestBody.create(OldIdProof, MediaType.get("text/plain"));
        ROldApplicantPhoto = RequestBody.create(OldApplicantPhoto, MediaType.get("text/plain"));


        ArrayList<MultipartBody.Part> agreementDocPartss = new ArrayList<>();

        // A file part from PickFileActivity is sent alone. Otherwise each path becomes its own
        // part, so three photos become id_proof[0], id_proof[1] and id_proof[2].
        if (agreementDocPart == null) {
            for (int i = 0; i <fileDocAgreePath.size(); i++) {
                agreementDocPartss.add(prepareFilePart("id_proof[" + i + "]", fileDocAgreePath.get(i)));

            }
        } else {
            agreementDocPartss.add(agreementDocPart);
        }
        MultipartBody.Part partss = null;

        // The photo is compressed through Tools.compressImage before upload. With no new photo the
        // part stays null.
        if (filePathstemp != null && filePathstemp.size() > 0) {
            File file = new File(Tools.compressImage(AddEditAccessCardActivity.this, filePathstemp.get(0)));
            RequestBody requestBody = RequestBody.create(file, MediaType.get("multipart/form-data"));
            partss = MultipartBody.Part.createFormData("applicant_photo", file.getName(), requestBody);
        }

        getCallSociety().AddEditAccessCard(rflag, Registered_User_Id,RUserType, RMemberStatus,
               rBlockDetId, rSocietyId, RAccessCardId,RFirstName,
                RMiddleName,RLastName, REmgContactName, REmgCountryCodeWithPlus,
                REmgContactNumber, REmail, agreementDocPartss, RDesignation,
                RDepartment, RWork_location, RHasVehicle, VariableBag.vehicle_type
                , VariableBag.vehicle_model, VariableBag.allotted_parking_no
                , VariableBag.vehicle_rto_number, ROldIdProof, ROldApplicantPhoto, partss).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread()).subscribe(new Subscriber<Object>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Any failure, whatever its cause, stops the loading indicator and shows the
                // no-internet message.
                runOnUiThread(() -> {
                    tools.stopLoading();
                    Toast.makeText(AddEditAccessCardActivity.this, preferenceManager.getJSONKeyStringObject("no_internet_connection")
                            , Toast.LENGTH_SHORT).show();

                });
            }

            @Override
            public void onNext(Object s) {
                // The response is an encrypted string. GzipUtils.decrypt turns it into JSON, which
                // Gson parses into CommonResponse.
                String encData = (String) s;
                runOnUiThread(() -> {
                    try {
                        CommonResponse commonResponse = new Gson().fromJson(GzipUtils.decrypt(encData), CommonResponse.class);
                        tools.stopLoading();
                        // The server's message is always shown. The screen closes only when the
                        // status equals VariableBag.SUCCESS_CODE.
                        Toast.makeText(AddEditAccessCardActivity.this, "" + commonResponse.getMessage(), Toast.LENGTH_SHORT).show();
                        if (commonResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)){
                            finish();
                        }
                    } catch (Exception e) {
                        // A response that cannot be decrypted or parsed stops the loading
                        // indicator and is logged rather than shown.
                        e.printStackTrace();
                        tools.stopLoading();
                    }
                });
            }
        });


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes the screen at once, without saving and without asking.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Adds one vehicle to the list. The first call without an adapter creates it, attaches it and
     * gives it the same delete-confirmation handler that setEditData uses. Later calls just
     * refresh the adapter.
     */
    public void AddVehicleData(AddVehicleModel addVehicleModel) {
        vehicleModelList.add(addVehicleModel);
        if (vehicleAdapter != null) {
            vehicleAdapter.DataUpdate(vehicleModelList);
        } else {
            vehicleAdapter = new VehicleAdapter(this, vehicleModelList);
            rvVehicle.setAdapter(vehicleAdapter);
            vehicleAdapter.SetUp(new VehicleAdapter.ClickData() {
                @Override
                public void DeleteData(int position) {
                    FincasysDialog mfDialog = new FincasysDialog(AddEditAccessCardActivity.this, 4);
                    mfDialog.setTitleText(preferenceManager.getJSONKeyStringObject("are_you_sure_want_to_delete"));
                    mfDialog.setCancelText(preferenceManager.getJSONKeyStringObject("cancel"));
                    mfDialog.setConfirmText(preferenceManager.getJSONKeyStringObject("delete"));
                    mfDialog.setCancelable(false);
                    mfDialog.setCancelClickListener(sDialog -> sDialog.cancel());
                    mfDialog.setConfirmClickListener(new FincasysDialog.FincasysDialogListener() {
                        @Override
                        public void onClick(FincasysDialog fincasysDialog) {
                            // Removes the vehicle by the position the adapter reported, then
                            // refreshes the adapter.
                            vehicleModelList.remove(position);
                            if (vehicleAdapter != null) {
                                vehicleAdapter.DataUpdate(vehicleModelList);
                            }
                            fincasysDialog.dismiss();
                        }
                    });
                    mfDialog.show();
                }
            });


        }


    }

}
