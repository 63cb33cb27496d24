/*
 * Runnable that finishes an Rx subscriber's callback on the owning screen, picked by caseId, with
 * value holding either the raw response string or a Throwable. In the string cases the text goes
 * through GzipUtils.decrypt and Gson, and the screen is reached through the subscriber's this$0
 * chain to update views, toasts and notifications. The Throwable cases reset the list or the
 * loader and show a toast. A decrypt or parse failure in a string case is rethrown as
 * RuntimeException on whichever thread runs this.
 */
package com.valrorio.requests;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.view.View;

import androidx.core.app.NotificationCompat;

import android.util.Log;
import com.valrorio.R;
import com.valrorio.networkResponce.CommonResponse;
import com.valrorio.networkResponce.RequestResponseDetail;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.Tools;
import com.google.gson.Gson;

import java.io.Serializable;
import java.util.List;

import rx.Subscriber;

public final class AddRequest$1$$ExternalSyntheticLambda0 implements Runnable {
    public final int caseId;
    /**
     * Cast per case to the matching subscriber type, so caseId and target must be paired; a
     * mismatch raises ClassCastException.
     */
    public final Subscriber target;
    /**
     * A String for cases 2, 3 and the default, and a Throwable for cases 4 and 5; the cast in each
     * case relies on that pairing.
     */
    public final Serializable value;

    public AddRequest$1$$ExternalSyntheticLambda0(Subscriber target, Serializable value, int caseId) {
        this.caseId = caseId;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (caseId) {
            // Submit reply for the edit screen: a "200" status in any letter case shows the
            // message, updates the notification when an upload was involved, returns RESULT_OK and
            // closes the screen; any other status only shows the message and leaves the screen
            // open.
            case 2: {
                EditRequestActivity$1 subscriber = (EditRequestActivity$1) target;
                String data = (String) value;
                try {
                    CommonResponse response = new Gson().fromJson(GzipUtils.decrypt(data), CommonResponse.class);
                    // Set before the status check, so it is reset after both success and failure
                    // replies.
                    subscriber.this$0.isApiCall = true;
                    if (response.getStatus().equalsIgnoreCase("200")) {
                        Tools.toast(subscriber.this$0, response.getMessage(), 2);
                        EditRequestActivity activity = subscriber.this$0;
                        activity.filestr = null;
                        // The notification is touched only when an audio part exists or a picture
                        // was chosen, the same condition under which an upload notification would
                        // have been posted.
                        if (activity.fileToUpload != null || activity.flgPic) {
                            NotificationCompat.Builder builder = activity.mBuilder;
                            builder.setContentTitle(activity.preferenceManager.getJSONKeyStringObject("completed"));
                            builder.setContentText(response.getMessage());
                            builder.setAutoCancel(true);
                            // A max of 0 with indeterminate false removes the progress bar from
                            // the notification.
                            builder.setProgress(0, 0, false);
                            builder.setLights(Color.RED, 1000, 300);
                            builder.setDefaults(Notification.DEFAULT_VIBRATE);
                            builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
                            builder.setSmallIcon(R.drawable.logo_trans);
                            NotificationManager manager = activity.mNotifyManager;
                            // Posting under the same activity.id replaces the existing
                            // notification with that id instead of adding a second one.
                            manager.notify(activity.id, activity.mBuilder.build());
                        }
                        activity.setResult(Activity.RESULT_OK);
                        activity.finish();
                    } else {
                        Tools.toast(subscriber.this$0, response.getMessage(), 1);
                    }
                    return;
                } catch (Exception e) {
                    // The checked exception from decrypt or parsing is wrapped and propagates out
                    // of run() unhandled.
                    throw new RuntimeException(e);
                }
            }
            // Request-details load: the edit button, audio duration and progress bar are updated
            // before the status check, so they change even for a non-"200" reply; only a "200"
            // reply shows and fills the track list.
            case 3: {
                RequestDetailsActivity$1 subscriber = (RequestDetailsActivity$1) target;
                String data = (String) value;
                try {
                    RequestResponseDetail detail = new Gson().fromJson(GzipUtils.decrypt(data), RequestResponseDetail.class);
                    RequestDetailsActivity activity = subscriber.this$0;
                    activity.fabEdit.show();
                    activity.audioDuration = detail.getAudioDuration();
                    Tools.log("####", "getRequestDetails: 2");
                    activity.pBar.setVisibility(View.GONE);
                    Tools.log("####", "getRequestDetails:" + new Gson().toJson(detail));
                    if (detail.getStatus().equalsIgnoreCase("200")) {
                        activity.rvRequestDetails.setVisibility(View.VISIBLE);
                        activity.nest.setVisibility(View.VISIBLE);
                        List<RequestResponseDetail.Track> track = detail.getTrack();
                        activity.requestDetailsAdapter = new RequestDetailsAdapter(activity, track);
                        activity.rvRequestDetails.setAdapter(activity.requestDetailsAdapter);
                        activity.requestDetailsAdapter.setOnClickListener(new RequestDetailsActivity$1$1(subscriber));
                        // Scrolls to the last track's index, e.g. 5 tracks scroll to index 4.
                        activity.rvRequestDetails.scrollToPosition(track.size() - 1);
                        // post() queues case 1 of this runnable on nest's message queue, so it
                        // runs after this method returns rather than immediately.
                        activity.nest.post(new RequestDetailsActivity$1$$ExternalSyntheticLambda0(subscriber, 1));
                    }
                    return;
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
            // List-load error: whatever the Throwable was, the list and search bar are hidden, the
            // add button is shown, the no-data text is set and a no-connection toast appears; the
            // error message goes only to the log.
            case 4: {
                RequestFragment$3 subscriber = (RequestFragment$3) target;
                Throwable error = (Throwable) value;
                RequestFragment fragment = subscriber.this$0;
                fragment.ReComplains.setVisibility(View.GONE);
                fragment.relativeSearchCart.setVisibility(View.GONE);
                fragment.fabAdd.show();
                // Appending the lookup result to a StringBuilder turns a null lookup into the text
                // "null" instead of passing null to setText.
                fragment.tv_no_data.setText(new StringBuilder("")
                        .append(fragment.preferenceManager.getJSONKeyStringObject("no_data")).toString());
                Tools.toast(fragment.requireActivity(),
                        new StringBuilder("")
                                .append(fragment.preferenceManager.getJSONKeyStringObject("no_internet_connection"))
                                .toString(), 1);
                Log.e("error", "onError: " + error.getMessage());
                return;
            }
            // Error for the nested subscriber: the fragment is reached through
            // this$2.this$1.this$0, its loader is stopped and the error's localized message is
            // toasted.
            case 5: {
                RequestFragment$3$1$1 subscriber = (RequestFragment$3$1$1) target;
                Throwable error = (Throwable) value;
                subscriber.this$2.this$1.this$0.tools.stopLoading();
                Tools.toast(subscriber.this$2.this$1.this$0.requireActivity(), error.getLocalizedMessage(), 1);
                return;
            }
            // Success for the same nested subscriber: the parsed message is toasted whatever its
            // status, then the loader is stopped and initCode() runs on the fragment.
            default: {
                RequestFragment$3$1$1 subscriber = (RequestFragment$3$1$1) target;
                String data = (String) value;
                try {
                    CommonResponse response = new Gson().fromJson(GzipUtils.decrypt(data), CommonResponse.class);
                    Tools.toast(subscriber.this$2.this$1.this$0.requireActivity(), response.getMessage(), 2);
                    subscriber.this$2.this$1.this$0.tools.stopLoading();
                    subscriber.this$2.this$1.this$0.initCode();
                    return;
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        }
    }
}
