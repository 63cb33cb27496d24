/*
 * Handles raw Firebase Cloud Messaging broadcasts: onReceive loads system services and preferences
 * into fields, drops messages whose numeric msg_id is not newer than the last one, and passes the
 * rest to nextStep. nextStep handles read receipts and topic changes at once, or downloads an
 * image on a worker thread into bitmap or bitmapSmall before calling checkConditions.
 * checkConditions chooses logout, a timed SOS alert, a refresh of an open screen through the
 * static Delegate references, or a notification through one of three senders. The senders read the
 * bitmap and sound fields, so onReceive must run before every other method.
 */
package com.valrorio.service;

import android.annotation.SuppressLint;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.valrorio.AppLevel;
import com.valrorio.R;
import com.valrorio.activity.CustomNotificationActivity;
import com.valrorio.activity.DashBoardActivity;
import com.valrorio.activity.SOSAlertActivity;
import com.valrorio.activity.SplashScreen;
import com.valrorio.birthdaywishes.ViewBirthDayWishesActivity;
import com.valrorio.chat.ChatViewActivity;
import com.valrorio.chat.ChatViewGroupActivity;
import com.valrorio.fireChat.ChatRecentMainActivity;
import com.valrorio.fireChat.FireChatGroupViewActivity;
import com.valrorio.fireChat.FireChatViewActivity;
import com.valrorio.fireChat.model.MembersData;
import com.valrorio.fireChat.model.RecentChat;
import com.valrorio.housie.HosieInfoPageActivity;
import com.valrorio.networkResponce.LoginResponse;
import com.valrorio.restaurant.order.OrderHistoryActivity;
import com.valrorio.timeline.SingleFeedActivity;
import com.valrorio.utils.Delegate;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.google.gson.Gson;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * As a plain BroadcastReceiver it builds the RemoteMessage from the intent extras itself, and it
 * keeps per-message state in its fields, which the methods read from each other rather than
 * receiving as arguments.
 */
public class FirebaseDataReceiver extends BroadcastReceiver {

    /**
     * Raw value of the "sound" data key from the latest data message. The senders only test that
     * it is non-empty before playing a sound; they never play the value itself.
     */
    public String sound;
    /**
     * Fetched anew on every onReceive. Each channel creation and notify call checks it for null,
     * so a missing service skips posting without an error.
     */
    public NotificationManager notificationManager;
    /**
     * Large picture downloaded from the "image" key by getBitmapFromUrl. When it is non-null, the
     * general sender shows it with BigPictureStyle. nextStep clears it for images containing
     * "logo.png", and sendNotificationSOS fills it with the app icon when it is null.
     */
    public Bitmap bitmap = null;
    /**
     * Downloaded from the "small_icon" key and shown as the notification's large icon when no big
     * picture is set. It is reset to null only when its own download fails.
     */
    public Bitmap bitmapSmall = null;
    public String TAG = FirebaseDataReceiver.class.getSimpleName();
    /**
     * Used for short vibrations: 30 ms in vibrate ringer mode for general and chat notifications,
     * and 120 ms for an SOS when no alert screen is open.
     */
    public Vibrator vibe;
    /**
     * Created in onReceive. checkConditions, the senders, changeBaseUrlCurrentSociety and
     * playNotificationSound all read it, so they depend on onReceive having run first.
     */
    private PreferenceManager preferenceManager;
    /**
     * "HH:mm" parser for the do-not-disturb start, end and current times. Parsing only a time of
     * day puts every value on the same base date, so isInDNDWindow compares clock times alone.
     */
    @SuppressLint({})
    public SimpleDateFormat sdfCustome = new SimpleDateFormat("HH:mm");
    /**
     * "HH:mm:ss" parser for the SOS age check. The sent time and the current time both go through
     * it, so their difference is a time-of-day gap that can come out negative across midnight.
     */
    @SuppressLint({})
    public SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");

