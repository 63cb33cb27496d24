/*
 * Shows a dialog in which the user picks one day between a start date and an end date, each given
 * as a year-month-day string. onViewCreated parses both dates into numeric parts. These parts
 * bound the calendar and fill the year spinner, and the year spinner's listener rebuilds the month
 * spinner. Both spinners move the calendar page, because swipe paging is turned off. Tapping a day
 * stores its string form in strSelectedDate, and Select hands that string to OnDateSelectListener
 * and closes the dialog. onCreateView must bind the views and create preferenceManager before
 * onViewCreated and the button handlers use them.
 */
package com.valrorio.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrorio.R;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.CalendarMode;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import java.text.DateFormat;
import java.text.DateFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.StringTokenizer;

public class SingleDateSelectDialogFromtoToFragment extends DialogFragment {

    @BindView(R.id.calendarView)
    public MaterialCalendarView widget;

    @BindView(R.id.spinnerMonths)
    public Spinner spinnerMonths;

    @BindView(R.id.spinnerYears)
    public Spinner spinnerYears;

    @BindView(R.id.btnCancel)
    public Button btnCancel;

    @BindView(R.id.btnSelect)
    public Button btnSelect;

    /**
     * Today's day, one-based month and year, filled at the start of onViewCreated.
     */
    public int dayS, monthS, yearS;
    /**
     * English month name that the month spinner tries to keep when the year changes; it starts as
     * the end date's month.
     */
    public String spinnerSelectedMonth;
    /**
     * Year currently shown in the year spinner; it stays 0 until the first year selection, so the
     * year listener's first call always rebuilds the months.
     */
    public int spinnerSelectedYear;
    //region variables
    private final List<String> yearList = new ArrayList<>();

    public boolean firstDOBSelection = false;
    public boolean firstTimeMonthSelection = true;
    /**
     * Numeric parts of setStartDate, with a one-based month; each stays 0 when no start date is
     * given.
     */
    private int setStartToDay = 0, setStartToMonth = 0, setStartToYear = 0;
    private int setEndToDay = 0, setEndToMonth = 0, setEndToYear = 0;
    private List<String> monthList = new ArrayList<>();
    /**
     * Empty until a day is tapped on the calendar; btnSelect refuses to report a blank value.
     */
    private String strSelectedDate = "";
    /**
     * Bounds of the selectable range as year-month-day strings with dashes, for example a year,
     * month and day like Y-04-15.
     */
    public String setStartDate, setEndDate;
    private OnDateSelectListener onDateSelectListener;
    private PreferenceManager preferenceManager;
    @BindView(R.id.llBtns)
    public LinearLayout llBtns;
    //endregion
    public OnMonthSelectListener onMonthSelectListener;

    /**
     * The system re-creates the dialog through this constructor; the dates then come back from the
     * arguments in onCreateView.
     */
    public SingleDateSelectDialogFromtoToFragment() {
    }

    /**
     * Keeps the dates both in fields and in the arguments bundle; after the system re-creates the
     * dialog, only the bundle comes back, and the listener stays null.
     */
    public SingleDateSelectDialogFromtoToFragment(String setStartDate, String setEndDate, OnDateSelectListener onDateSelectListener) {
        this.setStartDate = setStartDate;
        this.setEndDate = setEndDate;
        this.onDateSelectListener = onDateSelectListener;
        Bundle args = new Bundle();
        args.putString("setStartDate", setStartDate);
        args.putString("setEndDate", setEndDate);
        setArguments(args);
    }

    /**
     * Button labels come from preferenceManager lookups by key, so it must run after binding and
     * after preferenceManager is created.
     */
    private void setData() {
        btnCancel.setText(preferenceManager.getJSONKeyStringObject("cancel"));
        btnSelect.setText(preferenceManager.getJSONKeyStringObject("select"));
    }

