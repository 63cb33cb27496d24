/*
 * Runs an association member's home screen: a three-column menu grid, horizontal strips of
 * circulars, vendors, members and birthdays, a side drawer and a bottom bar. onViewReady first
 * shows the menu and slider cached from the last visit, wires the clicks, and then asks for fresh
 * units, menu, slider, badge counts and version data; each reply arrives on a background thread.
 * Tiles, drawer entries, bottom-bar items and push extras all go through checkCall, which either
 * starts another activity or calls addFrag to swap the home views for a single fragment tagged
 * MY_FRAGMENT; home() and the back callback swap them back. Current ids, the API key and the texts
 * shown all come from preferenceManager, so switching units or associations rewrites those
 * preferences and reloads the screen. A static reference in Delegate lets outside code reach the
 * live instance until onDestroy clears it.
 */
package com.valrorio.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.NotificationManagerCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valrorio.BuildConfig;
import com.valrorio.NewProfile.NewProfileFragment;
import com.valrorio.R;
import com.valrorio.RenewPaymentHistory.RenewPaymentHistoryFragment;
import com.valrorio.adapter.CircularsHomeAdapter;
import com.valrorio.adapter.HappyBirthdayAdapter;
import com.valrorio.adapter.HomeMenuAdapter;
import com.valrorio.adapter.MemberHomeAdapter;
import com.valrorio.adapter.VendorHomeAdapter;
import com.valrorio.askPermission.PermissionHandler;
import com.valrorio.askPermission.Permissions;
import com.valrorio.associationDetails.BuildingDetailsFragment;
import com.valrorio.associationDetails.AssociationDetailsFragment;
import com.valrorio.associationAbout.AssociationAboutFragment;
import com.valrorio.menuEditor.EditorFragment;
import com.valrorio.ddm_menu.DdmTypeFragment;
import com.valrorio.fragment.ContactUsFragment;
import com.valrorio.gallery.GalleryImageListActivity;
import com.valrorio.baseclass.BaseActivityClass;
import com.valrorio.bill.BillsFragment;
import com.valrorio.birthdaywishes.ViewUpcomingBirthdayActivity;
import com.valrorio.chat.ChatMainActivity;
import com.valrorio.buysell.fragment.BuySellFragment;
import com.valrorio.classified.fragment.ClassifiedFragment;
import com.valrorio.offer.activity.OfferActivity;
import com.valrorio.restaurant.RestaurantDashboardActivity;
import com.valrorio.restaurant.order.OrderHistoryActivity;
import com.valrorio.restaurant.order.RestaurantListActivity;
import com.valrorio.compaint.ComplainFragment;
import com.valrorio.requests.RequestFragment;
import com.valrorio.dailyNews.DailyNewsTypeFragment;
import com.valrorio.discussion.DiscussionFragment;
import com.valrorio.document.DocumentFragment;
import com.valrorio.election.ElectionFragment;
import com.valrorio.entertainment.EntertainmentFragment;
import com.valrorio.exoplayer.ExoPlayerView;
import com.valrorio.facility.FacilityFragment;
import com.valrorio.finBook.KhataBookFragment;
import com.valrorio.fragment.BalancesheetFragment;
import com.valrorio.fragment.ContactsFincasysFragment;
import com.valrorio.fragment.EmergencyNumberFragment;
import com.valrorio.fragment.MySocietyListFragment;
import com.valrorio.fragment.NoticeBoardFragment;
import com.valrorio.fragment.SearchOccupationFragment;
import com.valrorio.gallery.NewGalleryFragment;
import com.valrorio.geoTag.GeoTagActivity;
import com.valrorio.events.EventsFragment;
import com.valrorio.accesscard.AccessCardFragment;
import com.valrorio.helper.UnitItem;
import com.valrorio.language.ChooseLanguageActivity;
import com.valrorio.loastandfound.LostAndFoundFragment;
import com.valrorio.loopingviewpager.LoopingViewPager;
import com.valrorio.loopingviewpager.indicator.CustomShapePagerIndicator;
import com.valrorio.memberProfile.MemberListActivity;
import com.valrorio.memberProfile.NewMemberDetailsActivity;
import com.valrorio.mynote.MyNotesActivity;
import com.valrorio.networkResponce.CommonResponse;
import com.valrorio.networkResponce.HomeMenuResponse;
import com.valrorio.networkResponce.MyUnitResponse;
import com.valrorio.networkResponce.ReminderResponse;
import com.valrorio.networkResponce.SliderResponse;
import com.valrorio.networkResponce.VersionResponse;
import com.valrorio.paypackage.PayPackageFragment;
import com.valrorio.penalty.PenaltyFragment;
import com.valrorio.pinLocker.LockPinDialogFragment;
import com.valrorio.poll.PollFragment;
import com.valrorio.property.fragment.PropertyPointsFragment;
import com.valrorio.propertyTransfer.PropertyTransferFragment;
import com.valrorio.referVendor.ReferVendorFragment;
import com.valrorio.registration.SelectBlockRegistrationActivity;
import com.valrorio.reminder.ReminderActivity;
import com.valrorio.reminder.ReminderDialog;
import com.valrorio.seasonalGreetingsNew.CreateCardActivity;
import com.valrorio.checkList.CheckListActivity;
import com.valrorio.introSliderSettings.IntroSliderSettingActivity;
import com.valrorio.serviceProvider.ServiceProviderDetailActivity;
import com.valrorio.serviceProviderOld.ServiceProviderFragment;
import com.valrorio.settings.SettingsActivity;
import com.valrorio.sos.SOSSelectFragment;
import com.valrorio.survey.SurveyFragment;
import com.valrorio.timeline.SavedFeedActivity;
import com.valrorio.fireChat.ChatRecentMainActivity;
import com.valrorio.timeline.TimelineActivity;
import com.valrorio.transaction.TransactionActivity;
import com.valrorio.utility.UtilityFragment;
import com.valrorio.utils.Delegate;
import com.valrorio.utils.FincasysDialog;
import com.valrorio.utils.FincasysTextView;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.valrorio.vehicle.ViewVehicleFragment;
import com.valrorio.viewAllMembers.NewViewAllMembersActivity;
import com.valrorio.wallet.WalletHomeActivity;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.mikhaellopez.circularimageview.CircularImageView;

import java.util.ArrayList;
import java.util.List;

import me.toptas.fancyshowcase.FancyShowCaseView;
import rx.Subscriber;
import rx.schedulers.Schedulers;

/**
 * The member's home: the association's menu grid, the slider with circulars, vendors, members
 * and birthdays, the drawer (unit and association switch, my activity, wallet, transactions,
 * reminders, settings, logout) and the bottom bar. The views are bound by
 * DashBoardActivity_ViewBinding; the replies are applied by DashBoardUnitSubscriber (units),
 * DashBoardSliderSubscriber (slider), DashBoardMenuSubscriber (menu) and DashBoardNotificationCountRunnable (badges).
 */
public class DashBoardActivity extends BaseActivityClass {

