/*
 * Shows a guest user's home screen: a three-column grid of menu items and an image slider, both
 * built from a HomeMenuResponse cached in preferences under "GuestmenuHome" and refreshed from the
 * server by GetMenu. A tapped item either goes through checkCall or, when the item needs
 * registration, leads to a dialog that logs the guest out and opens member registration. checkCall
 * swaps a fragment into dash_frag_container through addFrag or starts an activity. The dashboard
 * and the fragment container are shown alternately by addFrag, home and onBackPress. A
 * connectivity receiver drives stateChanged, which shows or hides an offline bottom sheet and
 * reloads the menu when the connection returns.
 */
package com.valrorio.guestUser;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrorio.NewProfile.NewProfileFragment;
import com.valrorio.R;
import com.valrorio.RenewPaymentHistory.RenewPaymentHistoryFragment;
import com.valrorio.activity.MyActivity;
import com.valrorio.activity.SplashScreen;
import com.valrorio.adapter.HomeMenuAdapter;
import com.valrorio.adapter.ImageSliderInfiniteAdapter;
import com.valrorio.askPermission.PermissionHandler;
import com.valrorio.askPermission.Permissions;
import com.valrorio.associationDetails.BuildingDetailsFragment;
import com.valrorio.baseclass.BaseActivityClass;
import com.valrorio.bill.BillsFragment;
import com.valrorio.classified.fragment.ClassifiedFragment;
import com.valrorio.compaint.ComplainFragment;
import com.valrorio.dailyNews.DailyNewsTypeFragment;
import com.valrorio.discussion.DiscussionFragment;
import com.valrorio.document.DocumentFragment;
import com.valrorio.election.ElectionFragment;
import com.valrorio.entertainment.EntertainmentFragment;
import com.valrorio.facility.FacilityFragment;
import com.valrorio.finBook.KhataBookFragment;
import com.valrorio.fragment.AdvertismentDialogFragment;
import com.valrorio.fragment.BalancesheetFragment;
import com.valrorio.fragment.ContactsFincasysFragment;
import com.valrorio.fragment.EmergencyNumberFragment;
import com.valrorio.fragment.NoticeBoardFragment;
import com.valrorio.fragment.SearchOccupationFragment;
import com.valrorio.gallery.NewGalleryFragment;
import com.valrorio.geoTag.GeoTagActivity;
import com.valrorio.guestEventBooking.GuestEventsFragment;
import com.valrorio.loastandfound.LostAndFoundFragment;
import com.valrorio.loopingviewpager.LoopingViewPager;
import com.valrorio.loopingviewpager.indicator.CustomShapePagerIndicator;
import com.valrorio.mynote.MyNotesActivity;
import com.valrorio.networkResponce.CommonResponse;
import com.valrorio.networkResponce.HomeMenuResponse;
import com.valrorio.networkResponce.SliderResponse;
import com.valrorio.penalty.PenaltyFragment;
import com.valrorio.pinLocker.LockPinDialogFragment;
import com.valrorio.poll.PollFragment;
import com.valrorio.propertyTransfer.PropertyTransferFragment;
import com.valrorio.referVendor.ReferVendorFragment;
import com.valrorio.registration.PrimaryUserRegistrationActivity;
import com.valrorio.reminder.ReminderActivity;
import com.valrorio.serviceProviderOld.ServiceProviderFragment;
import com.valrorio.sos.SOSSelectFragment;
import com.valrorio.survey.SurveyFragment;
import com.valrorio.transaction.TransactionActivity;
import com.valrorio.utility.UtilityFragment;
import com.valrorio.utils.ConnectivityListner;
import com.valrorio.utils.FincasysDialog;
import com.valrorio.utils.FincasysTextView;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.InternetConnection;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.valrorio.vehicle.ViewVehicleFragment;
import com.valrorio.viewAllMembers.NewViewAllMembersActivity;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.Priority;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;

import rx.Subscriber;
import rx.schedulers.Schedulers;

