/*
 * A full-screen dialog that edits the user's basic profile: first, middle and last name, date of
 * birth, blood group and gender. onViewCreated binds the views and loads the MyUnitResponse stored
 * in preferences. It then calls setData for labels and middle-name visibility, and initData to
 * prefill the fields and attach listeners. The update button validates the input and sends the
 * edited values through EditProfileCalls, along with contact and social fields read unchanged from
 * preferences. On a success status it writes the new values back to PreferenceManager and calls
 * the registered onUpdateClick listener. The fields selectedDOB, gender and bloodType hold the
 * pending edits between the listeners and the response callback.
 */
package com.valrorio.NewProfile;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrorio.R;
import com.valrorio.fragment.DateSelectDialogFragment;
import com.valrorio.networkResponce.CommonResponse;
import com.valrorio.networkResponce.MyUnitResponse;
import com.valrorio.utils.OnSingleClickListener;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public class BasicInfoFragment extends DialogFragment {

    @BindView(R.id.basicInfoFragEtFirstName)
    @SuppressLint({})
    public EditText basicInfoFragEtFirstName;

    @BindView(R.id.basicInfoFragEtLastName)
    @SuppressLint({})
    public EditText basicInfoFragEtLastName;

    @BindView(R.id.basicInfoFragEtMiddleName)
    public EditText basicInfoFragEtMiddleName;

    @BindView(R.id.basicInfoFragEtDOB)
    @SuppressLint({})
    public EditText basicInfoFragEtDOB;

    @BindView(R.id.basicInfoFragSpinBloodType)
    @SuppressLint({})
    public AppCompatSpinner basicInfoFragSpinBloodType;

    @BindView(R.id.basicInfoFragRdMale)
    @SuppressLint({})
    public RadioButton basicInfoFragRdMale;

    @BindView(R.id.basicInfoFragRdFemale)
    @SuppressLint({})
    public RadioButton basicInfoFragRdFemale;

    @BindView(R.id.basicInfoFragLlBtnUpdate)
    @SuppressLint({})
    public LinearLayout basicInfoFragLlBtnUpdate;

    @BindView(R.id.basicInfoFragRgGender)
    @SuppressLint({})
    public RadioGroup basicInfoFragRgGender;

    @BindView(R.id.basicInfoFragTvFirstNameTitle)
    @SuppressLint({})
    public TextView basicInfoFragTvFirstNameTitle;

    @BindView(R.id.basicInfoFragTvLastNameTitle)
    @SuppressLint({})
    public TextView basicInfoFragTvLastNameTitle;

    @BindView(R.id.basicInfoFragTvMiddleNameTitle)
    public TextView basicInfoFragTvMiddleNameTitle;

    @BindView(R.id.basicInfoFragTvDateOfBirth)
    @SuppressLint({})
    public TextView basicInfoFragTvDateOfBirth;

    @BindView(R.id.viewMiddlename)
    public View viewMiddlename;

    @BindView(R.id.lyt_middle_name)
    public LinearLayout lyt_middle_name;



    /**
     * Read from preferences under "myUnitResponse" in onViewCreated. Its middle-name action
     * decides how the middle name is handled: "1" hides the field, "0" shows it as optional, and
     * "2" marks it required with an asterisk and enforces it on update.
     */
    public MyUnitResponse myUnitResponse;

    @BindView(R.id.basicInfoFragTvBloodGroup)
    @SuppressLint({})
    public TextView basicInfoFragTvBloodGroup;

    @BindView(R.id.basicInfoFragTvGender)
    @SuppressLint({})
    public TextView basicInfoFragTvGender;

    @BindView(R.id.basicInfoFragTvCancel)
    @SuppressLint({})
    public TextView basicInfoFragTvCancel;

    @BindView(R.id.basicInfoFragTvUpdate)
    @SuppressLint({})
    public TextView basicInfoFragTvUpdate;

    @BindView(R.id.iv_close)
    @SuppressLint({})
    public ImageView iv_close;

    public Tools tools;

    public PreferenceManager preferenceManager;
    /**
     * Holds the raw date string that is sent to the server and stored on success, while the
     * EditText shows the formatted form from Tools.getFormattedDate. The close icon resets it to
     * "", so an update then sends an empty date of birth.
     */
    public String selectedDOB = "";

    public BasicInfoFragment() {
        // Required empty public constructor
    }

    /**
     * The success branch of the update response calls this listener directly, so the caller
     * registers it before the user can submit.
     */
    public void setOnUpdateListeners(onUpdateClick onUpdateClick1) {
        this.onUpdateClick = onUpdateClick1;
    }

    private onUpdateClick onUpdateClick;

    /**
     * onUpdate is only called with true, and only after the server returns the success status and
     * preferences have been rewritten.
     */
    public interface onUpdateClick {
        void onUpdate(boolean updated);
    }

    /**
     * Set on each update click: "" when the spinner is at position 0, otherwise the text of the
     * selected entry. It is stored as BLOOD_GROUP on success.
     */
    public String bloodType = "";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Only inflates the layout; the views are bound later by ButterKnife in onViewCreated.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_basic_info, container, false);
        return view;
    }

    @NotNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The title feature must be requested before the dialog's content is set, so this is done
        // right after the base dialog is created.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // MATCH_PARENT for both sizes plus a transparent window background makes the dialog
            // cover the screen, leaving only the inflated layout visible.
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setLayout(width, height);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

    }



    public String gender;


    /**
     * Scans R.array.blood_type case-insensitively and returns the last matching index, or 0 when
     * nothing matches. For example, a stored "b+" matching an entry "B+" at index 3 returns 3.
     * Position 0 is what the update handler treats as no blood group.
     */
    private int getBloodTypeSpinner(String bloodTypeSpin) {
        int position = 0;
        String[] arrayBloodSip = getResources().getStringArray(R.array.blood_type);
        for (int i = 0; i < arrayBloodSip.length; i++) {
            if (arrayBloodSip[i].equalsIgnoreCase(bloodTypeSpin)) {
                position = i;
            }
        }
        return position;
    }

    public void onViewCreated
            (@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Dialog dialog1 = getDialog();
        // Throws if the fragment is shown without a dialog, because the window is needed to set
        // the enter/exit animation style.
        Dialog dialog = (Dialog) Objects.requireNonNull(dialog1);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        // Binding must precede setData and initData, which both touch the bound views. The
        // preference manager must exist before setData, and tools before the first update click.
        ButterKnife.bind(this, view);

        preferenceManager = new PreferenceManager(requireActivity());
        myUnitResponse = preferenceManager.getObject("myUnitResponse", MyUnitResponse.class);

        setData();
        tools = new Tools(getActivity());
        new EditProfileCalls(getActivity());
        initData();


    }

    @SuppressLint({})
    private void initData() {
        basicInfoFragEtFirstName.setText(preferenceManager.getKeyValueString(VariableBag.FIRST_NAME));
        basicInfoFragEtLastName.setText(preferenceManager.getKeyValueString(VariableBag.LAST_NAME));
        basicInfoFragEtMiddleName.setText(preferenceManager.getKeyValueString(VariableBag.MIDDLE_NAME));
        basicInfoFragSpinBloodType.setSelection(getBloodTypeSpinner(preferenceManager.getKeyValueString(VariableBag.BLOOD_GROUP)));
        // The formatted date and the clear icon appear only when the stored value is longer than 4
        // characters. For example, "" hides the icon, yet selectedDOB below still takes the stored
        // value as is.
        if(preferenceManager.getKeyValueString(VariableBag.USER_DOB).length() > 4) {
            basicInfoFragEtDOB.setText(Tools.getFormattedDate(preferenceManager.getKeyValueString(VariableBag.USER_DOB)));
            iv_close.setVisibility(View.VISIBLE);
        }else{
            iv_close.setVisibility(View.GONE);
        }
        selectedDOB = preferenceManager.getKeyValueString(VariableBag.USER_DOB);
        gender = preferenceManager.getKeyValueString(VariableBag.GENDER);
        // A stored "MALE" checks the male button but keeps its original casing in gender. An empty
        // or unrecognised value falls back to "Male".
        if (gender.equalsIgnoreCase("male")) {
            basicInfoFragRdMale.setChecked(true);
            basicInfoFragRdFemale.setChecked(false);
        } else if (gender.equalsIgnoreCase("female")) {
            basicInfoFragRdMale.setChecked(false);
            basicInfoFragRdFemale.setChecked(true);
        } else {
            gender = "Male";
            basicInfoFragRdMale.setChecked(true);
            basicInfoFragRdFemale.setChecked(false);
        }
        // Attached after the initial setChecked calls, so prefilling does not overwrite gender.
        // From here on, each radio change stores the capitalised "Male" or "Female".
        basicInfoFragRgGender.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.basicInfoFragRdMale) {
                gender = "Male";
            } else if (checkedId == R.id.basicInfoFragRdFemale) {
                gender = "Female";
            }
        });
        iv_close.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Clears only the pending date; USER_DOB in preferences is replaced only after a
                // successful update.
                selectedDOB="";
                iv_close.setVisibility(View.GONE);
                basicInfoFragEtDOB.getText().clear();
            }
        });
        basicInfoFragLlBtnUpdate.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Checks run in order: first name, last name, then middle name only when the
                // action is "2". The first failure focuses that field, shows a localized toast and
                // sends nothing.
                if (basicInfoFragEtFirstName.getText().toString().trim().isEmpty()) {
                    basicInfoFragEtFirstName.requestFocus();
                    Tools.toast(getContext(), "" + preferenceManager.getJSONKeyStringObject("please_enter_first_name"), 1);
                } else if (basicInfoFragEtLastName.getText().toString().trim().isEmpty()) {
                    basicInfoFragEtLastName.requestFocus();
                    Tools.toast(getContext(), "" + preferenceManager.getJSONKeyStringObject("please_enter_last_name"), 1);
                }
                else if (myUnitResponse.getMiddle_name_action().equalsIgnoreCase("2") && basicInfoFragEtMiddleName.getText().toString().trim().isEmpty()) {
                    basicInfoFragEtMiddleName.requestFocus();
                    Tools.toast(getContext(), "" + preferenceManager.getJSONKeyStringObject("middle_name_required"), 1);
                }
                else {
                    // Position 0 of the blood type list is treated as no selection, so an empty
                    // string is sent instead of its text.
                    if (basicInfoFragSpinBloodType.getSelectedItemPosition() == 0) {
                        bloodType = "";
                    } else {
                        bloodType = basicInfoFragSpinBloodType.getSelectedItem().toString();
                    }
                    tools.showLoading();
                    // Built from the untrimmed texts joined by one space. For example, "Ann" and
                    // "Lee" give "Ann Lee", and this same value is later stored as the full name.
                    String name = basicInfoFragEtFirstName.getText().toString() + " " + basicInfoFragEtLastName.getText().toString();
                    String first_naME = basicInfoFragEtFirstName.getText().toString();
                    String middle_naME = basicInfoFragEtMiddleName.getText().toString();
                    String last_naME = basicInfoFragEtLastName.getText().toString();
                    String dob = selectedDOB;
                    String gender = BasicInfoFragment.this.gender;
                    String email = preferenceManager.getKeyValueString(VariableBag.USER_EMAIL);
                    String phoneNumber = preferenceManager.getKeyValueString(VariableBag.USER_Mobile);
                    String emergencyContact = preferenceManager.getKeyValueString(VariableBag.USER_ALTER_MOBILE);
                    // Besides the edited values, email, mobile numbers, country codes, user type,
                    // owner mobile and the social links are read from preferences and resubmitted
                    // unchanged, with two positions passed as empty strings.
                    EditProfileCalls.callEditProfile(name, first_naME, middle_naME, last_naME, dob, gender, email, phoneNumber, "", emergencyContact,
                            bloodType,
                            preferenceManager.getKeyValueString(VariableBag.Country_Code),
                            preferenceManager.getKeyValueString(VariableBag.Country_Code_Alt),
                            "",
                            preferenceManager.getKeyValueString(VariableBag.USER_TYPE),
                            preferenceManager.getKeyValueString("owner_mobile"),
                            preferenceManager.getKeyValueString("fbLink"),
                            preferenceManager.getKeyValueString("instaLink"),
                            preferenceManager.getKeyValueString("linkdin")
                            );
                    // The server reply arrives through this callback rather than as a return
                    // value; the loading indicator started above is stopped in both the data and
                    // error paths.
                    EditProfileCalls.onAPICall(new EditProfileCalls.APICall() {
                        @Override
                        public <GenericClass> GenericClass data(Object objectResponse) {
                            CommonResponse commonResponse = (CommonResponse) objectResponse;
                            tools.stopLoading();
                            // Preferences are updated only when the status equals
                            // VariableBag.SUCCESS_CODE. Any other status shows the server message
                            // and leaves the dialog open with the stored data unchanged.
                            if (commonResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                                Tools.toast(getContext(), "" + commonResponse.getMessage(), 2);
                                preferenceManager.setKeyValueString(VariableBag.FIRST_NAME, basicInfoFragEtFirstName.getText().toString());
                                preferenceManager.setKeyValueString(VariableBag.LAST_NAME, basicInfoFragEtLastName.getText().toString());
                                preferenceManager.setKeyValueString(VariableBag.MIDDLE_NAME, basicInfoFragEtMiddleName.getText().toString());
                                preferenceManager.setKeyValueString(VariableBag.FULL_NAME, name);
                                preferenceManager.setKeyValueString(VariableBag.BLOOD_GROUP, bloodType);
                                preferenceManager.setUserFullName(VariableBag.FULL_NAME, basicInfoFragEtFirstName.getText().toString() + " " + basicInfoFragEtLastName.getText().toString());
                                preferenceManager.setKeyValueString(VariableBag.USER_DOB, selectedDOB);
                                preferenceManager.setUserFullName(VariableBag.FULL_NAME, name);
                                // Stores the gender field as it is at response time, which is
                                // either the prefilled value or the last radio selection.
                                preferenceManager.setUserGender(BasicInfoFragment.this.gender);

                                // The listener is told about the change; the dialog itself is not
                                // dismissed here.
                                onUpdateClick.onUpdate(true);


                            } else {
                                Tools.toast(getContext(), "" + commonResponse.getMessage(), 1);
                            }
                            return null;
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            tools.stopLoading();
                            Tools.toast(getContext(), preferenceManager.getJSONKeyStringObject("something_went_wrong"), 1);
                        }
                    });
                }
            }
        });
        basicInfoFragEtDOB.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The picker starts at the stored USER_DOB when its trimmed value is longer than 2
                // characters, otherwise with no initial date. It starts from the stored value
                // rather than selectedDOB, so a date picked earlier in this dialog is not the
                // starting point. Both branches share the same result handling.
                if (!preferenceManager.getKeyValueString(VariableBag.USER_DOB).trim().isEmpty() && preferenceManager.getKeyValueString(VariableBag.USER_DOB).trim().length() > 2) {
                    String s = preferenceManager.getKeyValueString(VariableBag.USER_DOB);
                    try {
                        DateSelectDialogFragment dateDialog = new DateSelectDialogFragment(s, true, false, true, val -> {
                            // The picked value replaces the pending date, is shown formatted, and
                            // re-enables the clear icon.
                            selectedDOB = val;
                            basicInfoFragEtDOB.setText(Tools.getFormattedDate(val));
                            iv_close.setVisibility(View.VISIBLE);
                        });
                        // Any exception while building or showing the picker is only printed,
                        // leaving the field unchanged.
                        dateDialog.show(getChildFragmentManager(), "Select Date");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        DateSelectDialogFragment dateDialog = new DateSelectDialogFragment("", true, false, true, val -> {
                            selectedDOB = val;
                            basicInfoFragEtDOB.setText(Tools.getFormattedDate(val));
                            iv_close.setVisibility(View.VISIBLE);
                        });

                        dateDialog.show(getChildFragmentManager(), "Select Date");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
        });

    }

    /**
     * Labels and hints come from the localized JSON strings in preferences, with a trailing
     * asterisk marking required fields. Because this reads myUnitResponse, it must run after that
     * object is loaded.
     */
    private void setData() {
        basicInfoFragTvFirstNameTitle.setText(preferenceManager.getJSONKeyStringObject("first_name_about_info")+"*");
        basicInfoFragEtFirstName.setHint(preferenceManager.getJSONKeyStringObject("enter_here"));
        basicInfoFragTvLastNameTitle.setText(preferenceManager.getJSONKeyStringObject("last_name_about_info")+"*");
        basicInfoFragEtLastName.setHint(preferenceManager.getJSONKeyStringObject("enter_here"));
        basicInfoFragTvDateOfBirth.setText(preferenceManager.getJSONKeyStringObject("date_of_birth"));
        basicInfoFragTvDateOfBirth.setHint(preferenceManager.getJSONKeyStringObject("basicInfoFragEtDOB"));
        basicInfoFragTvBloodGroup.setText(preferenceManager.getJSONKeyStringObject("blood_group"));
        basicInfoFragTvGender.setText(preferenceManager.getJSONKeyStringObject("gender"));
        basicInfoFragRdMale.setText(preferenceManager.getJSONKeyStringObject("male"));
        basicInfoFragRdFemale.setText(preferenceManager.getJSONKeyStringObject("female"));
        basicInfoFragTvCancel.setText(preferenceManager.getJSONKeyStringObject("cancel"));
        basicInfoFragTvUpdate.setText(preferenceManager.getJSONKeyStringObject("update"));

        // Action "1" hides both the middle-name row and its divider view. For any other value both
        // stay visible, and only "0" and "2" set the title text.
        if (myUnitResponse.getMiddle_name_action().equalsIgnoreCase("1")) {
            lyt_middle_name.setVisibility(View.GONE);
            viewMiddlename.setVisibility(View.GONE);
        } else {
            lyt_middle_name.setVisibility(View.VISIBLE);
            viewMiddlename.setVisibility(View.VISIBLE);
            if (myUnitResponse.getMiddle_name_action().equalsIgnoreCase("0")) {
                basicInfoFragTvMiddleNameTitle.setText(preferenceManager.getJSONKeyStringObject("middle_name"));
            } else if (myUnitResponse.getMiddle_name_action().equalsIgnoreCase("2")) {
                basicInfoFragTvMiddleNameTitle.setText(preferenceManager.getJSONKeyStringObject("middle_name")+"*");
            }
        }
    }

    /**
     * Returns the parsed value, or 0 when parsing fails. For example, "12" gives 12 and "abc"
     * gives 0 after printing the stack trace.
     */
    private int stringToInt(String intStr) {
        int rate = 0;
        try {
            rate = Integer.parseInt(intStr);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return rate;
    }

    /**
     * Bound by ButterKnife to the cancel button; it closes the dialog without sending or saving
     * anything.
     */
    @OnClick(R.id.basicInfoFragLlBtnCancel)
    @SuppressLint({})
    public void basicInfoFragLlBtnCancel() {
        dismiss();
    }
}
