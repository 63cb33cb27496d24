/*
 * Shows a form for adding or editing a referral entry, with every label and hint read as a JSON
 * string from preferenceManager. onViewReady picks the mode: any intent extras mean edit mode,
 * filled from the serialized "refer"; no extras mean add mode. The save button checks the names
 * and the phone number, then an optional email, and calls callAPI or CallEditAPI. Their responses
 * are decrypted, parsed as CommonResponse and shown as a toast, and a success status closes the
 * screen. The contact icon gets READ_CONTACTS through a dialog and Permissions.check, then opens a
 * contact picker whose result fills the first name and the number.
 */
package com.valrorio.referAssociation;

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
import com.valrorio.contryCodePicker.CountryCodePicker;
import com.valrorio.networkResponce.AssociationReferListResponse;
import com.valrorio.networkResponce.CommonResponse;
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

import rx.Observable;
import rx.Subscriber;
import rx.schedulers.Schedulers;

public class AddReferAssociationActivity extends BaseActivityClass {
  @BindView(R.id.ETFirstName) public FincasysEditText ETFirstName;
  @BindView(R.id.TvFirstName) public FincasysTextView TvFirstName;
  @BindView(R.id.ETLastName) public FincasysEditText ETLastName;
  @BindView(R.id.TvLastName) public FincasysTextView TvLastName;
  @BindView(R.id.EtContNum) public FincasysEditText EtContNum;
  @BindView(R.id.TvContNumTitle) public FincasysTextView TvContNumTitle;
  @BindView(R.id.EtEmail) public FincasysEditText EtEmail;
  @BindView(R.id.TvEmail) public FincasysTextView TvEmail;
  @BindView(R.id.EtRemarks) public FincasysEditText EtRemarks;
  @BindView(R.id.TvRemarks) public FincasysTextView TvRemarks;
  @BindView(R.id.tvReferAssociationTitle) public FincasysTextView tvReferAssociationTitle;
  @BindView(R.id.ccp) public CountryCodePicker ccp;
  @BindView(R.id.browsecall) public ImageView browsecall;

  @BindView(R.id.Btn_save) public FincasysButton Btn_save;
  /**
   * Registered in onViewReady and launched by permissionDialog or by onGranted in
   * onPermissionConfirm; the clicks that reach those launches come only after onViewReady has run.
   */
  public ActivityResultLauncher<Intent> waitResultForContact;
  @BindView(R.id.imgBackArrow) public ImageView imgBackArrow;
  /**
   * Set to true whenever the intent carries any extras, not only a "refer" extra; on save it
   * selects CallEditAPI over callAPI.
   */
  public Boolean isEdit = false;
  public Bundle bundle;
  /**
   * Source of the id sent by CallEditAPI and of the values that SetEditData puts into the form.
   */
  public AssociationReferListResponse.Refer refer;

  /**
   * Number of the picked contact after "+91" is removed and Tools.getOnlyDigits is applied; empty
   * when the contact has no phone.
   */
  private String ContactNumber;
  /**
   * Last parsed save response; stays null until a save returns.
   */
  public CommonResponse commonResponse = null;


  @SuppressLint("NotifyDataSetChanged")
  @Override
  public void onViewReady(Bundle savedInstanceState, Intent intent) {
    super.onViewReady(savedInstanceState, intent);
    // The new Bundle is replaced at once by the intent extras, so bundle is null whenever the
    // intent has no extras.
    bundle = new Bundle();
    bundle = getIntent().getExtras();
    if (bundle != null) {
      isEdit = true;
      refer = (AssociationReferListResponse.Refer) bundle.getSerializable("refer");
      tvReferAssociationTitle.setText("" + preferenceManager.getJSONKeyStringObject("edit_refer_association"));
      Btn_save.setText("" + preferenceManager.getJSONKeyStringObject("update"));
      // setData sets labels and hints first; SetEditData then fills the fields with the stored
      // values.
      setData();
      SetEditData();
    } else {
      Btn_save.setText("" + preferenceManager.getJSONKeyStringObject("add"));
      tvReferAssociationTitle.setText("" + preferenceManager.getJSONKeyStringObject("add_refer_association"));
      setData();

    }


    browsecall.setOnClickListener(v -> onBrowseClick(v));


    // Registration happens during onViewReady, which keeps it ahead of any launch from the contact
    // icon.
    waitResultForContact =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                    this::onContactResult);

