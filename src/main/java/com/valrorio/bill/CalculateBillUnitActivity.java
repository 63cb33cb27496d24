/*
 * Lets a user record a metered bill reading: a previous and a current reading plus one photo of
 * the meter, sent to the server as a multipart request. onViewReady takes the bill from the
 * launching intent's "bill" extra, fills the labels with translated strings and calls initCode. It
 * also registers the photo launcher. Tapping the image asks for camera and storage permissions,
 * then starts ClickImageActivity for a single picture, whose path lands in filePathstemp and sets
 * flag. Submit runs onValidationSucceeded, which checks the readings, compresses the photo and
 * calls getBillLists off the main thread. It shows the result on the UI thread and closes the
 * screen on success.
 */
package com.valrorio.bill;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrorio.R;
import com.valrorio.activity.ClickImageActivity;
import com.valrorio.askPermission.PermissionHandler;
import com.valrorio.askPermission.Permissions;
import com.valrorio.baseclass.BaseActivityClass;
import com.valrorio.networkResponce.BillResponse;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.google.android.material.textfield.TextInputLayout;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Subscriber;
import rx.schedulers.Schedulers;

@SuppressLint("all")
public class CalculateBillUnitActivity extends BaseActivityClass {
    /**
     * Starts at 0 and is set to 1 by the photo result callback; nothing in this class sets it back
     * to 0.
     */
    private int flag = 0;
    @BindView(R.id.toolBar)
    public Toolbar toolBar;
    /**
     * Current reading; onValidationSucceeded parses it for the checks but sends its trimmed text,
     * not the parsed float.
     */
    @BindView(R.id.etNoofUnits)
    @NotEmpty
    public EditText etNoofUnits;

    @BindView(R.id.inputUnitprice)
    public TextView inputUnitprice;

    @BindView(R.id.btnSubmit)
    public Button btnSubmit;

    /**
     * Previous reading; either filled from bill and locked by initCode, or typed by the user.
     */
    @BindView(R.id.etNoofUnitsPrv)
    @NotEmpty
    public EditText etNoofUnitsPrv;

    @BindView(R.id.iv_profile)
    public ImageView iv_profile;
    @BindView(R.id.lin_bill_cal)
    public LinearLayout lin_bill_cal;
    @BindView(R.id.tv_bill_pay_amount)
    public TextView tv_bill_pay_amount;
    @BindView(R.id.tv_formula)
    public TextView tv_formula;
    @BindView(R.id.inputMinimumPrice)
    public TextView inputMinimumPrice;
    @BindView(R.id.tv_charge_minimum_text)
    public TextView tv_charge_minimum_text;
    @BindView(R.id.tvPrevUnit)
    public TextInputLayout tvPrevUnit;
    @BindView(R.id.tvCurrUnit)
    public TextInputLayout tvCurrUnit;
    /**
     * Set in onViewReady from the intent extra; supplies the ids, name, unit price, minimum charge
     * and stored previous reading used across this class.
     */
    public BillResponse.Bill bill;
    /**
     * Holds at most one path: it is cleared before each capture and before the result path is
     * added, and only its first entry is uploaded.
     */
    private final List<String> filePathstemp = new ArrayList<>();
    /**
     * Registered in onViewReady and launched from the permission callback in iv_profile.
     */
    public ActivityResultLauncher<Intent> waitResultForPhoto;

