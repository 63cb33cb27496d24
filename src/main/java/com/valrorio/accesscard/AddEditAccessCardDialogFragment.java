/*
 * A single remarks field serves two modes, chosen by isRequest. In request mode the text is a
 * required rejection reason, sent through ChangeAccessCardStatus for the given card. Otherwise the
 * text is a remark, sent through AddEditAccessCard, either as a new card (id "0") or as an edit of
 * the passed card. onCreateView restores the card and flag from the arguments, builds the REST
 * client from stored preferences, and wires the buttons. Each request shows a loading dialog,
 * returns to the UI thread through runOnUiThread, and parses a JSON reply whose success flag is
 * "1". On success the OK button of a success dialog posts "AccessCardAdded" on the default
 * EventBus and closes this dialog.
 */
package com.valrorio.accesscard;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.R;
import com.valrorio.network.RestCall;
import com.valrorio.network.RestClient;
import com.valrorio.networkResponce.AccessCardResponse;
import com.valrorio.utils.FincasysTextView;
import com.valrorio.utils.OnSingleClickListener;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.SuccessDialog;
import com.valrorio.utils.SuccessGreeter;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Objects;

import rx.Observable;
import rx.Subscriber;
import rx.schedulers.Schedulers;

/**
 * Full-screen dialog with a transparent window background. Its title, hint and button texts all
 * come from localized strings held in PreferenceManager.
 */
@SuppressLint({"UseCompatLoadingForDrawables","SetTextI18n", "CheckResult"})
public class AddEditAccessCardDialogFragment extends DialogFragment {

    @BindView(R.id.et_remarks)
    public EditText et_remarks;

    @BindView(R.id.bt_cancel)
    public AppCompatButton bt_cancel;

    @BindView(R.id.bt_submit)
    public AppCompatButton bt_submit;

    @BindView(R.id.tvTitle)
    public FincasysTextView tvTitle;

    // These three are created in onCreateView and are null before it runs. The request methods
    // rely on them being set.
    public PreferenceManager preferenceManager;
    public Tools tools;
    public RestCall restCall;

    // Null in add mode. Request mode reads the card's id and approval id in AddReasonAccessCard,
    // so it needs a non-null card.
    public AccessCardResponse.AccessCard accessCard;
    // Sent as the card id by AddEditAccessCard. It stays "0" when no card was given and becomes
    // the card's own id in edit mode.
    public String access_card_id = "0";

    // True selects the reject-reason mode, false the add/edit mode. It decides both the texts and
    // which request submit sends.
    public boolean isRequest = false;

    // The card and the request flag are kept in the fields and in the fragment's arguments, so a
    // fragment the system recreates through the empty constructor gets them back in onCreateView.
    public AddEditAccessCardDialogFragment(AccessCardResponse.AccessCard accessCard, boolean isRequest) {
        this.accessCard = accessCard;
        this.isRequest = isRequest;
        Bundle arguments = new Bundle();
        arguments.putSerializable("accessCard", accessCard);
        arguments.putBoolean("isRequest", isRequest);
        setArguments(arguments);
    }

    // Leaves accessCard null and isRequest false, so onCreateView fills both from the arguments
    // when they exist.
    public AddEditAccessCardDialogFragment() {

    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // A window feature must be requested before content is added to the window, so this is
        // done right after the dialog is created.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Nullable
    @Override
    @SuppressLint("ClickableViewAccessibility")
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_add_edit_access_card_dialog, container, false);
        // The bound views must be set before any of the code below touches them.
        ButterKnife.bind(this, v);
        // Restores state only when the field is empty. For example, a fragment rebuilt through the
        // empty constructor has accessCard null, so it reads both values from the bundle written
        // by the two-argument constructor.
        if (accessCard == null && getArguments() != null) {
            accessCard = (AccessCardResponse.AccessCard) getArguments().getSerializable("accessCard");
            isRequest = getArguments().getBoolean("isRequest");
        }

        tools = new Tools(getActivity());

        preferenceManager = new PreferenceManager(requireActivity());
        // Every request from this fragment goes through this client. It carries the base URL, the
        // API key, the user id, and a password derived from the society id, the user id and the
        // stored mobile number.
        restCall = RestClient.createService(RestCall.class, preferenceManager.getBaseUrl(), preferenceManager.getApiKey(), preferenceManager.getRegisteredUserId(), Tools.getCurrentPassword(preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));