    imgBackArrow.setOnClickListener(new OnSingleClickListener() {
      @Override
      public void onSingleClick(View v) {
        finish();
      }
    });


    Btn_save.setOnClickListener(new OnSingleClickListener() {
      @Override
      public void onSingleClick(View v) {

        // Starts true and stays true only if every required check passes. Each failed check marks
        // its field and clears the flag, and all three checks run, so every bad field is marked at
        // once.
        Boolean cancel = true;
        if (ETFirstName.getText().toString().equals("")) {
          ETFirstName.setError(preferenceManager.getJSONKeyStringObject("please_enter_valid_first_name"));
          ETFirstName.setFocusable(true);
          cancel = false;
        }
        if (ETLastName.getText().toString().equals("")) {
          ETLastName.setError(preferenceManager.getJSONKeyStringObject("please_enter_valid_last_name"));
          ETLastName.setFocusable(true);
          cancel = false;
        }

        // The number needs at least four characters: "123" fails, "1234" passes.
        if (EtContNum.getText().toString().equals("") || EtContNum.getText().length() < 4) {
          EtContNum.setError(preferenceManager.getJSONKeyStringObject("please_enter_valid_mobile_number"));
          EtContNum.setFocusable(true);
          cancel = false;
        }

        if (cancel) {
          if (isEdit) {
            // Email is optional. An empty one goes straight to the API; a non-empty one must pass
            // Tools.isValidEmail, or the field shows an error and nothing is sent.
            if (EtEmail.getText().toString().length() == 0) {
              CallEditAPI();
            } else {
              if (Tools.isValidEmail(EtEmail.getText().toString())) {
                CallEditAPI();
              } else {
                EtEmail.setError(preferenceManager.getJSONKeyStringObject("please_enter_valid_email"));
                EtEmail.requestFocus();
              }
            }
          } else {
            if (EtEmail.getText().toString().length() == 0) {
              callAPI();

            } else {
              if (Tools.isValidEmail(EtEmail.getText().toString())) {
                callAPI();
              } else {
                EtEmail.setError(preferenceManager.getJSONKeyStringObject("please_enter_valid_email"));
                EtEmail.requestFocus();
              }
            }

          }

        }

      }
    });
  }

  @Override
  public int getContentView() {
    return R.layout.activity_add_refer_association;
  }

  private void onBrowseClick(View v) {
    permissionDialog();
  }

  /**
   * Reads the display name, id and has-phone flag of the picked contact's row, then queries the
   * phone table by CONTACT_ID to get its number. Any result other than RESULT_OK, or a missing
   * intent, leaves the form unchanged.
   */
  private void onContactResult(ActivityResult result) {
    if (result.getResultCode() == RESULT_OK) {

      Intent intent = result.getData();
      if (intent != null) {
        Uri contactUri = intent.getData();

        Cursor cursor = getContentResolver().query(contactUri, null, null, null, null);
        // Only the first row of the picked contact is read; an empty cursor changes nothing.
        if (cursor.moveToFirst()) {

          String name = cursor.getString(
                  cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));

          String id = cursor.getString(
                  cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone._ID));


          String hasPhone = cursor.getString(
                  cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.HAS_PHONE_NUMBER));
          // HAS_PHONE_NUMBER is read as a string; only "1" triggers the phone lookup, and
          // otherwise ContactNumber is cleared.
          if (hasPhone.equalsIgnoreCase("1")) {
            // The contact id is concatenated into the selection, and only the first phone row
            // returned is used.
            Cursor phones = getContentResolver().query(
                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + id, null, null);
            phones.moveToFirst();
            // Column "data1" holds the number text; "+91" is removed before Tools.getOnlyDigits,
            // so "+91 98765" becomes " 98765" first.
            ContactNumber = phones.getString(phones.getColumnIndex("data1"));
            ContactNumber = ContactNumber.replace("+91", "");
            ContactNumber = Tools.getOnlyDigits(ContactNumber);
          } else {
            ContactNumber = "";
          }

          // Digits are removed from the name, so "Office2" becomes "Office". The last name is left
          // as it was, and both errors are cleared now that the fields hold values.
          ETFirstName.setText(name.replaceAll("\\d", ""));
          EtContNum.setText(ContactNumber);
          ETFirstName.setError(null);
          EtContNum.setError(null);

        }
      }
    }
  }

  /**
   * Only the three required fields get a trailing "*" on their labels, matching the checks in the
   * save listener; email and remarks get none.
   */
  private void setData() {
    TvFirstName.setText("" + preferenceManager.getJSONKeyStringObject("first_name") + "*");
    TvLastName.setText("" + preferenceManager.getJSONKeyStringObject("last_name") + "*");
    TvContNumTitle.setText("" + preferenceManager.getJSONKeyStringObject("phone_number") + "*");
    TvEmail.setText("" + preferenceManager.getJSONKeyStringObject("email_ID"));
    TvRemarks.setText("" + preferenceManager.getJSONKeyStringObject("remark"));

    ETFirstName.setHint(preferenceManager.getJSONKeyStringObject("enter_here"));
    ETLastName.setHint(preferenceManager.getJSONKeyStringObject("enter_here"));
    EtEmail.setHint(preferenceManager.getJSONKeyStringObject("enter_here"));
    EtContNum.setHint(preferenceManager.getJSONKeyStringObject("enter_here"));
    EtRemarks.setHint(preferenceManager.getJSONKeyStringObject("enter_here"));

  }

  /**
   * Characters such as '+', '-' and '.' are stripped before parsing, so "+91" becomes 91 for
   * setCountryForPhoneCode; parseInt throws NumberFormatException if anything else remains. Does
   * nothing when refer is null.
   */
  private void SetEditData() {
    if (refer != null) {
      ccp.setCountryForPhoneCode(Integer.parseInt(refer.getCountry_code().replaceAll("[-+.^:,]","")));
      ETFirstName.setText(refer.getFirstName());
      ETLastName.setText(refer.getLastName());
      EtEmail.setText(refer.getEmail());
      EtContNum.setText(refer.getMobileNo());
      EtRemarks.setText(refer.getRemarks());
    }

  }

  /**
   * With READ_CONTACTS already granted, the picker opens at once. Otherwise a non-cancelable
   * dialog explains the need; Cancel closes it and OK goes on to onPermissionConfirm.
   */
  public void permissionDialog() {
    if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS)
            == PackageManager.PERMISSION_GRANTED) {
      Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
      waitResultForContact.launch(intent);
    } else {

      final FincasysDialog dialog = new FincasysDialog(AddReferAssociationActivity.this, 0);
      dialog.setContentText("" + preferenceManager.getJSONKeyStringObject("fincasys_needs_contacts"));
      dialog.setConfirmText("" + preferenceManager.getJSONKeyStringObject("ok"));
      dialog.setCancelText("" + preferenceManager.getJSONKeyStringObject("cancel"));
      dialog.setCancelClickListener(sweetAlertDialog -> sweetAlertDialog.dismiss());
      dialog.setCancelable(false);
      // Same forwarding as case 0 of AddReferAssociationActivity$$ExternalSyntheticLambda0.
      dialog.setConfirmClickListener(sweetAlertDialog -> onPermissionConfirm(dialog, sweetAlertDialog));
      dialog.show();
    }
  }

  /**
   * Dismisses the explanation dialog before asking the system for READ_CONTACTS through
   * Permissions.check.
   */
  void onPermissionConfirm(FincasysDialog dialog, FincasysDialog clickedDialog) {
    dialog.dismiss();

    String[] PERMISSIONS = {
            Manifest.permission.READ_CONTACTS
    };

    Permissions.check(this/*context*/, PERMISSIONS, getString(R.string.contact_per)/*rationale*/, null/*options*/, new PermissionHandler() {
      @Override
      public void onGranted() {
        // Opens the same contact picker as permissionDialog does once access is granted.
        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
        waitResultForContact.launch(intent);
      }

      @Override
      public void onDenied(Context context, ArrayList<String> deniedPermissions) {
        // permission denied, block the feature.
        super.onDenied(context, deniedPermissions);
        // The denial is reported as an error toast after the default PermissionHandler handling,
        // and the picker is not opened.
        Tools.toast(AddReferAssociationActivity.this,
                preferenceManager.getJSONKeyStringObject("we_can_not_display_the_names"), VariableBag.ERROR);
      }
    });
  }

  /**
   * Sends the form with action "addReferance", the user and society ids, "0", the field texts, the
   * picker's country code with "+", and the language id. The reply is a string that
   * GzipUtils.decrypt turns into JSON.
   */
  private void callAPI() {
    tools.showLoading();
    Observable<String> call = getCallSociety().addReferanceAssociation("addReferance",
            preferenceManager.getRegisteredUserId(), preferenceManager.getSocietyId(),
            "0", ETFirstName.getText().toString(), ETLastName.getText().toString(),
            EtEmail.getText().toString(), ccp.getSelectedCountryCodeWithPlus(),
            EtContNum.getText().toString(), EtRemarks.getText().toString(), preferenceManager.getLanguageId()).toObservable();

    // Callbacks arrive on an io thread, so each one goes through runOnUiThread before touching
    // tools or the views.
    call.observeOn(Schedulers.io()).subscribeOn(Schedulers.newThread()).subscribe(new Subscriber<String>() {
      @Override
      public void onCompleted() {


      }

      @Override
      public void onError(Throwable e) {
        // Every failure is shown as a missing internet connection, whatever its cause.
        runOnUiThread(new Runnable() {
          @Override
          public void run() {
            tools.stopLoading();
            Tools.toast(AddReferAssociationActivity.this,
                    preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
          }
        });
      }

      @Override
      public void onNext(String response) {
        // Decoding and UI updates run on the main thread. Any decode or parse failure stops the
        // loading indicator there.
        runOnUiThread(new Runnable() {
          @Override
          public void run() {
            try {

              String decResponse = GzipUtils.decrypt(response);
              Gson gson = new Gson();
              commonResponse = gson.fromJson(decResponse, CommonResponse.class);
              tools.stopLoading();
              // The server message is shown on success and failure alike. Only a status equal,
              // ignoring case, to VariableBag.SUCCESS_CODE closes the screen, so a rejected save
              // keeps the form open for correction.
              Tools.toast(AddReferAssociationActivity.this, commonResponse.getMessage(), 1);
              if (commonResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                finish();
              }
            } catch (Exception e) {
              tools.stopLoading();
            }
          }
        });

      }
    });
  }

  /**
   * Same flow as callAPI, but it calls editReferanceAssociation with action "editReferance" and
   * refer's association refer id ahead of the user id, so refer must be set.
   */
  private void CallEditAPI() {
    tools.showLoading();
    Observable<String> call = getCallSociety().editReferanceAssociation("editReferance",
            refer.getAssociationReferId(), preferenceManager.getRegisteredUserId(),
            preferenceManager.getSocietyId(), "0", ETFirstName.getText().toString(),
            ETLastName.getText().toString(), EtEmail.getText().toString(),
            ccp.getSelectedCountryCodeWithPlus(),
            EtContNum.getText().toString(), EtRemarks.getText().toString(), preferenceManager.getLanguageId()).toObservable();

    // As in callAPI, results arrive on an io thread and each callback hops to the UI thread.
    call.observeOn(Schedulers.io()).subscribeOn(Schedulers.newThread()).subscribe(new Subscriber<String>() {
      @Override
      public void onCompleted() {

      }

      @Override
      public void onError(Throwable e) {
        runOnUiThread(new Runnable() {
          @Override
          public void run() {

            tools.stopLoading();
            Tools.toast(AddReferAssociationActivity.this,
                    "" + preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
          }
        });
      }

      @Override
      public void onNext(String response) {
        runOnUiThread(new Runnable() {
          @Override
          public void run() {
            try {
              String decResponse = GzipUtils.decrypt(response);
              Gson gson = new Gson();
              commonResponse = gson.fromJson(decResponse, CommonResponse.class);
              tools.stopLoading();
              Tools.toast(AddReferAssociationActivity.this, commonResponse.getMessage(), 1);
              // A successful edit closes the screen; any other status keeps the edited values in
              // the form.
              if (commonResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                finish();
              }

            } catch (Exception e) {
              // Stops the loading indicator, just like in callAPI.
              tools.stopLoading();
            }
          }
        });
      }
    });
  }

}
