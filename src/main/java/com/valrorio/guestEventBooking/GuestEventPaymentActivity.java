/*
 * A booking screen for one event day, where a guest picks how many adults, children and guests
 * will attend, sees running charges, and then pays, books or cancels. onCreate reads the event day
 * from the intent extras and sets the per-person charges and the caps from the remaining passes.
 * It also shows or hides rows and labels according to the event type and the flg mode. Each plus
 * or minus handler updates its counter, stores that category's total as a two-decimal string and
 * adds the three strings up through setGrandTotal. BtnSave hands a PaymentPayload to
 * PaymentFetchDataActivity for paid events, or sends a bookEventUnpaid request for other events;
 * Btndelete sends cancelAttend.
 */
package com.valrorio.guestEventBooking;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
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

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Views are bound by ButterKnife in onCreate, so every bound field stays null until
 * ButterKnife.bind(this) has run, and no handler may touch them before that.
 */
@SuppressLint({"ResourceType", "UseCompatLoadingForColorStateLists"})
public class GuestEventPaymentActivity extends AppCompatActivity {

    @BindView(R.id.toolBar)
    public Toolbar toolBar;
    @BindView(R.id.EventPaymentActivity_view1)
    public View EventPaymentActivity_view1;
    @BindView(R.id.EventPaymentActivity_rltIGST)
    public RelativeLayout EventPaymentActivity_rltIGST;
    @BindView(R.id.EventPaymentActivity_lytCgstSgst)
    public LinearLayout EventPaymentActivity_lytCgstSgst;
    @BindView(R.id.EventPaymentActivity_tvCGST)
    public TextView tvCGST;
    @BindView(R.id.EventPaymentActivity_tvCGSTAmount)
    public TextView tvCGSTAmount;
    @BindView(R.id.EventPaymentActivity_tvSGST)
    public TextView tvSGST;
    @BindView(R.id.EventPaymentActivity_tvSGSTAmount)
    public TextView tvSGSTAmount;
    @BindView(R.id.EventPaymentActivity_tvIGST)
    public TextView tvIGSTSlab;
    @BindView(R.id.EventPaymentActivity_tvIGSTAmount)
    public TextView tvIGSTAmount;
    @BindView(R.id.EventPaymentActivity_tv_adult)
    public TextView EventPaymentActivity_tv_adult;
    @BindView(R.id.EventPaymentActivity_tv_child)
    public TextView EventPaymentActivity_tv_child;
    @BindView(R.id.EventPaymentActivity_tv_guest)
    public TextView EventPaymentActivity_tv_guest;
    @BindView(R.id.EventPaymentActivity_linLayAdult)
    public RelativeLayout linLayAdult;
    @BindView(R.id.EventPaymentActivity_linLayChild)
    public RelativeLayout linLayChild;
    @BindView(R.id.EventPaymentActivity_linLayGuest)
    public RelativeLayout linLayGuest;
    @BindView(R.id.EventPaymentActivity_relLayAdultTotal)
    public RelativeLayout relLayAdultTotal;
    @BindView(R.id.EventPaymentActivity_relLaychildTotal)
    public RelativeLayout relLaychildTotal;
    @BindView(R.id.EventPaymentActivity_linLayGuestTotal)
    public RelativeLayout linLayGuestTotal;
    // holds the guest count
    @BindView(R.id.EventPaymentActivity_tv_guest_count)
    public TextView EventPaymentActivity_tv_adult_count;
    // Adult counter text; onCreate starts it at "0", and BtnSave reads it back with
    // Integer.parseInt, so it must always hold a plain integer.
    @BindView(R.id.EventPaymentActivity_tv_adult_count)
    public TextView tv_adult_count;
    @BindView(R.id.EventPaymentActivity_tv_child_count)
    public TextView EventPaymentActivity_tv_child_count;
    @BindView(R.id.EventPaymentActivity_tvAdultChargeTitle)
    public TextView EventPaymentActivity_tvAdultChargeTitle;
    @BindView(R.id.EventPaymentActivity_tvAdultTotal)
    public FincasysTextView tvAdultTotal;
    @BindView(R.id.EventPaymentActivity_tvChildChargesTitle)
    public TextView EventPaymentActivity_tvChildChargesTitle;
    @BindView(R.id.EventPaymentActivity_tvChildTotal)
    public FincasysTextView tvChildTotal;
    @BindView(R.id.EventPaymentActivity_tvGuestTitle)
    public TextView EventPaymentActivity_tvGuestTitle;
    @BindView(R.id.EventPaymentActivity_tvGuestTotal)
    public FincasysTextView tvGuestTotal;
    @BindView(R.id.EventPaymentActivity_tvGrandTotalTitle)
    public TextView tvGrandTotalTitle;
    @BindView(R.id.EventPaymentActivity_tvGrandTotal)
    public FincasysTextView tvGrandTotal;
    @BindView(R.id.EventPaymentActivity_linLayTotal)
    public LinearLayout EventPaymentActivity_linLayTotal;
    @BindView(R.id.EventPaymentActivity_tvTotalCharge)
    public TextView tvTotalCharge;
    // Caption above the optional notes field; setData fills it from the localized "notes_optional"
    // string.
    @BindView(R.id.EventPaymentActivity_notespotion)
    public FincasysTextView EventPaymentActivity_notespotion;
    @BindView(R.id.EventPaymentActivity_etNotes)
    public EditText etNotes;
    @BindView(R.id.EventPaymentActivity_BtnSave)
    public Button BtnSave;
    @BindView(R.id.EventPaymentActivity_Btndelete)
    public Button Btndelete;
    // Caps for the add handlers, parsed in onCreate from the event day's remaining-pass values
    // rather than its maximum-pass values; a cap of 0 makes the add handler show an all-sold
    // message instead of counting.
    public int maximum_pass_adult, maximum_pass_guests, maximum_pass_children;
    public String eventType;
    // Raw guest charge string as received; guestCharge below holds the parsed float used in the
    // arithmetic.
    public String guestCharges;
    public String eventId;
    public String eventDayId;
    public String getBalanceSheetId;
    // grandTotal stays null until the first plus or minus tap calls setGrandTotal, and BtnSave
    // treats null as nothing selected for paid events.
    public String eventTitle, grandTotal;
    public RestCall call;
    public PreferenceManager preferenceManager;
    // Per-category totals kept as "%.2f" strings so that each handler can re-parse the other two
    // categories and add them up; they start at "0" so Float.parseFloat succeeds before any tap.
    public String adultViewTotal = "0", childViewTotal = "0", guestViewTotal = "0";
    public EventDetailsDataResponse.EventDay eventDay;
    // Per-person prices parsed from the event day in onCreate; each category total is its counter
    // times one of these.
    public float guestCharge, adultCharge, childCharge;
    // Current counts for adults, children and guests; add handlers keep them within 0 and the
    // matching maximum_pass_* cap.
    public int adu = 0, chi = 0, gus = 0;
    // Mode string taken from the intent extras; any value other than VariableBag.EVENT_EDIT hides
    // the delete button and relabels the save button, and null skips that setup and the notes line
    // limiter.
    public String flg;
    public Tools tools;

