/*
 * Handles a choice in a post's pop-up more-menu by routing it to the adaptor's feed interface. The
 * owner listener, picked by variant, supplies the adaptor. The tapped menu index then selects the
 * action. Indexes 0, 1, 2 and 4 mean one thing for the signed-in user's own post outside the
 * single-feed view, and another thing otherwise. After handling the choice, the adaptor's power
 * menu is dismissed if it is set.
 */
package com.valrorio.timeline.adapter;

import com.valrorio.networkResponce.NewsFeedResponse;
import com.valrorio.utils.OnSingleClickListener;
import com.skydoves.powermenu.OnMenuItemClickListener;
import com.skydoves.powermenu.PowerMenuItem;

public final class NewsFeedMenuClickListener implements OnMenuItemClickListener<PowerMenuItem> {

    // Tells which of the adaptor's more-menu click listeners the owner is
    private final              int                variant;
    /**
     * The listener that created this one. Its runtime class must match variant, or the cast in
     * onItemClick fails.
     */
    private final              OnSingleClickListener         owner;
    private final              NewsFeedResponse.Newsfeed feed;
    /**
     * Adapter position of the post, passed to every callback. It is distinct from the menu-index
     * parameter of onItemClick, which shadows it.
     */
    private final              int                 position;

    public NewsFeedMenuClickListener(
            OnSingleClickListener         owner,
            NewsFeedResponse.Newsfeed feed,
            int                position,
            int                variant
    ) {
        this.variant               = variant;
        this.owner                 = owner;
        this.feed                  = feed;
        this.position              = position;
    }

    @Override
    public void onItemClick(int position, PowerMenuItem item) {
        NewsFeedAdaptorNew adaptor;
        switch (variant) {
            case 0:
                // Each variant casts the owner to a different more-menu listener type only to
                // reach its adaptor.
                adaptor = ((NewsFeedAdaptorNew.TextPostMoreClickListener) owner).adaptor;
                break;
            case 1:
                adaptor = ((NewsFeedAdaptorNew.ImagePostMoreClickListener) owner).adaptor;
                break;
            case 2:
                adaptor = ((NewsFeedAdaptorNew.VendorPostMoreClickListener) owner).adaptor;
                break;
            // Any variant other than 0, 1 or 2 is treated as the video-post listener.
            default:
                adaptor = ((NewsFeedAdaptorNew.VideoPostMoreClickListener) owner).adaptor;
                break;
        }
        // position here is the menu index. For example, index 0 on the viewer's own post in the
        // main feed calls clickEdit, while on another user's post it calls clickReport.
        if (position == 0) {
            if (adaptor.feedInterface != null) {
                // The ownership test compares user ids ignoring case. When isFromSingleFeed is
                // true, this always takes the non-owner branch, even for the user's own post.
                if (feed.getUserId().equalsIgnoreCase(adaptor.preferenceManager.getRegisteredUserId()) && !adaptor.isFromSingleFeed) {
                    adaptor.feedInterface.clickEdit(feed, this.position);
                } else {
                    adaptor.feedInterface.clickReport(feed, this.position);
                }
            }
        } else if (position == 1) {
            if (feed.getUserId().equalsIgnoreCase(adaptor.preferenceManager.getRegisteredUserId()) && !adaptor.isFromSingleFeed) {
                // only the first menu variant deletes without checking the interface
                if (variant == 0 || adaptor.feedInterface != null) {
                    adaptor.feedInterface.delete(feed, this.position);
                }
            } else {
                adaptor.feedInterface.SharePost(feed, this.position);
            }
        } else if (position == 2) {
            if (feed.getUserId().equalsIgnoreCase(adaptor.preferenceManager.getRegisteredUserId()) && !adaptor.isFromSingleFeed) {
                adaptor.feedInterface.SharePost(feed, this.position);
            } else {
                // For non-owners, index 2 calls ReportUser with true, while index 4 calls it with
                // false.
                adaptor.feedInterface.ReportUser(feed, this.position, true);
            }
        } else if (position == 3) {
            // Index 3 hides the post with no ownership test.
            adaptor.feedInterface.HidePost(feed, this.position);
        } else if (position == 4) {
            if (adaptor.feedInterface != null) {
                if (feed.getUserId().equalsIgnoreCase(adaptor.preferenceManager.getRegisteredUserId()) && !adaptor.isFromSingleFeed) {
                    adaptor.feedInterface.SharePost(feed, this.position);
                } else {
                    adaptor.feedInterface.ReportUser(feed, this.position, false);
                }
            }
        }
        // This runs after every index, including values above 4 that trigger no action.
        if(null!=adaptor.powerMenu)
            adaptor.powerMenu.dismiss();
    }
}