public class GuestUserHomepageActivity extends BaseActivityClass implements ConnectivityListner.OnCustomStateListener {
    @BindView(R.id.lyt_home_layout)
    public LinearLayout lyt_home_layout;
    @BindView(R.id.recy_home_menu)
    public RecyclerView recy_home_menu;
    @BindView(R.id.dash_frag_container)
    public FrameLayout dash_frag_container;
    @BindView(R.id.notification)
    public LinearLayout notification;
    @BindView(R.id.lin_card_view)
    public LinearLayout lin_card_view;
    @BindView(R.id.home)
    public ImageView home;
    @BindView(R.id.viewPager)
    public LoopingViewPager viewPager;
    @BindView(R.id.indicator)
    public CustomShapePagerIndicator indicator;
    @BindView(R.id.tv_title)
    public FincasysTextView tv_title;
    /**
     * Menu last read from the "GuestmenuHome" cache. Only onViewReady assigns it, and the span
     * lookups built there read its size at layout time. While it is null, GetMenu shows the
     * loading spinner.
     */
    public  HomeMenuResponse menuList;
    /**
     * Grid adapter. It is created in onViewReady from the cache and replaced by every successful
     * GetMenu while the dashboard is visible. checkCall indexes into its list, so the index it
     * gets must belong to the current adapter.
     */
    public HomeMenuAdapter homeMenuAdapter;
    /**
     * Offline bottom sheet, built once in onViewReady as non-cancelable. stateChanged shows it
     * when connectivity drops and cancels it when connectivity returns.
     */
    public BottomSheetDialog dialog;
    /**
     * Kept so that a slider tap does not open a second advert dialog while one is still visible.
     */
    public AdvertismentDialogFragment advertismentDialogFragment;
    /**
     * Set when the VPN dialog is first shown and never cleared in this class, so each activity
     * instance shows that dialog at most once. reload starts a fresh instance with it false.
     */
    public boolean isVPNVisible = false;
    /**
     * Holds the same number that GuestUserTaskListener passes as the request code when it starts
     * the location-settings resolution.
     */
    private final int REQUEST_CHECK_SETTINGS = 356;
    /**
     * Three-column grid. Its span lookup is set only in onViewReady, when the cached menu is first
     * rendered with a new adapter.
     */
    private GridLayoutManager layoutManager;
    /**
     * Connectivity receiver registered in onViewReady for CONNECTIVITY_ACTION and unregistered in
     * onDestroy; it drives stateChanged through ConnectivityListner.
     */
    public final BroadcastReceiver mybroadcast= new InternetConnection();


