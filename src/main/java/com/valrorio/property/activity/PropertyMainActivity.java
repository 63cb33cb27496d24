/*
 * Drives the property home screen: it fetches the home payload from the server, decodes it, and
 * fills the slider and expo pagers, the brand strip and three property lists, hiding each section
 * that comes back empty. The payload is requested in onCreate, again on every onResume, and when
 * connectivity returns while the offline sheet is showing. The parsed response is kept in a field
 * that later click handlers read. List items report inquiries through InquiryCallback to
 * inquirySubmit, and pager taps go through PagerClickDispatcher, which also uses the advert dialog
 * field. The side drawer offers login, language, rate-app and share-app actions.
 */
package com.valrorio.property.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.core.view.GravityCompat;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.valrorio.R;
import com.valrorio.askPermission.PermissionHandler;
import com.valrorio.askPermission.Permissions;
import com.valrorio.baseclass.BaseActivityClass;
import com.valrorio.language.ChooseLanguageActivity;
import com.valrorio.login.LoginActivity;
import com.valrorio.loopingviewpager.LoopingViewPager;
import com.valrorio.loopingviewpager.indicator.CustomShapePagerIndicator;
import com.valrorio.networkResponce.CommonResponse;
import com.valrorio.property.adapter.CredaiLoopingViewpagerAdapter;
import com.valrorio.property.adapter.ExpoLoopingViewPagerAdapter;
import com.valrorio.property.adapter.PopularAdapter;
import com.valrorio.property.adapter.PropertyBrandAdapter;
import com.valrorio.property.adapter.TrendingAdapter;
import com.valrorio.property.fragment.PropertyAdvertismentDailogFragment;
import com.valrorio.property.response.PropertyHomeActivityResponse;
import com.valrorio.utils.ConnectivityListner;
import com.valrorio.utils.FincasysEditText;
import com.valrorio.utils.FincasysTextView;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.OnSingleClickListener;
import com.valrorio.utils.Shareable;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import rx.Subscriber;
import rx.schedulers.Schedulers;

public class PropertyMainActivity extends BaseActivityClass implements ConnectivityListner.OnCustomStateListener {
    /**
     * Offline bottom sheet; stateChanged shows it when connectivity drops and cancels it when
     * connectivity returns.
     */
    public Dialog dialog;

    @BindView(R.id.dl_property)
    public DrawerLayout dl_property;
    @BindView(R.id.ivSideBar)
    public ImageView ivSideBar;
    @BindView(R.id.menu_dashboard_login)
    public LinearLayout menu_dashboard_login;
    @BindView(R.id.menu_language)
    public LinearLayout menu_language;
    @BindView(R.id.menu_rate_app)
    public LinearLayout menu_rate_app;
    @BindView(R.id.menu_share_app)
    public LinearLayout menu_share_app;
    @BindView(R.id.rvBrandHeader)
    public RelativeLayout rvBrandHeader;
    @BindView(R.id.rvBrand)
    public RecyclerView rvBrand;
    @BindView(R.id.recycleView1)
    public RecyclerView recyclerView;
    @BindView(R.id.recycleView2)
    public RecyclerView popularRecycle;
    @BindView(R.id.recycleView3)
    public RecyclerView recommendedRecycle;
    /**
     * Set only when a load returns a non-empty popular list; it stays null until then.
     */
    public PopularAdapter popularAdapter;
    @BindView(R.id.iv_video_tutorial)
    public RelativeLayout iv_video_tutorial;

    @BindView(R.id.viewpagerCredai)
    public LoopingViewPager viewpagerCredai;
    @BindView(R.id.viewpagerExpo)
    public LoopingViewPager viewpagerExpo;

    @BindView(R.id.indicatorCredai)
    public CustomShapePagerIndicator indicatorCredai;
    @BindView(R.id.indicatorExpo)
    public CustomShapePagerIndicator indicatorExpo;

