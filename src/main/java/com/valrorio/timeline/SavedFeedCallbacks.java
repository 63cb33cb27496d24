/*
 * Adapts three callbacks onto one SavedFeedActivity: pull-to-refresh, upload completion from
 * UploadFeed and the post action of the upload dialog. Each method forwards its arguments
 * unchanged through the activity's static dispatch methods. The activity creates a new instance at
 * each place it wires one up.
 */
package com.valrorio.timeline;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valrorio.networkResponce.NewsFeedResponse;
import com.valrorio.utils.UploadFeed;

import java.util.List;

public final class SavedFeedCallbacks implements SwipeRefreshLayout.OnRefreshListener,
        UploadFeed.UploadData,
        UploadFeedDialogFragment.UploadPostInterface {

    public final SavedFeedActivity activity;

    public SavedFeedCallbacks(SavedFeedActivity activity) {
        this.activity = activity;
    }

    @Override public void onRefresh() {
        SavedFeedActivity.dispatchReloadFeedDelayed(activity);
    }

    /**
     * Forwarded to postUploadResultOnUiThread, so it may be called from any thread.
     */
    @Override public void upload(boolean success, String message) {
        SavedFeedActivity.dispatchPostUploadResult(activity, success, message);
    }

    @Override
    public void post(int type, List list, String textPOST, boolean isFirst, NewsFeedResponse.Newsfeed newsfeed, boolean isMultiVideo) {
        SavedFeedActivity.dispatchSubmitFeed(activity, type, list, textPOST, isFirst, newsfeed, isMultiVideo);
    }
}