    /**
     * Parses a date part such as "04" into 4; any part Integer.parseInt rejects, null included,
     * logs a stack trace and yields 0.
     */
    private int stringToInt(String dateD) {
        int theDate = 0;
        try {
            theDate = Integer.parseInt(dateD);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return theDate;
    }

    /**
     * Returns the US month names from index monthno to the end of the names array; for example,
     * index 3 starts the list at April.
     */
    public List<String> GetLeftMonth(Integer monthno) {
        List<String> listofleftmonths = new ArrayList<String>();
        DateFormatSymbols dfs = new DateFormatSymbols(Locale.US);
        String[] monthnames = dfs.getMonths();
        for (int i = monthno; i < monthnames.length; i++) {
            listofleftmonths.add(monthnames[i]);
        }
        return listofleftmonths;
    }

    /**
     * Both indexes are zero-based and inclusive: indexes 2 and 5 give March, April, May and June.
     */
    public List<String> GetMonthStartEnd(Integer startMonthNo, Integer endMonthNo) {
        List<String> listofleftmonths = new ArrayList<String>();
        DateFormatSymbols dfs = new DateFormatSymbols(Locale.US);
        String[] monthnames = dfs.getMonths();
        for (int i = startMonthNo; i <= endMonthNo; i++) {
            listofleftmonths.add(monthnames[i]);
        }
        return listofleftmonths;
    }

    /**
     * Returns January through the zero-based index monthno, so 11 gives all twelve months; if
     * subList throws, the list is returned as it stands, which is empty.
     */
    public List<String> GetPastMonths(Integer monthno) {

        List<String> listofpastmonths = new ArrayList<>();
        try {
            final String[] strings = new DateFormatSymbols(Locale.US).getMonths();
            listofpastmonths.addAll(Arrays.asList(strings).subList(0, (monthno + 1)));
        } catch (Exception e) {
        }
        return listofpastmonths;
    }

    @OnClick(R.id.btnCancel)
    public void btnCancel() {
        dismiss();
    }

    /**
     * With no listener nothing happens, and the dialog stays open; a blank or whitespace-only
     * selection shows an error toast and keeps the dialog open.
     */
    @OnClick(R.id.btnSelect)
    public void btnSelect() {
        if (onDateSelectListener != null) {
            if (strSelectedDate != null) {
                if (strSelectedDate.trim().length() <= 0) {
                    Tools.toast(getActivity(), preferenceManager.getJSONKeyStringObject("please_select_date"), VariableBag.ERROR);
                    return;
                }
            }
            onDateSelectListener.onDateSelect(strSelectedDate);
            dismiss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The title feature has to be requested before the dialog's content is set; otherwise
        // requestFeature throws.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    /**
     * Compares two yyyyMMdd strings and is true only when the start date is strictly later; an
     * unparseable string logs a stack trace and gives false.
     */
    public boolean checkDatesAfter(String startDt, String endDt) {
        @SuppressLint("SimpleDateFormat") DateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        boolean b = false;
        try {
            Date date1, date2;
            date1 = sdf.parse(startDt);
            Objects.requireNonNull(date1);
            date2 = sdf.parse(endDt);
            b = date1.after(date2);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return b;
    }

    /**
     * startMonthNo is used as an array index, while endMonthNo is compared with one-based month
     * numbers. When the two years differ, every name from the start index on is kept.
     */
    public List<String> getMonthsFromStartEnd(Integer startMonthNo, Integer endMonthNo, int startYear, int endYear) {
        List<String> listofmonths = new ArrayList<String>();
        DateFormatSymbols dfs = new DateFormatSymbols(Locale.US);
        String[] monthnames = dfs.getMonths();
        for (int i = startMonthNo; i < monthnames.length; i++) {
            // within a single year, stop at the end month
            if (getMonthNumber(monthnames[i]) <= endMonthNo && startYear == endYear) {
                listofmonths.add(monthnames[i]);
            } else if (startYear != endYear) {
                listofmonths.add(monthnames[i]);
            }
        }
        return listofmonths;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_date_select_dialog, container, false);
        ButterKnife.bind(this, view);
        // A null end date means the field-setting constructor was not used, so the dates are read
        // back from the arguments.
        if (setEndDate == null && getArguments() != null) {
            setStartDate = getArguments().getString("setStartDate");
            setEndDate = getArguments().getString("setEndDate");
        }
        preferenceManager = new PreferenceManager(requireActivity());
        setData();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        if (dialog != null) {
            // Full screen width and content height, with a transparent window background, so only
            // the layout's own background shows.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Dialog dialog = getDialog();

        // The window animation is set here, before the dialog is first shown in onStart.
        Objects.requireNonNull(dialog).getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;

        final DateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
        DateFormat sdf2 = new SimpleDateFormat("yyyyMMdd");
        Calendar cal = Calendar.getInstance();
        Date date = new Date();
        cal.setTime(date);

        // Today is formatted as dd-MM-yyyy and split on dashes, so the tokens arrive as day, then
        // month, then year.
        String strDate = sdf.format(cal.getTime());
        StringTokenizer stringTokenizer = new StringTokenizer(strDate, "-");

        dayS = Integer.parseInt(stringTokenizer.nextToken());
        monthS = Integer.parseInt(stringTokenizer.nextToken());
        yearS = Integer.parseInt(stringTokenizer.nextToken());


        if (setStartDate != null) {
            if (setStartDate.length() > 1) {
                // The string must have three dash-separated parts in year, month, day order; fewer
                // parts make separated[2] throw.
                String[] separated = setStartDate.split("-");
                setStartToYear = stringToInt(separated[0]);
                setStartToMonth = stringToInt(separated[1]);
                setStartToDay = stringToInt(separated[2]);
            }
        }

        if (setEndDate != null) {
            if (setEndDate.length() > 1) {
                String[] separated = setEndDate.split("-");
                setEndToYear = stringToInt(separated[0]);
                setEndToMonth = stringToInt(separated[1]);
                setEndToDay = stringToInt(separated[2]);
                // The end month's name becomes the month preselected when the year spinner first
                // fills the month list.
                spinnerSelectedMonth = getMonthName(setEndToMonth);
            }
        }

        // CalendarDay takes a zero-based month here, hence the minus one; the bounds set further
        // down follow the same rule.
        widget.setSelectedDate(new CalendarDay(setEndToYear, setEndToMonth - 1, setEndToDay));
        if (setStartDate != null && setStartDate.length() > 1)
            if (setEndDate != null && setEndDate.length() > 1) {
                // One entry per year from the start year to the end year inclusive; start year Y
                // and end year Y+2 give three entries.
                for (int i = setStartToYear; i <= setEndToYear; i++) {
                    yearList.add(String.valueOf(i));
                }
            }


        String monthName;
        for (int i = 0; i < yearList.size(); i++) {
            monthName = getMonthName(setEndToYear);
            if (yearList.get(i).toLowerCase().equalsIgnoreCase(monthName)) {
                spinnerYears.setSelection(i);
            }
        }

        //adding the year list to the spinner
        ArrayAdapter<String> yearAdapter = new ArrayAdapter<String>(getContext(),
                android.R.layout.simple_spinner_item, yearList);
        yearAdapter.setDropDownViewResource
                (android.R.layout.simple_spinner_dropdown_item);

        // The adapter is set before the selection below, because setSelection indexes into the
        // adapter's items.
        spinnerYears.setAdapter(yearAdapter);

        //on year spinner selection change month list will get change again
        spinnerYears.setSelection(yearList.size() - 1);
        // A Spinner reports its first laid-out selection to this listener, so the month list is
        // first built here for the end year preselected above.
        spinnerYears.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                //calling on year selection
                if (spinnerSelectedYear != stringToInt(yearList.get(position))) {
                    monthList.clear();
                    spinnerSelectedYear = stringToInt(yearList.get(position));

                    // One year gives the start month through the end month. The first of several
                    // years gives the start month through December, the last gives January through
                    // the end month, and any middle year gives all twelve. A start month of 4
                    // therefore gives GetLeftMonth(3), which begins at April.
                    if (yearList.size() == 1) {
                        monthList = GetMonthStartEnd(setStartToMonth - 1, setEndToMonth - 1);
                    } else if (position == 0) {
                        monthList = GetLeftMonth(setStartToMonth - 1);
                    } else {
                        if (position == yearList.size() - 1) {
                            monthList = GetPastMonths(setEndToMonth - 1);
                        } else {
                            monthList = GetPastMonths(11);
                        }
                    }

                    ArrayAdapter<String> monthAdapter = new ArrayAdapter<String>(getContext(),
                            android.R.layout.simple_spinner_item, monthList);
                    monthAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    // Setting a new adapter resets the month selection to its first item; the loop
                    // below then picks the remembered month if it appears in the list.
                    spinnerMonths.setAdapter(monthAdapter);

                    for (int i = 0; i < monthList.size(); i++) {
                        if (monthList.get(i).toLowerCase().equalsIgnoreCase(spinnerSelectedMonth)) {
                            spinnerMonths.setSelection(i);
                        }
                    }

                    //set the current date of the calendar based on month and year change
                    widget.setCurrentDate(new CalendarDay(spinnerSelectedYear,
                            getMonthNumber(spinnerMonths.getSelectedItem().toString()) - 1,
                            1));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                //do nothing
            }
        });

        //calling on month spinner selection
        spinnerMonths.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // The first callback comes from the spinner's initial layout and is skipped.
                // spinnerSelectedMonth therefore keeps the end month until the user picks a month,
                // and later picks are kept across year changes.
                if (firstTimeMonthSelection) {
                    firstTimeMonthSelection = false;
                } else {
                    spinnerSelectedMonth = spinnerMonths.getSelectedItem().toString();
                }

                //set the current date of the calendar based on month and year change
                widget.setCurrentDate(new CalendarDay(spinnerSelectedYear,
                        getMonthNumber(spinnerMonths.getSelectedItem().toString()) - 1,
                        1));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                //do nothing
            }
        });

