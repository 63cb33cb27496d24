/*
 * Receives the compressed menu reply on whatever thread the Rx chain delivers it and does all of
 * its work inside one block posted to the UI thread. That block decodes and parses the reply and
 * stops at a non-success status. Otherwise it spreads the reply across the activity's public
 * fields, the static VariableBag fields and the preference store, in that order, before it touches
 * the grid. The grid reuses the activity's adapter and layout manager from one reply to the next.
 * The notification permission is requested on two of the three grid paths, each with its own
 * handler, and the parsed reply is cached only at the very end.
 */
package com.valrorio.activity;

import android.Manifest;
import android.os.Build;
import android.view.View;

import com.valrorio.R;
import com.valrorio.adapter.HomeMenuAdapter;
import com.valrorio.askPermission.Permissions;
import com.valrorio.fragment.PopUpFragment;
import com.valrorio.networkResponce.HomeMenuResponse;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.google.gson.Gson;

import rx.Subscriber;

/**
 * The home menu reply (getAppMenu): the tiles of the grid (the last one widened by
 * AppMenuSpanSizeLookup when the rows do not fill), the festival popup, the videos, the
 * association's currency and the first visit's settings; a tile tap goes to DashBoardActivity.checkCall.
 */
public class DashBoardMenuSubscriber extends Subscriber<String> {
    /**
     * Every view, preference store and field this subscriber touches is reached through this
     * activity. The span-size lookups below are built with this subscriber, not with the activity.
     */
    public final DashBoardActivity activity;

    public DashBoardMenuSubscriber(DashBoardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        // The recycler view is made visible only on a successful reply, so an error changes
        // nothing but the progress bar. The request is not retried here.
        activity.runOnUiThread(() -> activity.ps_bar.setVisibility(View.GONE));
        Tools.log("getAppMenu", "onError: " + e.getMessage());
    }

