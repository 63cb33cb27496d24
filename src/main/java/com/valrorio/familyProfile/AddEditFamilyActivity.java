/*
 * Reads the mode from the intent, registers the image and contact pickers and, when editing, fills
 * the form from the passed member. The public no-argument methods switch the gender, open the
 * pickers and submit. Two pieces of state feed the submit: gender, which only setGender changes,
 * and profileFile, which is set only after a picked image has been copied in full.
 * addEditFamilyActivityBtnAdd validates the form, builds one multipart request for either the add
 * or the update endpoint, and handles the reply back on the UI thread. On success it finishes with
 * RESULT_OK.
 */
package com.valrorio.familyProfile;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.valrorio.R;
import com.valrorio.baseclass.BaseActivityClass;
import com.valrorio.contryCodePicker.CountryCodePicker;
import com.valrorio.networkResponce.CommonResponse;
import com.valrorio.networkResponce.FamilyMemberResponse;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.Calendar;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import rx.Single;
import rx.Subscriber;
import rx.schedulers.Schedulers;

/**
 * Adds a family member to the user's unit, or edits one ("isEdit" with the "member" extra): name,
 * birth date, gender, relation, an optional mobile number and photo. RESULT_OK tells the profile
 * to reload its family list.
 */
public class AddEditFamilyActivity extends BaseActivityClass {
    public CircularImageView addEditFamilyActivityCir_profile;
    public EditText addEditFamilyActivityEtMemberFirstName;
    public EditText addEditFamilyActivityEtMemberLastName;
    public EditText addEditFamilyActivityEtDob;
    public CheckBox addEditFamilyActivityChMember;
    public LinearLayout addEditFamilyActivityLinMemberMobile;
    public EditText addEditFamilyActivityEtMemberMobile;
    public CountryCodePicker addEditFamilyActivityCcp;
    public RelativeLayout addEditFamilyActivityLin_roort;
    public ImageView addEditFamilyActivityImgTMale;
    public ImageView addEditFamilyActivityImgTFemale;
    public TextView addEditFamilyActivityTvMale;
    public TextView addEditFamilyActivityTvFemale;
    public EditText addEditFamilyActivityEtEmergencyRelation;
    public Spinner spi_Designation;
    public RelativeLayout lytSpinnerDesignation;
    public Toolbar toolBar;
    public Button addEditFamilyActivityBtnAdd;
    public ImageView addEditFamilyActivityImgContact;
    public LinearLayout addEditFamilyActivityLlMale;
    public LinearLayout addEditFamilyActivityLlFemale;
    public ImageView addEditFamilyActivityImgChangeProfile;
    public boolean isEdit;
    public FamilyMemberResponse.Member member;
    public String gender = "Male";
    public File profileFile;
    public ActivityResultLauncher<String> pickImage;
    public ActivityResultLauncher<Void> pickContact;

    @Override
    public int getContentView() {
        return R.layout.activity_add_edit_family;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSupportActionBar(toolBar);
        // The mode defaults to adding. With isEdit true but no member extra, the form stays empty
        // and the submit falls back to the registered user's id.
        isEdit = getIntent().getBooleanExtra("isEdit", false);
        member = (FamilyMemberResponse.Member) getIntent().getSerializableExtra("member");
        toolBar.setTitle(preferenceManager.getJSONKeyStringObject(isEdit ? "edit_family_member" : "add_family_member"));
        addEditFamilyActivityBtnAdd.setText(preferenceManager.getJSONKeyStringObject(isEdit ? "update" : "add"));
        // The designation spinner is never used here; the relation is typed into
        // addEditFamilyActivityEtEmergencyRelation instead.
        lytSpinnerDesignation.setVisibility(View.GONE);
        addEditFamilyActivityChMember.setOnCheckedChangeListener((buttonView, isChecked) ->
                addEditFamilyActivityLinMemberMobile.setVisibility(isChecked ? View.VISIBLE : View.GONE));
        // Hidden before the edit prefill runs. If the member has a mobile, setChecked(true) below
        // fires the listener above and shows the row again.
        addEditFamilyActivityLinMemberMobile.setVisibility(View.GONE);
        // Not focusable, so no keyboard opens; the date can only be set through pickDate.
        addEditFamilyActivityEtDob.setFocusable(false);
        addEditFamilyActivityEtDob.setOnClickListener(v -> pickDate());
        // Both launchers are registered in onCreate because AndroidX requires registration before
        // the activity is started.
        pickImage = registerForActivityResult(new ActivityResultContracts.GetContent(), this::onImagePicked);
        pickContact = registerForActivityResult(new ActivityResultContracts.PickContact(), this::onContactPicked);

        if (isEdit && member != null) {
            addEditFamilyActivityEtMemberFirstName.setText(member.getUserFirstName());
            addEditFamilyActivityEtMemberLastName.setText(member.getUserLastName());
            addEditFamilyActivityEtEmergencyRelation.setText(member.getMemberRelationName());
            addEditFamilyActivityEtDob.setText(member.getMemberDateOfBirth());
            if (member.getUserMobile() != null && !member.getUserMobile().trim().isEmpty()) {
                addEditFamilyActivityChMember.setChecked(true);
                addEditFamilyActivityEtMemberMobile.setText(member.getUserMobile());
            }
            // Only "Female" (any case) selects Female; null or any other value falls back to Male.
            setGender(member.getGender() == null || !member.getGender().equalsIgnoreCase("Female") ? "Male" : "Female");
            Tools.displayImageProfile(this, addEditFamilyActivityCir_profile, member.getUserProfile());
        } else {
            setGender("Male");
        }
    }