    /**
     * Called from onViewReady only when the intent had extras. Example: a stored previous reading
     * "120.5" is shown and locked; "0" or "" leaves the field editable; "abc" throws inside the
     * try, and the catch below makes it editable.
     */
    @SuppressLint("all")
    private void initCode() {
        try {
            // A stored previous reading is shown read-only; otherwise the user enters it
            if (bill.getPreviousUnitRead() != null && bill.getPreviousUnitRead().length() > 0 && Float.parseFloat(bill.getPreviousUnitRead()) > 0) {
                etNoofUnitsPrv.setEnabled(true);
                etNoofUnitsPrv.setText(bill.getPreviousUnitRead());
                // The field ends disabled, so the stored reading is what gets sent as the previous
                // reading.
                etNoofUnitsPrv.setEnabled(false);
            } else {
                etNoofUnitsPrv.setEnabled(true);
                etNoofUnitsPrv.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                    }
                });
            }
        } catch (NumberFormatException e) {
            // This catch covers only the previous-reading block above; later parses in this method
            // are outside it.
            e.printStackTrace();
            etNoofUnitsPrv.setEnabled(true);
        }


        etNoofUnits.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The minimum charge line shows only when the charge parses above 0, and the raw string is
        // printed as given, not passed through getNumberFormate.
        if (bill != null && bill.getMinimum_charge() != null &&
                Float.parseFloat(bill.getMinimum_charge()) > 0) {
            inputMinimumPrice.setText(preferenceManager.getJSONKeyStringObject("minimum_bill_charges") + " : " + preferenceManager.getKeyValueString(VariableBag.CURRENCY) + " " + bill.getMinimum_charge());
            inputMinimumPrice.setVisibility(View.VISIBLE);
        } else inputMinimumPrice.setVisibility(View.GONE);

        // Without a photo result the user only gets a toast; with one, the reading checks and
        // upload run.
        btnSubmit.setOnClickListener(view -> {
            // flag is set once a unit photo has been taken
            if (flag == 0) {
                Tools.toast(CalculateBillUnitActivity.this, preferenceManager.getJSONKeyStringObject("please_select_unit_image"), 1);

            } else {
                onValidationSucceeded();
            }

        });

    }

    /**
     * Always two decimals with a dot, whatever the device locale: 7.5f gives "7.50", 3.456f gives
     * "3.46".
     */
    public String getNumberFormate(float f) {
        return String.format(Locale.US, "%.2f", f);
    }

    /**
     * Picks the action by comparing the tapped label with the translated strings, so the labels
     * shown and the labels compared must come from the same keys.
     */
    @OnClick(R.id.iv_profile)
    public void iv_profile() {

        final CharSequence[] items = {preferenceManager.getJSONKeyStringObject("take_photo"),
                preferenceManager.getJSONKeyStringObject("cancel")};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(preferenceManager.getJSONKeyStringObject("select_option"));
        builder.setItems(items, (dialog, item) -> {
            if (items[item].equals(preferenceManager.getJSONKeyStringObject("take_photo"))) {
                // Camera and both storage permissions are requested together; the capture starts
                // only in onGranted.
                Permissions.check(this, new String[]{android.Manifest.permission.CAMERA,
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        getString(R.string.camera_storege_per), null, new PermissionHandler() {
                            @Override
                            public void onGranted() {
                                dialog.dismiss();
                                try {
                                    // If the new capture is then cancelled, the list stays empty,
                                    // so the size check in onValidationSucceeded blocks the upload
                                    // even though flag is already 1.
                                    filePathstemp.clear();
                                    Intent intent = new Intent(CalculateBillUnitActivity.this, ClickImageActivity.class);
                                    intent.putExtra("picCount", 1);
                                    intent.putExtra("isGallery", false);
                                    waitResultForPhoto.launch(intent);
                                } catch (Exception e) {
                                    // A failed launch is only printed, and the dialog has already
                                    // been dismissed.
                                    e.printStackTrace();
                                }
                            }
                        });
            } else if (items[item].equals(preferenceManager.getJSONKeyStringObject("cancel"))) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Up navigation hides the keyboard and finishes, then still passes the item to the
        // superclass.
        if (id == android.R.id.home) {
            Tools.hideSoftKeyboard(this);
            finish();
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Checks the readings and then uploads them with the photo. An empty reading reads as 0, and an
     * empty current reading is refused; text that is not a number throws NumberFormatException.
     */
    public void onValidationSucceeded() {


        // Prefixing "0" also accepts a leading dot: "12.5" becomes "012.5", giving 12.5, and ".5"
        // becomes "0.5".
        float  unitNew = Float.parseFloat("0" + etNoofUnits.getText().toString().trim());
        float unitPrev = Float.parseFloat("0" + etNoofUnitsPrv.getText().toString().trim());
        // Checks run in order and each failure shows one toast. With previous 120, a current of
        // 115 is refused, while 120 passes because equal readings are allowed.
        if (unitNew > 0) {
            if (unitNew >= unitPrev) {

                if (filePathstemp.size() > 0) {

                    // Every field is sent as a plain-text part; the readings go as their trimmed
                    // text, so the server gets "45" rather than the parsed float.
                    RequestBody methodName = RequestBody.create("addBillUnitNew", MediaType.get("text/plain"));
                    RequestBody receiveBillId = RequestBody.create(bill.getReceiveBillId(), MediaType.get("text/plain"));
                    RequestBody mSuccites_Id = RequestBody.create(preferenceManager.getSocietyId(), MediaType.get("text/plain"));
                    // String.valueOf(0.0f) sends the text "0.0".
                    RequestBody billPayId = RequestBody.create(String.valueOf(0.0f), MediaType.get("text/plain"));
                    RequestBody mUser_Id = RequestBody.create(preferenceManager.getUserName(), MediaType.get("text/plain"));
                    RequestBody registeredUserId = RequestBody.create(preferenceManager.getRegisteredUserId(), MediaType.get("text/plain"));
                    RequestBody unitId = RequestBody.create(preferenceManager.getUnitId(), MediaType.get("text/plain"));
                    RequestBody billName = RequestBody.create(bill.getBillName(), MediaType.get("text/plain"));
                    RequestBody prevUnit = RequestBody.create(etNoofUnitsPrv.getText().toString().trim(), MediaType.get("text/plain"));
                    RequestBody newUnit = RequestBody.create(etNoofUnits.getText().toString().trim(), MediaType.get("text/plain"));
                    RequestBody languageId = RequestBody.create(preferenceManager.getLanguageId(), MediaType.get("text/plain"));
                    // Remains null if any step in the try below throws; the request is made either
                    // way.
                    MultipartBody.Part unitPhoto = null;


                    try {
                        // Installs a VmPolicy built with no checks enabled, replacing the
                        // process-wide VM policy before the file is read.
                        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                        StrictMode.setVmPolicy(builder.build());

                        // The compressed copy's file name becomes the file name of the
                        // "unit_photo" part.
                        String filePath = Tools.compressImage(this, filePathstemp.get(0));
                        File file = new File(filePath);
                        RequestBody billPhotoRequest = RequestBody.create(file, MediaType.parse("multipart/form-data"));
                        unitPhoto = MultipartBody.Part.createFormData("unit_photo", file.getName(), billPhotoRequest);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                    // The loader shown here is hidden in both onError and onNext.
                    tools.showLoading();
                    // Work runs on the io scheduler and results arrive on a new thread, which is
                    // why each callback switches to the UI thread before touching views.
                    getCallSociety().getBillLists(methodName, receiveBillId, billPayId, mSuccites_Id,
                            mUser_Id, registeredUserId, unitId, billName, prevUnit, newUnit, unitPhoto,
                            languageId)
                            .subscribeOn(Schedulers.io())
                            .observeOn(Schedulers.newThread())
                            .subscribe(new Subscriber<String>() {
                                @Override
                                public void onCompleted() {
                                }

                                @Override
                                public void onError(Throwable e) {
                                    runOnUiThread(() -> {
                                        tools.hideLoading();
                                        tools.showError(e);
                                    });
                                }

                                @Override
                                public void onNext(String object) {
                                    runOnUiThread(() -> {
                                        tools.hideLoading();
                                        try {
                                            JSONObject res = new JSONObject(object);
                                            int code = res.getJSONObject(VariableBag.RESULT).getInt(VariableBag.STATUS_CODE);
                                            // The numeric status code is turned into text before
                                            // comparing, so a code of 200 is checked as "200".
                                            if (VariableBag.SUCCESS_CODE.equals("" + code)) {
                                                Tools.displayALert(CalculateBillUnitActivity.this, res.getJSONObject(VariableBag.RESULT).
                                                        getString(VariableBag.STATUS));
                                                finish();
                                            } else
                                                Tools.toast(CalculateBillUnitActivity.this, res.getJSONObject(VariableBag.RESULT).
                                                        getString(VariableBag.STATUS), 1);
                                        } catch (JSONException e) {
                                            // Any missing result object, status code or status
                                            // text lands here as a generic error.
                                            Tools.errorResponce(CalculateBillUnitActivity.this);
                                        }
                                    });
                                }
                            });
                } else {
                    // Reached when flag is set but the list is empty, as after a cancelled
                    // capture.
                    Tools.toast(this, preferenceManager.getJSONKeyStringObject("please_select_unit_image"), 1);

                }
            } else
                Tools.toast(this, preferenceManager.getJSONKeyStringObject("current_smaller_previous_unit_reading"), 1);
        } else
            Tools.toast(this, preferenceManager.getJSONKeyStringObject("enter_current_unit_reading"), 1);
    }

    @Override
    @SuppressLint("all")
    public void onViewReady(Bundle savedInstanceState, Intent intent) {

        super.onViewReady(savedInstanceState, intent);
       setSupportActionBar(toolBar);
        // Without extras no bill is loaded and initCode does not run, though the photo launcher
        // below is still registered.
        Bundle bun = getIntent().getExtras();
        if (bun != null) {
            bill = (BillResponse.Bill) bun.getSerializable("bill");
            Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(bill.getBillName() != null?
                    com.valrorio.utils.Tools.capitalize(bill.getBillName()) : "");

            btnSubmit.setText(preferenceManager.getJSONKeyStringObject("submit"));
                // The unit price is parsed and shown with two decimals: "7.5" appears as "7.50".
                inputUnitprice.setText(preferenceManager.getJSONKeyStringObject("price_nper_unit") + ": " + preferenceManager.getKeyValueString(VariableBag.CURRENCY) +
                        " " + getNumberFormate(Float.parseFloat(bill.getUnitPrice())));

            tvPrevUnit.setHint(preferenceManager.getJSONKeyStringObject("previous_unit_reading"));
            tvCurrUnit.setHint(preferenceManager.getJSONKeyStringObject("current_unit_reading"));

            initCode();

        }

        // Only a RESULT_OK result with data is used. It replaces any earlier path with the
        // "onPhotoTaken" extra, previews it in iv_profile and sets flag.
        waitResultForPhoto= registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == RESULT_OK) {
                        Intent data = result.getData();
                        if (data!=null) {
                            String imagePaths = data.getStringExtra("onPhotoTaken");
                            filePathstemp.clear();
                            filePathstemp.add(imagePaths);
                            // The list always holds exactly one entry at this point, since it was
                            // just cleared and given one path.
                            if (filePathstemp.size() > 0) {
                                Tools.displayImageBanner(this, iv_profile, filePathstemp.get(0));
                            }
                            flag=1;
                        }
                    }
                });

    }

    @Override
    public int getContentView() {
        // Layout that supplies every view id bound in this class.
        return R.layout.activity_calculate_bill_unit;
    }




}
