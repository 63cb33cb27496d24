/*
 * Connects three listener interfaces to one fragment: pull-to-refresh, the post action of the
 * upload dialog and the result of the upload task each call into a package-private method of
 * TimelineServiceFragment. It holds only the fragment reference, so a separate instance can be
 * created for each listener, as the fragment does.
 */
package com.valrorio.timeline.fragment;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valrorio.networkResponce.NewsFeedResponse;
import com.valrorio.timeline.UploadFeedDialogFragment;
import com.valrorio.utils.UploadFeed;

import java.util.List;

public final class TimelineServiceFragmentCallbacks implements UploadFeed.UploadData, SwipeRefreshLayout.OnRefreshListener, UploadFeedDialogFragment.UploadPostInterface{
    /**
     * Holds the fragment for as long as the listener lives, including while an upload task runs.
     */
    public TimelineServiceFragmentCallbacks(TimelineServiceFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onRefresh() {
        // Releases playing videos, reloads from the top and schedules the spinner to stop.
        fragment.releaseVideosAndReload();
    }

    @Override
    public void post(int workingType, List imageList, String postType, boolean add, NewsFeedResponse.Newsfeed newsfeed, boolean isVedio) {
        // Hands the dialog's arguments through unchanged; submitPost checks them and builds the
        // upload.
        fragment.submitPost(workingType, imageList, postType, add, newsfeed, isVedio);
    }

    @Override
    public void upload(boolean status, String message) {
        // May be called from the upload task; showUploadResult moves the work to the UI thread and
        // skips it when the fragment is not visible.
        this.fragment.showUploadResult(status, message);
    }

    private final TimelineServiceFragment fragment;
}