    /**
     * Only "Male" highlights the male controls. Any other string greys them and highlights the
     * female ones, while still storing that string as gender.
     */
    private void setGender(String gender) {
        this.gender = gender;
        boolean male = gender.equals("Male");
        int on = ContextCompat.getColor(this, R.color.colorPrimary);
        int off = ContextCompat.getColor(this, R.color.grey_60);
        addEditFamilyActivityTvMale.setTextColor(male ? on : off);
        addEditFamilyActivityTvFemale.setTextColor(male ? off : on);
        addEditFamilyActivityImgTMale.setColorFilter(male ? on : off);
        addEditFamilyActivityImgTFemale.setColorFilter(male ? off : on);
    }

    public void addEditFamilyActivityLlMale() {
        setGender("Male");
    }

    public void addEditFamilyActivityLlFemale() {
        setGender("Female");
    }

    /**
     * Opens on today and refuses future dates. DatePicker months are 0-based, so 5 March 2010
     * arrives as (2010, 2, 5) and is written as "2010-03-05". Locale.US keeps the digits ASCII
     * whatever the device language.
     */
    private void pickDate() {
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(this, (view, year, month, day) ->
                addEditFamilyActivityEtDob.setText(String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, day)),
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        dialog.show();
    }

    public void addEditFamilyActivityImgChangeProfile() {
        pickImage.launch("image/*");
    }

    /** Copies the picked picture to a file, which is sent with the member. */
    private void onImagePicked(Uri uri) {
        if (uri == null) {
            return;
        }
        // The timestamp gives each pick a new file in the cache dir; files from earlier picks are
        // left in place.
        File file = new File(getCacheDir(), "family_member_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = getContentResolver().openInputStream(uri); FileOutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            // read returns -1 at end of stream, which ends the loop.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            // Assigned only after the whole copy succeeded. A failed copy shows the error toast
            // and keeps whatever photo was chosen before.
            profileFile = file;
            addEditFamilyActivityCir_profile.setImageURI(Uri.fromFile(file));
        } catch (Exception e) {
            Tools.toast(this, preferenceManager.getJSONKeyStringObject("something_went_wrong"), VariableBag.ERROR);
        }
    }

    public void ContactPicker() {
        pickContact.launch(null);
    }

