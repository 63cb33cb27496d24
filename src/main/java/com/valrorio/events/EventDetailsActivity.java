/*
 * Shows one event fetched from the server by id and lets the user open its gallery, its location,
 * its banner image and its invoice. onCreate binds the views, reads the "eventId" extra and calls
 * getDataServer, and onResume calls it again, so the details reload each time the screen comes
 * back. loadEventDetails sends the request off the main thread, then decrypts and parses the reply
 * on the UI thread. It stores the first event in eventDataIntent and hands it to initCode, which
 * fills the views and shows or hides them. The click handlers then read eventDataIntent, so they
 * rely on a successful load having happened first.
 */
package com.valrorio.events;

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
import com.valrorio.networkResponce.GalleryImageResponse;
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

@SuppressLint("NonConstantResourceId")
public class EventDetailsActivity extends AppCompatActivity {

    @BindView(R.id.EventDetailsActivity_TvEventAddress)
    public TextView TvEventAddress;
    @BindView(R.id.EventDetailsActivity_llEntreeFee)
    public LinearLayout llEntreeFee;
    /**
     * The first event of the latest successful response, and null until then; initCode and the
     * click handlers read it rather than a parameter.
     */
    public EventDetailsDataResponse.EventData eventDataIntent;
    /**
     * Set from eventDataIntent only when the gallery opens, so it holds the list that was last
     * passed on.
     */
    public List<GalleryImageResponse.Image> images;
    @BindView(R.id.EventDetailsActivity_TvNameOfEvent)
    public FincasysTextView TvNameOfEvent;
    @BindView(R.id.EventDetailsActivity_TvEventDescription)
    public SeeMoreTextView TvEventDescription;
    @BindView(R.id.EventDetailsActivity_TvEventDate)
    public TextView TvEventDate;
    @BindView(R.id.EventDetailsActivity_BtnEVentYes)
    public Button BtnEVentYes;
    @BindView(R.id.EventDetailsActivity_BtnEVentEdit)
    public Button BtnEVentEdit;
    @BindView(R.id.EventDetailsActivity_downloadPass)
    public TextView downloadPass;
    @BindView(R.id.EventDetailsActivity_downloadEventRecept)
    public TextView downloadEventRecept;
    @BindView(R.id.EventDetailsActivity_linLayBottom)
    public LinearLayout linLayBottom;
    @BindView(R.id.EventDetailsActivity_linLayReceipt)
    public LinearLayout linLayReceipt;
    @BindView(R.id.EventDetailsActivity_imgEventImage)
    public ImageView imgEventImage;
    @BindView(R.id.EventDetailsActivity_ps_bar)
    public LinearLayout ps_bar;
    @BindView(R.id.card_event_address)
    public CardView card_event_address;
    @BindView(R.id.card_event_description)
    public CardView card_event_description;
    @BindView(R.id.EventDetailsActivity_rvEventDate)
    public RecyclerView rvEventDate;
    /**
     * Rebuilt on every load in loadEventDetails from the stored credentials and the password that
     * Tools derives from society id, user id and mobile.
     */
    public RestCall call;
    /**
     * Empty until onCreate reads the "eventId" extra; Bundle.getString gives null if that key is
     * absent.
     */
    public String eventId = "";
    PreferenceManager preferenceManager;


