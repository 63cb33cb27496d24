/*
 * Shows a calendar dialog whose selectable range and opening day are fixed when it is built, and
 * applied only once its view exists. Every constructor leads to the six-argument one, which only
 * stores the settings. onViewCreated then turns those settings into calendar bounds, an initial
 * selection and a day listener. selectedDate is the state shared between that listener (or
 * onCalendarDateSelected) and btnSelect, and btnSelect is the only place a result leaves the
 * dialog. preferenceManager is created in onCreateView and read again by btnSelect for the toast
 * text.
 */
package com.valrorio.fragment;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.valrorio.R;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import butterknife.ButterKnife;

/**
 * The app's date picker: a month calendar that opens at the given "yyyy-MM-dd" date and hands the
 * picked day on as "yyyy-MM-dd" (OnDateSelectListener) or as a Date (Listener). A date of birth
 * (isDob) can be no later than today; a future date (isFuture), or one where past days are not
 * allowed (isPastAllowed false), no earlier than today. With showMonthYear the month and year
 * spinners lead the calendar.
 */
public class DateSelectDialogFragment extends DialogFragment {

    /**
     * Public view fields stay null until ButterKnife.bind in onCreateView fills them, and
     * onViewCreated and the button methods assume that has already happened.
     */
    public MaterialCalendarView widget;
    public Spinner spinnerMonths;
    public Spinner spinnerYears;
    public Button btnCancel;
    public Button btnSelect;
    public LinearLayout llBtns;

    private final String date;
    private final boolean isDob;
    private final boolean isFuture;
    private final boolean isPastAllowed;
    private final boolean showMonthYear;
    private OnDateSelectListener onDateSelectListener;
    private Listener listener;
    /**
     * The day that btnSelect reports. It stays null until the caller's date parses or the user
     * picks a day, and a deselect never clears it.
     */
    private Date selectedDate;
    private PreferenceManager preferenceManager;

    /**
     * With no arguments there is no initial date and no bound (isPastAllowed true, isFuture and
     * isDob false), the spinners are hidden, and there is no listener, so Select only dismisses
     * once a day is chosen.
     */
    public DateSelectDialogFragment() {
        this(null, false, false, true, false, (OnDateSelectListener) null);
    }

    public DateSelectDialogFragment(String date, boolean isDob, boolean isFuture, OnDateSelectListener onDateSelectListener) {
        // isPastAllowed is derived as !isFuture. With isFuture true, today becomes the minimum
        // through both flags; with isFuture false, past days stay open.
        this(date, isDob, isFuture, !isFuture, false, onDateSelectListener);
    }

    public DateSelectDialogFragment(String date, boolean isDob, boolean isFuture, Listener listener) {
        // The OnDateSelectListener stays null here, so only the Date-based Listener fires from
        // btnSelect.
        this(date, isDob, isFuture, !isFuture, false, (OnDateSelectListener) null);
        this.listener = listener;
    }

    public DateSelectDialogFragment(String date, boolean isDob, boolean isFuture, boolean isPastAllowed, OnDateSelectListener onDateSelectListener) {
        this(date, isDob, isFuture, isPastAllowed, false, onDateSelectListener);
    }

    public DateSelectDialogFragment(String date, boolean isDob, boolean isFuture, boolean isPastAllowed, boolean showMonthYear, OnDateSelectListener onDateSelectListener) {
        this.date = date;
        this.isDob = isDob;
        this.isFuture = isFuture;
        this.isPastAllowed = isPastAllowed;
        this.showMonthYear = showMonthYear;
        this.onDateSelectListener = onDateSelectListener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        if (dialog.getWindow() != null) {
            // requestFeature must run before the dialog's content is set, and DialogFragment sets
            // that content only after this method returns; calling it later throws.
            dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        return dialog;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_date_select_dialog, container, false);
        ButterKnife.bind(this, view);
        preferenceManager = new PreferenceManager(requireActivity());
        btnCancel.setText(preferenceManager.getJSONKeyStringObject("cancel"));
        btnSelect.setText(preferenceManager.getJSONKeyStringObject("select"));
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            // Makes the window full width, with its height following the content. The transparent
            // background lets the layout's own background show instead of the default dialog
            // frame.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The spinners are only shown or hidden here; this class gives them no adapter or
        // listener.
        spinnerMonths.setVisibility(showMonthYear ? View.VISIBLE : View.GONE);
        spinnerYears.setVisibility(showMonthYear ? View.VISIBLE : View.GONE);
        widget.setSelectionColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary));
        MaterialCalendarView.StateBuilder stateBuilder = widget.state().edit();
        CalendarDay today = CalendarDay.today();
        // The bounds combine: with isDob and isFuture both true, the maximum and the minimum are
        // both today, so today is the only selectable day.
        if (isDob) {
            stateBuilder.setMaximumDate(today);
        }
        if (isFuture || !isPastAllowed) {
            stateBuilder.setMinimumDate(today);
        }
        // Nothing set on the builder takes effect until commit.
        stateBuilder.commit();
        // An empty, short or unparsable date gives null. The calendar then opens at its default
        // month with nothing selected, and selectedDate stays null.
        Date initial = parse(date);
        if (initial != null) {
            selectedDate = initial;
            // The initial day is also stored in selectedDate, so Select works without another tap.
            // setCurrentDate moves the shown month to that day.
            widget.setSelectedDate(initial);
            widget.setCurrentDate(initial);
        }
        widget.setOnDateChangedListener((calendarView, calendarDay, selected) -> {
            // Only selections are kept; a deselect event leaves the previous day in selectedDate.
            if (selected) {
                selectedDate = calendarDay.getDate();
            }
        });
    }

    private static Date parse(String text) {
        // Strings shorter than 8 characters after trimming are rejected at once. Anything longer
        // goes to the parser, and any exception it throws also becomes null.
        if (text == null || text.trim().length() < 8) {
            return null;
        }
        try {
            // SimpleDateFormat is lenient by default, so an out-of-range month or day rolls over
            // into a later date instead of failing, and text after a valid prefix is ignored.
            return new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(text.trim());
        } catch (Exception e) {
            return null;
        }
    }

    public void btnCancel() {
        dismiss();
    }

    // No day picked keeps the dialog open with a note.
    public void btnSelect() {
        if (selectedDate == null) {
            Tools.toast(getActivity(), preferenceManager.getJSONKeyStringObject("please_select_date"), VariableBag.ERROR);
            return;
        }
        // Both callbacks can be set on the same instance, and then both fire. The string form is
        // formatted with Locale.US so its digits stay ASCII whatever the device locale.
        if (onDateSelectListener != null) {
            onDateSelectListener.onDateSelect(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(selectedDate));
        }
        if (listener != null) {
            listener.onClick(selectedDate);
        }
        dismiss();
    }

    public interface OnDateSelectListener {
        void onDateSelect(String date);
    }

    public interface OnMonthSelectListener {
        void onSelect(String month, String year);
    }

    // The picked day as a Date.
    public abstract static class Listener {
        public abstract void onClick(Date date);
    }

    /** The calendar's day listener, as MultiLambdaListener (id 6) calls it: a selected day is kept. */
    static void onCalendarDateSelected(DateSelectDialogFragment fragment, MaterialCalendarView widget, CalendarDay calendarDay, boolean selected) {
        // Same rule as the listener set in onViewCreated: a deselect leaves the earlier day in
        // place.
        if (selected) {
            fragment.selectedDate = calendarDay.getDate();
        }
    }
}