    /**
     * Routes one decoded message by its title first, then by menuClick and clickAction, and
     * decides whether to post a notification, refresh an open screen, or both. Every screen is
     * reached through the static Delegate fields and is touched only when the reference is
     * non-null and not destroyed. When a download was requested, the picture already sits in
     * bitmap or bitmapSmall by the time this runs, because getBitmapFromUrl calls this only after
     * its download ends.
     */
    private void checkConditions(Context contextt, String title, String message, String clickAction, String society_id, String image, String menuClick, RemoteMessage remoteMessage) {
        try {
            // Only a foreground app with a live dashboard gets its new-notification mark, which
            // receives an empty string when menuClick is absent. This runs for every message
            // before any routing.
            if (AppLevel.isAppInForeground() && Delegate.dashBoardActivity != null && !Delegate.dashBoardActivity.isDestroyed()) {
                Delegate.dashBoardActivity.setIsNewNotification(menuClick != null ? menuClick : "");
            }
        } catch (Exception ex) {
            Tools.log(TAG, ex.getLocalizedMessage());
        }
        // Kept in its own try so that a failure in the mark update above cannot skip this refresh.
        try {
            if (AppLevel.isAppInForeground() && Delegate.dashBoardActivity != null && !Delegate.dashBoardActivity.isDestroyed()) {
                Delegate.dashBoardActivity.refreshNotification();
            }
        } catch (Exception ex) {
            Tools.log(TAG, ex.getLocalizedMessage());
            ex.printStackTrace();
        }
        // A message without a title skips all routing and goes to sendNotification. That method
        // posts nothing for a null title, so the only visible effect is stopping
        // VariableBag.mediaPlayer.
        if (title != null) {
            try {
                // Logout is matched after trimming and without regard to case, so " LOGOUT "
                // qualifies. It removes the given society from the stored lists, or ends the whole
                // session when that society was the only one.
                if (title.trim().equalsIgnoreCase("logout")) {
                    // Foreground and background apply the same preference changes. Only a
                    // foreground logout with other societies left avoids the splash screen; it
                    // re-initializes the open dashboard instead.
                    if (AppLevel.isAppInForeground()) {
                        ArrayList<String> addedSocietyIds = preferenceManager.getArrayList("societyIds");
                        ArrayList<String> addedSocietyNames = preferenceManager.getArrayList("societyNames");
                        // With two or more societies stored, only the one named by society_id is
                        // dropped and the first remaining id becomes current. For example, ids [A,
                        // B, C] with society_id B leave [A, C] and make A current. A null list or
                        // a single society clears the login session and all preferences instead.
                        if (addedSocietyIds != null && addedSocietyIds.size() > 1) {
                            for (int i = 0; i < addedSocietyIds.size(); i++) {
                                // The id is matched without case and removed by value, while its
                                // name is removed at the same index, so the names list shifts
                                // together with the ids list.
                                if (addedSocietyIds.get(i).equalsIgnoreCase(society_id)) {
                                    addedSocietyIds.remove(society_id);
                                    addedSocietyNames.remove(i);
                                }
                            }
                            preferenceManager.setArrayList("societyIds", addedSocietyIds);
                            preferenceManager.setArrayList("societyNames", addedSocietyNames);
                            preferenceManager.setCurrentSociety("currentSociety", addedSocietyIds.get(0));
                            try {
                                // Overwrites the society's stored login object with an empty
                                // string. It sits in its own try so that a failure here does not
                                // stop the session change that follows.
                                preferenceManager.setObject(society_id, "");
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                            if (Delegate.dashBoardActivity != null && !Delegate.dashBoardActivity.isDestroyed()) {
                                Delegate.dashBoardActivity.initCode();
                            }
                            // Returns before the splash-screen launch below, so the user stays
                            // inside the app on the remaining society.
                            return;
                        } else {
                            try {
                                preferenceManager.setObject(society_id, "");
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                            preferenceManager.deleteLoginSession();
                            preferenceManager.clearPreferences();
                        }
                        // FLAG_ACTIVITY_NEW_TASK is required because the receiver's context is not
                        // an activity. The splash screen restarts the app from its entry point
                        // after the logout.
                        Intent intentLogout = new Intent(contextt, SplashScreen.class);
                        intentLogout.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        contextt.startActivity(intentLogout);
                        return;
                    } else {
                        ArrayList<String> addedSocietyIds = preferenceManager.getArrayList("societyIds");
                        ArrayList<String> addedSocietyNames = preferenceManager.getArrayList("societyNames");
                        if (addedSocietyIds != null && addedSocietyIds.size() > 1) {
                            for (int i = 0; i < addedSocietyIds.size(); i++) {
                                if (addedSocietyIds.get(i).equalsIgnoreCase(society_id)) {
                                    addedSocietyIds.remove(society_id);
                                    addedSocietyNames.remove(i);
                                }
                            }
                            preferenceManager.setArrayList("societyIds", addedSocietyIds);
                            preferenceManager.setArrayList("societyNames", addedSocietyNames);
                            preferenceManager.setCurrentSociety("currentSociety", addedSocietyIds.get(0));
                            try {
                                preferenceManager.setObject(society_id, "");
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        } else {
                            try {
                                preferenceManager.setObject(society_id, "");
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                            preferenceManager.deleteLoginSession();
                            preferenceManager.clearPreferences();
                        }
                        Intent intentLogout = new Intent(contextt, SplashScreen.class);
                        intentLogout.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        contextt.startActivity(intentLogout);
                    }
                    return;
                } else if (title.equalsIgnoreCase("sos")) {
                    // SOS is matched on the untrimmed title. clickAction must hold a JSON object
                    // with at least "time". A missing key or bad JSON is caught below, and the
                    // alert is dropped without a notification.
                    if (clickAction == null) {
                        return;
                    }
                    try {
                        JSONObject object_sos = new JSONObject(clickAction);
                        // The parsed SOS object is kept in VariableBag.mainObjectJSON so it can be
                        // reached outside this receiver.
                        VariableBag.mainObjectJSON = object_sos;
                        String sos_time = object_sos.getString("time");
                        String currentTime = sdf.format(new Date());
                        // The default alert window is 10 minutes. A non-blank "minimumMin" other
                        // than "0" replaces it, and a non-numeric value is caught so the default
                        // stays.
                        int timDiff = 10;
                        try {
                            if (object_sos.has("minimumMin")) {
                                String sos_minimumMin = object_sos.getString("minimumMin");
                                if (sos_minimumMin != null && sos_minimumMin.trim().length() > 0 && !sos_minimumMin.equalsIgnoreCase("0")) {
                                    timDiff = Integer.parseInt(sos_minimumMin);
                                }
                            }
                        } catch (NumberFormatException ex) {
                            ex.printStackTrace();
                        }
                        Tools.log(TAG, "ti: " + timDiff);
                        String societyName = "";
                        try {
                            if (object_sos.has("society_name")) {
                                societyName = object_sos.getString("society_name");
                            }
                        } catch (JSONException ex) {
                            ex.printStackTrace();
                        }
                        Date d1;
                        // The sent time and the current time are both parsed back with the same
                        // "HH:mm:ss" pattern, so diff below is the gap in milliseconds between two
                        // clock times on one base date.
                        d1 = sdf.parse(sos_time);
                        Date d2 = null;
                        d2 = sdf.parse(currentTime);
                        if (d2 != null && d1 != null) {
                            long diff = d2.getTime() - d1.getTime();
                            // Adds a day only when the current clock time is earlier than the sent
                            // time by at least the window, treating that as a wrap past midnight.
                            // Example with a 10-minute window: sent 23:58:00 and now 00:03:00 give
                            // -86,100,000 ms; adding 86,400,000 gives 300,000 ms (5 minutes),
                            // which is under 600,000, so the full alert fires. A small negative
                            // gap such as -30,000 ms is left as it is and also counts as fresh.
                            if (diff < 0 && -diff >= ((timDiff * 1000) * 60)) {
                                diff += 24L * 60 * 60 * 1000;
                            }
                            Tools.log(TAG, "elapsed: " + diff);
                            // Inside the window the full SOS alert runs. An older SOS is only
                            // reported as missed, either through the open dashboard or by
                            // launching the dashboard with callVid "4" and the SOS details as
                            // extras.
                            if (diff < ((timDiff * 1000) * 60)) {
                                sendNotificationSOS(contextt, title, message, clickAction, society_id, image);
                            } else {
                                try {
                                    if (Delegate.dashBoardActivity != null && !Delegate.dashBoardActivity.isDestroyed()) {
                                        Delegate.dashBoardActivity.missedSOS(object_sos.getString("otime"),
                                                object_sos.getString("sos_by"), object_sos.getString("sos_title"));
                                    } else {
                                        Intent intent = new Intent(contextt, DashBoardActivity.class);
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        intent.putExtra("callVid", "4");
                                        intent.putExtra("society_id", object_sos.getString("society_id"));
                                        intent.putExtra("sos_title", object_sos.getString("sos_title"));
                                        intent.putExtra("sos_for", object_sos.getString("sos_for"));
                                        intent.putExtra("sos_by", object_sos.getString("sos_by"));
                                        intent.putExtra("otime", object_sos.getString("otime"));
                                        intent.putExtra("societyName", societyName);
                                        intent.putExtra("sos_image", object_sos.getString("sos_image"));
                                        intent.putExtra("foregroud", AppLevel.isAppInForeground());
                                        contextt.startActivity(intent);
                                    }
                                } catch (Exception ex) {
                                    // The catch repeats the dashboard launch. If a key such as
                                    // "sos_image" is missing, getString throws again here, and the
                                    // outer catch ends SOS handling without any notice.
                                    ex.printStackTrace();
                                    Intent intent = new Intent(contextt, DashBoardActivity.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    intent.putExtra("callVid", "4");
                                    intent.putExtra("society_id", object_sos.getString("society_id"));
                                    intent.putExtra("sos_title", object_sos.getString("sos_title"));
                                    intent.putExtra("sos_for", object_sos.getString("sos_for"));
                                    intent.putExtra("sos_by", object_sos.getString("sos_by"));
                                    intent.putExtra("otime", object_sos.getString("otime"));
                                    intent.putExtra("societyName", societyName);
                                    intent.putExtra("sos_image", object_sos.getString("sos_image"));
                                    intent.putExtra("foregroud", AppLevel.isAppInForeground());
                                    contextt.startActivity(intent);
                                }
                            }
                        } else {
                            // Same missed-SOS handling as above, used when either parsed time is
                            // null.
                            try {
                                if (Delegate.dashBoardActivity != null && !Delegate.dashBoardActivity.isDestroyed()) {
                                    Delegate.dashBoardActivity.missedSOS(object_sos.getString("otime"),
                                            object_sos.getString("sos_by"), object_sos.getString("sos_title"));
                                } else {
                                    Intent intent = new Intent(contextt, DashBoardActivity.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    intent.putExtra("callVid", "4");
                                    intent.putExtra("society_id", object_sos.getString("society_id"));
                                    intent.putExtra("sos_title", object_sos.getString("sos_title"));
                                    intent.putExtra("sos_for", object_sos.getString("sos_for"));
                                    intent.putExtra("sos_by", object_sos.getString("sos_by"));
                                    intent.putExtra("otime", object_sos.getString("otime"));
                                    intent.putExtra("societyName", societyName);
                                    intent.putExtra("sos_image", object_sos.getString("sos_image"));
                                    intent.putExtra("foregroud", AppLevel.isAppInForeground());
                                    contextt.startActivity(intent);
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                                Intent intent = new Intent(contextt, DashBoardActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.putExtra("callVid", "4");
                                intent.putExtra("society_id", object_sos.getString("society_id"));
                                intent.putExtra("sos_title", object_sos.getString("sos_title"));
                                intent.putExtra("sos_for", object_sos.getString("sos_for"));
                                intent.putExtra("sos_by", object_sos.getString("sos_by"));
                                intent.putExtra("otime", object_sos.getString("otime"));
                                intent.putExtra("societyName", societyName);
                                intent.putExtra("sos_image", object_sos.getString("sos_image"));
                                intent.putExtra("foregroud", AppLevel.isAppInForeground());
                                contextt.startActivity(intent);
                            }
                        }
                    } catch (JSONException jsonException) {
                        // Any JSON or parse failure ends SOS handling here. Nothing falls through
                        // to the general notification path.
                        jsonException.printStackTrace();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    // SOS messages always stop here, whichever branch ran.
                    return;
                } else {
                    // A direct chat message refreshes the open chat screen instead of notifying.
                    // If no chat screen is open, or the refresh throws, a notification is posted.
                    // The recent-chats list is refreshed in either case.
                    if (menuClick != null && menuClick.equalsIgnoreCase("chatMsg")) {
                        try {
                            if (Delegate.chatWebView != null && !Delegate.chatWebView.isDestroyed()) {
                                Delegate.chatWebView.refreshFcm();
                            } else {
                                sendNotification(contextt, title, message, clickAction, society_id, image, menuClick);
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            sendNotification(contextt, title, message, clickAction, society_id, image, menuClick);
                        }
                        try {
                            if (Delegate.chatMainActivity != null && !Delegate.chatMainActivity.isDestroyed()) {
                                Delegate.chatMainActivity.refesh();
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    } else if (menuClick != null && menuClick.equalsIgnoreCase("custom_notification")) {
                        // Custom announcements always produce a notification. sendNotification
                        // reads the details from the JSON in clickAction.
                        try {
                            sendNotification(contextt, title, message, clickAction, society_id, image, menuClick);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    } else if (menuClick != null && menuClick.equalsIgnoreCase("chatMsgGroup")) {
                        // Group chat follows the same pattern as direct chat, using the group chat
                        // screen reference.
                        try {
                            if (Delegate.chatWebViewgroup != null && !Delegate.chatWebViewgroup.isDestroyed()) {
                                Delegate.chatWebViewgroup.refreshFcm();
                            } else {
                                sendNotification(contextt, title, message, clickAction, society_id, image, menuClick);
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            sendNotification(contextt, title, message, clickAction, society_id, image, menuClick);
                        }
                        try {
                            if (Delegate.chatMainActivity != null && !Delegate.chatMainActivity.isDestroyed()) {
                                Delegate.chatMainActivity.refesh();
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    } else if (menuClick != null && menuClick.equalsIgnoreCase("changeBaseURL")) {
                        // Here clickAction carries the new base URL. No notification is shown.
                        changeBaseUrlCurrentSociety(society_id, clickAction, contextt);
                    } else if (menuClick != null && menuClick.equalsIgnoreCase("clearCache")) {
                        // Overwrites the stored "versionCall" value with a single space and posts
                        // nothing.
                        try {
                            preferenceManager.setKeyValueString("versionCall", " ");
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    } else if ((clickAction != null && clickAction.equalsIgnoreCase("docUpload"))) {
                        // Keyed on clickAction rather than menuClick. It only refreshes the
                        // dashboard's document view and posts nothing.
                        try {
                            if (Delegate.dashBoardActivity != null && !Delegate.dashBoardActivity.isDestroyed()) {
                                Delegate.dashBoardActivity.refreshDoc();
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            ex.getLocalizedMessage();
                        }
                    } else if (menuClick != null && menuClick.equalsIgnoreCase("accessCardFragment")) {
                        // Refreshes the access card view and then always posts a notification,
                        // even when the refresh throws.
                        try {
                            if (Delegate.dashBoardActivity != null && !Delegate.dashBoardActivity.isDestroyed()) {
                                Delegate.dashBoardActivity.refreshAcccessCard();
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            ex.getLocalizedMessage();
                        }
                        sendNotification(contextt, title, message, clickAction, society_id, image, menuClick);
                    } else if (clickAction != null && clickAction.equalsIgnoreCase("eventClose")) {
                        // Refreshes the event payment and event details screens when they are
                        // open, then always notifies.
                        try {
                            if (Delegate.eventPaymentActivity != null && !Delegate.eventPaymentActivity.isDestroyed()) {
                                Delegate.eventPaymentActivity.backRefresh();
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        try {
                            if (Delegate.eventDetailsActivity != null && !Delegate.eventDetailsActivity.isDestroyed()) {
                                Delegate.eventDetailsActivity.getDataServer();
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        sendNotification(contextt, title, message, clickAction, society_id, image, menuClick);
                    } else if (clickAction != null && clickAction.equalsIgnoreCase("lostfound")) {
                        // The notification call sits inside the same try as the refresh, so an
                        // exception from refreshLostFound also skips the notification.
                        try {
                            if (Delegate.dashBoardActivity != null && !Delegate.dashBoardActivity.isDestroyed()) {
                                Delegate.dashBoardActivity.refreshLostFound();
                            }
                            sendNotification(contextt, title, message, clickAction, society_id, image, menuClick);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    } else if (clickAction != null && clickAction.equalsIgnoreCase("approved")) {
                        // Reloads the dashboard's units with getMyUnits(true), then notifies and
                        // returns.
                        try {
                            if (Delegate.dashBoardActivity != null && !Delegate.dashBoardActivity.isDestroyed()) {
                                Delegate.dashBoardActivity.getMyUnits(true);
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        sendNotification(contextt, title, message, clickAction, society_id, image, menuClick);
                        return;
                    } else if (clickAction != null && clickAction.equalsIgnoreCase("scannedQR")) {
                        // In the foreground only the open event pass screen is re-initialized and
                        // no notification appears. In the background a notification is posted
                        // instead.
                        if (AppLevel.isAppInForeground()) {
                            try {
                                if (Delegate.myEventPassActivity != null && !Delegate.myEventPassActivity.isDestroyed()) {
                                    Delegate.myEventPassActivity.initCode();
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        } else {
                            sendNotification(contextt, title, message, clickAction, society_id, image, menuClick);
                        }
                    } else {
                        // Housie game events with these two titles only update the open ticket
                        // screen and never post a notification.
                        if (title.equalsIgnoreCase("Game Over")) {
                            try {
                                if (Delegate.ticketViewActivity != null && !Delegate.ticketViewActivity.isDestroyed()) {
                                    Delegate.ticketViewActivity.gameoverScreen();
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                            return;
                        } else if (title.equalsIgnoreCase("Rule Claim")) {
                            try {
                                if (Delegate.ticketViewActivity != null && !Delegate.ticketViewActivity.isDestroyed()) {
                                    Delegate.ticketViewActivity.ToastClaimWinnerName(message);
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                            return;
                        }
                        // Everything except the two FireChat kinds is posted normally below. When
                        // menuClick is null, this call throws and the outer catch posts the
                        // message as a plain notification.
                        if (!menuClick.equalsIgnoreCase(VariableBag.FIRE_CHAT) && !menuClick.equalsIgnoreCase(VariableBag.FIRE_CHAT_GROUP)) {
                            // A player joining is shown on the open ticket screen as a toast built
                            // from title and message, or as a notification when that screen is not
                            // open.
                            if (menuClick.equalsIgnoreCase("HousieJoinGame")) {
                                try {
                                    if (Delegate.ticketViewActivity != null && !Delegate.ticketViewActivity.isDestroyed()) {
                                        Delegate.ticketViewActivity.ToastJoinName(title + " " + message);
                                    } else {
                                        sendNotification(contextt, title, message, clickAction, society_id, image, menuClick);
                                    }
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            } else {
                                sendNotification(contextt, title, message, clickAction, society_id, image, menuClick);
                            }
                            return;
                        } else {
                            // FireChat messages are notified only when no chat view reference is
                            // set. The extra "jsonDataRecent" and "jsonDataMyUser" keys carry the
                            // JSON that sendNotificationFireChat decodes with Gson.
                            if (menuClick.equalsIgnoreCase(VariableBag.FIRE_CHAT)) {
                                if (Delegate.fireChatViewActivity == null) {
                                    String jsonDataRecent = remoteMessage.getData().get("jsonDataRecent");
                                    String jsonDataMyUser = remoteMessage.getData().get("jsonDataMyUser");
                                    sendNotificationFireChat(contextt, title, message, clickAction, society_id, image, menuClick, jsonDataRecent, jsonDataMyUser);
                                }
                                return;
                            } else if (menuClick.equalsIgnoreCase(VariableBag.FIRE_CHAT_GROUP)) {
                                if (Delegate.fireChatGroupViewActivity == null) {
                                    String jsonDataRecent = remoteMessage.getData().get("jsonDataRecent");
                                    String jsonDataMyUser = remoteMessage.getData().get("jsonDataMyUser");
                                    sendNotificationFireChat(contextt, title, message, clickAction, society_id, image, menuClick, jsonDataRecent, jsonDataMyUser);
                                }
                                return;
                            }
                        }
                    }
                }
            } catch (Exception ex) {
                // Any unexpected failure while routing falls back to posting the message as a
                // plain notification.
                ex.printStackTrace();
                Tools.log(TAG, ex.getLocalizedMessage());
                sendNotification(contextt, title, message, clickAction, society_id, image, menuClick);
            }
        } else {
            try {
                sendNotification(contextt, title, message, clickAction, society_id, image, menuClick);
            } catch (Exception e) {
                e.printStackTrace();
                Tools.log(TAG, e.getLocalizedMessage());
                sendNotification(contextt, title, message, clickAction, society_id, image, menuClick);
            }
        }
    }

    /**
     * Splits a message by payload type. With no data map, the notification block's title and body
     * are posted with no routing. Otherwise the data keys drive read receipts, topic changes, or
     * the image fetch that leads on to checkConditions.
     */
    private void nextStep(Context context, RemoteMessage remoteMessage) {
        if (remoteMessage.getData().isEmpty()) {
            if (remoteMessage.getNotification() != null) {
                String title = remoteMessage.getNotification().getTitle();
                String message = remoteMessage.getNotification().getBody();
                Tools.log(TAG, "title!!! " + title);
                Tools.log(TAG, "message!!! " + message);
                sendNotification(context, title, message, null, null, null, null);
            }
        } else {
            String title = remoteMessage.getData().get("title");
            String message = remoteMessage.getData().get("body");
            String clickAction = remoteMessage.getData().get("click_action");
            String society_id = remoteMessage.getData().get("society_id");
            String menuClick = remoteMessage.getData().get("menuClick");
            try {
                // Stored in the field because the senders read it later, possibly on the download
                // thread.
                sound = remoteMessage.getData().get("sound");
            } catch (Exception ignored) {
            }
            Tools.log(TAG, "title!!! " + title);
            Tools.log(TAG, "message!!! " + message);
            Tools.log(TAG, "clickAction!!! " + clickAction);
            Tools.log(TAG, "menuClick!!! " + menuClick);
            Tools.log(TAG, "society_id!!! " + society_id);
            Tools.log(TAG, "sound!!! " + sound);
            // A read receipt only marks all messages as read in the open chat screen and posts
            // nothing.
            if (clickAction != null && clickAction.length() > 0 && clickAction.equalsIgnoreCase("myMsgRead")) {
                if (Delegate.chatWebView != null && !Delegate.chatWebView.isDestroyed()) {
                    Delegate.chatWebView.updateReadAll();
                }
            } else if ((menuClick != null) && (menuClick.length() > 0) && menuClick.equalsIgnoreCase(VariableBag.SUBSCRIBE)) {
                // For subscribe and unsubscribe, clickAction is the topic name. The request's
                // outcome is not awaited. A FireChat notification is then posted with an empty
                // menuClick, so tapping it opens the recent-chats screen.
                String topic_RemoveSpecialChar = clickAction;
                if (topic_RemoveSpecialChar != null) {
                    FirebaseMessaging.getInstance().subscribeToTopic(topic_RemoveSpecialChar)
                            .addOnSuccessListener(aVoid -> {
                            });
                }
                String jsonDataRecent = remoteMessage.getData().get("jsonDataRecent");
                String jsonDataMyUser = remoteMessage.getData().get("jsonDataMyUser");
                sendNotificationFireChat(context, title, message, topic_RemoveSpecialChar, society_id, null, "", jsonDataRecent, jsonDataMyUser);
            } else if ((menuClick != null) && (menuClick.length() > 0) && menuClick.equalsIgnoreCase(VariableBag.UNSUBSCRIBE)) {
                // Mirror of the subscribe branch, using unsubscribeFromTopic.
                String topic_RemoveSpecialChar = clickAction;
                if (topic_RemoveSpecialChar != null) {
                    FirebaseMessaging.getInstance().unsubscribeFromTopic(topic_RemoveSpecialChar)
                            .addOnSuccessListener(aVoid -> {
                            });
                }
                String jsonDataRecent = remoteMessage.getData().get("jsonDataRecent");
                String jsonDataMyUser = remoteMessage.getData().get("jsonDataMyUser");
                sendNotificationFireChat(context, title, message, topic_RemoveSpecialChar, society_id, null, "", jsonDataRecent, jsonDataMyUser);
            } else {
                String image = remoteMessage.getData().get("image");
                String small_icon = remoteMessage.getData().get("small_icon");
                Tools.log(TAG, "image!!! " + image);
                Tools.log(TAG, "small_icon!!! " + small_icon);
                // Strings of five characters or fewer count as absent. An image containing
                // "logo.png" is not downloaded and is passed on as null, so no big picture is
                // shown. Any other image is fetched as the big picture, and small_icon is fetched
                // as the large icon only when there is no image.
                if (image != null && image.length() > 5) {
                    if (image.contains("logo.png")) {
                        bitmap = null;
                        checkConditions(context, title, message, clickAction, society_id, null, menuClick, remoteMessage);
                    } else {
                        // getBitmapFromUrl returns at once and calls checkConditions from its
                        // worker thread after the download, so routing for these messages runs off
                        // the calling thread.
                        getBitmapFromUrl(context, title, message, clickAction, society_id, image, menuClick, remoteMessage, true);
                    }
                } else if (small_icon != null && small_icon.length() > 5) {
                    getBitmapFromUrl(context, title, message, clickAction, society_id, small_icon, menuClick, remoteMessage, false);
                } else {
                    checkConditions(context, title, message, clickAction, society_id, image, menuClick, remoteMessage);
                }
            }
        }
    }

    /**
     * Builds and posts a general notification on "channel-1" whose tap target depends on
     * menuClick, then plays a sound or vibrates according to the ringer mode and user settings.
     * Any exception inside, such as malformed JSON in clickAction, is caught and the notification
     * is dropped.
     */
    @SuppressLint({"WrongConstant"})
    private void sendNotification(Context context, String title, String message, String clickAction, String society_id, String image, String menuClick) {
        Tools.log(TAG, "I'm in!!! " + "sendNotification");
        // Stops whatever is playing in the shared VariableBag.mediaPlayer before anything else,
        // even when no notification follows.
        if (VariableBag.mediaPlayer != null) {
            VariableBag.mediaPlayer.stop();
        }
        // Untitled messages and SOS titles are never posted here; SOS goes through
        // sendNotificationSOS.
        if ((title != null) && (title.length() > 0) && (!title.equalsIgnoreCase("sos"))) {
            try {
                int bgColor;
                // Importance stays 0 below API 24, but the channel only exists from API 26, so
                // every channel created here gets IMPORTANCE_HIGH.
                int priority = 0;
                bgColor = context.getResources().getColor(R.color.colorPrimary);
                long[] pattern = {0, 500};
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    priority = NotificationManager.IMPORTANCE_HIGH;
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    int importance = priority;
                    // On Android, creating a channel whose id already exists does not change its
                    // importance or sound. Changes to these values therefore apply only where the
                    // channel does not yet exist.
                    NotificationChannel channel = new NotificationChannel("channel-1", "Channel Name", importance);
                    channel.setShowBadge(true);
                    // The channel is silent. Sound is played separately through
                    // playNotificationSound so that the do-not-disturb preferences can apply.
                    channel.setSound(null, null);
                    channel.setDescription(title);
                    channel.setLightColor(bgColor);
                    channel.setVibrationPattern(pattern);
                    channel.enableVibration(true);
                    if (notificationManager != null) {
                        notificationManager.createNotificationChannel(channel);
                    }
                }
                Intent intent = null;
                // For "chatMsg", "chatMsgGroup" and "custom_notification", clickAction must be a
                // JSON object holding every key read below. For "timeline" and
                // "AnnouncementFragment" it is a plain id.
                if (menuClick != null) {

                    if (menuClick.equalsIgnoreCase("chatMsg")) {
                        intent = new Intent(context, ChatViewActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // A missing key makes getString throw, which ends the method in the outer
                        // catch without a notification.
                        JSONObject mDetails = new JSONObject(clickAction);
                        intent.putExtra("userType", mDetails.getString("userType"));
                        intent.putExtra("userId", mDetails.getString("userId"));
                        intent.putExtra("userProfile", mDetails.getString("userProfile"));
                        intent.putExtra("userName", mDetails.getString("userName"));
                        intent.putExtra("from", mDetails.getString("from"));
                        intent.putExtra("sentTo", mDetails.getString("sentTo"));
                        intent.putExtra("block_name", mDetails.getString("block_name"));
                        intent.putExtra("recidentMobile", mDetails.getString("recidentMobile"));
                        intent.putExtra("publicMobile", mDetails.getString("publicMobile"));
                        intent.putExtra("society_id", society_id);
                        intent.putExtra("short_name", "");
                    } else if (menuClick.equalsIgnoreCase("chatMsgGroup")) {
                        intent = new Intent(context, ChatViewGroupActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        JSONObject mDetails = new JSONObject(clickAction);
                        intent.putExtra("group_id", mDetails.getString("group_id"));
                        intent.putExtra("userId", mDetails.getString("userId"));
                        intent.putExtra("group_name", mDetails.getString("group_name"));
                        intent.putExtra("group_icon", mDetails.getString("group_icon"));
                        intent.putExtra("member_count", mDetails.getString("member_count"));
                        intent.putExtra("unread_count", mDetails.getString("unread_count"));
                        intent.putExtra("society_id", society_id);

                    } else if (menuClick.equalsIgnoreCase("custom_notification")) {
                        intent = new Intent(context, CustomNotificationActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // An empty clickAction still opens the custom notification screen, just
                        // without any details.
                        if (clickAction != null && clickAction.length() > 0) {
                            JSONObject mDetails = new JSONObject(clickAction);
                            intent.putExtra("img", mDetails.getString("img_url"));
                            intent.putExtra("title", mDetails.getString("title"));
                            intent.putExtra("desc", mDetails.getString("description"));
                            intent.putExtra("time", mDetails.getString("notification_time"));
                            intent.putExtra("society_id", society_id);
                        }
                    } else if (menuClick.equalsIgnoreCase("timeline")) {
                        intent = new Intent(context, SingleFeedActivity.class);
                        intent.putExtra("feedId", clickAction);
                        intent.putExtra("isFromFCM", true);
                        intent.putExtra("society_id", society_id);
                    } else if (menuClick.equalsIgnoreCase("AnnouncementFragment")) {
                        intent = new Intent(context, DashBoardActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("AnnouncementFragment", "AnnouncementFragment");
                        intent.putExtra("NoticeBoardId", clickAction);
                    } else if (menuClick.equalsIgnoreCase("birthaday_wish")) {
                        intent = new Intent(context, ViewBirthDayWishesActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    } else if (menuClick.equalsIgnoreCase("restaurantfragment")) {
                        // The order history screen gets its title from the stored "restaurant"
                        // JSON key and the message title as "fcm_title".
                        intent = new Intent(context, OrderHistoryActivity.class);
                        intent.putExtra("title", preferenceManager.getJSONKeyStringObject("restaurant"));
                        intent.putExtra("fcm_title", title);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    } else {
                        // Any other menuClick opens the dashboard, or the Housie info page for
                        // "HousieJoinGame". A non-empty value adds callVid "6" with menuClick and
                        // clickAction so the target can route itself. An empty value sets no
                        // launch flags and passes only society_id.
                        if (menuClick.equalsIgnoreCase("HousieJoinGame")) {
                            intent = new Intent(context, HosieInfoPageActivity.class);
                        } else {
                            intent = new Intent(context, DashBoardActivity.class);
                        }
                        intent.putExtra("society_id", society_id);

                        if (menuClick.length() > 0) {
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.putExtra("callVid", "6");
                            intent.putExtra("society_id", society_id);
                            intent.putExtra("menuClick", menuClick);
                            intent.putExtra("clickAction", clickAction);
                        }
                    }
                } else {
                    // Messages without menuClick simply open the dashboard.
                    intent = new Intent(context, DashBoardActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                PendingIntent pendingIntent;
                // A random request code from 1 to 9999 keeps the PendingIntents of different
                // messages apart. Intents to the same activity with the same request code would
                // share one PendingIntent and its extras.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    pendingIntent = PendingIntent.getActivity(context, getRandomNumber(1, 10000), intent, PendingIntent.FLAG_IMMUTABLE);
                } else {
                    pendingIntent = PendingIntent.getActivity(context, getRandomNumber(1, 10000), intent, PendingIntent.FLAG_ONE_SHOT);
                }
                // Applied only when the body is longer than 40 characters, so a 41-character body
                // gets the expandable style and a 40-character one does not.
                NotificationCompat.BigTextStyle bigText = new NotificationCompat.BigTextStyle();
                // The look is chosen from the downloaded images: a big picture wins, then the
                // small icon as the large icon, then the bundled logo_finca drawable.
                if (bitmap != null) {
                    NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, "channel-1");
                    mBuilder.setSmallIcon(R.drawable.ic_fcm_icon);
                    mBuilder.setContentTitle(title).setContentText(message);
                    mBuilder.setSound(null);
                    NotificationCompat.BigPictureStyle bigPicture = new NotificationCompat.BigPictureStyle().bigPicture(bitmap);
                    mBuilder.setStyle(bigPicture);
                    mBuilder.setLights(Color.RED, 1000, 1000);
                    mBuilder.setVibrate(new long[]{0, 400, 250, 400});
                    mBuilder.setAutoCancel(true);
                    mBuilder.setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL);
                    mBuilder.setContentIntent(pendingIntent);
                    if (notificationManager != null) {
                        // Each notification gets a random id from 1 to 9999, so messages stack as
                        // separate entries. A repeated draw replaces the earlier entry that has
                        // the same id.
                        notificationManager.notify(getRandomNumber(1, 10000), mBuilder.build());
                    }
                } else if (bitmapSmall != null) {
                    NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, "channel-1");
                    mBuilder.setLargeIcon(bitmapSmall);
                    mBuilder.setSmallIcon(R.drawable.ic_fcm_icon);
                    mBuilder.setContentTitle(title);
                    mBuilder.setSound(null);
                    mBuilder.setContentText(message);
                    mBuilder.setLights(Color.RED, 1000, 1000);
                    mBuilder.setVibrate(new long[]{0, 400, 250, 400});
                    mBuilder.setAutoCancel(true);
                    mBuilder.setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL);
                    mBuilder.setContentIntent(pendingIntent);
                    if (message.length() > 40) {
                        mBuilder.setStyle(bigText);
                    }

                    if (notificationManager != null) {
                        notificationManager.notify(getRandomNumber(1, 10000), mBuilder.build());
                    }
                } else {
                    NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, "channel-1");
                    mBuilder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.logo_finca));
                    mBuilder.setSmallIcon(R.drawable.ic_fcm_icon);
                    mBuilder.setContentTitle(title);
                    mBuilder.setContentText(message);
                    mBuilder.setSound(null);
                    mBuilder.setLights(Color.RED, 1000, 1000);
                    mBuilder.setVibrate(new long[]{0, 400, 250, 400});
                    mBuilder.setAutoCancel(true);
                    mBuilder.setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL);
                    mBuilder.setContentIntent(pendingIntent);
                    if (message.length() > 40) {

                        mBuilder.setStyle(bigText);
                    }
                    if (notificationManager != null) {
                        notificationManager.notify(getRandomNumber(1, 10000), mBuilder.build());
                    }
                }

                // Sound only follows when notifications are enabled for the app. Silent mode does
                // nothing and vibrate mode buzzes for 30 ms. Normal mode plays a sound only when
                // the user's sound setting is on and the payload had a non-empty "sound".
                AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
                if (audioManager != null) {
                    if (getNotificationPermission()) {
                        switch (audioManager.getRingerMode()) {
                            case AudioManager.RINGER_MODE_SILENT:
                                break;
                            case AudioManager.RINGER_MODE_NORMAL:
                                if (preferenceManager.getNotificationSoundSetting()) {
                                    try {
                                        if (sound != null && !sound.isEmpty()) {
                                            if (sound.length() > 0) {
                                                // The user's chosen ringtone is used when its string
                                                // form is longer than two characters; otherwise the
                                                // bundled just_saying sound plays. Both calls pass
                                                // false flags, so the do-not-disturb rules apply.
                                                if (preferenceManager.getRingtoneNotification() != null && preferenceManager.getRingtoneNotification().toString().length() > 2) {
                                                    playNotificationSound(context, preferenceManager.getRingtoneNotification(), false, false, false);
                                                } else {
                                                    playNotificationSound(context, Uri.parse("android.resource://" + context.getPackageName() + "/raw/just_saying"), false, false, false);
                                                }
                                            }
                                        }
                                    } catch (Exception ex) {
                                        ex.printStackTrace();
                                    }
                                }
                                break;
                            case AudioManager.RINGER_MODE_VIBRATE:
                                vibe.vibrate(30);
                                break;
                        }
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Posts a chat notification on "channel-2" that opens the direct chat, the group chat, or the
     * recent-chats list, and decodes the Gson JSON from the message for the chat screens. Unlike
     * channel-1, this channel is not made silent, so its default sound can play.
     */
    @SuppressLint({"WrongConstant"})
    private void sendNotificationFireChat(Context context, String title, String message, String clickAction, String society_id, String image, String menuClick, String jsonDataRecent, String jsonDataMyUser) {
        if ((title != null) && (title.length() > 0)) {

            try {
                int priority = 0;

                int bgColor = context.getResources().getColor(R.color.colorPrimary);
                long[] pattern = {0, 500};
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    priority = NotificationManager.IMPORTANCE_HIGH;
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    int importance = priority;
                    NotificationChannel channel = new NotificationChannel("channel-2", "Channel Name", importance);
                    channel.setShowBadge(true);
                    channel.setDescription(title);
                    channel.setLightColor(bgColor);
                    channel.setVibrationPattern(pattern);
                    channel.enableVibration(true);
                    if (notificationManager != null) {
                        notificationManager.createNotificationChannel(channel);
                    }
                }
                Intent intent = null;
                // menuClick must not be null here. The subscribe branches in nextStep pass an
                // empty string, which opens the recent-chats list.
                if (menuClick.equalsIgnoreCase(VariableBag.FIRE_CHAT)) {
                    intent = new Intent(context, FireChatViewActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // jsonDataMyUser must decode to a user that has a userType. Otherwise the
                    // exception ends the method before anything is posted.
                    RecentChat recentDataChat = new Gson().fromJson(jsonDataRecent, RecentChat.class);
                    MembersData myUser = new Gson().fromJson(jsonDataMyUser, MembersData.class);
                    // sentTo is chosen from the sender's user type: gatekeeper, "ServiceProvider",
                    // or resident for anything else.
                    if (myUser.getUserType().equalsIgnoreCase(VariableBag.GATEKEEPER)) {
                        intent.putExtra("sentTo", VariableBag.CHAT_WITH_GATEKEEPER);
                    } else if (myUser.getUserType().equalsIgnoreCase("ServiceProvider")) {
                        intent.putExtra("sentTo", VariableBag.CHAT_WITH_SERVICE_PROVIDER);
                    } else {
                        intent.putExtra("sentTo", VariableBag.CHAT_WITH_RESIDENT);
                    }
                    Bundle args = new Bundle();
                    args.putSerializable("UserData", myUser);
                    args.putSerializable("RecentChat", recentDataChat);
                    intent.putExtras(args);

                } else if (menuClick.equalsIgnoreCase(VariableBag.FIRE_CHAT_GROUP)) {
                    intent = new Intent(context, FireChatGroupViewActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    RecentChat recentDataChat = new Gson().fromJson(jsonDataRecent, RecentChat.class);
                    Bundle args = new Bundle();
                    args.putSerializable("RecentChat", recentDataChat);
                    intent.putExtras(args);
                } else {
                    intent = new Intent(context, ChatRecentMainActivity.class);
                }

                PendingIntent pendingIntent;

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    pendingIntent = PendingIntent.getActivity(context, getRandomNumber(1, 10000), intent, PendingIntent.FLAG_IMMUTABLE);
                } else {
                    pendingIntent = PendingIntent.getActivity(context, getRandomNumber(1, 10000), intent, PendingIntent.FLAG_ONE_SHOT);
                }
                NotificationCompat.BigTextStyle bigText = new NotificationCompat.BigTextStyle();
                // A big picture needs both an image argument and a downloaded bitmap. The
                // subscribe branches in nextStep pass a null image, so they never get one.
                if (image != null && bitmap != null) {

                    NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, "channel-2");
                    mBuilder.setSmallIcon(R.drawable.ic_fcm_icon);
                    mBuilder.setContentTitle(title).setContentText(message);
                    NotificationCompat.BigPictureStyle bigPicture = new NotificationCompat.BigPictureStyle().bigPicture(bitmap);
                    mBuilder.setStyle(bigPicture);
                    mBuilder.setLights(Color.RED, 1000, 1000);
                    mBuilder.setVibrate(new long[]{0, 400, 250, 400});
                    mBuilder.setAutoCancel(true);
                    mBuilder.setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL);
                    mBuilder.setContentIntent(pendingIntent);
                    if (notificationManager != null) {
                        notificationManager.notify(getRandomNumber(1, 10000), mBuilder.build());
                    }

                } else if (bitmapSmall != null) {
                    NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, "channel-2");
                    mBuilder.setLargeIcon(bitmapSmall);
                    mBuilder.setSmallIcon(R.drawable.ic_fcm_icon);
                    mBuilder.setContentTitle(title);
                    mBuilder.setContentText(message);
                    mBuilder.setLights(Color.RED, 1000, 1000);
                    mBuilder.setVibrate(new long[]{0, 400, 250, 400});
                    mBuilder.setAutoCancel(true);
                    mBuilder.setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL);
                    mBuilder.setContentIntent(pendingIntent);

                    if (message.length() > 40) {
                        mBuilder.setStyle(bigText);
                    }

                    if (notificationManager != null) {
                        notificationManager.notify(getRandomNumber(1, 10000), mBuilder.build());
                    }

                } else {
                    NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, "channel-2");
                    mBuilder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.logo_finca));
                    mBuilder.setSmallIcon(R.drawable.ic_fcm_icon);
                    mBuilder.setContentTitle(title);
                    mBuilder.setContentText(message);
                    mBuilder.setLights(Color.RED, 1000, 1000);
                    mBuilder.setVibrate(new long[]{0, 400, 250, 400});
                    mBuilder.setAutoCancel(true);
                    mBuilder.setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL);
                    mBuilder.setContentIntent(pendingIntent);

                    if (message.length() > 40) {
                        mBuilder.setStyle(bigText);
                    }

                    if (notificationManager != null) {
                        notificationManager.notify(getRandomNumber(1, 10000), mBuilder.build());
                    }
                }

                AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
                if (audioManager != null) {
                    if (getNotificationPermission()) {

                        switch (audioManager.getRingerMode()) {
                            case AudioManager.RINGER_MODE_SILENT:
                                break;
                            case AudioManager.RINGER_MODE_NORMAL:
                                if (preferenceManager.getNotificationSoundSetting()) {
                                    try {
                                        if (sound != null && !sound.isEmpty()) {
                                            if (sound.length() > 0) {
                                                // Always plays the bundled just_saying sound, not
                                                // the user's chosen ringtone, with the
                                                // do-not-disturb rules applied.
                                                playNotificationSound(context, Uri.parse("android.resource://" + context.getPackageName() + "/raw/just_saying"), false, false, false);
                                            }
                                        }
                                    } catch (Exception ex) {
                                        ex.printStackTrace();
                                    }
                                }
                                break;
                            case AudioManager.RINGER_MODE_VIBRATE:
                                vibe.vibrate(30);
                                break;
                        }
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Raises an SOS alert. It clears the app's other notifications, starts SosSoundService, opens
     * the SOS alert screen, and posts an ongoing notification on "channel-05" under the fixed
     * SOS_NOTIFICATION_ID. Only checkConditions calls it, and only after the SOS has been found
     * fresh.
     */
    @SuppressLint({"WrongConstant"})
    private void sendNotificationSOS(Context context, String title, String message, String clickAction, String society_id, String image) {
        Tools.log(TAG, "I'm in!!! " + "sendNotificationSOS");
        if ((title != null) && (title.length() > 0)) {
            try {
                if (notificationManager != null) {
                    // cancelAll removes every notification this app has posted, so the SOS is left
                    // as the only one.
                    notificationManager.cancelAll();
                }
                if (VariableBag.mediaPlayer != null) {
                    VariableBag.mediaPlayer.stop();
                }
                int priority = 0;
                // Makes sure bitmap is non-null, so the notification branch below is decided by
                // image alone.
                if (bitmap == null) {
                    bitmap = BitmapFactory.decodeResource(context.getResources(),
                            R.drawable.ic_fcm_icon);
                }
                int bgColor;
                bgColor = context.getResources().getColor(R.color.colorPrimary);
                long[] pattern = {0, 500};

                Tools.log("###", "" + society_id);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    priority = NotificationManager.IMPORTANCE_HIGH;
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    int importance = priority;
                    NotificationChannel channel = new NotificationChannel("channel-05", "Channel Name", importance);
                    channel.setShowBadge(true);
                    channel.setSound(null, null);
                    channel.setLightColor(bgColor);
                    channel.setVibrationPattern(pattern);
                    channel.enableVibration(true);
                    if (notificationManager != null) {
                        notificationManager.createNotificationChannel(channel);
                    }
                }

                try {
                    if (getNotificationPermission()) {
                        // The service intent is kept in VariableBag.svc. The service is started
                        // only when notifications are enabled.
                        VariableBag.svc = new Intent(context, SosSoundService.class);
                        context.startService(VariableBag.svc);
                        Tools.log(TAG, "onReceive: 2");
                    } else {
                        Tools.log(TAG, "onReceive: 3");
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                try {
                    // Opens the alert screen when no reference to it exists. If starting it
                    // throws, the dashboard is asked to open it instead.
                    if (Delegate.sosAlertActivity == null) {
                        Intent cartIntent = new Intent(context, SOSAlertActivity.class);
                        cartIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        cartIntent.putExtra("society_id", society_id);
                        context.startActivity(cartIntent);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    if (Delegate.dashBoardActivity != null && !Delegate.dashBoardActivity.isDestroyed()) {
                        Delegate.dashBoardActivity.startActivitySOS(society_id);
                    }
                }
                try {
                    // Starts the alert screen when its reference is null or points to a destroyed
                    // activity.
                    if (Delegate.sosAlertActivity == null || Delegate.sosAlertActivity.isDestroyed()) {
                        Intent cartIntent = new Intent(context, SOSAlertActivity.class);
                        cartIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        cartIntent.putExtra("society_id", society_id);
                        context.startActivity(cartIntent);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                PendingIntent pendingIntent;
                Intent notificationIntent = new Intent(context, SOSAlertActivity.class);
                notificationIntent.putExtra("society_id", society_id);
                // The immutable flag is used here from API 31, while the other senders switch to
                // it at API 23.
                notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    pendingIntent = PendingIntent.getActivity(context, getRandomNumber(1, 10000), notificationIntent, PendingIntent.FLAG_IMMUTABLE);
                } else {
                    pendingIntent = PendingIntent.getActivity(context, getRandomNumber(1, 10000), notificationIntent, PendingIntent.FLAG_ONE_SHOT);
                }
                // Both branches use the logo as the large icon and differ only in vibration. Each
                // pattern entry is 2000 ms, with the first being the delay, so this branch
                // vibrates twice and the other branch five times. Ongoing keeps the alert from
                // being swiped away, and the fixed id makes a new SOS replace the previous one.
                if (image != null && bitmap != null) {

                    NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, "channel-05");
                    mBuilder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.logo_finca));
                    mBuilder.setSmallIcon(R.drawable.ic_fcm_icon);
                    mBuilder.setContentTitle(title).setContentText(message);
                    mBuilder.setLights(Color.RED, 1000, 1000);
                    mBuilder.setVibrate(new long[]{2000, 2000, 2000, 2000, 2000});
                    mBuilder.setAutoCancel(true);
                    mBuilder.setOngoing(true);
                    mBuilder.setSound(null);
                    mBuilder.setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL);
                    mBuilder.setContentIntent(pendingIntent);

                    if (notificationManager != null) {
                        notificationManager.notify(VariableBag.SOS_NOTIFICATION_ID, mBuilder.build());
                        // The manager is stored in VariableBag.visitorNotificationNM so it stays
                        // reachable after this receiver returns.
                        VariableBag.visitorNotificationNM = notificationManager;
                    }
                } else {
                    NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, "channel-05");
                    mBuilder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.logo_finca));
                    mBuilder.setSmallIcon(R.drawable.ic_fcm_icon);
                    mBuilder.setContentTitle(title).setContentText(message);
                    mBuilder.setSound(null);
                    mBuilder.setLights(Color.RED, 1000, 1000);
                    mBuilder.setVibrate(new long[]{2000, 2000, 2000, 2000, 2000, 2000, 2000, 2000, 2000, 2000});
                    mBuilder.setAutoCancel(true);
                    mBuilder.setOngoing(true);
                    mBuilder.setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL);
                    mBuilder.setContentIntent(pendingIntent);

                    if (notificationManager != null) {
                        notificationManager.notify(VariableBag.SOS_NOTIFICATION_ID, mBuilder.build());
                        VariableBag.visitorNotificationNM = notificationManager;
                    }

                }
                // With no alert screen reference, the device also vibrates for 120 ms and plays
                // the beep_beep_beep tone with incChide true, which skips every do-not-disturb
                // check.
                if (Delegate.sosAlertActivity == null) {
                    if (getNotificationPermission()) {
                        vibe.vibrate(120);
                        try {
                            playNotificationSound(context, Uri.parse("android.resource://" + context.getPackageName() + "/raw/beep_beep_beep"), true, false, false);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Replaces the stored base URL of one society and makes it current; society_URL is the
     * message's clickAction. It acts only when society_id is in the stored list and its saved
     * LoginResponse has a society id other than "0". It stops at the first match whether or not it
     * saved anything. A foreground dashboard is switched to the society at once.
     */
    public void changeBaseUrlCurrentSociety(String society_id, String society_URL, Context context) {
        if (society_URL != null && society_URL.length() > 0) {
            try {
                ArrayList<String> addedSocietyIds = preferenceManager.getArrayList("societyIds");
                if (addedSocietyIds.size() > 0) {
                    for (int i = 0; i < addedSocietyIds.size(); i++) {
                        if (addedSocietyIds.get(i).equalsIgnoreCase(society_id)) {
                            LoginResponse loginResponse = preferenceManager.getObject(society_id, LoginResponse.class);
                            if (loginResponse != null && loginResponse.getSocietyId() != null && !loginResponse.getSocietyId().equalsIgnoreCase("0")) {
                                loginResponse.setBaseUrl(society_URL);
                                preferenceManager.setCurrentSociety("currentSociety", loginResponse.getSocietyId());
                                preferenceManager.setObject(loginResponse.getSocietyId(), loginResponse);

                                if (AppLevel.isAppInForeground()) {
                                    if (Delegate.dashBoardActivity != null && !Delegate.dashBoardActivity.isDestroyed()) {
                                        Delegate.dashBoardActivity.changeSociety(loginResponse.getSocietyId());
                                    }
                                }
                            }
                            return;
                        }
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Downloads src on a new thread and stores the decoded image in bitmap when isBigPicture is
     * true, otherwise in bitmapSmall, then routes the message through checkConditions from that
     * thread. The connection is wrapped for Firebase Performance Monitoring.
     */
    public void getBitmapFromUrl(Context context, String title, String message, String clickAction, String society_id, String src, String menuClick, RemoteMessage remoteMessage, boolean isBigPicture) {
        new Thread(() -> {
            try {
                URL url = new URL(src);
                HttpURLConnection connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                connection.setDoInput(true);
                connection.connect();
                InputStream input = connection.getInputStream();
                // decodeStream returns null for data that is not an image. The field is then left
                // null and the notification falls back to the logo.
                Bitmap myBitmap = BitmapFactory.decodeStream(input);
                if (isBigPicture) {
                    bitmap = myBitmap;
                } else {
                    bitmapSmall = myBitmap;
                }
                checkConditions(context, title, message, clickAction, society_id, src, menuClick, remoteMessage);
            } catch (Exception e) {
                // A failed download still routes the message with the chosen field cleared, so the
                // notification is shown without the image.
                try {
                    e.printStackTrace();
                    if (isBigPicture) {
                        bitmap = null;
                    } else {
                        bitmapSmall = null;
                    }
                    checkConditions(context, title, message, clickAction, society_id, src, menuClick, remoteMessage);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

            }
        }).start();

    }

    /**
     * Reports whether the user allows this app's notifications, using the application context from
     * AppLevel. The SOS service, the SOS tone and every notification sound depend on this result.
     */
    public boolean getNotificationPermission() {
        Context appContext = AppLevel.getInstance();
        // Initialize the NotificationManagerCompat instance
        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(appContext);

        // Check if notifications are enabled
        boolean areNotificationsEnabled = notificationManagerCompat.areNotificationsEnabled();

        if (areNotificationsEnabled) {
            Tools.log(TAG, "Have Notification access");
            return true;
        } else {
            Tools.log(TAG, "Don't Have Notification access");
            return false;
        }
    }

    /**
     * Returns a value from min up to max - 1; for (1, 10000) that is 1 to 9999. max must be
     * greater than min, because nextInt rejects a bound of zero or less.
     */
    public int getRandomNumber(int min, int max) {
        return (new Random()).nextInt((max - min)) + min;
    }

    /**
     * Tests a time-of-day window with start inclusive and end exclusive. When start is not after
     * end, the window is one span: 09:00–17:00 holds 12:00 but not 17:00. Otherwise it wraps
     * midnight: 22:00–06:00 holds 23:30 and 05:00 but not 12:00. Equal start and end give an empty
     * window.
     */
    private boolean isInDNDWindow(Date start, Date current, Date end) {
        if (start.getTime() <= end.getTime()) {
            return (start.getTime() <= current.getTime()) && (current.getTime() < end.getTime());
        }
        return (start.getTime() <= current.getTime()) || (current.getTime() < end.getTime());
    }

    /**
     * Entry point for every broadcast this receiver gets. The service and preference fields are
     * set first because all the other methods read them.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        preferenceManager = new PreferenceManager(context);
        vibe = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // System.gc only asks the runtime to collect garbage; nothing here depends on it.
        System.gc();
        try {
            // Stores the foreground state returned by AppLevel in VariableBag.isBackground.
            VariableBag.isBackground = AppLevel.isAppInForeground();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Only the FCM receive action is processed; any other action leaves the receiver after the
        // fields are set.
        if ("com.google.android.c2dm.intent.RECEIVE".equals(action)) {
            Bundle extras = intent.getExtras();
            if (null == extras) {
                extras = new Bundle();
            }
            // The wake lock id extra is removed so that it does not appear as a data key of the
            // RemoteMessage built from the extras.
            extras.remove("android.support.content.wakelockid");
            RemoteMessage remoteMessage = new RemoteMessage(extras);
            // A message with a msg_id is processed only when that id is numerically greater than
            // the last stored one, which is then saved. For example, stored 105 drops 104 and 105
            // but processes and stores 106. If either value is not a number, the check throws and
            // the message is processed without updating the stored id. Messages without msg_id are
            // always processed.
            if ((remoteMessage.getData().containsKey("msg_id")) && (remoteMessage.getData().get("msg_id") != null)) {
                try {
                    String msgId = remoteMessage.getData().get("msg_id");
                    Objects.requireNonNull(msgId);
                    if (Long.parseLong(preferenceManager.getKeyValueStringWithZero(VariableBag.LAST_NOTIFICATION_ID)) < Long.parseLong(msgId)) {
                        preferenceManager.setKeyValueString(VariableBag.LAST_NOTIFICATION_ID, remoteMessage.getData().get("msg_id"));
                        nextStep(context, remoteMessage);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    ex.getLocalizedMessage();
                    nextStep(context, remoteMessage);
                }
            } else {
                nextStep(context, remoteMessage);
            }
        }
    }

    /**
     * Plays uri unless do-not-disturb blocks it. incChide true plays at once. incVisi and incPostD
     * select the visitor or child include setting that lets a sound through during do-not-disturb.
     * Any exception, for instance an unparsable stored time, ends in the catch, which plays the
     * sound anyway.
     */
    public void playNotificationSound(Context context, Uri uri, boolean incChide, boolean incVisi, boolean incPostD) {
        try {
            if (incChide) {
                RingtoneManager.getRingtone(context, uri).play();
            } else {
                if (preferenceManager.getDNDStatus()) {
                    Calendar now = Calendar.getInstance();
                    now.setTime(new Date());
                    // Custom do-not-disturb applies only on listed weekdays within a daily time
                    // window. Otherwise do-not-disturb lasts until a stored end date.
                    if (preferenceManager.getDNDIsCustom()) {
                        boolean isTodayDND = false;
                        int day = now.get(Calendar.DAY_OF_WEEK);
                        // DAY_OF_WEEK counts from Sunday = 1, so weekDay runs from 0 for Sunday to
                        // 6 for Saturday and is matched against the comma-separated
                        // "arrayWeekDays" string. For example, Monday gives 2 - 1 = 1.
                        int weekDay = day - 1;
                        String arrayWeekDay = preferenceManager.getKeyValueString("arrayWeekDays");
                        String[] separated = arrayWeekDay.split(",");
                        for (String val : separated) {
                            if (val.equalsIgnoreCase(String.valueOf(weekDay))) {
                                isTodayDND = true;
                                break;
                            }
                        }
                        String currentTime = sdfCustome.format(new Date());
                        Date d1 = sdfCustome.parse(preferenceManager.getDNDStartTime());
                        Date d2 = sdfCustome.parse(currentTime);
                        Date d3 = sdfCustome.parse(preferenceManager.getDNDEndTime());
                        // On a day that is not listed, or when a time parsed to null, the sound
                        // plays normally.
                        if (isTodayDND) {
                            if ((d1 != null) && (d3 != null) && (d2 != null)) {
                                if (incVisi) {
                                    if (isInDNDWindow(d1, d2, d3)) {
                                        if (preferenceManager.isVisitorDNDInclude()) {
                                            RingtoneManager.getRingtone(context, uri).play();
                                        }
                                    } else {
                                        RingtoneManager.getRingtone(context, uri).play();
                                    }
                                } else if (incPostD) {
                                    if (isInDNDWindow(d1, d2, d3)) {
                                        if (preferenceManager.isChildDNDInclude()) {
                                            RingtoneManager.getRingtone(context, uri).play();
                                        }
                                    } else {
                                        RingtoneManager.getRingtone(context, uri).play();
                                    }
                                } else {
                                    // Without an include flag, a sound inside the window is
                                    // dropped and one outside it plays.
                                    if (isInDNDWindow(d1, d2, d3)) {
                                    } else {
                                        RingtoneManager.getRingtone(context, uri).play();
                                    }
                                }
                            } else {
                                RingtoneManager.getRingtone(context, uri).play();
                            }
                        } else {
                            RingtoneManager.getRingtone(context, uri).play();
                        }
                    } else {
                        // Parses the end date in the pattern of Date.toString with English names,
                        // so the stored value must be in that form.
                        @SuppressLint({}) DateFormat simple = new SimpleDateFormat("EEE MMM dd HH:mm:ss z yyyy", Locale.ENGLISH);
                        Calendar c2 = Calendar.getInstance();
                        Date result2 = simple.parse(preferenceManager.getDNDEndDate());
                        Objects.requireNonNull(result2);

                        c2.setTime(result2);
                        // When the category is included, the sound always plays. Otherwise it
                        // plays only once the end date has passed, and do-not-disturb is then
                        // switched off together with its custom flag, so later sounds skip these
                        // checks. Before the end date nothing plays.
                        if (incVisi) {
                            if (preferenceManager.isVisitorDNDInclude()) {
                                RingtoneManager.getRingtone(context, uri).play();
                            } else {
                                if (c2.before(now)) {
                                    RingtoneManager.getRingtone(context, uri).play();
                                    preferenceManager.setDNDStatus(false);
                                    preferenceManager.setDNDIsCustom(false);
                                }
                            }
                        } else if (incPostD) {
                            if (preferenceManager.isChildDNDInclude()) {
                                RingtoneManager.getRingtone(context, uri).play();
                            } else {
                                if (c2.before(now)) {
                                    RingtoneManager.getRingtone(context, uri).play();
                                    preferenceManager.setDNDStatus(false);
                                    preferenceManager.setDNDIsCustom(false);
                                }
                            }
                        } else {
                            if (c2.before(now)) {
                                RingtoneManager.getRingtone(context, uri).play();
                                preferenceManager.setDNDStatus(false);
                                preferenceManager.setDNDIsCustom(false);
                            }
                        }
                    }
                } else {
                    // With do-not-disturb off, the sound plays unconditionally.
                    RingtoneManager.getRingtone(context, uri).play();
                }
            }

        } catch (Exception ex) {
            // Any failure in the checks above still plays the sound.
            RingtoneManager.getRingtone(context, uri).play();
            ex.printStackTrace();
            ex.getLocalizedMessage();
        }
    }
}
