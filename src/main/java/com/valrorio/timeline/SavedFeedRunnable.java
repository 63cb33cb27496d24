/*
 * Handles a server reply on the main thread for one of two screens, chosen by classId: 0 treats
 * target as a SavedFeedActivity, and any other value as a TimelineNotificationActivity.
 * SavedFeedActivity.callSave creates it with classId 0 and posts it with runOnUiThread, because
 * that reply arrives on a new thread. Both branches decode the reply and parse it as a
 * CommonResponse, and any failure is rethrown as a RuntimeException.
 */
package com.valrorio.timeline;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.valrorio.networkResponce.CommonResponse;
import com.valrorio.utils.Delegate;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.Tools;
import com.google.gson.Gson;

public final class SavedFeedRunnable implements Runnable {

    private final int classId;
    /**
     * Cast in run according to classId, so a target that does not match its classId throws a
     * ClassCastException.
     */
    private final Object target;
    private final String responseText;
    private final int position;

    public SavedFeedRunnable(Object target, String responseText, int position, int classId) {
        this.classId = classId;
        this.target = target;
        this.responseText = responseText;
        this.position = position;

    }

    @Override
    public void run() {
        switch (classId) {
            case 0: {
                // Saved feed toggled: reload this screen and the main timeline
                SavedFeedActivity activity = (SavedFeedActivity) target;
                try {
                    CommonResponse response = new Gson().fromJson(GzipUtils.decrypt(responseText), CommonResponse.class);
                    // The reload does not depend on the reply's status, only on parsing
                    // succeeding. Passing false also scrolls back to the top despite the position.
                    activity.initCode(position, false);
                    NewsFeedFragment newsFeedFragment = Delegate.newsFeedFragment;
                    if (newsFeedFragment != null) {
                        // Passes true as the third argument, while the like and delete paths pass
                        // false.
                        newsFeedFragment.initCode(0, false, true);
                    }
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
                break;
            }
            default: {
                // Notification deleted: update the notification list
                TimelineNotificationActivity activity = (TimelineNotificationActivity) target;
                try {
                    CommonResponse response = new Gson().fromJson(GzipUtils.decrypt(responseText), CommonResponse.class);
                    Intent intent = new Intent();
                    // RESULT_OK is set before the status check, so the caller gets it even when
                    // the server refuses.
                    activity.setResult(Activity.RESULT_OK, intent);
                    activity.tools.stopLoading();
                    // Success here is the literal "200", not VariableBag.SUCCESS_CODE.
                    if (response.getStatus().equalsIgnoreCase("200")) {
                        activity.notificationAdapter.deleteNotification(position);
                        try {
                            // When the last item is removed, the screen switches to its empty
                            // state.
                            if (activity.notificationAdapter.getItemCount() < 1) {
                                activity.lin_nodata.setVisibility(View.VISIBLE);
                                activity.TvNoNotificationAvailable.setText(activity.preferenceManager.getJSONKeyStringObject("no_notification_available"));
                                activity.lin_ps_load.setVisibility(View.GONE);
                                activity.recyclerView.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // Any other status shows the server's message and leaves the row in place.
                        Tools.toast(activity, response.getMessage(), 3);
                    }
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
                break;
            }
        }
    }
}
