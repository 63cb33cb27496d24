/*
 * Screen that loads one event's details by id and shows the image, title, address, description,
 * dates, booking bar and per-day fee list. onCreate binds views, publishes the instance through
 * Delegate and, when the launching intent has extras, reads eventId and calls getDataServer;
 * onResume and backRefresh call it again. getDataServer sends the request on an io thread, moves
 * each callback onto the main thread, decrypts and parses the reply, stores the first event in
 * eventDataIntent and renders it through initCode. The image and gallery handlers check
 * eventDataIntent and do nothing useful until a load has succeeded.
 */
package com.valrorio.guestEventBooking;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrorio.R;
import com.valrorio.fragment.ImageViewFragment;
import com.valrorio.fragment.InvoiceFragment;
import com.valrorio.gallery.GalleryViewActivity;
import com.valrorio.network.RestCall;
import com.valrorio.network.RestClient;
import com.valrorio.networkResponce.EventDetailsDataResponse;
import com.valrorio.utils.Delegate;
import com.valrorio.utils.FincasysTextView;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.SeeMoreTextView;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.google.gson.Gson;

import java.io.Serializable;
import java.util.List;

import rx.Subscriber;
import rx.schedulers.Schedulers;

@SuppressLint({})
public class GuestEventDetailsActivity extends AppCompatActivity {

    @BindView(R.id.EventDetailsActivity_ps_bar)
    public LinearLayout ps_bar;
    @BindView(R.id.EventDetailsActivity_imgEventImage)
    public ImageView imgEventImage;
    @BindView(R.id.EventDetailsActivity_TvNameOfEvent)
    public FincasysTextView TvNameOfEvent;
    @BindView(R.id.EventDetailsActivity_TvEventAddress)
    public TextView TvEventAddress;
    @BindView(R.id.EventDetailsActivity_TvEventDate)
    public TextView TvEventDate;

    @BindView(R.id.EventDetailsActivity_TvEventDescription)
    public SeeMoreTextView TvEventDescription;
    @BindView(R.id.card_event_description)
    public CardView card_event_description;
    @BindView(R.id.card_event_address)
    public CardView card_event_address;
    @BindView(R.id.EventDetailsActivity_BtnEVentEdit)
    public Button BtnEVentEdit;
    @BindView(R.id.EventDetailsActivity_BtnEVentYes)
    public Button BtnEVentYes;
    @BindView(R.id.EventDetailsActivity_rvEventDate)
    public RecyclerView rvEventDate;
    @BindView(R.id.EventDetailsActivity_linLayBottom)
    public LinearLayout linLayBottom;
    @BindView(R.id.EventDetailsActivity_downloadPass)
    public TextView downloadPass;
    @BindView(R.id.EventDetailsActivity_linLayReceipt)
    public LinearLayout linLayReceipt;
    @BindView(R.id.EventDetailsActivity_downloadEventRecept)
    public TextView downloadEventRecept;
    // Created in onCreate and created again on each getDataServer run; supplies ids, keys and the
    // translated labels.
    PreferenceManager preferenceManager;
    public String eventId = "";
    // First event of the latest successful response; null until one arrives, which is what the
    // image and gallery handlers test.
    public EventDetailsDataResponse.EventData eventDataIntent;
    public List<EventDetailsDataResponse.Gallery> gallery;
    @BindView(R.id.EventDetailsActivity_llEntreeFee)
    public LinearLayout llEntreeFee;
    // Service used by getDataServer; built in onCreate and rebuilt at the start of every fetch.
    public RestCall call;