        bt_cancel.setText(preferenceManager.getJSONKeyStringObject("cancel"));
        bt_submit.setText(preferenceManager.getJSONKeyStringObject("ok"));

        bt_cancel.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                dismiss();
            }
        });

        if (isRequest) {
            tvTitle.setText(preferenceManager.getJSONKeyStringObject("reject_reason_for_access_card"));
            et_remarks.setHint(preferenceManager.getJSONKeyStringObject("reason"));

            bt_submit.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    // The trim stops a reason made only of spaces from passing the check. The text
                    // that is sent, however, is the untrimmed field content, for example "  lost
                    // card " as typed.
                    if (et_remarks.getText().toString().trim().length() > 0) {
                        et_remarks.setError(null);
                        AddReasonAccessCard(et_remarks.getText().toString());
                    } else {
                        // The localized "reason" label doubles as the error text. Focus moves to
                        // the field so the user can type at once.
                        et_remarks.setError(preferenceManager.getJSONKeyStringObject("reason"));
                        et_remarks.requestFocus();
                    }
                }
            });
        } else {
            // Edit mode fills in the existing remarks and takes over the card id, so the server
            // receives the card's id instead of "0".
            if (accessCard != null) {
                et_remarks.setText(accessCard.getAccessCardRemarks());
                access_card_id = accessCard.getAccess_card_id();

                tvTitle.setText(preferenceManager.getJSONKeyStringObject("edit_access_card"));
                et_remarks.setHint(preferenceManager.getJSONKeyStringObject("remark"));
            } else {
                tvTitle.setText(preferenceManager.getJSONKeyStringObject("add_access_card"));
                et_remarks.setHint(preferenceManager.getJSONKeyStringObject("remark"));
            }

            // Add/edit mode has no check on the text, so an empty remark is submitted as it is.
            bt_submit.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    AddEditAccessCard();
                }
            });
        }

        return v;
    }

    // Sends the remark text and access_card_id along with the society, user, unit, name, user
    // type, member status and language taken from preferences. The outcome is shown through a
    // toast or a success dialog.
    private void AddEditAccessCard() {
        tools.showLoading();

        Observable<String> mApiCall = restCall.AddEditAccessCard("AddEditAccessCard",
                preferenceManager.getSocietyId(),
                preferenceManager.getRegisteredUserId(),
                preferenceManager.getUnitId(),
                preferenceManager.getUserName(),
                preferenceManager.getKeyValueString(VariableBag.USER_TYPE),
                preferenceManager.getKeyValueString(VariableBag.MEMBER_STATUS),
                et_remarks.getText().toString(),
                access_card_id,
                preferenceManager.getLanguageId()).toObservable();

        // The call is subscribed on a new thread and its callbacks arrive on an IO thread. Neither
        // is the main thread, which is why both callbacks post their work through runOnUiThread.
        mApiCall.observeOn(Schedulers.io())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Results are handled only while the fragment is visible. When it is not,
                        // nothing is posted to the UI thread for that result.
                        if(isVisible())
                        {
                            requireActivity().runOnUiThread(new HandleOnError());
                        }
                    }

                    @SuppressLint("NewApi")
                    @Override
                    public void onNext(Object o) {
                        // The raw Subscriber receives Object, but the source is an
                        // Observable<String>, so the cast always sees a String or null.
                        String response = (String) o;
                        if(isVisible())
                        {
                            requireActivity().runOnUiThread(new HandleOnNextResponse(response));
                        }
                    }

                    class HandleOnError implements Runnable {
                        @Override
                        public void run() {
                            tools.displayToastMessage(VariableBag.ERROR_RESPONSE);
                            tools.dismissLoadingDialog();

                        }
                    }

                    class HandleOnNextResponse implements Runnable {
                        String response;

                        public HandleOnNextResponse(String response) {
                            this.response = response;
                        }

                        @Override
                        public void run() {


                            tools.dismissLoadingDialog();
                            // A null body shows the REDIRECTION_FAILED message instead of being
                            // parsed.
                            if (!Objects.isNull(response)) {
                                try {
                                    JSONObject mainObject = new JSONObject(response);
                                    // The flag is compared as the string "1". A missing success or
                                    // message key makes getString throw JSONException, whose
                                    // message is then shown as a toast.
                                    if (mainObject.getString(VariableBag.KEY_SUCCESS).equals("1")) {
                                        SuccessGreeter infoDialog = new SuccessGreeter(getActivity(), mainObject.getString(VariableBag.KEY_MESSAGE));
                                        infoDialog.setListener(new SuccessDialog.OnOkBtnListener() {
                                            @Override
                                            public void onOkButtonClicked() {
                                                infoDialog.dismiss();
                                                // The event is the plain string "AccessCardAdded".
                                                // The rejection flow posts the same string, and this
                                                // dialog closes only after the success dialog is
                                                // dismissed.
                                                EventBus.getDefault().post("AccessCardAdded");
                                                dismiss();
                                            }
                                        });

                                        infoDialog.show();

                                    } else {
                                        tools.displayToastMessage(mainObject.getString(VariableBag.KEY_MESSAGE));
                                    }


                                } catch (JSONException j) {
                                    tools.displayToastMessage(j.getMessage());
                                }
                            } else {
                                tools.displayToastMessage(VariableBag.REDIRECTION_FAILED);
                            }
                        }
                    }
                });
    }

    // Sends the given reason together with the card's id and approval id, with a fixed status of
    // "6". It dereferences accessCard, so it must only run in request mode, where a card was
    // passed.
    private void AddReasonAccessCard(String reason) {
        tools.showLoading();
        // status "6" marks the access card request as rejected with the given reason
        Observable<String> mApiCall = restCall.ChangeAccessCardStatus("ChangeAccessCardStatus",
                preferenceManager.getSocietyId(),
                preferenceManager.getRegisteredUserId(),
                preferenceManager.getUserName(),
                accessCard.getAccess_card_id(),
                accessCard.getAccessCardApprovalId(),
                "6",
                reason,
                preferenceManager.getLanguageId()).toObservable();

        // Results are dropped when the fragment has no activity any more.
        mApiCall.subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // This flow checks only that an activity is attached, not that the
                        // fragment is visible. A result arriving while the fragment is attached
                        // but hidden is still shown.
                        FragmentActivity activity = getActivity();
                        if (activity != null) {
                            activity.runOnUiThread(new HandleOnError());
                        }
                    }

                    @Override
                    public void onNext(Object o) {
                        String response = (String) o;
                        FragmentActivity activity = getActivity();
                        if (activity != null) {
                            activity.runOnUiThread(new HandleOnNextResponse(response));
                        }
                    }

                    class HandleOnError implements Runnable {
                        @Override
                        public void run() {
                            // In this flow the loading dialog is dismissed before the error toast
                            // appears.
                            tools.dismissLoadingDialog();
                            tools.displayToastMessage(VariableBag.ERROR_RESPONSE);
                        }
                    }

                    class HandleOnNextResponse implements Runnable {
                        String response;

                        public HandleOnNextResponse(String response) {
                            this.response = response;
                        }

                        @Override
                        public void run() {
                            tools.dismissLoadingDialog();

                            // Parsing and the success, failure and null branches match
                            // AddEditAccessCard. Only the request that produced the reply differs.
                            if (!Objects.isNull(response)) {
                                try {
                                    JSONObject mainObject = new JSONObject(response);
                                    if (mainObject.getString(VariableBag.KEY_SUCCESS).equals("1")) {

                                        SuccessGreeter infoDialog = new SuccessGreeter(getActivity(), mainObject.getString(VariableBag.KEY_MESSAGE));
                                        infoDialog.setListener(new SuccessDialog.OnOkBtnListener() {
                                            @Override
                                            public void onOkButtonClicked() {
                                                infoDialog.dismiss();
                                                EventBus.getDefault().post("AccessCardAdded");
                                                dismiss();
                                            }
                                        });

                                        infoDialog.show();
                                    } else {
                                        tools.displayToastMessage(mainObject.getString(VariableBag.KEY_MESSAGE));
                                    }
                                } catch (JSONException j) {
                                    tools.displayToastMessage(j.getMessage());
                                }
                            } else {
                                tools.displayToastMessage(VariableBag.REDIRECTION_FAILED);
                            }
                        }
                    }
                });
    }

    // DialogFragment shows its dialog during super.onStart, so the size and background are applied
    // after it to the window that now exists.
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            // MATCH_PARENT in both directions makes the dialog cover the screen. The transparent
            // background leaves only the layout's own drawing visible.
            dialog.getWindow().setLayout(width, height);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Dialog dialog = getDialog();
        // getDialog is null when the fragment is not shown as a dialog. requireNonNull then throws
        // instead of failing later on the window lookup.
        Objects.requireNonNull(dialog).getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;

    }


}
