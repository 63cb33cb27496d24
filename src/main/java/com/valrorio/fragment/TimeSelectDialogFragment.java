/*
 * Shows a time picker in a dialog and passes the chosen time to a callback registered through
 * setUp, as a 12-hour hour, the minute and an "hh:mm AM/PM" string. A caller may supply a date
 * string and, for editing, a starting hour and minute; the saved-state bundle keeps these when the
 * fragment is recreated. onCreateView binds the views and builds the preference manager, and then
 * onViewCreated wires the buttons. The confirm handler reads the picker, refuses past times for
 * today, then calls the callback and dismisses.
 */
package com.valrorio.fragment;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.R;
import com.valrorio.utils.OnSingleClickListener;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public class TimeSelectDialogFragment extends DialogFragment {

    /**
     * Filled by the generated binding class during ButterKnife.bind, so it stays null until
     * onCreateView runs.
     */
    @BindView(R.id.timePickerView)
    public TimePicker addExpectedVisitorDialogTimePicker;

    @BindView(R.id.addExpectedVisitorDialogBtnCancel)
    public Button addExpectedVisitorDialogBtnCancel;

    @BindView(R.id.addExpectedVisitorDialogBtnSelectTime)
    public Button addExpectedVisitorDialogBtnSelectTime;

    /**
     * Set only through setUp; while it is null, a valid pick notifies no one and leaves the dialog
     * open.
     */
    private SelectedTimeInterface selectedTimeInterface;

    public PreferenceManager preferenceManager;

    /**
     * Starting time in edit mode, later overwritten by the picked value; after a valid pick, hour
     * holds the 12-hour form, so 14 becomes 2.
     */
    public int hour = 0, minute = 0;
    private String currentDate;
    /**
     * Date the time belongs to, compared as a whole string against today's date in dd-MM-yyyy
     * form; when it is null, the time is checked as if it were for today.
     */
    private String fieldDate;

    /**
     * When true, onViewCreated preloads the picker with hour and minute.
     */
    public boolean isEdit = false;

    public TimeSelectDialogFragment() {
    }

    // constructor to send other date to this fragment for match with other time
    public TimeSelectDialogFragment(String fieldDate, int hour, int minute, String key) {

        this.fieldDate = fieldDate;
        this.hour = hour;
        this.minute = minute;
        isEdit = true;

    }

    /**
     * Opens at the picker's default time; past times are refused only when fieldDate matches
     * today's date.
     */
    public TimeSelectDialogFragment(String fieldDate) {

        this.fieldDate = fieldDate;

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the constructor values, because the framework recreates fragments through the
        // empty constructor and these values would otherwise be lost.
        if (savedInstanceState != null) {
            fieldDate = savedInstanceState.getString("fieldDate");
            hour = savedInstanceState.getInt("hour");
            minute = savedInstanceState.getInt("minute");
            isEdit = savedInstanceState.getBoolean("isEdit");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("fieldDate", fieldDate);
        outState.putInt("hour", hour);
        outState.putInt("minute", minute);
        outState.putBoolean("isEdit", isEdit);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateDialog, so the dialog and its window already exist here.
        getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;    //style id
    }

    @Override
    @NotNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Window window = dialog.getWindow();
        // A window feature must be requested before content is set, which is why the title is
        // removed here and not in onStart.
        Objects.requireNonNull(window).requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_time_select_dialog, container, false);
        ButterKnife.bind(this, rootView);
        // Needs an attached activity; requireNonNull throws if there is none.
        preferenceManager = new PreferenceManager(Objects.requireNonNull(getActivity()));
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.WRAP_CONTENT;
            // Done in onStart because the dialog window exists and is being shown by then; it
            // makes the dialog full width with a wrapped height.
            Objects.requireNonNull(dialog.getWindow()).setLayout(width, height);

            Objects.requireNonNull(Objects.requireNonNull(getDialog()).getWindow()).setGravity(Gravity.CENTER);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // if user clicked on edit button of selected time for change time
        if (addExpectedVisitorDialogTimePicker != null && isEdit) {
            addExpectedVisitorDialogTimePicker.setIs24HourView(false);
            // setHour and setMinute exist only from API 23; older devices use the deprecated
            // current-hour setters, which take the same values.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                addExpectedVisitorDialogTimePicker.setHour(hour);
                addExpectedVisitorDialogTimePicker.setMinute(minute);
            } else {
                addExpectedVisitorDialogTimePicker.setCurrentHour(hour);
                addExpectedVisitorDialogTimePicker.setCurrentMinute(minute);
            }
        }

        String currentTime = new SimpleDateFormat("h:mm a", Locale.getDefault()).format(new Date());
        // This format must match the format of fieldDate for the equality check in the confirm
        // handler to recognise today.
        currentDate = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date());

        addExpectedVisitorDialogBtnCancel.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                dismiss();
            }
        });

        addExpectedVisitorDialogBtnSelectTime.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {

                Calendar calendar = Calendar.getInstance();

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    hour = addExpectedVisitorDialogTimePicker.getHour();
                    minute = addExpectedVisitorDialogTimePicker.getMinute();
                } else {
                    hour = addExpectedVisitorDialogTimePicker.getCurrentHour();
                    minute = addExpectedVisitorDialogTimePicker.getCurrentMinute();
                }

                String am_pm = "AM";
                if (fieldDate != null) {
                    // Only a time for today can be in the past; any other date goes straight to
                    // the conversion.
                    if (fieldDate.equals(currentDate)) {
                        if (hour >= calendar.get(Calendar.HOUR_OF_DAY)) {

                            // If the hour equals the current hour, the minute decides; a later
                            // hour passes whatever the minute. At 14:30, picking 14:45 passes,
                            // while 14:10 and 13:50 are refused.
                            if (minute >= calendar.get(Calendar.MINUTE) || hour > calendar.get(Calendar.HOUR_OF_DAY)) {
                                // Converts to 12-hour form: 14 gives 2 PM, 12 stays 12 PM, and 9
                                // stays 9 AM.
                                if (hour > 12) {
                                    hour = hour - 12;
                                    am_pm = "PM";
                                } else if (hour == 12) {
                                    am_pm = "PM";
                                }

                                if (selectedTimeInterface != null) {
                                    // Passes the converted hour, so picking 14:05 delivers 2, 5
                                    // and "02:05 PM".
                                    selectedTimeInterface.selected(hour, minute, pad(hour) + ":" + pad(minute) + " " + am_pm);
                                    dismiss();
                                }

                            } else {
                                // The message text is looked up by key in the preference manager's
                                // JSON strings.
                                Tools.toast(getActivity(), preferenceManager.getJSONKeyStringObject("you_can_not_select_past_time"), Toast.LENGTH_SHORT);
                            }
                        } else {
                            Tools.toast(getActivity(), preferenceManager.getJSONKeyStringObject("you_can_not_select_past_time"), Toast.LENGTH_SHORT);
                        }

                    } else {

                        if (hour > 12) {
                            hour = hour - 12;
                            am_pm = "PM";
                        } else if (hour == 12) {
                            am_pm = "PM";
                        }

                        if (selectedTimeInterface != null) {
                            selectedTimeInterface.selected(hour, minute, pad(hour) + ":" + pad(minute) + " " + am_pm);
                            dismiss();
                        }

                    }
                } else {
                    // Without a date, the same past-time rule as for today applies.
                    if (hour >= calendar.get(Calendar.HOUR_OF_DAY)) {

                        if (minute >= calendar.get(Calendar.MINUTE) || hour > calendar.get(Calendar.HOUR_OF_DAY)) {
                            if (hour > 12) {
                                hour = hour - 12;
                                am_pm = "PM";
                            } else if (hour == 12) {
                                am_pm = "PM";
                            }

                            if (selectedTimeInterface != null) {
                                selectedTimeInterface.selected(hour, minute, pad(hour) + ":" + pad(minute) + " " + am_pm);
                                dismiss();
                            }

                        } else {
                            Tools.toast(getActivity(), preferenceManager.getJSONKeyStringObject("you_can_not_select_past_time"), Toast.LENGTH_SHORT);
                        }
                    } else {
                        Tools.toast(getActivity(), preferenceManager.getJSONKeyStringObject("you_can_not_select_past_time"), Toast.LENGTH_SHORT);
                    }
                }

            }
        });

    }

    // it is use for add Zero in number if number is less than 10 ( ex:- convert 2 to 02 )
    private String pad(int c) {
        // Pads single digits, so 7 gives "07" while 12 stays "12".
        if (c >= 10) {
            return String.valueOf(c);
        } else {
            return "0" + c;
        }
    }

    /**
     * Implemented by the caller, which receives the 12-hour hour, the minute and the formatted
     * string.
     */
    public interface SelectedTimeInterface {
        void selected(int hour, int minute, String time);
    }

    /**
     * Must be called before the user confirms, or a valid selection is not delivered.
     */
    public void setUp(SelectedTimeInterface selectedTimeInterface) {
        this.selectedTimeInterface = selectedTimeInterface;
    }

}
