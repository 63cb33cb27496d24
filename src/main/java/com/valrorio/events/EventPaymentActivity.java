/*
 * Lets a user choose how many adult, child and guest passes to take for one event day, then either
 * hands off to payment or books attendance directly. onCreate reads the event day from the
 * launching intent, caps each counter at its remaining-pass value, and shows only the categories
 * whose maximum pass count is above zero. Each add or remove handler updates its count and stores
 * its subtotal as a two-decimal string in a shared field. It then rebuilds the grand total from
 * the three subtotals through setGrandTotal. The save button either builds a PaymentPayload for
 * paid events or calls the booking endpoint for other events, and the delete button cancels
 * attendance.
 */
package com.valrorio.events;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrorio.R;
import com.valrorio.network.RestCall;
import com.valrorio.network.RestClient;
import com.valrorio.networkResponce.CommonResponse;
import com.valrorio.networkResponce.EventDetailsDataResponse;
import com.valrorio.payment.PaymentFetchDataActivity;
import com.valrorio.payment.PaymentPayload;
import com.valrorio.utils.Delegate;
import com.valrorio.utils.EditTextLinesLimiter;
import com.valrorio.utils.FincasysTextView;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.google.gson.Gson;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;
import java.util.Objects;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@SuppressLint({})
public class EventPaymentActivity extends AppCompatActivity {
    // ButterKnife.bind in onCreate fills every view field below, so none of them may be touched
    // before that call.
    @BindView(R.id.EventPaymentActivity_linLayAdult)
    public RelativeLayout linLayAdult;
    @BindView(R.id.EventPaymentActivity_tv_adult_count)
    public TextView tv_adult_count;
    @BindView(R.id.EventPaymentActivity_linLayTotal)
    public LinearLayout EventPaymentActivity_linLayTotal;
    @BindView(R.id.EventPaymentActivity_relLayAdultTotal)
    public RelativeLayout relLayAdultTotal;
    @BindView(R.id.EventPaymentActivity_linLayGuest)
    public RelativeLayout linLayGuest;
    @BindView(R.id.EventPaymentActivity_tvTotalCharge)
    public TextView tvTotalCharge;
    @BindView(R.id.EventPaymentActivity_etNotes)
    public EditText etNotes;
    @BindView(R.id.EventPaymentActivity_tv_guest)
    public TextView EventPaymentActivity_tv_guest;
    @BindView(R.id.EventPaymentActivity_tvGuestTitle)
    public TextView EventPaymentActivity_tvGuestTitle;
    // Despite its name, this view shows the guest count
    @BindView(R.id.EventPaymentActivity_tv_guest_count)
    public TextView EventPaymentActivity_tv_adult_count;
    @BindView(R.id.EventPaymentActivity_tvGuestTotal)
    public FincasysTextView tvGuestTotal;
    @BindView(R.id.EventPaymentActivity_linLayGuestTotal)
    public RelativeLayout linLayGuestTotal;
    @BindView(R.id.EventPaymentActivity_tv_adult)
    public TextView EventPaymentActivity_tv_adult;
    @BindView(R.id.EventPaymentActivity_tvAdultChargeTitle)
    public TextView EventPaymentActivity_tvAdultChargeTitle;
    @BindView(R.id.EventPaymentActivity_tvAdultTotal)
    public FincasysTextView tvAdultTotal;
    @BindView(R.id.EventPaymentActivity_Btndelete)
    public Button Btndelete;
    @BindView(R.id.EventPaymentActivity_BtnSave)
    public Button BtnSave;
    @BindView(R.id.EventPaymentActivity_linLayChild)
    public RelativeLayout linLayChild;
    @BindView(R.id.EventPaymentActivity_tv_child_count)
    public TextView EventPaymentActivity_tv_child_count;
    @BindView(R.id.EventPaymentActivity_tvChildChargesTitle)
    public TextView EventPaymentActivity_tvChildChargesTitle;
    @BindView(R.id.EventPaymentActivity_tvChildTotal)
    public FincasysTextView tvChildTotal;
    @BindView(R.id.EventPaymentActivity_notespotion)
    public FincasysTextView EventPaymentActivity_notespotion;
    @BindView(R.id.EventPaymentActivity_tvGrandTotal)
    public FincasysTextView tvGrandTotal;
    @BindView(R.id.EventPaymentActivity_tvGrandTotalTitle)
    public TextView tvGrandTotalTitle;
    @BindView(R.id.EventPaymentActivity_relLaychildTotal)
    public RelativeLayout relLaychildTotal;
    @BindView(R.id.EventPaymentActivity_tv_child)
    public TextView EventPaymentActivity_tv_child;
    @BindView(R.id.EventPaymentActivity_tvIGSTAmount)
    public TextView tvIGSTAmount;
    @BindView(R.id.EventPaymentActivity_tvIGST)
    public TextView tvIGSTSlab;
    @BindView(R.id.EventPaymentActivity_tvSGSTAmount)
    public TextView tvSGSTAmount;
    @BindView(R.id.EventPaymentActivity_tvSGST)
    public TextView tvSGST;
    @BindView(R.id.EventPaymentActivity_tvCGSTAmount)
    public TextView tvCGSTAmount;
    @BindView(R.id.EventPaymentActivity_tvCGST)
    public TextView tvCGST;
    @BindView(R.id.EventPaymentActivity_view1)
    public View EventPaymentActivity_view1;
    @BindView(R.id.EventPaymentActivity_rltIGST)
    public RelativeLayout EventPaymentActivity_rltIGST;
    @BindView(R.id.EventPaymentActivity_lytCgstSgst)
    public LinearLayout EventPaymentActivity_lytCgstSgst;
    @BindView(R.id.toolBar)
    public Toolbar toolBar;

