/*
 * Shows a dialog form that collects a name, a mobile number, a password and its confirmation, and
 * sends them to RestCall.addcommercialUser along with the society, unit and language ids from
 * PreferenceManager. onViewCreated binds the views through ButterKnife, fills labels and hints,
 * builds the RestCall client and sets up the Saripaar Validator. The Add button runs length and
 * match checks by hand, then calls validator.validate(). Its success callback sends the request on
 * an IO thread and handles the reply on the main thread. The reply is decrypted with GzipUtils and
 * parsed into a CommonResponse, and on success the OnSuccess listener is told and the dialog
 * closes, so a listener must be registered with setOnSuccessListeners before a successful add.
 */
package com.valrorio.NewProfile;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrorio.R;
import com.valrorio.network.RestCall;
import com.valrorio.network.RestClient;
import com.valrorio.networkResponce.CommonResponse;
import com.valrorio.utils.FincasysButton;
import com.valrorio.utils.FincasysEditText;
import com.valrorio.utils.FincasysTextView;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.google.gson.Gson;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;

import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@SuppressLint("ResourceAsColor")
public class AddCommercialEntryFragment extends DialogFragment implements Validator.ValidationListener {

    @BindView(R.id.addCommercialEntryFragEtName)
    @NotEmpty
    public FincasysEditText addCommercialEntryFragEtName;

    @BindView(R.id.addCommercialEntryFragEtNumber)
    public FincasysEditText addCommercialEntryFragEtNumber;

    @BindView(R.id.addCommercialEntryFragEtPassword)
    public FincasysEditText addCommercialEntryFragEtPassword;

    @BindView(R.id.addCommercialEntryFragEtConfirmPass)
    public FincasysEditText addCommercialEntryFragEtConfirmPass;

    @BindView(R.id.addCommercialEntryFragBtnCancel)
    public FincasysButton addCommercialEntryFragBtnCancel;

    @BindView(R.id.addCommercialEntryFragBtnAdd)
    public FincasysButton addCommercialEntryFragBtnAdd;

    @BindView(R.id.addEmergencyNumberFragLin_roort)
    public LinearLayout addEmergencyNumberFragLin_roort;

    @BindView(R.id.addCommercialEntryFragTvName)
    public FincasysTextView addCommercialEntryFragTvName;

    @BindView(R.id.addCommercialEntryFragTvMobileNumber)
    public FincasysTextView addCommercialEntryFragTvMobileNumber;

    @BindView(R.id.addCommercialEntryFragTvPassWord)
    public FincasysTextView addCommercialEntryFragTvPassWord;

    @BindView(R.id.addCommercialEntryFragTvConfirmPassword)
    public FincasysTextView addCommercialEntryFragTvConfirmPassword;

