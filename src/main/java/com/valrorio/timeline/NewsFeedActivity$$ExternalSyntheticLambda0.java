/*
 * Defers one of fifteen fixed method calls behind a single Runnable: the constructor stores a case
 * number, a receiver and one argument, and run() casts both to the types that case expects before
 * making the call. The case number alone decides the receiver type, the method and the argument
 * type, so a caller that pairs a number with the wrong objects gets a ClassCastException only when
 * run() executes, not when the object is built. NewsFeedActivity uses case 0 to call handleExtras
 * with a Bundle.
 */
package com.valrorio.timeline;

import android.os.Bundle;

import com.valrorio.networkResponce.EmojiResponse;
import com.valrorio.networkResponce.NewsFeedResponse;

public final class NewsFeedActivity$$ExternalSyntheticLambda0 implements Runnable {
    /**
     * Selects the branch in run(); values 0 to 13 match a case, and any other number, such as 14
     * or -1, falls to default.
     */
    public final int classId;
    /**
     * Receiver of the call; it is cast to the class that the chosen case names, so it must be an
     * instance of that class.
     */
    public final Object target;
    /**
     * Single argument passed to the call, cast to Bundle, EmojiResponse,
     * NewsFeedResponse.Newsfeed, String or Throwable depending on the case.
     */
    public final Object argument;

    public NewsFeedActivity$$ExternalSyntheticLambda0(int i, Object obj, Object obj2) {
        this.classId = i;
        this.target = obj;
        this.argument = obj2;
    }

    /**
     * Each case returns right after its call, so exactly one method runs per invocation and a
     * Runnable can be run again with the same effect.
     */
    public final void run() {
        switch (this.classId) {
            case 0:
                ((NewsFeedActivity) this.target).handleExtras((Bundle) this.argument);
                return;
            case 1:
                ((FeedCommentSheetFragment.AnonymousClass2) this.target).onEmojiResponse((EmojiResponse) this.argument);
                return;
            case 2:
                ((NewsFeedFragment.AnonymousClass3) this.target).shareFeed((NewsFeedResponse.Newsfeed) this.argument);
                return;
            case 3:
                ((ReportPostFragment.AnonymousClass4) this.target).handleResponse((String) this.argument);
                return;
            case 4:
                ((SavedFeedActivity.AnonymousClass4) this.target).shareFeed((NewsFeedResponse.Newsfeed) this.argument);
                return;
            case 5:
                ((SingleFeedActivity.AnonymousClass1) this.target).handleResponse((String) this.argument);
                return;
            case 6:
                ((SingleFeedActivity.AnonymousClass4) this.target).shareFeed((NewsFeedResponse.Newsfeed) this.argument);
                return;
            case 7:
                ((SingleFeedActivity.AnonymousClass5) this.target).handleResponse((String) this.argument);
                return;
            case 8:
                ((TimelineActivity.AnonymousClass7) this.target).shareFeed((NewsFeedResponse.Newsfeed) this.argument);
                return;
            case 9:
                ((TimelineNotificationActivity.AnonymousClass2) this.target).handleError((Throwable) this.argument);
                return;
            // Cases 9 and 10 share the TimelineNotificationActivity.AnonymousClass2 receiver type
            // and differ only in whether the argument is routed to handleError or handleResponse.
            case 10:
                ((TimelineNotificationActivity.AnonymousClass2) this.target).handleResponse((String) this.argument);
                return;
            case 11:
                ((TimelineNotificationActivity.AnonymousClass2.AnonymousClass1.AnonymousClass1) this.target).handleError((Throwable) this.argument);
                return;
            case 12:
                ((TimelineNotificationActivity.AnonymousClass3) this.target).handleResponse((String) this.argument);
                return;
            case 13:
                ((TimelineNotificationActivity.AnonymousClass3) this.target).handleError((Throwable) this.argument);
                return;
            // Default covers every unmatched number, so any new case must be numbered below this
            // branch or it will be routed to onEmojiResponse here.
            default:
                ((UploadFeedDialogFragment.AnonymousClass6) this.target).onEmojiResponse((EmojiResponse) this.argument);
                return;
        }
    }
}
