/*
 * Builds an offers home screen with three parts that load independently: an auto-scrolling image
 * slider, a grid of up to six offer categories and a grid of popular stores. onCreate binds the
 * views, creates the preference store and the offer REST client, then starts the slider, category
 * and store loads. Each network reply arrives on a background thread and is handed to the UI
 * thread before any view changes. The slider first uses a cached response from preferences and
 * builds from the network reply only when the cache gave nothing. A java.util.Timer drives page
 * changes through the shared flg and sliderResponceSize fields, and onPause and onResume stop and
 * restart it.
 */
package com.valrorio.offer.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrorio.R;
import com.valrorio.adapter.ViewPagerAdapter;
import com.valrorio.fragment.AdvertismentDialogFragment;
import com.valrorio.network.RestCall;
import com.valrorio.network.RestClient;
import com.valrorio.networkResponce.HomeMenuResponse;
import com.valrorio.networkResponce.SliderResponse;
import com.valrorio.offer.RestClientOffer;
import com.valrorio.offer.SimpleDividerItemDecoration;
import com.valrorio.offer.adapter.OfferCategoryAdapter;
import com.valrorio.offer.adapter.StoreAdapter;
import com.valrorio.offer.model.GetOfferCategory;
import com.valrorio.offer.model.GetStoreList;
import com.valrorio.offer.responses.CategoryListResponse;
import com.valrorio.offer.responses.StoreListResponse;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.OnSingleClickListener;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import rx.Observable;
import rx.Subscriber;
import rx.schedulers.Schedulers;

@SuppressLint({})
public class OfferActivity extends AppCompatActivity {

    // Created in onCreate before any loader runs; every method here reads labels, ids and the
    // cached slider from it, so calling them earlier would fail.
    PreferenceManager preferenceManager;
    // Count of slides currently in the pager's list; the timer wraps when flg reaches it, and the
    // page listener grows it when the list doubles.
    int sliderResponceSize;
    @BindView(R.id.progressBarCategory)
    public ProgressBar progressBarCategory;
    @BindView(R.id.progressBarStore)
    public ProgressBar progressBarStore;
    // Index of the next page the timer moves to; the page listener overwrites it with the selected
    // page, so manual swipes and auto-scroll share one position.
    int flg;
    @BindView(R.id.tvViewAllStores)
    public TextView tvViewAllStores;
    @BindView(R.id.tvViewAllCategory)
    public TextView tvViewAllCategory;
    @BindView(R.id.tvCategories)
    public TextView tvCategories;
    @BindView(R.id.tvPopularStores)
    public TextView tvPopularStores;
    @BindView(R.id.viewPager)
    public ViewPager viewPager;

    @BindView(R.id.rvOfferCategory)
    public RecyclerView rvOfferCategory;
    @BindView(R.id.rvStores)
    public RecyclerView rvStores;
    public OfferCategoryAdapter offerCategoryAdapter;
    // Holds the first six categories when the server returns more than six; it is filled once per
    // category response and never cleared.
    public ArrayList<CategoryListResponse.CategoryList> categoryLists;
    public ArrayList<StoreListResponse.StoreList> storeLists;
    // Full category response kept for the view-all screen; it stays null until a reply parses, and
    // the link is made visible only on success.
    public CategoryListResponse listResponse;
    public StoreListResponse storeResponse;
    public ArrayList<SliderResponse.Slider> sliderImgs;
    private RestCall restCall;
    // At most one running timer is kept; a cancelled Timer can't be rescheduled, so every restart
    // creates a new one.
    Timer timer;
    // Set when the cache gave no slides or reading it threw, telling the network reply to build
    // the slider; while false, network slides are not used.
    boolean sliderCheck=false;

    ViewPagerAdapter viewPagerAdapter;