    @SuppressLint("SetTextI18n")
    private void initCode(EventDetailsDataResponse.EventData event) {

        // The progress bar is hidden only here, so it stays visible until a response with at least
        // one event arrives.
        ps_bar.setVisibility(View.GONE);
        Tools.displayImageBanner(EventDetailsActivity.this, imgEventImage, event.getEventImage());

        TvNameOfEvent.setTextWithMarquee(event.getEventTitle());

        // The address card shows only for a non-null, non-empty location; a whitespace-only
        // location still counts as present.
        if (event.getEventLocation() != null && !event.getEventLocation().equalsIgnoreCase("")) {
            card_event_address.setVisibility(View.VISIBLE);
            TvEventAddress.setText(event.getEventLocation() + "");
        } else {
            card_event_address.setVisibility(View.GONE);
        }

        if (event.getEventDescription() != null && !event.getEventDescription().equalsIgnoreCase("")) {
            card_event_description.setVisibility(View.VISIBLE);
            TvEventDescription.setText(event.getEventDescription() + "");
        } else {
            card_event_description.setVisibility(View.GONE);
        }

        // The labels are localized strings stored as JSON keys in preferences, and the text comes
        // out as two lines: "<start label> - <start date>" and "<end label> - <end date>".
        TvEventDate.setText(preferenceManager.getJSONKeyStringObject("start_date") + " - " + event.getEventStartDateView() + "\n" + preferenceManager.getJSONKeyStringObject("end_date") + " - " + event.getEventEndDate());

        // When booking is open the bottom bar shows, but both of its buttons stay hidden; a null
        // booking flag throws here, and the catch in loadEventDetails reports it.
        if (event.getBookingOpen().equalsIgnoreCase(VariableBag.EVENT_BOOKING_OPEN)) {
            linLayBottom.setVisibility(View.VISIBLE);
            BtnEVentEdit.setVisibility(View.GONE);
            BtnEVentYes.setVisibility(View.GONE);
        } else {
            linLayBottom.setVisibility(View.GONE);
        }


        // The day list is read from eventDataIntent, not from the event parameter, so
        // eventDataIntent must be assigned before this runs; with no days, the fee views keep
        // whatever visibility they already had.
        if (eventDataIntent.getEventDays() != null && eventDataIntent.getEventDays().size() > 0) {


            // With this setting at "1", the fee list shows only if the first day's flag is "true",
            // so a first day of "false" hides it even when later days are "true". With any other
            // setting the list always shows.
            if (preferenceManager.getKeyValueString(VariableBag.COMPLETE_EVENT_DETAILS_SHOW)
                    .equalsIgnoreCase("1")) {
                if (eventDataIntent.getEventDays().get(0).getDay_booking_open()
                        .equalsIgnoreCase("true")) {
                    llEntreeFee.setVisibility(View.VISIBLE);
                    rvEventDate.setVisibility(View.VISIBLE);
                    EventDateAdapter eventDateAdapter = new EventDateAdapter(EventDetailsActivity.this, eventDataIntent.getEventDays());
                    rvEventDate.setAdapter(eventDateAdapter);
                } else {
                    llEntreeFee.setVisibility(View.GONE);
                    rvEventDate.setVisibility(View.GONE);
                }
            } else {
                llEntreeFee.setVisibility(View.VISIBLE);
                rvEventDate.setVisibility(View.VISIBLE);
                EventDateAdapter eventDateAdapter = new EventDateAdapter(EventDetailsActivity.this, eventDataIntent.getEventDays());
                rvEventDate.setAdapter(eventDateAdapter);
            }

        }

        // Reattached on every load; setting a listener again replaces the earlier one.
        BtnEVentEdit.setOnClickListener(v -> onBtnEditClick(v));
        BtnEVentYes.setOnClickListener(v -> onBtnYesClick(v));
    }

    private void loadEventDetails() {
        // The preference manager and REST service are recreated on every load, so any change to
        // stored values such as base URL or language takes effect.
        preferenceManager = new PreferenceManager(this);
        call = RestClient.createService(RestCall.class, preferenceManager.getBaseUrl(), preferenceManager.getApiKey(), preferenceManager.getRegisteredUserId(), Tools.getCurrentPassword(preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));
        // The io scheduler runs the request and the callbacks arrive on a new thread, which is why
        // each callback below switches to the UI thread before it touches views.
        call.getEventDetailSingle("getEventDetailsNew", preferenceManager.getSocietyId(), preferenceManager.getUnitId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString("userType"), eventId, preferenceManager.getCountryID(), preferenceManager.getLanguageId()).subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        runOnUiThread(() -> {
                            // Any request failure shows the localized no-connection message, and
                            // the cause goes only to the log.
                            Tools.toast(EventDetailsActivity.this, "" + preferenceManager.getJSONKeyStringObject("no_internet_connection"), 1);
                            Tools.log("error", "onError: " + e.getMessage());
                        });
                    }

