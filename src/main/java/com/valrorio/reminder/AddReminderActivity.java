/*
 * Lets the user enter a reminder title with suggestions, pick a date and a 24-hour time, and save
 * it. onCreate fills the date, time and labels from the current moment and wires three click
 * handlers. The time dialog and the save button both refuse a time earlier than now, but only when
 * the date text equals todaydate. A valid save runs addReminder, which builds the alarm moment
 * from the date text and the hour and minute fields and posts the reminder to the server off the
 * main thread. On a non-null reply it schedules AlarmReceiver with the title, date and time as
 * extras. tvDate and todaydate share the dd-MM-yyyy shape, and both the string comparison and the
 * later split depend on it.
 */
package com.valrorio.reminder;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.R;
import com.valrorio.autoCompleteEditText.Autocomplete;
import com.valrorio.autoCompleteEditText.AutocompleteCallback;
import com.valrorio.autoCompleteEditText.AutocompletePresenter;
import com.valrorio.autoCompleteEditText.ReminderPresenter;
import com.valrorio.fragment.DateSelectDialogFragment;
import com.valrorio.network.RestCall;
import com.valrorio.network.RestClient;
import com.valrorio.utils.FincasysButton;
import com.valrorio.utils.FincasysEditText;
import com.valrorio.utils.FincasysTextView;
import com.valrorio.utils.OnSingleClickListener;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Objects;
import java.util.Random;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@SuppressLint({})
public class AddReminderActivity extends AppCompatActivity {
    @BindView(R.id.toolBar)
    public Toolbar toolbar;
    @BindView(R.id.edtReminderTitle)
    public FincasysEditText edtReminderTitle;

    @BindView(R.id.tvDate)
    public FincasysTextView tvDate;
    @BindView(R.id.tvReminderDateTitle)
    public FincasysTextView tvReminderDateTitle;
    @BindView(R.id.tvReminderTimeTitle)
    public FincasysTextView tvReminderTimeTitle;
    @BindView(R.id.tvTime)
    public FincasysTextView tvTime;
    @BindView(R.id.tvAMPM)
    public FincasysTextView tvAMPM;
    @BindView(R.id.btnSaveReminder)
    public FincasysButton btnSaveReminder;
    @BindView(R.id.llDate)
    public LinearLayout llDate;
    @BindView(R.id.llTime)
    public LinearLayout llTime;
    public PreferenceManager preferenceManager;
    public RestCall call;
    public Tools tools;
    // Read once in onCreate; the starting date, the starting time and todaydate all come from this
    // one reading.
    public Calendar mcurrentTime;
    // Hold the picked values. month is one-based after onCreate but zero-based once addReminder
    // has parsed the date. hour and minute change only when a picked time is accepted.
    public int year;
    public int month;
    public int day;
    public int hour;
    public int minute;
    // Today as dd-MM-yyyy, fixed in onCreate; unlike Current_hour and Current_minute, it is not
    // read again on save.
    public String todaydate;
    // Current time used by the not-in-the-past checks; set in onCreate and read again on every
    // save tap.
    public int Current_hour;
    public int Current_minute;
    public int Current_year;
    public int Current_month;
    public int Current_day;

