/*
 * Fetches the unread count and the association's feature flags, and spreads them over the
 * dashboard's header views and the preference store. run builds the request from ids held in the
 * preference store, subscribes on the IO scheduler, observes on a new thread and passes this
 * runnable to NotificationCountSubscriber. applyNotificationCount does all the parsing and every
 * write in one pass, so each reply overwrites the flags of the one before. A failure part-way
 * through is rethrown unchecked, and the writes made before it stay in place.
 */
package com.valrorio.activity;

import android.view.View;
import android.view.animation.AnimationUtils;

import com.valrorio.R;
import com.valrorio.networkResponce.NotificationResponse;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.VariableBag;
import com.google.gson.Gson;

import rx.schedulers.Schedulers;

/**
 * Asks for the bell's unread count (getNotificationCount); NotificationCountSubscriber hands the reply
 * to applyNotificationCount, which also stores the association's feature flags it carries and
 * shows the timeline and chat badges.
 */
public class DashBoardNotificationCountRunnable implements Runnable {
    /**
     * The activity's callSociety, preference store and header views are all read through this
     * field.
     */
    public final DashBoardActivity activity;

    public DashBoardNotificationCountRunnable(DashBoardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Without a callSociety, run sends nothing and does not retry.
        if (activity.callSociety == null) {
            return;
        }
        // The second argument is always "0". Results are observed on a fresh thread rather than
        // the main thread.
        activity.callSociety.getNotificationCount("getNotificationCount", activity.preferenceManager.getRegisteredUserId(), "0",
                        activity.preferenceManager.getSocietyId(), activity.preferenceManager.getUnitId(), activity.preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new NotificationCountSubscriber(this));
    }

    /**
     * A failure anywhere here is wrapped and rethrown, so the flags and badges after the failing
     * line keep their old values.
     */
    void applyNotificationCount(String json) {
        try {
            NotificationResponse notificationResponse = new Gson().fromJson(GzipUtils.decrypt(json), NotificationResponse.class);
            // A read status of "0" hides the count badge; any other value is shown as text.
            if (notificationResponse.getStatus().equalsIgnoreCase("200") && notificationResponse.getReadStatus() != null
                    && !notificationResponse.getReadStatus().equalsIgnoreCase("0")) {
                // Example: a read status of "7" shows the text "7" on the bell.
                activity.tv_noti_count.setVisibility(View.VISIBLE);
                activity.tv_noti_count.setText("" + notificationResponse.getReadStatus());
            } else {
                activity.tv_noti_count.setVisibility(View.GONE);
            }
            // These five flags copy the reply's booleans as they are.
            activity.preferenceManager.setKeyValueBoolean(VariableBag.PROFESSION_ON_OFF, notificationResponse.isProfessional_on_off());
            activity.preferenceManager.setKeyValueBoolean(VariableBag.PARKING_MEMBERS_VIEW, notificationResponse.isHide_member_parking());
            activity.preferenceManager.setKeyValueBoolean(VariableBag.WALLET_VIEW, notificationResponse.isVirtual_wallet());
            activity.preferenceManager.setKeyValueBoolean(VariableBag.CHAT_ACCESS, notificationResponse.isChatUserAccess());
            activity.preferenceManager.setKeyValueBoolean(VariableBag.TIMELINE_ACCESS, notificationResponse.isTimelineUserAccess());
            // Visitor approval is on unless the value is exactly "1".
            activity.preferenceManager.setKeyValueBoolean(VariableBag.VISITOR_APPROVAL_ON_OFF, notificationResponse.getVisitorOnOff() == null || !notificationResponse.getVisitorOnOff().equals("1"));
            // Group approval is on unless the value is exactly "0".
            activity.preferenceManager.setKeyValueBoolean(VariableBag.VISITOR_GROUP_APPROVAL_ON_OFF, notificationResponse.getEntryAllVisitorGroup() == null || !notificationResponse.getEntryAllVisitorGroup().equals("0"));
            // Only "0", in any case, turns screenshot capture off. A null or empty value, like any
            // other value, stores true.
            activity.preferenceManager.setKeyValueBoolean(VariableBag.SCREEN_SORT_TIMELINE, notificationResponse.getScreen_sort_capture_in_timeline() == null || notificationResponse.getScreen_sort_capture_in_timeline().length() <= 0 || !notificationResponse.getScreen_sort_capture_in_timeline().equalsIgnoreCase("0"));
            // Group creation and tenant registration are on only for "1" in any case. A null value
            // stores false.
            activity.preferenceManager.setKeyValueBoolean(VariableBag.CREATE_GROUP, notificationResponse.getCreate_group() != null && notificationResponse.getCreate_group().equalsIgnoreCase("1"));
            activity.preferenceManager.setKeyValueBoolean(VariableBag.TEAM_REGISTRATION_ON_OFF, notificationResponse.getTenant_registration() != null && notificationResponse.getTenant_registration().equalsIgnoreCase("1"));
            // The chat icon is hidden only for "0". A null status shows it.
            activity.iv_chatCount.setVisibility(notificationResponse.getChat_status() == null || !notificationResponse.getChat_status().equalsIgnoreCase("0") ? View.VISIBLE : View.GONE);
            // The timeline badge shows while the newest post is newer than the last one seen.
            String lastSeen = activity.preferenceManager.getLastTimelineId();
            String lastFeed = notificationResponse.getLast_feed_id();
            // Example: lastSeen "120" and lastFeed "125" pass every check, and 120 < 125 shows the
            // badge. Equal strings are caught before any parsing. A non-numeric id makes parseInt
            // throw, which is rethrown below.
            if (lastSeen == null || lastSeen.equalsIgnoreCase("0") || lastFeed == null || lastFeed.length() <= 0
                    || lastSeen.equalsIgnoreCase(lastFeed) || Integer.parseInt(lastSeen) >= Integer.parseInt(lastFeed)) {
                activity.timelineCount.setVisibility(View.GONE);
                activity.iv_bTime.setVisibility(View.GONE);
            } else {
                // One animation instance is loaded on each pass and started on both views.
                activity.myAnim = AnimationUtils.loadAnimation(activity, R.anim.bounce);
                activity.timelineCount.setVisibility(View.VISIBLE);
                activity.timelineCount.startAnimation(activity.myAnim);
                activity.iv_bTime.setVisibility(View.VISIBLE);
                activity.iv_bTime.startAnimation(activity.myAnim);
            }
            activity.preferenceManager.setKeyValueBoolean(VariableBag.GROUP_CHAT_STATUS, notificationResponse.getGroup_chat_status() != null && notificationResponse.getGroup_chat_status().equalsIgnoreCase("1"));
            // The wallet menu item follows the same flag stored in WALLET_VIEW above.
            activity.menuMyWallet.setVisibility(notificationResponse.isVirtual_wallet() ? View.VISIBLE : View.GONE);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