    @Override
    public void onNext(String json) {
        activity.runOnUiThread(() -> {
            try {
                // The activity's homeMenuResponse is replaced before the status is checked, so a
                // failed reply still overwrites it. menuList is assigned only on success.
                activity.homeMenuResponse = new Gson().fromJson(GzipUtils.decrypt(json), HomeMenuResponse.class);
                // A null status makes equalsIgnoreCase throw, which ends up in the catch below. A
                // non-success status hides the bar but leaves the grid, the preferences and
                // menuList untouched.
                if (!activity.homeMenuResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                    activity.ps_bar.setVisibility(View.GONE);
                    return;
                }
                activity.preferenceManager.setBgSplashUrl(activity.homeMenuResponse.getSp_bg_url());
                activity.preferenceManager.setBgSplashColorCode(activity.homeMenuResponse.getSp_bg_colour_code());
                activity.menuList = activity.homeMenuResponse;
                activity.ps_bar.setVisibility(View.GONE);
                activity.recyclerView.setVisibility(View.VISIBLE);
                VariableBag.chatVideo = activity.homeMenuResponse.getChatVideo();
                VariableBag.timeVideo = activity.homeMenuResponse.getTimelineVideo();
                VariableBag.settingVideo = activity.homeMenuResponse.getSettingVideo();
                VariableBag.homePageVideo = activity.homeMenuResponse.getHomepageVideo();
                activity.setHomePageVideo();
                // A new festival date lets the popup show again.
                String festivalDate = activity.homeMenuResponse.getFestivalDate();
                // The comparison ignores case. An unchanged date leaves isFirst as it is, and a
                // null date changes neither key.
                if (festivalDate != null && !festivalDate.equalsIgnoreCase(activity.preferenceManager.getKeyValueString(VariableBag.FESTIVAL_DATE))) {
                    activity.preferenceManager.setKeyValueString(VariableBag.FESTIVAL_DATE, festivalDate);
                    activity.preferenceManager.setKeyValueBoolean("isFirst", false);
                }
                // These three strings are written on every successful reply, whatever their value.
                activity.preferenceManager.setKeyValueString("ViewStatus", activity.homeMenuResponse.getViewStatus());
                activity.preferenceManager.setKeyValueString("ActiveStatus", activity.homeMenuResponse.getActiveStatus());
                activity.preferenceManager.setKeyValueString("AdvertisementUrl", activity.homeMenuResponse.getAdvertisementUrl());
                // A reply without a currency keeps the one stored earlier.
                if (activity.homeMenuResponse.getCurrency() != null) {
                    activity.preferenceManager.setKeyValueString(VariableBag.CURRENCY, activity.homeMenuResponse.getCurrency());
                }
                // The popup is considered only when ActiveStatus is exactly "1". A null value or
                // any other value skips it.
                if (activity.homeMenuResponse.getActiveStatus() != null && activity.homeMenuResponse.getActiveStatus().equals("1")) {
                    // ViewStatus "0" shows the popup every time; any other value only while
                    // isFirst is false.
                    if ("0".equals(activity.homeMenuResponse.getViewStatus())) {
                        activity.preferenceManager.setKeyValueBoolean("isFirst", false);
                        showPopUp();
                    } else if (!activity.preferenceManager.getKeyValueBoolean("isFirst")) {
                        showPopUp();
                    }
                }
                // When the activity's val flag is false or the reply has no menu, the grid is left
                // as it was and only the permission request runs, with the toast handler.
                if (activity.val && activity.homeMenuResponse.getAppmenu() != null) {
                    // Example: 8 tiles give 8 % 3 = 2 and 8 % 2 = 0, so AppMenuSpanSizeLookup is
                    // used. 7 tiles give 1 and 1, so AppMenuSpanSizeLookupWithTwo is used. With 6
                    // or 9 tiles no lookup is set, and whatever lookup the layout manager already
                    // has stays.
                    if (activity.homeMenuResponse.getAppmenu().size() % 3 != 0) {
                        if (activity.homeMenuResponse.getAppmenu().size() % 2 == 0) {
                            activity.layoutManager.setSpanSizeLookup(new AppMenuSpanSizeLookup(this));
                        } else {
                            activity.layoutManager.setSpanSizeLookup(new AppMenuSpanSizeLookupWithTwo(this));
                        }
                    }
                    // The adapter is created and attached only on the first reply. Later replies
                    // push the new list into the same adapter.
                    if (activity.homeMenuAdapter != null) {
                        activity.homeMenuAdapter.upDate(activity.homeMenuResponse.getAppmenu());
                    } else {
                        activity.homeMenuAdapter = new HomeMenuAdapter(activity, activity.homeMenuResponse.getAppmenu());
                        activity.recyclerView.setAdapter(activity.homeMenuAdapter);
                    }
                    // The listener is set again on every reply, and it reorders the adapter's
                    // arguments so that checkCall receives the index first.
                    activity.homeMenuAdapter.setUpListner((name, title, index, iconName, appMenuId, appmenu) ->
                            activity.checkCall(index, name, title, iconName, appMenuId, appmenu));
                    // While getFirstTime is false, the showcase runs and the automatic DND
                    // defaults may be written. Once it is true, the permission request runs with a
                    // handler that does nothing.
                    if (!activity.preferenceManager.getFirstTime()) {
                        activity.setShowCase();
                        if (VariableBag.DND_AUTO) {
                            activity.preferenceManager.setDNDStatus(true);
                            activity.preferenceManager.setDNDIsCustom(true);
                            activity.preferenceManager.setDNDStartTime(VariableBag.DND_AUTO_START_TIME);
                            activity.preferenceManager.setDNDEndTime(VariableBag.DND_AUTO_END_TIME);
                            // Sunday is coded 0 and listed last, so both lists keep the same
                            // Monday-to-Sunday order.
                            activity.preferenceManager.setKeyValueString("arrayWeekDays", "1,2,3,4,5,6,0");
                            activity.preferenceManager.setKeyValueString("arrayWeekDaysView", "MON,TUE,WED,THU,FRI,SAT,SUN");
                        }
                    } else {
                        askNotificationPermission(new NoOpPermissionHandler());
                    }
                } else {
                    askNotificationPermission(new ToastPermissionHandler(this));
                }
                // These writes are reached only if nothing above threw. A failure earlier in the
                // block leaves the cached menu and UPI list from the previous reply.
                activity.preferenceManager.setObject("menuHome", activity.homeMenuResponse);
                activity.preferenceManager.setArrayListModelAppPackName("upiList", activity.homeMenuResponse.getUpiList());
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
    }

    /**
     * A new fragment is created on each call and shown with an empty tag.
     */
    private void showPopUp() {
        new PopUpFragment(activity.homeMenuResponse.getAdvertisementUrl(), activity.homeMenuResponse.getFestivalNumber(),
                activity.homeMenuResponse.getFestivalUrl(), activity.homeMenuResponse.getFestivalVideo())
                .show(activity.getSupportFragmentManager(), "");
    }

    // From API 33 on notifications need the runtime permission; before, the app's own dialog.
    private void askNotificationPermission(com.valrorio.askPermission.PermissionHandler handler) {
        try {
            // The request is skipped once getNotificationPermission reports true. The handler is
            // used only on the API 33 branch.
            if (!activity.getNotificationPermission()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    Permissions.checkAsk(activity, new String[]{Manifest.permission.POST_NOTIFICATIONS}, activity.getString(R.string.notification_per), null, handler);
                } else {
                    activity.showNotificationPermissionDialog();
                }
            }
        } catch (Exception e) {
            // Failures are only printed, so onNext goes on to cache the reply.
            e.printStackTrace();
        }
    }
}
