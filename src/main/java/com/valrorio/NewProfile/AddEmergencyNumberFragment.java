/*
 * Shows a full-screen dialog that collects an emergency contact's name, number and relation and
 * sends them to the server. The user can type the contact or pick one from the device contacts.
 * onViewCreated binds the views and creates the preference manager, labels, REST service and
 * loading helper, so every click handler depends on it having run first. Add checks the three
 * fields in order, posts them on an IO thread and reads the reply on the main thread through
 * GzipUtils and Gson. A success status notifies the registered listener and closes the dialog. The
 * contact icon checks READ_CONTACTS, asking through an explanation dialog if needed, then opens
 * the picker, and its result fills the name and number fields.
 */
package com.valrorio.NewProfile;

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
import android.provider.ContactsContract;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrorio.R;
import com.valrorio.askPermission.PermissionHandler;
import com.valrorio.askPermission.Permissions;
import com.valrorio.network.RestCall;
import com.valrorio.network.RestClient;
import com.valrorio.networkResponce.EmergencyContactResponse;
import com.valrorio.utils.FincasysDialog;
import com.valrorio.utils.FincasysEditText;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.google.gson.Gson;
import com.mobsandgeeks.saripaar.Validator;

import java.util.ArrayList;
import java.util.Objects;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@SuppressLint({"NewApi", "NonConstantResourceId"})
public class AddEmergencyNumberFragment extends DialogFragment {

 @BindView(R.id.addEmergencyNumberFragBtnCancel)
 public Button addEmergencyNumberFragBtnCancel;
 @BindView(R.id.addEmergencyNumberFragBtnAdd)
 public Button addEmergencyNumberFragBtnAdd;
 @BindView(R.id.addEmergencyNumberFragTvNameTitle)
 public TextView addEmergencyNumberFragTvNameTitle;
 @BindView(R.id.addEmergencyNumberFragRelationWithMember)
 public TextView addEmergencyNumberFragRelationWithMember;
 @BindView(R.id.addEmergencyNumberFragTvEmergencyNumber)
 public TextView addEmergencyNumberFragTvEmergencyNumber;
 @BindView(R.id.addEmergencyNumberFragEtEmergencyName)
 public EditText addEmergencyNumberFragEtEmergencyName;
 @BindView(R.id.addEmergencyNumberFragLinMemberMobile)
 public RelativeLayout addEmergencyNumberFragLinMemberMobile;
 @BindView(R.id.addEmergencyNumberFragEtNumber)
 public EditText addEmergencyNumberFragEtNumber;
 @BindView(R.id.addEmergencyNumberFragBrowsecall)
 public ImageView addEmergencyNumberFragBrowsecall;
 @BindView(R.id.addEmergencyNumberFragLin_roort)
 public LinearLayout addEmergencyNumberFragLin_roort;
 @BindView(R.id.addEmergencyNumberFragLin_relation_other)
 public LinearLayout addEmergencyNumberFragLin_relation_other;
 @BindView(R.id.addEmergencyNumberFragEtEmergencyRelation)
 public FincasysEditText addEmergencyNumberFragEtEmergencyRelation;
 private RestCall call;
 private PreferenceManager preferenceManager;
 private Tools tools;
 private OnSuccess onSuccess;
 // Number read from the most recent contact pick; onActivityResult resets it to null on each pick
 // before reading.
 private String ContactNumber;
 // Request code passed to startActivityForResult; onActivityResult handles only results that carry
 // it.
 private final int PICK_CONTACT = 1;
 private Validator validator;
 // Callback for the host; this class calls it only with true, after the server returns the success
 // status code.
 public interface OnSuccess {
  void onSuccess(boolean isSuccess);
 }

 public void setOnSuccessListeners(OnSuccess onSuccess) {
  this.onSuccess = onSuccess;
 }