    /**
     * Created in onViewCreated, so neither the request nor the validation can run before the view
     * exists.
     */
    private RestCall call;
    private Validator validator;
    /**
     * Used only to show and stop the loading indicator around the request.
     */
    private Tools tools;
    private PreferenceManager preferenceManager;
    /**
     * Set from outside through setOnSuccessListeners, and called without a null check once the
     * server reports success.
     */
    private OnSuccess onSuccess;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_add_commercial_entry, container, false);

        return view;
    }


    @Override
    public void onDetach() {
        super.onDetach();
        // The activity-wide keyboard hide runs after super.onDetach because requireActivity is
        // still valid at this point.
        Tools.hideSoftKeyboard(requireActivity());
    }

    @Override
    public void onPause() {
        // Each input is hidden by its own view, so the keyboard closes whichever field held focus
        // when the dialog paused.
        Tools.hideSoftKeyboard(requireActivity(), addCommercialEntryFragEtConfirmPass);
        Tools.hideSoftKeyboard(requireActivity(), addCommercialEntryFragEtPassword);
        Tools.hideSoftKeyboard(requireActivity(), addCommercialEntryFragEtNumber);
        Tools.hideSoftKeyboard(requireActivity(), addCommercialEntryFragEtName);
        super.onPause();
    }

    @Override
    @NotNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        // Asked for here because a Window feature can only be requested before content is set, and
        // DialogFragment adds the fragment's view to the dialog later.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        return dialog;
    }


    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();


        if (dialog != null) {
            // Stretches the dialog to full width with content height, and the transparent
            // background leaves only the inflated layout visible instead of the default dialog
            // frame.
            dialog.getWindow()
                    .setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Dialog dialog = getDialog();
        // requireNonNull throws if this fragment is shown without a dialog, for example when it is
        // embedded as a plain fragment.
        Objects.requireNonNull(dialog).getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;

        // Must come before setData, because setData writes to the bound fields, which are null
        // until this call.
        ButterKnife.bind(this, view);

        // Must exist before both setData and createService, since both read their values from it.
        preferenceManager = new PreferenceManager(requireActivity());

        setData();

        // The client is built from the stored base URL, API key and user id, and a password that
        // Tools.getCurrentPassword derives from the society id, user id and stored mobile value.
        call = RestClient.createService(
                RestCall.class, preferenceManager.getBaseUrl(), preferenceManager.getApiKey(),
                preferenceManager.getRegisteredUserId(),
                Tools.getCurrentPassword(preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile))
        );

        //check validation
        validator = new Validator(this);
        // With this fragment as listener, validate() reports back through onValidationSucceeded or
        // onValidationFailed.
        validator.setValidationListener(this);

        tools = new Tools(requireActivity());

    }

    /**
     * Each label and button gets its text from PreferenceManager by key, and all four inputs share
     * the one hint key.
     */
    private void setData() {
        addCommercialEntryFragTvName.setText(preferenceManager.getJSONKeyStringObject("name"));
        addCommercialEntryFragEtName.setHint(preferenceManager.getJSONKeyStringObject("enter_here"));

        addCommercialEntryFragTvMobileNumber.setText(preferenceManager.getJSONKeyStringObject("mobile_number_commercial"));
        addCommercialEntryFragEtNumber.setHint(preferenceManager.getJSONKeyStringObject("enter_here"));

        addCommercialEntryFragTvPassWord.setText(preferenceManager.getJSONKeyStringObject("password"));
        addCommercialEntryFragEtPassword.setHint(preferenceManager.getJSONKeyStringObject("enter_here"));

        addCommercialEntryFragTvConfirmPassword.setText(preferenceManager.getJSONKeyStringObject("confirm_password"));
        addCommercialEntryFragEtConfirmPass.setHint(preferenceManager.getJSONKeyStringObject("enter_here"));

        addCommercialEntryFragBtnCancel.setText(preferenceManager.getJSONKeyStringObject("cancel"));
        addCommercialEntryFragBtnAdd.setText(preferenceManager.getJSONKeyStringObject("add"));
    }

    @OnClick(R.id.addCommercialEntryFragBtnAdd)
    public void addCommercialEntryFragBtnAdd() {
        // The checks run in order and stop at the first failure, which shows a toast and focuses
        // that field. The trimmed name needs at least 2 characters, so "A" fails and "Al" passes.
        if (addCommercialEntryFragEtName.getText().toString().trim().length() > 1) {
            // Only the trimmed length is checked, 7 to 15 inclusive: "12345678" passes, while "
            // 123456 " trims to 6 characters and fails.
            if (addCommercialEntryFragEtNumber.getText().toString().trim().length() >= 7 && addCommercialEntryFragEtNumber.getText().toString().trim().length() <= 15) {
                // The password is measured untrimmed and needs at least 6 characters, and the
                // confirmation must match it exactly, case included.
                if (addCommercialEntryFragEtPassword.getText().toString().length() >= 6) {
                    if (addCommercialEntryFragEtConfirmPass.getText().toString().equals(addCommercialEntryFragEtPassword.getText().toString())) {
                        // Reached only when every hand check passes. The network request is
                        // started from the validator's success callback, not from here.
                        validator.validate();
                    } else {
                        Tools.toast(getContext(), "" + preferenceManager.getJSONKeyStringObject("password_dont_match"), 1);
                        addCommercialEntryFragEtConfirmPass.requestFocus();
                    }

                } else {
                    Tools.toast(getContext(), "" + preferenceManager.getJSONKeyStringObject("password_must_have_minimum_characters"), 1);
                    addCommercialEntryFragEtPassword.requestFocus();
                }


            } else {
                Tools.toast(getContext(), "" + preferenceManager.getJSONKeyStringObject("please_enter_valid_mobile_number"), 1);
                addCommercialEntryFragEtNumber.requestFocus();
            }

        } else {
            Tools.toast(getContext(), "" + preferenceManager.getJSONKeyStringObject("please_enter_valid_name"), 1);
            addCommercialEntryFragEtName.requestFocus();
        }

    }

    @OnClick(R.id.addCommercialEntryFragBtnCancel)
    public void addCommercialEntryFragBtnCancel() {

        // The keyboard is first hidden through the root layout's window token, then through each
        // input, before the dialog is dismissed.
        InputMethodManager imm = (InputMethodManager) addEmergencyNumberFragLin_roort.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);

        imm.hideSoftInputFromWindow(addEmergencyNumberFragLin_roort.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        Tools.hideSoftKeyboard(requireActivity(), addCommercialEntryFragEtConfirmPass);
        Tools.hideSoftKeyboard(requireActivity(), addCommercialEntryFragEtPassword);
        Tools.hideSoftKeyboard(requireActivity(), addCommercialEntryFragEtNumber);
        Tools.hideSoftKeyboard(requireActivity(), addCommercialEntryFragEtName);

        dismiss();
    }


    public void setOnSuccessListeners(OnSuccess onSuccess) {
        this.onSuccess = onSuccess;
    }

    /**
     * The shown code only ever passes true, and only after the server answers with the success
     * status.
     */
    public interface OnSuccess {
        void onSuccess(boolean isSuccess);
    }

    @Override
    public void onValidationSucceeded() {

        // The loading indicator starts before the request and is stopped in onError, or in onNext
        // after the reply is parsed.
        tools.showLoading();
        call.addcommercialUser("addcommercialUser", addCommercialEntryFragEtName.getText().toString().trim(),
                        preferenceManager.getSocietyId(), addCommercialEntryFragEtPassword.getText().toString().trim(),
                        addCommercialEntryFragEtNumber.getText().toString().trim(),
                        preferenceManager.getUnitId(), preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Callbacks do nothing once the fragment is no longer visible, so a reply
                        // arriving after dismissal does not touch the loading indicator or the
                        // dialog.
                        if (AddCommercialEntryFragment.this.isVisible()) {
                            tools.stopLoading();
                        }
                    }

                    @Override
                    public void onNext(String s) {

                        if (AddCommercialEntryFragment.this.isVisible()) {
                            try {
                                // The raw string is decrypted with GzipUtils before Gson parses
                                // it. Any exception from decrypting, parsing or the success
                                // handling below is rethrown wrapped in a RuntimeException.
                                CommonResponse commonResponse = new Gson().fromJson(GzipUtils.decrypt(s), CommonResponse.class);
                                tools.stopLoading();
                                // The status is compared case-insensitively with
                                // VariableBag.SUCCESS_CODE. A non-matching status shows the server
                                // message and leaves the dialog open, so the user can correct the
                                // input and press Add again.
                                if (commonResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                                    Tools.toast(getContext(), commonResponse.getMessage(), 2);
                                    onSuccess.onSuccess(true);
                                    dismiss();
                                } else {
                                    Tools.toast(getContext(), commonResponse.getMessage(), 1);
                                }
                            } catch (Exception e) {
                                throw new RuntimeException(e);
                            }

                        }
                    }
                });
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // An EditText gets its message as an inline error, and any other view falls back to a long
        // toast.
        for (ValidationError error : errors) {
            View view = error.getView();
            String message = error.getCollatedErrorMessage(requireActivity());
            if (view instanceof EditText) {
                ((EditText) view).setError(message);
            } else {
                Toast.makeText(requireActivity(), message, Toast.LENGTH_LONG).show();
            }
        }
    }
}