    public Tools tools;
    // Service proxy built in onCreate from the stored base URL and credentials; BtnSave and
    // Btndelete both send their requests through it.
    public RestCall call;
    public PreferenceManager preferenceManager;
    // Per-category subtotals kept as Locale.US two-decimal strings such as "301.00". Each counter
    // handler writes its own subtotal and parses the other two to rebuild the grand total, so they
    // must stay parseable by Float.parseFloat. Starting at "0" lets the first press add zero for
    // the categories not yet touched.
    public String adultViewTotal = "0", childViewTotal = "0", guestViewTotal = "0";
    // grandTotal holds the last string given to setGrandTotal and becomes the payment amount in
    // BtnSave.
    public String eventType, flg, guestCharges, getBalanceSheetId, eventId, eventDayId, eventTitle, grandTotal;

    // Unit prices per pass, parsed from the event day's string charges in onCreate.
    public float guestCharge, adultCharge, childCharge;
    // adu, chi and gus are the chosen counts, kept between zero and the matching maximum_pass_*
    // cap by the handlers. The caps hold the remaining-pass values, not the configured maximums.
    public int adu = 0, chi = 0, gus = 0, maximum_pass_adult, maximum_pass_children, maximum_pass_guests;

    // Event day deserialised from the "eventData" extra; BtnSave reads its name and ids again when
    // building the payload.
    public EventDetailsDataResponse.EventDay eventDay;

