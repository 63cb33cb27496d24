/*
 * Shows one reminder in a popup that does not dim the screen, and lets the user complete it,
 * postpone it or close it. Each choice is passed, with the popup's list position, to an optional
 * ReminderDialogInterface. Completing first shows a yes/no FincasysDialog. Its confirm button
 * reaches onCompleteConfirmed through ReminderClickListener and confirmComplete, which then sends
 * the completion request. The response is handled on the main looper; on a 200 status it cancels
 * the reminder's alarm and dismisses the popup. onCreateView must run before onViewCreated and
 * before any click, because it creates preferenceManager, tools and call, which those read.
 */
package com.valrorio.reminder;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.valrorio.networkResponce.ReminderResponse;
import com.valrorio.utils.FincasysButton;
import com.valrorio.utils.FincasysDialog;
import com.valrorio.utils.FincasysTextView;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.google.gson.Gson;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import rx.Subscriber;
import rx.schedulers.Schedulers;

public class ReminderDialog extends DialogFragment {
    @BindView(R.id.imgTop)
    public RelativeLayout imgTop;
    @BindView(R.id.tvDate)
    public FincasysTextView tvDate;
    @BindView(R.id.tvTitle)
    public FincasysTextView tvTitle;
    @BindView(R.id.cancel)
    public ImageView cancel;
    @BindView(R.id.imgVoting)
    public ImageView imgVoting;
    @BindView(R.id.btnRemindMeLater)
    public FincasysButton btnRemindMeLater;
    @BindView(R.id.btnCompleteReminder)
    public FincasysButton btnCompleteReminder;
    @BindView(R.id.votingDetails)
    public LinearLayout votingDetails;
    public PreferenceManager preferenceManager;
    public Tools tools;
    public RestCall call;
    /**
     * Null unless setOnClickListener was called, and every callback checks it. Without a listener,
     * completion still dismisses the popup but cancels no alarm.
     */
    ReminderDialogInterface reminderDialogInterface;
    public ReminderResponse.Reminder reminder;
    /**
     * Passed back unchanged to each interface callback.
     */
    public int currentReminderDialogPosition;

    /**
     * Both values are kept as given, and in the arguments, so a dialog that the system re-creates
     * through the no-argument constructor gets them back in onCreate; reminder is read in
     * onViewCreated and after completion, so it must not be null.
     */
    public ReminderDialog(int currentReminderDialogPosition, ReminderResponse.Reminder reminder) {
        this.reminder = reminder;
        this.currentReminderDialogPosition = currentReminderDialogPosition;
        Bundle arguments = new Bundle();
        arguments.putInt("position", currentReminderDialogPosition);
        arguments.putSerializable("reminder", reminder);
        setArguments(arguments);
    }

    public ReminderDialog() {
    }


