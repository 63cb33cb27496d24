/*
 * Shows the offers of one store passed in through the launching intent's "storeList" extra,
 * loading them page by page from the offer REST service and filtering them by typed search text.
 * onCreate binds views, builds the preferences and REST client, tints the header with the store
 * colour, then requests page 0. Each response is handled on the main thread: offers whose end date
 * is before today are dropped and the rest are appended to offersLists, which backs the adapter.
 * Scrolling until the last kept offer is visible requests the next page, with isLoading and pageNo
 * shared between the scroll listener and the response callbacks so a new page is not requested
 * while one is pending. A failed or empty result swaps the list for the no-data panel.
 */
package com.valrorio.offer.activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrorio.R;
import com.valrorio.network.RestCall;
import com.valrorio.offer.RestClientOffer;
import com.valrorio.offer.adapter.StoreOfferAdapter;
import com.valrorio.offer.model.GetStoreOffer;
import com.valrorio.offer.responses.StoreListResponse;
import com.valrorio.offer.responses.StoreOfferResponse;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import rx.Subscriber;
import rx.schedulers.Schedulers;

@SuppressLint({})
public class StoreOffersActivity extends AppCompatActivity {

    @BindView(R.id.rvStoreOffer)
    public RecyclerView rvStoreOffer;
    @BindView(R.id.relativeSearchCart)
    public RelativeLayout relativeSearchCart;
    @BindView(R.id.etSearch)
    public EditText etSearch;
    @BindView(R.id.imgClose)
    public ImageView imgClose;
    @BindView(R.id.imgTop)
    public ImageView imgTop;
    @BindView(R.id.imgIcon)
    public ImageView imgIcon;
    @BindView(R.id.progressStoreOffer)
    public ProgressBar progressStoreOffer;
    @BindView(R.id.progressLoadMore)
    public ProgressBar progressLoadMore;
    @BindView(R.id.tvCategoryName)
    public TextView tvCategoryName;
    @BindView(R.id.linLayNoData)
    public LinearLayout linLayNoData;
    @BindView(R.id.tv_no_data)
    public TextView tvNoData;
    @BindView(R.id.ivStoreImage)
    public ImageView ivStoreImage;
    @BindView(R.id.relLayData)
    public RelativeLayout relLayData;
    // Built in onCreate before the first callStoreOffers, which uses it for every page request.
    private RestCall restCall;
    // Set true by the scroll listener when it asks for a page and cleared by both onNext and
    // onError; while it is true, further scroll events start no request.
    public boolean isLoading = false;
    public Bundle bundle;
    PreferenceManager preferenceManager;
    public StoreOfferAdapter storeOfferAdapter;
    // Read from the intent extras; callStoreOffers reads its slug, so it is only called once this
    // is non-null.
    public StoreListResponse.StoreList storeList;
    // Holds the kept offers of every page loaded so far and is never cleared between pages; the
    // adapter is given this list and the scroll trigger compares positions against its size.
    public ArrayList<StoreOfferResponse.OffersList> offersLists;
    // Index of the most recently requested page, starting at 0; the scroll listener increments it
    // before each load-more request.
    public int pageNo = 0;
    boolean isNewIntent = true;

    // Overwritten with each successful response, whatever its status.
    public StoreOfferResponse offerResponse;

    public StoreOffersActivity() {
    }

    // Clearing the text fires the search watcher set up in onCreate with an empty query, so the
    // adapter's search runs again over the full list.
    @OnClick(R.id.imgClose)
    public void imgClose() {
        etSearch.setText("");
        imgClose.setVisibility(View.GONE);
        Tools.hideSoftKeyboard(this);
    }

    // The button shown again the next time the user drags the list, through the scroll listener.
    @OnClick(R.id.imgTop)
    public void imgTop() {
        rvStoreOffer.scrollToPosition(0);
        imgTop.setVisibility(View.GONE);
    }