    @Override
    @SuppressLint({})
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_event_details);
        ButterKnife.bind(this);
        preferenceManager = new PreferenceManager(GuestEventDetailsActivity.this);
        // Static reference to this instance held in Delegate, so code outside this class can reach
        // it.
        Delegate.guestEventDetailsActivity = this;
        call = RestClient.createService(RestCall.class, preferenceManager.getBaseUrl(),
                preferenceManager.getApiKey(), preferenceManager.getRegisteredUserId(), Tools.getCurrentPassword(preferenceManager.getSocietyId(),
                        preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));
        // The date list stacks vertically; setHasFixedSize tells RecyclerView that adapter changes
        // don't alter the view's own size.
        rvEventDate.setHasFixedSize(true);
        rvEventDate.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        Bundle bd = getIntent().getExtras();
        // Without extras nothing is requested here, and eventId keeps its initial value for the
        // later onResume fetch.
        if (bd != null) {
            eventId = bd.getString("eventId");
            getDataServer();
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home item closes the screen after hiding the keyboard; the call still falls
        // through to the superclass.
        if (item.getItemId() == android.R.id.home) {
            Tools.hideSoftKeyboard(GuestEventDetailsActivity.this);
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @SuppressLint({})
    private void initCode(EventDetailsDataResponse.EventData eventData) {

        // This is the only place the progress layout is hidden, so it stays visible after a failed
        // load or a non-success reply.
        ps_bar.setVisibility(View.GONE);
        Tools.displayImageBanner(GuestEventDetailsActivity.this, imgEventImage, eventData.getEventImage());
        TvNameOfEvent.setTextWithMarquee(eventData.getEventTitle());
        // The address and description cards show only for a non-null, non-empty value and are
        // hidden otherwise.
        if (eventData.getEventLocation() != null && !eventData.getEventLocation().equalsIgnoreCase("")) {
            card_event_address.setVisibility(View.VISIBLE);
            TvEventAddress.setText("" + eventData.getEventLocation());
        } else {
            card_event_address.setVisibility(View.GONE);
        }
        if (eventData.getEventDescription() != null && !eventData.getEventDescription().equalsIgnoreCase("")) {
            card_event_description.setVisibility(View.VISIBLE);
            TvEventDescription.setText("" + eventData.getEventDescription());
        } else {
            card_event_description.setVisibility(View.GONE);
        }

        String start_date = preferenceManager.getJSONKeyStringObject("start_date");
        String end_date = preferenceManager.getJSONKeyStringObject("end_date");
        // Two lines built from the labels and the event's values: with labels "From" and "To" and
        // values A and B the text is "From - A", a newline, then " To- B".
        TvEventDate.setText(start_date + " - " + eventData.getEventStartDateView()
                + "\n " + end_date +"- " + eventData.getEventEndDate());

        // When booking is open the bottom bar shows with both buttons hidden; any other value
        // hides the bar. A null getBookingOpen throws here.
        if (eventData.getBookingOpen().equalsIgnoreCase(VariableBag.EVENT_BOOKING_OPEN)) {
            linLayBottom.setVisibility(View.VISIBLE);
            BtnEVentEdit.setVisibility(View.GONE);
            BtnEVentYes.setVisibility(View.GONE);

        } else {
            linLayBottom.setVisibility(View.GONE);
        }
        // Reads eventDataIntent rather than the eventData argument, which is why getDataServer
        // assigns that field before rendering. This code only ever makes the fee layout visible;
        // with no days it keeps the layout's own state.
        if (eventDataIntent.getEventDays() != null && eventDataIntent.getEventDays().size() > 0) {
            llEntreeFee.setVisibility(View.VISIBLE);
            GuestEventDateAdapter guestEventDateAdapter = new GuestEventDateAdapter(GuestEventDetailsActivity.this, eventDataIntent.getEventDays());
            rvEventDate.setAdapter(guestEventDateAdapter);
        }

        BtnEVentEdit.setOnClickListener(v -> {

        });



        BtnEVentYes.setOnClickListener(view -> {

        });


    }

    final void setUPDataFromResponce(EventDetailsDataResponse.EventData eventData) {
        initCode(eventData);
    }

    @OnClick(R.id.EventDetailsActivity_btn_evBackpage)
    public void ivBack() {

        finish();
    }

    @OnClick(R.id.EventDetailsActivity_imgEventImage)
    public void imgEventImage() {
        // Ignored until details have loaded, since the full-size view needs the event image from
        // eventDataIntent.
        if (eventDataIntent != null) {
            ImageViewFragment bottomSheetDialog = new ImageViewFragment(eventDataIntent.getEventImage(), false);
            bottomSheetDialog.show(getSupportFragmentManager(), "dialogPop");
        }
    }

    @OnClick(R.id.EventDetailsActivity_TvEventAddress)
    public void TvEventAddress() {
        // Builds a map search query from the address text as shown, with Uri.encode escaping it,
        // so "Hall 2" becomes "Hall%202"; ACTION_VIEW lets the system pick the app that opens it.
        String address = "http://maps.google.co.in/maps?q=" + Uri.encode(TvEventAddress.getText().toString());
        startActivity(new Intent(android.content.Intent.ACTION_VIEW,
                Uri.parse(address)));
    }

    @OnClick(R.id.EventDetailsActivity_btn_gallerry)
    public void Gallerry() {
        // Needs loaded details with at least one gallery entry; otherwise a
        // "no_images_for_this_event" toast is shown.
        if (eventDataIntent != null && eventDataIntent.getGallery() != null && eventDataIntent.getGallery().size() > 0) {
            gallery = eventDataIntent.getGallery();
            Bundle bundle = new Bundle();
            // The cast to Serializable throws ClassCastException at run time if the list's class
            // does not implement it.
            bundle.putSerializable("galleries", (Serializable) gallery);
            bundle.putBoolean("isGallery", true);
            Intent intent = new Intent(GuestEventDetailsActivity.this, GalleryViewActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
        } else {
            Tools.toast(GuestEventDetailsActivity.this, preferenceManager.getJSONKeyStringObject("no_images_for_this_event"), VariableBag.ERROR);
        }
    }

    @OnClick(R.id.EventDetailsActivity_downloadPass)
    public void downloadPass() {

    }

    @OnClick(R.id.EventDetailsActivity_downloadEventRecept)
    public void downloadEventRecept() {
        String url = "btn_download_bill: " + preferenceManager.getString("baseUrl") + "apAdmin/paymentReceiptAndroid.php?user_id=" + preferenceManager.getRegisteredUserId() + "&unit_id=" + preferenceManager.getUnitId()
                + "&type=E&societyid=" + preferenceManager.getSocietyId() + "&id=" + eventDataIntent.getEventId();
        Tools.log("@@", url);
        // Requires eventDataIntent to be loaded; the dialog is given the invoice URL from the
        // event data.
        InvoiceFragment invoiceBottomSheetFragment = new InvoiceFragment(eventDataIntent.getInvoiceUrl());
        invoiceBottomSheetFragment.show(getSupportFragmentManager(),
                "invoiceDialog");
    }


    public void getDataServer() {
        // The whole setup is posted to the main thread, so getDataServer can be called from any
        // thread, such as through the Delegate reference.
        runOnUiThread(() -> {
            // Rebuilt on every fetch so the request uses the current base URL, API key and user
            // ids from preferences.
            preferenceManager = new PreferenceManager(GuestEventDetailsActivity.this);
            call = RestClient.createService(RestCall.class, preferenceManager.getBaseUrl(),
                    preferenceManager.getApiKey(), preferenceManager.getRegisteredUserId(), Tools.getCurrentPassword(preferenceManager.getSocietyId(),
                            preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));
            // The call's result is converted with toObservable so it can be subscribed to below.
            rx.Observable<String> callRx = call.GuestgetEventDetailSingle("getEventDetailsNew", preferenceManager.getSocietyId(), preferenceManager.getUnitId(), preferenceManager.getRegisteredUserId(),
                    preferenceManager.getKeyValueString("userType"), eventId, preferenceManager.getCountryID(), preferenceManager.getLanguageId()).toObservable();

            // The request runs on an io scheduler and the callbacks on a new thread, so both
            // callbacks post back to the main thread before touching views or showing toasts.
            callRx.subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.newThread())
                    .subscribe(new Subscriber<String>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            runOnUiThread(() -> {
                                // A failed request shows the "no_internet_connection" label
                                // whatever the error was, and the progress layout stays visible.
                                String strErrorReason = "" + preferenceManager.getJSONKeyStringObject("no_internet_connection");
                                Tools.toast(GuestEventDetailsActivity.this, strErrorReason, Toast.LENGTH_LONG);
                                Tools.log("error", "onError: " + e.getMessage());
                            });
                        }

                        @Override
                        public void onNext(String response) {
                            runOnUiThread(() -> {
                                try {
                                    // The reply is decrypted with GzipUtils and parsed into
                                    // EventDetailsDataResponse; only a success status with a
                                    // non-empty event list updates the screen, using its first
                                    // entry.
                                    EventDetailsDataResponse eventResponse = new Gson().fromJson(GzipUtils.decrypt(response), EventDetailsDataResponse.class);

                                    if (eventResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE) && eventResponse.getEvent() != null && eventResponse.getEvent().size() > 0) {
                                        // Stored before rendering because initCode reads the event
                                        // days from this field; a non-success reply leaves the
                                        // earlier value and views in place.
                                        eventDataIntent = eventResponse.getEvent().get(0);

                                        setUPDataFromResponce(eventResponse.getEvent().get(0));
                                    }
                                } catch (Exception e) {
                                    // A parse or decrypt failure is reported as onError reports a
                                    // failed request.
                                    Tools.toast(GuestEventDetailsActivity.this, "" + preferenceManager.getJSONKeyStringObject("no_internet_connection"), Toast.LENGTH_LONG);
                                }
                            });
                        }
                    });
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Closes the screen once the payment flow has set isEventPayment; getDataServer below
        // still runs, since finish only schedules the close.
        if (preferenceManager.getKeyValueBoolean("isEventPayment")) {
            finish();
        }
        // Runs after onCreate on first start and on every return to the foreground, so the details
        // are fetched each time the screen becomes visible.
        getDataServer();
    }

    // Called by the payment screen after a booking, so the details show the new booking.
    public void backRefresh() {
        getDataServer();
    }
}
