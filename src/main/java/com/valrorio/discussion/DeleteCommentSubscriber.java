/*
 * Handles the server reply to deleting one top-level comment of the discussion shown by
 * DiscussionDetailsActivity. The reply string is decoded with GzipUtils.decrypt and parsed by Gson
 * into a CommonResponse. A success status removes the held comment from the activity's adapter
 * list, redraws it and calls initCode so the whole page is reloaded. It writes straight into the
 * activity's tools and discussionCommentAdapter fields, so it relies on the caller's observeOn to
 * run on the main thread.
 */
package com.valrorio.discussion;

import android.annotation.SuppressLint;

import com.valrorio.networkResponce.CommonResponse;
import com.valrorio.networkResponce.DiscussionResponse;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.google.gson.Gson;

import rx.Subscriber;

class DeleteCommentSubscriber extends Subscriber<Object> {
    private final DiscussionDetailsActivity activity;

    private final DiscussionResponse.Comment comment;

    public DeleteCommentSubscriber(DiscussionDetailsActivity activity, DiscussionResponse.Comment comment) {
        this.activity = activity;
        this.comment = comment;
    }

    @Override

    public void onCompleted() {

    }


    /**
     * Errors stop the loading indicator started before the call and toast the error message, if
     * any.
     */
    @Override

    public void onError(Throwable e) {
        activity.tools.stopLoading();
        if (e.getMessage() != null) {
            Tools.toast(activity, e.getMessage(), 1);
        }
    }


    @SuppressLint("ObsoleteSdkInt")

    @Override

    public void onNext(Object job) {
        String json = (String) job;
        try {

            CommonResponse response = new Gson().fromJson(GzipUtils.decrypt(json), CommonResponse.class);
            activity.tools.stopLoading();
            if (response.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                // Removal matches the same comment object the adapter passed to clickDelete;
                // initCode then replaces the adapter with a fresh copy from the server anyway.
                activity.discussionCommentAdapter.comment.remove(comment);
                activity.discussionCommentAdapter.notifyDataSetChanged();
                Tools.toast(activity, response.getMessage(), 2);
                activity.initCode();
            } else {
                Tools.toast(activity, response.getMessage(), 1);
            }

        } catch (Exception e) {
            // Decoding or parsing failures are rewrapped unchecked; the loading indicator is
            // stopped only once parsing has succeeded.
            throw new RuntimeException(e);
        }
    }
}