    // Fills the slider from the cached "sliderResponse" right away, then always asks the server
    // for slides; the reply is used only if the cache path set sliderCheck.
    private void getSliderData() {
        sliderImgs = new ArrayList<>();

        // Cancels any earlier auto-scroll so a second call doesn't leave two timers changing
        // pages.
        if (timer != null) {
            timer.cancel();
        }
        try {
            // Reads the slider part of a saved HomeMenuResponse, so slides appear without waiting
            // for the network.
            HomeMenuResponse sliderResponse = preferenceManager.getObject("sliderResponse", HomeMenuResponse.class);
            if (sliderResponse != null && sliderResponse.getSlider()!=null && sliderResponse.getSlider().size() > 0) {
                sliderImgs.addAll(sliderResponse.getSlider());

                sliderResponceSize = sliderImgs.size();

                viewPagerAdapter = new ViewPagerAdapter(this, sliderImgs);
                viewPager.setAdapter(viewPagerAdapter);


                timer = new Timer();
                // The first page change comes 2 seconds after start, then one every 4 seconds,
                // each run posting to the UI thread through MyTimerTask.
                timer.scheduleAtFixedRate(new OfferActivity.MyTimerTask(), 2000, 4000);

                viewPagerAdapter.setUpInterface((position, slider) -> {
                    // A slide opens the advert dialog only if, after trimming, it has a page URL
                    // longer than 4 characters, a mobile number longer than 6 or a YouTube URL
                    // longer than 3; other taps do nothing.
                    if ((slider.getPage_url() != null && slider.getPage_url().trim().length() > 4) || (slider.getPage_mobile() != null && slider.getPage_mobile().trim().length() > 6)
                    || (slider.getYoutubeUrl() != null && slider.getYoutubeUrl().trim().length() > 3)) {
                        FragmentManager fm = getSupportFragmentManager();
                        AdvertismentDialogFragment advertismentDialogFragment = new AdvertismentDialogFragment(slider);
                        advertismentDialogFragment.show(fm, "");
                    }
                });

                viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int i, float v, int i1) {

                    }

                    @Override
                    public void onPageSelected(int i) {

                        Tools.log("@@", "my position is : " + i);
                        flg = i;
                        // on the last page, append the slides again so the pager keeps going
                        if (sliderResponceSize - flg == 1) {
                            // ArrayList.addAll copies the argument's contents before appending, so
                            // the list doubles: with 3 slides, selecting page 2 gives 6 slides and
                            // sliderResponceSize becomes 6, pushing the end further each time the
                            // last page is shown.
                            sliderImgs.addAll(sliderImgs);
                            viewPagerAdapter.notifyDataSetChanged();
                            sliderResponceSize = sliderImgs.size();

                            Tools.log("@@", "run: size  " + sliderResponceSize);
                        }

                    }

                    @Override
                    public void onPageScrollStateChanged(int i) {

                    }
                });
            } else {
                // No cached slides, so the network reply below is allowed to build the slider.
                sliderCheck= true;
            }

        } catch (Exception e) {
            e.printStackTrace();
            // A failure reading the cache is treated like an empty cache.
            sliderCheck= true;
        }

        // This local client uses the common URL and main key and shadows the offer client held in
        // the restCall field.
        RestCall restCall = RestClient.createServiceJson(RestCall.class, VariableBag.COMMON_URL, VariableBag.MAIN_KEY);
        Observable<String> responseCall = restCall.getSliderData("getSlider", preferenceManager.getSocietyId(), preferenceManager.getBlockId(), preferenceManager.getLanguageId(), preferenceManager.getRegisteredUserId()).toObservable();
        // Work runs on an IO thread and results are observed on a new thread, not the main thread,
        // so onNext must switch to the UI thread before touching views.
        responseCall.subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are only logged; any slides from the cache stay as they are.
                        Log.e("retrofitCall", "onError: " + e.getMessage());
                    }

                    @Override
                    public void onNext(String s) {
                        runOnUiThread(() -> {
                            try {
                                // decrypt response...
                                SliderResponse resp = new Gson().fromJson(GzipUtils.decrypt(s), SliderResponse.class);
                                // A null status in the response would throw here; the catch
                                // below then skips the network slides.
                                if (resp.getStatus().equalsIgnoreCase("200")
                                        && resp.getSlider() != null && !resp.getSlider().isEmpty()) {
                                    // Cached slides already own the pager and timer, so network
                                    // slides are applied only when sliderCheck shows the cache
                                    // gave none; sliderImgs was reset to empty at the start, so it
                                    // then holds just these slides.
                                    if (sliderCheck){
                                        sliderImgs.addAll(resp.getSlider());
                                        sliderResponceSize = sliderImgs.size();
                                        viewPagerAdapter = new ViewPagerAdapter(OfferActivity.this, sliderImgs);
                                        viewPager.setAdapter(viewPagerAdapter);
                                        timer = new Timer();
                                        timer.scheduleAtFixedRate(new OfferActivity.MyTimerTask(), 2000, 4000);

                                        viewPagerAdapter.setUpInterface((position, slider) -> {
                                            // Unlike the handler for cached slides, this one
                                            // ignores the YouTube URL, so a slide with only that
                                            // field opens nothing.
                                            if ((slider.getPage_url() != null && slider.getPage_url().trim().length() > 4) || (slider.getPage_mobile() != null && slider.getPage_mobile().trim().length() > 6)) {
                                                FragmentManager fm = getSupportFragmentManager();
                                                AdvertismentDialogFragment advertismentDialogFragment = new AdvertismentDialogFragment(slider);
                                                advertismentDialogFragment.show(fm, "");
                                            }
                                        });
                                        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                                            @Override
                                            public void onPageScrolled(int i, float v, int i1) {

                                            }

                                            @Override
                                            public void onPageSelected(int i) {

                                                Tools.log("@@", "my position is : " + i);
                                                flg = i;
                                                // Same doubling as for cached slides, so the network
                                                // slider also keeps going past its last page.
                                                if (sliderResponceSize - flg == 1) {
                                                    sliderImgs.addAll(sliderImgs);
                                                    viewPagerAdapter.notifyDataSetChanged();
                                                    sliderResponceSize = sliderImgs.size();
                                                }

                                            }

                                            @Override
                                            public void onPageScrollStateChanged(int i) {

                                            }
                                        });

                                    }

                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        });
                    }
                });
    }

    // Header texts come from translated strings stored as JSON in preferences; both view-all links
    // share the "view_all" key.
    private void setData() {
        tvCategories.setText(preferenceManager.getJSONKeyStringObject("categories"));
        tvPopularStores.setText(preferenceManager.getJSONKeyStringObject("popular_stores"));
        tvViewAllCategory.setText(preferenceManager.getJSONKeyStringObject("view_all"));
        tvViewAllStores.setText(preferenceManager.getJSONKeyStringObject("view_all"));
    }

    // Shows at most six categories; the view-all screen receives the full response for the rest.
    public void callOfferCategories() {
        String mobile = preferenceManager.getKeyValueString("mobile");
        // fall back to a default number when the stored one is not 10 digits
        if (mobile.length() != 10) {
            mobile = "9000000000";
        }
        // Sends the device id and the mobile number with fixed "100" and "0" values.
        GetOfferCategory userBody = new GetOfferCategory(getUdId(), mobile, "100", "0");
        Observable<String> call = restCall.getOfferCategoryList("OFFER_API_KEY_PLACEHOLDER", userBody).toObservable();
        call.subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors show a no-internet toast; the progress bar is not hidden on this
                        // path.
                        runOnUiThread(() -> {
                            Tools.toast(OfferActivity.this, preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                            Log.e("retrofitCall", "onError: " + e.getMessage());
                        });
                    }

                    @Override
                    public void onNext(String s) {
                        runOnUiThread(() -> {

                            try {
                                // A parse or decrypt failure takes the progress bar away and
                                // shows the error.
                                CategoryListResponse categoryListResponse = new Gson().fromJson(GzipUtils.decrypt(s), CategoryListResponse.class);
                                // The progress bar goes away once a reply parses, before the
                                // status check.
                                progressBarCategory.setVisibility(View.GONE);
                                rvOfferCategory.setVisibility(View.VISIBLE);
                                listResponse = categoryListResponse;
                                if (categoryListResponse.getStatus() == 200 && categoryListResponse.getData().getSuccess()
                                        && !categoryListResponse.getData().getCategoryList().isEmpty()) {

                                    tvViewAllCategory.setVisibility(View.VISIBLE);

                                    // Example: 9 categories copies the first 6 into categoryLists,
                                    // while 4 categories are shown straight from the server list.
                                    if (categoryListResponse.getData().getCategoryList().size()>6){
                                        for (int i = 0; i < 6; i++) {
                                            categoryLists.add(categoryListResponse.getData().getCategoryList().get(i));
                                        }

                                        offerCategoryAdapter = new OfferCategoryAdapter(OfferActivity.this, categoryLists);
                                    }
                                    else {
                                        offerCategoryAdapter = new OfferCategoryAdapter(OfferActivity.this, categoryListResponse.getData().getCategoryList());
                                    }

                                    rvOfferCategory.setAdapter(offerCategoryAdapter);

                                    offerCategoryAdapter.setOnClickListener((pos, category) -> {
                                        // Only the first tap launches a screen; onResume sets
                                        // isNewIntent back, so fast repeated taps can't open the
                                        // detail screen twice.
                                        if (isNewIntent) {
                                            isNewIntent = false;
                                            Bundle bundle = new Bundle();
                                            bundle.putSerializable("categoryList", category);
                                            Intent yt = new Intent(OfferActivity.this, CategoryOffersActivity.class);
                                            yt.putExtras(bundle);
                                            startActivity(yt);
                                        }
                                    });
                                } else {
                                    // A failed or empty reply hides the whole category grid, and
                                    // the view-all link stays hidden.
                                    progressBarCategory.setVisibility(View.GONE);
                                    rvOfferCategory.setVisibility(View.GONE);
                                }

                            } catch (Exception e) {
                                progressBarCategory.setVisibility(View.GONE);
                                Tools.toast(OfferActivity.this, "" + e.getMessage(), VariableBag.ERROR);
                            }
                        });
                    }
                });

    }

    // Same request shape as categories, but the reply arrives already converted to
    // StoreListResponse, with no decrypt step.
    public void callOfferStores() {
        String mobile = preferenceManager.getKeyValueString("mobile");
        if (mobile.length() != 10) {
            mobile = "9000000000";
        }
        GetStoreList userBody = new GetStoreList(getUdId(), mobile, "100", "0");
        Observable<StoreListResponse> call = restCall.getOfferStoreList("OFFER_API_KEY_PLACEHOLDER", userBody).toObservable();
        call.subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber<StoreListResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        runOnUiThread(() -> {
                            // Only logged: the store progress bar stays visible and no toast is
                            // shown.
                            Log.e("retrofitCall", "onError: " + e.getMessage());
                        });
                    }

                    @Override
                    public void onNext(StoreListResponse storeListResponse) {
                        runOnUiThread(() -> {

                            progressBarStore.setVisibility(View.GONE);
                            rvStores.setVisibility(View.VISIBLE);

                            storeResponse = storeListResponse;

                            // After a successful reply the view-all link appears even if no store
                            // is marked popular; the grid is then empty.
                            if (storeListResponse.getStatus() == 200 && storeListResponse.getData().getSuccess()
                                    && storeListResponse.getData().getStoreList().size() > 0) {

                                tvViewAllStores.setVisibility(View.VISIBLE);

                                // only popular stores are shown here
                                for (int i = 0; i < storeListResponse.getData().getStoreList().size(); i++) {
                                    if (storeListResponse.getData().getStoreList().get(i).getIsPopularStore() == 1) {
                                        storeLists.add(storeListResponse.getData().getStoreList().get(i));
                                    }
                                }

                                // The adapter gets only the popular subset, while tvViewAllStores
                                // passes the full storeResponse.
                                storeAdapter = new StoreAdapter(OfferActivity.this, storeLists);
                                rvStores.setAdapter(storeAdapter);

                                storeAdapter.setOnClickListener((pos, store) -> {
                                    if (isNewIntent) {
                                        isNewIntent = false;
                                        Bundle bundle = new Bundle();
                                        bundle.putSerializable("storeList", store);
                                        Intent yt = new Intent(OfferActivity.this, StoreOffersActivity.class);
                                        yt.putExtras(bundle);
                                        startActivity(yt);
                                    }

                                });
                            } else {
                                progressBarStore.setVisibility(View.GONE);
                                rvStores.setVisibility(View.GONE);
                            }

                        });
                    }
                });

    }


    // Reads this device's ANDROID_ID value, which identifies the caller in both offer requests.
    public String getUdId() {
        return Settings.System.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    // Both the back arrow and the system back button, through the callback in onCreate, end up
    // here and just finish the screen.
    @OnClick(R.id.ivBack)
    public void ivBack() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offer);
        ButterKnife.bind(this);
        Tools.setSystemBarColor(OfferActivity.this);

        preferenceManager = new PreferenceManager(this);
        // The offer client is built before the loaders below, which read the restCall field.
        restCall = RestClientOffer.createService(RestCall.class, VariableBag.OFFER_URL);

        setData();


        // The lists must exist before callOfferCategories and callOfferStores add to them.
        categoryLists = new ArrayList<>();
        rvOfferCategory.setHasFixedSize(true);
        // Both grids use three columns, so six categories fill two rows.
        rvOfferCategory.setLayoutManager(new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false));

        rvStores.setHasFixedSize(true);
        rvStores.setLayoutManager(new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false));
        rvStores.addItemDecoration(new SimpleDividerItemDecoration(this));

        storeLists = new ArrayList<>();

        // The links stay hidden until their reply succeeds, so view-all can't be opened before a
        // successful load.
        tvViewAllStores.setVisibility(View.GONE);
        tvViewAllCategory.setVisibility(View.GONE);

        getSliderData();
        callOfferCategories();
        callOfferStores();

        tvViewAllCategory.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Bundle bundle = new Bundle();
                // Passes the whole response, not just the six shown, so the next screen can list
                // every category.
                bundle.putSerializable("categoryListResponse", listResponse);
                Intent yt = new Intent(OfferActivity.this, AllOfferCategoryActivity.class);
                yt.putExtras(bundle);
                startActivity(yt);
            }
        });

        tvViewAllStores.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("storeListResponse", storeResponse);
                Intent yt = new Intent(OfferActivity.this, AllStoreActivity.class);
                yt.putExtras(bundle);
                startActivity(yt);
            }
        });

        // Routes the system back action to the same method as the back arrow.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                ivBack();
            }
        });

    }

    public StoreAdapter storeAdapter;

    // Cleared by the first category or store tap and reset in onResume.
    boolean isNewIntent = true;

    @Override
    public void onResume() {
        super.onResume();
        // Re-enables taps after returning from a detail screen.
        isNewIntent = true;

        // Restarts only if a slider was built; with no slides the timer stays null and no
        // auto-scroll starts.
        if (timer != null) {
            timer.cancel();
            timer = new Timer();
            timer.scheduleAtFixedRate(new MyTimerTask(), 2000, 4000);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops auto-scroll while the screen is left or finished; onResume starts a fresh Timer.
        if (timer != null) {
            timer.cancel();
        }
    }

    // Each tick runs on the Timer's own thread and moves to the UI thread to change pages.
    public class MyTimerTask extends TimerTask {
        @Override
        public void run() {
            try {
                OfferActivity.this.runOnUiThread(() -> {

                    // Shows page flg and then advances it; once flg equals sliderResponceSize it
                    // wraps to page 0, so with 3 slides a flg of 3 goes back to 0.
                    if (flg < sliderResponceSize) {
                        viewPager.setCurrentItem(flg, true);
                        flg++;

                    } else {
                        flg = 0;
                        viewPager.setCurrentItem(flg, true);
                    }

                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
