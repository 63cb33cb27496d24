/*
 * Collects a booking date, person count and time slot for a facility, then builds a PaymentPayload
 * and hands it to PaymentFetchDataActivity. The FacilityDetails instance read from
 * Delegate.facilityDetails is shared state: CheckDate fills the start, end and month spinners from
 * the chosen date, it holds SelectedStartTime, SelectedEndTime, SelectedMonth and SelectedPerson,
 * and it writes totals into this screen's calculation view. The screen closes at once if that
 * instance or the intent extras are missing, and closes again after starting payment.
 */
package com.valrorio.facility;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.valrorio.R;
import com.valrorio.baseclass.BaseActivityClass;
import com.valrorio.fragment.DateSelectDialogFragment;
import com.valrorio.networkResponce.FacilityFullDetailsResponse;
import com.valrorio.payment.PaymentFetchDataActivity;
import com.valrorio.payment.PaymentPayload;
import com.valrorio.utils.Delegate;
import com.valrorio.utils.FincasysDialog;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Books a facility that is not booked by month: date, persons, start and end time, then payment.
 * The availability chain (date, start time, end time) is the one of FacilityDetails, reached
 * through Delegate.facilityDetails; it fills this screen's spinners and keeps the choices.
 */
public class BookAllTypeFacilityActivity extends BaseActivityClass {

    private FacilityFullDetailsResponse facilityFullDetailsResponse;
    private FacilityDetails facilityDetails;
    private EditText etDate;
    private Spinner spinnerPerson;
    private TextView tvCalculation;

    @Override
    public int getContentView() {
        return R.layout.activity_book_all_type_facility;
    }

    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        facilityDetails = Delegate.facilityDetails;
        Bundle bundle = getIntent().getExtras();
        // Both the extras and the shared details instance are required; without either there is
        // nothing to book, so the screen finishes before touching any view.
        if (bundle == null || facilityDetails == null) {
            finish();
            return;
        }
        // The serialized details must be present under this key; the title line below calls
        // getFacilityName on it without a null check.
        facilityFullDetailsResponse = (FacilityFullDetailsResponse) bundle.getSerializable("facilityFullDetailsResponse");
        getSupportActionBar().setTitle(Tools.capitalize(facilityFullDetailsResponse.getFacilityName()));

        etDate = findViewById(R.id.bookAllType_etDate);
        spinnerPerson = findViewById(R.id.bookAllType_spinnerPerson);
        Spinner spinnerStartTime = findViewById(R.id.bookAllType_spinnerStartTime);
        Spinner spinnerEndTime = findViewById(R.id.bookAllType_spinnerEndTime);
        Spinner spinnerMonth = findViewById(R.id.bookAllType_spinnerMonth);
        tvCalculation = findViewById(R.id.bookAllType_tvCalculation);
        Button btnBook = findViewById(R.id.bookAllType_btnBook);

        etDate.setHint(preferenceManager.getJSONKeyStringObject("select_booking_date"));
        btnBook.setText(preferenceManager.getJSONKeyStringObject("book"));
        // The details screen writes the hourly total here once both times are chosen.
        facilityDetails.tv_calculation = tvCalculation;
        // Until both times are chosen the shown amount is the tax-inclusive base amount, and
        // book() sends whatever this view shows as the payment amount.
        tvCalculation.setText(facilityFullDetailsResponse.getFacility_amount_included_tax());

        List<String> personData = new ArrayList<>();
        // Person choices run from 1 to the person limit: a limit of 4 gives "1" to "4", a limit of
        // 0 gives an empty spinner, and a non-numeric limit makes parseInt throw
        // NumberFormatException.
        for (int i = 1; i <= Integer.parseInt(facilityFullDetailsResponse.getPersonLimit()); i++) {
            personData.add(i + "");
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.spinner_item, personData);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerPerson.setAdapter(adapter);