 // Labels and hints come from preferenceManager's JSON strings, and the three required field
 // titles get a " *" suffix. Because it reads preferenceManager, it must run after that field is
 // assigned in onViewCreated.
 @SuppressLint("SetTextI18n")
 private void setData() {
  addEmergencyNumberFragTvNameTitle.setText(preferenceManager.getJSONKeyStringObject("name") + " *");
  addEmergencyNumberFragEtEmergencyName.setHint(preferenceManager.getJSONKeyStringObject("name"));
  addEmergencyNumberFragTvEmergencyNumber.setText(preferenceManager.getJSONKeyStringObject("emergency_number") + " *");
  addEmergencyNumberFragEtNumber.setHint(preferenceManager.getJSONKeyStringObject("emergency_number"));
  addEmergencyNumberFragRelationWithMember.setText(preferenceManager.getJSONKeyStringObject("relation_with_member") + " *");
  addEmergencyNumberFragEtEmergencyRelation.setHint(preferenceManager.getJSONKeyStringObject("enter_relation_here"));
  addEmergencyNumberFragBtnCancel.setText(preferenceManager.getJSONKeyStringObject("cancel"));
  addEmergencyNumberFragBtnAdd.setText(preferenceManager.getJSONKeyStringObject("add"));
 }
 @OnClick(R.id.addEmergencyNumberFragBrowsecall)
 public void addEmergencyNumberFragBrowsecall(){
     permissionDialog();
 }
 // Checks fields in order and stops at the first failure, focusing that field and showing an error
 // on it. The trimmed name must be longer than two characters, so "Al" fails and "Ali" passes. The
 // trimmed number must be 3 to 15 characters long, and the relation must not be blank.
 @OnClick(R.id.addEmergencyNumberFragBtnAdd)
 public void addEmergencyNumberFragBtnAdd(){
  try {
   if (addEmergencyNumberFragEtEmergencyName.getText().toString().trim().length() > 2) {
    if (addEmergencyNumberFragEtNumber.getText().toString().trim().length() >= 3 && addEmergencyNumberFragEtNumber.getText().toString().trim().length() <= 15) {
     if (!addEmergencyNumberFragEtEmergencyRelation.getText().toString().trim().equalsIgnoreCase("")) {

      tools.showLoading();
      // The request sends the untrimmed field text, so leading or trailing spaces that passed the
      // trimmed checks still reach the server.
      call.addContact("setEmergencyContact",
              preferenceManager.getSocietyId(),
              preferenceManager.getRegisteredUserId(),
              preferenceManager.getUnitId(),
              "0",
              addEmergencyNumberFragEtEmergencyName.getText().toString(),
              addEmergencyNumberFragEtNumber.getText().toString(),
              addEmergencyNumberFragEtEmergencyRelation.getText().toString(),
              preferenceManager.getLanguageId())
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(new Subscriber() {
               @Override
               public void onCompleted() {
               }

               @Override
               public void onError(Throwable e) {
                // isVisible guards the callbacks because the reply can arrive after the dialog has
                // closed. An error only stops the loading indicator and shows the user no message.
                if (isVisible()) {
                 tools.stopLoading();
                }
               }

               @Override
               public void onNext(Object o) {
                if (isVisible()) {
                 try {

                  // The reply body is a String that is passed through GzipUtils.decrypt before
                  // Gson parses it into EmergencyContactResponse.
                  EmergencyContactResponse contactDeaitslResponse = new Gson().fromJson(GzipUtils.decrypt((String) o), EmergencyContactResponse.class);
                  tools.stopLoading();
                  if (contactDeaitslResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                   Tools.toast(getContext(), contactDeaitslResponse.getMessage(), 2);
                   onSuccess.onSuccess(true);
                   dismiss();

                  } else {
                   Tools.toast(getContext(), contactDeaitslResponse.getMessage(), 3);
                  }

                 } catch (Exception e) {
                  // This runs later, inside the subscriber, so the try/catch around the whole
                  // click handler does not catch this rethrown exception.
                  throw new RuntimeException(e);
                 }
                }
               }
              });
     } else {
      addEmergencyNumberFragEtEmergencyRelation.requestFocus();
      addEmergencyNumberFragEtEmergencyRelation.setError(preferenceManager.getJSONKeyStringObject("please_enter_valid_relation"));
     }
    } else {
     addEmergencyNumberFragEtNumber.requestFocus();
     addEmergencyNumberFragEtNumber.setError(preferenceManager.getJSONKeyStringObject("please_enter_valid_emergency_number"));
    }
   } else {
    addEmergencyNumberFragEtEmergencyName.requestFocus();
    addEmergencyNumberFragEtEmergencyName.setError(preferenceManager.getJSONKeyStringObject("please_enter_valid_name"));
   }
  } catch (Exception e) {
   e.printStackTrace();
  }
 }
 @OnClick(R.id.addEmergencyNumberFragBtnCancel)
 public void addEmergencyNumberFragBtnCancel(){
  // Hides the keyboard through the root layout's window token, then through each edit text, before
  // closing the dialog.
  InputMethodManager imm = (InputMethodManager) addEmergencyNumberFragLin_roort.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
  imm.hideSoftInputFromWindow(addEmergencyNumberFragLin_roort.getWindowToken(), InputMethodManager.SHOW_FORCED);
  Tools.hideSoftKeyboard(requireActivity(), addEmergencyNumberFragEtEmergencyName);
  Tools.hideSoftKeyboard(requireActivity(), addEmergencyNumberFragEtNumber);
  dismiss();

 }