    @SuppressLint({})
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event_description);
        ButterKnife.bind(this);
        setSupportActionBar(toolBar);
        // The toolbar was installed as the action bar on the line above, so requireNonNull only
        // guards against that call failing and throws here rather than later.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        tools = new Tools(this);
        // Publishes this instance through Delegate's static field so other code can reach the open
        // screen.
        Delegate.eventPaymentActivity = this;
        preferenceManager = new PreferenceManager(this);
        // The password argument comes from Tools.getCurrentPassword, built from the society id,
        // the user id and the stored mobile number.
        call = RestClient.createService(RestCall.class, preferenceManager.getBaseUrl(),
                preferenceManager.getApiKey(), preferenceManager.getRegisteredUserId(),
                Tools.getCurrentPassword(preferenceManager.getSocietyId(),
                        preferenceManager.getRegisteredUserId(),
                        preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // The typed getSerializable overload exists only from API 33, so older releases use
            // the untyped call with a cast.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                eventDay = (EventDetailsDataResponse.EventDay) bundle.getSerializable("eventData",
                        EventDetailsDataResponse.EventDay.class);
            } else {
                eventDay = (EventDetailsDataResponse.EventDay) bundle.getSerializable("eventData");
            }
            if (eventDay != null) {
                eventType = eventDay.getEventType();
                flg = bundle.getString("flg");
                guestCharges = eventDay.getGuestCharge();
                // Charges and pass counts arrive as strings. Float.parseFloat and Integer.parseInt
                // throw if any of them is null or not a number, which ends onCreate at that point.
                guestCharge = Float.parseFloat(eventDay.getGuestCharge());
                eventId = eventDay.getEventId();
                eventDayId = eventDay.getEventsDayId();
                eventTitle = eventDay.getEventDayName();
                getBalanceSheetId = eventDay.getBalancesheet_id();
                adultCharge = Float.parseFloat(eventDay.getAdultCharge());
                childCharge = Float.parseFloat(eventDay.getChildCharge());
                // Counters cap at the remaining passes, while the visibility checks below use the
                // configured maximums. A category can therefore be shown with a cap of zero, and
                // pressing add then shows the sold-out message.
                maximum_pass_adult = Integer.parseInt(eventDay.getRemaining_pass_adult());
                maximum_pass_children = Integer.parseInt(eventDay.getRemaining_pass_children());
                maximum_pass_guests = Integer.parseInt(eventDay.getRemaining_pass_guests());
                // A category's selector row and its total row are shown only when its maximum pass
                // count is above zero; a maximum of "0" for guests hides both guest rows.
                if (Float.parseFloat(eventDay.getMaximumPassAdult()) > 0) {
                    linLayAdult.setVisibility(View.VISIBLE);
                    relLayAdultTotal.setVisibility(View.VISIBLE);
                } else {
                    linLayAdult.setVisibility(View.GONE);
                    relLayAdultTotal.setVisibility(View.GONE);
                }
                if (Float.parseFloat(eventDay.getMaximumPassChildren()) > 0) {
                    linLayChild.setVisibility(View.VISIBLE);
                    relLaychildTotal.setVisibility(View.VISIBLE);
                } else {
                    linLayChild.setVisibility(View.GONE);
                    relLaychildTotal.setVisibility(View.GONE);
                }
                if (Float.parseFloat(eventDay.getMaximumPassGuests()) > 0) {
                    linLayGuest.setVisibility(View.VISIBLE);
                    linLayGuestTotal.setVisibility(View.VISIBLE);
                } else {
                    linLayGuest.setVisibility(View.GONE);
                    linLayGuestTotal.setVisibility(View.GONE);
                }
            }

            getSupportActionBar().setTitle(Tools.toCamelCase(eventDay.getEventDayName()));
            // Labels join the localized word, the currency and the two-decimal price, so an adult
            // charge of 150.5 appears as 150.50 inside the brackets.
            EventPaymentActivity_tv_adult.setText(preferenceManager.getJSONKeyStringObject("adult") + " (" + preferenceManager.getKeyValueString(VariableBag.CURRENCY) + " " + getNumberFormate(adultCharge) + ")");
            EventPaymentActivity_tv_child.setText(preferenceManager.getJSONKeyStringObject("child") + " (" + preferenceManager.getKeyValueString(VariableBag.CURRENCY) + " " + getNumberFormate(childCharge) + ")");
            // Counters start at zero on screen; BtnSave later parses these texts back as the
            // counts.
            tv_adult_count.setText(adu + "");
            EventPaymentActivity_tv_child_count.setText(chi + "");
            EventPaymentActivity_tv_adult_count.setText(gus + "");
            EventPaymentActivity_tvAdultChargeTitle.setText(preferenceManager.getJSONKeyStringObject("total_adult_charges") + " (" + preferenceManager.getKeyValueString(VariableBag.CURRENCY) + ")");
            EventPaymentActivity_tvChildChargesTitle.setText(preferenceManager.getJSONKeyStringObject("total_child_charges") + " (" + preferenceManager.getKeyValueString(VariableBag.CURRENCY) + ")");
            EventPaymentActivity_tvGuestTitle.setText(preferenceManager.getJSONKeyStringObject("total_guest_charges") + " (" + preferenceManager.getKeyValueString(VariableBag.CURRENCY) + ")");
            tvGrandTotalTitle.setText(preferenceManager.getJSONKeyStringObject("total_amount") + " (" + preferenceManager.getKeyValueString(VariableBag.CURRENCY) + ")");

            // The setup below runs only when a flag was passed and it is not the edit flag. With
            // the edit flag the save label and the delete button keep their layout defaults, but
            // the notes limiter is still installed.
            if (flg != null) {
                if (!flg.equalsIgnoreCase(VariableBag.EVENT_EDIT)) {
                    // Paid events hide the GST rows, add the price to the guest label, relabel
                    // save as pay and hide delete.
                    if (eventType.equals(VariableBag.EVENT_PAID)) {
                        SetGSTAmount();
                        EventPaymentActivity_tv_guest.setText(preferenceManager.getJSONKeyStringObject("guest") + " (" + preferenceManager.getKeyValueString(VariableBag.CURRENCY) + " " + getNumberFormate(guestCharge) + ")");
                        BtnSave.setText(preferenceManager.getJSONKeyStringObject("pay"));
                        Btndelete.setVisibility(View.GONE);

                    } else {
                        BtnSave.setText(preferenceManager.getJSONKeyStringObject("yes_interested"));
                        Btndelete.setVisibility(View.GONE);
                        // Unpaid events whose type is not "1" drop prices from the labels and hide
                        // every total row; type "1" hides only the total header and the totals
                        // block.
                        if (!eventType.equals("1")) {
                            EventPaymentActivity_tv_adult.setText(preferenceManager.getJSONKeyStringObject("adult"));
                            EventPaymentActivity_tv_child.setText(preferenceManager.getJSONKeyStringObject("child"));
                            EventPaymentActivity_tv_guest.setText(preferenceManager.getJSONKeyStringObject("guest"));
                            EventPaymentActivity_linLayTotal.setVisibility(View.GONE);
                            tvTotalCharge.setVisibility(View.GONE);
                            linLayGuestTotal.setVisibility(View.GONE);
                        } else {
                            tvTotalCharge.setVisibility(View.GONE);
                            EventPaymentActivity_linLayTotal.setVisibility(View.GONE);
                        }
                    }
                }

                // Limits the notes field to four lines.
                etNotes.addTextChangedListener(new EditTextLinesLimiter(etNotes, 4));
            }

        }
        // Runs even when no extras were passed, so the static labels are always filled.
        setData();
    }

    @SuppressLint({})
    private void SetGSTAmount() {
        // Only hides the divider and both GST sections (IGST and the CGST/SGST pair); no tax
        // amounts are computed or shown.
        EventPaymentActivity_view1.setVisibility(View.GONE);
        EventPaymentActivity_rltIGST.setVisibility(View.GONE);
        EventPaymentActivity_lytCgstSgst.setVisibility(View.GONE);
    }

    @SuppressLint({})
    private void setData() {
        // Fills labels from localized strings; the grand total title is also set in onCreate when
        // extras exist, and this call sets it in every case.
        tvTotalCharge.setText(preferenceManager.getJSONKeyStringObject("total_charges"));
        tvGrandTotalTitle.setText(preferenceManager.getJSONKeyStringObject("total_amount") + " (" + preferenceManager.getKeyValueString(VariableBag.CURRENCY) + ")");
        EventPaymentActivity_notespotion.setText(preferenceManager.getJSONKeyStringObject("notes_optional"));
        etNotes.setHint(preferenceManager.getJSONKeyStringObject("write_your_notes_here"));
    }

    @OnClick(R.id.EventPaymentActivity_iv_add_adult)
    @SuppressLint({})
    public void iv_add_adult() {
        // Adds one only while below the remaining-pass cap. For example, with an adult charge of
        // 150.5 a second press gives adu 2 and a subtotal of 301.0, stored as "301.00"; with child
        // "0" and guest "50.00" the grand total becomes 351.00.
        if (adu < maximum_pass_adult) {
            adu++;
            tv_adult_count.setText(adu + "");
            float adultViewTotalTemp = adu * adultCharge;
            adultViewTotal = getNumberFormate(adultViewTotalTemp);
            tvAdultTotal.setText("" + currencyFormatter(getNumberFormate(adultViewTotalTemp)));
            // The other two subtotals come from their rounded stored strings, while this category
            // uses the unrounded product just computed.
            float grandTotal = Float.parseFloat(childViewTotal) + Float.parseFloat(guestViewTotal) + adultViewTotalTemp;
            setGrandTotal(getNumberFormate(grandTotal), grandTotal);
        } else {
            // At the cap the message depends on event type and on whether any passes remain: a cap
            // of zero reports sold out, otherwise the message states the cap.
            if (eventType.equals(VariableBag.EVENT_PAID)) {
                if (maximum_pass_adult == 0) {
                    Tools.toast(this, preferenceManager.getJSONKeyStringObject("all_adult_pass_sold"), 1);
                } else {
                    Tools.toast(this, preferenceManager.getJSONKeyStringObject("maximum") + " " + maximum_pass_adult + " " + preferenceManager.getJSONKeyStringObject("adult_attend"), 1);
                }
            } else {
                if (maximum_pass_adult == 0) {
                    Tools.toast(this, preferenceManager.getJSONKeyStringObject("all_member_pass_sold") + " ", 1);
                } else {
                    Tools.toast(this, preferenceManager.getJSONKeyStringObject("maximum") + " " + maximum_pass_adult + " " + preferenceManager.getJSONKeyStringObject("member_can_attend_event"), 1);
                }
            }
        }
    }

    @OnClick(R.id.EventPaymentActivity_iv_add_guest)
    @SuppressLint({})
    public void iv_add_guest() {
        // Same steps as adding an adult, priced with guestCharge; the cap message here does not
        // depend on event type.
        if (gus < maximum_pass_guests) {
            gus++;
            EventPaymentActivity_tv_adult_count.setText(gus + "");
            float guestViewTotalTemp = gus * guestCharge;
            guestViewTotal = getNumberFormate(guestViewTotalTemp);
            tvGuestTotal.setText(currencyFormatter(getNumberFormate(guestViewTotalTemp)) + "");
            float grandTotal = Float.parseFloat(adultViewTotal) + Float.parseFloat(childViewTotal) + guestViewTotalTemp;
            setGrandTotal(getNumberFormate(grandTotal), grandTotal);
        } else {
            if (maximum_pass_guests == 0) {
                Tools.toast(this, preferenceManager.getJSONKeyStringObject("all_guest_passed_out"), 1);
            } else {
                Tools.toast(this, preferenceManager.getJSONKeyStringObject("maximum") + " " + maximum_pass_guests + " " + preferenceManager.getJSONKeyStringObject("guest_attend"), 1);
            }
        }
    }

    @OnClick(R.id.EventPaymentActivity_iv_add_child)
    @SuppressLint({})
    public void iv_add_child() {
        // Same steps as adding an adult, priced with childCharge; for instance three children at
        // 99.99 give "299.97".
        if (chi < maximum_pass_children) {
            chi++;
            EventPaymentActivity_tv_child_count.setText(chi + "");
            float temp = chi * childCharge;
            childViewTotal = getNumberFormate(temp);
            tvChildTotal.setText("" + currencyFormatter(getNumberFormate(temp)));
            float grandTotal = Float.parseFloat(adultViewTotal) + Float.parseFloat(guestViewTotal) + temp;
            setGrandTotal(getNumberFormate(grandTotal), grandTotal);
        } else {
            if (maximum_pass_children == 0) {
                Tools.toast(this, preferenceManager.getJSONKeyStringObject("all_children_passed_out"), 1);
            } else {
                Tools.toast(this, preferenceManager.getJSONKeyStringObject("maximum") + " " + maximum_pass_children + " " + preferenceManager.getJSONKeyStringObject("child_attend"), 1);
            }
        }
    }

    @OnClick(R.id.EventPaymentActivity_iv_remove_adult)
    @SuppressLint({})
    public void iv_remove_adult() {
        // Subtracts one only while above zero; for example, adu 1 at 150.5 drops to 0 and the
        // subtotal to "0.00".
        if (adu > 0) {
            adu--;
            tv_adult_count.setText(adu + "");
            float adultViewTotalTemp = adu * adultCharge;
            adultViewTotal = getNumberFormate(adultViewTotalTemp);
            tvAdultTotal.setText(currencyFormatter(getNumberFormate(adultViewTotalTemp)) + "");
            float grandTotal = Float.parseFloat(childViewTotal) + Float.parseFloat(guestViewTotal) + adultViewTotalTemp;
            setGrandTotal(getNumberFormate(grandTotal), grandTotal);
        } else {
            // At zero the count, subtotal and grand total are re-rendered anyway, so the totals
            // and the save button's visibility are refreshed even when nothing changes.
            adu = 0;
            tv_adult_count.setText(adu + "");
            float adultViewTotalTemp = adu * adultCharge;
            adultViewTotal = getNumberFormate(adultViewTotalTemp);
            tvAdultTotal.setText(currencyFormatter(getNumberFormate(adultViewTotalTemp)) + "");
            float grandTotal = Float.parseFloat(childViewTotal) + Float.parseFloat(guestViewTotal) + adultViewTotalTemp;
            setGrandTotal(getNumberFormate(grandTotal), grandTotal);
        }
    }

    @OnClick(R.id.EventPaymentActivity_iv_remove_child)
    @SuppressLint({})
    public void iv_remove_child() {
        // Same as removing an adult, using chi and childCharge; at zero it re-renders the zero
        // values.
        if (chi > 0) {
            chi--;
            EventPaymentActivity_tv_child_count.setText(chi + "");
            float temp = chi * childCharge;
            childViewTotal = getNumberFormate(temp);
            tvChildTotal.setText(currencyFormatter(getNumberFormate(temp)) + "");
            float grandTotal = Float.parseFloat(adultViewTotal) + Float.parseFloat(guestViewTotal) + temp;
            setGrandTotal(getNumberFormate(grandTotal), grandTotal);
        } else {
            chi = 0;
            EventPaymentActivity_tv_child_count.setText(chi + "");
            float temp = chi * childCharge;
            childViewTotal = getNumberFormate(temp);
            tvChildTotal.setText(currencyFormatter(getNumberFormate(temp)) + "");
            float grandTotal = Float.parseFloat(adultViewTotal) + Float.parseFloat(guestViewTotal) + temp;
            setGrandTotal(getNumberFormate(grandTotal), grandTotal);
        }
    }

    @OnClick(R.id.EventPaymentActivity_iv_remove_guest)
    @SuppressLint({})
    public void iv_remove_guest() {
        // Same as removing an adult, using gus and guestCharge; at zero it re-renders the zero
        // values.
        if (gus > 0) {
            gus--;
            EventPaymentActivity_tv_adult_count.setText(gus + "");
            float temp = gus * guestCharge;
            guestViewTotal = getNumberFormate(temp);
            tvGuestTotal.setText(currencyFormatter(getNumberFormate(temp)) + "");
            float grandTotal = Float.parseFloat(adultViewTotal) + Float.parseFloat(childViewTotal) + temp;
            setGrandTotal(getNumberFormate(grandTotal), grandTotal);
        } else {
            gus = 0;
            EventPaymentActivity_tv_adult_count.setText(gus + "");
            float temp = gus * guestCharge;
            guestViewTotal = getNumberFormate(temp);
            tvGuestTotal.setText(currencyFormatter(getNumberFormate(temp)) + "");
            float grandTotal = Float.parseFloat(adultViewTotal) + Float.parseFloat(childViewTotal) + temp;
            setGrandTotal(getNumberFormate(grandTotal), grandTotal);
        }
    }

    @SuppressLint({})
    private void setGrandTotal(String strGrandTotal, float grandTotal) {
        // Keeps the unformatted string for the payment payload, while the view shows the
        // currency-formatted form.
        this.grandTotal = strGrandTotal;
        tvGrandTotal.setText(("") + currencyFormatter(strGrandTotal));
        // For paid events save appears only when the total is positive; other events always show
        // it, because their booking path checks the counts instead.
        if (eventType.equals(VariableBag.EVENT_PAID)) {
            if (grandTotal > 0) {
                BtnSave.setVisibility(View.VISIBLE);
            } else {
                BtnSave.setVisibility(View.GONE);
            }
        } else {
            BtnSave.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.EventPaymentActivity_BtnSave)
    public void BtnSave() {
        // Counts are read back from the count views, which the handlers always fill from adu, chi
        // and gus; the guest count falls back to 0 when its text is empty.
        int adUsrCount = Integer.parseInt(tv_adult_count.getText().toString());
        int childUserCount = Integer.parseInt(EventPaymentActivity_tv_child_count.getText().toString());
        int guestUserCount = EventPaymentActivity_tv_adult_count.getText().toString().length() > 0 ?
                Integer.parseInt(EventPaymentActivity_tv_adult_count.getText().toString()) : 0;

        Tools.log("**** totalAdult - ", adUsrCount + "");
        Tools.log("**** totalChild - ", childUserCount + "");
        Tools.log("**** totalGuest - ", guestUserCount + "");
        if (eventType.equals(VariableBag.EVENT_PAID)) {
            // grandTotal is set only by setGrandTotal. It stays null until a count button has been
            // pressed, so a null total is treated as no selection.
            if (grandTotal != null && Float.parseFloat(grandTotal) > 0) {
                // The payment screen receives the whole selection as one serialised PaymentPayload
                // under the "paymentPayload" key.
                Intent intent = new Intent(EventPaymentActivity.this, PaymentFetchDataActivity.class);
                PaymentPayload paymentPayload = new PaymentPayload();
                paymentPayload.setPaymentTypeFor(VariableBag.PAYMENTFORTYPE_EVENT);
                paymentPayload.setPaymentForName(eventDay.getEventDayName() + "");
                paymentPayload.setPaymentDesc(etNotes.getText().toString());
                paymentPayload.setPaymentAmount(grandTotal);
                paymentPayload.setPaymentFor("Event");
                paymentPayload.setEventId(eventDay.getEventId());
                paymentPayload.setEventDayId(eventDay.getEventsDayId());
                paymentPayload.setPaymentBalanceSheetId(eventDay.getBalancesheet_id());
                paymentPayload.setTotalAdult(adUsrCount + "");
                paymentPayload.setTotalChild(childUserCount + "");
                paymentPayload.setTotalGuest(guestUserCount + "");
                // Person string joins the counts as adult~child~guest, for example "2~1~0".
                paymentPayload.setPerson(adUsrCount + "~" + childUserCount + "~" + guestUserCount);
                Bundle bundle = new Bundle();
                bundle.putSerializable("paymentPayload", paymentPayload);
                intent.putExtras(bundle);
                startActivity(intent);
                // Closes this screen after launching payment, so it is not left on the back stack.
                finish();
            } else {
                Tools.toast(this, preferenceManager.getJSONKeyStringObject("attend_member"), VariableBag.ERROR);
            }
        } else {
            // Unpaid bookings need at least one of the three counts above zero.
            if (Integer.parseInt(tv_adult_count.getText().toString()) > 0 ||
                    Integer.parseInt(EventPaymentActivity_tv_child_count.getText().toString()) > 0 ||
                    Integer.parseInt(EventPaymentActivity_tv_adult_count.getText().toString()) > 0) {
                tools.showLoading();
                // Sends the "bookEventUnpaid" action with society, event, event day, user and unit
                // ids, the counts, the notes, the user name and the language id.
                call.setAttendList("bookEventUnpaid", preferenceManager.getSocietyId(),
                                eventId, eventDayId, preferenceManager.getRegisteredUserId(),
                                preferenceManager.getUnitId(),
                                tv_adult_count.getText().toString(), tv_adult_count.getText().toString(),
                                EventPaymentActivity_tv_child_count.getText().toString(),
                                EventPaymentActivity_tv_adult_count.getText().toString(),
                                etNotes.getText().toString(), preferenceManager.getUserName(), preferenceManager.getLanguageId())
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.newThread())
                        .subscribe(new Subscriber() {

                            @Override
                            public void onCompleted() {
                            }

                            @Override
                            public void onError(Throwable e) {
                                EventPaymentActivity.this.runOnUiThread(() -> {
                                    // Network failure: stops the loader and shows the exception
                                    // message.
                                    Log.i("retrofitCallError", "onError: " + e.getMessage());
                                    tools.stopLoading();
                                    Tools.toast(EventPaymentActivity.this, e.getMessage(), VariableBag.ERROR);
                                });
                            }

                            @Override
                            public void onNext(Object response) {
                                // The raw response is a string that GzipUtils.decrypt turns into
                                // JSON for CommonResponse. Any failure while decoding or parsing
                                // falls into the catch, which stops the loader and shows the
                                // message.
                                final String defaultResponse = (String) response;
                                EventPaymentActivity.this.runOnUiThread(() -> {
                                    try {
                                        Gson gson = new Gson();
                                        CommonResponse responseObj = gson.fromJson(GzipUtils.decrypt(defaultResponse),
                                                CommonResponse.class);
                                        tools.stopLoading();
                                        // Status is compared as the string "200"; any other status
                                        // shows the server's message and keeps the screen open.
                                        if (responseObj.getStatus().equalsIgnoreCase("200")) {
                                            // A successful booking closes the screen through
                                            // backRefresh.
                                            backRefresh();
                                        } else {
                                            Tools.toast(EventPaymentActivity.this, responseObj.getMessage(), 1);
                                        }
                                    } catch (Exception e) {
                                        tools.stopLoading();
                                        Tools.toast(EventPaymentActivity.this, e.getMessage(), VariableBag.ERROR);
                                    }
                                });
                            }
                        });
            } else {
                Tools.toast(this, preferenceManager.getJSONKeyStringObject("attend_person"), VariableBag.ERROR);
            }
        }
    }

    @OnClick(R.id.EventPaymentActivity_Btndelete)
    public void Btndelete() {
        tools.showLoading();
        // Sends the "cancelAttend" action with society, event, unit, user name and language; no
        // event day id is passed.
        call.delAttendList("cancelAttend", preferenceManager.getSocietyId(), eventId,
                        preferenceManager.getUnitId(), preferenceManager.getUserName(), preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber() {

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        tools.stopLoading();
                        Log.i("retrofitCall", "onError: " + e.getMessage());
                        Tools.toast(EventPaymentActivity.this, e.getMessage(), 2);
                    }

                    @Override
                    public void onNext(Object response) {
                        final String defaultResponse = (String) response;
                        try {
                            Gson gson = new Gson();
                            CommonResponse responseObj = gson.fromJson(GzipUtils.decrypt(defaultResponse), CommonResponse.class);
                            tools.stopLoading();
                            // Success closes the screen; any other status shows the server
                            // message.
                            if (responseObj.getStatus().equalsIgnoreCase("200")) {
                                finish();
                            } else {
                                Tools.toast(EventPaymentActivity.this, responseObj.getMessage(), 1);
                            }
                        } catch (Exception e) {
                            tools.stopLoading();
                            Tools.toast(EventPaymentActivity.this, e.getMessage(), 2);
                        }
                    }
                });
    }

    public String getNumberFormate(float price) {
        // Locale.US forces a '.' decimal separator whatever the device locale, so the result stays
        // parseable by Float.parseFloat and Double.parseDouble; 2.5 gives "2.50" and 1234.567
        // gives "1234.57".
        return String.format(Locale.US, "%.2f", price);
    }

    // Formats with the locale's currency pattern but without a currency symbol
    public String currencyFormatter(String price) {
        // The input must be such a dot-separated string, since Double.parseDouble does not read
        // locale separators.
        double donationAmount = Double.parseDouble(price);
        // Uses the device's default locale for grouping and decimals; under a US locale "1234.50"
        // becomes "1,234.50".
        NumberFormat currency = NumberFormat.getCurrencyInstance();
        DecimalFormat decimalFormat = (DecimalFormat) currency;
        DecimalFormatSymbols symbols = decimalFormat.getDecimalFormatSymbols();
        symbols.setCurrencySymbol("");
        // getDecimalFormatSymbols returns a copy, so the changed symbols must be set back on the
        // format before they take effect.
        decimalFormat.setDecimalFormatSymbols(symbols);
        return currency.format(donationAmount);
    }

    public void backRefresh() {
        // Closing is the only refresh step here; the caller on success is the unpaid booking path.
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Hides the soft keyboard before closing so it does not stay open over the previous
            // screen; the item is still passed to the superclass afterwards.
            Tools.hideSoftKeyboard(this);
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
