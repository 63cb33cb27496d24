/*
 * Lets a user book a facility by the month. The user picks a number of persons, a number of months
 * and a start date, then picks from the time slots the server reports as free, and the total is
 * passed on to payment. onViewReady reads a serialized FacilityFullDetailsResponse from the intent
 * extras, fills the person and month spinners and wires up the date field. Each date pick, and
 * each person or month change once a date is set, calls CheckDate. Its reply either rebuilds the
 * slot picker through setSpinner or clears everything through ResetSpinner. btnBook checks the
 * shared state in SelectedTimeSlot, SelectedPersonCount and payableAmount and packs it into a
 * PaymentPayload for PaymentFetchDataActivity.
 */
package com.valrorio.facility;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrorio.R;
import com.valrorio.baseclass.BaseActivityClass;
import com.valrorio.facility.customeSpinner.SpinnerAdapterMultiSelect;
import com.valrorio.fragment.DateSelectDialogFragment;
import com.valrorio.networkResponce.FacilityAvailabilityResponse;
import com.valrorio.networkResponce.FacilityFullDetailsResponse;
import com.valrorio.payment.PaymentFetchDataActivity;
import com.valrorio.payment.PaymentPayload;
import com.valrorio.utils.FincasysButton;
import com.valrorio.utils.FincasysDialog;
import com.valrorio.utils.FincasysTextView;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.OnSingleClickListener;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.google.gson.Gson;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

 /**
  * BaseActivityClass inflates the layout named by getContentView and then calls onViewReady, so
  * the bound views below exist by the time onViewReady runs.
  */
 public class BookMonthTypeFacilityActivity extends BaseActivityClass {
     @BindView(R.id.btnbook) public Button btnbook;
     @BindView(R.id.spinnerPerson) public Spinner spinnerPerson;
     @BindView(R.id.tv_calculation) public TextView tv_calculation;
     @BindView(R.id.et_date) public EditText et_date;
     @BindView(R.id.tv_select_time) public TextView tv_select_time;
     @BindView(R.id.spinnerMonth) public Spinner spinnerMonth;
     @BindView(R.id.tv_facility_amount_without_gst) public TextView tv_facility_amount_without_gst;
     @BindView(R.id.facilityBookActivityTvNoOfPerson) public FincasysTextView facilityBookActivityTvNoOfPerson;
     @BindView(R.id.facilityBookActivityTvNoOfMonth) public FincasysTextView facilityBookActivityTvNoOfMonth;
     @BindView(R.id.facilityBookActivityTvBookingStartFrom) public FincasysTextView facilityBookActivityTvBookingStartFrom;
     @BindView(R.id.facilityBookActivityTvTimeSlot) public FincasysTextView facilityBookActivityTvTimeSlot;
     @BindView(R.id.facilityBookActivityTvFacilityAmount) public FincasysTextView facilityBookActivityTvFacilityAmount;
     @BindView(R.id.facilityBookActivityTvPayableAmount) public FincasysTextView facilityBookActivityTvPayableAmount;
     @BindView(R.id.lin_facility_amount) public LinearLayout lin_facility_amount;
     @BindView(R.id.lytSpinnerNoPerson) public LinearLayout lytSpinnerNoPerson;
     /**
      * Sets the upper bound of the person spinner (1 to person_limit) and of the person check in
      * btnBook.
      */
     public int person_limit;
     /**
      * Untaxed facility amount. It is only displayed and never added into the payable total.
      */
     public float Amount;
     /**
      * Amount with tax included. It is the first payable amount and is always sent to payment as
      * the facility amount.
      */
     public float grandTotal;
     public String BalacesheetId;
     private FacilityFullDetailsResponse facilityFullDetailsResponse;
     /**
      * Start times of the slots confirmed with OK in the slot dialog. An empty list means booking
      * cannot proceed.
      */
     public List<String> SelectedTimeSlot = new ArrayList<>();
     public SpinnerAdapterMultiSelect spinnerAdapterMultiSelect;
     /**
      * Stays "0" until a date is picked, or until the person spinner changes after a date exists.
      * btnBook refuses "0".
      */
     public String SelectedPersonCount = "0";
     public String facilityId;
     public int Type = 0;
     public String facility_name;
     /**
      * Two-decimal text of what will be charged. It starts at grandTotal, drops to "0.00" on each
      * new availability reply or reset, and becomes the summed slot prices after OK.
      */
     public String payableAmount = "0";
     private FincasysDialog fincasysDialog;
     /**
      * Labels come from localized JSON keys in preferenceManager. A trailing asterisk marks the
      * person and start-date fields as required.
      */
     private void setData() {
         facilityBookActivityTvNoOfPerson.setText(preferenceManager.getJSONKeyStringObject("no_of_persons") + "*");
         facilityBookActivityTvNoOfMonth.setText(preferenceManager.getJSONKeyStringObject("no_of_months"));
         facilityBookActivityTvBookingStartFrom.setText(preferenceManager.getJSONKeyStringObject("booking_start_from") + "*");
         et_date.setHint(preferenceManager.getJSONKeyStringObject("enter_here"));
         facilityBookActivityTvTimeSlot.setText(preferenceManager.getJSONKeyStringObject("select_month"));
         facilityBookActivityTvFacilityAmount.setText(preferenceManager.getJSONKeyStringObject("facility_amount"));
         facilityBookActivityTvPayableAmount.setText(preferenceManager.getJSONKeyStringObject("payable_amount"));
         btnbook.setText(preferenceManager.getJSONKeyStringObject("book"));
     }
     @Override
     @SuppressLint({})
     public void onViewReady(final Bundle savedInstanceState, final Intent intent) {
         super.onViewReady(savedInstanceState, intent);
         // requireNonNull throws if the theme gives no action bar, and the later
         // getSupportActionBar calls rely on having passed this check.
         Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
         // facility_name has not been read from the extras yet, which is why the title is set
         // again once the bundle is read.
         getSupportActionBar().setTitle(Tools.capitalize(facility_name));
         setData();
         Bundle bundle = getIntent().getExtras();
         // The dialog is created before the bundle check, so btnBook can show messages even when
         // no extras arrived.
         fincasysDialog = new FincasysDialog(BookMonthTypeFacilityActivity.this, 1);
         // Without extras nothing else is set up: the spinners get no adapters and the date field
         // gets no listener.
         if(bundle != null){
             facilityFullDetailsResponse = (FacilityFullDetailsResponse) bundle.getSerializable("facilityFullDetailsResponse");
             facilityId = facilityFullDetailsResponse.getFacilityId();
             facility_name = facilityFullDetailsResponse.getFacilityName();
             getSupportActionBar().setTitle(Tools.capitalize(facility_name));
             // Integer.parseInt throws NumberFormatException on non-numeric text, and nothing here
             // catches it.
             Type = Integer.parseInt(facilityFullDetailsResponse.getFacilityType());
             person_limit = Integer.parseInt(facilityFullDetailsResponse.getPersonLimit());
             grandTotal = Float.parseFloat(facilityFullDetailsResponse.getFacility_amount_included_tax());
             BalacesheetId = facilityFullDetailsResponse.getBalancesheetId();
             Amount = Float.parseFloat(facilityFullDetailsResponse.getFacilityAmount());
             // Example: Amount 1000 becomes "1000.00" through getNumberFormats, and
             // currencyFormatter then parses it back and formats it with the stored currency
             // symbol.
             tv_facility_amount_without_gst.setText(preferenceManager.getKeyValueString(VariableBag.CURRENCY) + currencyFormatter(getNumberFormats(Amount)));
             tv_calculation.setText(preferenceManager.getKeyValueString(VariableBag.CURRENCY) + currencyFormatter(getNumberFormats(grandTotal)));
             // Until slots are picked, the payable amount is the taxed facility amount.
             payableAmount = getNumberFormats(grandTotal);
             final List<String> personData = new ArrayList<>();
             // Example: person_limit 3 gives "1", "2", "3". A limit of 0 or less leaves the list
             // empty, and the whole spinner and listener setup is then skipped.
             for (int i = 1; i <= person_limit; i++) {
                 personData.add(i + "");
             }
             if (personData.size() > 0) {
                 ArrayAdapter<String> adapter = new ArrayAdapter<>(BookMonthTypeFacilityActivity.this, R.layout.spinner_item, personData);
                 adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                 spinnerPerson.setAdapter(adapter);
                 // Month choices come from the monthNumber array resource. The selected text is
                 // sent unchanged to the server and the payload.
                 ArrayAdapter<? extends CharSequence> adapterMonth = new ArrayAdapter<>(BookMonthTypeFacilityActivity.this, R.layout.spinner_item, getResources().getTextArray(R.array.monthNumber));
                 adapterMonth.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                 spinnerMonth.setAdapter(adapterMonth);
                 et_date.setOnClickListener(new OnSingleClickListener() {
                     @Override
                     public void onSingleClick(View v) {
                         // The current field text is converted to year-month-day so the picker can
                         // open on the date already chosen.
                         new DateSelectDialogFragment(Tools.getFormattedDateYMD(et_date.getText().toString()), false, true, new DateSelectDialogFragment.OnDateSelectListener() {
                             @Override
                             public void onDateSelect(String date) {
                                 et_date.setText(Tools.getFormattedDate(date));
                                 et_date.setTag("1");
                                 // Reading the person count here means that picking a date alone
                                 // sets SelectedPersonCount, even if the person spinner was never
                                 // touched.
                                 SelectedPersonCount = personData.get(spinnerPerson.getSelectedItemPosition());
                                 CheckDate(et_date.getText().toString(), spinnerPerson.getSelectedItem().toString(), spinnerMonth.getSelectedItem().toString());
                             }
                         }).show(getSupportFragmentManager(), "Select Booking Date");
                     }
                 });
                 // A Spinner reports its initial selection once it is laid out, so the non-empty
                 // date check stops a server call before any date exists.
                 spinnerPerson.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                     @Override
                     public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                         if (et_date.getText().toString().trim().length() > 0) {
                             SelectedPersonCount = personData.get(position);
                             CheckDate(et_date.getText().toString(), spinnerPerson.getSelectedItem().toString(), spinnerMonth.getSelectedItem().toString());
                         }
                     }
                     @Override
                     public void onNothingSelected(AdapterView<?> parent) {
                     }
                 });
                 // A month change only queries again. SelectedPersonCount stays as it was.
                 spinnerMonth.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                     @Override
                     public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                         if (et_date.getText().toString().trim().length() > 0) {
                             CheckDate(et_date.getText().toString(), spinnerPerson.getSelectedItem().toString(), spinnerMonth.getSelectedItem().toString());
                         }
                     }
                     @Override
                     public void onNothingSelected(AdapterView<?> parent) {
                     }
                 });
             }
         }
     }
         @Override
         public boolean onOptionsItemSelected(final MenuItem item) {
             // The home arrow hides the keyboard and closes the screen, and the item still falls
             // through to the superclass.
             if (item.getItemId() == android.R.id.home) {
                 Tools.hideSoftKeyboard(BookMonthTypeFacilityActivity.this);
                 finish();
             }
             return super.onOptionsItemSelected(item);
         }
         @Override
         public int getContentView() {
             return R.layout.activity_book_month_type_facility;
         }
         /**
          * Builds a new multi-select adapter from the reply's slots on each call, so ticks from an
          * earlier date are dropped. The list only appears inside a dialog when the label is
          * tapped.
          */
         private void setSpinner(final FacilityAvailabilityResponse response) {
             // Clearing here keeps start times confirmed for an earlier date out of the next
             // booking.
             SelectedTimeSlot.clear();
             tv_select_time.setText(preferenceManager.getJSONKeyStringObject("select_time_slot"));
             spinnerAdapterMultiSelect = new SpinnerAdapterMultiSelect(response.getTimeSlot(), BookMonthTypeFacilityActivity.this);
             tv_select_time.setEnabled(true);
             tv_select_time.setOnClickListener(new OnSingleClickListener() {
                 @Override
                 public void onSingleClick(View view) {
                     // No dialog opens when the adapter has no slots, for example after
                     // ResetSpinner has emptied it.
                     if (spinnerAdapterMultiSelect != null && spinnerAdapterMultiSelect.getItemCount() > 0) {
                         final Dialog dialog = new Dialog(BookMonthTypeFacilityActivity.this);
                         dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                         dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                         // The dialog cannot be dismissed from outside, so OK or Cancel must be
                         // pressed. These are the two places that bring SelectedTimeSlot in line
                         // with the adapter's ticks.
                         dialog.setCancelable(false);
                         dialog.setContentView(R.layout.dialog_select_time_slot);
                         RecyclerView recyclerView = dialog.findViewById(R.id.recy_slot);
                         recyclerView.setHasFixedSize(true);
                         recyclerView.setLayoutManager(new LinearLayoutManager(BookMonthTypeFacilityActivity.this));
                         // The same adapter instance is attached each time the dialog opens, so
                         // ticks stay between openings until Cancel clears them.
                         recyclerView.setAdapter(spinnerAdapterMultiSelect);
                         TextView tv_title = dialog.findViewById(R.id.tv_title);
                         FincasysButton btn_ok = dialog.findViewById(R.id.btn_ok);
                         FincasysButton btn_cancel = dialog.findViewById(R.id.btn_cancel);
                         btn_cancel.setText(preferenceManager.getJSONKeyStringObject("cancel"));
                         btn_ok.setText(preferenceManager.getJSONKeyStringObject("ok"));
                         tv_title.setText(preferenceManager.getJSONKeyStringObject("select_time_slot"));
                         btn_cancel.setOnClickListener(new OnSingleClickListener() {
                             @Override
                             public void onSingleClick(View v) {
                                 dialog.dismiss();
                                 // Cancel undoes all slot choices: booking is disabled, every
                                 // ticked slot is unticked, the label is reset and the amount
                                 // becomes 0.00.
                                 btnbook.setEnabled(false);
                                 SelectedTimeSlot.clear();
                                 for (FacilityAvailabilityResponse.TimeSlot timeSlot : spinnerAdapterMultiSelect.getSelectedItems()) {
                                     timeSlot.setSelected(false);
                                 }
                                 tv_select_time.setText(preferenceManager.getJSONKeyStringObject("select_time_slot"));
                                 // getNumberFormate and getNumberFormats produce the same "%.2f"
                                 // text, so either one gives "0.00" here.
                                 tv_calculation.setText(preferenceManager.getKeyValueString(VariableBag.CURRENCY) + currencyFormatter(getNumberFormate(0)));
                                 payableAmount = getNumberFormats(0);
                             }
                         });
                         btn_ok.setOnClickListener(new View.OnClickListener() {
                             @Override
                             public void onClick(View v) {
                                 dialog.dismiss();
                                 SelectedTimeSlot.clear();
                                 // The separator starts empty and becomes "," after the first
                                 // slot, so the label joins start times with commas and has none
                                 // in front.
                                 String text = "";
                                 StringBuilder s = new StringBuilder();
                                 float amt = 0;
                                 for (FacilityAvailabilityResponse.TimeSlot timeSlot : spinnerAdapterMultiSelect.getSelectedItems()) {
                                     SelectedTimeSlot.add(timeSlot.getFacilityStartTime());
                                     // Each price is rounded to two decimals before it is added.
                                     // Example: prices "150" and "99.999" become 150.00 and
                                     // 100.00, so amt is 250.0 and the payable amount is "250.00".
                                     amt = amt + Float.parseFloat(getNumberFormats(Float.parseFloat(timeSlot.getBookPrice())));
                                     s.append(text).append(timeSlot.getFacilityStartTime());
                                     text = ",";
                                 }
                                 // Pressing OK with nothing ticked ends in the same state as
                                 // Cancel: no slots, booking disabled and 0.00 to pay.
                                 if (SelectedTimeSlot.size() > 0) {
                                     tv_select_time.setText(s);
                                     btnbook.setEnabled(true);
                                     tv_calculation.setText(preferenceManager.getKeyValueString(VariableBag.CURRENCY) + currencyFormatter(getNumberFormats(amt)));
                                     payableAmount = getNumberFormats(amt);
                                 } else {
                                     btnbook.setEnabled(false);
                                     SelectedTimeSlot.clear();
                                     tv_select_time.setText(preferenceManager.getJSONKeyStringObject("select_time_slot"));
                                     tv_calculation.setText(preferenceManager.getKeyValueString(VariableBag.CURRENCY) + currencyFormatter(getNumberFormate(0)));
                                     payableAmount = getNumberFormats(0);
                                 }
                             }
                         });
                         dialog.show();
                     }
                 }
             });
         }
     // Asks the server which time slots are free for the chosen date, persons and months.
     public void CheckDate(final String date, final String personCount, final String month) {
         // The loader is shown before the request and stopped in onError and in every path through
         // onNext.
         tools.showLoading();
         // The facility type is sent as text. The work runs on the io scheduler and results arrive
         // on the main thread, so the callbacks may update views directly.
         getCallSociety().CheckFacilityAvailiity("checkAvailiity",
                 preferenceManager.getSocietyId(),
                 facilityId,
                 new StringBuilder().append(Type).toString(),
                 date,
                 preferenceManager.getKeyValueString("userType"), personCount, month,
                 preferenceManager.getLanguageId())
                 .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<String>() {
             @Override
             public void onCompleted() {
             }
             @Override
             public void onError(final Throwable e) {
                 // On a network or stream error the loader is stopped and the slot list, the
                 // amount and the button are reset.
                 tools.stopLoading();
                 // onCompleted does nothing, so all cleanup for a failed request happens here.
                 ResetSpinner();
             }
             @Override
             public void onNext(final String o) {
                 try {
                     // The raw reply passes through GzipUtils.decrypt before Gson parses it. Any
                     // exception from that, or from a missing status or slot list below, ends up
                     // in the catch, which resets the screen.
                     FacilityAvailabilityResponse response = new Gson().fromJson(GzipUtils.decrypt(o), FacilityAvailabilityResponse.class);
                     tools.stopLoading();
                     // A null parse result only stops the loader and leaves the screen as it was.
                     if (response != null) {
                         if (response.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                             if (response.getTimeSlot().size() > 0) {
                                 // Booking is enabled even though no slot is chosen yet. btnBook
                                 // then asks for a slot, because SelectedTimeSlot was cleared in
                                 // setSpinner.
                                 btnbook.setEnabled(true);
                                 tv_calculation.setText(preferenceManager.getKeyValueString(VariableBag.CURRENCY) + currencyFormatter(getNumberFormats(0)));
                                 payableAmount = getNumberFormats(0);
                                 setSpinner(response);
                             } else {
                                 btnbook.setEnabled(false);
                                 ResetSpinner();
                             }
                         } else {
                             // A non-success status clears the slots and shows the server's
                             // message as an error toast.
                             btnbook.setEnabled(false);
                             ResetSpinner();
                             Tools.toast(BookMonthTypeFacilityActivity.this, response.getMessage(), VariableBag.ERROR);
                         }
                     }
                 } catch (Exception e) {
                     tools.stopLoading();
                     ResetSpinner();
                 }
             }
         });
     }
     /**
      * Puts the screen into the no-slot state: the label shows "no time slot", the selection is
      * cleared, booking is disabled, 0.00 is shown, the adapter is emptied and the label stops
      * responding to taps.
      */
     public void ResetSpinner() {
         tv_select_time.setText(preferenceManager.getJSONKeyStringObject("no_time_slot"));
         SelectedTimeSlot.clear();
         btnbook.setEnabled(false);
         tv_calculation.setText(preferenceManager.getKeyValueString(VariableBag.CURRENCY) + currencyFormatter(getNumberFormate(0)));
         payableAmount = getNumberFormats(0);
         if (spinnerAdapterMultiSelect != null) {
             // The adapter exists only after a successful reply, so the null check covers errors
             // that arrive before any slots were shown.
             spinnerAdapterMultiSelect.upDate(new ArrayList<FacilityAvailabilityResponse.TimeSlot>());
         }
         tv_select_time.setEnabled(false);
     }
     /**
      * Checks are made in order, date first and then slots. The first one that fails is shown in
      * fincasysDialog with only an OK button.
      */
     @OnClick(R.id.btnbook)
     public void btnBook() {
         boolean proceed = false;
         String strMessage = "";
         if (et_date.getText().toString().trim().isEmpty()) {
             proceed = true;
             strMessage = preferenceManager.getJSONKeyStringObject("select_booking_date");
         } else if (SelectedTimeSlot.size() < 1) {
             proceed = true;
             strMessage = preferenceManager.getJSONKeyStringObject("select_time_slot");
         }
         if (proceed) {
             fincasysDialog.setContentText(strMessage);
             fincasysDialog.setConfirmText(preferenceManager.getJSONKeyStringObject("ok"));
             fincasysDialog.hideCancelButton(true);
             fincasysDialog.show();
         } else {
             // The person count must be set, not "0", and at most person_limit. It always comes
             // from personData, so parseInt receives numeric text.
             if (SelectedPersonCount != null && !SelectedPersonCount.equalsIgnoreCase("0") && Integer.parseInt(SelectedPersonCount) <= person_limit) {
                 Intent intent = new Intent(BookMonthTypeFacilityActivity.this, PaymentFetchDataActivity.class);
                 PaymentPayload paymentPayload = new PaymentPayload();
                 paymentPayload.setPaymentTypeFor(VariableBag.PAYMENTFORTYPE_FACILITY);
                 paymentPayload.setPaymentForName("" + facility_name);
                 paymentPayload.setPaymentDesc(facility_name);
                 // The payable amount is the summed slot prices. The taxed facility total travels
                 // separately as the facility amount.
                 paymentPayload.setPaymentAmount(payableAmount);
                 paymentPayload.setPaymentFor(preferenceManager.getJSONKeyStringObject("facility"));
                 paymentPayload.setFacilityId(facilityId);
                 paymentPayload.setFacilityAmount(grandTotal + "");
                 paymentPayload.setPaymentBalanceSheetId(BalacesheetId);
                 // The payment payload carries the facility type and the number of months chosen;
                 // the day fields stay empty, the chosen slots standing for the hours.
                 paymentPayload.setFacilityType(Type + "");
                 // Month bookings send empty day fields. The chosen slot start times take their
                 // place as the selected ids.
                 paymentPayload.setBookingStartTimeDays("");
                 paymentPayload.setBookingEndTimeDays("");
                 paymentPayload.setBookingSelectedIds(SelectedTimeSlot);
                 paymentPayload.setBookedDate(et_date.getText().toString());
                 paymentPayload.setMonth(spinnerMonth.getSelectedItem().toString());
                 paymentPayload.setPerson(SelectedPersonCount);
                 Bundle bundle = new Bundle();
                 bundle.putSerializable("paymentPayload", paymentPayload);
                 intent.putExtras(bundle);
                 // finish after starting payment means Back from the payment screen does not
                 // return to this booking form.
                 startActivity(intent);
                 finish();
             } else {
                 // The localized message is followed by the numeric limit, for example the text
                 // then 3.
                 fincasysDialog.setContentText(preferenceManager.getJSONKeyStringObject("add_number_of_person_less_then_or_equal_to") + person_limit);
                 fincasysDialog.setConfirmText(preferenceManager.getJSONKeyStringObject("ok"));
                 fincasysDialog.hideCancelButton(true);
                 fincasysDialog.show();
             }
         }
     }
     /**
      * Parses the two-decimal text and formats it with the device's default-locale currency
      * pattern, with the symbol replaced by the stored currency. Grouping and symbol placement
      * therefore follow the device locale.
      */
     public String currencyFormatter(final String s) {
         // parseDouble throws on non-numeric text. Every caller passes "%.2f" output with a dot
         // decimal, which it reads back.
         double data = Double.parseDouble(s);
         NumberFormat formatter = NumberFormat.getCurrencyInstance();
         // The cast relies on getCurrencyInstance returning a DecimalFormat, which is what the
         // platform's java.text gives.
         DecimalFormat df = (DecimalFormat) formatter;
         DecimalFormatSymbols dfs = df.getDecimalFormatSymbols();
         dfs.setCurrencySymbol(preferenceManager.getKeyValueString(VariableBag.CURRENCY));
         // The changed symbols must be set back on the format, because getDecimalFormatSymbols
         // hands back a copy.
         df.setDecimalFormatSymbols(dfs);
         return formatter.format(data);
     }
     public String getNumberFormate(final float number) {
         // Locale.US forces a dot decimal separator, so Float.parseFloat and Double.parseDouble
         // can read the text back. Example: 99.999f gives "100.00".
         return String.format(Locale.US, "%.2f", number);
     }
     public String getNumberFormats(final float number) {
         // Gives the same output as getNumberFormate, and is the method used for stored payable
         // amounts and slot price rounding.
         return String.format(Locale.US, "%.2f", number);
     }
 }
