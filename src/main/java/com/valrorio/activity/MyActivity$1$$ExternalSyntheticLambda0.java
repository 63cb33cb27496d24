/*
 * Runs one of many UI callbacks, chosen by the integer id given at construction. The first stored
 * object is the owning subscriber, handler, view or screen, and the second is the payload: a
 * Throwable from a failed request or an encrypted JSON string. Most success cases share one
 * pipeline: GzipUtils.decrypt the string, parse it with Gson into a response type, check a status
 * string, then update views, preferences and static VariableBag fields of the owning activity.
 * Error cases stop progress indicators, show the no-data state and toast a localized message. In
 * the success cases, exceptions from decrypting, parsing or a null field are wrapped in
 * RuntimeException and rethrown, not handled.
 */
package com.valrorio.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.valrorio.R;
import com.valrorio.adapter.HomeMenuAdapter;
import com.valrorio.adapter.ImageSliderInfiniteAdapter;
import com.valrorio.adapter.MyActivityAdapter;
import com.valrorio.adapter.NotificationAdapter;
import com.valrorio.adapter.SearchMemberAdapter;
import com.valrorio.addMoreSociety.AddMoreProfileSetupScreenActivity;
import com.valrorio.askPermission.Permissions;
import com.valrorio.fragment.PopUpFragment;
import com.valrorio.guestUser.GuestUserHomepageActivity;
import com.valrorio.language.ChooseLanguageActivity;
import com.valrorio.login.LoginActivity;
import com.valrorio.networkResponce.CommonResponse;
import com.valrorio.networkResponce.HomeMenuResponse;
import com.valrorio.networkResponce.MemberListResponse;
import com.valrorio.networkResponce.MyActivityResponse;
import com.valrorio.networkResponce.NotificationResponse;
import com.valrorio.networkResponce.SliderResponse;
import com.valrorio.networkResponce.SocietyResponse;
import com.valrorio.networkResponce.VersionResponse;
import com.valrorio.property.activity.PropertyMainActivity;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.google.gson.Gson;

