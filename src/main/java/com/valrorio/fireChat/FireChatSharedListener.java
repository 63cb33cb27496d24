/*
 * Stateless adapter that lets one class stand in for Volley response and error listeners, swipe
 * actions, dialog buttons, an Rx grouping key function and ExoPlayer listener events. Each entry
 * point switches on classId to call a static handler or take a fixed action. Ids are interpreted
 * per interface, so one number can serve unrelated callbacks: 6 and 9 key emoji grouping, while 4
 * dismisses a dialog.
 */
package com.valrorio.fireChat;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.valrorio.chat.messageSwipe.SwipeControllerActions;
import com.valrorio.networkResponce.EmojiResponse;
import com.valrorio.utils.FincasysDialog;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.util.ListenerSet;

import org.json.JSONObject;

import rx.functions.Func1;

/**
 * One class implementing several listener interfaces; the meaning of classId differs per
 * interface, so each id is valid only for the callback it was built for.
 */
public final class FireChatSharedListener
        implements Response.Listener, Response.ErrorListener, SwipeControllerActions, FincasysDialog.FincasysDialogListener, Func1, ListenerSet.Event {
    /**
     * The only state; it is set at construction and read by every callback.
     */
    public final int classId;

    public FireChatSharedListener(int classId) {
        this.classId = classId;
    }

    /**
     * The event time, load info and media data are not stored; only the id affects behavior.
     */
    public FireChatSharedListener(AnalyticsListener.EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, int classId) {
        this.classId = classId;
    }

    /**
     * ListenerSet calls this once for each registered listener, so obj is always cast to
     * AnalyticsListener.
     */
    @Override
    public void invoke(Object obj) {
        // Ids 0 and 1 report cancel and start; every other id reports a completed load.
        switch (this.classId) {
            case 0:
                ((AnalyticsListener) obj).onLoadCanceled();
                return;
            case 1:
                ((AnalyticsListener) obj).onLoadStarted();
                return;
            default:
                ((AnalyticsListener) obj).onLoadCompleted();
                return;
        }
    }

    /**
     * Used as a dialog button listener; FireChatGroupViewActivityMenuClickListener passes id 4 for
     * its cancel button.
     */
    @Override
    public void onClick(FincasysDialog fincasysDialog) {
        // Every id except 7 only dismisses the dialog; id 7 defers to the chat screen's handler.
        switch (this.classId) {
            case 0:
                fincasysDialog.dismiss();
                return;
            case 4:
                fincasysDialog.dismiss();
                return;
            case 5:
                fincasysDialog.dismiss();
                return;
            case 7:
                // FireChatViewActivity.onBlockDialogCancel also only dismisses, so id 7 ends the
                // same way as every other id.
                FireChatViewActivity.onBlockDialogCancel(fincasysDialog);
                return;
            case 10:
                fincasysDialog.dismiss();
                return;
            case 11:
                fincasysDialog.dismiss();
                return;
            default:
                fincasysDialog.dismiss();
                return;
        }
    }

    /**
     * The chat screen builds its notification request with id 8, whose handler only logs the error
     * message under the FireChat tag.
     */
    @Override
    public void onErrorResponse(VolleyError volleyError) {
        // Id 2 goes to the group screen, 8 to the chat screen, and any other id to the group
        // profile screen.
        switch (this.classId) {
            case 2:
                FireChatGroupViewActivity.onNotificationError(volleyError);
                return;
            case 8:
                FireChatViewActivity.onNotificationError(volleyError);
                return;
            default:
                GroupProfileActivity.onNotificationError(volleyError);
                return;
        }
    }

    /**
     * Volley delivers the parsed reply of a JsonObjectRequest, so the cast to JSONObject holds for
     * the notification requests.
     */
    @Override
    public void onResponse(Object obj) {
        // Id 1 goes to the group screen; any other id goes to the group profile handler.
        switch (this.classId) {
            case 1:
                FireChatGroupViewActivity.onNotificationResponse((JSONObject) obj);
                return;
            default:
                GroupProfileActivity.onNotificationResponse((JSONObject) obj);
                return;
        }
    }

    @Override
    public void showReplyUI(int i) {
        // Ignores classId and always forwards the swiped position to the group screen.
        FireChatGroupViewActivity.onMessageSwiped(i);
    }

    /**
     * FireChatSharedRunnable passes ids 6 and 9 here as groupBy key selectors over
     * EmojiResponse.EmojiCategory items, which is what the cast expects.
     */
    @Override
    public Object call(Object obj) {
        // Every id returns the category's group, used as the key when grouping emoji categories.
        switch (this.classId) {
            default:
                return ((EmojiResponse.EmojiCategory) obj).getGroup();
        }
    }
}
