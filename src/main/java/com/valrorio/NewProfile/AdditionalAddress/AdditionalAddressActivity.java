/*
 * Screen for adding or editing one additional address, which has a title, an address text, a
 * contact number and a map location. If the launching intent carries extras, the screen runs in
 * edit mode and fills the fields from the passed record; otherwise the fields start empty. Two
 * result launchers feed data back in: the place picker sets strLat/strlang and shows a map image,
 * and the contact picker fills the contact field. Saving checks the fields in order, then sends an
 * add or an update request, and closes the screen once the server reports success.
 */
package com.valrorio.NewProfile.AdditionalAddress;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;

import com.valrorio.R;
import com.valrorio.askPermission.PermissionHandler;
import com.valrorio.askPermission.Permissions;
import com.valrorio.baseclass.BaseActivityClass;
import com.valrorio.networkResponce.AdditionalAddressResponse;
import com.valrorio.networkResponce.CommonResponse;
import com.valrorio.placePicker.SelectPlaceActivity;
import com.valrorio.utils.FincasysButton;
import com.valrorio.utils.FincasysDialog;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.OnSingleClickListener;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.tasks.Task;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Objects;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AdditionalAddressActivity extends BaseActivityClass {

  @BindView(R.id.relLayToolBar)
  public RelativeLayout relLayToolBar;
  @BindView(R.id.imgBackArrow)
  public ImageView imgBackArrow;
  @BindView(R.id.tvAdditionalAddressActivityTitle)
  public TextView tvAdditionalAddressActivityTitle;
  @BindView(R.id.AdditionalAddressActivityTvCompnNameTitle)
  public TextView AdditionalAddressActivityTvCompnNameTitle;
  @BindView(R.id.AdditionalAddressActivityLin_company_name)
  public LinearLayout AdditionalAddressActivityLin_company_name;
  @BindView(R.id.AdditionalAddressActivityEt_company_name)
  public TextView AdditionalAddressActivityEt_company_name;
  @BindView(R.id.AdditionalAddressActivityTvAddress)
  public TextView AdditionalAddressActivityTvAddress;
  @BindView(R.id.AdditionalAddressActivityEt_Category)
  public TextView AdditionalAddressActivityEt_Category;
  @BindView(R.id.AdditionalAddressActivityTvContNumTitle)
  public TextView AdditionalAddressActivityTvContNumTitle;
  @BindView(R.id.AdditionalAddressActivityLin_company_website)
  public LinearLayout AdditionalAddressActivityLin_company_website;
  @BindView(R.id.AdditionalAddressActivityEt_company_contact)
  public TextView AdditionalAddressActivityEt_company_contact;
  @BindView(R.id.AdditionalAddressActivityLin_company_info)
  public LinearLayout AdditionalAddressActivityLin_company_info;
  @BindView(R.id.AdditionalAddressActivityLin_company_contact)
  public LinearLayout AdditionalAddressActivityLin_company_contact;
  @BindView(R.id.AdditionalAddressActivityBtn_save)
  public FincasysButton AdditionalAddressActivityBtn_save;
  @BindView(R.id.AdditionalAddressActivityNestedScroll)
  public NestedScrollView AdditionalAddressActivityNestedScroll;

  @BindView(R.id.tv_add_marker)
  public TextView tv_add_marker;
  @BindView(R.id.lin_add_marker)
  public LinearLayout lin_add_marker;
  @BindView(R.id.lin_lat_long)
  public LinearLayout lin_lat_long;
  @BindView(R.id.iv_map)
  public ImageView iv_map;
  @BindView(R.id.browsecall)
  public ImageView browsecall;

  /**
   * Kept as strings because they are sent to the server as text. "0" means no location has been
   * chosen yet, and the save handler checks for it; the place picker result or the edit record
   * replaces it.
   */
  public String strLat="0", strlang="0";
  /**
   * Set true whenever a location is shown on the map, either from the picker or from the edit
   * record.
   */
  public boolean latLong = false;
  /**
   * Receives the place picker's result. It is registered in onViewReady and launched from the
   * marker click after location permission is granted.
   */
  public ActivityResultLauncher<Intent> waitResultForPlace;
  /**
   * Receives the contact picker's result. It is launched from permissionDialog, either directly or
   * after READ_CONTACTS is granted.
   */
  public ActivityResultLauncher<Intent> waitResultForContact;
  /**
   * Number taken from the last picked contact. It is reset to empty for each pick before the phone
   * lookup.
   */
  private String ContactNumber;
  @BindView(R.id.iv_add)
  public ImageView iv_add;

  /**
   * The record being edited. It is only set in edit mode, where SetEditData and
   * editAdditionalAddress read it.
   */
  public AdditionalAddressResponse.AdditionalAddress additionalAddress;
  public Bundle bundle;
  /**
   * Chooses between the update call and the add call when the user saves.
   */
  public Boolean isEdit=false;

  @Override
  public int getContentView() {
    return R.layout.activity_additional_address;
  }

  @Override
  public void onViewReady(Bundle savedInstanceState, Intent intent) {
    super.onViewReady(savedInstanceState, intent);
    Objects.requireNonNull(getSupportActionBar()).hide();

    bundle = new Bundle();
    bundle = getIntent().getExtras();
    // Any extras at all switch the screen to edit mode. The record is then read from the
    // "additionalAddress" key, so a caller that passes extras must put the record there.
    if (bundle != null) {
      isEdit = true;
      additionalAddress = (AdditionalAddressResponse.AdditionalAddress) bundle.getSerializable("additionalAddress");

      tvAdditionalAddressActivityTitle.setText(""+preferenceManager.getJSONKeyStringObject("edit_additional_address"));
      AdditionalAddressActivityBtn_save.setText("update");
      // Labels and hints are set before SetEditData fills the field values.
      setData();
      SetEditData();
    }
    else {
      AdditionalAddressActivityBtn_save.setText("add");
      tvAdditionalAddressActivityTitle.setText(""+preferenceManager.getJSONKeyStringObject("add_additional_address"));
      setData();
    }

    imgBackArrow.setOnClickListener(new OnSingleClickListener() {
      @Override
      public void onSingleClick(View v) {
        finish();
      }
    });

    lin_add_marker.setOnClickListener(new OnSingleClickListener() {
      @SuppressLint("MissingPermission")
      @Override
      public void onSingleClick(View v) {
        // Both coarse and fine location are requested together, and the picker opens only in
        // onGranted.
        Permissions.check(AdditionalAddressActivity.this
            , new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, getString(R.string.location_per), null, new PermissionHandler() {
              @Override
              public void onGranted() {
                waitResultForPlace.launch(new Intent(AdditionalAddressActivity.this, SelectPlaceActivity.class));

              }
            });

      }
    });

    waitResultForPlace = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
              // A cancelled picker, or one that returns no data, leaves the previous location and
              // the map untouched. After a valid result, a latitude of 19.076 becomes strLat
              // "19.076", and the map image is built from the string "lat,long".
              if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                lin_lat_long.setVisibility(View.VISIBLE);
                // The picker puts the location as doubles.
                strLat = "" + result.getData().getDoubleExtra("latitude", 0.0);
                strlang = "" + result.getData().getDoubleExtra("longitude", 0.0);
                Tools.viewImageFromLatLong(AdditionalAddressActivity.this, iv_map,
                    result.getData().getDoubleExtra("latitude", 0.0)+ ","+ result.getData().getDoubleExtra("longitude", 0.0));
                latLong = true;
              }
            });

    waitResultForContact = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
              // Queries the picked contact's URI and reads its _ID and HAS_PHONE_NUMBER from the
              // first row. The phone number itself lives in a separate table.
              if (result.getResultCode() == Activity.RESULT_OK) {
                if (result.getData() != null) {
                  Uri contactData = result.getData().getData();
                  @SuppressLint("Recycle")
                  Cursor c = getContentResolver().query(contactData, null, null, null, null);
                  if (c.moveToFirst()) {
                    @SuppressLint("Range")
                    String ContactName = c.getString(c.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                    @SuppressLint("Range")
                    String idColumn = c.getString(c.getColumnIndexOrThrow(ContactsContract.Contacts._ID));
                    @SuppressLint("Range")
                    String hasPhone = c.getString(c.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER));

                    // HAS_PHONE_NUMBER is "1" when the contact has at least one number. Otherwise
                    // ContactNumber is empty, and that value is written to the field below.
                    ContactNumber = "";
                    if (hasPhone.equalsIgnoreCase("1")) {
                      @SuppressLint("Recycle")
                      Cursor phones = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, "contact_id = " + idColumn, null, null);
                      phones.moveToFirst();
                      ContactNumber = phones.getString(phones.getColumnIndex("data1"));
                      // Every "+91" in the string is removed, so "+91 98765 43210" becomes " 98765
                      // 43210" before it goes through Tools.getOnlyDigits.
                      ContactNumber = ContactNumber.replace("+91", "");
                      ContactNumber = Tools.getOnlyDigits(ContactNumber);
                    }
                    AdditionalAddressActivityEt_company_contact.setText(ContactNumber);
                    // Clears any error left on the field by an earlier failed save.
                    AdditionalAddressActivityEt_company_contact.setError(null);
                  }
                }
              }
            });

    AdditionalAddressActivityBtn_save.setOnClickListener(new OnSingleClickListener() {
      @Override
      public void onSingleClick(View v) {
        // The checks run in order, and only the first failing field gets an error message and
        // focus. A field holding only spaces fails, because its trimmed length is 0.
        if (AdditionalAddressActivityEt_company_name.getText().toString().isEmpty() || AdditionalAddressActivityEt_company_name.getText().toString().trim().length() < 1) {
          AdditionalAddressActivityEt_company_name.setError(preferenceManager.getJSONKeyStringObject("please_enter_location_title"));
          AdditionalAddressActivityEt_company_name.requestFocus();
        } else if (AdditionalAddressActivityEt_Category.getText().toString().isEmpty() || AdditionalAddressActivityEt_Category.getText().toString().trim().length() < 1) {
          AdditionalAddressActivityEt_Category.setError(preferenceManager.getJSONKeyStringObject("please_enter_location_address"));
          AdditionalAddressActivityEt_Category.requestFocus();
        }
        else if (AdditionalAddressActivityEt_company_contact.getText().toString().isEmpty() || AdditionalAddressActivityEt_company_contact.getText().toString().trim().length() < 7) {
          AdditionalAddressActivityEt_company_contact.setError(preferenceManager.getJSONKeyStringObject("please_enter_valid_mobile_number"));
          AdditionalAddressActivityEt_company_contact.requestFocus();
        }
        else if(strLat.equalsIgnoreCase("0")){
          Tools.toast(AdditionalAddressActivity.this,
              preferenceManager.getJSONKeyStringObject("select_your_address_location"), Toast.LENGTH_LONG);

          lin_add_marker.requestFocus();
        }

        else {
          // Reached only after all four checks pass.
          if(isEdit)
            editAdditionalAddress();
          else
            addAdditionalAddress();
        }
      }
    });

      browsecall.setOnClickListener(v -> {
          permissionDialog();
      });

  }

  /**
   * If READ_CONTACTS is already granted, the contact picker opens at once. Otherwise an
   * explanation dialog appears first, and the permission is requested only after the user
   * confirms; a denial shows an error toast.
   */
  public void permissionDialog(){
    if (ContextCompat.checkSelfPermission( AdditionalAddressActivity.this,
            Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED)
    {
          Intent in = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
          waitResultForContact.launch(in);
    }
    else
    {
          FincasysDialog dialog = new FincasysDialog(AdditionalAddressActivity.this, 0);
          dialog.setContentText(preferenceManager.getJSONKeyStringObject("fincasys_needs_contacts"));
          dialog.setConfirmText(preferenceManager.getJSONKeyStringObject("ok"));
          dialog.setCancelText(preferenceManager.getJSONKeyStringObject("cancel"));
          dialog.setCancelClickListener(cancelDialog -> cancelDialog.dismiss());
          // The dialog can't be dismissed by tapping outside it, so the user must choose OK or
          // cancel.
          dialog.setCancelable(false);
          dialog.setConfirmClickListener(sweetAlertDialog -> {
                dialog.dismiss();
                Permissions.check(AdditionalAddressActivity.this
                        , new String[]{Manifest.permission.READ_CONTACTS}
                        , getString(R.string.contact_per), null, new PermissionHandler() {
                          @Override
                          public void onGranted() {
                            Intent in = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                            waitResultForContact.launch(in);
                          }

                          @Override
                          public void onDenied(Context context, ArrayList<String> deniedPermissions) {
                            super.onDenied(context, deniedPermissions);
                            Tools.toast(AdditionalAddressActivity.this
                                    , preferenceManager.getJSONKeyStringObject("we_can_not_display_the_names")
                                    , VariableBag.ERROR);
                          }
                        });
              }
          );
          dialog.show();
    }

  }

  /**
   * Asks the settings client whether device settings meet a high-accuracy request at a 5-second
   * interval with BLE. If they do, the given intent is launched through the place launcher. If a
   * resolution is required, the system settings dialog is started with request code 356. Any other
   * status, and any failure to start that dialog, does nothing.
   */
  private void EnableGPSAutoManually(Intent intent) {
    LocationRequest mLocationRequest = null;
    mLocationRequest = LocationRequest.create();
    mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
    mLocationRequest.setInterval(5000);
    mLocationRequest.setFastestInterval(5000);
    LocationSettingsRequest.Builder builder = null;
    builder = new LocationSettingsRequest.Builder().addLocationRequest(mLocationRequest).setAlwaysShow(true);
    builder = new LocationSettingsRequest.Builder().addLocationRequest(mLocationRequest);
    builder.setNeedBle(true);
    Task<LocationSettingsResponse> result = LocationServices.getSettingsClient(AdditionalAddressActivity.this).checkLocationSettings(builder.build());
    result.addOnCompleteListener(task -> {
      try {
        task.getResult(ApiException.class);
                waitResultForPlace.launch(intent);
      } catch (ApiException ex) {
        switch (ex.getStatusCode()) {
          case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
            try {
              ResolvableApiException resolvableApiException = (ResolvableApiException) ex;
              resolvableApiException.startResolutionForResult(AdditionalAddressActivity.this, 356);
            } catch (IntentSender.SendIntentException e) {
              //ignore
            } catch (ClassCastException ex1) {
              //ignore
            }
            break;

        }
      }
    });
  }

  /**
   * Each label comes from a key lookup in preferenceManager, with "*" appended. The four starred
   * items match the four checks in the save handler. All three input fields get the same hint.
   */
  private void setData(){
    AdditionalAddressActivityTvCompnNameTitle.setText(preferenceManager.getJSONKeyStringObject("location_title")+"*");
    AdditionalAddressActivityTvAddress.setText(preferenceManager.getJSONKeyStringObject("location_address")+"*");
    AdditionalAddressActivityTvContNumTitle.setText(preferenceManager.getJSONKeyStringObject("location_contact_no")+"*");

    tv_add_marker.setText(preferenceManager.getJSONKeyStringObject("select_location_marker")+"*");
    AdditionalAddressActivityEt_company_name.setHint(preferenceManager.getJSONKeyStringObject("enter_here"));
    AdditionalAddressActivityEt_Category.setHint(preferenceManager.getJSONKeyStringObject("enter_here"));
    AdditionalAddressActivityEt_company_contact.setHint(preferenceManager.getJSONKeyStringObject("enter_here"));

  }

  private void SetEditData() {

    // Fills the three text fields from the record, so a user who changes nothing resubmits the
    // stored values.
    AdditionalAddressActivityEt_company_name.setText(additionalAddress.getAdditionalCompanyTitle());
    AdditionalAddressActivityEt_Category.setText(additionalAddress.getAdditionalCompanyAddress());
    AdditionalAddressActivityEt_company_contact.setText(additionalAddress.getAdditionalCompanyPhone());

    lin_lat_long.setVisibility(View.VISIBLE);
    // Loading the stored location here lets an edit be saved without picking a new location, and
    // the map image shows it straight away.
    strLat = ""+ additionalAddress.getLocationLatitude();
    strlang = ""+ additionalAddress.getLocationLongitude();

    Tools.viewImageFromLatLong(AdditionalAddressActivity.this, iv_map,
        strLat+ ","+ strlang);
    latLong = true;

  }

  /**
   * Sends the request on the io scheduler and handles the result on the main thread. The loading
   * indicator shown here is stopped in onError or in onNext.
   */
  private void addAdditionalAddress() {
    tools.showLoading();

    getCallSociety().addCompanyAddress("addCompanyAddress",
            preferenceManager.getUnitId(),
            preferenceManager.getRegisteredUserId(),
            AdditionalAddressActivityEt_company_name.getText().toString(),
            AdditionalAddressActivityEt_Category.getText().toString(),
            AdditionalAddressActivityEt_company_contact.getText().toString(),
            strLat,strlang,
            preferenceManager.getSocietyId(),
            preferenceManager.getLanguageId())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Subscriber() {
          @Override
          public void onCompleted() {
          }

          @Override
          public void onError(Throwable error) {
            // Every request error, whatever its cause, is reported to the user as the no-internet
            // message.
            tools.stopLoading();
            Tools.toast(AdditionalAddressActivity.this, ""+preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
          }

          @Override
          public void onNext(Object response) {
            try {
              // The raw response string is decoded by GzipUtils.decrypt and then parsed into
              // CommonResponse. A matching success status closes the screen; any other status
              // shows the server's message in a toast.
              CommonResponse addParkingResponse = new Gson().fromJson(GzipUtils.decrypt((String) response)
                  ,CommonResponse.class);

              tools.stopLoading();
              if (addParkingResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                finish();
              }else {
                Tools.toast(AdditionalAddressActivity.this, addParkingResponse.getMessage(), Toast.LENGTH_LONG);
              }
            } catch (Exception e) {
              // Any failure while decoding or parsing is rethrown from onNext as an unchecked
              // exception.
              throw new RuntimeException(e);
            }
          }
        });
  }

  /**
   * Same flow as addAdditionalAddress, but it calls the update method and also sends the record's
   * address id. It relies on additionalAddress being set, which the isEdit check before the call
   * ensures.
   */
  private void editAdditionalAddress() {
    tools.showLoading();

    getCallSociety().updateCompanyAddress("updateCompanyAddress",
            preferenceManager.getUnitId(),
            preferenceManager.getRegisteredUserId(),
            AdditionalAddressActivityEt_company_name.getText().toString(),
            AdditionalAddressActivityEt_Category.getText().toString(),
            AdditionalAddressActivityEt_company_contact.getText().toString(),
            strLat,strlang,
            preferenceManager.getSocietyId(),
            additionalAddress.getAdditionalCompanyAddressId(),
            preferenceManager.getLanguageId())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Subscriber() {
          @Override
          public void onCompleted() {
          }

          @Override
          public void onError(Throwable error) {
            tools.stopLoading();
            // Every request error is reported as the no-internet message, just as when adding.
            Tools.toast(AdditionalAddressActivity.this, ""+preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
          }

          @Override
          public void onNext(Object response) {
            try {
              CommonResponse addParkingResponse = new Gson().fromJson(GzipUtils.decrypt((String) response)
                  ,CommonResponse.class);

              tools.stopLoading();
              if (addParkingResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                finish();
              }else {
                Tools.toast(AdditionalAddressActivity.this, addParkingResponse.getMessage(), Toast.LENGTH_LONG);
              }
            } catch (Exception e) {
              throw new RuntimeException(e);
            }
          }
        });
  }

}