    @Override
    @SuppressLint({})
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_reminder);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        // requireNonNull would throw if there were no action bar; the toolbar installed just above
        // provides one.
        Objects.requireNonNull(actionBar).setDisplayHomeAsUpEnabled(true);
        mcurrentTime = Calendar.getInstance();
        preferenceManager = new PreferenceManager(this);
        // The REST client is built from the stored base URL, API key and user id, plus a password
        // value that Tools.getCurrentPassword computes from the society id, user id and mobile
        // number.
        call = RestClient.createService(RestCall.class, preferenceManager.getBaseUrl(), preferenceManager.getApiKey(), (preferenceManager.getRegisteredUserId()), Tools.getCurrentPassword(preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));
        tools = new Tools(this);
        // Screen texts are looked up by key through PreferenceManager rather than taken from
        // string resources.
        getSupportActionBar().setTitle(preferenceManager.getJSONKeyStringObject("reminder"));
        edtReminderTitle.setHint(preferenceManager.getJSONKeyStringObject("reminder_title"));
        tvReminderDateTitle.setText(preferenceManager.getJSONKeyStringObject("reminder_date"));
        tvReminderTimeTitle.setText(preferenceManager.getJSONKeyStringObject("reminder_time"));
        btnSaveReminder.setText(preferenceManager.getJSONKeyStringObject("save_reminder"));
        year = mcurrentTime.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so 1 is added to show the usual month number; addReminder
        // subtracts it again before setting the alarm calendar.
        month = mcurrentTime.get(Calendar.MONTH) + 1;
        day = mcurrentTime.get(Calendar.DAY_OF_MONTH);
        hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
        minute = mcurrentTime.get(Calendar.MINUTE);
        // The time is shown on a 24-hour clock, so the AM/PM label stays empty; pad(9) and pad(5)
        // give 09:05.
        tvTime.setText(pad(hour) + ":" + pad(minute));
        tvAMPM.setText("");
        tvDate.setText(pad(day) + "-" + pad(month) + "-" + year);
        Current_hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        Current_minute = Calendar.getInstance().get(Calendar.MINUTE);
        Current_year = mcurrentTime.get(Calendar.YEAR);
        Current_month = mcurrentTime.get(Calendar.MONTH) + 1;
        Current_day = mcurrentTime.get(Calendar.DAY_OF_MONTH);
        // Same dd-MM-yyyy shape that the date dialog writes into tvDate, so an unchanged date, or
        // today picked again, compares equal as plain text.
        todaydate = pad(Current_day) + "-" + pad(Current_month) + "-" + Current_year;

        float elevation = 6;
        Drawable backgroundDrawable = new ColorDrawable(Color.WHITE);
        AutocompletePresenter<String> presenter = new ReminderPresenter(this);
        // Attaches a suggestion popup to the title field, fed by ReminderPresenter; choosing a
        // suggestion replaces the whole typed text with it.
        Autocomplete.<String>on(edtReminderTitle)
                .with(elevation)
                .with(backgroundDrawable)
                .with(presenter)
                .with(new AutocompleteCallback<String>() {
                    @Override
                    public boolean onPopupItemClicked(@NonNull Editable editable, @NonNull String s) {
                        editable.clear();
                        editable.append(s);
                        return true;
                    }

                    @Override
                    public void onPopupVisibilityChanged(boolean v) {
                    }
                })
                .build();
        llTime.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // The dialog opens on the last accepted hour and minute in 24-hour mode, and
                // stores a new time only through the checks below.
                TimePickerDialog timePickerDialog = new TimePickerDialog(AddReminderActivity.this, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minuteOfHour) {
                        // A time earlier than now is refused only when the chosen date is today.
                        // On a refusal tvTime, hour and minute all keep their old values.
                        if (todaydate.equalsIgnoreCase(tvDate.getText().toString().trim())) {
                            // Example with Current_hour 14 and Current_minute 30: 13:59 is refused
                            // here, 14:29 is refused by the minute check, and 14:30 and 15:05 are
                            // accepted. These values come from onCreate or the last save tap, not
                            // from the moment the dialog closed.
                            if (hourOfDay < Current_hour) {
                                Toast.makeText(AddReminderActivity.this, "Please select time more than current time", Toast.LENGTH_SHORT).show();
                            } else if (hourOfDay == Current_hour) {
                                if (minuteOfHour < Current_minute) {
                                    Toast.makeText(AddReminderActivity.this, "Please select time more than current time", Toast.LENGTH_SHORT).show();
                                } else {
                                    hour = hourOfDay;
                                    minute = minuteOfHour;
                                    tvTime.setText(pad(hourOfDay) + ":" + pad(minuteOfHour));
                                }
                            } else {
                                hour = hourOfDay;
                                minute = minuteOfHour;
                                tvTime.setText(pad(hourOfDay) + ":" + pad(minuteOfHour));
                            }
                        } else {
                            hour = hourOfDay;
                            minute = minuteOfHour;
                            tvTime.setText(pad(hourOfDay) + ":" + pad(minuteOfHour));
                            tvAMPM.setText("");
                        }
                    }
                }, hour, minute, true);
                timePickerDialog.setTitle("Select Time");
                timePickerDialog.show();
            }
        });

        // Picking a date only rewrites tvDate. A time accepted earlier is not checked again here,
        // so the save handler repeats the check.
        llDate.setOnClickListener(new DateClickListener(this) {
            @Override
            public void onSingleClick(View view) {
                DateSelectDialogFragment dateDialog = new DateSelectDialogFragment("", false, true, new DateSelectDialogFragment.Listener() {
                    @Override
                    public void onClick(Date date) {
                        // Must match the dd-MM-yyyy shape of todaydate and the split in
                        // addReminder.
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy");
                        tvDate.setText(simpleDateFormat.format(date));
                    }
                });
                dateDialog.show(getSupportFragmentManager(), "Select Date");
            }
        });
        btnSaveReminder.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Refresh the current time so the check below compares against the moment of the
                // tap.
                Current_hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
                Current_minute = Calendar.getInstance().get(Calendar.MINUTE);
                // The checks run in order and stop at the first empty field, showing that field's
                // message.
                if (edtReminderTitle.getText().toString().trim().isEmpty()) {
                    Tools.toast(AddReminderActivity.this, "Please add title", 1);
                } else if (tvDate.getText().toString().trim().isEmpty()) {
                    Tools.toast(AddReminderActivity.this, "Please select date", 1);
                } else if (tvTime.getText().toString().trim().isEmpty()) {
                    Tools.toast(AddReminderActivity.this, "Please select time", 1);
                } else {
                    // Same rule as the time dialog, now with fresh values: when the date equals
                    // todaydate, a stored 14:30 passes if the clock reads 14:30 but fails at
                    // 14:31.
                    if (todaydate.equalsIgnoreCase(tvDate.getText().toString().trim())) {
                        if (hour < Current_hour) {
                            Toast.makeText(AddReminderActivity.this, "Please select time more than current time", Toast.LENGTH_SHORT).show();
                        } else if (hour == Current_hour) {
                            if (minute < Current_minute) {
                                Toast.makeText(AddReminderActivity.this, "Please select time more than current time", Toast.LENGTH_SHORT).show();
                            } else {
                                addReminder();
                            }
                        } else {
                            addReminder();
                        }
                    } else {
                        addReminder();
                    }
                }
            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar back arrow hides the keyboard and closes the screen; the call still falls
        // through to the superclass.
        if (item.getItemId() == android.R.id.home) {
            Tools.hideSoftKeyboard(AddReminderActivity.this);
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    // Two-digit padding for date and time parts: pad(7) gives 07 and pad(12) gives 12.
    public String pad(int c) {
        if (c >= 10) {
            return String.valueOf(c);
        } else {
            return "0" + c;
        }
    }

    private void addReminder() {
        // Relies on tvDate holding dd-MM-yyyy. The parts are day, one-based month and year, so a
        // month part of 03 becomes Calendar index 2. Text of another shape would make the array
        // index or parseInt throw.
        String[] selectedDateSplit = tvDate.getText().toString().split("-");
        year = Integer.parseInt(selectedDateSplit[2]);
        month = Integer.parseInt(selectedDateSplit[1]) - 1;
        day = Integer.parseInt(selectedDateSplit[0]);
        // Starts from now, then has its date, hour, minute and second overwritten. It is final so
        // the subscriber below can read it when the reply arrives.
        final Calendar mCalendar = Calendar.getInstance();
        mCalendar.set(Calendar.MONTH, month);
        mCalendar.set(Calendar.YEAR, year);
        mCalendar.set(Calendar.DAY_OF_MONTH, day);
        mCalendar.set(Calendar.HOUR_OF_DAY, hour);
        mCalendar.set(Calendar.MINUTE, minute);
        // Seconds are cleared so the alarm fires at the start of the chosen minute.
        mCalendar.set(Calendar.SECOND, 0);
        // The loader is hidden again in onError or after a non-null reply.
        tools.showLoading();
        // The server receives the date and time as the displayed texts, not the calendar built
        // above. The call runs on the IO scheduler and its results arrive on the main thread.
        call.addReminder("addReminder", preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), edtReminderTitle.getText().toString().trim(), tvDate.getText().toString().trim(), tvTime.getText().toString().trim(), preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AddReminderSubscriber(this) {
                    // Nothing to do on completion; onNext and onError handle the loader and the
                    // screen.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The screen stays open with its inputs, so the user can tap save
                                // again.
                                Tools.toast(AddReminderActivity.this, e.getMessage(), 0);
                                tools.hideLoading();
                            }
                        });
                    }

                    @Override
                    public void onNext(String reminder) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Only a non-null reply schedules the alarm, hides the loader and
                                // closes the screen.
                                if (reminder != null) {
                                    // AlarmReceiver reads these three extras under the same keys
                                    // when the alarm fires.
                                    Intent intent = new Intent(AddReminderActivity.this, AlarmReceiver.class);
                                    intent.putExtra("reminderTitle", edtReminderTitle.getText().toString().trim());
                                    intent.putExtra("reminderDate", tvDate.getText().toString().trim());
                                    intent.putExtra("reminderTime", tvTime.getText().toString().trim());
                                    PendingIntent mAlarmSender;
                                    // Extras do not count when Android matches PendingIntents, so
                                    // a request code from 1 to 9999 separates this one from others
                                    // sent to the same receiver.
                                    int requestCode = new Random().nextInt(9999) + 1;
                                    // Android 12 and above require a mutability flag, so
                                    // FLAG_IMMUTABLE is used there and FLAG_ONE_SHOT is used below
                                    // that.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                        mAlarmSender = PendingIntent.getBroadcast(AddReminderActivity.this, requestCode, intent, PendingIntent.FLAG_IMMUTABLE);
                                    } else {
                                        mAlarmSender = PendingIntent.getBroadcast(AddReminderActivity.this, requestCode, intent, PendingIntent.FLAG_ONE_SHOT);
                                    }
                                    AlarmManager am = (AlarmManager) AddReminderActivity.this.getSystemService(ALARM_SERVICE);
                                    // RTC_WAKEUP takes wall-clock milliseconds and wakes the
                                    // device when that time arrives.
                                    am.set(AlarmManager.RTC_WAKEUP, (mCalendar.getTimeInMillis()), mAlarmSender);
                                    tools.hideLoading();
                                    Tools.toast(AddReminderActivity.this, getResources().getString(R.string.MESSAGE_SAVED_SUCCESSFULLY), 0);
                                    finish();
                                }
                            }
                        });
                    }
                });
    }

    /** Named base of the date row listener, so ReminderClickListener can name it. */
    abstract static class DateClickListener extends OnSingleClickListener {
        final AddReminderActivity activity;

        DateClickListener(AddReminderActivity activity) {
            this.activity = activity;
        }
    }

    /** Named base of the add-reminder subscriber, so ReminderCallbackRunnable (id 1) can name it. */
    abstract static class AddReminderSubscriber extends Subscriber<String> {
        final AddReminderActivity activity;

        AddReminderSubscriber(AddReminderActivity activity) {
            this.activity = activity;
        }
    }
}