        //hide the top bar and set the selection color
        widget.setTopbarVisible(false);
        widget.setSelectionColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));

        //Set month view as default mode
        MaterialCalendarView.StateBuilder stateBuilder = widget.state().edit();
        stateBuilder.setCalendarDisplayMode(CalendarMode.MONTHS);
        //date range
        stateBuilder.setMinimumDate(new CalendarDay(setStartToYear, setStartToMonth - 1, setStartToDay));
        stateBuilder.setMaximumDate(new CalendarDay(setEndToYear, setEndToMonth - 1, setEndToDay));

        // The weekday labels show by default (the served calendar has no switch for them).
        stateBuilder.commit();

        // Paging is off, so only the spinners can change the shown month.
        widget.setPagingEnabled(false);
        widget.setSelectionMode(MaterialCalendarView.SELECTION_MODE_SINGLE);
        widget.setShowOtherDates(MaterialCalendarView.SHOW_OUT_OF_RANGE);
        // Days from neighbouring months are drawn, but only days of the shown month can be tapped.
        widget.setAllowClickDaysOutsideCurrentMonth(false);

        // Only a selection is stored; a deselect leaves the last stored string in place.
        widget.setOnDateChangedListener((widget, date1, selected) -> {
            if (selected) {
                strSelectedDate = date1.getDate().toString();
            }
        });

    }

    /**
     * Maps the full English names that DateFormatSymbols(Locale.US) produces to 1 to 12; any other
     * string gives 0, and a null string makes the switch throw NullPointerException.
     */
    public int getMonthNumber(String month) {
        int monthNumber = 0;
        switch (month) {
            case "January": {
                monthNumber = 1;
                break;
            }
            case "February": {
                monthNumber = 2;
                break;
            }
            case "March": {
                monthNumber = 3;
                break;
            }
            case "April": {
                monthNumber = 4;
                break;
            }
            case "May": {
                monthNumber = 5;
                break;
            }
            case "June": {
                monthNumber = 6;
                break;
            }
            case "July": {
                monthNumber = 7;
                break;
            }
            case "August": {
                monthNumber = 8;
                break;
            }
            case "September": {
                monthNumber = 9;
                break;
            }
            case "October": {
                monthNumber = 10;
                break;
            }
            case "November": {
                monthNumber = 11;
                break;
            }
            case "December": {
                monthNumber = 12;
                break;
            }
        }
        return monthNumber;
    }

    /**
     * Two-digit form for values below 10: 7 becomes "07", while 12 stays "12".
     */
    public String pad(int c) {
        if (c >= 10)
            return String.valueOf(c);
        else
            return "0" + c;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // The dialog is added through a back-stack transaction, so Back removes it.
        // commitAllowingStateLoss lets it be shown after the host saved its state; if the
        // transaction still throws IllegalStateException, the dialog is not shown and nothing is
        // reported.
        try {
            FragmentTransaction ft = manager.beginTransaction();
            ft.add(this, tag);
            ft.addToBackStack(null);
            ft.commitAllowingStateLoss();
        } catch (IllegalStateException e) {
        }
    }

    // to get the month name based on the id
    public String getMonthName(int month_id) {
        // One-based month numbers map to English names; any other number, including 0 for a
        // missing part, returns null.
        switch (month_id) {
            case 1:
                return "January";
            case 2:
                return "February";
            case 3:
                return "March";
            case 4:
                return "April";
            case 5:
                return "May";
            case 6:
                return "June";
            case 7:
                return "July";
            case 8:
                return "August";
            case 9:
                return "September";
            case 10:
                return "October";
            case 11:
                return "November";
            case 12:
                return "December";
        }
        return null;
    }

    /**
     * Receives strSelectedDate when Select is tapped with a non-blank selection.
     */
    public interface OnDateSelectListener {
        void onDateSelect(String date);
    }

    public interface OnMonthSelectListener {
        void onSelect(String month, String year);
    }

    /** The calendar's day listener, as MultiLambdaListener calls it: a selected day is kept. */
    static void onCalendarDateSelected(SingleDateSelectDialogFromtoToFragment fragment, MaterialCalendarView widget, CalendarDay date1, boolean selected) {
        if (selected) {
            // Same rule as the calendar listener set in onViewCreated: only a selection is stored.
            fragment.strSelectedDate = date1.getDate().toString();
        }
    }
}