public final /* synthetic */ class MyActivity$1$$ExternalSyntheticLambda0 implements Runnable {
    /**
     * Selects the switch case in run. Values 0 to 17 have their own cases, and any other value
     * falls to the SOS handler in the default branch.
     */
    public final /* synthetic */ int $r8$classId;
    /**
     * Owner object. Each case casts it to its own type, so pairing an id with the wrong owner
     * throws ClassCastException.
     */
    public final /* synthetic */ Object f$0;
    /**
     * Payload. It is a Throwable in cases 0, 9, 10, 11 and 14, an Animation in case 17, and a
     * String everywhere else (encrypted JSON, share text or the SOS value).
     */
    public final /* synthetic */ Object f$1;

    /**
     * The order is id, owner, payload, and run reads them in those roles.
     */
    public /* synthetic */ MyActivity$1$$ExternalSyntheticLambda0(int i, Object obj, Object obj2) {
        this.$r8$classId = i;
        this.f$0 = obj;
        this.f$1 = obj2;
    }

    @Override
    public final void run() {
        int i = this.$r8$classId;
        Object obj = this.f$0;
        switch (i) {
            // Failure path of the activity-log request. It stops the pull-to-refresh spinner and
            // the progress view, then swaps the list for the no-data layout (8 is View.GONE, 0 is
            // View.VISIBLE).
            case 0: {
                MyActivity$1 subscriber = (MyActivity$1) obj;
                Throwable e = (Throwable) this.f$1;
                subscriber.this$0.swipeActivity.setRefreshing(false);
                subscriber.this$0.progressActivity.setVisibility(8);
                subscriber.this$0.linLayNoData.setVisibility(0);
                subscriber.this$0.rvMyActivity.setVisibility(8);
                MyActivity myActivity = subscriber.this$0;
                // The message text is looked up by key in the localized JSON stored in
                // preferences, so it follows the chosen language.
                Tools.toast(myActivity, myActivity.preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                // The clear button is hidden because there is no loaded log left to delete.
                subscriber.this$0.btnClearActivity.setVisibility(8);
                Tools.log("error", "onError: " + e.getMessage());
                return;
            }
            // Version check for the dashboard. Only a status equal to "200", compared
            // case-insensitively, is applied; any other status, or a null response or status,
            // returns with nothing changed.
            case 1: {
                DashBoardActivity$26 subscriber = (DashBoardActivity$26) obj;
                String json = (String) this.f$1;
                try {
                    // The payload is decrypted before parsing. Gson returns null for empty JSON,
                    // which is why versionResponse is null-checked next.
                    VersionResponse versionResponse = (VersionResponse) new Gson().fromJson(GzipUtils.decrypt(json), VersionResponse.class);
                    if (versionResponse != null && versionResponse.getStatus() != null && versionResponse.getStatus().equalsIgnoreCase("200")) {
                        // Both numbers are parsed before any preference write. A non-numeric value
                        // throws NumberFormatException, which the outer catch rethrows, and no
                        // stored value is changed.
                        int serverVersionCode = Integer.parseInt(versionResponse.getVersionCode());
                        int languageVersion = Integer.parseInt(versionResponse.getLanguageVersion());
                        subscriber.this$0.preferenceManager.setKeyValueInt("versionCodeServer", serverVersionCode);
                        // Share image and text are written only when present, so a missing value
                        // keeps the one stored earlier.
                        if (versionResponse.getShare_image_url() != null) {
                            subscriber.this$0.preferenceManager.setKeyValueString(VariableBag.SHARE_IMAGE_URL, versionResponse.getShare_image_url());
                        }
                        if (versionResponse.getShare_app_text() != null) {
                            subscriber.this$0.preferenceManager.setKeyValueString(VariableBag.SHARE_TEXT, versionResponse.getShare_app_text());
                        }
                        // The back banner goes both to preferences and to the static
                        // VariableBag.BACKIMG, and it is written even when null.
                        subscriber.this$0.preferenceManager.setBackBanner(versionResponse.getBackBanner());
                        VariableBag.BACKIMG = versionResponse.getBackBanner();
                        // The server code is compared with the constant 3. For example, a server
                        // code of 3 only logs, while 5 opens the force-update dialog with the raw
                        // version code string.
                        if (3 >= serverVersionCode) {
                            Tools.log("@@", "onNext: " + serverVersionCode);
                        } else {
                            subscriber.this$0.showForceUpdateDialog(versionResponse.getVersionCode());
                        }
                        // A stored language version of 0 or less always triggers a download.
                        // Otherwise only a higher server value does: stored 4 against server 5
                        // sets the flag, while stored 5 against server 5 clears it.
                        if (subscriber.this$0.preferenceManager.getVersionLanguageCode() > 0) {
                            VariableBag.IS_LANGUAGE_CHANGE = subscriber.this$0.preferenceManager.getVersionLanguageCode() < languageVersion;
                        } else {
                            VariableBag.IS_LANGUAGE_CHANGE = true;
                        }
                        // The new language version is saved before downloadLanguage is called, so
                        // the next check compares against it regardless of what the download does.
                        subscriber.this$0.preferenceManager.setVersionLanguageCode(languageVersion);
                        if (VariableBag.IS_LANGUAGE_CHANGE) {
                            subscriber.this$0.downloadLanguage();
                        }
                    }
                    return;
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
            // Same steps as case 1 for a second dashboard request. The difference is that the
            // value stored as versionCodeServer and compared with 3 is parsed from the version
            // name, while the force-update dialog still receives the version code string.
            case 2: {
                DashBoardActivity$27 subscriber = (DashBoardActivity$27) obj;
                String json = (String) this.f$1;
                try {
                    VersionResponse versionResponse = (VersionResponse) new Gson().fromJson(GzipUtils.decrypt(json), VersionResponse.class);
                    if (versionResponse != null && versionResponse.getStatus() != null && versionResponse.getStatus().equalsIgnoreCase("200")) {
                        // A version name that is not a plain integer, such as one containing a
                        // dot, makes parseInt throw, and the outer catch rethrows it.
                        int serverVersionCode = Integer.parseInt(versionResponse.getVersionName());
                        int languageVersion = Integer.parseInt(versionResponse.getLanguageVersion());
                        subscriber.this$0.preferenceManager.setKeyValueInt("versionCodeServer", serverVersionCode);
                        if (versionResponse.getShare_image_url() != null) {
                            subscriber.this$0.preferenceManager.setKeyValueString(VariableBag.SHARE_IMAGE_URL, versionResponse.getShare_image_url());
                        }
                        if (versionResponse.getShare_app_text() != null) {
                            subscriber.this$0.preferenceManager.setKeyValueString(VariableBag.SHARE_TEXT, versionResponse.getShare_app_text());
                        }
                        subscriber.this$0.preferenceManager.setBackBanner(versionResponse.getBackBanner());
                        VariableBag.BACKIMG = versionResponse.getBackBanner();
                        if (3 >= serverVersionCode) {
                            Tools.log("@@", "onNext: " + serverVersionCode);
                        } else {
                            subscriber.this$0.showForceUpdateDialog(versionResponse.getVersionCode());
                        }
                        if (subscriber.this$0.preferenceManager.getVersionLanguageCode() > 0) {
                            VariableBag.IS_LANGUAGE_CHANGE = subscriber.this$0.preferenceManager.getVersionLanguageCode() < languageVersion;
                        } else {
                            VariableBag.IS_LANGUAGE_CHANGE = true;
                        }
                        subscriber.this$0.preferenceManager.setVersionLanguageCode(languageVersion);
                        if (VariableBag.IS_LANGUAGE_CHANGE) {
                            subscriber.this$0.downloadLanguage();
                        }
                    }
                    return;
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
            // Slider response handler. The parsed response is cached under "sliderResponse" before
            // the status is checked, so a failed status also replaces the cached copy.
            case 3: {
                DashBoardActivity$33 subscriber = (DashBoardActivity$33) obj;
                String json = (String) this.f$1;
                try {
                    SliderResponse sliderResponse = (SliderResponse) new Gson().fromJson(GzipUtils.decrypt(json), SliderResponse.class);
                    subscriber.this$0.preferenceManager.setObject("sliderResponse", sliderResponse);
                    // A null status throws a NullPointerException into the outer catch. The slider
                    // is set up only for status "200" with at least one slide.
                    if (sliderResponse.getStatus().equalsIgnoreCase("200") && sliderResponse.getSlider() != null && sliderResponse.getSlider().size() > 0) {
                        // sliderCheck decides whether the slider views are rebuilt. When it is
                        // false, the slider layout's visibility is left as it was and only the
                        // vendor, circular and member data are applied.
                        if (subscriber.this$0.sliderCheck) {
                            subscriber.this$0.lin_slider_view.setVisibility(0);
                            // Clearing and refilling keeps the same list instance that is handed
                            // to the new adapter.
                            subscriber.this$0.sliderImgs.clear();
                            subscriber.this$0.sliderImgs.addAll(sliderResponse.getSlider());
                            ImageSliderInfiniteAdapter imageSliderInfiniteAdapter = new ImageSliderInfiniteAdapter(subscriber.this$0, subscriber.this$0.sliderImgs, true);
                            subscriber.this$0.viewPager.setAdapter(imageSliderInfiniteAdapter);
                            // The same owner with ids 0 and 1 supplies the highlighter delegate
                            // and the unselected-view delegate.
                            subscriber.this$0.indicator.setHighlighterViewDelegate(new DashBoardActivity$33$$ExternalSyntheticLambda0(subscriber, 0));
                            subscriber.this$0.indicator.setUnselectedViewDelegate(new DashBoardActivity$33$$ExternalSyntheticLambda0(subscriber, 1));
                            subscriber.this$0.viewPager.setOnIndicatorProgress(new DashBoardActivity$$ExternalSyntheticLambda13(subscriber, 1));
                            // The indicator count is read from the pager after setAdapter, so this
                            // call has to stay after it.
                            subscriber.this$0.indicator.updateIndicatorCounts(subscriber.this$0.viewPager.getIndicatorCount());
                            subscriber.this$0.viewPager.resumeAutoScroll();
                            // For slide taps only the owner matters. The click method casts it to
                            // this slider subscriber and opens a dialog for the tapped slide.
                            imageSliderInfiniteAdapter.setUpInterface(new MyActivity$$ExternalSyntheticLambda0(subscriber, 1));
                            subscriber.this$0.setVendorAndCircularsAndMemberData(sliderResponse);
                        } else {
                            subscriber.this$0.setVendorAndCircularsAndMemberData(sliderResponse);
                        }
                    } else {
                        // Every branch ends in setVendorAndCircularsAndMemberData, so that data is
                        // applied whatever state the slider is in.
                        subscriber.this$0.lin_slider_view.setVisibility(8);
                        subscriber.this$0.setVendorAndCircularsAndMemberData(sliderResponse);
                    }
                    return;
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
            // Home-menu handler. The parsed response is stored on the activity first. A status
            // other than VariableBag.SUCCESS_CODE then returns early, leaving the progress bar and
            // the menu list as they were.
            case 4: {
                DashBoardActivity$36 subscriber = (DashBoardActivity$36) obj;
                String json = (String) this.f$1;
                try {
                    DashBoardActivity activity = subscriber.this$0;
                    activity.homeMenuResponse = (HomeMenuResponse) new Gson().fromJson(GzipUtils.decrypt(json), HomeMenuResponse.class);
                    if (!activity.homeMenuResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                        return;
                    }
                    // Splash background URL and colour are saved for later launches.
                    activity.preferenceManager.setBgSplashUrl(activity.homeMenuResponse.getSp_bg_url());
                    activity.preferenceManager.setBgSplashColorCode(activity.homeMenuResponse.getSp_bg_colour_code());
                    activity.menuList = activity.homeMenuResponse;
                    activity.ps_bar.setVisibility(8);
                    activity.recyclerView.setVisibility(0);
                    // Video values are written to static VariableBag fields, and only then is
                    // setHomePageVideo called.
                    VariableBag.chatVideo = activity.homeMenuResponse.getChatVideo();
                    VariableBag.timeVideo = activity.homeMenuResponse.getTimelineVideo();
                    VariableBag.settingVideo = activity.homeMenuResponse.getSettingVideo();
                    VariableBag.homePageVideo = activity.homeMenuResponse.getHomepageVideo();
                    activity.setHomePageVideo();
                    // When the festival date differs from the stored one, the new date is saved
                    // and isFirst is reset to false, so the popup check below treats the new date
                    // as unseen.
                    if (!activity.preferenceManager.getKeyValueString(VariableBag.FESTIVAL_DATE).equalsIgnoreCase(activity.homeMenuResponse.getFestivalDate())) {
                        activity.preferenceManager.setKeyValueString(VariableBag.FESTIVAL_DATE, activity.homeMenuResponse.getFestivalDate());
                        activity.preferenceManager.setKeyValueBoolean("isFirst", false);
                    }
                    activity.preferenceManager.setKeyValueString("ViewStatus", activity.homeMenuResponse.getViewStatus());
                    activity.preferenceManager.setKeyValueString("ActiveStatus", activity.homeMenuResponse.getActiveStatus());
                    activity.preferenceManager.setKeyValueString("AdvertisementUrl", activity.homeMenuResponse.getAdvertisementUrl());
                    // With ActiveStatus "1" and ViewStatus "0", the popup shows every time and
                    // isFirst stays false. With any other ViewStatus it shows only while isFirst
                    // is false. A null ViewStatus here throws into the outer catch.
                    if (activity.homeMenuResponse.getActiveStatus() != null && activity.homeMenuResponse.getActiveStatus().equals("1")) {
                        if (activity.homeMenuResponse.getViewStatus().equals("0")) {
                            activity.preferenceManager.setKeyValueBoolean("isFirst", false);
                            new PopUpFragment(activity.homeMenuResponse.getAdvertisementUrl(), activity.homeMenuResponse.getFestivalNumber(), activity.homeMenuResponse.getFestivalUrl(), activity.homeMenuResponse.getFestivalVideo()).show(activity.getSupportFragmentManager(), "");
                        } else if (!activity.preferenceManager.getKeyValueBoolean("isFirst")) {
                            new PopUpFragment(activity.homeMenuResponse.getAdvertisementUrl(), activity.homeMenuResponse.getFestivalNumber(), activity.homeMenuResponse.getFestivalUrl(), activity.homeMenuResponse.getFestivalVideo()).show(activity.getSupportFragmentManager(), "");
                        }
                    }
                    // val selects the grid path. When val is false, only the notification
                    // permission check runs and the menu adapter is not touched.
                    if (activity.val) {
                        // The span lookup is replaced only when the item count is not a multiple
                        // of 3. For example, 8 items (even) use the first lookup, 7 items (odd)
                        // use the second, and 9 items keep the current one.
                        if (activity.homeMenuResponse.getAppmenu().size() % 3 != 0) {
                            if (activity.homeMenuResponse.getAppmenu().size() % 2 == 0) {
                                activity.layoutManager.setSpanSizeLookup(new DashBoardActivity$36$1(subscriber));
                            } else {
                                Tools.log("@@", "initCodeMenu: 2");
                                activity.layoutManager.setSpanSizeLookup(new DashBoardActivity$36$2(subscriber));
                            }
                        }
                        // An existing adapter is updated in place; otherwise one is created and
                        // attached. In both cases the click listener is set again below.
                        if (activity.homeMenuAdapter != null) {
                            Tools.log("data", "json: " + activity.homeMenuResponse.getAppmenu().size());
                            activity.homeMenuAdapter.upDate(activity.homeMenuResponse.getAppmenu());
                        } else {
                            activity.homeMenuAdapter = new HomeMenuAdapter(activity, activity.homeMenuResponse.getAppmenu());
                            activity.recyclerView.setAdapter(activity.homeMenuAdapter);
                        }
                        // Menu taps go through the listener adapter, whose clickMenu calls
                        // checkCall on this dashboard.
                        activity.homeMenuAdapter.setUpListner(new MyActivity$$ExternalSyntheticLambda0(subscriber, 2));
                        // While getFirstTime() is false, the showcase runs and, if DND_AUTO is on,
                        // do-not-disturb is seeded with the automatic start and end times for all
                        // seven weekdays. Otherwise notification permission is checked.
                        if (!activity.preferenceManager.getFirstTime()) {
                            activity.setShowCase();
                            if (VariableBag.DND_AUTO) {
                                activity.preferenceManager.setDNDStatus(true);
                                activity.preferenceManager.setDNDStatus(true);
                                activity.preferenceManager.setDNDIsCustom(true);
                                activity.preferenceManager.setDNDStartTime(VariableBag.DND_AUTO_START_TIME);
                                activity.preferenceManager.setDNDEndTime(VariableBag.DND_AUTO_END_TIME);
                                activity.preferenceManager.setKeyValueString("arrayWeekDays", "1,2,3,4,5,6,0");
                                activity.preferenceManager.setKeyValueString("arrayWeekDaysView", "MON,TUE,WED,THU,FRI,SAT,SUN");
                            }
                        } else {
                            try {
                                if (!activity.getNotificationPermission()) {
                                    // API 33 and later need the POST_NOTIFICATIONS runtime
                                    // permission; older versions show the app's own dialog
                                    // instead.
                                    if (Build.VERSION.SDK_INT >= 33) {
                                        Permissions.checkAsk(activity, new String[]{"android.permission.POST_NOTIFICATIONS"}, activity.getString(R.string.notification_per), null, new DashBoardActivity$36$3());
                                    } else {
                                        activity.showNotificationPermissionDialog();
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        try {
                            if (!activity.getNotificationPermission()) {
                                if (Build.VERSION.SDK_INT >= 33) {
                                    // Same permission check as the grid path, but this callback is
                                    // built with the subscriber.
                                    Permissions.checkAsk(activity, new String[]{"android.permission.POST_NOTIFICATIONS"}, activity.getString(R.string.notification_per), null, new DashBoardActivity$36$4(subscriber));
                                } else {
                                    activity.showNotificationPermissionDialog();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // The response and UPI list are cached last. An exception in any earlier step
                    // skips these writes and is rethrown.
                    activity.preferenceManager.setObject("menuHome", activity.homeMenuResponse);
                    activity.preferenceManager.setArrayListModelAppPackName("upiList", activity.homeMenuResponse.getUpiList());
                    return;
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
            // Loads the shared image URL as a Bitmap through Glide. get() blocks until the image
            // arrives, so this has to run off the main thread. Any failure is printed and
            // onClickApp is not called.
            case 5: {
                DashBoardActivity$48 handler = (DashBoardActivity$48) obj;
                String text = (String) this.f$1;
                try {
                    Bitmap bitmap = Glide.with(handler.this$0).asBitmap().load(handler.this$0.preferenceManager.getKeyValueString(VariableBag.SHARE_IMAGE_URL)).submit().get();
                    handler.this$0.onClickApp(bitmap, text);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            // Notification-status handler for the dashboard. It sets the unread badge, stores
            // feature flags and sets the chat, timeline and wallet indicators.
            case 6: {
                DashBoardActivity$54$1 subscriber = (DashBoardActivity$54$1) obj;
                String json = (String) this.f$1;
                try {
                    NotificationResponse notificationResponse = (NotificationResponse) new Gson().fromJson(GzipUtils.decrypt(json), NotificationResponse.class);
                    if (notificationResponse.getStatus().equalsIgnoreCase("200")) {
                        // ReadStatus "0" hides the badge. Any other value, for example "3", is
                        // shown as the badge text.
                        if (notificationResponse.getReadStatus().equalsIgnoreCase("0")) {
                            subscriber.this$1.this$0.tv_noti_count.setVisibility(8);
                        } else {
                            subscriber.this$1.this$0.tv_noti_count.setVisibility(0);
                            subscriber.this$1.this$0.tv_noti_count.setText("" + notificationResponse.getReadStatus());
                        }
                    } else {
                        subscriber.this$1.this$0.tv_noti_count.setVisibility(8);
                    }
                    // These flags are written whatever the status was above, straight from the
                    // response fields.
                    subscriber.this$1.this$0.preferenceManager.setKeyValueBoolean(VariableBag.PROFESSION_ON_OFF, notificationResponse.isProfessional_on_off());
                    subscriber.this$1.this$0.preferenceManager.setKeyValueBoolean(VariableBag.PARKING_MEMBERS_VIEW, notificationResponse.isHide_member_parking());
                    subscriber.this$1.this$0.preferenceManager.setKeyValueBoolean(VariableBag.WALLET_VIEW, notificationResponse.isVirtual_wallet());
                    subscriber.this$1.this$0.preferenceManager.setKeyValueBoolean(VariableBag.CHAT_ACCESS, notificationResponse.isChatUserAccess());
                    subscriber.this$1.this$0.preferenceManager.setKeyValueBoolean(VariableBag.TIMELINE_ACCESS, notificationResponse.isTimelineUserAccess());
                    // Visitor approval is true unless the server sends "1", and null also counts
                    // as true. Group approval is true unless it sends "0".
                    subscriber.this$1.this$0.preferenceManager.setKeyValueBoolean(VariableBag.VISITOR_APPROVAL_ON_OFF, notificationResponse.getVisitorOnOff() == null || !notificationResponse.getVisitorOnOff().equals("1"));
                    subscriber.this$1.this$0.preferenceManager.setKeyValueBoolean(VariableBag.VISITOR_GROUP_APPROVAL_ON_OFF, notificationResponse.getEntryAllVisitorGroup() == null || !notificationResponse.getEntryAllVisitorGroup().equals("0"));
                    // Null or empty counts as true, and only "0" turns the screenshot flag off.
                    // Create-group and tenant registration work the other way: only "1" turns them
                    // on.
                    subscriber.this$1.this$0.preferenceManager.setKeyValueBoolean(VariableBag.SCREEN_SORT_TIMELINE, notificationResponse.getScreen_sort_capture_in_timeline() == null || notificationResponse.getScreen_sort_capture_in_timeline().length() <= 0 || !notificationResponse.getScreen_sort_capture_in_timeline().equalsIgnoreCase("0"));
                    subscriber.this$1.this$0.preferenceManager.setKeyValueBoolean(VariableBag.CREATE_GROUP, notificationResponse.getCreate_group() != null && notificationResponse.getCreate_group().length() > 0 && notificationResponse.getCreate_group().equalsIgnoreCase("1"));
                    subscriber.this$1.this$0.preferenceManager.setKeyValueBoolean(VariableBag.TEAM_REGISTRATION_ON_OFF, notificationResponse.getTenant_registration() != null && notificationResponse.getTenant_registration().length() > 0 && notificationResponse.getTenant_registration().equalsIgnoreCase("1"));
                    // The chat indicator is shown unless chat_status is "0". A null view is
                    // skipped in both branches.
                    if (notificationResponse.getChat_status() == null || !notificationResponse.getChat_status().equalsIgnoreCase("0")) {
                        ImageView chatCountView = subscriber.this$1.this$0.iv_chatCount;
                        if (chatCountView != null) {
                            chatCountView.setVisibility(0);
                        }
                    } else {
                        ImageView chatCountView = subscriber.this$1.this$0.iv_chatCount;
                        if (chatCountView != null) {
                            chatCountView.setVisibility(8);
                        }
                    }
                    // The timeline badge is hidden when there is no stored id, the stored id is
                    // "0", or the server sends no feed id.
                    if (subscriber.this$1.this$0.preferenceManager.getLastTimelineId() == null || subscriber.this$1.this$0.preferenceManager.getLastTimelineId().equalsIgnoreCase("0") || notificationResponse.getLast_feed_id() == null || notificationResponse.getLast_feed_id().length() <= 0) {
                        ImageView timelineCountView = subscriber.this$1.this$0.timelineCount;
                        if (timelineCountView != null) {
                            timelineCountView.setVisibility(8);
                        }
                    } else if (subscriber.this$1.this$0.preferenceManager.getLastTimelineId().equalsIgnoreCase(notificationResponse.getLast_feed_id()) || Integer.parseInt(subscriber.this$1.this$0.preferenceManager.getLastTimelineId()) >= Integer.parseInt(notificationResponse.getLast_feed_id())) {
                        ImageView timelineCountView = subscriber.this$1.this$0.timelineCount;
                        if (timelineCountView != null) {
                            timelineCountView.setVisibility(8);
                        }
                        ImageView iv_bTime = subscriber.this$1.this$0.iv_bTime;
                        if (iv_bTime != null) {
                            iv_bTime.setVisibility(8);
                        }
                    } else {
                        ImageView timelineCountView = subscriber.this$1.this$0.timelineCount;
                        if (timelineCountView != null) {
                            timelineCountView.setVisibility(0);
                            DashBoardActivity dashBoardActivity = subscriber.this$1.this$0;
                            // The bounce animation is loaded once, kept on the activity and
                            // started on both badge views.
                            dashBoardActivity.myAnim = AnimationUtils.loadAnimation(dashBoardActivity, R.anim.bounce);
                            subscriber.this$1.this$0.timelineCount.startAnimation(subscriber.this$1.this$0.myAnim);
                            ImageView iv_bTime = subscriber.this$1.this$0.iv_bTime;
                            if (iv_bTime != null) {
                                iv_bTime.setVisibility(0);
                                subscriber.this$1.this$0.iv_bTime.startAnimation(subscriber.this$1.this$0.myAnim);
                            }
                        }
                    }
                    // Group chat is enabled only for "1"; null counts as off.
                    subscriber.this$1.this$0.preferenceManager.setKeyValueBoolean(VariableBag.GROUP_CHAT_STATUS, notificationResponse.getGroup_chat_status() != null && notificationResponse.getGroup_chat_status().equalsIgnoreCase("1"));
                    // The wallet menu entry's visibility follows the same virtual_wallet flag that
                    // was stored above.
                    if (notificationResponse.isVirtual_wallet()) {
                        subscriber.this$1.this$0.menuMyWallet.setVisibility(0);
                    } else {
                        subscriber.this$1.this$0.menuMyWallet.setVisibility(8);
                    }
                    return;
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
            // Success path of MyActivity's activity-log request. The view changes match its inline
            // onNext, but a decrypt or parse failure is rethrown here instead of showing the empty
            // state.
            case 7: {
                MyActivity$1 subscriber = (MyActivity$1) obj;
                String json = (String) this.f$1;
                try {
                    MyActivityResponse myActivityResponse = (MyActivityResponse) new Gson().fromJson(GzipUtils.decrypt(json), MyActivityResponse.class);
                    subscriber.this$0.swipeActivity.setRefreshing(false);
                    subscriber.this$0.progressActivity.setVisibility(8);
                    if (myActivityResponse.getStatus().equalsIgnoreCase("200")) {
                        subscriber.this$0.linLayNoData.setVisibility(8);
                        subscriber.this$0.rvMyActivity.setVisibility(0);
                        subscriber.this$0.btnClearActivity.setVisibility(0);
                        MyActivity myActivity = subscriber.this$0;
                        // Each successful load builds a new adapter from the log names instead of
                        // updating the old one.
                        myActivity.myActivityAdapter = new MyActivityAdapter(myActivity, myActivityResponse.getLogName());
                        subscriber.this$0.rvMyActivity.setAdapter(subscriber.this$0.myActivityAdapter);
                        return;
                    }
                    subscriber.this$0.btnClearActivity.setVisibility(8);
                    subscriber.this$0.linLayNoData.setVisibility(0);
                    subscriber.this$0.rvMyActivity.setVisibility(8);
                    return;
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
            // Notification list handler. It caches the response before checking the status, then
            // shows either the list or the no-data state.
            case 8: {
                NotificationActivity$1 subscriber = (NotificationActivity$1) obj;
                String json = (String) this.f$1;
                try {
                    NotificationResponse notificationResponse = (NotificationResponse) new Gson().fromJson(GzipUtils.decrypt(json), NotificationResponse.class);
                    subscriber.this$0.preferenceManager.setObject("notificationResponce", notificationResponse);
                    if (notificationResponse.getStatus().equalsIgnoreCase("200")) {
                        subscriber.this$0.imgDelete.setVisibility(0);
                        subscriber.this$0.lin_nodata.setVisibility(8);
                        subscriber.this$0.lin_ps_load.setVisibility(8);
                        subscriber.this$0.recyclerView.setVisibility(0);
                        NotificationActivity notificationActivity = subscriber.this$0;
                        NotificationAdapter notificationAdapter = notificationActivity.notificationAdapter;
                        // The adapter is reused when it exists. Either way the tap interface,
                        // fixed size, layout manager and adapter are set again below.
                        if (notificationAdapter != null) {
                            notificationAdapter.updateData(notificationResponse);
                        } else {
                            notificationActivity.notificationAdapter = new NotificationAdapter(notificationResponse, notificationActivity, false);
                            subscriber.this$0.recyclerView.setAdapter(subscriber.this$0.notificationAdapter);
                        }
                        subscriber.this$0.notificationAdapter.setUpInterFace(new NotificationActivity$1$1(subscriber));
                        subscriber.this$0.recyclerView.setHasFixedSize(true);
                        NotificationActivity notificationActivity2 = subscriber.this$0;
                        // setAdapter is called again after the layout manager, so the list is
                        // bound even when the adapter already existed.
                        notificationActivity2.recyclerView.setLayoutManager(new LinearLayoutManager(notificationActivity2));
                        NotificationActivity notificationActivity3 = subscriber.this$0;
                        notificationActivity3.recyclerView.setAdapter(notificationActivity3.notificationAdapter);
                        return;
                    }
                    NotificationActivity notificationActivity4 = subscriber.this$0;
                    // The no-data text is set before the empty layout is shown so it matches the
                    // current language.
                    notificationActivity4.tv_no_Data.setText(notificationActivity4.preferenceManager.getJSONKeyStringObject("no_data"));
                    subscriber.this$0.lin_nodata.setVisibility(0);
                    subscriber.this$0.lin_ps_load.setVisibility(8);
                    subscriber.this$0.recyclerView.setVisibility(8);
                    // 4 is View.INVISIBLE, which keeps the delete icon's space in the layout,
                    // unlike the 8 (View.GONE) used for the other views.
                    subscriber.this$0.imgDelete.setVisibility(4);
                    return;
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
            // Notification list request failed. This also sets the no-data text, because the
            // success path sets it only for a non-200 status.
            case 9: {
                NotificationActivity$1 subscriber = (NotificationActivity$1) obj;
                Throwable e = (Throwable) this.f$1;
                subscriber.this$0.lin_ps_load.setVisibility(8);
                subscriber.this$0.lin_nodata.setVisibility(0);
                subscriber.this$0.recyclerView.setVisibility(8);
                NotificationActivity notificationActivity = subscriber.this$0;
                notificationActivity.tv_no_Data.setText(notificationActivity.preferenceManager.getJSONKeyStringObject("no_data"));
                NotificationActivity notificationActivity2 = subscriber.this$0;
                Tools.toast(notificationActivity2, notificationActivity2.preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                Tools.log("error", "onError: " + e.getMessage());
                return;
            }
            // Failure of a request made from a notification item. It stops the shared loader and
            // toasts the localized no-internet message.
            case 10: {
                NotificationActivity$1$1$1 subscriber = (NotificationActivity$1$1$1) obj;
                Throwable e = (Throwable) this.f$1;
                subscriber.this$2.this$1.this$0.tools.stopLoading();
                NotificationActivity notificationActivity = subscriber.this$2.this$1.this$0;
                Tools.toast(notificationActivity, "" + notificationActivity.preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                Tools.log("error", "onError: " + e.getMessage());
                return;
            }
            // Failure of the notification delete request. It only stops the loader and logs; no
            // toast is shown.
            case 11: {
                NotificationActivity$2 subscriber = (NotificationActivity$2) obj;
                Throwable e = (Throwable) this.f$1;
                subscriber.this$0.tools.stopLoading();
                Tools.log("error", "onError: " + e.getMessage());
                return;
            }
            // Stops the loader and reloads the screen through initCode, whatever status the
            // response carries. Only a decrypt or parse failure is rethrown.
            case 12: {
                NotificationActivity$2 subscriber = (NotificationActivity$2) obj;
                String json = (String) this.f$1;
                try {
                    CommonResponse commonResponse = (CommonResponse) new Gson().fromJson(GzipUtils.decrypt(json), CommonResponse.class);
                    subscriber.this$0.tools.stopLoading();
                    subscriber.this$0.initCode();
                    return;
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
            // Member list handler. It caches the response and then compares the status with
            // equals, which is case-sensitive, unlike the other cases.
            case 13: {
                SearchMemberActivity$5 subscriber = (SearchMemberActivity$5) obj;
                String json = (String) this.f$1;
                try {
                    MemberListResponse memberListResponse = (MemberListResponse) new Gson().fromJson(GzipUtils.decrypt(json), MemberListResponse.class);
                    subscriber.this$0.preferenceManager.setObject("memberListchatResponce", memberListResponse);
                    if (memberListResponse.getStatus().equals(VariableBag.SUCCESS_CODE)) {
                        subscriber.this$0.memberList = memberListResponse;
                        subscriber.this$0.progress_bar.setVisibility(8);
                        subscriber.this$0.recyclerMember.setVisibility(0);
                        subscriber.this$0.relativeSearchMember.setVisibility(0);
                        subscriber.this$0.rel_no_data.setVisibility(8);
                        // The first visible position is read before scrolling so the list can
                        // return to it. It stays 0 when the RecyclerView has no
                        // LinearLayoutManager.
                        int position = 0;
                        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) subscriber.this$0.recyclerMember.getLayoutManager();
                        if (linearLayoutManager != null) {
                            position = linearLayoutManager.findFirstVisibleItemPosition();
                            Tools.log("@@", "initView: pos " + position);
                        }
                        SearchMemberActivity searchMemberActivity = subscriber.this$0;
                        // Only the first load creates and attaches the adapter. An existing
                        // adapter is left unchanged in this step.
                        if (searchMemberActivity.searchMemberAdapter == null) {
                            searchMemberActivity.searchMemberAdapter = new SearchMemberAdapter(searchMemberActivity, memberListResponse.getMember());
                            subscriber.this$0.recyclerMember.setAdapter(subscriber.this$0.searchMemberAdapter);
                        }
                        subscriber.this$0.setUpInterface();
                        try {
                            // The list scrolls only when that position exists. For example, first
                            // visible 12 with 10 members skips the scroll; any exception here is
                            // only logged.
                            if (memberListResponse.getMember().size() > position) {
                                Tools.log("@@", "initView: scroll " + position);
                                subscriber.this$0.recyclerMember.scrollToPosition(position);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Tools.log("@@", "initView: " + e.getMessage());
                        }
                        return;
                    } else {
                        subscriber.this$0.progress_bar.setVisibility(8);
                        subscriber.this$0.recyclerMember.setVisibility(8);
                        subscriber.this$0.relativeSearchMember.setVisibility(8);
                        subscriber.this$0.rel_no_data.setVisibility(0);
                        // The server's own message is toasted with the no-data layout.
                        Tools.toast(subscriber.this$0, memberListResponse.getMessage(), 0);
                        return;
                    }
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
            // Splash version request failed. With a login session and a valid stored base URL,
            // navigation continues without the check. Without a session, or with a null or invalid
            // URL, only a toast is shown and the splash stays open.
            case 14: {
                SplashScreen$1 subscriber = (SplashScreen$1) obj;
                Throwable e = (Throwable) this.f$1;
                Tools.log("retrofitCall", "onError: " + e.getMessage());
                if (subscriber.this$0.preferenceManager.getLoginSession()) {
                    if (subscriber.this$0.preferenceManager.getBaseUrl() == null || !Tools.isValidUrl(subscriber.this$0.preferenceManager.getBaseUrl())) {
                        SplashScreen splashScreen = subscriber.this$0;
                        Tools.toast(splashScreen, splashScreen.getString(R.string.no_internet_connection), 1);
                        return;
                    }
                    // First-session is cleared before navigating. A complete profile goes to the
                    // guest home for role "1" and to the dashboard otherwise. An incomplete
                    // profile goes to the add-more setup or the first-time setup depending on
                    // isAddMore.
                    subscriber.this$0.preferenceManager.setFirstSession(false);
                    if (subscriber.this$0.preferenceManager.getCompleteProfile()) {
                        if (subscriber.this$0.preferenceManager.getKeyValueString(VariableBag.USER_ROLE).equalsIgnoreCase("1")) {
                            subscriber.this$0.startActivity(new Intent(subscriber.this$0, GuestUserHomepageActivity.class));
                        } else {
                            subscriber.this$0.startActivity(new Intent(subscriber.this$0, DashBoardActivity.class));
                        }
                    } else if (subscriber.this$0.preferenceManager.getKeyValueBoolean("isAddMore")) {
                        subscriber.this$0.startActivity(new Intent(subscriber.this$0, AddMoreProfileSetupScreenActivity.class));
                    } else {
                        subscriber.this$0.startActivity(new Intent(subscriber.this$0, ProfileSetupScreenActivity.class));
                    }
                    subscriber.this$0.finish();
                    return;
                }
                SplashScreen splashScreen2 = subscriber.this$0;
                Tools.toast(splashScreen2, splashScreen2.getString(R.string.no_internet_connection), 1);
                return;
            }
            // Splash version check. A non-200 or null response skips all writes and goes straight
            // to initCode.
            case 15: {
                SplashScreen$1 subscriber = (SplashScreen$1) obj;
                String json = (String) this.f$1;
                try {
                    VersionResponse versionResponse = (VersionResponse) new Gson().fromJson(GzipUtils.decrypt(json), VersionResponse.class);
                    if (versionResponse != null && versionResponse.getStatus() != null && versionResponse.getStatus().equalsIgnoreCase("200")) {
                        // A null registration_hide is treated as false.
                        if (versionResponse.getRegistration_hide() == null || !versionResponse.getRegistration_hide()) {
                            subscriber.this$0.preferenceManager.setKeyValueBoolean(VariableBag.HIDE_REGISTRATION, false);
                        } else {
                            subscriber.this$0.preferenceManager.setKeyValueBoolean(VariableBag.HIDE_REGISTRATION, true);
                        }
                        if (versionResponse.getShare_image_url() != null) {
                            subscriber.this$0.preferenceManager.setKeyValueString(VariableBag.SHARE_IMAGE_URL, versionResponse.getShare_image_url());
                        }
                        if (versionResponse.getShare_app_text() != null) {
                            subscriber.this$0.preferenceManager.setKeyValueString(VariableBag.SHARE_TEXT, versionResponse.getShare_app_text());
                        }
                        // A bad version code leaves both values at 0.
                        int serverVersionCode = 0;
                        int languageVersion = 0;
                        try {
                            serverVersionCode = Integer.parseInt(versionResponse.getVersionCode());
                            languageVersion = Integer.parseInt(versionResponse.getLanguageVersion());
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                        subscriber.this$0.preferenceManager.setBackBanner(versionResponse.getBackBanner());
                        VariableBag.BACKIMG = versionResponse.getBackBanner();
                        // Same rule as the dashboard: a stored language version of 0 or less, or a
                        // lower stored value, marks the language as changed.
                        if (subscriber.this$0.preferenceManager.getVersionLanguageCode() > 0) {
                            VariableBag.IS_LANGUAGE_CHANGE = subscriber.this$0.preferenceManager.getVersionLanguageCode() < languageVersion;
                        } else {
                            VariableBag.IS_LANGUAGE_CHANGE = true;
                        }
                        subscriber.this$0.preferenceManager.setVersionLanguageCode(languageVersion);
                        // The comparison uses the splash screen's own versionCode field. For
                        // example, installed 10 against server 10 continues, while against 11 it
                        // shows force update. checkNext makes initCode run only once across
                        // repeated successes.
                        if (subscriber.this$0.versionCode >= serverVersionCode) {
                            Tools.log("@@##", "stateChanged: 5");
                            if (subscriber.this$0.checkNext) {
                                Tools.log("@@##", "stateChanged: 6");
                                subscriber.this$0.initCode("", "1");
                                subscriber.this$0.checkNext = false;
                                return;
                            }
                            return;
                        }
                        subscriber.this$0.showForceUpdateDialog(versionResponse.getVersionCode());
                        return;
                    }
                    // This path calls initCode without checking or clearing checkNext.
                    subscriber.this$0.initCode("", "1");
                    return;
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
            // Society lookup. Only a list of exactly one society is handled; any other size,
            // including 0, returns without navigating. A null list throws into the outer catch.
            case 16: {
                SplashScreen$2 subscriber = (SplashScreen$2) obj;
                String json = (String) this.f$1;
                try {
                    SocietyResponse societyResponse = (SocietyResponse) new Gson().fromJson(GzipUtils.decrypt(json), SocietyResponse.class);
                    if (societyResponse.getSociety().size() == 1) {
                        // The society id, base URL, API key and name are stored first. The later
                        // language lookup reads the id back from preferences.
                        subscriber.this$0.preferenceManager.setSocietyId(societyResponse.getSociety().get(0).getSocietyId());
                        subscriber.this$0.preferenceManager.setBaseUrl(societyResponse.getSociety().get(0).getSubDomain());
                        subscriber.this$0.preferenceManager.setApikey(societyResponse.getSociety().get(0).getApiKey());
                        subscriber.this$0.preferenceManager.setSocietyName(societyResponse.getSociety().get(0).getSocietyName());
                        VariableBag.SOCIETY_PHONE = societyResponse.getSociety().get(0).getAssociation_phone_number();
                        VariableBag.SOCIETY_EMAIL = societyResponse.getSociety().get(0).getAssociation_email();
                        VariableBag.SOCIETY_WEBSITE = societyResponse.getSociety().get(0).getAssociation_website();
                        // OTP options are stored only when the text option is non-null, and the
                        // call and email values are copied along with it.
                        if (societyResponse.getSociety().get(0).getOtp_on_text() != null) {
                            subscriber.this$0.preferenceManager.setKeyValueString(VariableBag.OTP_ON_TEXT, societyResponse.getSociety().get(0).getOtp_on_text());
                            subscriber.this$0.preferenceManager.setKeyValueString(VariableBag.OTP_ON_CALL, societyResponse.getSociety().get(0).getOtp_on_call());
                            subscriber.this$0.preferenceManager.setKeyValueString(VariableBag.OTP_ON_EMAIL, societyResponse.getSociety().get(0).getOtp_on_email());
                        }
                        subscriber.this$0.preferenceManager.setObject("society_data", societyResponse.getSociety().get(0));
                        subscriber.this$0.preferenceManager.setKeyValueBoolean(VariableBag.IS_HOME_PROPERTY, societyResponse.getSociety().get(0).get_is_home_property());
                        // With choose_language on, the language screen opens unless stored
                        // language JSON of at least 10 characters exists for this society. If it
                        // does, the property or login screen opens. Every target gets the same
                        // extras.
                        if (societyResponse.getSociety().get(0).isChoose_language()) {
                            String jsonPref = subscriber.this$0.languagePreferenceManager.getJSONPref(VariableBag.LANGUAGE + subscriber.this$0.preferenceManager.getSocietyId());
                            Intent intent;
                            if (jsonPref != null && jsonPref.length() >= 10) {
                                intent = societyResponse.getSociety().get(0).get_is_home_property() ? new Intent(subscriber.this$0, PropertyMainActivity.class) : new Intent(subscriber.this$0, LoginActivity.class);
                            } else {
                                intent = new Intent(subscriber.this$0, ChooseLanguageActivity.class);
                            }
                            intent.putExtra("isFromSetting", false);
                            intent.putExtra("societyId", societyResponse.getSociety().get(0).getSocietyId());
                            intent.putExtra("countryId", societyResponse.getSociety().get(0).getCountry_id());
                            intent.putExtra("stateId", "");
                            intent.putExtra("cityId", "");
                            intent.putExtra("sName", societyResponse.getSociety().get(0).getSocietyName());
                            intent.putExtra("SPhone", societyResponse.getSociety().get(0).getAssociation_phone_number());
                            intent.putExtra("SEmail", societyResponse.getSociety().get(0).getAssociation_email());
                            intent.putExtra("SWebsite", societyResponse.getSociety().get(0).getAssociation_website());
                            intent.putExtra("isSociety", false);
                            intent.putExtra("isFirebase", societyResponse.getSociety().get(0).isFirebase());
                            intent.putExtra("societyAddress", societyResponse.getSociety().get(0).getSocietyAddress());
                            subscriber.this$0.startActivity(intent);
                            subscriber.this$0.finish();
                            return;
                        }
                        // With choose_language off, a stored language goes straight to the
                        // property or login screen. Otherwise downloadLanguage is called with the
                        // society's language id and the whole response, and the splash stays open.
                        String jsonPref = subscriber.this$0.languagePreferenceManager.getJSONPref(VariableBag.LANGUAGE + societyResponse.getSociety().get(0).getSocietyId());
                        if (jsonPref != null && jsonPref.length() >= 10) {
                            Intent intent = societyResponse.getSociety().get(0).get_is_home_property() ? new Intent(subscriber.this$0, PropertyMainActivity.class) : new Intent(subscriber.this$0, LoginActivity.class);
                            intent.putExtra("isFromSetting", false);
                            intent.putExtra("societyId", societyResponse.getSociety().get(0).getSocietyId());
                            intent.putExtra("countryId", societyResponse.getSociety().get(0).getCountry_id());
                            intent.putExtra("stateId", "");
                            intent.putExtra("cityId", "");
                            intent.putExtra("sName", societyResponse.getSociety().get(0).getSocietyName());
                            intent.putExtra("SPhone", societyResponse.getSociety().get(0).getAssociation_phone_number());
                            intent.putExtra("SEmail", societyResponse.getSociety().get(0).getAssociation_email());
                            intent.putExtra("SWebsite", societyResponse.getSociety().get(0).getAssociation_website());
                            intent.putExtra("isSociety", false);
                            intent.putExtra("isFirebase", societyResponse.getSociety().get(0).isFirebase());
                            intent.putExtra("societyAddress", societyResponse.getSociety().get(0).getSocietyAddress());
                            subscriber.this$0.startActivity(intent);
                            subscriber.this$0.finish();
                            return;
                        }
                        subscriber.this$0.downloadLanguage(societyResponse.getSociety().get(0).getLanguage_id(), false, societyResponse);
                    }
                    return;
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
            // Passes a text view and an animation to a static dashboard method.
            case 17:
                DashBoardActivity.$r8$lambda$5kVH4c0Tdgde5fFAbix9Xi5y_1A((TextView) obj, (Animation) this.f$1);
                return;
            // Any id not matched above, including values over 17, goes to the SOS alert handler
            // with a string payload.
            default:
                SOSAlertActivity.$r8$lambda$vVsVolcBTxpnPVf2RB_LpZwr7mc((SOSAlertActivity) obj, (String) this.f$1);
                return;
        }
    }
}