    /**
     * The view fields are public so that the binding class and the reply classes named in the
     * class comment can fill and toggle them from outside this class.
     */
    public TextView tv_noti_count_timeline;
    public RelativeLayout rel_timline_noti;
    public Toolbar toolbar;
    public DrawerLayout drawer;
    public NavigationView navigationView;
    public TextView tv_title;
    public TextView tv_noti_count;
    public TextView tv_menu_name;
    public TextView tvMenuMyActivity;
    public TextView tvMenuSettings;
    public TextView tvMenuReminder;
    public TextView tvMenuRateApp;
    public TextView tv_logout;
    public ImageView home;
    public CircularImageView user_profile;
    public RelativeLayout rlt_char;
    public FincasysTextView txtChar;
    public FincasysTextView tv_spin_unit_name;
    public LinearLayout lin_select_unit;
    public FincasysTextView tv_spin_society_name;
    public LinearLayout lin_select_society;
    public TextView tv_add_more_society;
    public LinearLayout lin_add_asso;
    public TextView tv_add_more_unit;
    public LinearLayout lin_add_area;
    public FincasysTextView tv_userName;
    public FincasysTextView tv_block_name;
    public TextView tv_share;
    public FrameLayout fram_noti;
    public ImageView player;
    public TextView tv_version;
    public TextView tvBuildingName;
    public TextView tvUnitName;
    public TextView tvMyWallet;
    public RelativeLayout rel_home_view;
    public FrameLayout dash_frag_container;
    public RecyclerView recyclerView;
    public LoopingViewPager viewPager;
    public CustomShapePagerIndicator indicator;
    public ProgressBar ps_bar;
    public ImageView iv_not;
    public LinearLayout lin_nav;
    public RelativeLayout rel_nav_view;
    public ImageView search_member;
    public ImageView voice_search;
    public LinearLayout menuMyActivity;
    public LinearLayout menuMyWallet;
    public FincasysTextView tv_update;
    public ImageView iv_save_post;
    public FincasysTextView tvMenuMyTransection;
    public ImageView iv_not_timeline;
    public FincasysTextView txt_assocation_url;
    public FincasysTextView tv_profile_title;
    public RecyclerView recy_circuler;
    public FincasysTextView tv_view_all_circuler;
    public FincasysTextView tv_circuler;
    public LinearLayout lin_circular_support;
    public RecyclerView recy_vendor;
    public RecyclerView recy_members;
    public FincasysTextView tv_view_all_vendor;
    public FincasysTextView tv_view_all_members;
    public FincasysTextView tv_member;
    public FincasysTextView tv_vendor;
    public ImageView timelineCount;
    public ImageView iv_chatCount;
    public RelativeLayout rel_timline_menu;
    public RelativeLayout rel_timeline_menu2;
    public LinearLayout lin_time_b_menu;
    public ImageView iv_bTime;
    public FincasysTextView tv_bottom_time_title;
    public LinearLayout lin_geoTag;
    public ImageView iv_bottom_geoTag_icon;
    public FincasysTextView tv_bottom_geoTag_title;
    public LinearLayout lin_chat;
    public ImageView iv_bottom_chat_icon;
    public FincasysTextView tv_bottom_chat_title;
    public LinearLayout lin_greeting;
    public ImageView iv_bottom_greeting_icon;
    public FincasysTextView tv_bottom_greeting_title;
    public LinearLayout lin_home;
    public ImageView iv_bottom_home_icon;
    public FincasysTextView tv_bottom_home_title;
    public LinearLayout lin_complete_profile;
    public TextView tv_profile_per;
    public ProgressBar profile_progress;
    public LinearLayout lin_timeSupport;
    public TextView tv_menu_profile;
    public ExoPlayerView video_view;
    public RelativeLayout view_dragg;
    public ImageView img_close_video;
    public LinearLayout lin_slider_view;
    public LinearLayout lin_vendor;
    public LinearLayout lin_circular_data;
    public LinearLayout lin_member_data;
    public LinearLayout lin_birthday_data;
    public RecyclerView recy_birthday;
    public FincasysTextView tv_birthday;
    public FincasysTextView tv_view_all_birthday;
    public LinearLayout lyt_social_link;
    public ImageView img_facebook;
    public ImageView img_instagram;
    public ImageView img_linkedin;
    public ImageView img_twitter;
    public ImageView img_youtube;

    /**
     * Both menu fields point at the cached reply when one is restored in onViewReady; initCode
     * reads homeMenuResponse to decide whether the progress bar is needed.
     */
    public HomeMenuResponse homeMenuResponse;
    public HomeMenuResponse menuList;
    /**
     * checkCall and setIsNewNotification read and change this adapter's list directly. Both check
     * it for null first, because it stays null until a cached or fresh menu is shown.
     */
    public HomeMenuAdapter homeMenuAdapter;
    /**
     * Three columns; the grid scrolls with the page rather than on its own.
     */
    public GridLayoutManager layoutManager;
    public PayPackageFragment payPackageFragment;
    // The one dialog the birthday wish (BirthdayItemClick) and the notice popups fill in turn.
    public Dialog dialogBuilder;
    /**
     * Held so that dialogShowDeactiveAccount can see whether one deactivation dialog is already on
     * screen and avoid stacking a second one.
     */
    public Dialog deActiveDialog;
    /**
     * The last logout reply parsed by logoutFromAllSociety; its status decides whether the chain
     * goes on to the next society.
     */
    public CommonResponse commonResponse;
    /**
     * The units offered by the unit switch. setUnitListener takes the picked unit's id from this
     * list by position, so it must follow the same order as the units in the reply.
     */
    public List<UnitItem> rowItems = new ArrayList<>();
    /**
     * Passed to the unit picker as the unit to mark as current; it starts out empty.
     */
    public String unitIdCurrent = "";
    public Animation myAnim;
    public final List<SliderResponse.Slider> sliderImgs = new ArrayList<>();
    // Position in the society list while logging out of every society, counted down to -1.
    public int indexSociety;
    // The menu shows as the grid (true) and the slider shows its pages (true).
    public boolean val = true;
    public boolean sliderCheck = true;
    /**
     * Set while the VPN warning is on screen so that repeated taps do not open more copies; the
     * dialog's Retry button clears it.
     */
    public boolean isVPNVisible = false;