    @Override
    public int getContentView() {
        return R.layout.activity_guest_user_homepage;
    }

    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);

        tv_title.setText(preferenceManager.getSocietyName());
        layoutManager = new GridLayoutManager(this, 3);
        recy_home_menu.setHasFixedSize(true);
        recy_home_menu.setLayoutManager(layoutManager);
        recy_home_menu.setItemAnimator(null);
        if (dialog == null) {
            dialog = new BottomSheetDialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.my_customdialog_internet);
            dialog.setCancelable(false);
        }
        ConnectivityListner.getInstance().setListener(this);
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        // The registerReceiver overload that takes a flags argument exists from API 26, so older
        // devices fall back to the two-argument form.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            registerReceiver(mybroadcast, filter, RECEIVER_EXPORTED);
        } else {
            registerReceiver(mybroadcast, filter);
        }



        menuList = (HomeMenuResponse) preferenceManager.getObject("GuestmenuHome", HomeMenuResponse.class);
        if (menuList != null && menuList.getAppmenu() != null && !menuList.getAppmenu().isEmpty()) {
            setSlider(menuList);
            // homeMenuAdapter is null on a fresh instance, so the branch that builds the adapter
            // and span lookup is the one normally taken. upDate only reuses an adapter that
            // already exists.
            if (homeMenuAdapter != null) {
                homeMenuAdapter.upDate(menuList.getAppmenu());
            } else {
                try {
                    // Widen the last grid cell when the item count does not fill the final row
                    if (menuList.getAppmenu().size() % 3 != 0) {
                        // Both branches give the same spans. When size % 3 is 1 the last item
                        // spans all 3 columns: 7 items make rows of 3 and 3, then one full-width
                        // cell. When size % 3 is 2 the last item spans 2: 8 items make rows of 3
                        // and 3, then cells of 1 and 2. For an odd size, size - 1 is even, so the
                        // else-if below holds whenever the first test fails. A multiple of 3
                        // installs no lookup, and every cell spans 1.
                        if (menuList.getAppmenu().size() % 2 == 0) {
                            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                                @Override
                                public int getSpanSize(int i) {
                                    // Only the final position is widened; every other cell keeps
                                    // one column.
                                    int sp = 1;
                                    if (i == menuList.getAppmenu().size() - 1) {
                                        if ((menuList.getAppmenu().size() - 1) % 3 == 0) {
                                            sp = 3;
                                        } else {
                                            sp = 2;
                                        }
                                    }
                                    return sp;
                                }
                            });
                        } else {
                            Tools.log("@@", "initCodeMenu: 2");
                            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                                @Override
                                public int getSpanSize(int i) {
                                    int sp = 1;
                                    if (i == menuList.getAppmenu().size() - 1) {
                                        if ((menuList.getAppmenu().size() - 1) % 3 == 0) {
                                            sp = 3;
                                        } else if ((menuList.getAppmenu().size() - 1) % 2 == 0) {
                                            sp = 2;
                                        }
                                    }
                                    return sp;
                                }
                            });
                        }
                    }
                    // The lookup is set before the adapter is attached, so the first layout
                    // already uses the widened last cell.
                    homeMenuAdapter = new HomeMenuAdapter(this, menuList.getAppmenu());
                    recy_home_menu.setAdapter(homeMenuAdapter);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The click listener is attached on both paths, whether the adapter was reused or
            // newly created.
            homeMenuAdapter.setUpListner(new HomeMenuAdapter.MenuClickInterFace() {
                @Override
                public void clickMenu(String name, String title, int index, String iconName, String isShow, HomeMenuResponse.Appmenu appmenu) {
                    // Only a registration_required value of "0" opens the item. Null or any other
                    // value shows a dialog whose confirm button calls user_logout_to_member.
                    if (appmenu.getRegistration_required() !=null && appmenu.getRegistration_required().equalsIgnoreCase("0")) {
                        checkCall(index, name, title, iconName, isShow);
                    } else {
                        FincasysDialog dialog = new FincasysDialog(GuestUserHomepageActivity.this, 3);
                        dialog.setTitleText(preferenceManager.getJSONKeyStringObject("registration_required"));
                        dialog.setContentText(preferenceManager.getJSONKeyStringObject("registration_required_sub_title"));
                        dialog.setConfirmText(preferenceManager.getJSONKeyStringObject("logout"));
                        dialog.setCancelText(preferenceManager.getJSONKeyStringObject("cancel"));
                        dialog.setConfirmClickListener(new FincasysDialog.FincasysDialogListener() {
                            @Override
                            public void onClick(FincasysDialog FincasysDialog) {
                                FincasysDialog.dismiss();
                                // Dismissed before the logout request, so the dialog is gone while
                                // the loading spinner runs.
                                user_logout_to_member();

                            }
                        });
                        dialog.setCancelable(false);
                        dialog.setCancelClickListener(sweetAlertDialog -> sweetAlertDialog.dismiss());
                        dialog.show();
                    }
                }
            });

            // Refreshes the cached menu from the server. menuList is non-null here, so no spinner
            // covers the grid already drawn.
            GetMenu();
        } else {
            GetMenu();
        }



        // Because the callback is enabled, back presses no longer finish the activity by default;
        // onBackPress decides instead.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                onBackPress();
            }
        });
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(mybroadcast);
        ConnectivityListner.getInstance().removeListener(this);
        super.onDestroy();
    }

    @OnClick(R.id.logout)
    public void logout(){
        FincasysDialog dialog = new FincasysDialog(this, 0);
        dialog.setTitleText(preferenceManager.getJSONKeyStringObject("are_you_sure_you_want_to_logout"));
        dialog.setCancelText(preferenceManager.getJSONKeyStringObject("cancel"));
        dialog.setConfirmText(preferenceManager.getJSONKeyStringObject("logout"));
        dialog.setCancelable(false);
        dialog.showNeutralButton(true);
        dialog.setCancelClickListener(sweetAlertDialog -> sweetAlertDialog.dismiss());
        dialog.setConfirmClickListener(new FincasysDialog.FincasysDialogListener() {
            @Override
            public void onClick(FincasysDialog FincasysDialog) {
                FincasysDialog.dismiss();
                user_logout();

            }
        });
        dialog.show();
    }
    @OnClick(R.id.home)
    public void home() {
        tv_title.setText(preferenceManager.getSocietyName());
        notification.setVisibility(View.VISIBLE);
        home.setVisibility(View.GONE);
        lyt_home_layout.setVisibility(View.VISIBLE);
        dash_frag_container.setVisibility(View.GONE);
    }

    /**
     * From the dashboard, back asks whether to exit the app. From an opened screen it returns to
     * the dashboard. The trailing resets run in both cases and leave an already visible dashboard
     * as it is.
     */
    public void onBackPress() {
        if (lyt_home_layout.getVisibility() == View.VISIBLE) {
            FincasysDialog dialog = new FincasysDialog(this, 6);
            dialog.setTitleText(preferenceManager.getJSONKeyStringObject("are_you_sure_to_exit"));
            dialog.setContentText(preferenceManager.getJSONKeyStringObject("thanks_for_using_this_app"));
            dialog.setCancelText(preferenceManager.getJSONKeyStringObject("cancel"));
            dialog.setConfirmText(preferenceManager.getJSONKeyStringObject("exit"));
            dialog.setCancelable(false);
            dialog.setCancelClickListener(sweetAlertDialog -> sweetAlertDialog.dismiss());
            dialog.setConfirmClickListener(sweetAlertDialog -> {
                dialog.cancel();
                // finishAffinity finishes this activity and those below it in the task that share
                // its affinity, so the app closes rather than returning to an earlier screen.
                finishAffinity();
            });
            try {
                dialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Runs as soon as the exit dialog is shown, before the user answers it.
            freeMemory();
        }
        tv_title.setText(preferenceManager.getSocietyName());
        notification.setVisibility(View.VISIBLE);
        home.setVisibility(View.GONE);
        lyt_home_layout.setVisibility(View.VISIBLE);
        dash_frag_container.setVisibility(View.GONE);

    }

    /**
     * Asks the runtime to run pending finalizers and to collect garbage. Both calls are requests
     * the VM handles as it chooses.
     */
    public void freeMemory() {
        System.runFinalization();
        Runtime.getRuntime().gc();
        System.gc();
    }

    /**
     * Fetches the guest menu. Results arrive on a new thread, so each callback moves to the UI
     * thread before touching views. On success it stores the currency and the cache, rebuilds the
     * grid if the dashboard is showing, and rebuilds the slider. A failed request or an unreadable
     * payload ends the spinner and shows the no-internet toast.
     */
    public void GetMenu() {
        // The spinner appears only without a cached menu; with one, the refresh is silent.
        if (menuList == null)
            tools.showLoading();
        getCallSociety().getAppMenuGuest("getAppMenuGuest", preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), "android",
                preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        runOnUiThread(() -> {
                            tools.stopLoading();
                            Tools.toast(GuestUserHomepageActivity.this, preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                        });
                    }

                    @Override
                    public void onNext(String s) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    Gson gson = new Gson();
                                    // The payload is passed through GzipUtils.decrypt before JSON
                                    // parsing. Any parse or status failure takes the spinner away
                                    // and shows the error, as a failed request does.
                                    HomeMenuResponse response = gson.fromJson(GzipUtils.decrypt(s), HomeMenuResponse.class);
                                    tools.stopLoading();
                                    if (response.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                                        if(response.getCurrency() != null) {
                                            preferenceManager.setKeyValueString(VariableBag.CURRENCY, "" + response.getCurrency() );
                                        }
                                        // The whole response is cached under the key onViewReady
                                        // reads, so the next launch draws this menu before its own
                                        // refresh.
                                        preferenceManager.setObject("GuestmenuHome", response);


                                        // While a menu screen is open, the grid is left alone,
                                        // though the cache and slider still update. No span lookup
                                        // is set here, so the one from onViewReady keeps reading
                                        // the menuList loaded at startup. Without a cache at
                                        // startup, no lookup exists and every cell spans 1.
                                        if(response.getAppmenu() != null && !response.getAppmenu().isEmpty() && lyt_home_layout.getVisibility() == View.VISIBLE) {
                                            homeMenuAdapter = new HomeMenuAdapter(GuestUserHomepageActivity.this, response.getAppmenu());
                                            recy_home_menu.setAdapter(homeMenuAdapter);

                                            homeMenuAdapter.setUpListner(new HomeMenuAdapter.MenuClickInterFace() {
                                                @Override
                                                public void clickMenu(String name, String title, int index, String iconName, String isShow,HomeMenuResponse.Appmenu appmenu) {
                                                    if (appmenu.getRegistration_required() !=null && appmenu.getRegistration_required().equalsIgnoreCase("0")) {
                                                       checkCall(index, name, title, iconName, isShow);
                                                    } else {
                                                        FincasysDialog dialog = new FincasysDialog(GuestUserHomepageActivity.this, 3);
                                                        dialog.setTitleText(preferenceManager.getJSONKeyStringObject("registration_required"));
                                                        dialog.setContentText(preferenceManager.getJSONKeyStringObject("registration_required_sub_title"));
                                                        dialog.setConfirmText(preferenceManager.getJSONKeyStringObject("logout"));
                                                        dialog.setCancelText(preferenceManager.getJSONKeyStringObject("cancel"));
                                                        dialog.setConfirmClickListener(new FincasysDialog.FincasysDialogListener() {
                                                            @Override
                                                            public void onClick(FincasysDialog FincasysDialog) {
                                                                user_logout_to_member();

                                                            }
                                                        });
                                                        dialog.setCancelable(false);
                                                        dialog.setCancelClickListener(sweetAlertDialog -> sweetAlertDialog.dismiss());
                                                        dialog.show();
                                                        }
                                                }
                                            });





                                        }


                                        // The slider is rebuilt on every success, whichever view
                                        // is showing.
                                        setSlider(response);

                                    } else {
                                        // A non-success status shows the server's message. The
                                        // spinner was already stopped above, and the cache keeps
                                        // its previous contents.
                                        Toast.makeText(GuestUserHomepageActivity.this, response.getMessage(), Toast.LENGTH_SHORT).show();

                                    }
                                } catch (Exception e) {
                                    tools.stopLoading();
                                    Tools.toast(GuestUserHomepageActivity.this, preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                                }
                            }
                        });


                    }
                });
    }
    /**
     * The VPN check comes first: while Tools.vpn reports true, nothing opens and the dialog
     * appears at most once per instance. Otherwise the icon name goes to setNoDataIcon, the item's
     * new-notification flag is cleared, and name is matched case-insensitively to a screen. A name
     * with no match does nothing. Most names become fragments through addFrag; a few start
     * activities instead.
     */
    final void checkCall(int index, String name, String title, String iconName, String isShow) {
        if (Tools.vpn(this)) {
            if(!isVPNVisible) {
                isVPNVisible = true;
                showVPNDialog();

            }
        }else {
            preferenceManager.setNoDataIcon(iconName);
            // An index of -1 skips the badge update. Any other index must be a valid position in
            // the current adapter's list.
            if (index != -1) {
                homeMenuAdapter.list.get(index).setSetNewNotification(false);
                homeMenuAdapter.notifyItemChanged(index);
            }

            if (name.equalsIgnoreCase("MemberFragment")) {
                startActivity(new Intent(this, NewViewAllMembersActivity.class));
            }  else if (name.equalsIgnoreCase("AnnouncementFragment")) {
                addFrag(new NoticeBoardFragment(), title, 0);
            }
            else if (name.equalsIgnoreCase("EventDetailsFragment")) {
                addFrag(new GuestEventsFragment(), title, 0);
            }  else if (name.equalsIgnoreCase("ServiceProviderFragment")) {
                addFrag(new ServiceProviderFragment(), title, 0);
            } else if (name.equalsIgnoreCase("FacilityFragment")) {
                addFrag(new FacilityFragment(), title, 0);
            } else if (name.equalsIgnoreCase("ComplainFragment")) {
                addFrag(new ComplainFragment(), title, 0);
            } else if (name.equalsIgnoreCase("BillsFragment")) {
                addFrag(new BillsFragment(0), title, 0);
            }  else if (name.equalsIgnoreCase("PollFragment")) {
                addFrag(new PollFragment(), title, 0);
            } else if (name.equalsIgnoreCase("BalancesheetFragment")) {
                addFrag(new BalancesheetFragment(), title, 0);
            } else if (name.equalsIgnoreCase("ElectionFragment")) {
                addFrag(new ElectionFragment(), title, 0);
            } else if (name.equalsIgnoreCase("DocumentFragment")) {
                addFrag(new DocumentFragment(), title, 0);
            } else if (name.equalsIgnoreCase("EmergencyNumberFragment")) {
                addFrag(new EmergencyNumberFragment(), title, 0);
            }  else if (name.equalsIgnoreCase("GalleryFragment")) {
                addFrag(new NewGalleryFragment(), title, 0);
            }
            else if (name.equalsIgnoreCase("BuildingDetailsFragment")) {
                addFrag(new BuildingDetailsFragment(), title, 0);
            }
            else if (name.equalsIgnoreCase("ProfileFragment")) {
                addFrag(new NewProfileFragment(), title, 0);
            }
            else if (name.equalsIgnoreCase("ContactsFincasysFragment")) {
                addFrag(new ContactsFincasysFragment(), title, 0);
            }
            else if (name.equalsIgnoreCase("LostAndFoundFragment")) {
                addFrag(new LostAndFoundFragment(), title, 0);
            }
            else if (name.equalsIgnoreCase("SearchOccupationFragment")) {
                addFrag(new SearchOccupationFragment(), title, 0);
            }
            else if (name.equalsIgnoreCase("PenaltyFragment")) {
                addFrag(new PenaltyFragment(), title, 0);
            }
            else if (name.equalsIgnoreCase("ClassifiedFragment")) {
                addFrag(new ClassifiedFragment(), title, 0);
            }
            else if (name.equalsIgnoreCase("SurveyFragment")) {
                addFrag(new SurveyFragment(), title, 0);
            }
            else if (name.equalsIgnoreCase("KhataBookFragment")) {
                addFrag(new KhataBookFragment(), title, 0);
            }
            else if (name.equalsIgnoreCase("EntertainmentFragment")) {
                addFrag(new EntertainmentFragment(title), title, 0);
            }  else if (name.equalsIgnoreCase("DiscussionFragment")) {
                addFrag(new DiscussionFragment(), title, 0);
            }  else if (name.equalsIgnoreCase("UtilityFragment")) {
                addFrag(new UtilityFragment(), title, 0);
            }
            else if (name.equalsIgnoreCase("PropertyTransferFragment")) {
                addFrag(new PropertyTransferFragment(), title, 0);
            }else if (name.equalsIgnoreCase("profile")) {
                addFrag(new NewProfileFragment(), preferenceManager.getJSONKeyStringObject("my_profile"), 0);
            }
            else if (name.equalsIgnoreCase("GeoFragment")) {

                // Only the granted path is handled. Once permission exists, the location settings
                // are checked before GeoTagActivity starts.
                Permissions.check(this/*context*/, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, /*rationale*/getString(R.string.location_per), /*options*/null,
                        new PermissionHandler() {
                            @Override
                            public void onGranted() {
                                EnableGPSAutoManually(new Intent(GuestUserHomepageActivity.this, GeoTagActivity.class));
                            }
                        });

            }  else if (name.equalsIgnoreCase("my_activities")) {
                startActivity(new Intent(this, MyActivity.class));
            }else if (name.equalsIgnoreCase("my_transaction")) {
                startActivity(new Intent(this, TransactionActivity.class));
            }
            else if (name.equalsIgnoreCase("reminder")) {
                startActivity(new Intent(this, ReminderActivity.class));
            }
            else if (name.equalsIgnoreCase("notes")) {
                startActivity(new Intent(this, MyNotesActivity.class));
            } else if (name.equalsIgnoreCase("SosFragment")) {

                // With the SOS pin lock on, the fragment opens only after LockPinDialogFragment
                // reports true; a false result leaves the current screen showing.
                if (preferenceManager.getSosPinLock()) {
                    LockPinDialogFragment lockPinDialogFragment= new LockPinDialogFragment();
                    lockPinDialogFragment.show(this.getSupportFragmentManager(),"");
                    lockPinDialogFragment.setUpInterface((boolean isTrueOrFalse) -> {
                        if (isTrueOrFalse){
                            addFrag(new SOSSelectFragment(), title, 0);
                        }
                    });
                }else {
                    addFrag(new SOSSelectFragment(), title, 0);
                }
            }
            else if (name.equalsIgnoreCase("vehiclefragment")) {
                addFrag(new ViewVehicleFragment(), title, 0);
            }
            else if (name.equalsIgnoreCase("dailynewsfragment")) {
                addFrag(new DailyNewsTypeFragment(), title, 0);
            }
            else if (name.equalsIgnoreCase("renewPaymentfragment")) {
                addFrag(new RenewPaymentHistoryFragment(), title, 0);
            }
            else if (name.equalsIgnoreCase("referVendorfragment")) {
                addFrag(new ReferVendorFragment(), title, 0);
            }



        }
    }

    /**
     * Shows frag in the container in place of the dashboard. Leftover child views are cleared
     * first, and nothing goes on the back stack, because back is handled by onBackPress.
     * commitAllowingStateLoss avoids the IllegalStateException a plain commit throws once state
     * has been saved.
     */
    public void addFrag(Fragment frag, String title, int tag) {
        if (dash_frag_container.getChildCount() > 0) dash_frag_container.removeAllViews();
        try {
            tv_title.setText(title);
            FragmentTransaction f_trans = getSupportFragmentManager()
                    .beginTransaction();
            f_trans.disallowAddToBackStack();
            f_trans.replace(R.id.dash_frag_container, frag, "MY_FRAGMENT");
            f_trans.commitAllowingStateLoss();
            home.setVisibility(View.VISIBLE);
            tv_title.setVisibility(View.VISIBLE);
            notification.setVisibility(View.GONE);
            dash_frag_container.setVisibility(View.VISIBLE);
            lyt_home_layout.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Shows the slider card only when the response has slides and hides it otherwise. Each call
     * builds a new adapter and new indicator delegates, sizes the indicator to the pager's count
     * and restarts auto-scroll.
     */
    public void setSlider(HomeMenuResponse list) {
        if (list.getSlider() != null && !list.getSlider().isEmpty()) {
            lin_card_view.setVisibility(View.VISIBLE);
            ImageSliderInfiniteAdapter  adapter = new ImageSliderInfiniteAdapter(this, list.getSlider(), true);
            viewPager.setAdapter(adapter);
            indicator.setHighlighterViewDelegate(parent -> {
                @SuppressLint("InflateParams") View selectedView = new View(GuestUserHomepageActivity.this);
                // Dots are 15 by 15 pixels, since LayoutParams sizes are raw pixels.
                FrameLayout.LayoutParams selectedParams = new FrameLayout.LayoutParams(15, 15);
                selectedView.setLayoutParams(selectedParams);
                selectedView.setBackgroundResource(R.drawable.circle_selected);
                return selectedView;
            });

            indicator.setUnselectedViewDelegate(parent -> {
                @SuppressLint("InflateParams") View selectedView = new View(GuestUserHomepageActivity.this);
                LinearLayout.LayoutParams selectedParams = new LinearLayout.LayoutParams(15, 15);
                selectedView.setLayoutParams(selectedParams);
                selectedView.setBackgroundResource(R.drawable.circle_unselected);
                return selectedView;
            });

            viewPager.setOnIndicatorProgress((selectingPosition, progress) -> {
                indicator.onPageScrolled(selectingPosition, progress);
                return null;
            });
            // Set after setAdapter, so the pager reports the count for the new slides.
            indicator.updateIndicatorCounts(viewPager.getIndicatorCount());
            viewPager.resumeAutoScroll();
            adapter.setUpInterface(new ImageSliderInfiniteAdapter.PagerClickInterface() {
                @Override
                public void click(int pos, SliderResponse.Slider item) {
                    if (item != null) {
                        // A tap opens an advert dialog for the slide unless one is already
                        // visible.
                        if (advertismentDialogFragment == null || !advertismentDialogFragment.isVisible()) {
                            advertismentDialogFragment = new AdvertismentDialogFragment(item);
                            advertismentDialogFragment.show(getSupportFragmentManager(), "");
                        }

                    }


                }
            });


        }else {
            lin_card_view.setVisibility(View.GONE);
        }
    }
    /**
     * The dialog is non-cancelable and Retry is its only button, so the only way out is reload,
     * which restarts this activity.
     */
    public void showVPNDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        String s = preferenceManager.getJSONKeyStringObject("vpn_connection");
        builder.setMessage(s);
        builder.setPositiveButton("Retry", (dialog, which) -> reload());
        builder.setIcon(android.R.drawable.ic_dialog_alert);
        builder.setCancelable(false);
        builder.show();
    }


    /**
     * Restarts this activity with its own launch intent. overridePendingTransition(0, 0) around
     * finish and startActivity, plus FLAG_ACTIVITY_NO_ANIMATION, suppress the transition
     * animations so no animation plays during the restart.
     */
    public void reload()
    {
        Intent intent = getIntent();
        overridePendingTransition(0, 0);
        intent. addFlags(Intent. FLAG_ACTIVITY_NO_ANIMATION);
        finish();
        overridePendingTransition(0, 0);
        startActivity(intent);
    }
    /**
     * Checks whether device settings allow a high-accuracy request every 5000 ms with BLE needed.
     * GuestUserTaskListener kind 0 then starts intent if they do, or shows the system dialog to
     * change them.
     */
    private void EnableGPSAutoManually(Intent intent) {
        LocationRequest rq = new LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 5000)
                .setMinUpdateIntervalMillis(5000)
                .build();
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                .addLocationRequest(rq)
                .setNeedBle(true);

        Task<LocationSettingsResponse> result = LocationServices.getSettingsClient(this).checkLocationSettings(builder.build());

        result.addOnCompleteListener(new GuestUserTaskListener(this, intent,0));
    }
    @Override
    public void stateChanged() {
        try {
            if (isDestroyed() || isFinishing()) {
                return;
            }
            if (ConnectivityListner.getInstance().getState()) {
                if (dialog != null) {
                    dialog.cancel();
                }
                GetMenu();
            } else {
                if (dialog != null) {
                    dialog.show();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Full guest logout. Once the server's response arrives, whatever its status, all preferences
     * are cleared and the app restarts at the splash screen.
     */
    public void user_logout() {

        tools.showLoading();

        getCallSociety().guest_user_logout("guest_user_logout", preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(),preferenceManager.getKeyValueString(VariableBag.USER_Mobile),
                preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        runOnUiThread(() -> {
                            tools.stopLoading();
                            Tools.toast(GuestUserHomepageActivity.this, preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                        });
                    }

                    @Override
                    public void onNext(String s) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    Gson gson = new Gson();
                                    // A body that fails GzipUtils.decrypt or JSON parsing throws
                                    // before clearPreferences, so the session survives and the
                                    // no-internet toast shows.
                                    CommonResponse outRes = gson.fromJson(GzipUtils.decrypt(s), CommonResponse.class);
                                        preferenceManager.clearPreferences();
                                        tools.stopLoading();
                                        startActivity(new Intent(GuestUserHomepageActivity.this, SplashScreen.class));
                                        tools.activity_anim(GuestUserHomepageActivity.this);
                                        finish();
                                } catch (Exception e) {
                                    tools.stopLoading();
                                    Tools.toast(GuestUserHomepageActivity.this, preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                                }
                            }
                        });


                    }
                });

    }
    /**
     * Same server logout as user_logout, but it calls removeLoginSession instead of clearing all
     * preferences, then opens PrimaryUserRegistrationActivity. The society id, base URL and API
     * key are read after removeLoginSession, so the extras carry whatever those preferences still
     * hold.
     */
    public void user_logout_to_member() {

        tools.showLoading();

        getCallSociety().guest_user_logout("guest_user_logout", preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(),preferenceManager.getKeyValueString(VariableBag.USER_Mobile),
                        preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        runOnUiThread(() -> {
                            tools.stopLoading();
                            Tools.toast(GuestUserHomepageActivity.this, preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                        });
                    }

                    @Override
                    public void onNext(String s) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    Gson gson = new Gson();
                                    CommonResponse outRes = gson.fromJson(GzipUtils.decrypt(s), CommonResponse.class);
                                        preferenceManager.removeLoginSession();


                                        tools.stopLoading();

                                        Intent intent = new Intent(GuestUserHomepageActivity.this, PrimaryUserRegistrationActivity.class);
                                        intent.putExtra("floorId", "0");
                                        intent.putExtra("unitId", "0");
                                        intent.putExtra("isFamily", false);
                                        intent.putExtra("societyId",  preferenceManager.getSocietyId());
                                        intent.putExtra("type", "0");
                                        intent.putExtra("from", "0");

                                        intent.putExtra("baseUrl",  preferenceManager.getBaseUrl());
                                        intent.putExtra("apiKey",  preferenceManager.getApiKey());

                                        intent.putExtra("isAddMore", false);
                                        intent.putExtra("isAddMoreUnit", false);
                                        intent.putExtra("isSociety", false);
                                        intent.putExtra("societyAddress", "");
                                        intent.putExtra("open_member_registration", "1");
                                        startActivity(intent);
                                        tools.activity_anim(GuestUserHomepageActivity.this);
                                        finish();
                                } catch (Exception e) {
                                    tools.stopLoading();
                                    Tools.toast(GuestUserHomepageActivity.this, preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                                }
                            }
                        });




                    }
                });

    }
}
