/*
 * Lets the user add a new bank account or edit an existing one, with an optional UPI QR code
 * image, and sends it to the server as a multipart request. onViewReady picks the mode from the
 * intent's "bItem" extra, wires the submit and image listeners, then calls setData, which fills
 * the hints and the account-type spinner and, in edit mode, copies the stored values in through
 * setUpdateData. A picked image comes back through waitResultForPhoto into filePathstemp. On
 * submit, checkValidation chooses callApiSave or callApiUpdate, which turn that path and the form
 * fields into request parts and close the screen once the server answers.
 */
package com.valrorio.myBankAcc;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.valrorio.R;
import com.valrorio.activity.ClickImageActivity;
import com.valrorio.askPermission.PermissionHandler;
import com.valrorio.askPermission.Permissions;
import com.valrorio.baseclass.BaseActivityClass;
import com.valrorio.networkResponce.BankAccResponse;
import com.valrorio.utils.FincasysEditText;
import com.valrorio.utils.FincasysTextView;
import com.valrorio.utils.OnSingleClickListener;
import com.valrorio.utils.Tools;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.HttpException;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@SuppressLint({})
public class AddEditBankAccountActivity extends BaseActivityClass {

    @BindView(R.id.et_holder_name)
    public FincasysEditText etHolderName;
    @BindView(R.id.et_gst_no)
    public FincasysEditText et_gst_no;
    @BindView(R.id.et_holder_number)
    public FincasysEditText etHolderNumber;
    @BindView(R.id.spi_acc_type)
    public AppCompatSpinner spiAccType;
    @BindView(R.id.et_bank_name)
    public FincasysEditText etBankName;
    @BindView(R.id.et_branch)
    public FincasysEditText etBranch;
    @BindView(R.id.et_ifc_code)
    public FincasysEditText etIfcCode;
    @BindView(R.id.et_swift_code)
    public FincasysEditText etSwiftCode;
    @BindView(R.id.et_address)
    public FincasysEditText etAddress;
    @BindView(R.id.tv_submit)
    public FincasysTextView tvSubmit;
    @BindView(R.id.tv_qr_code)
    public FincasysTextView tvQrCode;
    @BindView(R.id.ivQrImage)
    public ImageView ivQrImage;
    @BindView(R.id.toolBar)
    public Toolbar toolBar;
    // Account type chosen in the spinner. It stays empty while the first entry is selected, which
    // makes checkValidation reject the form.
    public String typeAcc = "";
    // Account being edited, read from the "bItem" extra. It is null in add mode, and setUpdateData
    // and callApiUpdate use it only when isAdd is false.
    public BankAccResponse.ListData bItem;
    // Localized account-type labels. When the preference yields null, the spinner is left unfilled
    // and no listener is attached, so typeAcc stays empty and validation can never pass.
    public String[] spinnerArray;
    // True for a new account and false when an item was passed in; it picks the submit label and
    // which API call runs.
    public boolean isAdd = true;
    // Launcher used by openImageChooser's permission callbacks, so it has to be assigned in
    // onViewReady before the chooser can start a pick.
    public ActivityResultLauncher<Intent> waitResultForPhoto;
    // Local path of the picked QR image. It holds at most one entry because every pick clears it
    // before adding.
    private final List<String> filePathstemp = new ArrayList<>();
    // Multipart part for the QR image sent by the save or update call. It is reset to null
    // whenever a new photo arrives, so the next submit rebuilds it from filePathstemp.
    public MultipartBody.Part fileToUploadfile = null;

    @SuppressLint({"NonConstantResourceId", "ObsoleteSdkInt"})
    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        setSupportActionBar(toolBar);
        try {
            // Any failure while setting up the action bar, including a missing one, is swallowed
            // so the screen still opens.
            Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
            Objects.requireNonNull(getSupportActionBar()).setTitle(preferenceManager.getJSONKeyStringObject("bank_account_details"));
        } catch (Exception e) {
        }

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // On API 33 and later the typed getSerializable overload is used; older versions fall
            // back to the untyped call and a cast.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                bItem = extras.getSerializable("bItem", BankAccResponse.ListData.class);
            else
                bItem = (BankAccResponse.ListData) extras.getSerializable("bItem");

