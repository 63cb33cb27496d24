/*
 * Handles the server reply to deleting one timeline notification. NotificationItemClickListener
 * subscribes it along with a row position. Each callback arrives off the main thread, so all work
 * is posted to the activity's UI thread, where the loading indicator started by the delete is
 * cancelled first.
 */
package com.valrorio.timeline;

import com.valrorio.networkResponce.ForgotPasswordResponse;
import com.valrorio.utils.FincasysDialog;
import com.valrorio.utils.Tools;
import com.google.gson.GsonBuilder;

import rx.Subscriber;

class DeleteNotificationSubscriber extends Subscriber {
    private final TimelineNotificationActivity activity;
    /**
     * Adapter position captured when the delete was confirmed; it is the row removed on success.
     */
    private final int position;

    public DeleteNotificationSubscriber(TimelineNotificationActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        activity.runOnUiThread(() -> {
            activity.tools.cancel();
            e.printStackTrace();
            if(Tools.isVisible()) {
                Tools.showErrorAlert(activity, e);
            }
        });
    }

    @Override
    public void onNext(Object s) {
        activity.runOnUiThread(() -> {
            activity.tools.cancel();
            String str_response = s.toString();
            // Parsed straight from the response string as JSON; a failed reply shows fixed
            // localized texts rather than the server message.
            ForgotPasswordResponse forgotPasswordResponse = new GsonBuilder().create().fromJson(str_response, ForgotPasswordResponse.class);
            if (forgotPasswordResponse.isSuccess()) {
                activity.notificationAdapter.deleteNotification(position);
                FincasysDialog.successDialog(activity,forgotPasswordResponse.getMessage());
            } else {
                FincasysDialog.errorDialog(activity, activity.preferenceManager.getJSONKeyStringObject("error"), activity.preferenceManager.getJSONKeyStringObject("did_not_save_value"), activity.preferenceManager.getJSONKeyStringObject("ok"));
            }
        });
    }
}
