/*
 * Shows a form for adding a vehicle, or for editing one passed in the launching intent, with its
 * number, a bike or car type, a vehicle photo and an ownership-proof photo. Each image goes
 * through a chain of two result launchers: first a capture or gallery screen, then a crop screen.
 * The cropped path is kept in a one-item list that the submit handler reads. Pressing the submit
 * button validates the form, fills the RequestBody fields and calls AddAPICall or EditAPICall,
 * which read those fields. Both calls work off the UI thread, then switch back to decode the
 * response and either close the screen or show the server's message.
 */
package com.valrorio.vehicle;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrorio.R;
import com.valrorio.activity.ClickImageActivity;
import com.valrorio.askPermission.PermissionHandler;
import com.valrorio.askPermission.Permissions;
import com.valrorio.baseclass.BaseActivityClass;
import com.valrorio.cropProfile.CropResultActivity;
import com.valrorio.networkResponce.CommonResponse;
import com.valrorio.networkResponce.VehicleResponse;
import com.valrorio.utils.FincasysEditText;
import com.valrorio.utils.FincasysTextView;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Subscriber;
import rx.schedulers.Schedulers;

/**
 * Edit mode depends on whether a VehicleResponse.VehicleList arrives in the extras. isEdit records
 * that choice and steers both validation and which API call is made.
 */
public class AddEditVehicleActivity extends BaseActivityClass {

    @BindView(R.id.txtVehicleType)
    public FincasysTextView txtVehicleType;

    @BindView(R.id.etvVehicleNumber)
    public FincasysEditText etvVehicleNumber;

    @BindView(R.id.imgRCBookImage)
    public ImageView imgRCBookImage;

    @BindView(R.id.txtRcBookPhoto)
    public FincasysTextView txtRcBookPhoto;

    @BindView(R.id.txtVehiclePhoto)
    public FincasysTextView txtVehiclePhoto;

    @BindView(R.id.imgVehicleImage)
    public ImageView imgVehicleImage;

    @BindView(R.id.btnAddClassified)
    public Button btnAddClassified;

    /**
     * Only one of these two buttons stays checked, because the check listeners attached in setData
     * uncheck the other one.
     */
    @BindView(R.id.rb_car)
    public RadioButton rb_car;

    @BindView(R.id.rb_bike)
    public RadioButton rb_bike;

    /**
     * Set by setData and true only when a vehicle was passed in. When true, the photo-required
     * checks are skipped and the update call is used.
     */
    public boolean isEdit = false;
    public Bundle bundle;
    /**
     * The vehicle being edited, read from the "vehicleList" extra only when the "qrcode_id" extra
     * is empty. It stays null in add mode.
     */
    public VehicleResponse.VehicleList vehicleList;
    /**
     * Value sent for the type: "1" for bike and "0" for car, as the radio listeners set it. It
     * starts as "1", so an add with neither button touched sends bike.
     */
    public String VehicleType = "1";
    /**
     * Holds at most one path, the cropped vehicle photo. It is cleared when the picker opens and
     * refilled by waitResultForCrop; an empty list means no new photo part is built.
     */
    final List<String> filePathstemp = new ArrayList<>();
    /**
     * Same one-path rule as filePathstemp, for the ownership-proof image, filled by
     * rcbookwaitResultForCrop.
     */
    final List<String> rcbookfilePathstemp = new ArrayList<>();

    @Override
    public int getContentView() {
        // ButterKnife.bind looks up the @BindView ids above in this layout, so each of them must
        // exist there.
        return R.layout.activity_add_edit_vehicle;
    }