    /**
     * Holds the slider list of the latest response, assigned on each setSlider call.
     */
    public List<PropertyHomeActivityResponse.Slider> sliderList;
    public TrendingAdapter trendingAdapter;
    public PropertyBrandAdapter propertyBrandAdapter;
    /**
     * Shared with PagerClickDispatcher, which reads it to avoid opening a second advert dialog and
     * stores each new one here.
     */
    public PropertyAdvertismentDailogFragment propertyAdvertismentDailogFragment;
    /**
     * Replaced on every successful parse; the video and view-all click handlers read this field
     * when tapped, so they always use the latest loaded payload.
     */
    public PropertyHomeActivityResponse propertyHomeActivityResponse = null;
    @BindView(R.id.ln_credai_no_data)
    public LinearLayout ln_credai_no_data;
    @BindView(R.id.ns_credai_main)
    public NestedScrollView ns_credai_main;
    @BindView(R.id.img_instagram)
    public ImageView img_instagram;
    @BindView(R.id.img_youtube)
    public ImageView img_youtube;
    @BindView(R.id.img_twitter)
    public ImageView img_twitter;
    @BindView(R.id.img_linkedin)
    public ImageView img_linkedin;
    @BindView(R.id.tvMenuRateApp)
    public TextView tvMenuRateApp;
    @BindView(R.id.tv_share)
    public TextView tv_share;

    @BindView(R.id.searchView)
    public FincasysEditText searchView;
    @BindView(R.id.iv_main_viewAll)
    public TextView iv_main_viewAll;

    @BindView(R.id.iv_popular_viewAll)
    public TextView iv_popular_viewAll;

    @BindView(R.id.rv_popular_common)
    public RelativeLayout rv_popular_common;

    @BindView(R.id.rv_trending_common)
    public RelativeLayout rv_trending_common;

    @BindView(R.id.rv_recommended_common)
    public RelativeLayout rv_recommended_common;

    @BindView(R.id.txtUpcomingExpo)
    public TextView txtUpcomingExpo;

    @BindView(R.id.rlUpcomingExpo)
    public LinearLayout rlUpcomingExpo;

    @BindView(R.id.iv_recommended_viewAll)
    public TextView iv_recommended_viewAll;

    @BindView(R.id.nv_property)
    public NavigationView nv_property;
    @BindView(R.id.tv_menu_name)
    public TextView tv_menu_name;
    @BindView(R.id.tv_change_lang)
    public TextView tv_change_lang;
    @BindView(R.id.tv_version_property)
    public FincasysTextView tv_version_property;
    @BindView(R.id.txtBrand)
    public TextView txtBrand;
    @BindView(R.id.txtTrending)
    public TextView txtTrending;
    @BindView(R.id.txtPopular)
    public TextView txtPopular;
    @BindView(R.id.txtRecommended)
    public TextView txtRecommended;

    @SuppressLint("WrongViewCast")
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // The base class runs first; the @BindView fields used below must already be bound by the
        // time this method reaches them.
        super.onCreate(savedInstanceState);
        // The result comes back through runOnUiThread from another thread, so it is queued behind
        // this method and cannot run before the view setup below. The initial "no data" state set
        // below therefore never overrides a loaded result.
        getCredaiDetails();

