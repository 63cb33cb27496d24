/*
 * Works as a two-level collector. The outer instance is subscribed to a groupBy stream, and for
 * each group it subscribes an inner instance with id 1 that drains that group's items. The group
 * key, cast to String, becomes the EmojiHelper's name. target is a raw List owned by the caller,
 * filled in emission order, and stored without copying.
 */
package com.valrorio.discussion;

import com.valrorio.helper.EmojiHelper;
import com.valrorio.networkResponce.EmojiResponse;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;
import rx.observables.GroupedObservable;

/**
 * Collects grouped emoji categories. With classId 0 each group becomes an EmojiHelper appended to
 * target; with any other id, each category item is added to target.
 */
public final class EmojiGroupAction implements Action1 {

    private final List target;

    private final int classId;

    public EmojiGroupAction(final List target, final int classId) {
        this.classId = classId;
        this.target = target;
    }

    public final void call(final Object obj) {
        switch (classId) {
            default:
                // Every non-zero id takes this branch, so the payload must be an EmojiCategory or
                // the cast throws ClassCastException.
                target.add((EmojiResponse.EmojiCategory) obj);
                return;
            case 0:
                final List list = target;
                final GroupedObservable groupedObservable = (GroupedObservable) obj;
                final List emojiCategory = new ArrayList<>();
                // The inner subscription runs synchronously for a source built with
                // Observable.from, so emojiCategory is complete before it goes into the
                // EmojiHelper.
                groupedObservable.subscribe(new EmojiGroupAction(emojiCategory, 1));
                list.add(new EmojiHelper((String) groupedObservable.getKey(), emojiCategory));
                return;
        }
    }
}