    // Fills the static captions and the notes hint from localized strings held by
    // PreferenceManager; onCreate calls it last, after all other setup.
    @SuppressLint("SetTextI18n")
    private void setData() {
        tvTotalCharge.setText(
                preferenceManager.getJSONKeyStringObject("total_charges")
        );
        // Appends the currency code in brackets, giving text of the form "<total_amount>
        // (<currency>)".
        tvGrandTotalTitle.setText(
                new StringBuilder().append(preferenceManager.getJSONKeyStringObject("total_amount"))
                        .append(" (").append(preferenceManager.getKeyValueString(VariableBag.CURRENCY)).append(")")
                        .toString()
        );
        EventPaymentActivity_notespotion.setText(
                preferenceManager.getJSONKeyStringObject("notes_optional")
        );
        etNotes.setHint(
                preferenceManager.getJSONKeyStringObject("write_your_notes_here")
        );
    }

    // Reads the three counts back from their TextViews rather than from adu, chi and gus, then
    // takes one of two flows depending on whether the event is paid.
    @OnClick(R.id.EventPaymentActivity_BtnSave)
    public void BtnSave() {
        int totalAdult = Integer.parseInt(tv_adult_count.getText().toString());
        int totalChild = Integer.parseInt(EventPaymentActivity_tv_child_count.getText().toString());
        // The guest count is guarded for empty text and falls back to 0; the adult and child
        // counts have no such guard and expect numeric text.
        int totalGuest = EventPaymentActivity_tv_adult_count.getText().toString().length() > 0 ? Integer.parseInt(EventPaymentActivity_tv_adult_count.getText().toString()) : 0;

        Tools.log("**** totalAdult - ", totalAdult + "");
        Tools.log("**** totalChild - ", totalChild + "");
        Tools.log("**** totalGuest - ", totalGuest + "");
        if (eventType.equals(VariableBag.EVENT_PAID)) {
            // A paid booking goes ahead only once a plus or minus tap has set grandTotal and the
            // total is above zero, for example 2 adults at 150.00 give "300.00".
            if (grandTotal != null && Float.parseFloat(grandTotal) > 0) {
                Intent intent = new Intent(this, PaymentFetchDataActivity.class);
                PaymentPayload paymentPayload = new PaymentPayload();
                paymentPayload.setPaymentTypeFor(VariableBag.PAYMENTFORTYPE_EVENT);
                paymentPayload.setPaymentForName("" + eventDay.getEventDayName());
                paymentPayload.setPaymentDesc(etNotes.getText().toString());
                paymentPayload.setPaymentAmount(grandTotal);
                paymentPayload.setPaymentFor("Event");
                paymentPayload.setEventId(eventDay.getEventId());
                paymentPayload.setEventDayId(eventDay.getEventsDayId());
                paymentPayload.setPaymentBalanceSheetId(eventDay.getBalancesheet_id());
                paymentPayload.setTotalAdult(totalAdult + "");
                paymentPayload.setTotalChild(totalChild + "");
                paymentPayload.setTotalGuest(totalGuest + "");
                // Packs the counts as adult~child~guest, so 2 adults, 1 child and 0 guests become
                // "2~1~0".
                paymentPayload.setPerson(totalAdult + "~" + totalChild + "~" + totalGuest);
                Bundle bundle = new Bundle();
                bundle.putSerializable("paymentPayload", paymentPayload);
                intent.putExtras(bundle);
                startActivity(intent);
                // Closes this screen after starting the payment screen, so going back does not
                // return to this booking form.
                finish();
            } else {
                Tools.toast(this, preferenceManager.getJSONKeyStringObject("attend_member"), VariableBag.ERROR);
            }
        } else {
            // Unpaid events need at least one person in any category; all three at zero only shows
            // the attend_person message.
            if (Integer.parseInt(tv_adult_count.getText().toString()) <= 0 &&
                    Integer.parseInt(EventPaymentActivity_tv_child_count.getText().toString()) <= 0 &&
                    Integer.parseInt(EventPaymentActivity_tv_adult_count.getText().toString()) <= 0) {
                Tools.toast(this, preferenceManager.getJSONKeyStringObject("attend_person"), VariableBag.ERROR);
            } else {
                tools.showLoading();
                // Sends a bookEventUnpaid request with the society, event, day, user and unit ids,
                // the counts, the notes, the user name and the language id; the Observable runs on
                // the IO scheduler.
                Observable<String> blog = call.GuestsetAttendList("bookEventUnpaid",
                        preferenceManager.getSocietyId(),
                        eventId, eventDayId,
                        preferenceManager.getRegisteredUserId(),
                        preferenceManager.getUnitId(),
                        tv_adult_count.getText().toString(),
                        tv_adult_count.getText().toString(),
                        EventPaymentActivity_tv_child_count.getText().toString(),
                        EventPaymentActivity_tv_adult_count.getText().toString(),
                        etNotes.getText().toString(),
                        preferenceManager.getUserName(),
                        preferenceManager.getLanguageId()
                ).toObservable();
                blog.subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.newThread())
                        .subscribe(new Subscriber<String>() {
                            @Override
                            public void onCompleted() {
                            }

                            @Override
                            public void onError(Throwable e) {
                                runOnUiThread(() -> {
                                    tools.stopLoading();
                                    Tools.toast(GuestEventPaymentActivity.this, e.getMessage(), 2);
                                });
                            }

                            @Override
                            public void onNext(final String response) {
                                runOnUiThread(() -> {
                                    try {
                                        // The response body is decoded by GzipUtils.decrypt and
                                        // then parsed as JSON into a CommonResponse; a failure in
                                        // either step is caught and shown as a toast.
                                        String response_data = GzipUtils.decrypt(response);
                                        Gson gson = new Gson();
                                        CommonResponse commonResponse = gson.fromJson(response_data, CommonResponse.class);
                                        tools.stopLoading();
                                        // On status "200" the guest event details screen is told
                                        // to refresh through Delegate before this screen closes;
                                        // any other status shows the server message.
                                        if (commonResponse.getStatus().equalsIgnoreCase("200")) {
                                            Delegate.guestEventDetailsActivity.backRefresh();
                                            GuestEventPaymentActivity.this.finish();
                                        } else {
                                            Tools.toast(GuestEventPaymentActivity.this, commonResponse.getMessage(), 1);
                                        }
                                    } catch (Exception e) {
                                        tools.stopLoading();
                                        Tools.toast(GuestEventPaymentActivity.this, e.getMessage(), 2);
                                    }
                                });

                            }
                        });
            }
        }
    }

    // Cancels this unit's attendance for the event by sending the event id, society, unit, user
    // name and language to cancelAttend.
    @OnClick(R.id.EventPaymentActivity_Btndelete)
    public void Btndelete() {
        tools.showLoading();
        Observable<String> blog = call.GuestdelAttendList("cancelAttend",
                preferenceManager.getSocietyId(),
                eventId,
                preferenceManager.getUnitId(),
                preferenceManager.getUserName(),
                preferenceManager.getLanguageId()
        ).toObservable();

        blog.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        tools.stopLoading();
                        Tools.log("retrofitCall", "onError: " + e.getLocalizedMessage());
                        Tools.toast(GuestEventPaymentActivity.this, e.getMessage(), 2);
                    }

                    @Override
                    public void onNext(final String response) {
                        try {
                            String response_data = GzipUtils.decrypt(response);
                            Gson gson = new Gson();
                            CommonResponse commonResponse = gson.fromJson(response_data, CommonResponse.class);
                            tools.stopLoading();
                            // Status "200" closes this screen; any other status keeps it open and
                            // shows the server's message.
                            if (commonResponse.getStatus().equalsIgnoreCase("200")) {
                                GuestEventPaymentActivity.this.finish();
                            } else {
                                Tools.toast(GuestEventPaymentActivity.this, commonResponse.getMessage(), 1);
                            }
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                    }
                });
    }

    // Closes this screen; onCreate stores this instance in Delegate.guestEventPaymentActivity,
    // which gives outside code a handle to call it.
    public void backRefresh() {
        this.finish();
    }

    // Formats with Locale.US so the decimal separator is always a dot, which Float.parseFloat
    // needs when the stored totals are read back; for example 2 * 150.5f gives "301.00".
    public String getNumberFormate(float f) {
        return String.format(Locale.US, "%.2f", f);
    }

    // Records the new total for BtnSave and shows it through currencyFormatter. For paid events
    // the save button is shown only while the total is above zero; for other events it stays
    // visible.
    @SuppressLint("SetTextI18n")
    private void setGrandTotal(String grandTotal, float totalCharge) {
        this.grandTotal = grandTotal;
        tvGrandTotal.setText("" + currencyFormatter(grandTotal));
        if (eventType.equals(VariableBag.EVENT_PAID)) {
            if (totalCharge > 0) {
                BtnSave.setVisibility(View.VISIBLE);
            } else {
                BtnSave.setVisibility(View.GONE);
            }
        } else {
            BtnSave.setVisibility(View.VISIBLE);
        }
    }

    // Adds one adult if the remaining-pass cap allows it, then recomputes the grand total. For
    // example, at adultCharge 150, a guest total of "100.00" and a child total of "0.00", going
    // from 1 to 2 adults gives 300 and a grand total of "400.00".
    @OnClick({R.id.EventPaymentActivity_iv_add_adult})
    @SuppressLint("SetTextI18n")
    public void iv_add_adult() {
        if (adu < maximum_pass_adult) {
            adu++;
            tv_adult_count.setText("" + adu);
            // Multiplies the new count by the unit price instead of adding one price to the old
            // total, so the category total is always exactly count times price.
            float totalAdultCharge = adu * adultCharge;
            adultViewTotal = getNumberFormate(totalAdultCharge);
            tvAdultTotal.setText("" + currencyFormatter(getNumberFormate(totalAdultCharge)));
            float totalCharge = Float.parseFloat(guestViewTotal) + Float.parseFloat(childViewTotal) + totalAdultCharge;
            setGrandTotal(getNumberFormate(totalCharge), totalCharge);
        } else {
            // At the cap, the message depends on the event type (adult versus member wording) and
            // on whether the cap is zero (all sold) or positive (the maximum allowed).
            if (eventType.equals(VariableBag.EVENT_PAID)) {
                if (maximum_pass_adult == 0) {
                    Tools.toast(this, preferenceManager.getJSONKeyStringObject("all_adult_pass_sold"), 1);
                } else {
                    Tools.toast(this, preferenceManager.getJSONKeyStringObject("maximum") + maximum_pass_adult + preferenceManager.getJSONKeyStringObject("adult_attend"), 1);
                }
            } else {
                if (maximum_pass_adult == 0) {
                    Tools.toast(this, preferenceManager.getJSONKeyStringObject("all_member_pass_sold") + " ", 1);
                } else {
                    Tools.toast(this, preferenceManager.getJSONKeyStringObject("maximum") + maximum_pass_adult + preferenceManager.getJSONKeyStringObject("member_can_attend_event"), 1);
                }
            }
        }
    }

    // Same flow as iv_add_child's adult counterpart, using the child counter, the children cap and
    // childCharge; the child total is added to the stored guest and adult totals.
    @OnClick({R.id.EventPaymentActivity_iv_add_child})
    @SuppressLint("SetTextI18n")
    public void iv_add_child() {
        if (chi < maximum_pass_children) {
            chi++;
            EventPaymentActivity_tv_child_count.setText("" + chi);
            float totalChildCharge = chi * childCharge;
            childViewTotal = getNumberFormate(totalChildCharge);
            tvChildTotal.setText("" + currencyFormatter(getNumberFormate(totalChildCharge)));
            float totalCharge = Float.parseFloat(guestViewTotal) + Float.parseFloat(adultViewTotal) + totalChildCharge;
            setGrandTotal(getNumberFormate(totalCharge), totalCharge);
        } else {
            if (maximum_pass_children == 0) {
                Tools.toast(this, preferenceManager.getJSONKeyStringObject("all_children_passed_out"), 1);
            } else {
                // Builds text of the form "<maximum> <cap><child_attend>", with a space between
                // the maximum label and the number.
                Tools.toast(this, new StringBuilder().append(preferenceManager.getJSONKeyStringObject("maximum")).append(" ").append(maximum_pass_children).append(preferenceManager.getJSONKeyStringObject("child_attend")).toString(), 1);
            }
        }
    }

    // Same flow for guests; the count is written into the guest count TextView and multiplied by
    // guestCharge.
    @OnClick({R.id.EventPaymentActivity_iv_add_guest})
    @SuppressLint("SetTextI18n")
    public void iv_add_guest() {
        if (gus < maximum_pass_guests) {
            gus++;
            EventPaymentActivity_tv_adult_count.setText("" + gus);
            float totalGuestCharge = gus * guestCharge;
            guestViewTotal = getNumberFormate(totalGuestCharge);
            tvGuestTotal.setText("" + currencyFormatter(getNumberFormate(totalGuestCharge)));
            float totalCharge = Float.parseFloat(childViewTotal) + Float.parseFloat(adultViewTotal) + totalGuestCharge;
            setGrandTotal(getNumberFormate(totalCharge), totalCharge);
        } else {
            if (maximum_pass_guests == 0) {
                Tools.toast(this, preferenceManager.getJSONKeyStringObject("all_guest_passed_out"), 1);
            } else {
                Tools.toast(this, new StringBuilder().append(preferenceManager.getJSONKeyStringObject("maximum")).append(" ").append(maximum_pass_guests).append(preferenceManager.getJSONKeyStringObject("guest_attend")).toString(), 1);
            }
        }
    }

    // Removes one adult and recomputes every total. At zero the else branch keeps the count at 0
    // but still refreshes the totals and the save-button state, so tapping minus at zero is
    // harmless.
    @OnClick(R.id.EventPaymentActivity_iv_remove_adult)
    @SuppressLint("SetTextI18n")
    public void iv_remove_adult() {
        if (adu > 0) {
            adu--;
            tv_adult_count.setText("" + adu);
            float totalAdultCharge = adu * adultCharge;
            adultViewTotal = getNumberFormate(totalAdultCharge);
            tvAdultTotal.setText("" + currencyFormatter(getNumberFormate(totalAdultCharge)));
            float totalCharge = Float.parseFloat(guestViewTotal) + Float.parseFloat(childViewTotal) + totalAdultCharge;
            setGrandTotal(getNumberFormate(totalCharge), totalCharge);
        } else {
            adu = 0;
            tv_adult_count.setText("" + adu);
            float totalAdultCharge = adu * adultCharge;
            adultViewTotal = getNumberFormate(totalAdultCharge);
            tvAdultTotal.setText("" + currencyFormatter(getNumberFormate(totalAdultCharge)));
            float totalCharge = Float.parseFloat(guestViewTotal) + Float.parseFloat(childViewTotal) + totalAdultCharge;
            setGrandTotal(getNumberFormate(totalCharge), totalCharge);
        }
    }

    // Child version of the remove flow; with chi at 0 it rewrites a zero child total and re-sums
    // the stored adult and guest totals.
    @OnClick({R.id.EventPaymentActivity_iv_remove_child})
    @SuppressLint("SetTextI18n")
    public void iv_remove_child() {
        if (chi > 0) {
            chi--;
            EventPaymentActivity_tv_child_count.setText("" + chi);
            float totalChildCharge = chi * childCharge;
            childViewTotal = getNumberFormate(totalChildCharge);
            tvChildTotal.setText("" + currencyFormatter(getNumberFormate(totalChildCharge)));
            float totalCharge = Float.parseFloat(guestViewTotal) + Float.parseFloat(adultViewTotal) + totalChildCharge;
            setGrandTotal(getNumberFormate(totalCharge), totalCharge);
        } else {
            chi = 0;
            EventPaymentActivity_tv_child_count.setText("" + chi);
            float totalChildCharge = chi * childCharge;
            childViewTotal = getNumberFormate(totalChildCharge);
            tvChildTotal.setText("" + currencyFormatter(getNumberFormate(totalChildCharge)));
            float totalCharge = Float.parseFloat(guestViewTotal) + Float.parseFloat(adultViewTotal) + totalChildCharge;
            setGrandTotal(getNumberFormate(totalCharge), totalCharge);
        }
    }

    // Guest version of the remove flow; the recomputed total combines the stored child and adult
    // strings with the new guest charge.
    @OnClick({R.id.EventPaymentActivity_iv_remove_guest})
    @SuppressLint("SetTextI18n")
    public void iv_remove_guest() {
        if (gus > 0) {
            gus--;
            EventPaymentActivity_tv_adult_count.setText("" + gus);
            float totalGuestCharge = gus * guestCharge;
            guestViewTotal = getNumberFormate(totalGuestCharge);
            tvGuestTotal.setText("" + currencyFormatter(getNumberFormate(totalGuestCharge)));
            float totalCharge = Float.parseFloat(childViewTotal) + Float.parseFloat(adultViewTotal) + totalGuestCharge;
            setGrandTotal(getNumberFormate(totalCharge), totalCharge);
        } else {
            gus = 0;
            EventPaymentActivity_tv_adult_count.setText("" + gus);
            float totalGuestCharge = gus * guestCharge;
            guestViewTotal = getNumberFormate(totalGuestCharge);
            tvGuestTotal.setText("" + currencyFormatter(getNumberFormate(totalGuestCharge)));
            float totalCharge = Float.parseFloat(childViewTotal) + Float.parseFloat(adultViewTotal) + totalGuestCharge;
            setGrandTotal(getNumberFormate(totalCharge), totalCharge);
        }
    }

    // Parses a two-decimal amount and formats it with the device locale's currency pattern, with
    // the symbol blanked out; for example, under a US default locale "1250.50" becomes "1,250.50".
    public String currencyFormatter(String amount) {
        double m = Double.parseDouble(amount);
        DecimalFormat formatter = (DecimalFormat) NumberFormat.getCurrencyInstance();
        DecimalFormatSymbols symbols = formatter.getDecimalFormatSymbols();
        symbols.setCurrencySymbol("");
        formatter.setDecimalFormatSymbols(symbols);
        return formatter.format(m);
    }

    // Sets up the toolbar, the helpers and the REST client first, because the event data handling
    // below uses preferenceManager and tools.
    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event_description);
        ButterKnife.bind(this);
        setSupportActionBar(toolBar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        tools = new Tools(this);
        Delegate.guestEventPaymentActivity = GuestEventPaymentActivity.this;
        preferenceManager = new PreferenceManager(this);
        // The REST client is built from the stored base URL, the API key, the user id and a
        // password derived by Tools from the society id, the user id and the stored mobile number.
        call = RestClient.createService(RestCall.class, preferenceManager.getBaseUrl(), preferenceManager.getApiKey(), preferenceManager.getRegisteredUserId(), Tools.getCurrentPassword(preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // On API 33 and later the type-checked getSerializable overload is used; older
            // versions use the cast form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                eventDay = bundle.getSerializable("eventData", EventDetailsDataResponse.EventDay.class);
            } else {
                eventDay = (EventDetailsDataResponse.EventDay) bundle.getSerializable("eventData");
            }
            if (eventDay != null) {
                eventType = eventDay.getEventType();
                flg = bundle.getString("flg");
                guestCharges = eventDay.getGuestCharge();
                guestCharge = Float.parseFloat(eventDay.getGuestCharge());
                eventId = eventDay.getEventId();
                eventDayId = eventDay.getEventsDayId();
                eventTitle = eventDay.getEventDayName();
                getBalanceSheetId = eventDay.getBalancesheet_id();
                adultCharge = Float.parseFloat(eventDay.getAdultCharge());
                childCharge = Float.parseFloat(eventDay.getChildCharge());
                // Caps come from the remaining passes, while the row visibility below comes from
                // the maximum passes. A category the event offers but has sold out still shows its
                // row, and tapping add there shows the all-sold message.
                maximum_pass_adult = Integer.parseInt(eventDay.getRemaining_pass_adult());
                maximum_pass_children = Integer.parseInt(eventDay.getRemaining_pass_children());
                maximum_pass_guests = Integer.parseInt(eventDay.getRemaining_pass_guests());
                if (Float.parseFloat(eventDay.getMaximumPassAdult()) > 0)

                {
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
            this.getSupportActionBar()
                    .setTitle(Tools.toCamelCase(eventDay.getEventDayName()));
            EventPaymentActivity_tv_adult.setText(new StringBuilder().append(preferenceManager.getJSONKeyStringObject("adult"))
                    .append(" (").append(preferenceManager.getKeyValueString(VariableBag.CURRENCY)).append(" ").append(getNumberFormate(adultCharge)).append(")").toString());
            EventPaymentActivity_tv_child.setText(new StringBuilder().append(preferenceManager.getJSONKeyStringObject("child"))
                    .append(" (").append(preferenceManager.getKeyValueString(VariableBag.CURRENCY)).append(" ").append(getNumberFormate(childCharge)).append(")").toString());
            // Writes the starting counts, all zero at this point, so BtnSave and the handlers can
            // parse the counter texts.
            tv_adult_count.setText("" + adu);
            EventPaymentActivity_tv_child_count.setText("" + chi);
            EventPaymentActivity_tv_adult_count.setText("" + gus);
            EventPaymentActivity_tvAdultChargeTitle.setText(
                    new StringBuilder().append(preferenceManager.getJSONKeyStringObject("total_adult_charges"))
                            .append(" (").append(preferenceManager.getKeyValueString(VariableBag.CURRENCY)).append(")").toString()
            );
            EventPaymentActivity_tvChildChargesTitle.setText(
                    new StringBuilder().append(preferenceManager.getJSONKeyStringObject("total_child_charges"))
                            .append(" (").append(preferenceManager.getKeyValueString(VariableBag.CURRENCY)).append(")").toString()
            );
            EventPaymentActivity_tvGuestTitle.setText(
                    new StringBuilder().append(preferenceManager.getJSONKeyStringObject("total_guest_charges"))
                            .append(" (").append(preferenceManager.getKeyValueString(VariableBag.CURRENCY)).append(")").toString()
            );
            tvGrandTotalTitle.setText(new StringBuilder().append(preferenceManager.getJSONKeyStringObject("total_amount")).append(" (")
                    .append(preferenceManager.getKeyValueString(VariableBag.CURRENCY)).append(")").toString()
            );
            // Screen setup by mode: in edit mode the labels stay as set above and the delete
            // button stays available; in any other mode the button is relabeled, and the delete
            // button is hidden.
            if (flg != null) {
                if (!flg.equalsIgnoreCase(VariableBag.EVENT_EDIT)) {
                    if (eventType.equals(VariableBag.EVENT_PAID)) {
                        // Paid events hide the GST rows, show the guest price in the guest label
                        // and label the button "pay".
                        SetGSTAmount();
                        EventPaymentActivity_tv_guest.setText(new StringBuilder().append(preferenceManager.getJSONKeyStringObject("guest"))
                                .append(" (").append(preferenceManager.getKeyValueString(VariableBag.CURRENCY)).append(" ").append(getNumberFormate(guestCharge)).append(")")
                                .toString());
                        BtnSave.setText(preferenceManager.getJSONKeyStringObject("pay"));
                    } else {
                        BtnSave.setText(preferenceManager.getJSONKeyStringObject("yes_interested"));
                        // Unpaid events whose type is not "1" drop the prices from the labels and
                        // hide all the total sections; type "1" keeps the priced labels and hides
                        // only the total header and layout.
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
                    Btndelete.setVisibility(View.GONE);
                }
                // Limits the notes field to 4 lines through EditTextLinesLimiter.
                etNotes.addTextChangedListener(new EditTextLinesLimiter(etNotes, 4));
            }
        }
        setData();
    }

    // Hides the GST section: the divider, the IGST row and the CGST/SGST layout; no tax amounts
    // are worked out here.
    @SuppressLint("SetTextI18n")
    private void SetGSTAmount() {
        EventPaymentActivity_view1.setVisibility(View.GONE);
        EventPaymentActivity_rltIGST.setVisibility(View.GONE);
        EventPaymentActivity_lytCgstSgst.setVisibility(View.GONE);
    }

    // The toolbar's up arrow hides the soft keyboard before closing the screen, and the event is
    // still passed on to the superclass.
    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        int id = menuItem.getItemId();
        if (id == android.R.id.home) {
            Tools.hideSoftKeyboard(this);
            finish();
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