        // Built once and kept not cancelable, so the user cannot dismiss it while offline.
        if (dialog == null) {
            dialog = new BottomSheetDialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.my_customdialog_internet);
            dialog.setCancelable(false);
        }
        ivSideBar.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                if (dl_property.isDrawerOpen(GravityCompat.START)) {
                    dl_property.closeDrawer(GravityCompat.START);
                } else {
                    dl_property.openDrawer(GravityCompat.START);
                }
            }
        });
        // Start in the "no data" state; a successful load swaps these two views.
        ns_credai_main.setVisibility(View.GONE);
        ln_credai_no_data.setVisibility(View.VISIBLE);
        // Labels come from a JSON string table kept in preferences, so text follows the selected
        // language without resource lookups.
        tv_menu_name.setText(preferenceManager.getJSONKeyStringObject("credai_login"));
        tv_change_lang.setText(preferenceManager.getJSONKeyStringObject("change_language"));
        tvMenuRateApp.setText(preferenceManager.getJSONKeyStringObject("rate_app"));
        tv_share.setText(preferenceManager.getJSONKeyStringObject("share_app"));
        tv_version_property.setText("V.3 ");
        txtUpcomingExpo.setText(preferenceManager.getJSONKeyStringObject("upcoming_expo"));
        txtBrand.setText(preferenceManager.getJSONKeyStringObject("brands"));
        txtTrending.setText(preferenceManager.getJSONKeyStringObject("trending_property"));
        txtPopular.setText(preferenceManager.getJSONKeyStringObject("popular_property"));
        txtRecommended.setText(preferenceManager.getJSONKeyStringObject("recommended_property"));
        searchView.setHint(preferenceManager.getJSONKeyStringObject("search_city_locality_project"));
        String view=preferenceManager.getJSONKeyStringObject("view_all");
        // One underlined SpannableString is shared by the three "view all" labels; the span covers
        // the whole text, from index 0 to its length.
        SpannableString content = new SpannableString(view);
        content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
        iv_main_viewAll.setText(content);
        iv_popular_viewAll.setText(content);
        iv_recommended_viewAll.setText(content);

        // A plain lambda, unlike the other menu items' OnSingleClickListener; setUpIntent forwards
        // the extras this screen was launched with.
        menu_dashboard_login.setOnClickListener(view1 -> setUpIntent());

        menu_language.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(final View view) {
                // The current country, state and city ids are passed along with the isFromSetting
                // flag for the language screen to use.
                Intent intent = new Intent(PropertyMainActivity.this, ChooseLanguageActivity.class);
                intent.putExtra("isFromSetting", true);
                intent.putExtra("countryId", preferenceManager.getCountryID());
                intent.putExtra("stateId", preferenceManager.getStateID());
                intent.putExtra("cityId", preferenceManager.getCityID());
                startActivity(intent);
            }
        });

        menu_rate_app.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Tries the store app's market scheme first; if no app can handle it, the catch
                // below opens the web store page instead.
                Uri uri = Uri.parse("market://details?id=" + getPackageName());
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                // To count with Play market backstack, After pressing back button,
                // to taken back to our application, we need to add following flags to intent.
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                try {
                    startActivity(goToMarket);
                    tools.activity_anim(PropertyMainActivity.this);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                    tools.activity_anim(PropertyMainActivity.this);
                }
            }
        });

        menu_share_app.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // A leading space is always added to the stored share text.
                String message = " " + preferenceManager.getKeyValueString(VariableBag.SHARE_TEXT);
                // Sharing runs only after camera and storage permissions are granted; no denial
                // handler is passed, so a denial gives no share.
                Permissions.check(PropertyMainActivity.this,
                        new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, getString(R.string.camera_storege_per), null, new PermissionHandler() {
                            @Override
                            public void onGranted() {
                                // When a share image URL is stored, the image is shared with the
                                // text; when it is missing or empty, only the text is shared.
                                if (preferenceManager.getKeyValueString(VariableBag.SHARE_IMAGE_URL) != null && !preferenceManager.getKeyValueString(VariableBag.SHARE_IMAGE_URL).isEmpty()) {
                                    // FutureTarget.get() blocks until Glide finishes loading, so
                                    // the load and the call to onClickApp run on a new worker
                                    // thread rather than the main thread.
                                    new Thread(() -> {
                                        try {
                                            FutureTarget<Bitmap> futureTarget = Glide.with(PropertyMainActivity.this).asBitmap().load(preferenceManager.getKeyValueString(VariableBag.SHARE_IMAGE_URL)).submit();
                                            Bitmap bitmap;
                                            bitmap = futureTarget.get();
                                            onClickApp(bitmap, message);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }).start();
                                } else {
                                    onClickApp(null, message);
                                }
                            }

                        });
            }
        });

        searchView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // The search box opens the full property list screen rather than filtering in
                // place.
                Intent intent = new Intent(PropertyMainActivity.this, ViewAllPropertyActivity.class);
                intent.putExtra("all_property", "all_property");
                intent.putExtra("detail", "All Property");
                startActivity(intent);
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the payload each time the screen returns to the foreground, so a first launch
        // sends this request from both onCreate and onResume.
        getCredaiDetails();

        // Registered on each resume but removed only in onDestroy, so stateChanged can fire while
        // the screen is paused.
        ConnectivityListner.getInstance().setListener(this);
    }

    @Override
    protected void onDestroy() {
        // Unregistering from the singleton before super.onDestroy keeps it from holding this
        // destroyed activity.
        ConnectivityListner.getInstance().removeListener(this);
        super.onDestroy();
    }

    public void setSlider(PropertyHomeActivityResponse propertyHomeActivityResponse) {
        // The empty list is replaced right away by the response's own list, so sliderList refers
        // to the list inside the response.
        sliderList = new ArrayList<>();
        sliderList = propertyHomeActivityResponse.getSlider();

        // getExpo() must be non-null here; any exception raised in this method reaches the catch
        // in the load handler, which shows the no-internet toast. The expo title and row are
        // hidden on an empty list, and no code in this class makes them visible again.
        if (propertyHomeActivityResponse.getExpo().isEmpty()) {
            txtUpcomingExpo.setVisibility(View.GONE);
            rlUpcomingExpo.setVisibility(View.GONE);
        }

        // Both adapters are rebuilt on every load, which replaces any earlier pages in the pagers.
        CredaiLoopingViewpagerAdapter credaiLoopingViewpagerAdapter =
                new CredaiLoopingViewpagerAdapter(this, sliderList, true);
        ExpoLoopingViewPagerAdapter expoAdapter =
                new ExpoLoopingViewPagerAdapter(this, propertyHomeActivityResponse.getExpo(), true);

        viewpagerCredai.setAdapter(credaiLoopingViewpagerAdapter);
        viewpagerExpo.setAdapter(expoAdapter);
        // The selected dot is a 15-pixel square view drawn with circle_selected; the size is in
        // raw pixels because the layout params take pixels.
        indicatorExpo.setHighlighterViewDelegate(container -> {
            View indicatorView = new View(this);
            int size = 15;
            FrameLayout.LayoutParams layoutParams =
                    new FrameLayout.LayoutParams(size, size);
            indicatorView.setLayoutParams(layoutParams);
            indicatorView.setBackgroundResource(R.drawable.circle_selected);
            return indicatorView;
        });

        indicatorCredai.setHighlighterViewDelegate(container -> {
            View indicatorView = new View(this);
            int size = 15;
            FrameLayout.LayoutParams layoutParams =
                    new FrameLayout.LayoutParams(size, size);
            indicatorView.setLayoutParams(layoutParams);
            indicatorView.setBackgroundResource(R.drawable.circle_selected);
            return indicatorView;
        });

        // Each adapter gets its own dispatcher; the overloaded click method is chosen by item
        // type, so slider and expo taps go to different handlers.
        credaiLoopingViewpagerAdapter.setUpInterface(new PagerClickDispatcher(this));
        expoAdapter.setUpInterface(new PagerClickDispatcher(this));

        // Unselected dots use LinearLayout params, while the highlighter above uses FrameLayout
        // params; both are 15-pixel squares.
        indicatorCredai.setUnselectedViewDelegate(container -> {
            View indicatorView = new View(this);
            int size = 15;
            LinearLayout.LayoutParams layoutParams =
                    new LinearLayout.LayoutParams(size, size);
            indicatorView.setLayoutParams(layoutParams);
            indicatorView.setBackgroundResource(R.drawable.circle_unselected);
            return indicatorView;
        });

        indicatorExpo.setUnselectedViewDelegate(container -> {
            View indicatorView = new View(this);
            int size = 15;
            LinearLayout.LayoutParams layoutParams =
                    new LinearLayout.LayoutParams(size, size);
            indicatorView.setLayoutParams(layoutParams);
            indicatorView.setBackgroundResource(R.drawable.circle_unselected);
            return indicatorView;
        });

        // Forwards each scroll step to the matching indicator so the highlight moves with the
        // swipe; the lambda returns Unit.INSTANCE because the callback is a Kotlin function type.
        viewpagerCredai.setOnIndicatorProgress((selectingPosition, progress) -> {
            indicatorCredai.onPageScrolled(selectingPosition, progress);
            return Unit.INSTANCE;
        });

        viewpagerExpo.setOnIndicatorProgress((selectingPosition, progress) -> {
            indicatorExpo.onPageScrolled(selectingPosition, progress);
            return Unit.INSTANCE;
        });

        // A count of zero means the pager has no pages, so the indicator is left as it is and
        // auto-scroll is not started.
        if (viewpagerCredai.getIndicatorCount() != 0) {
            indicatorCredai.updateIndicatorCounts(viewpagerCredai.getIndicatorCount());
            viewpagerCredai.resumeAutoScroll();
        }

        if (viewpagerExpo.getIndicatorCount() != 0) {
            indicatorExpo.updateIndicatorCounts(viewpagerExpo.getIndicatorCount());
            viewpagerExpo.resumeAutoScroll();
        }

    }

    private void getCredaiDetails() {

        // The request runs on the io scheduler and results arrive on a new thread, so each
        // callback below posts its view work to the UI thread.
        residentApiNew.GetCredaiHomeProperty("getHomeProperty",
                        preferenceManager.getSocietyId(),
                        preferenceManager.getLanguageId(), preferenceManager.getKeyValueString(VariableBag.VISITOR_COUNTRY_CODE),
                        preferenceManager.getKeyValueString(VariableBag.VISITOR_MOBILE_NUMBER))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the "no data" view is hidden here; the main scroll view keeps its
                        // current state, so a failed refresh leaves earlier content on screen.
                        runOnUiThread(() -> {
                            ln_credai_no_data.setVisibility(View.GONE);
                            Tools.toast(PropertyMainActivity.this, preferenceManager.getJSONKeyStringObject("no_internet_connection"), 1);
                        });
                    }

                    @Override
                    public void onNext(Object response) {
                        PropertyMainActivity.this.runOnUiThread(() -> {
                            try {
                                // The response is expected to be an encoded String that
                                // GzipUtils.decrypt turns into JSON. A cast, decode or parse
                                // failure, or a null status, reaches the catch at the end and
                                // shows the no-internet toast.
                                propertyHomeActivityResponse = new Gson().fromJson(GzipUtils.decrypt((String) response), PropertyHomeActivityResponse.class);
                                // Response Handel

                                if (propertyHomeActivityResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                                    ln_credai_no_data.setVisibility(View.GONE);
                                    ns_credai_main.setVisibility(View.VISIBLE);
                                    // When brands are missing or empty, both the header and the
                                    // list are hidden; otherwise only the list is made visible.
                                    if (propertyHomeActivityResponse.getBrand() != null &&
                                            !propertyHomeActivityResponse.getBrand().isEmpty()) {
                                        rvBrand.setVisibility(View.VISIBLE);
                                        propertyBrandAdapter = new PropertyBrandAdapter(propertyHomeActivityResponse.getBrand(), PropertyMainActivity.this);
                                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(PropertyMainActivity.this, LinearLayoutManager.HORIZONTAL, false);
                                        rvBrand.setLayoutManager(linearLayoutManager);
                                        rvBrand.setAdapter(propertyBrandAdapter);
                                    } else {
                                        rvBrandHeader.setVisibility(View.GONE);
                                        rvBrand.setVisibility(View.GONE);

                                    }

                                    iv_video_tutorial.setOnClickListener(new OnSingleClickListener() {
                                        @Override
                                        public void onSingleClick(View v) {
                                            // The id is read when tapped, from whichever response
                                            // was loaded last; an empty id shows "coming soon"
                                            // instead of opening the YouTube app link.
                                            if (!propertyHomeActivityResponse.getYoutube_id().isEmpty()) {
                                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                                intent.setData(Uri.parse("vnd.youtube://" + propertyHomeActivityResponse.getYoutube_id()));
                                                startActivity(intent);
                                            } else {
                                                Tools.toast(PropertyMainActivity.this, preferenceManager.getJSONKeyStringObject("coming_soon"), 0);
                                            }
                                        }
                                    });

                                    // setSlider also builds the expo pager, so it runs on
                                    // every load; an empty slider list hides only the slider.
                                    setSlider(propertyHomeActivityResponse);
                                    // Checked after setSlider because setSlider also builds the
                                    // expo pager, which must be set up even when there are no
                                    // slides.
                                    if (propertyHomeActivityResponse.getSlider().isEmpty()) {
                                        viewpagerCredai.setVisibility(View.GONE);
                                        indicatorCredai.setVisibility(View.GONE);

                                    }

                                    if (!propertyHomeActivityResponse.getTrending().isEmpty()) {
                                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(PropertyMainActivity.this, LinearLayoutManager.HORIZONTAL, false);
                                        recyclerView.setLayoutManager(linearLayoutManager);
                                        // The third argument is 0 for all three lists; the second
                                        // InquiryCallback argument (0, 1, 2) marks which list the
                                        // inquiry came from.
                                        trendingAdapter = new TrendingAdapter(PropertyMainActivity.this, propertyHomeActivityResponse.getTrending(), 0);
                                        recyclerView.setAdapter(trendingAdapter);
                                        trendingAdapter.setUpInquiryInterface(new InquiryCallback(PropertyMainActivity.this, 0));
                                    } else {
                                        rv_trending_common.setVisibility(View.GONE);
                                    }

                                    // Each list section hides its whole container when its list is
                                    // empty; like the other sections, no code in this class shows
                                    // it again on a later load.
                                    if (!propertyHomeActivityResponse.getPopular().isEmpty()) {
                                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(PropertyMainActivity.this, LinearLayoutManager.HORIZONTAL, false);
                                        popularRecycle.setLayoutManager(linearLayoutManager);
                                        popularAdapter = new PopularAdapter(PropertyMainActivity.this, propertyHomeActivityResponse.getPopular(), 0);
                                        popularRecycle.setAdapter(popularAdapter);
                                        popularAdapter.setUpInquiryInterface(new InquiryCallback(PropertyMainActivity.this, 1));
                                    } else {
                                        rv_popular_common.setVisibility(View.GONE);
                                    }

                                    if (!propertyHomeActivityResponse.getRecommended().isEmpty()) {
                                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(PropertyMainActivity.this, LinearLayoutManager.HORIZONTAL, false);
                                        recommendedRecycle.setLayoutManager(linearLayoutManager);
                                        // The recommended list reuses TrendingAdapter and is kept
                                        // only in this local variable, not in a field.
                                        TrendingAdapter adapter2 = new TrendingAdapter(PropertyMainActivity.this, propertyHomeActivityResponse.getRecommended(), 0);
                                        recommendedRecycle.setAdapter(adapter2);
                                        adapter2.setUpInquiryInterface(new InquiryCallback(PropertyMainActivity.this, 2));
                                    } else {
                                        rv_recommended_common.setVisibility(View.GONE);
                                    }
                                    iv_main_viewAll.setOnClickListener(v -> {
                                        Intent intent = new Intent(PropertyMainActivity.this, ViewAllPropertyActivity.class);
                                        intent.putExtra("detail", "trending_property");
                                        intent.putExtra("isApiCall", false);
                                        // The cast assumes the runtime list is Serializable; Gson
                                        // fills List fields with ArrayList, which is Serializable.
                                        // isApiCall false tells the next screen the data is
                                        // already attached.
                                        intent.putExtra("trending_property", (Serializable) propertyHomeActivityResponse.getTrending());
                                        startActivity(intent);
                                    });
                                    iv_popular_viewAll.setOnClickListener(v -> {
                                        Intent intent = new Intent(PropertyMainActivity.this, ViewAllPropertyActivity.class);
                                        intent.putExtra("detail", "popular_property");
                                        intent.putExtra("isApiCall", false);
                                        intent.putExtra("popular_property", (Serializable) propertyHomeActivityResponse.getPopular());
                                        startActivity(intent);
                                    });
                                    iv_recommended_viewAll.setOnClickListener(v -> {
                                        Intent intent = new Intent(PropertyMainActivity.this, ViewAllPropertyActivity.class);
                                        intent.putExtra("detail", "recommended_property");
                                        intent.putExtra("isApiCall", false);
                                        intent.putExtra("recommended_property", (Serializable) propertyHomeActivityResponse.getRecommended());
                                        startActivity(intent);
                                    });
                                } else {
                                    // A non-success status keeps the current views and shows the
                                    // server message with a leading space.
                                    Toast.makeText(PropertyMainActivity.this, " " + propertyHomeActivityResponse.getMessage(), Toast.LENGTH_SHORT).show();

                                }

                            } catch (Exception ex) {
                                // Any failure in decoding or binding is reported as a connectivity
                                // problem, whatever its cause.
                                ex.printStackTrace();
                                Tools.toast(PropertyMainActivity.this, preferenceManager.getJSONKeyStringObject("no_internet_connection"), 1);
                            }
                        });

                    }
                });

    }

    public void inquirySubmit(String id) {
        // Sends the visitor's stored title, name, country code, mobile, society and email with the
        // property id; a preference that was never saved is sent as whatever getKeyValueString
        // returns for it.
        residentApiNew.addInquiry("addInquiry", id,
                        preferenceManager.getKeyValueString(VariableBag.VISITOR_IS_MR_MRS),
                        preferenceManager.getKeyValueString(VariableBag.VISITOR_NAME),
                        preferenceManager.getKeyValueString(VariableBag.VISITOR_COUNTRY_CODE), "1",
                        preferenceManager.getKeyValueString(VariableBag.VISITOR_MOBILE_NUMBER),
                        preferenceManager.getSocietyId(),
                        preferenceManager.getKeyValueString(VariableBag.VISITOR_EMAIL))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network errors show the no-internet toast through the UI thread, because
                        // this callback runs on a background thread.
                        runOnUiThread(() -> Tools.toast(PropertyMainActivity.this, preferenceManager.getJSONKeyStringObject("no_internet_connection"), 1));
                    }

                    @Override
                    public void onNext(Object response) {
                        PropertyMainActivity.this.runOnUiThread(() -> {
                            try {
                                CommonResponse commonResponse = new Gson().fromJson(GzipUtils.decrypt((String) response), CommonResponse.class);
                                // Success here is the literal "200", unlike the home load, which
                                // compares against VariableBag.SUCCESS_CODE. Only a successful
                                // inquiry opens the property details screen.
                                if (commonResponse.getStatus().equalsIgnoreCase("200")) {
                                    Intent intent = new Intent(PropertyMainActivity.this, PropertyDetailsActivity.class);
                                    intent.putExtra("propertyId", id);
                                    startActivity(intent);
                                } else {
                                    // A non-success status shows the server's message as a toast
                                    // and stays on this screen.
                                    Tools.toast(PropertyMainActivity.this, commonResponse.getMessage(), 1);
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                                Tools.toast(PropertyMainActivity.this, preferenceManager.getJSONKeyStringObject("no_internet_connection"), 1);
                            }
                        });
                    }
                });
    }


    public void setUpIntent() {
        // Copies the launch extras one by one into the login intent; an extra that was absent is
        // passed on as null. SPhone, SEmail and SWebsite are put twice with the same values, so
        // the second puts change nothing.
        Intent intent = getIntent();
        Intent intent1 = new Intent(PropertyMainActivity.this, LoginActivity.class);
        intent1.putExtra("societyId", intent.getStringExtra("societyId"));
        intent1.putExtra("countryId", intent.getStringExtra("countryId"));
        intent1.putExtra("stateId", intent.getStringExtra("stateId"));
        intent1.putExtra("cityId", intent.getStringExtra("cityId"));
        intent1.putExtra("sName", intent.getStringExtra("sName"));
        intent1.putExtra("SPhone", intent.getStringExtra("SPhone"));
        intent1.putExtra("SEmail", intent.getStringExtra("SEmail"));
        intent1.putExtra("SWebsite", intent.getStringExtra("SWebsite"));
        intent1.putExtra("isSociety", intent.getStringExtra("isSociety"));
        intent1.putExtra("isFirebase", intent.getStringExtra("isFirebase"));
        intent1.putExtra("societyAddress", intent.getStringExtra("societyAddress"));
        intent1.putExtra("SPhone", intent.getStringExtra("SPhone"));
        intent1.putExtra("SEmail", intent.getStringExtra("SEmail"));
        intent1.putExtra("SWebsite", intent.getStringExtra("SWebsite"));

        startActivity(intent1);

    }

    public void onClickApp(Bitmap bitmap, String message) {
        Uri bmpUri = null;
        File file;
        // A null bitmap means no share image could be used, so the else branch shares the text
        // alone.
        if (bitmap != null) {
            try {
                file = new File(this.getExternalCacheDir(), "images");
                boolean success = false;
                // mkdirs runs only when the folder is missing, so success stays false, and nothing
                // is logged, when the folder already exists.
                if (!file.exists()) {
                    success = file.mkdirs();
                }
                if (success) {
                    Tools.log("$$$", "created DIR: ");
                }
                // Every share writes to the same file named after the app, replacing the last
                // image. If the folder could not be made, this constructor throws
                // FileNotFoundException, which the IOException catch handles. Bitmap.compress
                // ignores the quality value of 100 for PNG.
                FileOutputStream out = new FileOutputStream(file + "/" + getString(R.string.app_name) + ".png");
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                out.close();
                File filee = new File(file, getString(R.string.app_name) + ".png");

                // The authority must match a FileProvider declared in the manifest, or
                // getUriForFile throws IllegalArgumentException, which this IOException catch does
                // not handle.
                bmpUri = FileProvider.getUriForFile(PropertyMainActivity.this, VariableBag.FILE_PROVIDER_AUTHORITY, filee);

                if (bmpUri != null) {
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    // The read grant lets the chosen app open the content URI without storage
                    // permission of its own.
                    sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    sendIntent.setDataAndType(bmpUri, getContentResolver().getType(bmpUri));

                    sendIntent.putExtra(Intent.EXTRA_STREAM, bmpUri);
                    sendIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                    sendIntent.putExtra(Intent.EXTRA_TEXT, message);
                    startActivity(Intent.createChooser(sendIntent, "Choose an app"));
                }

            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            // The text-only path hands the message to the Shareable builder with social channel 0
            // instead of building a send intent.
            new Shareable.Builder(this).message(message)
                    .socialChannel(0).build().share();
        }
    }

    @Override
    public void stateChanged() {
        try {
            // The listener is a singleton and can fire while this screen is finishing, before
            // onDestroy lets it go, so dialog and view work is skipped once the activity is
            // finishing or destroyed.
            if (!isDestroyed() && !isFinishing()) {
                // The connectivity sheet is used only while the first-session preference is true;
                // otherwise connectivity changes are ignored.
                if (preferenceManager.getFirstSession()) {
                    if (ConnectivityListner.getInstance().getState()) {
                        if (dialog != null) {
                            // Reloads only if the sheet was showing, that is, when the app is
                            // coming back from an offline state; the cancel then runs in either
                            // case.
                            if (dialog.isShowing()) {
                                getCredaiDetails();
                            }
                            dialog.cancel();
                        }
                    } else {
                        if (dialog != null) {
                            dialog.show();
                        }
                    }
                }
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public int getContentView() {
        // The screen's layout resource, which holds every view bound with @BindView above.
        return R.layout.activity_main;
    }
}