    /**
     * Sent as rbqrcode_id on add. It comes from a non-empty "qrcode_id" extra or from the edited
     * vehicle, and stays empty when there are no extras.
     */
    public String qrcode_id = "";

    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        // Binding must come before setData, which writes to the bound views and attaches listeners
        // to them.
        ButterKnife.bind(this);
        // requireNonNull throws here if the activity has no action bar.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        bundle = new Bundle();
        // getExtras returns null when the activity is started without extras, which is why both
        // branches below check for null.
        bundle = getIntent().getExtras();
        // An empty "qrcode_id" extra means edit mode: the vehicle travels in the "vehicleList"
        // extra and supplies the QR code id. For example, extras with qrcode_id "" plus a vehicle
        // land here, while qrcode_id "Q7" goes to the else branch and opens an empty add form for
        // that code.
        if (bundle != null && bundle.getString("qrcode_id").equalsIgnoreCase("")) {
            // The typed getSerializable overload exists from API 33 (TIRAMISU) on; older versions
            // need the cast form below.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                vehicleList = bundle.getSerializable("vehicleList", VehicleResponse.VehicleList.class);
            } else {
                vehicleList = (VehicleResponse.VehicleList) bundle.getSerializable("vehicleList");
            }
            qrcode_id = vehicleList.getQrcode_id();
        } else {
            if (bundle != null && !bundle.getString("qrcode_id").equalsIgnoreCase("")) {
                qrcode_id = bundle.getString("qrcode_id");
            }
        }

        // setData can run before the launchers are registered because its handlers launch nothing
        // until a later click.
        setData();
        // Step one of the ownership-proof chain. The capture or gallery screen returns a file path
        // under "onPhotoTaken", which is handed to the crop screen as "urlPic". A cancelled result
        // ends the chain and leaves the list as it was.
        rcbookwaitResultForPhoto = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                Intent data = result.getData();
                if (data != null) {
                    String urlPic = data.getStringExtra("onPhotoTaken");
                    Intent intent1 = new Intent(AddEditVehicleActivity.this, CropResultActivity.class);
                    intent1.putExtra("urlPic", urlPic);
                    rcbookwaitResultForCrop.launch(intent1);
                }
            }
        });
        // Step two: the cropped path arrives under "img". Clearing the list before adding it keeps
        // the list at a single entry, and the preview is drawn from that same path.
        rcbookwaitResultForCrop = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                Intent data = result.getData();
                if (data != null) {
                    rcbookfilePathstemp.clear();
                    rcbookfilePathstemp.add(result.getData().getStringExtra("img"));
                    if (rcbookfilePathstemp.size() > 0) {
                        Tools.displayImageBanner(AddEditVehicleActivity.this, imgRCBookImage, rcbookfilePathstemp.get(0));
                    }
                }
            }
        });
        // The same two-step chain for the vehicle photo, feeding filePathstemp and imgVehicleImage
        // instead.
        waitResultForPhoto = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                Intent data = result.getData();
                if (data != null) {
                    String urlPic = data.getStringExtra("onPhotoTaken");
                    Intent intent1 = new Intent(AddEditVehicleActivity.this, CropResultActivity.class);
                    intent1.putExtra("urlPic", urlPic);
                    waitResultForCrop.launch(intent1);
                }
            }
        });
        waitResultForCrop = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                Intent data = result.getData();
                if (data != null) {
                    filePathstemp.clear();
                    filePathstemp.add(result.getData().getStringExtra("img"));
                    if (filePathstemp.size() > 0) {
                        Tools.displayImageBanner(AddEditVehicleActivity.this, imgVehicleImage, filePathstemp.get(0));
                    }
                }
            }
        });

    }

    /**
     * Fills the form from vehicleList or prepares an empty add form, and sets every label from
     * preferenceManager string keys. It then attaches the submit and radio listeners, so it must
     * run after ButterKnife.bind.
     */
    public void setData() {
        if (vehicleList != null) {
            isEdit = true;
            Objects.requireNonNull(getSupportActionBar()).setTitle(preferenceManager.getJSONKeyStringObject("edit_vehicle_details"));
            Tools.displayImage(this, imgVehicleImage, vehicleList.getVehiclePhoto());
            Tools.displayImage(this, imgRCBookImage, vehicleList.getRc_book());
            // Type "1" is shown as bike; any other value is shown as car.
            if (vehicleList.getVehicleType().equalsIgnoreCase("1")) {
                rb_bike.setChecked(true);
                rb_car.setChecked(false);
            } else {
                rb_car.setChecked(true);
                rb_bike.setChecked(false);
                // the check listeners are not attached yet, so keep the type in sync here
                VehicleType = "0";
            }
            etvVehicleNumber.setText(vehicleList.getVehicleNumber());
            btnAddClassified.setText(preferenceManager.getJSONKeyStringObject("update"));
        } else {
            isEdit = false;
            Objects.requireNonNull(getSupportActionBar()).setTitle(preferenceManager.getJSONKeyStringObject("add_vehicle_details"));
            btnAddClassified.setText(preferenceManager.getJSONKeyStringObject("add"));
        }
        etvVehicleNumber.setHint(preferenceManager.getJSONKeyStringObject("vehicle_number"));
        // A setting of "1" marks the vehicle photo as required: the label gets a trailing "*", and
        // the submit handler checks the same setting when adding.
        if (preferenceManager.getKeyValueString(VariableBag.VEHICLE_PHOTO_REQUIRED).equalsIgnoreCase("1")) {
            txtVehiclePhoto.setText(preferenceManager.getJSONKeyStringObject("vehicle_photo") + "*");
        } else {
            txtVehiclePhoto.setText(preferenceManager.getJSONKeyStringObject("vehicle_photo"));
        }
        // Same rule for the ownership proof, driven by its own setting.
        if (preferenceManager.getKeyValueString(VariableBag.RC_BOOK_REQUIRED).equalsIgnoreCase("1")) {
            txtRcBookPhoto.setText(preferenceManager.getJSONKeyStringObject("vehicle_ownership_proof") + "*");
        } else {
            txtRcBookPhoto.setText(preferenceManager.getJSONKeyStringObject("vehicle_ownership_proof"));
        }
        txtVehicleType.setText(preferenceManager.getJSONKeyStringObject("vehicle_type"));
        // Validation stops at the first failure and shows one toast, checking in order: empty
        // number, then missing vehicle photo, then missing ownership proof. The photo checks apply
        // only when adding, since an edit sends the old file names instead.
        btnAddClassified.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (etvVehicleNumber.getText().toString().equalsIgnoreCase("")) {
                    Toast.makeText(AddEditVehicleActivity.this, "" + preferenceManager.getJSONKeyStringObject("please_enter_your_vehicle_no"), Toast.LENGTH_SHORT).show();
                } else if (!isEdit && preferenceManager.getKeyValueString(VariableBag.VEHICLE_PHOTO_REQUIRED).equalsIgnoreCase("1") && filePathstemp.size() == 0) {
                    Toast.makeText(AddEditVehicleActivity.this, "" + preferenceManager.getJSONKeyStringObject("please_select_your_vehicle_photo"), Toast.LENGTH_SHORT).show();
                } else if (!isEdit && preferenceManager.getKeyValueString(VariableBag.RC_BOOK_REQUIRED).equalsIgnoreCase("1") && rcbookfilePathstemp.size() == 0) {
                    Toast.makeText(AddEditVehicleActivity.this, "" + preferenceManager.getJSONKeyStringObject("please_select_your_rcbook_photo"), Toast.LENGTH_SHORT).show();
                } else {
                    // Each text value is sent as a text/plain part. The parts are stored in fields
                    // because AddAPICall and EditAPICall take no arguments and read those fields.
                    societyId = RequestBody.create(preferenceManager.getSocietyId(), MediaType.get("text/plain"));
                    unitId = RequestBody.create(preferenceManager.getUnitId(), MediaType.get("text/plain"));
                    blockId = RequestBody.create(preferenceManager.getBlockId(), MediaType.get("text/plain"));
                    floorId = RequestBody.create(preferenceManager.getFloorId(), MediaType.get("text/plain"));
                    userId = RequestBody.create(preferenceManager.getRegisteredUserId(), MediaType.get("text/plain"));
                    rbqrcode_id = RequestBody.create(qrcode_id, MediaType.get("text/plain"));
                    langId = RequestBody.create(preferenceManager.getLanguageId(), MediaType.get("text/plain"));
                    vehicleType = RequestBody.create(VehicleType, MediaType.get("text/plain"));
                    vehicleNumber = RequestBody.create(etvVehicleNumber.getTextString(), MediaType.get("text/plain"));

                    // The path returned by Tools.compressImage is uploaded under the part name
                    // "vehicle_photo". With no new pick the part is reset to null, so a part built
                    // on an earlier press is not sent again.
                    if (filePathstemp.size() > 0) {
                        final File file = new File(Tools.compressImage(AddEditVehicleActivity.this, filePathstemp.get(0)));
                        final RequestBody reqFile = RequestBody.create(file, MediaType.get("multipart/form-data"));
                        newPic = MultipartBody.Part.createFormData("vehicle_photo", file.getName(), reqFile);
                    } else {
                        newPic = null;
                    }
                    // Same handling for the ownership proof, under the part name
                    // "vehicle_rc_book".
                    if (rcbookfilePathstemp.size() > 0) {
                        final File file = new File(Tools.compressImage(AddEditVehicleActivity.this, rcbookfilePathstemp.get(0)));
                        final RequestBody reqFile = RequestBody.create(file, MediaType.get("multipart/form-data"));
                        rcbookPic = MultipartBody.Part.createFormData("vehicle_rc_book", file.getName(), reqFile);
                    } else {

                        rcbookPic = null;
                    }
                    // An edit also sends the vehicle id, the vehicle's own QR code id and the old
                    // photo and ownership-proof names with the tag "updateVehicle". An add sends
                    // only the tag "addVehicle" on top of the common parts.
                    if (isEdit) {
                        tag = RequestBody.create("updateVehicle", MediaType.get("text/plain"));
                        vehicleId = RequestBody.create(vehicleList.getVehicleId(), MediaType.get("text/plain"));
                        qrcodeId = RequestBody.create(vehicleList.getQrcode_id(), MediaType.get("text/plain"));
                        oldpic = RequestBody.create(vehicleList.getOld_vehicle_photo(), MediaType.get("text/plain"));
                        oldrcbook = RequestBody.create(vehicleList.getOld_rc_book(), MediaType.get("text/plain"));
                        EditAPICall();
                    } else {
                        tag = RequestBody.create("addVehicle", MediaType.get("text/plain"));
                        AddAPICall();
                    }
                }
            }
        });

        // Checking one button unchecks the other. That call reaches the other listener with
        // isChecked false, which does nothing, so the pair cannot call each other in a loop.
        rb_bike.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    VehicleType = "1";
                    rb_car.setChecked(false);
                }
            }
        });

        rb_car.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    VehicleType = "0";
                    rb_bike.setChecked(false);
                }
            }
        });
    }

    /**
     * Request parts for the current submit, rebuilt on every press that passes validation.
     * qrcodeId, vehicleId, oldpic and oldrcbook are used only by EditAPICall, and rbqrcode_id only
     * by AddAPICall.
     */
    public RequestBody tag;
    public RequestBody societyId;
    public RequestBody unitId;
    public RequestBody blockId;
    public RequestBody floorId;
    public RequestBody userId;
    public RequestBody qrcodeId;
    public RequestBody rbqrcode_id;
    public RequestBody vehicleId;
    public RequestBody vehicleType;
    public RequestBody vehicleNumber;
    public RequestBody langId;
    public MultipartBody.Part newPic;
    public MultipartBody.Part rcbookPic;
    public RequestBody oldpic;
    public RequestBody oldrcbook;

    /**
     * Posts the add request while the loading indicator shows. The call is subscribed on the io
     * scheduler and observed on a new thread, so each callback switches to the UI thread before
     * touching toasts, the loader or finish().
     */
    private void AddAPICall() {
        tools.showLoading();
        getCallSociety().addVehicle(tag, societyId, unitId, blockId, floorId, userId, rbqrcode_id, vehicleType, vehicleNumber, newPic, rcbookPic, langId).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new Subscriber<Object>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(final Throwable e) {
                // A network or server error shows the throwable's message, and the loader is
                // stopped so the form can be used again.
                runOnUiThread(new Runnable() {
                    public void run() {
                        Toast.makeText(AddEditVehicleActivity.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                        tools.stopLoading();

                    }
                });
            }

            @Override
            public void onNext(final Object s) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // The response arrives as a String that GzipUtils.decrypt turns into
                            // JSON for CommonResponse. A failed cast, decode or parse lands in the
                            // catch, which also stops the loader.
                            CommonResponse vehicleResponse = new Gson().fromJson(GzipUtils.decrypt((String) s), CommonResponse.class);
                            tools.stopLoading();
                            // Success closes the screen without a toast. Any other status shows
                            // the server's message and leaves the form open for another try.
                            if (vehicleResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                                finish();
                            } else {
                                Toast.makeText(AddEditVehicleActivity.this, "" + vehicleResponse.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            tools.stopLoading();
                            Toast.makeText(AddEditVehicleActivity.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        });
    }


    /**
     * Same flow as AddAPICall, but it calls updateVehicle with the vehicle id, QR code id and old
     * image names added. Error and response handling are the same.
     */
    private void EditAPICall() {
        tools.showLoading();
        getCallSociety().updateVehicle(tag, societyId, unitId, blockId, floorId, userId, qrcodeId, vehicleId, vehicleType, vehicleNumber, newPic, oldpic, rcbookPic, oldrcbook, langId).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new Subscriber<Object>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(final Throwable e) {
                runOnUiThread(new Runnable() {
                    public void run() {
                        Toast.makeText(AddEditVehicleActivity.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                        tools.stopLoading();

                    }
                });
            }

            @Override
            public void onNext(final Object s) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            CommonResponse vehicleResponse = new Gson().fromJson(GzipUtils.decrypt((String) s), CommonResponse.class);
                            tools.stopLoading();
                            if (vehicleResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                                finish();
                            } else {
                                Toast.makeText(AddEditVehicleActivity.this, "" + vehicleResponse.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            tools.stopLoading();
                            Toast.makeText(AddEditVehicleActivity.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        });
    }

    /**
     * These must be registered before either image handler runs, since those handlers launch the
     * photo step directly.
     */
    public ActivityResultLauncher<Intent> rcbookwaitResultForPhoto;
    public ActivityResultLauncher<Intent> rcbookwaitResultForCrop;
    public ActivityResultLauncher<Intent> waitResultForPhoto;
    public ActivityResultLauncher<Intent> waitResultForCrop;


    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Only the toolbar up arrow is handled: it hides the keyboard and closes the screen. super
        // still runs for it and for every other item.
        switch (item.getItemId()) {
            case android.R.id.home:
                Tools.hideSoftKeyboard(this);
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Asks for camera and storage permissions, then offers take photo, choose from gallery or
     * cancel. The chosen item is matched by comparing its text with the same localised strings, so
     * if two labels were equal the earlier branch would win. Both picking choices clear the old
     * path first and request one image, differing only in "isGallery". Backing out of the picker
     * therefore leaves no ownership-proof file to upload.
     */
    @OnClick(R.id.imgRCBookImage)
    public void ImgRCBookImage() {
        Permissions.check(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, getString(R.string.storege_per), null, new PermissionHandler() {
            @Override
            public void onGranted() {
                final CharSequence[] items = {preferenceManager.getJSONKeyStringObject("take_photo"), preferenceManager.getJSONKeyStringObject("choose_from_gallery"), preferenceManager.getJSONKeyStringObject("cancel")};
                AlertDialog.Builder builder = new AlertDialog.Builder(AddEditVehicleActivity.this);
                String select = preferenceManager.getJSONKeyStringObject("select_photos");
                // The Html.fromHtml overload that takes flags needs API 24 (N); older versions use
                // the one-argument form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    builder.setTitle(Html.fromHtml("<font color='#96c43d'>" + select + "</font>", Html.FROM_HTML_MODE_LEGACY));
                } else {
                    builder.setTitle(Html.fromHtml("<font color='#96c43d'>" + select + "</font>"));
                }
                builder.setItems(items, (dialog, item) -> {
                    if (items[item].equals(preferenceManager.getJSONKeyStringObject("take_photo"))) {
                        dialog.dismiss();
                        rcbookfilePathstemp.clear();
                        Intent intent = new Intent(AddEditVehicleActivity.this, ClickImageActivity.class);
                        intent.putExtra("picCount", 1);
                        intent.putExtra("isGallery", false);
                        rcbookwaitResultForPhoto.launch(intent);
                    } else if (items[item].equals(preferenceManager.getJSONKeyStringObject("choose_from_gallery"))) {
                        dialog.dismiss();
                        rcbookfilePathstemp.clear();
                        Intent intent = new Intent(AddEditVehicleActivity.this, ClickImageActivity.class);
                        intent.putExtra("picCount", 1);
                        intent.putExtra("isGallery", true);
                        rcbookwaitResultForPhoto.launch(intent);
                    } else if (items[item].equals(preferenceManager.getJSONKeyStringObject("cancel"))) {
                        dialog.dismiss();
                    }
                });
                builder.show();
            }
        });
    }

    /**
     * Same flow as ImgRCBookImage but for the vehicle photo: it clears filePathstemp and launches
     * waitResultForPhoto, so backing out leaves no new vehicle photo.
     */
    @OnClick(R.id.imgVehicleImage)
    public void imgVehicleImage() {
        Permissions.check(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, getString(R.string.storege_per), null, new PermissionHandler() {
            @Override
            public void onGranted() {
                final CharSequence[] items = {preferenceManager.getJSONKeyStringObject("take_photo"), preferenceManager.getJSONKeyStringObject("choose_from_gallery"), preferenceManager.getJSONKeyStringObject("cancel")};
                AlertDialog.Builder builder = new AlertDialog.Builder(AddEditVehicleActivity.this);
                String select = preferenceManager.getJSONKeyStringObject("select_photos");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    builder.setTitle(Html.fromHtml("<font color='#96c43d'>" + select + "</font>", Html.FROM_HTML_MODE_LEGACY));
                } else {
                    builder.setTitle(Html.fromHtml("<font color='#96c43d'>" + select + "</font>"));
                }
                builder.setItems(items, (dialog, item) -> {
                    if (items[item].equals(preferenceManager.getJSONKeyStringObject("take_photo"))) {
                        dialog.dismiss();
                        filePathstemp.clear();
                        Intent intent = new Intent(AddEditVehicleActivity.this, ClickImageActivity.class);
                        intent.putExtra("picCount", 1);
                        intent.putExtra("isGallery", false);
                        waitResultForPhoto.launch(intent);
                    } else if (items[item].equals(preferenceManager.getJSONKeyStringObject("choose_from_gallery"))) {
                        dialog.dismiss();
                        filePathstemp.clear();
                        Intent intent = new Intent(AddEditVehicleActivity.this, ClickImageActivity.class);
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

}