    /** Fills the mobile field from the first number of the picked contact. */
    private void onContactPicked(Uri contact) {
        if (contact == null) {
            return;
        }
        // The last path segment of the returned contact URI is used as CONTACT_ID to query that
        // contact's phone rows. Only the NUMBER column is fetched, and only the first row is read.
        try (Cursor cursor = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER},
                ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{contact.getLastPathSegment()}, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                // Every non-digit is dropped, so "+1 (555) 010-2030" becomes "15550102030"; a
                // typed-in country prefix stays part of the number.
                addEditFamilyActivityEtMemberMobile.setText(cursor.getString(0).replaceAll("[^0-9]", ""));
            }
        }
    }

    /**
     * The checks run in order (first name, last name, then mobile) and stop at the first failure,
     * putting the error on that field.
     */
    public void addEditFamilyActivityBtnAdd() {
        String firstName = addEditFamilyActivityEtMemberFirstName.getText().toString().trim();
        String lastName = addEditFamilyActivityEtMemberLastName.getText().toString().trim();
        String relation = addEditFamilyActivityEtEmergencyRelation.getText().toString().trim();
        // With the checkbox off, the mobile is empty even if the field still has text. That empty
        // value makes the country code empty and the status "0" below.
        String mobile = addEditFamilyActivityChMember.isChecked() ? addEditFamilyActivityEtMemberMobile.getText().toString().trim() : "";
        if (firstName.isEmpty()) {
            addEditFamilyActivityEtMemberFirstName.setError(preferenceManager.getJSONKeyStringObject("please_enter_first_name"));
            return;
        }
        if (lastName.isEmpty()) {
            addEditFamilyActivityEtMemberLastName.setError(preferenceManager.getJSONKeyStringObject("please_enter_last_name"));
            return;
        }
        // The check is on trimmed character count, not digits, and applies only when the checkbox
        // is on.
        if (addEditFamilyActivityChMember.isChecked() && mobile.length() < 8) {
            addEditFamilyActivityEtMemberMobile.setError(preferenceManager.getJSONKeyStringObject("please_enter_valid_mobile_number"));
            return;
        }
        // When no image was picked in this session, a null photo part is passed to the call.
        MultipartBody.Part photo = profileFile == null ? null : MultipartBody.Part.createFormData("user_profile_pic", profileFile.getName(),
                RequestBody.create(MediaType.parse("image/*"), profileFile));
        // Editing sends the edited member's own user id, while adding sends the registered user's
        // id. The parent field further down is always the registered user.
        String userId = isEdit && member != null ? member.getUserId() : preferenceManager.getRegisteredUserId();
        String countryCode = mobile.isEmpty() ? "" : addEditFamilyActivityCcp.getSelectedCountryCodeWithPlus();
        // "1" is sent when a mobile was given, "0" when not.
        String userStatus = mobile.isEmpty() ? "0" : "1";
        RequestBody society = Tools.getRequestBodyTextPain(preferenceManager.getSocietyId());
        RequestBody unit = Tools.getRequestBodyTextPain(preferenceManager.getUnitId());
        RequestBody floor = Tools.getRequestBodyTextPain(preferenceManager.getFloorId());
        RequestBody block = Tools.getRequestBodyTextPain(preferenceManager.getBlockId());
        RequestBody user = Tools.getRequestBodyTextPain(userId);
        RequestBody first = Tools.getRequestBodyTextPain(firstName);
        RequestBody last = Tools.getRequestBodyTextPain(lastName);
        RequestBody dob = Tools.getRequestBodyTextPain(addEditFamilyActivityEtDob.getText().toString());
        RequestBody designation = Tools.getRequestBodyTextPain(relation);
        RequestBody status = Tools.getRequestBodyTextPain(userStatus);
        RequestBody mobileBody = Tools.getRequestBodyTextPain(mobile);
        RequestBody parent = Tools.getRequestBodyTextPain(preferenceManager.getRegisteredUserId());
        RequestBody code = Tools.getRequestBodyTextPain(countryCode);
        RequestBody memberStatus = Tools.getRequestBodyTextPain(preferenceManager.getKeyValueString(VariableBag.USER_MEMBER_STATUS));
        RequestBody genderBody = Tools.getRequestBodyTextPain(gender);
        RequestBody language = Tools.getRequestBodyTextPain(preferenceManager.getLanguageId());
        // Both endpoints take the same arguments in the same order; only the action string and the
        // method differ.
        Single<String> request = isEdit
                ? getCallSociety().updateFamilyMember(Tools.getRequestBodyTextPain("updateFamilyMember"), society, unit, floor, block, user, first, last,
                dob, designation, status, mobileBody, parent, code, memberStatus, genderBody, photo, language)
                : getCallSociety().addNewFamilyMember(Tools.getRequestBodyTextPain("addFamilyMember"), society, unit, floor, block, user, first, last,
                dob, designation, status, mobileBody, parent, code, memberStatus, genderBody, photo, language);
        // Each path that ends the request (onError, onNext) stops this loading indicator.
        tools.showLoading();
        // observeOn(newThread) delivers callbacks off the main thread. Decryption and JSON parsing
        // run there, and every UI change is posted through runOnUiThread.
        request.subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new Subscriber<String>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                runOnUiThread(() -> {
                    tools.stopLoading();
                    // Any failure, whatever its cause, is shown as the no-connection message.
                    Tools.toast(AddEditFamilyActivity.this, preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                });
            }

            @Override
            public void onNext(String s) {
                CommonResponse response = new Gson().fromJson(GzipUtils.decrypt(s), CommonResponse.class);
                runOnUiThread(() -> {
                    tools.stopLoading();
                    // Only a status equal to SUCCESS_CODE closes the screen. Any other status
                    // keeps the form open and shows the server's message as an error.
                    if (VariableBag.SUCCESS_CODE.equals(response.getStatus())) {
                        Tools.toast(AddEditFamilyActivity.this, response.getMessage(), VariableBag.SUCCESS);
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        Tools.toast(AddEditFamilyActivity.this, response.getMessage(), VariableBag.ERROR);
                    }
                });
            }
        });
    }
}
