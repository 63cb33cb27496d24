/*
 * Reacts to taps on rows of the notification list. A row tap opens the related feed in
 * SingleFeedActivity through the activity's result launcher. The delete action asks for
 * confirmation before sending a single-notification delete, whose reply
 * DeleteNotificationSubscriber handles. It reads and writes public fields of
 * TimelineNotificationActivity, so those must be set up in its onCreate before the adapter can
 * deliver clicks.
 */
package com.valrorio.timeline;

import android.content.Intent;

import com.valrorio.adapter.NotificationAdapter;
import com.valrorio.networkResponce.NotificationResponse;
import com.valrorio.utils.FincasysDialog;

import rx.schedulers.Schedulers;

class NotificationItemClickListener implements NotificationAdapter.RecyclerOnclickInterFace {
    private final TimelineNotificationActivity activity;

    public NotificationItemClickListener(TimelineNotificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void ClickAction(int pos, String moduleId, String fromId, NotificationResponse.Notification notification) {
        Intent intent = new Intent(activity, SingleFeedActivity.class);
        intent.putExtra("feedId", fromId);
        intent.putExtra("isFromFCM", false);
        // Launched through the registered launcher so that a RESULT_OK from the feed screen
        // reaches the activity's result callback.
        activity.waitResultForEditTimeLine.launch(intent);
    }

    @Override
    public void ClickNext(int position, String timelineNotiId) {
        activity.fincasysDialog = new FincasysDialog(activity, 4);
        activity.fincasysDialog.setTitleText(activity.preferenceManager.getJSONKeyStringObject("are_you_sure_want_to_delete"));
        activity.fincasysDialog.setCancelText(activity.preferenceManager.getJSONKeyStringObject("cancel"));
        activity.fincasysDialog.setConfirmText(activity.preferenceManager.getJSONKeyStringObject("delete"));
        activity.fincasysDialog.setCancelable(false);
        activity.fincasysDialog.setCancelClickListener(sDialog -> {
            sDialog.dismiss();
        });
        activity.fincasysDialog.setConfirmClickListener(sweetAlertDialog -> {
            sweetAlertDialog.dismiss();
            activity.tools.showLoading();
            // The request runs on an io thread and its callbacks on a new thread; the subscriber
            // posts back to the UI thread itself.
            activity.call.DeleteTimelineNotification(
                            "DeleteTimelineNotification",
                            "2",
                            timelineNotiId,
                            activity.preferenceManager.getSocietyId(),
                            activity.preferenceManager.getLanguageId()
                    ).subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.newThread())
                    .subscribe(new DeleteNotificationSubscriber(activity, position));
        });
        activity.fincasysDialog.show();
    }
}