    /**
     * Registered as a field initializer, so the launcher exists before the activity starts, which
     * the result API requires. Only an OK result reloads the units so a newly added unit appears
     * in the switch; a cancel leaves the list unchanged.
     */
    public final ActivityResultLauncher<Intent> waitResultForSelectBlockRegistrationActivity =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() == RESULT_OK) {
                    getMyUnits(false);
                }
            });

    /**
     * The layout the base class inflates before it calls onViewReady.
     */
    @Override
    public int getContentView() {
        return R.layout.activity_dash_board;
    }

    /**
     * Builds the screen in a fixed order: labels from the language texts, drawer toggle, list
     * layouts, cached content, click handlers and the back callback, and then the network requests
     * and any screen named by the launching intent. The cached content is shown before the
     * requests go out, so the member sees the last state at once and the replies replace it later.
     */
    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        // Published so that code outside this activity, such as push handling, can call back into
        // the live dashboard; onDestroy withdraws it.
        Delegate.dashBoardActivity = this;
        // One shared Dialog instance, created once here and filled in turn by the birthday wish
        // and the notice popups.
        dialogBuilder = new Dialog(this);
        payPackageFragment = new PayPackageFragment();

        // The association name fills both the toolbar title and the drawer's switch; home()
        // restores the title after a feature screen has replaced it.
        tv_title.setText(preferenceManager.getSocietyName());
        tv_spin_society_name.setTextWithMarquee(preferenceManager.getSocietyName());
        tv_userName.setTextWithMarquee(preferenceManager.getUserName());
        tv_version.setText("v" + BuildConfig.VERSION_NAME);
        // Every label here is read by key from the language texts stored for the current
        // association, so new wording takes effect the next time this screen is built.
        tv_menu_profile.setText(preferenceManager.getJSONKeyStringObject("my_profile"));
        tvMenuMyActivity.setText(preferenceManager.getJSONKeyStringObject("my_activities"));
        tvMenuMyTransection.setText(preferenceManager.getJSONKeyStringObject("my_transaction"));
        tvMenuReminder.setText(preferenceManager.getJSONKeyStringObject("reminder"));
        tvMenuSettings.setText(preferenceManager.getJSONKeyStringObject("settings"));
        tvMenuRateApp.setText(preferenceManager.getJSONKeyStringObject("rate_app"));
        tv_logout.setText(preferenceManager.getJSONKeyStringObject("logout"));
        tv_circuler.setText(preferenceManager.getJSONKeyStringObject("circulars"));
        tv_vendor.setText(preferenceManager.getJSONKeyStringObject("vendors"));
        tv_member.setText(preferenceManager.getJSONKeyStringObject("members"));
        tv_birthday.setText(preferenceManager.getJSONKeyStringObject("birthdays"));
        tv_bottom_home_title.setText(preferenceManager.getJSONKeyStringObject("home"));
        tv_bottom_chat_title.setText(preferenceManager.getJSONKeyStringObject("chat"));
        tv_bottom_time_title.setText(preferenceManager.getJSONKeyStringObject("timeline"));
        tv_bottom_geoTag_title.setText(preferenceManager.getJSONKeyStringObject("geo_tag"));
        tv_bottom_greeting_title.setText(preferenceManager.getJSONKeyStringObject("greetings"));

        // The toolbar's drawer button opens the drawer with the member's units and menu.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.app_name, R.string.app_name);
        drawer.addDrawerListener(toggle);
        toggle.syncState();

        layoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(layoutManager);
        // Turning off nested scrolling lets the enclosing scroll view move the grid as part of the
        // whole page instead of the grid scrolling on its own.
        recyclerView.setNestedScrollingEnabled(false);
        recy_circuler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recy_vendor.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recy_members.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recy_birthday.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        // The menu and slider of the last visit show at once; the replies below replace them.
        HomeMenuResponse cachedMenu = (HomeMenuResponse) preferenceManager.getObject("menuHome", HomeMenuResponse.class);
        // A cached menu is used only when it has at least one entry. If it is missing or empty,
        // homeMenuResponse stays null and initCode shows the progress bar until the fresh menu
        // arrives.
        if (cachedMenu != null && cachedMenu.getAppmenu() != null && !cachedMenu.getAppmenu().isEmpty()) {
            homeMenuResponse = cachedMenu;
            menuList = cachedMenu;
            homeMenuAdapter = new HomeMenuAdapter(this, cachedMenu.getAppmenu());
            recyclerView.setAdapter(homeMenuAdapter);
            // The adapter hands over its arguments in a different order from checkCall, so the
            // lambda reorders them, putting the tile index first.
            homeMenuAdapter.setUpListner((name, title, index, iconName, appMenuId, appmenu) -> checkCall(index, name, title, iconName, appMenuId, appmenu));
        }
        SliderResponse cachedSlider = (SliderResponse) preferenceManager.getObject("sliderResponse", SliderResponse.class);
        // The cached slider reply fills the circular, vendor, member and birthday strips; any
        // strip with an empty list stays hidden.
        if (cachedSlider != null) {
            setVendorAndCircularsAndMemberData(cachedSlider);
        }

        // The bell and its frame do the same thing: hide the unread count and open the
        // notification list.
        fram_noti.setOnClickListener(v -> refreshNotificationScreen());
        iv_not.setOnClickListener(v -> refreshNotificationScreen());
        lin_home.setOnClickListener(v -> home());
        lin_chat.setOnClickListener(v -> startActivity(new Intent(this, ChatMainActivity.class)));
        lin_time_b_menu.setOnClickListener(v -> startActivity(new Intent(this, TimelineActivity.class)));
        rel_timline_menu.setOnClickListener(v -> startActivity(new Intent(this, TimelineActivity.class)));
        // The geo-tag and greeting items pass index -1 through checkCall. They still get the VPN
        // check, the location-permission request and the greeting lookup, and no tile badge is
        // touched.
        lin_geoTag.setOnClickListener(v -> checkCall(-1, "GeoFragment", "", "", "", null));
        lin_greeting.setOnClickListener(v -> checkCall(-1, "CreateCardActivity", "", "", "", null));
        lin_complete_profile.setOnClickListener(v -> menu_profile());
        user_profile.setOnClickListener(v -> menu_profile());
        // A null bitmap makes onClickApp share plain text only, using the share text stored by
        // checkVersion.
        tv_share.setOnClickListener(v -> onClickApp(null, preferenceManager.getKeyValueString(VariableBag.SHARE_TEXT)));
        tv_view_all_circuler.setOnClickListener(v -> addFrag(new NoticeBoardFragment(), tv_circuler.getText().toString(), 0));
        tv_view_all_members.setOnClickListener(v -> startActivity(new Intent(this, NewViewAllMembersActivity.class)));
        tv_view_all_birthday.setOnClickListener(v -> startActivity(new Intent(this, ViewUpcomingBirthdayActivity.class)));
        tv_view_all_vendor.setOnClickListener(v -> addFrag(new ServiceProviderFragment(), tv_vendor.getText().toString(), 0));
        // Closing the video only hides its frame; the player itself is not touched here.
        img_close_video.setOnClickListener(v -> view_dragg.setVisibility(View.GONE));
        img_facebook.setOnClickListener(v -> openLink(VariableBag.FACEBOOK_LINK));
        img_instagram.setOnClickListener(v -> openLink(VariableBag.INSTAGRAM_LINK));
        img_linkedin.setOnClickListener(v -> openLink(VariableBag.LINKED_IN_LINK));
        img_twitter.setOnClickListener(v -> openLink(VariableBag.TWITTER_LINK));
        img_youtube.setOnClickListener(v -> openLink(VariableBag.YOUTUBE_LINK));

        // With a feature fragment showing, back returns to the home views. On the home views,
        // finishAffinity closes this activity together with every activity below it in the task.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (dash_frag_container.getVisibility() == View.VISIBLE) {
                    home();
                } else {
                    finishAffinity();
                }
            }
        });

        // All three requests run at the same time, and their replies can arrive in any order. The
        // intent checks below run right away, so a screen named by a push opens before any reply
        // comes back.
        getMyUnits(false);
        initCode();
        checkVersion();
        // A tapped push notification (FirebaseDataReceiver) names the screen to open.
        if (intent.hasExtra("AnnouncementFragment")) {
            // The notice id from the push goes to NoticeBoardFragment, and the title comes from
            // the language texts rather than from the push.
            addFrag(new NoticeBoardFragment(intent.getStringExtra("NoticeBoardId")), preferenceManager.getJSONKeyStringObject("notice_board"), 0);
        } else if (intent.getStringExtra("menuClick") != null) {
            // Any other push screen goes through the normal menu routing by its key, with index -1
            // so that no tile badge is cleared.
            checkCall(-1, intent.getStringExtra("menuClick"), "", "", "", null);
        }
    }

    @Override
    protected void onDestroy() {
        // Cleared only when it still points at this instance, so an older screen being destroyed
        // after a newer one has started cannot wipe the newer one's reference.
        if (Delegate.dashBoardActivity == this) {
            Delegate.dashBoardActivity = null;
        }
        super.onDestroy();
    }

    /**
     * The member's units, association settings and links; DashBoardUnitSubscriber applies the reply.
     * isChangeSociety makes it also take over the society name of the unit it selects.
     */
    public void getMyUnits(boolean isChangeSociety) {
        // Without a client nothing is requested and the reply class never runs, so the unit labels
        // keep their current values.
        if (callSociety == null) {
            return;
        }
        // The reply arrives on a new background thread, not on the main thread. The inline
        // subscribers in this class therefore wrap every view change in runOnUiThread.
        callSociety.getMyUnits("getMultiUnitsNew", preferenceManager.getKeyValueString(VariableBag.USER_Mobile),
                        preferenceManager.getKeyValueString(VariableBag.Country_Code), preferenceManager.getRegisteredUserId(),
                        preferenceManager.getKeyValueString("token"), preferenceManager.isFakeFCM(), preferenceManager.getSocietyId(),
                        "" + BuildConfig.VERSION_CODE, BuildConfig.VERSION_NAME, android.os.Build.MODEL, android.os.Build.BRAND,
                        "android", preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new DashBoardUnitSubscriber(this, isChangeSociety));
    }

    // The menu, the slider and the notification badge.
    public void initCode() {
        if (callSociety == null) {
            return;
        }
        // The progress bar shows only when no menu is on screen yet; with a cached menu the
        // refresh happens silently.
        if (homeMenuResponse == null) {
            ps_bar.setVisibility(View.VISIBLE);
        }
        // The menu depends on the stored unit, country, state, city and language, so it is
        // requested again after a unit switch.
        callSociety.getHomeMenu("getAppMenu", preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(),
                        preferenceManager.getUnitId(), preferenceManager.getCountryID(), preferenceManager.getStateID(),
                        preferenceManager.getCityID(), "android", preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new DashBoardMenuSubscriber(this));
        // The slider and the badge counts are requested right after the menu request, without
        // waiting for its reply.
        getSliderData();
        refreshNotification();
    }

    /**
     * Slider, circulars, vendors, members and birthdays for the stored society and block;
     * DashBoardSliderSubscriber applies the reply.
     */
    public void getSliderData() {
        if (callSociety == null) {
            return;
        }
        callSociety.getSliderData("getSlider", preferenceManager.getSocietyId(), preferenceManager.getBlockId(),
                        preferenceManager.getLanguageId(), preferenceManager.getRegisteredUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new DashBoardSliderSubscriber(this));
    }

    // The unread count of the bell and the association's feature flags.
    public void refreshNotification() {
        // run() is called directly, so the count work starts on the calling thread rather than
        // being posted to a handler.
        new DashBoardNotificationCountRunnable(this).run();
    }

    // The version check of the running dashboard: a newer app version asks for the update, a
    // newer language version downloads the texts again.
    private void checkVersion() {
        // The version request goes to the main backend rather than to the association's own
        // server, and its last argument is sent empty.
        callMainUrl.getVersion(BuildConfig.VERSION_NAME, "getVersion", "android", "")
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Tools.log("getVersion", "onError: " + e.getMessage());
                    }

                    @Override
                    public void onNext(String json) {
                        // Parsing and the preference writes happen on the main thread, because the
                        // force-update dialog may be shown from the same block.
                        runOnUiThread(() -> {
                            try {
                                // The reply body is decrypted by GzipUtils before Gson reads it;
                                // an error in either step falls into the catch below and leaves
                                // every setting unchanged.
                                VersionResponse versionResponse = new Gson().fromJson(GzipUtils.decrypt(json), VersionResponse.class);
                                // Only a status of exactly "200" (ignoring case) is acted on; any
                                // other reply is ignored without a message.
                                if (versionResponse != null && versionResponse.getStatus() != null && versionResponse.getStatus().equalsIgnoreCase("200")) {
                                    // Both numbers are parsed before anything is stored. A
                                    // non-numeric value throws, so nothing from that reply is
                                    // saved.
                                    int serverVersionCode = Integer.parseInt(versionResponse.getVersionCode());
                                    int languageVersion = Integer.parseInt(versionResponse.getLanguageVersion());
                                    preferenceManager.setKeyValueInt("versionCodeServer", serverVersionCode);
                                    // The share image and share text are replaced only when the
                                    // reply carries them, so an absent field keeps the value
                                    // stored earlier.
                                    if (versionResponse.getShare_image_url() != null) {
                                        preferenceManager.setKeyValueString(VariableBag.SHARE_IMAGE_URL, versionResponse.getShare_image_url());
                                    }
                                    if (versionResponse.getShare_app_text() != null) {
                                        preferenceManager.setKeyValueString(VariableBag.SHARE_TEXT, versionResponse.getShare_app_text());
                                    }
                                    // The back banner is kept both in preferences and in the
                                    // shared VariableBag field, so screens that read either one
                                    // see the same image.
                                    preferenceManager.setBackBanner(versionResponse.getBackBanner());
                                    VariableBag.BACKIMG = versionResponse.getBackBanner();
                                    // The installed build is compared with the server's code. For
                                    // example, build 40 against 42 opens the update dialog, while
                                    // build 42 or 43 against 42 only logs.
                                    if (BuildConfig.VERSION_CODE >= serverVersionCode) {
                                        Tools.log("@@", "onNext: " + serverVersionCode);
                                    } else {
                                        showForceUpdateDialog(versionResponse.getVersionCode());
                                    }
                                    // A stored language version of 0 means the texts have never
                                    // been fetched, so they are always downloaded. Otherwise they
                                    // are fetched only when the server's number is higher: stored
                                    // 3 against 4 downloads, while 4 against 4 does not.
                                    if (preferenceManager.getVersionLanguageCode() > 0) {
                                        VariableBag.IS_LANGUAGE_CHANGE = preferenceManager.getVersionLanguageCode() < languageVersion;
                                    } else {
                                        VariableBag.IS_LANGUAGE_CHANGE = true;
                                    }
                                    preferenceManager.setVersionLanguageCode(languageVersion);
                                    // The IS_LANGUAGE_CHANGE flag is also left in VariableBag for
                                    // other screens to read after this check.
                                    if (VariableBag.IS_LANGUAGE_CHANGE) {
                                        downloadLanguage();
                                    }
                                }
                            } catch (Exception e) {
                                Tools.log("getVersion", "onNext: " + e.getMessage());
                            }
                        });
                    }
                });
    }

    // The association's texts in the member's language, kept per association.
    public void downloadLanguage() {
        // The texts are requested for the current society, country and language, so switching any
        // of these needs a new download.
        callCommonUrl.getLanguageValues("getLanguageValues", preferenceManager.getSocietyId(), preferenceManager.getCountryID(), preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Tools.log("getLanguageValues", "onError: " + e.getMessage());
                    }

                    @Override
                    public void onNext(Object languageResponse) {
                        // The reply is turned back into JSON and saved under the same key,
                        // LANGUAGE plus the society id, in both preference stores. Since no view
                        // changes here, it runs on the background thread.
                        String json = new Gson().toJson(languageResponse);
                        preferenceManager.setJSONPref(VariableBag.LANGUAGE + preferenceManager.getSocietyId(), json);
                        languagePreferenceManager.setJSONPref(VariableBag.LANGUAGE + preferenceManager.getSocietyId(), json);
                    }
                });
    }

    /**
     * Tells the member a newer build exists and offers the store page; the version code from the
     * server is added to the message.
     */
    public void showForceUpdateDialog(String versionCode) {
        // Showing a dialog on a window that is going away fails, so a late version reply for a
        // closing screen is ignored.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        // Not cancelable, so back and outside taps do nothing; the only way out is the update
        // button, which opens the store page and closes the dialog.
        new AlertDialog.Builder(this)
                .setCancelable(false)
                .setTitle(preferenceManager.getJSONKeyStringObject("update_available"))
                .setMessage(preferenceManager.getJSONKeyStringObject("new_version_available") + " " + versionCode)
                .setPositiveButton(preferenceManager.getJSONKeyStringObject("update"), (dialog, which) -> tv_update())
                .show();
    }

    /**
     * Routes a menu tile (or a drawer, bottom-bar or push entry, index -1) to its screen by the
     * tile's menu key, as the guest home does; matching ignores case.
     */
    public void checkCall(int index, String name, String title, String iconName, String appMenuId, HomeMenuResponse.Appmenu appmenu) {
        // While a VPN is detected and the association requires the check, nothing opens and the
        // tile's badge stays on.
        if (Tools.vpn(this) && preferenceManager.getVPNCheck()) {
            if (!isVPNVisible) {
                isVPNVisible = true;
                new AlertDialog.Builder(this)
                        .setMessage(preferenceManager.getJSONKeyStringObject("vpn_connection"))
                        .setCancelable(false)
                        .setPositiveButton("Retry", (dialog, which) -> isVPNVisible = false)
                        .show();
            }
            return;
        }
        // The tile's icon name is stored before any routing, even when the name turns out to be
        // null or unknown.
        preferenceManager.setNoDataIcon(iconName);
        // The badge is cleared only for a real tile position inside the adapter's list; -1 from
        // other callers and out-of-range positions skip it.
        if (index != -1 && homeMenuAdapter != null && index < homeMenuAdapter.list.size()) {
            homeMenuAdapter.list.get(index).setSetNewNotification(false);
            homeMenuAdapter.notifyItemChanged(index);
        }
        // A null key stops here after the badge work, so a tile with no key opens nothing.
        if (name == null) {
            return;
        }
        // The first matching key wins. A key that matches none of the branches below does nothing
        // and shows no message.
        if (name.equalsIgnoreCase("MemberFragment")) {
            startActivity(new Intent(this, NewViewAllMembersActivity.class));
        } else if (name.equalsIgnoreCase("MemberListActivity")) {
            startActivity(new Intent(this, MemberListActivity.class).putExtra("title", title));
        } else if (name.equalsIgnoreCase("AnnouncementFragment")) {
            addFrag(new NoticeBoardFragment(), title, 0);
        } else if (name.equalsIgnoreCase("EventDetailsFragment")) {
            addFrag(new EventsFragment(), title, 0);
        } else if (name.equalsIgnoreCase("ServiceProviderFragment")) {
            addFrag(new ServiceProviderFragment(), title, 0);
        } else if (name.equalsIgnoreCase("FacilityFragment")) {
            addFrag(new FacilityFragment(), title, 0);
        } else if (name.equalsIgnoreCase("ComplainFragment")) {
            addFrag(new ComplainFragment(), title, 0);
        } else if (name.equalsIgnoreCase("RequestFragment")) {
            addFrag(new RequestFragment(), title, 0);
        } else if (name.equalsIgnoreCase("CheckListActivity")) {
            startActivity(new Intent(this, CheckListActivity.class));
        } else if (name.equalsIgnoreCase("BillsFragment")) {
            addFrag(new BillsFragment(0), title, 0);
        } else if (name.equalsIgnoreCase("PollFragment")) {
            addFrag(new PollFragment(), title, 0);
        } else if (name.equalsIgnoreCase("BalancesheetFragment")) {
            addFrag(new BalancesheetFragment(), title, 0);
        } else if (name.equalsIgnoreCase("ElectionFragment")) {
            addFrag(new ElectionFragment(), title, 0);
        } else if (name.equalsIgnoreCase("DocumentFragment")) {
            addFrag(new DocumentFragment(), title, 0);
        } else if (name.equalsIgnoreCase("EmergencyNumberFragment")) {
            addFrag(new EmergencyNumberFragment(), title, 0);
        } else if (name.equalsIgnoreCase("GalleryFragment")) {
            addFrag(new NewGalleryFragment(), title, 0);
        } else if (name.equalsIgnoreCase("BuildingDetailsFragment")) {
            addFrag(new BuildingDetailsFragment(), title, 0);
        } else if (name.equalsIgnoreCase("AssociationAboutFragment")) {
            addFrag(new AssociationAboutFragment(), title, 0);
        } else if (name.equalsIgnoreCase("AssociationDetailsFragment")) {
            addFrag(new AssociationDetailsFragment(), title, 0);
        } else if (name.equalsIgnoreCase("EditorFragment")) {
            // The editor and the drop-down screens receive the tile itself; routes that come from
            // the drawer, bottom bar or a push pass null here.
            addFrag(new EditorFragment(appmenu), title, 0);
        } else if (name.equalsIgnoreCase("DdmTypeFragment")) {
            addFrag(new DdmTypeFragment(appmenu), title, 0);
        } else if (name.equalsIgnoreCase("ContactUsFragment")) {
            addFrag(new ContactUsFragment(), title, 0);
        } else if (name.equalsIgnoreCase("GalleryImageListActivity")) {
            startActivity(new Intent(this, GalleryImageListActivity.class));
        } else if (name.equalsIgnoreCase("ProfileFragment")) {
            addFrag(new NewProfileFragment(), title, 0);
        } else if (name.equalsIgnoreCase("ContactsFincasysFragment")) {
            addFrag(new ContactsFincasysFragment(), title, 0);
        } else if (name.equalsIgnoreCase("LostAndFoundFragment")) {
            addFrag(new LostAndFoundFragment(), title, 0);
        } else if (name.equalsIgnoreCase("SearchOccupationFragment")) {
            addFrag(new SearchOccupationFragment(), title, 0);
        } else if (name.equalsIgnoreCase("PenaltyFragment")) {
            addFrag(new PenaltyFragment(), title, 0);
        } else if (name.equalsIgnoreCase("ClassifiedFragment")) {
            addFrag(new ClassifiedFragment(), title, 0);
        } else if (name.equalsIgnoreCase("BuySellFragment")) {
            addFrag(new BuySellFragment(), title, 0);
        } else if (name.equalsIgnoreCase("OfferActivity")) {
            startActivity(new Intent(this, OfferActivity.class));
        } else if (name.equalsIgnoreCase("restaurantfragment")) {
            startActivity(new Intent(this, OrderHistoryActivity.class).putExtra("title", title));
        } else if (name.equalsIgnoreCase("RestaurantListActivity")) {
            startActivity(new Intent(this, RestaurantListActivity.class));
        } else if (name.equalsIgnoreCase("RestaurantDashboardActivity")) {
            startActivity(new Intent(this, RestaurantDashboardActivity.class));
        } else if (name.equalsIgnoreCase("SurveyFragment")) {
            addFrag(new SurveyFragment(), title, 0);
        } else if (name.equalsIgnoreCase("KhataBookFragment")) {
            addFrag(new KhataBookFragment(), title, 0);
        } else if (name.equalsIgnoreCase("EntertainmentFragment")) {
            addFrag(new EntertainmentFragment(title), title, 0);
        } else if (name.equalsIgnoreCase("DiscussionFragment")) {
            addFrag(new DiscussionFragment(), title, 0);
        } else if (name.equalsIgnoreCase("UtilityFragment")) {
            addFrag(new UtilityFragment(), title, 0);
        } else if (name.equalsIgnoreCase("PropertyTransferFragment")) {
            addFrag(new PropertyTransferFragment(), title, 0);
        } else if (name.equalsIgnoreCase("PropertyPointsFragment")) {
            addFrag(new PropertyPointsFragment(), title, 0);
        } else if (name.equalsIgnoreCase("profile")) {
            // The key "profile" ignores the passed title and uses the translated my_profile text,
            // just as the header's profile click does.
            addFrag(new NewProfileFragment(), preferenceManager.getJSONKeyStringObject("my_profile"), 0);
        } else if (name.equalsIgnoreCase("GeoFragment")) {
            // Fine and coarse location are requested together, with the app's explanation text;
            // the geo-tag screen opens only once they are granted.
            Permissions.check(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                    getString(R.string.location_per), null, new PermissionHandler() {
                        @Override
                        public void onGranted() {
                            startActivity(new Intent(DashBoardActivity.this, GeoTagActivity.class));
                        }
                    });
        } else if (name.equalsIgnoreCase("my_activities")) {
            startActivity(new Intent(this, MyActivity.class));
        } else if (name.equalsIgnoreCase("my_transaction")) {
            startActivity(new Intent(this, TransactionActivity.class));
        } else if (name.equalsIgnoreCase("reminder")) {
            startActivity(new Intent(this, ReminderActivity.class));
        } else if (name.equalsIgnoreCase("notes")) {
            startActivity(new Intent(this, MyNotesActivity.class));
        } else if (name.equalsIgnoreCase("SosFragment")) {
            // When the member has set an SOS PIN, the lock dialog must succeed first. A wrong PIN
            // or a dismissal leaves the current screen unchanged.
            if (preferenceManager.getSosPinLock()) {
                LockPinDialogFragment lockPinDialogFragment = new LockPinDialogFragment();
                lockPinDialogFragment.show(getSupportFragmentManager(), "");
                // The result listener is attached right after the dialog is shown; only a true
                // result opens the SOS screen.
                lockPinDialogFragment.setUpInterface(isTrue -> {
                    if (isTrue) {
                        addFrag(new SOSSelectFragment(), title, 0);
                    }
                });
            } else {
                addFrag(new SOSSelectFragment(), title, 0);
            }
        } else if (name.equalsIgnoreCase("vehiclefragment")) {
            addFrag(new ViewVehicleFragment(), title, 0);
        } else if (name.equalsIgnoreCase("dailynewsfragment")) {
            addFrag(new DailyNewsTypeFragment(), title, 0);
        } else if (name.equalsIgnoreCase("renewPaymentfragment")) {
            addFrag(new RenewPaymentHistoryFragment(), title, 0);
        } else if (name.equalsIgnoreCase("referVendorfragment")) {
            addFrag(new ReferVendorFragment(), title, 0);
        } else if (name.equalsIgnoreCase(VariableBag.FIRE_CHAT)) {
            // The chat key comes from a VariableBag constant rather than a literal, so it matches
            // whatever value the menu uses for that key.
            startActivity(new Intent(this, ChatRecentMainActivity.class));
        } else if (name.equalsIgnoreCase("ViewRefeAssociationFragment")) {
            addFrag(new com.valrorio.referAssociation.ViewRefeAssociationFragment(), title, 0);
        } else if (name.equalsIgnoreCase("FilterServiceProviderFragment")) {
            // Opens a vendor category directly, passing the tile title as the category name.
            startActivity(new Intent(this, ServiceProviderDetailActivity.class).putExtra("catName", title));
        } else if (name.equalsIgnoreCase("accessCardFragment")) {
            addFrag(new AccessCardFragment(), title, 0);
        } else if (name.equalsIgnoreCase("CreateCardActivity")) {
            // The card editor takes a greeting design: the first of the seasonal greetings.
            callSociety.GetNewGreetings("getSeasonalGreetings", preferenceManager.getRegisteredUserId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.newThread())
                    .subscribe(greetings -> runOnUiThread(() -> {
                        // An empty or missing greeting list opens nothing, and a failed request
                        // only prints its stack trace.
                        if (greetings.getImageArray() != null && !greetings.getImageArray().isEmpty()) {
                            startActivity(new Intent(this, CreateCardActivity.class)
                                    .putExtra("ImageArray", greetings.getImageArray().get(0)));
                        }
                    }), Throwable::printStackTrace);
        } else if (name.equalsIgnoreCase("IntroSliderSettingActivity")) {
            startActivity(new Intent(this, IntroSliderSettingActivity.class));
        }
    }

    /**
     * Shows one feature screen in place of the home views; back (or the home icon) returns to
     * them. The tag is not read.
     */
    public void addFrag(Fragment frag, String title, int tag) {
        // Any views left in the container are removed before the new fragment replaces the old
        // one, so only the new screen shows.
        if (dash_frag_container.getChildCount() > 0) dash_frag_container.removeAllViews();
        try {
            tv_title.setText(title);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // Nothing goes on the fragment back stack; the back callback and home() handle the
            // return instead, so only one feature screen exists at a time.
            transaction.disallowAddToBackStack();
            // The MY_FRAGMENT tag is how home(), refreshFeature and refreshComplaint find the
            // screen that is showing.
            transaction.replace(R.id.dash_frag_container, frag, "MY_FRAGMENT");
            // Allowing state loss lets this run after the activity has saved its state, for
            // example from a push callback, without an exception; the change may then be lost if
            // the activity is restored.
            transaction.commitAllowingStateLoss();
            // The home icon replaces the bell while a feature shows; home() reverses all four
            // visibility changes.
            home.setVisibility(View.VISIBLE);
            fram_noti.setVisibility(View.GONE);
            dash_frag_container.setVisibility(View.VISIBLE);
            rel_home_view.setVisibility(View.GONE);
            // Routes that start from the drawer close it here, so the feature is not hidden behind
            // the open drawer.
            if (drawer != null && drawer.isDrawerOpen(navigationView)) {
                drawer.closeDrawers();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Restores the association title and the home views, then removes the feature fragment so it
     * does not keep running behind the hidden container.
     */
    public void home() {
        tv_title.setText(preferenceManager.getSocietyName());
        home.setVisibility(View.GONE);
        fram_noti.setVisibility(View.VISIBLE);
        rel_home_view.setVisibility(View.VISIBLE);
        dash_frag_container.setVisibility(View.GONE);
        Fragment current = getSupportFragmentManager().findFragmentByTag("MY_FRAGMENT");
        if (current != null) {
            getSupportFragmentManager().beginTransaction().remove(current).commitAllowingStateLoss();
        }
    }

    /**
     * Drawer "dashboard" entry: the drawer is closed before the home views are restored.
     */
    public void menu_dashboard() {
        drawer.closeDrawers();
        home();
    }

    /**
     * Shared by the profile picture and the complete-profile banner; both open the profile with
     * the translated title.
     */
    public void menu_profile() {
        addFrag(new NewProfileFragment(), preferenceManager.getJSONKeyStringObject("my_profile"), 0);
    }

    /**
     * The drawer entries below close the drawer first, so it is shut when the member comes back
     * from the screen they start.
     */
    public void menuMyActivity() {
        drawer.closeDrawers();
        startActivity(new Intent(this, MyActivity.class));
    }

    public void menuMyWallet() {
        drawer.closeDrawers();
        startActivity(new Intent(this, WalletHomeActivity.class));
    }

    public void menuMyTransaction() {
        drawer.closeDrawers();
        startActivity(new Intent(this, TransactionActivity.class));
    }

    public void menuReminder() {
        drawer.closeDrawers();
        startActivity(new Intent(this, ReminderActivity.class));
    }

    public void menu_settings() {
        drawer.closeDrawers();
        startActivity(new Intent(this, SettingsActivity.class));
    }

    /**
     * Member search from the toolbar icon.
     */
    public void ViewMember() {
        startActivity(new Intent(this, SearchMemberActivity.class));
    }

    public void iv_save_post() {
        startActivity(new Intent(this, SavedFeedActivity.class));
    }

    /**
     * The timeline badge is hidden before the timeline opens, so it is gone when the member comes
     * back.
     */
    public void iv_not_timeline() {
        rel_timline_noti.setVisibility(View.GONE);
        startActivity(new Intent(this, TimelineActivity.class));
    }

    /**
     * Rating the app and updating it both open the same store page.
     */
    public void llRateApp() {
        tv_update();
    }

    // The app's store page.
    public void tv_update() {
        Tools.openUrl(this, "market://details?id=" + getPackageName());
    }

    // Adds another association: the society search of the add-more flow.
    public void tv_add_more() {
        startActivity(new Intent(this, com.valrorio.addMoreSociety.AddMoreFilterActivity.class));
    }

    // Adds another unit in this association: block registration, answered by getMyUnits.
    public void onAddMoreUnit() {
        // The extras mark an add-more-unit flow for the current society, passing the stored base
        // URL and API key so the registration screens call the same server.
        Intent intent = new Intent(this, SelectBlockRegistrationActivity.class);
        intent.putExtra("societyId", preferenceManager.getSocietyId());
        intent.putExtra("type", preferenceManager.getKeyValueString("userType"));
        intent.putExtra("from", "1");
        intent.putExtra("isAddMore", false);
        intent.putExtra("isAddMoreUnit", true);
        intent.putExtra("baseUrl", preferenceManager.getBaseUrl());
        intent.putExtra("apiKey", preferenceManager.getApiKey());
        intent.putExtra("isSociety", false);
        // The result comes back to the field launcher, which reloads the units on success.
        waitResultForSelectBlockRegistrationActivity.launch(intent);
        // The transition animation plays after the new screen has been launched.
        tools.activity_anim(this);
    }

    /**
     * Log out (drawer): the backend forgets the device, the member's preferences are cleared and
     * the app starts again from its splash screen (the association search, then its login).
     */
    public void tvLogout() {
        // Asks for confirmation first; cancel only closes the dialog, and confirm starts the
        // logout chain for every stored society.
        FincasysDialog dialog = new FincasysDialog(this, 0);
        dialog.setTitleText(preferenceManager.getJSONKeyStringObject("are_you_sure_you_want_to_logout"));
        dialog.setCancelText(preferenceManager.getJSONKeyStringObject("cancel"));
        dialog.setConfirmText(preferenceManager.getJSONKeyStringObject("logout"));
        dialog.setCancelable(false);
        dialog.setCancelClickListener(FincasysDialog::dismiss);
        dialog.setConfirmClickListener(d -> {
            d.dismiss();
            // The member's stored societies; when none are stored, only the current society is
            // logged out.
            ArrayList<String> societies = preferenceManager.getArrayList("societyIds");
            if (societies == null || societies.isEmpty()) {
                societies = new ArrayList<>();
                societies.add(preferenceManager.getSocietyId());
            }
            // The chain starts at the last society and walks down. For [A, B, C] it logs out of C,
            // then B, then A, and finishes when the index reaches -1.
            indexSociety = societies.size() - 1;
            tools.showLoading();
            logoutFromAllSociety(societies);
        });
        dialog.show();
    }

    /**
     * Logs out of the society at indexSociety and then of the ones before it; once none is left
     * the preferences are cleared and the app starts again from its splash screen.
     */
    public void logoutFromAllSociety(ArrayList<String> societyList) {
        // The end of the chain. It also runs at once when there is no client, so the local logout
        // still happens without any server calls.
        if (indexSociety < 0 || callSociety == null) {
            tools.stopLoading();
            // Preferences are cleared only after every server call, because each call reads the
            // user id, mobile number and country code from them.
            preferenceManager.clearPreferences();
            Intent intent = new Intent(this, SplashScreen.class);
            // The new-task and clear-task flags drop this screen and everything under it, so back
            // from the splash screen cannot return to the logged-out dashboard.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
            return;
        }
        callSociety.user_logout("user_logout_new", societyList.get(indexSociety), preferenceManager.getRegisteredUserId(),
                        preferenceManager.getKeyValueString(VariableBag.USER_Mobile), preferenceManager.getKeyValueString(VariableBag.Country_Code),
                        preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network error stops the chain where it is. Societies already logged
                        // out stay logged out, preferences are kept, and the member stays on this
                        // screen and can try again.
                        runOnUiThread(() -> {
                            tools.stopLoading();
                            Tools.toast(DashBoardActivity.this, preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                        });
                    }

                    @Override
                    public void onNext(String json) {
                        runOnUiThread(() -> {
                            // The reply is decrypted and parsed on the main thread; its status
                            // decides whether the chain moves on.
                            commonResponse = new Gson().fromJson(GzipUtils.decrypt(json), CommonResponse.class);
                            // A failure status shows the server's message and stops the chain
                            // without clearing anything.
                            if (commonResponse.getStatus() == null || !commonResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                                tools.stopLoading();
                                Tools.toast(DashBoardActivity.this, commonResponse.getMessage(), VariableBag.ERROR);
                                return;
                            }
                            // The next call is made from this reply, so the chain is sequential
                            // and each society is logged out only after the one before it has
                            // answered.
                            indexSociety = indexSociety - 1;
                            logoutFromAllSociety(societyList);
                        });
                    }
                });
    }

    // The unit the member now acts for: its ids are stored and its labels shown.
    public void setCurrentUnitData(MyUnitResponse.Unit unit) {
        // Later requests read these ids: initCode sends the stored unit id and getSliderData the
        // stored block id, so they must be set before those calls.
        preferenceManager.setUnitId(unit.getUnitId());
        preferenceManager.setBlockId(unit.getBlockId());
        preferenceManager.setFloorId(unit.getFloorId());
        // The label is floor name, a dash, then block name; floor "101" with block "A" shows as
        // "101-A" in both the preference and the drawer.
        preferenceManager.setBlockUnitName(unit.getFloorName() + "-" + unit.getBlockName());
        preferenceManager.setKeyValueString(VariableBag.USER_TYPE, unit.getUserType());
        tvUnitName.setText(unit.getFloorName() + "-" + unit.getBlockName());
        tvBuildingName.setText(unit.getSocietyName());
        tv_userName.setTextWithMarquee(unit.getUserFullName());
        // A picture URL shows the round photo. Without one, the first letter of the full name,
        // upper-cased, stands in, and an empty name leaves it blank.
        if (unit.getUserProfilePic() != null && !unit.getUserProfilePic().isEmpty()) {
            rlt_char.setVisibility(View.GONE);
            user_profile.setVisibility(View.VISIBLE);
            Tools.displayImageProfile(this, user_profile, unit.getUserProfilePic());
        } else {
            user_profile.setVisibility(View.GONE);
            rlt_char.setVisibility(View.VISIBLE);
            String fullName = unit.getUserFullName();
            txtChar.setText(fullName != null && !fullName.isEmpty() ? fullName.substring(0, 1).toUpperCase() : "");
        }
    }

    // The unit switch: picking another unit reloads the dashboard for it.
    public void setUnitListener(MyUnitResponse myUnitResponse) {
        // Each call replaces the click listener, so the picker always works with the reply passed
        // most recently.
        lin_select_unit.setOnClickListener(v -> {
            // Empty society lists and false put the picker in unit mode over rowItems.
            MySocietyListFragment fragment = new MySocietyListFragment(unitIdCurrent, new ArrayList<>(), new ArrayList<>(), false, rowItems);
            fragment.setOnClickListener(new MySocietyListFragment.OnClickListener() {
                @Override
                public void onClick(String unitStatus, int position) {
                    // A position outside rowItems does nothing. The unit details are applied only
                    // when the reply also has an entry at that position, since the id and the
                    // details are read by the same index.
                    if (position < rowItems.size()) {
                        preferenceManager.setUnitId(rowItems.get(position).unitId);
                        if (myUnitResponse.getUnits() != null && position < myUnitResponse.getUnits().size()) {
                            setCurrentUnitData(myUnitResponse.getUnits().get(position));
                        }
                        // After the stored unit changes, both the unit list and the menu, slider
                        // and badge are requested again for it.
                        getMyUnits(false);
                        initCode();
                    }
                }

                @Override
                public void onUnitDelete(boolean isNeedToRefresh) {
                    // A deleted unit reloads the list only when the picker asks for it.
                    if (isNeedToRefresh) {
                        getMyUnits(false);
                    }
                }
            });
            fragment.show(getSupportFragmentManager(), "units");
        });
    }

    // The association switch over the associations the member has added.
    public void setSocietyListener() {
        // Society ids and names are kept as two parallel lists in preferences, and the picker
        // receives both.
        ArrayList<String> ids = preferenceManager.getArrayList("societyIds");
        ArrayList<String> names = preferenceManager.getArrayList("societyNames");
        // The switch opens only when more than one id is stored. With one or none, the
        // add-association link shows and tapping the switch opens the add-more search.
        boolean several = ids != null && names != null && ids.size() > 1;
        lin_add_asso.setVisibility(several ? View.GONE : View.VISIBLE);
        lin_select_society.setOnClickListener(v -> {
            if (!several) {
                tv_add_more();
                return;
            }
            // True puts the picker in society mode; the current society id is passed so it can be
            // marked.
            MySocietyListFragment fragment = new MySocietyListFragment(preferenceManager.getSocietyId(), names, ids, true, rowItems);
            fragment.setOnClickListener(new MySocietyListFragment.OnClickListener() {
                @Override
                public void onClick(String societyId, int position) {
                    changeSociety(societyId);
                }

                @Override
                public void onUnitDelete(boolean isNeedToRefresh) {
                }
            });
            fragment.show(getSupportFragmentManager(), "societies");
        });
    }

    // Another association of the member: its stored server settings become the current ones.
    public void changeSociety(String societyId) {
        // Picking the current society, or a null id, changes nothing and does not restart.
        if (societyId == null || societyId.equalsIgnoreCase(preferenceManager.getSocietyId())) {
            return;
        }
        // The switch is recorded in VariableBag along with the target id, for the code that runs
        // after the restart.
        VariableBag.IS_SOCIETY_CHANGE = true;
        VariableBag.SOCIETY_CHANGE_ID = societyId;
        // The login kept for that association (as SOSAlertActivity.applySociety applies it).
        com.valrorio.networkResponce.LoginResponse login = preferenceManager.getObject(societyId, com.valrorio.networkResponce.LoginResponse.class);
        // The stored login for the target society supplies the user, block, floor and unit ids and
        // the API key; they are written over the current ones before the restart.
        preferenceManager.setRegisteredUserId(login.getUserId());
        preferenceManager.setBlockId(login.getBlockId());
        preferenceManager.setFloorId(login.getFloorId());
        preferenceManager.setUnitId(login.getUnitId());
        preferenceManager.setApikey(login.getApiKey());
        preferenceManager.setSocietyId(societyId);
        // Restarts from the splash screen in a cleared task, so every screen is rebuilt for the
        // new society.
        Intent intent = new Intent(this, SplashScreen.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    // Hides the drawer entries the association turned off (DashBoardUnitSubscriber stores the flags).
    public void checkMenuStatusHide() {
        // A true flag from preferences hides the entry, and false shows it; the timeline flag
        // controls both the bottom-bar item and the toolbar entry.
        menuMyActivity.setVisibility(preferenceManager.getMenuMyActivity() ? View.GONE : View.VISIBLE);
        lin_chat.setVisibility(preferenceManager.getMenuChat() ? View.GONE : View.VISIBLE);
        lin_time_b_menu.setVisibility(preferenceManager.getMenuTimeline() ? View.GONE : View.VISIBLE);
        rel_timline_menu.setVisibility(preferenceManager.getMenuTimeline() ? View.GONE : View.VISIBLE);
        // The social-link row shows only when a Facebook link is stored, whatever the other links
        // hold.
        String link = preferenceManager.getKeyValueString(VariableBag.FACEBOOK_LINK);
        lyt_social_link.setVisibility(link != null && !link.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * Circulars, vendors, members and birthdays of the slider reply; each block hides when its
     * list is empty.
     */
    public void setVendorAndCircularsAndMemberData(SliderResponse sliderResponse) {
        if (sliderResponse.getNotice() != null && !sliderResponse.getNotice().isEmpty()) {
            lin_circular_data.setVisibility(View.VISIBLE);
            recy_circuler.setAdapter(new CircularsHomeAdapter(this, sliderResponse.getNotice()));
        } else {
            lin_circular_data.setVisibility(View.GONE);
        }
        if (sliderResponse.getLocalServiceProvider() != null && !sliderResponse.getLocalServiceProvider().isEmpty()) {
            lin_vendor.setVisibility(View.VISIBLE);
            VendorHomeAdapter vendorHomeAdapter = new VendorHomeAdapter(sliderResponse.getLocalServiceProvider(), this);
            // Tapping any vendor opens the full vendor list with the strip's title, not the page
            // of the vendor that was tapped.
            vendorHomeAdapter.setUp(localServiceProvider -> addFrag(new ServiceProviderFragment(), tv_vendor.getText().toString(), 0));
            recy_vendor.setAdapter(vendorHomeAdapter);
        } else {
            lin_vendor.setVisibility(View.GONE);
        }
        if (sliderResponse.getMember() != null && !sliderResponse.getMember().isEmpty()) {
            lin_member_data.setVisibility(View.VISIBLE);
            MemberHomeAdapter memberHomeAdapter = new MemberHomeAdapter(sliderResponse.getMember(), this);
            // The member's name, photo and user id go to the details screen as extras.
            memberHomeAdapter.setUp(member -> {
                Intent intent = new Intent(this, NewMemberDetailsActivity.class);
                intent.putExtra("recidentName", member.getUserFullName());
                intent.putExtra("recidentProfile", member.getUserProfilePic());
                intent.putExtra("recidentId", member.getUserId());
                startActivity(intent);
            });
            recy_members.setAdapter(memberHomeAdapter);
        } else {
            lin_member_data.setVisibility(View.GONE);
        }
        if (sliderResponse.getBirth_days() != null && !sliderResponse.getBirth_days().isEmpty()) {
            lin_birthday_data.setVisibility(View.VISIBLE);
            HappyBirthdayAdapter happyBirthdayAdapter = new HappyBirthdayAdapter(this, sliderResponse.getBirth_days());
            // Birthday taps are handled by BirthdayItemClick, which is given this activity.
            happyBirthdayAdapter.setUp(new BirthdayItemClick(this));
            recy_birthday.setAdapter(happyBirthdayAdapter);
        } else {
            lin_birthday_data.setVisibility(View.GONE);
        }
    }

    // The association's home-page video, when it has one.
    public void setHomePageVideo() {
        // The video frame shows only when VariableBag holds a non-empty video; this method does
        // not start playback.
        view_dragg.setVisibility(VariableBag.homePageVideo != null && !VariableBag.homePageVideo.isEmpty() ? View.VISIBLE : View.GONE);
    }

    // The first visit's tour of the home screen.
    public void setShowCase() {
        // Only records the first-time flag in preferences; no tour views are created here.
        preferenceManager.setFirstTime(true);
    }

    public boolean getNotificationPermission() {
        // Reads whether notifications are enabled for this app from NotificationManagerCompat.
        return NotificationManagerCompat.from(this).areNotificationsEnabled();
    }

    /**
     * Offers the system notification settings for this app; cancel closes the dialog and changes
     * nothing.
     */
    public void showNotificationPermissionDialog() {
        new AlertDialog.Builder(this)
                .setMessage(getString(R.string.notification_per))
                .setPositiveButton(preferenceManager.getJSONKeyStringObject("ok"), (dialog, which) -> {
                    // The app-notification settings screen needs the package name extra to open
                    // this app's own page.
                    Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                    intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
                    startActivity(intent);
                })
                .setNegativeButton(preferenceManager.getJSONKeyStringObject("cancel"), null)
                .show();
    }

    // The reminders due, one dialog after the other, from position on.
    public void openReminderDialog(int position, int totalReminder, List<ReminderResponse.Reminder> reminderList) {
        // The sequence stops after the last reminder, when the count passed in is shorter than the
        // list, or when the screen is closing.
        if (position >= totalReminder || position >= reminderList.size() || isFinishing()) {
            return;
        }
        // A dialog that the system re-created with this screen (a turned screen) is taken back.
        ReminderDialog shown = (ReminderDialog) getSupportFragmentManager().findFragmentByTag("reminder");
        // Only at position 0 is a dialog re-created by the system reused. Later positions always
        // build a new dialog for that reminder.
        ReminderDialog reminderDialog = position == 0 && shown != null ? shown : new ReminderDialog(position, reminderList.get(position));
        reminderDialog.setOnClickListener(new ReminderDialog.ReminderDialogInterface() {
            @Override
            public void onRemindMeLaterClick(int postion) {
                // All three buttons advance the same way, using the position the dialog reports,
                // so every reminder is shown once in order.
                openReminderDialog(postion + 1, totalReminder, reminderList);
            }

            @Override
            public void onCompleteClick(int postion) {
                openReminderDialog(postion + 1, totalReminder, reminderList);
            }

            @Override
            public void onCancelClick(int postion) {
                openReminderDialog(postion + 1, totalReminder, reminderList);
            }
        });
        // A reused dialog is already on screen, so only a newly built one is shown, under the tag
        // the lookup above uses.
        if (reminderDialog != shown) {
            reminderDialog.show(getSupportFragmentManager(), "reminder");
        }
    }

    /**
     * No active unit is left in this association: the member is told so and can only log out.
     */
    public void dialogShowDeactiveAccount(boolean show) {
        // A false flag or a closing screen shows nothing. An existing dialog stays up until the
        // member acts on it.
        if (!show || isFinishing()) {
            return;
        }
        // At most one deactivation dialog at a time, however often the unit reply reports the
        // state.
        if (deActiveDialog != null && deActiveDialog.isShowing()) {
            return;
        }
        deActiveDialog = new AlertDialog.Builder(this)
                .setCancelable(false)
                .setMessage(preferenceManager.getJSONKeyStringObject("your_account_is_deactivated"))
                .setPositiveButton(preferenceManager.getJSONKeyStringObject("logout"), (dialog, which) -> tvLogout())
                .create();
        deActiveDialog.show();
    }

    /**
     * A plain notice that the tenant agreement has ended; OK only closes it.
     */
    public void tenantAgreementOver() {
        new AlertDialog.Builder(this)
                .setMessage(preferenceManager.getJSONKeyStringObject("tenant_agreement_over"))
                .setPositiveButton(preferenceManager.getJSONKeyStringObject("ok"), null)
                .show();
    }

    /**
     * An empty or null picture leaves the current photo or letter as it is.
     */
    public void adminPicUpdate(String userProfilePic) {
        if (userProfilePic != null && !userProfilePic.isEmpty()) {
            rlt_char.setVisibility(View.GONE);
            user_profile.setVisibility(View.VISIBLE);
            Tools.displayImageProfile(this, user_profile, userProfilePic);
        }
    }

    /**
     * The drawer line under the user name shows the stored company name, scrolling when it is too
     * long.
     */
    public void setCompanyName() {
        tv_block_name.setTextWithMarquee(preferenceManager.getCompanyName());
    }

    // A push told of a new item for a menu tile: the tile shows its badge.
    public void setIsNewNotification(String menuClick) {
        if (homeMenuAdapter == null || menuClick == null) {
            return;
        }
        // Every tile whose key matches, ignoring case, gets the badge, not just the first match.
        for (int i = 0; i < homeMenuAdapter.list.size(); i++) {
            if (menuClick.equalsIgnoreCase(homeMenuAdapter.list.get(i).getMenuClick())) {
                homeMenuAdapter.list.get(i).setSetNewNotification(true);
                homeMenuAdapter.notifyItemChanged(i);
            }
        }
    }

    /**
     * Re-opens a feature that is already showing, so it loads again. Any key other than
     * "DocumentFragment" is checked against the lost-and-found screen.
     */
    private void refreshFeature(String menuClick) {
        Fragment current = getSupportFragmentManager().findFragmentByTag("MY_FRAGMENT");
        boolean sameFeature = "DocumentFragment".equalsIgnoreCase(menuClick)
                ? current instanceof DocumentFragment : current instanceof LostAndFoundFragment;
        // Nothing happens unless the matching screen is the one tagged and the feature container
        // is visible. It is re-opened through checkCall with the current title, which builds a new
        // fragment.
        if (current != null && sameFeature && dash_frag_container.getVisibility() == View.VISIBLE) {
            checkCall(-1, menuClick, tv_title.getText().toString(), "", "", null);
        }
    }

    /**
     * Refreshes the complaint list only while the complaint screen is the fragment showing.
     */
    public void refreshComplaint(boolean showLoading) {
        Fragment current = getSupportFragmentManager().findFragmentByTag("MY_FRAGMENT");
        if (current instanceof ComplainFragment) {
            ((ComplainFragment) current).initCode();
        }
    }

    public void refreshDoc() {
        refreshFeature("DocumentFragment");
    }

    public void refreshLostFound() {
        refreshFeature("LostAndFoundFragment");
    }

    /**
     * The access-card refresh reloads the notification counts and the association flags.
     */
    public void refreshAcccessCard() {
        refreshNotification();
    }

    /**
     * Opens the discussion screen directly with its translated title, without the VPN check or
     * badge handling of checkCall.
     */
    public void openDiscussionFragment() {
        addFrag(new DiscussionFragment(), preferenceManager.getJSONKeyStringObject("discussion"), 0);
    }

    // An SOS raised while the app was closed: shown as the full-screen alert.
    public void missedSOS(String time, String sosBy, String sosTitle) {
        // The time, the raiser and the title of the SOS go to the alert screen as extras.
        Intent intent = new Intent(this, SOSAlertActivity.class);
        intent.putExtra("time", time);
        intent.putExtra("sos_by", sosBy);
        intent.putExtra("sos_title", sosTitle);
        startActivity(intent);
    }

    /**
     * Responding to an SOS from another society switches to that society, which restarts the app
     * through the splash screen.
     */
    public void startActivitySOS(String societyId) {
        changeSociety(societyId);
    }

    // Shares the app with its share text (and the share image, when loaded).
    public void onClickApp(Bitmap bitmap, String text) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.putExtra(Intent.EXTRA_TEXT, text);
        if (bitmap != null) {
            // The bitmap is written to the device's shared image store, and the returned content
            // location becomes the shared stream.
            String path = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "share", null);
            share.putExtra(Intent.EXTRA_STREAM, Uri.parse(path));
            share.setType("image/*");
        } else {
            share.setType("text/plain");
        }
        // The chooser's title is the translated share text.
        startActivity(Intent.createChooser(share, preferenceManager.getJSONKeyStringObject("share")));
    }

    // A banner's own page (classifieds): its title and its HTML text.
    public void commonFragment(String description, String title) {
        // The description is read as HTML, so its markup shows as formatted text; a null
        // description shows as empty.
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(android.text.Html.fromHtml(description == null ? "" : description))
                .setPositiveButton(preferenceManager.getJSONKeyStringObject("ok"), null)
                .show();
    }

    /**
     * The link is looked up in preferences by the key given; an unset or empty link does nothing.
     */
    private void openLink(String key) {
        String link = preferenceManager.getKeyValueString(key);
        if (link != null && !link.isEmpty()) {
            Tools.openUrl(this, link);
        }
    }

    /**
     * The unread count is hidden before the notification list opens.
     */
    private void refreshNotificationScreen() {
        tv_noti_count.setVisibility(View.GONE);
        startActivity(new Intent(this, NotificationActivity.class));
    }

    // The height of the system navigation bar, for screens that keep their content above it.
    public static int getNavBarHeight(Activity activity) {
        Resources resources = activity.getResources();
        // The platform's navigation_bar_height dimension is looked up by name; when it is missing
        // the id is 0 and the height returned is 0.
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        return resourceId > 0 ? resources.getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * Dismisses the given snackbar.
     */
    public static void dismissSnackbar(Snackbar snackbar, View view) {
        snackbar.dismiss();
    }

    /**
     * Hides the given showcase view by setting it to GONE.
     */
    public static void hideShowCase(FancyShowCaseView fancyShowCaseView, View view) {
        fancyShowCaseView.setVisibility(View.GONE);
    }
}
