/*
 * Runnable that finishes one of two network outcomes for a fragment; classId picks both the owner
 * type and how payload is read. The success branch turns an emoji response into grouped
 * EmojiHelper entries, stores them in preferences under emojiHelperList and re-enters
 * initEmojiView. The failure branch resets the discussion list to its empty state, toasts, logs
 * and stops the refresh spinner. owner and payload are cast without checks, so a mismatched
 * classId fails with ClassCastException.
 */
package com.valrorio.discussion;

import android.view.View;

import com.valrorio.helper.EmojiHelper;
import com.valrorio.networkResponce.EmojiResponse;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/**
 * Shared main-thread task. With classId 0 the payload is an EmojiResponse for AddCommentFragment.
 * With any other id it is a Throwable, and the task shows DiscussionFragment's empty,
 * no-connection state.
 */
public final class EmojiResponseTask implements Runnable {

    private final Object owner;

    private final Serializable payload;

    private final int classId;

    public EmojiResponseTask(final Object owner, final Serializable payload, final int classId) {
        this.classId = classId;
        this.owner = owner;
        this.payload = payload;
    }

    public final void run() {
        switch (classId) {
            default:
                DiscussionFragment discussionFragment = (DiscussionFragment) owner;
                // The error display is skipped when that fragment is no longer visible.
                if (discussionFragment.isVisible()) {
                    // Hides the loader, the list and the search bar, and shows the no-data panel
                    // and relativeAddDiscussion. The message text comes from the no_data key in
                    // preferenceManager's JSON strings.
                    discussionFragment.lin_ps_load.setVisibility(View.GONE);
                    discussionFragment.recyDiscussion.setVisibility(View.GONE);
                    discussionFragment.rel_nodata.setVisibility(View.VISIBLE);
                    discussionFragment.relativeAddDiscussion.setVisibility(View.VISIBLE);
                    discussionFragment.rlSearch.setVisibility(View.GONE);
                    discussionFragment.tvNoData.setText(discussionFragment.preferenceManager.getJSONKeyStringObject("no_data"));
                    Tools.toast(discussionFragment.getActivity(), "No Internet Connection", VariableBag.ERROR);
                    Tools.log("**** Error - ", ((Throwable) payload).getLocalizedMessage());
                    // The spinner is stopped only inside the visibility check, so a fragment that
                    // is not visible keeps whatever refresh state it had.
                    discussionFragment.swipe.setRefreshing(false);
                    return;
                }
                return;
            case 0:
                AddCommentFragment addCommentFragment = (AddCommentFragment) owner;
                final EmojiResponse emojiResponse = (EmojiResponse) payload;

                // groupBy emits a group when its first item arrives, so the order of categories in
                // the response sets the order of entries here. For example, groups A, B, A give
                // two entries, A then B.
                List<EmojiHelper> emojiHelperList = new ArrayList<>();
                // The categories are grouped by their group name, and each group
                // becomes one EmojiHelper tab. Because Observable.from emits synchronously, the
                // list is filled before it is saved below.
                Observable.from(emojiResponse.getEmojiCategory()).groupBy(EmojiResponse.EmojiCategory::getGroup)
                        .subscribe(new EmojiGroupAction(emojiHelperList, 0));
                addCommentFragment.preferenceManager.setArrayListModelEmojiHelper("emojiHelperList", emojiHelperList);
                // Calling back into initEmojiView now finds a non-empty cache and builds the tabs.
                // An empty category list would be saved empty, which would send initEmojiView into
                // another fetch.
                addCommentFragment.initEmojiView();
        }
    }
}