 // Reads the first row of the picked contact for its display name, id and has-phone flag. If the
 // flag is "1", it queries the phone table by contact id and takes the first number. Without both
 // a name and a number it shows an error toast. Otherwise it fills the name and puts the number,
 // passed through Tools.getOnlyDigits, in the number field.
 @Override
 public void onActivityResult(int reqCode, int resultCode, Intent data) {
  super.onActivityResult(reqCode, resultCode, data);
  if (reqCode == PICK_CONTACT) {
   if (resultCode == Activity.RESULT_OK) {
    Uri contactData = data.getData();
    Cursor c = requireActivity().getContentResolver().query(contactData, null, null, null, null);
    if (c.moveToFirst()) {


     String name = c.getString(c.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
     String id = c.getString(c.getColumnIndexOrThrow(ContactsContract.Contacts._ID));
     String hasPhone = c.getString(c.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER));

     // Clearing the number here stops a number from an earlier pick being used for a contact that
     // has no phone.
     ContactNumber = null;
     if (hasPhone.equalsIgnoreCase("1")) {
      Cursor phones = requireActivity().getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
              ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + id, null, null);
      phones.moveToFirst();
      ContactNumber = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
     }

     if (name == null || ContactNumber == null) {
      Tools.toast(requireActivity(), preferenceManager.getJSONKeyStringObject("please_select_valid_emergency_number"), VariableBag.ERROR);
     } else {
      addEmergencyNumberFragEtEmergencyName.setText(name);
      addEmergencyNumberFragEtNumber.setText(Tools.getOnlyDigits(ContactNumber));
     }

    }
   }
  }
 }

 @NonNull
 @Override
 public Dialog onCreateDialog(Bundle savedInstanceState) {
  // FEATURE_NO_TITLE must be requested before the dialog gets its content, which is why it is set
  // here rather than in onStart.
  Dialog dialog = super.onCreateDialog(savedInstanceState);
  dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
  return dialog;
 }

 @Override
 public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle onSavedInstanceState) {
  return inflater.inflate(R.layout.fragment_add_emergency_number, container, false);
 }
 @Override
 public void onDetach() {
  super.onDetach();
  Tools.hideSoftKeyboard(requireActivity());
 }

 @Override
 public void onPause() {
  // Hides the keyboard for both inputs before the fragment pauses, so it does not stay up over the
  // screen underneath.
  Tools.hideSoftKeyboard(requireActivity(), addEmergencyNumberFragEtEmergencyName);
  Tools.hideSoftKeyboard(requireActivity(), addEmergencyNumberFragEtNumber);
  super.onPause();
 }

 // The dialog window exists by onStart, so it is resized to match the parent in both directions.
 // Its background is made transparent so only the inflated layout's own background shows.
 @Override
 public void onStart() {
  super.onStart();
  Dialog dialog = getDialog();
  if (dialog != null) {
   int width = ViewGroup.LayoutParams.MATCH_PARENT;
   int height = ViewGroup.LayoutParams.MATCH_PARENT;
   dialog.getWindow().setLayout(width, height);
   dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
  }
 }

 // Binding comes first so the view fields are set before setData uses them. preferenceManager must
 // be created before both setData and createService, which read from it.
 @Override
 public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
  super.onViewCreated(view, savedInstanceState);
  ButterKnife.bind(this, view);
  Objects.requireNonNull(getDialog()).getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
  preferenceManager = new PreferenceManager(requireActivity());
  setData();
  // The service is built from the stored base URL, API key and user id, plus a password that
  // Tools.getCurrentPassword derives from the society id, user id and stored mobile.
  call = RestClient.createService(RestCall.class, preferenceManager.getBaseUrl(), preferenceManager.getApiKey(),
          preferenceManager.getRegisteredUserId(),
          Tools.getCurrentPassword(preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));
  tools = new Tools(requireActivity());
 }

 // With READ_CONTACTS already granted, it opens the contact picker directly. Otherwise it shows a
 // non-cancelable explanation dialog. OK requests the permission through Permissions.check: a
 // grant opens the picker and a denial shows an error toast. Cancel only closes the explanation.
 public void permissionDialog() {
  if ((ContextCompat.checkSelfPermission(requireActivity(), android.Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED)) {
   Intent intentContact = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
   startActivityForResult(intentContact, PICK_CONTACT);
  } else {

   FincasysDialog fincasysDialog = new FincasysDialog(requireActivity(), 0);
   fincasysDialog.setContentText(preferenceManager.getJSONKeyStringObject("fincasys_needs_contacts"));
   fincasysDialog.setConfirmText(preferenceManager.getJSONKeyStringObject("ok"));
   fincasysDialog.setCancelText(preferenceManager.getJSONKeyStringObject("cancel"));
   fincasysDialog.setCancelClickListener(FincasysDialog::dismiss);
   fincasysDialog.setCancelable(false);

   fincasysDialog.setConfirmClickListener(dialog -> {
    fincasysDialog.dismiss();
    Permissions.check(requireActivity(), new String[]{android.Manifest.permission.READ_CONTACTS}, getString(R.string.contact_per), null, new PermissionHandler() {
     @Override
     public void onGranted() {
      Intent intentContact = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
      startActivityForResult(intentContact, PICK_CONTACT);

     }

     @Override
     public void onDenied(Context context, ArrayList<String> deniedPermissions) {
      super.onDenied(context, deniedPermissions);
      Tools.toast(requireActivity(), preferenceManager.getJSONKeyStringObject("until_you_grant_the_permission"), VariableBag.ERROR);
     }

    });

   });
   fincasysDialog.show();
  }

 }
}