    // Builds a request from the store slug, the device ID, the stored mobile number and the page
    // number, sends it on an IO thread and applies the result to the views on the main thread.
    // loadMore true appends to the existing adapter; false builds a new adapter for the first
    // page.
    public void callStoreOffers(boolean loadMore, int page) {
        String mobileNum = preferenceManager.getKeyValueString("mobile");
        // Any stored number that is not exactly ten characters is replaced by ten zeros before
        // sending.
        if (mobileNum.length() != 10) {
            mobileNum = "0000000000";
        }
        GetStoreOffer getStoreOffer = new GetStoreOffer(
                storeList.getStoreSlug(),
                getUdId(),
                mobileNum,
                "100",
                page + "");

        // Callbacks arrive on a new background thread, so every view change inside them is wrapped
        // in runOnUiThread.
        restCall.getStoreOfferList("YOUR_OFFER_API_KEY", getStoreOffer)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber<StoreOfferResponse>() {
                               @Override
                               public void onCompleted() {

                               }

                               @Override
                               public void onError(Throwable e) {
                                   // A failed request hides both spinners. A failed first page
                                   // hides the list and shows the no-data panel; a failed later
                                   // page keeps the loaded offers so the same page can be retried.
                                   runOnUiThread(() -> {

                                       isLoading = false;
                                       progressStoreOffer.setVisibility(View.GONE);
                                       progressLoadMore.setVisibility(View.GONE);
                                       if (loadMore) {
                                           // Undoes the increment made by the scroll listener: if
                                           // page 2 fails, pageNo returns to 1 and the next scroll
                                           // to the end requests page 2 again.
                                           --pageNo;
                                       } else {
                                           rvStoreOffer.setVisibility(View.GONE);
                                           linLayNoData.setVisibility(View.VISIBLE);
                                           tvNoData.setText(preferenceManager.getJSONKeyStringObject("no_data"));
                                       }

                                       e.printStackTrace();
                                   });
                               }

                               @Override
                               public void onNext(StoreOfferResponse response) {

                                   runOnUiThread(() -> {

                                       progressStoreOffer.setVisibility(View.GONE);
                                       progressLoadMore.setVisibility(View.GONE);
                                       linLayNoData.setVisibility(View.GONE);
                                       rvStoreOffer.setVisibility(View.VISIBLE);
                                       isLoading = false;
                                       offerResponse = response;
                                       // A result is used only when the status field is 200 and
                                       // the data's success flag is true; any other outcome shows
                                       // the no-data panel and hides the list, also during a
                                       // load-more.
                                       if (response.getStatus() == 200) {
                                           if (response.getData().getSuccess()) {
                                               ArrayList<StoreOfferResponse.OffersList> offersLists1 = response.getData().getOffersList();

                                               // Each offer of this page is tested by its end date;
                                               // kept ones are appended after the offers of earlier
                                               // pages.
                                               for (int i = 0; i < offersLists1.size(); i++) {
                                                   StoreOfferResponse.OffersList offersList = offersLists1.get(i);
                                                   // "yyyy-MM-dd" parses to midnight at the start of
                                                   // that day, so the current date is also taken as
                                                   // midnight today and an offer ending today is kept.
                                                   SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                                                   try {
                                                       Date date = sdf.parse(offersList.getEndDate());
                                                       Date currentDate = sdf.parse(sdf.format(new Date()));
                                                       // An offer that ended yesterday is dropped; one
                                                       // ending today compares equal to currentDate, so
                                                       // after() is false and it is kept.
                                                       if (currentDate.after(date)) {
                                                           Tools.log("$$$", "after: " + offersList.getEndDate());
                                                       } else {
                                                           offersLists.add(offersList);
                                                           Tools.log("$$$", "before: " + offersList.getEndDate());
                                                       }
                                                   } catch (ParseException e) {
                                                       // An end date that does not parse leaves that offer
                                                       // out of the list without stopping the loop.
                                                       e.printStackTrace();
                                                   }
                                               }
                                               // Tests the accumulated list, so a later page that
                                               // adds nothing still takes this branch when earlier
                                               // pages had offers.
                                               if (offersLists != null && offersLists.size() > 0) {
                                                   if (loadMore) {
                                                       // The whole accumulated list is passed, not only
                                                       // this page's offers.
                                                       storeOfferAdapter.UpdateStoreOfferData(offersLists);
                                                   } else {
                                                       storeOfferAdapter = new StoreOfferAdapter(StoreOffersActivity.this, offersLists);
                                                       // On the first page the adapter is attached only if
                                                       // the server sent at least one offer.
                                                       if (response.getData().getOffersList().size() > 0) {
                                                           rvStoreOffer.setAdapter(storeOfferAdapter);
                                                       } else {
                                                           progressStoreOffer.setVisibility(View.GONE);
                                                           progressLoadMore.setVisibility(View.GONE);
                                                           rvStoreOffer.setVisibility(View.GONE);
                                                           linLayNoData.setVisibility(View.VISIBLE);
                                                           tvNoData.setText(preferenceManager.getJSONKeyStringObject("no_data"));
                                                       }
                                                   }
                                                   storeOfferAdapter.setOnClickListener(position -> {
                                                   });
                                                   // Adds a listener after each successful response; it
                                                   // reads offersLists at scroll time, so it always
                                                   // sees the current size.
                                                   rvStoreOffer.addOnScrollListener(new RecyclerView.OnScrollListener() {
                                                       @Override
                                                       public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                                                           super.onScrollStateChanged(recyclerView, newState);
                                                           // Any drag reveals the jump-to-top button, which
                                                           // imgTop hides again.
                                                           if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                                                               imgTop.setVisibility(View.VISIBLE);
                                                           }
                                                       }

                                                       @Override
                                                       public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                                                           super.onScrolled(recyclerView, dx, dy);
                                                           LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

                                                           // Fires when the last visible position is the last
                                                           // kept offer: with 20 offers kept, position 19
                                                           // coming into view requests page pageNo + 1. The
                                                           // cast relies on the LinearLayoutManager set in
                                                           // onCreate.
                                                           if (!isLoading && linearLayoutManager != null && linearLayoutManager.findLastVisibleItemPosition() == offersLists.size() - 1) {
                                                               progressLoadMore.setVisibility(View.VISIBLE);
                                                               isLoading = true;
                                                               ++pageNo;
                                                               callStoreOffers(true, pageNo);
                                                           }
                                                       }
                                                   });
                                               } else {
                                                   progressStoreOffer.setVisibility(View.GONE);
                                                   progressLoadMore.setVisibility(View.GONE);
                                                   rvStoreOffer.setVisibility(View.GONE);
                                                   linLayNoData.setVisibility(View.VISIBLE);
                                                   tvNoData.setText(preferenceManager.getJSONKeyStringObject("no_data"));
                                               }
                                           } else {
                                               progressStoreOffer.setVisibility(View.GONE);
                                               progressLoadMore.setVisibility(View.GONE);
                                               rvStoreOffer.setVisibility(View.GONE);
                                               linLayNoData.setVisibility(View.VISIBLE);
                                               tvNoData.setText(preferenceManager.getJSONKeyStringObject("no_data"));
                                           }
                                       } else {
                                           progressStoreOffer.setVisibility(View.GONE);
                                           progressLoadMore.setVisibility(View.GONE);
                                           rvStoreOffer.setVisibility(View.GONE);
                                           linLayNoData.setVisibility(View.VISIBLE);
                                           tvNoData.setText(preferenceManager.getJSONKeyStringObject("no_data"));
                                       }
                                   });



                               }}
                );
    }

    // Reads the ANDROID_ID setting, looked up through Settings.System with the Settings.Secure key
    // name; sent as the device identifier in each request.
    public String getUdId() {
        return Settings.System.getString(this.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    // Also called by the back-press callback, so the back button and the toolbar arrow both hide
    // the keyboard before closing.
    @OnClick(R.id.ivBack)
    public void ivBack() {
        Tools.hideSoftKeyboard(this);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_offers);
        // Must run before any bound view field is touched; the bindings below fill those fields.
        ButterKnife.bind(this);

        // initializing system bar color
        Tools.setSystemBarColor(this);

        preferenceManager = new PreferenceManager(this);
        restCall = RestClientOffer.createService(RestCall.class, VariableBag.OFFER_URL);

        Tools.displayImage(this, imgIcon, preferenceManager.getNoDataIcon());
        bundle = new Bundle();
        // Replaces the empty Bundle with the intent extras, which may be null; then no request is
        // made and only the empty list screen is set up.
        bundle = getIntent().getExtras();

        if (bundle != null) {
            storeList = (StoreListResponse.StoreList) bundle.getSerializable("storeList");

            if (storeList != null) {
                Tools.displayImage(this, ivStoreImage, storeList.getStoreImageUrl());

                // color1 must be a string Color.parseColor accepts, such as "#RRGGBB", otherwise
                // parsing throws here and onCreate stops.
                relLayData.getBackground()
                        .setColorFilter(Color.parseColor(storeList.getColor1()), PorterDuff.Mode.SRC_ATOP);

                // Sends the first request; its result is applied only after onCreate returns.
                callStoreOffers(false, pageNo);

            }
        }

        etSearch.setHint(preferenceManager.getJSONKeyStringObject("search_offer"));

        tvNoData.setText(preferenceManager.getJSONKeyStringObject("no_data"));

        // Created after the request is sent, yet it exists before any response is handled:
        // onCreate runs on the main thread and responses are posted there, so they cannot run
        // until onCreate finishes.
        offersLists = new ArrayList<>();
        rvStoreOffer.setHasFixedSize(true);
        // The scroll listener casts the layout manager to LinearLayoutManager, so this type must
        // stay.
        rvStoreOffer.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        Tools.hideSoftKeyboard(this, etSearch);
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                try {
                    // filter your list from your input
                    if (storeOfferAdapter != null && storeOfferAdapter.getItemCount() > 0) {
                        imgClose.setVisibility(View.VISIBLE);
                        storeOfferAdapter.search(charSequence, linLayNoData, rvStoreOffer);
                    }
                    // i2 is the number of characters just inserted; clearing the field gives 0 and
                    // hides the close button, and so does a single backspace even when text
                    // remains.
                    if (i2 < 1) {
                        imgClose.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        // Routes the system back action through ivBack so it behaves like the toolbar arrow.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                ivBack();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        isNewIntent = true;
    }

}