    @SuppressLint("CheckResult")
    private void completeReminder(String reminderId) {
        // The loader shown here is stopped in both onError and onNext, including when parsing
        // fails.
        tools.showLoading();
        call.completeReminder("completeReminder", preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), reminderId, preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new CompleteReminderSubscriber(this) {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Posted to the main looper: the dialog may have left its activity (a
                        // turned screen) before the error arrives, and the loader stops then too.
                        new Handler(Looper.getMainLooper()).post(() -> {
                            tools.stopLoading();
                            Log.e("error", "onError: " + e.getMessage());
                        });
                    }

                    @Override
                    public void onNext(String responce) {
                        new Handler(Looper.getMainLooper()).post(() -> {
                            try {
                                CommonResponse commonResponse = new Gson().fromJson(GzipUtils.decrypt(responce), CommonResponse.class);
                                tools.stopLoading();
                                // Only status "200" completes the reminder. The dismiss runs with
                                // or without a listener, but the alarm is cancelled only when a
                                // listener is set. Other statuses toast the server message and
                                // leave the popup open.
                                if (commonResponse.getStatus().equalsIgnoreCase("200")) {
                                    if (reminderDialogInterface != null) {
                                        Intent reminderNotificationIntent = new Intent(getContext(), ReminderNotificationBroadcastReceiver.class);
                                        reminderNotificationIntent.putExtra("reminderTitle", reminder.getReminderText());
                                        reminderNotificationIntent.putExtra("reminderDate", tvDate.getText().toString().trim());
                                        PendingIntent pendingIntent;
                                        // Android 12 and later require an explicit mutability flag
                                        // on a PendingIntent, so FLAG_IMMUTABLE is used there;
                                        // earlier versions use FLAG_UPDATE_CURRENT.
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                            // The request code is the reminder id from the
                                            // response, and AlarmManager.cancel matches on it and
                                            // on the Intent but not on its extras. A non-numeric
                                            // id throws NumberFormatException and lands in the
                                            // catch.
                                            pendingIntent = PendingIntent.getBroadcast(getContext(), Integer.parseInt(commonResponse.getReminderId()), reminderNotificationIntent, PendingIntent.FLAG_IMMUTABLE);
                                        } else {
                                            pendingIntent = PendingIntent.getBroadcast(getContext(), Integer.parseInt(commonResponse.getReminderId()), reminderNotificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                                        }
                                        AlarmManager alarmManager = (AlarmManager) getActivity().getSystemService(Context.ALARM_SERVICE);
                                        alarmManager.cancel(pendingIntent);


                                        reminderDialogInterface.onCompleteClick(currentReminderDialogPosition);
                                    }
                                    dismiss();
                                } else {
                                    Tools.toast(getActivity(), commonResponse.getMessage(), Toast.LENGTH_LONG);
                                }

                            } catch (Exception e) {
                                // Parsing and id errors are reported to the user.
                                tools.stopLoading();
                                Tools.toast(getActivity(), e.getLocalizedMessage(), 1);
                            }
                        });
                    }
                });
    }

    /**
     * Closes the confirmation dialog first, then sends the request for this popup's reminder, so
     * reminder must already be set.
     */
    private void onCompleteConfirmed(FincasysDialog fincasysDialog) {
        fincasysDialog.dismiss();
        completeReminder(reminder.getReminderId());
    }

    @OnClick(R.id.btnCompleteReminder)
    public void btnCompleteReminder() {
        // The dialog is not cancelable, so only its buttons close it. "No" just dismisses it
        // through DismissDialogListener; "yes" goes through ReminderClickListener id 0 to
        // confirmComplete.
        FincasysDialog fincasysDialog = new FincasysDialog(getActivity(), 0);
        fincasysDialog.setTitleText(preferenceManager.getJSONKeyStringObject("sure_to_complete"));
        fincasysDialog.setCancelText(preferenceManager.getJSONKeyStringObject("no"));
        fincasysDialog.setConfirmText(preferenceManager.getJSONKeyStringObject("yes"));
        fincasysDialog.setCancelable(false);
        fincasysDialog.setCancelClickListener(new DismissDialogListener(0));
        fincasysDialog.setConfirmClickListener(new ReminderClickListener(this, 0));
        fincasysDialog.show();
    }

    @OnClick(R.id.btnRemindMeLater)
    public void btnRemindMeLater() {
        // The listener is told before the dismiss, and the popup closes even when no listener is
        // set.
        if (reminderDialogInterface != null) {
            reminderDialogInterface.onRemindMeLaterClick(currentReminderDialogPosition);
        }
        dismiss();
    }

    @OnClick(R.id.cancel)
    public void cancel() {
        if (reminderDialogInterface != null) {
            reminderDialogInterface.onCancelClick(currentReminderDialogPosition);
        }
        dismiss();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Needs the dialog built in onCreateDialog; it sets the enter and exit animation style on
        // the window's attributes.
        getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the no-argument path leaves reminder null, so values set by the other constructor
        // are never overwritten. The position is restored in the same branch.
        if (reminder == null && getArguments() != null) {
            reminder = (ReminderResponse.Reminder) getArguments().getSerializable("reminder");
            currentReminderDialogPosition = getArguments().getInt("position");
        }
    }

    @NotNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Window window = Objects.requireNonNull(dialog.getWindow());
        // requestFeature must be called before the window gets its content, which the dialog
        // fragment adds later; this removes the title bar.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @SuppressLint("WrongConstant")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View dialogView = inflater.inflate(R.layout.dialog_popup_reminder, container, false);
        preferenceManager = new PreferenceManager(requireActivity());
        String username = preferenceManager.getRegisteredUserId();
        // The user name is the registered user id. The password comes from
        // Tools.getCurrentPassword, given the society id, user id and stored mobile number.
        String password = Tools.getCurrentPassword(preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile));
        // A new service is created each time the view is built, and completeReminder uses it.
        call = RestClient.createService(RestCall.class, preferenceManager.getBaseUrl(), preferenceManager.getApiKey(), username, password);

        tools = new Tools(getActivity());
        return dialogView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dismisses when the fragment leaves its activity, so no dialog outlives it. The activity
        // has stopped by then, so state loss is allowed; a dialog it saved (a turned screen) is
        // re-created from its arguments.
        this.dismissAllowingStateLoss();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();

        Display display = requireActivity().getWindowManager().getDefaultDisplay();
        int height = display.getHeight();
        int width = display.getWidth();

        if (dialog != null) {
            Window window = Objects.requireNonNull(dialog.getWindow());
            // Makes the window full width with content height, then centers it. Setting dimAmount
            // to 0 keeps the screen behind undimmed.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window = Objects.requireNonNull(Objects.requireNonNull(getDialog()).getWindow());

            window.setGravity(Gravity.CENTER);

            Window curWindow = dialog.getWindow();
            WindowManager.LayoutParams windowParams = curWindow.getAttributes();
            windowParams.dimAmount = 0.0f;
            curWindow.setAttributes(windowParams);
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding comes first so the @BindView fields are set before use. reminder must already be
        // set by the constructor or restored in onCreate.
        ButterKnife.bind(this, view);

        tvDate.setText(reminder.getReminderDateView());
        tvTitle.setText(reminder.getReminderText());
        btnCompleteReminder.setText(reminder.getReminderText());
        btnRemindMeLater.setText(preferenceManager.getJSONKeyStringObject("remind_me_later"));
        // Replaces the reminder text set two lines above, so the button shows the localized
        // "complete" label.
        btnCompleteReminder.setText(preferenceManager.getJSONKeyStringObject("complete"));
    }

    public void setOnClickListener(ReminderDialogInterface reminderDialogInterface) {
        // The field is read only when a button is clicked or a response arrives, so the listener
        // may be set after the popup is shown.
        this.reminderDialogInterface = reminderDialogInterface;
    }

    /**
     * Static bridge that lets ReminderClickListener reach the private onCompleteConfirmed.
     */
    public static void confirmComplete(ReminderDialog reminderDialog, FincasysDialog fincasysDialog) {
        reminderDialog.onCompleteConfirmed(fincasysDialog);
    }

    /**
     * All three methods receive the position that was given to the constructor or restored from
     * the arguments.
     */
    public interface ReminderDialogInterface {
        void onRemindMeLaterClick(int postion);

        void onCompleteClick(int postion);

        void onCancelClick(int postion);
    }

    /** Named base of the completion subscriber, so ReminderCallbackRunnable (id 6) can name it. */
    abstract static class CompleteReminderSubscriber extends Subscriber<String> {
        final ReminderDialog reminderDialog;

        CompleteReminderSubscriber(ReminderDialog reminderDialog) {
            this.reminderDialog = reminderDialog;
        }
    }
}