            // Edit mode applies only when a non-null item arrived. Extras without "bItem" still
            // mean add mode.
            isAdd = !(bItem != null);
        } else {
            isAdd = true;
        }

        tvSubmit.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                checkValidation();
            }
        });

        // Must run after bItem and isAdd are set, because setData decides between add and edit
        // from them.
        setData();

        ivQrImage.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                openImageChooser();
            }
        });

        // Handles the result of ClickImageActivity. The image path comes back in the
        // "onPhotoTaken" extra and replaces any earlier pick, while a non-OK result changes
        // nothing.
        waitResultForPhoto = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), result -> {
                    try {
                        if (result.getResultCode() == RESULT_OK) {
                            Intent intent1 = result.getData();
                            if (intent1 != null) {
                                String imagepath = intent1.getStringExtra("onPhotoTaken");
                                // Dropping the old part forces the next submit to build a new one
                                // from this path.
                                fileToUploadfile = null;
                                filePathstemp.clear();
                                filePathstemp.add(imagepath);
                                if (filePathstemp.size() > 0) {
                                    Tools.displayImageBanner(this, ivQrImage, filePathstemp.get(0));
                                }
                            }
                        }
                    } catch (Exception e) {
                    }
                });


    }

    @Override
    public int getContentView() {
        return R.layout.activity_add_edit_bank_account;
    }

    // Fills localized hints, loads the account-type spinner and sets the submit label. The spinner
    // listener is attached before setUpdateData runs, so the selection made there reaches typeAcc
    // through the listener.
    private void setData() {
        etHolderName.setHint(preferenceManager.getJSONKeyStringObject("enter_account_holder_name") + " *");
        et_gst_no.setHint(preferenceManager.getJSONKeyStringObject("tax_number"));
        etHolderNumber.setHint(preferenceManager.getJSONKeyStringObject("enter_account_number") + " *");
        etBankName.setHint(preferenceManager.getJSONKeyStringObject("enter_bank_name"));
        etBranch.setHint(preferenceManager.getJSONKeyStringObject("enter_bank_branch"));
        etIfcCode.setHint(preferenceManager.getJSONKeyStringObject("enter_ifsc_code"));
        etSwiftCode.setHint(preferenceManager.getJSONKeyStringObject("enter_swift_code"));
        etAddress.setHint(preferenceManager.getJSONKeyStringObject("enter_other_remark"));
        tvQrCode.setText(preferenceManager.getJSONKeyStringObject("select_upi_qr_code"));

        spinnerArray = Tools.getStringArray(preferenceManager.getJSONKeyArrayObject("bank_acc_type"));
        if (spinnerArray != null) {
            Tools.setSpinnerValue(this, spiAccType, spinnerArray);

            spiAccType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Position 0 counts as no choice. For example, selecting index 2 stores that
                    // label, while going back to index 0 resets typeAcc to empty.
                    if (position != 0) {
                        typeAcc = spiAccType.getSelectedItem().toString();
                    } else {
                        typeAcc = "";
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        }
        if (isAdd) {
            tvSubmit.setText(preferenceManager.getJSONKeyStringObject("add"));
        } else {
            tvSubmit.setText(preferenceManager.getJSONKeyStringObject("update"));
            setUpdateData();
        }
    }

    // Copies the existing account into the form. The QR image is loaded only when the stored value
    // is non-empty.
    private void setUpdateData() {
        etHolderName.setText(bItem.getAccountHolder());
        et_gst_no.setText(bItem.getGstNumber());
        etHolderNumber.setText(bItem.getAccountNumber());
        etBankName.setText(bItem.getBankName());
        etBranch.setText(bItem.getBankBranch());
        etIfcCode.setText(bItem.getIfscCode());
        etSwiftCode.setText(bItem.getSwiftCode());
        etAddress.setText(bItem.getOtherRemark());
        tvQrCode.setText(preferenceManager.getJSONKeyStringObject("select_upi_qr_code"));

        if (bItem.getUpiQrCode() != null && bItem.getUpiQrCode().length() > 0)
            Tools.displayImageProfile(this, ivQrImage, bItem.getUpiQrCode());

        // Matches the stored type case-insensitively after trimming. The loop does not stop early,
        // so with duplicate labels the last match wins, and an unmatched type leaves the spinner
        // where it was.
        if (spinnerArray != null)
            for (int i = 0; i < spinnerArray.length; i++) {
                if (spinnerArray[i].trim().equalsIgnoreCase(bItem.getAccountType().trim())) {
                    spiAccType.setSelection(i);
                }
            }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The up arrow hides the keyboard and closes the screen; the item is still passed on to
        // the superclass.
        if (id == android.R.id.home) {
            Tools.hideSoftKeyboard(this);
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    // Checks the name, then the number, then the account type, each trimmed and needing at least 3
    // characters. The first failure shows a toast and focuses that field, so only one message
    // appears. For example, the name "Al" fails at once, while "Ali" moves on to the number check.
    // A spinner label shorter than 3 characters is also refused.
    private void checkValidation() {
        if (etHolderName.getText().toString().trim().length() > 2) {
            if (etHolderNumber.getText().toString().trim().length() > 2) {
                if (typeAcc.trim().length() > 2) {
                    if (isAdd) {
                        callApiSave();
                    } else {
                        callApiUpdate();
                    }
                } else {
                    Tools.toast(this, preferenceManager.getJSONKeyStringObject("select_valid_account_type"), 1);
                    spiAccType.requestFocus();
                }
            } else {
                Tools.toast(this, preferenceManager.getJSONKeyStringObject("enter_valid_account_holder_number"), 1);
                etHolderNumber.requestFocus();
            }
        } else {
            Tools.toast(this, preferenceManager.getJSONKeyStringObject("enter_valid_account_holder_name"), 1);
            etHolderName.requestFocus();
        }
    }

    // Shows a three-item dialog and picks a branch by comparing the chosen label with the same
    // localized strings. Camera and gallery both request camera and storage permissions and launch
    // ClickImageActivity for one picture; they differ only in the isGallery extra.
    private void openImageChooser() {
        CharSequence[] items = {preferenceManager.getJSONKeyStringObject("take_photo"), preferenceManager.getJSONKeyStringObject("choose_from_gallery"), preferenceManager.getJSONKeyStringObject("cancel")};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(preferenceManager.getJSONKeyStringObject("select_photos"));
        builder.setItems(items, (dialog, item) -> {
            if (items[item].equals(preferenceManager.getJSONKeyStringObject("take_photo"))) {
                String[] permissionList = {
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE};

                // Nothing is launched unless the listed permissions are granted.
                Permissions.check(this, permissionList, getString(R.string.camera_storege_per), null, new PermissionHandler() {
                    @Override
                    public void onGranted() {
                        dialog.dismiss();
                        // Clearing here means that if the pick is later cancelled, no local image
                        // path remains for the next submit.
                        filePathstemp.clear();
                        Intent intent = new Intent(AddEditBankAccountActivity.this, ClickImageActivity.class);
                        intent.putExtra("picCount", 1);
                        intent.putExtra("isGallery", false);
                        waitResultForPhoto.launch(intent);
                    }
                });
            } else if (items[item].equals(preferenceManager.getJSONKeyStringObject("choose_from_gallery"))) {
                String[] permissionList = {
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE};

                Permissions.check(this, permissionList, getString(R.string.camera_storege_per), null, new PermissionHandler() {
                    @Override
                    public void onGranted() {
                        dialog.dismiss();
                        filePathstemp.clear();
                        Intent intent = new Intent(AddEditBankAccountActivity.this, ClickImageActivity.class);
                        intent.putExtra("picCount", 1);
                        intent.putExtra("isGallery", true);
                        waitResultForPhoto.launch(intent);
                    }
                });
            } else if (items[item].equals(preferenceManager.getJSONKeyStringObject("cancel"))) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    // Builds every form field as a multipart text part and posts them with action "addBank". The
    // QR part carries the picked file if there is one, and otherwise an empty "upi_qr_code" field.
    // The request runs on the io scheduler and results are handled on the main thread, where a
    // response closes the screen and an error shows the server's first message.
    private void callApiSave() {
        if (filePathstemp != null && filePathstemp.size() > 0) {
            try {
                // Installs a VM policy with no detections enabled, which turns off VM-level
                // StrictMode checks before the file is referenced.
                StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());

                final File fileQuestion = new File(filePathstemp.get(0));
                RequestBody requestFile = RequestBody.create(fileQuestion, MediaType.get("multipart/form-data"));
                // Sent under the form name "upi_qr_code" with the file's own name. If this throws,
                // a toast shows the message and the request still goes out with whatever
                // fileToUploadfile held before.
                fileToUploadfile = MultipartBody.Part.createFormData("upi_qr_code", fileQuestion.getName(), requestFile);

            } catch (Exception e) {
                Toast.makeText(this, "" + e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                e.printStackTrace();
            }
        } else {
            RequestBody requestFile = RequestBody.create("", MediaType.get("multipart/form-data"));
            // With no picked image the field is still sent, as an empty value without a file name.
            fileToUploadfile = MultipartBody.Part.createFormData("upi_qr_code", "");
        }
        tools.showLoading();

        String strGstNumber;
        if (!et_gst_no.getText().toString().isEmpty()) {
            strGstNumber = et_gst_no.getText().toString();
        } else {
            strGstNumber = "";
        }

        RequestBody action = RequestBody.create("addBank", MediaType.get("multipart/form-data"));
        RequestBody societyId = RequestBody.create(preferenceManager.getSocietyId(), MediaType.get("multipart/form-data"));
        RequestBody RegisteredUser_id = RequestBody.create(preferenceManager.getRegisteredUserId(), MediaType.get("multipart/form-data"));
        RequestBody account_holder = RequestBody.create(etHolderName.getText().toString(), MediaType.get("multipart/form-data"));
        RequestBody account_number = RequestBody.create(etHolderNumber.getText().toString(), MediaType.get("multipart/form-data"));
        RequestBody account_type = RequestBody.create(typeAcc, MediaType.get("multipart/form-data"));
        RequestBody ifsc_code = RequestBody.create(etIfcCode.getText().toString(), MediaType.get("multipart/form-data"));
        RequestBody bank_name = RequestBody.create(etBankName.getText().toString(), MediaType.get("multipart/form-data"));
        RequestBody bank_branch = RequestBody.create(etBranch.getText().toString(), MediaType.get("multipart/form-data"));
        RequestBody swift_code = RequestBody.create(etSwiftCode.getText().toString(), MediaType.get("multipart/form-data"));
        RequestBody address = RequestBody.create(etAddress.getText().toString(), MediaType.get("multipart/form-data"));
        RequestBody gstNumber = RequestBody.create(strGstNumber, MediaType.get("multipart/form-data"));
        RequestBody languageId = RequestBody.create(preferenceManager.getLanguageId(), MediaType.get("multipart/form-data"));

        // Arguments must follow the order that addBank declares; the QR part sits between the
        // address and the tax number.
        getCallSociety().addBank(action, societyId, RegisteredUser_id, account_holder, account_number,
                        account_type, ifsc_code, bank_name, bank_branch, swift_code, address, fileToUploadfile, gstNumber, languageId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                    }

                    @SuppressLint({})
                    @Override
                    public void onError(Throwable e) {
                        runOnUiThread(() -> {
                            try {
                                // Expects an HTTP error whose body is JSON with a "message" array.
                                // Any other error, such as a network failure, fails the cast or
                                // the parse and is ignored.
                                JSONObject mainObject = new JSONObject(Objects.requireNonNull(((HttpException) e).response().errorBody()).string());
                                JSONArray message = mainObject.getJSONArray("message");
                                tools.showAlertMsg(AddEditBankAccountActivity.this, message.getString(0));
                            } catch (Exception f) {
                            }
                            // Runs after the try block, so the loading indicator stops on every
                            // error.
                            tools.stopLoading();
                        });
                    }

                    @SuppressLint({})
                    @Override
                    public void onNext(String model) {
                        // Any response string closes the screen without being inspected.
                        runOnUiThread(() -> {
                            tools.stopLoading();
                            finish();
                        });
                    }

                });
    }

    // Follows the same flow as callApiSave with action "updateBank", and adds the account's bank
    // id and its old QR reference. Without a newly picked image, no part is built, so
    // fileToUploadfile keeps its current value, which is null unless an earlier attempt set it.
    private void callApiUpdate() {
        if (filePathstemp != null && filePathstemp.size() > 0) {
            try {
                StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());

                final File fileQuestion = new File(filePathstemp.get(0));
                RequestBody requestFile = RequestBody.create(fileQuestion, MediaType.get("multipart/form-data"));
                fileToUploadfile = MultipartBody.Part.createFormData("upi_qr_code", fileQuestion.getName(), requestFile);

            } catch (Exception e) {
                Toast.makeText(this, "" + e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                e.printStackTrace();
            }
        }
        tools.showLoading();
        String strGstNumber;
        if (et_gst_no.getText().toString().length() > 0) {
            strGstNumber = et_gst_no.getText().toString();
        } else {
            strGstNumber = "";
        }
        RequestBody action = RequestBody.create("updateBank", MediaType.get("multipart/form-data"));
        RequestBody societyId = RequestBody.create(preferenceManager.getSocietyId(), MediaType.get("multipart/form-data"));
        RequestBody registerUserId = RequestBody.create(preferenceManager.getRegisteredUserId(), MediaType.get("multipart/form-data"));
        // bItem is non-null here because this method is reached only when isAdd is false.
        RequestBody bank_id = RequestBody.create(bItem.getBankId(), MediaType.get("multipart/form-data"));
        RequestBody account_holder = RequestBody.create(etHolderName.getText().toString(), MediaType.get("multipart/form-data"));
        RequestBody account_number = RequestBody.create(etHolderNumber.getText().toString(), MediaType.get("multipart/form-data"));
        RequestBody account_type = RequestBody.create(typeAcc, MediaType.get("multipart/form-data"));
        RequestBody ifsc_code = RequestBody.create(etIfcCode.getText().toString(), MediaType.get("multipart/form-data"));
        RequestBody bank_name = RequestBody.create(etBankName.getText().toString(), MediaType.get("multipart/form-data"));
        RequestBody bank_branch = RequestBody.create(etBranch.getText().toString(), MediaType.get("multipart/form-data"));
        RequestBody swift_code = RequestBody.create(etSwiftCode.getText().toString(), MediaType.get("multipart/form-data"));
        RequestBody address = RequestBody.create(etAddress.getText().toString(), MediaType.get("multipart/form-data"));
        RequestBody old_upi_qr_code = RequestBody.create(bItem.getOldUpiQrCode(), MediaType.get("multipart/form-data"));
        RequestBody gstNumber = RequestBody.create(strGstNumber, MediaType.get("multipart/form-data"));
        RequestBody languageId = RequestBody.create(preferenceManager.getLanguageId(), MediaType.get("multipart/form-data"));

        // Arguments must follow the order that updateBank declares, with old_upi_qr_code after the
        // new QR part.
        getCallSociety().updateBank(action, societyId, registerUserId, bank_id, account_holder, account_number,
                        account_type, ifsc_code, bank_name, bank_branch, swift_code, address, fileToUploadfile, old_upi_qr_code, gstNumber, languageId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                    }

                    @SuppressLint({})
                    @Override
                    public void onError(Throwable e) {
                        runOnUiThread(() -> {
                            try {
                                JSONObject mainObject = new JSONObject(Objects.requireNonNull(((HttpException) e).response().errorBody()).string());
                                JSONArray message = mainObject.getJSONArray("message");
                                tools.showAlertMsg(AddEditBankAccountActivity.this, message.getString(0));
                            } catch (Exception f) {
                            }
                            tools.stopLoading();
                        });
                    }

                    @SuppressLint({})
                    @Override
                    public void onNext(String model) {
                        runOnUiThread(() -> {
                            tools.stopLoading();
                            finish();
                        });
                    }

                });
    }


}