        // The dialog opens on the date already in the field, converted with
        // Tools.getFormattedDateYMD; an empty field gives whatever that helper returns for empty
        // text.
        etDate.setOnClickListener(v -> new DateSelectDialogFragment(Tools.getFormattedDateYMD(etDate.getText().toString()), false, true, new DateSelectDialogFragment.OnDateSelectListener() {
            @Override
            public void onDateSelect(String date) {
                etDate.setText(Tools.getFormattedDate(date));
                // A new date makes earlier slots invalid, so both times are reset before CheckDate
                // reloads the spinners; book() then refuses until new times are picked.
                facilityDetails.SelectedStartTime = "";
                facilityDetails.SelectedEndTime = "";
                // The current person choice is handed to the shared details before CheckDate runs;
                // with an empty spinner String.valueOf gives the text "null".
                facilityDetails.SelectedPerson = String.valueOf(spinnerPerson.getSelectedItem());
                facilityDetails.CheckDate(etDate.getText().toString(), spinnerStartTime, spinnerEndTime, spinnerMonth);
            }
        }).show(getSupportFragmentManager(), "Select Booking Date"));

        btnBook.setOnClickListener(v -> book());
    }

    /**
     * Checks in order, date first and then time slot, and shows only the first missing item in an
     * error dialog. On success the payload joins the facility's fields with the shared selections,
     * and the screen finishes so Back does not return to a filled form.
     */
    private void book() {
        String message = null;
        if (etDate.getText().toString().trim().isEmpty()) {
            message = preferenceManager.getJSONKeyStringObject("select_booking_date");
        } else if (facilityDetails.SelectedStartTime.isEmpty() || facilityDetails.SelectedEndTime.isEmpty()) {
            message = preferenceManager.getJSONKeyStringObject("select_time_slot");
        }
        if (message != null) {
            FincasysDialog fincasysDialog = new FincasysDialog(this, FincasysDialog.ERROR_TYPE);
            fincasysDialog.setContentText(message);
            fincasysDialog.setConfirmText(preferenceManager.getJSONKeyStringObject("ok"));
            fincasysDialog.hideCancelButton(true);
            fincasysDialog.show();
            return;
        }
        PaymentPayload paymentPayload = new PaymentPayload();
        paymentPayload.setPaymentTypeFor(VariableBag.PAYMENTFORTYPE_FACILITY);
        paymentPayload.setPaymentForName(facilityFullDetailsResponse.getFacilityName());
        paymentPayload.setPaymentDesc(facilityFullDetailsResponse.getFacilityName());
        // The amount is read back from the text view, so it is the hourly total if the details
        // screen wrote one, otherwise the base amount.
        paymentPayload.setPaymentAmount(tvCalculation.getText().toString());
        paymentPayload.setPaymentFor(preferenceManager.getJSONKeyStringObject("facility"));
        paymentPayload.setFacilityId(facilityFullDetailsResponse.getFacilityId());
        paymentPayload.setFacilityAmount(facilityFullDetailsResponse.getFacility_amount_included_tax());
        paymentPayload.setPaymentBalanceSheetId(facilityFullDetailsResponse.getBalancesheetId());
        paymentPayload.setFacilityType(facilityFullDetailsResponse.getFacilityType());
        paymentPayload.setBookingStartTimeDays(facilityDetails.SelectedStartTime);
        paymentPayload.setBookingEndTimeDays(facilityDetails.SelectedEndTime);
        // This booking type sends an empty list of selected ids, not null.
        paymentPayload.setBookingSelectedIds(new ArrayList<>());
        paymentPayload.setBookedDate(etDate.getText().toString());
        // SelectedMonth is whatever the shared details hold; this screen never sets it.
        paymentPayload.setMonth(facilityDetails.SelectedMonth);
        paymentPayload.setPerson(String.valueOf(spinnerPerson.getSelectedItem()));
        Intent intent = new Intent(this, PaymentFetchDataActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("paymentPayload", paymentPayload);
        intent.putExtras(bundle);
        startActivity(intent);
        finish();
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
