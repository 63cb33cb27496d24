/*
 * Holds a screen or listener, one feed item or id, and a list position, and serves as either the
 * comment sheet's dismiss listener or a dialog's click listener. On dismiss it sets the captured
 * feed item's comment status and redraws that row in the owning screen's adapter. On click it
 * passes the id, the position and the dialog to a static handler, except selector 6, which deletes
 * a notification itself. The selector decides the casts, so the pair must match: dismiss reads
 * item as a Newsfeed, and onClick reads it as a String.
 */
package com.valrorio.timeline;

import com.valrorio.networkResponce.NewsFeedResponse;
import com.valrorio.utils.FincasysDialog;
import com.valrorio.utils.Tools;

import java.io.Serializable;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public final class NewsFeedFragment$$ExternalSyntheticLambda3 implements FeedCommentSheetFragment.SheetDismissInterface,
        FincasysDialog.FincasysDialogListener {
    /**
     * Selects the branch in both callbacks. dismiss uses 1 to 4 plus a default, and onClick uses
     * 0, 6, 7, 8 plus a default, so one number leads to different target types in the two methods.
     */
    public final int classId;
    public final Object target;
    public final Serializable item;
    public final int position;

    public NewsFeedFragment$$ExternalSyntheticLambda3(Object target, Serializable item, int position, int classId) {
        this.classId = classId;
        this.target = target;
        this.item = item;
        this.position = position;
    }

    /**
     * status must be non-null in cases 2, 3 and the default, because equalsIgnoreCase is called on
     * it directly.
     */
    @Override
    public final void dismiss(boolean hasNew, String status) {
        switch (this.classId) {
            case 1: {
                MyTimelinePostFragment$1$1 listener = (MyTimelinePostFragment$1$1) this.target;
                NewsFeedResponse.Newsfeed newsfeed = (NewsFeedResponse.Newsfeed) this.item;
                int pos = this.position;
                // Cases 1 and 4 decide from the item's comment list alone. With at least one
                // comment, the sheet's status is copied as given, so status "1" with hasNew false
                // still sets "1". A null or empty list forces "0".
                if (newsfeed.getNewscomment() != null && newsfeed.getNewscomment().size() > 0) {
                    newsfeed.setCommentStatus(status);
                } else {
                    newsfeed.setCommentStatus("0");
                }
                // notifyItemChanged redraws only the row at pos, so pos must still point at this
                // item in the adapter.
                listener.this$1.this$0.newsFeedAdaptor.notifyItemChanged(pos);
                return;
            }
            case 2: {
                NewsFeedFragment$3 listener = (NewsFeedFragment$3) this.target;
                NewsFeedResponse.Newsfeed newsfeed = (NewsFeedResponse.Newsfeed) this.item;
                int pos = this.position;
                Tools.log("@@", "comment: " + hasNew);
                // Here both conditions are required. For example, status "1" with hasNew false, or
                // status "0" with hasNew true, each set "0".
                if (status.equalsIgnoreCase("1") && hasNew) {
                    newsfeed.setCommentStatus("1");
                } else {
                    newsfeed.setCommentStatus("0");
                }
                listener.this$0.newsFeedAdaptor.notifyItemChanged(pos);
                return;
            }
            case 3: {
                SavedFeedActivity$4 listener = (SavedFeedActivity$4) this.target;
                NewsFeedResponse.Newsfeed newsfeed = (NewsFeedResponse.Newsfeed) this.item;
                int pos = this.position;
                Tools.log("@@", "comment: " + hasNew);
                if (status.equalsIgnoreCase("1") && hasNew) {
                    newsfeed.setCommentStatus("1");
                } else {
                    newsfeed.setCommentStatus("0");
                }
                listener.this$0.newsFeedAdaptor.notifyItemChanged(pos);
                return;
            }
            case 4: {
                SingleFeedActivity$4 listener = (SingleFeedActivity$4) this.target;
                NewsFeedResponse.Newsfeed newsfeed = (NewsFeedResponse.Newsfeed) this.item;
                int pos = this.position;
                Tools.log("@@", "comment: " + hasNew);
                if (newsfeed.getNewscomment() != null && newsfeed.getNewscomment().size() > 0) {
                    newsfeed.setCommentStatus(status);
                } else {
                    newsfeed.setCommentStatus("0");
                }
                listener.this$0.newsFeedAdaptor.notifyItemChanged(pos);
                return;
            }
            // The default also receives selector 0 and any other value besides 1 to 4, so the
            // target must then be a TimelineActivity$7.
            default: {
                TimelineActivity$7 listener = (TimelineActivity$7) this.target;
                NewsFeedResponse.Newsfeed newsfeed = (NewsFeedResponse.Newsfeed) this.item;
                int pos = this.position;
                Tools.log("@@", "comment: " + hasNew);
                if (status.equalsIgnoreCase("1") && hasNew) {
                    newsfeed.setCommentStatus("1");
                } else {
                    newsfeed.setCommentStatus("0");
                }
                listener.this$0.newsFeedAdaptor.notifyItemChanged(pos);
                return;
            }
        }
    }

    /**
     * Cases 0, 7, 8 and the default leave the dialog to the screen's handler by passing it along
     * with the id and the position.
     */
    @Override
    public final void onClick(FincasysDialog fincasysDialog) {
        switch (this.classId) {
            case 0:
                NewsFeedFragment.$r8$lambda$MTAYMY5vhfMvjloUXEuKNBNtUIc((NewsFeedFragment) this.target, (String) this.item, this.position,
                        fincasysDialog);
                return;
            case 6: {
                TimelineNotificationActivity$2$1 listener = (TimelineNotificationActivity$2$1) this.target;
                String notificationId = (String) this.item;
                int pos = this.position;
                // The dialog is closed and the loader shown before the request starts, so the
                // confirm button cannot be pressed again for the same delete.
                fincasysDialog.dismiss();
                listener.this$1.this$0.tools.showLoading();
                TimelineNotificationActivity activity = listener.this$1.this$0;
                // The delete runs on an io thread and its result is observed on the main thread by
                // a TimelineNotificationActivity$2$1$1 built from the listener and pos.
                activity.call.getDeleteNotification("DeleteUserNotification", notificationId,
                                activity.preferenceManager.getSocietyId(),
                                listener.this$1.this$0.preferenceManager.getLanguageId()).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new TimelineNotificationActivity$2$1$1(listener, pos));
                return;
            }
            case 7:
                MyTimelinePostFragment.$r8$lambda$nUxmBHBynurzTW4LrN_NSWzZJr0((MyTimelinePostFragment) this.target,
                        (String) this.item, this.position, fincasysDialog);
                return;
            case 8:
                SavedFeedActivity.$r8$lambda$Bz2v8uqkWUGE1yAit_oiK8IaLdI((SavedFeedActivity) this.target, (String) this.item, this.position,
                        fincasysDialog);
                return;
            // Any selector other than 0, 6, 7 or 8 reaches TimelineActivity's handler, so the
            // target must be a TimelineActivity.
            default:
                TimelineActivity.$r8$lambda$zCXIDYP2_Dr4KjmVb7F2zsxB_Ag((TimelineActivity) this.target, (String) this.item, this.position,
                        fincasysDialog);
                return;
        }
    }
}