                    @Override
                    public void onNext(Object responseBody) {

                        String encryptedResponse = (String) responseBody;
                        runOnUiThread(() -> {
                            EventDetailsDataResponse eventDetailsDataResponse = null;
                            try {
                                Gson gson = new Gson();
                                // The body is an encrypted string, and GzipUtils.decrypt turns it
                                // into the JSON that Gson parses.
                                eventDetailsDataResponse = gson.fromJson(GzipUtils.decrypt(encryptedResponse), EventDetailsDataResponse.class);
                                // A non-success status or an empty event list leaves the screen
                                // unchanged.
                                if (eventDetailsDataResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                                    if (eventDetailsDataResponse.getEvent() != null && eventDetailsDataResponse.getEvent().size() > 0) {
                                        // Assigned before setUPDataFromResponce because initCode
                                        // reads eventDataIntent for the day list.
                                        eventDataIntent = eventDetailsDataResponse.getEvent().get(0);
                                        setUPDataFromResponce(eventDetailsDataResponse.getEvent().get(0));

                                    }
                                }

                            } catch (Exception e) {
                                // Any parse failure, including a null status, is reported with the
                                // same message as a request failure, and the cause is logged.
                                Tools.toast(EventDetailsActivity.this, "" + preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                                Tools.log("error", "onNext: " + e.getMessage());
                            }

                        });
                    }

                });
    }

    final void setUPDataFromResponce(EventDetailsDataResponse.EventData eventDetailsDataResponse) {
        initCode(eventDetailsDataResponse);
    }

    @OnClick(R.id.EventDetailsActivity_ivBack)
    public void ivBack() {
        finish();
    }


    @OnClick(R.id.EventDetailsActivity_llGallery)
    public void Gallerry() {
        // The gallery opens only for a loaded event with at least one image; otherwise a localized
        // toast appears.
        if (eventDataIntent != null && eventDataIntent.getImages() != null && eventDataIntent.getImages().size() > 0) {
            images = eventDataIntent.getImages();
            Intent intentMedia;
            Bundle extras = new Bundle();
            // The list is passed as Serializable under "galleries", with "isGallery" set to true,
            // for GalleryViewActivity.
            extras.putSerializable("galleries", (Serializable) images);
            extras.putBoolean("isGallery", true);
            intentMedia = new Intent(EventDetailsActivity.this, GalleryViewActivity.class);
            intentMedia.putExtras(extras);
            startActivity(intentMedia);
        } else {
            Tools.toast(EventDetailsActivity.this, preferenceManager.getJSONKeyStringObject("no_images_for_this_event"), VariableBag.ERROR);
        }
    }

    @OnClick(R.id.EventDetailsActivity_TvEventAddress)
    public void TvEventAddress() {
        // The query uses the address text that initCode set, and ACTION_VIEW lets any app that
        // handles the URL open it.
        String uri = "http://maps.google.co.in/maps?q=" + TvEventAddress.getText().toString();
        startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse(uri)));
    }

    @OnClick(R.id.EventDetailsActivity_downloadEventRecept)
    public void downloadEventRecept() {
        // Logs a receipt URL built from stored ids with type "E", while the dialog below opens the
        // invoice URL from the response; both read eventDataIntent, which must already be set.
        Tools.log("@@", "btn_download_bill: " + preferenceManager.getKeyValueString("baseUrl") + "apAdmin/paymentReceiptAndroid.php?user_id=" + preferenceManager.getRegisteredUserId() + "&unit_id=" + preferenceManager.getUnitId() + "&type=" + "E" + "&societyid=" + preferenceManager.getSocietyId() + "&id=" + eventDataIntent.getEventId());
        InvoiceFragment invoiceFragment = new InvoiceFragment(eventDataIntent.getInvoiceUrl());
        invoiceFragment.show(getSupportFragmentManager(), "invoiceDialog");
    }

    @SuppressLint("ApplySharedPref")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_event_details);
        ButterKnife.bind(this);
        preferenceManager = new PreferenceManager(this);

        // Stores this instance in a static field of Delegate.
        Delegate.eventDetailsActivity = this;

        call = RestClient.createService(RestCall.class, preferenceManager.getBaseUrl(), preferenceManager.getApiKey(), preferenceManager.getRegisteredUserId(), Tools.getCurrentPassword(preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));


        rvEventDate.setHasFixedSize(true);
        // Lays out the event days as a vertical, non-reversed list for the adapter that initCode
        // attaches.
        rvEventDate.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Without extras no load starts here, and eventId stays empty for the load that onResume
        // triggers.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            eventId = extras.getString("eventId");
            getDataServer();
        }
    }

    public void getDataServer() {
        // runOnUiThread runs loadEventDetails at once when called from the UI thread, as it is
        // from onCreate and onResume, and posts it to that thread otherwise.
        this.runOnUiThread(this::loadEventDetails);
    }

    // The edit button has no click action
    private static void onBtnEditClick(View v) {
    }

    // The booking button has no click action
    private static void onBtnYesClick(View view) {
    }

    @OnClick(R.id.EventDetailsActivity_imgEventImage)
    public void imgEventImage() {
        // Tapping the banner before any event has loaded does nothing.
        if (eventDataIntent != null) {
            ImageViewFragment imageViewFragment = new ImageViewFragment(eventDataIntent.getEventImage(), false);
            imageViewFragment.show(getSupportFragmentManager(), "dialogPop");
        }
    }

    @OnClick(R.id.EventDetailsActivity_downloadPass)
    public void downloadPass() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // A stored isEventPayment flag closes the screen; finish does not return from this method,
        // so the reload below is still requested.
        if (preferenceManager.getKeyValueBoolean("isEventPayment")) {
            finish();
        }
        getDataServer();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home button hides the keyboard and closes the screen, and the superclass
        // result is still returned.
        if (item.getItemId() == android.R.id.home) {
            Tools.hideSoftKeyboard(this);
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
